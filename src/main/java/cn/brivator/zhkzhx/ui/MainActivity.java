/*
 * Hosts the main screen, where five bottom tabs each map to a fragment that is shown or hidden
 * inside container_main, and position 2 (DataFragment) is the default. On a first launch onCreate
 * shows tab 2. After recreation it re-finds the tagged fragments and reselects the saved position,
 * then styles the bottom bar from the presenter's NavigationBar data. initView wires the tab
 * listener and asks the presenter for update data and home info, which come back through
 * onUpdateSuccess and updateHomeBean. The update flow checks the version, then storage permission,
 * then (on API 26+) the unknown-sources install permission. It resumes from the permission and
 * activity results before handing the bean to UpdateManager.
 */
package cn.brivator.zhkzhx.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.HomeInfoBean;
import cn.brivator.zhkzhx.bean.NavigationBar;
import cn.brivator.zhkzhx.bean.data.UpdateAppBean;
import cn.brivator.zhkzhx.databinding.ActivityMainBinding;
import cn.brivator.zhkzhx.fragment.DataFragment;
import cn.brivator.zhkzhx.fragment.MineFragment;
import cn.brivator.zhkzhx.fragment.ProjectFragment;
import cn.brivator.zhkzhx.fragment.RankingFragment;
import cn.brivator.zhkzhx.fragment.SpecialFragment;
import cn.brivator.zhkzhx.mvp.presenter.activity.MainPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.MainView;
import cn.brivator.zhkzhx.services.NavigationBarService;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SendInfoUtils;
import cn.brivator.zhkzhx.utils.ServiceUtils;
import cn.brivator.zhkzhx.utils.ToastUtil;
import cn.brivator.zhkzhx.utils.appupdate.DeviceUtils;
import cn.brivator.zhkzhx.utils.appupdate.UpdateManager;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView, View.OnClickListener {


    /**
     * These start null and are created lazily in showFragment or re-fetched by tag in
     * restoreFragment, so the tags passed to ft.add must match the ones restoreFragment looks up.
     */
    ProjectFragment projectFragment;
    SpecialFragment specialFragment;
    DataFragment dataFragment;
    RankingFragment rankingFragment;
    MineFragment mineFragment;

    /**
     * Written by onTabUnselected with the position of the tab being left.
     */
    private int lastTabPosition;
    /**
     * Defaults to 2, the data tab shown on a first launch, and is saved under
     * "selectedTabPosition" so a recreated activity reselects the same tab.
     */
    private int selectedTabPosition = 2;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint, because now minus 0 exceeds 2000.
     */
    private long mExitTime;

    private ImageView mainOrder, mainSpecial, mainData, mainRanking, mainMine, bg;
    private TextView mainOrderName, mainSpecialName, mainDataName, mainRankingName, mainMineName;

    /**
     * Matched in onRequestPermissionsResult to resume the update flow after storage access is
     * granted.
     */
    public static final int REQUEST_CODE_WRITE_STORAGE = 1002;
    /**
     * Matched in onActivityResult when the user returns from the unknown-sources settings screen.
     */
    public static final int REQUEST_CODE_UNKNOWN_APP = 2001;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so tab 2's fragment is added directly and tab 2 is
        // marked selected.
        if (savedInstanceState == null) { // 第一次加载
            showFragment(2);
            restoreTabStatus(2);
        } else {  // 非第一次加载，信息恢复
            // The FragmentManager recreates previously added fragments by itself, so the fields
            // must be re-bound to them first; otherwise showFragment would see nulls and add a
            // second copy under the same tag.
            restoreFragment();
            restoreTabStatus(savedInstanceState.getInt("selectedTabPosition", 2));
        }
        initBottom();
    }

    /**
     * Binds the bottom-bar views, and when the presenter supplies a NavigationBar, overrides each
     * icon and label from its bars list; if it returns null the layout's built-in icons and labels
     * stay.
     */
    private void initBottom() {
        NavigationBar navigationBar = mPresenter.getNavigationBarBean();
        mainOrder = findViewById(R.id.main_order_img);
        mainOrderName = findViewById(R.id.main_order_name);
        mainSpecial = findViewById(R.id.main_special_img);
        mainSpecialName = findViewById(R.id.main_special_name);
        mainData = findViewById(R.id.main_data_img);
        mainDataName = findViewById(R.id.data_bg_txt);
        mainRanking = findViewById(R.id.main_ranking_img);
        mainRankingName = findViewById(R.id.main_ranking_name);
        mainMine = findViewById(R.id.main_mine_img);
        mainMineName = findViewById(R.id.main_mine_name);
        bg = findViewById(R.id.main_bottom);
        if (navigationBar != null) {
            // Each bar's target string picks the slot it restyles; for example a bar with target
            // "ranking" sets mainRankingName's text and loads its image into mainRanking, and
            // targets matching none of the five strings are skipped.
            List<NavigationBar.Data.Bar> barList = navigationBar.getData().getBars();
            for (int i = 0; i < barList.size(); i++) {
                if (barList.get(i).getTarget().equals("order")) {
                    mainOrderName.setText(barList.get(i).getName());
                    // The bundled icon shows as placeholder until the remote image loads; images
                    // are sized to 60x60 and not written to Glide's disk cache, so each launch
                    // fetches them again.
                    Glide.with(this).load(mPresenter.getImgPath(barList.get(i).getUrl())).placeholder(R.mipmap.main_order).override(60, 60).diskCacheStrategy(DiskCacheStrategy.NONE).into(mainOrder);
                } else if (barList.get(i).getTarget().equals("features")) {
                    mainSpecialName.setText(barList.get(i).getName());
                    Glide.with(this).load(mPresenter.getImgPath(barList.get(i).getUrl())).placeholder(R.mipmap.main_special).override(60, 60).diskCacheStrategy(DiskCacheStrategy.NONE).into(mainSpecial);
                } else if (barList.get(i).getTarget().equals("data")) {
                    mainDataName.setText(barList.get(i).getName());
                    Glide.with(this).load(mPresenter.getImgPath(barList.get(i).getUrl())).placeholder(R.mipmap.main_data).override(60, 60).diskCacheStrategy(DiskCacheStrategy.NONE).into(mainData);
                } else if (barList.get(i).getTarget().equals("ranking")) {
                    mainRankingName.setText(barList.get(i).getName());
                    Glide.with(this).load(mPresenter.getImgPath(barList.get(i).getUrl())).placeholder(R.mipmap.main_ranking).override(60, 60).diskCacheStrategy(DiskCacheStrategy.NONE).into(mainRanking);
                } else if (barList.get(i).getTarget().equals("mine")) {
                    mainMineName.setText(barList.get(i).getName());
                    Glide.with(this).load(mPresenter.getImgPath(barList.get(i).getUrl())).placeholder(R.mipmap.main_mine).override(60, 60).diskCacheStrategy(DiskCacheStrategy.NONE).into(mainMine);
                }
            }
            // The bar background comes from the setting block rather than from the bars list, with
            // data_bottom_bg as its placeholder.
            Glide.with(this).load(mPresenter.getImgPath(navigationBar.getData().getSetting().getBackgroundUrl())).placeholder(R.mipmap.data_bottom_bg).diskCacheStrategy(DiskCacheStrategy.NONE).into(bg);
        }
    }

    /**
     * Starts NavigationBarService with the file URL as the "url" extra, but only when ServiceUtils
     * does not report it running under that class-name string, so repeated home-info results do
     * not start it again.
     */
    private void starService(String fileUrl) {
        Log.i("", "###########getFileUrl:" + fileUrl);
        if (!ServiceUtils.isServiceRunning(this, "cn.brivator.zhkzhx.services.NavigationBarService")) {
            Log.i("", "###########startService");
            Intent intent = new Intent(this, NavigationBarService.class);
            intent.putExtra("url", fileUrl);
            startService(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The position must be written before super saves the rest of the state into the same
        // bundle.
        outState.putInt("selectedTabPosition", selectedTabPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Repeats the restoration done in onCreate for the non-null bundle case, re-binding
        // fragments by tag and reselecting the saved tab.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            restoreFragment();
            restoreTabStatus(savedInstanceState.getInt("selectedTabPosition", 2));
        }
    }

    @Override
    protected void initView() {
        initTabEvent();
        binding.bottom.dataMain.setOnClickListener(this);
        mPresenter.getUpdateAppData();
        mPresenter.getHomeInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.data_main) {
            if (binding.bottom.tabLayoutMain.getSelectedTabPosition() == 2) {
                showFragment(2);
            }
            restoreTabStatus(2);
        }
    }

    /**
     * Every newly selected tab records its position, sets the status bar color and shows the
     * matching fragment. Positions 2 and 4 use main_tab with true as the last argument, and 0, 1
     * and 3 use common_bg_color with false. A position outside 0 to 4 is recorded but shows
     * nothing.
     */
    private void initTabEvent() {
        binding.bottom.tabLayoutMain.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition();
                if (selectedTabPosition == 0) {
                    Eyes.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.common_bg_color), false);
                    showFragment(tab.getPosition());
                } else if (selectedTabPosition == 1) {
                    Eyes.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.common_bg_color), false);
                    showFragment(tab.getPosition());
                } else if (selectedTabPosition == 2) {
                    Eyes.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.main_tab), true);
                    showFragment(tab.getPosition());
                } else if (selectedTabPosition == 3) {
                    Eyes.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.common_bg_color), false);
                    showFragment(tab.getPosition());
                } else if (selectedTabPosition == 4) {
                    Eyes.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.main_tab), true);
                    showFragment(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                lastTabPosition = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Records the position first so it is saved even when getTabAt returns null for an index with
     * no tab; selecting an existing tab then triggers the tab listener.
     */
    private void restoreTabStatus(int position) {
        this.selectedTabPosition = position;
        TabLayout.Tab tab = binding.bottom.tabLayoutMain.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Fragments that were never added give null from findFragmentByTag, which leaves those fields
     * null so showFragment will create them on demand.
     */
    private void restoreFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        projectFragment = (ProjectFragment) fragmentManager.findFragmentByTag("ProjectFragment");
        specialFragment = (SpecialFragment) fragmentManager.findFragmentByTag("SpecialFragment");
        dataFragment = (DataFragment) fragmentManager.findFragmentByTag("DataFragment");
        rankingFragment = (RankingFragment) fragmentManager.findFragmentByTag("RankingFragment");
        mineFragment = (MineFragment) fragmentManager.findFragmentByTag("MineFragment");
    }

    /**
     * Builds one transaction per call: it reports the page change, adds the target fragment under
     * its tag if it does not exist yet, shows it, and hides each other fragment that exists and is
     * not hidden. Fragments are kept alive rather than replaced, so their state survives tab
     * switches. An index outside 0 to 4 commits an empty transaction.
     */
    public void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                //上报用户行为轨迹
                SendInfoUtils.sendPageInfo(getString(R.string.action_change), getString(R.string.change_order), getString(R.string.page_order));
                if (projectFragment == null) {
                    projectFragment = new ProjectFragment();
                    ft.add(R.id.container_main, projectFragment, "ProjectFragment");
                }
                ft.show(projectFragment);
                if (specialFragment != null && !specialFragment.isHidden()) {
                    ft.hide(specialFragment);
                }
                if (dataFragment != null && !dataFragment.isHidden()) {
                    ft.hide(dataFragment);
                }
                if (rankingFragment != null && !rankingFragment.isHidden()) {
                    ft.hide(rankingFragment);
                }
                if (mineFragment != null && !mineFragment.isHidden()) {
                    ft.hide(mineFragment);
                }
                break;
            case 1:
                //上报用户行为轨迹
                SendInfoUtils.sendPageInfo(getString(R.string.action_change), getString(R.string.change_special), getString(R.string.page_special));
                if (specialFragment == null) {
                    specialFragment = new SpecialFragment();
                    ft.add(R.id.container_main, specialFragment, "SpecialFragment");
                }
                ft.show(specialFragment);
                if (projectFragment != null && !projectFragment.isHidden()) {
                    ft.hide(projectFragment);
                }
                if (dataFragment != null && !dataFragment.isHidden()) {
                    ft.hide(dataFragment);
                }
                if (rankingFragment != null && !rankingFragment.isHidden()) {
                    ft.hide(rankingFragment);
                }
                if (mineFragment != null && !mineFragment.isHidden()) {
                    ft.hide(mineFragment);
                }
                break;
            case 2:
                //上报用户行为轨迹
                SendInfoUtils.sendPageInfo(getString(R.string.action_change), getString(R.string.change_data), getString(R.string.page_data));
                if (dataFragment == null) {
                    dataFragment = new DataFragment();
                    ft.add(R.id.container_main, dataFragment, "DataFragment");
                }
                ft.show(dataFragment);
                if (projectFragment != null && !projectFragment.isHidden()) {
                    ft.hide(projectFragment);
                }
                if (specialFragment != null && !specialFragment.isHidden()) {
                    ft.hide(specialFragment);
                }
                if (rankingFragment != null && !rankingFragment.isHidden()) {
                    ft.hide(rankingFragment);
                }
                if (mineFragment != null && !mineFragment.isHidden()) {
                    ft.hide(mineFragment);
                }
                break;
            case 3:
                //上报用户行为轨迹
                SendInfoUtils.sendPageInfo(getString(R.string.action_change), getString(R.string.change_ranking), getString(R.string.page_ranking));
                if (rankingFragment == null) {
                    rankingFragment = new RankingFragment();
                    ft.add(R.id.container_main, rankingFragment, "RankingFragment");
                }
                ft.show(rankingFragment);
                if (projectFragment != null && !projectFragment.isHidden()) {
                    ft.hide(projectFragment);
                }
                if (specialFragment != null && !specialFragment.isHidden()) {
                    ft.hide(specialFragment);
                }
                if (dataFragment != null && !dataFragment.isHidden()) {
                    ft.hide(dataFragment);
                }
                if (mineFragment != null && !mineFragment.isHidden()) {
                    ft.hide(mineFragment);
                }
                break;
            case 4:
                //上报用户行为轨迹
                SendInfoUtils.sendPageInfo(getString(R.string.action_change), getString(R.string.change_mine), getString(R.string.page_mine));
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    ft.add(R.id.container_main, mineFragment, "MineFragment");
                }
                ft.show(mineFragment);
                if (projectFragment != null && !projectFragment.isHidden()) {
                    ft.hide(projectFragment);
                }
                if (specialFragment != null && !specialFragment.isHidden()) {
                    ft.hide(specialFragment);
                }
                if (dataFragment != null && !dataFragment.isHidden()) {
                    ft.hide(dataFragment);
                }
                if (rankingFragment != null && !rankingFragment.isHidden()) {
                    ft.hide(rankingFragment);
                }
                break;
        }
        // commit() schedules the transaction asynchronously, so isHidden in a later call reflects
        // only transactions that have already run.
        ft.commit();
    }

    /**
     * Kept so the permission result and the settings-screen result can resume the update flow with
     * the same bean; updateDialog holds the install-permission prompt.
     */
    UpdateAppBean updateBean;
    AlertDialog updateDialog;

    @Override
    public void onUpdateSuccess(UpdateAppBean updateBean) {
        // Stored before any checks, so onRequestPermissionsResult and onActivityResult can call
        // back into this flow.
        this.updateBean = updateBean;
        int versionCode = DeviceUtils.getVersionCode(this);
        if (updateBean.android != null && !TextUtils.isEmpty(updateBean.android.versionNumber)) {
            if (versionCode < Integer.parseInt(updateBean.android.versionNumber)) {
                // 检查是否有写的权限
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // When the system says a rationale should be shown, only a toast appears
                        // and no request is made, so the flow stops until this method runs again.
                        ToastUtil.getToast(this, getString(R.string.write_request_limit_save)).show();
                    } else {
                        // REQUEST_CODE_WRITE_STORAGE identifies this storage request in the
                        // permission result.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_STORAGE);
                    }
                } else {
                    // From API 26 the app also needs the unknown-sources install permission before
                    // UpdateManager can take over; below that, storage access alone is enough.
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean canRequestPackageInstalls = getPackageManager().canRequestPackageInstalls();
                        if (canRequestPackageInstalls) {
                            UpdateManager.getInstance(this).setApp(updateBean, false, this);
                        } else {
                            // The confirm button opens the system unknown-sources settings screen,
                            // and the result returns to onActivityResult under
                            // REQUEST_CODE_UNKNOWN_APP.
                            updateDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.access_request))
                                    .setMessage(getString(R.string.allow_access_request))
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //注意这个是8.0新API
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                            startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
                                        }
                                    }).create();
                            updateDialog.show();
                        }
                    } else {
                        UpdateManager.getInstance(this).setApp(updateBean, false, this);
                    }
                }
            }
        }
    }

    @Override
    public void updateHomeBean(HomeInfoBean bean) {
        LogUtils.i("##############homeInfoBean:" + bean);
        if (!TextUtils.isEmpty(bean.getFileUrl())) {
            starService(bean.getFileUrl());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast(getString(R.string.main_again_exit));
                mExitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
                SendInfoUtils.sendOutInfo(getString(R.string.action_exist), getString(R.string.action_exist_app), getString(R.string.action_exist_main));
            }
            // Returning true consumes every back press, so super never finishes the activity.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            // Home reports an exit event but falls through to the final return.
            SendInfoUtils.sendOutInfo(getString(R.string.action_exist), getString(R.string.action_exist_app), getString(R.string.action_exist_main));
        }
        // Menu presses are consumed without reaching super; all other keys go to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted storage request with a stored bean restarts onUpdateSuccess, which
        // repeats the version check and moves on to the install-permission step; a denial leaves
        // the flow stopped.
        if (requestCode == REQUEST_CODE_WRITE_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && updateBean != null) {
            onUpdateSuccess(updateBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user returns from the settings screen, the permission is checked again. If
        // granted, the stored bean goes to UpdateManager; if not, a toast asks for the permission
        // and nothing else happens.
        if (requestCode == REQUEST_CODE_UNKNOWN_APP) {
            if (Build.VERSION.SDK_INT >= 26) {
                boolean canRequestPackageInstalls = getPackageManager().canRequestPackageInstalls();
                if (canRequestPackageInstalls) {
                    UpdateManager.getInstance(this).setApp(updateBean, false, this);
                } else {
                    ToastUtil.getToast(this, getString(R.string.allow_permission)).show();
                }
            }
        }
    }
}
