/*
 * Finishes a metric record and hands it to the consumer given at construction.
 */
package transport;

import java.util.function.Consumer;

import metrics.MetricRecord;
import metrics.MetricRecordBuilder;
import metrics.RecordContext;

/** Sends metric records through its transport. */
public class DataSender {
    public final Consumer<MetricRecord> transport;

    public DataSender(Consumer<MetricRecord> transport) {
        this.transport = transport;
    }

    public void send(MetricRecordBuilder builder, RecordContext context) {
        builder.prepare();
        // The context is set after prepare(), and the transport receives the builder's own
        // instance.
        builder.instance.context = context;
        transport.accept(builder.instance);
    }
}
