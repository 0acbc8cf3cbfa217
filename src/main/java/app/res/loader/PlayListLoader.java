/*
 * Connects the loader to a player fragment. When a play request returns a page with items, it asks
 * the controller to play the item at the current position; when it returns nothing, it shows a
 * toast and leaves the player page after a delay. Both callbacks behave the same way and ignore
 * loads without playing.
 */
package app.res.loader;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import app.player.base.BasePlayerFragment;

import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.library_player.utils.PlayerLog;
import com.brivetor.lib_common.R;

/**
 * 自动播放列表回调处理
 */
public class PlayListLoader extends BaseResLoader {

    protected Handler handler;

    protected BasePlayerFragment controller;

    /**
     * context and handler are required, and a null for either throws NullPointerException;
     * controller must also be non-null because both callbacks dereference it.
     */
    public PlayListLoader(Context context, Handler handler, BasePlayerFragment controller, String userId, int perPage) {
        super(context, userId, perPage);
        if (null == context) {
            throw new NullPointerException("context is null");
        }
        if (null == handler) {
            throw new NullPointerException("handler is null");
        }
        this.handler = handler;
        this.controller = controller;
    }

    /**
     * 页面数据加载失败或无数据时的处理
     */
    @Override
    public void onPageLoaded(final boolean isGoPlay, PageBean<ResVo> pageBean, int requestCount) {
        PlayerLog.logInfo(logTag,
                "getDataSuccessAfter: 播控页请求数据回调成功");
        // Only play requests react; with isGoPlay false the page stays cached and nothing plays.
        if (isGoPlay) {
            //有数据
            if (pageBean != null && pageBean.getDataList() != null && pageBean.getDataList().size() > 0) {
                PlayerLog.logInfo(logTag, "getDataSuccessAfter: ");

                // Plays getCurrentRes, the item at positionInPage on currentPage, which need not
                // come from pageBean; nothing happens while playerService is null.
                if (controller.playerService != null) {
                    controller.requestPlayResVo(getCurrentRes(), requestCount);
                }
            } else {
                // 无数据，退出
                Context fragmentContext = controller.getContext();
                // The toast uses the application context; a fragment without a context yields
                // null, and the toast is skipped.
                Context appContext = null != fragmentContext ? fragmentContext.getApplicationContext() : null;
                if (null != appContext) {
                    Toast.makeText(appContext, R.string.finish_after_no_data, Toast.LENGTH_SHORT).show();
                }
                if (null != handler) {
                    // Exit is delayed 2000 ms so the toast can show before dismissRunnable runs.
                    handler.postDelayed(dismissRunnable, 2000);
                }
            }
        }
    }

    @Override
    public void onDataLoaded(final boolean isGoPlay, PageBean<ResVo> pageBean, int requestCount) {
        PlayerLog.logInfo(logTag,
                "getDataSuccessAfter: 播控页请求数据回调成功");
        // Same handling as onPageLoaded: play the current item when the page has data, otherwise
        // toast and exit after a delay.
        if (isGoPlay) {
            //有数据
            if (pageBean != null && pageBean.getDataList() != null && pageBean.getDataList().size() > 0) {
                PlayerLog.logInfo(logTag, "getDataSuccessAfter: ");

                if (controller.playerService != null) {
                    controller.requestPlayResVo(getCurrentRes(), requestCount);
                }
            } else {
                // 无数据，退出
                Context fragmentContext = controller.getContext();
                Context appContext = null != fragmentContext ? fragmentContext.getApplicationContext() : null;
                if (null != appContext) {
                    Toast.makeText(appContext, R.string.finish_after_no_data, Toast.LENGTH_SHORT).show();
                }
                if (null != handler) {
                    handler.postDelayed(dismissRunnable, 2000);
                }
            }
        }
    }


    protected Runnable dismissRunnable = new Runnable() {
        // 退出播放页
        @Override
        public void run() {
            // Runs on the handler's thread and makes the controller leave the page as the back
            // action would.
            controller.exitOnBack();
        }
    };
}
