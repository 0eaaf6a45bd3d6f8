/*
 * Small file helpers: readFile returns the whole content of a text file decoded as UTF-8, and
 * deleteFile removes one regular file.
 */
package cn.brivator.zhkzhx.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 描述：文件读写工具
 */
public class FileUtil {

    /**
     * 以 UTF-8 读取文本文件的全部内容，读取失败返回 null
     */
    public static String readFile(File file) {
        // Null, missing or directory input gives null, while an empty file gives an empty string.
        if (file == null || !file.isFile()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Try-with-resources closes the reader, and the stream under it, on success and on error.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            char[] buffer = new char[4096];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return builder.toString();
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Directories and missing paths give false without any delete attempt.
        return file.isFile() && file.delete();
    }
}
