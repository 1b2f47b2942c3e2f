package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler over a given looper (the download library's is the main thread's).
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
