package com.brivetor.lib_common.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.ui.activity.MainActivity;

import host.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 意见反馈: the server's problems; OK on one sends it, and it can't be sent again today. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest extends AppTest {
    @Test
    public void choosingAProblemSendsIt() throws Exception {
        startBackend();
        MainActivity home = home();
        waitFor(() -> home.findViewById(R.id.tv_feedback) != null);
        home.findViewById(R.id.tv_feedback).performClick();
        FeedBackActivity feedback = launchStarted(FeedBackActivity.class);
        RecyclerView problems = feedback.findViewById(R.id.recycle_view);
        // The server lists five problems; the first is 视频播放卡顿.
        waitFor(() -> problems.getChildCount() == 5);
        assertEquals("视频播放卡顿", texts(problems.getChildAt(0)).get(0));
        problems.getChildAt(0).findViewById(R.id.fl_container).performClick();
        // The toast confirms the send; the list is reordered after it.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Lets the list rebind so the sent problem's new place and disabled state show.
        idle();
        // The problem just sent moves below the others and can't be chosen again today.
        assertEquals("视频播放卡顿", texts(problems.getChildAt(4)).get(0));
        assertFalse(problems.getChildAt(4).findViewById(R.id.fl_container).isEnabled());
    }
}
