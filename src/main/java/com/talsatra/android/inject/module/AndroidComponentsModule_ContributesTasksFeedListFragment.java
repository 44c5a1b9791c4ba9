/*
 * Makes TasksFeedListFragment injectable through dagger.android. The fragment's class selects this
 * factory from the injector map, and the factory's subcomponent injects the given instance.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.TasksFeedListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for TasksFeedListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTasksFeedListFragment {
  private AndroidComponentsModule_ContributesTasksFeedListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TasksFeedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TasksFeedListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TasksFeedListFragmentSubcomponent extends AndroidInjector<TasksFeedListFragment> {
    /**
     * Its create receives the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasksFeedListFragment> {}
  }
}
