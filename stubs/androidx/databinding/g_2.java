package androidx.databinding;

/** Stand-in for data binding's shared mapper holder (DataBindingUtil's mapper) under its shrunk name. */
public final class g_2 {

    private g_2() {
    }

    /** The mapper every binding registers with. */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
