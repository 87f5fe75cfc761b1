/*
 * Builds the signature of a newly created flowgraph data node. It adds a single table type port
 * named DATA, an output for a source or an input for a target, and then resolves column attributes
 * according to the node's type. Modeler views and flowgraph models are looked up through the HANA
 * project, and tables and views through the database catalog of the given system. The resolved
 * attributes are copied onto the port; when nothing resolves, an error is logged and no exception
 * is thrown. A second helper maps catalog table type names to data node types.
 */
package com.sap.ndb.studio.flowgraph.transform.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.FlowgraphEntityProvider;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.FlowgraphTransformPlugin;
import com.sap.ndb.studio.flowgraph.transform.i18n.Messages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.util.Collection;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * This class provides utility methods to manipulate {@link DataNode}s.
 * 
 */
public class DataNodeUtil {

    /**
     * Updates the signature of the given {@link DataNode}. Assuming that the node is newly created.
     *
     * @param dataNode the data node
     * @param system the system
     * @param hanaProject the HANA project used to resolve modeler views and flowgraph models, may be null
     * @param isSource is this data node properties for source node. if value is false, treated as target node.
     */
    public static void updateSignatureForDataNode(DataNode dataNode, ISAPSystem system, IHanaProject hanaProject, boolean isSource)
            throws TableTypeConverter.UnsupportedDataTypeException {

        // Later steps read the port through get(0) on outputs for a source and on inputs for a
        // target, so this creation must come first.
        if (isSource) {
            FlowgraphFactory.eINSTANCE.createNodeTableTypes(dataNode, 0, 1, true);
            ((TableType) dataNode.getOutputs().get(0)).setName("DATA");
        } else {
            FlowgraphFactory.eINSTANCE.createNodeTableTypes(dataNode, 1, 0, true);
            ((TableType) dataNode.getInputs().get(0)).setName("DATA");
        }

        // Stays null unless a branch below resolves it, and null leads to the error log at the
        // end.
        TableType tableType = null;

        // Read before the switch. The FLOWGRAPH_MODEL branch overwrites these node values, but
        // only the table branch uses the locals.
        String schemaName = dataNode.getAuthoringSchemaName();
        String tableName = dataNode.getCatalogObjectName();

        switch (dataNode.getType()) {
            case CALCULATION_VIEW:
            case ANALYTIC_VIEW:
            case ATTRIBUTE_VIEW:
                // With no project, view nodes are never resolved and end in the logged error.
                if (hanaProject != null) {
                    /* here we are returning fullyQualifiedName with'/', for eg /HAN/CUGA_DET_RR_AV/col.attributeview */
                    String fullyQualifiedName = FlowgraphTransformUtil.getFullyQualifiedNameForModolerView(dataNode.getResourceURI());
                    Collection<Entity> entities = FlowgraphTransformUtil.getRequiredObjectsForModelerArtifacts(fullyQualifiedName, hanaProject);
                    // Only the first entity of the collection is used. An empty collection leaves
                    // tableType null.
                    if (!entities.isEmpty()) {
                        Entity entity = entities.iterator().next();
                        tableType = TableTypeConverter.getTableTypeByEntity(entity);
                    }
                }
                break;
            case FLOWGRAPH_MODEL:
                // Besides the signature, this branch copies description, display name, target
                // schema and procedure name from the referenced model onto the node.
                if (hanaProject != null) {
                    /* here we are returning fullyQualifiedName with'.', for eg HAN.CUGA_DET_RR_AV.col.attributeview */
                    String fullyQualifiedName = FlowgraphTransformUtil.getFullyQualifiedName(dataNode.getResourceURI());
                    FlowgraphEntityProvider entityProvider = new FlowgraphEntityProvider(hanaProject);
                    ContainerNode containerNode = entityProvider.getFlowgraphModel(fullyQualifiedName);
                    if (containerNode != null) {
                        FlowgraphManipulationUtil.setDescription(dataNode, FlowgraphUtil.getDescription(containerNode));
                        FlowgraphManipulationUtil.setDisplayName(dataNode, FlowgraphUtil.getDisplayName(containerNode));
                        dataNode.setAuthoringSchemaName(containerNode.getTargetSchema());
                        dataNode.setCatalogObjectName(FlowgraphTransformUtil.getProcedureName(containerNode));
                        // Uses the referenced model's first output as the signature, so the model
                        // must have at least one output.
                        tableType = (TableType) containerNode.getOutputs().get(0);
                    }
                }
                break;
            case TEMPLATE_TABLE:
            case DATABASE_TABLE:
            case DATABASE_VIEW:
            case VIRTUAL_TABLE:
                // Catalog lookups need the physical schema. If there is no mapping, or no entry
                // for this schema, the authoring name is used unchanged; e.g. authoring "A" mapped
                // to "B" looks up the table in "B".
                String physicalSchema = schemaName;
                ISchemaMapping schemaMapping = SAPSystemUtil.getSchemaMapping(system);
                if (schemaMapping != null && schemaMapping.getPhysicalSchema(schemaName) != null) {
                    physicalSchema = schemaMapping.getPhysicalSchema(schemaName);
                }

                tableType = TableTypeConverter.getTableType(system, physicalSchema, tableName);

                // The layout is set only when one is found; otherwise the node keeps its current
                // layout.
                DataLayout dataLayout = TableTypeConverter.getDataLayout(system, physicalSchema, tableName, dataNode.getType());
                if (dataLayout != null) {
                    dataNode.setDataLayout(dataLayout);
                }

                break;
            // Any other node type leaves tableType null and ends in the logged error.
            default:
                break;
        }

        // EMF objects have a single container, so copies are added: adding the originals would
        // move them out of the resolved table type. Existing port attributes are deleted first so
        // that the result holds only the resolved columns.
        if (tableType != null) {
            // replace the node's attributes with copies of the resolved table type's attributes
            if (isSource) {
                FlowgraphManipulationUtil.deleteAttributes(((TableType) dataNode.getOutputs().get(0)).getAttributes(), true);
                FlowgraphManipulationUtil.addAttribute((TableType) dataNode.getOutputs().get(0),
                    EcoreUtil.copyAll(tableType.getAttributes()), true);
            } else {
                FlowgraphManipulationUtil.deleteAttributes(((TableType) dataNode.getInputs().get(0)).getAttributes(), true);
                FlowgraphManipulationUtil.addAttribute((TableType) dataNode.getInputs().get(0),
                    EcoreUtil.copyAll(tableType.getAttributes()), true);
            }
        } else {
            // The method still returns normally and the port is left as created, so callers cannot
            // tell failure from success except through the log.
            FlowgraphTransformPlugin.getInstance().logError(
                NLS.bind(Messages.CalcViewToFlowgraphConverter_ERROR_LOADING_TABLE_YMSE, dataNode));
        }
    }

    /**
     * Updates the signature of the given {@link DataNode}, treating it as a source node.
     *
     * @param dataNode the data node
     * @param system the system
     * @param hanaProject the HANA project used to resolve modeler views and flowgraph models, may be null
     */
    public static void updateSignatureForDataNode(DataNode dataNode, ISAPSystem system, IHanaProject hanaProject)
                    throws TableTypeConverter.UnsupportedDataTypeException {
        // Same as calling the four-argument version with isSource set to true.
        updateSignatureForDataNode(dataNode, system, hanaProject, true);
    }

    /**
     * Compares the table type name case-insensitively, while hanaType is compared case-sensitively
     * and null-safely. For example, ("table", "VIRTUAL") gives VIRTUAL_TABLE and ("TABLE", null)
     * gives DATABASE_TABLE. Kinds that a data node cannot represent, unknown names and a null name
     * all return null, so callers must handle null.
     */
    public static DataNodeType getDataNodeType(String tableTypeName, String hanaType) {
        if (tableTypeName != null) {
            if (tableTypeName.equalsIgnoreCase("TABLE")) {
                if ("VIRTUAL".equals(hanaType)) {
                    return DataNodeType.VIRTUAL_TABLE;
                }
                return DataNodeType.DATABASE_TABLE;
            } else if (tableTypeName.equalsIgnoreCase("VIEW")) {
                // Plain, column, OLAP, join and hierarchy views all map to DATABASE_VIEW.
                return DataNodeType.DATABASE_VIEW;
            } else if (tableTypeName.equalsIgnoreCase("SYSTEM TABLE")) {
                // System tables, user-defined types, synonyms and results have no data node type.
                return null;
            } else if (tableTypeName.equalsIgnoreCase("USER DEFINED")) {
                return null;
            } else if (tableTypeName.equalsIgnoreCase("COLUMN VIEW")) {
                return DataNodeType.DATABASE_VIEW;
            } else if (tableTypeName.equalsIgnoreCase("OLAP VIEW")) {
                return DataNodeType.DATABASE_VIEW;
            } else if (tableTypeName.equalsIgnoreCase("JOIN VIEW")) {
                return DataNodeType.DATABASE_VIEW;
            } else if (tableTypeName.equalsIgnoreCase("HIERARCHY VIEW")) {
                return DataNodeType.DATABASE_VIEW;
            } else if (tableTypeName.equalsIgnoreCase("CALC VIEW")) {
                // Only "CALC VIEW" maps to a modeler view type; the other view kinds are treated
                // as plain database views.
                return DataNodeType.CALCULATION_VIEW;
            } else if (tableTypeName.equalsIgnoreCase("SYNONYM")) {
                return null;
            } else if (tableTypeName.equalsIgnoreCase("RESULT")) {
                return null;
            }
        }
        return null;
    }
}
