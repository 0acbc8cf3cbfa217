/*
 * Footer view with four states, each but Normal shown by its own child view. Loading, End and
 * Error views come from view stubs inflated on first use, unless a replacement was installed
 * through a setter first. Each state change hides the other two views. Tapping the error view
 * calls the reload listener, when one is set, and moves to Loading.
 */
package com.brivetor.lib_common._base.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivetor.lib_common.R;

public class LoadingFooterLayout extends RelativeLayout {
    public LoadingFooterLayout(Context context) {
        this(context, null);
    }

    public LoadingFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public State getState() {
        return state;
    }

    protected State state = State.Normal;
    private View loadingView;
    private View endView;
    private View errorView;

    private OnReloadListener reloadListener;

    /**
     * Swaps in a custom end view inside the first child, which must be a ViewGroup. It starts
     * hidden and shows on the next change into End. If End is already the state, it stays hidden
     * because updateState ignores a repeat.
     */
    public void setEndView(View newView) {
        ((ViewGroup) getChildAt(0)).removeView(endView);
        ((ViewGroup) getChildAt(0)).addView(newView);
        endView = newView;
        endView.setVisibility(GONE);
    }

    /**
     * Same swap as setEndView, for the error view; once one is set, the view stub is no longer
     * inflated.
     */
    public void setErrorView(View newView) {
        ((ViewGroup) getChildAt(0)).removeView(errorView);
        ((ViewGroup) getChildAt(0)).addView(newView);
        errorView = newView;
        errorView.setVisibility(GONE);
    }

    /**
     * Same swap again for the loading view, which likewise bypasses its stub.
     */
    public void setLoadingView(View newView) {
        ((ViewGroup) getChildAt(0)).removeView(loadingView);
        ((ViewGroup) getChildAt(0)).addView(newView);
        loadingView = newView;
        loadingView.setVisibility(GONE);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public void setState(final State status) {
        updateState(status, true);
    }

    public void init(Context context) {
        // Attaches layout_footer to this view; the view setters rely on its root being child 0.
        inflate(context, R.layout.layout_footer, this);
        setOnClickListener(null);
        updateState(State.Normal, true);
    }

    public LoadingFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void updateState(final State status, final boolean animate) {
        // Repeating the current state does nothing, so views are neither re-shown nor rebuilt.
        if (this.state == status) {
            return;
        }
        this.state = status;

        switch (status) {
            case Normal:
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (endView != null) {
                    endView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                break;
            case Error:
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (endView != null) {
                    endView.setVisibility(GONE);
                }
                if (errorView == null) {
                    errorView = ((ViewStub) findViewById(R.id.footer_error_viewStub)).inflate();
                }
                // animate decides visibility: false inflates the view but leaves it GONE.
                errorView.setVisibility(animate ? VISIBLE : GONE);
                // The click goes on the error view, not on this layout. Without a reload listener
                // a tap leaves the footer in Error.
                errorView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (reloadListener != null) {
                            reloadListener.onReload();
                            // onReload runs before the footer switches to Loading.
                            setState(State.Loading);
                        }
                    }
                });
                break;
            case Loading:
                setOnClickListener(null);
                if (endView != null) {
                    endView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                if (loadingView == null) {
                    loadingView = ((ViewStub) findViewById(R.id.footer_loading_viewStub)).inflate();
                    TextView footer_loading_tv = loadingView.findViewById(R.id.footer_loading_tv);

                }
                loadingView.setVisibility(animate ? VISIBLE : GONE);
                break;
            case End:
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
                if (errorView != null) {
                    errorView.setVisibility(GONE);
                }
                if (endView == null) {
                    endView = ((ViewStub) findViewById(R.id.footer_end_viewStub)).inflate();
                }
                endView.setVisibility(animate ? VISIBLE : GONE);
                break;
        }
    }

    public enum State {
        /**
         * Normal is the only state from which the adapter starts a load.
         */
        Normal, Loading, End, Error
    }

    public interface OnReloadListener {
        void onReload();

    }
}
