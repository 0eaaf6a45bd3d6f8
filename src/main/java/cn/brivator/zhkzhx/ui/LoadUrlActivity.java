/*
 * Shows a web page in an embedded WebView under a title bar with a back button, and a progress bar
 * that follows the page load.
 */
package cn.brivator.zhkzhx.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityLoadurlBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.PrivacyPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.PrivacyView;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

/**
 * 应用内浏览器：打开 extra "defaultUrl"，标题为 extra "title"
 */
public class LoadUrlActivity extends BaseActivity<ActivityLoadurlBinding, PrivacyPresenter> implements PrivacyView, View.OnClickListener {

    @Override
    protected ActivityLoadurlBinding getViewBinding() {
        return ActivityLoadurlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PrivacyPresenter createPresenter() {
        return new PrivacyPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.loadUrlBack.setOnClickListener(this);
        binding.loadUrlTitle.setText(getIntent().getStringExtra("title"));

        // A plain WebViewClient keeps followed links loading in this WebView instead of handing
        // them to another app.
        binding.loadUrlWeb.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.loadUrlWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.loadUrlWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows again when a later load reports less, such as
                // after a link is followed.
                binding.webProgress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                binding.webProgress.setProgress(newProgress);
            }
        });
        binding.loadUrlWeb.loadUrl(getIntent().getStringExtra("defaultUrl"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.load_url_back) {
            // Back finishes the activity rather than stepping back through the WebView's own
            // history.
            finish();
        }
    }
}
