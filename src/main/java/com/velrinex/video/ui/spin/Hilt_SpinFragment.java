/*
 * Connects SpinFragment, a BaseVideoFragment, to its Hilt fragment component and injects it the
 * first time it attaches. Whichever onAttach overload runs first wraps the host context for this
 * fragment and then calls inject; later calls leave the wrapper as it is. inject gets the
 * component from generatedComponent, which relies on a FragmentComponentManager that
 * componentManager creates lazily and keeps. The wrapped context also feeds getContext and the
 * layout inflater, and view models come from the component's factory when one is bound.
 */
package com.velrinex.video.ui.spin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velrinex.video.base.BaseVideoFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint SpinFragment. SpinFragment is injected on its first onAttach, from a
 * fragment component under its activity's component.
 */
public abstract class Hilt_SpinFragment extends BaseVideoFragment implements GeneratedComponentManager<Object> {
  /**
   * Holds the wrapper once attached and is null before, which getContext passes straight through.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked read in componentManager is valid across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The single constructor forwards the layout id to BaseVideoFragment, so subclasses must give
   * one.
   */
  Hilt_SpinFragment(int layout) {
    super(layout);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the fragment is attached to an activity other than the one
    // wrapped earlier.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Only inject on the first call to onAttach.
    if (componentContext == null) {
      // super.getContext() is the unwrapped host context; getContext on this class would return
      // the null field.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped so that views inflated for this fragment can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Creates the manager once; the locked second check keeps racing callers from building two.
   */
  protected final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((SpinFragment_GeneratedInjector) generatedComponent()).injectSpinFragment(UnsafeCasts.<SpinFragment>unsafeCast(this));
  }

  /**
   * The factory bound in FragmentC, when there is one, makes this fragment's view models.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Null means no factory is bound, and BaseVideoFragment's default is returned.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
