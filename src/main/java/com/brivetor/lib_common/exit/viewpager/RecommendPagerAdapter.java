/*
 * Builds image pages for the recommend pager from a list of elements. With fewer than three items
 * the page count is the list size; otherwise it reports Integer.MAX_VALUE pages and wraps each
 * position modulo the list size, so swiping never reaches an end. For example, with four items
 * position 1073741820 maps to index 0. Each page reports taps with its wrapped index and enlarges
 * its card while focused.
 */
package com.brivetor.lib_common.exit.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecommendPagerAdapter extends PagerAdapter {

    private List<ElementVo> items = new ArrayList<>();
    private Context context;
    private int elevation = 9;
    /**
     * Set to 1 once the list has fewer than three items and never reset, so later additions keep
     * the direct count.
     */
    private int smallListMode;
    private OnItemClickListener listener;

    public RecommendPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the items already held, then re-checks the mode.
     */
    public void addItems(List<ElementVo> items) {
        this.items.addAll(items);
        seViewPagerMode();
    }


    private void seViewPagerMode() {
        if (items != null && items.size() < 3) {
            smallListMode = 1;
        }
    }

    @Override
    public int getCount() {
        if (smallListMode == 1) {
            return items.size();
        }
        // Pairs with the modulo in instantiateItem to make paging endless.
        return Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (smallListMode != 1) {
            // In small-list mode positions already match list indexes and are used unchanged.
            position %= items.size();
        }
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.home_dialog_item_remmend, container, false);
        // Captures the wrapped index, so listeners get a list index rather than a pager position.
        final int index = position;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
        container.addView(view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        cardView.setBackgroundResource(R.color.transparent);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_view);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_imageView);
        // Recomputed from the dimension resource on each page before being used as the card's
        // maximum elevation.
        elevation = (int) context.getResources().getDimension(R.dimen.width_15);
        cardView.setMaxCardElevation(elevation);
        loadImage(context, items.get(position).getImageVA(), imageView);
        cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A focused card grows by 10 percent and is brought to the front so it draws over
                // its neighbours; losing focus restores the scale to 1.
                if (hasFocus) {
                    layout.setBackground(context.getResources().getDrawable(R.drawable.common_focus_white_2));
                    cardView.setScaleX(1.1f);
                    cardView.setScaleY(1.1f);
                    cardView.bringToFront();
                } else {
                    layout.setBackgroundResource(context.getResources().getColor(R.color.transparent));
                    cardView.setScaleX(1f);
                    cardView.setScaleY(1f);
                }
            }
        });
        return view;
    }

    private void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.loadImage(url, imageView, false);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison matches
        // them.
        return view == object;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
