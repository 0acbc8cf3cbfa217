package tv.prisazo.cn.libfocuslayout.leanback;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal grid: a RecyclerView laid out by a horizontal PrisazoGridLayoutManager, with rows
 * of a set height and a set space between columns.
 */
public class PrisazoHorizontalGridView extends RecyclerView {
    /**
     * 0 leaves the height to the layout.
     */
    private int rowHeight;
    private int horizontalSpacing;

    public PrisazoHorizontalGridView(Context context) {
        this(context, null);
    }

    public PrisazoHorizontalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrisazoHorizontalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new PrisazoGridLayoutManager(context, HORIZONTAL));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Every column but the first starts the spacing after the one before it.
                if (parent.getChildAdapterPosition(view) >= getSpanCount()) {
                    outRect.left = horizontalSpacing;
                }
            }
        });
    }

    public void setNumRows(int numRows) {
        ((PrisazoGridLayoutManager) getLayoutManager()).setSpanCount(numRows);
    }

    public void setRowHeight(int height) {
        rowHeight = height;
        requestLayout();
    }

    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        invalidateItemDecorations();
    }

    private int getSpanCount() {
        return ((PrisazoGridLayoutManager) getLayoutManager()).getSpanCount();
    }

    /**
     * A grid not given an exact height is made as tall as its rows at rowHeight.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (rowHeight > 0 && MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(getSpanCount() * rowHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
