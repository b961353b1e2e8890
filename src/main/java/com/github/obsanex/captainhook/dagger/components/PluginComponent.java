/*
 * Declares the Dagger component that builds one set of helpers per project: ProjectModule supplies
 * the project and SingletonModule the clock, and each @ProjectScope helper is made once per
 * component instance. Helpers not listed here, such as ExecHelper, are still built as constructor
 * arguments of the ones listed.
 */
package com.github.obsanex.captainhook.dagger.components;

import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;
import com.github.obsanex.captainhook.dagger.modules.ProjectModule;
import com.github.obsanex.captainhook.dagger.modules.SingletonModule;
import com.github.obsanex.captainhook.helpers.ApplyGitHooksHelper;
import com.github.obsanex.captainhook.helpers.FilesHelper;
import com.github.obsanex.captainhook.helpers.GitHelper;
import com.github.obsanex.captainhook.helpers.GradleHelper;
import com.github.obsanex.captainhook.helpers.StagingHelper;

import dagger.Component;

import java.time.Clock;

import javax.inject.Singleton;

/** The helpers of one project, as {@link DaggerPluginComponent} wires them. */
@Singleton
@ProjectScope
@Component(modules = {ProjectModule.class, SingletonModule.class})
public interface PluginComponent {

  FilesHelper getFilesHelper();

  GitHelper getGitHelper();

  GradleHelper getGradleHelper();

  ApplyGitHooksHelper getApplyGitHooksHelper();

  StagingHelper getStagingHelper();

  // The clock comes from SingletonModule and is shared for the component's life.
  Clock getClock();
}
