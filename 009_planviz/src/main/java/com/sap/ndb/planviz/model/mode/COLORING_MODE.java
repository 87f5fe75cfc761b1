/*
 * Two ways to color operators: by operator type or by location.
 */
package com.sap.ndb.planviz.model.mode;

public enum COLORING_MODE {
  OPTYPE, LOCATION
}
