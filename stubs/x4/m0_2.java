package x4;

import androidx.paging.DataSource;

import mm.c0_2;

/** Stand-in for Paging's suspending source factory: makes each new data source through the wrapped factory. */
public class m0_2<K, V> extends DataSource.Factory<K, V> {

    /** The dispatcher the loads run on. */
    public final c0_2 a;
    /** The wrapped factory. */
    public final e_2<K, V> b;

    public m0_2(c0_2 dispatcher, e_2<K, V> delegate) {
        this.a = dispatcher;
        this.b = delegate;
    }

    @Override
    public DataSource<K, V> create() {
        return b.b.create();
    }
}
