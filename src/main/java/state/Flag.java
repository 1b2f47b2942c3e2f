package state;

/** A flag that a task sets once it has run. */
public class Flag {

    /** Whether the flag is set. */
    public boolean isSet;
}
