// Stand-in for a myTarget SDK internal (renamed in this tree): the default charset.
package ad.display;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
