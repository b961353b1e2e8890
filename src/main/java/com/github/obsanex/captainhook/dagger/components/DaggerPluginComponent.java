/*
 * Builds and hands out one shared instance of each plugin helper. The builder takes a required
 * ProjectModule and passes it to initialize, which makes a provider for every helper from its
 * factory. Each factory is given the providers of the helpers it needs. Every provider is wrapped
 * in DoubleCheck, which creates the object on the first get and returns that same object
 * afterwards. So each getter, and every helper that depends on another, sees a single instance per
 * component.
 */
package com.github.obsanex.captainhook.dagger.components;

import com.github.obsanex.captainhook.dagger.modules.ProjectModule;
import com.github.obsanex.captainhook.dagger.modules.ProjectModule_ProvideProjectFactory;
import com.github.obsanex.captainhook.dagger.modules.SingletonModule;
import com.github.obsanex.captainhook.dagger.modules.SingletonModule_ProvideClockFactory;
import com.github.obsanex.captainhook.helpers.ApplyGitHooksHelper;
import com.github.obsanex.captainhook.helpers.ApplyGitHooksHelper_Factory;
import com.github.obsanex.captainhook.helpers.ExecHelper;
import com.github.obsanex.captainhook.helpers.ExecHelper_Factory;
import com.github.obsanex.captainhook.helpers.FilesHelper;
import com.github.obsanex.captainhook.helpers.FilesHelper_Factory;
import com.github.obsanex.captainhook.helpers.GitHelper;
import com.github.obsanex.captainhook.helpers.GitHelper_Factory;
import com.github.obsanex.captainhook.helpers.GradleHelper;
import com.github.obsanex.captainhook.helpers.GradleHelper_Factory;
import com.github.obsanex.captainhook.helpers.OperatingSystemHelper;
import com.github.obsanex.captainhook.helpers.OperatingSystemHelper_Factory;
import com.github.obsanex.captainhook.helpers.StagingHelper;
import com.github.obsanex.captainhook.helpers.StagingHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

import org.gradle.api.Project;

public final class DaggerPluginComponent implements PluginComponent {
  /**
   * Each provider field is set once in initialize and then only read by the getters and by
   * dependent factories.
   */
  private Provider<FilesHelper> filesHelperProvider;

  private Provider<Project> provideProjectProvider;

  private Provider<ExecHelper> execHelperProvider;

  private Provider<GitHelper> gitHelperProvider;

  private Provider<GradleHelper> gradleHelperProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<ApplyGitHooksHelper> applyGitHooksHelperProvider;

  private Provider<OperatingSystemHelper> operatingSystemHelperProvider;

  private Provider<StagingHelper> stagingHelperProvider;

  private DaggerPluginComponent(ProjectModule projectModuleParam) {

    initialize(projectModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each factory captures the provider fields passed to it
   * at this moment. For example, moving the gitHelperProvider line above the execHelperProvider
   * line would hand GitHelper_Factory a null provider, which only fails later when get is called.
   */
  private void initialize(final ProjectModule projectModuleParam) {

    this.filesHelperProvider = DoubleCheck.provider(FilesHelper_Factory.create());
    // The Project provider is shared by ExecHelper and GradleHelper, so both read the same Project
    // from the module.
    this.provideProjectProvider = DoubleCheck.provider(ProjectModule_ProvideProjectFactory.create(projectModuleParam));
    this.execHelperProvider = DoubleCheck.provider(ExecHelper_Factory.create(provideProjectProvider));
    this.gitHelperProvider = DoubleCheck.provider(GitHelper_Factory.create(execHelperProvider));
    this.gradleHelperProvider = DoubleCheck.provider(GradleHelper_Factory.create(provideProjectProvider));
    this.provideClockProvider = DoubleCheck.provider(SingletonModule_ProvideClockFactory.create());
    // ApplyGitHooksHelper and StagingHelper (below) receive the same cached FilesHelper and
    // GitHelper, because both are built from these shared providers.
    this.applyGitHooksHelperProvider = DoubleCheck.provider(ApplyGitHooksHelper_Factory.create(filesHelperProvider, gitHelperProvider, gradleHelperProvider, provideClockProvider));
    // No getter exposes OperatingSystemHelper; it is reached only as a dependency of
    // StagingHelper.
    this.operatingSystemHelperProvider = DoubleCheck.provider(OperatingSystemHelper_Factory.create());
    this.stagingHelperProvider = DoubleCheck.provider(StagingHelper_Factory.create(gitHelperProvider, filesHelperProvider, operatingSystemHelperProvider));
  }

  @Override
  public FilesHelper getFilesHelper() {
    return filesHelperProvider.get();
  }

  @Override
  public GitHelper getGitHelper() {
    return gitHelperProvider.get();
  }

  @Override
  public GradleHelper getGradleHelper() {
    return gradleHelperProvider.get();
  }

  @Override
  public ApplyGitHooksHelper getApplyGitHooksHelper() {
    return applyGitHooksHelperProvider.get();
  }

  @Override
  public StagingHelper getStagingHelper() {
    return stagingHelperProvider.get();
  }

  @Override
  public Clock getClock() {
    return provideClockProvider.get();
  }

  public static final class Builder {
    private ProjectModule projectModule;

    private Builder() {
    }

    public Builder projectModule(ProjectModule projectModule) {
      // A null module is rejected here, at the call, rather than at build time.
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder singletonModule(SingletonModule singletonModule) {
      // The clock factory calls SingletonModule.provideClock statically, so the instance passed in
      // is only null-checked and then dropped.
      Preconditions.checkNotNull(singletonModule);
      return this;
    }

    public PluginComponent build() {
      // build fails with an exception if projectModule was never called, because every
      // Project-based helper needs the module.
      Preconditions.checkBuilderRequirement(projectModule, ProjectModule.class);
      return new DaggerPluginComponent(projectModule);
    }
  }
}
