/*
 * Adapts JSON callbacks onto a ResultFuture. A parsed object completes it, and an error string
 * fails it, wrapped in a JsonError.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonForwarder implements JsonCallback {
    public final ResultFuture delegate;

    public JsonForwarder(ResultFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleJson(JSONObject json) {
        this.delegate.complete(json);
    }

    @Override
    public final void handleError(String error) {
        delegate.fail(new JsonError(error));
    }
}
