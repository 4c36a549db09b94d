/*
 * Backs a RecyclerView of articles. setArticleList copies the given list into the adapter's own
 * list and redraws every row. Each row's data-binding layout receives its Article on bind, and a
 * row tap hands that Article to the registered listener. A tap is ignored when no listener is set
 * or when the holder has no position.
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
import cn.evbedex.mwhale.databinding.ItemArticleListBinding;
import cn.evbedex.mwhale.model.Article;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    private List<Article> articleList = new ArrayList<>();
    private ViewGroup parentView;

    private Context context;
    private Set<Integer> selectedPositions = new HashSet<>(); // Set to store selected positions

    /**
     * Each ArticleAdapter instance has its own listener.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The caller's list is copied, not kept, so later changes to it reach the adapter only through
     * another call. Passing null makes addAll throw.
     */
    public void setArticleList(List<Article> data){
        this.articleList.clear();
        this.articleList.addAll(data);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses attachToRoot false because RecyclerView attaches the row view itself.
        parentView =parent;
        ItemArticleListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_article_list,
                parent,
                false
        );
        selectedPositions.add(0);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Article data = articleList.get(position);
        holder.binding.setArticle(data);
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final ItemArticleListBinding binding;

        public ItemArticleListBinding getBinding() {
            return binding;
        }

        public ViewHolder(ItemArticleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every new holder overwrites the adapter-wide context field with its own view's
            // context.
            context=binding.getRoot().getContext();
            itemView.setOnClickListener(this);
         }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the holder is removed or an update is
            // pending, and using that as an index would throw.
            int adapterPosition = getAdapterPosition();
            // 检查 position 的有效性
            if (adapterPosition != RecyclerView.NO_POSITION) {
                Article data = articleList.get(adapterPosition);
                // Pass the clicked item to the listener
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        }
    }

    /**
     * Empties the list and redraws, so the RecyclerView shows no rows.
     */
    public void clear(){
        articleList.clear();
        notifyDataSetChanged();
    }
    /**
     * Replaces any earlier listener. Passing null makes taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Article data);
    }
}
