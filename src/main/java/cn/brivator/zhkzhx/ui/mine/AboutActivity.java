/*
 * Shows the about screen and routes its taps: two rows open PrivacyActivity with different title
 * extras, back closes the screen, and the check row asks AboutPresenter for the latest version.
 * The presenter answers through updateCheckVersion, which hands the result on to UpdateManager.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.data.UpdateAppBean;
import cn.brivator.zhkzhx.databinding.ActivityAboutBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.AboutPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.AboutView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.appupdate.UpdateManager;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutPresenter> implements AboutView, View.OnClickListener {
    @Override
    protected ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.aboutPrivacyContent.setOnClickListener(this);
        binding.aboutAgreementContent.setOnClickListener(this);
        binding.aboutBack.setOnClickListener(this);
        binding.aboutCheckContent.setOnClickListener(this);
        // The shown name is the app name string followed directly by the literal "1.2.4", with no
        // separator added.
        binding.aboutAppName.setText(getString(R.string.app_name) + "1.2.4");

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Both document rows open PrivacyActivity, and only the "title" extra differs, so that
        // string is the only thing that tells the two launches apart.
        switch (v.getId()) {
            case R.id.about_privacy_content:
                intent = new Intent(this, PrivacyActivity.class);
                intent.putExtra("title", getString(R.string.about_privacy));
                startActivity(intent);
                break;
            case R.id.about_agreement_content:
                intent = new Intent(this, PrivacyActivity.class);
                intent.putExtra("title", getString(R.string.about_user));
                startActivity(intent);
                break;
            case R.id.about_back:
                finish();
                break;
            case R.id.about_check_content:
                // No dialog is shown here, and the result arrives later through
                // updateCheckVersion.
                mPresenter.checkVersion();
                break;
        }
    }

    @Override
    public void updateCheckVersion(UpdateAppBean bean) {
        // The bean comes straight from the presenter's version check and is passed on unchanged.
        UpdateManager.getInstance(this).setApp(bean, true, this);
    }
}
