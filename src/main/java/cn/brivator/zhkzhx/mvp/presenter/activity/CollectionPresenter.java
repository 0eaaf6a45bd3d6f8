/*
 * Serves a collection screen: it fetches the list of collection groups, fetches the saved items
 * inside one group page by page, and keeps the group tabs single-select. Both requests hand their
 * typed payload to the CollectionView only on code 200 and send transport errors to showError.
 * setTabSingleSelect works purely on the list the caller passes in.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.mine.MineCollectBean;
import cn.brivator.zhkzhx.bean.mine.MineCollectGroupBean;
import cn.brivator.zhkzhx.mvp.view.activity.CollectionView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class CollectionPresenter extends BasePresenter<CollectionView> {

    public CollectionPresenter(CollectionView view) {
        super(view);
    }

    //获取分组下的收藏
    public void getCollectionList(int pageNum, String collectionid) {
        HashMap<String, String> map = new HashMap<>();
        // The int page number is turned into a string by concatenation. Pages hold 20 items and
        // are scoped to the given collectionId.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        map.put("collectionId", collectionid);

        addDisposable(apiServer.getCollectList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.getCollectListSuccess((MineCollectBean) baseModel.getData());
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

    //获取分组列表
    public void getCollectionGroupList() {
        HashMap<String, String> map = new HashMap<>();
        // The group list is requested as a single page starting at 0 with room for 100 groups, so
        // groups beyond 100 are not requested by this call.
        map.put("pageNum", "0");
        map.put("pageSize", "100");
        addDisposable(apiServer.getCollectGroupList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.getCollectGroupListSuccess((MineCollectGroupBean) baseModel.getData());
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

    /**
     * 点击一个按钮实现另外按钮不选中
     */
    public List<MineCollectGroupBean.ContentBean> setTabSingleSelect(List<MineCollectGroupBean.ContentBean> contentBeans, int index) {
        // Rewrites the checked flag of every entry in place and returns the same list object. For
        // size 3 and index 1 the result is false, true, false. An index outside the range leaves
        // every entry unchecked.
        for (int i = 0; i < contentBeans.size(); i++) {
            if (i != index) {
                contentBeans.get(i).setChecked(false);
            } else {
                contentBeans.get(i).setChecked(true);
            }
        }
        return contentBeans;
    }

}
