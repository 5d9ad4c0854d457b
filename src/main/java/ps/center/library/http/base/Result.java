package ps.center.library.http.base;

import ps.center.library.http.LogUtils;

/**
 * The caller's side of a request: success with the parsed data, or err; end after either.
 */
public abstract class Result<T> {
    public abstract void success(T t);

    public void err(int code, String message) {
        // The default only logs, and only while the HTTP LogUtils.DEBUG is on.
        LogUtils.e("request failed: code=%s, message=%s", code, message);
    }

    public void end() {
    }
}
