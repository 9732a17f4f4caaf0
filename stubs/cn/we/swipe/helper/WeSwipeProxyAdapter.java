// Replacement for the WeSwipe library (cn.we.swipe.helper), written from the app's callers.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter base whose proxy notifications first close an open row, so no stale row stays slid open. */
public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private WeSwipe weSwipe;

    public void setWeSwipe(WeSwipe weSwipe) {
        this.weSwipe = weSwipe;
    }

    public void proxyNotifyDataSetChanged() {
        if (weSwipe != null) weSwipe.close();
        notifyDataSetChanged();
    }

    public void proxyNotifyItemRemoved(int position) {
        if (weSwipe != null) weSwipe.close();
        notifyItemRemoved(position);
    }
}
