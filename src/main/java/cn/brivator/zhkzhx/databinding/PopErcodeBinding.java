/*
 * Binds the pop_ercode layout: a LinearLayout root with text and image views for a content card,
 * ercode images and text, a download row and a row of share_* containers plus cancelShare. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up twenty children by
 * id in a fixed order and throws with the name of the first one it cannot find. The root itself is
 * not looked up: it is cast and exposed both through getRoot and as ercodeLl. A returned binding
 * therefore has all twenty-one public views set.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class PopErcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelShare;

    @NonNull
    public final TextView ercodeContentContent;

    @NonNull
    public final TextView ercodeContentFrom;

    @NonNull
    public final ImageView ercodeContentImage;

    @NonNull
    public final TextView ercodeContentTime;

    @NonNull
    public final TextView ercodeContentTitle;

    @NonNull
    public final ImageView ercodeImg;

    @NonNull
    public final ImageView ercodeImgBg;

    /**
     * Not a child view: bind takes the root and casts it, so this is the same object as rootView.
     */
    @NonNull
    public final LinearLayout ercodeLl;

    @NonNull
    public final ImageView ercodeLogo;

    /**
     * Unlike ercodeLl, this one is found by id among the children, so it is a separate view from
     * the root.
     */
    @NonNull
    public final RelativeLayout ercodeRl;

    @NonNull
    public final TextView ercodeTxt;

    @NonNull
    public final TextView ercodeTxt2;

    @NonNull
    public final ImageView ivShareDown;

    /**
     * llShareButton, llShareDown and the five share_* fields are plain LinearLayout containers,
     * not buttons; any click handling is set on the container itself.
     */
    @NonNull
    public final LinearLayout llShareButton;

    @NonNull
    public final LinearLayout llShareDown;

    @NonNull
    public final LinearLayout shareFriend;

    @NonNull
    public final LinearLayout shareQq;

    @NonNull
    public final LinearLayout shareQzone;

    @NonNull
    public final LinearLayout shareWechat;

    @NonNull
    public final LinearLayout shareWeibo;

    /**
     * Takes the root plus twenty-one views in field order; bind passes the root twice, as rootView
     * and as ercodeLl.
     */
    private PopErcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelShare,
            @NonNull TextView ercodeContentContent, @NonNull TextView ercodeContentFrom,
            @NonNull ImageView ercodeContentImage, @NonNull TextView ercodeContentTime,
            @NonNull TextView ercodeContentTitle, @NonNull ImageView ercodeImg,
            @NonNull ImageView ercodeImgBg, @NonNull LinearLayout ercodeLl,
            @NonNull ImageView ercodeLogo, @NonNull RelativeLayout ercodeRl,
            @NonNull TextView ercodeTxt, @NonNull TextView ercodeTxt2, @NonNull ImageView ivShareDown,
            @NonNull LinearLayout llShareButton, @NonNull LinearLayout llShareDown,
            @NonNull LinearLayout shareFriend, @NonNull LinearLayout shareQq,
            @NonNull LinearLayout shareQzone, @NonNull LinearLayout shareWechat,
            @NonNull LinearLayout shareWeibo) {
        this.rootView = rootView;
        this.cancelShare = cancelShare;
        this.ercodeContentContent = ercodeContentContent;
        this.ercodeContentFrom = ercodeContentFrom;
        this.ercodeContentImage = ercodeContentImage;
        this.ercodeContentTime = ercodeContentTime;
        this.ercodeContentTitle = ercodeContentTitle;
        this.ercodeImg = ercodeImg;
        this.ercodeImgBg = ercodeImgBg;
        this.ercodeLl = ercodeLl;
        this.ercodeLogo = ercodeLogo;
        this.ercodeRl = ercodeRl;
        this.ercodeTxt = ercodeTxt;
        this.ercodeTxt2 = ercodeTxt2;
        this.ivShareDown = ivShareDown;
        this.llShareButton = llShareButton;
        this.llShareDown = llShareDown;
        this.shareFriend = shareFriend;
        this.shareQq = shareQq;
        this.shareQzone = shareQzone;
        this.shareWechat = shareWechat;
        this.shareWeibo = shareWeibo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until a
     * caller adds it somewhere.
     */
    @NonNull
    public static PopErcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and, when asked, added with addView; parent must be
     * non-null whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static PopErcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_ercode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is typed by the variable it is assigned to, so a view with the right id but the
     * wrong class throws ClassCastException rather than reaching the null check.
     */
    @NonNull
    public static PopErcodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so breaking out of the labelled block leaves it
            // naming the view that was not found; lookups after the first failure never run.
            id = R.id.cancel_share;
            TextView cancelShare = ViewBindings.findChildViewById(rootView, id);
            if (cancelShare == null) {
                break missingId;
            }

            id = R.id.ercode_content_content;
            TextView ercodeContentContent = ViewBindings.findChildViewById(rootView, id);
            if (ercodeContentContent == null) {
                break missingId;
            }

            id = R.id.ercode_content_from;
            TextView ercodeContentFrom = ViewBindings.findChildViewById(rootView, id);
            if (ercodeContentFrom == null) {
                break missingId;
            }

            id = R.id.ercode_content_image;
            ImageView ercodeContentImage = ViewBindings.findChildViewById(rootView, id);
            if (ercodeContentImage == null) {
                break missingId;
            }

            id = R.id.ercode_content_time;
            TextView ercodeContentTime = ViewBindings.findChildViewById(rootView, id);
            if (ercodeContentTime == null) {
                break missingId;
            }

            id = R.id.ercode_content_title;
            TextView ercodeContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (ercodeContentTitle == null) {
                break missingId;
            }

            id = R.id.ercode_img;
            ImageView ercodeImg = ViewBindings.findChildViewById(rootView, id);
            if (ercodeImg == null) {
                break missingId;
            }

            id = R.id.ercode_img_bg;
            ImageView ercodeImgBg = ViewBindings.findChildViewById(rootView, id);
            if (ercodeImgBg == null) {
                break missingId;
            }

            // Cast partway through the lookups, after ercode_img_bg has been found. A root that is
            // not a LinearLayout is reported only if every earlier child exists; otherwise the
            // missing-view error wins.
            LinearLayout ercodeLl = (LinearLayout) rootView;

            id = R.id.ercode_logo;
            ImageView ercodeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ercodeLogo == null) {
                break missingId;
            }

            id = R.id.ercode_rl;
            RelativeLayout ercodeRl = ViewBindings.findChildViewById(rootView, id);
            if (ercodeRl == null) {
                break missingId;
            }

            id = R.id.ercode_txt;
            TextView ercodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (ercodeTxt == null) {
                break missingId;
            }

            id = R.id.ercode_txt2;
            TextView ercodeTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (ercodeTxt2 == null) {
                break missingId;
            }

            id = R.id.iv_share_down;
            ImageView ivShareDown = ViewBindings.findChildViewById(rootView, id);
            if (ivShareDown == null) {
                break missingId;
            }

            // ll_share_button is checked before share_friend and the other share_* ids. If both it
            // and share_wechat are absent, ll_share_button is the id named in the exception.
            id = R.id.ll_share_button;
            LinearLayout llShareButton = ViewBindings.findChildViewById(rootView, id);
            if (llShareButton == null) {
                break missingId;
            }

            id = R.id.ll_share_down;
            LinearLayout llShareDown = ViewBindings.findChildViewById(rootView, id);
            if (llShareDown == null) {
                break missingId;
            }

            id = R.id.share_friend;
            LinearLayout shareFriend = ViewBindings.findChildViewById(rootView, id);
            if (shareFriend == null) {
                break missingId;
            }

            id = R.id.share_qq;
            LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
            if (shareQq == null) {
                break missingId;
            }

            id = R.id.share_qzone;
            LinearLayout shareQzone = ViewBindings.findChildViewById(rootView, id);
            if (shareQzone == null) {
                break missingId;
            }

            id = R.id.share_wechat;
            LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
            if (shareWechat == null) {
                break missingId;
            }

            id = R.id.share_weibo;
            LinearLayout shareWeibo = ViewBindings.findChildViewById(rootView, id);
            if (shareWeibo == null) {
                break missingId;
            }

            // The root has already been cast once as ercodeLl, so this second cast cannot fail.
            return new PopErcodeBinding((LinearLayout) rootView, cancelShare, ercodeContentContent,
                    ercodeContentFrom, ercodeContentImage, ercodeContentTime, ercodeContentTitle,
                    ercodeImg, ercodeImgBg, ercodeLl, ercodeLogo, ercodeRl, ercodeTxt, ercodeTxt2,
                    ivShareDown, llShareButton, llShareDown, shareFriend, shareQq, shareQzone,
                    shareWechat, shareWeibo);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message says
        // which id is missing rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
