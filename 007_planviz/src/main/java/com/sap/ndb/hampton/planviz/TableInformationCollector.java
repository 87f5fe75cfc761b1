package com.sap.ndb.hampton.planviz;

import com.sap.ndb.hampton.analysis.model.TableInformation;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Analyzes the operator tree and collects information about table usage of
 * an operator. It is used to identify physical tables and temporary tables
 * which are used inside an operator. Internally, OperatorInfo class is used
 * to extract details other than table usage information from the operator.
 *
 */
public class TableInformationCollector {
   // logical plans may contain multiple table names; the delimiter will be the
   // same
   // as the delimiter in operators
   private static final String TABLE_DELIMITER = ",";
   /**
    * Names with this prefix are treated as temporary tables.
    */
   private static final String TEMPORARY_TABLE_PREFIX = "Temp";
   private static final String PARTITION_PREFIX = "Partition";
   private static final String PARTITION_SINGLE_TABLE = "Single table, not partitioned";

   /**
    * The key is the table name only. When the same name appears under two schemas, the later put
    * replaces the schema stored earlier.
    */
   private final Map<String, String> physicalTables = new HashMap<>(); // key: table name, value: schema
   private final OperatorInfo oInfo = new OperatorInfo();
   private boolean isTableTypeSupported = false;

   /**
    * Analyzes a single operator and extracts its accessed tables
    *
    * @param op
    *           Operator whose tables shall be identified
    *
    * @return {@code Set} of accessed tables
    */
   public Set<TableInformation> getAccessedTables(IOperator op) {
      Set<TableInformation> result = new HashSet<>();
      if (op == null) {
         return result;
      }

      // Older plan formats have no table type, so detection falls back to the "Temp" name prefix
      // and the physical-table list is not consulted.
      if (!isTableTypeSupported) {
         return getAccessedTables(op, result);
      }

      String objName = oInfo.getObjectName(op);
      // A blank object name means no tables, so nothing is reported.
      if (objName == null || objName.trim().length() <= 0) {
         return result;
      }

      String schema = null;
      if (oInfo.getSchemaName(op) != null) {
         schema = oInfo.getSchemaName(op).trim();
      }

      String location = null;
      if (oInfo.getLocation(op) != null) {
         location = oInfo.getLocation(op).trim();
      }

      String partition = null;
      // The prefix check is case-sensitive, while the single-table text is matched ignoring case.
      // Any other info leaves the partition null.
      if (oInfo.getInfo(op) != null
            && (oInfo.getInfo(op).startsWith(PARTITION_PREFIX) || oInfo.getInfo(op).equalsIgnoreCase(PARTITION_SINGLE_TABLE))) {
         partition = oInfo.getInfo(op).trim();
      }

      TableInformation ti = null;
      // Names starting with "Temp" that resolve to a non-empty detail are dropped here. Every
      // other name is reported with the operator's schema, which may be null.
      if (oInfo.isTableUsed(op)) {
          String tableNamesStr = oInfo.getObjectName(op).trim();
          if (tableNamesStr.length() > 0) {
              for (String tName: tableNamesStr.split(TABLE_DELIMITER)) {
                  String tmpTableName = getTmpTableName(op, tName.trim());
                  // temporary tables are skipped
                  if (tmpTableName == null || tmpTableName.length() == 0) {
                      ti = new TableInformation(schema, getTableName(tName.trim()),
                              location, partition, false);
                      result.add(ti);
                  }
              }
          }
      } else {
          String tableNamesStr = objName.trim();
          if (tableNamesStr.length() > 0) {
              for (String tName: tableNamesStr.split(TABLE_DELIMITER)) {
                  if (tName != null) {
                      String tableName = getTableName(tName.trim());
                      // Only names recorded by addPhysicalTableList are reported. If that method
                      // has not run, the map is empty and this branch adds nothing.
                      if(isPhysicalTable(tableName)) {
                    	  String tableSchema = schema;
                    	  // The operator's own schema wins. The listed schema is used only when
                    	  // the operator has none.
                    	  if(tableSchema == null) {
                    		  tableSchema = getPhysicalTableSchema(tableName);
                    	  }
                          ti = new TableInformation(tableSchema, tableName, location,
                                  partition, false);
                          result.add(ti);
                      }
                  }
              }
          }
      }
      return result;
   }

    /**
     * Analyzes a single operator and extracts its accessed tables
     *
     * This method is used for the old plan visualizaton version where no table_type is used to differentiate physical tables from temporary tables.
     * Names starting with Temp are reported as temporary tables; all other names are reported as physical tables.
     *
     * @param op Operator whose tables shall be identified
     * @param result set the accessed tables are added to
     *
     * @return {@code Set} of accessed tables
     */
    public Set<TableInformation> getAccessedTables(IOperator op, Set<TableInformation> result) {
        final String schema = oInfo.getSchemaName(op);
        // A blank schema or a missing object name returns the caller's set unchanged. This holds
        // even when other tables are present.
        if (schema == null || schema.trim().length() <= 0 || oInfo.getObjectName(op) == null) {
            return result;
        }

        String location = null;
        if (oInfo.getLocation(op) != null) {
            location = oInfo.getLocation(op).trim();
        }

        String partition = null;
        if (oInfo.getInfo(op) != null && (oInfo.getInfo(op).startsWith(PARTITION_PREFIX) || oInfo.getInfo(op).equalsIgnoreCase(PARTITION_SINGLE_TABLE))) {
            partition = oInfo.getInfo(op).trim();
        }

        TableInformation ti = null;
        String tableNamesStr = oInfo.getObjectName(op).trim();

        if (tableNamesStr.length() > 0) {
            for (String tName: tableNamesStr.split(TABLE_DELIMITER)) {
                String tmpTableName = getTmpTableName(op, tName.trim());
                // For tmp tables
                if (tmpTableName != null && tmpTableName.length() > 0) {
                    // A temporary table is reported under its resolved detail value, not under its
                    // raw name.
                    ti = new TableInformation(schema.trim(), tmpTableName.trim(), location, partition, true);
                    result.add(ti);
                } else {
                    ti = new TableInformation(schema.trim(), getTableName(tName.trim()), location, partition, false);
                    result.add(ti);
                }
            }
        }

        return result;
    }

    private String getTmpTableName(IOperator op, String tName) {
        if (tName.startsWith(TEMPORARY_TABLE_PREFIX)) {
            // The detail keyed by the name with its last dot segment removed is tried first. If
            // that is null, the full name is used as the key.
            String result = oInfo.getDetail(op, getTableName(tName));
            if (result != null) {
                return result;
            }

            return oInfo.getDetail(op, tName);
        }
        return null;
    }

   /**
    * Collects all tables from a list of operators
    *
    * @param operators
    *           Operators to be checked
    *
    * @return {@code Set} of accessed tables
    */
   public Set<TableInformation> getAccessedTables(List<IOperator> operators) {
      Set<TableInformation> result = new HashSet<>();
      if (operators == null) {
         return result;
      }

      // Null entries in the list are allowed; the single-operator overload returns an empty set
      // for them.
      for (IOperator op : operators) {
         result.addAll(getAccessedTables(op));
      }

      return result;
   }

   /**
    * Collects all tables from a plan's operators
    *
    * @param plan
    *           to be checked
    *
    * @return {@code Set} of accessed tables
    */
   public Set<TableInformation> getAccessedTables(ActivePlan plan) {
      // A plan that PlanInfo rejects yields an empty, immutable set instead of an exception.
      try {
         PlanInfo pInfo = new PlanInfo(plan);
         return getAccessedTables(pInfo.getOperatorList());
      }catch(IllegalArgumentException e) {
    	  return Collections.emptySet();
      }
   }

   /**
    * In order to support LOBs and temptables (e.g. Temp11.$$138010$$24211064$$)
    * in the table name, the getTableName method returns only characters
    * Delimited on the LAST occurrence of "."
    *
    * @param candidate
    *           Table Name to be checked
    */
   private String getTableName(String candidate) {
      // idx > 0 keeps a name with only a leading dot unchanged. For example, "A.B.C" gives "A.B"
      // and ".x" stays ".x".
      int idx = candidate.lastIndexOf(".");
      if (idx > 0) {
         return candidate.substring(0, idx);
      } else {
         return candidate;
      }
   }

   /**
    * Goes through the logical plan and add physical table names into a list.
    * Consume the plan directly instead of holding a local copy
    *
    * @param logicalPlan
    *           logical plan
    */
   public void addPhysicalTableList(ActivePlan logicalPlan) {
      for (IOperator tmpOp : logicalPlan.getModel().getOperators()) {
         if (tmpOp == null) {
            continue;
         }
         String schema = tmpOp.getOperatorSource().getSchemaName();
         // Only operators that carry a table type contribute names. Names with a null schema are
         // skipped below.
         if (tmpOp.getOperatorSource().getObjectName() != null && tmpOp.getOperatorSource().getTableType() != null) {
            String tableNamesStr = tmpOp.getOperatorSource().getObjectName().trim();
            if (tableNamesStr.length() > 0) {
               for (String tName : tableNamesStr.split(TABLE_DELIMITER)) {
                  if (tName != null && !tName.startsWith(TEMPORARY_TABLE_PREFIX) && schema != null) {
                     String tableName = getTableName(tName.trim());
                     physicalTables.put(tableName, schema);
                  }
               }
            }
         }
      }
   }

   /**
    * Check if the table is a physical table
    *
    * @param table
    *           name to be checked
    */
   public boolean isPhysicalTable(String table) {
      if(physicalTables.isEmpty()) {
    	  return false;
      }
      return physicalTables.containsKey(table);
   }

    /**
     * Get the schema associated with physical tables in white list
     *
     * @param table
     *           name to be checked
     */
    public String getPhysicalTableSchema(String table) {
        return physicalTables.get(table);
    }

   /**
    * Get the operator info class in this class
    */
   public OperatorInfo getOperatorInfo() {
      return oInfo;
   }

   /**
    * Figure out whether the particular version of plan viz supports the new
    * table type field in object_source section that we use to differentiate
    * physical tables and temporary tables
    *
    * @param plan
    *           to be checked
    */
   public void setTableTypeSupported(ActivePlan plan) {
      // A null model, source or plan throws NullPointerException and clears the flag. A null
      // version makes parseInt throw NumberFormatException.
      try {
         String version = plan.getModel().getSource().getVersion();
         try {
            int v = Integer.parseInt(version);
            // A version below the feature number leaves the flag as it was. A true flag set by an
            // earlier plan is therefore kept.
            if (v >= FeatureNumber.TABLE_TYPE_SUPPORT.getNumber()) {
               isTableTypeSupported = true;
            }
         } catch (NumberFormatException e) {
            isTableTypeSupported = false;
         }
      } catch (NullPointerException e) {
         isTableTypeSupported = false;
      }
   }

   /**
    * Set whether table_type field is supported
    *
    * @param support
    *           whether table_type field is supported
    */
   public void setTableTypeSupported(boolean support) {
      isTableTypeSupported = support;
   }

   /**
    * Get whether table_type field is supported
    *
    */
   public boolean getTableTypeSupported() {
      return isTableTypeSupported;
   }

}
