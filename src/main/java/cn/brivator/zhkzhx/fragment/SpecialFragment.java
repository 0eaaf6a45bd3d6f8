/*
 * Shows a list of special resource libraries behind a permission check and opens a screen for the
 * entry the user taps. Each resume and each pull-to-refresh asks the presenter for the permission
 * tree. That callback loads the library list only when the "特色资源" front-end permission is
 * selected; otherwise it shows the empty view. The list callback fills the adapter. Item clicks
 * read the adapter's data back by position to pick a target activity, and send users who are not
 * logged in to login first.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.SpecialAdapter;
import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.special.SpecialBean;
import cn.brivator.zhkzhx.databinding.FragmentSpecailBinding;
import cn.brivator.zhkzhx.mvp.presenter.fragment.SpecialFragmentPresenter;
import cn.brivator.zhkzhx.mvp.view.fragment.SpecialFragmentView;
import cn.brivator.zhkzhx.ui.LoadUrlActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.ui.special.FrontActivity;
import cn.brivator.zhkzhx.ui.special.OrganActivity;
import cn.brivator.zhkzhx.ui.special.PeopleActivity;
import cn.brivator.zhkzhx.ui.special.StaidlyActivity;
import cn.brivator.zhkzhx.ui.special.StudyActivity;
import cn.brivator.zhkzhx.utils.LogUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSExtrasBuilder;

import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, its own adapter's click listener and the refresh layout's
 * listener, so the results of all three flows arrive in this one class.
 */
public class SpecialFragment extends BaseFragment<FragmentSpecailBinding, SpecialFragmentPresenter> implements SpecialFragmentView, SpecialAdapter.OnItemClickListener, OnRefreshListener {
    public static final String TAG = "SpecialFragment";
    /**
     * Created in initView and the only holder of item data; OnItemClick indexes its getData() by
     * the clicked position, so the list shown and the list read are the same object.
     */
    private SpecialAdapter specialAdapter;

    @Override
    protected FragmentSpecailBinding getViewBinding() {
        return FragmentSpecailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SpecialFragmentPresenter createPresenter() {
        return new SpecialFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        binding.fragmentSpecialRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        specialAdapter = new SpecialAdapter(getActivity());
        binding.fragmentSpecialRecycle.setAdapter(specialAdapter);
        specialAdapter.setOnItemClickListener(this);
        binding.fragmentSpecialRefresh.setOnRefreshListener(this);
        // Content is blocked while a refresh runs, the header pushes the content down instead of
        // overlaying it, and nested scrolling is turned off.
        binding.fragmentSpecialRefresh.setDisableContentWhenRefresh(true);
        binding.fragmentSpecialRefresh.setEnableHeaderTranslationContent(true);
        binding.fragmentSpecialRefresh.setEnableNestedScroll(false);
    }

    /**
     * Called only from getDataIssueCheckSuccess after the permission check passes; the result
     * comes back through getSpecialListSuccess.
     */
    private void initData() {
        mPresenter.getSpecialList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both success callbacks close this dialog. When the permission check passes, the dialog
        // is closed before the list request starts, so the list loads with no dialog showing.
        showLoadingDialog(getString(R.string.loading));
        mPresenter.getDataIssueCheck();
        // Paired with onPageEnd in onPause, so the analytics recorder marks the span in which this
        // page is visible.
        TAController.getRecorder().onPageStart(getString(R.string.page_special));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The end event is keyed by the class simple name, "SpecialFragment", and carries the page
        // string as pageType in the extras.
        Map<String, Object> extras = new TRSExtrasBuilder().pageType(getString(R.string.page_special)).build();
        TAController.getRecorder().onPageEnd(this.getClass().getSimpleName(), extras);
    }

    @Override
    public void OnItemClick(View view, int position) {
        // Every branch needs a logged-in user; any other user goes to LoginActivity and no library
        // screen opens.
        if (BaseApplication.getInstance().isLoginState()) {
            // libraryType 1 is opened as a web page, passing the item's url and libName to
            // LoadUrlActivity.
            if (specialAdapter.getData().get(position).libraryType == 1) {
                Intent intent = new Intent(getActivity(), LoadUrlActivity.class);
                intent.putExtra("defaultUrl", specialAdapter.getData().get(position).url);
                intent.putExtra("title", specialAdapter.getData().get(position).libName);
                startActivity(intent);
            } else if (specialAdapter.getData().get(position).libraryType == 0 || specialAdapter.getData().get(position).libraryType == 3) {
                Intent intent = new Intent(getActivity(), StaidlyActivity.class);
                intent.putExtra("title", specialAdapter.getData().get(position).libName);
                intent.putExtra("columnId", "tszy:" + specialAdapter.getData().get(position).libId);
                intent.putExtra("libId", specialAdapter.getData().get(position).libId + "");
                intent.putExtra("libraryType", specialAdapter.getData().get(position).libraryType + "");
                startActivity(intent);
            } else {
                // Every other type is routed by its exact libName; a name that matches no case
                // falls through and the tap does nothing.
                switch (specialAdapter.getData().get(position).libName) {
                    case "人物库":
                        Intent peopleIntent = new Intent(getActivity(), PeopleActivity.class);
                        peopleIntent.putExtra("columnId", "tszy:" + specialAdapter.getData().get(position).libId);
                        startActivity(peopleIntent);
                        break;
                    case "机构库":
                        Intent organIntent = new Intent(getActivity(), OrganActivity.class);
                        organIntent.putExtra("columnId", "tszy:" + specialAdapter.getData().get(position).libId);
                        startActivity(organIntent);
                        break;
                    case "头版头条":
                        Intent frontIntent = new Intent(getActivity(), FrontActivity.class);
                        frontIntent.putExtra("title", specialAdapter.getData().get(position).libName);
                        frontIntent.putExtra("columnId", "tszy:" + specialAdapter.getData().get(position).libId);
                        startActivity(frontIntent);
                        break;
                    case "研习库":
                        Intent study = new Intent(getActivity(), StudyActivity.class);
                        study.putExtra("columnId", "tszy:" + specialAdapter.getData().get(position).libId);
                        startActivity(study);
                        break;
                    // Same target as types 0 and 3, but no libId extra is sent.
                    case "科技日报社":
                        Intent intent = new Intent(getActivity(), StaidlyActivity.class);
                        intent.putExtra("columnId", "tszy:" + specialAdapter.getData().get(position).libId);
                        intent.putExtra("title", specialAdapter.getData().get(position).libName);
                        intent.putExtra("libraryType", specialAdapter.getData().get(position).libraryType + "");
                        startActivity(intent);
                        break;
                }
            }

        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void getSpecialListSuccess(List<SpecialBean> list) {
        // Closes the dialog and ends a pending pull-to-refresh animation before choosing between
        // the list and the empty view.
        dissMissDialog();
        binding.fragmentSpecialRefresh.finishRefresh();
        // For an empty list the adapter is not updated, so its previous items stay in place, only
        // hidden behind the no-data view.
        if (list.size() > 0) {
            binding.fragmentSpecialRecycle.setVisibility(View.VISIBLE);
            binding.fragmentSpecialNoData.setVisibility(View.GONE);
            specialAdapter.setData(list);
        } else {
            binding.fragmentSpecialRecycle.setVisibility(View.GONE);
            binding.fragmentSpecialNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataIssueCheckSuccess(IssueCheckBean list) {
        dissMissDialog();
        binding.fragmentSpecialRefresh.finishRefresh();
        // Set when the tree holds the path "页面权限", then "前端页面权限", then "特色资源" with selected equal
        // to 1; a true value is what lets the list load.
        boolean isHide = false;
        for (int i = 0; i < list.sons.size(); i++) {
            if (list.sons.get(i).name.equals("页面权限")) {
                for (int j = 0; j < list.sons.get(i).sons.size(); j++) {
                    if (list.sons.get(i).sons.get(j).name.equals("前端页面权限")) {
                        for (int k = 0; k < list.sons.get(i).sons.get(j).sons.size(); k++) {
                            LogUtils.i("=============" + list.sons.get(i).sons.get(j).sons.get(k).name + "=====" + list.sons.get(i).sons.get(j).sons.get(k).selected);
                            if (list.sons.get(i).sons.get(j).sons.get(k).name.equals("特色资源") && list.sons.get(i).sons.get(j).sons.get(k).selected == 1) {
                                isHide = true;
                                // This break leaves only the innermost loop, and the outer loops
                                // keep scanning; isHide is never reset, so the result stays true.
                                break;
                            }
                        }
                    }
                }
            }
        }
        // If the node is missing, or selected is not 1, isHide stays false and the empty view
        // shows without any list request.
        if (isHide) {
            initData();
        } else {
            binding.fragmentSpecialRecycle.setVisibility(View.GONE);
            binding.fragmentSpecialNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull repeats the whole chain from the permission check, so a permission change takes
        // effect on refresh; either success callback ends the refresh animation.
        mPresenter.getDataIssueCheck();
    }
}
