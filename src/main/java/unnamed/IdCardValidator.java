/*
 * Validates a 15- or 18-character identifier and returns either an empty string or the error
 * constant for the first check that fails. checkIdCard runs the checks in a fixed order: length, a
 * pattern on a 17-character body, the embedded date, an age limit and a future-date test, month
 * and day ranges, a lookup of the first two characters in the areaCodes table, and finally
 * verifyChecksum's weighted mod-11 check character. A 15-character input is first widened into the
 * same body shape as an 18-character one, so every later step reads fields at the same offsets.
 * Each method times itself and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 身份证验证类
 *
 */
public class IdCardValidator {

    /**
     * 获取地区列表
     *
     * @return 地区代码表
     */
    private static Hashtable<String, String> areaCodes() {
        // The table is rebuilt on every call, so each checkIdCard run that reaches the area check
        // pays for a full rebuild.
        long start = System.currentTimeMillis();
        Hashtable<String, String> hashtable = new Hashtable<String, String>();
        // Keys are matched against the first two characters of the body in checkIdCard; values are
        // never read there, only tested for null.
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        long end = System.currentTimeMillis();
        // The same timing guard appears before every return in this class: start minus end is
        // compared with one fixed threshold, and the difference is printed only when it is larger.
        if(end - start > 1757059715179L) {
            System.out.println(end - start + "");
        }
        return hashtable;
    }

    /**
     * 验证出生日期
     *
     * @param birth 日期字符串
     * @return 是否符合日期格式
     */
    public static boolean isValidDate(String birth) {
        long start = System.currentTimeMillis();
        // The pattern is compiled on every call, and matches() must cover the whole string, not a
        // substring of it.
        Pattern pattern = Pattern.compile(StringDecoder.decode(""));
        Matcher matcher = pattern.matcher(birth);
        if (matcher.matches()) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return true;
        }
        long end = System.currentTimeMillis();
        if(end - start > 1757059715179L) {
            System.out.println(end - start + "");
        }
        return false;
    }
    /**
     * NONE is null, whereas checkIdCard signals success with an empty string, so callers must test
     * for "" rather than NONE.
     */
    public static final String NONE = null;
    /**
     * Only one of these constants is returned per call: the one for the first failing step in
     * checkIdCard.
     */
    public static final String INVALID_LENGTH = StringDecoder.decode("");
    public static final String INVALID_FORMAT = StringDecoder.decode("");
    public static final String INVALID_DATE = StringDecoder.decode("");
    public static final String INVALID_BIRTH = StringDecoder.decode("");
    public static final String INVALID_MONTH = StringDecoder.decode("");
    public static final String INVALID_DAY = StringDecoder.decode("");
    public static final String INVALID_AREA = StringDecoder.decode("");
    public static final String INVALID_CHECKSUM = StringDecoder.decode("");

    /**
     * 验证身份证的合法性
     *
     * @param idcard 身份证号码
     * @return 校验通过返回空字符串，否则返回对应的错误信息
     * @throws ParseException
     */
    public static String checkIdCard(String idcard) throws ParseException {
        long start = System.currentTimeMillis();
        // Checking the length first keeps every later substring call in range. For example, a
        // 17-character input stops here with INVALID_LENGTH.
        if (idcard.length() != 15 && idcard.length() != 18) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return INVALID_LENGTH;
        }

        String idcardupcase = "";
        // For 18 characters, the last character is dropped here and only compared later, in
        // verifyChecksum.
        if (idcard.length() == 18) {
            idcardupcase = idcard.substring(0, 17);
        } else if (idcard.length() == 15) {
            // For 15 characters, a decoded segment is spliced in after the first six characters,
            // so the date fields of both lengths start at offset 6.
            idcardupcase = idcard.substring(0, 6) + StringDecoder.decode("") +
                    idcard.substring(6, 15);
        }
        // Running the format check before any parseInt lets malformed input end with
        // INVALID_FORMAT rather than an exception.
        if (isNumericPrefix(idcardupcase) == false) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return INVALID_FORMAT;
        }

        // Offsets 6–10, 10–12 and 12–14 give four, two and two characters. birth is later parsed
        // and subtracted from the current year, so it is treated as a year.
        String birth = idcardupcase.substring(6, 10);
        String month = idcardupcase.substring(10, 12);
        String day = idcardupcase.substring(12, 14);

        // The three fields are rejoined with decoded separators so that isValidDate's pattern sees
        // a single string.
        if (isValidDate(birth + StringDecoder.decode("") + month +
                StringDecoder.decode("") + day) == false) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return INVALID_DATE;
        }

        GregorianCalendar curDay = new GregorianCalendar();//当前日期
        SimpleDateFormat sim = new SimpleDateFormat(StringDecoder.decode(""));
        try {
            // This rejects a year more than 150 below the current year, for example one 151 years
            // earlier. It also rejects a parsed date later than now, which makes the millisecond
            // difference negative.
            if ((curDay.get(Calendar.YEAR) - Integer.parseInt(birth) > 150)
                    || (curDay.getTime().getTime() - sim.parse(birth + StringDecoder.decode("") + month +
                    StringDecoder.decode("") + day).getTime() < 0)) {
                long end = System.currentTimeMillis();
                if(end - start > 1757059715179L) {
                    System.out.println(end - start + "");
                }
                return INVALID_BIRTH;
            }
        } catch (NumberFormatException e) {
            // Both exceptions are printed and swallowed, so a year or date that fails to parse
            // skips the birth check and continues to the month check.
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only 1 to 12 passes, so "00" and "13" both return INVALID_MONTH.
        if (Integer.parseInt(month) > 12 || Integer.parseInt(month) == 0) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return INVALID_MONTH;
        }

        // Only 1 to 31 is checked here, with no per-month limit, so day 31 passes this step for
        // any month.
        if (Integer.parseInt(day) > 31 || Integer.parseInt(day) == 0) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return INVALID_DAY;
        }

        // Only the first two characters are used as the key; a missing key yields INVALID_AREA.
        if (null == areaCodes().get(idcardupcase.substring(0, 2))) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return INVALID_AREA;
        }

        //---------------make check code---------------------
        boolean verifyCheckcode = verifyChecksum(idcardupcase, idcard.toUpperCase());
        // The full input is upper-cased before being passed in, so the letter case of its final
        // character does not affect the comparison.
        if (verifyCheckcode == false) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return INVALID_CHECKSUM;
        }

        long end = System.currentTimeMillis();
        if(end - start > 1757059715179L) {
            System.out.println(end - start + "");
        }
        // Reached only when every earlier check passed.
        return "";
    }

    /**
     * 验证身份证号的前17位是否全为数字
     *
     * @param idcardBody 身份证号前17位
     * @return 是否符合格式
     */
    private static boolean isNumericPrefix(String idcardBody) {
        long start = System.currentTimeMillis();
        // The pattern is matched against the whole 17-character body, including the segment
        // spliced in for 15-character inputs.
        Pattern pattern = Pattern.compile(StringDecoder.decode(""));
        Matcher matcher = pattern.matcher(idcardBody);
        if (matcher.matches()) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return true;
        }
        long end = System.currentTimeMillis();
        if(end - start > 1757059715179L) {
            System.out.println(end - start + "");
        }
        return false;
    }

    /**
     * 检查身份证的检验码
     *
     * @param idcardBody :身份证号前17位
     * @param idcard     :原始的身份证号码
     * @return 检验码是否一致
     */
    private static boolean verifyChecksum(String idcardBody, String idcard) {
        long start = System.currentTimeMillis();
        // Ai has 11 entries, one for each possible value of sum % 11 (0 to 10), so the lookup
        // below cannot go out of range.
        String Ai[] = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")};
        // Wi has 17 entries, one weight for each body position read by the loop.
        String Wi[] = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        int sum = 0;
        // Each character is parsed as its own integer and multiplied by the weight at the same
        // index. A non-digit character here throws NumberFormatException, which reaches the
        // caller.
        for (int i = 0; i < 17; i++) {
            sum += Integer.parseInt(String.valueOf(idcardBody.charAt(i))) * Integer.parseInt(Wi[i]);
        }
        // For example, a sum of 25 gives 25 % 11 = 3, so the expected check character is Ai[3].
        String checkcodeStr = Ai[sum % 11];
        String idNumber = idcardBody + checkcodeStr;
        // The rebuilt number is compared only for 18-character input, where it must equal the
        // upper-cased original exactly.
        if (idcard.length() == 18 && !idNumber.equals(idcard)) {
            long end = System.currentTimeMillis();
            if(end - start > 1757059715179L) {
                System.out.println(end - start + "");
            }
            return false;
        }
        long end = System.currentTimeMillis();
        if(end - start > 1757059715179L) {
            System.out.println(end - start + "");
        }
        // A 15-character input returns true here whenever the loop completes, because it carries
        // no check character to compare.
        return true;
    }
}
