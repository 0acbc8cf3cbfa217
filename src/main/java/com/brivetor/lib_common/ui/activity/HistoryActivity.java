/*
 * Play-history screen for album resources, with a recommendation list shown when there is no
 * history. onCreate hides both the history grid and the empty layout and requests recommended
 * albums, keeping at most four. Each resume requests one page of up to 100 history records, then
 * shows the empty layout or sorts records into today, within-a-week and earlier sections, each led
 * by a title item, and hands them to HistoryAdapter. A key or long click deletes one album and
 * reloads the list. Confirming ClearDialog deletes all history and switches to the empty view on
 * success. The adapter on the empty-state list starts as a SechResAdapter and is replaced by a
 * RecommendAdapter when recommendations arrive.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.dr.iptv.util.PageBean;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.req.HistoryPlayDelRequest;
import com.brivetor.lib_common.bean.response.HistoryListResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.bean.vo.SechResVo;
import com.brivetor.lib_common.ui.adapter.HistoryAdapter;
import com.brivetor.lib_common.ui.adapter.HistoryItem;
import com.brivetor.lib_common.ui.adapter.ItemListener;
import com.brivetor.lib_common.ui.adapter.SechResAdapter;
import com.brivetor.lib_common.ui.album.RecommendLoader;
import com.brivetor.lib_common.ui.collect.RecommendAdapter;
import com.brivetor.lib_common.ui.collect.listener.IndexListener;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_common.view.SmoothVerticalScrollView;
import com.brivetor.lib_common.view.dialog.ClearDialog;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;
import com.brivetor.process.constant.OkhttpsArg;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.res.constant.ResTypes;
import app.util.AppUtils;
import app.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryActivity extends BaseActivity {
    private HistoryAdapter historyAdapter;
    private RecyclerView historyRecycler;
    private RecyclerView emptyRecycler;
    private TextView clearAllText;
    private Button clearButton;
    /**
     * Adapter of emptyRecycler. It holds a SechResAdapter until loadRecommendations swaps in a
     * RecommendAdapter, which is why its type is checked before casting.
     */
    private RecyclerView.Adapter adapter;
    private ClearDialog clearDialog;
    private LinearLayout emptyLayout;
    /**
     * Records from the latest successful history response. Each HistoryItem stores its index into
     * this list.
     */
    private List<AlbumVo> historyAlbums;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Takes effect only while emptyRecycler holds the SechResAdapter. Selecting an entry opens the
     * resource list for its code.
     */
    private final ItemListener<SechResVo> sechResListener = new ItemListener<SechResVo>() {
        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onItemSelect(SechResVo sechResVo, int position) {
            navigator.openResourceList("res", sechResVo.getCode(), 0, 0, 0);
        }
    };

    private void showContent() {
        // View.NO_ID removes the down-focus override set by showEmpty.
        clearButton.setNextFocusDownId(View.NO_ID);
        clearButton.setVisibility(View.VISIBLE);
        clearAllText.setVisibility(View.VISIBLE);
        historyRecycler.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Points clearButton's down focus at the recommendation list and moves focus there, since the
     * grid is hidden.
     */
    private void showEmpty() {
        clearButton.setVisibility(View.GONE);
        clearAllText.setVisibility(View.GONE);
        historyRecycler.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        clearButton.setNextFocusDownId(R.id.nodata);
        AppUtils.requestViewFocus(emptyRecycler);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_2);
        historyAdapter = new HistoryAdapter(this);
        initViews();
        // Everything starts hidden, so neither the grid nor the empty state shows before the first
        // history response decides which one to display.
        clearButton.setNextFocusDownId(View.NO_ID);
        clearButton.setVisibility(View.GONE);
        clearAllText.setVisibility(View.GONE);
        historyRecycler.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        // Recommendations are requested once. History is reloaded on every resume, so changes made
        // on other screens appear when returning here.
        loadRecommendations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
    }

    private void initViews() {
        ((SmoothVerticalScrollView) findViewById(R.id.his_scroll_view)).setCenter(true);
        clearAllText = findViewById(R.id.tv_del_all);
        clearButton = findViewById(R.id.history_clear);
        emptyLayout = findViewById(R.id.ll_nodata);
        historyRecycler = findViewById(R.id.his_rec_view);
        emptyRecycler = findViewById(R.id.nodata);


        // A four-column grid, held through its LinearLayoutManager supertype.
        LinearLayoutManager historyManager = new GridLayoutManager(this, 4);
        historyManager.setOrientation(RecyclerView.VERTICAL);
        historyRecycler.setLayoutManager(historyManager);
        // Both the key action and a long click delete the album at once, without a confirmation
        // dialog.
        historyAdapter.setListener(new HistoryAdapter.OnAlbumActionListener() {
            @Override
            public void onItemKey(AlbumVo albumVo) {
                deleteAlbum(albumVo);
            }

            @Override
            public void onItemLongClick(AlbumVo albumVo) {
                deleteAlbum(albumVo);
            }

            @Override
            public void onItemClick(AlbumVo albumVo, int position) {
                onAlbumClicked(albumVo, position);
            }
        });
        historyRecycler.setAdapter(historyAdapter);

        adapter = new SechResAdapter(this);
        ((SechResAdapter) adapter).setListener(sechResListener);
        emptyRecycler.setAdapter(adapter);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDialog();
            }
        });
    }

    private void loadHistory() {
        requestHistory(UserIdUtils.getUserId(), new BeanResponseCallback<HistoryListResponse>(HistoryListResponse.class) {
            @Override
            public void onSuccess(HistoryListResponse historyListResponse) {
                // A non-success code, a missing page bean or an empty data list all lead to
                // showEmpty.
                if (historyListResponse.getCode() == ConstantCode.code_success) {
                    if (historyListResponse.getAlbumBean() == null || historyListResponse.getAlbumBean().getDataList() == null || historyListResponse.getAlbumBean().getDataList().size() == 0) {
                        showEmpty();
                        return;
                    }
                    showContent();
                    PageBean<AlbumVo> albumBean = historyListResponse.getAlbumBean();
                    historyAlbums = albumBean.getDataList();

                    List<HistoryItem> items = new ArrayList<>();

                    List<HistoryItem> todaysItems = new ArrayList<>();
                    List<HistoryItem> weekItems = new ArrayList<>();
                    List<HistoryItem> longerItems = new ArrayList<>();

                    // This is the item cap for the earlier section; it is adjusted below according
                    // to which sections come before it.
                    int addLimit = 101;
                    boolean isToday = false;
                    boolean isWeek = false;
                    boolean isLonger = false;
                    int todayNum = 0;
                    int weekNum = 0;
                    int longerNum = 0;
                    // Each record is sorted by getDaysAgo: below 1 goes to today, 1 to 7 to week,
                    // anything else to earlier. For example, 3 days ago falls in week. Each item
                    // keeps its index in historyAlbums, type 1, and its running number within the
                    // section.
                    for (int i = 0; i < historyAlbums.size(); i++) {
                        AlbumVo vo = historyAlbums.get(i);
                        String history_time = vo.getPlayTime();
                        double days = getDaysAgo(history_time);
                        if (days < 1.0) {
                            isToday = true;
                            todayNum++;
                            todaysItems.add(new HistoryItem(i, 1, vo, "today", "今天", todayNum));
                        } else if (days >= 1 && days <= 7) {
                            isWeek = true;
                            weekNum++;
                            weekItems.add(new HistoryItem(i, 1, vo, "week", "一周内", weekNum));
                        } else {
                            isLonger = true;
                            longerNum++;
                            longerItems.add(new HistoryItem(i, 1, vo, "longer", "更早之前", longerNum));
                        }
                    }

                    // 每个分组标题额外占一项，记录总数不超过 100
                    if (isToday) {
                        // The title item has type 4, a null album and the section's record count.
                        // Because adding stops at 101 items including this title, the today
                        // section holds at most 100 records.
                        items.add(new HistoryItem(0, 4, null, "today", "今天", todayNum));
                        for (int i = 0; i < todaysItems.size(); i++)
                            if (items.size() < 101) {
                                items.add(todaysItems.get(i));
                            } else {
                                break;
                            }
                    }

                    // The limits grow by one for each earlier title so that only records count
                    // toward 100. With today present, week may fill up to 102 items (2 titles and
                    // 100 records); without today, it fills up to 101 (1 title and 100 records).
                    int weekAddLimit = isToday ? 101 : 100;
                    if (isWeek && items.size() < weekAddLimit) {
                        items.add(new HistoryItem(0, 4, null, "week", "一周内", weekNum));
                        for (int i = 0; i < weekItems.size(); i++)
                            if (items.size() < weekAddLimit + 1) {
                                items.add(weekItems.get(i));
                            } else {
                                break;
                            }
                    }

                    // The same rule applies to the earlier section. With both earlier sections
                    // present, it fills up to 103 items (3 titles). With one present, the default
                    // 101 gives up to 102 (2 titles). With none, 100 gives up to 101. Its title is
                    // added only while fewer than 100 records are in the list.
                    if (isToday && isWeek) {
                        addLimit = 102;
                    } else if (!isToday && !isWeek) {
                        addLimit = 100;
                    }
                    if (isLonger && items.size() < addLimit) {
                        items.add(new HistoryItem(0, 4, null, "longer", "更早之前", longerNum));
                        for (int i = 0; i < longerItems.size(); i++)
                            if (items.size() < addLimit + 1) {
                                items.add(longerItems.get(i));
                            } else {
                                break;
                            }
                    }
                    historyAdapter.setItems(items);
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(Exception e) {
                // beanClass comes from BeanResponseCallback. Any request failure shows the empty
                // layout with its recommendation list.
                if (beanClass != null) {
                    Log.e(tag, "onError: " + beanClass.getName() + " = " + e.getMessage());
                }
                showEmpty();
            }
        });
    }


    private void loadRecommendations() {
        new RecommendLoader().loadAlbumRecommend(ConstantValue.project, UserIdUtils.getUserId(), new BeanResponseCallback<AlbumListResponse>(AlbumListResponse.class) {
            @Override
            public void onSuccess(AlbumListResponse albumListResponse) {
                if (albumListResponse != null && albumListResponse.getData() != null
                        && albumListResponse.getData().size() > 0) {
                    List<AlbumVo> albums = albumListResponse.getData();
                    // Only the first four albums are kept.
                    if (albums.size() > 4) {
                        albums = albums.subList(0, 4);
                    }
                    // An existing RecommendAdapter is refilled in place. Otherwise a new one
                    // replaces the SechResAdapter and is attached to emptyRecycler.
                    if (adapter != null && adapter instanceof RecommendAdapter) {
                        ((RecommendAdapter) adapter).clear();
                        ((RecommendAdapter) adapter).addAlbums(albums);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new RecommendAdapter(albums);
                        ((RecommendAdapter) adapter).setClickListener(new IndexListener() {
                            @Override
                            public void onSelect(int index) {
                                // Reads the adapter's albums at click time and checks the bounds
                                // and null before opening the album detail page.
                                List<AlbumVo> albums = ((RecommendAdapter) adapter).getAlbums();
                                if (albums != null && albums.size() > index && albums.get(index) != null) {
                                    String albumCode = albums.get(index).getCode();
                                    AlbumDetailsActivity.start(activity, albumCode);
                                }
                            }

                            @Override
                            public void onFocus(int index) {

                            }

                        });
                        emptyRecycler.setAdapter(adapter);
                    }
                }
            }
        });
    }

    private void showClearDialog() {
        // The dialog is built once and reused; its listener and message are set only when it is
        // created.
        if (clearDialog == null) {

            clearDialog = new ClearDialog(activity, R.style.ClearDialog);
            clearDialog.setListener(new ClearDialog.ClearDialogListener() {
                @Override
                public void onLeftClick() {
                    // The left button confirms. The delete-all request is sent and the dialog is
                    // dismissed without waiting for the reply.
                    deleteAllHistory(UserIdUtils.getUserId(), new BeanResponseCallback<PlayHisDelResponse>(PlayHisDelResponse.class) {
                        @Override
                        public void onSuccess(PlayHisDelResponse playHisDelResponse) {
                            // Only the success code switches the view to empty. The dialog
                            // closes right away, whatever the response.
                            if (playHisDelResponse.getCode() == ConstantCode.code_success) {
                                showEmpty();
                            }
                        }
                    });
                    clearDialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    clearDialog.dismiss();
                }
            });
            clearDialog.setMessage("是否清空所有历史记录？");
        }
        if (!clearDialog.isShowing()) {
            clearDialog.show();
        }
    }

    private void requestHistory(String userId, BeanResponseCallback callback) {
        PlayHisResListRequest request = new PlayHisResListRequest();
        request.setProject(ConstantValue.project);
        request.setNodeCode(ConstantValue.nodeCode);
        // Asks for the first page of up to 100 records of resType 5 for this user. No further
        // pages are requested.
        request.setPageSize(100);
        request.setCur(1);
        request.setResType(5);
        request.setUserId(userId);
        HttpUtil.request(this, ConstantArg.getInstant().reslist(""), "", request, callback, false);
    }

    private void onAlbumClicked(AlbumVo albumVO, int position) {
        navigator.startVideoWithExtra(ResTypes.oldSectType, albumVO.getCode(), 0, 0, 0, albumVO.getSect());
        selectItemAt(position, albumVO.getCode(), "res");
    }

    private void selectItemAt(int position, String code, String resType) {
        if (historyAdapter.isToday(position)) {
        } else if(historyAdapter.isWeek(position)) {
        }
    }

    /**
     * Approximates elapsed days from calendar-field differences, counting 365 days per year and 30
     * per month. For example, a month difference of 1 and a day difference of -26 give 30 - 26 =
     * 4. The time of day is ignored, so the same calendar day gives 0, and a parse failure also
     * returns 0, which places the record in today.
     */
    private int getDaysAgo(String history_time) {
        int days = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            int year = new Date().getYear() - format.parse(history_time).getYear();
            int month = new Date().getMonth() - format.parse(history_time).getMonth();
            int day = new Date().getDate() - format.parse(history_time).getDate();
            days = year * 365 + month * 30 + day;
        } catch (ParseException e) {
            LogUtils.printThrowable("error==>", e);
        }
        return days;
    }

    /**
     * Range 0 with a single code removes one record. On a success code the whole list is reloaded,
     * so the sections and counts are rebuilt. Any other result leaves the list as it is.
     */
    private void deleteAlbum(AlbumVo albumVo) {
        HistoryPlayDelRequest req = new HistoryPlayDelRequest();
        req.setProject(ConstantValue.project);
        req.setResType(5);
        req.setUserId(UserIdUtils.getUserId());
        req.setRange(0);
        req.setCodes(new String[]{albumVo.getCode()});
        LogUtils.debug("==>", OkhttpsArg.play_del_res + "-->" + new Gson().toJson(req));
        HttpUtil.request(this, OkhttpsArg.play_del_res, "", req, new BeanResponseCallback<PlayHisDelResponse>(PlayHisDelResponse.class) {
            @Override
            public void onSuccess(PlayHisDelResponse response) {
                if (response.getCode() == ConstantCode.code_success) {
                    LogUtils.debug("==>", OkhttpsArg.play_del_res + "-->" + new Gson().toJson(response));
                    loadHistory();
                }
            }
        }, false);
    }

    /**
     * Range 1 with no codes asks the server to clear all resType 5 history for the user. The
     * caller's callback decides how the view reacts.
     */
    private void deleteAllHistory(String userId, BeanResponseCallback callback) {
        HistoryPlayDelRequest request = new HistoryPlayDelRequest();
        request.setProject(ConstantValue.project);
        request.setResType(5);
        request.setUserId(userId);
        request.setRange(1);
        HttpUtil.request(this, ConstantArg.getInstant().play_del_res(""), "", request, callback, false);
    }

    @Override
    protected int getDefaultBackgroundRes() {
        // 0 falls back to the default background drawable.
        return 0;
    }

}
