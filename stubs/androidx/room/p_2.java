package androidx.room;

/** Stand-in for a Room internal under its shrunk name; the app's code only casts to it. */
public final class p_2 {
}
