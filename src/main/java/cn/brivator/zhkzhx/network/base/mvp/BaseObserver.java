/*
 * Turns RxJava events for a BaseModel response into two abstract callbacks, onSuccess and
 * onError(String), after notifying the optional BaseView.
 */
package cn.brivator.zhkzhx.network.base.mvp;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 请求回调：每个返回都交给 onSuccess（是否 200 由调用方判断），非 200 的返回码先交给页面的 onErrorCode；
 * 网络或解析失败时 onError 收到可读的提示。
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {

    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(BaseModel<T> o) {
        if (view != null && o.getCode() != 200) {
            view.onErrorCode(o);
        }
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            // The loading shown by showLoading is closed before the error message is produced.
            view.hideLoading();
        }
        String msg;
        // Checks run in order: HTTP status first, then JSON parse failures and
        // IllegalStateException, then other IOExceptions such as a failed connection, and finally
        // the exception's own message.
        if (e instanceof HttpException) {
            msg = "网络错误：" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = e.getMessage() == null ? "请求失败" : e.getMessage();
        }
        onError(msg);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseModel<T> o);

    public abstract void onError(String msg);
}
