package y7;

/** Stand-in for Glide's transition options under their shrunk name: a cross-fade as requests apply it. */
public class f_2 {

    /** withCrossFade: the default cross-fade. */
    public static f_2 d() {
        return new f_2();
    }
}
