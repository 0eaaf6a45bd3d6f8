/*
 * Loads news, site lists, property details and child regions for a screen keyed by object id, and
 * builds region selections locally. The network methods send a request, cast the returned data and
 * pass it to the view, with failures sent to showError. getFirstData builds the top-level region
 * list from two resource arrays, getContent fetches the children of one area and marks them
 * preSelected, and getSelectItem collects the newly checked regions, after which duplicateRemoval
 * keeps one entry per id.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import android.content.Context;
import android.util.Log;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.special.StaidlyPropertyDetailBean;
import cn.brivator.zhkzhx.bean.special.StaidlySiteBean;
import cn.brivator.zhkzhx.mvp.view.activity.StaidlyActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaidlyActivityPresenter extends BasePresenter<StaidlyActivityView> {

    public StaidlyActivityPresenter(StaidlyActivityView view) {
        super(view);
    }

    public void getStaidlyNewsData(String objID, HashMap<String,Object> params,int pageNum) {
        // Writes into the caller's map, overwriting any pageNum and pageSize, so a reused map
        // keeps these values; pages hold 20 items.
        params.put("pageNum", pageNum+"");
        params.put("pageSize", "20");
        addDisposable(apiServer.getObjectDataSearchNewsList(objID,params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The data goes to the view without checking the code and must be a NewsListBean.
                baseView.getStaidlyNewsSuccess((NewsListBean)baseModel.getData());
            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void getStaidlySelectSite(String objID, HashMap<String,Object> params,int pageNum,String objName) {
        params.put("pageNum", pageNum+"");
        // Asks for up to 200 sites per page; objName is not sent and is only handed back to the
        // view with the result.
        params.put("pageSize", "200");
        addDisposable(apiServer.getSelectSiteList(objID,params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                Log.e("获取baseModel",baseModel.toString()+"*");
                baseView.getStaidlySelectSiteSuccess((StaidlySiteBean)baseModel.getData(),objName);
            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void getStaidlyPropertiesDetail(String objName, String requestBody,int id) {
        HashMap<String, String> params = new HashMap<>();
        // The requestBody string becomes the "id" field of a JSON body; the int id is not sent and
        // only goes back to the view with the result.
        params.put("id", requestBody);

        addDisposable(apiServer.getStaidlyPropertiesDetailList(RetrofitUtils.jsonRequestBody(params)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                Log.e("获取baseModel",baseModel.toString()+"*");
                baseView.getStaidlyPropertiesDetailSuccess((StaidlyPropertyDetailBean)baseModel.getData(),id);
            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }


    public List<RegionalBean.Content> getFirstData(Context context) {
    List<RegionalBean.Content> datas = new ArrayList<>();
    // The two arrays are paired by index, name at i with code at i; a shorter code array throws
    // ArrayIndexOutOfBoundsException and extra codes are ignored.
    String[] strings = context.getResources().getStringArray(R.array.rank_area);
    String[] strings1 = context.getResources().getStringArray(R.array.rank_area_code);
    for (int i = 0; i < strings.length; i++) {
        RegionalBean.Content content = new RegionalBean.Content();
        content.setName(strings[i]);
        content.setId(strings1[i]);
        // Only the first entry is set unchecked explicitly; the rest keep the default state of
        // Content.
        if(i==0) content.setChecked(false);
        datas.add(content);
    }
    return datas;
}

    public void getContent(final String mediaAreaCode, final boolean isSelected) {
        HashMap<String, String> param = new HashMap<>();
        // Fetches page 0 with up to 100 children of the given area.
        param.put("pageNum", "0");
        param.put("pageSize", "100");
        param.put("parentId", mediaAreaCode);

        addDisposable(apiServer.getAreaList(param), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                RegionalBean regionalBean = (RegionalBean)baseModel.getData();
                // Marks every child preSelected or not as a group, so getSelectItem can skip
                // children that were already chosen before; mediaAreaCode goes back to the view to
                // tell which parent they belong to.
                for (int i = 0; i < regionalBean.getContent().size(); i++) {
                	regionalBean.getContent().get(i).setPreSelected(isSelected);
                }
                baseView.updateRegoinalContent(regionalBean,mediaAreaCode);
            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public List<RegionalBean.Content> getSelectItem(Map<String, List<RegionalBean.Content>> itemMap, List<RegionalBean.Content> datas1) {
    List<RegionalBean.Content> selectedItems = new ArrayList<>();
    // datas1 must not be empty. If its first entry is checked, only that entry is taken and the
    // children in itemMap are not scanned; otherwise each checked child that is not preSelected is
    // taken.
    if (datas1.get(0).isChecked()) {
        selectedItems.add(datas1.get(0));
    } else {
        for (Map.Entry<String, List<RegionalBean.Content>> contentEntry : itemMap.entrySet()) {
            List<RegionalBean.Content> contentsTemp = contentEntry.getValue();
            for (int i = 0; i < contentsTemp.size(); i++) {
                if (contentsTemp.get(i).isChecked()) {
                    if (!contentsTemp.get(i).isPreSelected())
                        selectedItems.add(contentsTemp.get(i));
                }
            }
        }
    }
    // Top-level entries that are checked and not preSelected are added in both cases, so a checked
    // first entry can be added twice; for example, with entry 0 checked and not preSelected it is
    // added here and above, and duplicateRemoval keeps one copy.
    for (int i = 0; i < datas1.size(); i++) {
        if (datas1.get(i).isChecked()) {
            if (!datas1.get(i).isPreSelected())
                selectedItems.add(datas1.get(i));
        }
    }
    return duplicateRemoval(selectedItems);
}

    public List<RegionalBean.Content> duplicateRemoval(List<RegionalBean.Content> datas) {
        List<RegionalBean.Content> dataTemp = new ArrayList<>();
        // Keeps the first item for each id in input order, comparing each item against all kept so
        // far; ids [A, B, A] give [A, B], and an empty list gives an empty list. In the first pass
        // the empty result receives item 0, which then matches itself, so it is not added twice. A
        // null id throws NullPointerException.
        for (int i = 0; i < datas.size(); i++) {
            if(dataTemp.size()==0){
                dataTemp.add(datas.get(0));
            }
            boolean hasDuplication=false;
            for (int j = 0; j < dataTemp.size(); j++) {
                if (datas.get(i).getId().equals(dataTemp.get(j).getId())) {
                    hasDuplication = true;
                }
            }
            if (!hasDuplication)
                dataTemp.add(datas.get(i));
        }
        return dataTemp;
    }
}
