package ink;

import java.util.List;

/** One pen-down to pen-up trace: its points in drawing order. */
public final class Stroke {
    /**
     * Points are kept in drawing order, as given and not copied.
     */
    public final List<Point> points;

    public Stroke(List<Point> points) {
        this.points = points;
    }
}
