// Stand-in for Firebase Realtime Database's path Validation (obfuscated name).
package gb;

public class m_2 {
    /**
     * Checks nothing here; Firebase throws on an invalid path.
     */
    public static void b(String path) {
    }
}
