// Stand-in for WorkManager's Preference row: key and long value.
package prefs;

public class Preference {
    public String key;
    public Long value;
}
