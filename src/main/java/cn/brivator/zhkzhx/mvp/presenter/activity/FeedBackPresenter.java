/*
 * Handles the feedback form for a FeedBackView in two independent calls. uploadFile sends one
 * local file as a multipart form and reports the server's list on code 200. addFeedback posts the
 * text, category, contact phone and a picture id string along with the cached user's id and
 * nickname. Passing uploaded ids into the pictureId argument is left to the caller.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.mvp.view.activity.FeedBackView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public FeedBackPresenter(FeedBackView view) {
        super(view);
    }

    //文件上传
    public void uploadFile(String path) {
        File file = new File(path);
        // The file at the given path becomes a form-data part named file with its own file name,
        // plus a type field of "1". Only the parts list is passed to the upload endpoint.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), requestFile)
                .addFormDataPart("type", "1")
                .setType(MultipartBody.FORM)
                .build();

        addDisposable(apiServer.uploadHeaderImg(multipartBody.parts()), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // A non-200 upload still reaches the view, through showError with the server's
                // message.
                if (baseModel.getCode() == 200) {
                    baseView.uploadSuccess((List) baseModel.getData());
                } else {
                    baseView.showError((String) baseModel.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView!=null) {
                    baseView.showError( msg );
                }
            }
        });
    }

    //发布意见
    public void addFeedback(String content, String ideaType, String ids, String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("ideaType", ideaType);
        map.put("pictureId", ids);
        map.put("phone", phone);
        // User id and nickname are read from the user cache at send time. On 200 the view only
        // gets a bare feedbackSuccess call, and other codes produce no callback.
        map.put("userId", BaseApplication.getInstance().getUserCache().getUserId());
        map.put("userName", BaseApplication.getInstance().getUserCache().getNickname());
        addDisposable(apiServer.addFeedback(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.feedbackSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView!=null) {
                    baseView.showError( msg );
                }
            }
        });
    }
}
