package queue;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * The downloads waiting for a free place among the ones running at the same time, in the order
 * they were asked for; an id waits once.
 */
public class PendingQueue {

    public final ArrayDeque<UUID> ids = new ArrayDeque<>();

    /** Puts the id at the end, unless it already waits. */
    public synchronized void add(UUID id) {
        if (!ids.contains(id)) {
            ids.add(id);
        }
    }

    /** Takes the id that has waited longest, or null when none waits. */
    public synchronized UUID poll() {
        return ids.poll();
    }

    public synchronized void remove(UUID id) {
        ids.remove(id);
    }

    public synchronized void clear() {
        ids.clear();
    }

    public synchronized boolean isEmpty() {
        return ids.isEmpty();
    }
}
