/*
 * Fetches study themes, paged study news for one group and the detail of one news item. Each
 * result is cast and passed to the view without checking the code, and failures go to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.special.StudyNewsBean;
import cn.brivator.zhkzhx.bean.special.StudyNewsDetailBean;
import cn.brivator.zhkzhx.mvp.view.activity.StudyActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class StudyActivityPresenter extends BasePresenter<StudyActivityView>
{

    public StudyActivityPresenter(StudyActivityView view)
    {
        super(view);
    }

    public void getStudyTemeData()
    {
        addDisposable(apiServer.getStudyThemeList(), new BaseObserver(baseView)
        {
            @Override
            public void onSuccess(BaseModel baseModel)
            {
                // The raw List cast does not check the element type.
                baseView.getStudyThemeSuccess((List) baseModel.getData());
            }

            @Override
            public void onError(String error)
            {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void getStudyNewsData(String objID, String groupName,int pageNum)
    {
        // All values are strings, with pageNum converted from the int; pages hold 20 items.
        HashMap params = new HashMap<>();
        params.put("groupName", groupName);
        params.put("pageNum", pageNum+"");
        params.put("pageSize", "20");
        addDisposable(apiServer.getStudyNewsList(objID, params), new BaseObserver(baseView)
        {
            @Override
            public void onSuccess(BaseModel baseModel)
            {
                baseView.getStudyNewsSuccess((StudyNewsBean) baseModel.getData());
            }

            @Override
            public void onError(String error)
            {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void getStudyNewsDetailData(String objID,String sid)
    {
        HashMap<String, String> params = new HashMap<>();
        // sid travels in a JSON body, while objID goes to the request as its own argument.
        params.put("sid",sid);

        addDisposable(apiServer.getStudyNewsDetail(objID, RetrofitUtils.jsonRequestBody(params)), new BaseObserver(baseView)
        {
            @Override
            public void onSuccess(BaseModel baseModel)
            {
                baseView.getStudyNewsDetailSuccess((StudyNewsDetailBean) baseModel.getData());
            }

            @Override
            public void onError(String error)
            {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }
}
