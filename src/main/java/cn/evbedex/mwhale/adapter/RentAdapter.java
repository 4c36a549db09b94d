/*
 * Backs a RecyclerView of rent records. setRentList copies the supplied list into the adapter's
 * own list and refreshes all rows. Binding gives each row's data-binding layout its Rent, and a
 * tap on a row passes that Rent to the listener. A tap is ignored when the holder has no position
 * or no listener is set.
 */
package cn.evbedex.mwhale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.databinding.ItemUserRentListBinding;
import cn.evbedex.mwhale.model.Rent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RentAdapter extends RecyclerView.Adapter<RentAdapter.ViewHolder> {
    private List<Rent> rentList = new ArrayList<>();

    private ViewGroup parentView;

    private Context context;
    private Set<Integer> selectedPositions = new HashSet<>(); // Set to store selected positions

    /**
     * Each RentAdapter instance has its own listener.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The caller's list is copied, not held. Modifying it afterwards changes nothing until this is
     * called again, and a null argument throws in addAll.
     */
    public void setRentList(List<Rent> data){
        this.rentList.clear();
        this.rentList.addAll(data);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the inflated row itself, which is why the false flag is passed
        // below.
        parentView =parent;
        ItemUserRentListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_user_rent_list,
                parent,
                false
        );
        selectedPositions.add(0);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Rent data = rentList.get(position);
        holder.binding.setRent(data);
    }

    @Override
    public int getItemCount() {
        return rentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final ItemUserRentListBinding binding;

        public ItemUserRentListBinding getBinding() {
            return binding;
        }

        public ViewHolder(ItemUserRentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The shared context field ends up holding the context of the most recently created
            // holder.
            context=binding.getRoot().getContext();
            itemView.setOnClickListener(this);
         }

        @Override
        public void onClick(View v) {
            // NO_POSITION appears while the holder is being removed or a data change is pending,
            // and indexing with it would fail.
            int adapterPosition = getAdapterPosition();
            // 检查 position 的有效性
            if (adapterPosition != RecyclerView.NO_POSITION) {
                Rent data = rentList.get(adapterPosition);
                // Pass the clicked item to the listener
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        }
    }

    /**
     * Setting a new listener replaces the old one, and null silences taps.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Rent data);
    }
}
