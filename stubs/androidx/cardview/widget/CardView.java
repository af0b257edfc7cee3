/*
    Stand-in for AndroidX's CardView, which only Google's own repository serves: a plain frame
    layout that a layout inflates.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    /**
     * The attributes go only to FrameLayout, so card attributes such as corner radius and
     * elevation are ignored, which the real CardView draws as rounded corners and a shadow.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
