/*
 * Feeds a ViewPager from image URLs. The constructor prebuilds one ImageView per URL and starts
 * its Glide load. Pages map to images by position modulo the list size, so the images repeat
 * across the whole page count. instantiateItem adds a view to the pager, destroyItem removes it,
 * and isViewFromObject matches by identity because the view itself is the page key.
 */
package cn.evbedex.mwhale.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TargetImgAdapger extends PagerAdapter {
    private final Context mContext;
    private final List<String> mImages; // 图片列表
    private List<ImageView> mViewList = new ArrayList<>();

    public TargetImgAdapger(Context context,List<String> targetImgUrl) {
        this.mContext = context;
        this.mImages = targetImgUrl;
        for (String item:targetImgUrl){
            ImageView imageView = new ImageView(mContext);
            Glide.with(mContext).load(item).into(imageView);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mViewList.add(imageView);
        }
    }

    @Override
    public int getCount() {
        // The page count is independent of the image count. For example, with 3 images, page 7
        // shows image 7 % 3 = 1.
        return 10000;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A page whose prebuilt ImageView is already shown on a neighbouring page (one or two
        // images) gets its own copy, since one view can be attached only once.
        ImageView imageView = mViewList.get(position % mViewList.size());
        if (imageView.getParent() != null) {
            imageView = new ImageView(mContext);
            // The copy starts its own Glide load for the same URL, while the prebuilt view stays
            // attached to the other page.
            Glide.with(mContext).load(mImages.get(position % mImages.size())).into(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The returned page object is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }
}
