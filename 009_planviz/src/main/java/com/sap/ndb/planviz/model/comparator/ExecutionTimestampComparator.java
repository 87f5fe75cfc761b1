/*
 * Orders execution timestamps by start time ascending and breaks ties by end time ascending; an
 * entry whose start time is null sorts after the other entry.
 */
package com.sap.ndb.planviz.model.comparator;

import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;

import java.sql.Timestamp;
import java.util.Comparator;

public class ExecutionTimestampComparator implements Comparator<ExecutionTimestamp> {

    @Override
    public int compare(ExecutionTimestamp lhs, ExecutionTimestamp rhs) {
        Timestamp ts1 = lhs.getStartTime();
        Timestamp ts2 = rhs.getStartTime();
        // The left side is checked first, so when both start times are null the result is 1.
        if (ts1 == null) {
            return 1;
        }
        if (ts2 == null) {
            return -1;
        }
        int compare = ts1.compareTo(ts2);
        if (compare != 0) {
            return compare;
        }
        
        Timestamp endTs1 = lhs.getEndTime();
        Timestamp endTs2 = rhs.getEndTime();
        return endTs1.compareTo(endTs2);
    }

}
