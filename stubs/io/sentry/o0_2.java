package io.sentry;

import java.io.IOException;

/** Stand-in for Sentry's ObjectWriter under its shrunk name: hands on to a real ObjectWriter. */
public final class o0_2 {

    /** The real writer. */
    public final ObjectWriter writer;

    public o0_2(ObjectWriter writer) {
        this.writer = writer;
    }

    /** Writes the name of the next member. */
    public void s(String name) throws IOException {
        writer.name(name);
    }

    /** Writes value, serialising it as the real writer does, logging failures to logger. */
    public void t(z_2 logger, Object value) throws IOException {
        writer.value(logger.logger, value);
    }
}
