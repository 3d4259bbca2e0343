/*
 * A serializable ArrayList of DynastyIdiomDataItem, so the whole list serializes as one object.
 */
package com.torrerix.education.data

import java.io.Serializable

class DynastyIdiomData : ArrayList<DynastyIdiomDataItem>(), Serializable
