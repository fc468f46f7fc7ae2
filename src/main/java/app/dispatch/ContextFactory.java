/*
 * Holds an Android Context together with a WallClock and an UptimeClock in public final fields,
 * set once by the constructor and never changed.
 */
package app.dispatch;

import android.content.Context;

import clocks.UptimeClock;

import timing.WallClock;

public final class ContextFactory {
    public final Context context;
    public final WallClock wallClock;
    public final UptimeClock uptimeClock;

    public ContextFactory(Context context, WallClock wallClock, UptimeClock uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
