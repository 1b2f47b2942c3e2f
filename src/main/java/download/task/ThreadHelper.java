package download.task;

import android.os.Looper;

import handler.LooperHandler;

public class ThreadHelper {

  /**
   * Created once, at class load, with the main thread's looper.
   */
  public final static LooperHandler MAIN_HANDLER = new LooperHandler(Looper.getMainLooper());

  public void unsupported(Integer... ints) {
    throw null;
  }

}
