// Stand-in: the maker's commom library.
package hk.jalvivio.android.commom.bind;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ViewById {
    int value();
}
