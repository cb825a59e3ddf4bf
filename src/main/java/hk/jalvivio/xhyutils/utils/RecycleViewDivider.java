/*
 * Divider decoration that adds nothing to DividerItemDecoration; the orientation is passed through
 * unchanged, either HORIZONTAL or VERTICAL.
 */
package hk.jalvivio.xhyutils.utils;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

public class RecycleViewDivider extends DividerItemDecoration {
    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
