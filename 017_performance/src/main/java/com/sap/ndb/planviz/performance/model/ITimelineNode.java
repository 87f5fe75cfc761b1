/*
 * Common view of timeline nodes: their performance data, original start and end times, request and
 * connection IDs, plus adapter lookup.
 */
package com.sap.ndb.planviz.performance.model;

import com.sap.ndb.planviz.model.performance.PerfAnalysisData;

import org.eclipse.core.runtime.IAdaptable;

public abstract interface ITimelineNode extends IAdaptable {
  public abstract PerfAnalysisData getData();

  public abstract long getOriginalStartTime();

  public abstract long getOriginalEndTime();

  public abstract String getRequestId();

  public abstract String getConnId();
}
