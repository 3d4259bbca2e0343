/*
 * Collects the relative-time texts once from JGit's text bundle. The synchronized getInstance
 * builds the single instance on the first call, with the bundle returned at that time. Later calls
 * return the same object, so the texts do not change if the locale changes afterwards.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;

/**
 * The texts of {@link RelativeTimeFormatter} (JGit's {@code JGitText} under lost field names),
 * taken from JGit's bundle.
 */
public final class RelativeTimeText {
    private static RelativeTimeText instance;

    public final String justNow;
    public final String secondsAgo;
    public final String minutesAgo;
    public final String hoursAgo;
    public final String daysAgo;
    public final String weeksAgo;
    public final String monthsAgo;
    public final String yearsAgo;
    public final String yearUnit;
    public final String yearsUnit;
    public final String monthUnit;
    public final String monthsUnit;
    public final String yearsOnlyAgo;
    public final String yearsAndMonthsAgo;

    private RelativeTimeText(JGitText text) {
        justNow = text.inTheFuture;
        secondsAgo = text.secondsAgo;
        minutesAgo = text.minutesAgo;
        hoursAgo = text.hoursAgo;
        daysAgo = text.daysAgo;
        weeksAgo = text.weeksAgo;
        monthsAgo = text.monthsAgo;
        yearsAgo = text.yearsAgo;
        yearUnit = text.year;
        yearsUnit = text.years;
        monthUnit = text.month;
        monthsUnit = text.months;
        yearsOnlyAgo = text.years0MonthsAgo;
        yearsAndMonthsAgo = text.yearsMonthsAgo;
    }

    /**
     * Synchronized, so two first calls at the same time still build only one instance.
     */
    public static synchronized RelativeTimeText getInstance() {
        if (instance == null) {
            instance = new RelativeTimeText(JGitText.get());
        }
        return instance;
    }
}
