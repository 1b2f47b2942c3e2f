package graphics.resource;

import android.media.session.MediaSessionManager;

public final class RemoteUserCompat {

  /**
   * Any exception thrown by the RemoteUserInfo constructor reaches the caller.
   */
  public static void createRemoteUserInfo(String packageName, int pid, int uid) {
    new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }
}
