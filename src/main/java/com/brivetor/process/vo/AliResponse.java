package com.brivetor.process.vo;

public class AliResponse {
	/**
	 * RequestId : 93193010-0A84-4A2D-B840-3829B9365339
	 * HostId : vod.cn-shanghai.aliyuncs.com
	 * Code : UnsopportedOperation.OutRegion
	 * Message : Operation not supported for the video outside of the region.
	 */
	public String RequestId;
	/**
	 * Field names match the response keys exactly, including capitals, so renaming them breaks
	 * field-name binding.
	 */
	public String HostId;
	public String Code;
	public String Message;
}
