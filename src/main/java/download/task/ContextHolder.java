package download.task;

import android.content.Context;

public final class ContextHolder {

  /**
   * The context is stored as given and is not converted to the application context.
   */
  public final Context context;

  public static final class Builder {
  }

  public ContextHolder(Context ctx) {
    context = ctx;
  }
}
