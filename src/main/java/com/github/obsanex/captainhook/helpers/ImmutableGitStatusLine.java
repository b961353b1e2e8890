package com.github.obsanex.captainhook.helpers;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

@Generated(from = "GitHelper.GitStatusLine", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
public final class ImmutableGitStatusLine extends GitHelper.GitStatusLine {
    private final String gitStatusShortOutputLine;
    private final transient char indexStatus;
    private final transient char workingTreeStatus;
    private final transient Path relativePath;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private ImmutableGitStatusLine(String gitStatusShortOutputLine) {
        this.gitStatusShortOutputLine = Objects.requireNonNull(gitStatusShortOutputLine, "gitStatusShortOutputLine");
        this.indexStatus = this.initShim.getIndexStatus();
        this.workingTreeStatus = this.initShim.getWorkingTreeStatus();
        this.relativePath = this.initShim.getRelativePath();
        this.initShim = null;
    }

    private ImmutableGitStatusLine(
            ImmutableGitStatusLine original,
            String gitStatusShortOutputLine) {
        this.gitStatusShortOutputLine = gitStatusShortOutputLine;
        this.indexStatus = this.initShim.getIndexStatus();
        this.workingTreeStatus = this.initShim.getWorkingTreeStatus();
        this.relativePath = this.initShim.getRelativePath();
        this.initShim = null;
    }

    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "GitHelper.GitStatusLine", generator = "Immutables")
    private final class InitShim {
        private byte indexStatusBuildStage = STAGE_UNINITIALIZED;
        private char indexStatus;

        char getIndexStatus() {
            if (indexStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (indexStatusBuildStage == STAGE_UNINITIALIZED) {
                indexStatusBuildStage = STAGE_INITIALIZING;
                this.indexStatus = ImmutableGitStatusLine.super.getIndexStatus();
                indexStatusBuildStage = STAGE_INITIALIZED;
            }
            return this.indexStatus;
        }

        private byte workingTreeStatusBuildStage = STAGE_UNINITIALIZED;
        private char workingTreeStatus;

        char getWorkingTreeStatus() {
            if (workingTreeStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (workingTreeStatusBuildStage == STAGE_UNINITIALIZED) {
                workingTreeStatusBuildStage = STAGE_INITIALIZING;
                this.workingTreeStatus = ImmutableGitStatusLine.super.getWorkingTreeStatus();
                workingTreeStatusBuildStage = STAGE_INITIALIZED;
            }
            return this.workingTreeStatus;
        }

        private byte relativePathBuildStage = STAGE_UNINITIALIZED;
        private Path relativePath;

        Path getRelativePath() {
            if (relativePathBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (relativePathBuildStage == STAGE_UNINITIALIZED) {
                relativePathBuildStage = STAGE_INITIALIZING;
                this.relativePath = Objects.requireNonNull(ImmutableGitStatusLine.super.getRelativePath(), "relativePath");
                relativePathBuildStage = STAGE_INITIALIZED;
            }
            return this.relativePath;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (indexStatusBuildStage == STAGE_INITIALIZING) attributes.add("indexStatus");
            if (workingTreeStatusBuildStage == STAGE_INITIALIZING) attributes.add("workingTreeStatus");
            if (relativePathBuildStage == STAGE_INITIALIZING) attributes.add("relativePath");
            return "Cannot build GitStatusLine, attribute initializers form cycle " + attributes;
        }
    }

    @Override
    String getGitStatusShortOutputLine() {
        return gitStatusShortOutputLine;
    }

    @Override
    public char getIndexStatus() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getIndexStatus()
                : this.indexStatus;
    }

    @Override
    public char getWorkingTreeStatus() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getWorkingTreeStatus()
                : this.workingTreeStatus;
    }

    @Override
    public Path getRelativePath() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getRelativePath()
                : this.relativePath;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GitHelper.GitStatusLine#getGitStatusShortOutputLine() gitStatusShortOutputLine} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for gitStatusShortOutputLine
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGitStatusLine withGitStatusShortOutputLine(String value) {
        String newValue = Objects.requireNonNull(value, "gitStatusShortOutputLine");
        if (this.gitStatusShortOutputLine.equals(newValue)) return this;
        return new ImmutableGitStatusLine(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGitStatusLine} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGitStatusLine
                && equalTo((ImmutableGitStatusLine) another);
    }

    private boolean equalTo(ImmutableGitStatusLine another) {
        return indexStatus == another.indexStatus
                && workingTreeStatus == another.workingTreeStatus
                && relativePath.equals(another.relativePath);
    }

    /**
     * Computes a hash code from attributes: {@code indexStatus}, {@code workingTreeStatus}, {@code relativePath}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Character.hashCode(indexStatus);
        h += (h << 5) + Character.hashCode(workingTreeStatus);
        h += (h << 5) + relativePath.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GitStatusLine} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GitStatusLine{"
                + "indexStatus=" + indexStatus
                + ", workingTreeStatus=" + workingTreeStatus
                + ", relativePath=" + relativePath
                + "}";
    }

    /**
     * Construct a new immutable {@code GitStatusLine} instance.
     * @param gitStatusShortOutputLine The value for the {@code gitStatusShortOutputLine} attribute
     * @return An immutable GitStatusLine instance
     */
    public static ImmutableGitStatusLine of(String gitStatusShortOutputLine) {
        return new ImmutableGitStatusLine(gitStatusShortOutputLine);
    }

    /**
     * Creates an immutable copy of a {@link GitHelper.GitStatusLine} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GitStatusLine instance
     */
    public static ImmutableGitStatusLine copyOf(GitHelper.GitStatusLine instance) {
        if (instance instanceof ImmutableGitStatusLine) {
            return (ImmutableGitStatusLine) instance;
        }
        return ImmutableGitStatusLine.of(instance.getGitStatusShortOutputLine());
    }
}
