/*
 * Turns counts into short display strings for the UI. Each count formatter first checks a flag
 * that caps counts of 100 or more at "99+". Otherwise it picks a magnitude band with BigDecimal
 * comparisons, divides by that band's base and appends a unit suffix. The suffix is a string
 * resource fetched through BaseApplication for the ten-thousand and hundred-million bands, or the
 * literal "k" or "w" in formatNumE. The variants differ in rounding and output: formatNum(int)
 * truncates an exact quotient, formatNumL and formatNum(long) round to two decimals, formatNumL
 * wraps the digits in an HTML font tag, and formatNum(float) only prints one decimal.
 */
package cn.brivator.zhkzhx.utils;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {

    /**
     * @param isEsourse 百以上是否都显示99+
     */
    public static StringBuffer formatNum(int num, Boolean isEsourse) {
        // Divides exactly and truncates the text rather than rounding, so 12345 becomes "1.234"
        // and 20000 becomes "2", each followed by the ten_thousand string.
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal _100 = new BigDecimal("100");
        BigDecimal _10000 = new BigDecimal("10000"); // 万
        BigDecimal _100000000 = new BigDecimal("100000000"); // 亿
        BigDecimal numBigDecimal = new BigDecimal(num);

        // With the flag set, unit scaling is skipped. A count of 100 or more gives "99+", and
        // anything smaller, negatives included, is appended as the plain number. A null flag
        // throws NullPointerException when it is unboxed.
        if (isEsourse) {
            if (numBigDecimal.compareTo(_100) == 0 || numBigDecimal.compareTo(_100) == 1) {
                stringBuffer.append("99+");
                return stringBuffer;
            } else {
                stringBuffer.append(num);
                return stringBuffer;
            }
        }
        String str = "";
        String type = "";
        // 万以下
        if (numBigDecimal.compareTo(_10000) == -1) {
            str = numBigDecimal.toString();
        }
        // 万
        else if ((numBigDecimal.compareTo(_10000) == 0 && numBigDecimal.compareTo(_10000) == 1) || numBigDecimal.compareTo(_100000000) == -1) {
            type = BaseApplication.getInstance().getString(R.string.ten_thousand);
            // Without a scale argument the quotient is exact, which always works here because the
            // divisor is a power of ten: 12345 gives 1.2345.
            str = numBigDecimal.divide(_10000).toString();
        }
        // 亿
        else if (numBigDecimal.compareTo(_100000000) == 0 || numBigDecimal.compareTo(_100000000) == 1) {
            type = BaseApplication.getInstance().getString(R.string.hundred_million);
            str = numBigDecimal.divide(_100000000).toString();
        }

        if (!"".equals(str)) {
            // Keeps at most three digits after the point. For "1.2345", point is 1, the length
            // check lifts it to 3, the next step to 5, and substring(0, 5) yields "1.234". For
            // "1.5" the limit of 5 is clamped to the length, 3.
            int point = str.indexOf(".");
            if (point == -1) {
                stringBuffer.append(str).append(type);
            } else {
                if (str.length() >= point + 2) {
                    point += 2;
                }
                //多一位小数点
                point += 2;
                stringBuffer.append(str.substring(0, Math.min(point, str.length()))).append(type);
            }
        }
        if (stringBuffer.length() == 0) {
            stringBuffer.append("0");
        }

        return stringBuffer;
    }

    /**
     * Returns HTML in which only the digits sit inside a font tag, with the unit resource after
     * the closing tag. Scaled values are rounded half-up to two decimals and keep trailing zeros,
     * so 15000 gives "1.50" inside the tag. On the flag path "99+" is wrapped, but numbers under
     * 100 are returned bare.
     */
    public static String formatNumL(long num, Boolean isEsourse) {
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal _100 = new BigDecimal("100");
        BigDecimal _10000 = new BigDecimal("10000"); // 万
        BigDecimal _100000000 = new BigDecimal("100000000"); // 亿
        BigDecimal numBigDecimal = new BigDecimal(num);

        if (isEsourse) {
            if (numBigDecimal.compareTo(_100) == 0 || numBigDecimal.compareTo(_100) == 1) {
                stringBuffer.append("<font color='#1170DE'>99+</font>");
                return stringBuffer.toString();
            } else {
                stringBuffer.append(num);
                return stringBuffer.toString();
            }
        }

        String str = "";
        String type = "";
        // 万以下
        if (numBigDecimal.compareTo(_10000) == -1) {
            str = numBigDecimal.toString();
        }
        // 万
        else if ((numBigDecimal.compareTo(_10000) == 0 && numBigDecimal.compareTo(_10000) == 1) || numBigDecimal.compareTo(_100000000) == -1) {
            type = BaseApplication.getInstance().getString(R.string.ten_thousand);
            str = numBigDecimal.divide(_10000, 2, BigDecimal.ROUND_HALF_UP).toString();
        }
        // 亿
        else if (numBigDecimal.compareTo(_100000000) == 0 || numBigDecimal.compareTo(_100000000) == 1) {
            type = BaseApplication.getInstance().getString(R.string.hundred_million);
            str = numBigDecimal.divide(_100000000, 2, BigDecimal.ROUND_HALF_UP).toString();
        }
        // The unscaled band also goes through the tag here, so 42 becomes the tag around "42" with
        // an empty suffix.
        stringBuffer.append("<font color='#1170DE'>" + str + "</font>").append(type);
        if (stringBuffer.length() == 0) {
            stringBuffer.append("<font color='#1170DE'>0</font>");
        }

        return stringBuffer.toString();
    }

    /**
     * @param isEsourse 百以上是否都显示99+
     */
    public static StringBuffer formatNum(long num, Boolean isEsourse) {
        // Uses the same banding and two-decimal half-up rounding as formatNumL, but returns plain
        // text. Rounding can carry over: 99999999 becomes 9999.9999, which prints as "10000.00"
        // with the ten_thousand suffix rather than moving to the hundred-million band.
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal _100 = new BigDecimal("100");
        BigDecimal _10000 = new BigDecimal("10000"); // 万
        BigDecimal _100000000 = new BigDecimal("100000000"); // 亿
        BigDecimal numBigDecimal = new BigDecimal(num);

        if (isEsourse) {
            if (numBigDecimal.compareTo(_100) == 0 || numBigDecimal.compareTo(_100) == 1) {
                stringBuffer.append("99+");
                return stringBuffer;
            } else {
                stringBuffer.append(num);
                return stringBuffer;
            }
        }

        String str = "";
        String type = "";
        // 万以下
        if (numBigDecimal.compareTo(_10000) == -1) {
            str = numBigDecimal.toString();
        }
        // 万
        else if ((numBigDecimal.compareTo(_10000) == 0 && numBigDecimal.compareTo(_10000) == 1) || numBigDecimal.compareTo(_100000000) == -1) {
            type = BaseApplication.getInstance().getString(R.string.ten_thousand);
            str = numBigDecimal.divide(_10000, 2, BigDecimal.ROUND_HALF_UP).toString();
        }
        // 亿
        else if (numBigDecimal.compareTo(_100000000) == 0 || numBigDecimal.compareTo(_100000000) == 1) {
            type = BaseApplication.getInstance().getString(R.string.hundred_million);
            str = numBigDecimal.divide(_100000000, 2, BigDecimal.ROUND_HALF_UP).toString();
        }

        stringBuffer.append(str).append(type);
        if (stringBuffer.length() == 0) {
            stringBuffer.append("0");
        }

        return stringBuffer;
    }

    /**
     * @param isEsourse 百以上是否都显示99+
     */
    public static StringBuffer formatNumE(long num, Boolean isEsourse) {
        // Uses thousand and ten-thousand bands with one decimal, rounded half-up, and literal
        // suffixes. For example, 999 stays "999", 1250 gives "1.3k", 15500 gives "1.6w" and
        // exactly 100000 gives "10.0w".
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal _100 = new BigDecimal("100");
        BigDecimal _1000 = new BigDecimal("1000"); //千
        BigDecimal _10000 = new BigDecimal("10000"); // 万

        BigDecimal numBigDecimal = new BigDecimal(num);

        // This cap runs before the flag check, so any count above 100000 returns "10w+" whatever
        // isEsourse is.
        if (num > 100000) {
            stringBuffer.append("10w+");
            return stringBuffer;
        }

        if (isEsourse) {
            if (numBigDecimal.compareTo(_100) == 0 || numBigDecimal.compareTo(_100) == 1) {
                stringBuffer.append("99+");
                return stringBuffer;
            } else {
                stringBuffer.append(num);
                return stringBuffer;
            }
        }

        String str = "";
        String type = "";
        //千以下
        if (numBigDecimal.compareTo(_1000) == -1) {
            str = numBigDecimal.toString();
        }
        //千
        else if ((numBigDecimal.compareTo(_1000) == 0 && numBigDecimal.compareTo(_1000) == 1) || numBigDecimal.compareTo(_10000) == -1) {
            str = numBigDecimal.divide(_1000, 1, BigDecimal.ROUND_HALF_UP).toString();
            type = "k";
        }
        //万
        else if (numBigDecimal.compareTo(_10000) == 0 || numBigDecimal.compareTo(_10000) == 1) {
            str = numBigDecimal.divide(_10000, 1, BigDecimal.ROUND_HALF_UP).toString();
            type = "w";
        }

        stringBuffer.append(str).append(type);
        if (stringBuffer.length() == 0) {
            stringBuffer.append("0");
        }

        return stringBuffer;
    }

    /**
     * Prints exactly one decimal, using DecimalFormat's default half-even rounding and the default
     * locale's decimal separator, so 2.25f gives "2.2" and 3 gives "3.0".
     */
    public static String formatNum(float num) {
        DecimalFormat fnum = new DecimalFormat("0.0");
        return fnum.format(num);
    }
}
