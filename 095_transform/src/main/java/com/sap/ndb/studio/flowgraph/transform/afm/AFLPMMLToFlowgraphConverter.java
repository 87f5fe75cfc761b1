/*
 * Converts an AFL connector procedure model into a flowgraph container node. Each child of the
 * procedure becomes a table type, a function node or a filter node inside the target container.
 * Every table type created along the way is recorded in an insertion-ordered map keyed by its
 * source table. Only after all children are converted are these table types linked by table
 * mappings that follow each table's predecessor, so links can reach table types created by later
 * nodes. Inputs left with no connection, or with only an inactive table, are then exposed, and the
 * container is set to generate a procedure rather than a task.
 */
package com.sap.ndb.studio.flowgraph.transform.afm;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLEObject;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.BFLFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.Filter;
import com.sap.ndb.studio.aflconnector.aflmodel.FilterMode;
import com.sap.ndb.studio.aflconnector.aflmodel.Function;
import com.sap.ndb.studio.aflconnector.aflmodel.PALFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;
import com.sap.ndb.studio.aflconnector.aflmodel.RowFilter;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.afl.LegacyNamesRegistry;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.FlowgraphTransformPlugin;
import com.sap.ndb.studio.flowgraph.transform.i18n.Messages;
import com.sap.ndb.studio.flowgraph.transform.util.ConversionException;
import com.sap.ndb.studio.flowgraph.transform.util.FlowgraphTransformUtil;
import com.sap.ndb.studio.flowgraph.transform.util.TableTypeConverter;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;

@SuppressWarnings("unused")
public class AFLPMMLToFlowgraphConverter {

	/**
	 * Factory used to create every flowgraph model object built by this converter.
	 */
	private final FlowgraphFactory DF_FAC = FlowgraphFactory.eINSTANCE;

	private ContainerNode targetContainerNode;
	private Procedure aflpmmlProcedure;
	private IResource procedureResource;
	/**
	 * Source table to created table type, filled by createTableTypeFromTable and read by convert
	 * and connectTableTypesAccordingToTable; the LinkedHashMap makes the connection pass run in
	 * the order the tables were converted.
	 */
	private Map<Table, TableType> aflToFlowgraphMap = new LinkedHashMap<Table, TableType>();

	public AFLPMMLToFlowgraphConverter(Procedure aflpmmlProcedure, ContainerNode targetContainerNode, IResource procedureResource) {
		this.aflpmmlProcedure = aflpmmlProcedure;
		this.targetContainerNode = targetContainerNode;
		this.procedureResource = procedureResource;
	}

	/**
	 * Builds all nodes first and connects them second, because a table's predecessor may belong to
	 * a node converted after it.
	 */
	public ContainerNode convert() {
		initNamedElement(aflpmmlProcedure, targetContainerNode);
		// Replaces the sanitized unique name set just above with the raw procedure name, so only
		// the description handling of initNamedElement takes effect for the container.
		targetContainerNode.setName(aflpmmlProcedure.getName());

		// Children are converted in model order, and each table conversion registers itself in
		// aflToFlowgraphMap as a side effect.
		for (AFLEObject aflEObject : aflpmmlProcedure.getChildren()) {
			createFlowgraphObject(aflEObject);
		}

		// Connect all TableTypes according to the table relationships
		// Do this at the end so that TableTypes from all nodes are available
		for (Map.Entry<Table, TableType> aflToFlowgraphMapping : aflToFlowgraphMap.entrySet()) {
			// Tables without a predecessor produce no mapping here.
			connectTableTypesAccordingToTable(aflToFlowgraphMapping.getKey(), aflToFlowgraphMapping.getValue());
		}

		// check which inputs are exposed
		for (Node node : targetContainerNode.getNodes()) {
			for (TableType input : node.getInputs()) {
				// An input is exposed when it has no fixed table and nothing connects to it, or
				// when its fixed table is inactive; a PAL ARGS input or a BFL scalar parameter has
				// an active table and stays internal, while a function input with no predecessor
				// table becomes exposed.
				if ((node.getTable(input) == null
					&& FlowgraphConstraintUtil.countConnectionsToInput(input) == 0)
					|| (node.getTable(input) != null
						&& !node.getTable(input).isActive())) {
					FlowgraphUtil.exposeInput(input);
				}
			}
		}

		// General upper node settings
		targetContainerNode.setGenerateProcedure(true);
		targetContainerNode.setGenerateTask(false);

		// A null or blank schema leaves the container's target schema unchanged.
		if (aflpmmlProcedure.getSchema() != null && !aflpmmlProcedure.getSchema().trim().isEmpty()) {
			targetContainerNode.setTargetSchema(aflpmmlProcedure.getSchema());
		}

		return targetContainerNode;
	}

	/**
	 * Tables yield only a table type (plus a data node for SDB tables, added inside
	 * createTableTypeFromTable), so newNode stays null for them; any child that is not a table,
	 * function or filter stops the conversion with a ConversionException.
	 */
	private void createFlowgraphObject(AFLEObject aflEObject) {
		Object newNode = null;
		if (aflEObject instanceof Table) {
			createTableTypeFromTable((Table) aflEObject);
		} else if (aflEObject instanceof Function) {
			newNode = createFunctionNodeFromFunction((Function) aflEObject);
		} else if (aflEObject instanceof Filter) {
			newNode = createFilterNodeFromFilter((Filter) aflEObject);
		} else
			throw new ConversionException(
				Messages.AFMToFlowgraphConverter_CONVERSION_FAILED_EOBJECT_FLOWGRAPH_YMSE);

		if (newNode != null) {
			targetContainerNode.getNodes().add((Node) newNode);
			((Node) newNode).setContainerNode(targetContainerNode);

			// Every output of a function node is exposed; filter outputs are not.
			if (newNode instanceof FunctionNode) {

				for (TableType output : ((Node) newNode).getOutputs()) {
					FlowgraphUtil.exposeOutput(output);
				}
			}
		}
	}

	/**
	 * Gives the flowgraph element a name that is unique in the target container and copies the
	 * description when there is one.
	 */
	private void initNamedElement(AFLEObject afleObject, NamedElement flowgraphElement) {
		String name = afleObject.getName();
		// Drops every character outside ASCII letters, digits and underscore; for example "My-Proc
		// 1" becomes "MyProc1" before the uniqueness check.
		name = name.replaceAll("[^a-zA-Z0-9_]", "");
		flowgraphElement.setName(FlowgraphConstraintUtil.getUniqueNodeName(targetContainerNode, name));
		// The description is copied only when it was explicitly set and is not the literal text
		// "null".
		if (afleObject.eIsSet(AFLModelPackage.Literals.AFLE_OBJECT__DESCRIPTION) && !"null".equals(afleObject.getDescription())) { //$NON-NLS-1$
			FlowgraphManipulationUtil.setDescription(flowgraphElement, afleObject.getDescription());
		}
	}

	private FunctionNode createFunctionNodeFromFunction(Function aflFunction) {

		FunctionNode functionNode = DF_FAC.createFunctionNode();
		initNamedElement(aflFunction, functionNode);
		// The unique sanitized name from initNamedElement is replaced, so the function node
		// carries the procedure name.
		functionNode.setName(aflpmmlProcedure.getName());
		FlowgraphManipulationUtil.setDisplayName(functionNode, aflFunction.getDisplayName());
		String lLibraryName = null;
		if (aflFunction instanceof PALFunction) {
			// The function subtype selects both the area name and the library key later used for
			// the legacy name lookup.
			functionNode.setAreaName("AFLPAL");
			lLibraryName = "pal";
		} else if (aflFunction instanceof BFLFunction) {
			functionNode.setAreaName("AFLBFL");
			lLibraryName = "bfl";
		} else
			throw new ConversionException(
				Messages.AFMToFlowgraphConverter_UNKNOWN_FUNCTION_TYPE_YMSE);

		// The AFL function name is resolved in this order: registry entry for the connector name,
		// then an explicit aflName, then the middle of aflProcedureName, then the registry entry
		// for the library and legacy name.
		LegacyNamesRegistry.LegacyNameConversion nameConverter = LegacyNamesRegistry.INSTANCE.getNameConverterByAFLConnectorName(aflFunction.getName());
		String aflName = null;
		if (nameConverter == null) {

			if (aflFunction.eIsSet(AFLModelPackage.Literals.FUNCTION__AFL_NAME) && aflFunction.getAflName() != null && !aflFunction.getAflName().trim().isEmpty()) {
				aflName = aflFunction.getAflName();
			} else if (aflFunction.eIsSet(AFLModelPackage.Literals.FUNCTION__AFL_PROCEDURE_NAME)
				&& aflFunction.getAflProcedureName() != null && !aflFunction.getAflProcedureName().trim().isEmpty()) {
				String procName = aflFunction.getAflProcedureName();
				// The name is the text between the first and last underscore: "A_B_C" gives "B"
				// and "X_Y_Z_W" gives "Y_Z"; with no underscore or only one, start equals end and
				// nothing is taken.
				int start = procName.indexOf('_');
				int end = procName.lastIndexOf('_');
				if (start >= 0 && end >= 0 && end > start) {
					aflName = procName.substring(start + 1, end);
				}
			}

			if (aflName == null) {
				// fall back to the legacy name lookup
				nameConverter = LegacyNamesRegistry.INSTANCE.getNameConverterByLName(lLibraryName, aflFunction.getLegacyName());
				aflName = nameConverter.getAflName();
			}
		} else {
			aflName = nameConverter.getAflName();
		}

		// Reached when no step of the lookup produced a name.
		if (aflName == null)
			throw new ConversionException(
				Messages.AFMToFlowgraphConverter_CONVERSION_FAILED_EOBJECT_FLOWGRAPH_YMSE);

		functionNode.setFunctionName(aflName);
		// The whole function node is marked read-only.
		FlowgraphManipulationUtil.setReadOnly(functionNode, true);

		TableType argsTableType = null;
		// Each table also becomes a registered table type; ARGS tables count as inputs and are
		// remembered for the PAL handling below, while other kinds get only their table type and,
		// for SDB tables, a data node.
		for (Table table : aflFunction.getTables()) {
			TableType tt = createTableTypeFromTable(table);
			switch (table.getTableType()) {
				case INPUT:
					functionNode.getInputs().add(tt);
					break;
				case OUTPUT:
					functionNode.getOutputs().add(tt);
					break;
				case ARGS:
					argsTableType = tt;
					functionNode.getInputs().add(tt);
					break;
				default:
					break;
			}
		}

		// For PAL functions the ARGS table type becomes read-only and receives an active table
		// holding a copy of the argument rows.
		if (aflFunction instanceof PALFunction && argsTableType != null) {
			PALFunction aflPALFunction = (PALFunction) aflFunction;
			// Make all Attributes of the ARGS-TableType readonly
			for (Attribute attribute : argsTableType.getAttributes()) {
				FlowgraphManipulationUtil.setReadOnly(attribute, true);
			}

			// For PAL Function we have to copy the Argument Table automatically
			com.sap.ndb.studio.flowgraph.model.Table argsTable = DF_FAC.createTable();
			// Being active keeps this input from being exposed by convert.
			argsTable.setActive(true);
			argsTable.setType(argsTableType);
			functionNode.getTables().add(argsTable);
			EList<Row> rows = argsTable.getRows();

			// Copy all rows
			for (com.sap.ndb.studio.aflconnector.aflmodel.Row aflRow : aflPALFunction.getArgsTable().getRows()) {

				Row flowGraphRow = DF_FAC.createRow();
				rows.add(flowGraphRow);
				// Values are copied by column position; a null value stays null and any other
				// value is turned into text.
				for (int i = 0; i < aflRow.getValues().size(); i++) {
					String stringValue = null;
					if (aflRow.getValues().get(i) != null) {
						// The cast selects the String.valueOf(Object) overload.
						stringValue = String.valueOf((Object) aflRow.getValues().get(i));
					}
					FlowgraphManipulationUtil.setFixedContent(flowGraphRow, i, stringValue);
				}
			}
		} else if (aflFunction instanceof BFLFunction) {
			// BFL functions get fixed integer scalar parameters chosen by connector name or AFL
			// name; the checks run in order, so a "Cumulate" function whose AFL name is
			// CUMULATE_DECUMULATE gets FLAG 1, not 0, and "MaxValue" likewise wins over
			// MAX_MIN_VALUE.
			String aflConnectorName = aflFunction.getName();
			if ("Cumulate".equals(aflConnectorName)) { //$NON-NLS-1$
				addIntegerScalarParameter(functionNode, "FLAG", "FLAG", "1", 2); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if ("Decumulate".equals(aflConnectorName)|| "CUMULATE_DECUMULATE".equals(aflName)) { //$NON-NLS-1$ //$NON-NLS-2$
				addIntegerScalarParameter(functionNode, "FLAG", "FLAG", "0", 2); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if ("DAYSOUTSTANDING".equals(aflName)) { //$NON-NLS-1$
				addIntegerScalarParameter(functionNode, "INDICATOR", "INDICATOR", "1", 6); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if ("DELAYDEBT".equals(aflName)) { //$NON-NLS-1$
				addIntegerScalarParameter(functionNode, "INDICATOR", "INDICATOR", "0", 6); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if ("MaxValue".equals(aflConnectorName)) { //$NON-NLS-1$
				addIntegerScalarParameter(functionNode, "FLAG", "FLAG", "1", 2); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if ("MinValue".equals(aflConnectorName) || "MAX_MIN_VALUE".equals(aflName)) { //$NON-NLS-1$ //$NON-NLS-2$
				addIntegerScalarParameter(functionNode, "FLAG", "FLAG", "0", 2); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if ("FORECAST".equals(aflName)) { //$NON-NLS-1$
				// FORECAST is the only case that adds two parameters, METHOD and then INDICATOR.
				addIntegerScalarParameter(functionNode, "METHOD", "METHOD", "0", 8); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				addIntegerScalarParameter(functionNode, "INDICATOR", "INDICATOR", "0", 9); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			}
		}
		// Runs after all tables and scalar parameters are attached, so the template transfer sees
		// the complete node.
		FlowgraphTransformUtil.transferInformationFromTemplates(functionNode);

		return functionNode;
	}

	/**
	 * Adds a read-only, non-nullable single-row integer parameter whose one value is fixed,
	 * registered both as a function parameter and as an input.
	 */
	private void addIntegerScalarParameter(FunctionNode functionNode, String tableTypeName, String attributeName, String value, int parameterIndex) {
		com.sap.ndb.studio.flowgraph.model.TableType scalarTableType = DF_FAC.createTableType(tableTypeName);
		scalarTableType.setKind(TableKind.SCALAR);
		scalarTableType.setRegex("I"); //$NON-NLS-1$

		com.sap.ndb.studio.flowgraph.model.Attribute att = DF_FAC.createAttribute(attributeName, SQLDataType.INTEGER);
		att.setTableType(scalarTableType);
		att.setNullable(false);
		FlowgraphManipulationUtil.setReadOnly(att, true);

		// Create the table holding the fixed value
		com.sap.ndb.studio.flowgraph.model.Table scalarTable = DF_FAC.createTable(scalarTableType);
		scalarTable.setActive(true);

		Row row = DF_FAC.createRow();
		scalarTable.getRows().add(row);
		FlowgraphManipulationUtil.setFixedContent(row, 0, value);

		// Add to functionParameters
		List<com.sap.ndb.studio.flowgraph.model.TableType> functionParameters = functionNode.getFunctionParameters();
		// An empty parameter list is first filled with all of the node's table types, so the
		// scalar is placed after the existing ones.
		if (functionParameters.isEmpty()) {
			functionParameters.addAll(functionNode.getAllTableTypes());
		}
		// The position is the larger of the requested index and the current size; with four
		// entries and index 2 it is 4, appending at the end.
		functionParameters.add(Math.max(parameterIndex, functionParameters.size()), scalarTableType);

		// add table and input
		functionNode.getTables().add(scalarTable);
		// The scalar input holds an active table, so convert does not expose it.
		functionNode.getInputs().add(scalarTableType);
	}

	/**
	 * Builds a table type with the table's sanitized unique name, regex and columns, registers it
	 * for later connection and, for SDB tables, adds a data node that uses it.
	 */
	private TableType createTableTypeFromTable(Table aflTable) {

		TableType tableType = DF_FAC.createTableType();
		initNamedElement(aflTable, tableType);
		tableType.setRegex(aflTable.getRegex());

		createAttributesFromColumns(aflTable, tableType);

		// Registering here means table types created inside functions and filters are linked by
		// convert as well.
		aflToFlowgraphMap.put(aflTable, tableType);

		// SDB tables also become a data node pointing at the catalog object of the same name.
		if (aflTable.getTableType() == com.sap.ndb.studio.aflconnector.aflmodel.TableType.SDB) {
			DataNode dataSource = DF_FAC.createDataNode();
			dataSource.setCatalogObjectName(aflTable.getName());
			FlowgraphManipulationUtil.setDisplayName(dataSource, aflTable.getDisplayName());
			// The data node uses the raw table name made unique, not the sanitized form used for
			// the table type.
			dataSource.setName(FlowgraphConstraintUtil.getUniqueNodeName(targetContainerNode, aflTable.getName()));
			dataSource.setAuthoringSchemaName(aflTable.getSchema());

			// Type and layout are read from the system only when one is found for the procedure
			// resource; otherwise the data node keeps its defaults.
			ISAPSystem contextSystem = SAPSystemUtil.getSAPSystem(procedureResource);
			if (contextSystem != null) {
				try {
					String physicalSchema = dataSource.getAuthoringSchemaName();
					ISchemaMapping schemaMapping = SAPSystemUtil.getSchemaMapping(contextSystem);
					// The authoring schema is replaced by its physical schema only when the
					// mapping has an entry for it.
					if (schemaMapping != null && schemaMapping.getPhysicalSchema(physicalSchema) != null) {
						physicalSchema = schemaMapping.getPhysicalSchema(physicalSchema);
					}

					DataNodeType dataNodeType = TableTypeConverter.getDataSourceType(contextSystem, physicalSchema, dataSource.getCatalogObjectName());
					if (dataNodeType == null) {
						// Falls back to a database table when the system reports no type.
						dataNodeType = DataNodeType.DATABASE_TABLE;
					}
					dataSource.setType(dataNodeType);
					DataLayout dataLayout = TableTypeConverter.getDataLayout(contextSystem, physicalSchema, dataSource.getCatalogObjectName(), dataSource.getType());
					if (dataLayout != null) {
						dataSource.setDataLayout(dataLayout);
					}

				} catch (SQLException e) {
					// A metadata read failure is only logged; the data node is still added with
					// whatever was set before the failure.
					FlowgraphTransformPlugin.getInstance().logError(Messages.AFMToFlowgraphConverter_ERROR_READING_OBJECT_METADATA_YMSE);
				}
			}

			// The table type becomes the data node's input when the table has a predecessor,
			// making it a sink, and its output otherwise.
			dataSource.setContainerNode(targetContainerNode);
			targetContainerNode.getNodes().add(dataSource);
			// A table fed by another is a data sink, with the table type as its input.
			(aflTable.getPrev() != null ? dataSource.getInputs() : dataSource.getOutputs()).add(tableType);
		}

		return tableType;
	}

	/**
	 * Adds one attribute per column in column order, each nullable, editable and with scale 0; the
	 * SQL type is looked up by the column's type name.
	 */
	private void createAttributesFromColumns(Table aflTable, TableType table) {
		EList<Attribute> attributes = table.getAttributes();

		for (Column aflColumn : aflTable.getColumns()) {
			Attribute attribute = DF_FAC.createAttribute();
			attribute.setName(aflColumn.getName());
			attribute.setLength(aflColumn.getLength());
			attribute.setType(SQLDataType.getByName(aflColumn.getType()));
			attribute.setTableType(table);
			attribute.setScale(0);
			attribute.setNullable(true);
			FlowgraphManipulationUtil.setReadOnly(attribute, false);

			attributes.add(attribute);
		}
	}

	/**
	 * Builds a filter node whose single input and output table types are registered like any
	 * table, so predecessor links reach them too.
	 */
	private FilterNode createFilterNodeFromFilter(Filter aflFilter) {

		FilterNode filterNode = DF_FAC.createFilterNode();
		initNamedElement(aflFilter, filterNode);
		FlowgraphManipulationUtil.setDisplayName(filterNode, aflFilter.getDisplayName());

		TableType input = createTableTypeFromTable(aflFilter.getInputTable());
		TableType output = createTableTypeFromTable(aflFilter.getOutputTable());

		filterNode.getInputs().add(input);
		filterNode.getOutputs().add(output);

		StringBuilder expression = new StringBuilder();
		String firstValue = null;
		String secondValue = null;
		// Row filters are joined with " and "; BETWEEN on AGE with 18 and 65 followed by EQUAL on
		// CITY with 'X' gives ("AGE" >= 18 AND "AGE" <= 65) and "CITY" = 'X'.
		for (RowFilter rowFilter : aflFilter.getRowFilters()) {

			if (expression.length() != 0) {
				expression.append(" and "); //$NON-NLS-1$
			}
			FilterMode filterMode = rowFilter.getFilterMode();
			String filterModeString = filterMode.toString();
			String columnName = rowFilter.getColumn().getName();
			firstValue = rowFilter.getFirstValue();
			secondValue = rowFilter.getSecondValue();

			switch (rowFilter.getFilterMode()) {
				case BETWEEN:
				case NOT_BETWEEN:
					if (rowFilter.getFilterMode() == FilterMode.NOT_BETWEEN) {
						expression.append("not "); //$NON-NLS-1$
					}
					// Column names are double-quoted, while values are inserted as given, so any
					// quoting of text values must already be part of them.
					expression.append("(\"" + columnName + "\" >= " + firstValue + " AND "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					expression.append("\"" + columnName + "\" <= " + secondValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					break;
				case EQUAL:
					expression.append("\"" + columnName + "\" = " + firstValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					break;
				case NOT_EQUAL:
					expression.append("\"" + columnName + "\" != " + firstValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					break;
				// Other filter modes add no condition.
				default:
					break;

			}
		}
		filterNode.setExpression(expression.toString());

		// One table mapping inside the node links the filter input to its output.
		TableMapping tableMapping = DF_FAC.createTableMapping();
		tableMapping.setSource(input);
		tableMapping.setTarget(output);
		filterNode.getTableMappings().add(tableMapping);

		for (Map.Entry<Column, Column> columnMapping : aflFilter.getColumnToColumnMap()) {
			Column sourceColumn = columnMapping.getKey();
			Column targetColumn = columnMapping.getValue();

			// Attributes are found by column name in the input and output table types created
			// above.
			Attribute sourceAttribute = input.getAttribute(sourceColumn.getName());
			Attribute targetAttribute = output.getAttribute(targetColumn.getName());
			AttributeMapping attributeMapping = DF_FAC.createAttributeMapping();
			attributeMapping.setSource(sourceAttribute);
			attributeMapping.setTarget(targetAttribute);
			tableMapping.getAttributeMappings().add(attributeMapping);
			attributeMapping.setTableMapping(tableMapping);
		}
		return filterNode;
	}

	/**
	 * Links a table type to the table type of its predecessor table, found through
	 * aflToFlowgraphMap.
	 */
	private void connectTableTypesAccordingToTable(Table aflTable, TableType tableType) {
		Table prevAfl = aflTable.getPrev();
		if (prevAfl != null) {
			TableType prevNode = aflToFlowgraphMap.get(prevAfl);
			connectTableTypes(prevNode, tableType);
		}
	}

	/**
	 * Creates a container-level table mapping and maps each target attribute to the source
	 * attribute of the same name; target attributes with no such source stay unmapped.
	 */
	private void connectTableTypes(TableType sourceTable, TableType targetTable) {
		TableMapping tableMapping = DF_FAC.createTableMapping();
		tableMapping.setSource(sourceTable);
		tableMapping.setTarget(targetTable);
		EList<AttributeMapping> attributeMappings = tableMapping
			.getAttributeMappings();
		// Map every target attribute to the source attribute with the same name
		for (Attribute attribute : targetTable.getAttributes()) {
			Attribute prevAttribute = sourceTable.getAttribute(attribute
				.getName());
			if (prevAttribute != null) {
				AttributeMapping attributeMapping = DF_FAC
					.createAttributeMapping();
				attributeMapping.setTableMapping(tableMapping);
				attributeMapping.setSource(prevAttribute);
				attributeMapping.setTarget(attribute);
				attributeMappings.add(attributeMapping);
			}
		}
		// The mapping is owned by the container, not by either node.
		targetContainerNode.getTableMappings().add(tableMapping);
	}

}
