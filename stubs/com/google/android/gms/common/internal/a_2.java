// Stand-in for a Google Play services client interface, under its minified name: q() gives the
// client's service proxy.
package com.google.android.gms.common.internal;

public interface a_2 {
    Object q();
}
