/*
 * Handles one IncomingCall and answers through the CallResult it is given.
 */
package handlers;

import channels.CallResult;

import common.IncomingCall;

public interface MethodCallHandler {
    void onMethodCall(IncomingCall call, CallResult result);
}
