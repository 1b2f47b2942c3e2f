package androidx.work;

/** Stand-in for WorkManager's Logger under its shrunk name: hands on to the real Logger. */
public final class m_2 {

    private static final m_2 INSTANCE = new m_2();

    private m_2() {
    }

    /** The logger. */
    public static m_2 d() {
        return INSTANCE;
    }

    /** Logs message under tag at debug level. */
    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
