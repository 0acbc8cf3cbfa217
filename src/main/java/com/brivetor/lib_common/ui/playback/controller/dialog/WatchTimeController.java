/*
 * Counts playback ticks and, every 100 ticks, compares the time watched with a limit of three
 * hours for VIP users or one hour otherwise. At the limit it pauses media and shows a lazily built
 * LongWatchDialog. Its buttons open an order page or exit, and any dismissal resumes media and
 * discards the dialog.
 */
package com.brivetor.lib_common.ui.playback.controller.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.playback.PlayFragment;

import app.util.LogUtils;

public class WatchTimeController {
    private final PlayFragment player;

    public WatchTimeController(PlayFragment player) {
        this.player = player;
    }

    /**
     * Static, so every controller instance shares one count; it is reset only when the dialog is
     * shown.
     */
    private static int tickCount;
    private LongWatchDialog dialog;

    /**
     * Built on demand; the dismiss listener clears the field, so each warning uses a fresh dialog.
     */
    private LongWatchDialog ensureDialog() {
        if (dialog == null) {
            dialog = new LongWatchDialog(player.context);
            dialog.setConfirmListener(new LongWatchDialog.ConfirmListener() {
                @Override
                public void onClick4(Dialog shownDialog, View view) {
                    Button buttonView = (Button) view;
                    String text = (String) buttonView.getText();
                    if (text == null) {
                        shownDialog.dismiss();
                        return;
                    }
                    // Returns without dismissing, but LongWatchDialog dismisses after the listener
                    // anyway, which resumes media.
                    if (text.equals("开通VIP")) {
                        ((BaseActivity) player.activity).navigator.openOrder(1,
                                player.currentResVo != null ? player.currentResVo.getCode() : "");
                        return;
                    }

                    shownDialog.dismiss();
                }
            });
            dialog.setCancelListener(new LongWatchDialog.CancelListener() {
                @Override
                public void onClick3(Dialog shownDialog, View view) {
                    Button button = (Button) view;
                    String text = (String) button.getText();
                    if (text == null) {
                        shownDialog.dismiss();
                        return;
                    }
                    // Exits playback; the dialog's own dismiss follows and resumes media.
                    player.exitOnBack();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    player.resumeMedia();
                    dialog = null;
                }
            });
        }
        return dialog;
    }

    public void checkWatchTime() {
        ++tickCount;
        // Checks only every 100 ticks, that is every 50,000 ms.
        if (tickCount % 100 != 0) {
            return;
        }
        // each tick stands for 500 ms of playback
        int elapsedMs = tickCount * 500;
        boolean isVip = UserManager.isVipLogin();
        // Example: a non-VIP user reaches 3,600,000 ms at tick 7,200; a VIP user needs tick
        // 21,600.
        if (isVip && elapsedMs >= 10800000 || !isVip && elapsedMs >= 3600000) {
            player.pauseMedia();
            LongWatchDialog watchDialog = this.ensureDialog();
            // VIP users get the three-hour wording, others the one-hour VIP offer.
            watchDialog.setThreeHourMode(isVip);
            watchDialog.show();
            LogUtils.debug("hmy", "dialog show");
            tickCount = 0;
        }

    }
}
