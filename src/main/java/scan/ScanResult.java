package scan;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/** The files a scan found, and whether it saw each whole. */
public final class ScanResult {
    public final HashSet<File> files = new HashSet<>();
    /**
     * Starts true, so a scan that finds no files still counts as complete.
     */
    public final AtomicBoolean complete = new AtomicBoolean(true);
}
