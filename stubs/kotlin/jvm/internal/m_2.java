package kotlin.jvm.internal;

/** Stand-in for the shrunk argument check the stream code calls (RxJava's verifyPositive). */
public final class m_2 {

    private m_2() {
    }

    /** value, if it is positive; otherwise an IllegalArgumentException naming name. */
    public static int M(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
