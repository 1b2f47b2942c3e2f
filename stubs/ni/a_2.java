package ni;

/**
 * Stand-in for RxJava's CompositeDisposable under its obfuscated name, the type of the view
 * models' disposables. It is CompositeDisposable.
 */
public class a_2 extends CompositeDisposable {
}
