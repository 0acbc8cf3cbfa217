/*
 * Lets a user pick a membership product from a horizontal price list, applies the best unused
 * coupon, and places an order paid by Weixin, Alipay or a shared pay-on-behalf link. onCreate
 * inflates the layout, then runs view setup, click binding and three loads. The product list and
 * sales info meet in onDataLoaded, which merges sales data into the products and fills the list.
 * Binding the selected row sets selectedProduct and refreshes the coupon and agreement text, so
 * that selection drives every later step. createOrder sends the order and routes the response by
 * the stored payType, while EventBus and PayHelper callbacks report payment results and close the
 * page on success.
 */
package com.brivetor.lib_common.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.common.log.Logger;
import com.prisazo.config.UrlConfig;
import com.prisazo.share.ShareSdk;
import com.prisazo.task.model.TaskInfo;
import com.prisazo.wx.WxActionMessage;
import com.prisazo.zfb.PayHelper;
import com.dr.iptv.msg.res.order.OrderResponse;
import com.dr.iptv.msg.res.product.CDKRecordResponse;
import com.dr.iptv.msg.res.product.ProductListResponse;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.dr.iptv.msg.vo.CouponVo;
import com.dr.iptv.msg.vo.ProductListVo;
import com.dr.iptv.msg.vo.SalesInfoVo;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.binding.OrderPriceBinding;
import com.brivetor.lib_common.bean.CommonProblemBean;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.datasource.UbpDataSource;
import com.brivetor.lib_common.presenter.CdkRecordFetcher;
import com.brivetor.lib_common.presenter.OrderCreatePresenter;
import com.brivetor.lib_common.presenter.OrderPresenter;
import com.brivetor.lib_common.presenter.ProductListPresenter;
import com.brivetor.lib_common.presenter.ProductSalesPresenter;
import com.brivetor.lib_common.ui.adapter.recycler.BaseRecyclerAdapter;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;
import com.brivetor.lib_common.utils.BroadcastUtils;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.view.dialog.PaymentQueryDialog;
import com.brivetor.lib_common.view.dialog.ProductPriceDialog;

import app.util.TouchExpander;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity {

    private OrderPriceBinding binding;
    private ProductListPresenter productListTask;
    private ProductSalesPresenter salesInfoTask;
    private CdkRecordFetcher couponTask;
    private OrderCreatePresenter orderTask;
    private BaseRecyclerAdapter<ProductListVo> priceAdapter;
    private PaymentQueryDialog tipDialog;
    private ProductPriceDialog payDialog;
    private PayHelper payHelper;
    private OrderPresenter orderDetailTask;

    private ProductListResponse productListResponse;
    private List<ProductListVo> productList;
    /**
     * Static, so it outlives this activity: once a response has arrived, later instances reuse it
     * and loadSalesInfo skips the request.
     */
    private static ProductSalesInfoGetResponse saleInfoResponse;
    private List<CouponVo> coupons;
    /**
     * Countdown shared by the two loads that report to onDataLoaded; starting from 0, it reaches
     * -2 only after both the sales info and the product list have answered, whether they succeeded
     * or failed.
     */
    private int retryCount;
    private ProductListVo selectedProduct;
    /**
     * Payment code: 18 for Weixin, 2 for Alipay, 100 for pay-on-behalf, as set in
     * onPayTypeChecked; createOrder also writes it, and its response callback reads it to choose
     * the payment path.
     */
    private int payType;
    /**
     * Set by a successful pay event so that a following auth event closes the page in onEvent.
     */
    private boolean payed;
    /**
     * Set only by onOrderCreated on the pay-on-behalf path and cleared by each successful order
     * response; onResume uses it to decide whether to show the payment query dialog.
     */
    private String orderId;
    private boolean isVip = false;
    private UbpDataSource requestHelper = new UbpDataSource();
    /**
     * Adapter position of the highlighted price item; the row bound at this position becomes
     * selectedProduct.
     */
    int selectedIndex = 0;

    /**
     * Sales info and product list each call onDataLoaded once when done; coupons instead update
     * the selected row directly.
     */
    private void loadAllData() {
        loadSalesInfo();
        loadCoupons();
        loadProductList();
    }

    /**
     * Hides the second top layout for VIP users; for them the current orientation is only logged.
     */
    private void initTopView() {
        binding.top2Layout.setVisibility(isVip ? View.GONE : View.VISIBLE);
        if (isVip) {
            int orientation = getResources().getConfiguration().orientation;
            Log.i(tag, "initTopView: " + orientation);
        }
    }

    private void setupViews() {
        TouchExpander.expandTouchArea(binding.issueImage, 20);
        setProtocolText(binding.privacyText);
        refreshProtocolText();
        setupPriceList(binding.recycleView);
        refreshUserInfo();
        initTopView();
    }

    private void onDataLoaded() {
        // Each completed load decrements the count; sales info and product list make two calls, so
        // only the second one (count -2) goes on, in whichever order they finish.
        retryCount--;
        if (retryCount <= -2) {
            // A null response here means the product request failed, and the price list stays
            // empty.
            if (productListResponse == null) {
                ToastUtils.showShort("获取产品异常,退出后重试");
                return;
            }
            productList = productListResponse.getProductList();
            // Sales data must be merged first, since applySalesInfo can remove a continuous
            // product before the list is shown.
            applySalesInfo(productList);
            refreshPriceList();
            // selectedProduct is only assigned when the adapter binds the selected row, so this
            // can run before a product is chosen; binding that row calls refreshCoupon again.
            refreshCoupon();
        }
    }

    private void onPayCancelled() {
        ToastUtils.showShort("放弃支付");
    }

    private void onPaySuccess() {
        // The pay result is broadcast before the page closes so other screens can react to it.
        BroadcastUtils.sendPayBroadcast(this, true);
        ToastUtils.showShort("订购成功");
        finish();
    }

    private void openProtocol() {
        // Agreement page 3 is used for continuous monthly products, 4 for all others.
        if (selectedProduct != null) {
            //连续包月使用单独的协议页
            new SkipRouter(this).openAgreement(selectedProduct.isContinuous() ? 3 : 4);
        }
    }

    private void loadCoupons() {
        if (couponTask == null) {
            couponTask = new CdkRecordFetcher(requestHelper, new ResultCallback<CDKRecordResponse>() {
                @Override
                public void onFailed(String error) {
                    coupons = null;
                }

                @Override
                public void onSuccess(CDKRecordResponse response) {
                    coupons = response.getList();
                    // Rebinding the selected row reruns convert, which calls refreshAll and so
                    // picks a coupon from the new list.
                    priceAdapter.notifyItemChanged(selectedIndex);
                }
            });
        }
        couponTask.fetchCdkRecords(new int[]{1});
    }

    private void loadProductList() {
        if (productListTask == null) {
            productListTask = new ProductListPresenter(requestHelper, new ResultCallback<ProductListResponse>() {
                @Override
                public void onFailed(String error) {
                    onDataLoaded();
                }

                @Override
                public void onSuccess(ProductListResponse response) {
                    productListResponse = response;
                    onDataLoaded();
                }
            });
        }
        productListTask.loadProductList();
    }

    private void loadSalesInfo() {
        // A cached response from an earlier instance still counts as one completed load, keeping
        // the countdown at exactly two calls.
        if (saleInfoResponse != null) {
            onDataLoaded();
            return;
        }

        if (salesInfoTask == null) {
            salesInfoTask = new ProductSalesPresenter(requestHelper, new ResultCallback<ProductSalesInfoGetResponse>() {
                @Override
                public void onFailed(String error) {
                    onDataLoaded();
                }

                @Override
                public void onSuccess(ProductSalesInfoGetResponse response) {
                    saleInfoResponse = response;
                    onDataLoaded();
                }
            });
        }
        salesInfoTask.loadProductSalesInfo();
    }

    private void showPayDialog() {
        if (payDialog == null) {
            payDialog = new ProductPriceDialog(this);
            // The dialog is built once; its listener passes the chosen pay type on to createOrder
            // for whichever product was set on it last.
            payDialog.setOnPayTypeSelectedListener((dialog, payType) -> createOrder(payType));
        }

        payDialog.setProduct(selectedProduct);
        payDialog.show(getSupportFragmentManager());
    }

    private void onBuyClick() {
        if (selectedProduct == null) {
            ToastUtils.showShort("请先选择订购的产品");
            return;
        }

        // Continuous products skip the pay-type choice and always order with code 18, the same
        // code used for Weixin.
        if (selectedProduct.isContinuous()) {
            //直接下单
            createOrder(18);
        } else {
            // payType is 0 until a pay checkbox has been checked; the dialog is the fallback when
            // none has.
            if (payType > 0) {
                createOrder(payType);
            } else {
                showPayDialog();
            }
        }
    }

    private void refreshCoupon() {
        CouponVo coupon = null;
        // Picks, among coupons with status 0, the one with the highest price that does not exceed
        // the sale price times 100. Example: a sale price of 15 gives 1500; coupons 2000, 1000 and
        // 500 give 2000 rejected as too high, 1000 taken, 500 skipped because 1000 is already
        // larger.
        if (coupons != null && coupons.size() > 0) {
            for (CouponVo c : coupons) {
                if (selectedProduct != null) {
                    if (c.getStatus() == 0) {
                        //只有未使用的卡券
                        Integer ticketPrice = c.getPrice();
                        float salePrice = selectedProduct.getSalesPrice() * 100;
                        // Skips any coupon not larger than the one already kept, so on a tie the
                        // first one seen stays.
                        if (coupon != null && coupon.getPrice() >= ticketPrice) {
                            continue;
                        }
                        //取不超过售价的面额最大的优惠券
                        if (salePrice >= ticketPrice) {
                            coupon = c;
                        }
                    }
                }
            }
        }

        String couponText = "暂无可用优惠券";
        if (selectedProduct != null) {
            // The previous choice is cleared first so a product that no longer qualifies does not
            // keep an old coupon code or price.
            selectedProduct.setCouponPrice(0);
            selectedProduct.setCouponCode("");
            if (coupon != null) {
                String couponCode = coupon.getCouponCode();
                selectedProduct.setCouponCode(couponCode);
                selectedProduct.setCouponPrice(coupon.getPrice());
                couponText = "-" + selectedProduct.getCouponPrice() + "元";
            }
        }
        binding.couponText.setText(couponText);
    }

    private void refreshUserInfo() {
        boolean isLandscape = isLandscape();
        // The extension note is appended only in landscape; portrait shows the date alone.
        String validText = ", 购买后有效期自动顺延";
        if (!isLandscape) {
            validText = "";
        }
        String vipValidDate = getString(R.string.format_period_of_validity, UserManager.getUserInfo().vipValidDate + validText);
        String noOpen = getString(R.string.no_open_member_vip);
        binding.dateText.setText(UserManager.isVipLogin() ? vipValidDate : noOpen);

        String userName = UserManager.getUserName();
        String desc;
        if (UserManager.isLogin()) {
            if (!TextUtils.isEmpty(userName)) {
                // When the user name is the member id itself, only the id is shown, avoiding the
                // same value twice.
                desc = userName.equals(UserManager.getMemberId()) ? UserManager.getMemberId() : getString(R.string.user_name_and_member_id, userName, UserManager.getMemberId());
            } else {
                // Without a user name, the phone number takes the id's place in the same format;
                // with neither name nor phone, the text is empty.
                desc = !TextUtils.isEmpty(UserManager.getUserInfo().phoneNumber) ? getString(R.string.user_name_and_member_id, userName, UserManager.getUserInfo().phoneNumber) : "";
            }
        } else {
            desc = "请登录";
        }
        binding.nameText.setText(desc);
        ImageLoader.loadImageWithPlaceholder(UserManager.getUserInfo().userImage, binding.headerImage, R.drawable.radio_play_default_bg, false);
        String orderBtnMemberText = getString(R.string.order_btn_member_text);
        String orderBtnText = getString(R.string.order_btn_text);
        binding.orderText.setText(UserManager.isVipLogin() ? orderBtnMemberText : orderBtnText);
        binding.orderTopText.setText(UserManager.isVipLogin() ? "立即续订" : "立即开通");
    }

    private void refreshAll() {
        refreshCoupon();
        // The agreement text depends on whether the selected product is continuous, so it is
        // rebuilt with each selection.
        refreshProtocolText();
    }

    private void refreshPriceList() {
        if (priceAdapter != null) {
            priceAdapter.setItems(productList);
        }
    }

    private void refreshProtocolText() {
        setProtocolText(binding.privacyText);
    }

    private void agreeAndBuy() {
        // Buying through either buy button counts as accepting the agreement, so the box is ticked
        // before ordering.
        if (!binding.checkBox.isChecked()) {
            binding.checkBox.setChecked(true);
        }
        onBuyClick();
    }

    private void initPage() {
        // setupViews must run before loadAllData, because the coupon callback calls priceAdapter
        // without a null check and refreshPriceList needs the adapter to exist.
        setupViews();
        bindClickListeners();
        loadAllData();
    }


    private void bindPayTypeChoice() {
        // Tapping a whole row checks its box; the shared listener then unchecks the other two.
        binding.orderWxLayout.setOnClickListener((v) -> binding.checkBoxWx.setChecked(true));
        binding.orderZfbLayout.setOnClickListener((v) -> binding.checkBoxZfb.setChecked(true));
        binding.orderDfLayout.setOnClickListener((v) -> binding.checkBoxDf.setChecked(true));
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> onPayTypeChecked(buttonView, isChecked);
        binding.checkBoxWx.setOnCheckedChangeListener(listener);
        binding.checkBoxZfb.setOnCheckedChangeListener(listener);
        binding.checkBoxDf.setOnCheckedChangeListener(listener);
        // Weixin is the default; when this changes the box's state, the listener sets payType to
        // 18.
        binding.checkBoxWx.setChecked(true);
    }

    private void bindClickListeners() {
        bindPayTypeChoice();
        binding.orderTopText.setOnClickListener(v -> agreeAndBuy());
        binding.issueImage.setOnClickListener(view -> {
            // The issue icon opening this help entry is only visible for continuous products, as
            // set in convert.
            CommonProblemBean bean = new CommonProblemBean(activity.getString(R.string.problem_7), activity.getString(R.string.problem_answer_7), 0);
            new SkipRouter(this).openCommonProblem(bean);
        });
        binding.checkBox.setOnCheckedChangeListener((cb, isChecked) -> {

        });
        binding.orderText.setOnClickListener(v -> agreeAndBuy());
        binding.userCdkText.setOnClickListener(itemView -> {
            new SkipRouter(this).openActivity(CDKEYActivity.class);
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the VIP-dependent top layout after a configuration change.
        initTopView();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration lets onEvent and onWeChatEvent receive payment and login messages.
        registerEventBus();
        initPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending product request and releases the payment helper built in startPay.
        if (productListTask != null) {
            productListTask.cancelRequest();
            productListTask = null;
        }
        if (payHelper != null) {
            payHelper.release();
            payHelper = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginPayStatues statues) {
        // A pay event with a true status marks the purchase and refreshes the VIP date and button
        // texts; an auth event after such a payment closes the page.
        if (statues.isPay()) {
            if (statues.mStatues) {
                payed = true;
            }
            refreshUserInfo();
        } else if (statues.isAuth() && payed) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the user comes back from sharing a pay-on-behalf order, orderId is set and the
        // payment query dialog opens; otherwise nothing is shown.
        showTip(orderId);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatEvent(WxActionMessage statues) {
        // A cancel message only shows a toast; a successful pay message broadcasts the result and
        // closes the page.
        if (statues.isPayCancel()) {
            onPayCancelled();
        } else if (statues.isPay()) {
            boolean paySuccess = statues.isSuccess();
            if (paySuccess) {
                onPaySuccess();
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    }

    /**
     * 更新销售信息
     */
    private void applySalesInfo(List<ProductListVo> list) {
        if (list == null) {
            return;
        }
        ProductSalesInfoGetResponse response = saleInfoResponse;
        if (response == null) {
            return;
        }
        List<SalesInfoVo> infos = response.getSaleInfos();
        if (infos == null) {
            return;
        }

        ProductListVo removed = null;
        for (ProductListVo vo : list) {
            // Continuous products still get their sales data but are dropped from the list after
            // the loop; removing outside the loop avoids changing the list while iterating it. If
            // several products are continuous, only the last one seen is removed.
            if (vo.isContinuous()) {
                removed = vo;
            }
            String productCode = vo.getProductCode();
            for (SalesInfoVo svo : infos) {
                String code = svo.getProductCode();
                float price = svo.getSales();
                // Matching is by product code; the first sales entry with the same code wins and
                // the inner loop stops.
                if (!TextUtils.isEmpty(code) && code.equals(productCode)) {
                    String des = svo.getDes();
                    vo.setDes(des);
                    vo.setReNewDes(svo.getReNewDes());
                    vo.setSales(price);
                    // The description doubles as the title only when it is non-empty, so a blank
                    // one keeps the product's own title.
                    if (!TextUtils.isEmpty(des)) {
                        vo.setTitle(des);
                    }
                    vo.setSalesId(svo.getSalesId());
                    Logger.log(tag, "updateSaleInfo: " + vo.toString());
                    break;
                }
            }
        }
        if (removed != null) {
            list.remove(removed);
        }
    }

    private void shareOrder(OrderResponse data) {
        if (data == null || !data.isSuccess()) {
            ToastUtils.showShort("代付下单失败");
            return;
        }
        if (selectedProduct != null) {
            String sprice = selectedProduct.getAllPrices();
            Integer month = selectedProduct.getMonth();
            TaskInfo taskInfo = new TaskInfo();
            // The shared link is the pay-order page followed by the id saved in onOrderCreated.
            taskInfo.setPath(UrlConfig.getInstance().getApiUrls().getPayOrderUrl() + orderId);
            taskInfo.setPaused(true);
            String username = UserManager.getUserName();
            if (TextUtils.isEmpty(username)) {
                username = "";
            }
            String phoneNumber = UserManager.getUserInfo().phoneNumber;
            if (TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = "";
            }
            // Name and phone, each empty when missing, prefix the request text, followed by the
            // price and the month count.
            taskInfo.setUrl(username + phoneNumber + "请您帮忙代付购买百戏台会员包" + sprice + "元" + month + "月");
            taskInfo.setName("海量戏曲随心看");
            if (!ShareSdk.getInstance().share(taskInfo)) {
                ToastUtils.showShort("分享失败");
            }
        }
    }

    private void createOrder(int payWay) {
        // Stored before the request so the response callback, created once and reused, routes by
        // this order's pay type.
        this.payType = payWay;
        if (orderTask == null) {
            orderTask = new OrderCreatePresenter(requestHelper, new ResultCallback<OrderResponse>() {
                @Override
                public void onFailed(String errorDesc) {
                    ToastUtils.showShort(errorDesc + "下单失败,请联系客服");
                }

                @Override
                public void onSuccess(OrderResponse response) {
                    // Clears any earlier pay-on-behalf id so onResume does not show a query dialog
                    // for an older order.
                    orderId = null;
                    if (response != null && response.isSuccess()) {
                        // Routing example: Weixin stores and sends 18, so the JSON response goes
                        // to ShareSdk.sendOrder; pay-on-behalf stores 100 but sends 18, so it
                        // falls through to onOrderCreated; Alipay (2) goes to startPay.
                        if (18 == payType) {
                            ShareSdk.getInstance().sendOrder(new Gson().toJson(response));
                        } else if (2 == payType) {
                            startPay(response);
                        } else {
                            onOrderCreated(response);
                        }
                    } else {
                        ToastUtils.showShort("下单失败");
                    }
                }
            });
        }

        // Continuous products are ordered with subscription type 2, all others with 0.
        int subscribeType = selectedProduct.isContinuous() ? 2 : 0;
        // Pay-on-behalf (100) is sent to the server as code 18; the 100 survives only in the
        // payType field.
        int ptype = payWay == 100 ? 18 : payWay;
        orderTask.createOrder(ptype, selectedProduct, subscribeType);
    }

    private void onPayTypeChecked(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events, including those caused by the setChecked(false) calls below, are
        // ignored, which stops the handler from recursing.
        if (!isChecked) {
            return;
        }
        boolean isWeixin = binding.checkBoxWx == buttonView;
        boolean isAlipay = binding.checkBoxZfb == buttonView;
        // Any box other than Weixin and Alipay is the pay-on-behalf box and maps to 100.
        int payType = 100;
        if (isWeixin) {
            payType = 18;
        } else if (isAlipay) {
            payType = 2;
        }
        this.payType = payType;

        // Exactly one box remains checked after this.
        binding.checkBoxWx.setChecked(isWeixin);
        binding.checkBoxZfb.setChecked(isAlipay);
        binding.checkBoxDf.setChecked(binding.checkBoxDf == buttonView);
    }

    @Override
    protected void onOrientationChanged(boolean isLandscapeNew) {
        super.onOrientationChanged(isLandscapeNew);
        refreshUserInfo();
    }

    private void setProtocolText(TextView textView) {
        Context context = textView.getContext();
        String userAgreement = context.getResources().getString(R.string.member_protocol);
        // Continuous products link to their own agreement text.
        if (selectedProduct != null && selectedProduct.isContinuous()) {
            userAgreement = context.getResources().getString(R.string.member_continue_protocol);
        }

        String formatString = context.getResources().getString(R.string.product_order_protocol, userAgreement);
        // Position of the agreement name inside the formatted sentence; the clickable span covers
        // just that range.
        final int start = formatString.indexOf(userAgreement);

        SpannableString sb = new SpannableString(formatString);
        // The 14sp size covers the whole sentence, while the clickable span below only recolors
        // the agreement name.
        sb.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(14.0F), false), 0, formatString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openProtocol();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                int linkColor = ContextCompat.getColor(context, R.color.color_ff01c8d4);
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        };

        sb.setSpan(clickableSpan, start, start + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(sb);
    }

    /**
     * 代付
     */
    private void uploadOrder(OrderResponse data) {
        if (data == null) {
            return;
        }
        if (orderDetailTask == null) {
            // Fetches the created order again and shares it; a failure is passed on as null so
            // shareOrder shows its failure toast.
            orderDetailTask = new OrderPresenter(requestHelper, new ResultCallback<OrderResponse>() {
                @Override
                public void onFailed(String errorDesc) {
                    shareOrder(null);
                }

                @Override
                public void onSuccess(OrderResponse response) {
                    shareOrder(response);
                }
            });
        }
        orderDetailTask.loadOrder(data.getDrOrderId());
    }

    private void onOrderCreated(OrderResponse response) {
        orderId = response.getDrOrderId();
        uploadOrder(response);
    }

    private void showTip(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (tipDialog == null) {
            tipDialog = new PaymentQueryDialog();
            // The order code is set only when the dialog is first built; later calls reuse the
            // same dialog.
            tipDialog.setOrderCode(orderId);
        }
        tipDialog.show(getSupportFragmentManager());
    }

    private void setupPriceList(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(priceAdapter = new BaseRecyclerAdapter<ProductListVo>(this, R.layout.layout_price_item) {

            @Override
            protected void convert(RecyclerViewHolder holder, ProductListVo itemData, int position, List payloads) {
                // Binding the selected row has side effects: it makes the item selectedProduct and
                // refreshes the coupon and agreement text, so the selection state is kept up to
                // date inside this adapter callback.
                boolean isSelected = selectedIndex == position;
                boolean continuous = itemData.isContinuous();
                if (isSelected) {
                    selectedProduct = itemData;
                    refreshAll();
                    if (isSelected) {
                        binding.issueImage.setVisibility(continuous ? View.VISIBLE : View.GONE);
                        binding.priceHintText.setText(itemData.getDes());
                    }

                }
                holder.getItemView().setSelected(isSelected);
                holder.getItemView().setOnClickListener(view -> {
                    // Both the old and the new positions are rebound, so the old row loses its
                    // highlight and the new one becomes selectedProduct.
                    int currentIndex = selectedIndex;
                    selectedIndex = position;
                    notifyItemChanged(currentIndex);
                    notifyItemChanged(position);
                });
                TextView priceText = (TextView) holder.getView(R.id.text_view_s_price);
                if (priceText != null) {
                    // The original price is shown struck through beside the sale price.
                    priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    priceText.setText("原价" + itemData.getPrices());
                }

                TextView sPrice = (TextView) holder.getView(R.id.text_view_price);
                if (sPrice != null) {
                    sPrice.setText(itemData.getSalesPrices());
                }

                TextView month = (TextView) holder.getView(R.id.text_view_month);
                if (month != null) {
                    if (continuous) {
                        month.setText("连续包月");
                    } else {
                        month.setText(itemData.getMonth() + "个月");
                    }
                }

                TextView tipText = (TextView) holder.getView(R.id.text_view_re_new_des);
                if (tipText != null) {
                    String des = itemData.getReNewDes();
                    // INVISIBLE rather than GONE keeps the layout the same whether or not a
                    // renewal note exists.
                    tipText.setVisibility(TextUtils.isEmpty(des) ? View.INVISIBLE : View.VISIBLE);
                    tipText.setText(des);
                }
            }
        });
    }

    private void startPay(OrderResponse orderData) {
        // Only successful orders with non-empty order info start a payment.
        if (orderData == null || !orderData.isSuccess()) {
            return;
        }
        String orderString = orderData.getOrderInfo();
        if (TextUtils.isEmpty(orderString)) {
            return;
        }
        if (payHelper == null) {
            // The helper is built once; its callback finishes the page on success and shows the
            // cancel toast on any failure.
            payHelper = new PayHelper((success, payCoding) -> {
                if (success) {
                    onPaySuccess();
                } else {
                    onPayCancelled();
                }
            });
        }
        // Nothing is paid when no product is selected.
        if (selectedProduct != null) {
            payHelper.pay(orderData.getOrderInfo(), selectedProduct.isContinuous(), this);
        }
    }

}
