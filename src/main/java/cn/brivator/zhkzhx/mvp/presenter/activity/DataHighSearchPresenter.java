/*
 * Backs a three-level region picker. The first level is built locally from two parallel
 * string-array resources. Lower levels are fetched per parent id and handed to the view together
 * with that parent id. When the selection is collected, getSelectItem gathers checked entries from
 * the lower-level map and the first-level list, and duplicateRemoval collapses repeats by id.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import android.content.Context;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.mvp.view.activity.DataHighSearchView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHighSearchPresenter extends BasePresenter<DataHighSearchView> {

    public DataHighSearchPresenter(DataHighSearchView view) {
        super(view);
    }

    //获取一级数据
    public List<RegionalBean.Content> getFirstData(Context ct) {
        // Names and codes are paired by index, so rank_area_code must have at least as many
        // entries as rank_area. Entry 0 is explicitly set unchecked, and the rest keep the Content
        // default.
        String[] areaName = ct.getResources().getStringArray(R.array.rank_area);
        String[] areaCode = ct.getResources().getStringArray(R.array.rank_area_code);
        List<RegionalBean.Content> first = new ArrayList<>();
        for (int i = 0; i < areaName.length; i++) {
            RegionalBean.Content content = new RegionalBean.Content();
            content.setName(areaName[i]);
            content.setId(areaCode[i]);
            if (i == 0) {
                content.setChecked(false);
            }
            first.add(content);
        }
        return first;
    }

    //获取二级三级数据
    public void getContent(String id, boolean checked) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "0");
        map.put("pageSize", "100");
        map.put("parentId", id);
        addDisposable(apiServer.getAreaList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Every child is stamped with the parent's checked state as preSelected, so
                // children of an already checked parent are marked before the user touches them.
                // getSelectItem later skips such preselected entries.
                RegionalBean regionalBean = (RegionalBean) baseModel.getData();
                for (int i = 0; i < regionalBean.getContent().size(); i++) {
                    regionalBean.getContent().get(i).setPreSelected(checked);
                }
                baseView.updateRegoinalContent(regionalBean, id);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    //获取选中的三级 二级 一级数据,并去掉重复
    public List<RegionalBean.Content> getSelectItem(Map<String, List<RegionalBean.Content>> map, List<RegionalBean.Content> firstList) {
        List<RegionalBean.Content> selected = new ArrayList<>();
        //如果全国被选中,不再取二级数据
        if (firstList.get(0).isChecked()) {
            selected.add(firstList.get(0));
        } else {
            //所有被选中省份的二级数据都在map中,先找二级
            for (Map.Entry<String, List<RegionalBean.Content>> entry : map.entrySet()) {
                List<RegionalBean.Content> child = entry.getValue();
                for (int j = 0; j < child.size(); j++) {
                    // Only children that are checked and were not preselected count, so a child
                    // checked solely because its parent was checked is not added on its own.
                    if (child.get(j).isChecked() && !child.get(j).isPreSelected()) {
                        selected.add(child.get(j));
                    }
                }
            }
        }
        //再判断一级数据
            for (int k = 0; k < firstList.size(); k++) {
                if (firstList.get(k).isChecked() && !firstList.get(k).isPreSelected()) {
                    selected.add(firstList.get(k));
                }
            }

        //去掉所有重复的数据
        return duplicateRemoval(selected);
    }

    //去掉重复数据
    public List<RegionalBean.Content> duplicateRemoval(List<RegionalBean.Content> list) {
        List<RegionalBean.Content> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Keeps the first occurrence of each id in order: for ids A, B, A the result is A, B.
            // Element 0 is seeded before the inner scan, which then finds it and does not add it
            // again. An empty input returns an empty list, and every id must be non-null because
            // equals is called on it.
            if (newList.size() == 0) {
                //遍历第一个数据直接添加
                newList.add(list.get(0));
            }
            boolean flag = false;
            for (int j = 0; j < newList.size(); j++) {
                if (list.get(i).getId().equals(newList.get(j).getId())) {
                    flag = true;
                }
            }
            if (!flag) {
                newList.add(list.get(i));
            }
        }
        return newList;
    }
}
