/*
 * Binds the adapter_select_theme_item layout, which has a RelativeLayout root, a CheckBox and a
 * name TextView. inflate creates the tree and passes it to bind. bind looks up the CheckBox first,
 * then casts the root, then looks up the name view, so failures surface in that order.
 * themeItemContent is the root under another name.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class AdapterSelectThemeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox themeCheck;

  @NonNull
  public final RelativeLayout themeItemContent;

  @NonNull
  public final TextView themeName;

  private AdapterSelectThemeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox themeCheck, @NonNull RelativeLayout themeItemContent,
      @NonNull TextView themeName) {
    this.rootView = rootView;
    this.themeCheck = themeCheck;
    this.themeItemContent = themeItemContent;
    this.themeName = themeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so the binding always wraps the
    // layout's own root.
    View root = inflater.inflate(R.layout.adapter_select_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectThemeItemBinding bind(@NonNull View rootView) {
    // The CheckBox lookup runs before the root cast. If the root is not a RelativeLayout and
    // theme_check is also missing, the NullPointerException for theme_check is thrown rather than
    // a ClassCastException.
    CheckBox themeCheck = ViewBindings.findChildViewById(rootView, R.id.theme_check);
    if (themeCheck == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.theme_check);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the first lookup. This is the same RelativeLayout that is later
    // passed as rootView.
    RelativeLayout themeItemContent = (RelativeLayout) rootView;

    TextView themeName = ViewBindings.findChildViewById(rootView, R.id.theme_name);
    if (themeName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.theme_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterSelectThemeItemBinding((RelativeLayout) rootView, themeCheck, themeItemContent,
        themeName);
  }
}
