/*
 * Maps database rows to delivery contexts, one DeliveryContext per remaining cursor row; an
 * exhausted or empty cursor yields an empty list.
 */
package storage;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import transport.DeliveryContext;

public final class RowMappers {
    /** Reads rows of (_id, backend_name, priority, extras) into delivery contexts. */
    public static final Function<Cursor, List<DeliveryContext>> CONTEXTS = cursor -> {
        List<DeliveryContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column 0 is skipped, so contexts carry no row id.
            contexts.add(new DeliveryContext(cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
        }
        return contexts;
    };

    private RowMappers() {
    }
}
