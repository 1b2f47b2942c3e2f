package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's ModelManager (the on-device event models): the app reaches it
 * only through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class ModelManager {
    /** Work done with a downloaded model. */
    public static class TaskHandler {
        /** Helpers of the task handler. */
        public static class Companion {
            /**
             * Hook run when a model file was downloaded for the given tasks. It does nothing: the
             * SDK's own screens and services do not run here.
             */
            public static void a(List<?> tasks, File file) {
            }
        }
    }
}
