/*
 * Holds a false constant and two strings built by StringCodec.encode when the class initializes.
 */
package com.sigmob.sdk;

import unnamed.StringCodec;

public final class a_2 {
	public static final boolean a = false;
	public static final String b = StringCodec.encode("");
	public static final String c = StringCodec.encode("");
}
