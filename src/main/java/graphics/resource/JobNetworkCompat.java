package graphics.resource;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkCompat {

  /**
   * Changes the builder in place; the caller still has to build the JobInfo.
   */
  public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }
}
