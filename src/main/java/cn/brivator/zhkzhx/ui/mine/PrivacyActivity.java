/*
 * Shows a web page whose heading comes from the launching intent's "title" extra and whose address
 * depends on that title. The privacy-policy title loads privacy.html from the API server, and any
 * other title loads agreement.html. The WebView is configured before loading, and a
 * WebChromeClient drives a progress bar until the page finishes.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.ActivityPrivacyBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.PrivacyPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.PrivacyView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding, PrivacyPresenter> implements PrivacyView, View.OnClickListener {

    @Override
    protected ActivityPrivacyBinding getViewBinding() {
        return ActivityPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PrivacyPresenter createPresenter() {
        return new PrivacyPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.privacyBack.setOnClickListener(this);

        // The title extra must be present, since it is later compared with equals and a null would
        // throw.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        binding.privacyTitle.setText(title);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.privacyWeb.setWebViewClient(new WebViewClient());
        // WebView timers are shared by all WebViews in the process, so this resumes them in case
        // another screen paused them.
        binding.privacyWeb.resumeTimers();

        binding.privacyWeb.setDrawingCacheEnabled(true);
        binding.privacyWeb.buildDrawingCache();
        binding.privacyWeb.buildLayer();
        WebSettings webSettings = binding.privacyWeb.getSettings();
        // Ignores the cache and fetches the page from the network on each load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);//如果访问的页面中要与Javascript交互，则ebview必须设置支持Javascript
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持自动适配比例
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        binding.privacyWeb.clearFormData();
        binding.privacyWeb.clearHistory();
        //开启加载https和http混合内容页面
        webSettings.setMixedContentMode(0);

        // Exact match against the localized privacy string; any other title, including a
        // differently worded one, falls through to the agreement page.
        if (title.equals(getString(R.string.about_privacy))) {
            binding.privacyWeb.loadUrl(Constant.API_SERVER + "management/used/privacy.html");
        } else {
            binding.privacyWeb.loadUrl(Constant.API_SERVER + "management/used/agreement.html");
        }


        binding.privacyWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden once loading reaches 100, and shown again with the new value
                // for any lower progress, such as during a reload.
                if (100 == newProgress) {
                    binding.webProgress.setVisibility(View.GONE);
                } else {
                    binding.webProgress.setVisibility(View.VISIBLE);
                    binding.webProgress.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.privacy_back) {
            finish();
        }
    }
}
