// Stand-in for an SDK value-mapping function type.
package mapping;

public interface ValueMapper {
    Object apply(Object value);
}
