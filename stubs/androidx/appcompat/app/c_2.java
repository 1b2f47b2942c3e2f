package androidx.appcompat.app;

/**
 * Stand-in for the AppCompat activity base under its shrunk name; the three constructor
 * arguments its subclass passes are all null and not used.
 */
public class c_2 extends AppCompatActivity {

    protected c_2(Object a, Object b, Object c) {
        super();
    }
}
