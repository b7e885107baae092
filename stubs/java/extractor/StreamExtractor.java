// Stand-in for Media3's Extractor: a type only.
package extractor;

public interface StreamExtractor {
}
