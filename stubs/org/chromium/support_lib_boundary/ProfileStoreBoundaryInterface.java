package org.chromium.support_lib_boundary;

/** Stand-in for the WebView support library's boundary interface ProfileStoreBoundaryInterface (only its type is named). */
public interface ProfileStoreBoundaryInterface {
}
