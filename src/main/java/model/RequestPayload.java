package model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The values of a request, written to a parcel as one bundle. */
public class RequestPayload implements Parcelable {
    public final Bundle values;

    public RequestPayload(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole request goes as one bundle. The flags are not used.
        dest.writeBundle(values);
    }
}
