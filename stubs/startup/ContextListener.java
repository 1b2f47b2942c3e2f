package startup;

/** Stand-in for the StringCare library's listener, told when the library has its context. */
public interface ContextListener {

    /** Called once the application has handed the library its context. */
    void onContextReady();
}
