/*
 * Builds a cube model from one extractor's detailed metadata and places every table reference in
 * the schema given to the constructor. adapt creates the cube in the repository from the
 * extractor's OLTP source, then fills its private data foundation in a fixed order: one table
 * proxy per used table, joins from the join conditions, attributes and measures from the extractor
 * fields, and finally column filters from the select conditions. The column-filter step finds the
 * proxies made in the first step through TableAdapter.
 */
package com.sap.ndb.studio.importmetadata.adapter;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.Columns;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.autocreation.JoinAdapter;
import com.sap.ndb.studio.importmetadata.jobs.ExtractorDetailed;
import com.sap.ndb.studio.importmetadata.jobs.JoinCondition;
import com.sap.ndb.studio.importmetadata.jobs.SelectCondition;
import com.sap.ndb.studio.importmetadata.jobs.TableExtFields;
import com.sap.ndb.studio.importmetadata.jobs.TableUsedTable;
import com.sap.ndb.studio.importmetadata.jobs.TableViewFields;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.util.RepositoryObjectWrapper;
import com.sap.ndb.studio.modeler.base.util.RepositoryUtil;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

public class CubeAdapter {

	ExtractorDetailed extractorDetailed;
	String schema;
	private Cube cube;
	/**
	 * Table definitions that isAddAsMeasure searches by name; a field whose table or column is not
	 * found here becomes an attribute.
	 */
	private HashSet<SQLTable> tableDefs;
	

	public CubeAdapter(ExtractorDetailed extractorDetailed, String schema,
			HashSet<SQLTable> tabledefs) {
		this.extractorDetailed = extractorDetailed;
		this.schema = schema;
		this.tableDefs = tabledefs;
	}

	public Cube getCube() {
		return cube;
	}
	
	/**
	 * Returns null on success, with the new cube available from getCube. Otherwise it returns the
	 * repository's error message, or the message of an exception thrown while building, which is
	 * also logged; after an exception the cube field may hold a partly filled cube.
	 */
	public String adapt() {
		try {
			RepositoryObjectWrapper objectWrapper = RepositoryUtil
					.createCube(extractorDetailed.getOltpSource());
			if (objectWrapper.getErrorMessage() != null) {
				return objectWrapper.getErrorMessage();
			}
			
			cube = (Cube) objectWrapper.getRepositoryResource();
			createDataFoundationTableProxies(cube);
			createJoin(cube);
			createAttributesAndMeasures(cube);
			// Runs last because it needs the table proxies; a select condition whose table has no
			// proxy makes getTableProxy return null, and the exception that follows is reported by
			// adapt.
			createColumnFilters();
			return null;
		} catch (Exception e) {
			Activator.getLogger().log(e.getMessage(), e);
			return e.getMessage();
		}
	}

	
	/**
	 * Turns select conditions into column filters on the matching table proxy. A condition whose
	 * filter text contains OR starts a run: its constants and those of the conditions after it are
	 * joined by commas into one IN list, which the first following condition without OR closes.
	 * For example, constants 1 (OR), 2 (OR), 3 (no OR) give IN (1,2,3) on the first condition's
	 * field and table. Any other condition gives EQ followed by its constants.
	 */
	private void createColumnFilters() {
		List<SelectCondition> selectConditions = extractorDetailed
				.getSelectConditions();
		String oRing = null;

		ListIterator<SelectCondition> selIterator = selectConditions
				.listIterator();

		while (selIterator.hasNext()) {
			SelectCondition selectCondition = selIterator.next();
			if (selectCondition.getConditionFilter().indexOf("OR") != -1) {
				oRing = "IN (" + selectCondition.getConstants();
				// Shares the outer iterator, so conditions taken into the IN list are not visited
				// again by the outer loop.
				while (selIterator.hasNext()) {
					SelectCondition nextSelCondition = selIterator.next();
					oRing += "," + nextSelCondition.getConstants();
					if (nextSelCondition.getConditionFilter().indexOf("OR") == -1) {
						oRing += ")";
						break;
					}
				}
				ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE
						.createColumnFilter();
				columnFilter.setColumnName(selectCondition.getFieldName());
				columnFilter.setFilterExpression(oRing);
				TableAdapter tableAdapter = new TableAdapter(selectCondition
						.getTabName(), 
						selectCondition.getFieldName(), cube
						.getPrivateMeasureGroup().getPrivateDataFoundation());
				TableProxy tableProxy = tableAdapter.getTableProxy();
				tableProxy.getColumnFilter().add(columnFilter);
			} else {
				ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE
						.createColumnFilter();
				columnFilter.setColumnName(selectCondition.getFieldName());
				columnFilter.setFilterExpression("EQ "
						+ selectCondition.getConstants());
				TableAdapter tableAdapter = new TableAdapter(selectCondition
						.getTabName(), 
						selectCondition.getFieldName(), cube
						.getPrivateMeasureGroup().getPrivateDataFoundation());
				TableProxy tableProxy = tableAdapter.getTableProxy();
				tableProxy.getColumnFilter().add(columnFilter);

			}

		}
	}

	/**
	 * Adds one proxy per used table, named by its table name in the adapter's schema. Duplicate
	 * names are not checked, and TableAdapter later returns the first proxy with a matching name.
	 */
	private void createDataFoundationTableProxies(Cube cube) {
		List<TableUsedTable> tableUsedTable = extractorDetailed
				.getUsedTables();
		for (TableUsedTable usedTable : tableUsedTable) {
			TableProxy tableProxy = DatafoundationFactory.eINSTANCE
					.createTableProxy();
			QualifiedColumnObjectName columnObjectName = BaseFactory.eINSTANCE
					.createQualifiedColumnObjectName();
			columnObjectName.setColumnObjectName(usedTable.getTabName());
			columnObjectName.setPhysicalSchemaName(schema);
			tableProxy.setTable(columnObjectName);
			cube.getPrivateMeasureGroup().getPrivateDataFoundation()
					.getTableProxies().getTableProxy().add(tableProxy);
		}
	}

	/**
	 * For each join condition the source table takes the foreign key and the target table takes
	 * the primary key. JoinAdapter is asked for an existing join between the two tables. If one
	 * exists, the keys are appended on the sides that match its orientation, so one table pair
	 * gives one join with several column pairs. Example: A.FK1 to B.PK1 creates A(FK1) = B(PK1); a
	 * later B.FK2 to A.PK2 finds that join, and since B is not its left table the result is A(FK1,
	 * PK2) = B(PK1, FK2).
	 */
	private void createJoin(Cube cube) {
		List<JoinCondition> joinConditions = extractorDetailed
				.getJoinConditions();

		for (JoinCondition joinCondition : joinConditions) {
			QualifiedColumnObjectName leftTable = BaseFactory.eINSTANCE
					.createQualifiedColumnObjectName();
			leftTable.setColumnObjectName(joinCondition.getSourceTable());
			leftTable.setPhysicalSchemaName(schema);

			QualifiedColumnObjectName rightTable = BaseFactory.eINSTANCE
					.createQualifiedColumnObjectName();
			rightTable.setColumnObjectName(joinCondition.getTargetTable());
			rightTable.setPhysicalSchemaName(schema);

			JoinAdapter joinAdapter = new JoinAdapter(leftTable, rightTable, cube
					.getPrivateMeasureGroup().getPrivateDataFoundation());
			Join join = joinAdapter.getJoin();
			if (join != null) {
				if (join.getLeftTable().equals(leftTable)) {
					join.getLeftColumns().getColumnName().add(
							joinCondition.getForeignKey());
					join.getRightColumns().getColumnName().add(
							joinCondition.getPrimaryKey());
				} else {
					join.getRightColumns().getColumnName().add(
							joinCondition.getForeignKey());
					join.getLeftColumns().getColumnName().add(
							joinCondition.getPrimaryKey());
				}
				continue;
			}
			join = DatafoundationFactory.eINSTANCE.createJoin();

			Columns columns = DatafoundationFactory.eINSTANCE.createColumns();
			columns.getColumnName().add(joinCondition.getForeignKey());

			Columns rightColumns = DatafoundationFactory.eINSTANCE
					.createColumns();
			rightColumns.getColumnName().add(joinCondition.getPrimaryKey());

			join.setLeftTable(leftTable);
			join.setRightTable(rightTable);
			join.setLeftColumns(columns);
			join.setRightColumns(rightColumns);
			JoinProperties joinProperties = DatafoundationFactory.eINSTANCE
					.createJoinProperties();
			joinProperties.setCardinality(Cardinality.C1N);
			joinProperties.setJoinType(JoinType.INNER);
			joinProperties.setJoinOperator(JoinOperator.EQUAL);
			join.setProperties(joinProperties);
			cube.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins()
					.getJoin().add(join);

		}
	}

	/**
	 * Returns true only when a table definition with the field's table name has a column with the
	 * field's name and a numerical SQL type. It checks the extractor field's own table and field
	 * names, not the names resolved through view fields.
	 */
	private boolean isAddAsMeasure(TableExtFields extFields) {
		for (SQLTable sqlTable : tableDefs) {
			if (sqlTable.getName().equals(extFields.getTabName())) {
					for (Object columnObject : sqlTable.getColumns()) {
						Column column = (Column) columnObject;
						if (column.getName().equals(extFields.getFieldName())) {
							if (column.getDatatypeSQL() instanceof NumericalSQLDataType) {
								return true;
							}
						}
					}
			}
		}
		return false;
	}
	/**
	 * Maps each extractor field to a physical column and adds it to the measure group as a measure
	 * or an attribute named after the field, with the field's DD text as its default description.
	 * With no view fields, each field maps to its own table and field name. Otherwise it maps to
	 * the first view field with the same view field name, and fields with no match or a null name
	 * are skipped.
	 */
	private void createAttributesAndMeasures(Cube cube) {
		List<TableViewFields> tableViewFields = extractorDetailed
				.getViewFields();
		boolean extBasedOnTable = false;
		if (tableViewFields.size() == 0) {
			extBasedOnTable = true;
		}
		List<TableExtFields> tableExtFields = extractorDetailed
				.getExtractorFields();
		for (TableExtFields extFields : tableExtFields) {
			ColumnMapping columnMapping = DatafoundationFactory.eINSTANCE
					.createColumnMapping();
			String columnName = null;
			String tableName = null;
			if (!extBasedOnTable) {
				for (TableViewFields viewFields : tableViewFields) {
					if (extFields.getField()
							.equals(viewFields.getViewField())) {
						columnName = viewFields.getFieldName();
						tableName = viewFields.getTabName();
						break;
					}
				}
			} else {
				columnName = extFields.getFieldName();
				tableName = extFields.getTabName();
			}
			if (columnName == null || tableName == null) {
				continue;
			}
			columnMapping.setColumnName(columnName);
			columnMapping.setColumnObjectName(tableName);
			columnMapping.setPhysicalSchemaName(schema);
			Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
			descriptions.setDefaultDescription(extFields.getDdText());
			if (isAddAsMeasure(extFields)) {
				BaseMeasure measure = CubeFactory.eINSTANCE.createBaseMeasure();
				measure.setName(extFields.getFieldName());
				measure.setDescriptions(descriptions);
				measure.setMeasureMapping(columnMapping);
				cube.getPrivateMeasureGroup().getBaseMeasures().getMeasure()
					.add(measure);
			} else {
				Attribute attribute = DatafoundationFactory.eINSTANCE
					.createAttribute();
				attribute.setName(extFields.getFieldName());
				attribute.setDescriptions(descriptions);
				attribute.setKeyMapping(columnMapping);
				cube.getPrivateMeasureGroup().getAttributes().getAttribute()
					.add(attribute);
			}
		}

	}
}
