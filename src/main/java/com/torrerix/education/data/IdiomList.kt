/*
 * Serializable ArrayList of IdiomListData entries, holding a whole list as one object.
 */
package com.torrerix.education.data

import java.io.Serializable

class IdiomList : ArrayList<IdiomListData>(), Serializable
