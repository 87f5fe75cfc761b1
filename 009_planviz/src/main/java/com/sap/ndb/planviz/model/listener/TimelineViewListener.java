/*
 * Callbacks for timeline changes: the start time, the end time, or both at once, plus a request
 * for more detail on one operator.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.sql.Timestamp;

public interface TimelineViewListener {

  public void startTimeChanged(Timestamp newStartTime);

  public void endTimeChanged(Timestamp newEndTime);

  public void startEndTimesChanged(Timestamp newStartTime, Timestamp newEndTime);

  public void requestMoreInfo(IOperator op);

}
