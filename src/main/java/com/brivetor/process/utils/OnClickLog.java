package com.brivetor.process.utils;

/**
 * 页面日志打点结构信息
 *  格式：             ext2字段规则：YY MMDD 00
 * 					         ^     ^   ^
 * 				             |     |   |
 *				            页面   |  元素位置
 *							 列数（栏目）
 */
public class OnClickLog {

	public String eleType;
	public String accessUrl;
	public String extra1;
	public String extra2;
	public String extra3;

	/**
	 * 生成ext2字段
	 * @param page 页面
	 * @param column 第几列（第几栏目）
	 * @param zone 该列中所在分区
	 * @param position 同一分区中第几个位置
	 */
	public void setExtra2(OneEnum page,TwoEnum column,ThreeEnum zone, int position) {
		// Position is zero-based, so index 0 becomes "1"; positions 9 and above already give two
		// digits, and 100 or more gives three, making ext2 longer than eight characters.
		String s1 = position+1+"";
		// Throws NullPointerException when zone is null, since equals is called on it.
		if(zone.equals(ThreeEnum.record_zone_smallVideo)) {//小视频分区位置固定为00
			// Every small-video element shares "00", so that zone never records an individual
			// position.
			s1 = "00";
		}else if(s1.length()<=1) {
			s1 = "0"+s1;
		}
		// Example: home page, column 2, daily zone, position 4 gives "01" + "02" + "02" + "05" =
		// "01020205".
		this.extra2 = page.toString() + column.toString() + zone.toString() + s1;
	}

	/**
	 * 页面枚举值，区分精确到“页面”
	 * 1.首页用01	record_page_home
	 */
	public enum OneEnum {
		/**
		 * Each constant's code is what toString returns and what ext2 embeds, so changing a code
		 * changes logged values.
		 */
		record_page_home("01"),//首页
		record_page_search("02"),//搜索页面
		record_page_menu_1("03"),//一级分类菜单页面
		record_page_menu_2("04"),//二级分类菜单页面
		record_page_album("05"),//专辑
		record_page_collect("06"),//收藏
		record_page_history("07"),//历史
		record_page_recommen("08"),//为你推荐
		record_page_KA("09"),
		record_page_PA("10"),
		record_page_POSA("11"),
		record_page_APSA("12"),
		record_page_POINTA("13"),
		record_page_KKHA("14");
		private final String text;
		private OneEnum(String text) { this.text = text; }
		public String toString() { return this.text; }
	}

	/**
	 * 栏目,精确至第几栏
	 * 栏目按照左->右，从上到下，0~n依次递增，用00~06
	 * 1.第几栏用01
	 *
	 */
	public enum TwoEnum {
		/**
		 * Columns stop at six; a seventh needs a new constant here.
		 */
		record_column_0("00"),
		record_column_1("01"),
		record_column_2("02"),
		record_column_3("03"),
		record_column_4("04"),
		record_column_5("05"),
		record_column_6("06");
		private final String text;
		private TwoEnum(String text) { this.text = text; }
		public String toString() { return this.text; }
	}

	/**
	 * 该列中所在分区,
	 * 1.该列处于第一分区，00
	 *
	 */
	public enum ThreeEnum {
		record_zone_firstPage("00"),// 第一分区
		record_zone_layrecs("01"),
		record_zone_dayrecs("02"),// 每日推荐栏目模块
		record_zone_smallVideo("03"), // 播放小视频的栏目模块
		record_zone_aggregation("04");   // 聚合模块
		private final String text;
		private ThreeEnum(String text) { this.text = text; }
		public String toString() { return this.text; }
	}
}
