/*
 * Shows a single row whose button finishes the hosting activity and calls the activity's navigator
 * backToHome. getItemViewType returns the row's layout id, and onCreateViewHolder inflates that id
 * directly, so the view type doubles as the layout resource.
 */
package com.brivetor.lib_common.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.response.PageVo;

public class BackHomeAdapter extends RecyclerView.Adapter<BackHomeAdapter.BackHomeViewHolder> {
    private BaseActivity activity;

    public BackHomeAdapter(BaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemViewType(int position) {
        return R.layout.item_localred_foot_view;
    }

    @Override
    public void onBindViewHolder(@NonNull BackHomeViewHolder holder, int position) {
        // bind reads neither argument; it only attaches the button's click listener.
        holder.bind(holder, position);
    }

    @Override
    @NonNull
    public BackHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new BackHomeViewHolder(view);
    }

    /**
     * Only rebinds the single row; pageVo is not read.
     */
    public void update(PageVo pageVo) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class BackHomeViewHolder extends RecyclerView.ViewHolder {
        private TextView backButton;

        public BackHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView iv = itemView.findViewById(R.id.iv_image);
            TextView tvBigTitle = itemView.findViewById(R.id.tv_big);
            backButton = itemView.findViewById(R.id.tv_back_to_home);
        }

        public void bind(BackHomeViewHolder holder, final int position) {
            // finish runs before navigator.backToHome, both on the activity given to the
            // constructor; the listener is set again on each bind.
            backButton.setOnClickListener(v -> {
                activity.finish();
                activity.navigator.backToHome();
            });
        }
    }
}
