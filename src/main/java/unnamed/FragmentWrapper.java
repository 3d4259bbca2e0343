/*
 * Exposes a platform Fragment through the IFragment stub interface, so a caller that holds only
 * that interface can query and drive it. Each method forwards to the one wrapped Fragment.
 * Platform objects in results (activity, view, resources) go back through ObjectWrappers.wrap, and
 * related fragments (target, parent) are re-wrapped with wrap so they also cross as IFragment.
 * Views that come in as IObjectWrapper are unwrapped and cast to View before use. Instances come
 * only from the static wrap, which turns a null fragment into null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@SuppressLint({"NewApi"})
public final class FragmentWrapper extends IFragment.FragmentStub {
    // The single wrapped fragment, assigned only in the constructor; every IFragment call reads or
    // drives it directly, so this wrapper keeps none of its state.
    private Fragment fragment;

    @RecentlyNullable
    @KeepForSdk
    public static FragmentWrapper wrap(@Nullable Fragment fragment) {
        // Null in gives null out, which lets getTargetFragment and getParentFragment pass a
        // missing fragment through as null.
        if (fragment != null) {
            return new FragmentWrapper(fragment);
        }
        return null;
    }

    // Private, so wrap with its null check is the only way to build one, and no wrapper ever holds
    // a null fragment.
    private FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.IFragment
    @RecentlyNonNull
    public final IObjectWrapper getActivity() {
        // The activity comes back boxed as an IObjectWrapper rather than as the Activity itself;
        // getView and getResources follow the same pattern.
        return ObjectWrappers.wrap(this.fragment.getActivity());
    }

    @Override // unnamed.IFragment
    @RecentlyNullable
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override // unnamed.IFragment
    public final void setRetainInstance(boolean retain) {
        this.fragment.setRetainInstance(retain);
    }

    @Override // unnamed.IFragment
    public final void startActivity(@RecentlyNonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override // unnamed.IFragment
    public final void setMenuVisibility(boolean z) {
        this.fragment.setMenuVisibility(z);
    }

    @Override // unnamed.IFragment
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override // unnamed.IFragment
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override // unnamed.IFragment
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override // unnamed.IFragment
    @RecentlyNonNull
    public final IObjectWrapper getView() {
        return ObjectWrappers.wrap(this.fragment.getView());
    }

    @Override // unnamed.IFragment
    @RecentlyNonNull
    public final IObjectWrapper getResources() {
        return ObjectWrappers.wrap(this.fragment.getResources());
    }

    @Override // unnamed.IFragment
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override // unnamed.IFragment
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override // unnamed.IFragment
    @RecentlyNullable
    public final IFragment getTargetFragment() {
        // Goes back through wrap, so no target yields null and a target yields a new wrapper on
        // every call.
        return wrap(this.fragment.getTargetFragment());
    }

    @Override // unnamed.IFragment
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override // unnamed.IFragment
    public final void setUserVisibleHint(boolean z) {
        this.fragment.setUserVisibleHint(z);
    }

    @Override // unnamed.IFragment
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.setHasOptionsMenu(z);
    }

    @Override // unnamed.IFragment
    public final void registerForContextMenu(@RecentlyNonNull IObjectWrapper objectWrapper) {
        // The boxed object is unwrapped and cast to View, and the cast throws ClassCastException
        // if it holds anything else; ErrorReporter.checkNotNull then runs on the view before the
        // fragment sees it.
        View view = (View) ObjectWrappers.unwrap(objectWrapper);
        Fragment fragment = this.fragment;
        ErrorReporter.checkNotNull(view);
        fragment.registerForContextMenu(view);
    }

    @Override // unnamed.IFragment
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override // unnamed.IFragment
    public final void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }

    @Override // unnamed.IFragment
    public final void unregisterForContextMenu(@RecentlyNonNull IObjectWrapper objectWrapper) {
        // Same unwrap, cast and check as registerForContextMenu, after which the fragment drops
        // the view's registration.
        View view = (View) ObjectWrappers.unwrap(objectWrapper);
        Fragment fragment = this.fragment;
        ErrorReporter.checkNotNull(view);
        fragment.unregisterForContextMenu(view);
    }

    @Override // unnamed.IFragment
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override // unnamed.IFragment
    @RecentlyNonNull
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override // unnamed.IFragment
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override // unnamed.IFragment
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override // unnamed.IFragment
    public final int getId() {
        return this.fragment.getId();
    }

    @Override // unnamed.IFragment
    @RecentlyNullable
    public final IFragment getParentFragment() {
        // Same null-passing re-wrap as getTargetFragment, applied to the fragment that contains
        // this one.
        return wrap(this.fragment.getParentFragment());
    }
}
