/*
 * Requests the album-tag page by its configured code. Each dynrecs element of that page becomes
 * one pager tab through TabPagerAdapter, and the tab strip is bound to the pager. After the pager
 * is filled, the "tagId" extra is matched against each element's eleValue to choose the first tab
 * shown.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.dr.iptv.msg.req.page.PageRequest;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.ui.adapter.TabPagerAdapter;
import com.brivetor.lib_common.view.PagerSlidingTabStrip;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import java.util.List;

/**
 * Albums by tag: one tab per tag element of the album-tag page (CommonConfig.ztbqTag), each a
 * TagAlbumFragment. The tab whose value is the "tagId" extra opens first.
 */
public class TagListActivity extends BaseActivity {
    public PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_tag_list);
        tabStrip = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_tag_list);
        PageRequest request = new PageRequest();
        request.setCode(CommonConfig.ztbqTag);
        HttpUtil.post(ApiUrls.pageGetUrl, request, new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse response) {
                // The reply may come after the user has left; skipping it then avoids attaching
                // fragments to a finishing activity.
                if (response != null && response.getPage() != null && !isFinishing()) {
                    showTabs(response.getPage().getDynrecs());
                }
            }
        });
    }

    private void showTabs(List<ElementVo> tags) {
        // With no tags, the pager and strip are left without an adapter.
        if (tags.isEmpty()) {
            return;
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tags));
        // The strip builds its tabs from the pager's adapter, so the adapter has to be set first.
        tabStrip.setViewPager(viewPager);
        String tagId = getIntent().getStringExtra("tagId");
        for (int i = 0; i < tags.size(); i++) {
            // The first match wins. For example, tagId "7" against values "3" and "7" opens tab 1;
            // a missing or empty tagId, or no match, leaves tab 0.
            if (!TextUtils.isEmpty(tagId) && tagId.equals(tags.get(i).getEleValue())) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
