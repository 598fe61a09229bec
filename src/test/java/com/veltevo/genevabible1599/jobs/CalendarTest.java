/*
 * Checks the festival calendar opened from Home. Festival dates are fetched from the server and
 * stored in the Room database. festivalRows counts those rows; it is used both to wait for the
 * fetch and to show that a second visit stores nothing more. toDecember pages forward to December
 * of the current year. Day cells are then found by locating December's GridView in the view tree
 * and matching a DateTime to its position in the adapter. Background colours tell apart festival
 * days (the theme colour), days with a note (orange) and plain days. Notes are added through a
 * day's dialog, listed per month and deleted with a long press.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.CalendarActivity;
import com.veltevo.genevabible1599.activity.HomeActivity;
import com.veltevo.genevabible1599.calendar.CalendarGridAdapter;
import com.veltevo.genevabible1599.database.AppDatabase;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import hirondelle.date4j.DateTime;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The festival calendar from Home's Calendar tile, against the stand-in's calendar-data host. */
public class CalendarTest extends AppTest {
    /**
     * Taken from the device clock when each test instance is created; the expected month titles
     * and the cell dates are built from it.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    private void toCalendar() {
        app.tap("Calendar");
        // Waits up to 100 × 100 ms, about 10 seconds, for stored festival rows to appear. The
        // extra 500 ms lets the screen draw them.
        for (int i = 0; i < 100 && festivalRows() == 0; i++) app.idle(100);
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof CalendarActivity);
    }

    /** Pages with the arrow to December of this year, the month of the year's last festivals. */
    private void toDecember() {
        // At most 12 taps reaches December from any starting month. Paging stops as soon as the
        // title "DECEMBER <year>" is found.
        for (int i = 0; i < 12 && app.find("DECEMBER " + year) == null; i++) app.tap("calendar_right_arrow");
        assertNotNull(app.screen(), app.find("DECEMBER " + year));
    }

    /** The cell of the day on the shown December page. */
    private View cell(int day) {
        GridView grid = grid(app.view("months_infinite_pager"));
        CalendarGridAdapter dates = (CalendarGridAdapter) grid.getAdapter();
        // The date's index in the adapter's list is used as the child index in the grid, which
        // holds while the grid's children line up with adapter positions from 0. If the date is
        // missing, indexOf gives -1 and getChildAt returns null.
        return grid.getChildAt(dates.getDatetimeList().indexOf(new DateTime(year, 12, day, 0, 0, 0, 0)));
    }

    /**
     * A depth-first search for the GridView whose adapter is a CalendarGridAdapter and whose date
     * at index 15 falls in month 12. Index 15 is always inside the month itself, not in the
     * leading days of the month before. This check skips the neighbouring November and January
     * grids that the pager keeps laid out.
     */
    private GridView grid(View v) {
        if (v instanceof GridView && ((GridView) v).getAdapter() instanceof CalendarGridAdapter
                && ((CalendarGridAdapter) ((GridView) v).getAdapter()).getDatetimeList().get(15).getMonth() == 12) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView found = grid(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tapDay(int day) {
        View cell = cell(day);
        GridView grid = (GridView) cell.getParent();
        int position = grid.indexOfChild(cell);
        // Clicks through the GridView so its item-click listener fires. The position is passed as
        // the id as well.
        grid.performItemClick(cell, position, position);
        app.idle(300);
    }

    private static int colour(View v) {
        Drawable background = v.getBackground();
        // Any background that is not a plain colour, or no background at all, counts as
        // transparent, so an unmarked day compares equal to Color.TRANSPARENT.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
    }

    private int festivalRows() {
        // A range from 0 to Long.MAX_VALUE takes in every stored date, so this counts all festival
        // rows.
        return AppDatabase.Companion.getInstance(app.current()).festivalDateDAO()
                .fetchSelectedCalendarData(0, Long.MAX_VALUE).size();
    }

    @Test
    public void festivalsAreMarkedAndANoteIsAddedListedAndDeleted() {
        startToHome();
        toCalendar();
        toDecember();
        // Festival days are expected in the theme colour saved under "themeColor".
        int theme = Color.parseColor(SharedPreferenceUtility.getInstance(app.current()).getString("themeColor", ""));
        assertNotNull(app.screen(), app.find("Christmas Day"));
        assertEquals(theme, colour(cell(25)));
        assertEquals("a plain day", Color.TRANSPARENT, colour(cell(10)));

        tapDay(10);
        app.tap("Save");
        // Saving an empty note only shows a toast; the dialog with its text field stays open.
        assertEquals("Please enter a note.", ShadowToast.getTextOfLatestToast());
        assertNotNull("an empty note is refused", app.find("edtNotes"));
        app.type("edtNotes", "Bring the candles");
        app.tap("Save");
        app.idle(500);
        assertNull(app.find("edtNotes"));
        assertNotNull(app.screen(), app.find("DECEMBER " + year));
        assertNotNull(app.screen(), app.find("Bring the candles"));
        // A day with a note is drawn in the fixed orange #FB8C00, not in the theme colour.
        assertEquals("a day with a note", Color.parseColor("#FB8C00"), colour(cell(10)));

        // November's list must not show December's note. Moving back to December brings it back.
        app.tap("calendar_left_arrow");
        assertNull("notes are listed per month", app.find("Bring the candles"));
        app.tap("calendar_right_arrow");
        View note = app.view("Bring the candles");
        while (!note.isLongClickable()) note = (View) note.getParent();
        note.performLongClick();
        app.idle(300);
        app.tap("Delete");
        app.idle(500);
        assertNull(app.screen(), app.find("Bring the candles"));
        assertNotNull(app.find("No notes this month"));
        // Once its only note is deleted, day 10 goes back to having no colour.
        assertEquals(Color.TRANSPARENT, colour(cell(10)));
    }

    @Test
    public void theYearIsFetchedOnceAndItsStoredDatesAreAllMarked() {
        startToHome();
        toCalendar();
        // More than 10 rows shows the year's festivals were stored on the first visit.
        int rows = festivalRows();
        assertTrue("festivals stored: " + rows, rows > 10);
        app.back();
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        toCalendar();
        // An unchanged row count after going back to Home and reopening is what the test takes to
        // mean there was no second fetch or duplicate insert.
        assertEquals("not fetched again", rows, festivalRows());
        toDecember();
        int theme = Color.parseColor(SharedPreferenceUtility.getInstance(app.current()).getString("themeColor", ""));
        assertEquals(theme, colour(cell(24)));
        // The 31st is checked too, so stored dates are marked up to the last day of the year.
        assertEquals("the year's last festival too", theme, colour(cell(31)));
        TextView title = (TextView) app.view("calendar_month_year_textview");
        assertEquals("DECEMBER " + year, title.getText().toString());
    }
}
