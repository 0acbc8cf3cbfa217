/*
 * Supplies fragments and tab titles for a tabbed ViewPager from a copied list of sections. The
 * first three positions are always fixed pages, while each later position picks its fragment type
 * from that section's navigation id. getItemPosition returns POSITION_NONE, so every page is
 * rebuilt after a data change. destroyItem finishes the removal transaction at once and then
 * requests finalization and garbage collection.
 */
package com.brivetor.lib_common.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dr.iptv.msg.vo.SectVo;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.ui.fragment.CustomPageFragment;
import com.brivetor.lib_common.ui.fragment.LifeChannelFragment;
import com.brivetor.lib_common.ui.fragment.OldManRecommendFragment;
import com.brivetor.lib_common.ui.fragment.PersonalFragment;
import com.brivetor.lib_common.ui.fragment.PlainFragment;
import com.brivetor.lib_common.ui.fragment.SearchFragment;
import com.brivetor.lib_common.ui.fragment.SectOperaFragment;
import com.brivetor.lib_common.ui.fragment.SingleResFragment;
import com.brivetor.lib_common.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class SectPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.TabProvider {
    private List<SectVo> sections;

    public SectPagerAdapter(FragmentManager fm, List<SectVo> sections) {
        super(fm);
        // Copies the list, so later changes to the caller's list do not change the page count.
        this.sections = new ArrayList<>(sections);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // An empty section list skips super.destroyItem entirely, so no fragment is removed.
        if (sections != null && sections.size() > 0) {
            super.destroyItem(container, position, object);
            try {
                // finishUpdate commits the pending removal right away. Any failure in these steps
                // is only printed, so paging continues.
                super.finishUpdate(container);
                System.runFinalization();
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        String name = sections.get(position).getName();
        Log.i("FragAdapter", "getPageTitle: name= " + name);
        return name;
    }


    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 ignore their sections and always return SearchFragment,
        // PersonalFragment and OldManRecommendFragment.
        if (position == 0) {
            return SearchFragment.newInstance(position);
        } else if (position == 1) {
            return PersonalFragment.newInstance(position);
        } else if (position == 2) {
            return OldManRecommendFragment.newInstance(position);
        } else if (position <= getCount() - 1) {
            SectVo sectVo = sections.get(position);
            String navigationId = sectVo.getNavigationId();
            Log.i("FragAdapter", "getItem:navigationId= " + navigationId);
            // The checks run in order: the two product ids first, then shTag. After that, an empty
            // or null id builds a page from the section's code and name, and any other id loads a
            // custom page for that id.
            if (CommonConfig.productIdA.equals(navigationId) || CommonConfig.productIdB.equals(navigationId)) {
                return SingleResFragment.newInstance(navigationId, position);

            } else if (CommonConfig.shTag.equals(navigationId)) {
                return LifeChannelFragment.newInstance(navigationId, position);
            } else if (TextUtils.isEmpty(navigationId)) {
                return SectOperaFragment.newInstance(sectVo.getCode(), sectVo.getName(), position);
            } else {
                return CustomPageFragment.newInstance(navigationId, position);
            }
        } else {
            // Reached only when position is at least the section count.
            return new PlainFragment();
        }
    }

    @Override
    public int getCount() {
        return sections.size();
    }


    /**
     * Not an override of the pager adapter; it always returns 0.
     */
    public int getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is rebuilt whenever the data set changes.
        return POSITION_NONE;
    }


}
