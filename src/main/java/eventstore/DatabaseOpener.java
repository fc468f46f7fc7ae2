/*
 * Gives the event database its schema: a new database runs MIGRATIONS in list order to create both
 * tables. An upgrade throws both tables away and builds them again, so no stored rows survive it.
 */
package eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/** Opens the event database, creating its schema step by step. */
public class DatabaseOpener extends SQLiteOpenHelper {
    /** The schema steps, run in order on a new database. */
    public static final List<String> MIGRATIONS = Arrays.asList(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)");

    public DatabaseOpener(int version, Context context, String name) {
        // The null cursor factory means default cursors are used. On the first open, the version
        // decides whether onCreate or onUpgrade runs.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The steps run in list order, so transport_contexts is created before events.
        for (String step : MIGRATIONS) {
            db.execSQL(step);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade takes this path, whatever the old version is. IF EXISTS keeps a drop from
        // failing when its table is absent, for example after an earlier create failed partway.
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        onCreate(db);
    }
}
