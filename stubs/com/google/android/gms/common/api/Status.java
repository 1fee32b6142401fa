// Stand-in: offline replacement for the Play services Status class (the Play services SDK is not rebuilt).
package com.google.android.gms.common.api;

/**
 * The result status of a Play services call: a status code and an optional message.
 */
public final class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
