// Stand-in for Room's RoomSQLiteQuery: the SQL and its bound arguments.
package roomdb;

import java.util.ArrayList;
import java.util.List;

public class SqlQuery {
    public final String sql;
    public final List<Object> arguments = new ArrayList<>();

    private SqlQuery(String sql) {
        this.sql = sql;
    }

    /**
     * argumentCount is ignored and nothing is pooled, unlike Room.
     */
    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(sql);
    }

    public void bindString(int index, String value) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, value);
    }

    public void release() {
    }
}
