/*
 * Sends a network request whose response body is decoded into a String and passed to a
 * ResultFuture. parseResponse runs first: it picks the charset from the Content-Type header and
 * pairs the text with cache metadata from CacheHeaders. deliverResponse then logs the text and
 * completes the future, which is read under a lock. The constructor's headers and body are handed
 * to the base request, with a null header map replaced by an empty one.
 */
package ads.core;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.ads.AdDebugLogger;
import app.ads.BaseRequest;
import app.ads.CacheEntry;
import app.ads.CacheHeaders;
import app.ads.ErrorCallback;
import app.ads.ParsedResponse;
import app.ads.RawResponse;
import app.ads.SettableResult;

public final class CachedStringRequest extends BaseRequest {
  public final byte[] body;
  public final Map headers;
  public final AdDebugLogger logger;
  public final Object lock = new Object();
  public ResultFuture listener;

  public  CachedStringRequest(int method, String url, ResultFuture listener, ErrorCallback errorListener, byte[] body, Map headers, AdDebugLogger logger) {
    super(method, url, errorListener);
    this.body = body;
    this.headers = headers;
    this.logger = logger;
    this.listener = listener;
  }

	@Override
  public final ParsedResponse parseResponse(RawResponse response) {
    String str;
    try {
			byte[] data = response.data;
			Map<String, String> headers = response.headers;
			// Default when no charset parameter is found. Only parameters after the first ';' are
			// scanned, and the first exact "charset=value" pair wins. For example, "text/html;
			// charset=UTF-8" gives UTF-8. The name match is case-sensitive.
			String charset = "ISO-8859-1";
      if (headers != null) {
				String contentType = headers.get("Content-Type");
        if (contentType != null) {
					String[] params = contentType.split(";", 0);
          for (int i = 1; i < params.length; i++) {
						String[] pair = params[i].trim().split("=", 0);
            if (pair.length == 2 && pair[0].equals("charset")) {
							charset = pair[1];
              break;
            }
          }
        }
      }
      str = new String(data, charset);
    } catch (UnsupportedEncodingException e) {
      // A charset name the platform doesn't know falls back to the platform default charset.
      str = new String(response.data);
    }
		// Cache metadata is derived from the raw response, so it is kept even when decoding took
		// the fallback path.
		CacheEntry entry = CacheHeaders.parse(response);
		return new ParsedResponse(str, entry);
  }

	@Override
  public final void deliverResponse(Object object) {
		String response = (String) object;
    logger.logResponse(response);
		SettableResult listener;
    // The listener field is not final, so it is read under lock, and set is then called outside
    // the lock.
    synchronized (lock) {
			listener = this.listener;
    }
    if (listener != null) {
      listener.set(response);
    }
  }

  @Override
  public final Map<String, String> getHeaders() {
		Map<String, String> headers = this.headers;
    if (headers == null) {
      headers = Collections.emptyMap();
    }
    return headers;
  }

  @Override
  public final byte[] getBody() {
		byte[] body = this.body;
    if (body == null) {
      body = null;
    }
    return body;
  }

}
