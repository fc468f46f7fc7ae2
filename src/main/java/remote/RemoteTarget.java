package remote;

import android.os.Bundle;

import model.RequestPayload;

/** The request that a remote call sends. */
public class RemoteTarget extends RequestPayload {
    /**
     * When parcelled, the bundle is written as the whole request.
     */
    public RemoteTarget(Bundle values) {
        super(values);
    }
}
