// Stand-in for the PhotoView library (not served by any registry here): a plain ImageView, which
// is all that MyImageAdapter uses of it. It does not zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
