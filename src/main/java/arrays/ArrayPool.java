package arrays;

import java.util.ArrayDeque;

/** Keeps byte arrays that were given back, to hand them out again. */
public final class ArrayPool {
    public final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** An array of at least size bytes; type is byte[].class. */
    public synchronized Object get(Class type, int size) {
        byte[] array = free.poll();
        // A too-small array is dropped, not put back, and a new one is made instead; type is not
        // checked.
        return array != null && array.length >= size ? array : new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.push(array);
    }
}
