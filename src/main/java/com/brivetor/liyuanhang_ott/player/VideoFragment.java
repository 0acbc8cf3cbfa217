/*
 * Builds this app's player on the shared PlayFragment, with newInstance packing the launch values
 * into the fragment's arguments. While its view exists, the fragment is registered with
 * VoiceManager as the voice listener, and onNLUResult routes each result first by domain and then
 * by intent. Control intents pause, switch episodes or seek, and AppStore DirectNlu results are
 * routed by an intentName read from the slots JSON. Most commands post their UI work with
 * runOnUiThread and report themselves handled before that work runs. Reset and start wrap the
 * parent calls with updateDisplay(false).
 */
package com.brivetor.liyuanhang_ott.player;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.ailabs.genie.assistant.sdk.asr.ASRCommandReturn;
import com.alibaba.ailabs.genie.assistant.sdk.asr.AppContextData;
import com.alibaba.ailabs.genie.assistant.sdk.asr.OnASRCommandListener;
import com.brivetor.lib_common.ui.playback.PlayFragment;
import com.brivetor.lib_common.voice.VoiceManager;

import app.res.constant.ExtraKeys;
import app.util.LogUtils;
import app.core.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoFragment extends PlayFragment implements OnASRCommandListener {

    /**
     * 创建播放页实例
     */
    public static VideoFragment newInstance(String type, String url, int sourceType, int curPosition, int curProgress, int keepTime) {

        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ExtraKeys.keyType, type);

        bundle.putString(ExtraKeys.keyValue, url);
        bundle.putInt(ExtraKeys.keyResType, sourceType);
        bundle.putInt(ExtraKeys.keyPosition, curPosition);
        bundle.putInt(ExtraKeys.keyProgress, curProgress);
        bundle.putInt(ExtraKeys.keyCirculation, keepTime);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void togglePlayPause() {
        // State 10 pauses and state 11 resumes; any other play state leaves playback unchanged.
        if (playState == 10) {
            pauseMedia();
        } else if (playState == 11) {
            resumeMedia();
        }
    }

    @Override
    public void resetPlayer() {
        // Calling it on both sides of the parent method means the display flag is false going in
        // and is set back to false even if the parent changed it.
        playerService.updateDisplay(false);
        super.resetPlayer();
        playerService.updateDisplay(false);
    }

    @Override
    public void startPlayback() {
        playerService.updateDisplay(false);
        super.startPlayback();
        playerService.updateDisplay(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes this fragment as the voice listener when its view goes away.
        VoiceManager.getInstance(activity.getApplicationContext()).showVoiceUi(null, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only after the view exists, matching the removal in onDestroyView.
        VoiceManager.getInstance(activity.getApplicationContext()).showVoiceUi(this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public ASRCommandReturn onNLUResult(String aliGenieDomain, final String aliGenieIntent, final String aliGenieSlots, final Bundle nvcsDataBundle) {
        LogUtils.info("TmallVoiceManager", "Video===commandDomain:" + aliGenieDomain + " command :" + aliGenieIntent);
        // Every "/" is removed from the intent so it can match the plain names in the cases below.
        String command = aliGenieIntent.replaceAll("/", "");
        ASRCommandReturn asrCommandReturn = new ASRCommandReturn();
        // Only the two control domains and the AppStore domain are handled; inner defaults leave
        // mIsHandled untouched, and an unknown domain sets it to false.
        switch (aliGenieDomain) {
            case "AliGenie.Video.Control":
            case "AliGenie.System.Control":
                switch (command) {
                    case "Pause":
                        //暂停播放
                        if (audioFocusListener != null && playStateMonitor != null) {
                            playStateMonitor.abandonAudioFocus();
                        }
                        pauseByUser();
                        asrCommandReturn.mIsHandled = true;
                        break;
                    case "Previous":
                        // mIsHandled is set right after posting, so the command counts as handled
                        // before the posted work runs.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The argument is 1 for Previous and 2 for Next.
                                playAdjacentMedia(1);
                            }
                        });

                        asrCommandReturn.mIsHandled = true;
                        break;
                    case "Next":
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                playAdjacentMedia(2);
                            }
                        });
                        asrCommandReturn.mIsHandled = true;
                        break;
                    case "FastForward":
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // All three seek commands show the controls with
                                // KEYCODE_DPAD_LEFT, including FastForward.
                                showControlForKey(KeyEvent.KEYCODE_DPAD_LEFT);
                                try {
                                    // The slots must hold a numeric "time" in seconds; if it is
                                    // missing or unreadable, the JSONException is caught and no
                                    // seek happens.
                                    JSONObject jsonObject = new JSONObject(aliGenieSlots);
                                    long sec = jsonObject.getLong("time");
                                    long step = TimeUtils.secondsToMillis(sec);

                                    // The target is the current position plus the step with no
                                    // upper bound: a step of 30000 from 100000 seeks to 130000,
                                    // and the long is cast to int.
                                    long targetPosition = playerService.getCurrentPosition() + step;
                                    seekTo((int) targetPosition);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        asrCommandReturn.mIsHandled = true;
                        break;
                    case "FastBackward":
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showControlForKey(KeyEvent.KEYCODE_DPAD_LEFT);
                                try {
                                    JSONObject jsonObject = new JSONObject(aliGenieSlots);
                                    long sec = jsonObject.getLong("time");
                                    long step = TimeUtils.secondsToMillis(sec);
                                    // Both values are cast to int before subtracting: a step of
                                    // 30000 from 10000 gives -20000, which the check below raises
                                    // to 0.
                                    int currentPosition = (int) playerService.getCurrentPosition();
                                    int targetPosition = currentPosition - (int) step;
                                    if (targetPosition < 0) {
                                        targetPosition = 0;
                                    }
                                    seekTo(targetPosition);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        asrCommandReturn.mIsHandled = true;
                        break;
                    case "SkipTo":
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showControlForKey(KeyEvent.KEYCODE_DPAD_LEFT);
                                try {
                                    JSONObject jsonObject = new JSONObject(aliGenieSlots);
                                    long sec = jsonObject.getLong("time");
                                    long step = TimeUtils.secondsToMillis(sec);
                                    // SkipTo seeks to the converted time as an absolute position
                                    // from the start, not relative to the current one.
                                    seekTo((int) step);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        asrCommandReturn.mIsHandled = true;
                        break;
                    default:
                        break;
                }
                break;
            case "AliGenie.AppStore":
                switch (command) {
                    case "DirectNlu":
                        try {
                            // A parse failure or missing "intentName" is caught below and leaves
                            // mIsHandled untouched.
                            JSONObject contentJo = new JSONObject(aliGenieSlots);
                            String intentName = contentJo.getString("intentName");
                            // Only the listed intent names set mIsHandled; any other name leaves
                            // it unset.
                            switch (intentName) {
                                case "MyPause":
                                    if (audioFocusListener != null && playStateMonitor != null) {
                                        playStateMonitor.abandonAudioFocus();
                                    }
                                    pauseByUser();
                                    asrCommandReturn.mIsHandled = true;
                                    break;
                                case "Myplay":
                                    // Resume runs directly on the calling thread, like the pause
                                    // cases.
                                    resumeByUser();
                                    asrCommandReturn.mIsHandled = true;
                                    break;
                                case "CancelCollection":
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showControlForKey(KeyEvent.KEYCODE_DPAD_UP);
                                            // The toggle runs only when the flag is 1; otherwise a
                                            // spoken reply is played and nothing changes.
                                            if (currentResVo.getFlag() == 1) {
                                                toggleCollect();
                                            } else {
                                                VoiceManager.getInstance(activity).playSpeech(activity, "您已经取消收藏啦");
                                            }
                                        }
                                    });
                                    asrCommandReturn.mIsHandled = true;
                                    break;
                                case "Collection":
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showControlForKey(KeyEvent.KEYCODE_DPAD_UP);
                                            // Mirror of CancelCollection: the toggle runs only
                                            // when the flag is 0, otherwise a spoken reply is
                                            // played.
                                            if (currentResVo.getFlag() == 0) {
                                                toggleCollect();
                                            } else {
                                                VoiceManager.getInstance(activity).playSpeech(activity, "您已经收藏啦");
                                            }
                                        }
                                    });
                                    asrCommandReturn.mIsHandled = true;
                                    break;
                                case "Playlist":
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Playlist only shows the controls for
                                            // KEYCODE_DPAD_DOWN; it selects nothing.
                                            showControlForKey(KeyEvent.KEYCODE_DPAD_DOWN);
                                        }
                                    });
                                    asrCommandReturn.mIsHandled = true;
                                    break;
                                case "goBack":
                                case "GoBackPlay":
                                    // Both back intents finish the host activity directly instead
                                    // of posting to the UI thread.
                                    activity.finish();
                                    asrCommandReturn.mIsHandled = true;
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                asrCommandReturn.mIsHandled = false;
                break;
        }
        return asrCommandReturn;
    }

    /**
     * The remaining OnASRCommandListener callbacks return null or do nothing, so onNLUResult is
     * the only path by which voice input changes playback.
     */
    @Override
    public Bundle asrToClient(Bundle bundle) {
        return null;
    }

    @Override
    public Bundle getSceneInfo(Bundle bundle) {
        return null;
    }

    @Override
    public void onASRStatusUpdated(OnASRCommandListener.ASRStatus status, Bundle bundle) {

    }

    @Override
    public void getAppContextData(AppContextData appContextData) {

    }

    @Override
    public void onASRServiceStatusUpdated(OnASRCommandListener.ASRServiceStatus status) {

    }
}
