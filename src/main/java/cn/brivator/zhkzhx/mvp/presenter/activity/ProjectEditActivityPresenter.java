/*
 * Backs the project term editing screen: it loads a term's detail and saves or submits it as a
 * JSON object body. It also serves a region picker. The picker starts from a local list that
 * getFirstData builds out of string resources. getContent then fetches child regions, each tagged
 * with a pre-selected flag. getSelectItem and duplicateRemoval turn the picker's checked state
 * into a single list of new choices with no repeated ids. chageBean and chageRecodBean convert
 * media items between the PublishMediaBean and TermDetailBean shapes, in both directions.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import android.content.Context;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.project.TermDetailBean;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectEditActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProjectEditActivityPresenter extends BasePresenter<ProjectEditActivityView> {

    public ProjectEditActivityPresenter(ProjectEditActivityView baseView) {
        super(baseView);
    }

    /**
     * Sends the id as a plain map and casts the reply data to TermDetailBean for the view.
     */
    public void getTermDetailData(String id){
        HashMap<String,String >params = new HashMap<>();
        params.put("id",id);
        addDisposable(apiServer.getProjectDesc(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getProjectTermDetailSuccess((TermDetailBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Sends the caller's map unchanged as a JSON object body. getSubmitTerm below uses the same
     * form but a different endpoint and callback.
     */
    public void getSaveTerm(HashMap<String,Object> params){

        addDisposable(apiServer.createProjectDesc(RetrofitUtils.jsonObjectRequestBody(params)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getSaveTermSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getSubmitTerm(HashMap<String,Object>params){

        addDisposable(apiServer.submitProjectDesc(RetrofitUtils.jsonObjectRequestBody(params)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getSubmitTermSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    //获取一级栏目 地域信息
    public List<RegionalBean.Content> getFirstData(Context context){
        // Builds the list without any request by pairing the two resource arrays by index, so the
        // third name gets the third code. rank_area_code must hold at least as many entries as
        // rank_area, or the loop throws ArrayIndexOutOfBoundsException.
        List<RegionalBean.Content> content = new ArrayList<>();
        String[] rank_area = context.getResources().getStringArray(R.array.rank_area);
        String[] rank_area_code = context.getResources().getStringArray(R.array.rank_area_code);


        for (int i = 0; i < rank_area.length; i++) {
            RegionalBean.Content mContent = new RegionalBean.Content();
            mContent.setName(rank_area[i]);
            mContent.setId(rank_area_code[i]);
            content.add(mContent);
        }

        return content;
    }

    /**
     * Asks for up to 100 children of mediaAreaCode, on page "0", in one request. It then sets
     * every returned item's preSelected flag to isSelected, so the caller decides whether the
     * whole batch counts as already chosen. The parent code is returned with the list so the view
     * knows which branch it belongs to.
     */
    public void getContent(final String mediaAreaCode, final boolean isSelected){
        HashMap<String,String> params = new HashMap<>();

        params.put("pageNum", "0");
        params.put("pageSize", "100");
        params.put("parentId",mediaAreaCode);
        addDisposable(apiServer.getAreaList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                RegionalBean regionalBean = (RegionalBean) model.getData();
                for(int i=0;i<regionalBean.getContent().size();i++){
                    regionalBean.getContent().get(i).setPreSelected(isSelected);
                }
                baseView.updateRegoinalContent(regionalBean,mediaAreaCode);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    //获取已选择的item
    public List<RegionalBean.Content> getSelectItem(Map<String, List<RegionalBean.Content>> hashmap, List<RegionalBean.Content> selectList) {
        List<RegionalBean.Content> allSelectlist = new ArrayList<>();

        // selectList must not be empty, because element 0 is read first. When that first entry is
        // checked, it is the only entry taken on this side and the map is skipped. Otherwise,
        // every list in the map contributes its items that are checked but not pre-selected.
        if(selectList.get(0).isChecked()){
            allSelectlist.add(selectList.get(0));
        }else {//非全部
            Iterator<Map.Entry<String, List<RegionalBean.Content>>> iterator = hashmap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<RegionalBean.Content>> next = iterator.next();
                List<RegionalBean.Content> mSelectlist = next.getValue();
                for (int i = 0; i < mSelectlist.size(); i++) {
                    if(mSelectlist.get(i).isChecked()&&!mSelectlist.get(i).isPreSelected()){ //是否选中
                        allSelectlist.add(mSelectlist.get(i));
                    }
                }
            }
        }


        // Items of selectList are then added by the same checked-and-not-pre-selected rule, which
        // can repeat entries already taken from the map. For example, map list [A checked, B] with
        // selectList [first unchecked, A checked, C checked] gives A, A, C, which is returned as
        // A, C.
        for (int i = 0; i < selectList.size(); i++) { //需要去重
            if(selectList.get(i).isChecked()&&!selectList.get(i).isPreSelected()){ //是否选中
                allSelectlist.add(selectList.get(i));
            }
        }


        return duplicateRemoval(allSelectlist); //List去重
    }

    /**
     * Keeps the first item for each id and drops later ones, in order. For every input item it
     * scans the whole result list, so the cost grows with the square of the size. The first item
     * is added by the size check and then found by the scan, so it is not added twice. An input
     * item with a null id throws NullPointerException at equals.
     */
    public List<RegionalBean.Content> duplicateRemoval(List<RegionalBean.Content> selectList) {
        List<RegionalBean.Content> bean = new ArrayList<>();
        int i;
        for (i = 0; i < selectList.size(); i++) { //需要去重
            if(bean.size()==0){
                bean.add(selectList.get(i));
            }
            boolean hasBean = false;
            for (int t = 0; t < bean.size(); t++) {
                if(selectList.get(i).getId().equals(bean.get(t).getId())){ //已在结果中
                    hasBean = true;
                }
            }
            if(!hasBean){
                bean.add(selectList.get(i));
            }

        }

        return bean;
    }

    /**
     * Copies each PageItems field into a new RecordsBean, keeping the order. sourceChannelType
     * arrives as text and is parsed to an int, so a null or non-numeric value throws
     * NumberFormatException and aborts the whole conversion.
     */
    public List<TermDetailBean.RecordsBean> chageBean(List<PublishMediaBean.PageItems> selectList){
        List<TermDetailBean.RecordsBean> bean = new ArrayList<>();

        for (int i = 0; i < selectList.size(); i++) {
            TermDetailBean.RecordsBean records = new TermDetailBean.RecordsBean();
            records.belonging = selectList.get(i).getBelonging();
            records.belonging_m = selectList.get(i).getBelonging_m();
            records.id =  selectList.get(i).getId();
            records.content = selectList.get(i).getContent();
            records.sourceId = selectList.get(i).getSourceId();
            records.sourceName = selectList.get(i).getSourceName();
            records.sourceChannel =  selectList.get(i).getSourceChannel();
            records.sourceChannelId =  selectList.get(i).getSourceChannelId();
            records.ssid =  selectList.get(i).getSsid();
            records.sourceChannelType =  Integer.parseInt(selectList.get(i).getSourceChannelType());


            bean.add(records);
        }
        return bean;
    }


    /**
     * Reverses chageBean into a new list. sourceChannel, sourceChannelId and sourceChannelType are
     * turned into text by concatenation, so a type of 3 becomes "3".
     */
    public List<PublishMediaBean.PageItems> chageRecodBean(List<TermDetailBean.RecordsBean> selectList){
        List<PublishMediaBean.PageItems> bean = new ArrayList<>();

        for (int i = 0; i < selectList.size(); i++) {
            PublishMediaBean.PageItems items = new PublishMediaBean.PageItems();
            items.setId(selectList.get(i).id);
            items.setBelonging(selectList.get(i).belonging);
            items.setBelonging_m(selectList.get(i).belonging_m);
            items.setContent(selectList.get(i).content);
            items.setSourceId(selectList.get(i).sourceId);
            items.setSourceName(selectList.get(i).sourceName);
            items.setSourceChannel(""+selectList.get(i).sourceChannel);
            items.setSourceChannelId(""+selectList.get(i).sourceChannelId);
            items.setSsid(selectList.get(i).ssid);
            items.setSourceChannelType(""+selectList.get(i).sourceChannelType);


            items.setId(selectList.get(i).id);
            items.setId(selectList.get(i).id);
            items.setId(selectList.get(i).id);
            items.setId(selectList.get(i).id);
            items.setId(selectList.get(i).id);
            bean.add(items);
        }
        return bean;
    }


}
