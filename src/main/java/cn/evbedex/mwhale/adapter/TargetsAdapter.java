/*
 * Feeds a RecyclerView with Target rows: each Target reports its own layout resource id, which
 * becomes the view type that onCreateViewHolder inflates and data-binds. onBindViewHolder sets the
 * Target as the row's target variable and wires the collect image to the image-click listener.
 * addTagsView then rebuilds the tag chips and sets the clock's end time and the collect icon. Row
 * clicks go through the ViewHolder to the item-click listener, and both listeners are optional.
 */
package cn.evbedex.mwhale.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.view.CustomDigitalClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TargetsAdapter
        extends RecyclerView.Adapter<TargetsAdapter.ViewHolder> {
    private Context mContext;

    /**
     * This adapter's own rows; its ViewHolders read them.
     */
    private List<Target> targetList;

    /**
     * Shared by text and border colour in addTagsView and cycled by tag index: with five colours,
     * the sixth tag (i = 5) gets 5 % 5 = 0, the first colour again.
     */
    private static  List<Integer> tagColors = Arrays.asList(
            Color.parseColor("#ff9933"),
            Color.parseColor("#999900"),
            Color.parseColor("#99ff33"),
            Color.parseColor("#33ff33"),
            Color.parseColor("#223399")
    );

    private static List<Integer> tagBackgrounds = Arrays.asList(
            R.drawable.tag_background_red,
            R.drawable.tag_background_green,
            R.drawable.tag_background_blue
    );

    private SharedPreferences sharedPreferences;
    public TargetsAdapter(Context context){
        mContext = context;
        targetList = new ArrayList<>();
        sharedPreferences = mContext.getSharedPreferences("login", Context.MODE_PRIVATE);
    }
    @NonNull
    @Override
    public TargetsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false leaves attaching to RecyclerView. The layout must be a
        // data-binding layout, because the ViewHolder constructor calls getRoot on the result.
        ViewDataBinding binding = DataBindingUtil.bind(
                LayoutInflater.from(parent.getContext())
                .inflate(
                        viewType,
                        parent,
                        false
        )); // 使用传入的viewType作为布局资源

        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Using a layout id as the view type means RecyclerView reuses a holder only for rows that
        // share that layout.
        Target target = targetList.get(position);
        return target.getItemLayout(); // 根据target的值返回不同的viewType
    }

    @Override
    public void onBindViewHolder(@NonNull TargetsAdapter.ViewHolder holder, int position) {
        // 将 UI 控件同 model 中的数据 data 加以绑定
        Target entity = targetList.get(position);
        // The row layout must declare a variable named target, or setVariable does not set it.
        holder.getBinding().setVariable(BR.target,entity); // 将target设置给绑定变量
        // Binding now rather than on the next frame keeps a recycled row from briefly showing its
        // previous Target.
        holder.getBinding().executePendingBindings(); // 立即绑定
        // Replaces the listener the ViewHolder constructor put on the collect image, so bound rows
        // send collect clicks here. The position is read at click time because the bind-time
        // position goes stale after inserts or removals.
        holder.collectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) { // 确保位置有效
                    Target target = targetList.get(adapterPosition);
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick(target, adapterPosition); // 调用点击事件的监听器
                    }
                }
            }
        });
        addTagsView(holder, position); // 调用添加标签和时钟的方法
    }

    @Override
    public int getItemCount() { return this.targetList.size(); }
    
    /**
     * Appends to the existing rows, and the insert start is worked out after addAll: 10 rows plus
     * 5 new gives start 15 - 5 = 10 and count 5.
     */
    public void setTargetList(List<Target> targets){
        this.targetList.addAll(targets);
        notifyItemRangeInserted(this.targetList.size() - targets.size(), targets.size());
    }

    /**
     * Replaces every row; notifyDataSetChanged rebinds all of them, since old and new lists are
     * not compared.
     */
    public void setNewTargetList(List<Target> targets) {
        this.targetList.clear();
        this.targetList.addAll(targets);
        notifyDataSetChanged();
    }

    /**
     * Non-static so onClick can reach targetList and the listeners. tagsLayout and the clock are
     * null-checked in addTagsView, but collectImage is used unchecked, so every row layout needs
     * R.id.project_collect.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ViewDataBinding binding;

        private LinearLayout tagsLayout;
        private CustomDigitalClock customDigitalClock;
        private ImageView collectImage;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
            tagsLayout = itemView.findViewById(R.id.tags_layout);
            customDigitalClock = itemView.findViewById(R.id.target_date_clock);
            collectImage = itemView.findViewById(R.id.project_collect);
            collectImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // 获取当前项的位置
            int position = getAdapterPosition();
            // NO_POSITION occurs while the row is being removed or before layout, when there is no
            // Target to hand out.
            if (position != RecyclerView.NO_POSITION) { // 确保位置有效
                // 获取当前项的target
                Target target = targetList.get(position);
                    // This branch gets collect clicks only until onBindViewHolder replaces the
                    // image's listener; any other view, such as the row itself, goes to the item
                    // listener.
                    if(v.getId() == R.id.project_collect && imageClickListener != null){
                        imageClickListener.onImageClick(target, position);
                    }else {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(target); // 调用点击事件的监听器
                        }

                    }
        }
        }
    }

    public void clear() {
        targetList.clear();
        notifyDataSetChanged();
    }
    public interface OnItemClickListener{
        void onItemClick(Target target); // 定义一个接口方法
    }
    public interface OnImageClickListener{
        void onImageClick(Target target, int position);
    }
    private TargetsAdapter.OnItemClickListener itemClickListener; // 条目点击监听器
    // 设置条目点击监听器
    public void setOnItemClickListener(TargetsAdapter.OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    private TargetsAdapter.OnImageClickListener imageClickListener;

    /**
     * Rebuilds the chips from scratch because a recycled row still holds the previous Target's
     * chips. A missing layout or tag list skips only the chips, and the last line reads the
     * Target, so rows must not hold null.
     */
    protected void addTagsView(ViewHolder holder, int position) {
        Target project = targetList.get(position); // 获取每个项目的数据
        if (holder.tagsLayout != null) holder.tagsLayout.removeAllViews(); // 清除旧的标签视图
        if (holder.tagsLayout != null && project != null && project.tags != null) { // 检查目标和标签是存在且不为空

            // 使用索引遍历标签列表
            List<String> tags = project.tags;
            for (int i = 0; i < tags.size(); i++) {
                TextView tag = new TextView(holder.itemView.getContext()); // 创建新的标签视图

                // 创建布局参数并设置宽度和高度为wrap_content
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, // 宽度
                        LinearLayout.LayoutParams.WRAP_CONTENT  // 高度
                );

                // 设置边距
                params.setMargins(0, 4, 10, 4); // 左、上、右、下边距

                // 应用布局参数到标签视图
                tag.setLayoutParams(params);

                tag.setTextSize(10); // 设置标签文本大小
                tag.setMaxLines(2); // 设置最大行数为两行
                tag.setEllipsize(TextUtils.TruncateAt.END); // 超出部分以省略号显示
                tag.setText(tags.get(i)); // 设置标签文本

                // 按索引从颜色列表中循环选择颜色
                int colorIndex = i % tagColors.size(); // 选择颜色
                int textColor = tagColors.get(colorIndex); // 获取文本颜色
                tag.setTextColor(textColor); // 设置文本颜色

                int paddingLeftRight = 18; // 左右填充
                int paddingTopBottom = 4; // 上下填充
                tag.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom); // 设置标签内边距


                // 创建一个 GradientDrawable 以设置背景
                GradientDrawable drawable = new GradientDrawable();
                // The radius 20 and the stroke width 1 below are in pixels, so rounding and border
                // do not scale with screen density.
                drawable.setCornerRadius(20f); // 设置圆角半径


                // 设置边框颜色和宽度
                int borderColor = tagColors.get(i % tagColors.size()); // 选择边框颜色
                // Uses the same cycled index as the text colour, so each chip's outline matches
                // its text.
                drawable.setStroke(1, borderColor); // 设置边框宽度为 1，颜色为 borderColor

                // 只需设置边框
                tag.setBackground(drawable);

                holder.tagsLayout.addView(tag); // 将标签添加到容器中
            }
        }

        // 处理日期钟表
        if (holder.customDigitalClock != null && targetList.get(position) != null) {
            // 结束时间（秒）换算为毫秒后设置
            holder.customDigitalClock.setEndTime(targetList.get(position).end_at * 1000L);
        }
        // When updateTarget stores a changed Target, the rebind it triggers reaches this line and
        // refreshes the icon from it.
        holder.collectImage.setImageResource(project.getCollectSrc());
    }
    /**
     * Indices outside 0..size-1 are ignored without notice; for example, index 3 on a three-row
     * list does nothing. A valid index rebinds every row, not only targetIndex.
     */
    public void updateTarget(Target target,  int targetIndex){
        if(targetList != null && targetIndex >= 0 && targetIndex < targetList.size()){
            targetList.set(targetIndex, target);
            notifyDataSetChanged();
        }
    }
    /**
     * Clicks read the field when they happen, so it can be set before or after binding; a null
     * listener makes collect clicks on bound rows do nothing.
     */
    public void setOnImageClickListener(OnImageClickListener listener){
        imageClickListener = listener;
    }

}
