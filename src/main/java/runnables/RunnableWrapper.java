package runnables;

/** A Runnable that runs the one it wraps. */
public final class RunnableWrapper implements Runnable {
  public final Runnable runnable;
  /**
   * Stored only; run ignores it and always delegates to the wrapped runnable.
   */
  public final int kind;

  public RunnableWrapper(Runnable runnable, int kind) {
    this.runnable = runnable;
    this.kind = kind;
  }

  @Override
  public void run() {
    runnable.run();
  }
}
