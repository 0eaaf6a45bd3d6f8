/*
 * Resolves the five TextViews of the adapter_study_item layout once, so a caller can set content,
 * place, name, source and time text directly. inflate creates the tree from the layout and
 * delegates to bind. bind can also wrap a tree inflated by other means. bind searches for each
 * child in a set order and either returns a complete binding or throws. A half-filled binding is
 * never returned.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class AdapterStudyItemBinding implements ViewBinding {
    /**
     * Top LinearLayout of the item, returned by getRoot. Its type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView studyContent;

    @NonNull
    public final TextView studyEntityLoc;

    @NonNull
    public final TextView studyEntityName;

    @NonNull
    public final TextView studyFrom;

    @NonNull
    public final TextView studyPubTime;

    /**
     * Only bind calls this, after each TextView has been checked for null.
     */
    private AdapterStudyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView studyContent,
            @NonNull TextView studyEntityLoc, @NonNull TextView studyEntityName,
            @NonNull TextView studyFrom, @NonNull TextView studyPubTime) {
        this.rootView = rootView;
        this.studyContent = studyContent;
        this.studyEntityLoc = studyEntityLoc;
        this.studyEntityName = studyEntityName;
        this.studyFrom = studyFrom;
        this.studyPubTime = studyPubTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStudyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStudyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose: the inflater then returns the item's own root, which bind
        // needs, instead of the parent. parent, if given, still sets the layout parameters.
        View root = inflater.inflate(R.layout.adapter_study_item, parent, false);
        if (attachToParent) {
            // This needs a non-null parent, so a true flag with a null parent throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStudyItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup leaves the block at once. The order is content, loc, name, from,
        // pub_time. With studyFrom and studyPubTime both absent, the message would name
        // study_from, since id is updated before each search.
        missingId: {
            id = R.id.study_content;
            TextView studyContent = ViewBindings.findChildViewById(rootView, id);
            if (studyContent == null) {
                break missingId;
            }

            id = R.id.study_entity_loc;
            TextView studyEntityLoc = ViewBindings.findChildViewById(rootView, id);
            if (studyEntityLoc == null) {
                break missingId;
            }

            id = R.id.study_entity_name;
            TextView studyEntityName = ViewBindings.findChildViewById(rootView, id);
            if (studyEntityName == null) {
                break missingId;
            }

            id = R.id.study_from;
            TextView studyFrom = ViewBindings.findChildViewById(rootView, id);
            if (studyFrom == null) {
                break missingId;
            }

            id = R.id.study_pub_time;
            TextView studyPubTime = ViewBindings.findChildViewById(rootView, id);
            if (studyPubTime == null) {
                break missingId;
            }

            // All five lookups succeeded. Casting the root to LinearLayout throws a
            // ClassCastException if the layout's top view is another type.
            return new AdapterStudyItemBinding((LinearLayout) rootView, studyContent, studyEntityLoc,
                    studyEntityName, studyFrom, studyPubTime);
        }
        // The int in id is mapped to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
