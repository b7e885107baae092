// Stand-in for kotlinx.serialization's Encoder (renamed): a type only.
package codec;

public interface ValueEncoder {
}
