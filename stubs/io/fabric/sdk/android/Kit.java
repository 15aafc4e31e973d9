// Stand-in for Fabric's Kit (the crash-reporting SDK is not served): a part that Fabric.with starts.
package io.fabric.sdk.android;

/**
 * Lacks Fabric's getVersion and getIdentifier.
 */
public abstract class Kit {
}
