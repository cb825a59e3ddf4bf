// Stand-in: the maker's commom library.
package hk.jalvivio.android.commom.widget;

public enum PullToRefreshMode {
    DISABLED
}
