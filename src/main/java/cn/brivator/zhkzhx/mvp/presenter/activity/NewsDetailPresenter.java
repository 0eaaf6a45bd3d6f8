/*
 * Backs the article detail screen: it loads the article and its like and collection status,
 * records a view, sends like, collect and comment actions, fetches review text, and downloads an
 * archive. Every request except downloadFile goes through the inherited apiServer and
 * addDisposable with a BaseObserver. downloadFile uses a second ApiServer built for file transfer,
 * writes the response to disk on an IO thread, copies it, then reports back on the main thread.
 * Most success handlers forward data without checking the response code.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import android.util.Log;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.data.NewsDetailInfoBean;
import cn.brivator.zhkzhx.bean.project.NewsDetailBean;
import cn.brivator.zhkzhx.mvp.view.activity.NewsDetailView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.api.ApiRetrofit;
import cn.brivator.zhkzhx.network.api.ApiServer;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.FileUtil;
import cn.brivator.zhkzhx.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> {

    /**
     * File-transfer service created in the constructor from ApiRetrofit.getFileInstance; only
     * downloadFile uses it, while every other request uses the inherited apiServer.
     */
    protected ApiServer apiFileServer;

    public NewsDetailPresenter(NewsDetailView mvpView) {
        super(mvpView);
        apiFileServer = ApiRetrofit.getFileInstance(mvpView).getApiService();
    }


    /**
     * 获取新闻详情
     */
    public void getDetail(String id, String siteId) {
        HashMap<String, String> map = new HashMap<>();
        // The siteId argument goes in under "docId", and id is passed separately to getNewsDetail;
        // type "1" and localUrl "0" are fixed.
        map.put("docId", siteId);
        map.put("type", "1");
        map.put("localUrl", "0");
        addDisposable(apiServer.getNewsDetail(id, map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel indexBaseBean) {
                LogUtils.i("呜呜呜呜呜===================" + indexBaseBean.getData());
                // This handler does not test the code, so any response reaches
                // getNewsDetailSuccess, with its data cast to NewsDetailBean.
                baseView.getNewsDetailSuccess((NewsDetailBean) indexBaseBean.getData());
            }

            @Override
            public void onError(String msg) {
                Log.e("详情失败",msg);
                if (baseView != null) {
                    baseView.showError( msg);
                }
            }
        });
    }


    /**
     * 下载文件
     *
     * @param url
     */
    public void downloadFile(String url, String userId) {
        HashMap<String, String> map = new HashMap<>();
        // The user id travels under the key "sid" as the only query field beside the url.
        map.put("sid",userId);

        // Both subscribeOn and the first observeOn use Schedulers.io(), so the disk work in
        // doOnNext runs off the main thread; only after the second observeOn do the observer
        // callbacks move to the main thread.
        apiFileServer.downloadNews(url, map)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // The name is the current time in milliseconds plus ".zip", such as
                        // 1234567.zip. The file is written under getFilesDir, copied into
                        // getFilePath under the same name, and then the copy in getFilesDir is
                        // deleted.
                        String outputFile = System.currentTimeMillis() + ".zip"; //12345678.zip 下载的压缩文件名
                        // If writing throws, the consumer fails, the copy and delete are skipped,
                        // and RxJava routes the exception to onError below.
                        writeResponseToDisk(FileManager.getFilesDir() + File.separator + outputFile, responseBody);
                        FileManager.copyFile(FileManager.getFilesDir() + File.separator + outputFile,
                                FileManager.getFilePath() + File.separator, outputFile);
                        FileUtil.deleteFile(FileManager.getFilesDir() + File.separator + outputFile);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            // This chain is subscribed directly rather than through addDisposable, and the
            // Disposable passed here is not kept.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
            }

            // Failures are logged and reported through showError. The view never receives downloadZip.
            @Override
            public void onError(Throwable e) {
                LogUtils.i("=================test Load down error～   thread name = "
                        + Thread.currentThread().getName());
                if (baseView != null) {
                    baseView.showError(e.getMessage());
                }
            }

            // Runs on the main thread after doOnNext has finished, giving the view the directory
            // the archive was copied into.
            @Override
            public void onComplete() {
                baseView.downloadZip(FileManager.getFilePath());
            }
        });
    }


    /**
     * 写入本地文件
     *
     * @param path
     * @param body
     */
    private void writeResponseToDisk(String path, ResponseBody body) {
        // contentLength becomes the total that is used only for the progress log.
        File file = new File(path);
        writeFileFromIS(file, body.byteStream(), body.contentLength());
    }

    /**
     * 写入本地文件
     *
     * @param file 文件路径
     * @param is   输入流
     */
    private static int sBufferSize = 1024 * 8;

    /**
     * Streams is into file in 8 KB chunks. Both streams are closed in finally, whether or not
     * writing succeeded. Errors are logged; a failed write is rethrown as an unchecked exception.
     */
    private void writeFileFromIS(File file, InputStream is, long totalLength) {
        OutputStream os = null;
        // When the file is missing, its parent directory and the file are created first; a
        // creation failure is only logged, and the FileOutputStream below then raises its own
        // error.
        if (!file.exists()) {
            if (!file.getParentFile().exists()) file.getParentFile().mkdir();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.i("=================create file error～   thread name = "
                        + Thread.currentThread().getName());
            }
        }
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            byte[] data = new byte[sBufferSize];
            int len;
            long curLength = 0;
            // Each pass copies up to sBufferSize (8192) bytes; read returns -1 at the end of the
            // stream, which ends the loop.
            while ((len = is.read(data, 0, sBufferSize)) != -1) {
                os.write(data, 0, len);
                curLength += len;
                // Progress is a whole percentage computed in long arithmetic: with totalLength
                // 20000, after the first 8192 bytes it is 100*8192/20000 = 40.
                int progress = (int) (100 * curLength / totalLength);
                LogUtils.i("=================down progress = " + progress);
            }
            LogUtils.i("=================down complete file.getAbsolutePath() = " + file.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i("=================down fail");
            // Wrapping the IOException makes it unchecked, so it escapes the doOnNext consumer and
            // fails the download stream.
            throw new RuntimeException(e);
        } finally {
            // Each stream is closed in its own try, so a failure closing the input does not stop
            // the output from being closed.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os != null) os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取新闻点赞、收藏等状态信息
     *
     * @param articleId
     */
    public void getArticleInfoData(String articleId, String userid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("userid", userid);
        addDisposable(apiServer.getArticleInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The data is cast to NewsDetailInfoBean and forwarded whatever the response code.
                baseView.getNewsStatusSuccess((NewsDetailInfoBean) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 添加浏览记录
     *
     * @param articleId
     */
    public void addNewsSee(String articleId, String userid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("userid", userid);
        addDisposable(apiServer.saveBrowsing(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The whole model is forwarded, so the view decides what a non-200 response means.
                baseView.addNewsSeeSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }


    /**
     * 收藏
     */
    public void collectNews(String articleId, String infotype, String articleIntro, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("infotype", infotype);
        map.put("articleIntro", articleIntro);
        map.put("status", status);
        // The user id and nickname are read from the user cache at call time, not taken from the
        // arguments.
        map.put("userid", BaseApplication.getInstance().getUserCache().getUserId());
        map.put("username", BaseApplication.getInstance().getUserCache().getNickname());
        addDisposable(apiServer.collectArticle(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The status argument is captured and returned beside the model, so the view knows
                // which state was requested when the reply arrives.
                baseView.collectStatus(baseModel, status);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 添加收藏
     */
    public void addCollection(String docId, String flag){
        HashMap<String, String> map = new HashMap<>();
        // collectionId is always sent as "0"; only docId and flag vary. The success handler does
        // nothing, so the view hears only of errors.
        map.put("collectionId", "0");
        map.put("docId", docId);
        map.put("flag", flag);
        addDisposable(apiServer.collectNews(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel indexBaseBean) {

            }

            @Override
            public void onError(String msg) {
                if (baseView != null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 喜欢
     */
    public void likeNews(String articleId, String articleIntro, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("articleIntro", articleIntro);
        map.put("status", status);
        map.put("userid", BaseApplication.getInstance().getUserCache().getUserId());
        map.put("username", BaseApplication.getInstance().getUserCache().getNickname());
        addDisposable(apiServer.giveLikeArticle(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // As in collectNews, the requested status goes back to the view with the model.
                baseView.likeStatus(baseModel, status);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 评论
     *
     * @param articleId
     * @param infotype
     * @param articleIntro
     * @param comment
     */
    public void commentNews(String articleId, String infotype, String articleIntro, String comment) {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("infotype", infotype);
        map.put("articleIntro", articleIntro);
        map.put("comment", comment);
        // The comment text and article fields come from the arguments and the user fields from the
        // cache; the model is forwarded whatever its code.
        map.put("userid", BaseApplication.getInstance().getUserCache().getUserId());
        map.put("username", BaseApplication.getInstance().getUserCache().getNickname());
        addDisposable(apiServer.commentArticle(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.commentNews(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 获取审核详情
     */
    public void getExamineData(String sid, String id) {
        // The single id is wrapped in a one-element array under "sid", and
        // RetrofitUtils.jsonListRequestBody builds the body from that map; the sid argument is
        // passed to getExamineData separately.
        String[] ids = new String[]{id};
        HashMap<String, String[]> map = new HashMap<>();
        map.put("sid", ids);
        addDisposable(apiServer.getExamineData(sid, RetrofitUtils.jsonListRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel indexBaseBean) {
                Log.e("获取审核详情",String.valueOf(indexBaseBean.getData()));
                ((NewsDetailView) baseView).getExamineTextSuccess((List) indexBaseBean.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Concatenating with "" turns a null message into the text "null" rather than
                    // passing null.
                    baseView.showError("" + msg);
                }
            }
        });

    }

}
