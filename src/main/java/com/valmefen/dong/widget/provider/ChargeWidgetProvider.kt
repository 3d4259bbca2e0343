/*
 * Charge widget receiver; updates come from LingDongBaseWidgetProvider by class name.
 */
package com.valmefen.dong.widget.provider

class ChargeWidgetProvider : LingDongBaseWidgetProvider()
