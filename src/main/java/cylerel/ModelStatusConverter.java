/*
 * Turns model download, lookup and deletion callbacks into logged events. Each callback builds a
 * new InkEventLogger with event code 314 and sets one event. It adds model info and latency where
 * the callback supplies them, then dispatches at once, so no logger state carries over between
 * callbacks. Callbacks that carry a status look it up in one of three tables and fall back to a
 * NULL_RESULT event when there is no match.
 */
package cylerel;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaa;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaig;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzamc;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayp;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbup;

import ink.RecognitionRequest;

import models.ProgressListener;
import models.RecognizerCallback;

import java.util.List;

/** Logs model download, deletion and lookup events through an {@link InkEventLogger}. */
public final class ModelStatusConverter extends zzbup {
  public final MetricsClient metricsClient;

  public ModelStatusConverter(MetricsClient metricsClient) {
    this.metricsClient = metricsClient;
  }

  /**
   * Pairs each of the three status values with its download event; any other status misses the
   * table and becomes DOWNLOAD_NULL_RESULT below.
   */
  public static final zzamc downloadStatusMap =
      zzamc.zzf(
          zzaa.PENDING,
          zzayp.DOWNLOAD_PENDING,
          zzaa.UNSPECIFIED,
          zzayp.DOWNLOAD_UNSPECIFIED,
          zzaa.DOWNLOADED,
          zzayp.DOWNLOAD_DOWNLOADED);

  @Override
  public void zzd(RecognizerCallback request, ProgressListener listener) {
    // The cast throws ClassCastException if the callback is not a RecognitionRequest, and the same
    // holds in every other override here that casts.
    RecognitionRequest modelRequest = (RecognitionRequest) request;
    InkEventLogger logger = new InkEventLogger(metricsClient, 314);
    logger.setEvent(zzayp.DOWNLOAD_MODEL_STARTED);
    logger.setModelInfo(modelRequest);
    // This calls dispatch rather than flush, because flush only sends when samples are dirty and
    // this logger records none, so dispatch sends the event with an empty sample trace.
    logger.dispatch();
  }

  @Override
  public void zzc(
      RecognizerCallback request,
      ProgressListener listener,
      zzaig status,
      List log,
      long latency) {

    // Example: a present status holding zzaa.DOWNLOADED gives DOWNLOAD_DOWNLOADED, while an absent
    // status, or one that is not in the table, leaves null and falls back to DOWNLOAD_NULL_RESULT.
    zzayp event = status.zzc() ? (zzayp) downloadStatusMap.get(status.zza()) : null;
    if (event == null) {
      event = zzayp.DOWNLOAD_NULL_RESULT;
    }

    RecognitionRequest modelRequest = (RecognitionRequest) request;
    InkEventLogger logger = new InkEventLogger(metricsClient, 314);
    logger.setEvent(event);
    logger.setModelInfo(modelRequest);
    logger.setLatency(latency);
    // Only a non-empty log list is added to the event.
    if (!log.isEmpty()) {
      logger.logger.zza(log);
    }
    logger.dispatch();
  }

  public static final zzamc downloadedFilesMap =
      zzamc.zzf(
          zzaa.PENDING,
          zzayp.GET_DOWNLOADED_FILES_PENDING,
          zzaa.UNSPECIFIED,
          zzayp.GET_DOWNLOADED_FILES_UNSPECIFIED,
          zzaa.DOWNLOADED,
          zzayp.GET_DOWNLOADED_FILES_DOWNLOADED);

  @Override
  public void zze(RecognizerCallback request, zzaig status, long latency) {
    zzayp event = status.zzc() ? (zzayp) downloadedFilesMap.get(status.zza()) : null;
    if (event == null) {
      event = zzayp.GET_DOWNLOADED_FILES_NULL_RESULT;
    }

    RecognitionRequest modelRequest = (RecognitionRequest) request;
    InkEventLogger logger = new InkEventLogger(metricsClient, 314);
    logger.setEvent(event);
    logger.setModelInfo(modelRequest);
    logger.setLatency(latency);
    logger.dispatch();
  }

  @Override
  public void zzf(boolean status, long latency) {
    // No request is passed here, so the event carries no model or client info.
    InkEventLogger logger = new InkEventLogger(metricsClient, 314);
    logger.setEvent(
        status ? zzayp.GET_DOWNLOADED_MODELS_SUCCESS : zzayp.GET_DOWNLOADED_MODELS_FAILURE);
    logger.setLatency(latency);
    logger.dispatch();
  }

  @Override
  public void zzb(RecognizerCallback recognizerCallback, long latency) {
    RecognitionRequest modelRequest = (RecognitionRequest) recognizerCallback;
    InkEventLogger logger = new InkEventLogger(metricsClient, 314);
    logger.setEvent(zzayp.DELETE_DOWNLOADED_MODEL_MAINTENANCE_COMPLETED);
    logger.setModelInfo(modelRequest);
    logger.setLatency(latency);
    logger.dispatch();
  }

  @Override
  public void zza(RecognizerCallback recognizerCallback, zzaig status, long latency) {
    RecognitionRequest request = (RecognitionRequest) recognizerCallback;
    InkEventLogger logger = new InkEventLogger(metricsClient, 314);
    // A present status is read as a Boolean: true gives SUCCESS and false gives FAILURE, while an
    // absent status gives NULL_RESULT.
    logger.setEvent(
        status.zzc()
            ? ((Boolean) status.zza())
                ? zzayp.DELETE_DOWNLOADED_MODEL_SUCCESS
                : zzayp.DELETE_DOWNLOADED_MODEL_FAILURE
            : zzayp.DELETE_DOWNLOADED_MODEL_NULL_RESULT);
    logger.setModelInfo(request);
    logger.setLatency(latency);
    logger.dispatch();
  }

  public static final zzamc isDownloadedMap =
      zzamc.zzf(
          zzaa.PENDING,
          zzayp.IS_MODEL_DOWNLOADED_PENDING,
          zzaa.UNSPECIFIED,
          zzayp.IS_MODEL_DOWNLOADED_UNSPECIFIED,
          zzaa.DOWNLOADED,
          zzayp.IS_MODEL_DOWNLOADED_DOWNLOADED);

  @Override
  public void zzg(RecognizerCallback recognizerCallback, zzaig status, long latency) {
    RecognitionRequest request = (RecognitionRequest) recognizerCallback;
    InkEventLogger logger = new InkEventLogger(metricsClient, 314);
    // Uses the same fallback as the download case, but with isDownloadedMap.
    zzayp event = status.zzc() ? (zzayp) isDownloadedMap.get(status.zza()) : null;
    if (event == null) {
      event = zzayp.IS_MODEL_DOWNLOADED_NULL_RESULT;
    }
    logger.setEvent(event);
    logger.setModelInfo(request);
    logger.setLatency(latency);
    logger.dispatch();
  }
}
