/*
 * Gathers shared values into nested interfaces and two nested classes, so callers read them by
 * qualified name, such as Constants.Group8.FIELD_3, without creating any object. The int fields
 * are compile-time constants. Every string field is filled in by a helper call when its enclosing
 * type is initialized, and FILE_SEPARATOR comes from the platform at runtime. No member holds
 * mutable state, and no call order is required. Each nested type initializes on its own the first
 * time one of its non-constant fields is read.
 */
package unnamed;

import java.io.File;

public interface Constants {
	/**
	 * Because the value comes from a method call, it is not a compile-time constant. It is
	 * computed when Constants initializes, and it cannot serve as a case label in a switch. If the
	 * helper throws, the first access fails with ExceptionInInitializerError and later accesses
	 * fail with NoClassDefFoundError.
	 */
	String EMPTY_1 = StringCodec.encode("");
	/**
	 * A nested interface is implicitly public and static, and its fields are public static final.
	 * Its string fields run their helper calls only when one of them is first read, independently
	 * of the outer interface's initialization.
	 */
	interface Group1 {
		String STRING_1 = StringCodec.encode("");
		String STRING_2 = StringCodec.encode("");
	}
	String EMPTY_2 = StringCodec.encode("");
	interface Group2 {
		/**
		 * Int constants like these are inlined into calling code at compile time, so changing a
		 * value here does not reach already-compiled callers until they are rebuilt.
		 */
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
	}
	/**
	 * File.separator is the platform's name separator, "/" on Unix-like systems and "\" on
	 * Windows. It is read at runtime rather than folded in, so callers get the value of whichever
	 * platform they run on.
	 */
	String FILE_SEPARATOR = File.separator;
	interface Group3 {
		String STRING_1 = StringCodec.encode("");
		String STRING_2 = StringCodec.encode("");
	}
	interface Group4 {
		int FIELD_1 = 1;
		int FIELD_2 = 2;
	}
	interface Group5 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
	}
	interface Group6 {
		int FIELD_1 = 1;
	}
	interface Group7 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
	}
	interface Group8 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 3;
		int FIELD_4 = 9;
		int FIELD_5 = 2;
		int FIELD_6 = 4;
		int FIELD_7 = 5;
	}
	interface Group9 {
		int FIELD_1 = 1;
		int FIELD_2 = 12;
		int FIELD_3 = 3;
		int FIELD_4 = 2;
		int FIELD_5 = 4;
		int FIELD_6 = 8;
	}
	interface Group10 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 3;
		int FIELD_4 = 12;
		int FIELD_5 = 2;
		int FIELD_6 = 4;
		int FIELD_7 = 5;
	}
	interface Group11 {
		int FIELD_1 = 1;
		int FIELD_2 = 10;
		int FIELD_3 = 3;
		int FIELD_4 = 8;
		int FIELD_5 = 2;
		int FIELD_6 = 4;
		int FIELD_7 = 9;
	}
	interface Group12 {
		int FIELD_1 = 1;
		int FIELD_2 = 4;
		int FIELD_3 = 2;
	}
	interface Group13 {
		int FIELD_1 = 1;
		int FIELD_2 = 12;
		int FIELD_3 = 4;
		int FIELD_4 = 2;
		int FIELD_5 = 8;
		int FIELD_6 = 9;
	}
	interface Group14 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 5;
		int FIELD_4 = 3;
		/**
		 * This is the only negative value in any group, so code that uses these numbers as array
		 * indexes or assumes they are positive must handle -1 separately.
		 */
		@Deprecated
		int FIELD_5 = -1;
		int FIELD_6 = 2;
		int FIELD_7 = 4;
	}
	interface Group15 {
		int FIELD_1 = 1;
		int FIELD_2 = 9;
		int FIELD_3 = 4;
		int FIELD_4 = 12;
		int FIELD_5 = 2;
		int FIELD_6 = 5;
		int FIELD_7 = 8;
	}
	interface Group16 {
		int FIELD_1 = 1;
		int FIELD_2 = 8;
		int FIELD_3 = 6;
	}
	interface Group17 {
		int FIELD_1 = 1;
		int FIELD_2 = 4;
		int FIELD_3 = 2;
	}
	interface Group18 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 3;
		int FIELD_4 = 7;
		int FIELD_5 = 2;
		int FIELD_6 = 4;
		int FIELD_7 = 5;
	}
	interface Group19 {
		String STRING_1 = StringCodec.encode("");
		String STRING_2 = StringCodec.encode("");
		String STRING_3 = StringCodec.encode("");
		String STRING_4 = StringCodec.encode("");
	}
	interface Group20 {
		String STRING_1 = StringCodec.encode("");
		String STRING_2 = StringCodec.encode("");
		String STRING_3 = StringCodec.encode("");
	}
	interface Group21 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
		int FIELD_4 = 4;
	}
	interface Group22 {
		/**
		 * This is the only group that starts at 0 rather than 1, so a check such as value > 0
		 * would exclude FIELD_1 here.
		 */
		int FIELD_1 = 0;
		int FIELD_2 = 1;
	}
	interface Group23 {
		int FIELD_1 = 1;
		int FIELD_2 = 8;
		int FIELD_3 = 4;
		int FIELD_4 = 3;
		int FIELD_5 = 5;
		int FIELD_6 = 6;
	}
	interface Group24 {
		int FIELD_1 = 1;
	}
	interface Group25 {
		int FIELD_1 = 1;
	}
	interface Group26 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
		int FIELD_4 = 4;
	}
	interface Group27 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 3;
		int FIELD_4 = 7;
		int FIELD_5 = 2;
		int FIELD_6 = 4;
		int FIELD_7 = 5;
	}
	interface Group28 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
		int FIELD_4 = 4;
	}
	interface Group29 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 3;
		int FIELD_4 = 2;
		int FIELD_5 = 4;
		int FIELD_6 = 5;
	}
	interface Group30 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
		int FIELD_4 = 4;
	}
	/**
	 * Twelve fields span 1 to 13 with 8 unused, so the largest value, not the field count, bounds
	 * any lookup table built from them.
	 */
	interface Group31 {
		int FIELD_1 = 1;
		int FIELD_2 = 12;
		int FIELD_3 = 6;
		int FIELD_4 = 13;
		int FIELD_5 = 11;
		int FIELD_6 = 3;
		int FIELD_7 = 7;
		int FIELD_8 = 2;
		int FIELD_9 = 4;
		int FIELD_10 = 5;
		int FIELD_11 = 9;
		int FIELD_12 = 10;
	}
	interface Group32 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
	}
	interface Group33 {
		int FIELD_1 = 1;
		int FIELD_2 = 7;
		int FIELD_3 = 3;
		int FIELD_4 = 6;
		int FIELD_5 = 2;
		int FIELD_6 = 4;
		int FIELD_7 = 5;
	}
	interface Group34 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 3;
		int FIELD_4 = 2;
		int FIELD_5 = 4;
		int FIELD_6 = 5;
	}
	interface Group35 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 3;
		int FIELD_4 = 2;
		int FIELD_5 = 4;
		int FIELD_6 = 5;
	}
	interface Group36 {
		int FIELD_1 = 1;
		int FIELD_2 = 6;
		int FIELD_3 = 3;
		int FIELD_4 = 2;
		int FIELD_5 = 4;
		int FIELD_6 = 5;
	}
	interface Group37 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
	}
	interface Group38 {
		int FIELD_1 = 1;
		int FIELD_2 = 2;
	}
	interface Group39 {
		int FIELD_1 = 1;
		int FIELD_2 = 3;
		int FIELD_3 = 2;
		int FIELD_4 = 4;
		int FIELD_5 = 5;
	}
	interface Group40 {
		int FIELD_1 = 1;
		int FIELD_2 = 10;
		int FIELD_3 = 5;
		int FIELD_4 = 11;
		int FIELD_5 = 9;
		@Deprecated
		int FIELD_6 = 3;
		int FIELD_7 = 6;
		int FIELD_8 = 2;
		int FIELD_9 = 4;
		/**
		 * This shares the value 5 with FIELD_3, so a comparison against 5 matches both, and a
		 * switch cannot list them as separate cases.
		 */
		@Deprecated
		int FIELD_10 = 5;
		@Deprecated
		int FIELD_11 = 7;
		int FIELD_12 = 8;
	}
	/**
	 * This group starts at 2, and no field equals 1. FIELD_9 and FIELD_10 are deprecated, so uses
	 * outside this interface draw a compiler warning.
	 */
	interface Group41 {
		int FIELD_1 = 2;
		int FIELD_2 = 12;
		int FIELD_3 = 6;
		int FIELD_4 = 15;
		int FIELD_5 = 14;
		int FIELD_6 = 18;
		int FIELD_7 = 13;
		int FIELD_8 = 11;
		@Deprecated
		int FIELD_9 = 9;
		@Deprecated
		int FIELD_10 = 7;
		int FIELD_11 = 3;
		int FIELD_12 = 4;
		int FIELD_13 = 5;
		int FIELD_14 = 8;
		int FIELD_15 = 10;
	}
	/**
	 * Nineteen fields reach a maximum of 29, so an array indexed by these values needs length 30.
	 * Sizing it by field count (19) would throw ArrayIndexOutOfBoundsException for FIELD_12.
	 */
	interface Group42 {
		int FIELD_1 = 1;
		int FIELD_2 = 16;
		int FIELD_3 = 7;
		int FIELD_4 = 21;
		int FIELD_5 = 20;
		int FIELD_6 = 26;
		int FIELD_7 = 25;
		int FIELD_8 = 23;
		int FIELD_9 = 17;
		int FIELD_10 = 15;
		int FIELD_11 = 27;
		int FIELD_12 = 29;
		int FIELD_13 = 4;
		int FIELD_14 = 22;
		int FIELD_15 = 2;
		int FIELD_16 = 5;
		int FIELD_17 = 6;
		int FIELD_18 = 8;
		int FIELD_19 = 12;
	}
	/**
	 * The lowest value here is 3. Values 4 and 14 through 21 go unused, while FIELD_3 and FIELD_4
	 * take 22 and 23.
	 */
	interface Group43 {
		int FIELD_1 = 3;
		int FIELD_2 = 13;
		int FIELD_3 = 22;
		int FIELD_4 = 23;
		int FIELD_5 = 12;
		int FIELD_6 = 6;
		int FIELD_7 = 9;
		int FIELD_8 = 5;
		int FIELD_9 = 7;
		int FIELD_10 = 8;
		int FIELD_11 = 10;
		int FIELD_12 = 11;
	}
	/**
	 * The first read of any one of these twenty-seven fields initializes the interface, which runs
	 * all twenty-seven helper calls in declaration order.
	 */
	interface Group44 {
		String STRING_1 = StringCodec.encode("");
		String STRING_2 = StringCodec.encode("");
		@Deprecated
		String STRING_3 = StringCodec.encode("");
		String STRING_4 = StringCodec.encode("");
		String STRING_5 = StringCodec.encode("");
		String STRING_6 = StringCodec.encode("");
		String STRING_7 = StringCodec.encode("");
		String STRING_8 = StringCodec.encode("");
		String STRING_9 = StringCodec.encode("");
		String STRING_10 = StringCodec.encode("");
		String STRING_11 = StringCodec.encode("");
		String STRING_12 = StringCodec.encode("");
		String STRING_13 = StringCodec.encode("");
		String STRING_14 = StringCodec.encode("");
		String STRING_15 = StringCodec.encode("");
		String STRING_16 = StringCodec.encode("");
		String STRING_17 = StringCodec.encode("");
		String STRING_18 = StringCodec.encode("");
		String STRING_19 = StringCodec.encode("");
		String STRING_20 = StringCodec.encode("");
		String STRING_21 = StringCodec.encode("");
		String STRING_22 = StringCodec.encode("");
		String STRING_23 = StringCodec.encode("");
		String STRING_24 = StringCodec.encode("");
		String STRING_25 = StringCodec.encode("");
		String STRING_26 = StringCodec.encode("");
		String STRING_27 = StringCodec.encode("");
	}
	interface Group45 {
		String STRING_1 = StringCodec.encode("");
		String STRING_2 = StringCodec.encode("");
	}
	interface Group46 {
		String STRING_1 = StringCodec.encode("");
		String STRING_2 = StringCodec.encode("");
	}
	interface Group47 {
		String STRING_1 = StringCodec.encode("");
		String STRING_2 = StringCodec.encode("");
		String STRING_3 = StringCodec.encode("");
		String STRING_4 = StringCodec.encode("");
		String STRING_5 = StringCodec.encode("");
		String STRING_6 = StringCodec.encode("");
		String STRING_7 = StringCodec.encode("");
		String STRING_8 = StringCodec.encode("");
		String STRING_9 = StringCodec.encode("");
		String STRING_10 = StringCodec.encode("");
		String STRING_11 = StringCodec.encode("");
		String STRING_12 = StringCodec.encode("");
		String STRING_13 = StringCodec.encode("");
		String STRING_14 = StringCodec.encode("");
		String STRING_15 = StringCodec.encode("");
		String STRING_16 = StringCodec.encode("");
		String STRING_17 = StringCodec.encode("");
		String STRING_18 = StringCodec.encode("");
	}
	/**
	 * A class nested in an interface is implicitly public and static. Its fields are filled by
	 * StringDecoder.decode rather than the StringCodec.encode used above, so that helper must load
	 * for this class to initialize.
	 */
	final class EventNames {
		public static final String APP_START = StringDecoder.decode("");
		public static final String APP_END = StringDecoder.decode("");
		public static final String PAGE_VIEW = StringDecoder.decode("");
		public static final String CLICK = StringDecoder.decode("");
		public static final String PUSH = StringDecoder.decode("");
		public static final String LOGIN = StringDecoder.decode("");
		public static final String PURCHASE = StringDecoder.decode("");
	}
	/**
	 * This class initializes separately from EventNames, so a failure in one class's decode calls
	 * does not stop the other from loading.
	 */
	final class ActionNames {
		public static final String OPEN_ACTION = StringDecoder.decode("");
		public static final String RESUME_ACTION = StringDecoder.decode("");
		public static final String CLOSE_ACTION = StringDecoder.decode("");
	}
}
