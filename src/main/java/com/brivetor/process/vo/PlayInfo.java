package com.brivetor.process.vo;

public class PlayInfo {
	/**
	 * Encrypt : 0
	 * Format : m3u8
	 * Height : 240
	 * Width : 320
	 * Bitrate : 57.41
	 * Size : 143811
	 * Definition : LD
	 * Fps : 25
	 * Duration : 20
	 */

	public int Encrypt;
	public String Format;
	public int Height;
	public int Width;
	/**
	 * Bitrate, Fps and Duration are strings although their sample values are numeric.
	 */
	public String Bitrate;
	public int Size;
	public String Definition;
	public String Fps;
	public String Duration;
	public String PlayURL;

}
