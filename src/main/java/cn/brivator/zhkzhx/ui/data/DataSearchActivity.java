/*
 * Runs a search screen: the user types a word or picks one from local history or a server list of
 * hot words, and submitting opens DataSearchResultActivity with that word and a fixed date window.
 * initView wires every listener, opens a SearchDao under the name "dataSearch" and asks the
 * presenter for hot words, which come back in getDataSearchHotSuccess. History is read off the
 * main thread by initSearchData, on every onResume and on DAO change notices while
 * isRefreshingHistory is true. Tapping a history tag or a hot word only fills the edit box; the
 * Enter key or the search button does the submitting.
 */
package cn.brivator.zhkzhx.ui.data;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.DataSearchHotAdapter;
import cn.brivator.zhkzhx.bean.data.DataSearchHotTopBean;
import cn.brivator.zhkzhx.dao.SearchDao;
import cn.brivator.zhkzhx.databinding.ActivityDataSearchBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.DataSearchPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.DataSearchView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SendInfoUtils;
import cn.brivator.zhkzhx.utils.SerializableHashMap;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.flowlayout.FlowLayout;
import cn.brivator.zhkzhx.widget.flowlayout.TagAdapter;
import cn.brivator.zhkzhx.widget.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataSearchActivity extends BaseActivity<ActivityDataSearchBinding, DataSearchPresenter> implements DataSearchView, View.OnClickListener, DataSearchHotAdapter.OnItemClickListener {

    /**
     * Passes the current time and 1095 to TimeUtil.getFrontDay and formats the result as yyyyMMdd;
     * both bounds are computed once, when the instance is created, so the window doesn't move
     * while this activity lives.
     */
    private String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()),1095), "yyyyMMdd");
    private String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");
    /**
     * Filled by tag and hot-word taps, but each submission reads it again from the edit box, so
     * what counts is the box text at submit time.
     */
    String searchWord;

    private SearchDao mDataSearchDao;
    /**
     * Upper bound on how many history words initSearchData asks the DAO for.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    private TagAdapter<String> mSearchWordsAdapter;
    /**
     * Replaced, not just refilled, by initSearchData; the tag click and long-press handlers index
     * it by position, so it has to be the same list the adapter was last given.
     */
    private List<String> searchWordList = new ArrayList<>();
    /**
     * Controls whether a change notice from the history DAO reloads the tag list. Submitting a
     * search sets it false, so the list is not rebuilt while the result screen opens. onResume
     * reloads it anyway, and the delete actions set it back to true before they delete.
     */
    private boolean isRefreshingHistory = true;
    /**
     * Reused across submissions; each one overwrites the same three keys before the map is wrapped
     * and sent.
     */
    HashMap<String, Object> params = new HashMap<>();

    DataSearchHotAdapter dataSearchHotAdapter;
    @Override
    protected ActivityDataSearchBinding getViewBinding() {
        return ActivityDataSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DataSearchPresenter createPresenter() {
        return new DataSearchPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color),false);

        // Created before any listener below is set, since the submit, delete and change-notice
        // paths all call it.
        mDataSearchDao = new SearchDao(this, "dataSearch");

        binding.dataSearchBack.setOnClickListener(this);
        binding.dataSearchClear.setOnClickListener(this);
        binding.dataSearchSearch.setOnClickListener(this);
        binding.dataSearchDelete.setOnClickListener(this);
        binding.dataSearchMoreArrow.setOnClickListener(this);
        binding.dataSearchToHigh.setOnClickListener(this);

        // Starts over the empty initial list; initSearchData later passes it each freshly loaded
        // list through setData.
        mSearchWordsAdapter = new TagAdapter<String>(searchWordList) {
            @Override
            public View getView(FlowLayout parent, int position, String wordStr) {
                // Inflated with attachToRoot false, so the view comes back unattached and the flow
                // layout can place it itself.
                TextView tv = (TextView) LayoutInflater.from(DataSearchActivity.this)
                        .inflate(R.layout.adapter_search_history_item, binding.dataSearchFlowlayout, false);
                tv.setText(wordStr);
                return tv;
            }
        };

        binding.dataSearchFlowlayout.setAdapter(mSearchWordsAdapter);

        binding.dataSearchFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap only fills the box and searchWord; it doesn't start a search.
                binding.dataSearchEdit.setText("");
                binding.dataSearchEdit.setText(searchWordList.get(position));
                // 将光标移动到最末尾
                binding.dataSearchEdit.setSelection(binding.dataSearchEdit.length());
                searchWord=searchWordList.get(position);
            }
        });

        binding.dataSearchFlowlayout.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // The confirm button removes the word at the long-pressed position; the flag is
                // set first so the DAO's change notice rebuilds the tag list.
                showDialog(getString(R.string.data_search_delete_one), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isRefreshingHistory = true;
                        mDataSearchDao.deleteSearchWords(searchWordList.get(position));
                    }
                });
            }
        });

        // Runs after every layout pass. The arrow shows only while the layout is in limited mode
        // and its tags overflow; once the arrow click turns the limit off, the next pass hides it.
        binding.dataSearchFlowlayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean isOverflow = binding.dataSearchFlowlayout.isOverFlow();
                if (binding.dataSearchFlowlayout.isLimit() && isOverflow) {
                    binding.dataSearchMoreArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.dataSearchMoreArrow.setVisibility(View.GONE);
                }
            }
        });

        binding.dataSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the box holds text, so clearing it hides the
                // button again through this same callback.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.dataSearchClear.setVisibility(View.GONE);
                } else {
                    binding.dataSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.dataSearchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtils.i("===================="+keyCode+"======="+event.getAction());
                // Acting only on ACTION_DOWN keeps one Enter press from submitting twice, once on
                // key down and once on key up. Returning false leaves the event to the view's
                // normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.i("=================search");
                    KeyBoardUtils.closeKeyboard(binding.dataSearchEdit);
                    // An empty word is not saved to history, but the search still goes ahead with
                    // an empty searchWordKj.
                    isRefreshingHistory = false;
                    searchWord=binding.dataSearchEdit.getText().toString();
                    if (!TextUtils.isEmpty(searchWord)) {
                        mDataSearchDao.addSearchWords(searchWord);
                    }
                    // These steps match the search-button branch in onClick, so a change to the
                    // sent keys or extras must be made in both places.
                    params.put("startDate", startTime);
                    params.put("endDate", endTime);
                    params.put("searchWordKj", searchWord);
                    SendInfoUtils.sendSearchInfo(getString(R.string.action_search),getString(R.string.action_search_do),searchWord,getString(R.string.page_search));
                    Intent intent = new Intent(DataSearchActivity.this, DataSearchResultActivity.class);
                    SerializableHashMap serializableHashMap = new SerializableHashMap();
                    serializableHashMap.setObjectMap(params);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params", serializableHashMap);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                return false;
            }
        });

        // The DAO calls this after it changes its words; the flag decides whether that change
        // reloads the visible tags now or waits for onResume.
        mDataSearchDao.setNotifyDataChanged(new SearchDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                if (isRefreshingHistory) {
                    initSearchData();
                }
            }
        });
        // Requested once per creation; there is no retry here if it fails.
        mPresenter.getSearchHotTopData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initSearchData();
    }

    /**
     * Reads at most DEFAULT_RECORD_NUMBER words on the io scheduler and applies them on the main
     * thread, where view and adapter changes must happen.
     */
    private void initSearchData() {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                emitter.onNext(mDataSearchDao.getSearchWordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // Empties the list the adapter was holding, then switches to the newly
                        // loaded list.
                        searchWordList.clear();
                        searchWordList = strings;
                        // Hides the whole history section when nothing is stored, so the delete
                        // button and title don't show over an empty area.
                        if (searchWordList == null || searchWordList.size() == 0) {
                            binding.dataSearchHistoryContent.setVisibility(View.GONE);
                        } else {
                            binding.dataSearchHistoryContent.setVisibility(View.VISIBLE);
                        }
                        if (mSearchWordsAdapter != null) {
                            mSearchWordsAdapter.setData(searchWordList);
                            mSearchWordsAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    @Override
    public void getDataSearchHotSuccess(DataSearchHotTopBean dataSearchHotTopBean) {
        // Five columns, with vertical scrolling turned off so the grid doesn't scroll on its own
        // inside the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };

        binding.dataSearchReci.setLayoutManager(gridLayoutManager);
        dataSearchHotAdapter = new DataSearchHotAdapter(this,dataSearchHotTopBean);
        binding.dataSearchReci.setAdapter(dataSearchHotAdapter);
                // Offsets are in pixels: 10 on each side gives 20 between neighbouring cells, plus
                // 20 below every row.
                binding.dataSearchReci.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.left = 10;
                        outRect.right = 10;
                        outRect.bottom = 20;
                    }
                });
        // Hot-word taps arrive in OnItemClick.
        dataSearchHotAdapter.setOnItemClickListener(this);
        binding.dataSearchReci.setHasFixedSize(true);
        // Turned off so the grid doesn't take part in nested scrolling with the surrounding
        // layout.
        binding.dataSearchReci.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all six buttons wired in initView, told apart by view id.
        if (v.getId() == R.id.data_search_back) {
            finish();
        } else if (v.getId() == R.id.data_search_clear) {
            binding.dataSearchEdit.setText("");
        } else if (v.getId() == R.id.data_search_search) {
            isRefreshingHistory = false;
            searchWord=binding.dataSearchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchWord)) {
                mDataSearchDao.addSearchWords(searchWord);
            }
            params.put("startDate", startTime);
            params.put("endDate", endTime);
            params.put("searchWordKj", searchWord);
            SendInfoUtils.sendSearchInfo(getString(R.string.action_search),getString(R.string.action_search_do),searchWord,getString(R.string.page_search));
            Intent intent = new Intent(DataSearchActivity.this, DataSearchResultActivity.class);
            SerializableHashMap serializableHashMap = new SerializableHashMap();
            serializableHashMap.setObjectMap(params);
            Bundle bundle = new Bundle();
            bundle.putSerializable("params", serializableHashMap);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.data_search_delete) {
            showDialog(getString(R.string.data_search_delete_all), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Puts the tag layout back in limited mode, so history added later starts
                    // collapsed again behind the arrow.
                    binding.dataSearchFlowlayout.setLimit(true);
                    isRefreshingHistory = true;
                    mDataSearchDao.deleteAllSearchWords();
                }
            });
        } else if (v.getId() == R.id.data_search_moreArrow) {
            // Leaving limited mode and redrawing the tags shows every stored word; the layout
            // listener then hides the arrow.
            binding.dataSearchFlowlayout.setLimit(false);
            mSearchWordsAdapter.notifyDataChanged();
        } else if (v.getId() == R.id.data_search_to_high) {
            // Advanced search needs a logged-in state; otherwise the user goes to LoginActivity
            // instead.
            if (BaseApplication.getInstance().isLoginState()) {
                startActivity(new Intent(DataSearchActivity.this, DataHighSearchActivity.class));
            } else {
                startActivity(new Intent(DataSearchActivity.this, LoginActivity.class));
            }
        }
    }

    /**
     * Like a history tag tap, this only fills the box from content at position and doesn't search.
     */
    @Override
    public void OnItemClick(View view, int position, DataSearchHotTopBean dataSearchHotTopBean) {
        binding.dataSearchEdit.setText("");
        binding.dataSearchEdit.setText(dataSearchHotTopBean.content.get(position).searchWord);
        // 将光标移动到最末尾
        binding.dataSearchEdit.setSelection(binding.dataSearchEdit.length());
        searchWord=dataSearchHotTopBean.content.get(position).searchWord;
    }

    /**
     * The positive button runs the given action; the negative button has no listener, so it only
     * closes the dialog.
     */
    private void showDialog(String content, DialogInterface.OnClickListener positiveButtonClickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(content);
        alertDialog.setPositiveButton(getString(R.string.login_confirm), positiveButtonClickListener);
        alertDialog.setNegativeButton(getString(R.string.login_cancel), null);
        alertDialog.create().show();
    }
}
