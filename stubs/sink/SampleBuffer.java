package sink;

/** Stand-in for a media library's sample buffer under its shrunk name. */
public class SampleBuffer {
}
