// Stand-in: the maker's commom library.
package hk.jalvivio.android.commom.widget;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
