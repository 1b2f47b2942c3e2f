package x4;

import androidx.paging.DataSource;

import mm.c0_2;

/** Stand-in for Paging's source-factory wrapper: an app data source factory and the dispatcher its loads run on. */
public class e_2<K, V> {

    /** The dispatcher the loads run on. */
    public final c0_2 a;
    /** The app's data source factory. */
    public final DataSource.Factory<K, V> b;

    public e_2(c0_2 dispatcher, DataSource.Factory<K, V> factory) {
        this.a = dispatcher;
        this.b = factory;
    }
}
