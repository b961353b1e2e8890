package com.github.obsanex.captainhook;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The {@code captainHook} block of a build: maps each git hook name ({@code pre-commit},
 * {@code commit-msg}, ...) to the shell script that hook runs.
 */
public class CaptainHookExtension {

  private Map<String, String> hooks = new LinkedHashMap<>();

  public Map<String, String> getHooks() {
    return hooks;
  }

  public void setHooks(Map<String, String> hooks) {
    this.hooks = hooks;
  }
}
