/*
 * Same shape as ACommonData: serialisable, with only the inherited style fields.
 */
package com.torrerix.component.data

import java.io.Serializable

class ACommonData2 : BaseJsonViewData(), Serializable
