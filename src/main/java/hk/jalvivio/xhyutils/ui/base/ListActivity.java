/*
 * Base activity that shows a list of T in a vertical RecyclerView backed by an internal ArrayList.
 * Subclasses supply the view holders and the binding, fill the list through getItemsSource, and
 * then notify through getAdapter, because the adapter only reads the list size and does not watch
 * the list. The RecyclerView is configured inside setContentView, so that call must happen before
 * any of the list getters are used. Loading comes from LoaderActivity and is typed by Result.
 */
package hk.jalvivio.xhyutils.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import hk.jalvivio.android.commom.bind.ViewById;
import hk.jalvivio.android.commom.widget.PullToRefreshMode;
import hk.jalvivio.xhyutils.R;

import java.util.ArrayList;

public abstract class ListActivity<VH extends RecyclerView.ViewHolder, T, Result> extends LoaderActivity<Result> {
    @ViewById(R.id.recyclerView)
    RecyclerView recyclerView;
    @ViewById(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private final ArrayList<T> items = new ArrayList<>();
    /**
     * Delegates holder creation and binding to the activity's abstract methods, and counts items
     * straight from the items list.
     */
    private final RecyclerView.Adapter<VH> adapter = new RecyclerView.Adapter<VH>() {
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return ListActivity.this.onCreateViewHolder(parent, viewType);
        }
        @Override
        public void onBindViewHolder(VH holder, int position) {
            ListActivity.this.onBindViewHolder(holder, position);
        }
        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Override
    public void setContentView(int layoutResID) {
        // super.setContentView comes first because recyclerView refers to a view in this layout
        // and is used right after.
        super.setContentView(layoutResID);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindViewHolder(VH holder, int position);
    public ArrayList<T> getItemsSource() {
        return items;
    }
    public RecyclerView.Adapter<VH> getAdapter() {
        return adapter;
    }
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
    public SwipeRefreshLayout getPullToRefreshLayout() {
        return refreshLayout;
    }
    /**
     * Only DISABLED turns pull-to-refresh off; any other mode turns it on.
     */
    public void setMode(PullToRefreshMode mode) {
        refreshLayout.setEnabled(mode != PullToRefreshMode.DISABLED);
    }
    /**
     * Stops the refresh spinner, whether the load succeeded or failed.
     */
    public void onRefreshComplete() {
        refreshLayout.setRefreshing(false);
    }
    public void setFooterShowEnable(boolean footerShowEnable) {
    }
    public boolean isLoadMore() {
        return false;
    }
}
