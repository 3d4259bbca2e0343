/*
 * A serializable ArrayList of ColumnIdiomItem, so the whole list serializes as one object.
 */
package com.torrerix.education.data

import java.io.Serializable

class ColumnIdiom : ArrayList<ColumnIdiomItem>(), Serializable
