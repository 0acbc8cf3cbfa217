package com.brivetor.lib_common.ui.playback;

//播放列表操作回调
interface PlayListCallback {
	//改变播放列表的范围
	void onRangeChanged(int from, int to);

	//重置播放列表
	void onReset();
}
