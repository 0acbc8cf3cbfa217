package tv.prisazo.cn.libfocuslayout.leanback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical grid: a RecyclerView laid out by a vertical PrisazoGridLayoutManager.
 */
public class PrisazoVerticalGridView extends RecyclerView {
    /**
     * Adapter position of the child that last took focus; starts at 0.
     */
    private int selectedPosition;

    public PrisazoVerticalGridView(Context context) {
        this(context, null);
    }

    public PrisazoVerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrisazoVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new PrisazoGridLayoutManager(context, VERTICAL));
    }

    public void setNumColumns(int numColumns) {
        ((PrisazoGridLayoutManager) getLayoutManager()).setSpanCount(numColumns);
    }

    public int getSelectedPosition() {
        return selectedPosition;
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
