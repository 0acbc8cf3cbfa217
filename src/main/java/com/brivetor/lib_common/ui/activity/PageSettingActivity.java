/*
 * Edits which sections appear as home tabs. It first loads the saved page set and falls back to
 * the full opera category list when that set is empty or the request fails. Either source ends in
 * showSects, which fills the shared sects list that the five-column grid binds from. Clicks flip
 * each SectVo's isset flag in place. saveSects sends only the sections with isset 1, in list
 * order. pageId is set only when the page set loads, so after a fallback it is still null at save
 * time.
 */
package com.brivetor.lib_common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.SectVo;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.req.GetPageSetRequest;
import com.brivetor.lib_common.bean.req.SavePageSetRequest;
import com.brivetor.lib_common.bean.response.GetPageSetResponse;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.datasource.OperaListDataSource;
import com.brivetor.process.constant.ConstantCode;

import app.http.BeanResponseCallback;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import app.http.HttpUtil;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Section editor of the home tabs: every opera category, the ones marked set (isset 1) shown
 * selected. A click toggles a category; saving stores the selected ones in list order and returns
 * RESULT_OK, which makes the home screen reload its tabs.
 */
public class PageSettingActivity extends BaseActivity {
    /**
     * The single source of truth for both the grid and the save: toggled flags live in these
     * objects, not in the views.
     */
    private final List<SectVo> sects = new ArrayList<>();
    private final SectAdapter adapter = new SectAdapter();
    /**
     * Set only from a non-empty page-set reply and sent back unchanged when saving.
     */
    private String pageId;

    public static void start(BaseActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PageSettingActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_page_setting);
        RecyclerView sectList = findViewById(R.id.page_setting_rv);
        sectList.setLayoutManager(new GridLayoutManager(this, 5));
        sectList.setAdapter(adapter);
        // Save can be pressed before either load returns; sects is then empty and the request
        // carries an empty JSON array.
        findViewById(R.id.page_setting_save_tv).setOnClickListener(v -> saveSects());
        loadSects();
    }

    /**
     * Like the home screen, an empty or failed page-set answer falls back to the category list.
     */
    private void loadSects() {
        HttpUtil.post(ApiUrls.pageSettingGetUrl, new GetPageSetRequest(), new BeanResponseCallback<GetPageSetResponse>(GetPageSetResponse.class) {
            @Override
            public void onSuccess(GetPageSetResponse response) {
                // A null or empty sects list both count as having no saved set.
                if (response.getSects() != null && response.getSects().size() > 0) {
                    pageId = response.getPageId();
                    showSects(response.getSects());
                } else {
                    loadCategories();
                }
            }

            @Override
            public void onError(Exception e) {
                // The callback's own error handling runs first; after that, the fallback load
                // still fills the grid.
                super.onError(e);
                loadCategories();
            }
        });
    }

    private void loadCategories() {
        new OperaListDataSource().getOperaCategories(this, "opera", new DataCallback<OperaCategoryResponse>() {
            @Override
            public void onGetDataSuccess(OperaCategoryResponse response) {
                // Null data leaves the grid empty, and onFailed below shows nothing either.
                if (response.getData() != null) {
                    showSects(response.getData());
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void showSects(List<SectVo> list) {
        // The list is replaced in place rather than swapped for a new one, so the adapter keeps
        // reading the same object.
        sects.clear();
        sects.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * sects is sent as a JSON array of [code, name] pairs, in tab order.
     */
    private void saveSects() {
        List<String[]> selected = new ArrayList<>();
        for (SectVo sect : sects) {
            if (sect.getIsset() == 1) {
                // Each selected section becomes a [code, name] pair; for example, selected
                // sections c1/n1 and c2/n2 become [["c1","n1"],["c2","n2"]].
                selected.add(new String[]{sect.getCode(), sect.getName()});
            }
        }
        SavePageSetRequest request = new SavePageSetRequest();
        request.setPageId(pageId);
        request.setSects(new Gson().toJson(selected));
        HttpUtil.post(ApiUrls.pageSettingSaveUrl, request, new BeanResponseCallback<Response>(Response.class) {
            @Override
            public void onSuccess(Response response) {
                // Any code other than success toasts the server's text and keeps the screen open,
                // so the user can try again.
                if (response.getCode() == ConstantCode.code_success) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils2.show(PageSettingActivity.this, response.getText());
                }
            }
        });
    }

    private class SectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract;
            // views are looked up by id on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_setting, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView nameView = holder.itemView.findViewById(R.id.tv_name);
            SectVo sect = sects.get(position);
            nameView.setText(sect.getName());
            // The cell's selected state comes straight from isset, so a rebound cell shows the
            // current flag.
            holder.itemView.setSelected(sect.getIsset() == 1);
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens, so a holder rebound since binding
                // still toggles the right section. A flag of 1 becomes 0, and any other value
                // becomes 1.
                SectVo clicked = sects.get(holder.getAdapterPosition());
                clicked.setIsset(clicked.getIsset() == 1 ? 0 : 1);
                // Only the clicked view is updated, so no notify is needed and the grid is not
                // rebound.
                v.setSelected(clicked.getIsset() == 1);
            });
        }

        @Override
        public int getItemCount() {
            return sects.size();
        }
    }
}
