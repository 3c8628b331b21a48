/*
 * Checks the pages the factory builds for the three surahs it knows, and that any other number
 * gives null.
 */
package com.shahriar.surahshikkha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reader.factory.ModeFactory;
import app.surah.ReaderPage;

@RunWith(RobolectricTestRunner.class)
public class SurahPagesTest {

    @Test
    public void createPageGivesEachSurahByItsNumberAndNullForOthers() {
        Context context = RuntimeEnvironment.getApplication();
        ModeFactory factory = ModeFactory.getInstance(context);
        // Each row holds number, name, translation, revelation order and verse count, in that
        // order.
        Object[][] expected = {
                {"91", "Ash-Shams", "আশ-শামস", 26, 17},
                {"94", "Ash-Sharh", "আশ-শারহ", 12, 10},
                {"110", "An-Nasr", "আন-নাসর", 114, 5}};
        for (Object[] surah : expected) {
            ReaderPage page = factory.createPage((String) surah[0]);
            assertEquals(Integer.parseInt((String) surah[0]), page.sortable.number);
            assertEquals(surah[1], page.sortable.name);
            assertEquals(surah[2], page.sortable.translation);
            assertEquals(surah[3], page.sortable.revelationOrder);
            int rows = (Integer) surah[4];
            assertEquals(rows, page.verses.size());
            assertEquals(rows, page.sortable.count);
            assertArrayEquals(page.getVerseOffsets(), page.timings);
            // timings holds one start per verse plus one entry closing the last: An-Nasr with 5
            // verses has 6.
            assertEquals(rows + 1, page.timings.length);
            assertEquals("English translation " + (rows - 1), page.verses.get(rows - 1).english);
            // Verses are numbered from 0, so the last of 5 is number 4, with text ending in 4.
            assertEquals(rows - 1, page.verses.get(rows - 1).number);
        }
        assertNull(factory.createPage("1"));
    }
}
