package ink;

/** A point of a stroke, in screen units. */
public final class Point {
    /**
     * Coordinates are floats in screen units, fixed once the point is made.
     */
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
