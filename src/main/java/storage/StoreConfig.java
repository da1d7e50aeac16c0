package storage;

/** The settings of a file store. */
public interface StoreConfig {
    /**
     * The version a store writes into the first four bytes of its files.
     */
    int getVersion();
}
