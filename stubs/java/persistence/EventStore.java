// Stand-in for Google DataTransport's SQLiteEventStore: only its Function type.
package persistence;

public final class EventStore {
    public interface Function {
        Object apply(Object input);
    }
}
