package unnamed

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The time rules that the sign-in streak (SignInViewmodel resets it after a gap of more than one
 * day), the excellence records and the exam/learning timers rest on.
 */
@RunWith(RobolectricTestRunner::class)
class TimeRulesTest {

    private fun at(day: Int, hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        clear()
        set(2025, Calendar.JANUARY, day, hour, minute)
    }.timeInMillis

    @Test
    fun daysBetweenCountsCalendarDaysNotElapsedHours() {
        // ten minutes across midnight is a new day; a whole day within the same date is none
        assertEquals(1, TimeUtils2.daysBetweenTimestamps(at(30, 23, 50), at(31, 0, 10)))
        assertEquals(0, TimeUtils2.daysBetweenTimestamps(at(31, 0, 5), at(31, 23, 55)))
        assertEquals(2, TimeUtils2.daysBetweenTimestamps(at(29, 8, 0), at(31, 7, 0)))
    }

    @Test
    fun elapsedTimeIsGivenInHoursMinutesAndSeconds() {
        val span = TimeUtils2.instance.computeElapsedTime(at(1, 10, 0), at(1, 11, 30))
        assertEquals(1.5, span.hour, 1e-9)
        assertEquals(90.0, span.minute, 1e-9)
        assertEquals(5400.0, span.second, 1e-9)
    }
}
