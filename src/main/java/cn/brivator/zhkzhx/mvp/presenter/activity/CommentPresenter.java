/*
 * Requests one page of comments for the current user and passes the raw list to a CommentView,
 * with failed requests sent to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.mvp.view.activity.CommentView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class CommentPresenter extends BasePresenter<CommentView> {

    public CommentPresenter(CommentView view) {
        super(view);
    }

    //获取评论表
    public void getCommentList(int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        // Pages hold 20 items. The user id comes from getUserIdDefault rather than getUserId,
        // which the browsing and feedback presenters use. Responses with codes other than 200 are
        // dropped without any callback.
        map.put("userId", BaseApplication.getInstance().getUserCache().getUserIdDefault());

        addDisposable(apiServer.getCommentList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.getCommentListSuccess((List) baseModel.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
