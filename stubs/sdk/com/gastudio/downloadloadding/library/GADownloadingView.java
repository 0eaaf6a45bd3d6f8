// Stand-in for GADownloadingView (the library is not served by any registry here): a plain horizontal
// progress bar in place of the animated download view of the layout progress_uptade.
package com.gastudio.downloadloadding.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class GADownloadingView extends ProgressBar {

    public GADownloadingView(Context context) {
        this(context, null);
    }

    public GADownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
