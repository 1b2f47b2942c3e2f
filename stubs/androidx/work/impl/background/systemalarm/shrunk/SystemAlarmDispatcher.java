package androidx.work.impl.background.systemalarm.shrunk;

import androidx.work.impl.shrunk.Processor;

import timer.CommandTimer;

/**
 * Stand-in for WorkManager's SystemAlarmDispatcher as the shrunk WorkManager classes use it: a
 * plain holder of its timer and processor.
 */
public final class SystemAlarmDispatcher {

    /** The timer of the work items it runs. */
    public final CommandTimer e;
    /** The processor that runs the work. */
    public final Processor f;

    public SystemAlarmDispatcher(CommandTimer timer, Processor processor) {
        this.e = timer;
        this.f = processor;
    }
}
