package injection;

import dagger.android.DispatchingAndroidInjector;

/**
 * Something that hands out the injector of the objects it hosts. The code names that one member
 * a() (the activities) and androidInjector() (the application); each implementer gives one, and
 * the other name returns it.
 */
public interface InjectorProvider {

    /** The injector. */
    default DispatchingAndroidInjector a() {
        return androidInjector();
    }

    /** Same as a. */
    default DispatchingAndroidInjector androidInjector() {
        return a();
    }
}
