/*
 * Builds a full-screen, title-less dialog with one image button whose picture switches between two
 * URLs as the button gains and loses focus, plus a backdrop view and an exit view that both
 * dismiss it. Callers set the URLs, the click listener and the dismiss callback on the Builder,
 * then call create(), which returns the dialog unshown. create() reads the URL fields while it
 * runs, but the focus, click and dismiss listeners read the Builder's fields only when they fire,
 * so setters called after create() still take effect there. create() also shows the focused image,
 * if one is set, and starts a grow-in animation on the button before returning.
 */
package com.brivetor.lib_common.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.utils.ImageLoader;

public class HomeOperationDialog extends Dialog {

    /**
     * Private so instances come only from Builder.create().
     */
    private HomeOperationDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String focusedImageUrl;
        private String unfocusedImageUrl;
        private DialogInterface.OnClickListener positiveClickListener;
        /**
         * Set by create() and read later by the focus listener; each create() call overwrites it
         * with the newest dialog's button.
         */
        private ImageButton button;
        private DismissCallback dismissCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDismissCallback(DismissCallback dismissCallback) {
            this.dismissCallback = dismissCallback;
            return this;
        }

        public Builder setFocusedImageUrl(String focusedImageUrl) {
            this.focusedImageUrl = focusedImageUrl;
            return this;
        }

        public Builder setUnfocusedImageUrl(String unfocusedImageUrl) {
            this.unfocusedImageUrl = unfocusedImageUrl;
            return this;
        }

        public Builder setPositiveClickListener(DialogInterface.OnClickListener onClickListener) {
            this.positiveClickListener = onClickListener;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener onClickListener) {
            return this;
        }

        public HomeOperationDialog create() {
            final HomeOperationDialog dialog = new HomeOperationDialog(context);
            // Inflated with no parent, so the root's own layout params are dropped and the
            // MATCH_PARENT params passed to setContentView are used instead.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_layout_home_operation, null);
            // requestWindowFeature must run before setContentView, because the window rejects
            // feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            button = ((ImageButton) layout.findViewById(R.id.btn_positive_custom_dialog));
            layout.findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            layout.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Fullscreen flag, transparent background, zero decor padding and a MATCH_PARENT
            // window together let the content cover the whole screen without the default dialog
            // frame or margins.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The click hands the dialog and BUTTON_POSITIVE to the listener, which decides
            // whether to dismiss; clicking does not close the dialog by itself.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            // A URL containing ".gif" anywhere, not only as a suffix (e.g. "a.gif?x=1"), goes
            // through resolveUrl and the GIF loader; other URLs use loadImage. A null URL for a
            // state leaves the current picture in place.
            button.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (focusedImageUrl != null) {
                            if (focusedImageUrl.contains(".gif")) {
                                ImageLoader.loadGifWithOptions(ImageLoader.resolveUrl(focusedImageUrl), button, null);
                            } else {
                                ImageLoader.loadImage(focusedImageUrl, button, false);
                            }
                        }
                    } else {
                        if (unfocusedImageUrl != null) {
                            if (unfocusedImageUrl.contains(".gif")) {
                                ImageLoader.loadGifWithOptions(ImageLoader.resolveUrl(unfocusedImageUrl), button, null);
                            } else {
                                ImageLoader.loadImage(unfocusedImageUrl, button, false);
                            }
                        }
                    }
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss();
                    }
                }
            });
            // Shows the focused image before any focus event arrives; the unfocused image appears
            // only after the button first loses focus.
            if (focusedImageUrl != null) {
                if (focusedImageUrl.contains(".gif")) {
                    ImageLoader.loadGifWithOptions(ImageLoader.resolveUrl(focusedImageUrl), button, null);
                } else {
                    ImageLoader.loadImage(focusedImageUrl, button, false);
                }
            }
            playScaleAnimation(button);
            return dialog;
        }

        /**
         * Grows the view from 20% to full size on both axes over 1500 ms; both animators run
         * together, so the view keeps its aspect ratio throughout.
         */
        public void playScaleAnimation(View view) {
            AnimatorSet animSetXY = new AnimatorSet();
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1.0f);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1.0f);

            objectAnimatorX.setDuration(1500);
            objectAnimatorY.setDuration(1500);

            //同时执行
            animSetXY.playTogether(objectAnimatorX, objectAnimatorY);

            animSetXY.start();
        }
    }

    /**
     * 消失回调
     */
    public interface DismissCallback {
        void onDismiss();
    }
}
