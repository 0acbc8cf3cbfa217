/*
 * Test entry screen that loads a configured page, shows its elements in a five-column focus grid,
 * lists device and config values in a text view, and opens the order screen from a button.
 * onCreate sets the layout and makes this activity the click listener of every child of the ll
 * layout and of btn_payP. It then runs initGrid before loadPage, so the adapter exists when the
 * reply sets its items, and finally showDeviceInfo. Clicking a grid item passes the element to
 * navigator.handleElement, except for the lxyy element.
 */
package com.brivetor.lib_common.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.ui.adapter.recycler.BaseRecyclerAdapter;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.AppUtils;
import app.util.ToastUtils2;

import java.util.List;

import okhttp3.Call;

import tv.prisazo.cn.libfocuslayout.leanback.PrisazoGridLayoutManager;
import tv.prisazo.cn.libfocuslayout.leanback.PrisazoVerticalGridView;

/**
 * @path com.brivetor.lib_common.ui.TestEnterActivity
 */
public class TestEnterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page code sent to page_get; the toast for an empty page also shows it.
     */
    private String pageCode = "ott_lyh_csym";
    /**
     * Created in initGrid; loadPage's callback calls setItems on it, so initGrid has to run first.
     */
    private BaseRecyclerAdapter<ElementVo> adapter;
    private PrisazoVerticalGridView recycleView;
    private Button payButton;
    private TextView infoView;

    private void initGrid() {
        recycleView = findViewById(R.id.recycle_view);
        final int numColumns = 5;
        recycleView.setNumColumns(numColumns);
        RecyclerView.LayoutManager layoutManager = recycleView.getLayoutManager();
        // setFocusOutAllowed is called only when the grid's manager is a PrisazoGridLayoutManager;
        // any other manager is left as it is.
        if (layoutManager instanceof PrisazoGridLayoutManager) {
            ((PrisazoGridLayoutManager) layoutManager).setFocusOutAllowed(true, true);
        }
        adapter = new BaseRecyclerAdapter<ElementVo>(TestEnterActivity.this, R.layout.item_general_test) {
            @Override
            protected void convert(RecyclerViewHolder holder, final ElementVo element, int position, List<Object> payloads) {
                ImageView view = (ImageView) holder.getView(R.id.image_view);
                ImageLoader.loadImageWithPlaceholder(element.getImageVA(), view, R.mipmap.img_default,false);
                // Items with an image description show "position :description", e.g. "3 :Movies";
                // otherwise the raw eleValue, which prints as "null" when it is null.
                if (!TextUtils.isEmpty(element.getImgDesA())) {
                    holder.setText(R.id.text_view_name, position + " :" + element.getImgDesA());
                } else {
                    holder.setText(R.id.text_view_name, "" + element.getEleValue());
                }
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An element whose value is "lxyy" would open this app again, so it only
                        // shows a toast. A null eleValue is handled as any other element.
                        if ("lxyy".equalsIgnoreCase(element.getEleValue())) {
                            ToastUtils2.showAboveCenter(TestEnterActivity.this, "不能拉起自身", Toast.LENGTH_SHORT);
                        } else {
                            navigator.handleElement(element);
                        }
                    }
                });
            }
        };
        recycleView.setAdapter(adapter);
    }

    /**
     * Builds one line per value. The androidID, channel and appVersionName lines read CommonConfig
     * fields whose names differ from the labels, and deviceId and mac both print
     * ConstantValue.mac.
     */
    private void showDeviceInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("userID:" + UserIdUtils.getUserIdFromConfig() + "\n");
        builder.append("nodeCode=" + ConstantValue.nodeCode + "\n");
        builder.append("project=" + ConstantValue.project + "\n");
        builder.append("projectItem=" + CommonConfig.payChannel + "\n");
        builder.append("androidID=" + CommonConfig.emptyText + "\n");
        builder.append("deviceId=" + ConstantValue.mac + "\n");
        builder.append("mac=" + ConstantValue.mac + "\n");
        builder.append("channel=" + CommonConfig.cachedText + "\n");
        builder.append("appVersionName=" + CommonConfig.channelName + "\n");
        builder.append("provinceId=" + ConstantValue.provinceId + "\n");
        builder.append("SDK_ID=" + Build.VERSION.SDK_INT + "\n");
        builder.append("SERIAL=" + Build.SERIAL + "\n");
        builder.append("BRAND=" + Build.BRAND + "\n");
        builder.append("MANUFACTURER=" + Build.MANUFACTURER + "\n");
        builder.append("PRODUCT=" + Build.PRODUCT + "\n");
        builder.append("BOARD=" + Build.BOARD + "\n");
        builder.append("DEVICE=" + Build.DEVICE + "\n");
        // Height and width are read for the activity and printed in that order, between the DEVICE
        // and MODEL lines.
        int screenHeight = AppUtils.getScreenHeight(activity);
        int screenWidth = AppUtils.getScreenWidth(activity);
        builder.append("height=" + screenHeight + "\n");
        builder.append("Width=" + screenWidth + "\n");
        builder.append("MODEL=" + Build.MODEL + "\n");
        // Replaces the whole text on each call.
        infoView.setText(builder.toString());
    }

    @Override
    public void onClick(View view) {
        // Only the btn_pay id is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.btn_pay) {
            ToastUtils2.showAboveCenter(this, "" + ConstantValue.project, Toast.LENGTH_LONG);
            // Shows the project value in a long toast, then opens the order screen with 0 and an
            // empty string.
            navigator.openOrder(0, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_test_enter);
        LinearLayout linearLayout = findViewById(R.id.ll);
        infoView = findViewById(R.id.tv_info);
        // Every direct child of the ll layout gets this activity as its click listener, so the
        // btn_pay check in onClick applies to each of them.
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            linearLayout.getChildAt(i).setOnClickListener(this);
        }
        payButton = (Button) findViewById(R.id.btn_payP);
        payButton.setOnClickListener(this);
        // Has to come before loadPage, because the reply writes into the adapter that initGrid
        // creates.
        initGrid();
        loadPage(pageCode);
        // Needs infoView, which was looked up before the loop.
        showDeviceInfo();
    }

    private void loadPage(final String pageId) {
        PageRequest request = new PageRequest();
        request.setCode(pageId);
        HttpUtil.post(ConstantArg.getInstant().page_get(null), request, new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse response) {
                // Any code but the success code counts as a failure and returns with no message.
                if (response == null || response.getCode() != ConstantCode.code_success) {
                    return;
                }
                // getPage is read with no null check, so a success reply must carry a page.
                List<ElementVo> recommendList = response.getPage().getPagerecs();
                // A null or empty list leaves the grid unchanged and shows the pageId in a long
                // toast.
                if (recommendList != null && recommendList.size() > 0) {
                    adapter.setItems(recommendList);
                } else {
                    ToastUtils2.showAboveCenter(activity, String.format("未配置有效数据pageId= %s", pageId), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                // A failure shows only the exception message in a short toast, and the grid stays
                // as it was.
                ToastUtils2.showAboveCenter(activity, e.getMessage(), Toast.LENGTH_SHORT);
            }

        });
    }
}
