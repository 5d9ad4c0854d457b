package ps.center.adsdk.load;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ps.center.utils.LogUtils;

/**
 * A load of one kind of ad from one network into its cache: it requests ads, files each with
 * loaded(), and requests again while the cache is not full (isMeet()) and the last request
 * filled something. A failed or empty request stops it until the next refill.
 */
public abstract class BaseLoad<T> {
    protected final BaseAdLoad baseAdLoad;
    private boolean running;

    public BaseLoad(BaseAdLoad baseAdLoad) {
        this.baseAdLoad = baseAdLoad;
    }

    protected abstract void loading(ObservableEmitter<T> observableEmitter);

    protected abstract void loaded(T t);

    protected abstract boolean isMeet();

    public void load() {
        // A load already in flight, or a full cache, starts nothing. running is cleared on
        // completion or on error.
        if (running || isMeet()) return;
        running = true;
        // An array so the lambdas can count. It counts only this request's items.
        int[] filled = {0};
        // Both subscribeOn and observeOn are the main thread, so loading(), loaded() and the
        // running flag all run there.
        Observable.create(this::loading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    filled[0]++;
                    loaded(t);
                }, e -> {
                    running = false;
                    LogUtils.w("广告加载失败：%s", e.getMessage());
                }, () -> {
                    running = false;
                    // Requests again only if this request gave at least one ad. An empty
                    // completion waits for the next refill instead of looping.
                    if (filled[0] > 0) load();
                });
    }
}
