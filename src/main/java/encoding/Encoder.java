package encoding;

import java.io.File;

/** Writes data into a file. */
public interface Encoder {
    /**
     * The result tells the caller whether writing data into file worked.
     */
    boolean encodeToFile(Object data, File file, Options options);
}
