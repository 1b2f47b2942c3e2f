package download.task;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface DownloadListener {

  /**
   * Runtime retention lets this annotation be found on methods by reflection.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  @interface MethodTarget {

  }

  void onProgress(String tag, long current, long total, long speed);
}
