package com.github.obsanex.captainhook.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "ExecHelper.ExecRequest", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
public final class ImmutableExecRequest implements ExecHelper.ExecRequest {
    private final String executable;
    private final String[] args;
    private final String stdin;
    private ImmutableExecRequest(ImmutableExecRequest.Builder builder) {
        this.executable = builder.executable;
        this.args = builder.args;
        this.stdin = builder.stdinIsSet() ? builder.stdin : Objects.requireNonNull(ExecHelper.ExecRequest.super.getStdin(), "stdin");
    }

    private ImmutableExecRequest(String executable, String[] args, String stdin) {
        this.executable = executable;
        this.args = args;
        this.stdin = stdin;
    }

    /**
     * @return The value of the {@code executable} attribute
     */
    @Override
    public String getExecutable() {
        return executable;
    }

    /**
     * @return A cloned {@code args} array
     */
    @Override
    public String[] getArgs() {
        return args.clone();
    }

    /**
     * @return The value of the {@code stdin} attribute
     */
    @Override
    public String getStdin() {
        return stdin;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExecHelper.ExecRequest#getExecutable() executable} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for executable
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExecRequest withExecutable(String value) {
        String newValue = Objects.requireNonNull(value, "executable");
        if (this.executable.equals(newValue)) return this;
        return new ImmutableExecRequest(newValue, this.args, this.stdin);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link ExecHelper.ExecRequest#getArgs() args}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableExecRequest withArgs(String... elements) {
        String[] newValue = elements.clone();
        return new ImmutableExecRequest(this.executable, newValue, this.stdin);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExecHelper.ExecRequest#getStdin() stdin} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for stdin
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExecRequest withStdin(String value) {
        String newValue = Objects.requireNonNull(value, "stdin");
        if (this.stdin.equals(newValue)) return this;
        return new ImmutableExecRequest(this.executable, this.args, newValue);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableExecRequest
                && equalTo((ImmutableExecRequest) another);
    }

    private boolean equalTo(ImmutableExecRequest another) {
        return executable.equals(another.executable)
                && Arrays.equals(args, another.args)
                && stdin.equals(another.stdin);
    }

    /**
     * Computes a hash code from attributes: {@code executable}, {@code args}, {@code stdin}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + executable.hashCode();
        h += (h << 5) + Arrays.hashCode(args);
        h += (h << 5) + stdin.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ExecRequest} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ExecRequest{"
                + "executable=" + executable
                + ", args=" + Arrays.toString(args)
                + ", stdin=" + stdin
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link ExecHelper.ExecRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ExecRequest instance
     */
    public static ImmutableExecRequest copyOf(ExecHelper.ExecRequest instance) {
        if (instance instanceof ImmutableExecRequest) {
            return (ImmutableExecRequest) instance;
        }
        return ImmutableExecRequest.builder()
                .setExecutable(instance.getExecutable())
                .setArgs(instance.getArgs())
                .setStdin(instance.getStdin())
                .build();
    }

    /**
     * Creates a builder for {@link ExecHelper.ExecRequest ExecRequest}.
     * <pre>
     * ImmutableExecRequest.builder()
     *    .setExecutable(String) // required {@link ExecHelper.ExecRequest#getExecutable() executable}
     *    .setArgs(String[]) // required {@link ExecHelper.ExecRequest#getArgs() args}
     *    .setStdin(String) // optional {@link ExecHelper.ExecRequest#getStdin() stdin}
     *    .build();
     * </pre>
     * @return A new ExecRequest builder
     */
    public static ImmutableExecRequest.Builder builder() {
        return new ImmutableExecRequest.Builder();
    }

    /**
     * Builds instances of type {@link ExecHelper.ExecRequest ExecRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ExecHelper.ExecRequest", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_EXECUTABLE = 0x1L;
        private static final long INIT_BIT_ARGS = 0x2L;
        private static final long OPT_BIT_STDIN = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private @Nullable String executable;
        private @Nullable String[] args;
        private @Nullable String stdin;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link ExecHelper.ExecRequest#getExecutable() executable} attribute.
         * @param executable The value for executable 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableExecRequest.Builder setExecutable(String executable) {
            checkNotIsSet(executableIsSet(), "executable");
            this.executable = Objects.requireNonNull(executable, "executable");
            initBits &= ~INIT_BIT_EXECUTABLE;
            return this;
        }

        public final ImmutableExecRequest.Builder setArgs(String... args) {
            checkNotIsSet(argsIsSet(), "args");
            this.args = args.clone();
            initBits &= ~INIT_BIT_ARGS;
            return this;
        }

        /**
         * Initializes the value for the {@link ExecHelper.ExecRequest#getStdin() stdin} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExecHelper.ExecRequest#getStdin() stdin}.</em>
         * @param stdin The value for stdin
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableExecRequest.Builder setStdin(String stdin) {
            checkNotIsSet(stdinIsSet(), "stdin");
            this.stdin = Objects.requireNonNull(stdin, "stdin");
            optBits |= OPT_BIT_STDIN;
            return this;
        }

        /**
         * Builds a new {@link ExecHelper.ExecRequest ExecRequest}.
         * @return An immutable instance of ExecRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableExecRequest build() {
            checkRequiredAttributes();
            return new ImmutableExecRequest(this);
        }

        private boolean stdinIsSet() {
            return (optBits & OPT_BIT_STDIN) != 0;
        }

        private boolean executableIsSet() {
            return (initBits & INIT_BIT_EXECUTABLE) == 0;
        }

        private boolean argsIsSet() {
            return (initBits & INIT_BIT_ARGS) == 0;
        }

        private static void checkNotIsSet(boolean isSet, String name) {
            if (isSet) throw new IllegalStateException(
                    "Builder of ExecRequest is strict, attribute is already set: ".concat(name));
        }

        private void checkRequiredAttributes() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if (!executableIsSet()) attributes.add("executable");
            if (!argsIsSet()) attributes.add("args");
            return "Cannot build ExecRequest, some of required attributes are not set " + attributes;
        }
    }
}
