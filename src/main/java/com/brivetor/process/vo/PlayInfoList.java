/*
 * Wraps the PlayInfo list held by GetPlayInfoResponse's PlayInfoList field.
 */
package com.brivetor.process.vo;

import java.util.List;

public class PlayInfoList {

	public List<PlayInfo> PlayInfo;


}
