/*
 * Shows a full-screen-width dialog built through DialogBuilder that presents the first recommended
 * element of a page response in a BezierViewPager. showRecommend picks the element and
 * showRecommendDialog supplies a binder lambda, which runs when the dialog's view is inflated. The
 * binder sets the background image, wires the two buttons, configures the pager, and passes item
 * taps to RecommendItemClickListener, which reads this controller's activity field.
 */
package com.brivetor.lib_common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.bean.NewPageResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.bean.vo.PageVo;
import com.brivetor.lib_common.dialog.base.DialogBuilder;
import com.brivetor.lib_common.dialog.controller.ActivityHolder;
import com.brivetor.lib_common.exit.viewpager.BezierViewPager;
import com.brivetor.lib_common.exit.viewpager.RecommendPagerAdapter;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecommendDialogController extends ActivityHolder {


    /**
     * Kept here because ActivityHolder stores nothing. RecommendItemClickListener reads it to
     * route item taps.
     */
    BaseActivity activity;

    public RecommendDialogController(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }


    public void showRecommend(NewPageResponse newPageResponse) {
        PageVo page = newPageResponse.getPage();
        if (page == null) {
            return;
        }
        // Only the first element is wrapped, so the dialog's list always has exactly one item when
        // reached from here.
        if (page.getExtrecs() != null) {
            List<ElementVo> list = new ArrayList<>();
            list.add(page.getExtrecs().get(0));
            showRecommendDialog(list, newPageResponse);
        }
    }

    private void showRecommendDialog(List<ElementVo> list, NewPageResponse newPageResponse) {
        // Measured once and used for both the pager width and the dialog width passed to setSize.
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        DialogBuilder.newInstance()
                .setLayoutId(R.layout.home_dialog_back_viewpager_recommend)
                .setViewBinder((viewHolder, dialog) -> {
                    ImageView imageView = (ImageView) viewHolder.findViewById(R.id.iv_image);
                    // With no page the image view is left as inflated. An empty bgImage falls back
                    // to the local drawable set as background rather than loaded into the image.
                    if (newPageResponse.getPage()!=null){
                        if (!TextUtils.isEmpty(newPageResponse.getPage().getBgImage())){
                            ImageLoader.loadImageWithPlaceholder(newPageResponse.getPage().getBgImage(), imageView,R.drawable.dialog_back_title,false);
                        }else {
                            imageView.setBackground(ContextCompat.getDrawable(activity,R.drawable.dialog_back_title));
                        }
                    }
                    // The dialog is dismissed first, then exit is called on ActivityStack.
                    viewHolder.findViewById(R.id.bt_continue).setOnClickListener(v -> {
                        dialog.dismiss();
                        ActivityStack.getInstance().exit();
                    });
                    viewHolder.findViewById(R.id.bt_leave).setOnClickListener(v -> dialog.dismiss());
                    // With the single item from showRecommend, this view is always hidden.
                    if (list.size() <= 1) {
                        viewHolder.findViewById(R.id.bt_rlt).setVisibility(View.GONE);
                    }
                    RecommendPagerAdapter pagerAdapter = new RecommendPagerAdapter(activity);///创建PagerAdapter的对象
                    pagerAdapter.addItems(list);
                    int height = (int) activity.getResources().getDimension(R.dimen.height_750);
                    BezierViewPager pager = (BezierViewPager) viewHolder.findViewById(R.id.bvp_viewpager);
                    pager.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, height));
                    // With clipping off, pages adjacent to the current one can draw into the
                    // pager's padding.
                    pager.setClipToPadding(false);
                    pager.setAdapter(pagerAdapter);
                    // With fewer than three items the adapter counts them directly, so 1 item
                    // gives 1/2 = 0. Otherwise the adapter reports Integer.MAX_VALUE pages, and
                    // this picks a middle position that is a multiple of the list size, so index 0
                    // shows first with room to swipe both ways.
                    if (list.size() < 3) {
                        pager.setCurrentItem(list.size() / 2);
                    } else {
                        pager.setCurrentItem(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % list.size());
                    }
                    // The controller is passed so the listener can reach the activity.
                    pagerAdapter.setOnItemClickListener(new RecommendItemClickListener(this, list, dialog));
                })
                .setDimAmount(0.8f)
                .setSize(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showDialog(activity.getSupportFragmentManager());
    }
}
