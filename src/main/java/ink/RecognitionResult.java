package ink;

/** A recognized text and the point it is anchored at. */
public final class RecognitionResult {
    public final String text;
    /**
     * point is where text is anchored; both are fixed once the result is made.
     */
    public final Point point;

    public RecognitionResult(String text, Point point) {
        this.text = text;
        this.point = point;
    }
}
