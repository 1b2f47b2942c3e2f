package io.sentry.shrunk;

import io.sentry.clientreport.DiscardReason;
import io.sentry.clientreport.IClientReportRecorder;
import io.sentry.x1_2;

/**
 * Stand-in for Sentry's IClientReportRecorder as the shrunk Sentry classes call it: hands on to a
 * real recorder.
 */
public final class ClientReportRecorder {

    /** The real recorder. */
    public final IClientReportRecorder recorder;

    public ClientReportRecorder(IClientReportRecorder recorder) {
        this.recorder = recorder;
    }

    /** Records that envelope was lost for reason. */
    public void b(DiscardReason reason, x1_2 envelope) {
        recorder.recordLostEnvelope(reason, envelope.envelope);
    }
}
