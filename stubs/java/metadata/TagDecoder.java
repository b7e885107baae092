// Stand-in for Media3's Id3Decoder: only its FramePredicate type.
package metadata;

public final class TagDecoder {
    public interface FramePredicate {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
