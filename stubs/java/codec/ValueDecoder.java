// Stand-in for kotlinx.serialization's Decoder (renamed): a type only.
package codec;

public interface ValueDecoder {
}
