package crash;

/** Reports errors through its controller. */
public class CrashReporter {
    public final CrashController controller;

    /**
     * Reports go only through this controller, which is fixed once the reporter is built.
     */
    public CrashReporter(CrashController controller) {
        this.controller = controller;
    }
}
