/*
 * Works out once which ROM the device runs and caches the answer in three static fields.
 * isRomNamed probes a fixed sequence of system properties through readSystemProperty, falls back
 * to Build.DISPLAY and then to the upper-cased manufacturer, and compares the cached name with its
 * argument. The isRomType methods and the getters all go through isRomNamed, so the first call of
 * any of them triggers detection and later calls only read the cache.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    private static final int ROM_CODE_3 = 3;
    private static final int ROM_CODE_2 = 2;
    private static final int ROM_CODE_5 = 5;
    private static final int ROM_CODE_6 = 6;
    private static final int ROM_CODE_4 = 4;
    /**
     * Set together by isRomNamed; a non-null cachedRomName means detection has already run.
     */
    private static String cachedRomName;
    private static String cachedRomProperty;
    private static int cachedRomCode;
    public static final String ROM_KEY_0 = StringCodec.encode("");
    public static final String ROM_KEY_1 = StringCodec.encode("");
    public static final String ROM_KEY_2 = StringCodec.encode("");
    public static final String ROM_KEY_3 = StringCodec.encode("");
    public static final String ROM_KEY_4 = StringCodec.encode("");
    public static final String ROM_KEY_5 = StringCodec.encode("");
    public static final String ROM_KEY_6 = StringCodec.encode("");
    private static final String ROM_KEY_7 = StringCodec.encode("");
    private static final String ROM_KEY_8 = StringCodec.encode("");
    private static final String ROM_KEY_9 = StringCodec.encode("");
    private static final String ROM_KEY_10 = StringCodec.encode("");
    private static final String ROM_KEY_11 = StringCodec.encode("");

    /**
     * Probes ROM_KEY_7, ROM_KEY_8, ROM_KEY_9, ROM_KEY_11 and ROM_KEY_10 in that order, and the
     * first property with a non-empty value decides name and code; for example, if ROM_KEY_7
     * yields nothing but ROM_KEY_8 yields a line, the name becomes ROM_KEY_1 and the code 3.
     */
    public static boolean isRomNamed(String rom) {
        // Detection never repeats once a name is cached, even if the properties change later.
        if (cachedRomName != null) {
            return cachedRomName.equals(rom);
        } else {
            cachedRomProperty = readSystemProperty(ROM_KEY_7);
            if (!TextUtils.isEmpty(cachedRomProperty)) {
                cachedRomName = ROM_KEY_0;
                cachedRomCode = ROM_CODE_2;
            } else {
                cachedRomProperty = readSystemProperty(ROM_KEY_8);
                if (!TextUtils.isEmpty(cachedRomProperty)) {
                    cachedRomName = ROM_KEY_1;
                    cachedRomCode = ROM_CODE_3;
                } else {
                    cachedRomProperty = readSystemProperty(ROM_KEY_9);
                    if (!TextUtils.isEmpty(cachedRomProperty)) {
                        cachedRomName = ROM_KEY_3;
                        cachedRomCode = ROM_CODE_5;
                    } else {
                        cachedRomProperty = readSystemProperty(ROM_KEY_11);
                        if (!TextUtils.isEmpty(cachedRomProperty)) {
                            cachedRomName = ROM_KEY_5;
                            cachedRomCode = ROM_CODE_6;
                        } else {
                            cachedRomProperty = readSystemProperty(ROM_KEY_10);
                            if (!TextUtils.isEmpty(cachedRomProperty)) {
                                cachedRomName = ROM_KEY_4;
                                cachedRomCode = 0;
                            } else {
                                // No property matched, so the display build string, upper-cased,
                                // is searched for ROM_KEY_2.
                                cachedRomProperty = Build.DISPLAY;
                                if (cachedRomProperty.toUpperCase().contains(ROM_KEY_2)) {
                                    cachedRomName = ROM_KEY_2;
                                    cachedRomCode = ROM_CODE_4;
                                } else {
                                    // Last fallback: the manufacturer name becomes the ROM name,
                                    // with code 0.
                                    cachedRomProperty = StringCodec.encode("");
                                    cachedRomName = Build.MANUFACTURER.toUpperCase();
                                    cachedRomCode = 0;
                                }
                            }
                        }
                    }
                }
            }

            return cachedRomName.equals(rom);
        }
    }

    public static boolean isRomType1() {
        return isRomNamed(ROM_KEY_4);
    }

    public static boolean isRomType2() {
        // True for either of two names.
        return isRomNamed(ROM_KEY_6) || isRomNamed(StringCodec.encode(""));
    }

    public static boolean isRomType3() {
        return isRomNamed(ROM_KEY_5);
    }

    public static boolean isRomType4() {
        return isRomNamed(ROM_KEY_3);
    }

    /**
     * Runs a command built from a fixed prefix plus the property name and returns the first line
     * of its output; null when the output is empty or the command cannot be started or read.
     */
    public static String readSystemProperty(String name) {
        BufferedReader reader = null;

        String result;
        try {
            Process process = Runtime.getRuntime().exec(StringCodec.encode("") + name);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            result = line;
            return result;
        } catch (IOException e) {
            result = null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return result;
    }

    public static boolean isRomType7() {
        return isRomNamed(ROM_KEY_1);
    }

    /**
     * Calling isRomNamed with any argument fills the cache; its comparison result is discarded
     * here.
     */
    public static String getRomName() {
        if (cachedRomName == null) {
            isRomNamed("");
        }

        return cachedRomName;
    }

    /**
     * A code of 0 is also a real detected result, so this may call isRomNamed again; that call
     * returns at once from the cache without probing.
     */
    public static int getRomCode() {
        if (cachedRomCode == 0) {
            isRomNamed("");
        }

        return cachedRomCode;
    }

    public static String getRomProperty() {
        if (cachedRomProperty == null) {
            isRomNamed("");
        }

        return cachedRomProperty;
    }

    public static boolean isRomType6() {
        return isRomNamed(ROM_KEY_2);
    }

    public static boolean isRomType5() {
        return isRomNamed(ROM_KEY_0);
    }
}
