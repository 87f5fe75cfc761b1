/*
 * Loads table and view metadata from the database catalog into Entity model objects, and searches
 * catalog objects by name. readObjects resolves each requested name's physical schema through the
 * schema mapping. It then runs one query for table and view headers (type, comment, history flag,
 * partition spec) and a second for columns and primary keys, matching rows back to the requested
 * entities by physical schema and name. Partition strings from the first query are parsed only
 * after columns exist, because parsing looks elements up by name, and table groups are read last
 * for the returned entities. findObjects wraps a catalog search and turns tables, views and
 * procedures into object headers.
 */
package com.sap.ndb.studio.dwb.catalog.internal;

import com.sap.ndb.studio.dwb.catalog.ICatalogService;
import com.sap.ndb.studio.dwb.catalog.IObjectHeader;
import com.sap.ndb.studio.dwb.catalog.IQuery;
import com.sap.ndb.studio.dwb.catalog.ObjectHeaderFactory;
import com.sap.ndb.studio.dwb.core.datamodel.ObjectId;
import com.sap.ndb.studio.dwb.core.datamodel.QualifiedName;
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
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;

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

public class CatalogServiceImpl implements ICatalogService {

	/**
	 * Used for the schema mapping lookup and every query here; this class never closes it, so its
	 * lifecycle belongs to the caller.
	 */
	private final Connection connection;

	/**
	 * Passed as the limit argument to the catalog search in findObjects.
	 */
	private static final int MAX_LIMIT_CAT_OBJECTS = 5000;

	/**
	 * Per-call scratch map from entity to its raw PARTITION_SPEC text; readObjects replaces it
	 * with a fresh map before reading header rows and consumes it after columns are loaded.
	 */
	private Map<Entity, String> partitionValue = null;

	/**
	 * Prefixes that partitionSpecificationParsing tests on each semicolon-separated segment to
	 * pick the partition kind.
	 */
	private static final String HASH_PARTITION = "HASH";
	private static final String RANGE_PARTITION = "RANGE";
	private static final String ROUNDROBIN_PARTITION = "ROUNDROBIN";
	/**
	 * Lower-case function prefixes inside a partition expression such as year(COL), mapped to
	 * PartitionExpressionFunction values.
	 */
	private static final String YEAR = "year";
	private static final String MONTH = "month";

	public CatalogServiceImpl(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Single-name convenience over readObjects: returns the first entity read for name, or null
	 * when readObjects yields none.
	 */
	@Override
	public <T> T readObject(Class<T> resultType, QualifiedName name, IProgressMonitor monitor) {
		final Collection<QualifiedName> collectionQualifiedName = new ArrayList<QualifiedName>();
		collectionQualifiedName.add(name);
		Iterator<T> iterator = readObjects(resultType, collectionQualifiedName, monitor);
		if (iterator.hasNext()) {
			return iterator.next();
		}
		return null;
	}

	@Override
	public <T> Iterator<T> readObjects(Class<T> resultType, Collection<QualifiedName> names,
			IProgressMonitor monitor) {
		ISchemaMapping schemaMapping = null;
		List<T> entityList = new ArrayList<T>();
		// Empty or null input returns an empty iterator before any SQL is built; this also
		// guarantees that every later where clause has at least one condition to trim.
		if (names == null || names.size() < 1) {
			return entityList.iterator();
		}
		// Groups requested entities by a key combining physical schema, authoring schema and local
		// name; only the first Vector element of each key is ever filled from the database or
		// returned, so an identical name repeated in names yields one result.
		Hashtable<String, Vector<Entity>> duplicateTables = new Hashtable<String, Vector<Entity>>();
		for (QualifiedName qn : names) {
			String authoringSchema = qn.getQualifier();
			try {
				// The mapping is fetched again for each name; an SQLException here ends the whole
				// call with null instead of an iterator.
				schemaMapping = SchemaMappingService.getSchemaMapping(connection);
			} catch (SQLException e) {
				return null;
			}
			String physicalSchema = null;
			if (schemaMapping != null) {
				physicalSchema = schemaMapping.getPhysicalSchema(authoringSchema);
			}
			// Without a mapping for the authoring schema, the authoring schema is used as the
			// physical one.
			if (physicalSchema == null) {
				physicalSchema = authoringSchema;
			}
			// create a key of the form "physSchema(autSchema).tableName"
			String key = physicalSchema + "(" + authoringSchema + ")" + "." + qn.getLocalName();
			Vector<Entity> tmp = duplicateTables.get(key);
			if (tmp == null) {
				tmp = new Vector<Entity>();
			}
			// Each entity starts catalog-only, with the physical schema as qualifier; later result
			// rows are matched against getPhysicalSchemaName and getName.
			Entity entityTable = EntityFactory.eINSTANCE.createEntity();

			entityTable.setAuthoringSchemaName(authoringSchema);
			entityTable.setPhysicalSchemaName(physicalSchema);
			entityTable.setName(qn.getLocalName());
			entityTable.setCatalogOnly(true);
			entityTable.setNameQualifier(physicalSchema);
			tmp.add(entityTable);
			duplicateTables.put(key, tmp);
		}
		// table select statement, joined by a UNION with the views
		String tableStmt = "select SCHEMA_NAME,TABLE_NAME,COMMENTS,TABLE_TYPE,PARTITION_SPEC,'false' as \"isView\" from PUBLIC.TABLES where ";
		// where clause for table select statement
		String tableQueryWhereClause = "";
		// One (schema, table) condition per distinct key; this same string is reused later in the
		// SYS.TABLES join, which is why its parameters are bound a third time.
		for (int i = 0; i < duplicateTables.size(); i++) {
			tableQueryWhereClause += "(schema_name = ? and table_name = ?) or ";
		}
		// remove the trailing "or "
		tableQueryWhereClause = tableQueryWhereClause.substring(0, tableQueryWhereClause.length() - 3);
		// append the where clause
		tableStmt += tableQueryWhereClause;
		// The view branch emits constant columns: the text null as PARTITION_SPEC and 'true' as
		// isView, while the table branch uses 'false'; the null text matches no prefix in
		// partitionSpecificationParsing, so views get no partition specifications.
		tableStmt += "UNION ALL select SCHEMA_NAME,VIEW_NAME,COMMENTS,VIEW_TYPE,'" + null + "' as" + " \""
				+ "PARTITION_SPEC" + "\" " + ",'" + true + "' as" + " \"" + "isView" + "\" "
				+ " from PUBLIC.VIEWS where";
		for (int i = 0; i < duplicateTables.size(); i++) {
			tableStmt += "(schema_name = ? and view_name = ?) or ";
		}
		tableStmt = tableStmt.substring(0, tableStmt.length() - 3);
		// Select statement to fetch history enablement for tables
		String tableSessionTypeQuery = "select T0.SCHEMA_NAME, T0.TABLE_NAME, T0.COMMENTS, T0.TABLE_TYPE, T0.\"isView\",T0.PARTITION_SPEC, T1.SESSION_TYPE from ";
		// append the base query to the end of session query
		tableSessionTypeQuery += "(" + tableStmt + ") T0 ";
		// append query to join the base and use query
		tableSessionTypeQuery += "left outer join (SELECT SCHEMA_NAME, TABLE_NAME, SESSION_TYPE FROM SYS.TABLES WHERE";
		tableSessionTypeQuery += tableQueryWhereClause;
		tableSessionTypeQuery += ") T1 on T0.SCHEMA_NAME = T1.SCHEMA_NAME and T0.TABLE_NAME = T1.TABLE_NAME";
		ResultSet result = null;
		PreparedStatement stmt = null;
		// Parameters come in three blocks of 2*size: tables, views, then the SYS.TABLES join. With
		// size 2, the first key binds its schema to 1, 5, 9 and its name to 2, 6, 10; the second
		// binds 3, 7, 11 and 4, 8, 12.
		int i = 1;
		int size = duplicateTables.size();
		// The Hashtable's enumeration order only has to hold within this loop, since each block
		// receives the same key at the same offset.
		Enumeration<Vector<Entity>> enumTables = duplicateTables.elements();
		try {
			// first query to populate Table and View details
			stmt = connection.prepareStatement(tableSessionTypeQuery);
			while (enumTables.hasMoreElements()) {
				Vector<Entity> tmp = enumTables.nextElement();
				stmt.setString(i, tmp.get(0).getPhysicalSchemaName());
				stmt.setString(size * 2 + i, tmp.get(0).getPhysicalSchemaName());
				stmt.setString(size * 4 + i, tmp.get(0).getPhysicalSchemaName());
				i++;
				stmt.setString(i, tmp.get(0).getName());
				stmt.setString(size * 2 + i, tmp.get(0).getName());
				stmt.setString(size * 4 + i, tmp.get(0).getName());
				i++;
			}
			result = stmt.executeQuery();

			if (result == null) {
				return null;
			}
			// first get schema and table name
			String physicalSchemaName = null;
			String tableName = null;
			String comment = null;
			String type = null;
			String sessionType = null;
			TableType tableType = null;
			List<Entity> entitieToBeAdded = null;
			// Reset here so partition strings from an earlier call are not parsed again.
			partitionValue = new HashMap<Entity, String>();
			while (result.next()) {
				physicalSchemaName = result.getString(1);
				tableName = result.getString(2);
				// reset the entity
				Entity entity = null;
				// need to iterate over the hash table as there could be
				// multiple tables with same name and different authoring
				// schema
				entitieToBeAdded = new ArrayList<Entity>();
				for (Iterator<Map.Entry<String, Vector<Entity>>> it = duplicateTables.entrySet().iterator(); it
						.hasNext();) {
					Map.Entry<String, Vector<Entity>> entry = it.next();
					if (entry.getValue() != null) {
						Vector<Entity> tmp = entry.getValue();
						if (tmp != null) {
							entity = tmp.get(0);
						}
					}
					// collect every entry that matches the physical schema
					// and table name
					if (physicalSchemaName.equals(entity.getPhysicalSchemaName())
							&& tableName.equals(entity.getName())) {
						entitieToBeAdded.add(entity);
					}
				}
				for (Entity matchedEntity : entitieToBeAdded) {
					if (matchedEntity != null) {
						comment = result.getString(3);
						// Create the end user texts
						EndUserTexts texts = BaseFactory.eINSTANCE.createEndUserTexts();
						if (comment != null) {
							texts.setLabel(comment);
						}
						matchedEntity.setEndUserTexts(texts);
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
						if (result.getBoolean("isView")) {
							matchedEntity.setView(true);
						} else {
							matchedEntity.setView(false);
						}
						sessionType = result.getString(7);
						// Only a SESSION_TYPE of history, ignoring case, marks history enablement;
						// rows with no match in the SYS.TABLES join get null there and stay
						// disabled.
						if ("history".equalsIgnoreCase(sessionType)) {
							matchedEntity.setHistoryEnabled(true);
						} else {
							matchedEntity.setHistoryEnabled(false);
						}
						// Partition strings are only stored at this point; parsing needs the
						// element list that the column query fills later.
						String partitionExpValue = result.getString(6);
						if (partitionExpValue != null) {
							partitionValue.put(matchedEntity, partitionExpValue);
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

		// columns select statement
		String columnStmt = "((select T0.SCHEMA_NAME,T0.TABLE_NAME,T0.COLUMN_NAME,T0.POSITION,"
				+ "T0.DATA_TYPE_NAME,T0.LENGTH,T0.SCALE,T0.IS_NULLABLE,T0.COMMENTS,T0.DEFAULT_VALUE,T1.POSITION,T1.IS_PRIMARY_KEY from PUBLIC.TABLE_COLUMNS T0 left outer join "
				+ "( SELECT * from PUBLIC.CONSTRAINTS T0 WHERE T0.IS_PRIMARY_KEY = 'TRUE' AND (";
		// where clause for column select statement
		String whereClause = "";
		for (i = 0; i < duplicateTables.size(); i++) {
			whereClause += "(T0.schema_name = ? and T0.table_name = ?) or ";
		}
		// remove the trailing "or "
		whereClause = whereClause.substring(0, whereClause.length() - 3);
		// append the where clause for columns select statement
		columnStmt += whereClause + ")) T1 "
				+ "on  T0.SCHEMA_NAME = T1.SCHEMA_NAME and  T0.TABLE_NAME = T1.TABLE_NAME and T0.COLUMN_NAME = "
				+ "T1.COLUMN_NAME where ";
		columnStmt += whereClause + " order by t0.schema_name,t0.table_name,t0.POSITION)";
		// UNION with the view columns
		columnStmt += " UNION "
				+ "(select T0.SCHEMA_NAME,T0.VIEW_NAME,T0.COLUMN_NAME,T0.POSITION,"
				+ "T0.DATA_TYPE_NAME,T0.LENGTH,T0.SCALE,T0.IS_NULLABLE,T0.COMMENTS,T0.DEFAULT_VALUE,"
				+ "T1.POSITION,T1.IS_PRIMARY_KEY from PUBLIC.VIEW_COLUMNS T0 "
				+ "left outer join ( SELECT * from PUBLIC.CONSTRAINTS T0 WHERE T0.IS_PRIMARY_KEY = 'TRUE' AND (";
		// Reuses the table_name condition text because T0 inside the constraints subquery is
		// PUBLIC.CONSTRAINTS, which has TABLE_NAME; only the outer view filter below switches to
		// view_name.
		columnStmt += whereClause + ")) T1 "
				+ "on  T0.SCHEMA_NAME = T1.SCHEMA_NAME and  T0.view_name = T1.TABLE_NAME and T0.COLUMN_NAME" + " = "
				+ "T1.COLUMN_NAME where ";
		whereClause = "";
		for (i = 0; i < duplicateTables.size(); i++) {
			whereClause += "(T0.schema_name = ? and T0.view_name = ?) or ";
		}
		whereClause = whereClause.substring(0, whereClause.length() - 3);
		// The final order by POSITION sorts the whole union by column position, so rows of
		// different tables can interleave while each entity still receives its own columns in
		// position order.
		columnStmt += whereClause + " order by t0.schema_name,t0.view_name,t0.POSITION))order by t0.POSITION";
		result = null;
		try {
			stmt = connection.prepareStatement(columnStmt);
			enumTables = duplicateTables.elements();
			// Four blocks of 2*size parameters, in this order: table constraints, table columns,
			// view constraints, view columns; their offsets are i, 2*size+i, 4*size+i and
			// 6*size+i.
			i = 1;
			size = duplicateTables.size();
			while (enumTables.hasMoreElements()) {
				Vector<Entity> tmp = enumTables.nextElement();

				// append schemaname and tablename four times each as there are
				// four where conditions
				stmt.setString(i, tmp.get(0).getPhysicalSchemaName());
				stmt.setString(size * 2 + i, tmp.get(0).getPhysicalSchemaName());
				stmt.setString(size * 4 + i, tmp.get(0).getPhysicalSchemaName());
				stmt.setString(size * 6 + i, tmp.get(0).getPhysicalSchemaName());
				i++;
				stmt.setString(i, tmp.get(0).getName());
				stmt.setString(size * 2 + i, tmp.get(0).getName());
				stmt.setString(size * 4 + i, tmp.get(0).getName());
				stmt.setString(size * 6 + i, tmp.get(0).getName());
				i++;
			}
			result = stmt.executeQuery();
			if (result == null) {
				return null;
			}

			// first get schema and table name
			String physicalSchemaName = null;
			String tableName = null;
			// switch schema name and table name which will be used to identify
			// whether schema name
			// and table name is same or not
			String schemaNameSwitch = null;
			String tableNameSwitch = null;
			// reset the entity
			Entity entity = null;
			List<Entity> entitiesToBeAdded = null;
			EList<Element> keyElements = null;
			while (result.next()) {
				physicalSchemaName = result.getString(1);
				tableName = result.getString(2);
				// In case we receive the same schema and table name in
				// subsequent rows, we avoid
				// searching in the hashtable
				if (schemaNameSwitch == null || tableNameSwitch == null
						|| !physicalSchemaName.equals(schemaNameSwitch) || !tableName.equals(tableNameSwitch)) {
					entitiesToBeAdded = new ArrayList<Entity>();
					for (Iterator<Map.Entry<String, Vector<Entity>>> it = duplicateTables.entrySet().iterator(); it
							.hasNext();) {
						Map.Entry<String, Vector<Entity>> entry = it.next();
						if (entry.getValue() != null) {
							Vector<Entity> tmp = entry.getValue();
							if (tmp != null) {
								entity = tmp.get(0);
							}
						} else {
							continue;
						}
						// collect every entry that matches the physical schema
						// and table name
						if (physicalSchemaName.equals(entity.getPhysicalSchemaName())
								&& tableName.equals(entity.getName())) {
							entitiesToBeAdded.add(entity);
						}
					}
					// cache schema and table name
					schemaNameSwitch = physicalSchemaName;
					tableNameSwitch = tableName;
				}
				for (Entity matchedEntity : entitiesToBeAdded) {
					if (matchedEntity != null) {
						// initialize the element
						Element element = TypeFactory.eINSTANCE.createElement();
						element.setName(result.getString(3));

						String type = result.getString(5);
						// LENGTH and SCALE are narrowed to short, and LENGTH fills both precision
						// and length; getInt returns 0 for an SQL NULL.
						short length = (short) result.getInt(6);
						short scale = (short) result.getInt(7);

						// Create the simple type of the element
						SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
						simpleType.setPrimitiveType(PrimitiveType.getByName(type));
						simpleType.setPrecision(length);
						simpleType.setScale(scale);
						simpleType.setLength(length);
						element.setInlineType(simpleType);

						// nullable
						element.setNullable(result.getString(8).equalsIgnoreCase("TRUE"));

						// Create the endUserTexts
						EndUserTexts texts = BaseFactory.eINSTANCE.createEndUserTexts();
						texts.setLabel(result.getString(9));
						element.setEndUserTexts(texts);

						// add the element to the columns list
						matchedEntity.getElements().add(element);

						String primaryKeyFlag = result.getString(12);
						boolean isPrimKey = false;
						// A null flag means the left join found no primary-key constraint for this
						// column, so the column is not a key.
						if (primaryKeyFlag != null) {
							isPrimKey = primaryKeyFlag.equalsIgnoreCase("TRUE");
						}
						if (isPrimKey) {
							// The same element object goes into both the element list and the key
							// element list.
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
		// Only the first entity of each key is returned, and only if the column query gave it at
		// least one element; names the catalog does not know are left out.
		enumTables = duplicateTables.elements();
		while (enumTables.hasMoreElements()) {
			Vector<Entity> tmp = enumTables.nextElement();
			if (tmp.get(0).getElements().size() > 0) {
				// The cast to T is unchecked and resultType is never consulted, so callers must
				// ask for a type that Entity satisfies.
				entityList.add((T) tmp.get(0));
			}
		}
		// Runs after the column pass because partitionSpecificationParsing resolves column names
		// with getElementByName; it can also reach entities that are not returned.
		if(partitionValue != null && partitionValue.size() > 0){
			for (Map.Entry<Entity, String> entityMap : partitionValue.entrySet()) {
				partitionSpecificationParsing(entityMap.getKey(), entityMap.getValue());
			}
		}
		// Copied into a typed list for setTableGroups, which is called only with a non-empty list
		// so that its where clause has a condition to trim.
		List<Entity> listOfEntity = new ArrayList<Entity>();
		Iterator<Entity> iterator = (Iterator<Entity>) entityList.iterator();
		while (iterator.hasNext()) {
			listOfEntity.add(iterator.next());
		}
		if (listOfEntity.size() != 0) {
			setTableGroups(listOfEntity);
		}
		return entityList.iterator();
	}

	/**
	 * A null search string yields an empty iterator; otherwise the string is wrapped in % on both
	 * sides and passed with MAX_LIMIT_CAT_OBJECTS to getCatalogObjects. An SQLException returns
	 * the headers collected so far.
	 */
	@Override
	public Iterator<IObjectHeader> findObjects(IQuery query, IProgressMonitor monitor) {
		List<IObjectHeader> iObjectHeadersList = new ArrayList<IObjectHeader>();
		try {
			if (query.getSearchString() != null) {
				String searchString = "%" + query.getSearchString() + "%";
				EList<FoundCatalogObject> foundCatalogObjects = TablesFactoryImpl.eINSTANCE.createCatalog()
						.getCatalogObjects(connection, searchString, MAX_LIMIT_CAT_OBJECTS);
				for (FoundCatalogObject foundCatalogObject : foundCatalogObjects) {
					// Only tables, views and procedures become headers; the found type's name goes
					// to the datamodel ObjectType.createFromId, linking the two ObjectType types
					// by name.
					if (foundCatalogObject.getType().equals(ObjectType.TABLE)
							|| foundCatalogObject.getType().equals(ObjectType.VIEW)
							|| foundCatalogObject.getType().equals(ObjectType.PROCEDURE)) {
						QualifiedName qualifiedName = new QualifiedName(foundCatalogObject.getSchemaName(),
								foundCatalogObject.getName());
						ObjectId objectId = new ObjectId(
								com.sap.ndb.studio.dwb.core.datamodel.ObjectType
										.createFromId(foundCatalogObject.getType().getName()), qualifiedName);
						IObjectHeader objectHeader = ObjectHeaderFactory.INSTANCE.createObjectHeader();
						objectHeader.setObjectId(objectId);
						iObjectHeadersList.add(objectHeader);
					}
				}
			}
		} catch (SQLException e) {
			// catches the exception while finding query objects from backend.
		}
		return iObjectHeadersList.iterator();
	}

	/**
	 * Returns null rather than an iterator, as do the two schema mapping methods below;
	 * readObjects calls SchemaMappingService directly instead.
	 */
	@Override
	public Iterator<String> getAllAuthoringSchemas(boolean onlySchemasWithCurrencyConversion) {
		return null;
	}

	@Override
	public String getMappedPhysicalSchema(String authoringSchema) {
		return null;
	}

	@Override
	public Iterator<String> getMappedAuthoringSchemas(String physicalSchema) {
		return null;
	}

	/**
	 * Splits the raw spec on semicolons and adds one partition specification for each HASH, RANGE
	 * or ROUNDROBIN segment; other segments are ignored. The loop variable shadows the field of
	 * the same name and holds a single segment.
	 */
	protected void partitionSpecificationParsing(Entity entity, String partitionExpValue) {
		if (partitionExpValue != null) {
			String[] multiPartitionValue = partitionExpValue.split(";");
			for (String partitionValue : multiPartitionValue) {
				if (partitionValue.trim().startsWith(HASH_PARTITION)) {
					// Example: HASH 4 year(D),ID splits on single spaces into HASH, 4 and
					// year(D),ID, giving 4 partitions and two expressions.
					String[] parts = partitionValue.trim().split(" ");
					HashPartitionSpecification hashPartitionSpecification = EntityFactory.eINSTANCE
							.createHashPartitionSpecification();
					hashPartitionSpecification.setNumberOfPartitions(Integer.parseInt(parts[1]));
					hashPartitionSpecification.setSpecificationString(partitionValue);
					String[] elementSplit = parts[2].split(",");
					for (String elementName : elementSplit) {
						PartitionExpression partitionExpression = EntityFactory.eINSTANCE.createPartitionExpression();
						String regex = "[()]";
						// Splitting year(D) on parentheses gives year and D, so tokens[1] is the
						// column name looked up on the entity; a plain name such as ID is looked
						// up as it stands.
						if (elementName.startsWith(YEAR)) {
							String[] tokens = elementName.split(regex);
							partitionExpression.setFunction(PartitionExpressionFunction.YEAR);
							partitionExpression.setElement(entity.getElementByName(tokens[1]));
						} else if (elementName.startsWith(MONTH)) {
							String[] tokens = elementName.split(regex);
							partitionExpression.setFunction(PartitionExpressionFunction.MONTH);
							partitionExpression.setElement(entity.getElementByName(tokens[1]));
						} else {
							partitionExpression.setElement(entity.getElementByName(elementName));
						}
						hashPartitionSpecification.getExpressions().add(partitionExpression);
					}
					entity.getPartitionSpecifications().add(hashPartitionSpecification);
				} else if (partitionValue.trim().startsWith(RANGE_PARTITION)) {
					String[] parts = partitionValue.trim().split(" ");
					RangePartitionSpecification rangePartitionSpecification = EntityFactory.eINSTANCE.createRangePartitionSpecification();
					rangePartitionSpecification.setSpecificationString(partitionValue.trim());
					// A segment ending in * sets withOthers.
					if (partitionValue.endsWith("*")) {
						rangePartitionSpecification.setWithOthers(true);
					} else {
						rangePartitionSpecification.setWithOthers(false);
					}
					// The last character of the third token is dropped before the values are
					// split. Example: RANGE year(D) 2010-2012,2013,* gives 2010-2012,2013, and
					// then the values 2010-2012 and 2013, because split drops the trailing empty
					// string.
					String dateRangeValue = parts[2].substring(0, parts[2].length() - 1);
					String[] rangeValueSplits = dateRangeValue.split(",");
					for (String rangeValueSplit : rangeValueSplits) {
						if (!rangeValueSplit.contains("-")) {
							SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
							singleValueFilter.setValue(rangeValueSplit);
							rangePartitionSpecification.getRanges().add(singleValueFilter);
						} else {
							// A value with a dash becomes a range filter, so 2010-2012 gives low
							// 2010 and high 2012; values without a dash become single-value
							// filters.
							String[] rangeValue = rangeValueSplit.split("-");
							RangeValueFilter rangeValueFilter = FilterFactory.eINSTANCE.createRangeValueFilter();
							rangeValueFilter.setLowValue(rangeValue[0]);
							rangeValueFilter.setHighValue(rangeValue[1]);
							rangePartitionSpecification.getRanges().add(rangeValueFilter);
						}
					}
					String regex = "[()]";
					PartitionExpression partitionExpression = EntityFactory.eINSTANCE.createPartitionExpression();
					// The second token is the partitioning column, optionally wrapped in year() or
					// month(), and is resolved as in the HASH case; a range spec carries one
					// expression, not a list.
					if (parts[1].startsWith(YEAR)) {
						String[] tokens = parts[1].split(regex);
						partitionExpression.setFunction(PartitionExpressionFunction.YEAR);
						partitionExpression.setElement(entity.getElementByName(tokens[1]));
					} else if (parts[1].startsWith(MONTH)) {
						String[] tokens = parts[1].split(regex);
						partitionExpression.setFunction(PartitionExpressionFunction.MONTH);
						partitionExpression.setElement(entity.getElementByName(tokens[1]));
					} else {
						partitionExpression.setElement(entity.getElementByName(parts[1]));
					}
					rangePartitionSpecification.setExpression(partitionExpression);
					entity.getPartitionSpecifications().add(rangePartitionSpecification);
				} else if (partitionValue.startsWith(ROUNDROBIN_PARTITION)) {
					// Example: ROUNDROBIN 3 gives three partitions; only the count is parsed from
					// the segment.
					String[] parts = partitionValue.split(" ");
					RoundRobinPartitionSpecification roundRobinPartitionSpecification = EntityFactory.eINSTANCE
							.createRoundRobinPartitionSpecification();
					roundRobinPartitionSpecification.setNumberOfPartitions(Integer.parseInt(parts[1]));
					roundRobinPartitionSpecification.setSpecificationString(partitionValue);
					entity.getPartitionSpecifications().add(roundRobinPartitionSpecification);
				}
			}
		}
	}

	/**
	 * Reads the table groups and assigns them to the matching tables.
	 *
	 * @param listOfEntity
	 *            the tables to read the table groups for
	 */
	protected void setTableGroups(List<Entity> listOfEntity) {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		// where clause for table select statement
		String tableQueryWhereClause = "";
		// Selects every column so that GROUP_NAME, GROUP_TYPE and SUBTYPE can be read by name
		// below.
		String sqlQuery = "SELECT * from PUBLIC.TABLE_GROUPS where ";
		try {
			// Without a connection nothing is read and the entities keep no table group.
			if (connection != null) {
				for (int i = 0; i < listOfEntity.size(); i++) {
					tableQueryWhereClause += "(schema_name = ? and table_name = ?) or ";
				}
				tableQueryWhereClause = tableQueryWhereClause.substring(0, tableQueryWhereClause.length() - 3);
				sqlQuery += tableQueryWhereClause;
				preparedStatement = connection.prepareStatement(sqlQuery);
				int i = 1;
				// Parameters go in pairs in list order: schema at 2k-1 and table name at 2k for
				// the k-th entity.
				for (Entity entity : listOfEntity) {
					preparedStatement.setString(i, entity.getPhysicalSchemaName());
					i++;
					preparedStatement.setString(i, entity.getName());
					i++;
				}
				resultSet = preparedStatement.executeQuery();
				while (resultSet.next()) {
					String schemaName = resultSet.getString("SCHEMA_NAME");
					String tableName = resultSet.getString("TABLE_NAME");
					// Each row goes to the first entity whose physical schema and name match, and
					// the search stops there; a later entity with the same pair gets no group from
					// that row.
					for (Entity entity : listOfEntity) {
						if (entity.getPhysicalSchemaName().equals(schemaName) && entity.getName().equals(tableName)) {
							TableGroup tableGroup = EntityFactory.eINSTANCE.createTableGroup();
							tableGroup.setName(resultSet.getString("GROUP_NAME"));
							tableGroup.setType(resultSet.getString("GROUP_TYPE"));
							tableGroup.setSubtype(resultSet.getString("SUBTYPE"));
							entity.setTableGroup(tableGroup);
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// catches the exception while reading table groups and subscribing
			// it to each table.
		} finally {
			try {
				if (resultSet != null && !resultSet.isClosed()) {
					resultSet.close();
				}
			} catch (SQLException e) {
				// do nothing
			}
		}
	}
}
