/*
 * Holds the small home player's last play state as one lazily created instance per process. The
 * constructor reads five values from the "small_play_params" preferences, with defaults for a
 * first run. Getters and setters work on memory, save writes all five values together, and reset
 * clears memory only, so a save is needed to persist the cleared state. The ready flag is never
 * stored.
 */
package com.brivetor.lib_common.ui.smallplay;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivetor.lib_common.application.AppCommon;

/**
 * What the small home player last played (list type and value, list position, playback offset in
 * ms), kept in preferences so it resumes after a restart. Setters change memory only; save()
 * writes.
 */
public class SmallPlayParams {

    /**
     * Created on the first getInstance call; getInstance is synchronized, so concurrent first
     * calls still build only one instance.
     */
    private static SmallPlayParams instance;

    private final SharedPreferences preferences;

    private String playType;
    private String playValue;
    private int position;
    private long process;
    private boolean oldUser;

    /**
     * True while the full player was opened from the small player; PlayFragment clears it once
     * read.
     */
    public boolean ready;

    private SmallPlayParams(AppCommon app) {
        preferences = app.getSharedPreferences("small_play_params", Context.MODE_PRIVATE);
        playType = preferences.getString("playType", null);
        playValue = preferences.getString("playValue", null);
        position = preferences.getInt("position", 0);
        // On a first run the defaults apply: null type and value, position 0, offset 0, and
        // oldUser false.
        process = preferences.getLong("process", 0L);
        oldUser = preferences.getBoolean("oldUser", false);
    }

    /**
     * The app argument is used only on the first call; later calls ignore it.
     */
    public static synchronized SmallPlayParams getInstance(AppCommon app) {
        if (instance == null) {
            instance = new SmallPlayParams(app);
        }
        return instance;
    }

    /**
     * Touches neither the preferences nor ready; call save afterwards to clear the stored values
     * too.
     */
    public void reset() {
        playType = null;
        playValue = null;
        position = 0;
        process = 0L;
        oldUser = false;
    }

    public void save() {
        // All five values go into one edit, so the stored state is never half updated. apply
        // writes to disk asynchronously.
        preferences.edit()
                .putString("playType", playType)
                .putString("playValue", playValue)
                .putInt("position", position)
                .putLong("process", process)
                .putBoolean("oldUser", oldUser)
                .apply();
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getPlayValue() {
        return playValue;
    }

    public void setPlayValue(String playValue) {
        this.playValue = playValue;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getProcess() {
        return process;
    }

    public void setProcess(long process) {
        this.process = process;
    }

    public boolean isOldUser() {
        return oldUser;
    }

    public void setOldUser(boolean oldUser) {
        this.oldUser = oldUser;
    }
}
