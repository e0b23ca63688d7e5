/*
 * Wires a reward-progress layout's views into the binding and, on each rebind, loads the current
 * user's avatar image into the avatar view. The static id map and mapBindings fill a 24-slot view
 * array, and the private constructor hands those slots to the superclass fields. invalidateAll
 * sets the single dirty bit and requests a rebind. executeBindings then clears the flags under the
 * object lock and performs the image load. No variables or observable fields are bound, so the
 * avatar load is the binding's only work.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlaza.common.utils.image.ImageLoader;
import com.evlaza.games.app.App;
import com.tf.app.R;

public class UiUnityRewardProgressBindingImpl extends UiUnityRewardProgressBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 (root) and slot 1 (avatar)
        // are absent, so mapBindings finds them by their layout tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_1_tip, 3);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_1_tip_text, 4);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_1, 5);
        sViewsWithIds.put(com.tf.sandhero.R.id.level_label_1, 6);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_2_tip, 7);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_2_tip_text, 8);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_2, 9);
        sViewsWithIds.put(com.tf.sandhero.R.id.level_label_2, 10);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_3_tip, 11);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_3_tip_text, 12);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_3, 13);
        sViewsWithIds.put(com.tf.sandhero.R.id.level_label_3, 14);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_4_tip, 15);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_4_tip_text, 16);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_4, 17);
        sViewsWithIds.put(com.tf.sandhero.R.id.level_label_4, 18);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_5_tip, 19);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_5_tip_text, 20);
        sViewsWithIds.put(com.tf.sandhero.R.id.reward_5, 21);
        sViewsWithIds.put(com.tf.sandhero.R.id.level_label_5, 22);
        sViewsWithIds.put(com.tf.sandhero.R.id.indicator, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiUnityRewardProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover index 0 (root) through 23 (indicator), the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UiUnityRewardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked; each cast must match the slot
        // that sViewsWithIds or the layout tags assigned, or the constructor fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[3]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[7]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[11]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[15]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[19]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[20]
            );
        // Tags on the root and avatar were used only to locate them in mapBindings, so they are
        // cleared once the views are captured.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is what triggers the initial avatar load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding checks; it means "reload the avatar".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the binding declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it inside the lock means a flag set while the load
            // runs triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The URL is read from App at bind time, so a later change to the user's avatar shows
            // only after invalidateAll runs again.
            ImageLoader.load(this.avatar, App.getInstance().getUserInfo().getAvatar_url(), null, null, null, null, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
