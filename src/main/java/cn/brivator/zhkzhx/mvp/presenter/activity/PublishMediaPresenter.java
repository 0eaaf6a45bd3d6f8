/*
 * Drives a media-selection screen: it loads second-level navigation folders and paged media items
 * from the server, and keeps single-choice checked state on the top and second navigation lists.
 * Network results reach PublishMediaView through updateSecondNavigationData and
 * updateMediaContent, and errors through showError. getNavigationData must run first to fill the
 * top bar, since it also checks entry 0; the select helpers then move the check mark by position,
 * and getSelectItem gathers checked media items across every list in a map.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import android.content.Context;
import android.util.Log;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.data.DataNavigationBean;
import cn.brivator.zhkzhx.bean.data.DataNavigationSecondBean;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.mvp.view.activity.PublishMediaView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishMediaPresenter extends BasePresenter<PublishMediaView> {
    public PublishMediaPresenter(PublishMediaView baseView) {
        super(baseView);
    }

    //获取第二导航栏数据
    public void getSecondNavigationData(int pageNum, String parentId) {
        Map<String, String> map = new HashMap<>();
        // The folder list is fetched in one request: page "1" with a size of 10000, so every child
        // of parentId up to 10000 arrives at once.
        map.put("pageNum", "1");
        map.put("pageSize", "10000");
        map.put("parentId", parentId);
        addDisposable(apiServer.getProjectFolder(map), new BaseObserver<DataNavigationSecondBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<DataNavigationSecondBean> model) {
                baseView.updateSecondNavigationData(model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getContent(int page, String type, String navId) {
        Log.i("", "=================infoType:" + type);
        Log.i("", "=================navId:" + navId);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", Constant.PAGESIZE + "");
        // The other filter keys are sent as empty strings, so of the filters only infoType and
        // navId carry values.
        map.put("infoType", type);
        map.put("keyword", "");
        map.put("sitName", "");
        map.put("channel", "");
        map.put("mediaAreaCode", "");
        map.put("trustSrc", "");
        map.put("navId", navId);
        addDisposable(apiServer.getProjectSource(map), new BaseObserver<PublishMediaBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<PublishMediaBean> model) {
                baseView.updateMediaContent(model.getData());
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
     * Walks each list in the map's own iteration order and keeps checked items in list order; with
     * lists {a:[x checked, y], b:[z checked]} it returns [x, z], and an empty map gives an empty
     * list. The returned list is new, but its items are the same objects.
     */
    public List<PublishMediaBean.PageItems> getSelectItem(Map<String, List<PublishMediaBean.PageItems>> mediaMap) {
        List<PublishMediaBean.PageItems> selectList = new ArrayList<>();
        for (Map.Entry<String, List<PublishMediaBean.PageItems>> entry : mediaMap.entrySet()) {
            List<PublishMediaBean.PageItems> pageItems = entry.getValue();
            for (int i = 0; i < pageItems.size(); i++) {
                if (pageItems.get(i).isChecked()) {
                    selectList.add(pageItems.get(i));
                }
            }
        }
        return selectList;
    }

    /**
     * 获取高级搜索顶部导航栏数据
     *
     * @param context
     */
    public void getNavigationData(Context context, List<DataNavigationBean> navigationBeans) {
        String[] navigation = context.getResources().getStringArray(R.array.hight_search_navigation);//名称
        String[] navigationId = context.getResources().getStringArray(R.array.hight_search_navigation_value);//通用值
        String[] navigationSecondId = context.getResources().getStringArray(R.array.hight_search_navigation_value_second);//搜索值
        // The three resource arrays are read in parallel by index, so the two id arrays need at
        // least as many entries as the name array or this throws. Items are appended, not
        // replaced, so a second call on the same list duplicates them.
        for (int i = 0; i < navigation.length; i++) {
            DataNavigationBean dataNavigationBean = new DataNavigationBean(navigation[i], navigationSecondId[i], navigationId[i]);
            navigationBeans.add(dataNavigationBean);
        }
        // The first entry starts checked; this throws if the list is still empty, for example when
        // the name array has no entries.
        navigationBeans.get(0).setChecked(true);
    }

    /**
     * 设置顶部导航栏单选
     */
    public List<DataNavigationBean> setNavigationSingleSelect(List<DataNavigationBean> navigationBeans, int position) {
        // Checks exactly the entry at position and clears the rest; a position outside 0..size-1
        // leaves every entry unchecked. The same list is changed in place and returned.
        for (int i = 0; i < navigationBeans.size(); i++) {
            if (i == position) {
                navigationBeans.get(i).setChecked(true);
            } else {
                navigationBeans.get(i).setChecked(false);
            }
        }
        return navigationBeans;
    }

    /**
     * 设置第二导航栏单选
     */
    public List<DataNavigationSecondBean.Content> setNavigationSecondSingleSelect(List<DataNavigationSecondBean.Content> navigationBeans, int position) {
        // Same single-choice rule for the second bar: position 2 in a list of 4 gives unchecked,
        // unchecked, checked, unchecked.
        for (int i = 0; i < navigationBeans.size(); i++) {
            if (i == position) {
                navigationBeans.get(i).setChecked(true);
            } else {
                navigationBeans.get(i).setChecked(false);
            }
        }
        return navigationBeans;
    }
}
