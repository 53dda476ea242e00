/*
 * HTTP request body for an upload speed test. It writes one 32 KiB block over and over, adds each
 * write to the shared bytesSent counter, stamps lastWriteNanos, and reports throughput to the
 * listener under the key up.
 */
package unnamed;

import java.util.Random;
import java.util.regex.Pattern;

public final class UploadSpeedBody extends HttpBody {
    public final long startNanos;
    public final LongRef bytesSent;
    public final LongRef lastWriteNanos;
    public final MetricCallback listener;

    public UploadSpeedBody(long startNanos, LongRef bytesSent, LongRef lastWriteNanos, MetricCallback listener) {
        this.startNanos = startNanos;
        this.bytesSent = bytesSent;
        this.lastWriteNanos = lastWriteNanos;
        this.listener = listener;
    }

    @Override
    public final ContentType contentType() {
        Pattern pattern = ContentType.PATTERN;
        return ContentTypes.parse("application/octet-stream");
    }

    @Override
    public final void writeTo(BodySink sink) {
        byte[] payload = new byte[32768];
        // The fixed seed 7 makes every run send the same bytes.
        new Random(7L).nextBytes(payload);
        MetricCallback callback = this.listener;
        LongRef sent = this.bytesSent;
        long start = this.startNanos;
        long lastReport = start;
        // Upload until 6 seconds have passed or 60 MB were sent, reporting Mbit/s every 0.4 s
        while (true) {
            sink.write(payload);
            sink.flush();
            long total = sent.value + 32768;
            sent.value = total;
            long now = System.nanoTime();
            this.lastWriteNanos.value = now;
            long sinceReport = now - lastReport;
            if (sinceReport > 400000000) {
                // The rate counts all bytes in bytesSent since startNanos: 5,000,000 bytes after 2
                // s give 20,000,000 bit/s, reported as 20.0.
                double bitsPerSecond = (((double) total) * 8.0) / (((double) (now - start)) / 1.0E9d);
                callback.report("up", Double.valueOf(bitsPerSecond / 1000000.0d));
                lastReport = now;
            }
            // The check runs after the write, so at least one block is always sent, and the total
            // can pass the byte limit by up to 32768 bytes.
            if (now - start > 6000000000L || sent.value > 60000000) {
                return;
            }
        }
    }
}
