/*
 * Holds fifteen constants, each computed once by StringCodec.encode when the interface
 * initializes.
 */
package unnamed;

public interface EncodedStringTable {
	/**
	 * Interface fields are implicitly public, static and final, so implementers share them and
	 * none can be reassigned.
	 */
	String string1 = StringCodec.encode("");
	String string2 = StringCodec.encode("");
	String string3 = StringCodec.encode("");
	String string4 = StringCodec.encode("");
	String string5 = StringCodec.encode("");
	String string6 = StringCodec.encode("");
	String string7 = StringCodec.encode("");
	String string8 = StringCodec.encode("");
	String string9 = StringCodec.encode("");
	String string10 = StringCodec.encode("");
	String string11 = StringCodec.encode("");
	String string12 = StringCodec.encode("");
	String string13 = StringCodec.encode("");
	String string14 = StringCodec.encode("");
	String string15 = StringCodec.encode("");
}
