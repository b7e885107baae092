package ad.display;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts directory entries whose names start with "mytrg_", regardless of the directory passed.
 */
public final class TriggerFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File file, String name) {
        if (name.startsWith("mytrg_")) {
            return true;
        }

        return false;
    }
}
