/*
 * Shows video examination results in a bottom-dialog fragment, using the same layout binding as
 * the text variant but a video adapter. initView splits the results from the fragment arguments by
 * their error flag into two field lists. The radio group then calls initData to pick which list
 * the adapter shows, and an empty pick switches to the no-data view. The presenter's success
 * callback only writes the response to the log.
 */
package cn.brivator.zhkzhx.widget.bottomDialog;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.adapter.ExamineVideoAdapter;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.databinding.FragmentExamineTextBinding;
import cn.brivator.zhkzhx.fragment.BaseFragment;
import cn.brivator.zhkzhx.mvp.presenter.fragment.ExamineFragmentPresenter;
import cn.brivator.zhkzhx.mvp.view.fragment.ExamineFragmentView;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentExamineVideo extends BaseFragment<FragmentExamineTextBinding, ExamineFragmentPresenter> implements ExamineFragmentView, View.OnClickListener , DataSearchResultAdapter.OnItemClickListener {

    /**
     * Read once per initView from the "data" argument; a missing key leaves it null, and then both
     * split lists end up empty.
     */
    private List<ExamineBean.ResultVoListBean> beans_all;
    private ExamineVideoAdapter dataSearchResultAdapter;
    /**
     * Shares its list with one of the two split lists rather than copying it.
     */
    private List<ExamineBean.ResultVoListBean> beans = new ArrayList<>();
    private List<ExamineBean.ResultVoListBean> beans_correct = new ArrayList<>();
    private List<ExamineBean.ResultVoListBean> beans_prompt = new ArrayList<>();

    private String sid;
    @Override
    protected FragmentExamineTextBinding getViewBinding() {
        // Inflates the text layout, so the recycler, the empty view and the radio group have the
        // same ids as in the text fragment.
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
        dataSearchResultAdapter = new ExamineVideoAdapter(getActivity());
        binding.mediaSourceRecycleNews.setAdapter(dataSearchResultAdapter);
        // Setting the listener does not run it for the button already checked, which is why
        // initView ends with initData(0).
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
        // Throws if the fragment was created without arguments.
        beans_all = getArguments().getParcelableArrayList("data");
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
                // Matching against the literal keeps a null flag from throwing; such an item goes
                // to beans_prompt.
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
     * Any type other than 0 means beans_prompt. A non-empty list makes the recycler visible and
     * the empty view gone, and an empty list does the reverse.
     */
    private void initData(int type) {
        if(type==0){
            beans = beans_correct;
        }else {
            beans = beans_prompt;
        }
        Log.e("审核数据",(beans == null) + "");
        if(beans !=null && beans.size() >0){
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
        // Calls toString on the response, so a null list would throw here.
        Log.e("获取网络请求", listResponse.toString());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void OnItemClick(View v, int posotion) {

    }
}
