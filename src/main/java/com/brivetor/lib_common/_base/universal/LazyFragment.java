/*
 * Runs onLazyLoad at most once per instance, the first time the activity has been created and the
 * fragment is marked visible; onLazyUnload runs on every hide.
 */
package com.brivetor.lib_common._base.universal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class LazyFragment extends BaseFragment {

    private boolean viewCreated;
    protected boolean userVisible;

    /**
     * True while the one-time load is still pending; it is never set back to true.
     */
    private boolean lazyLoaded = true;

    private void tryLazyLoad() {
        if (viewCreated && userVisible && lazyLoaded) {
            onLazyLoad();
            lazyLoaded = false;
        }
    }

    protected void onLazyLoad() {

    }
    protected void onLazyUnload() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getUserVisibleHint()) {
            // Re-applies a visible hint set before onActivityCreated. Example:
            // setUserVisibleHint(true) arrives while viewCreated is false, so no load happens;
            // this call then triggers it.
            this.setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(this.getUserVisibleHint()) {
            userVisible=true;
            tryLazyLoad();
        }else {
            userVisible=false;
            // Runs on every hide, even if onLazyLoad never ran.
            onLazyUnload();
        }
    }
}
