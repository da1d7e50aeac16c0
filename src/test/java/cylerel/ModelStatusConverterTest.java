/*
 * Calls each converter callback once and checks that each sends exactly one event, in call order,
 * with code 314. Each event gets a name from the callback and its status, the client's identifier
 * and the given latency. The start callback logs latency 0, and zzf, which takes no request, logs
 * no client.
 */
package cylerel;

import static org.junit.Assert.assertEquals;

import client.ClientInfo;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaa;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzaig;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzayq;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbtf;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbti;

import ink.RecognitionRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModelStatusConverterTest {
    @Test
    public void eachCallbackSendsOneMappedEvent() {
        zzbtf uploader = new zzbtf();
        ModelStatusConverter converter = new ModelStatusConverter(new MetricsClient(uploader));
        RecognitionRequest request = new RecognitionRequest(new ClientInfo("c"));
        converter.zzd(request, null);
        converter.zzc(request, null, zzaig.zzf(zzaa.DOWNLOADED), List.of(), 5);
        // A status built by zzaig.zzd() is logged as DOWNLOAD_NULL_RESULT.
        converter.zzc(request, null, zzaig.zzd(), List.of(), 5);
        converter.zze(request, zzaig.zzf(zzaa.PENDING), 5);
        converter.zzf(true, 5);
        // zzb logs DELETE_DOWNLOADED_MODEL_MAINTENANCE_COMPLETED.
        converter.zzb(request, 5);
        // zza maps true to SUCCESS, false to FAILURE and the zzd() status to NULL_RESULT.
        converter.zza(request, zzaig.zzf(true), 5);
        converter.zza(request, zzaig.zzf(false), 5);
        converter.zza(request, zzaig.zzd(), 5);
        converter.zzg(request, zzaig.zzf(zzaa.UNSPECIFIED), 5);

        List<String> logged = new ArrayList<>();
        for (Object[] sent : uploader.sent) {
            zzayq e = ((zzbti) sent[0]).event;
            assertEquals(314, sent[1]);
            logged.add(e.event + " " + (e.client == null ? "-" : e.client.identifier) + " " + e.latency);
        }
        assertEquals(List.of(
                "DOWNLOAD_MODEL_STARTED c 0",
                "DOWNLOAD_DOWNLOADED c 5",
                "DOWNLOAD_NULL_RESULT c 5",
                "GET_DOWNLOADED_FILES_PENDING c 5",
                "GET_DOWNLOADED_MODELS_SUCCESS - 5",
                "DELETE_DOWNLOADED_MODEL_MAINTENANCE_COMPLETED c 5",
                "DELETE_DOWNLOADED_MODEL_SUCCESS c 5",
                "DELETE_DOWNLOADED_MODEL_FAILURE c 5",
                "DELETE_DOWNLOADED_MODEL_NULL_RESULT c 5",
                "IS_MODEL_DOWNLOADED_UNSPECIFIED c 5"), logged);
    }
}
