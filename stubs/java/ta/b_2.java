// Stand-in for Firebase App Check's InteropAppCheckTokenProvider (shrunk name).
package ta;

public class b_2 {
}
