/*
 * Seventh common widget receiver; LingDongBaseWidgetProvider handles every update.
 */
package com.valmefen.dong.widget.provider

class CommonWidgetProviderSeven : LingDongBaseWidgetProvider()
