/*
 * Counts, per TableInformation key, how often a table was accessed and the largest processed count
 * seen for it. update records one access and offers the count as a new maximum. Every read and
 * write goes through getAggregate, which creates an Aggregate with zero accesses and a maximum of
 * -1 the first time a key is seen. So even the getters add an entry when asked about an unknown
 * table.
 */
package com.sap.ndb.studio.hampton.tablesused;

import com.sap.ndb.hampton.analysis.model.TableInformation;

import java.util.HashMap;
import java.util.Map;

public class PlanTableInfoAggregation {
  private Map<TableInformation, Aggregate> aggregations = new HashMap<TableInformation, Aggregate>();
  
  protected PlanTableInfoAggregation() {
  }
  
  protected void update(TableInformation tableInfo, long processed) {
    incrementAccesses(tableInfo);
    setMaxProcessed(tableInfo, processed);
  }
  
  protected void incrementAccesses(TableInformation tableInfo) {
    getAggregate(tableInfo).incrementAccesses();
  }
  
  protected void setMaxProcessed(TableInformation tableInfo, long processed) {
    getAggregate(tableInfo).setMaxProcessed(processed);
  }
  
  protected long getNumberOfAccesses(TableInformation tableInfo) {
    return getAggregate(tableInfo).getAccesses();
  } 
  
  protected long getMaxProcessed(TableInformation tableInfo) {
    Aggregate aggregate = getAggregate(tableInfo);
    return (aggregate == null) ? -1 : aggregate.getMaxProcessed();
  }
  
  private Aggregate getAggregate(TableInformation tableInfo) {
  	Aggregate aggregate = aggregations.get(tableInfo);
  	if (aggregate == null) {
    	aggregate = new Aggregate();
  		aggregations.put(tableInfo, aggregate);
  	}
  	return aggregate;
  }
  
  private class Aggregate {
    private long accesses = 0;
    private long maxProcessed = -1;
    
    protected void incrementAccesses() {
      accesses++;
    }
    
    protected long getAccesses() {
      return accesses;
    }
    
    protected long getMaxProcessed() {
      return maxProcessed;
    }
    
    protected void setMaxProcessed(long processed) {
      // The comparison is strictly greater, so any count of 0 or more replaces the starting -1.
      // Updates of 5, 3 and 8 leave 8, and an update of -5 leaves -1.
      if (processed > maxProcessed) {
        maxProcessed = processed;
      }
    }
  }
}
