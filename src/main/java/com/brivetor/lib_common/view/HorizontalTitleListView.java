/*
 * Linear layout that inflates a title text view and a horizontal grid, then applies the title and
 * row height from attributes. Its public methods forward the adapter, spacing, row count and
 * scroll listener to that grid. Inflation must run first, because bindTitle and initRecyclerView
 * look up views inside the inflated layout.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;

import tv.prisazo.cn.libfocuslayout.leanback.PrisazoHorizontalGridView;

public class HorizontalTitleListView extends LinearLayout {

    private TextView titleView;
    private PrisazoHorizontalGridView recyclerView;
    private String title;
    private float rowHeight;
    private RecyclerView.OnScrollListener scrollListener;

    public HorizontalTitleListView(Context context) {
        this(context, null, 0);
    }

    public HorizontalTitleListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTitleListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Inflated before reading the attributes so that the lookups in bindTitle and
        // initRecyclerView find their views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_horizontal_title_list, this, true);
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.HorizontalTitleListView, defStyleAttr, 0);
        title = ta.getString(R.styleable.HorizontalTitleListView_title);
        // 0, the default, means the layout's own row height is kept.
        rowHeight = ta.getDimension(R.styleable.HorizontalTitleListView_row_height, 0);
        ta.recycle();
        bindTitle();
        initRecyclerView();
    }

    private void bindTitle() {
        titleView = (TextView) findViewById(R.id.tv_list_title);
        // An empty or missing title keeps the text set in the layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public PrisazoHorizontalGridView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setHorizontalSpace(int spacing) {
        recyclerView.setHorizontalSpacing(spacing);
    }

    /**
     * Keeps at most one listener registered by removing the previous one first. Null only
     * unregisters; the field keeps its reference, so a later non-null call removes it again before
     * adding the new one.
     */
    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        if (scrollListener == null) {
            if (this.scrollListener != null)
                recyclerView.removeOnScrollListener(this.scrollListener);
            return;
        }
        if (this.scrollListener != null)
            recyclerView.removeOnScrollListener(this.scrollListener);
        this.scrollListener = scrollListener;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setSpanCount(int spanCount) {
        // The span count sets the number of rows of the horizontal grid.
        recyclerView.setNumRows(spanCount);
    }

    public void setTitle(String titleStr) {
        titleView.setText(titleStr);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.fr_new_main_container);
        if (rowHeight != 0) {
            // The cast truncates, so 120.7 px becomes 120.
            recyclerView.setRowHeight((int) rowHeight);
        }
    }
}
