/*
 * Editor input that carries a trace source, connection details and the PerfAnalysisModel built
 * from them. The File constructor binds a parser to the file and the shared activePlan; the
 * view-name constructor creates no parser. parse builds the model once from the schema, table
 * prefix and connection set beforehand, and later calls return at once. The host, port and system
 * id are plain values that the editor shows in its header.
 */
package com.sap.ndb.planviz.performance.editor;

import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.parser.PerfAnalysisParser;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class PerfAnalysisEditorInput implements IEditorInput
{
    /**
     * One instance per input, given to the parser and exposed through getActivePlan.
     */
    private final TraceActivePlan activePlan = new TraceActivePlan();
    private String schema;
    private String viewName;
    private String tablePrefix;
    private Connection connection;
    private String systemId;
    private String port;
    private String hostName;
    private File traceFile;
    private PerfAnalysisParser parser;
    private PerfAnalysisModel model;

    public PerfAnalysisEditorInput(File traceFile)
    {
        this.traceFile = traceFile;
        this.parser = new PerfAnalysisParser(traceFile, activePlan);
    }

    /**
     * No parser is created here, so parse works only after setModel has supplied a model.
     */
    public PerfAnalysisEditorInput(String viewName)
    {
        this.viewName = viewName;
    }

    /**
     * Lazy and idempotent: an existing model returns at once. Otherwise the schema, table prefix
     * and connection must be set beforehand, because they are copied into the parser just before
     * parsing.
     */
    public void parse(IProgressMonitor monitor) throws SQLException, PlanVizException
    {
        if (model != null)
        {
            return;
        }
        parser.setMonitor(monitor);
        parser.setSchemaName(schema);
        parser.setTablePrefix(tablePrefix);
        parser.setConnection(connection);
        model = parser.parse();
    }

    @Override
    public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter)
    {
        return null;
    }

    @Override
    public boolean exists()
    {
        // Returning false keeps the workbench from listing this input among recently opened
        // editors.
        return false;
    }

    @Override
    public ImageDescriptor getImageDescriptor()
    {
        return ResourceRegistry.getFamImage("time");
    }

    @Override
    public String getName()
    {
        return "Performance Analyzer";
    }

    @Override
    public IPersistableElement getPersistable()
    {
        // No persistable element, so the editor is not restored when the workbench restarts.
        return null;
    }

    @Override
    public String getToolTipText()
    {
        return "";
    }

    public File getFile()
    {
        return traceFile;
    }

    public PerfAnalysisModel getModel()
    {
        return model;
    }

    public void setModel(PerfAnalysisModel model)
    {
        this.model = model;
    }

    public void setSystemId(String systemId)
    {
        this.systemId = systemId;
    }

    public String getSystemId()
    {
        return systemId;
    }

    public void setPort(String port)
    {
        this.port = port;
    }

    public String getPort()
    {
        return port;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public String getHostName()
    {
        return hostName;
    }

    public TraceActivePlan getActivePlan()
    {
        return activePlan;
    }

    public String getSchema()
    {
        return schema;
    }

    /**
     * The schema is stored in upper case, so "sys" becomes "SYS"; null stays null.
     */
    public void setSchema(String schema)
    {
        this.schema = schema == null ? null : schema.toUpperCase();
    }

    public String getViewName()
    {
        return this.viewName;
    }

    public void setViewName(String viewName)
    {
        this.viewName = viewName;
    }

    public void setTablePrefix(String tablePrefix)
    {
        this.tablePrefix = tablePrefix;
    }

    public String getTablePrefix()
    {
        return tablePrefix;
    }

    public Connection getConnection()
    {
        return connection;
    }

    public void setConnection(Connection connection)
    {
        this.connection = connection;
    }

}
