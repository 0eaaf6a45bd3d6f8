/*
 * Serves the main screen. It fetches update information and the home header object from the
 * server, and reads a locally stored navigation bar configuration. The network calls pass the
 * decoded payload to the view without a response-code check and report failures through showError.
 * getNavigationBarBean and getImgPath both build paths under FileManager's local directory inside
 * the NavigationBarService.sourceName folder. bottom.json and the icon files are resolved from
 * that same folder.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.HomeInfoBean;
import cn.brivator.zhkzhx.bean.NavigationBar;
import cn.brivator.zhkzhx.bean.data.UpdateAppBean;
import cn.brivator.zhkzhx.mvp.view.activity.MainView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.services.NavigationBarService;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.FileUtil;
import cn.brivator.zhkzhx.utils.GsonUtil;
import cn.brivator.zhkzhx.utils.TimeUtil;

import java.io.File;
import java.util.HashMap;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView homeView) {
        super(homeView);
    }

    /**
     * 获取更新信息
     */
    public void getUpdateAppData() {
        addDisposable(apiServer.getAppUpdateData(),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // The payload is cast and handed on for any response that reaches
                        // onSuccess, with no code check.
                        baseView.onUpdateSuccess((UpdateAppBean) model.getData());
                    }

                    @Override
                    public void onError(String msg) {
                        if (baseView != null) {
                            baseView.showError(msg);
                        }
                    }
                });
    }


    /**
     * 获取导航栏bean
     *
     * @return
     */
    public NavigationBar getNavigationBarBean() {
        // Returns null in three cases: the file is absent, parsing or date conversion throws, or
        // the current time is outside the configured window.
        String path = FileManager.getLocalFilePath() + "/"
                + NavigationBarService.sourceName + "/bottom.json";
        if (!new File(path).exists()) {
            return null;
        }
        NavigationBar bar = GsonUtil.stringToBean(
                FileUtil.readFile(new File(path)), NavigationBar.class);

        try {
            long start = TimeUtil.dateToLong(bar.getData()
                    .getSetting().getStartTime());
            long end = TimeUtil.dateToLong(bar.getData().
                    getSetting().getEndTime());
            long now = System.currentTimeMillis();
            // Both bounds are exclusive. With start 1000 and end 2000 ms, a now of 1500 returns
            // the bar, while 1000 or 2000 return null.
            if (now > start && now < end) {
                return bar;
            }
        } catch (Exception e) {
            // Any exception, including a missing data or setting section that makes bar or its
            // fields null, is printed and treated as no bar.
            e.printStackTrace();
        }

        return null;
    }

    public String getImgPath(String icon) {
        // icon is a file name relative to the folder that holds bottom.json, so "home.png" becomes
        // the local path, then sourceName, then home.png, joined with slashes.
        return FileManager.getLocalFilePath() + "/"
                + NavigationBarService.sourceName + "/" + icon;
    }


    //获取首页顶部的对象
    public void getHomeInfo(){
        HashMap<String, String> map = new HashMap<>();
        map.put("systemType", "1");
        addDisposable(apiServer.getHomeInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The header bean goes to the view whatever the response code.
                HomeInfoBean bean = (HomeInfoBean) model.getData();
                baseView.updateHomeBean(bean);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });

    }
}
