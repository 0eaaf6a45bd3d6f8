/*
 * Subclasses pass each request Observable and its BaseObserver to addDisposable. detachView drops
 * the page and cancels everything still tracked.
 */
package cn.brivator.zhkzhx.network.base.mvp;

import cn.brivator.zhkzhx.network.api.ApiRetrofit;
import cn.brivator.zhkzhx.network.api.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 所有 Presenter 的基类：持有页面和接口，请求在 io 线程发出、在主线程回调，页面销毁时一并取消
 */
public class BasePresenter<V extends BaseView> {

    private CompositeDisposable compositeDisposable;
    protected V baseView;
    /**
     * Taken from the ApiRetrofit singleton at construction, so all presenters share one proxy.
     */
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // subscribeWith returns the observer, which is a Disposable, so the request can be
        // cancelled later.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            // A disposed CompositeDisposable disposes anything added later at once, so requests
            // started after detachView are cancelled immediately.
            compositeDisposable.dispose();
        }
    }
}
