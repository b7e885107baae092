// Stand-in for Room's RoomDatabase over an android.database.sqlite.SQLiteDatabase.
package roomdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class LocalDatabase {
    public SQLiteDatabase database;

    public void assertNotSuspending() {
    }

    public Cursor query(SqlQuery query) {
        String[] args = new String[query.arguments.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = (String) query.arguments.get(i);
        }
        return database.rawQuery(query.sql, args);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
