// Stand-in for WorkManager's Preference insert adapter (INSERT OR REPLACE with parameters).
package prefs;

import androidx.work.impl.WorkDatabase;

public class PreferenceInsertAdapter {
    public final WorkDatabase database;

    public PreferenceInsertAdapter(WorkDatabase database) {
        this.database = database;
    }

    public void insert(Preference preference) {
        database.database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
                new Object[] {preference.key, preference.value});
    }
}
