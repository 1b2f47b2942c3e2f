package io.sentry.hints;

/** Stand-in for Sentry's SubmissionResult hint under its shrunk name: the real one. */
public interface i_2 extends SubmissionResult {
}
