/*
 * Serializable ArrayList of PoemsDataItem, holding a whole poem collection as one object.
 */
package com.torrerix.education.data

import java.io.Serializable

class PoemsData : ArrayList<PoemsDataItem>(), Serializable
