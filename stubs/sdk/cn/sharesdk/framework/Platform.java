// Stand-in for ShareSDK's Platform (the SDK is not served by any registry here): third-party sign-in
// and sharing are outside services that are not rebuilt, so showUser signs in at once as this
// platform's own user (id, name and icon derived from the platform name) and share completes for the
// params given. Results reach the listener from the main looper, after the calling code has returned,
// as the SDK's answers arrive later.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.tencent.qq.QQ;

import java.util.HashMap;
import java.util.Locale;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;
    public static final int SHARE_FILE = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    /** What the app last handed this platform to share (read by the tests, as the platform's app would see it). */
    private HashMap<String, Object> lastShare;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * @param disabled true: no client app sign-in, web authorization only (the stand-in has neither)
     */
    public void SSOSetting(boolean disabled) {
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Authorizes if needed and answers ACTION_USER_INFOR with this platform's user.
     */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                String id = name.toLowerCase(Locale.ROOT);
                db.put(id + "-user-id", name + " user", "http://127.0.0.1/sharesdk/" + id + "/icon.png");
                HashMap<String, Object> res = new HashMap<>();
                res.put("id", db.getUserId());
                res.put("nickname", db.getUserName());
                res.put("icon", db.getUserIcon());
                if (QQ.NAME.equals(name)) {
                    // QQ's answer carries the large portrait under this key
                    res.put("figureurl_qq_2", db.getUserIcon());
                }
                l.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }

    /**
     * Answers ACTION_SHARE with the params given.
     */
    public void share(final ShareParams params) {
        final PlatformActionListener l = listener;
        lastShare = params.toMap();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                l.onComplete(Platform.this, ACTION_SHARE, params.toMap());
            }
        });
    }

    public HashMap<String, Object> getLastShare() {
        return lastShare;
    }

    /**
     * What to share; every value is kept under its ShareSDK key.
     */
    public static class ShareParams {

        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setFilePath(String filePath) {
            params.put("filePath", filePath);
        }

        public void setSite(String site) {
            params.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            params.put("siteUrl", siteUrl);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }
    }
}
