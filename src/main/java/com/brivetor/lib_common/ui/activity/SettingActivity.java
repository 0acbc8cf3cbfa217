/*
 * A one-row settings list for choosing the video player. The row's label shows the stored
 * "is_media_player" preference, which defaults to false. A click flips the stored value and then
 * reads it again to relabel the row. Nothing is cached: the label always comes from the
 * preference, so it stays correct if another screen changed it.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.binding.SettingBinding;

import app.util.PrefUtils;

/**
 * Settings: one row that switches the video player, the same "is_media_player" preference the
 * "my" page toggles.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingBinding binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back arrow uses BaseActivity's onBackClick handler.
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // An inline adapter with exactly one item and no data list behind it.
        binding.recycleView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView playerView = holder.itemView.findViewById(R.id.tv_name);
                showPlayer(playerView);
                holder.itemView.setOnClickListener(v -> {
                    // The value is read again on every click instead of being captured at bind
                    // time, so repeated clicks go false, true, false.
                    boolean mediaPlayer = PrefUtils.getBoolean(AppCommon.getInstance(), "is_media_player", false);
                    PrefUtils.putBoolean(AppCommon.getInstance(), "is_media_player", !mediaPlayer);
                    showPlayer(playerView);
                });
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
    }

    private void showPlayer(TextView playerView) {
        // True selects swatch_2_player; false, or no stored value, selects swatch_1_player.
        playerView.setText(PrefUtils.getBoolean(AppCommon.getInstance(), "is_media_player", false) ? R.string.swatch_2_player : R.string.swatch_1_player);
    }
}
