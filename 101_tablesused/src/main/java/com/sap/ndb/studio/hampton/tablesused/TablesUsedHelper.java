package com.sap.ndb.studio.hampton.tablesused;

import com.sap.ndb.hampton.analysis.model.TableInformation;
import com.sap.ndb.hampton.kpis.KPI;
import com.sap.ndb.hampton.kpis.KPIBundle;
import com.sap.ndb.hampton.kpis.OperatorValueCollectors;
import com.sap.ndb.hampton.kpis.Partition;
import com.sap.ndb.hampton.kpis.PartitionStrategies;
import com.sap.ndb.hampton.kpis.StandardKPIs;
import com.sap.ndb.hampton.kpis.ValueAggregators;
import com.sap.ndb.hampton.kpis.ValueHolder;
import com.sap.ndb.hampton.planviz.DefaultSelectionStrategies;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.studio.hampton.tablesused.datamodels.TablesUsedEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helper for HAMPTON runtime constructs
 */
public class TablesUsedHelper {
  
  /**
   * Collects statistical data from an {@link ActivePlan} and assembles
   * a list populated with the extracted data.
   * 
   * @param plan ActivePlan supplied by the planviz engine
   * @return list with the relevant data as {@link TablesUsedEntry}
   */
  public static List<TablesUsedEntry> activePlan2TablesUsed(ActivePlan plan) {
	  
	  PlanInfo planInfo = new PlanInfo(plan);

    return kpi2TablesUsed(planInfo);
  }
  
  /**
   * Collects statistical data from a {@link PlanInfo} object and assembles
   * a list populated with the extracted data.
   */
  private static ArrayList<TablesUsedEntry> kpi2TablesUsed(PlanInfo planInfo) {

    ArrayList<TablesUsedEntry> tablesUsedModel = new ArrayList<TablesUsedEntry>();

    // Collect KPI data for analysis, by table info and operator action               
    KPI maxPar = StandardKPIs.createInstance(StandardKPIs.TYPES.MAX_ROWS_PROCESSED);
    KPI maxProcessingTime = getMaxProcessingTimeKpi(); 
           
    // Both KPIs are collected in one pass, and the results map is keyed by these same KPI
    // instances, so the objects must be kept for the lookups below.
    KPIBundle kpiBundle = new KPIBundle();
    kpiBundle.addKPI(maxPar);
    kpiBundle.addKPI(maxProcessingTime);
    
    Map<KPI, Map<Partition, ValueHolder>> kpis = kpiBundle.collect(planInfo);
    
    // get kpis
    Map<Partition, ValueHolder> firstKpi = kpis.get(maxPar); 

    // One entry per partition that refers to a table
    for (Map.Entry<Partition, ValueHolder> e : firstKpi.entrySet()) {      
      // One entry per partition of each value holder that has a TableInformation key. It takes the
      // holder's value as max entries, the partition's member count as number of accesses, and the
      // time KPI's value for the same partition.
      for (Partition p : e.getValue().getPartitions()) {
        final TableInformation tableInfo = getTableInfo(p);
        if (tableInfo != null) {
          tablesUsedModel.add(new TablesUsedEntry(
        		  tableInfo.getOverview().getTableName(), 
        		  tableInfo.getOverview().getFullTableName(), 
        		  tableInfo.getOverview().getLocation(), 
        		  tableInfo.getOverview().getPartition(),
        		  e.getValue().getValueAsLong(), 
        		  p.getMembers().size(), 
        		  kpis.get(maxProcessingTime).get(p).getValueAsDouble()
        		  ));
        }
      }
    }
    
    return tablesUsedModel;
  }

  /**
   * Groups operators by table usage and keeps the largest execution time per group. The
   * per-partition lookup in kpi2TablesUsed relies on this grouping producing the same partitions
   * as the rows KPI.
   */
  private static KPI getMaxProcessingTimeKpi() {
    KPI kpi = new KPI("max time spent on a table");
    kpi.filterBy(DefaultSelectionStrategies.KEEP_ALL);
    kpi.groupBy(PartitionStrategies.BY_TABLE_USAGE).aggregateGroupsBy(ValueAggregators.MAX);
    kpi.select(OperatorValueCollectors.EXEC_TIME, ValueAggregators.MAX);
    return kpi;
  }  
  
  /**
   * Returns the first key that is a TableInformation, or null when there is none; the caller then
   * skips that partition.
   */
  private static TableInformation getTableInfo(Partition partition) {
    for (Object key : partition.getKeys()) {
      if (key instanceof TableInformation) {
        return (TableInformation) key;
      }
    }
    
    return null;
  }
  
	public void reset() {
	}

}
