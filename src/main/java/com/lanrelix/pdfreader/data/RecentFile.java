package com.lanrelix.pdfreader.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Hashing;
import unnamed.StringFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a PDF document that has been opened or pinned by the user.
 *
 * @param uri The content URI or file path of the PDF.
 * @param fileName The human-readable name of the file.
 * @param pageCount Total number of pages in the document.
 * @param fileSize The size of the file in bytes.
 * @param originalUri The original URI of the file.
 * @param lastOpened Time of the last access to the file.
 * @param dateAdded Time when the file was added.
 * @param isPinned Whether the file is pinned.
 * @param pinnedAt Time when the file was pinned.
 */
public final class RecentFile {
    public final String fileName;
    public final int pageCount;
    public final long fileSize;
    public final String originalUri;
    public final long lastOpened;
    public final long dateAdded;
    public final boolean isPinned;
    public final Long pinnedAt;
    /**
     * Private and read through getUri, unlike the other fields.
     */
    private final String uri;

    /**
     * @param uri The content URI or file path of the PDF.
     * @param fileName The human-readable name of the file.
     * @param pageCount Total number of pages in the document.
     * @param fileSize The size of the file in bytes.
     * @param originalUri The original URI of the file.
     * @param lastOpened Time of the last access to the file.
     * @param dateAdded Time when the file was added.
     * @param isPinned Whether the file is pinned.
     * @param pinnedAt Time when the file was pinned.
     */
    public RecentFile(
            @NonNull String uri,
            @NonNull String fileName,
            int pageCount,
            long fileSize,
            @Nullable String originalUri,
            long lastOpened,
            long dateAdded,
            boolean isPinned,
            @Nullable Long pinnedAt) {
        this.uri = uri;
        this.fileName = fileName;
        this.pageCount = pageCount;
        this.fileSize = fileSize;
        this.originalUri = originalUri;
        this.lastOpened = lastOpened;
        this.dateAdded = dateAdded;
        this.isPinned = isPinned;
        this.pinnedAt = pinnedAt;
    }

    @NonNull
    public final String getUri() {
        return uri;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Every field takes part, so two entries for the same uri that differ only in lastOpened
        // or pinning are not equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentFile)) {
            return false;
        }
        RecentFile file = (RecentFile) other;
        if (!Intrinsics.areEqual(uri, file.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, file.fileName)) {
            return false;
        }
        if (pageCount != file.pageCount) {
            return false;
        }
        if (fileSize != file.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(originalUri, file.originalUri)) {
            return false;
        }
        if (lastOpened != file.lastOpened) {
            return false;
        }
        if (dateAdded != file.dateAdded) {
            return false;
        }
        if (isPinned != file.isPinned) {
            return false;
        }
        if (!Intrinsics.areEqual(pinnedAt, file.pinnedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uri and fileName are dereferenced directly, so a null in either throws
        // NullPointerException.
        int result = uri.hashCode();
        // Each field is folded in with multiplier 31. For example, uri hash 1 and fileName hash 2
        // give (1*31 + 2)*31 = 1023.
        result = (result * 31 + fileName.hashCode()) * 31;
        result = StringFormat.combineLong(Hashing.combineInt(pageCount, result, 31), 31, fileSize);

        // A null originalUri contributes 0 instead of failing.
        result = (result + (originalUri == null ? 0 : originalUri.hashCode())) * 31;
        result = StringFormat.combineLong(result, 31, lastOpened);
        result = StringFormat.combineLong(result, 31, dateAdded);
        result = StringFormat.combineBoolean(result, 31, isPinned);

        // The last field is added without a further multiply. A null pinnedAt adds 0.
        result += (pinnedAt != null ? pinnedAt.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // Fields are printed in constructor order, as RecentFile(uri=…, fileName=…, …).
        String uri = this.uri;
        StringBuilder sb = new StringBuilder();
        sb.append("RecentFile(uri=").append(uri);

        sb.append(", fileName=").append(fileName);
        sb.append(", pageCount=").append(pageCount);
        sb.append(", fileSize=").append(fileSize);
        sb.append(", originalUri=").append(originalUri);
        sb.append(", lastOpened=").append(lastOpened);
        Hashing.appendWithLong(sb, ", dateAdded=", dateAdded, ", isPinned=");
        sb.append(isPinned).append(", pinnedAt=").append(pinnedAt).append(")");
        return sb.toString();
    }
}
