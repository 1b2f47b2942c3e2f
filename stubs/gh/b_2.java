package gh;

/** Stand-in for Dagger's MembersInjector under its shrunk name: the app's injectors have no members left to inject. */
public interface b_2<T> {
}
