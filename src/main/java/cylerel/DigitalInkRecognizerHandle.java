/*
 * Keeps a recognizer in an atomic reference so that it is released at most once. The constructor
 * calls incrementAndGet on the recognizer's field c. A lifecycle observer also runs close on
 * ON_DESTROY; close swaps the reference to null and calls h with the stored executor, but only if
 * the reference was still set.
 */
package cylerel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.vision.digitalink.recognition.internal.DigitalInkRecognizerJni;

import ink.Point;
import ink.RecognitionResult;
import ink.Recognizer;
import ink.RecognizerOptions;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Holds a DigitalInkRecognizerJni and releases it on close. */
public final class DigitalInkRecognizerHandle implements Recognizer {
  public static final RecognitionResult EMPTY_RESULT =
      new RecognitionResult(/* text= */ "", new Point(0.0F, 0.0F));

  /** Note: Set to null when closed. */
  public final AtomicReference<DigitalInkRecognizerJni> recognizer;

  public final CancellationTokenSource cancellationSource;
  public final RecognizerOptions options;
  public final Executor executor;

  public DigitalInkRecognizerHandle(
      DigitalInkRecognizerJni recognizer, RecognizerOptions options, Executor executor) {
    this.recognizer = new AtomicReference<>(recognizer);
    this.options = options;
    this.executor = executor;
    this.cancellationSource = new CancellationTokenSource();
    recognizer.c.incrementAndGet();
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void close() {
    // getAndSet makes the swap atomic, so of several close calls only the first sees a non-null
    // value, and later calls do nothing.
    DigitalInkRecognizerJni r = recognizer.getAndSet(null);
    if (r != null) {
      r.h(executor);
    }
  }
}
