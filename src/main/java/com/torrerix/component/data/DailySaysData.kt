/*
 * An empty serialisable type that carries no fields of its own.
 */
package com.torrerix.component.data

import java.io.Serializable

class DailySaysData : Serializable
