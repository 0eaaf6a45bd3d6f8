/*
 * Shows examination results in a bottom-dialog fragment, split into two tabs chosen by a radio
 * group. initView reads the results from the fragment arguments, splits them by their error flag
 * into two lists, and initData swaps the displayed list when the checked button changes. Both
 * split lists are fields kept across calls, and beans points at whichever one is on screen. The
 * presenter's success callback only logs the response.
 */
package cn.brivator.zhkzhx.widget.bottomDialog;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.adapter.ExamineAdapter;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.databinding.FragmentExamineTextBinding;
import cn.brivator.zhkzhx.fragment.BaseFragment;
import cn.brivator.zhkzhx.mvp.presenter.fragment.ExamineFragmentPresenter;
import cn.brivator.zhkzhx.mvp.view.fragment.ExamineFragmentView;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentExamineText extends BaseFragment<FragmentExamineTextBinding, ExamineFragmentPresenter> implements ExamineFragmentView, View.OnClickListener , DataSearchResultAdapter.OnItemClickListener {

    /**
     * Unsplit results taken from the "data" argument; stays null when that key is missing, and
     * then both tabs stay empty.
     */
    private List<ExamineBean.ResultVoListBean> beans_all;
    private ExamineAdapter dataSearchResultAdapter;
    /**
     * Holds a reference to beans_correct or beans_prompt itself, not a copy, so the adapter is
     * handed that same split list.
     */
    private List<ExamineBean.ResultVoListBean> beans = new ArrayList<>();
    private List<ExamineBean.ResultVoListBean> beans_correct = new ArrayList<>();
    private List<ExamineBean.ResultVoListBean> beans_prompt = new ArrayList<>();

    private String sid;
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
        binding.mediaSourceRecycleNews.addItemDecoration(new CustomDecoration(getActivity(), 1));
        dataSearchResultAdapter = new ExamineAdapter(getActivity());
        binding.mediaSourceRecycleNews.setAdapter(dataSearchResultAdapter);
        // Fires only on a later change of the checked button; the first list is shown by the
        // explicit initData(0) at the end of this method.
        binding.examineRadiobt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.examine_correct:
                        initData(0);
                        break;
                    case R.id.examine_prompt:
                        initData(1);
                        break;
                }
            }
        });
        // The fragment must have been given arguments, because a null from getArguments() would
        // throw here.
        beans_all = getArguments().getParcelableArrayList("data");
        // Clearing first stops a second initView on the same instance from appending duplicates to
        // the lists kept in fields.
        if(beans_prompt!=null){
            beans_prompt.clear();
        }
        if(beans_correct!=null){
            beans_correct.clear();
        }
        // Items flagged as errors go to the "correct" tab, everything else to the "prompt" tab
        if(beans_all!=null && beans_all.size()>0) {
            for (int i = 0; i < beans_all.size(); i++) {
                ExamineBean.ResultVoListBean  bean = beans_all.get(i);
                // A null flag also lands in beans_prompt, since equals is called on the literal;
                // items flagged error, other and null give one correct entry and two prompt
                // entries.
                if ("错误".equals(bean.errorTypeFlag)){
                    beans_correct.add(bean);
                }else {
                    beans_prompt.add(bean);
                }
            }
        }
        initData(0);
    }

    /**
     * type 0 selects beans_correct and any other value selects beans_prompt. For an empty
     * selection the empty view is shown and the adapter keeps its earlier data behind the hidden
     * list.
     */
    private void initData(int type) {
        if(type==0){
            beans = beans_correct;
        }else {
            beans = beans_prompt;
        }
        Log.e("审核数据",(beans == null) + "");
        if( beans !=null && beans.size() >0){
            binding.mediaSourceRecycleNews.setVisibility(View.VISIBLE);
            dataSearchResultAdapter.setData( beans);
            binding.mediaSourceNoData.setVisibility(View.GONE);
        }else{
            binding.mediaSourceNoData.setVisibility(View.VISIBLE);
            binding.mediaSourceRecycleNews.setVisibility(View.GONE);
        }
    }


    @Override
    public void getExamineTextSuccess(List<ExamineBean> listResponse) {
        Log.e("获取网络请求", listResponse.toString());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void OnItemClick(View v, int posotion) {

    }
}
