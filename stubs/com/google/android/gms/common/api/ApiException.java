// Stand-in for Play services' ApiException: its message is the status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) { super(String.valueOf(status.getStatusCode())); }
}
