package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feedback list lets a question be asked again only on a day after it was last asked. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    @Test
    public void todayIsTheSameCalendarDayOfTheSameYear() {
        Calendar c = Calendar.getInstance();
        assertTrue(DateUtils.isToday(c.getTimeInMillis()));
        c.add(Calendar.DAY_OF_YEAR, -1);
        assertFalse(DateUtils.isToday(c.getTimeInMillis()));
        c.add(Calendar.DAY_OF_YEAR, 1);
        c.add(Calendar.YEAR, -1);
        assertFalse(DateUtils.isToday(c.getTimeInMillis()));
    }
}
