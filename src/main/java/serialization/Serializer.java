package serialization;

import codec.ValueDecoder;
import codec.ValueEncoder;
import descriptor.TypeDescriptor;

/**
 * Values pass as Object rather than T, so callers cast what deserialize returns.
 */
public interface Serializer<T> {
    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);
}
