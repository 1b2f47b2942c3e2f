package ih;

import dagger.internal.Factory;

/** Stand-in for Dagger's Factory under its shrunk name. */
public interface d_2<T> extends Factory<T> {
}
