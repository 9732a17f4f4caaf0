/*
 * Checks the seven-day session rule by chaining three HNUtils conversions: date text to seconds,
 * seconds plus a week back to text, then a whole-day count from that deadline to now.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * HZMainActivity ends a session seven days after the user was last seen: it adds 604800 seconds to
 * the stored time through getStringToTime/getTimeToString and ends the session when
 * compareTheNumberOfDaysBetweenTwoTimeDifferences(deadline, now) is 0 or more.
 */
public class HNUtilsTest {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The day count HZMainActivity.hzInitAppUserAgreement computes.
     */
    private static int daysPastDeadline(String lastSeen, String now) {
        String seconds = HNUtils.getStringToTime(lastSeen, PATTERN);
        // 7 × 24 × 60 × 60 = 604800 seconds; Long.parseLong throws if the seconds string is not a
        // plain number.
        String deadline = HNUtils.getTimeToString(String.valueOf(Long.parseLong(seconds) + 7 * 24 * 60 * 60), PATTERN);
        return Integer.parseInt(HNUtils.compareTheNumberOfDaysBetweenTwoTimeDifferences(deadline, now, PATTERN));
    }

    /**
     * In the third case, now is one day and two hours past the deadline and the count is 1, so
     * partial days are dropped.
     */
    @Test
    public void sessionEndsExactlySevenDaysAfterLastSeen() {
        // One second short of seven days keeps the session (count below 0).
        assertEquals(-1, daysPastDeadline("2024-06-01 10:00:01", "2024-06-08 10:00:00"));
        // At seven days the deadline is now: count 0 ends the session.
        assertEquals(0, daysPastDeadline("2024-06-01 10:00:00", "2024-06-08 10:00:00"));
        assertEquals(1, daysPastDeadline("2024-06-01 10:00:00", "2024-06-09 12:00:00"));
    }
}
