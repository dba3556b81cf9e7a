package org.chromium.support_lib_boundary;

/** Stand-in for the WebView support library's boundary interface WebViewProviderBoundaryInterface (only its type is named). */
public interface WebViewProviderBoundaryInterface {
}
