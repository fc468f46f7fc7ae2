package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import clocks.UptimeClock;

import java.util.function.Function;

import storage.StoreConfig;

import timing.WallClock;

/** The event store kept in the SQLite database of its opener. */
public class EventStore implements EventStorage {
    public final WallClock clock;
    public final UptimeClock uptimeClock;
    public final StoreConfig config;
    public final DatabaseOpener opener;

    public EventStore(WallClock clock, UptimeClock uptimeClock, StoreConfig config, DatabaseOpener opener) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.opener = opener;
    }

    /**
     * Opens or creates the database on the first call, running onCreate or onUpgrade as needed.
     */
    public SQLiteDatabase getDatabase() {
        return opener.getWritableDatabase();
    }

    /** Maps the cursor and closes it, whether or not the mapping throws. */
    public static <T> T withCursor(Cursor cursor, Function<Cursor, T> mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
