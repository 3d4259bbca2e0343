/*
 * Declares an open PolygonShape subclass whose constructor argument is fixed at 360.
 */
package unnamed

open class FullCircleRotation : PolygonShape(360)
