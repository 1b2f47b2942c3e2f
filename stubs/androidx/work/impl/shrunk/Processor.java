package androidx.work.impl.shrunk;

import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;

/**
 * Stand-in for WorkManager's Processor as the shrunk WorkManager classes call it: hands on to a
 * real processor.
 */
public final class Processor {

    /** The real processor. */
    public final androidx.work.impl.Processor processor;

    public Processor(androidx.work.impl.Processor processor) {
        this.processor = processor;
    }

    /** Starts the work of token; false when it was already running or could not be enqueued. */
    public boolean j(StartStopToken token, WorkerParameters.RuntimeExtras extras) {
        return processor.startWork(token, extras);
    }
}
