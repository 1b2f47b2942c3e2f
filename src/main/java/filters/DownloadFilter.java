package filters;

import functions.Condition;

/**
 * Which downloads (app.model.DownloadInfo) a download list shows; it tests items of any type, as
 * the list's streams carry them.
 */
public interface DownloadFilter extends Condition<Object> {

    /** Every download. */
    DownloadFilter ALL = info -> true;
}
