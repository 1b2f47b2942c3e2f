package ni;

/**
 * Stand-in for RxJava's Disposable under its obfuscated name, which many of the app's observers
 * take in a(b_2). Every handle the observables hand out is one.
 */
public interface b_2 extends Disposable {
}
