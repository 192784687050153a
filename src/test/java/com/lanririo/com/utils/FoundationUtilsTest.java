/*
 * Checks the pure helpers behind request signing, date display and stored JSON: MD5 digests as
 * lowercase hex, several date string formats, and a Gson round trip of a string list.
 */
package com.lanririo.com.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/** The rules that signing, date display and stored JSON rest on. */
public class FoundationUtilsTest {

    @Test
    public void md5IsLowerCaseHexOfUtf8() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.md5("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.md5(""));
    }

    @Test
    public void dateFormats() {
        Calendar c = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays at the moment the test runs,
        // which none of these formats show.
        c.set(2019, Calendar.NOVEMBER, 15);
        assertEquals("2019-11-15", DateUtils.getDateString(c));
        assertEquals("周五", DateUtils.getWeekString(c.getTime()));
        assertEquals("2019.11.15", DateUtils.getEventYYMMDDString("2019-11-15 09:46:43"));
        assertEquals("11/15", DateUtils.getMMDDString("2019-11-15 09:46:43"));
        // Text that can't be parsed as a date comes back unchanged rather than throwing.
        assertEquals("not a date", DateUtils.getYYMMDDString("not a date"));
    }

    @Test
    public void gsonReadsStoredStringList() {
        List<String> words = GsonUtils.INSTANCE.fromJson("[\"a\",\"b\"]", new ParameterizedTypeImpl(String.class));
        assertEquals(2, words.size());
        assertEquals("b", words.get(1));
        assertEquals("[\"a\",\"b\"]", JsonExtKt.toJson(words));
    }
}
