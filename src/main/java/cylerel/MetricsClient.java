/*
 * Holds the uploader that InkEventLogger.dispatch sends through, plus a shared Random that
 * recordSample uses to pick slots.
 */
package cylerel;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbtf;

import java.util.Random;

public final class MetricsClient {
  public static final Random random = new Random();
  public final zzbtf logger;

  public MetricsClient(zzbtf logger) {
    this.logger = logger;
  }
}
