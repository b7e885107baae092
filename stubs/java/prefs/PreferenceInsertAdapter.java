// Stand-in for WorkManager's Preference insert adapter: keeps the last row handed to it.
package prefs;

import androidx.work.impl.WorkDatabase;

public class PreferenceInsertAdapter {
    public final WorkDatabase database;
    public Preference inserted;

    public PreferenceInsertAdapter(WorkDatabase database) {
        this.database = database;
    }

    /**
     * Keeps the row; Room writes it.
     */
    public void insert(Preference preference) {
        inserted = preference;
    }
}
