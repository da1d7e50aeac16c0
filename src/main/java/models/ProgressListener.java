package models;

/** Told of a model download's progress. */
public interface ProgressListener {
}
