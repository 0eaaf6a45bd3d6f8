/*
 * Binds the adapter_search_history_item layout, whose root is a single TextView. inflate hands
 * that view to bind, which rejects a null root and casts it. Both fields therefore refer to the
 * same TextView, so no child lookup is needed.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.brivator.zhkzhx.R;

public final class AdapterSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dataSearchHot;

  private AdapterSearchHistoryItemBinding(@NonNull TextView rootView,
      @NonNull TextView dataSearchHot) {
    this.rootView = rootView;
    this.dataSearchHot = dataSearchHot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding bind(@NonNull View rootView) {
    // This explicit null check gives a NullPointerException with the message rootView, instead of
    // a failure deeper inside the code.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dataSearchHot is the root itself; a root that is not a TextView throws ClassCastException
    // here.
    TextView dataSearchHot = (TextView) rootView;

    return new AdapterSearchHistoryItemBinding((TextView) rootView, dataSearchHot);
  }
}
