/*
 * Wires the app's dependency graph as a tree of components: ApplicationC is the root,
 * ActivityRetainedC sits below it, ActivityC below that, then FragmentC and the view-level
 * components, with ServiceC as a separate child of the root. Each small builder module names one
 * child subcomponent and binds that child's Builder to the matching Hilt builder interface, so the
 * component that installs the module becomes the child's parent. Bindings in a parent are visible
 * to all of its descendants, so the data and service modules at the root reach activities,
 * fragments and view models. The injector interfaces each component implements decide which
 * classes it can fill in.
 */
package com.velrinex.video;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.velrinex.video.modules.DataModules;
import com.velrinex.video.modules.PlayerModules;
import com.velrinex.video.modules.ServiceModules;
import com.velrinex.video.payui.community.CommunityFragment_GeneratedInjector;
import com.velrinex.video.payui.community.CommunityViewModel_HiltModule;
import com.velrinex.video.payui.forget.ForgetFragment_GeneratedInjector;
import com.velrinex.video.payui.forget.ForgetViewModel_HiltModule;
import com.velrinex.video.payui.login.LoginFragment_GeneratedInjector;
import com.velrinex.video.payui.login.LoginViewModel_HiltModule;
import com.velrinex.video.payui.pay.PayFragment_GeneratedInjector;
import com.velrinex.video.payui.pay.PayViewModel_HiltModule;
import com.velrinex.video.payui.register.RegisterFragment_GeneratedInjector;
import com.velrinex.video.payui.register.RegisterViewModel_HiltModule;
import com.velrinex.video.payui.user.UserFragment_GeneratedInjector;
import com.velrinex.video.payui.user.UserViewModel_HiltModule;
import com.velrinex.video.ui.clip.ClipFragment_GeneratedInjector;
import com.velrinex.video.ui.clip.ClipViewModel_HiltModule;
import com.velrinex.video.ui.collect.CollectFragment_GeneratedInjector;
import com.velrinex.video.ui.collect.CollectViewModel_HiltModule;
import com.velrinex.video.ui.crop.CropFragment_GeneratedInjector;
import com.velrinex.video.ui.crop.CropViewModel_HiltModule;
import com.velrinex.video.ui.filter.FilterFragment_GeneratedInjector;
import com.velrinex.video.ui.filter.FilterViewModel_HiltModule;
import com.velrinex.video.ui.graffiti.GraffitiFragment_GeneratedInjector;
import com.velrinex.video.ui.graffiti.GraffitiViewModel_HiltModule;
import com.velrinex.video.ui.home.HomeFragment_GeneratedInjector;
import com.velrinex.video.ui.home.HomeViewModel_HiltModule;
import com.velrinex.video.ui.main.MainFragment_GeneratedInjector;
import com.velrinex.video.ui.mine.AboutFragment_GeneratedInjector;
import com.velrinex.video.ui.mine.MineFragment_GeneratedInjector;
import com.velrinex.video.ui.mine.MineViewModel_HiltModule;
import com.velrinex.video.ui.resolution.ResolutionFragment_GeneratedInjector;
import com.velrinex.video.ui.resolution.ResolutionViewModel_HiltModule;
import com.velrinex.video.ui.reverse.ReverseFragment_GeneratedInjector;
import com.velrinex.video.ui.reverse.ReverseViewModel_HiltModule;
import com.velrinex.video.ui.spin.SpinFragment_GeneratedInjector;
import com.velrinex.video.ui.spin.SpinViewModel_HiltModule;
import com.velrinex.video.ui.splice.SpliceFragment_GeneratedInjector;
import com.velrinex.video.ui.splice.SpliceViewModel_HiltModule;
import com.velrinex.video.ui.video.VideoFragment_GeneratedInjector;
import com.velrinex.video.ui.video.VideoViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * Private and empty so the class serves only as a container for the nested modules and
   * components.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Installed in ApplicationC, making ActivityRetainedC its child; the bind lets code that only
   * knows ActivityRetainedComponentBuilder obtain this component's builder.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
      ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each ViewC is created under an activity's component and sees its
   * bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ApplicationC, so a ServiceC sits directly under the root rather than under any
   * activity.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so an ActivityC is built below the retained component and can
   * reach the view model factory map assembled there.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, placing FragmentC under the activity so fragments share activity-level
   * bindings such as those from PlayerModules.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC is nested under a fragment, unlike ViewC, which
   * hangs off the activity.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModules.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          ServiceModules.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-activity component: it can inject GuideActivity, LaunchActivity and MainActivity, and its
   * entry points hand out the view model factories and the fragment and view builders.
   * PlayerModules is installed here, so its bindings reach activities and their fragments and
   * views, but not services or the retained component above.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class,
          PlayerModules.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements GuideActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule; callers obtain it through the ActivityComponentBuilder type
    // to create one ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component listing one injector interface per fragment across the payui and ui
   * packages, twenty in all; a fragment missing from this list has no injection method here. It
   * installs the fragment-level view model factory modules and the builder for views attached to
   * fragments.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements CommunityFragment_GeneratedInjector,
      ForgetFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PayFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      ClipFragment_GeneratedInjector,
      CollectFragment_GeneratedInjector,
      CropFragment_GeneratedInjector,
      FilterFragment_GeneratedInjector,
      GraffitiFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      ResolutionFragment_GeneratedInjector,
      ReverseFragment_GeneratedInjector,
      SpinFragment_GeneratedInjector,
      SpliceFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached via FragmentCBuilderModule under the FragmentComponentBuilder type.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so views injected here see only bindings inherited from ActivityC
   * and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC, but its inherited bindings come from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so services depend on bindings from ApplicationC, such as those in
   * DataModules and ServiceModules.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of an activity and gathers the view model modules, one per view
   * model, including LaunchViewModel_HiltModule. The map they fill, keyed by class name, is what
   * the view model factories below look up. Because ActivityCBuilderModule is installed here,
   * activities are created under this component.
   */
  @Subcomponent(
      modules = {
          ClipViewModel_HiltModule.class,
          CollectViewModel_HiltModule.class,
          CommunityViewModel_HiltModule.class,
          CropViewModel_HiltModule.class,
          FilterViewModel_HiltModule.class,
          ForgetViewModel_HiltModule.class,
          GraffitiViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          LaunchViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          MineViewModel_HiltModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          PayViewModel_HiltModule.class,
          RegisterViewModel_HiltModule.class,
          ResolutionViewModel_HiltModule.class,
          ReverseViewModel_HiltModule.class,
          SpinViewModel_HiltModule.class,
          SpliceViewModel_HiltModule.class,
          UserViewModel_HiltModule.class,
          VideoViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained as an ActivityRetainedComponentBuilder through the root's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
