/*
 * Row holder whose item view is itself a TextView. bind sets the text and passes clicks to the
 * listener with the row's position.
 */
package hk.jalvivio.xhyutils.ui.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import hk.jalvivio.android.commom.ui.vh.OnListItemClickListener;

public class SimpleStringViewHolder extends RecyclerView.ViewHolder {
    public SimpleStringViewHolder(View itemView) {
        super(itemView);
    }
    public void bind(String text, OnListItemClickListener listener) {
        ((TextView) itemView).setText(text);
        // The position is read at click time, so it stays correct after rows move. It is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        itemView.setOnClickListener(v -> listener.OnListItemClick(getAdapterPosition()));
    }
}
