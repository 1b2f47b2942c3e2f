package gj;

import javax.inject.Provider;

/** Stand-in for javax.inject's Provider under its shrunk name. */
public interface a_2<T> extends Provider<T> {
}
