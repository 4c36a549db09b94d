/*
 * Drives a row of topic shortcuts with single selection. A tap toggles the tapped position in
 * selectedPositions, redraws all rows, then passes the topic to the listener. onBindViewHolder
 * reads the set to mark each row selected and to pick the selected or default text size and color,
 * so the set alone decides the highlight. Item 0 starts highlighted. setTopicList leaves the set
 * untouched, so a selected index carries over to whatever topic sits there in the new list.
 */
package cn.evbedex.mwhale.adapter;

import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.databinding.ItemHomeShortcutTopicBinding;
import cn.evbedex.mwhale.model.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShortcutTopicsAdapter extends RecyclerView.Adapter<ShortcutTopicsAdapter.ViewHolder> {

    /**
     * Each instance has its own topic list and listener.
     */
    private List<Topic> topicList = new ArrayList<>();
    /**
     * A click leaves at most one position here. Item 0 is selected until the first click.
     */
    private Set<Integer> selectedPositions = new HashSet<>(Collections.singleton(0)); // Set to store selected positions

    private OnItemClickListener onItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemHomeShortcutTopicBinding binding;

        public ItemHomeShortcutTopicBinding getBinding() {
            return binding;
        }

        public ViewHolder(ItemHomeShortcutTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // 检查 position 的有效性
            if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Toggle the clicked item; at most one position stays selected
                    if (selectedPositions.contains(adapterPosition)) {
                        // Set has no remove by index, so the int is boxed and removed by value.
                        // For example, with {2} selected, tapping 2 gives {} and then tapping 4
                        // gives {4}.
                        selectedPositions.remove(adapterPosition);
                    } else {
                        selectedPositions.clear();
                        selectedPositions.add(adapterPosition);
                    }

                    // Notify the adapter about the data change
                    notifyDataSetChanged();

                // Pass the clicked item to the listener
                if (onItemClickListener != null) {
                    // The listener fires on deselecting as well as selecting, so it cannot tell
                    // the two apart.
                    Topic data = topicList.get(adapterPosition);
                    onItemClickListener.onItemClick(data);
                }
            }
            // Logs the set after every tap, including taps that found no position.
            Log.d("Click", selectedPositions.toString());
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeShortcutTopicBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_home_shortcut_topic,
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Topic data = topicList.get(position);
        holder.binding.setTopic(data);

        // Check if the position is selected and update text color accordingly
        boolean isSelected = selectedPositions.contains(position);
        holder.binding.getRoot().setSelected(isSelected);
        // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX on
        // the next line and not as sp.
        float textSize = isSelected?holder.itemView.getResources().getDimension(R.dimen.shortcut_topic_text_select_size):holder.itemView.getResources().getDimension(R.dimen.shortcut_topic_text_size);
        holder.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //字体大小，颜色

        int textColor = isSelected ? R.color.shortcut_color_selected : R.color.shortcut_color_default;
        // setTextColor takes a color value, so the resource id is resolved to a color through
        // ContextCompat first.
        holder.binding.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), textColor));

        // Notify the binding that the data has changed
        holder.binding.executePendingBindings();
    }

    public void setTopicList(List<Topic> newList) {
        topicList.clear();
        topicList.addAll(newList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Topic topic);
    }
}
