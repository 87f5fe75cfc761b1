/*
 * Validates an afm flowgraph model in an Eclipse background job and reports the outcome as markers
 * on the file. doAFMValidation cancels any pending job and schedules a new one. Between its steps
 * the job checks for cancellation. It refreshes the cached server status, and with it, while the
 * server is open, the expected signature of each data source. It then removes old markers, flags
 * servers without flowgraph activation, and runs the shared validation cache, turning child
 * diagnostics into markers. Server status, expected signatures and schema mappings are instance
 * state kept between runs.
 */
package com.sap.ndb.studio.afm.util;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.resources.util.ServerStatus;
import com.sap.ndb.studio.flowgraph.transform.dnd.FlowgraphDNDHelper;
import com.sap.ndb.studio.flowgraph.transform.util.DataNodeUtil;
import com.sap.ndb.studio.flowgraph.transform.util.TableTypeConverter;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.flowgraph.validation.FlowgraphValidationCache;
import com.sap.ndb.studio.flowgraph.validation.ValidationUtil;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;

/**
 * This class performs the validation on afm.
 */
public class AFMValidator
{
    /**
     * One rule per validator, given to every job it schedules; because the rule conflicts only
     * with itself, this validator's jobs run one after another without blocking other validators'
     * jobs.
     */
    final ValidationMutexRule validationMutexRule = new ValidationMutexRule();

    public static final String WARNING_MARKER_TYPE =
        "com.sap.ndb.studio.afm.warningMarkers";
    public static final String INFO_MARKER_TYPE =
        "com.sap.ndb.studio.afm.infoMarker";
    public static final String SERVER_PREREQUISITES_MARKER_TYPE =
        "com.sap.ndb.studio.afm.serverPrerequisitesMarker";

    /**
     * Null until the first job runs; checkPrerequisites and validate dereference it, so they
     * depend on initServerStatus having run before them.
     */
    private ServerStatus serverStatus = null;
    private Job validateJob = null;

    private ContainerNode rootNode;
    private IFile afmFile;
    /**
     * Keyed by resource URI for views, or by "physicalSchema.objectName" for catalog tables and
     * views; entries are added only while the server is open and are never removed, so entries
     * from earlier runs remain.
     */
    private Map<String,TableType> expectedSignatures = new HashMap<String,TableType>();
    /**
     * Maps each authoring schema to its physical schema, filled as a side effect of resolving data
     * source schemas.
     */
    private Map<String,String> schemaMappings = new HashMap<String,String> ();

    public AFMValidator(ContainerNode rootNode, IFile afmFile)
    {
        this.rootNode = rootNode;
        this.afmFile = afmFile;
    }

	/**
	 * Fetches a new status only when none is cached or the cached one is not open, so an open
	 * status is reused and expected signatures are recomputed only after a fresh status turns out
	 * open. The fetch is synchronized on the system object, so callers sharing that system query
	 * it one at a time.
	 */
	private void initServerStatus()
    {
        if (serverStatus == null || !serverStatus.isOpen())
        {
            ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(afmFile);
            synchronized (sapSystem)
            {
                serverStatus = SAPSystemUtil.getServerStatus(sapSystem);
            }
            
            if (serverStatus.isOpen())
            {
                initExpectedSignatures();
            }
        }
    }
    
    /**
     * Returns the physical schema and records every authoring schema that maps to it. Example: if
     * A1 maps to P and P's authoring list is A1, A2, the map gains A1→P and A2→P and P is
     * returned; a schema with no mapping is returned as is, and its own authoring list is still
     * recorded.
     */
    private String getPhysicalSchemaAndAddAuthoringSchemas(String authoringSchema, ISchemaMapping schemaMapping)
    {
        if (schemaMapping == null)
        {
            // Without schema mapping support, we use the authoring schema
            return authoringSchema;
        }
        
        String physical = authoringSchema;
        
        if (schemaMapping.getPhysicalSchema(authoringSchema) != null)
        {
            physical = schemaMapping.getPhysicalSchema(authoringSchema);
        }
        
        for (String authoring : schemaMapping.getAuthoringSchemaList(physical))
        {
            schemaMappings.put(authoring, physical);
        }
        
        return physical;
    }
    
    /**
     * For each data node in the model, builds a fresh node of the same kind, lets DataNodeUtil
     * fill its signature from the server, and keeps the first output's table type under the key
     * computed for that source.
     */
    private void initExpectedSignatures()
    {
        ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(afmFile);
        IHanaProject hanaProject = SAPSystemUtil.getHanaProject(afmFile);
        ISchemaMapping schemaMapping = SAPSystemUtil.getSchemaMapping(sapSystem);
        
        for (DataNode dataSource : FlowgraphUtil.getAllDataNodesInResource(rootNode))
        {
            DataNode dataNode = null;
            String key = null;
            
            switch (dataSource.getType())
            {
                case ATTRIBUTE_VIEW:
                case ANALYTIC_VIEW:
                case CALCULATION_VIEW:
                {
                    key = dataSource.getResourceURI();
                    dataNode = FlowgraphDNDHelper.createRepositoryObjectDataNode(dataSource.getName(), dataSource.getResourceURI(), dataSource.getType());
                    break;
                }
                // When the schema or object name is null there is no break, so control falls into
                // DATABASE_VIEW, whose identical check also fails and falls to default, leaving
                // key and dataNode null so the source is skipped.
                case DATABASE_TABLE:
                {
                    if (dataSource.getAuthoringSchemaName() != null && dataSource.getCatalogObjectName() != null)
                    {
                        String physicalSchema = getPhysicalSchemaAndAddAuthoringSchemas(dataSource.getAuthoringSchemaName(), schemaMapping);
                        key = physicalSchema+"."+dataSource.getCatalogObjectName();
                        dataNode = FlowgraphDNDHelper.createDatabaseTable(dataSource.getAuthoringSchemaName(), dataSource.getCatalogObjectName());
                        break;
                    }
                }
                case DATABASE_VIEW:
                {
                    if (dataSource.getAuthoringSchemaName() != null && dataSource.getCatalogObjectName() != null)
                    {
                        String physicalSchema = getPhysicalSchemaAndAddAuthoringSchemas(dataSource.getAuthoringSchemaName(), schemaMapping);
                        key = physicalSchema+"."+dataSource.getCatalogObjectName();
                        dataNode = FlowgraphDNDHelper.createDatabaseView(dataSource.getAuthoringSchemaName(), dataSource.getCatalogObjectName());
                        break;
                    }
                }
                default:
                    break;
            }
                    
            if (dataNode != null && key != null)
            {
                try
                {
                    DataNodeUtil.updateSignatureForDataNode(dataNode, sapSystem, hanaProject);
                    
                    // Relies on the filled node having at least one output, and that output being
                    // a TableType.
                    TableType output = (TableType)dataNode.getOutputs().get(0);
                    // A signature with no attributes is not stored, so validation gets no
                    // expectation for that source.
                    if (output.getAttributes().size() > 0)
                    {
                        expectedSignatures.put(key, output);
                    }
                }
                catch (TableTypeConverter.UnsupportedDataTypeException e)
                {
                    // Unsupported data types get no expected signature.
                    dataNode = null;
                }
            }
        }
    }

	/**
     * Deletes the validation markers of the afm file.
     */
    private void deleteMarkers()
    {
        if (afmFile != null)
        {
            try
            {
                // Removes only the three marker types this class creates, on the file and its
                // members; false excludes subtypes. A CoreException skips the remaining deletions
                // and is only logged.
                afmFile.deleteMarkers(SERVER_PREREQUISITES_MARKER_TYPE,
                                      false, IResource.DEPTH_INFINITE);

                afmFile.deleteMarkers(WARNING_MARKER_TYPE, false,
                                      IResource.DEPTH_INFINITE);

                afmFile.deleteMarkers(INFO_MARKER_TYPE, false,
                                      IResource.DEPTH_INFINITE);
            }
            catch (CoreException e)
            {
                AFMPlugin.getInstance()
                .logError(
                          Messages.AFMValidator_FAILED_DELETE_MARKER_YMSE);
            }
        }
    }

    /**
     *
     * Adds marker to the AFM file.
     *
     * @param markerType the type of marker
     * @param severity the severity of marker
     * @param message the message of marker
     * @param location the location of marker
     * @param source the source/origin of marker
     */
    private void addMarker(String markerType, int severity, String message,
                           String location, String source)
    {
        if (afmFile != null)
        {
            try
            {
                // Attributes passed as null stay unset; if a setAttribute call fails, the error is
                // logged and the marker keeps only the attributes set so far.
                IMarker marker = afmFile.createMarker(markerType);
                // set marker attribute
                marker.setAttribute(IMarker.SEVERITY, severity);
                if (message != null)
                {
                    marker.setAttribute(IMarker.MESSAGE, message);
                }
                if (location != null)
                {
                    marker.setAttribute(IMarker.LOCATION, location);
                }
                if (source != null)
                {
                    marker.setAttribute(IMarker.SOURCE_ID, source);
                }
            }
            catch (CoreException e)
            {
                AFMPlugin.getInstance()
                .logError(
                          Messages.AFMValidator_FAILED_CREATE_MARKER_YMSE);
            }
        }
    }

    /**
     * Synchronized so replacing validateJob is atomic across callers. Cancelling a job that is
     * already running only flags its monitor, which run checks between steps. The 500 ms delay
     * lets a burst of calls end with only the last job doing the work.
     */
    public synchronized void doAFMValidation(IJobChangeListener jobChangeListener)
    {
        if (validateJob != null)
        {
            validateJob.cancel();
        }

        validateJob = new Job(Messages.AFMValidator_MODEL_VALIDATION_XTIT)
        {

            @Override
            protected IStatus run(IProgressMonitor monitor)
            {
                try
                {
                    // Checked before each step, so a replaced job stops at the next step instead
                    // of writing markers alongside the newer job's.
                    if (monitor.isCanceled())
                    {
                        return Status.CANCEL_STATUS;
                    }
                    
                    // get the server status in the background also including
                    // request to the server.
                    initServerStatus();

                    if (monitor.isCanceled())
                    {
                        return Status.CANCEL_STATUS;
                    }

                    // delete the markers in the afm file
                    deleteMarkers();

                    if (monitor.isCanceled())
                    {
                        return Status.CANCEL_STATUS;
                    }

                    // check for the prerequisites
                    checkPrerequisites();

                    if (monitor.isCanceled())
                    {
                        return Status.CANCEL_STATUS;
                    }

                    // checks whether AFM is in valid state or not
                    validate();
                }
                catch (RuntimeException e)
                {
                    // Any runtime failure ends the job with CANCEL_STATUS rather than an error
                    // status, so listeners see it the same way as a cancellation.
                    return Status.CANCEL_STATUS;
                }
                return Status.OK_STATUS;
            }
        };

        validateJob.setRule(validationMutexRule);
        // The caller's listener is attached to this new job only, so it hears about this run and
        // not about replaced ones.
        validateJob.addJobChangeListener(jobChangeListener);
        validateJob.schedule(500);
    }

    /**
     * Public, but reads serverStatus, so it needs a prior validation run; a disconnected server
     * gets no marker.
     */
    public void checkPrerequisites()
    {
       if (serverStatus.isConnected() && !serverStatus.isSupportsFlowgraphActivation())
       {
            addMarker(SERVER_PREREQUISITES_MARKER_TYPE,
                      IMarker.SEVERITY_ERROR,
                      Messages.AFMCreationWizardPage_OLDSERVER_VERSION_YMSE,
                      null, null);
       }
    }

    /**
     * Server-dependent entries are put into the context only when connected, so offline validation
     * runs without them; each flag is negated, so true means the capability is missing.
     */
    private void validate()
    {
        Map<Object, Object> context = ValidationUtil
                .getContextForContainerNode(rootNode);
        
        if (serverStatus.isConnected())
        {
            context.put("R_NOT_AVAILABLE", !serverStatus.isrScriptAvailable());
            context.put("R_CREATE_PROC_NOT_POSSIBLE", !serverStatus.isCanCreateRScriptProcedures());
            context.put("AFL_PLUGIN_NOT_AVAILABLE", !serverStatus.isHasAflInstalled());
            context.put("NO_SCRIPTSERVER", !serverStatus.isScriptServerAvailable());
            
            if (serverStatus.getAflAreaNamesWithExecutionPrivilege() != null)
            {
                context.put("AFL_AREA_EXECUTION_RIGHTS", serverStatus.getAflAreaNamesWithExecutionPrivilege());
            }

            context.put("EXPECTED_SIGNATURES", expectedSignatures);
            
            if (schemaMappings != null)
            {
                context.put("SCHEMA_MAPPING", schemaMappings);
            }
        }
        
        BasicDiagnostic diagnostic = FlowgraphValidationCache
                .getValidationCache().validate(context, rootNode);
        
        if (diagnostic == null)
        {
            return;
        }
        int severity = diagnostic.getSeverity();

        // For a non-OK result, each child becomes one WARNING_MARKER_TYPE marker with its data
        // list as location; WARNING children get warning severity and every other severity, INFO
        // included, gets error. A non-OK result with no children adds nothing. An OK result adds
        // one info marker, since severity 0 equals IMarker.SEVERITY_INFO.
        if (severity != Diagnostic.OK)
        {
            if (!diagnostic.getChildren().isEmpty())
            {
                for (Diagnostic node : diagnostic.getChildren())
                {
                    List<?> list = node.getData();
                    int diagnosticSeverity = IMarker.SEVERITY_ERROR;
                    if (node.getSeverity() == Diagnostic.WARNING)
                    {
                        diagnosticSeverity = IMarker.SEVERITY_WARNING;
                    }

                    addMarker(WARNING_MARKER_TYPE, diagnosticSeverity,
                              node.getMessage(), list.toString(),
                              node.getSource());

                }
            }
        }
        else
        {
            // Completed successfully. Shows no error marker.
            addMarker(INFO_MARKER_TYPE, 0,
                      Messages.AFMDiagramEditor_VALIDATE_COMPLETED_XMSG,
                      null, null);
        }
    }

    /**
     * Identity-based: contains and isConflicting return true only for this very instance, so it
     * serializes the jobs that share it and nothing else.
     */
    class ValidationMutexRule implements ISchedulingRule
    {
        @Override
        public boolean contains(ISchedulingRule rule)
        {
            if (rule == this)
            {
                return true;
            }
            return false;
        }

        @Override
        public boolean isConflicting(ISchedulingRule rule)
        {
            if (rule == this)
            {
                return true;
            }
            return false;
        }
    }
}
