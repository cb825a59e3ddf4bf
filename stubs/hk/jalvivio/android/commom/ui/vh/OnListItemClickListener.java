// Stand-in: the maker's commom library.
package hk.jalvivio.android.commom.ui.vh;

public interface OnListItemClickListener {
    void OnListItemClick(int postion);
    void OnItemOtherClick(int postion, int type);
}
