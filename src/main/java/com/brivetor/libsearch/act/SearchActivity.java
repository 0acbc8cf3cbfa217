/*
 * Runs the search screen, with a keyboard fragment in the left frame and either a recommend
 * fragment or a result fragment in the right frame. onCreate sets the layout and calls initViews,
 * which calls initFragments. initFragments reuses any fragment found by tag and creates the rest.
 * The keyboard sends each text change to the result fragment, and the result fragment calls back
 * onToggle, which picks the right-hand fragment to show. onDestroy removes both listeners again.
 */
package com.brivetor.libsearch.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.libsearch.ToggleListener;
import com.brivetor.libsearch.fragment.KeyboardFragment;
import com.brivetor.libsearch.fragment.RecommendFragment;
import com.brivetor.libsearch.fragment.SearchResultFragment;

import app.util.LogUtils;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements ToggleListener {
    private KeyboardFragment keyboardFragment;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private SearchResultFragment resultFragment;
    private RecommendFragment recommendFragment;

    /**
     * Index 0 is the recommend fragment and 1 the result fragment, following the order they are
     * added to the list in initFragments.
     */
    private void showFragment(int index) {
        LogUtils.info("SearchFragment",  "showFragment: "+index);
        // hideAllFragments commits its own transaction before this one begins, so every fragment
        // in the list is hidden first and then only the chosen one is shown.
        hideAllFragments();
        // An index other than 0 or 1 throws IndexOutOfBoundsException, because the list holds
        // exactly two entries.
        Fragment fragment = fragments.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }

    private void hideAllFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private void initFragments() {
        // Builds or reuses restored fragments and wires listeners; it must run before onToggle,
        // because showFragment reads fragments and fragmentManager.
        fragmentManager = this.getSupportFragmentManager();
        // Looking the fragment up by tag lets an instance the FragmentManager restored after
        // recreation be reused, so a second keyboard is not added.
        keyboardFragment = (KeyboardFragment) fragmentManager.findFragmentByTag("KeyboardFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (keyboardFragment == null) {
            keyboardFragment = new KeyboardFragment();
            transaction.add(R.id.frame_layout_left, keyboardFragment, "KeyboardFragment");
        }
        // This commits even when the keyboard was found and nothing was added.
        transaction.commit();
        fragments = new ArrayList<>();
        recommendFragment = (RecommendFragment) fragmentManager.findFragmentByTag("SearchRecommendFragment");
        if (recommendFragment == null) {
            recommendFragment = RecommendFragment.newInstance();
        }
        resultFragment = (SearchResultFragment) fragmentManager.findFragmentByTag("SearchResultFragment");
        if (resultFragment == null) {
            resultFragment = new SearchResultFragment();
        }
        // The order of these two adds fixes the indexes used by showFragment and onToggle.
        fragments.add(recommendFragment);
        fragments.add(resultFragment);
        // Keyboard text changes now reach resultFragment, and resultFragment reports back through
        // onToggle; both links are undone in onDestroy.
        keyboardFragment.addTextListener(resultFragment);
        resultFragment.setResultListener(this);
        transaction = fragmentManager.beginTransaction();
        // The isAdded checks keep restored fragments from being added to the container a second
        // time.
        if (!recommendFragment.isAdded()) {
            transaction.add(R.id.frame_layout_right, recommendFragment, "SearchRecommendFragment");
        }
        if (!resultFragment.isAdded()) {
            transaction.add(R.id.frame_layout_right, resultFragment, "SearchResultFragment");
        }
        // Both fragments go into the same right frame, and nothing here hides either one, so both
        // stay visible until the first onToggle.
        transaction.commit();
    }

    @Override
    public void onToggle(boolean toSearchResultFragment, boolean hasResult) {
        if (toSearchResultFragment) {
            showFragment(1);
        } else {
            showFragment(0);
            // hasResult is used only on this branch; when the result fragment is shown it is
            // ignored.
            recommendFragment.setResultVisible(hasResult);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        debounceMillis = 300;
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where onDestroy runs without initFragments having set
        // these fields.
        if (keyboardFragment != null && resultFragment != null) {
            keyboardFragment.removeTextListener(resultFragment);
        }
        if (resultFragment != null) {
            resultFragment.removeResultListener(this);
        }
    }

    @Override
    protected int getDefaultBackgroundRes() {
        return 0;
    }

    protected void initViews() {
        initFragments();
    }
}
