/*
 * Binds the fragment_examine_text layout: it finds two radio buttons, their group, an image and a
 * list under a LinearLayout root. inflate feeds bind, and bind either returns a binding with every
 * field set or throws naming the first missing id.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * Built only through bind, so each of the five child fields is non-null.
 */
public final class FragmentExamineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton examineCorrect;

  @NonNull
  public final RadioButton examinePrompt;

  @NonNull
  public final RadioGroup examineRadiobt;

  @NonNull
  public final ImageView mediaSourceNoData;

  @NonNull
  public final RecyclerView mediaSourceRecycleNews;

  /**
   * The parameter order must match the argument order in bind, because the two RadioButton
   * parameters share a type.
   */
  private FragmentExamineTextBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton examineCorrect, @NonNull RadioButton examinePrompt,
      @NonNull RadioGroup examineRadiobt, @NonNull ImageView mediaSourceNoData,
      @NonNull RecyclerView mediaSourceRecycleNews) {
    this.rootView = rootView;
    this.examineCorrect = examineCorrect;
    this.examinePrompt = examinePrompt;
    this.examineRadiobt = examineRadiobt;
    this.mediaSourceNoData = mediaSourceNoData;
    this.mediaSourceRecycleNews = mediaSourceRecycleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and attaching is done by hand. If attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_examine_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Lookups run in the order shown, and the first one not found
   * decides the message.
   */
  @NonNull
  public static FragmentExamineTextBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.examine_correct;
      RadioButton examineCorrect = ViewBindings.findChildViewById(rootView, id);
      if (examineCorrect == null) {
        break missingId;
      }

      id = R.id.examine_prompt;
      RadioButton examinePrompt = ViewBindings.findChildViewById(rootView, id);
      if (examinePrompt == null) {
        break missingId;
      }

      id = R.id.examine_radiobt;
      RadioGroup examineRadiobt = ViewBindings.findChildViewById(rootView, id);
      if (examineRadiobt == null) {
        break missingId;
      }

      id = R.id.media_source_no_data;
      ImageView mediaSourceNoData = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceNoData == null) {
        break missingId;
      }

      id = R.id.media_source_recycle_news;
      RecyclerView mediaSourceRecycleNews = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceRecycleNews == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentExamineTextBinding((LinearLayout) rootView, examineCorrect, examinePrompt,
          examineRadiobt, mediaSourceNoData, mediaSourceRecycleNews);
    }
    // Reached only through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
