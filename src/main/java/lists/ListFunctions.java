package lists;

import functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Functions over whole lists, for streams of lists.
 */
public final class ListFunctions {

    private ListFunctions() {
    }

    /**
     * Maps a list to a copy sorted by the comparator, which must take the list's items; lists of
     * any item type pass, as the streams carry them.
     */
    public static final class Sorter implements Function<List<Object>, List<Object>> {
        public final Comparator<Object> comparator;

        @SuppressWarnings("unchecked")
        public Sorter(Comparator<?> comparator) {
            this.comparator = (Comparator<Object>) comparator;
        }

        @Override
        public List<Object> apply(List<Object> list) {
            List<Object> sorted = new ArrayList<>(list);
            Collections.sort(sorted, comparator);
            return sorted;
        }
    }
}
