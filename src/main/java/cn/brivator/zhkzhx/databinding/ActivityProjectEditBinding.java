/*
 * Gives typed, final field access to the twenty-one required children of the activity_project_edit
 * layout, among them text inputs, checkboxes, a switch, a list, and several text and image views.
 * Either inflate overload inflates the layout detached and hands the root to bind. bind looks the
 * children up one by one and, only when all are present, passes them with the root to the private
 * constructor. The binding holds nothing but these references and is tied to the tree it was bound
 * from. The first child that cannot be found aborts the whole binding with an exception naming
 * that child's id.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivityProjectEditBinding implements ViewBinding {
  /**
   * Set to the view bind received after casting it to LinearLayout; getRoot returns this object,
   * which is the ancestor of every public field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editBack;

  @NonNull
  public final TextView editConfirm;

  @NonNull
  public final EditText editContentAll;

  @NonNull
  public final EditText editContentAny;

  @NonNull
  public final EditText editContentNo;

  @NonNull
  public final CheckBox editOnlyImage;

  @NonNull
  public final CheckBox editOnlyOriginal;

  @NonNull
  public final CheckBox editOnlyTop;

  @NonNull
  public final CheckBox editOnlyVideo;

  @NonNull
  public final CheckBox editOnlyWechat;

  /**
   * A container, not a leaf view: the layout must place a LinearLayout or a subclass at
   * edit_pub_content, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout editPubContent;

  @NonNull
  public final TextView editPubEnd;

  @NonNull
  public final ImageView editPubEndImg;

  @NonNull
  public final TextView editPubStart;

  @NonNull
  public final ImageView editPubStartImg;

  @NonNull
  public final TextView editReset;

  @NonNull
  public final TextView editSave;

  /**
   * Typed as the appcompat SwitchCompat rather than the platform Switch, so the view at
   * edit_source must be that class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat editSource;

  @NonNull
  public final RecyclerView editSourceList;

  @NonNull
  public final TextView editSourceRegional;

  @NonNull
  public final TextView editSourceTheme;

  /**
   * Only bind calls this, after every lookup returned a view, so no argument is null. The
   * parameters are positional and seven share the TextView type, so reordering any of them in
   * bind's call would still compile but bind the wrong views.
   */
  private ActivityProjectEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView editBack,
      @NonNull TextView editConfirm, @NonNull EditText editContentAll,
      @NonNull EditText editContentAny, @NonNull EditText editContentNo,
      @NonNull CheckBox editOnlyImage, @NonNull CheckBox editOnlyOriginal,
      @NonNull CheckBox editOnlyTop, @NonNull CheckBox editOnlyVideo,
      @NonNull CheckBox editOnlyWechat, @NonNull LinearLayout editPubContent,
      @NonNull TextView editPubEnd, @NonNull ImageView editPubEndImg,
      @NonNull TextView editPubStart, @NonNull ImageView editPubStartImg,
      @NonNull TextView editReset, @NonNull TextView editSave, @NonNull SwitchCompat editSource,
      @NonNull RecyclerView editSourceList, @NonNull TextView editSourceRegional,
      @NonNull TextView editSourceTheme) {
    this.rootView = rootView;
    this.editBack = editBack;
    this.editConfirm = editConfirm;
    this.editContentAll = editContentAll;
    this.editContentAny = editContentAny;
    this.editContentNo = editContentNo;
    this.editOnlyImage = editOnlyImage;
    this.editOnlyOriginal = editOnlyOriginal;
    this.editOnlyTop = editOnlyTop;
    this.editOnlyVideo = editOnlyVideo;
    this.editOnlyWechat = editOnlyWechat;
    this.editPubContent = editPubContent;
    this.editPubEnd = editPubEnd;
    this.editPubEndImg = editPubEndImg;
    this.editPubStart = editPubStart;
    this.editPubStartImg = editPubStartImg;
    this.editReset = editReset;
    this.editSave = editSave;
    this.editSource = editSource;
    this.editSourceList = editSourceList;
    this.editSourceRegional = editSourceRegional;
    this.editSourceTheme = editSourceTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root; with attachToRoot true it
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_project_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in declaration order and id always holds the id being tried, so after a break
      // it names the first missing child: with edit_back present and edit_confirm absent, id
      // equals R.id.edit_confirm, and the remaining nineteen ids are never checked.
      id = R.id.edit_back;
      ImageView editBack = ViewBindings.findChildViewById(rootView, id);
      if (editBack == null) {
        break missingId;
      }

      id = R.id.edit_confirm;
      TextView editConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.edit_content_all;
      EditText editContentAll = ViewBindings.findChildViewById(rootView, id);
      if (editContentAll == null) {
        break missingId;
      }

      id = R.id.edit_content_any;
      EditText editContentAny = ViewBindings.findChildViewById(rootView, id);
      if (editContentAny == null) {
        break missingId;
      }

      id = R.id.edit_content_no;
      EditText editContentNo = ViewBindings.findChildViewById(rootView, id);
      if (editContentNo == null) {
        break missingId;
      }

      // Five consecutive CheckBox lookups start here; each must resolve to a CheckBox or a
      // subclass, because the cast at assignment rejects other compound buttons such as a Switch.
      id = R.id.edit_only_image;
      CheckBox editOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (editOnlyImage == null) {
        break missingId;
      }

      id = R.id.edit_only_original;
      CheckBox editOnlyOriginal = ViewBindings.findChildViewById(rootView, id);
      if (editOnlyOriginal == null) {
        break missingId;
      }

      id = R.id.edit_only_top;
      CheckBox editOnlyTop = ViewBindings.findChildViewById(rootView, id);
      if (editOnlyTop == null) {
        break missingId;
      }

      id = R.id.edit_only_video;
      CheckBox editOnlyVideo = ViewBindings.findChildViewById(rootView, id);
      if (editOnlyVideo == null) {
        break missingId;
      }

      id = R.id.edit_only_wechat;
      CheckBox editOnlyWechat = ViewBindings.findChildViewById(rootView, id);
      if (editOnlyWechat == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so if the root itself carried this id it
      // would not be found and would count as missing.
      id = R.id.edit_pub_content;
      LinearLayout editPubContent = ViewBindings.findChildViewById(rootView, id);
      if (editPubContent == null) {
        break missingId;
      }

      id = R.id.edit_pub_end;
      TextView editPubEnd = ViewBindings.findChildViewById(rootView, id);
      if (editPubEnd == null) {
        break missingId;
      }

      id = R.id.edit_pub_end_img;
      ImageView editPubEndImg = ViewBindings.findChildViewById(rootView, id);
      if (editPubEndImg == null) {
        break missingId;
      }

      id = R.id.edit_pub_start;
      TextView editPubStart = ViewBindings.findChildViewById(rootView, id);
      if (editPubStart == null) {
        break missingId;
      }

      id = R.id.edit_pub_start_img;
      ImageView editPubStartImg = ViewBindings.findChildViewById(rootView, id);
      if (editPubStartImg == null) {
        break missingId;
      }

      id = R.id.edit_reset;
      TextView editReset = ViewBindings.findChildViewById(rootView, id);
      if (editReset == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_source;
      SwitchCompat editSource = ViewBindings.findChildViewById(rootView, id);
      if (editSource == null) {
        break missingId;
      }

      id = R.id.edit_source_list;
      RecyclerView editSourceList = ViewBindings.findChildViewById(rootView, id);
      if (editSourceList == null) {
        break missingId;
      }

      id = R.id.edit_source_regional;
      TextView editSourceRegional = ViewBindings.findChildViewById(rootView, id);
      if (editSourceRegional == null) {
        break missingId;
      }

      id = R.id.edit_source_theme;
      TextView editSourceTheme = ViewBindings.findChildViewById(rootView, id);
      if (editSourceTheme == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded to get here; the root cast to LinearLayout is the last
      // check and throws ClassCastException for any other root type.
      return new ActivityProjectEditBinding((LinearLayout) rootView, editBack, editConfirm,
          editContentAll, editContentAny, editContentNo, editOnlyImage, editOnlyOriginal,
          editOnlyTop, editOnlyVideo, editOnlyWechat, editPubContent, editPubEnd, editPubEndImg,
          editPubStart, editPubStartImg, editReset, editSave, editSource, editSourceList,
          editSourceRegional, editSourceTheme);
    }
    // Shared failure path for every break above; getResourceName turns the int in id into a
    // package:type/entry string, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
