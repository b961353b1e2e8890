/*
 * Marks a scope: objects bound under it are kept once per component that declares it.
 */
package com.github.obsanex.captainhook.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ProjectScope {}
