package com.brivetor.lib_common.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.bean.UserInfo;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.collect.CollectActivity;
import com.brivetor.lib_common.ui.value.ValueHolder;
import com.brivetor.lib_common.utils.CircleCropTransform;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.libsearch.act.SearchActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens that carry the title bar (edit sections, search, history, favourites, login
 * and VIP). The bar's views are wired to onTitleClick when the content view is set.
 */
public abstract class BaseTitleActivity extends BaseActivity {

    /**
     * Request code of the section editor; MainActivity reloads its tabs when it returns RESULT_OK.
     */
    private static final int REQUEST_PAGE_SETTING = 4097;

    /**
     * A new bar button must be listed here and handled in onTitleClick.
     */
    private static final int[] TITLE_IDS = {R.id.tv_edit_sect, R.id.tv_search, R.id.tv_history,
            R.id.tv_favourite, R.id.tv_login, R.id.tv_vip};

    /**
     * Runs after each setContentView, so the listeners follow the current layout.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // A layout without some of the buttons simply leaves them out.
        for (int id : TITLE_IDS) {
            View view = findViewById(id);
            if (view != null) {
                // Repeated calls replace the listener rather than adding a second one.
                view.setOnClickListener(this::onTitleClick);
            }
        }
    }

    /**
     * History and favourites need a login; without one the login page opens and returns to the
     * chosen page afterwards. The login button of a logged-in user goes to the "my" tab of home.
     */
    public void onTitleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_edit_sect) {
            PageSettingActivity.start(this, REQUEST_PAGE_SETTING);
        } else if (id == R.id.tv_search) {
            navigator.openActivity(SearchActivity.class);
        } else if (id == R.id.tv_history) {
            if (!UserManager.isLogin()) {
                // The simple class name tells the login page where to return.
                MemberDelegate.open2LoginWeb(this, false, HistoryActivity.class.getSimpleName());
            } else {
                navigator.openActivity(HistoryActivity.class);
            }
        } else if (id == R.id.tv_favourite) {
            if (!UserManager.isLogin()) {
                MemberDelegate.open2LoginWeb(this, false, CollectActivity.class.getSimpleName());
            } else {
                navigator.openActivity(CollectActivity.class);
            }
        } else if (id == R.id.tv_login) {
            // The login button decides by memberId, while history and favourites ask
            // UserManager.isLogin.
            if (TextUtils.isEmpty(UserManager.getMemberId())) {
                MemberDelegate.open2LoginWeb(this, false);
            } else if (ActivityStack.getInstance().findActivity(MainActivity.class) == null) {
                navigator.backToHome();
            } else {
                // Tab 1 of home is the "my" page.
                EventBus.getDefault().post(new ValueHolder(1));
                // MainActivity only switches tab; other screens also go back home.
                if (!(this instanceof MainActivity)) {
                    navigator.backToHome();
                }
            }
        } else if (id == R.id.tv_vip) {
            navigator.openOrderIfLoggedIn(2, null);
        }
    }

    /**
     * Restores the screen's own background: the saved splash image, or the default drawable.
     */
    protected void showDefaultBackground() {
        loadBackground();
    }

    /**
     * Shows the avatar and name (or the login hint) on loginView, and the stored VIP or non-VIP
     * tip on vipView, scrolling as a marquee.
     */
    protected void updateUserInfoViews(TextView loginView, TextView vipView) {
        // A missing view skips every update.
        if (loginView == null || vipView == null) {
            return;
        }
        vipView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever. It scrolls only while the view is single-line and
        // selected or focused.
        vipView.setMarqueeRepeatLimit(-1);
        // Empty text when no tip is stored.
        vipView.setText(SpHelper.getString(UserManager.isVipLogin() ? "vip_tip" : "no_vip_tip", ""));
        UserInfo userInfo = UserManager.getUserInfo();
        // Guest: restore the default icon, the login hint and the left padding, then stop.
        if (TextUtils.isEmpty(userInfo.memberId)) {
            loginView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.selector_home_user), null, null, null);
            loginView.setText(R.string.login_hint);
            // Restores the left padding that is cleared when an avatar is shown.
            loginView.setPadding(getResources().getDimensionPixelOffset(R.dimen.width_18), loginView.getPaddingTop(), loginView.getPaddingRight(), loginView.getPaddingBottom());
            return;
        }
        if (!TextUtils.isEmpty(userInfo.userImage)) {
            RequestOptions options = ImageLoader.buildRequestOptions(true)
                    .override(getResources().getDimensionPixelSize(R.dimen.width_48), getResources().getDimensionPixelSize(R.dimen.width_48))
                    .error(R.drawable.icon_head)
                    .transform(new CircleCropTransform());
            RequestBuilder<Drawable> builder = Glide.with(this).asDrawable().load(ImageLoader.resolveUrl(userInfo.userImage)).apply(options);
            // Only a loaded image replaces the compound drawable; until then the previous one
            // stays.
            builder.into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    loginView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                }
            });
            // Cleared at once, before the image arrives.
            loginView.setPadding(0, loginView.getPaddingTop(), loginView.getPaddingRight(), loginView.getPaddingBottom());
        }
        // An empty name keeps the current text, which may still be the login hint.
        if (!TextUtils.isEmpty(userInfo.userName)) {
            loginView.setText(userInfo.userName);
        }
    }
}
