package storage;

import providers.Provider;

/** Gives a store. */
public interface StoreProvider extends Provider {
}
