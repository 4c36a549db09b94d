/*
 * Concrete binding for item_target_bidding that copies nine values from a Target into the image
 * view in slot 1, the collect icon and seven TextViews. mapBindings fills a 15-slot array. Slots 0
 * to 9 are views found by binding tag. Slots 10 to 14 are views found by id through sViewsWithIds,
 * and they are only exposed, never written. setTarget and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the flags under the lock, reads
 * every value from the target once and writes all the views. Fields of a Target that is already
 * bound are not observed, so later edits to it need another setTarget or invalidateAll.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Target;

public class ItemTargetBiddingBindingImpl extends ItemTargetBiddingBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Nothing is bound to these
        // five views in executeBindings, so they are located by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tags_layout, 10);
        sViewsWithIds.put(R.id.project_rmb, 11);
        sViewsWithIds.put(R.id.project_ll_date, 12);
        sViewsWithIds.put(R.id.target_date_clock, 13);
        sViewsWithIds.put(R.id.project_ll_bottom, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemTargetBiddingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indexes 0 to 14: the tagged views in slots 0 to 9 plus the five id
        // entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemTargetBiddingBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // projectBid is slot 9, projectCollect slot 7 and targetName slot 2.
        super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[9]
              , (android.widget.ImageView) bindings[7]
              , (android.widget.LinearLayout) bindings[14]
              , (android.widget.LinearLayout) bindings[12]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[11]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[5]
              , (android.widget.LinearLayout) bindings[10]
              , (cn.evbedex.mwhale.view.CustomDigitalClock) bindings[13]
              , (android.widget.TextView) bindings[2]
              );

        // Binding tags are cleared only on the ten tagged views in slots 0 to 9. The views found
        // by id in slots 10 to 14 are skipped.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.projectBid.setTag(null);
        this.projectCollect.setTag(null);
        this.projectLookNum.setTag(null);
        this.projectPrice.setTag(null);
        this.projectPriceText.setTag(null);
        this.projectTimeText.setTag(null);
        this.projectUnit.setTag(null);
        this.targetName.setTag(null);
        // Links this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the 0x3 check, so a full invalidation rebinds every view even if
            // setTarget was never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the target id is handled. A value that is not a Target throws ClassCastException,
        // and any other id returns false.
        if (BR.target == variableId) {
            setTarget((Target) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTarget(@Nullable Target Target) {
        this.mTarget = Target;
        synchronized (this) {
            // Bit 0 marks a new target. It is ORed under the lock so a concurrent invalidation is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the target property are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear share one lock, so a setTarget made while the views are being
            // written stays pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String targetAttachmentUrl = null;
        java.lang.String targetBidNum = null;
        java.lang.String targetPriceTextFormat = null;
        java.lang.String targetPriceText = null;
        // Defaults to 0, so a null target passes 0 to setImageResource.
        int targetCollectSrc = 0;
        java.lang.String targetPrice = null;
        java.lang.String targetLookNum = null;
        java.lang.String targetName = null;
        java.lang.String targetUnitText = null;
        java.lang.String targetTimeText = null;
        cn.evbedex.mwhale.model.Target target = mTarget;

        // Example: with flags 2 from invalidateAll, 2 & 0x3 = 2, so all nine values are read and
        // written. With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null target leaves every string null and the collect id at 0, and all the setters
            // below still run with those values.
            if (target != null) {
                // read target.attachment_url
                targetAttachmentUrl = target.attachment_url;
                // read target.DateDesc
                targetPriceTextFormat = target.getDateDesc();
                // read target.collectSrc
                targetCollectSrc = target.getCollectSrc();
                // read target.bid_num
                targetBidNum = target.bid_num;
                // read target.name
                targetName = target.name;
                // read target.PriceDesc
                targetPriceText = target.getPriceDesc();
                // read target.look_num
                targetLookNum = target.look_num;
                // read target.unitStart
                targetUnitText = target.getUnitStart();
                // read target.priceStart
                targetPrice = target.getPriceStart();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes through TargetInfo.setImgUrl rather than a setter on the
            // ImageView.
            cn.evbedex.mwhale.model.TargetInfo.setImgUrl(this.mboundView1, targetAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectBid, targetBidNum);
            // getCollectSrc() is a drawable id, not a color. With a null target, 0 clears the image.
            this.projectCollect.setImageResource(targetCollectSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectLookNum, targetLookNum);
            // projectPrice shows getPriceStart, and projectUnit below shows getUnitStart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectPrice, targetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectPriceText, targetPriceText);
            // projectTimeText shows getDateDesc, held in the local named targetPriceTextFormat,
            // while projectPriceText above shows getPriceDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTimeText, targetPriceTextFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectUnit, targetUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetName, targetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
}
