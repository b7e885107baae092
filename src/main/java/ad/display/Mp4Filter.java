/*
 * Accepts file names ending in the lowercase suffix .mp4; the directory argument is ignored.
 */
package ad.display;

import java.io.File;
import java.io.FilenameFilter;

public final class Mp4Filter
implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return name.endsWith(".mp4");
    }
}
