/*
 * Builds the personal page: a header with avatar, nickname, intro and unread-message badge, a row
 * of shortcut entries, two horizontal lists (live and vote items) and a vertical recommendation
 * list. Data requests go to MineFragmentPresenter, and results come back through the
 * MineFragmentView callbacks, which fill the adapters and show or hide each section. initData
 * opens one loading dialog for the first batch of list requests, and either getVoteSuccess or
 * getRecommendSuccess closes it, depending on login state and the stored recommend preference.
 * Login state is read fresh on every resume and every shortcut click.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.MineRecommendAdapter;
import cn.brivator.zhkzhx.adapter.MineTpzxAdapter;
import cn.brivator.zhkzhx.adapter.MineZbAdapter;
import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.bean.mine.RecommendBean;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.databinding.FragmentMineBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.mvp.presenter.fragment.MineFragmentPresenter;
import cn.brivator.zhkzhx.mvp.view.fragment.MineFragmentView;
import cn.brivator.zhkzhx.ui.LoadUrlActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.ui.mine.BrowseActivity;
import cn.brivator.zhkzhx.ui.mine.CollectionActivity;
import cn.brivator.zhkzhx.ui.mine.CommentActivity;
import cn.brivator.zhkzhx.ui.mine.MineLiveActivity;
import cn.brivator.zhkzhx.ui.mine.MineRecommendActivity;
import cn.brivator.zhkzhx.ui.mine.MineVoteActivity;
import cn.brivator.zhkzhx.ui.mine.SettingActivity;
import cn.brivator.zhkzhx.ui.mine.SubscriptionActivity;
import cn.brivator.zhkzhx.ui.mine.SystemMessageActivity;
import cn.brivator.zhkzhx.ui.mine.UserInfoActivity;
import cn.brivator.zhkzhx.utils.SPUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSExtrasBuilder;

import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentPresenter> implements MineFragmentView, MineZbAdapter.OnItemClickListener, MineTpzxAdapter.OnItemClickListener, MineRecommendAdapter.OnItemClickListener, View.OnClickListener {

    public static final String TAG = "MineFragment";
    private MineZbAdapter mineZbAdapter;
    private MineTpzxAdapter mineTpzxAdapter;
    private MineRecommendAdapter mineRecommendAdapter;
    /**
     * Guards initData so the loading dialog and the live, vote and recommend requests run only on
     * the first call for this fragment instance.
     */
    private boolean isInit = true;
    private boolean isLogin = false;

    @Override
    protected FragmentMineBinding getViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineFragmentPresenter createPresenter() {
        return new MineFragmentPresenter(this);
    }

    /**
     * Wires every header and shortcut view to onClick and sets up the three lists. Each adapter
     * also reports item taps back to this fragment through its OnItemClickListener.
     */
    @Override
    protected void initView() {
        binding.mineHeadImg.setOnClickListener(this);
        binding.mineSetting.setOnClickListener(this);
        binding.mineCollection.setOnClickListener(this);
        binding.mineSubscribe.setOnClickListener(this);
        binding.mineComment.setOnClickListener(this);
        binding.mineLook.setOnClickListener(this);
        binding.mineAlarm.setOnClickListener(this);
        binding.mineLiveContent.setOnClickListener(this);
        binding.mineVoteContent.setOnClickListener(this);
        binding.fragmentMineRecommend.setOnClickListener(this);

        // Live and vote lists scroll sideways. Fixed size lets the RecyclerView skip re-measuring
        // itself when adapter contents change. Turning off nested scrolling stops each list from
        // taking part in a parent's nested scroll.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.fragmentMineZbRecycle.setLayoutManager(llm);
        mineZbAdapter = new MineZbAdapter(getActivity());
        binding.fragmentMineZbRecycle.setAdapter(mineZbAdapter);
        mineZbAdapter.setOnItemClickListener(this);
        binding.fragmentMineZbRecycle.setHasFixedSize(true);
        binding.fragmentMineZbRecycle.setNestedScrollingEnabled(false);

        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity());
        llm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.fragmentMineTpzxRecycle.setLayoutManager(llm1);
        mineTpzxAdapter = new MineTpzxAdapter(getActivity());
        binding.fragmentMineTpzxRecycle.setAdapter(mineTpzxAdapter);
        mineTpzxAdapter.setOnItemClickListener(this);
        binding.fragmentMineTpzxRecycle.setHasFixedSize(true);
        binding.fragmentMineTpzxRecycle.setNestedScrollingEnabled(false);

        binding.fragmentMineRecommendRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineRecommendAdapter = new MineRecommendAdapter(getActivity());
        binding.fragmentMineRecommendRecycle.setAdapter(mineRecommendAdapter);
        mineRecommendAdapter.setOnItemClickListener(this);
        binding.fragmentMineRecommendRecycle.setHasFixedSize(true);
        binding.fragmentMineRecommendRecycle.setNestedScrollingEnabled(false);

        //初始化时隐藏
        binding.fragmentMineRecommend.setVisibility(View.GONE);

        initData();
        // The page start is recorded here, while onPause records the page end on every pause.
        TAController.getRecorder().onPageStart(getString(R.string.page_mine));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged in: the header and message badge are refreshed from the server on each resume, so
        // edits made elsewhere show on return. Logged out: the header is reset to the default
        // name, image and hidden intro, which also clears it after a logout.
        if (BaseApplication.getInstance().isLoginState()) {
            mPresenter.getUserInfo();
            mPresenter.getMsgNum();
        } else {
            binding.mineUsername.setText(getString(R.string.no_login));
            binding.mineIntro.setVisibility(View.GONE);
            binding.mineHeadImg.setImageResource(R.mipmap.mine_head_default);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The extras map carries the page type, which is the same string as the page name passed
        // to onPageEnd.
        Map<String, Object> refer = new TRSExtrasBuilder()
                .pageType(getString(R.string.page_mine))
                .build();
        TAController.getRecorder().onPageEnd(getString(R.string.page_mine), refer);
    }

    private void initData() {
        if (isInit) {
            showLoadingDialog(getString(R.string.loading));
            mPresenter.getLiveList();
            mPresenter.getVoteList();

            // The recommendation section is fetched only when the "recommend" key in the "zhkzhx"
            // store is true; a missing key counts as true.
            boolean showRecommnend = (boolean) SPUtil.get(getActivity(), "zhkzhx", "recommend", true);
            if (showRecommnend) {
                mPresenter.getRecommend();
            }

            isInit = false;
        }
    }


    @Override
    public void OnRecommendItemClick(View view, int position) {
        // The position indexes the adapter's current data list. The item's sid is sent as both
        // docId and reportId, and its title as articleIntro.
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("docId", (mineRecommendAdapter.getData().get(position)).sid);
        intent.putExtra("columnId", "");
        intent.putExtra("infoType", mineRecommendAdapter.getData().get(position).infoType);
        intent.putExtra("reportId", mineRecommendAdapter.getData().get(position).sid);
        intent.putExtra("articleIntro", mineRecommendAdapter.getData().get(position).title);
        startActivity(intent);
    }

    /**
     * Vote and live taps both open LoadUrlActivity with the item's link as the URL and its name as
     * the screen title.
     */
    @Override
    public void OnTpzxItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), LoadUrlActivity.class);
        intent.putExtra("defaultUrl", (mineTpzxAdapter.getData().get(position)).link);
        intent.putExtra("title", (mineTpzxAdapter.getData().get(position)).name);
        startActivity(intent);
    }

    @Override
    public void OnZbItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), LoadUrlActivity.class);
        intent.putExtra("defaultUrl", (mineZbAdapter.getData().get(position)).link);
        intent.putExtra("title", (mineZbAdapter.getData().get(position)).name);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Avatar, collection, subscription, comment, history and message entries require login and
        // open LoginActivity otherwise. Settings, the live and vote sections and the recommend
        // header open directly.
        if (view.getId() == R.id.mine_head_img) {
            if (BaseApplication.getInstance().isLoginState()) {
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

        } else if (view.getId() == R.id.mine_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));

        } else if (view.getId() == R.id.mine_collection) {
            if (BaseApplication.getInstance().isLoginState()) {
                startActivity(new Intent(getActivity(), CollectionActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (view.getId() == R.id.mine_subscribe) {
            if (BaseApplication.getInstance().isLoginState()) {
                startActivity(new Intent(getActivity(), SubscriptionActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (view.getId() == R.id.mine_comment) {
            if (BaseApplication.getInstance().isLoginState()) {
                startActivity(new Intent(getActivity(), CommentActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (view.getId() == R.id.mine_look) {
            if (BaseApplication.getInstance().isLoginState()) {
                startActivity(new Intent(getActivity(), BrowseActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (view.getId() == R.id.mine_alarm) {
            if (BaseApplication.getInstance().isLoginState()) {
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (view.getId() == R.id.mine_live_content) {
            startActivity(new Intent(getActivity(), MineLiveActivity.class));
        } else if (view.getId() == R.id.mine_vote_content) {
            startActivity(new Intent(getActivity(), MineVoteActivity.class));
        } else if (view.getId() == R.id.fragment_mine_recommend) {
            startActivity(new Intent(getActivity(), MineRecommendActivity.class));
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // A null bean leaves the header as it was. TextUtils.isEmpty treats both null and "" as
        // empty, so either one shows the placeholder intro, while a non-empty description is shown
        // after the tip prefix.
        if (bean != null) {
            GlidePackLoader.getInstance().displayCircleImage(getActivity(), (String) bean.avatar,
                    binding.mineHeadImg, DiskCacheStrategy.RESOURCE, R.mipmap.mine_head_default, R.mipmap.mine_head_default);
            binding.mineUsername.setText(bean.userNick);
            binding.mineIntro.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty((String) bean.userDescription)) {
                binding.mineIntro.setText(getString(R.string.mine_userinfo_intro_tip) + (String) bean.userDescription);
            } else {
                binding.mineIntro.setText(getString(R.string.mine_userinfo_intro_placeholder));
            }
        }
    }

    @Override
    public void getLiveSuccess(List<LiveorVoteBean> list) {
        // A null or empty list hides the live section. The list is still handed to the adapter in
        // either case.
        if (list != null && list.size() != 0) {
            binding.mineLiveContent.setVisibility(View.VISIBLE);
        } else {
            binding.mineLiveContent.setVisibility(View.GONE);
        }
        mineZbAdapter.setData(list);
    }

    @Override
    public void getVoteSuccess(List<LiveorVoteBean> list) {
        // When logged out, or when no recommend request is sent, the loading dialog opened in
        // initData is closed here. Otherwise it is left open for getRecommendSuccess to close.
        if (!BaseApplication.getInstance().isLoginState()
                || !(boolean) SPUtil.get(getActivity(), "zhkzhx", "recommend", true)) {
            // With login on and recommend on, the dialog stays open until getRecommendSuccess.
            // With either one off, it closes here.
            dissMissDialog();
        }

        // Same show-or-hide rule as the live section, applied to the vote section.
        if (list != null && list.size() != 0) {
            binding.mineVoteContent.setVisibility(View.VISIBLE);
        } else {
            binding.mineVoteContent.setVisibility(View.GONE);
        }
        mineTpzxAdapter.setData(list);
    }

    @Override
    public void getRecommendSuccess(List<RecommendBean> list) {
        // Closes the dialog left open by getVoteSuccess when login and recommend were both on.
        dissMissDialog();

        // The section is made visible first and hidden again if any entry is null. For example, a
        // three-item list with one null entry ends with the section GONE, and the adapter keeps
        // whatever data it held before.
        if (list != null && list.size() != 0) {
            //判断数据是否有一个为null
            binding.fragmentMineRecommend.setVisibility(View.VISIBLE);
            boolean flag = true;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null) {
                    flag = false;
                }
            }
            if (flag) {
                mineRecommendAdapter.setData(list);
            } else {
                binding.fragmentMineRecommend.setVisibility(View.GONE);
            }
        } else {
            binding.fragmentMineRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMsgNum(Double count) {
        // Any positive count shows the badge without a number. For example, 3.0 shows it, while
        // 0.0 or a negative count hides it.
        if (count > 0) {
            binding.mineMsgNum.setVisibility(View.VISIBLE);
        } else {
            binding.mineMsgNum.setVisibility(View.GONE);
        }
    }
}
