package li;

/**
 * Stand-in for RxAndroid's AndroidSchedulers under its obfuscated name. The app calls a(), which
 * it inherits from AndroidSchedulers.
 */
public final class a_2 extends AndroidSchedulers {

    private a_2() {
    }
}
