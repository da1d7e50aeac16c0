/*
 * Checks that InkEventLogger sends recorded samples as one upload per flush with code 77, and
 * counts every sample but keeps at most 30. It also checks that model file name and version are
 * taken from the path only when it carries a version suffix.
 */
package cylerel;

import static org.junit.Assert.assertEquals;

import candidates.CandidateList;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaxv;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbtf;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbti;
import com.google.mlkit.vision.digitalink.common.RecognitionCandidate;

import ink.Ink;
import ink.Point;
import ink.Stroke;

import java.util.List;

import org.junit.Test;

public class InkEventLoggerTest {
    @Test
    public void flushSendsTheSamplesOnceAndFileInfoNeedsAMatchingPath() {
        zzbtf uploader = new zzbtf();
        InkEventLogger logger = new InkEventLogger(new MetricsClient(uploader), 77);
        Ink ink = new Ink(List.of(
                new Stroke(List.of(new Point(0, 0), new Point(1, 1))), new Stroke(List.of(new Point(2, 2)))));
        // The first candidate holds a surrogate pair: two chars but one code point.
        CandidateList result = new CandidateList(
                List.of(new RecognitionCandidate("a\uD83D\uDE00"), new RecognitionCandidate("bc")));

        logger.recordSample(ink, result, 12);
        logger.flush();
        logger.flush();
        // A flush with nothing recorded sends nothing.
        assertEquals(1, uploader.sent.size());
        assertEquals(77, uploader.sent.get(0)[1]);
        zzaxv trace = ((zzbti) uploader.sent.get(0)[0]).event.trace;
        zzayd sample = trace.samples.get(0);
        // Length 4 counts code points: "a" plus the emoji is 2 and "bc" is 2, while the char count
        // would be 5.
        assertEquals(List.of(1, 1, 2, 3, 2, 4, 12L), List.of(trace.count, trace.samples.size(),
                sample.ink.strokes, sample.ink.points, sample.results.count, sample.results.length,
                sample.latency));

        for (int i = 0; i < 40; i++) {
            logger.recordSample(ink, result, 1);
        }
        logger.flush();
        trace = ((zzbti) uploader.sent.get(1)[0]).event.trace;
        assertEquals(40, trace.count);
        // 40 samples are recorded and counted, but only 30 are kept.
        assertEquals(30, trace.samples.size());

        logger.setFileInfo(new ModelRecord("en", "/m/latin.tflite.12"));
        // The ".12" suffix gives name latin.tflite and version 12; the path without it leaves both
        // null.
        assertEquals("latin.tflite 12", logger.logger.file.name + " " + logger.logger.file.version);
        logger.setFileInfo(new ModelRecord("en", "/m/latin.tflite"));
        assertEquals("null null", logger.logger.file.name + " " + logger.logger.file.version);
    }
}
