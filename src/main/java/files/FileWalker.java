package files;

/** The walk over a folder whose files a FileVisitor is told of. */
public final class FileWalker {
}
