package x4;

import androidx.paging.PagedList;

/** Stand-in for Paging's PagedList under its shrunk name: only its Config and Builder are named. */
public final class a0_2 {

    private a0_2() {
    }

    /** PagedList.Config: holds the real Paging 2 config that b_2.a_2 built. */
    public static final class b_2 {

        /** The real config. */
        public final PagedList.Config config;

        public b_2(PagedList.Config config) {
            this.config = config;
        }

        /** PagedList.Config.Builder: fields are set directly, then a() builds. */
        public static final class a_2 {
            /** Page size (set through b). */
            public int a = -1;
            /** Prefetch distance; unset (-1) means the page size. */
            public int b = -1;
            /** Initial load size; unset (-1) means three pages. */
            public int c = -1;
            /** Whether not-yet-loaded items count as null placeholders. */
            public boolean d = true;

            /** Sets the page size. */
            public a_2 b(int pageSize) {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                a = pageSize;
                return this;
            }

            /** Builds the config through Paging's own builder. */
            public b_2 a() {
                PagedList.Config.Builder builder = new PagedList.Config.Builder()
                        .setPageSize(a)
                        .setEnablePlaceholders(d);
                if (b >= 0) {
                    builder.setPrefetchDistance(b);
                }
                if (c >= 0) {
                    builder.setInitialLoadSizeHint(c);
                }
                return new b_2(builder.build());
            }
        }
    }
}
