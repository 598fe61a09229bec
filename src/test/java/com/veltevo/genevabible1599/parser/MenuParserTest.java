/*
 * Parses menu types 1 to 4 with MenuParser on Robolectric's application context and compares each
 * list of titles, in order, with a fixed array. The titles helper also fails the test if any
 * item's image names no drawable resource.
 */
package com.veltevo.genevabible1599.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.veltevo.genevabible1599.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String[] titles(int type) {
        List<MenuModel> menu = new MenuParser().parse(context, type);
        String[] titles = new String[menu.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.get(i).getTitle();
            // The adapters look the icon up as "@drawable/" + image; Robolectric's getIdentifier does not
            // take the leading '@' that Android skips, so the drawable is checked by type and name here.
            assertNotEquals(menu.get(i).getImage(), 0,
                    context.getResources().getIdentifier(menu.get(i).getImage(), "drawable", context.getPackageName()));
        }
        return titles;
    }

    @Test
    public void homeMenusFollowHomeAdapterPositions() {
        String[] home = {"Read Bible", "Verse of the Day", "Search", "Quotes", "Videos", "Wallpapers", "Quiz",
                "Calendar", "Stickers", "My Library", "Settings"};
        // Types 1 and 4 both give the same eleven home titles in the same order.
        assertArrayEquals(home, titles(1));
        assertArrayEquals(home, titles(4));
        // The two home lists still differ in their first item's icon.
        assertNotEquals(new MenuParser().parse(context, 1).get(0).getImage(), new MenuParser().parse(context, 4).get(0).getImage());
    }

    @Test
    public void verseFeaturesFollowReadingActivityPositions() {
        // Type 2 lists six verse actions in this fixed order.
        assertArrayEquals(new String[]{"Share Image", "Font", "Notes", "Bookmark", "Copy", "Verse Editor"}, titles(2));
    }

    @Test
    public void drawerFollowsNavigationAdapterPositions() {
        // Type 3 has thirteen entries. Unlike the home lists it includes Home, Share App, Rate Us
        // and About Us, and it leaves out Calendar and Stickers.
        assertArrayEquals(new String[]{"Home", "Read Bible", "Verse of the Day", "Search", "Quotes", "Videos", "Wallpapers",
                "Quiz", "My Library", "Settings", "Share App", "Rate Us", "About Us"}, titles(3));
    }
}
