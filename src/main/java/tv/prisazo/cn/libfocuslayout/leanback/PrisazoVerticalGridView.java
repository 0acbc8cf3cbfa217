package tv.prisazo.cn.libfocuslayout.leanback;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;

/**
 * A vertical grid: a RecyclerView laid out by a vertical PrisazoGridLayoutManager, with the
 * layout's android:numColumns columns (one when not given).
 */
public class PrisazoVerticalGridView extends RecyclerView {
    /**
     * Adapter position of the child that last took focus; starts at 0.
     */
    private int selectedPosition;
    /**
     * Set while a data set change has taken the focused item away; the next layout gives focus back.
     */
    private boolean refocusSelected;

    public PrisazoVerticalGridView(Context context) {
        this(context, null);
    }

    public PrisazoVerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrisazoVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new PrisazoGridLayoutManager(context, VERTICAL));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PrisazoVerticalGridView);
        setNumColumns(a.getInt(R.styleable.PrisazoVerticalGridView_android_numColumns, 1));
        a.recycle();
    }

    public void setNumColumns(int numColumns) {
        ((PrisazoGridLayoutManager) getLayoutManager()).setSpanCount(numColumns);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * As the leanback grids do: when a data set change removes the focused item, the grid keeps
     * focus itself (rather than the window's first view taking it), and the layout that follows
     * gives it to the item at the selected position.
     */
    @Override
    public void removeViewAt(int index) {
        if (getChildAt(index).hasFocus()) {
            refocusSelected = true;
            requestFocus();
        }
        super.removeViewAt(index);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (refocusSelected) {
            refocusSelected = false;
            ViewHolder holder = findViewHolderForAdapterPosition(selectedPosition);
            if (holder != null && hasFocus()) {
                holder.itemView.requestFocus();
            }
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int position = getChildAdapterPosition(child);
        if (position != NO_POSITION) {
            selectedPosition = position;
        }
    }
}
