package sink;

/** Stand-in for a media library's sample output under its shrunk name: takes samples from a buffer. */
public interface SampleSink {
    void write(SampleBuffer buffer, int length);
}
