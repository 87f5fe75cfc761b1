/*
 * Orders jobs by start time, then by end time, putting jobs with no start time after those that
 * have one.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import java.sql.Timestamp;
import java.util.Comparator;

public class WorkflowJobComparator implements Comparator<WorkflowJob> {

  @Override
  public int compare(WorkflowJob lhs, WorkflowJob rhs) {
    Timestamp ts1 = lhs.getExecutionTime().getFirst();
    Timestamp ts2 = rhs.getExecutionTime().getFirst();
    
    // In case some of the systems does not deliver timestamps
    if (ts1 == null) {
      return 1;
    } else if (ts2 == null) {
      return -1;
    }
    
    int compare = ts1.compareTo(ts2);
    if (compare != 0) {
      return compare;
    }
    
    Timestamp endTs1 = lhs.getExecutionTime().getSecond();
    Timestamp endTs2 = rhs.getExecutionTime().getSecond();

    // End times only decide between equal starts; for example, [0,5] comes before [0,8].
    return endTs1.compareTo(endTs2);
  }
}
