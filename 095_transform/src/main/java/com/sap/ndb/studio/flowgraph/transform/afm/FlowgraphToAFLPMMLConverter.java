/*
 * Builds an AFL Procedure model from a flowgraph ContainerNode and puts every created object into
 * a given EMF resource. doConvert first fills in the procedure from the root container, then
 * converts each child node: data nodes that are database tables or views become final tables, and
 * function nodes become PAL or BFL functions with input, args and output tables. Finally it links
 * tables along the container's table mappings. The tableMapping field ties the two phases
 * together: table creation fills it and connectTables reads it, so every node must be converted
 * before any mapping is resolved. Filter nodes, join nodes, other data node types and unknown
 * function areas abort the run with a ConversionException.
 */
package com.sap.ndb.studio.flowgraph.transform.afm;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLCategory;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLEObject;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelFactory;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.ConnectionType;
import com.sap.ndb.studio.aflconnector.aflmodel.DiagramConnection;
import com.sap.ndb.studio.aflconnector.aflmodel.Filter;
import com.sap.ndb.studio.aflconnector.aflmodel.Function;
import com.sap.ndb.studio.aflconnector.aflmodel.Join;
import com.sap.ndb.studio.aflconnector.aflmodel.PALFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.afl.LegacyNamesRegistry;
import com.sap.ndb.studio.flowgraph.transform.i18n.Messages;
import com.sap.ndb.studio.flowgraph.transform.util.ConversionException;
import com.sap.ndb.studio.flowgraph.transform.util.FlowgraphTransformUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.flowgraph.util.PALUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.osgi.util.NLS;

public class FlowgraphToAFLPMMLConverter {
    private AFLModelFactory AFL_FAC = AFLModelFactory.eINSTANCE;
    private Procedure targetProcedure;
    private ContainerNode rootContainerNode;
    /**
     * Maps each converted flowgraph TableType to the AFL Table created for it.
     * createTableFromTableType fills it and connectTables reads it; a second put for the same key
     * replaces the earlier table.
     */
    private HashMap<TableType, Table> tableMapping = new HashMap<TableType, Table>();
    /**
     * Receives procedure, tables, columns and diagram connections as top-level contents, next to
     * the Diagram added by the caller.
     */
    private Resource resource;

    public FlowgraphToAFLPMMLConverter(ContainerNode rootContainerNode, Procedure targetProcedure, Resource resource) {
        this.rootContainerNode = rootContainerNode;
        this.targetProcedure = targetProcedure;
        this.resource = resource;
    }

    /**
     * The order is required: node conversion must finish before the mapping loop, because
     * connectTables only finds tables that are already registered in tableMapping.
     */
    public Procedure doConvert() {
        initAFLEObject(rootContainerNode, targetProcedure);

        targetProcedure.setSchema(FlowgraphTransformUtil.getTargetSchema(this.rootContainerNode, null));

        // A single unsupported child throws out of the loop, leaving the procedure and resource
        // partly filled.
        for (Node child : this.rootContainerNode.getNodes()) {
            createAFLEObject(child);
        }
        // Mappings whose ends never became AFL tables, such as scalar parameters, are skipped
        // without error.
        for (TableMapping tableMapping : this.rootContainerNode.getTableMappings()) {
            connectTables(tableMapping.getSource(), tableMapping.getTarget());
        }
        return this.targetProcedure;
    }

    /**
     * Dispatches on the node's runtime type to a specific creator, then applies the common naming
     * and description, parents the result to the target procedure and appends it to the
     * procedure's children.
     */
    private void createAFLEObject(Node node) {
        AFLEObject aflEObject = null;

        if (node instanceof DataNode) {
            aflEObject = createTableFromDataSource((DataNode) node);
        } else if (node instanceof FunctionNode) {
            aflEObject = createFunctionFromFunctionNode((FunctionNode) node);
        } else if (node instanceof JoinNode) {
            aflEObject = createJoinFromJoinNode((JoinNode) node);
        } else if (node instanceof FilterNode) {
            aflEObject = createFilterFromFilterNode((FilterNode) node);
        } else if (node != null) {
            throw new ConversionException(NLS
                    .bind(
                            Messages.FlowgraphToAFMConverter_CONVERSION_FAILED_NODE_EOBJECT_YMSE,
                            node.eClass().getName()));
        } else {
            throw new ConversionException(Messages.FlowgraphToAFMConverter_UNSUPPORTED_NODE_TYPE_YMSE);
        }
        // This runs after the creator, so an id or name the creator already set, such as a
        // function id or a table's catalog name, is kept.
        initAFLEObject(node, aflEObject);
        aflEObject.setParent(targetProcedure);
        targetProcedure.getChildren().add(aflEObject);
    }

    /**
     * Fills id and name from the element's name only when they are not yet set, so earlier
     * explicit values win. Display names come from FlowgraphUtil only for non-data nodes, and the
     * description is copied only when non-null. Every call also adds the object to the resource
     * contents.
     */
    private void initAFLEObject(NamedElement namedElement, AFLEObject afleObject) {
        if (!afleObject.eIsSet(AFLModelPackage.Literals.AFLE_OBJECT__ID)) {
            afleObject.setId(namedElement.getName());
        }

        if (!afleObject.eIsSet(AFLModelPackage.Literals.AFLE_OBJECT__NAME)) {
            afleObject.setName(namedElement.getName());
        }

        if (namedElement instanceof Node && !(namedElement instanceof DataNode)) {
            afleObject.setDisplayName(FlowgraphUtil.getDisplayName((Node) namedElement));
        }

        String description = FlowgraphUtil.getDescription(namedElement);
        if (description != null) {
            afleObject.setDescription(description);
        }

        // Add the object to the resource
        resource.getContents().add(afleObject);
    }

    /**
     * The area name alone picks the function class: "AFLPAL" gives a PALFunction, "AFLBFL" a BFL
     * function, and any other value, including null, throws.
     */
    private Function createFunctionFromFunctionNode(FunctionNode functionNode) {
        Function aFMFunction = null;
        if ("AFLPAL".equals(functionNode.getAreaName())) { //$NON-NLS-1$
            aFMFunction = AFL_FAC.createPALFunction();
        } else if ("AFLBFL".equals(functionNode.getAreaName())) { //$NON-NLS-1$
            aFMFunction = AFL_FAC.createBFLFunction();
        } else {
            throw new ConversionException(Messages.FlowgraphToAFMConverter_UNKNOWN_FUNCTION_TYPE_YMSE);
        }
        setAFLFunctionNames(functionNode, aFMFunction);
        aFMFunction.setId(functionNode.getName());
        aFMFunction.setExpanded(false);

        List<TableType> functionParameters;
        // Explicitly set function parameters take precedence; otherwise every table type of the
        // node is used.
        if (functionNode.eIsSet(FlowgraphPackage.Literals.FUNCTION_NODE__FUNCTION_PARAMETERS)) {
            functionParameters = functionNode.getFunctionParameters();
        } else {
            functionParameters = functionNode.getAllTableTypes();
        }

        for (TableType tableType : functionParameters) {
            Table aflTable;
            // Scalar parameters produce no AFL table and so never enter tableMapping.
            if (tableType.getKind() != TableKind.SCALAR) {
                if (tableType.isInput()) {
                    // For a PAL function the control table becomes the ARGS table, and the rows of
                    // its fixed-content table, if found, are copied as typed values.
                    if ((aFMFunction instanceof PALFunction) && (PALUtil.isPALControlTable(tableType))) {
                        aflTable = createTableFromTableType(tableType,
                                com.sap.ndb.studio.aflconnector.aflmodel.TableType.ARGS,
                                aFMFunction);
                        PALFunction palFunction = (PALFunction) aFMFunction;
                        palFunction.setArgsTable(aflTable);
                        com.sap.ndb.studio.flowgraph.model.Table embeddedArgsTable = PALUtil
                                .findFixedContentControlTable(functionNode);
                        if (embeddedArgsTable != null) {
                            createRowsForFixedContent(tableType, aflTable, embeddedArgsTable);
                        }
                    } else {
                        aflTable = createTableFromTableType(tableType,
                                com.sap.ndb.studio.aflconnector.aflmodel.TableType.INPUT,
                                aFMFunction);
                    }
                    aFMFunction.getInputTables().add(aflTable);
                } else {
                    aflTable = createTableFromTableType(tableType,
                            com.sap.ndb.studio.aflconnector.aflmodel.TableType.OUTPUT,
                            aFMFunction);
                    aFMFunction.getOutputTables().add(aflTable);
                }
                // Each non-scalar table is listed in the general tables list as well as in its
                // input or output list.
                aFMFunction.getTables().add(aflTable);
            }
        }
        return aFMFunction;
    }

    /**
     * Returns a typed value for the supported SQL types and null otherwise. For example, "42" with
     * INTEGER gives Integer 42, "4.5" with DOUBLE gives 4.5, "abc" with INTEGER gives null, and
     * any value with an unsupported type, an empty string or a null argument gives null.
     */
    private static Object parseToAccordingType(SQLDataType sqlDataType, String stringRepresentation) {
        if (sqlDataType == null || stringRepresentation == null || stringRepresentation.isEmpty()) {
            return null;
        }
        try {
            switch (sqlDataType) {
            case VARCHAR:
                return stringRepresentation;
            case INTEGER:
                return Integer.parseInt(stringRepresentation);
            case DOUBLE:
                return Double.parseDouble(stringRepresentation);
            default:
                return null;
            }
        } catch (ClassCastException | NumberFormatException ex) {
            // in case the value does not fit to the expected type return null
            return null;
        }
    }

    /**
     * Column types are taken from the table type's attributes by position. Each fixed-content row
     * is unwrapped to strings and converted column by column: missing values are padded with null
     * and values beyond the attribute count are dropped. For example, types VARCHAR, INTEGER,
     * DOUBLE with values "A", "5" give the row A, 5, null.
     */
    private void createRowsForFixedContent(TableType flowgraphTableType, Table afmTable,
            com.sap.ndb.studio.flowgraph.model.Table fixedContentTable) {
        EList<Attribute> attributes = flowgraphTableType.getAttributes();
        SQLDataType[] types = new SQLDataType[attributes.size()];
        for (int i = 0; i < attributes.size(); i++) {
            types[i] = attributes.get(i).getType();
        }
        for (Row embeddedParameterRow : fixedContentTable.getRows()) {
            List<String> values = FlowgraphManipulationUtil.unwrapFixedContent(embeddedParameterRow);
            com.sap.ndb.studio.aflconnector.aflmodel.Row aflRow = AFL_FAC.createRow();
            ArrayList<Object> rowValues = aflRow.getValues();
            for (int i = 0; i < attributes.size(); i++) {
                if (i < values.size() && values.get(i) != null) {
                    rowValues.add(parseToAccordingType(types[i], values.get(i)));
                } else {
                    rowValues.add(null);
                }
            }
            afmTable.getRows().add(aflRow);
        }
    }

    /**
     * Creates a non-final table with an empty schema, using the table type's regex or ".*" when
     * none is set. It registers the table in tableMapping and uses the table type name as display
     * name.
     */
    private Table createTableFromTableType(TableType tableType,
            com.sap.ndb.studio.aflconnector.aflmodel.TableType afmTableType, AFLEObject parent) {
        Table afmTable = AFL_FAC.createTable();
        initAFLEObject(tableType, afmTable);
        afmTable.setFinal(false);
        if (tableType.getRegex() != null) {
            afmTable.setRegex(tableType.getRegex());
        } else {
            afmTable.setRegex(".*");
        }
        afmTable.setSchema("");
        afmTable.setTableType(afmTableType);
        createColumnsFromAttributes(afmTable, tableType);
        this.tableMapping.put(tableType, afmTable);
        afmTable.setDisplayName(tableType.getName());
        afmTable.setParent(parent);
        return afmTable;
    }

    /**
     * Only database tables and views are accepted; any other data node type throws.
     */
    private Table createTableFromDataSource(DataNode dataSource) {
        if (dataSource.getType() != DataNodeType.DATABASE_TABLE
                && dataSource.getType() != DataNodeType.DATABASE_VIEW) {
            throw new ConversionException(Messages.FlowgraphToAFMConverter_UNKNOWN_DATASOURCE_YMSE);
        }
        // Only the first output of a data source (the input of a data sink) is converted.
        Table table = createTableFromTableType(FlowgraphUtil.isDataSink(dataSource)
                ? dataSource.getInputs().get(0) : dataSource.getOutputs().get(0),
                com.sap.ndb.studio.aflconnector.aflmodel.TableType.SDB, targetProcedure);
        // These settings override what createTableFromTableType set: the table becomes final,
        // takes the authoring schema and catalog object name, and shows the node's name.
        table.setFinal(true);
        table.setSchema(dataSource.getAuthoringSchemaName());
        table.setName(dataSource.getCatalogObjectName());
        table.setDisplayName(dataSource.getName());
        return table;
    }

    private Filter createFilterFromFilterNode(FilterNode node) {
        throw new ConversionException(Messages.FlowgraphToAFMConverter_FILTERNODE_UNSUPPORTED_YMSE);
    }

    private Join createJoinFromJoinNode(JoinNode node) {
        throw new ConversionException(Messages.FlowgraphToAFMConverter_JOINNODE_UNSUPPORTED_YMSE);
    }

    /**
     * Copies name, length and the SQL type's string form of each attribute into a new column, in
     * attribute order. Each column is also added to the resource contents.
     */
    private void createColumnsFromAttributes(Table aflTable, TableType tableType) {
        EList<Column> columns = aflTable.getColumns();
        EList<Attribute> attributes = tableType.getAttributes();
        for (Attribute attribute : attributes) {
            Column column = AFL_FAC.createColumn();
            resource.getContents().add(column);
            column.setLength(attribute.getLength());
            column.setName(attribute.getName());
            column.setType(attribute.getType().toString());
            columns.add(column);
        }
    }

    /**
     * Links two converted tables both ways, setting the target's prev and adding the target to the
     * source's next list. The link is shown by an EXTERNAL DiagramConnection stored in the
     * resource.
     */
    private void connectTables(TableType source, TableType target) {
        Table afmSource = this.tableMapping.get(source);
        Table afmTarget = this.tableMapping.get(target);

        // If either end was never converted, nothing is linked and no connection is created.
        if (afmSource == null || afmTarget == null) {
            return;
        }

        afmTarget.setPrev(afmSource);
        afmSource.getNext().add(afmTarget);

        // Needs additionally to create a new Edge (DiagramConnection)
        DiagramConnection diagramConnection = AFL_FAC.createDiagramConnection();
        diagramConnection.setConnectionType(ConnectionType.EXTERNAL);
        // Set start and endpoint of the Connection corresponding with the affected Tables
        diagramConnection.setStart(afmSource);
        diagramConnection.setEnd(afmTarget);

        resource.getContents().add(diagramConnection);
    }

    /**
     * Sets the connector name, legacy name, category and either procedure name or AFL name on the
     * AFL function. Three function names are resolved here from node content; all others come from
     * LegacyNamesRegistry.
     */
    public static void setAFLFunctionNames(FunctionNode functionNode, Function aflFunction) {
        String aflConnectorName = null;
        String legacyName = null;

        if (functionNode.getFunctionName().equals("CUMULATE_DECUMULATE")) {//$NON-NLS-1$
            // The third node parameter is read as the direction; its scalar value "1", after
            // trimming, selects Cumulate, and any other or missing value selects Decumulate.
            TableType direction = FlowgraphUtil.getNodeParameters(functionNode, true, true).get(2);
            com.sap.ndb.studio.flowgraph.model.Table table = functionNode.getTable(direction);
            legacyName = "cumulation_decumulate"; //$NON-NLS-1$
            String scalarValue = FlowgraphUtil.getScalarValue(table);
            if (scalarValue != null && scalarValue.trim().equals("1")) { //$NON-NLS-1$
                aflConnectorName = "Cumulate"; //$NON-NLS-1$
            } else {
                aflConnectorName = "Decumulate"; //$NON-NLS-1$
            }
        } else if (functionNode.getFunctionName().equals("MAX_MIN_VALUE")) {//$NON-NLS-1$
            // Same rule as above: "1" gives MaxValue, anything else MinValue.
            TableType direction = FlowgraphUtil.getNodeParameters(functionNode, true, true).get(2);
            com.sap.ndb.studio.flowgraph.model.Table table = functionNode.getTable(direction);
            legacyName = "max_min_Value"; //$NON-NLS-1$
            String scalarValue = FlowgraphUtil.getScalarValue(table);
            if (scalarValue != null && scalarValue.trim().equals("1")) { //$NON-NLS-1$
                aflConnectorName = "MaxValue"; //$NON-NLS-1$
            } else {
                aflConnectorName = "MinValue"; //$NON-NLS-1$
            }
        } else if (functionNode.getFunctionName().equals("DRIVER")) { //$NON-NLS-1$
            legacyName = "driver"; //$NON-NLS-1$
            aflConnectorName = "Driver"; //$NON-NLS-1$
            // The variant depends on attribute counts: a first output with 3 attributes and a
            // fifth input with 1 gives ForecastDriver, 4 and 2 give ForecastDualDriver, and
            // anything else, including fewer tables, stays Driver.
            if (functionNode.getOutputs().size() >= 1 && functionNode.getInputs().size() >= 5) {
                TableType outputTable = functionNode.getOutputs().get(0);
                TableType driversTable = functionNode.getInputs().get(4);
                if (outputTable.getAttributes().size() == 3 && driversTable.getAttributes().size() == 1) {
                    aflConnectorName = "ForecastDriver"; //$NON-NLS-1$
                } else if (outputTable.getAttributes().size() == 4 && driversTable.getAttributes().size() == 2) {
                    aflConnectorName = "ForecastDualDriver"; //$NON-NLS-1$
                }
            }
        } else {
            LegacyNamesRegistry.LegacyNameConversion nc = LegacyNamesRegistry.INSTANCE.getNameConverterByAFLName(
                    functionNode.getAreaName(), functionNode.getFunctionName());
            // Blank registry entries are ignored, so the node-name fallback below and an unset
            // legacy name still apply.
            if (nc != null) {
                if (nc.getAflConnectorName() != null && !nc.getAflConnectorName().trim().isEmpty()) {
                    aflConnectorName = nc.getAflConnectorName();
                }
                if (nc.getlFunctionName() != null && !nc.getlFunctionName().trim().isEmpty()) {
                    legacyName = nc.getlFunctionName();
                }
            }
        }

        aflFunction.setAflCategory(AFLCategory.getByName(functionNode.getFunctionCategory().getName()));
        // A final procedure gets a composed name; for example, area AFLPAL with function ABC gives
        // "AFLPAL_ABC_PROC". Otherwise the plain function name is stored as the AFL name.
        if (FlowgraphTransformUtil.isFinalProcedure(functionNode)) {
            aflFunction.setAflProcedureName(functionNode.getAreaName() + "_" + functionNode.getFunctionName() + "_PROC");//$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        } else {
            aflFunction.setAflName(functionNode.getFunctionName());
        }
        // Without a resolved connector name the function is named after the flowgraph node.
        if (aflConnectorName != null) {
            aflFunction.setName(aflConnectorName);
        } else {
            aflFunction.setName(functionNode.getName());
        }
        if (legacyName != null) {
            aflFunction.setLegacyName(legacyName);
        }
    }
}
