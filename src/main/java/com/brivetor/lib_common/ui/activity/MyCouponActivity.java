/*
 * Shows the signed-in member's coupons in three tabs by status (0 unused, 1 used, 2 expired): a
 * left list of per-status counts and a right list of the selected tab's coupons, plus an optional
 * top banner built from a page request. On resume with a member id, it first posts an unbind
 * request and then, whether that succeeds or fails, loads the coupon list, while the banner page
 * loads separately. distributeCoupons fills the status buckets and typeCounts, feeds both adapters
 * and later marks the first tab selected. Without a member id it opens the login page instead.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.base.Response;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.req.BaseRequest;
import com.brivetor.lib_common.bean.req.MemberId;
import com.brivetor.lib_common.bean.response.Coupon;
import com.brivetor.lib_common.bean.response.CouponListResponse;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.adapter.CouponAdapter;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_member.delegate.MemberDelegate;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.IdGenerator;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {
    private RecyclerView rvCouponType;
    private RecyclerView rvCoupon;
    private ItemClickAdapter<Integer> typeAdapter;
    private CouponAdapter couponAdapter;
    /**
     * Status buckets filled by distributeCoupons; the tab click handler hands one of them to
     * couponAdapter.
     */
    private List<Coupon> unusedCoupons = new ArrayList<>();
    private List<Coupon> usedCoupons = new ArrayList<>();
    private List<Coupon> expiredCoupons = new ArrayList<>();
    /**
     * Three counts in tab order unused, used, expired, so an adapter position in typeAdapter maps
     * directly to a status; cleared at the start of each coupon reply.
     */
    private List<Integer> typeCounts = new ArrayList<>();
    /**
     * Stays true until a coupon load returns a non-empty list or fails; onResume fetches only
     * while it is true, so an empty result is fetched again on the next resume.
     */
    private boolean needsLoad = true;
    private FrameLayout topFrame;
    private ImageView topImage;
    private List<ElementVo> topElements;
    private TextView noDataView;

    /**
     * Both outcomes continue to loadCoupons, so the list is always requested after the unbind
     * reply, even when unbinding fails.
     */
    private void unbindUserCoupons() {
        HttpUtil.post(ApiUrls.couponUnbindUrl, new MemberId(), new BeanResponseCallback<Response>(Response.class) {
            @Override
            public void onSuccess(Response gson_map) {
                Log.e(tag, "unbindUserCoupon onSuccess");
                loadCoupons();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                Log.e(tag, "unbindUserCoupon onError" + e.getMessage());
                loadCoupons();
            }
        });
    }

    private void loadCoupons() {
        HttpUtil.post(ApiUrls.couponUserUrl, new BaseRequest(), new BeanResponseCallback<CouponListResponse>(CouponListResponse.class) {
            @Override
            public void onSuccess(CouponListResponse couponListResponse) {
                Log.e(tag, new Gson().toJson(couponListResponse));
                typeCounts.clear();
                // For a null or empty list, three zero counts keep all three tabs rendered, and
                // needsLoad stays true.
                if (couponListResponse.getList() != null && couponListResponse.getList().size() > 0) {
                    Log.e(tag, "getCouponData" + new Gson().toJson(couponListResponse));
                    distributeCoupons(couponListResponse.getList());
                    needsLoad = false;
                } else {
                    typeCounts.add(0);
                    typeCounts.add(0);
                    typeCounts.add(0);
                    typeAdapter.setItems(typeCounts);
                    // The delay gives the RecyclerView time to lay out its children; getChildAt
                    // returns null before that, which the check guards.
                    rvCouponType.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (rvCouponType.getChildAt(0) != null) {
                                rvCouponType.getChildAt(0).setSelected(true);
                            }
                        }
                    }, 300);
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                needsLoad = false;
                Log.e(tag, "onError" + e.getMessage());
            }
        });
    }

    private void loadPage() {
        HttpUtil.post(ApiUrls.pageGetUrl, new PageRequest(CommonConfig.tmjlTag), new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse pageResponse) {
                if (pageResponse == null || pageResponse.getPage() == null) {
                    return;
                }
                Log.e(tag, "getData " + new Gson().toJson(pageResponse));
                // Only the first element is used, both for the banner image and for the click
                // target.
                topElements = pageResponse.getPage().getLayrecs();
                if (topElements != null && topElements.size() > 0) {
                    ImageLoader.loadImageSimple(topElements.get(0).getImageVA(), topImage);
                    topFrame.setVisibility(View.VISIBLE);
                } else {
                    topFrame.setVisibility(View.GONE);
                }

            }
        });
    }

    private void initViews() {
        rvCouponType = findViewById(R.id.rv_coupon_type);
        rvCoupon = findViewById(R.id.rv_coupon);
        topFrame = findViewById(R.id.rf_top);
        topImage = findViewById(R.id.iv_image);
        noDataView = findViewById(R.id.tv_no_data);
        topFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the first element's type and value to navigator.setSkip and closes this
                // screen; the click does nothing while the page is not loaded or had no elements.
                if (topElements != null && topElements.size() > 0) {
                    navigator.setSkip(topElements.get(0).getEleType(), topElements.get(0).getEleValue(), 1);
                    finish();
                }
            }
        });
        (typeAdapter = new ItemClickAdapter<Integer>(MyCouponActivity.this, null, false, false) {
            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.item_recycler_coupon_type;
            }

            @Override
            protected void bindItem(SparseViewHolder holder, Integer integer, int position) {
                // A fresh generated id lets setNextFocusRightId point at this item itself below.
                holder.itemView.setId(IdGenerator.nextId());
                TextView textView = holder.itemView.findViewById(R.id.tv_title);
                TextView tvCouponType = holder.itemView.findViewById(R.id.tv_coupon_type);
                // For a count of 3 the text is "3张" (length 2): the 48 px span covers indices 0 to
                // 2, the whole text, and the 24 px span covers only index 1, the unit character.
                String stringName = integer + "张";
                SpannableStringBuilder builder = new SpannableStringBuilder(stringName);
                AbsoluteSizeSpan sizeSpan48 = new AbsoluteSizeSpan(48);
                AbsoluteSizeSpan sizeSpan24 = new AbsoluteSizeSpan(24);
                builder.setSpan(sizeSpan48, 0, stringName.indexOf("张") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(sizeSpan24, stringName.length() - 1, stringName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textView.setText(builder);
                // 没有优惠券时右键焦点停留在当前项
                if (integer == 0) {
                    holder.itemView.setNextFocusRightId(holder.itemView.getId());
                } else {
                    // Otherwise pressing right moves focus into the coupon list.
                    holder.itemView.setNextFocusRightId(rvCoupon.getId());
                }
                // Position picks the tab label in the same order as typeCounts.
                if (position == 0) {
                    tvCouponType.setText(R.string.coupon_unuse);
                } else if (1 == position) {
                    tvCouponType.setText(R.string.coupon_use);
                } else if (2 == position) {
                    tvCouponType.setText(R.string.coupon_expired);
                }
            }
        }).setOnItemClickListener(new ItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item, int position) {
                // Single selection is kept by hand: the clicked view is selected and the other
                // attached children are cleared; comparing position with the child index holds
                // only while the three items are attached in order from index 0.
                itemView.setSelected(true);
                for (int i = 0; i < rvCouponType.getChildCount(); i++) {
                    if (position != i && rvCouponType.getChildAt(i) != null) {
                        rvCouponType.getChildAt(i).setSelected(false);
                    }
                }
                if (position == 0) {
                    couponAdapter.setItems(unusedCoupons);
                } else if (1 == position) {
                    couponAdapter.setItems(usedCoupons);
                } else if (2 == position) {
                    couponAdapter.setItems(expiredCoupons);
                }

                // After 200 ms, once the new items are laid out, the no-data text shows if the
                // coupon list has no first child, meaning the chosen bucket is empty.
                rvCoupon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        noDataView.setVisibility(rvCoupon.getChildAt(0)==null?View.VISIBLE:View.GONE);
                    }
                },200);
            }
        });
        rvCouponType.setLayoutManager(new LinearLayoutManager(MyCouponActivity.this));
        rvCouponType.setAdapter(typeAdapter);
        couponAdapter = new CouponAdapter(MyCouponActivity.this, null, false, false);
        rvCoupon.setLayoutManager(new LinearLayoutManager(MyCouponActivity.this));
        rvCoupon.setAdapter(couponAdapter);
        // Only unused coupons (status 0) react, opening the order screen with 2 and null.
        couponAdapter.setOnItemClickListener((itemView, item, position) -> {
            if (((Coupon) item).getStatus() == 0) {
                navigator.openOrder(2, null);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no member id, the login page opens and nothing loads; when the user returns,
        // onResume runs again and loads once an id exists.
        if (TextUtils.isEmpty(UserManager.getMemberId())) {
            MemberDelegate.open2LoginWeb(MyCouponActivity.this, false);
        } else if (needsLoad) {
            // The unbind call chains into the coupon load, while loadPage runs alongside it.
            unbindUserCoupons();
            loadPage();
        }

    }

    @Override
    protected int getDefaultBackgroundRes() {
        return R.drawable.bg_my_coupon;
    }

    /**
     * Coupons with a status other than 0, 1 or 2 go into no bucket and no count: statuses [0, 2,
     * 0, 5] give counts [2, 0, 1]. Buckets are appended to, not replaced. The unused tab's coupons
     * are shown first, and 500 ms later, after layout, the first tab is marked selected and the
     * no-data text is updated.
     */
    private void distributeCoupons(List<Coupon> allCoupons) {
        for (int i = 0; i < allCoupons.size(); i++) {
            if (allCoupons.get(i).getStatus() == 0) {
                unusedCoupons.add(allCoupons.get(i));
            } else if (1 == allCoupons.get(i).getStatus()) {
                usedCoupons.add(allCoupons.get(i));
            } else if (2 == allCoupons.get(i).getStatus()) {
                expiredCoupons.add(allCoupons.get(i));
            }
        }
        typeCounts.add(unusedCoupons.size());
        typeCounts.add(usedCoupons.size());
        typeCounts.add(expiredCoupons.size());
        typeAdapter.setItems(typeCounts);
        couponAdapter.setItems(unusedCoupons);
        rvCouponType.postDelayed(() -> {
            if (rvCouponType.getChildAt(0) != null) {
                rvCouponType.getChildAt(0).setSelected(true);
            }
            noDataView.setVisibility(rvCoupon.getChildAt(0)==null?View.VISIBLE:View.GONE);
        },500);

    }
}
