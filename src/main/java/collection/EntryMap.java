package collection;

import session.Entry;

import java.util.HashMap;

/** Session entries by key. */
public class EntryMap extends HashMap<Object, Entry> {
}
