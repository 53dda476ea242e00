/*
 * Streams one download URL over and over to measure throughput, until a nanoTime deadline passes
 * or its scope stops being active. l makes a fresh copy that carries the same deadline, test, URL
 * list, index and byte counter, and stores the scope it is given; i builds that copy and runs n on
 * it. Each attempt sends a no-cache request and adds every chunk it reads to the shared
 * AtomicLong. n counts failed attempts and returns after three.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

public final class BandwidthProbe extends lX0 implements ZL {
    public final SpeedTest speedTest;
    public final long deadline;
    public final AtomicLong received;
    public final int urlIndex;
    public final List urls;
    public Object scope;

    public BandwidthProbe(long deadline, SpeedTest speedTest, List urls, int urlIndex, AtomicLong received, Or completion) {
        super(2, completion);
        this.deadline = deadline;
        this.speedTest = speedTest;
        this.urls = urls;
        this.urlIndex = urlIndex;
        this.received = received;
    }

    @Override
    public final Or l(Or completion, Object obj) {
        BandwidthProbe bandwidthProbe = new BandwidthProbe(this.deadline, this.speedTest, this.urls, this.urlIndex, this.received, completion);
        bandwidthProbe.scope = obj;
        return bandwidthProbe;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        BandwidthProbe probe = (BandwidthProbe) l((Or) obj2, (Bs) obj);
        probe.n(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object n(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Id1.h(obj);
        Bs coroutineScope = (Bs) this.scope;
        // failures counts every failed attempt in this run, not only consecutive ones; a
        // successful pass does not reset it.
        int failures = 0;
        // Download from the assigned URL until the deadline, giving up after three failed attempts.
        while (ScopeState.isActive(coroutineScope) && System.nanoTime() < this.deadline) {
            if (failures >= 3) {
                return Unit.INSTANCE;
            }
            SpeedTest test = this.speedTest;
            List<String> list = this.urls;
            int index = this.urlIndex;
            AtomicLong counter = this.received;
            Object result;
            try {
                Dp0 client = test.httpClient;
                RequestSpec request = new RequestSpec(7);
                // The index wraps over the list, so index 5 with three URLs requests the third
                // one; an empty list throws ArithmeticException here, which counts as a failure.
                request.url(list.get(index % list.size()));
                request.header("Cache-Control", "no-cache");
                HttpResult response = client.b(request.build()).f();
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code);
                    }
                    ResultBody body = response.body;
                    if (body == null) {
                        throw new IOException("vide");
                    }

                    InputStream byteStream = body.byteStream();
                    byte[] buffer = new byte[65536];
                    // The deadline is checked only between reads, so one blocking read can finish
                    // after it.
                    while (System.nanoTime() < this.deadline) {
                        int read = byteStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        counter.addAndGet(read);
                    }
                } catch (Throwable error) {
                    // Errors raised after the response arrives go through Bm1.b with the response
                    // and are then rethrown to the outer handlers.
                    Bm1.b(response, error);
                    throw error;
                }
                response.close();
                result = Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable failure) {
                result = Id1.c(failure);
            }
            if (result instanceof kotlin.Result.Failure) {
                failures++;
            }
        }
        return Unit.INSTANCE;
    }
}
