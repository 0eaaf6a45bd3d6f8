/*
 * Lists the image-type examine items passed in the "data" argument, split into two groups that the
 * user switches between with a radio group. initView reads the arguments and sorts items whose
 * errorTypeFlag is "错误" into one list and all other items into a second. It then shows the first
 * group. initData swaps the chosen list into the adapter, or shows the no-data view when that list
 * is empty. The presenter callback only logs what it receives.
 */
package cn.brivator.zhkzhx.widget.bottomDialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.adapter.ExamineImgAdapter;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.databinding.FragmentExamineTextBinding;
import cn.brivator.zhkzhx.fragment.BaseFragment;
import cn.brivator.zhkzhx.mvp.presenter.fragment.ExamineFragmentPresenter;
import cn.brivator.zhkzhx.mvp.view.fragment.ExamineFragmentView;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses the text fragment's view binding, so it relies on that layout's recycler, radio group and
 * no-data views.
 */
public class FragmentExamineImg extends BaseFragment<FragmentExamineTextBinding, ExamineFragmentPresenter> implements ExamineFragmentView, View.OnClickListener, DataSearchResultAdapter.OnItemClickListener {
    private String sid;
    private ExamineImgAdapter dataSearchResultAdapter;
    /**
     * Refers to whichever group initData last selected; it starts as an empty list for
     * constructing the adapter.
     */
    private List<ExamineBean.ResultVoListBean> beans=new ArrayList<>();

    /**
     * All items from the arguments; split into the two lists below.
     */
    private List<ExamineBean.ResultVoListBean> beans_all;
    private List<ExamineBean.ResultVoListBean> beans_correct=new ArrayList<>();
    private List<ExamineBean.ResultVoListBean> beans_prompt=new ArrayList<>();

    @Override
    protected FragmentExamineTextBinding getViewBinding() {
        return FragmentExamineTextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ExamineFragmentPresenter createPresenter() {
        return new ExamineFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        binding.mediaSourceRecycleNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        //添加分割线
        binding.mediaSourceRecycleNews.addItemDecoration(new CustomDecoration(getActivity(), 1));
        dataSearchResultAdapter = new ExamineImgAdapter(getActivity(), beans);
        binding.mediaSourceRecycleNews.setAdapter(dataSearchResultAdapter);

        binding.examineRadiobt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // examine_correct shows group 0 and examine_prompt shows group 1; other ids are
                // ignored.
                switch (i){
                    case R.id.examine_correct:
                        initData(0);
                        break;
                    case R.id.examine_prompt:
                        initData(1);
                        break;
                }
            }
        });

        Bundle bundle = getArguments();
        beans_all=bundle.getParcelableArrayList("data");
        // Both groups are cleared before splitting, so a repeated initView does not add the items
        // twice.
        if(beans_prompt!=null){
           beans_prompt.clear();
        }
        if(beans_correct!=null){
            beans_correct.clear();
        }
        if(beans_all!=null&&beans_all.size()>0){
            for (int j = 0; j < beans_all.size(); j++) {
                ExamineBean.ResultVoListBean bean = beans_all.get(j);
                // The literal is the receiver, so a null flag falls into the second group without
                // an exception; for example flags "错误", another value and null give one item in
                // the first group and two in the second.
                if("错误".equals(bean.errorTypeFlag)){
                    beans_correct.add(bean);
                }else {
                    beans_prompt.add(bean);
                }
            }
        }
        // Shows the first group initially, whichever radio button the layout checks.
        initData(0);
    }

    private void initData(int flag) {
        // Flag 0 selects the first group and any other value selects the second. An empty group
        // hides the list and shows the no-data view without calling setData, so the adapter keeps
        // its previous data.
        if(flag==0){
            beans=beans_correct;
        }else {
            beans=beans_prompt;
        }
        Log.e("审核数据",(beans==null)+"");
        if(beans!=null&&beans.size()>0){
            binding.mediaSourceRecycleNews.setVisibility(View.VISIBLE);
            dataSearchResultAdapter.setData(beans);
            binding.mediaSourceNoData.setVisibility(View.GONE);
        }else {
            binding.mediaSourceNoData.setVisibility(View.VISIBLE);
            binding.mediaSourceRecycleNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getExamineTextSuccess(List<ExamineBean> list) {
        Log.e("获取网络请求", list.toString());
    }

    @Override
    public void OnItemClick(View view, int position) {

    }
}
