package org.chromium.support_lib_boundary;

/** Stand-in for the WebView support library's boundary interface StaticsBoundaryInterface (only its type is named). */
public interface StaticsBoundaryInterface {
}
