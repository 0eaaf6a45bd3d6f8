/*
 * Two callbacks: one receives the group list as MineCollectGroupBean, the other the collected
 * items as MineCollectBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.MineCollectBean;
import cn.brivator.zhkzhx.bean.mine.MineCollectGroupBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface CollectionView extends BaseView {
    void getCollectGroupListSuccess(MineCollectGroupBean groupList);

    void getCollectListSuccess(MineCollectBean collectList);
}
