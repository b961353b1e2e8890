package com.github.obsanex.captainhook.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation utility to denote a piece of code that is only visible for testing. */
@Retention(RetentionPolicy.SOURCE)
public @interface VisibleForTesting {}
