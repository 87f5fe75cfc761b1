package com.sap.ndb.studio.importmetadata.viewer.providers;

import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.Map;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * This class is sorter for the Consistency Check Jface Table
 */

public class ConsistencyCheckTableSorter extends ViewerSorter {
  /**
   * Starts at 0, which compare() orders as all-equal, so a first setColumn(0) toggles the
   * direction instead of resetting it.
   */
  private int propertyIndex;
  private static final int ASCENDING = 0;
  private static final int DESCENDING = 1;
  private int direction = DESCENDING;

  /**
   * Sets the initial values of the properties.
   */
  public ConsistencyCheckTableSorter() {
    super();
    this.propertyIndex = 0;
    this.direction = ASCENDING;
  }

  /**
   * 
   *  Does the sort. If it's a different column from the previous sort, do an
   *  ascending sort.
   *  If it's the same column as the last sort then toggle the direction.
   * 
   * @param column
   */
  public void setColumn(int column) {
    // 1 - direction maps 0 to 1 and 1 to 0, so direction only ever holds ASCENDING or DESCENDING.
    if (column == this.propertyIndex) {
      // Same column as last sort; toggle the direction
      direction = 1 - direction;
    } else {
      // New column; do an ascending sort
      this.propertyIndex = column;
      direction = ASCENDING;
    }
  }

  /**
   *  
   * Returns a negative, zero, or positive number depending on whether the first element
   * is less than, equal to, or greater than the second element.
   * 
   */
  @SuppressWarnings("rawtypes")
  public int compare(Viewer viewer, Object e1, Object e2) {
    
    // Only map entries are ordered; any other pair of elements compares as equal.
    if ((e1 instanceof Map.Entry) && (e2 instanceof Map.Entry)) {
      Map.Entry m1 = (Map.Entry)e1;
      Map.Entry m2 = (Map.Entry)e2;
            
      // Keys must be ImportBrowseNode and values SQLTable; other entry types throw
      // ClassCastException.
      ImportBrowseNode tableNode1 = (ImportBrowseNode)m1.getKey();
      ImportBrowseNode tableNode2 = (ImportBrowseNode)m2.getKey();
      SQLTable sqlTable1 = (SQLTable)m1.getValue();
      SQLTable sqlTable2 = (SQLTable)m2.getValue();

      int rc = 0;
      // Indexes follow the consistency check table columns; column 0 and any unknown index fall to
      // default and leave rows unordered.
      switch (propertyIndex) {
        case 1: // Status
          if(tableNode2.getStatus().equalsIgnoreCase(tableNode1.getStatus())){
            rc = 0;
          }
          else{
            rc =  (tableNode2.getStatus() == "W") ? 1 : -1;
          }        
          break;
        case 2: // View Name
          rc = sqlTable2.getName().compareTo(sqlTable1.getName());
          break;
        case 3: // View Type
          if(sqlTable2.getTableType().getName().equalsIgnoreCase(sqlTable1.getTableType().getName())){
            rc = 0;
          }
          else{
            rc =  (sqlTable2.getTableType().getName() == "rowstore") ? 1 : -1;
          } 
          break;
        case 4: // View SubType
          rc = tableNode2.getObjectType().compareTo(tableNode1.getObjectType());
          break;
        case 5: // View Description
          rc = sqlTable2.getDescriptions().getDefaultDescription().compareTo(sqlTable1.getDescriptions().getDefaultDescription());
          break;             
        case 6: // Source object name
          rc = tableNode2.getName().compareTo(tableNode1.getName());
          break;
        default:
          rc = 0;
      }
      // The comparisons above are reversed; flip them back for ascending order
      if (direction == ASCENDING) {
        rc = -rc;
      }
      return rc;
    }
    return 0;
  }
}
