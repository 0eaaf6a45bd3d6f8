/*
 * Wraps the activity_media_chanel layout. It has a LinearLayout root holding an ImageView, two
 * TextViews, an OtherGridView and a DragGrid, exposed as final fields. inflate builds the view
 * tree without attaching it, optionally adds it to the parent, and passes it to bind. bind
 * resolves each id in turn and either builds the holder through the private constructor or throws
 * with the name of the first id it cannot find.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.DragGrid;
import cn.brivator.zhkzhx.widget.OtherGridView;

public final class ActivityMediaChanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mediaChannelBack;

  @NonNull
  public final OtherGridView mediaChannelOther;

  @NonNull
  public final TextView mediaChannelSave;

  @NonNull
  public final TextView mediaChannelTip;

  @NonNull
  public final DragGrid mediaChannelUser;

  /**
   * mediaChannelSave and mediaChannelTip are both TextViews. Swapping them here, or at the call in
   * bind, compiles but binds each field to the other view.
   */
  private ActivityMediaChanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mediaChannelBack, @NonNull OtherGridView mediaChannelOther,
      @NonNull TextView mediaChannelSave, @NonNull TextView mediaChannelTip,
      @NonNull DragGrid mediaChannelUser) {
    this.rootView = rootView;
    this.mediaChannelBack = mediaChannelBack;
    this.mediaChannelOther = mediaChannelOther;
    this.mediaChannelSave = mediaChannelSave;
    this.mediaChannelTip = mediaChannelTip;
    this.mediaChannelUser = mediaChannelUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaChanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_media_chanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaChanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only media_channel_tip were missing, three lookups succeed and the fourth leaves
    // id at R.id.media_channel_tip. The error names that entry, and media_channel_user is never
    // looked up.
    missingId: {
      id = R.id.media_channel_back;
      ImageView mediaChannelBack = ViewBindings.findChildViewById(rootView, id);
      if (mediaChannelBack == null) {
        break missingId;
      }

      id = R.id.media_channel_other;
      // The variable's type sets the expected class. A view with this id of another class throws
      // ClassCastException on assignment instead of counting as missing.
      OtherGridView mediaChannelOther = ViewBindings.findChildViewById(rootView, id);
      if (mediaChannelOther == null) {
        break missingId;
      }

      id = R.id.media_channel_save;
      TextView mediaChannelSave = ViewBindings.findChildViewById(rootView, id);
      if (mediaChannelSave == null) {
        break missingId;
      }

      id = R.id.media_channel_tip;
      TextView mediaChannelTip = ViewBindings.findChildViewById(rootView, id);
      if (mediaChannelTip == null) {
        break missingId;
      }

      id = R.id.media_channel_user;
      DragGrid mediaChannelUser = ViewBindings.findChildViewById(rootView, id);
      if (mediaChannelUser == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMediaChanelBinding((LinearLayout) rootView, mediaChannelBack,
          mediaChannelOther, mediaChannelSave, mediaChannelTip, mediaChannelUser);
    }
    // Reached only through a break, so id names the view that came back null and getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
