/*
 * Loads catalog metadata for tables and views, named by authoring-schema names, into Entity model
 * objects. Each requested name is mapped to a physical schema and grouped by the database
 * connection that serves it. For each connection, one parameterised query reads table or view
 * details, a second reads columns and primary keys, and a third reads table groups. Raw partition
 * specs from the first query are parsed into partition specifications only after the columns
 * exist, because parsing looks elements up by name. readObjects rebuilds the shared fields on
 * every call and returns the entities that have at least one column.
 */
package com.sap.ndb.studio.view.resource.catalog;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.EntityFactory;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.PartitionExpression;
import com.sap.ndb.studio.model.data.entity.PartitionExpressionFunction;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.TableGroup;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.type.ColumnStoreType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.MultiDBSchema;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.view.resource.ICatalogService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Per-call state lives in instance fields that readObjects resets and fills. One instance should
 * therefore run one lookup at a time.
 */
public class CatalogServiceImpl implements ICatalogService {
      /**
       * Set only by the Connection constructor. When it is non-null, getConnection returns it in
       * preference to the provider.
       */
      private Connection connection = null;
      /**
       * Raw PARTITION_SPEC text per entity, collected while reading table rows for the current
       * connection. It is parsed only after that connection's columns have been attached.
       */
      private Map<Entity, String> partitionValue = null;
      /**
       * Prefixes tested against the start of each ';'-separated segment of a partition spec.
       */
      private static final String HASH_PARTITION = "HASH";
      private static final String RANGE_PARTITION = "RANGE";
      private static final String ROUNDROBIN_PARTITION = "ROUNDROBIN";
      /**
       * Compared case-sensitively with startsWith, so only lower-case function names such as
       * year(B) or month(B) are recognised. Any other column token is taken as a plain element
       * name.
       */
      private static final String YEAR = "year";
      private static final String MONTH = "month";

      /**
       * With this constructor dbConnectionProvider stays null, so readObjects takes the
       * direct-connection path through prepareUniqueTables.
       */
      public CatalogServiceImpl(Connection connection) {
            this.connection = connection;
      }
      

      private IDBConnectionProvider dbConnectionProvider = null;
      /**
       * With this constructor connection stays null. getConnection then asks the provider for its
       * default connection, and readObjects asks it for one connection per physical database.
       */
      public CatalogServiceImpl(IDBConnectionProvider dbConnectionProvider) {
    	    this.dbConnectionProvider = dbConnectionProvider;
      }

      /**
       * Wraps the single name in a one-element collection and returns the first entity readObjects
       * yields. It returns null when the iterator is null or empty, for example when the object
       * has no columns.
       */
      @Override
      public <T> T readObject(Class<T> resultType, FullQualifiedName name, IProgressMonitor monitor) {

    	  Collection<FullQualifiedName> collectionQualifiedName = new ArrayList<FullQualifiedName>();
    	  collectionQualifiedName.add(name);
    	  
    	  Iterator<T> iterator = readObjects(resultType, collectionQualifiedName, monitor);
    	  if (iterator != null && iterator.hasNext() == true) {
    		  return iterator.next();
    	  }
    	  
    	  return null;
      }

      /**
       * Schema mapping last obtained from SchemaMappingService. prepareUniqueTables reuses the
       * previous value when a new lookup throws.
       */
      private ISchemaMapping schemaMapping = null;
      /**
       * Table map most recently created for a connection, keyed by "physical(authoring).name".
       * Each value is a vector whose first entity is the one that gets populated.
       */
      private Hashtable<String, Vector<Entity>> listOfUniqueTables = null;
      /**
       * Connection to its table map. Each connection gets its own set of catalog queries, so
       * tables on different databases are queried separately.
       */
      private Map<Connection, Hashtable<String, Vector<Entity>>> finalTablesMap = null;
      /**
       * Returns an empty iterator for null or empty names. It returns null if the schema mapping
       * cannot be obtained on the provider path, or if a query yields a null result set. Entities
       * from all connections are collected into one list.
       */
      @Override
      public <T> Iterator<T> readObjects(Class<T> resultType, Collection<FullQualifiedName> names, IProgressMonitor monitor) {

            // Initialization
            listOfUniqueTables = null;
            // A fresh map per call, so connections and tables from an earlier call are never
            // queried again.
            finalTablesMap = new HashMap<Connection, Hashtable<String, Vector<Entity>>>();
            
            List<T> entityList = new ArrayList<T>();
            MultiDBSchema multiDBAuthoringSchema = null;
            MultiDBSchema multiDBPhysicalSchema = null;
            if (names != null && names.size() >= 1) {
            	// connections obtained through the connection provider
            	if (dbConnectionProvider != null) {
            	    Iterator<FullQualifiedName> it = names.iterator();
                    while (it.hasNext()) {
                    	FullQualifiedName tempQualifiedName = it.next();
                          multiDBAuthoringSchema = new MultiDBSchema();
                          multiDBAuthoringSchema.setDBName(tempQualifiedName.getDatabaseName());
                          multiDBAuthoringSchema.setSchemaName(tempQualifiedName.getNameQualifier());
                          
                          try {
							// The mapping is fetched again for every name. Any exception here
							// aborts the whole call with null, not just this name.
							schemaMapping = SchemaMappingService.getSchemaMapping(getConnection());
                          } catch (Exception e) {
                        	  return null;
                          } 
        				  
  						  // An unmapped authoring schema is used as its own physical schema.
  						  multiDBPhysicalSchema = schemaMapping.getPhysicalSchema(multiDBAuthoringSchema);
                          if (multiDBPhysicalSchema == null) {
                        	  multiDBPhysicalSchema = multiDBAuthoringSchema;
                          }
                          
  						  // Example: physical P, authoring A, table T gives key "P(A).T". Two
  						  // authoring schemas mapped to the same physical schema produce separate
  						  // keys, and so separate entities for one catalog object.
  						  String key = multiDBPhysicalSchema.getSchemaName() + "(" + multiDBAuthoringSchema.getSchemaName() + ")" + "."
  								  + tempQualifiedName.getName();

                          // A repeated name finds its existing vector and appends a second entity.
                          // Later steps use only element 0, so the extra entity is never populated
                          // or returned.
                          Vector<Entity> tmp = null;
                          if (listOfUniqueTables != null) {
                                tmp = listOfUniqueTables.get(key);
                          }
                          if (tmp == null) {
                                tmp = new Vector<Entity>();
                          }

                          Entity entityTable = EntityFactory.eINSTANCE.createEntity();
                          entityTable.setAuthoringDatabaseName(multiDBAuthoringSchema.getDBName());
                          entityTable.setAuthoringSchemaName(multiDBAuthoringSchema.getSchemaName());
                          entityTable.setPhysicalDatabaseName(multiDBPhysicalSchema.getDBName());
                          entityTable.setPhysicalSchemaName(multiDBPhysicalSchema.getSchemaName());
                          entityTable.setName(tempQualifiedName.getName());
                          entityTable.setCatalogOnly(true);
                          // The name qualifier is the physical schema, which is what the catalog
                          // queries filter on.
                          entityTable.setNameQualifier(multiDBPhysicalSchema.getSchemaName());
                          
                          tmp.add(entityTable);
                          try {
							// If the provider returns null or throws, the entity is never
							// registered and the name is dropped from the result.
							Connection connection = dbConnectionProvider.getConnection(multiDBPhysicalSchema.getDBName());
                          
                            if (connection != null) {
								// Groups tables by connection so each connection is queried once.
								// The first table for a connection starts a new table map.
								if (finalTablesMap.containsKey(connection) == false) {
									// db connection entry is being set for the first time
									listOfUniqueTables = new Hashtable<String, Vector<Entity>>();
									listOfUniqueTables.put(key, tmp);
									finalTablesMap.put(connection, listOfUniqueTables);
								} else { // database entry found in finalTableMap, just add the current table.
									finalTablesMap.get(connection).put(key, tmp);
								}
                            }
                          } catch (Exception e) {
							continue;
                          }
                    }
            	} else { // connection given directly
            		// Direct path: every name goes to the same connection from getConnection, and
            		// prepareUniqueTables registers it.
            		Iterator<FullQualifiedName> it = names.iterator();
            		while (it.hasNext()) {
            			prepareUniqueTables(it.next(), getConnection());
            		}
            	}
                    Hashtable<String, Vector<Entity>> duplicateTables = null;
                    // Each connection is handled independently: a table/view query, a column
                    // query, partition parsing, then table groups.
                    Iterator<Map.Entry<Connection, Hashtable<String, Vector<Entity>>>> iterator = finalTablesMap.entrySet().iterator();
    				while (iterator.hasNext() == true) {
    					Map.Entry<Connection, Hashtable<String, Vector<Entity>>> entryOfMap = iterator.next();
    					Connection requiredConnection = entryOfMap.getKey();
    					duplicateTables = entryOfMap.getValue();
    					//duplicateTables contains all unique tables for requiredConnection
    					
    					// get the table information from TABLES view
                        String tableStmt = "select SCHEMA_NAME,TABLE_NAME,COMMENTS,TABLE_TYPE,PARTITION_SPEC,'"+ false +"' as " + "\"" + "isView" + "\"" + " from " + "PUBLIC" + "." + "TABLES" + " where ";
                        // One "(schema_name = ? and table_name = ?)" pair per registered key. The
                        // same clause is reused later inside the SYS.TABLES subquery.
                        String tableQueryWhereClause = "";
                        for (int i=0; i < duplicateTables.size(); i++) {
                              tableQueryWhereClause = tableQueryWhereClause + "(schema_name = ? and table_name = ?) or ";
                        }
                        // Drops the trailing "or " while keeping the space before it. For example,
                        // "(a) or (b) or " becomes "(a) or (b) ". The map is never empty here,
                        // because each entry was created with one key.
                        tableQueryWhereClause = tableQueryWhereClause.substring(0, tableQueryWhereClause.length()-3);
                        tableStmt = tableStmt + tableQueryWhereClause;
                        // The view branch selects the literal text 'null' as PARTITION_SPEC,
                        // because a null String concatenates as "null". That text matches no
                        // partition kind when parsed. isView is a literal 'true' for views and
                        // 'false' for tables.
                        tableStmt = tableStmt + "UNION ALL select SCHEMA_NAME,VIEW_NAME,COMMENTS,VIEW_TYPE,'" + (String) null + "' as" + " \"" + "PARTITION_SPEC" + "\" " + ",'" + true + "' as" + " \"" + "isView" + "\" " + 
                                          " from " + "PUBLIC" + "." + "VIEWS" + " where";
                        for (int i=0; i < duplicateTables.size(); i++) {
                              tableStmt = tableStmt + "(schema_name = ? and view_name = ?) or ";
                        }
                        // Same trimming of the last "or " for the VIEWS predicate.
                        tableStmt = tableStmt.substring(0, tableStmt.length()-3);

                        //get table type information from SYS.Tables table specially for column and NSE tables
                        String finalTableStmt = "select T0.SCHEMA_NAME, T0.TABLE_NAME, T0.COMMENTS, T0.TABLE_TYPE, T0.\"isView\",T0.PARTITION_SPEC, T1.SESSION_TYPE from ";
                        // Wraps the union as T0 and left-joins SYS.TABLES for SESSION_TYPE. Views
                        // and tables without a SYS.TABLES row get a null there. Result columns are
                        // 1 schema, 2 name, 3 comments, 4 type, 5 isView, 6 partition spec, 7
                        // session type.
                        finalTableStmt += "(" + tableStmt + ") T0 ";		
                        finalTableStmt += "left outer join (SELECT SCHEMA_NAME, TABLE_NAME, SESSION_TYPE FROM SYS.TABLES WHERE";
                        finalTableStmt += tableQueryWhereClause + ") T1 on T0.SCHEMA_NAME = T1.SCHEMA_NAME and T0.TABLE_NAME = T1.TABLE_NAME" ;

                        ResultSet result = null;
                        PreparedStatement stmt = null;
                        // The statement has 6n placeholders for n keys: TABLES uses 1..2n, VIEWS
                        // uses 2n+1..4n, and SYS.TABLES uses 4n+1..6n. With n=2, the first table
                        // binds schema at 1, 5 and 9 and name at 2, 6 and 10. The second binds 3,
                        // 7, 11 and 4, 8, 12.
                        int i = 1;
                        int size = duplicateTables.size();
                        Enumeration<Vector<Entity>> enumTables = duplicateTables.elements();
                        try {
                        	  stmt = requiredConnection.prepareStatement(finalTableStmt);                        	  
                              while (enumTables.hasMoreElements()) {
                                    Vector<Entity> tmp = enumTables.nextElement();

                                    // The same enumeration order fills all three groups, so each
                                    // schema and name pair stays aligned across the predicates.
                                    stmt.setString(i, tmp.get(0).getPhysicalSchemaName());
                                    stmt.setString((size * 2) + i, tmp.get(0).getPhysicalSchemaName());
                                    stmt.setString((size * 4) + i, tmp.get(0).getPhysicalSchemaName());
                                    ++i;

                                    stmt.setString(i, tmp.get(0).getName());
                                    stmt.setString((size * 2) + i, tmp.get(0).getName());
                                    stmt.setString((size * 4) + i, tmp.get(0).getName());
                                    ++i;
                              }

                              result = stmt.executeQuery();
                              // A null result set ends the whole call with null, dropping entities
                              // already gathered for earlier connections.
                              if (result == null) {
                                    return null;
                              }

                              String physicalSchemaName = null;
                              String tableName = null;
                              String comment = null;
                              String type = null;
                              String sessionType = null;

                              TableType tableType = null;

                              List<Entity> entitieToBeAdded = null;

                              // Reset per connection, so only this connection's entities are
                              // parsed below.
                              partitionValue = new HashMap<Entity, String>();
                              while (result.next() == true) {
                                    physicalSchemaName = result.getString(1);
                                    tableName = result.getString(2);

                                    Entity entity = null;
                                    // Each row is matched against every key's first entity by
                                    // physical schema and name. One row can therefore populate
                                    // several entities that share a physical table.
                                    entitieToBeAdded = new ArrayList<Entity>();
                                    Iterator<Map.Entry<String, Vector<Entity>>> it = duplicateTables.entrySet().iterator();
                                    while (it.hasNext()== true) {
                                          Map.Entry<String, Vector<Entity>> entry = it.next();
                                          if (entry.getValue() != null) {
                                                Vector<Entity> tmp = entry.getValue();
                                                if (tmp != null) {
                                                      entity = (Entity) tmp.get(0);
                                                 }
                                          }
                                           if (physicalSchemaName.equals(entity.getPhysicalSchemaName()) && tableName.equals(entity.getName())) {
                                                 entitieToBeAdded.add(entity);
                                          }
                                    }

                                    // Applies the row to every matched entity. No match means
                                    // nothing is recorded for that row.
                                    Iterator<Entity> tablesIterator = entitieToBeAdded.iterator();
                                    while (tablesIterator.hasNext() == true) {
                                          Entity matchedEntity = (Entity) tablesIterator.next();

                                          if (matchedEntity != null) {
                                                 // forming the descriptors for the table or view
                                                 comment = result.getString(3);
                                                 // A fresh EndUserTexts is always attached. Its label
                                                 // is set only when COMMENTS is non-null.
                                                 EndUserTexts texts = BaseFactory.eINSTANCE.createEndUserTexts();
                                                 if (comment != null) {	
                                                       texts.setLabel(comment);
                                                 }
                                                 matchedEntity.setEndUserTexts(texts);

                                                 // The catalog type text is compared with the names
                                                 // of the four TableType values. A null type leaves
                                                 // the entity's table type untouched.
                                                 type = result.getString(4);
                                                 if (type != null) {
                                                       if (type.equals(TableType.ROW.getName())) {
                                                             tableType = TableType.ROW;
                                                       } else if (type.equals(TableType.COLUMN.getName())) {
                                                             tableType = TableType.COLUMN;
                                                       } else if (type.equals(TableType.VIRTUAL.getName())) {
                                                             tableType = TableType.VIRTUAL;
                                                       } else if (type.equals(TableType.EXTENDED.getName())) {
                                                             tableType = TableType.EXTENDED;
                                                       }

                                                       matchedEntity.setTableType(tableType);
                                                 }

                                                 // Read by column label from the literal 'true' or
                                                 // 'false' text selected above.
                                                 if (result.getBoolean("isView") == true) {
                                                       matchedEntity.setView(true);
                                                 } else {
                                                       matchedEntity.setView(false);
                                                 }

                                                 // History information comes from the SYS.TABLES join
                                                 sessionType = result.getString(7);                                                
                                                 // A null SESSION_TYPE from the outer join counts as
                                                 // not history-enabled.
                                                 if("history".equalsIgnoreCase(sessionType)) { 
                                                       matchedEntity.setHistoryEnabled(true);
                                                 } else {
                                                       matchedEntity.setHistoryEnabled(false);
                                                 }
                                                 
                                                 //get the partition information  from TABLES and fetch it from partition_spec column.
                                                 String partitionExpValue = result.getString(6);
                                                 // Parsing waits until after the column query,
                                                 // because partition expressions resolve elements by
                                                 // name and the entity has no elements yet.
                                                 if(partitionExpValue != null)
                                                       partitionValue.put(matchedEntity, partitionExpValue);
                                          }
                                    }
                              }
                        } catch (SQLException e) {
                        } finally {
                              // Only the result set is closed here. The statement variable is
                              // reused for the column query.
                              if (result != null) {
                                    try {
                                          result.close();
                                    } catch (SQLException e) {
                                    }
                              }
                        }

                        // Query for getting table columns
                        String columnStmt = "((select T0.SCHEMA_NAME,T0.TABLE_NAME,T0.COLUMN_NAME,T0.POSITION,T0.DATA_TYPE_NAME,T0.LENGTH,T0.SCALE,T0.IS_NULLABLE,T0.COMMENTS,T0.DEFAULT_VALUE,T1.POSITION,T1.IS_PRIMARY_KEY,T0.CS_DATA_TYPE_NAME from " + "PUBLIC" + "." + "TABLE_COLUMNS" + " T0 left outer join ( SELECT * from " + "PUBLIC" + "." + "CONSTRAINTS" + " T0 WHERE T0.IS_PRIMARY_KEY = 'TRUE' AND (";
                        // The table-column part reads TABLE_COLUMNS left-joined to primary-key
                        // rows of CONSTRAINTS. Both the CONSTRAINTS subquery and the outer filter
                        // use this schema and table_name clause.
                        String whereClause = "";
                        for (i=0; i < duplicateTables.size(); i++) {
                              whereClause = whereClause + "(T0.schema_name = ? and T0.table_name = ?) or ";
                        }
                        whereClause = whereClause.substring(0, whereClause.length()-3);
                        // The first use of the clause filters the primary-key constraint subquery.
                        // The second, on the next lines, filters the column rows themselves.
                        columnStmt =  columnStmt + whereClause + ")) T1 ";
                        columnStmt =  columnStmt + "on  T0.SCHEMA_NAME = T1.SCHEMA_NAME and  T0.TABLE_NAME = T1.TABLE_NAME and T0.COLUMN_NAME = T1.COLUMN_NAME where ";
                        columnStmt =  columnStmt + whereClause + " order by t0.schema_name,t0.table_name,t0.POSITION)";

                        // Query for getting view columns
                        columnStmt = columnStmt + " UNION (select T0.SCHEMA_NAME,T0.VIEW_NAME,T0.COLUMN_NAME,T0.POSITION,T0.DATA_TYPE_NAME,T0.LENGTH,T0.SCALE,T0.IS_NULLABLE,T0.COMMENTS,T0.DEFAULT_VALUE,T1.POSITION,T1.IS_PRIMARY_KEY,T0.CS_DATA_TYPE_NAME from " + "PUBLIC" + "." + "VIEW_COLUMNS" + " T0 left outer join ( SELECT * from " + "PUBLIC" + "." + "CONSTRAINTS" + " T0 WHERE T0.IS_PRIMARY_KEY = 'TRUE' AND (";
                        columnStmt =  columnStmt + whereClause + ")) T1 ";
                        columnStmt =  columnStmt + "on  T0.SCHEMA_NAME = T1.SCHEMA_NAME and  T0.view_name = T1.TABLE_NAME and T0.COLUMN_NAME = T1.COLUMN_NAME where ";
                        // The clause is rebuilt with view_name for the VIEW_COLUMNS filter.
                        whereClause = "";
                        for (i=0; i < duplicateTables.size(); i++) {
                              whereClause = whereClause + "(T0.schema_name = ? and T0.view_name = ?) or ";
                        }
                        whereClause = whereClause.substring(0, whereClause.length()-3);
                        // UNION removes duplicate rows. The outer order by POSITION alone can
                        // interleave rows of different objects, but each entity still gets its
                        // columns in ascending position.
                        columnStmt = columnStmt + whereClause + " order by t0.schema_name,t0.view_name,t0.POSITION))order by t0.POSITION";

                        result = null;
                        try {
                              // The statement variable is overwritten. Result columns are 1
                              // schema, 2 object, 3 column, 4 position, 5 type, 6 length, 7 scale,
                              // 8 nullable, 9 comments, 10 default, 11 key position, 12 is primary
                              // key, 13 column-store type.
                              stmt = requiredConnection.prepareStatement(columnStmt);
                              enumTables = duplicateTables.elements();

                              // The statement has 8n placeholders: table constraints 1..2n,
                              // TABLE_COLUMNS 2n+1..4n, view constraints 4n+1..6n, VIEW_COLUMNS
                              // 6n+1..8n. With n=1, schema binds to 1, 3, 5 and 7 and name to 2,
                              // 4, 6 and 8.
                              int j = 1;
                              int size1 = duplicateTables.size();
                              while (enumTables.hasMoreElements()) {
                                    Vector<Entity> tmp = enumTables.nextElement();

                                    stmt.setString(j, tmp.get(0).getPhysicalSchemaName());
                                    stmt.setString(j + (size1 * 2), tmp.get(0).getPhysicalSchemaName());
                                    stmt.setString(j + (size1 * 4), tmp.get(0).getPhysicalSchemaName());
                                    stmt.setString(j + (size1 * 6), tmp.get(0).getPhysicalSchemaName());
                                    ++j;

                                    stmt.setString(j, tmp.get(0).getName());
                                    stmt.setString(j + (size1 * 2), tmp.get(0).getName());
                                    stmt.setString(j + (size1 * 4), tmp.get(0).getName());
                                    stmt.setString(j + (size1 * 6), tmp.get(0).getName());
                                    ++j;
                              }

                              result = stmt.executeQuery();
                              if (result == null) {
                                    return null;
                              }

                              String physicalSchemaName = null;
                              String tableName = null;

                              String schemaNameSwitch = null;
                              String tableNameSwitch = null;

                              Entity entity = null;

                              List<Entity> entitiesToBeAdded = null;

                              EList<Element> keyElements = null;
                              Element element = null;

                              // The matching entities are found again only when schema or object
                              // name differs from the previous row. Consecutive rows of the same
                              // object reuse the list.
                              while (result.next() == true) {
                                    physicalSchemaName = result.getString(1);
                                    tableName = result.getString(2);

                                    // Look up the matching entities whenever the table changes
                                    if (schemaNameSwitch == null || tableNameSwitch == null || !(physicalSchemaName.equals(schemaNameSwitch))
                                                || !(tableName.equals(tableNameSwitch))) {
                                          entitiesToBeAdded = new ArrayList<Entity>();
                                          Iterator<Map.Entry<String, Vector<Entity>>> it = duplicateTables.entrySet().iterator();

                                          while (it.hasNext() == true) {
                                                Map.Entry<String, Vector<Entity>> entry = it.next();
                                                if (entry.getValue() != null){
                                                      Vector<Entity> tmp = entry.getValue();
                                                      if (tmp != null) {
                                                            entity = (Entity) tmp.get(0);
                                                      }
                                                      if (physicalSchemaName.equals(entity.getPhysicalSchemaName()) && tableName.equals(entity.getName())) {
                                                            entitiesToBeAdded.add(entity);
                                                      }
                                                }
                                          }
                                          // Remembers the object whose entities are cached in
                                          // entitiesToBeAdded.
                                          schemaNameSwitch = physicalSchemaName;
                                          tableNameSwitch = tableName;
                                    }

                                    // Each matched entity gets its own new Element, so entities
                                    // sharing a physical table do not share element objects.
                                    Iterator<Entity> tablesIterator = entitiesToBeAdded.iterator();
                                    while (tablesIterator.hasNext() == true) {
                                          Entity matchedEntity = (Entity) tablesIterator.next();

                                          if (matchedEntity != null) {

                                                // Populate the element descriptors for every column
                                                element = TypeFactory.eINSTANCE.createElement();
                                                // One Element per result row, named after the
                                                // column.
                                                element.setName(result.getString(3));

                                                String type = result.getString(5);
                                                // The casts narrow to short, so a length of 40000
                                                // becomes -25536. The same length feeds both
                                                // precision and length.
                                                short length = (short) result.getInt(6);
                                                short scale = (short) result.getInt(7);
                                                String csType = result.getString(13);

                                                SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
                                                // Type names are looked up by name in the
                                                // PrimitiveType and ColumnStoreType enumerations.
                                                simpleType.setPrimitiveType(PrimitiveType.getByName(type));
                                                simpleType.setPrecision(length);
                                                simpleType.setScale(scale);
                                                simpleType.setLength(length);                                                                                                                      
                                                simpleType.setColumnStoreType(ColumnStoreType.getByName(csType));

                                                element.setInlineType(simpleType);

                                                // Copy over other special stuff...
                                                element.setNullable(result.getString(8).equalsIgnoreCase("TRUE"));

                                                // Column comments become the element label, even
                                                // when null.
                                                EndUserTexts texts = BaseFactory.eINSTANCE.createEndUserTexts();
                                                texts.setLabel(result.getString(9));
                                                element.setEndUserTexts(texts);

                                                // Elements are appended in row order, which gives
                                                // positional order per entity.
                                                matchedEntity.getElements().add(element);

                                                // IS_PRIMARY_KEY is null when the left join found no
                                                // key constraint, and that counts as not a key. Key
                                                // columns are added to both the elements and the key
                                                // elements.
                                                String tmpRimKey = result.getString(12);
                                                boolean isPrimKey = false;

                                                if (tmpRimKey != null) {
                                                      isPrimKey = (tmpRimKey.equalsIgnoreCase("TRUE"));
                                                }

                                                if (isPrimKey == true) {
                                                      keyElements = matchedEntity.getKeyElements();
                                                      keyElements.add(element);
                                                }
                                          }
                                    }
                              }
                        } catch (SQLException e) {
                        } finally {
                              if (result != null) {
                                    try {
                                          result.close();
                                    } catch (SQLException e) {
                                    }
                              }
                        }


                        // Entities that got no columns, for example names not found in the
                        // catalog, are left out of the result.
                        enumTables = duplicateTables.elements();
                        while (enumTables.hasMoreElements()) {
                              Vector<Entity> tmp = enumTables.nextElement();

                              // Only add this to the list if the table/view has columns
                              // Else, silently - it really isn't there!
                              if (tmp.get(0).getElements().size() > 0) {
                                    // Unchecked cast. It holds only when resultType is Entity or
                                    // one of its supertypes.
                                    entityList.add((T) tmp.get(0));
                              }
                        }

                        // Runs after the column query, so getElementByName can resolve the column
                        // names inside each spec.
                        if (partitionValue != null && partitionValue.size() > 0){
                              Iterator<Map.Entry<Entity, String>> parsitionEntity = partitionValue.entrySet().iterator();
                              while(parsitionEntity.hasNext()){
                                    Map.Entry<Entity, String> entityMap = parsitionEntity.next();
                                    partitionSpecificationParsing(entityMap.getKey(), entityMap.getValue());
                              }
                        }
                        // entityList accumulates over all connections processed so far. This list
                        // therefore also holds entities added for earlier connections.
                        List<Entity> listOfEntity = new ArrayList<Entity>();
                        Iterator<T> listOfElements =  (Iterator<T>) entityList.iterator();
                        while(listOfElements.hasNext()){
                              listOfEntity.add((Entity) listOfElements.next());
                        }
                        if(listOfEntity.size() != 0){
                              // Skipped when empty, because setTableGroups cannot build a where
                              // clause from an empty list.
                              setTableGroups(listOfEntity, requiredConnection);
                        }
                  }
       // The return sits inside the names check, after the loop over every connection.
       return (Iterator<T>) entityList.iterator();
    }
    	// Reached only when names is null or empty.
    	return entityList.iterator();
  }
      
      
    /**
     * Returns null in every case.
     */
    @Override
    public Iterator<String> getAllAuthoringSchemas(boolean onlySchemasWithCurrencyConversion) {
          return null;
    }

    /**
     * Returns null in every case.
     */
    @Override
    public String getMappedPhysicalSchema(String authoringSchema) {
          return null;
    } 


    /**
     * Returns null in every case.
     */
    @Override
    public Iterator<String> getMappedAuthoringSchemas(String physicalSchema) {
          return null;
    }

    /**
     * Turns a PARTITION_SPEC text into partition specifications on the entity. Segments are
     * separated by ';' and each adds one HASH, RANGE or ROUNDROBIN specification. Unrecognised
     * segments, such as the literal 'null' selected for views, add nothing. Column names resolve
     * through entity.getElementByName, so elements must already be attached.
     */
    protected void partitionSpecificationParsing(Entity entity, String partitionExpValue){
          if(partitionExpValue == null)
                return;
          // Support in case of more than one partitions
          
          String[] multiPartitionValue = partitionExpValue.split(";");
          for (String partitionValue : multiPartitionValue) {
                //HASH Partition case
                if(partitionValue.trim().startsWith(HASH_PARTITION)){
                      // Space-separated tokens are kind, partition count and column list. For
                      // "HASH 4 A,year(B)", the count is 4 and the columns are "A" and "year(B)".
                      // The stored specification string is the untrimmed segment.
                      String[] str = partitionValue.trim().split(" ");
                      HashPartitionSpecification hashPartitionSpecification = EntityFactory.eINSTANCE.createHashPartitionSpecification();
                      hashPartitionSpecification.setNumberOfPartitions(Integer.parseInt(str[1]));
                      hashPartitionSpecification.setSpecificationString(partitionValue);
                      // Each comma-separated entry becomes one partition expression, in the listed
                      // order.
                      String elementSplit[] = str[2].split(",");
                      for (String elementName : elementSplit) {
                            PartitionExpression partitionExpression = EntityFactory.eINSTANCE.createPartitionExpression();
                            String regex = "[()]";
                            // Splitting "year(B)" on parentheses gives ["year", "B"], so element B
                            // is used with the YEAR function. month(...) is handled the same way
                            // with MONTH.
                            if(elementName.startsWith(YEAR)){
                                  //YEAR(A)
                                  String [] tokens = elementName.split(regex);
                                  partitionExpression.setFunction(PartitionExpressionFunction.YEAR);
                                  partitionExpression.setElement(entity.getElementByName(tokens[1]));
                                  
                            }else if(elementName.startsWith(MONTH)){
                                  String [] tokens = elementName.split(regex);
                                  partitionExpression.setFunction(PartitionExpressionFunction.MONTH);
                                  partitionExpression.setElement(entity.getElementByName(tokens[1]));
                            }else{
                                  // A plain column name is resolved directly, with no function
                                  // set.
                                  partitionExpression.setElement(entity.getElementByName(elementName));
                            }
                            hashPartitionSpecification.getExpressions().add(partitionExpression);
                      }
                      // Every column entry, plain or with a function, becomes one expression of
                      // this single hash specification.
                      entity.getPartitionSpecifications().add(hashPartitionSpecification);
                } else if(partitionValue.trim().startsWith(RANGE_PARTITION)){
                      // Tokens are kind, partition expression and value list. For "RANGE year(D)
                      // 2005,2009-2014,*", the expression is year(D) and the list is
                      // "2005,2009-2014,*".
                      String str[] = partitionValue.trim().split(" ");
                      RangePartitionSpecification rangePartitionSpecification = EntityFactory.eINSTANCE.createRangePartitionSpecification();
                      rangePartitionSpecification.setSpecificationString(partitionValue.trim());
                      // A trailing '*' marks an extra partition for all other values.
                      if (partitionValue.endsWith("*")) {
                    	  rangePartitionSpecification.setWithOthers(true);
                    } else {
                    	rangePartitionSpecification.setWithOthers(false);
                    }
                      // Drops the last character of the value list. "2005,2009-2014,*" becomes
                      // "2005,2009-2014,", and String.split discards the trailing empty item,
                      // leaving "2005" and "2009-2014".
                      String rangeValue = str[2].substring(0, str[2].length()-1);
                      String rangeValueSplit[] = rangeValue.split(",");
                      for (String val : rangeValueSplit) {
                            // A value with no '-' is a single bound. "2009-2014" gives low 2009
                            // and high 2014.
                            if(!val.contains("-")){
                                  // 2005
                                  SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
                                  singleValueFilter.setValue(val);
                                  rangePartitionSpecification.getRanges().add(singleValueFilter);
                            }else{
                                  // 2009-2014
                                  String[] rangeValues = val.split("-");
                                  // Only the first two parts of the '-' split are used as the
                                  // bounds.
                                  RangeValueFilter rangeValueFilter = FilterFactory.eINSTANCE.createRangeValueFilter();
                                  rangeValueFilter.setLowValue(rangeValues[0]);
                                  rangeValueFilter.setHighValue(rangeValues[1]);
                                  rangePartitionSpecification.getRanges().add(rangeValueFilter);
                            }
                      }
                      String regex = "[()]";
                      PartitionExpression partitionExpression = EntityFactory.eINSTANCE.createPartitionExpression();
                      // The range specification has one expression, built from the second token
                      // with the same year/month/plain rules as hash columns.
                      if(str[1].startsWith(YEAR)){
                            //YEAR(A)
                            String[] tokens = str[1].split(regex);
                            partitionExpression.setFunction(PartitionExpressionFunction.YEAR);
                            partitionExpression.setElement(entity.getElementByName(tokens[1]));
                      }else if(str[1].startsWith(MONTH)){
                            String [] tokens = str[1].split(regex);
                            partitionExpression.setFunction(PartitionExpressionFunction.MONTH);
                            partitionExpression.setElement(entity.getElementByName(tokens[1]));
                      }else{
                            partitionExpression.setElement(entity.getElementByName(str[1]));
                      }
                      // The filters are already attached in list order before the expression is
                      // set.
                      rangePartitionSpecification.setExpression(partitionExpression);
                      entity.getPartitionSpecifications().add(rangePartitionSpecification);
                } else if(partitionValue.startsWith(ROUNDROBIN_PARTITION)) {
                      // The second token is the partition count, for example 4 in "ROUNDROBIN 4".
                      // Unlike the other two kinds, this check and split use the segment
                      // untrimmed.
                      String str[] = partitionValue.split(" ");
                      RoundRobinPartitionSpecification roundRobinPartitionSpecification = EntityFactory.eINSTANCE.createRoundRobinPartitionSpecification();
                      roundRobinPartitionSpecification.setNumberOfPartitions(Integer.parseInt(str[1]));
                      roundRobinPartitionSpecification.setSpecificationString(partitionValue);
                      entity.getPartitionSpecifications().add(roundRobinPartitionSpecification);
                }
          }     
    }

    /**
     * Reads PUBLIC.TABLE_GROUPS for all given entities in one query and sets a TableGroup on each
     * matching entity. A null connection does nothing. Any exception ends the method, keeping
     * groups already set. The list must be non-empty, or trimming the empty where clause fails
     * inside the try.
     */
    protected void setTableGroups(List<Entity> listOfEntity, Connection requiredConnection){
          PreparedStatement preparedStatement = null;
          ResultSet resultSet = null;                  
          String tableQueryWhereClause = "";
          String sqlQuery = "SELECT * from " + "PUBLIC" + "." + "TABLE_GROUPS" + " where ";
          try{
                if (requiredConnection != null){
                      // One schema and name pair per entity, OR-ed, with the last "or " removed
                      // below.
                      for (int i=0; i < listOfEntity.size(); i++) {     
                            tableQueryWhereClause = tableQueryWhereClause + "(schema_name = ? and table_name = ?) or ";
                      }
                      // removing the last or!!
                      tableQueryWhereClause = tableQueryWhereClause.substring(0, tableQueryWhereClause.length()-3);
                      // Placeholders are bound in list order: entity k binds schema at 2k-1 and
                      // name at 2k.
                      sqlQuery = sqlQuery + tableQueryWhereClause;
                      preparedStatement = requiredConnection.prepareStatement(sqlQuery);                            
                      int paramIndex = 1;
                      for (Entity entity : listOfEntity) {                                  
                            preparedStatement.setString(paramIndex, entity.getPhysicalSchemaName());
                            paramIndex++;
                            preparedStatement.setString(paramIndex, entity.getName());
                            paramIndex++;
                            
                      }
                      resultSet = preparedStatement.executeQuery();
                      // Every returned row is compared with every entity. Several entities with
                      // the same physical schema and name all receive a group.
                      while(resultSet.next()){
                            String schemaName = resultSet.getString("SCHEMA_NAME");
                            String tableName = resultSet.getString("TABLE_NAME");
                      
                            for (Entity entity : listOfEntity) {
                                  // If more than one row matches an entity, the last row's group
                                  // replaces earlier ones.
                                  if(entity.getPhysicalSchemaName().equals(schemaName) && entity.getName().equals(tableName)){                                          
                                                      TableGroup tableGroup = EntityFactory.eINSTANCE
                                                                  .createTableGroup();
                                                      tableGroup.setName(resultSet.getString("GROUP_NAME"));
                                                      tableGroup.setType(resultSet.getString("GROUP_TYPE"));
                                                      tableGroup.setSubtype(resultSet.getString("SUBTYPE"));
                                                      entity.setTableGroup(tableGroup);
                                  }
                            }
                      }
                }
                
          }catch(Exception ex){
        	  
          }finally {
                // Only the result set is closed. Any error while closing is ignored.
                try {
                      if (resultSet != null && !resultSet.isClosed()) {
                            resultSet.close();
                      }
                } catch (SQLException ex) {
                   
                }
          }
    }
    
    /**
     * Prefers the connection given to the constructor. Otherwise it asks the provider for its
     * default connection and returns null if that throws.
     */
    private Connection getConnection() {
    	if (connection != null) {
    		return connection;
    	} else {
    		try {
        		return dbConnectionProvider.getConnection();
        	} catch (Exception e) {
				return null;
        	}

    	}
    }
    
    /**
     * Registers one requested name for the direct-connection path. It maps the authoring schema,
     * builds the shared key format and files the new entity under the connection in
     * finalTablesMap. Unlike the provider path, it sets no database names on the entity.
     */
    private void prepareUniqueTables(FullQualifiedName name, Connection connection) {
          String authoringSchema = name.getNameQualifier();
          String physicalSchema = null;
		try {
			// If this lookup throws, schemaMapping keeps whatever mapping an earlier call left in
			// the field.
			schemaMapping = SchemaMappingService.getSchemaMapping(connection);
		} catch (Exception e1) {
		}
          if (schemaMapping != null) {
                // Maps by schema name alone, without a database name.
                physicalSchema = schemaMapping.getPhysicalSchema(authoringSchema);
          }

          if (physicalSchema == null) {
                physicalSchema = authoringSchema;
          }

          // Same key format as the provider path, for example "P(A).T".
          String key = physicalSchema + "(" + authoringSchema + ")" + "."
                      + name.getName();

          Vector<Entity> tmp = null;
          if (listOfUniqueTables != null) {
                tmp = listOfUniqueTables.get(key);
          }
          if (tmp == null) {
                tmp = new Vector<Entity>();
          }

          // Only authoring and physical schema names are set. Database names stay at their
          // defaults.
          Entity entityTable = EntityFactory.eINSTANCE.createEntity();
          entityTable.setAuthoringSchemaName(authoringSchema);
          entityTable.setPhysicalSchemaName(physicalSchema);
          entityTable.setName(name.getName());
          entityTable.setCatalogOnly(true);
          entityTable.setNameQualifier(physicalSchema);

          tmp.add(entityTable);
		try {
			// On the first name for a connection, a new table map is created. Later names go into
			// the current listOfUniqueTables field, which is that same map because this path
			// always passes the same connection.
			if (finalTablesMap.containsKey(connection) == false) {
			    // db connection entry is being set for the first time
				listOfUniqueTables = new Hashtable<String, Vector<Entity>>();
				listOfUniqueTables.put(key, tmp);
				finalTablesMap.put(connection, listOfUniqueTables);
			
			} else { // database entry found in finalTableMap, just add the current table.
				listOfUniqueTables.put(key, tmp);
			}
		} catch (Exception e) {
		}
          
    }


}
