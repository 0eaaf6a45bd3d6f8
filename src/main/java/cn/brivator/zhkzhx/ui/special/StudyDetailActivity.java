/*
 * Shows one study item in full. initView reads the column id and item id from the Intent, opens
 * the loading dialog and makes a single detail request. It uses the same presenter and view
 * interface as the list screen. The reply fills the text views, and the list and theme callbacks
 * of that interface are left empty.
 */
package cn.brivator.zhkzhx.ui.special;

import android.text.TextUtils;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.special.StudyNewsBean;
import cn.brivator.zhkzhx.bean.special.StudyNewsDetailBean;
import cn.brivator.zhkzhx.bean.special.StudyThemeBean;
import cn.brivator.zhkzhx.databinding.ActivityStudyDetailBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.StudyActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.StudyActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import java.util.List;

/**
 * 知识详情
 */
public class StudyDetailActivity extends BaseActivity<ActivityStudyDetailBinding, StudyActivityPresenter> implements StudyActivityView, View.OnClickListener {
    private String sId = "";
    private String columnId = "";

    @Override
    protected ActivityStudyDetailBinding getViewBinding() {
        return ActivityStudyDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected StudyActivityPresenter createPresenter() {
        return new StudyActivityPresenter(this);
    }

    @Override
    protected void initView() {
        columnId = getIntent().getStringExtra("columnId");
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.studyDetailBack.setOnClickListener(this);
        sId = getIntent().getStringExtra("sId");
        showLoadingDialog(getString(R.string.loading));
        // Both extras come from StudyActivity's item click; either is null if the screen is
        // launched without them.
        mPresenter.getStudyNewsDetailData(columnId, sId);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.study_detail_back) {
            finish();
        }
    }

    @Override
    public void getStudyNewsDetailSuccess(StudyNewsDetailBean studyNewsDetailBean) {
        dissMissDialog();
        binding.studyDetailTitle.setText(studyNewsDetailBean.groupName);
        // The group name serves as both the top title and the content heading, while the title
        // field is shown as the source line.
        binding.studyDetailContentTitle.setText(studyNewsDetailBean.groupName);
        binding.studyDetailFrom.setText(getString(R.string.special_from) + studyNewsDetailBean.title);
        // Entity name and keywords are optional rows: a null or empty value hides the row,
        // otherwise the row is shown with its label prefix.
        if (TextUtils.isEmpty(studyNewsDetailBean.entityName)) {
            binding.studyDetailEntityName.setVisibility(View.GONE);
        } else {
            binding.studyDetailEntityName.setVisibility(View.VISIBLE);
            binding.studyDetailEntityName.setText(getString(R.string.special_organ) + studyNewsDetailBean.entityName);
        }
        if (TextUtils.isEmpty(studyNewsDetailBean.keyWords)) {
            binding.studyDetailKey.setVisibility(View.GONE);
        } else {
            binding.studyDetailKey.setVisibility(View.VISIBLE);
            binding.studyDetailKey.setText(getString(R.string.special_keywords) + studyNewsDetailBean.keyWords);
        }
        binding.studyDetailPubTime.setText(studyNewsDetailBean.pubTime);
        binding.studyDetailContent.setText(studyNewsDetailBean.urlContent);
    }


    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Closes the screen only on this exact message; other errors leave it open.
        if (msg.equals("用户对当前数据无权限")) {
            finish();
        }
    }

    /**
     * No list or theme request is made here, so these interface callbacks stay empty.
     */
    @Override
    public void getStudyNewsSuccess(StudyNewsBean studyListBean) {

    }

    @Override
    public void getStudyThemeSuccess(List<StudyThemeBean> studyThemeListBean) {

    }


}
