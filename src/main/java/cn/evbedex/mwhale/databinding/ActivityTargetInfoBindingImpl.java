/*
 * Concrete binding for the target info screen: it collects the layout's views into a 32-slot
 * array, passes thirty-one of them to the parent and keeps the root itself, then copies fifteen
 * string values from the current TargetInfo into fifteen text views. Two dirty bits drive the
 * work: setTargetInfo sets 0x1 and invalidateAll sets 0x2, and either one makes executeBindings
 * read every value and rewrite every bound text view in one pass. The mask is read and cleared
 * under the object lock, so each change requests a rebind and the next pass applies whatever model
 * is current.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;

public class ActivityTargetInfoBindingImpl extends ActivityTargetInfoBinding {

    /**
     * This layout has no included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here fill slots 16 to 31; slots 0 to 15 hold the root and the fifteen text
        // views with expressions, which are not listed and are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_title, 16);
        sViewsWithIds.put(R.id.project_sv_info, 17);
        sViewsWithIds.put(R.id.target_info_img, 18);
        sViewsWithIds.put(R.id.project_collect, 19);
        sViewsWithIds.put(R.id.project_info_desc, 20);
        sViewsWithIds.put(R.id.project_info_clock, 21);
        sViewsWithIds.put(R.id.project_area_text, 22);
        sViewsWithIds.put(R.id.project_bidding_introduce, 23);
        sViewsWithIds.put(R.id.project_bidding_notice, 24);
        sViewsWithIds.put(R.id.project_bidding_article, 25);
        sViewsWithIds.put(R.id.project_bid_record, 26);
        sViewsWithIds.put(R.id.webview, 27);
        sViewsWithIds.put(R.id.project_info_phone, 28);
        sViewsWithIds.put(R.id.project_info_submit, 29);
        sViewsWithIds.put(R.id.project_jbbm, 30);
        sViewsWithIds.put(R.id.project_info_go_app, 31);
    }
    /**
     * Root RelativeLayout from slot 0, kept only here because the parent class declares no field
     * for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTargetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root, fifteen bound text views and sixteen views listed only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityTargetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example projectName
        // is slot 1 and projectCurrentPrice is slot 5, so reordering either side would put views
        // in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (cn.evbedex.mwhale.view.NavTitleView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ListView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (cn.evbedex.mwhale.view.CustomDigitalClock) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (android.webkit.WebView) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the fifteen bound text views once mapping is finished.
        this.mboundView0.setTag(null);
        this.projectBond.setTag(null);
        this.projectCurrentPrice.setTag(null);
        this.projectDelayCycle.setTag(null);
        this.projectLocation.setTag(null);
        this.projectName.setTag(null);
        this.projectOfferNumber.setTag(null);
        this.projectOnlookersNumber.setTag(null);
        this.projectPriceIncreaseRange.setTag(null);
        this.projectPriceText.setTag(null);
        this.projectRaCycle.setTag(null);
        this.projectSignUp.setTag(null);
        this.projectStartAt.setTag(null);
        this.projectStartText.setTag(null);
        this.projectState.setTag(null);
        this.projectSubmitBond.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs even before any model is set and then writes null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidate bit; since executeBindings tests 0x3, this
                // one bit is enough to refresh every text view even when the model has not
                // changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.targetInfo is accepted; any other id returns false, meaning the variable does
        // not belong to this layout.
        if (BR.targetInfo == variableId) {
            setTargetInfo((cn.evbedex.mwhale.model.TargetInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTargetInfo(@Nullable cn.evbedex.mwhale.model.TargetInfo TargetInfo) {
        this.mTargetInfo = TargetInfo;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll; either bit alone triggers the full
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of targetInfo that the model changed, then schedules a rebind.
        notifyPropertyChanged(BR.targetInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked block means a bit set by another thread
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String targetInfoOnlookersNumber = null;
        java.lang.String targetInfoOfferNumber = null;
        java.lang.String targetInfoSignUp = null;
        java.lang.String targetInfoClickBond = null;
        java.lang.String targetInfoDateDesc = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // instance even if setTargetInfo runs meanwhile; that call's own dirty bit then triggers
        // another pass.
        cn.evbedex.mwhale.model.TargetInfo targetInfo = mTargetInfo;
        java.lang.String targetInfoName = null;
        java.lang.String targetInfoDate = null;
        java.lang.String targetInfoDelayCycle = null;
        java.lang.String targetInfoStatus = null;
        java.lang.String targetInfoBond = null;
        java.lang.String targetInfoPriceIncreaseRange = null;
        java.lang.String targetInfoPccNames = null;
        java.lang.String targetInfoPrice = null;
        java.lang.String targetInfoPriceDesc = null;
        java.lang.String targetInfoRaCycle = null;

        // Example: after setTargetInfo the mask is 0x1, and 0x1 & 0x3 is 1; after invalidateAll it
        // is 0x2, and 0x2 & 0x3 is 2; both are nonzero, so all values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads are skipped and every local keeps its null initial
                // value; name and pcc_names are read as fields, the others through getters.
                if (targetInfo != null) {
                    // read targetInfo.onlookers_number
                    targetInfoOnlookersNumber = targetInfo.getOnlookers_number();
                    // read targetInfo.offer_number
                    targetInfoOfferNumber = targetInfo.getOffer_number();
                    // read targetInfo.sign_up
                    targetInfoSignUp = targetInfo.getSign_up();
                    // read targetInfo.clickBond
                    targetInfoClickBond = targetInfo.getClickBond();
                    // read targetInfo.dateDesc
                    targetInfoDateDesc = targetInfo.getDateDesc();
                    // read targetInfo.name
                    targetInfoName = targetInfo.name;
                    // read targetInfo.date
                    targetInfoDate = targetInfo.getDate();
                    // read targetInfo.delay_cycle
                    targetInfoDelayCycle = targetInfo.getDelay_cycle();
                    // read targetInfo.status
                    targetInfoStatus = targetInfo.getStatus();
                    // read targetInfo.bond
                    targetInfoBond = targetInfo.getBond();
                    // read targetInfo.price_increase_range
                    targetInfoPriceIncreaseRange = targetInfo.getPrice_increase_range();
                    // read targetInfo.pcc_names
                    targetInfoPccNames = targetInfo.pcc_names;
                    // read targetInfo.price
                    targetInfoPrice = targetInfo.getPrice();
                    // read targetInfo.priceDesc
                    targetInfoPriceDesc = targetInfo.getPriceDesc();
                    // read targetInfo.ra_cycle
                    targetInfoRaCycle = targetInfo.getRa_cycle();
                }
        }
        // Same mask as the read block, so views are written exactly when values were read or left
        // null; not every pair shares a name: projectCurrentPrice gets price, projectPriceText
        // priceDesc, projectStartAt date, projectStartText dateDesc, projectSubmitBond clickBond
        // and projectLocation pcc_names.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the view's current text
            // and skips the update when they are equal, so a repeated pass with unchanged values
            // does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectBond, targetInfoBond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectCurrentPrice, targetInfoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectDelayCycle, targetInfoDelayCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectLocation, targetInfoPccNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, targetInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectOfferNumber, targetInfoOfferNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectOnlookersNumber, targetInfoOnlookersNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectPriceIncreaseRange, targetInfoPriceIncreaseRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectPriceText, targetInfoPriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectRaCycle, targetInfoRaCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectSignUp, targetInfoSignUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectStartAt, targetInfoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectStartText, targetInfoDateDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectState, targetInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectSubmitBond, targetInfoClickBond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
