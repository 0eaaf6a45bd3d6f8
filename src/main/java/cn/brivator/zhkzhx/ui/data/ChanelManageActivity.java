/*
 * Edits two channel lists, the user's channels and the rest, held in two ChannelAdapter instances
 * over copies of what ChannelManage reads from the database. A click moves an item from one
 * adapter to the end of the other, and nothing is written until save. Save rewrites the channel
 * table from both adapters, sets RESULT_OK and closes. Back closes without writing.
 */
package cn.brivator.zhkzhx.ui.data;

import android.view.View;
import android.widget.AdapterView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.ChannelAdapter;
import cn.brivator.zhkzhx.bean.ChannelItem;
import cn.brivator.zhkzhx.bean.ChannelManage;
import cn.brivator.zhkzhx.dao.SQLHelper;
import cn.brivator.zhkzhx.databinding.ActivityMediaChanelBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ChanelManagePresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ChanelManageView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体频道管理：我的频道长按拖动排序，点击频道在“我的频道”和“其他频道”之间移动，
 * 保存后写入频道表并返回 RESULT_OK，MediaSourceActivity 据此重建频道栏
 */
public class ChanelManageActivity extends BaseActivity<ActivityMediaChanelBinding, ChanelManagePresenter> implements ChanelManageView, View.OnClickListener {

    private ChannelAdapter userAdapter;
    private ChannelAdapter otherAdapter;
    /**
     * Kept from initView so that saveChannel writes through the same manager that produced the
     * lists.
     */
    private ChannelManage channelManage;

    @Override
    protected ActivityMediaChanelBinding getViewBinding() {
        return ActivityMediaChanelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ChanelManagePresenter createPresenter() {
        return new ChanelManagePresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.mediaChannelTip.setText("点击频道可移出或添加，长按拖动可调整顺序");

        // 先取用户频道再取其他频道（getOtherChannel 依赖 getUserChannel 的结果）；复制一份，不改动默认频道列表
        channelManage = ChannelManage.getManage(new SQLHelper(this));
        List<ChannelItem> userList = new ArrayList<>(channelManage.getUserChannel());
        List<ChannelItem> otherList = new ArrayList<>(channelManage.getOtherChannel());

        // The boolean is true only for the user list's adapter.
        userAdapter = new ChannelAdapter(this, true);
        userAdapter.setData(userList);
        binding.mediaChannelUser.setAdapter(userAdapter);
        otherAdapter = new ChannelAdapter(this, false);
        otherAdapter.setData(otherList);
        binding.mediaChannelOther.setAdapter(otherAdapter);

        // 点击我的频道：移到其他频道末尾
        binding.mediaChannelUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item taken out at the clicked position is passed straight to the other
                // adapter, so it leaves one list and joins the other in one step.
                otherAdapter.addItem(userAdapter.removeItem(position));
            }
        });
        // 点击其他频道：加到我的频道末尾
        binding.mediaChannelOther.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userAdapter.addItem(otherAdapter.removeItem(position));
            }
        });

        binding.mediaChannelBack.setOnClickListener(this);
        binding.mediaChannelSave.setOnClickListener(this);
    }

    /**
     * 清空频道表后按当前顺序重新写入两组频道
     */
    private void saveChannel() {
        channelManage.deleteAllChannel();
        // User channels are written before the others, each group in its adapter's current order.
        channelManage.saveUserChannel(userAdapter.getData());
        channelManage.saveOtherChannel(otherAdapter.getData());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.media_channel_back) {
            // Leaving without setResult returns RESULT_CANCELED, so the caller keeps its channel
            // bar unchanged.
            finish();
        } else if (v.getId() == R.id.media_channel_save) {
            saveChannel();
            setResult(RESULT_OK);
            finish();
        }
    }
}
