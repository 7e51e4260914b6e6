/*
 * Gives a platform dialog its own lifecycle, saved-state controller and back handling. The
 * lifecycle registry is created on first access and dropped in onStop, so each start after a stop
 * gets a new registry. The back input and the back dispatcher are built lazily through
 * DialogLazyInit. Every content-setting method first tags the window's decor view with this
 * dialog, so views added afterwards can find their owners in the view tree.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigationevent.DirectNavigationEventInput;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventDispatcherOwner;

/**
 * Dialog that acts as its own lifecycle, saved-state and back-dispatch owner.
 */
public abstract class ComponentDialog extends Dialog implements LifecycleOwner, OnBackPressedDispatcherOwner, NavigationEventDispatcherOwner, SavedStateOwner {
    /**
     * This field is null until first needed and again after onStop, so read it only through
     * ensureLifecycleRegistry.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final MultiTypeHolder savedStateController;
    public final LazyHolder backInputLazy;
    public final LazyHolder backDispatcherLazy;

    public ComponentDialog(ContextThemeWrapper context) {
        super(context, 0);
        // The controller is built in the constructor so that onCreate can restore into it.
        this.savedStateController = new MultiTypeHolder(new SavedStateStore(this, new OwnerLambda(18,this)));
        // Both lazy values share DialogLazyInit and are told apart by the second argument: 0 for
        // the back input and 1 for the back dispatcher.
        DialogLazyInit backInputInit = new DialogLazyInit(this,0);
        this.backInputLazy = new LazyHolder(backInputInit);
        DialogLazyInit backDispatcherInit = new DialogLazyInit(this,1);
        this.backDispatcherLazy = new LazyHolder(backDispatcherInit);
    }

    // Lets callers outside the class reach the platform back handling.
    public static void invokeSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final NavigationEventDispatcher getNavigationEventDispatcher()
    {
        return getOnBackPressedDispatcher().getEventDispatcher$activity();
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        initViewTreeOwners();
        super.addContentView(view, layoutParams);
    }



    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return (OnBackPressedDispatcher) backDispatcherLazy.getValue();
    }

    @Override

    public final MultiTypeHolder getSavedStateRegistry() {
        return (MultiTypeHolder) savedStateController.state;
    }

    public final LifecycleRegistry ensureLifecycleRegistry() {
        // After onStop clears the field, the next call here builds a fresh registry.
        LifecycleRegistry registry = this.lifecycleRegistry;
        if(registry==null)
        {
            registry = new LifecycleRegistry(this,true);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    public final void initViewTreeOwners() {
        // Four fixed tag keys all point at this dialog. This must run before content is attached.
        getWindow().getDecorView().setTag(2131230829, this);
        getWindow().getDecorView().setTag(2131230831, this);
        getWindow().getDecorView().setTag(2131230832, this);
        getWindow().getDecorView().setTag(2131230830, this);
    }

    @Override

    public final LifecycleRegistry getLifecycle() {
        return ensureLifecycleRegistry();
    }

    /**
     * Back presses go to the lazily built back input, which is created on the first press if
     * nothing has touched it yet.
     */
    @Override

    public final void onBackPressed() {
        ((DirectNavigationEventInput) backInputLazy.getValue()).backCompleted();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform OnBackInvokedDispatcher exists only from API 33, so older versions rely on
        // onBackPressed alone.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
            OnBackInvokedDispatcher invokedDispatcher = getOnBackInvokedDispatcher();
            invokedDispatcher.getClass();
            backDispatcher.setOnBackInvokedDispatcher(invokedDispatcher);
        }
        // Saved state is restored before ON_CREATE is dispatched, so observers of that event
        // already see restored values.
        savedStateController.performRestore(savedInstanceState);
        ensureLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle outState = super.onSaveInstanceState();
        outState.getClass();
        // The controller writes into the bundle from the superclass, so platform state and
        // controller state travel together.
        savedStateController.performSave(outState);
        return outState;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ensureLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onStop() {
        ensureLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // The field is cleared after the event is sent, so the next access builds a new registry.
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override // android.app.Dialog
    public final void setContentView(View view) {
        view.getClass();
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override // android.app.Dialog
    public final void setContentView(int layoutResId) {
        initViewTreeOwners();
        super.setContentView(layoutResId);
    }

    @Override // android.app.Dialog
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        initViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    /**
     * The static helper calls this method because the superclass method cannot be reached from
     * outside the class.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
