/*
 * Holds one row of the tables-used table: the short and full table name, location, partition, and
 * three measures for that table. Annotations on the getters give each column its order, label key,
 * width, type and filter. getTableName has no such annotations and is not marked as a column. The
 * numeric fields start at -1 until a constructor or setter fills them.
 */
package com.sap.ndb.studio.hampton.tablesused.datamodels;

import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableColumn;
import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableFilter;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.Filterable;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.Order;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;
import com.sap.ndb.studio.hampton.tablesused.i18n.Messages;

public class TablesUsedEntry implements Comparable<TablesUsedEntry> {
  
  private String tableName;  
  private String fullTableName;
  private String location;
  private String partition;
  
  /**
   * The -1 values remain when the no-argument constructor is used, while the columns declare
   * allowNegativeValues = false.
   */
  private long maxEntriesProcessed = -1;
  private long numberOfAccesses = -1;
  private double maxProcessingTime = -1;
  
  protected TablesUsedEntry() {
  }
  
  /**
   * This shorter constructor leaves location and partition null, so their getters show
   * Messages.Overview_NO_INFO.
   */
  public TablesUsedEntry(String tableName, String fullTableName, long maxEntriesProcessed, long numberOfAccesses, double maxProcessingTime) {
    this.tableName = tableName;
    this.fullTableName = fullTableName;
    this.maxEntriesProcessed = maxEntriesProcessed;
    this.numberOfAccesses = numberOfAccesses;
    this.maxProcessingTime = maxProcessingTime;
  }
  
  public TablesUsedEntry(String tableName, String fullTableName, String location, String partition, long maxEntriesProcessed, long numberOfAccesses, double maxProcessingTime) {
    this.tableName = tableName;
    this.fullTableName = fullTableName;
    this.location = location;
    this.partition = partition;
    this.maxEntriesProcessed = maxEntriesProcessed;
    this.numberOfAccesses = numberOfAccesses;
    this.maxProcessingTime = maxProcessingTime;
  }
  
  /**
   * Returns 0 for every pair, so all entries compare as equal, and a stable sort by this ordering
   * leaves the list in its given order.
   */
  @Override
  public int compareTo(TablesUsedEntry o) {
    return 0;
  }
  
  private void setTableName(String tableName) {
    this.tableName = tableName;
  }
  
  public String getTableName() {
    return tableName;
  }

  /**
   * Order values 100 to 600 place the columns as full name, location, partition, max entries,
   * accesses and max time. Each label string matches a field name in Messages.
   */
  @Order(order = 100)
  @RichColumn(label = "TableColumn_TABLE_NAME", width = 300, type = RichDataTableColumn.ColumnType.TEXT)
  @Filterable
  public String getFullTableName() {
    return fullTableName;
  }

  /**
   * Sets only the full name shown in the first column; the short tableName is left unchanged
   * despite the parameter's name.
   */
  public void setFullTableName(String tableName) {
    this.fullTableName = tableName;
  }
  @Order(order = 200)
  @RichColumn(label = "TableColumn_LOCATION", width = 150, type = RichDataTableColumn.ColumnType.TEXT)
  @Filterable
  public String getLocation() { 
    // A null or empty location is shown as the localized Overview_NO_INFO text, so the column
    // never displays a blank, while setLocation still stores the raw value.
    return (location != null && !location.isEmpty()) ? location : Messages.Overview_NO_INFO;
  }
  
  public void setLocation(String location) {
    this.location = location;
  }
  
  @Order(order = 300)
  @RichColumn(label = "TableColumn_PARTITION", width = 150, type = RichDataTableColumn.ColumnType.TEXT)
  @Filterable
  public String getPartition() { 
    return (partition != null && !partition.isEmpty()) ? partition : Messages.Overview_NO_INFO;
  }
    
  public void setPartition(String partition) {
    this.partition = partition;
  }
  
  /**
   * The numberFormat "#,###" groups thousands, so 1234567 displays as 1,234,567, and BETWEEN is
   * the default range filter.
   */
  @Order(order = 400)
  @RichColumn(label = "TableColumn_MAX_ENTRIES", width = 150, type = RichDataTableColumn.ColumnType.LONG, numberFormat = "#,###", allowNegativeValues = false)
  @Filterable(defaultFilter = RichDataTableFilter.FilterType.BETWEEN)
  public long getMaxEntriesProcessed() {
    return maxEntriesProcessed;
  }
  
  public void setMaxEntriesProcessed(long maxEntriesProcessed) {
    this.maxEntriesProcessed = maxEntriesProcessed;
  }

  @Order(order = 500)
  @RichColumn(label = "TableColumn_NUMBER_ACCESSES", width = 150, type = RichDataTableColumn.ColumnType.LONG, numberFormat = "#,###", allowNegativeValues = false)
  @Filterable(defaultFilter = RichDataTableFilter.FilterType.BETWEEN)
  public long getNumberOfAccesses() {
    return numberOfAccesses;
  }

  public void setNumberOfAccesses(long numberOfAccesses) {
    this.numberOfAccesses = numberOfAccesses;
  }
  
  /**
   * Unlike the two long columns above, this double column sets no numberFormat.
   */
  @Order(order = 600)
  @RichColumn(label = "TableColumn_MAX_PROCESSING_TIME", width = 150, type = RichDataTableColumn.ColumnType.DOUBLE, allowNegativeValues = false)
  @Filterable(defaultFilter = RichDataTableFilter.FilterType.BETWEEN)
  public double getMaxProcessingTime() {
    return maxProcessingTime;
  }

  public void setMaxProcessingTime(double maxProcessingTime) {
    this.maxProcessingTime = maxProcessingTime;
  }
   
}
