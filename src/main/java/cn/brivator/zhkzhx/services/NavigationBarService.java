/*
 * Started service that downloads a zip from the url extra on a background thread and unpacks it
 * into sourceName under FileManager.getLocalFilePath(). Failures are only logged, and the service
 * stops itself when the work ends. Entries overwrite files with the same name; files already in
 * the folder are kept.
 */
package cn.brivator.zhkzhx.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.brivator.zhkzhx.network.OkHttp3Utils;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载底部导航栏的皮肤包（bottom.json 和图标的 zip），解压到 FileManager.getLocalFilePath()/sourceName，下次启动时生效
 */
public class NavigationBarService extends Service {

    /**
     * Public and static, so other code can build the same folder path.
     */
    public static String sourceName = "navigationBar";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            // stopSelf(startId) stops the service only if no newer start request has arrived, so
            // an overlapping download is not cut short.
            stopSelf(startId);
            // START_NOT_STICKY: if the process is killed, the download is not restarted.
            return START_NOT_STICKY;
        }
        // onStartCommand runs on the main thread, where network I/O is not allowed.
        new Thread(() -> {
            try {
                download(url, new File(FileManager.getLocalFilePath(), sourceName));
            } catch (IOException e) {
                LogUtils.e("navigation bar download failed: " + e);
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private void download(String url, File dir) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = OkHttp3Utils.getOkHttpClient().newCall(request).execute();
             ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
            // A failed HTTP status raises IOException before any entry is read or written.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            dir.mkdirs();
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                // Each entry's canonical path must lie inside the target folder, so names with ..
                // or absolute paths cannot write anywhere else.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the current entry, ending this copy;
                    // getNextEntry then moves to the next entry.
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
