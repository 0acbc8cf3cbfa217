/*
 * Shows the personal-center tab: an account card, VIP status, one recommended element from the
 * page API, shortcuts to coupon, history, favourite, CDKEY, order, feedback and about pages, and a
 * player switch. onCreateView creates the logout data source, inflates the binding, registers with
 * EventBus and binds all views. The lazy-load hook then fetches the recommended element and fills
 * the user panel from UserManager and SpHelper. Logout, from the account card or the
 * account-cancel text, passes through a confirmation dialog whose confirm button sends a request
 * handled by LogoutCallback. That callback clears cached member values and calls refreshUserInfo
 * here, and any LoginPayStatues event also redraws the panel while the view exists.
 */
package com.brivetor.lib_common.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dr.iptv.msg.req.page.PageRequest;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common._base.universal.LazyFragment;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.binding.PersonalBinding;
import com.brivetor.lib_common.bean.NewPageResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.model.MemberOrderApi;
import com.brivetor.lib_common.datasource.UbpDataSource;
import com.brivetor.lib_common.menu.ClickEventKeys;
import com.brivetor.lib_common.ui.activity.CDKEYActivity;
import com.brivetor.lib_common.ui.activity.HistoryActivity;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.activity.MyCouponActivity;
import com.brivetor.lib_common.ui.activity.PrivacyActivity;
import com.brivetor.lib_common.ui.collect.CollectActivity;
import com.brivetor.lib_common.ui.epg.EpgWebActivity;
import com.brivetor.lib_common.ui.member.AboutActivity;
import com.brivetor.lib_common.ui.member.FeedBackActivity;
import com.brivetor.lib_common.ui.member.OrderHistoryActivity;
import com.brivetor.lib_common.view.NewScrollTextView;
import com.brivetor.lib_member.delegate.MemberDelegate;

import app.util.LogUtils;
import app.util.PrefUtils;
import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import com.brivetor.lib_common.utils.CircleCropTransform;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.dialog.base.DialogBuilder;
import com.prisazo.config.UrlConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick serves every card and text, telling them apart by comparing the clicked view with
 * the fields that bindViews stores.
 */
public class PersonalFragment extends LazyFragment implements View.OnClickListener {


    private ImageView headImage;
    private TextView nameText;
    private TextView idText;
    private TextView loginStatusText;
    private TextView vipTitleText;
    private NewScrollTextView vipTipScroll;
    private ImageView elementImage;
    private TextView versionText;
    private TextView couponText;
    private TextView orderText;
    private TextView aboutText;
    private TextView feedbackText;
    private TextView questionText;
    private TextView switchPlayerText;
    /**
     * The recommended page's entry at index 3. It stays null until a page request returns more
     * than three entries, and onClick ignores the element card while it is null.
     */
    private ElementVo element;
    /**
     * Inflated in onCreateView. bindViews reaches the protocol texts and the account-cancel text
     * through it instead of through findViewById.
     */
    private PersonalBinding binding;

    // 一级图标卡片
    private CardView accountCard, openVipCard, elementCard, couponCard, historyCard, collectCard, cdkeyCard;
    /**
     * Created in onCreateView as a UbpDataSource. The logout dialog's confirm button calls its
     * queryOrderStatus with a LogoutCallback.
     */
    private MemberOrderApi logoutController;


    /**
     * 加载推荐数据
     */
    private void loadRecommendElement() {
        // Asks for the page identified by CommonConfig.tmjlTag.
        PageRequest pageRequest = new PageRequest(CommonConfig.tmjlTag);
        //请求网络
        HttpUtil.post(ApiUrls.pageGetUrl, pageRequest, new BeanResponseCallback<NewPageResponse>(NewPageResponse.class) {
            @Override
            public void onSuccess(NewPageResponse response) {
                // Only the fourth entry is used. For example, with 5 extrecs the one at index 3 is
                // shown, while a list of 3 or fewer leaves element and its image unchanged.
                if (response.getPage() != null && response.getPage().getExtrecs() != null && response.getPage().getExtrecs().size() > 3) {
                    element = response.getPage().getExtrecs().get(3);
                    ImageLoader.loadImageSimple(element.getImageVA(), elementImage);
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors get only the base callback handling, so any earlier element and image
                // stay in place.
                super.onError(e);
            }
        });
    }

    /**
     * Overwrites four SpHelper strings with empty values instead of removing the keys.
     * LogoutCallback calls it after UserManager.logout and before its delayed refreshUserInfo.
     */
    final void clearMemberCache() {//由于清除会员状态，缓存清除
        SpHelper.setString("xiao_du_phone", "");
        SpHelper.setString("login_xiao_du", "");
        SpHelper.setString("xiaodu_vip_info", "");
        SpHelper.setString(CommonConfig.tmjlAccountKey, "");
    }

    /**
     * Redraws the account and VIP areas from UserManager and SpHelper. It returns at once when the
     * fragment is not added, which covers the delayed call that LogoutCallback posts.
     */
    final void refreshUserInfo() {
        if (!isAdded()) {
            return;
        }

        // This label text is set every time, but the label is only made visible in the logged-in
        // branch below.
        loginStatusText.setText(R.string.click_logout);
        // Non-VIP values are applied first: the no_vip_tip text and the un-opened title. A VIP
        // login then overwrites both with the vip_tip text and the formatted valid date.
        String un_vipTip = SpHelper.getString("vip_tip", "");
        String vipTip = SpHelper.getString("no_vip_tip", "");
        vipTipScroll.setText(vipTip);
        vipTitleText.setText(R.string.un_open_vip);
        if (UserManager.isVipLogin()) {
            vipTipScroll.setText(un_vipTip);
            vipTitleText.setText(String.format(getString(R.string.vip_date), UserManager.getUserInfo().vipValidDate));
        }

        if (UserManager.isLogin()) {
            // The avatar loads with a circle crop only when userImage is non-empty. Otherwise
            // headImage keeps what it showed before, such as the logged-out placeholder.
            if (!TextUtils.isEmpty(UserManager.getUserInfo().userImage)) {
                com.bumptech.glide.request.RequestOptions options = ImageLoader.buildRequestOptions(true).transform(new CircleCropTransform());
                ImageLoader.loadImageWithOptions(UserManager.getUserInfo().userImage, headImage, options);
                Log.e(tag, "userImage" + UserManager.getUserInfo().userImage);
            }
            nameText.setText(UserManager.getUserInfo().userName);
            // Shows the member id through the format_id string and makes the id row visible again
            // after a logged-out draw hid it.
            idText.setText(String.format(getString(R.string.format_id), UserManager.getMemberId()));
            idText.setVisibility(View.VISIBLE);
            Log.e(tag, "UserConfig.isMember()");
            loginStatusText.setVisibility(View.VISIBLE);
        } else {
            // The logged-out state resets the avatar to the placeholder and hides both the id row
            // and the status label.
            headImage.setImageResource(R.mipmap.img_head_nologin);
            nameText.setText(getString(R.string.login_hint));
            idText.setVisibility(View.GONE);
            loginStatusText.setVisibility(View.GONE);
            Log.e(tag, "!UserConfig.isMember()");
        }
    }

    /**
     * Starts the element request without waiting for it, then fills the user panel from the
     * current login state.
     */
    @Override
    protected void onLazyLoad() {//懒加载数据
        loadRecommendElement();
        refreshUserInfo();
    }

    @Override
    public void onClick(View v) {
        // A view that matches no field falls through every branch and nothing happens.
        if (v == accountCard) {
            // Logged out, the account card opens the login web page. Logged in, it opens the
            // logout confirmation with isUn false.
            if (!UserManager.isLogin()) {
                // 点击item,跳转登录界面
                MemberDelegate.open2LoginWeb(getActivity(), false);
            } else {
                confirmLogout(false);
            }
        } else if (v == openVipCard) {
            ((BaseActivity) getActivity()).navigator.openOrder(2, null);
        } else if (v == elementCard) {
            // Until loadRecommendElement succeeds there is no target to skip to.
            if (element == null) return;
            ((MainActivity) getActivity()).navigator.setSkip(element.getEleType(), element.getEleValue(), 1);
        } else if (v == couponCard) {
            // The last argument says whether the page needs a login. Coupon, history, favourites,
            // CDKEY and orders pass true; feedback and about pass false.
            openPage(MyCouponActivity.class, ClickEventKeys.buttonMycouponBtn, true);
        } else if (v == historyCard) {
            openPage(HistoryActivity.class, ClickEventKeys.buttonHistoryBtn, true);
        } else if (v == collectCard) {
            openPage(CollectActivity.class, ClickEventKeys.buttonFavoriteBtn, true);
        } else if (v == cdkeyCard) {
            openPage(CDKEYActivity.class, ClickEventKeys.buttonCDKEYBtn, true);
        } else if (v == questionText) {
            // The question page opens as a web page with no login check.
            EpgWebActivity.startEpgWeb(getActivity(), UrlConfig.getInstance().getQuestionUrl(), false);
        } else if (v == feedbackText) {
            openPage(FeedBackActivity.class, ClickEventKeys.buttonUserFeedbackBtn, false);
        } else if (v == aboutText) {
            openPage(AboutActivity.class, ClickEventKeys.buttonAboutUsBtn, false);
        } else if (v == orderText) {
            openPage(OrderHistoryActivity.class, ClickEventKeys.buttonBuyListBtn, true);
        } else if (v == switchPlayerText) {

            // Flips the is_media_player preference and the label together. swatch_2_player marks
            // true and swatch_1_player marks false, matching the starting label that bindViews
            // chooses.
            if (PrefUtils.getBoolean(AppCommon.getInstance(), "is_media_player", false))
            {
                PrefUtils.putBoolean(AppCommon.getInstance(), "is_media_player", false);
                switchPlayerText.setText(R.string.swatch_1_player);
            }else {
                PrefUtils.putBoolean(AppCommon.getInstance(), "is_media_player", true);
                switchPlayerText.setText(R.string.swatch_2_player);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // logoutController has to exist before any click can reach confirmLogout, so it is created
        // together with the view.
        logoutController = new UbpDataSource();
        binding = PersonalBinding.inflate(inflater);
        // Kept in the inherited rootView field, which is the view that onCreateView returns.
        rootView = binding.getRoot();
        // Registered with the view and unregistered in onDestroyView, since the pager recreates
        // the view without destroying the fragment.
        EventBus.getDefault().register(this);

        //更新支付状态
        AppCommon.getInstance().refreshPayState();

        // bindViews requires the host to be a MainActivity and the navigation_postion argument
        // that newInstance sets.
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every LoginPayStatues post, including both outcomes from
     * LogoutCallback. The action and status are only logged, and the panel is redrawn either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues statues) {
        String action = statues.mAction;
        boolean isSuccess = statues.mStatues;
        LogUtils.info(tag, "onLoginPayStatues: " + action + " ,," + isSuccess);
        refreshUserInfo();
    }

    /**
     * Looks up each view by id, links upward focus to this fragment's tab, wires the click and
     * focus listeners, and sets the version text and the starting player label.
     */
    private void bindViews(View rootView) {
        accountCard = rootView.findViewById(R.id.rf_account);
        headImage = rootView.findViewById(R.id.iv_head);
        nameText = rootView.findViewById(R.id.tv_name);
        idText = rootView.findViewById(R.id.tv_id);
        loginStatusText = rootView.findViewById(R.id.tv_login_status);

        openVipCard = rootView.findViewById(R.id.rf_open_vip);
        vipTitleText = rootView.findViewById(R.id.tv_open_vip_title1);
        vipTipScroll = rootView.findViewById(R.id.tv_open_vip_title2);
        elementCard = rootView.findViewById(R.id.rfl_element);
        elementImage = rootView.findViewById(R.id.iv_element);
        couponCard = rootView.findViewById(R.id.rfl_coupon);
        historyCard = rootView.findViewById(R.id.rfl_his);
        collectCard = rootView.findViewById(R.id.rfl_collect);

        cdkeyCard = rootView.findViewById(R.id.rfl_cdkey);

        versionText = rootView.findViewById(R.id.tv_version_info);
        orderText = rootView.findViewById(R.id.tv_my_order);
        aboutText = rootView.findViewById(R.id.tv_about_us);
        feedbackText = rootView.findViewById(R.id.tv_feedback);
        questionText = rootView.findViewById(R.id.tv_question);
        switchPlayerText = rootView.findViewById(R.id.tv_switch_player);

        couponText = rootView.findViewById(R.id.tv_coupon);
        couponText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_personal_coupon, 0, 0);
        couponText.setText(R.string.coupon);

        // Upward focus from the top row of cards goes to the tab strip entry at this fragment's
        // navigation position.
        int emptyLeftId = ((MainActivity) getActivity()).tabStrip.getTabId(getArguments().getInt("navigation_postion"));
        accountCard.setNextFocusUpId(emptyLeftId);
        elementCard.setNextFocusUpId(emptyLeftId);
        couponCard.setNextFocusUpId(emptyLeftId);
        // The version line combines CommonConfig.channelName and payChannel through the
        // format_version string.
        versionText.setText(String.format(getString(R.string.format_version), CommonConfig.channelName, CommonConfig.payChannel));

        // The method reference reaches the same onClick as the listeners passed as this below.
        accountCard.setOnClickListener(this::onClick);
        openVipCard.setOnClickListener(this);
        elementCard.setOnClickListener(this);
        couponCard.setOnClickListener(this);
        historyCard.setOnClickListener(this);
        collectCard.setOnClickListener(this);
        cdkeyCard.setOnClickListener(this);

        questionText.setOnClickListener(this);
        aboutText.setOnClickListener(this);
        orderText.setOnClickListener(this);
        feedbackText.setOnClickListener(this);
        switchPlayerText.setOnClickListener(this);

        // The scrolling VIP tip follows the VIP card's focus state through setMyFocus.
        openVipCard.setOnFocusChangeListener((v1, hasFocus) -> vipTipScroll.setMyFocus(hasFocus));

        // The user protocol loads from a bundled asset page, and the privacy page loads from the
        // URL that UrlConfig supplies.
        binding.userProtocolText.setOnClickListener(v -> PrivacyActivity.start(getActivity(), "file:///android_asset/user_protocol.html"));
        binding.privetProtocolText.setOnClickListener(v -> {
            PrivacyActivity.start(getActivity(), UrlConfig.getInstance().getPrivacyUrl());
        });

        binding.unAccountText.setOnClickListener(v ->
        {
            // The account-cancel text goes through the same confirmation and request as the
            // account card. isUn true changes only the dialog message.
            confirmLogout(true);
        });

        // The starting label follows the saved is_media_player value, the same mapping the click
        // toggle uses.
        if (PrefUtils.getBoolean(AppCommon.getInstance(), "is_media_player", false))
        {
            switchPlayerText.setText(R.string.swatch_2_player);
        }else {
            switchPlayerText.setText(R.string.swatch_1_player);
        }
    }

    /**
     * Saves the navigation position under the navigation_postion key that bindViews reads, so
     * bindViews depends on instances being created here.
     */
    public static PersonalFragment newInstance(int npi) {
        Bundle args = new Bundle();
        args.putInt("navigation_postion", npi);
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With isToLogin false the page opens directly. With true it opens only for a logged-in user;
     * otherwise the login web page opens and receives the target's simple class name.
     */
    private void openPage(Class<?> cla, ClickEventKeys event, boolean isToLogin) {
        if (!isToLogin) {
            ((MainActivity) getActivity()).navigator.openActivity(cla);
            return;
        }
        if (!UserManager.isLogin()) {
            // 点击item,跳转登录界面
            MemberDelegate.open2LoginWeb(getActivity(), false, cla.getSimpleName());
        } else {
            ((MainActivity) getActivity()).navigator.openActivity(cla);
        }
    }

    /**
     * Checks login again because the account-cancel text calls this without checking first. A
     * logged-out user gets the login page instead of a dialog.
     */
    private void confirmLogout(boolean isUn)
    {
        if (!UserManager.isLogin()) {
            LogUtils.info(tag, " doLoginIn ");
            MemberDelegate.open2LoginWeb(getActivity(), false);
        } else {
            LogUtils.info(tag, " doLoginOut ");
            DialogBuilder dialog = DialogBuilder.newInstance();
            dialog.setLayoutId(R.layout.dialog_layout_logout);
            // The message depends on isUn. Initial focus goes to the negative button, so pressing
            // confirm straight away only dismisses the dialog.
            dialog.setViewBinder((holder, dialogs) -> {
                final TextView tvMessage = (TextView) holder.getView(R.id.dialog_title_tv);
                if (tvMessage != null) {
                    tvMessage.setText(isUn ? R.string.logout_unaccount : R.string.logout_tip);
                }
                holder.getView(R.id.dialog_negative_tv).requestFocus();
                holder.setOnClickListener(R.id.dialog_positive_tv, v -> {
                    dialogs.dismiss();
                    // The dialog is dismissed before the request starts. Inside the lambda, this
                    // is the fragment, which LogoutCallback keeps so it can clear the cache and
                    // redraw on success.
                    logoutController.queryOrderStatus(new LogoutCallback(this));
                });
                holder.setOnClickListener(R.id.dialog_negative_tv, v -> dialogs.dismiss());
            });
            dialog.showDialog(getActivity().getSupportFragmentManager());
        }
    }
}
