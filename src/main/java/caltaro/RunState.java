package caltaro;

/** The states of a SerialExecutor's worker. */
public enum RunState {
  IDLE,
  QUEUING,
  QUEUED,
  /**
   * Set while a drain is under way; a second drain then returns at once.
   */
  RUNNING
}
