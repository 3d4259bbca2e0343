/*
 * Holds string keys, each computed by StringCodec.encode when its enclosing interface is
 * initialized. The keys are grouped into eight nested interfaces, and seven of them contain one
 * further Sub interface. Interface fields are implicitly public static final. Because encode is a
 * method call, the values are not compile-time constants, so users read them from the interface at
 * run time and never get them inlined. Reading any field of one interface runs all of that
 * interface's encode calls, but not those of interfaces nested in it, since each nested interface
 * is initialized separately. Same-named keys such as KEY_ONE in different groups are distinct
 * fields reached by qualified name, for example LookupKeys2.GroupOne.GroupOneSub.KEY_ONE.
 */
package unnamed;

public interface LookupKeys2 {
    /**
     * These are the top-level keys. Inside a nested group, the simple name KEY_ONE means that
     * group's own field, so this one needs the LookupKeys2 prefix there.
     */
    public static final String KEY_ONE = StringCodec.encode("");
    public static final String KEY_TWO = StringCodec.encode("");
    public static final String KEY_THREE = StringCodec.encode("");

    /**
     * A group's own key sits beside its Sub interface; reading GroupOne.KEY_ONE initializes
     * GroupOne without running GroupOneSub's encode calls.
     */
    public interface GroupOne {
        public static final String KEY_ONE = StringCodec.encode("");

        /**
         * If StringCodec.encode throws while an interface is initialized, the access fails with
         * ExceptionInInitializerError, and later accesses to that interface fail with
         * NoClassDefFoundError.
         */
        public interface GroupOneSub {
            public static final String KEY_ONE = StringCodec.encode("");
            public static final String KEY_TWO = StringCodec.encode("");
        }
    }

    public interface GroupTwo {
        public static final String KEY_ONE = StringCodec.encode("");

        /**
         * GroupTwoSub's three keys are all computed on the first access to any one of them.
         */
        public interface GroupTwoSub {
            public static final String KEY_ONE = StringCodec.encode("");
            public static final String KEY_TWO = StringCodec.encode("");
            public static final String KEY_THREE = StringCodec.encode("");
        }
    }

    public interface GroupThree {
        public static final String KEY_ONE = StringCodec.encode("");

        public interface GroupThreeSub {
            public static final String KEY_ONE = StringCodec.encode("");
            public static final String KEY_TWO = StringCodec.encode("");
            public static final String KEY_THREE = StringCodec.encode("");
        }
    }

    public interface GroupFour {
        public static final String KEY_ONE = StringCodec.encode("");

        /**
         * GroupFourSub holds eight keys, computed as one batch the first time any of them is read.
         */
        public interface GroupFourSub {
            public static final String KEY_ONE = StringCodec.encode("");
            public static final String KEY_TWO = StringCodec.encode("");
            public static final String KEY_THREE = StringCodec.encode("");
            public static final String KEY_FOUR = StringCodec.encode("");
            public static final String KEY_FIVE = StringCodec.encode("");
            public static final String KEY_SIX = StringCodec.encode("");
            public static final String KEY_SEVEN = StringCodec.encode("");
            public static final String KEY_EIGHT = StringCodec.encode("");
        }
    }

    public interface GroupFive {
        public static final String KEY_ONE = StringCodec.encode("");

        /**
         * GroupFiveSub has a single key, so reading it triggers just one encode call.
         */
        public interface GroupFiveSub {
            public static final String KEY_ONE = StringCodec.encode("");
        }
    }

    public interface GroupSix {
        public static final String KEY_ONE = StringCodec.encode("");

        /**
         * GroupSixSub holds 54 keys, KEY_ONE through KEY_FIFTY_FOUR, and all of them are encoded
         * together on the first access to any one.
         */
        public interface GroupSixSub {
            public static final String KEY_ONE = StringCodec.encode("");
            public static final String KEY_TWO = StringCodec.encode("");
            public static final String KEY_THREE = StringCodec.encode("");
            public static final String KEY_FOUR = StringCodec.encode("");
            public static final String KEY_FIVE = StringCodec.encode("");
            public static final String KEY_SIX = StringCodec.encode("");
            public static final String KEY_SEVEN = StringCodec.encode("");
            public static final String KEY_EIGHT = StringCodec.encode("");
            public static final String KEY_NINE = StringCodec.encode("");
            public static final String KEY_TEN = StringCodec.encode("");
            public static final String KEY_ELEVEN = StringCodec.encode("");
            public static final String KEY_TWELVE = StringCodec.encode("");
            public static final String KEY_THIRTEEN = StringCodec.encode("");
            public static final String KEY_FOURTEEN = StringCodec.encode("");
            public static final String KEY_FIFTEEN = StringCodec.encode("");
            public static final String KEY_SIXTEEN = StringCodec.encode("");
            public static final String KEY_SEVENTEEN = StringCodec.encode("");
            public static final String KEY_EIGHTEEN = StringCodec.encode("");
            public static final String KEY_NINETEEN = StringCodec.encode("");
            public static final String KEY_TWENTY = StringCodec.encode("");
            public static final String KEY_TWENTY_ONE = StringCodec.encode("");
            public static final String KEY_TWENTY_TWO = StringCodec.encode("");
            public static final String KEY_TWENTY_THREE = StringCodec.encode("");
            public static final String KEY_TWENTY_FOUR = StringCodec.encode("");
            public static final String KEY_TWENTY_FIVE = StringCodec.encode("");
            public static final String KEY_TWENTY_SIX = StringCodec.encode("");
            public static final String KEY_TWENTY_SEVEN = StringCodec.encode("");
            public static final String KEY_TWENTY_EIGHT = StringCodec.encode("");
            public static final String KEY_TWENTY_NINE = StringCodec.encode("");
            public static final String KEY_THIRTY = StringCodec.encode("");
            public static final String KEY_THIRTY_ONE = StringCodec.encode("");
            public static final String KEY_THIRTY_TWO = StringCodec.encode("");
            public static final String KEY_THIRTY_THREE = StringCodec.encode("");
            public static final String KEY_THIRTY_FOUR = StringCodec.encode("");
            public static final String KEY_THIRTY_FIVE = StringCodec.encode("");
            public static final String KEY_THIRTY_SIX = StringCodec.encode("");
            public static final String KEY_THIRTY_SEVEN = StringCodec.encode("");
            public static final String KEY_THIRTY_EIGHT = StringCodec.encode("");
            public static final String KEY_THIRTY_NINE = StringCodec.encode("");
            public static final String KEY_FORTY = StringCodec.encode("");
            public static final String KEY_FORTY_ONE = StringCodec.encode("");
            public static final String KEY_FORTY_TWO = StringCodec.encode("");
            public static final String KEY_FORTY_THREE = StringCodec.encode("");
            public static final String KEY_FORTY_FOUR = StringCodec.encode("");
            public static final String KEY_FORTY_FIVE = StringCodec.encode("");
            public static final String KEY_FORTY_SIX = StringCodec.encode("");
            public static final String KEY_FORTY_SEVEN = StringCodec.encode("");
            public static final String KEY_FORTY_EIGHT = StringCodec.encode("");
            public static final String KEY_FORTY_NINE = StringCodec.encode("");
            public static final String KEY_FIFTY = StringCodec.encode("");
            public static final String KEY_FIFTY_ONE = StringCodec.encode("");
            public static final String KEY_FIFTY_TWO = StringCodec.encode("");
            public static final String KEY_FIFTY_THREE = StringCodec.encode("");
            public static final String KEY_FIFTY_FOUR = StringCodec.encode("");
        }
    }

    public interface GroupSeven {
        public static final String KEY_ONE = StringCodec.encode("");

        /**
         * GroupSevenSub's four keys are initialized independently of GroupSeven.KEY_ONE.
         */
        public interface GroupSevenSub {
            public static final String KEY_ONE = StringCodec.encode("");
            public static final String KEY_TWO = StringCodec.encode("");
            public static final String KEY_THREE = StringCodec.encode("");
            public static final String KEY_FOUR = StringCodec.encode("");
        }
    }

    /**
     * GroupEight has three keys directly and, unlike the other groups, no Sub interface.
     */
    public interface GroupEight {
        public static final String KEY_ONE = StringCodec.encode("");
        public static final String KEY_TWO = StringCodec.encode("");
        public static final String KEY_THREE = StringCodec.encode("");
    }
}
