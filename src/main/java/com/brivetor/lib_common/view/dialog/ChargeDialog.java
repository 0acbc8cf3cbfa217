package com.brivetor.lib_common.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dr.iptv.msg.req.page.PageRequest;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.utils.ImageLoader;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

/**
 * Shown when the free preview ends: the left button opens the order page, the right one declines.
 * Below the text it shows the member banner of the tmjl page (its third extra element, the one the
 * album page shows too); pressing it hands the element to the element listener.
 */
public class ChargeDialog extends ButtonDialog {
    private OnElementClickListener elementListener;

    /**
     * Both callers pass "video"; nothing in the dialog depends on it.
     */
    public ChargeDialog(Activity activity, String type) {
        super(activity, R.style.BaseDialog, R.layout.dialog_charge);
    }

    public void setElementListener(OnElementClickListener elementListener) {
        this.elementListener = elementListener;
    }

    public void setOnElementClickListener(OnElementClickListener elementListener) {
        this.elementListener = elementListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImageView bannerView = findViewById(R.id.iv_image);
        HttpUtil.post(ApiUrls.pageGetUrl, new PageRequest(CommonConfig.tmjlTag), new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse response) {
                // The banner stays hidden unless the page has at least three extra elements.
                if (response.getPage() == null || response.getPage().getExtrecs() == null || response.getPage().getExtrecs().size() <= 2) {
                    return;
                }
                final ElementVo element = response.getPage().getExtrecs().get(2);
                bannerView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(element.getImageVA(), bannerView, false);
                bannerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (elementListener != null) {
                            elementListener.onElementClick(element);
                        }
                    }
                });
            }
        });
    }

    public interface OnElementClickListener {
        void onElementClick(ElementVo element);
    }
}
