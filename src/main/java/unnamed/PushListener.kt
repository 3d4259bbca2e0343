/*
 * Declares no members of its own and only extends ExtraLoaderData.
 */
package unnamed

interface PushListener : ExtraLoaderData {
}
