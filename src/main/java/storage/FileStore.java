package storage;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** Files in a folder, each starting with the version of the store that wrote it. */
public final class FileStore {
    public final File dir;
    public final StoreConfig config;

    public FileStore(File dir, StoreConfig config) {
        this.dir = dir;
        this.config = config;
    }

    public ArrayList<File> listFiles() {
        File[] files = dir.listFiles();
        // dir.listFiles gives null when the folder is missing or unreadable; callers get an empty,
        // modifiable list instead.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** The version in the file's first four bytes, or -1 when they cannot be read. */
    public static int readVersion(File file) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // readInt reads four bytes big-endian; a file shorter than four bytes throws
            // EOFException, which gives -1.
            return in.readInt();
        } catch (IOException e) {
            return -1;
        }
    }

    public static void deleteFile(File file) {
        file.delete();
    }
}
