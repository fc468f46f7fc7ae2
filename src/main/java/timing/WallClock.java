/*
 * Reads wall-clock time as epoch milliseconds; kind is kept unread.
 */
package timing;

public final class WallClock {
    public final int kind;

    public WallClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
