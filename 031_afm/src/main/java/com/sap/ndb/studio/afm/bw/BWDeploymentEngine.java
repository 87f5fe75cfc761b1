/*
 * Deploys a flowgraph to a remote system by filling the import parameters of the remote function
 * named by FUNCTION_MAINTAIN through JCo and executing it. deploy picks the data node and the
 * function node from the container, then sets the process name, target type, maintenance mode,
 * flowgraph path and version, and the annotation object. When the container generates a procedure,
 * it also fills the procedure structure with one mapping row whose data source and column mapping
 * come from the two nodes and from getMapping. The result is an IStatus: INFO carrying the
 * returned code, or ERROR for an unsupported model or a JCoException.
 */
package com.sap.ndb.studio.afm.bw;

import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;
import com.sap.mw.jco3.eclipse.Registry;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.util.CatalogObjectName;
import com.sap.ndb.studio.flowgraph.transform.util.FlowgraphTransformUtil;

import java.util.Properties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;

/**
 * Class to work with Analytic Flow Models from Eclipse
 */
public class BWDeploymentEngine
{
    /**
     * Only static members are used, so instances cannot be made.
     */
    private BWDeploymentEngine()
    {
        super();
    }

    public enum TargetType
    {
        /**
         * Each constant carries the one-character code that deploy writes into the target type
         * import parameter.
         */
        BWAnalyticIndexWithPersistentResult('1'), BWAnalyticIndexWithTransientResult('2'), DataSourceOfBWTransformation(
            '3');

        private final char value;

        private TargetType(char value)
        {
            this.value = value;
        }

        public char getValue()
        {
            return this.value;
        }
    }

    public enum TargetGenerationType
    {
        /**
         * deploy writes only StoredProcedure or Task, chosen by whether the container generates a
         * procedure.
         */
        ColumnView('1'), StoredProcedure('2'), Task('3');

        private final char value;

        private TargetGenerationType(char value)
        {
            this.value = value;
        }

        public char getValue()
        {
            return this.value;
        }
    }

    public enum MaintenanceMode
    {
        /**
         * deploy writes this code into the maintenance mode import parameter, taking it from the
         * input data.
         */
        Create('C'), Update('U'), Delete('D'), Simulation('S');

        private final char value;

        private MaintenanceMode(char value)
        {
            this.value = value;
        }

        public char getValue()
        {
            return this.value;
        }
    }

    /**
     * Name of the remote function and, below, of its import and export parameters; these strings
     * must match the function's interface in the remote repository.
     */
    public static final String FUNCTION_MAINTAIN = "RSDHA_RFC_AFM_MAINTAIN_HAAP";

    public static final String IMPORT_PARAM_PROCESS_NAME = "I_BW_HANA_ANALYSIS_PROCESS";

    public static final String IMPORT_PARAM_TARGET_TYPE = "I_BW_TARGET_TYPE";

    public static final String IMPORT_PARAM_MAINTENANCE_MODE = "I_MAINTENANCE_MODE";

    public static final String IMPORT_PARAM_FLOW_GRAPH = "I_S_FLOW_GRAPH";

    public static final String IMPORT_PARAM_TARGET_GENERATION_TYPE = "I_TARGET_GENERATION_TYPE";

    public static final String IMPORT_PARAM_PROCEDURE = "I_S_PROCEDURE";

    public static final String IMPORT_PARAM_CALCVIEW = "I_S_CALCVIEW";

    public static final String IMPORT_PARAM_ANNOTATIONS = "I_S_ANNOTATIONS";

    public static final String EXPORT_PARAM_RETURN_CODE = "E_RETURN_CODE";

    /**
     * Deploys a flowgraph to BW System
     * 
     * @param containerNode Root node of the BW flowgraph
     * @param inputData BW specific properties
     * @param connectProperties Java Connector properties for the BW System.
     * @return IStatus with the result of the deployment operation.
     */
    public static IStatus deploy(ContainerNode containerNode, BWInputData inputData, Properties connectProperties)
    {
        try
        {
            int versionNumber = SAPSystemUtil.getVersionInfo(containerNode.eResource()).getVersionNumber();

            ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(containerNode.eResource());
            DataNode dataNode = null;
            FunctionNode functionNode = null;
            // If there are several data nodes or function nodes, the last of each in node order is
            // kept.
            for (Node n : containerNode.getNodes())
            {
                if (n instanceof DataNode)
                    dataNode = (DataNode) n;

                if (n instanceof FunctionNode)
                    functionNode = (FunctionNode) n;
            }
            // Both node kinds are required; without them an ERROR status is returned before any
            // connection is made.
            if (dataNode == null || functionNode == null)
            {
                return new Status(Status.ERROR, "com.sap.ndb.studio.afm",
                    Messages.BWDeploymentEngine_UNSUPPORTED_MODEL_XMSG);
            }

            // The connect properties are registered with the destination registry, and the
            // returned key is used to look up the destination.
            String destinationKey = Registry.getDestinationDataRegistry().register(connectProperties);
            JCoDestination dest = JCoDestinationManager.getDestination(destinationKey);

            JCoFunction function = dest.getRepository().getFunction(FUNCTION_MAINTAIN);

            function.getImportParameterList().setValue(IMPORT_PARAM_PROCESS_NAME, inputData.getImportParamProcessName());
            function.getImportParameterList().setValue(IMPORT_PARAM_TARGET_TYPE,
                inputData.getImportParamTargetType().getValue());
            function.getImportParameterList().setValue(IMPORT_PARAM_MAINTENANCE_MODE,
                inputData.getImportParamMaintanenceMode().getValue());

            // Stays null on the Task path, so the data source block below runs only when a
            // procedure is generated.
            JCoStructure dataSource = null;

            String schema = FlowgraphTransformUtil.getTargetSchema(containerNode, sapSystem);
            String flowgraphPath = FlowgraphTransformUtil.getFlowgraphPath(containerNode);
            // The metadata path supplies the schema and object names written into the annotations
            // structure.
            CatalogObjectName metadataPath = new CatalogObjectName(FlowgraphTransformUtil.getMetaDataPath(containerNode,
                sapSystem));

            JCoStructure flowgraph = function.getImportParameterList().getStructure(IMPORT_PARAM_FLOW_GRAPH);
            flowgraph.setValue("PATH", flowgraphPath);
            flowgraph.setValue("VERSION_ID", versionNumber);

            JCoStructure annotations = function.getImportParameterList().getStructure(IMPORT_PARAM_ANNOTATIONS);
            annotations.setValue("SCHEMA_NAME", metadataPath.getSchemaName());
            annotations.setValue("NAME", metadataPath.getObjectName());

            if (containerNode.isGenerateProcedure())
            {
                function.getImportParameterList().setValue(IMPORT_PARAM_TARGET_GENERATION_TYPE,
                    TargetGenerationType.StoredProcedure.getValue());

                JCoStructure procedure = function.getImportParameterList().getStructure(IMPORT_PARAM_PROCEDURE);

                String procedureName = FlowgraphTransformUtil.getProcedurePath(containerNode, sapSystem);
                procedure.setValue("NAME", procedureName);
                procedure.setValue("SCHEMA_NAME", schema);

                // A single mapping row is appended, and JCo's appendRow moves the row cursor to
                // it, so the values and structures below belong to that row; both indexes are set
                // to 0.
                JCoTable mapping = procedure.getTable("MAPPING");
                mapping.appendRow();

                dataSource = mapping.getStructure("DATA_SOURCE");

                mapping.setValue("DATA_SOURCE_INDEX", 0);

                mapping.setValue("RESULT_TABLE_TYPE_INDEX", 0);
                JCoStructure resultTableType = mapping.getStructure("RESULT_TABLE_TYPE");
                // The result table type comes from the function node's first output, which must
                // exist and be a TableType or the cast fails.
                resultTableType.setValue("TABLE_TYPE", ((TableType) functionNode.getOutputs().get(0)).getKind()
                    .toString());
                resultTableType.setValue("SCHEMA_NAME", schema);

                JCoTable columnMappingCalcView = mapping.getTable("COLUMN_MAPPING");

                getMapping(columnMappingCalcView, dataNode, functionNode);
            }
            else
            {
                function.getImportParameterList().setValue(IMPORT_PARAM_TARGET_GENERATION_TYPE,
                    TargetGenerationType.Task.getValue());
            }
            if (dataSource != null)
            {
                // The calculation view uses the container name for both NAME and
                // CATALOG_OBJECT_NAME, and it uses the container's own target schema rather than
                // the computed schema.
                JCoStructure calculationView = dataSource.getStructure("CALCULATION_VIEW");
                calculationView.setValue("NAME", containerNode.getName());
                calculationView.setValue("SCHEMA_NAME", containerNode.getTargetSchema());
                calculationView.setValue("CATALOG_OBJECT_NAME", containerNode.getName());
                calculationView.setValue("URI", flowgraphPath);

                // Only table and view data nodes fill a sub-structure; any other type leaves the
                // data source with just the calculation view.
                switch (dataNode.getType())
                {
                case DATABASE_TABLE:
                    JCoStructure databaseTable = dataSource.getStructure("TABLE");
                    databaseTable.setValue("TABLE_TYPE", ((TableType) dataNode.getOutputs().get(0)).getKind()
                        .toString());
                    databaseTable.setValue("SCHEMA_NAME", dataNode.getAuthoringSchemaName());

                    break;

                case DATABASE_VIEW:
                    JCoStructure databaseView = dataSource.getStructure("DATABASE_VIEW");

                    databaseView.setValue("NAME", dataNode.getName());
                    databaseView.setValue("SCHEMA_NAME", dataNode.getAuthoringSchemaName());
                    databaseView.setValue("CATALOG_OBJECT_NAME", dataNode.getCatalogObjectName());
                    databaseView.setValue("URI", dataNode.getResourceURI());
                    break;
                default:
                    break;

                }
            }

            // The call is synchronous, and any return code, zero or not, is reported with INFO
            // severity; apart from the unsupported-model case, only a caught JCoException yields
            // ERROR.
            function.execute(dest);

            int returnCode = function.getExportParameterList().getInt(EXPORT_PARAM_RETURN_CODE);

            return new Status(Status.INFO, "com.sap.ndb.studio.afm", Messages.BWDeploymentEngine_RETURN_CODE_XFLD
                + ": " + returnCode);
        }
        catch (JCoException e)
        {
            return new Status(Status.ERROR, "com.sap.ndb.studio.afm", Messages.BWDeploymentEngine_DEPLOYMENT_ERROR_XMSG
                + ": " + e.getMessage());
        }

    }

    /**
     * Appends one column-mapping row for every pair of input and output attributes whose names are
     * equal, compared exactly with compareTo. For inputs A, B, C and outputs B, C, D the rows are
     * B to B and C to C. Unmatched names are skipped, and a duplicated name gives one row per
     * pair. Both nodes' first outputs must be TableType.
     */
    private static void getMapping(JCoTable columnMapping, DataNode inputNode, FunctionNode outputNode)
    {
        EList<Attribute> inAttributes = ((TableType) inputNode.getOutputs().get(0)).getAttributes();
        EList<Attribute> outAttributes = ((TableType) outputNode.getOutputs().get(0)).getAttributes();
        for (int i = 0; i < inAttributes.size(); i++)
            for (int j = 0; j < outAttributes.size(); j++)
            {
                if (inAttributes.get(i).getName().compareTo(outAttributes.get(j).getName()) == 0)
                {
                    columnMapping.appendRow();
                    columnMapping.setValue("INPUT_COLUMN_NAME", inAttributes.get(i).getName());
                    columnMapping.setValue("OUTPUT_COLUMN_NAME", outAttributes.get(j).getName());
                }
            }
    }
}
