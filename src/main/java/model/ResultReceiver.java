package model;

import typeface.TypefaceResult;

/** Receives the result of a typeface request and keeps it. */
public class ResultReceiver {
    public TypefaceResult result;

    /**
     * Each call replaces the kept result, so only the last one remains.
     */
    public void onResult(TypefaceResult result) {
        this.result = result;
    }
}
