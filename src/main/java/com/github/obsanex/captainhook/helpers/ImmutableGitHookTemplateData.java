package com.github.obsanex.captainhook.helpers;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ApplyGitHooksHelper.GitHookTemplateData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGitHookTemplateData.builder()}.
 */
@Generated(from = "ApplyGitHooksHelper.GitHookTemplateData", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
public final class ImmutableGitHookTemplateData extends ApplyGitHooksHelper.GitHookTemplateData {
    private final ZonedDateTime createdAt;
    private final String hookScript;
    private final transient String formattedCreatedAt;
    private ImmutableGitHookTemplateData(
            ZonedDateTime createdAt,
            String hookScript) {
        this.createdAt = createdAt;
        this.hookScript = hookScript;
        this.formattedCreatedAt = Objects.requireNonNull(super.getFormattedCreatedAt(), "formattedCreatedAt");
    }

    /**
     * @return The value of the {@code createdAt} attribute
     */
    @Override
    ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    /**
     * @return The value of the {@code hookScript} attribute
     */
    @Override
    public String getHookScript() {
        return hookScript;
    }

    /**
     * @return The computed-at-construction value of the {@code formattedCreatedAt} attribute
     */
    @Override
    public String getFormattedCreatedAt() {
        return formattedCreatedAt;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ApplyGitHooksHelper.GitHookTemplateData#getCreatedAt() createdAt} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for createdAt
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGitHookTemplateData withCreatedAt(ZonedDateTime value) {
        if (this.createdAt == value) return this;
        ZonedDateTime newValue = Objects.requireNonNull(value, "createdAt");
        return new ImmutableGitHookTemplateData(newValue, this.hookScript);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ApplyGitHooksHelper.GitHookTemplateData#getHookScript() hookScript} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for hookScript
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGitHookTemplateData withHookScript(String value) {
        String newValue = Objects.requireNonNull(value, "hookScript");
        if (this.hookScript.equals(newValue)) return this;
        return new ImmutableGitHookTemplateData(this.createdAt, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGitHookTemplateData} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGitHookTemplateData
                && equalTo((ImmutableGitHookTemplateData) another);
    }

    private boolean equalTo(ImmutableGitHookTemplateData another) {
        return hookScript.equals(another.hookScript)
                && formattedCreatedAt.equals(another.formattedCreatedAt);
    }

    /**
     * Computes a hash code from attributes: {@code hookScript}, {@code formattedCreatedAt}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + hookScript.hashCode();
        h += (h << 5) + formattedCreatedAt.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GitHookTemplateData} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GitHookTemplateData{"
                + "hookScript=" + hookScript
                + ", formattedCreatedAt=" + formattedCreatedAt
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link ApplyGitHooksHelper.GitHookTemplateData} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GitHookTemplateData instance
     */
    public static ImmutableGitHookTemplateData copyOf(ApplyGitHooksHelper.GitHookTemplateData instance) {
        if (instance instanceof ImmutableGitHookTemplateData) {
            return (ImmutableGitHookTemplateData) instance;
        }
        return ImmutableGitHookTemplateData.builder()
                .setCreatedAt(instance.getCreatedAt())
                .setHookScript(instance.getHookScript())
                .build();
    }

    /**
     * Creates a builder for {@link ApplyGitHooksHelper.GitHookTemplateData GitHookTemplateData}.
     * <pre>
     * ImmutableGitHookTemplateData.builder()
     *    .setCreatedAt(java.time.ZonedDateTime) // required {@link ApplyGitHooksHelper.GitHookTemplateData#getCreatedAt() createdAt}
     *    .setHookScript(String) // required {@link ApplyGitHooksHelper.GitHookTemplateData#getHookScript() hookScript}
     *    .build();
     * </pre>
     * @return A new GitHookTemplateData builder
     */
    public static ImmutableGitHookTemplateData.Builder builder() {
        return new ImmutableGitHookTemplateData.Builder();
    }

    /**
     * Builds instances of type {@link ApplyGitHooksHelper.GitHookTemplateData GitHookTemplateData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ApplyGitHooksHelper.GitHookTemplateData", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_CREATED_AT = 0x1L;
        private static final long INIT_BIT_HOOK_SCRIPT = 0x2L;
        private long initBits = 0x3L;

        private @Nullable ZonedDateTime createdAt;
        private @Nullable String hookScript;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link ApplyGitHooksHelper.GitHookTemplateData#getCreatedAt() createdAt} attribute.
         * @param createdAt The value for createdAt 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGitHookTemplateData.Builder setCreatedAt(ZonedDateTime createdAt) {
            checkNotIsSet(createdAtIsSet(), "createdAt");
            this.createdAt = Objects.requireNonNull(createdAt, "createdAt");
            initBits &= ~INIT_BIT_CREATED_AT;
            return this;
        }

        /**
         * Initializes the value for the {@link ApplyGitHooksHelper.GitHookTemplateData#getHookScript() hookScript} attribute.
         * @param hookScript The value for hookScript 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGitHookTemplateData.Builder setHookScript(String hookScript) {
            checkNotIsSet(hookScriptIsSet(), "hookScript");
            this.hookScript = Objects.requireNonNull(hookScript, "hookScript");
            initBits &= ~INIT_BIT_HOOK_SCRIPT;
            return this;
        }

        /**
         * Builds a new {@link ApplyGitHooksHelper.GitHookTemplateData GitHookTemplateData}.
         * @return An immutable instance of GitHookTemplateData
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGitHookTemplateData build() {
            checkRequiredAttributes();
            return new ImmutableGitHookTemplateData(createdAt, hookScript);
        }

        private boolean createdAtIsSet() {
            return (initBits & INIT_BIT_CREATED_AT) == 0;
        }

        private boolean hookScriptIsSet() {
            return (initBits & INIT_BIT_HOOK_SCRIPT) == 0;
        }

        private static void checkNotIsSet(boolean isSet, String name) {
            if (isSet) throw new IllegalStateException(
                    "Builder of GitHookTemplateData is strict, attribute is already set: ".concat(name));
        }

        private void checkRequiredAttributes() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if (!createdAtIsSet()) attributes.add("createdAt");
            if (!hookScriptIsSet()) attributes.add("hookScript");
            return "Cannot build GitHookTemplateData, some of required attributes are not set " + attributes;
        }
    }
}
