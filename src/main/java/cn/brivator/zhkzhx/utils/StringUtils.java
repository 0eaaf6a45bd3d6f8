/*
 * Static string helpers: an MD5 hex digest that Encrypt reuses for passwords, HTML stripping,
 * full-width to half-width conversion, two input checks for names and passwords, and removal of
 * one entry from a comma-terminated list. The regular expressions are compiled once as static
 * fields and shared by every call.
 */
package cn.brivator.zhkzhx.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * 描述：字符串处理工具
 */
public class StringUtils {

    /** script、style 标签及其内容 */
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    /**
     * Like SCRIPT, the lazy body match stops at the first closing tag, so two style blocks with
     * text between them are removed separately and the text between them survives.
     */
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    /** 其余 html 标签 */
    private static final Pattern HTML = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
    /** 只允许中文、英文字母和数字 */
    private static final Pattern NORMAL_CHARS = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]*$");
    /**
     * HAS_LETTER and HAS_DIGIT must match the whole string, hence the surrounding .*; inputLimit
     * runs them only after PWD_CHARS has ruled out line breaks, which . would not cross.
     */
    private static final Pattern HAS_LETTER = Pattern.compile(".*[a-zA-Z].*");
    private static final Pattern HAS_DIGIT = Pattern.compile(".*\\d.*");
    /** 密码允许的字符：字母、数字和英文标点 */
    private static final Pattern PWD_CHARS = Pattern.compile("^[\\x21-\\x7e]*$");

    /**
     * MD5 摘要，32 位小写十六进制
     */
    public static String md5(String string) {
        if (string == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0..255 before conversion, and
                // single-digit results are padded, e.g. byte 0x0a gives "a", written as "0a", so
                // the 16-byte digest always becomes 32 characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    builder.append('0');
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // A missing MD5 implementation yields an empty string, the same result as null input.
            return "";
        }
    }

    /**
     * 密码加密（注册、重置、修改密码时提交的密码）：MD5 摘要。
     * 与登录时提交的 md5(md5(密码) + 时间戳) 使用同一摘要，服务端可用保存的值校验登录。
     */
    public static String Encrypt(String string) {
        return md5(string);
    }

    /**
     * 去除 html 标签（含 script、style 的内容），并去掉首尾空白
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        // Script and style blocks go first: if the generic tag pattern ran first it would strip
        // their tags and leave their code or CSS behind as visible text.
        htmlStr = SCRIPT.matcher(htmlStr).replaceAll("");
        htmlStr = STYLE.matcher(htmlStr).replaceAll("");
        htmlStr = HTML.matcher(htmlStr).replaceAll("");
        return htmlStr.trim();
    }

    /**
     * 全角字符转半角字符（全角空格转为半角空格）
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The ideographic space does not sit at the same offset from ASCII as the other
            // full-width forms, so it is mapped separately to a plain space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                // Full-width forms 65281..65374 sit 65248 above ASCII 33..126, e.g. full-width A
                // (65313) becomes 65313 - 65248 = 65, 'A'; every other character is left
                // unchanged.
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 判断输入是否含有特殊字符（中文、字母、数字以外的字符，包括空格）
     *
     * @return true 含有特殊字符
     */
    public static boolean inputJudge(String input) {
        // Null or empty input counts as having no special characters and returns false.
        return !TextUtils.isEmpty(input) && !NORMAL_CHARS.matcher(input).matches();
    }

    /**
     * 密码规则校验（长度由调用方判断）：须同时包含字母和数字，且只能由字母、数字和英文符号组成
     *
     * @return true 符合规则
     */
    public static boolean inputLimit(String pwd) {
        // Example: "abc123" passes; "abcdef" fails for lacking a digit, and "abc 123" fails
        // because space (0x20) lies outside the 0x21..0x7e range.
        return !TextUtils.isEmpty(pwd)
                && PWD_CHARS.matcher(pwd).matches()
                && HAS_LETTER.matcher(pwd).matches()
                && HAS_DIGIT.matcher(pwd).matches();
    }

    /**
     * Removes one whole entry and its trailing comma from a comma-terminated list such as "a,b,".
     */
    public static void removeListEntry(StringBuilder list, String entry) {
        // The leading comma lets the first entry match and restricts the search to whole entries,
        // e.g. "b" is not found inside "ab,". Because the prefix shifts indices by one, start is
        // the entry's own index in list: for "a,b," and "b", ",a,b," gives 2, and characters 2..3,
        // "b,", are deleted, leaving "a,". Only the first occurrence is removed; the entry must be
        // present, since -1 makes delete throw.
        int start = ("," + list).indexOf("," + entry + ",");
        list.delete(start, start + entry.length() + 1);
    }
}
