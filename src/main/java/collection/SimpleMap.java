package collection;

import java.util.HashMap;

/** A plain map from keys to values. */
public class SimpleMap extends HashMap<Object, Object> {
}
