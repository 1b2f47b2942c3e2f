package quality;

import com.google.gson.annotations.SerializedName;

/**
 * One playable quality of a resolved link: its label (such as "720p") and its address.
 */
public class QualityOption {
    /** Address of this quality. */
    @SerializedName("url")
    public String url;

    /** Quality label shown in the choice dialog. */
    @SerializedName("label")
    public String label;
}
