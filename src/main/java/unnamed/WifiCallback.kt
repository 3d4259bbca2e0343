/*
 * Declares a Wi-Fi callback type that adds no members to BaseCallback.
 */
package unnamed

interface WifiCallback : BaseCallback
