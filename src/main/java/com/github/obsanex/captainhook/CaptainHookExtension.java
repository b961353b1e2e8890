/*
 * Holds the hook map that the build script fills and the hook writer reads; the default
 * LinkedHashMap keeps hooks in the order they were put.
 */
package com.github.obsanex.captainhook;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The {@code captainHook} block of a build: maps each git hook name ({@code pre-commit},
 * {@code commit-msg}, ...) to the shell script that hook runs, a string or a Groovy string with
 * {@code ${...}} in it.
 */
public class CaptainHookExtension {

  private Map<String, Object> hooks = new LinkedHashMap<>();

  public Map<String, Object> getHooks() {
    return hooks;
  }

  public void setHooks(Map<String, Object> hooks) {
    this.hooks = hooks;
  }
}
