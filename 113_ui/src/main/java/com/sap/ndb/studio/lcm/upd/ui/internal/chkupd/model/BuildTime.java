/*
 * Wraps a Date for build timestamps written as "yyyy-MM-dd HH:mm:ss". One constructor parses that
 * text and toString prints it back, both through a single static formatter that uses the JVM's
 * default time zone. Comparison, equality and hashing all delegate to the wrapped Date.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BuildTime {
    public static final String BUILD_TIME_DATEFORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat buildTimeDateFormat = new SimpleDateFormat(BUILD_TIME_DATEFORMAT_PATTERN);
    private Date buildDate = null;

    public BuildTime() {
    }

    public BuildTime(Date date) {
        this.buildDate = date;
    }

    public BuildTime(String date) throws ParseException {
        // Surrounding whitespace is trimmed before parsing; text that does not begin in the
        // pattern's form throws ParseException.
        this.buildDate = buildTimeDateFormat.parse(date.trim());
    }

    @Override
    public String toString() {
        return buildTimeDateFormat.format(buildDate);
    }

    public Date getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(Date buildDate) {
        this.buildDate = buildDate;
    }

    /**
     * Strictly later, so equal times give false. Both dates must be set, since the no-argument
     * constructor leaves buildDate null.
     */
    public boolean isAfter(BuildTime other) {
        return this.buildDate.after(other.getBuildDate());
    }

    @Override
    public int hashCode() {
        return buildDate.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof BuildTime) {
            BuildTime otherbuildTime = (BuildTime) other;
            return this.buildDate.equals(otherbuildTime.getBuildDate());
        } else {
            return false;
        }
    }
}
