/*
 * Builds the event store the same way the program wires it, then checks its schema, its cleanup
 * job and its scheduling on a Robolectric SQLite database. `store()` turns a context supplier into
 * a `DatabaseOpener` through `MultiAdapter` kind 1, then turns a holder of that opener into an
 * `EventStore` through `MultiHandler` kind 1. `insert` writes rows straight into tables, so each
 * test controls context ids and timestamps before running the code under test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dispatch.ContextFactory;
import app.dispatch.MultiHandler;
import app.scope.MultiAdapter;

import eventstore.DatabaseOpener;
import eventstore.EventStore;

import inject.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.StoreConfig;

import transport.DeliveryContext;

import upload.ContextScheduler;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The store as the program joins it: an opener from the context, a store over the opener. */
    private EventStore store() {
        // The context is supplied lazily and the opener is held in a `ValueHolder`, which is what
        // the kind 1 constructors take.
        DatabaseOpener opener = (DatabaseOpener) new MultiAdapter(1, (supply.ValueSupplier<Context>) () -> context).get();
        return (EventStore) new MultiHandler(1, new ValueHolder(opener)).get();
    }

    /**
     * `pairs` alternates column name and value; every value is stored as its `String` form.
     */
    private static long insert(SQLiteDatabase db, String table, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        // `insertOrThrow` returns the new row id, which the tests reuse as an event's context_id.
        return db.insertOrThrow(table, null, values);
    }

    @Test
    public void openerMakesTheSchemaAndTheStoreUsesIt() {
        EventStore store = store();
        assertEquals("com.google.android.datatransport.events", store.opener.getDatabaseName());
        SQLiteDatabase db = store.getDatabase();
        // Version 4 means the opener created the schema when the database was first requested.
        assertEquals(4, db.getVersion());
        assertSame(StoreConfig.DEFAULT, store.config);
        long contextId = insert(db, "transport_contexts", "backend_name", "cct", "priority", 1, "extras", "x");
        insert(db, "events", "context_id", contextId, "timestamp_ms", 5);
        // `withCursor` hands the cursor to the function and returns that function's result; here
        // that is the row count.
        assertEquals(1, EventStore.withCursor(db.rawQuery("SELECT * FROM events", null), cursor -> cursor.getCount()).intValue());

        Object holder = new Object();
        // `MultiAdapter` kind 0 returns the object it was given unchanged, and `MultiHandler` kind
        // 0 builds a `ContextFactory` that holds the context.
        assertSame(holder, new MultiAdapter(0, holder).get());
        ContextFactory factory = (ContextFactory) new MultiHandler(0, new ValueHolder(context)).get();
        assertSame(context, factory.context);
    }

    @Test
    public void cleanupDeletesOnlyEventsOlderThanTheAge() {
        EventStore store = store();
        SQLiteDatabase db = store.getDatabase();
        long now = System.currentTimeMillis();
        long age = StoreConfig.DEFAULT.cleanupAgeMs;
        // Two rows lie one and two minutes past the cleanup age, and one row lies one minute
        // inside it.
        insert(db, "events", "context_id", 1, "timestamp_ms", now - age - 60_000);
        insert(db, "events", "context_id", 1, "timestamp_ms", now - age - 120_000);
        insert(db, "events", "context_id", 1, "timestamp_ms", now - age + 60_000);
        // `execute` returns the number of rows deleted: 2 the first time, then 0 because nothing
        // old is left.
        assertEquals(2, new MultiAdapter(0, store).execute());
        assertEquals(1, EventStore.withCursor(db.rawQuery("SELECT * FROM events", null), cursor -> cursor.getCount()).intValue());
        assertEquals(0, new MultiAdapter(0, store).execute());
    }

    @Test
    public void schedulesEachContextThatHasEventsOnce() {
        EventStore store = store();
        SQLiteDatabase db = store.getDatabase();
        long withEvents = insert(db, "transport_contexts", "backend_name", "cct", "priority", 2, "extras", "e");
        // This context has no events, so it must not be scheduled.
        insert(db, "transport_contexts", "backend_name", "idle", "priority", 0);
        insert(db, "events", "context_id", withEvents, "timestamp_ms", 1);
        insert(db, "events", "context_id", withEvents, "timestamp_ms", 2);
        List<String> scheduled = new ArrayList<>();
        ContextScheduler scheduler = new ContextScheduler(store, (DeliveryContext context, int attempt, boolean force) ->
                scheduled.add(context.backendName + "/" + context.priority + "/" + context.extras + "/" + attempt + "/" + force));
        new MultiHandler(0, scheduler).execute();
        // Two events in one context still give a single call, with attempt 1 and force false.
        assertEquals(List.of("cct/2/e/1/false"), scheduled);
    }
}
