/*
 * Builds RecyclerView adapters and attaches each one to the RecyclerView passed in, together with
 * a GridLayoutManager whose span lookup shapes the rows. All of this goes through one lazily
 * created shared instance. Each create method takes its context from the view, sets the adapter
 * and layout manager, turns nested scrolling off and returns the adapter so the caller can supply
 * data. Calling a create method again on the same RecyclerView replaces the adapter and layout
 * manager it had.
 */
package com.brivetor.lib_common.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.ui.adapter.AlbumAdapter2;
import com.brivetor.lib_common.ui.adapter.ArtistTitleAdapter;
import com.brivetor.lib_common.ui.adapter.ElderEntryAdapter;
import com.brivetor.lib_common.ui.adapter.SectAdapter;

public class AdapterFactory {

    // 单例实例，确保全局只存在一个 AdapterFactory
    static volatile AdapterFactory instance;

    private AdapterFactory() {
    }

    /**
     * 获取 AdapterFactory 的单例实例，使用双重校验锁机制以保证线程安全。
     */
    public static AdapterFactory getInstance() {
        // The field is volatile, so a thread that sees it non-null in this unlocked check also
        // sees a fully built object. The second check, inside the lock, stops two threads that
        // both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AdapterFactory.class) {
                if (instance == null) {
                    instance = new AdapterFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 创建并配置 AlbumAdapter2，设定为 30 列的网格布局。
     *
     * @param recyclerView 目标 RecyclerView
     * @return 配置好的 AlbumAdapter2 实例
     */
    public AlbumAdapter2 createOperaMenuAdapter(RecyclerView recyclerView) {
        // 创建适配器实例
        AlbumAdapter2 adapter = new AlbumAdapter2(recyclerView.getContext(), null, false);

        // 设置 GridLayoutManager，处理单元格跨度
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                recyclerView.getContext(), 30
        );

        // 设置跨度大小规则，位置 1~10 和 12~21 的项占 6，其余项占满 30
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 30 spans and a span of 6, five items share a row, so positions 1–10 form
                // two rows of five and positions 12–21 form another two. Positions 0 and 11, and
                // every position from 22 on, take a whole row.
                if (position != 0 && position != 11 && (position > 0 && position <= 10 || position > 11 && position <= 21)) {
                    return 6; // 跨度为 6
                }
                return 30; // 默认跨度为 30
            }
        });

        // 为 RecyclerView 设置适配器和布局管理器
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false); // 禁止嵌套滚动
        return adapter;
    }


    /**
     * 创建一个支持 6 列布局的适配器。
     *
     * @param recyclerView 要绑定的目标 RecyclerView
     * @return 创建并配置好的 SectAdapter 实例
     */
    public SectAdapter createSixColumnAdapter(RecyclerView recyclerView) {
        SectAdapter adapter = new SectAdapter(recyclerView.getContext(), null, false);

        // 创建一个支持 6 列布局的 GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 6);

        // 设置特殊规则，位置 0 和位置 7 的项占满 6 列，其他项占 1 列
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 fills the first row and positions 1–6 fill the next row one column
                // each. Position 7 takes a row alone again, and positions 8 onward wrap six per
                // row.
                return (position == 0 || position == 7) ? 6 : 1; // 特定位置跨度为 6
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false); // 禁用嵌套滚动
        return adapter;
    }

    /**
     * 创建一个支持 2 列布局的适配器。
     *
     * @param recyclerView 要绑定的目标 RecyclerView
     * @return 创建并配置好的 ElderEntryAdapter 实例
     */
    public ElderEntryAdapter createTwoColumnAdapter(RecyclerView recyclerView) {
        ElderEntryAdapter adapter = new ElderEntryAdapter(recyclerView.getContext(), null, false);

        // 创建一个支持 2 列布局的 GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 2);

        // 设置所有项占 1 列
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returning 1 for every position gives the same layout as the default lookup, with
                // two items in each row.
                return 1; // 每项占 1 列
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false); // 禁用嵌套滚动
        return adapter;
    }

    /**
     * 创建一个支持 6 列布局的适配器，特定位置项占满一行。
     *
     * @param recyclerView 要绑定的目标 RecyclerView
     * @return 创建并配置好的 ArtistTitleAdapter 实例
     */
    public ArtistTitleAdapter createHeaderRowAdapter(RecyclerView recyclerView) {
        ArtistTitleAdapter adapter = new ArtistTitleAdapter(recyclerView.getContext(), null, false);

        // 创建一个支持 6 列布局的 GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 6);

        // 设置特殊规则，位置 0 处的项占满 6 列，其他项占 1 列
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only position 0 spans the full width; from position 1 on, items wrap six to a
                // row.
                return (position == 0) ? 6 : 1; // 特定位置跨度为 6
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false); // 禁用嵌套滚动
        return adapter;
    }
}
