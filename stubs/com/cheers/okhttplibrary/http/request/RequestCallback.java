// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.http.request;

/**
 * Answer of a request, always called on the main thread.
 */
public interface RequestCallback<T> {

    /**
     * No connection, an HTTP error (code = HTTP status) or an unreadable body.
     */
    void onRequestFailure(String code, String msg);

    /**
     * The body parsed into the request's class; tag is the body as received.
     */
    void onRequestSuccess(T result, String tag);
}
