package pipeline;

/** A stage of a pipeline: the step that it has reached. */
public class Stage {
    public int step;

    /**
     * step starts at 0 and rises by one on each call.
     */
    public void advance() {
        step++;
    }
}
