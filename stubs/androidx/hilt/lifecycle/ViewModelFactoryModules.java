/*
 * Hilt calls each provider with the activity or fragment, the Application and the bound
 * assisted-factory map; each builds a SavedStateViewModelFactory over the same owner and default
 * arguments, then hands it with the map to AssistedViewModelFactory.
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;

/**
 * Stand-in for androidx.hilt's ViewModelFactoryModules (1.0.0-alpha, not served): give each Hilt
 * activity and fragment, as its default view model factory, one that builds view models through
 * the assisted factories the *_HiltModule classes bind by class name, and other view models through
 * a SavedStateViewModelFactory.
 */
public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    @InstallIn(ActivityComponent.class)
    public abstract static class ActivityModule {
        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> assistedFactories) {
            SavedStateRegistryOwner owner = (SavedStateRegistryOwner) activity;
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return new AssistedViewModelFactory(owner, defaultArgs,
                    new SavedStateViewModelFactory(application, owner, defaultArgs), assistedFactories);
        }
    }

    @Module
    @InstallIn(FragmentComponent.class)
    public abstract static class FragmentModule {
        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> assistedFactories) {
            Bundle defaultArgs = fragment.getArguments();
            return new AssistedViewModelFactory(fragment, defaultArgs,
                    new SavedStateViewModelFactory(application, fragment, defaultArgs), assistedFactories);
        }
    }
}
