package app.tasks;

import java.util.ArrayList;

import app.ui.callbacks.DownloadRequestState;
import b9.CastHelper;
import quality.QualityOption;

/**
 * The state of a download-link request: the callback told of the qualities found, the request's
 * parameters (the sixth is the quality's label) and the qualities found so far.
 */
public class DownloadTaskState extends DownloadRequestState {

    public CastHelper.QualityCallback callback;
    public Object[] params;
    public final ArrayList<QualityOption> results = new ArrayList<>();
}
