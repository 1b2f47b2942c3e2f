package state;

/** The scope an effect runs in: what it starts there is undone by the removal it returns. */
public interface DisposableScope {
}
