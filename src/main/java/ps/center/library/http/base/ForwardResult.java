package ps.center.library.http.base;

/**
 * A Result that does its own work on success and passes err and end on to the caller's Result.
 */
public abstract class ForwardResult<T> extends Result<T> {
    /**
     * Its own success is still abstract. A subclass must call result.success itself.
     */
    private final Result<?> result;

    public ForwardResult(Result<?> result) {
        this.result = result;
    }

    @Override
    public void err(int code, String message) {
        result.err(code, message);
    }

    @Override
    public void end() {
        result.end();
    }
}
