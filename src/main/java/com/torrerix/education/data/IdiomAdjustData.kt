/*
 * A serializable ArrayList of IdiomStoreData, so the whole list serializes as one object.
 */
package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData
import java.io.Serializable

class IdiomAdjustData : ArrayList<IdiomStoreData>(), Serializable
