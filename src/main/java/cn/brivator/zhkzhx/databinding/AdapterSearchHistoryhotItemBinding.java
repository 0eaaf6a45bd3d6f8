/*
 * Wraps the adapter_search_historyhot_item layout, which consists of one TextView and nothing
 * else. The inflate overloads create that view and pass it to bind. bind checks it for null and
 * stores the same object as both rootView and dataSearchHot. Text set through either field shows
 * up in the same view.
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

public final class AdapterSearchHistoryhotItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dataSearchHot;

  private AdapterSearchHistoryhotItemBinding(@NonNull TextView rootView,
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
  public static AdapterSearchHistoryhotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryhotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_historyhot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryhotItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the casts below could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout root to be a TextView; any other view type throws
    // ClassCastException.
    TextView dataSearchHot = (TextView) rootView;

    return new AdapterSearchHistoryhotItemBinding((TextView) rootView, dataSearchHot);
  }
}
