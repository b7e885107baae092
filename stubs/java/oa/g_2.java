// Stand-in for Firebase's FirebaseOptions (shrunk name): f = storage bucket (none configured here).
package oa;

public class g_2 {
    public String f;
}
