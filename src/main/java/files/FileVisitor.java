package files;

import java.io.File;

/** Told of each file of a walk, and whether it was seen whole. */
public interface FileVisitor {
    /**
     * complete is false for a file that the walk saw only in part.
     */
    void visit(FileWalker walker, File file, boolean complete);
}
