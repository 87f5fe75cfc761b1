package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Builds a list of {@link BackupMonitorItem} instances from the lines of a backup log.
 */
public class BackupMonitorItemBuilder {

    private static final String LINE_FEED = "\n";

    /**
     * Carries the trailing partial line between calls, so each builder must be fed one log in
     * order.
     */
    protected BackupMonitorItem remainder;

    /**
     * Will return a list of all {@link BackupMonitorItem} instances that can be created from the input. This method
     * tries to handle the case that the input is incomplete, i.e. it can result in remainders or create BackupMonitorItems with
     * a (partial) line that will be completed with a subsequent call of this method.
     * 
     * @param input
     *            a fragment of a backup log (which can be empty)
     * @param lastOffset
     *            the offset that is added to the offset of each complete line of the input
     * @return a List of {@link BackupMonitorItem} that are created based on the input and are never <code>null</code> (even in the case
     *         of empty input)
     */
    public List<BackupMonitorItem> createMonitorItemList(String input, int lastOffset) {
        List<BackupMonitorItem> lineList = new ArrayList<BackupMonitorItem>();
        boolean firstLineIncomplete = false;
        boolean lastLineIncomplete = false;
        // split drops trailing empty strings, so input "\n" yields no elements and blank lines at
        // the end are lost, while "" yields one empty element.
        String[] lines = input.split(LINE_FEED);
        if (lines == null || lines.length == 0) {
            return lineList;
        }
        final int lineFeedLength = LINE_FEED.length();

        // check whether the first line is complete or not
        if (!startsWithDate(lines[0])) {
            // first line is incomplete and must be append to the previous line
            firstLineIncomplete = true;
            // if there is a remainder to combine with, i.e. we are expecting
            // an incomplete first line
            if (remainder != null && remainder.getLine().length() > 0) {
                // set the new and complete line
                remainder.setLine(remainder.getLine() + lines[0]);
                // the offset is the length of the combined line + line-feed
                // (assuming that the line is terminated with one)
                BackupMonitorItem newItem = BackupFactory.eINSTANCE.createBackupMonitorItem();
                newItem.setLine(remainder.getLine());
                // The combined line's offset does not include lastOffset. A 30-character remainder
                // joined with a 12-character fragment gives 43.
                newItem.setOffset(remainder.getLine().length() + lineFeedLength);
                lineList.add(newItem);
                remainder = null;
            }
        }
        // check whether input ends with line feed or not
        if (!input.endsWith(LINE_FEED)) {
            // input does not end with line feed --> last line is probably
            // incomplete and is kept as remainder for the next call of this method
            BackupMonitorItem newItem = BackupFactory.eINSTANCE.createBackupMonitorItem();
            newItem.setLine(lines[lines.length - 1]);
            remainder = newItem;
            lastLineIncomplete = true;
        }
        // process all lines
        for (int i = 0; i < lines.length; i++) {
            BackupMonitorItem newItem = BackupFactory.eINSTANCE.createBackupMonitorItem();
            // Without a non-empty remainder, the incomplete first line is skipped and ends up in
            // no item.
            if (firstLineIncomplete && (i == 0)) {
                // skip first line which is combined with the last backup part
                // since it is incomplete
                continue;
            }
            if (lastLineIncomplete && (i == lines.length - 1)) {
                // skip last line since it is incomplete
                continue;
            }
            newItem.setLine(lines[i]);
            // Each offset is lastOffset plus this line's length plus one feed, not a running sum.
            // With lastOffset 100, a 40-character line gives 141.
            newItem.setOffset(lastOffset + lines[i].length() + lineFeedLength);
            lineList.add(newItem);
        }
        return lineList;
    }

    /**
     * Checks whether the line starts with an ISO 8601 date or not.
     * 
     * @param line
     *            the line to check
     * @return <code>true</code> if the line starts with a date, <code>false</code> otherwise
     */
    private boolean startsWithDate(String line) {
        // Pattern.matches needs the whole line to match, so a timestamp must be followed by
        // whitespace. The dot before the zone accepts any character, such as '+' or '-'.
        String dateRegex = "(\\d{4}-\\d{2}-\\d{2})T(\\d{2}:\\d{2}:\\d{2}.\\d{2}:\\d{2}\\s.*)";
        boolean result = Pattern.matches(dateRegex, line);
        return result;
    }

}
