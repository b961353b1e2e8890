/*
 * Has no state or methods; Dagger builds it through the empty constructor, and StagingHelper takes
 * it as an argument.
 */
package com.github.obsanex.captainhook.helpers;

import com.github.obsanex.captainhook.dagger.annotations.ProjectScope;

import javax.inject.Inject;

/** The place for what differs between operating systems; the staging needs nothing of it yet. */
@ProjectScope
public class OperatingSystemHelper {

  @Inject
  public OperatingSystemHelper() {}
}
