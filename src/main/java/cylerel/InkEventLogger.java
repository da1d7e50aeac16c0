package cylerel;

import candidates.CandidateList;

import client.ClientInfo;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaho;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaig;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaih;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaiz;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaxv;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaxw;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaxx;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaya;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayb;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayc;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaye;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayf;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayh;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayi;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayj;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayk;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayl;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayp;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayq;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbgg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbgh;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbtf;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbti;
import com.google.mlkit.vision.digitalink.common.RecognitionCandidate;

import ink.Ink;
import ink.RecognitionRequest;
import ink.Stroke;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * Helper class used to log subsampled Ink recognitions.
 *
 * <p>This class samples incoming recognitions by taking the first N recognitions and replacing them
 * randomly with later recognitions (see recordSample()). The sampled recognition list is written
 * out on flush() if the sample is dirty.
 */
public final class InkEventLogger {
  public final zzaxx logger;
  public final zzaiz statsCollector;

  public final MetricsClient owner;

  /**
   * Holds at most MAX_SAMPLE_SIZE entries; slots are overwritten once full.
   */
  public final ArrayList<zzayd> samples;

  /**
   * Starts at FLUSH_MIN_INTERVAL_SECONDS.
   */
  public long interval;

  /**
   * Counts every recordSample() call since the last clear, not just stored samples; dispatch()
   * reports it as the total.
   */
  public int sampleCount;

  /** "Dirty" means we need a log entry. */
  public boolean dirty;

  /** Event code passed along when the log is dispatched. */
  public final int eventCode;

  /** Initial value of {@code interval}. */
  private static final int FLUSH_MIN_INTERVAL_SECONDS = 30;

  /** The maximum number of samples to log */
  private static final int MAX_SAMPLE_SIZE = 30;

  /**
   * Constructor.
   *
   * @param eventCode event code used when the log is dispatched
   */
  public InkEventLogger(MetricsClient owner, int eventCode) {
    this.owner = Objects.requireNonNull(owner);

    samples = new ArrayList<>();
    sampleCount = 0;
    interval = FLUSH_MIN_INTERVAL_SECONDS;
    dirty = false;

    this.eventCode = eventCode;
    this.logger = zzayq.zza();
    statsCollector = zzaiz.zzb(zzaho.zza());
  }

  public static zzayi summarize(Ink ink) {
    int numPoints = 0;
    // A null stroke fails the precondition check rather than being skipped.
    for (Stroke stroke : ink.strokes) {
      Preconditions.checkNotNull(stroke);
      numPoints += stroke.points.size();
    }

    zzayi sampleBuilder = zzayj.zza();
    sampleBuilder.zza(ink.strokes.size());
    sampleBuilder.zzb(numPoints);

    return sampleBuilder;
  }

  /**
   * Replaces a subsampled logging event with the given recognition.
   *
   * @param ink The recognized ink.
   * @param result The recognition result.
   */
  public synchronized void recordSample(Ink ink, CandidateList result, long latencyMillis) {
    // Post-increment: the first call gets turn 0 and sampleCount becomes 1.
    int logTurn = sampleCount++;

    // Reservoir sampling: once the list is full, a later recognition takes a random slot.
    if (logTurn >= MAX_SAMPLE_SIZE) {
      // Picks a slot in 0..sampleCount-1; for example the 40th call (sampleCount 40) replaces a
      // stored sample with chance 30 in 40 and is dropped otherwise.
      logTurn = MetricsClient.random.nextInt(sampleCount);
    }
    if (logTurn >= MAX_SAMPLE_SIZE) {
      return;
    }

    // Construct sampleEntry.
    zzayc sampledRecognitionBuilder = zzayd.zza();
    sampledRecognitionBuilder.zzb(summarize(ink));

    int candidateLength = 0;
    for (RecognitionCandidate recognitionCandidate : result.candidates) {
      // Counts code points, so a character outside the BMP counts once, not as two chars.
      candidateLength +=
          recognitionCandidate.a.codePointCount(0, recognitionCandidate.a.length());
    }
    zzayk resultsBuilder = zzayl.zza();
    resultsBuilder.zza(result.candidates.size());
    resultsBuilder.zzb(candidateLength);
    sampledRecognitionBuilder.zzc(resultsBuilder);

    sampledRecognitionBuilder.zza(latencyMillis);

    zzayd sampledRecognition = (zzayd) sampledRecognitionBuilder.zzy();

    // Insert sampleEntry.
    if (logTurn < samples.size()) {
      samples.set(logTurn, sampledRecognition);
    } else {
      samples.add(sampledRecognition);
    }
    dirty = true;
  }

  /** Dispatches and clears the collected samples if there are new ones. */
  public void flush() {
    synchronized (this) {
      if (dirty) {
        // Dispatch runs before clearing so the current samples and count are sent.
        dispatch();
        // Re-entrant on the same monitor; dirty is rechecked before clearing, and clearing resets
        // the reservoir so sampling restarts at turn 0.
        synchronized (this) {
          if (dirty) {
            samples.clear();
            sampleCount = 0;
            logger.zzb();
          }
          dirty = false;
        }
        // Runs only when something was dispatched.
        statsCollector.zzc();
        statsCollector.zzd();
      }
    }
  }

  public void setLatency(long millis) {
    logger.zzd(millis);
  }

  public void setModelInfo(RecognitionRequest request) {
    zzayh modelInfoBuilder = zzayh.zzb();

    logger.zzf(modelInfoBuilder);

    ClientInfo clientInfo = request.clientInfo;
    zzaye clientInfoBuilder = zzayf.zza();
    clientInfoBuilder.zza(clientInfo.identifier);
    logger.zze(clientInfoBuilder);
  }

  public void setFileInfo(ModelRecord info) {
    zzaya fileInfoBuilder = zzayb.zza();
    fileInfoBuilder.zzc(info.modelId);

    Matcher matcher = ModelRecord.MODEL_PATH_PATTERN.matcher(info.modelPath);
    // Starts absent; stays absent if the path does not match or the second group is not an
    // integer.
    zzaig name = zzaig.zzd();
    if (matcher.matches()) {
      try {
        name =
            zzaig.zzf(
                zzaih.zza(
                    new File(Preconditions.checkNotNull(matcher.group(1))).getName(),
                    Integer.parseInt(Preconditions.checkNotNull(matcher.group(2)))));
      } catch (NumberFormatException e) {
        // Ignore it.
      }
    }
    // Name and version are set together or not at all.
    if (name.zzc()) {
      fileInfoBuilder.zza((String) ((zzaih) name.zza()).zza);
      fileInfoBuilder.zzb((Integer) ((zzaih) name.zza()).zzb);
    }

    logger.zzg(fileInfoBuilder);
  }

  public void setEvent(zzayp event) {
    logger.zzj(event);
  }

  /** Hands all internal event data to the owner's uploader. */
  public synchronized void dispatch() {
    // Flush sample data to the logger.
    zzaxv trace = zzaxw.zza();
    // Reports the total number of recognitions seen, which can exceed samples.size().
    trace.zzb(sampleCount);
    trace.zza(samples);
    logger.zzc(trace);

    zzbtf uploader = owner.logger;
    zzbgg eventBuilder = zzbgh.zza();
    eventBuilder.zzc(3);
    eventBuilder.zzh(zzayq.zza, (zzayq) logger.zzy());
    // Sends under the event code given at construction.
    uploader.zzc(zzbti.zzc(eventBuilder, 0), eventCode);
  }
}
