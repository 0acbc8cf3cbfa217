/*
 * Base fragment that writes lifecycle messages under a tag equal to the concrete subclass's simple
 * name, then passes each callback on to the framework Fragment. onAttach, onCreate and
 * onCreateView always log, while the teardown and visibility callbacks log only when logEnabled is
 * true, which it is not by default. onCreate also stores the host context and activity for
 * subclasses, so those fields stay null until onCreate has run.
 */
package com.brivetor.lib_common._base.universal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util.LogUtils;

/**
 * 输出生命周期日志的Fragment基类
 */
public abstract class BaseFragment extends Fragment{
    /** log信息开关 */
    boolean logEnabled = false;
    /** 日志tag */
    protected final String tag = getClass().getSimpleName();
    /** 根视图 */
    protected View rootView;
    /**
     * Set in onCreate by casting the host activity, so hosting this fragment in an activity that
     * is not a BaseActivity throws ClassCastException there.
     */
    protected BaseActivity baseActivity;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        LogUtils.info(tag, "onAttach: ");
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.info(tag, "onCreate: 创建fragment = " + this);
        super.onCreate(savedInstanceState);
        // Filled after super.onCreate, so a subclass can use context and baseActivity in its own
        // onCreate once it has called super.
        context = getContext();
        baseActivity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.info(tag, "onCreateView: 创建fragment_view = " + this);


        // Returns the framework default; subclasses that build a view override this and may keep
        // it in rootView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unlike the three creation callbacks above, these callbacks log only when logEnabled is
        // set.
        if (logEnabled) LogUtils.info(tag, "onDestroy: 销毁结束");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (logEnabled) LogUtils.info(tag, "onDestroyView: 销毁fragment_view");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (logEnabled) LogUtils.info(tag, "onDetach: ");
        super.onDetach();
    }

    @Override
    public void onPause() {
        if (logEnabled) LogUtils.info(tag, "onPause: ");
        super.onPause();
    }

    @Override
    public void onResume() {
        if (logEnabled) LogUtils.info(tag, "onResume: ");
        super.onResume();
    }

    @Override
    public void onStart() {
        if (logEnabled) LogUtils.info(tag, "onStart: ");
        super.onStart();
    }

    @Override
    public void onStop() {
        if (logEnabled) LogUtils.info(tag, "onStop: ");
        super.onStop();
    }

}
