package api;

/**
 * The result of a request as the view models hand it to the screens: a status and, on success,
 * the data that came back.
 */
public class Resource {

    /** Whether the request succeeded. */
    public final ResultStatus status;

    /** What the request returned; null on error. */
    public final Object data;

    public Resource(ResultStatus status, Object data) {
        this.status = status;
        this.data = data;
    }

    /** Outcome of a request. */
    public enum ResultStatus {
        SUCCESS,
        ERROR
    }

    /**
     * A fixed set of track parameters: the quality level to hold and its bounds, and whether the
     * preferred extractors are used.
     */
    public static final class TrackParams {

        public final boolean preferredExtractors;
        public final int quality;
        public final int minQuality;
        public final int maxQuality;

        TrackParams(Builder builder) {
            this.preferredExtractors = builder.preferredExtractors;
            this.quality = builder.quality;
            this.minQuality = builder.minQuality;
            this.maxQuality = builder.maxQuality;
        }

        /** Collects the values of a {@link TrackParams}. */
        public static final class Builder {

            public boolean preferredExtractors;
            public int quality;
            public int minQuality;
            public int maxQuality;

            /** Sets the quality level to hold. */
            public void setQuality(int quality) {
                this.quality = quality;
            }

            /** Builds the parameters from the values set so far. */
            public TrackParams build() {
                return new TrackParams(this);
            }
        }
    }
}
