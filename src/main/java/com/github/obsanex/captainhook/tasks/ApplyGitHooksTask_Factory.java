/*
 * Builds ApplyGitHooksTask objects for Dagger by taking a PluginComponent from the held provider
 * on each get call and passing it to the task's constructor.
 */
package com.github.obsanex.captainhook.tasks;

import com.github.obsanex.captainhook.dagger.components.PluginComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyGitHooksTask_Factory implements Factory<ApplyGitHooksTask> {
  private final Provider<PluginComponent> componentProvider;

  public ApplyGitHooksTask_Factory(Provider<PluginComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public ApplyGitHooksTask get() {
    // Each call asks the provider again and returns a new task, because nothing is cached in this
    // factory.
    return newInstance(componentProvider.get());
  }

  public static ApplyGitHooksTask_Factory create(Provider<PluginComponent> componentProvider) {
    return new ApplyGitHooksTask_Factory(componentProvider);
  }

  public static ApplyGitHooksTask newInstance(PluginComponent component) {
    return new ApplyGitHooksTask(component);
  }
}
