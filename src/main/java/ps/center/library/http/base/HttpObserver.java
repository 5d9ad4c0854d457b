package ps.center.library.http.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a response body: decodes it with the installed Encrypt, reads the envelope
 * {"code", "msg", "data"}, and hands "data" as T to success when code is 200, else calls err.
 * end follows either. T is read from the subclass's type argument unless it is given.
 */
public abstract class HttpObserver<T> implements Observer<String> {
    public static final int SUCCESS = 200;
    private final Type type;

    protected HttpObserver() {
        // Works only for a direct subclass that fixes T, like new HttpObserver<User>() {...}.
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected HttpObserver(Type type) {
        this.type = type;
    }

    protected abstract void success(T bean);

    protected void err(int code, String message) {
    }

    protected void end() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String body) {
        T data;
        try {
            // A non-JSON or non-object body, or a missing "code", throws a RuntimeException here
            // and is reported as err -2.
            JsonObject envelope = JsonParser.parseString(HttpManager.decode(body)).getAsJsonObject();
            int code = envelope.get("code").getAsInt();
            if (code != SUCCESS) {
                // A missing "msg" becomes "".
                err(code, envelope.has("msg") ? envelope.get("msg").getAsString() : "");
                end();
                return;
            }
            JsonElement element = envelope.get("data");
            // A missing "data" gives null, and success receives it.
            data = HttpManager.gson.fromJson(element, type);
        } catch (RuntimeException e) {
            err(-2, "bad response: " + e.getMessage());
            end();
            return;
        }
        // Outside the try, so an exception thrown by success is not reported as a bad response.
        success(data);
        end();
    }

    @Override
    public void onError(Throwable e) {
        // -1 marks a transport failure. A null message becomes "null".
        err(-1, String.valueOf(e.getMessage()));
        end();
    }

    @Override
    public void onComplete() {
    }
}
