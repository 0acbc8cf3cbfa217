/*
 * Title bar that inflates the headerview layout into itself and fills in the title text, size and
 * colour and the right-hand text from attributes. The back view runs a caller's left listener if
 * one is set, and otherwise finishes the top activity. The right text forwards clicks only to a
 * set right listener. Setters change the title or right text after construction.
 */
package com.brivetor.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prisazo.common.log.Logger;
import com.brivetor.lib_common.R;

/**
 * 标题栏控件
 */

public class HeaderView extends RelativeLayout {
    private String title, rightText;
    private TextView titleView;
    private ImageView backView;
    private View contentView;
    private TextView rightTextView;
    private float titleSize;
    private int titleColor;

    private OnClickListener leftClickListener;
    private OnClickListener rightClickListener;


    public HeaderView(Context context) {
        super(context);
        initView(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Without attrs, the title stays null, the size 0 and the colour 0, so the checks below
        // keep the layout's defaults.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0);
            title = ta.getString(R.styleable.HeaderView_HVTitle);
            titleSize = ta.getDimension(R.styleable.HeaderView_HVTitleSize, 0);
            rightText = ta.getString(R.styleable.HeaderView_HVRight);
            titleColor = ta.getColor(R.styleable.HeaderView_HVTitleColor, ContextCompat.getColor(getContext(), R.color.color_ff353a45));
        }

        // Inflates through the application context's inflater and attaches the layout to this
        // view, so the returned view is this header.
        contentView = ((LayoutInflater) context.getApplicationContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.headerview, this);
        titleView = ((TextView) contentView.findViewById(R.id.tv_title));
        titleView.setText(title);
        // The size attribute is a dimension, so it is applied in pixels and only when positive.
        if (titleSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        // Only a non-zero colour is applied, so with no attrs the layout default stays.
        if (titleColor!=0){
            titleView.setTextColor(titleColor);
        }
        backView = (ImageView) contentView.findViewById(R.id.view_back);
        rightTextView = (TextView) contentView.findViewById(R.id.text_view_right);
        // Right text is shown only when non-empty; otherwise the layout's visibility is kept.
        if(!TextUtils.isEmpty(rightText)){
            rightTextView.setText(rightText);
            rightTextView.setVisibility(VISIBLE);
        }
        // The lambda reads the listener on each click, so a listener set after construction takes
        // effect.
        backView.setOnClickListener(v -> {
            if (null != leftClickListener) {
                leftClickListener.onClick(v);
            } else {
                finishActivity(null);
            }
        });

        rightTextView.setOnClickListener(v -> {
            if (null != rightClickListener) {
                rightClickListener.onClick(v);
            }
        });
    }

    /**
     * With null it asks the utilcode ActivityUtils for the top activity and does nothing if there
     * is none.
     */
    private void finishActivity(Activity activity) {
        if (activity == null) {
            activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    public TextView getTvTitle() {
        return titleView;
    }

    public ImageView getViewBack() {
        return backView;
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Logs each background resource id set on the header.
        Logger.log("HeaderView", "setBackgroundResource: " + resid);
    }

    public void setLeftClickListener(OnClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
    public void setRightText(int resId){
        setRightText(getResources().getString(resId));
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    /**
     * Non-empty text makes the view visible, but empty text does not hide it again.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        if (rightTextView == null) {
            return;
        }
        rightTextView.setText(rightText);
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setVisibility(VISIBLE);
        }
    }

    public void setText(int resId) {
        titleView.setText(resId);
    }
}
