package io.sentry;

/** Stand-in for Sentry's ILogger under its shrunk name: hands on to a real ILogger. */
public final class z_2 {

    /** The real logger. */
    public final ILogger logger;

    public z_2(ILogger logger) {
        this.logger = logger;
    }

    /** Logs message, formatted with args, at level. */
    public void c(SentryLevel level, String message, Object... args) {
        logger.log(level, message, args);
    }

    /** Logs message, formatted with args, at level with the throwable. */
    public void a(SentryLevel level, Throwable throwable, String message, Object... args) {
        logger.log(level, throwable, message, args);
    }
}
