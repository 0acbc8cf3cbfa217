/*
 * Hands out process-wide integer ids from 1 up to 0xFFFFFF (16777215), then wraps back to 1. The
 * compare-and-set loop retries until no other thread changed the counter in between, so concurrent
 * callers get distinct values within one cycle.
 */
package app.util;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger counter = new AtomicInteger(1);
    public static int nextId() {
        int id, next;
        do {
            id = counter.get();
            next = id + 1;
            // Example: when the counter holds 16777215 that value is returned and 1 is stored
            // next.
            if (next > 0xFFFFFF) {
                next = 1;
            }
        } while (!counter.compareAndSet(id, next));
        return id;
    }

}
