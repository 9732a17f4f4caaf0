/*
 * Lists address rows whose cards slide sideways to reveal edit and delete labels. The swipe is
 * handled by the WeSwipe library through the proxy adapter base and the SwipeLayoutTypeCallBack
 * each holder implements. Rows are built from OrderFragmentBean fields, and every tap goes to one
 * DeletedItemListener with the bound position and a type number. The host acts on it and may call
 * removeDataByPosition or refresh, both of which notify through the proxy methods.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;

import java.util.List;

public class RecOtherTypeAdapter extends WeSwipeProxyAdapter<RecOtherTypeAdapter.RecViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<OrderFragmentBean> mBeanList;

    public RecOtherTypeAdapter(Context context, List<OrderFragmentBean> mBeanList){

        this.context = context;
        this.mBeanList = mBeanList;
        layoutInflater = LayoutInflater.from(context);
    }

    public void refresh(List<OrderFragmentBean> baseBeanList) {
        mBeanList = baseBeanList;
        proxyNotifyDataSetChanged();
    }

    /**
     * Ignores positions outside the list. The item-removed notice drives the removal, and the full
     * refresh after it rebinds every row so each click listener captures its shifted position;
     * without it, taps below the removed row would report their old indices.
     */
    public void removeDataByPosition(int position) {
        if (position < 0 || position >= mBeanList.toArray().length) return;
        mBeanList.remove(position);
        proxyNotifyItemRemoved(position);
        proxyNotifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.wd_my_address_recycler_item, parent, false);
        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecViewHolder recyclerHolder, int position) {
        final OrderFragmentBean bean = mBeanList.get(position);

        // Every address is shown with the fixed prefix 武汉市 before the region and street.
        recyclerHolder.textView.setText("武汉市" + bean.getRegion() + bean.getAddress());

        recyclerHolder.bottomTextView.setText(bean.getUserName() + "  " + HNUtils.privacyShowPhone(bean.getMobile()));
        // Types sent to the listener: 1 for the right image and for the edit label, 0 for delete,
        // and 2 for the row itself; position is the index captured at bind time.
        recyclerHolder.rightRoundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletedItemListener != null){
                    deletedItemListener.deleted(position, 1);
                }
            }
        });
        recyclerHolder.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletedItemListener != null){
                    deletedItemListener.deleted(position, 1);
                }
            }
        });
        recyclerHolder.delText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletedItemListener != null){
                    deletedItemListener.deleted(position, 0);
                }
            }
        });
        recyclerHolder.itemCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletedItemListener != null){
                    deletedItemListener.deleted(position, 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public class RecViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        public ConstraintLayout itemCL;
        public TextView textView,bottomTextView,delText,editText;
        public RoundedImageView rightRoundedImageView;

        public RecViewHolder(View itemView) {
            super(itemView);
            itemCL = itemView.findViewById(R.id.wd_my_address_item_cl);
            textView = itemView.findViewById(R.id.wd_my_address_top_tv);
            bottomTextView = itemView.findViewById(R.id.wd_my_address_bottom_tv);
            rightRoundedImageView = itemView.findViewById(R.id.wd_my_address_right_iv);
            delText = itemView.findViewById(R.id.wd_my_address_del_tv);
            editText = itemView.findViewById(R.id.wd_my_address_edit_tv);
        }

        @Override
        public float getSwipeWidth() {
            // The open swipe width is twice the delete label's measured width, so it is zero until
            // that view has been laid out.
            return delText.getWidth() * 2;
        }

        /**
         * The same card is both the view that slides and the view treated as on screen.
         */
        @Override
        public View needSwipeLayout() {
            return itemCL;
        }

        @Override
        public View onScreenView() {
            return itemCL;
        }
    }

    //定义接口
    public interface DeletedItemListener {
        //点击的回调
        void deleted(int pos, int type);

    }

    /**
     * Null until setDeletedItemListener is called; until then every tap is dropped.
     */
    private DeletedItemListener deletedItemListener;

    public void setDeletedItemListener(DeletedItemListener deletedItemListener) {
        this.deletedItemListener = deletedItemListener;
    }
}
