/*
 * Copies an HTTP response body into a named file in a given directory. getInstance keeps one
 * shared object and overwrites its directory and name on every later call, so saveFile writes to
 * the pair from the most recent getInstance.
 */
package cn.brivator.zhkzhx.utils.appupdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * @description: 文件下载
 */
public class DownloadUtils {

    private static DownloadUtils instance;
    private String fileDir, fileName;

    public static DownloadUtils getInstance(String fileDir, String fileName) {
        if (instance == null) {
            instance = new DownloadUtils(fileDir, fileName);
        } else {
            instance.fileDir = fileDir;
            instance.fileName = fileName;
        }
        return instance;
    }

    public DownloadUtils(String fileDir, String fileName) {
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    /**
     * 文件保存到本地
     */
    public File saveFile(ResponseBody body) throws IOException {
        // Creates the directory if needed, then copies the stream to the file in 20 KiB chunks
        // until read returns -1, and returns the file. An existing file with that name is
        // overwritten, and any IOException reaches the caller.
        InputStream is = null;
        byte[] buf = new byte[1024 * 20];
        int len = 0;
        FileOutputStream fos = null;
        try {
            File dir = new File(fileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            is = body.byteStream();
            File apkFile = new File(dir, fileName);
            fos = new FileOutputStream(apkFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            is.close();
            fos.close();
            return apkFile;
        } finally {
            // Closing again after the explicit closes has no effect; these calls matter when the
            // copy throws.
            if (is != null) is.close();
            if (fos != null) fos.close();
        }
    }

}
