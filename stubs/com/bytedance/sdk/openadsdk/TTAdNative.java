package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's ad loader handle (not served).
 */
public interface TTAdNative {
}
