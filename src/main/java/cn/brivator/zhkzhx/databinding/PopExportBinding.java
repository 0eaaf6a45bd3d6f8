/*
 * Holds typed references to the views of the pop_export layout: a RelativeLayout root with title,
 * cancel and confirm text views, and a radio group with PDF and Word buttons. inflate builds the
 * layout and hands its root to bind. bind looks up each required child by ID and throws if any is
 * absent, so every field of a returned instance is non-null.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class PopExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exportCancel;

  @NonNull
  public final TextView exportConfirm;

  @NonNull
  public final RadioGroup exportGroup;

  @NonNull
  public final RadioButton exportPdf;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout exportRl;

  @NonNull
  public final TextView exportTitle;

  @NonNull
  public final RadioButton exportWord;

  private PopExportBinding(@NonNull RelativeLayout rootView, @NonNull TextView exportCancel,
      @NonNull TextView exportConfirm, @NonNull RadioGroup exportGroup,
      @NonNull RadioButton exportPdf, @NonNull RelativeLayout exportRl,
      @NonNull TextView exportTitle, @NonNull RadioButton exportWord) {
    this.rootView = rootView;
    this.exportCancel = exportCancel;
    this.exportConfirm = exportConfirm;
    this.exportGroup = exportGroup;
    this.exportPdf = exportPdf;
    this.exportRl = exportRl;
    this.exportTitle = exportTitle;
    this.exportWord = exportWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. A non-null
    // parent still supplies the root's layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.pop_export, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExportBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it names the view that was not found, for the
    // message below.
    int id;
    missingId: {
      id = R.id.export_cancel;
      // findChildViewById searches below the root and returns null when no view has the ID. The
      // root itself is never matched, which is why exportRl is taken by cast.
      TextView exportCancel = ViewBindings.findChildViewById(rootView, id);
      if (exportCancel == null) {
        break missingId;
      }

      id = R.id.export_confirm;
      TextView exportConfirm = ViewBindings.findChildViewById(rootView, id);
      if (exportConfirm == null) {
        break missingId;
      }

      id = R.id.export_group;
      RadioGroup exportGroup = ViewBindings.findChildViewById(rootView, id);
      if (exportGroup == null) {
        break missingId;
      }

      id = R.id.export_pdf;
      RadioButton exportPdf = ViewBindings.findChildViewById(rootView, id);
      if (exportPdf == null) {
        break missingId;
      }

      RelativeLayout exportRl = (RelativeLayout) rootView;

      id = R.id.export_title;
      TextView exportTitle = ViewBindings.findChildViewById(rootView, id);
      if (exportTitle == null) {
        break missingId;
      }

      id = R.id.export_word;
      RadioButton exportWord = ViewBindings.findChildViewById(rootView, id);
      if (exportWord == null) {
        break missingId;
      }

      return new PopExportBinding((RelativeLayout) rootView, exportCancel, exportConfirm,
          exportGroup, exportPdf, exportRl, exportTitle, exportWord);
    }
    // This is reached only through a break. getResourceName gives a package:id/export_cancel style
    // name for the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
