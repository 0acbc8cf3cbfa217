package com.brivetor.lib_common.ui.epg;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.process.constant.ConstantValue;

/**
 * Web page screen for agreements, the FAQ and activity/template pages. It is the EPG web view
 * started directly (not through the activity provider); EPG pages get the same public parameters.
 */
public class EpgWebActivity extends EPGWebviewActivity {

    public static void startEpgWeb(Context context, String url, boolean isEpg) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isEpg) {
            StringBuilder sb = new StringBuilder();
            sb.append("&userId=").append(UserIdUtils.getUserId())
                    .append("&project=").append(ConstantValue.project)
                    .append("&memberId=").append(UserManager.getMemberId())
                    .append("&uuid=").append(CommonConfig.deviceUuid)
                    .append("&item=").append(PayConfig.getProjectItem())
                    .append("&stbType=").append(Build.MANUFACTURER)
                    .append("&accessId=").append(ConstantValue.accessId)
                    .append("&provinceId=").append(ConstantValue.provinceId)
                    .append("&nodeCode=").append(ConstantValue.nodeCode)
                    .append("&appVersionName=").append(CommonConfig.channelName)
                    .append("&device=").append(Build.MODEL);
            String saleId = PayConfig.getSalseId();
            if (!TextUtils.isEmpty(saleId)) {
                sb.append("&salesId=").append(saleId);
            }
            url += url.contains("?") ? sb.toString() : "?1=1" + sb.toString();
        }
        Intent intent = new Intent(context, EpgWebActivity.class);
        intent.putExtra("KEY_4_URL", url);
        intent.putExtra("KEY_4_IS_EPG", isEpg);
        context.startActivity(intent);
    }
}
