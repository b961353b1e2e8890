package com.github.obsanex.captainhook.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "ExecHelper.ExecResult", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
public final class ImmutableExecResult implements ExecHelper.ExecResult {
    private final int exitCode;
    private final String stdout;
    private final String stderr;
    private ImmutableExecResult(
            int exitCode,
            String stdout,
            String stderr) {
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
    }

    /**
     * @return The value of the {@code exitCode} attribute
     */
    @Override
    public int getExitCode() {
        return exitCode;
    }

    /**
     * @return The value of the {@code stdout} attribute
     */
    @Override
    public String getStdout() {
        return stdout;
    }

    /**
     * @return The value of the {@code stderr} attribute
     */
    @Override
    public String getStderr() {
        return stderr;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExecHelper.ExecResult#getExitCode() exitCode} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for exitCode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExecResult withExitCode(int value) {
        if (this.exitCode == value) return this;
        return new ImmutableExecResult(value, this.stdout, this.stderr);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExecHelper.ExecResult#getStdout() stdout} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for stdout
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExecResult withStdout(String value) {
        String newValue = Objects.requireNonNull(value, "stdout");
        if (this.stdout.equals(newValue)) return this;
        return new ImmutableExecResult(this.exitCode, newValue, this.stderr);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExecHelper.ExecResult#getStderr() stderr} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for stderr
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExecResult withStderr(String value) {
        String newValue = Objects.requireNonNull(value, "stderr");
        if (this.stderr.equals(newValue)) return this;
        return new ImmutableExecResult(this.exitCode, this.stdout, newValue);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableExecResult
                && equalTo((ImmutableExecResult) another);
    }

    private boolean equalTo(ImmutableExecResult another) {
        return exitCode == another.exitCode
                && stdout.equals(another.stdout)
                && stderr.equals(another.stderr);
    }

    /**
     * Computes a hash code from attributes: {@code exitCode}, {@code stdout}, {@code stderr}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + exitCode;
        h += (h << 5) + stdout.hashCode();
        h += (h << 5) + stderr.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ExecResult} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ExecResult{"
                + "exitCode=" + exitCode
                + ", stdout=" + stdout
                + ", stderr=" + stderr
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link ExecHelper.ExecResult} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ExecResult instance
     */
    public static ImmutableExecResult copyOf(ExecHelper.ExecResult instance) {
        if (instance instanceof ImmutableExecResult) {
            return (ImmutableExecResult) instance;
        }
        return ImmutableExecResult.builder()
                .setExitCode(instance.getExitCode())
                .setStdout(instance.getStdout())
                .setStderr(instance.getStderr())
                .build();
    }

    /**
     * Creates a builder for {@link ExecHelper.ExecResult ExecResult}.
     * <pre>
     * ImmutableExecResult.builder()
     *    .setExitCode(int) // required {@link ExecHelper.ExecResult#getExitCode() exitCode}
     *    .setStdout(String) // required {@link ExecHelper.ExecResult#getStdout() stdout}
     *    .setStderr(String) // required {@link ExecHelper.ExecResult#getStderr() stderr}
     *    .build();
     * </pre>
     * @return A new ExecResult builder
     */
    public static ImmutableExecResult.Builder builder() {
        return new ImmutableExecResult.Builder();
    }

    /**
     * Builds instances of type {@link ExecHelper.ExecResult ExecResult}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ExecHelper.ExecResult", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_EXIT_CODE = 0x1L;
        private static final long INIT_BIT_STDOUT = 0x2L;
        private static final long INIT_BIT_STDERR = 0x4L;
        private long initBits = 0x7L;

        private int exitCode;
        private @Nullable String stdout;
        private @Nullable String stderr;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link ExecHelper.ExecResult#getExitCode() exitCode} attribute.
         * @param exitCode The value for exitCode 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableExecResult.Builder setExitCode(int exitCode) {
            checkNotIsSet(exitCodeIsSet(), "exitCode");
            this.exitCode = exitCode;
            initBits &= ~INIT_BIT_EXIT_CODE;
            return this;
        }

        /**
         * Initializes the value for the {@link ExecHelper.ExecResult#getStdout() stdout} attribute.
         * @param stdout The value for stdout 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableExecResult.Builder setStdout(String stdout) {
            checkNotIsSet(stdoutIsSet(), "stdout");
            this.stdout = Objects.requireNonNull(stdout, "stdout");
            initBits &= ~INIT_BIT_STDOUT;
            return this;
        }

        /**
         * Initializes the value for the {@link ExecHelper.ExecResult#getStderr() stderr} attribute.
         * @param stderr The value for stderr 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableExecResult.Builder setStderr(String stderr) {
            checkNotIsSet(stderrIsSet(), "stderr");
            this.stderr = Objects.requireNonNull(stderr, "stderr");
            initBits &= ~INIT_BIT_STDERR;
            return this;
        }

        /**
         * Builds a new {@link ExecHelper.ExecResult ExecResult}.
         * @return An immutable instance of ExecResult
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableExecResult build() {
            checkRequiredAttributes();
            return new ImmutableExecResult(exitCode, stdout, stderr);
        }

        private boolean exitCodeIsSet() {
            return (initBits & INIT_BIT_EXIT_CODE) == 0;
        }

        private boolean stdoutIsSet() {
            return (initBits & INIT_BIT_STDOUT) == 0;
        }

        private boolean stderrIsSet() {
            return (initBits & INIT_BIT_STDERR) == 0;
        }

        private static void checkNotIsSet(boolean isSet, String name) {
            if (isSet) throw new IllegalStateException(
                    "Builder of ExecResult is strict, attribute is already set: ".concat(name));
        }

        private void checkRequiredAttributes() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if (!exitCodeIsSet()) attributes.add("exitCode");
            if (!stdoutIsSet()) attributes.add("stdout");
            if (!stderrIsSet()) attributes.add("stderr");
            return "Cannot build ExecResult, some of required attributes are not set " + attributes;
        }
    }
}
