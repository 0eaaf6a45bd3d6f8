/*
 * Loads and edits the current user's profile and avatar. getUserInfo fetches the profile, copies
 * the nickname into the application's user cache and hands the bean to the view. uploadHeader
 * posts an image file as multipart form data and gives the whole reply to uploadSuccess, while
 * updateHeader sends an avatar string to be saved and signals updateHeaderSuccess with no data.
 * Transport failures go to showError in every method, and the two avatar calls also send non-200
 * replies there.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.mvp.view.activity.UserinfoView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UserinfoView> {

    /**
     * Refers to the same object as baseView; the callbacks use baseView instead.
     */
    UserinfoView userinfoView;
    public UserInfoPresenter(UserinfoView baseView) {
        super(baseView);
        userinfoView=baseView;
    }
    public void getUserInfo(){
        addDisposable(apiServer.getUserInfo(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode()==200){
                    // The nickname is appended to "", so a null userNick is stored as the text
                    // "null". The cache is written before the view is notified, so the view can
                    // already read the new name from it.
                    BaseApplication.getInstance().getUserCache().setNickname(""+((UserInfoBean)model.getData()).userNick);
                    baseView.getUserInfoSuccess((UserInfoBean)model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void uploadHeader(String imgPath){
        File file = new File(imgPath);
        // Sets the part's type to the generic multipart/form-data, not an image type. The part is
        // named "file" and uses only the file's own name, so "/sdcard/a.jpg" is sent as "a.jpg".
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), requestFile)
                .setType(MultipartBody.FORM)
                .build();
        // Only the body's list of parts is passed, not the built body.
        addDisposable(apiServer.uploadImg(body.parts()), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode()==200){
                    baseView.uploadSuccess(model);
                }else {
                    // Unlike getUserInfo, a non-200 reply is shown as an error, with the server
                    // message cast to String.
                    baseView.showError((String) model.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void updateHeader(String avatar){
        HashMap<String, String>map=new HashMap<>();
        map.put("avatar",avatar);
        addDisposable(apiServer.updateUserHead(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode()==200){
                    // The callback carries nothing; a view that needs the new avatar must keep the
                    // value it passed in.
                    baseView.updateHeaderSuccess();
                }else {
                    baseView.showError((String) model.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
