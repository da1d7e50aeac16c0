package models;

/** The caller on whose behalf a model operation runs. */
public interface RecognizerCallback {
}
