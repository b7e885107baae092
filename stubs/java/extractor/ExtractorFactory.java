// Stand-in for Media3's DefaultExtractorsFactory: only its extension-loader constructor supplier type.
package extractor;

import java.lang.reflect.Constructor;

public final class ExtractorFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor<?> supplyConstructor() throws Exception;
        }
    }
}
