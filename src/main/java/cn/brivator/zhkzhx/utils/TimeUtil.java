/*
 * Date helpers built on SimpleDateFormat and Calendar in the default time zone: formatting and
 * parsing of fixed patterns, shifting by days, and the start and end instants of the previous
 * week, month and quarter. Week and quarter ends are computed from their starts, and the private
 * startOfDay and endOfDay helpers set a Calendar to 00:00:00.000 or 23:59:59.999.
 */
package cn.brivator.zhkzhx.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：时间工具（日期格式化，上周、上月、上季度的起止日期等）
 */
public class TimeUtil {

    /**
     * dateToLong 支持的时间格式
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd"};

    /**
     * 按格式格式化日期，如 formatData(date, "yyyyMMdd")
     */
    public static String formatData(Date date, String format) {
        // A fresh formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // between callers.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * "yyyyMMdd" 字符串转为日期，无法解析时返回 null
     */
    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects impossible dates such as 20230230 instead of rolling them into
        // March; the ParsePosition overload returns null on failure instead of throwing, and
        // characters after the date are not checked.
        formatter.setLenient(false);
        return formatter.parse(strDate, new ParsePosition(0));
    }

    /**
     * 时间字符串转为毫秒值（如 "2023-01-01 00:00:00"）
     */
    public static long dateToLong(String date) throws ParseException {
        // Patterns are tried in order and the first that consumes the entire string wins, e.g.
        // "2023-01-01 08:30" fails the first pattern for lacking seconds and matches the second.
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date result = format.parse(date, position);
            // Requiring the parse position to reach the end keeps a shorter pattern from accepting
            // only a prefix, such as "yyyy-MM-dd" reading just the date part of a string that also
            // has a time.
            if (result != null && position.getIndex() == date.length()) {
                return result.getTime();
            }
        }
        throw new ParseException("Unparseable date: " + date, 0);
    }

    /**
     * 指定日期往前推 day 天
     */
    public static Date getFrontDay(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries across month and year boundaries, e.g. 1 March minus 1 day gives the
        // last day of February; a negative day moves forward.
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        return calendar.getTime();
    }

    /**
     * 去年的年份，"yyyy"
     */
    public static String getYearPre() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * 上周开始时间（上周一 00:00:00，一周从周一开始）
     */
    public static Date getBeginDayOfLastWeek() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // 周日为一周的最后一天
        int offset = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        calendar.add(Calendar.DAY_OF_MONTH, -offset - 7);
        return startOfDay(calendar);
    }

    /**
     * 上周结束时间（上周日 23:59:59）
     */
    public static Date getEndDayOfLastWeek() {
        Calendar calendar = Calendar.getInstance();
        // Starting from the computed Monday keeps both ends in the same week; six days later is
        // Sunday.
        calendar.setTime(getBeginDayOfLastWeek());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return endOfDay(calendar);
    }

    /**
     * 上月开始时间（上月 1 日 00:00:00）
     */
    public static Date getBeginDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();
        // Setting the 1st before going back a month makes the result independent of month length,
        // e.g. 31 March becomes 1 March, then 1 February; in January the add rolls back into
        // December of the previous year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return startOfDay(calendar);
    }

    /**
     * 上月结束时间（上月最后一天 23:59:59）
     */
    public static Date getEndDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        // getActualMaximum follows leap years, giving 29 for February in a leap year and 28
        // otherwise.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return endOfDay(calendar);
    }

    /**
     * 上季度开始时间（上季度第一天 00:00:00）
     */
    public static Date getBeginDayOfLastSeason() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 本季度第一个月，再往前推三个月
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
        calendar.add(Calendar.MONTH, -3);
        return startOfDay(calendar);
    }

    /**
     * 上季度结束时间（上季度最后一天 23:59:59）
     */
    public static Date getEndDayOfLastSeason() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getBeginDayOfLastSeason());
        // The start is a 1st, so adding two months never clamps and lands in the quarter's last
        // month, e.g. 1 January becomes 1 March, then 31 March.
        calendar.add(Calendar.MONTH, 2);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return endOfDay(calendar);
    }

    /**
     * Mutates the given Calendar in place and returns its instant at midnight.
     */
    private static Date startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Uses 999 milliseconds so the returned instant is the last millisecond of the day, and a
     * range test with <= covers the whole day.
     */
    private static Date endOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }
}
