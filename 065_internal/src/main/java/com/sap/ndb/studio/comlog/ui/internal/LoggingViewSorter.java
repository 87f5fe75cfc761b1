/*
 * Orders log entries in the logging tree by whichever column the tree marks as its sort column, in
 * the tree's sort direction. Each call to compare reads that column and direction from the Tree
 * control and maps the column position to a LoggingView.Column. It then compares the matching
 * field of the two entries. Optional string fields pass through getNonNullString first, and the
 * descending branches swap the operands.
 */
package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.log.ILogEntry;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Tree;

/**
 * Sorter for the columns of the Logging View.
 */
final class LoggingViewSorter extends ViewerSorter {
    
    /**
     * Returns empty string if string is null.
     * @param string the string to check
     * @return non-null string
     */
    private static String getNonNullString(String string) {
        // Mapping null to an empty string lets compareTo run without a null check, so entries
        // missing the value sort before any non-empty text when ascending.
        return (string != null) ? string : ""; //$NON-NLS-1$
    }
    
    @Override
    public int compare(Viewer viewer, Object o1, Object o2) {
        // since the viewer sorter comparator never receives null values, 
        // no need for null checking in here
        ILogEntry e1 = (ILogEntry) o1;
        ILogEntry e2 = (ILogEntry) o2;
        // The sorter assumes a tree-based viewer; any other control type fails this cast.
        Tree tree = (Tree) viewer.getControl();
        // Only SWT.UP selects ascending order; any other direction value takes the swapped,
        // descending branches.
        final int dir = tree.getSortDirection();
        // The column's position in the tree selects the compared field, so the tree's column order
        // must agree with LoggingView.Column.valueOf.
        final int sortColIdx = tree.indexOf(tree.getSortColumn());
        final LoggingView.Column refCol = LoggingView.Column.valueOf(sortColIdx);
        switch (refCol) {
            case TIME:
                // Equal timestamps fall back to the entry index so ties still get an order; for
                // indices 5 and 3 ascending, 5 - 3 = 2 puts index 5 after index 3.
                if (e1.getTimeStamp() == e2.getTimeStamp()) {
                    // fallback index, assuming index is positive
                    if (SWT.UP == dir) {
                        return e1.getIndex() - e2.getIndex(); 
                    }
                    return e2.getIndex() - e1.getIndex(); 
                }   
                if (SWT.UP == dir) {
                    return (e1.getTimeStamp() > e2.getTimeStamp()) ? 1 : -1;                
                }
                // With e1 at time 100 and e2 at 200, this returns 1, so the later entry comes
                // first when descending.
                return (e2.getTimeStamp() > e1.getTimeStamp()) ? 1 : -1;                
            case SESSION:
                if (SWT.UP == dir) {
                    return e1.getSessionName().compareTo(e2.getSessionName());                
                }
                return e2.getSessionName().compareTo(e1.getSessionName());
            case REQUEST_NAME:
                String msg1 = getNonNullString(e1.getRequest().getRequestName());
                String msg2 = getNonNullString(e2.getRequest().getRequestName());
                if (SWT.UP == dir) {                
                    return msg1.compareTo(msg2);
                }
                return msg2.compareTo(msg1);
            case STATUS_CODE:
                // Status codes are compared as text, not numbers, so "404" sorts before "50".
                String status1 = getNonNullString(e1.getResponse().getStatusCode());
                String status2 = getNonNullString(e2.getResponse().getStatusCode());               
                if (SWT.UP == dir) {                                
                    return status1.compareTo(status2);
                }
                return status2.compareTo(status1);                
            case THREAD:
                if (SWT.UP == dir) {
                    return e1.getThreadName().compareTo(e2.getThreadName());
                }
                return e2.getThreadName().compareTo(e1.getThreadName());                
            case ELAPSED_TIME:
                if (SWT.UP == dir) {
                    return (e1.getElapsedTime() > e2.getElapsedTime()) ? 1 : -1;
                }
                return (e2.getElapsedTime() > e1.getElapsedTime()) ? 1 : -1;
            case COMMUNICATION_TIME:
                if (SWT.UP == dir) {
                    return (e1.getCommunicationTime() > e2.getCommunicationTime()) ? 1 : -1;
                }
                return (e2.getCommunicationTime() > e1.getCommunicationTime()) ? 1 : -1;
            case SERVER_TIME:
                if (SWT.UP == dir) {
                    return (e1.getTimeOnServer() > e2.getTimeOnServer()) ? 1 : -1;
                }
                return (e2.getTimeOnServer() > e1.getTimeOnServer()) ? 1 : -1;               
            case REQUEST_SIZE:                              
                long s1 = e1.getRequest().getSize();
                long s2 = e2.getRequest().getSize();
                if (SWT.UP == dir) {                
                    return (s1 > s2)  ? 1 : -1;
                }
                return (s2 > s1 )  ? 1 : -1;
            case RESPONSE_SIZE:
                // s1 and s2 come from the REQUEST_SIZE case, because all case labels share one
                // block scope and redeclaring them here would not compile.
                s1 = e1.getResponse().getSize();
                s2 = e2.getResponse().getSize();
                if (SWT.UP == dir) {                
                    return (s1 > s2)  ? 1 : -1;
                }
                return (s2 > s1 )  ? 1 : -1;
            case VERSION:
                // Version strings are compared character by character, so "10" sorts before "9".
                String v1 = getNonNullString(e1.getRequest().getVersion());
                String v2 = getNonNullString(e2.getRequest().getVersion());
                if (SWT.UP == dir) {
                    return v1.compareTo(v2);                
                }
                return v2.compareTo(v1);
            // Columns without a case here compare as equal and leave the relative order to the
            // viewer.
            default:
                return 0;         
        }
    }    
    
}
