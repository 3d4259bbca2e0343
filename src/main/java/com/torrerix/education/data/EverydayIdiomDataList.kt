/*
 * A serializable ArrayList of EverydayIdiomData, so the whole list serializes as one object.
 */
package com.torrerix.education.data

import java.io.Serializable

class EverydayIdiomDataList : ArrayList<EverydayIdiomData>(), Serializable
