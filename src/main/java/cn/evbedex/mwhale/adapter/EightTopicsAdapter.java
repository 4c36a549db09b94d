/*
 * Backs a grid of topics in a RecyclerView. setTopicList copies the given topics into the
 * adapter's own list and redraws everything. Each bind sets the row's Topic on its data-binding
 * layout. Each holder registers itself as its row's click handler, and a tap looks up the current
 * topic by adapter position and gives it to the listener.
 */
package cn.evbedex.mwhale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.databinding.ItemHomeEightTopicBinding;
import cn.evbedex.mwhale.model.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the topic grid. Each instance has its own items and listener.
 */
public class EightTopicsAdapter extends RecyclerView.Adapter<EightTopicsAdapter.ViewHolder> {

    private List<Topic> eightTopicList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemHomeEightTopicBinding binding;

        public ItemHomeEightTopicBinding getBinding() {
            return binding;
        }

        public ViewHolder(ItemHomeEightTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Does nothing without a listener or while the holder has no position (during an
            // update).
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || onItemClickListener == null) return;
            Topic data = eightTopicList.get(pos);
            onItemClickListener.onItemClick(data);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemHomeEightTopicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_eight_topic, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is by position, so the row shows whatever topic currently sits at that index.
        holder.binding.setTopic(eightTopicList.get(position));
    }

    /**
     * Replaces this instance's topics.
     */
    public void setTopicList(List<Topic> newList) {
        eightTopicList.clear();
        // The caller's list is copied, so changing it later has no effect here. A null list makes
        // addAll throw.
        eightTopicList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * The latest call wins. Null turns taps off through the guard in onClick.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return eightTopicList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Topic eightTopic);
    }
}
