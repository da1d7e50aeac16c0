package ink;

import java.util.List;

/** Handwriting to recognize: its strokes in drawing order. */
public final class Ink {
    /**
     * The list is held as given, and its order is the drawing order.
     */
    public final List<Stroke> strokes;

    public Ink(List<Stroke> strokes) {
        this.strokes = strokes;
    }
}
