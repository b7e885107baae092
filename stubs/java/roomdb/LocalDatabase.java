// Stand-in for Room's RoomDatabase: the calls a DAO makes; runs no SQL here (query gives no cursor).
package roomdb;

import android.database.Cursor;

public class LocalDatabase {
    public SqlQuery lastQuery;
    public boolean inTransaction;
    public boolean transactionSuccessful;

    public void assertNotSuspending() {
    }

    /**
     * Returns null, running no SQL; Room returns a cursor.
     */
    public Cursor query(SqlQuery query) {
        lastQuery = query;
        return null;
    }

    public void beginTransaction() {
        inTransaction = true;
        transactionSuccessful = false;
    }

    public void setTransactionSuccessful() {
        transactionSuccessful = true;
    }

    public void endTransaction() {
        inTransaction = false;
    }
}
