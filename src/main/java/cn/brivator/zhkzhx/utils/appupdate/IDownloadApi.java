/*
 * A Retrofit interface that fetches a response body from a full URL as an Observable.
 */
package cn.brivator.zhkzhx.utils.appupdate;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IDownloadApi {

    @GET
    Observable<ResponseBody> loadFile(@Url String url);
}
