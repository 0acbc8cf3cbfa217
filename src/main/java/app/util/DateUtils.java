/*
 * Date and time formatting, parsing and same-day checks on top of SimpleDateFormat and Calendar in
 * the default time zone. The three shared formatters are per-thread, because SimpleDateFormat
 * keeps mutable state. The helpers funnel into formatWithFormat and parseWithFormat, which fall
 * back to the date-time formatter when given null.
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class DateUtils {

    public static final ThreadLocal<SimpleDateFormat> FORMAT_DATETIME = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    public static final ThreadLocal<SimpleDateFormat> FORMAT_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    public static final ThreadLocal<SimpleDateFormat> FORMAT_TIME = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("HH:mm:ss");
        }
    };

    /**
     * 根据模式进行解析
     */
    private static long parseToMillis(String dateStr) {
        Date date = parseWithPattern(dateStr, "yyyy-MM-dd HH:mm:ss");
        // An unparseable string maps to 0, which isTodayText then reports as not today.
        if (date == null) return 0;
        return date.getTime();
    }

    private static String formatDefault(Date date) {
        return formatWithFormat(date, FORMAT_DATETIME.get());
    }

    /**
     * 计算两个yyyy-MM-dd格式日期相差的天数
     */
    public static long daysBetween(String beginDate, String endDate) {
        // java.sql.Date.valueOf accepts only year-month-day text and throws
        // IllegalArgumentException otherwise.
        Date beginDate1 = java.sql.Date.valueOf(beginDate);
        Date endDate1 = java.sql.Date.valueOf(endDate);
        // Integer division truncates partial days; an end before the begin gives a negative count.
        return (endDate1.getTime() - beginDate1.getTime()) / (1000 * 60 * 60 * 24);
    }

    /**
     * 根据默认的模式格式化给定的毫秒值
     */
    public static String formatMillis(long time) {
        return formatDefault(new Date(time));
    }

    /**
     * 根据默认的模式格式化给定的date
     */
    public static String formatDate(Date date) {
        return formatWithFormat(date, FORMAT_DATE.get());
    }

    /**
     * 判断一个时间是否是今天
     * 例如: time=1439097508573
     */
    public static boolean isToday(long time) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // Equal year and day-of-year means the same calendar day in the default time zone.
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            int diffDay = calendar.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            return diffDay == 0;
        }
        return false;
    }

    /**
     * 根据指定模式格式化给定的data
     * 例如:date=Sat Oct 15 16:16:34 GMT+08:00 2016 pattern=yyyy-MM-dd 返回2016-10-15格式字符串
     */
    public static String formatWithPattern(Date date, String pattern) {
        return formatWithFormat(date, new SimpleDateFormat(pattern));
    }

    /**
     * 根据指定的Format对象格式化date
     */
    public static String formatWithFormat(Date date, SimpleDateFormat format) {
        // A null date returns an empty string rather than null.
        if (format == null) format = FORMAT_DATETIME.get();
        if (date == null) return "";
        return format != null ? format.format(date) : null;
    }

    /**
     * 根据指定的模式进行解析
     */
    public static Date parseWithPattern(String dateStr, String pattern) {
        return parseWithFormat(dateStr, new SimpleDateFormat(pattern));
    }

    /**
     * 根据指定的SimpleDateFormat进行解析
     */
    private static Date parseWithFormat(String dateStr, SimpleDateFormat format) {
        if (format == null) format = FORMAT_DATETIME.get();
        Date result = null;
        try {
            // Parse errors are printed and return null.
            result = format != null ? format.parse(dateStr) : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 返回当前日期,格式为yyyy-MM-dd
     *
     * @return string
     */
    public static String now() {
        return formatDate(Calendar.getInstance().getTime());
    }

    /**
     * 判断yyyy-MM-dd HH:mm:ss格式的时间是否是今天
     */
    public static boolean isTodayText(String time) {
        return isToday(parseToMillis(time));
    }

    public static boolean isSameDay(long day1, long day2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(day1);

        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(day2);

        // Compares year, month and day of month in the default time zone, ignoring the time of
        // day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
                a.get(Calendar.MONTH) == b.get(Calendar.MONTH) &&
                a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH);
    }


}
