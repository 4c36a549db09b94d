/*
 * Shows images in a RecyclerView using Glide, one item_image row per entry. ImageData holds either
 * a drawable resource id or a URL, and isDrawable picks the resource when the id is non-zero and
 * the URL otherwise. Both paths scale the image with fitCenter into the row's ImageView.
 */
package cn.evbedex.mwhale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    float cornerRadius;
    private List<ImageData> imageList;

    public ImageAdapter(List<ImageData> imageList) {
        // The caller's list reference is kept, not copied. Nothing here calls notify, so changes
        // to that list show only once the owner notifies the adapter.
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            ImageData imageData = imageList.get(position);
            // An ImageData built from a URL leaves drawableId at 0, so isDrawable is false and the
            // URL branch runs. A resource id of 0 would likewise be treated as a URL entry with a
            // null URL.
            if (imageData.isDrawable()) {
            Glide.with(holder.itemView.getContext())
                    .load(imageData.getDrawableId())
                    .apply(RequestOptions.fitCenterTransform())
                    .into(holder.imageView); // 加载实际图片
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(imageData.getImageUrl())
                    .apply(RequestOptions.fitCenterTransform())
                    .into(  holder.imageView); // 加载实际图片
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup happens once per holder, so binding reuses the found view.
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    public static class ImageData {
        private int drawableId;
        private String imageUrl; // 添加一个字段来存储图片 URL

        public ImageData(int drawableId) {
            this.drawableId = drawableId;
        }

        public ImageData(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isDrawable() {
            return drawableId != 0;
        }

    }
}
