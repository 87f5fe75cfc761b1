/*
 * Holds the input for a parameter input editor: a connection container, plus the SQL statement,
 * its parameter metadata and the entered values, all set later through setters. getName builds a
 * label from the connection and a number from GraphNumberManager, then caches it. Unlike
 * GraphEditorInput, exists reports true.
 */
package com.sap.ndb.planviz.graph.editor;

import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.util.GraphNumberManager;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.sql.ParameterMetaData;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Enclose the data needed as input for the Parameter Input Editor.
 *
 */
public class ParameterInput implements IEditorInput {

    /**
     * This must be non-null unless setName supplies a name before getName is first called, because
     * getName dereferences it.
     */
    private final ConnectionContainer connectionContainer;

    private String name;

    private SQLStatement sql;

    private ParameterMetaData paramMeta;

    private List<String> parameters;

    /**
     * Constructor.
     *
     * @param connectionContainer
     *            containing the connection
     */
    public ParameterInput(final ConnectionContainer connectionContainer) {
        this.connectionContainer = connectionContainer;
    }

    public Object getAdapter(@SuppressWarnings("rawtypes") final Class adapter) {
        return null;
    }

    public boolean exists() {
        return true;
    }

    public ImageDescriptor getImageDescriptor() {
        return null;
    }

    /**
     * The name is computed once and then cached. A later setName replaces it, and setting it to
     * null makes the next call derive it again.
     */
    public String getName() {
        if (name == null) {
            final GraphNumberManager manager = GraphNumberManager.getInstance();
            final int viewNumber = manager.getNumber(connectionContainer);

            String viewNumberText;
            // Only positive numbers add a suffix. Number 3 with instance "inst1" gives "inst1
            // (3)", while 0 gives just "inst1".
            if (viewNumber > 0) {
                viewNumberText = " (" + viewNumber + ")";
            } else {
                viewNumberText = "";
            }

            // When the instance name is null, the host name is used as the base of the label
            // instead.
            if (connectionContainer.getInstanceName() != null) {
                name = connectionContainer.getInstanceName() + viewNumberText;
            } else {
                name = connectionContainer.getHostname() + viewNumberText;
            }
        }
        return name;
    }

    public IPersistableElement getPersistable() {
        return null;
    }

    public String getToolTipText() {
        return "Parameter Input Editor";
    }

    /**
     * @return the connectionContainer
     */
    public ConnectionContainer getConnectionContainer() {
        return connectionContainer;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * @return the parameters
     */
    public List<String> getParameters() {
        return parameters;
    }

    /**
     * @param parameters
     *            the parameters to set
     */
    public void setParameters(final List<String> parameters) {
        this.parameters = parameters;
    }

    public SQLStatement getSql() {
        return sql;
    }

    public void setSql(final SQLStatement sql) {
        this.sql = sql;
    }

    public ParameterMetaData getParamMeta() {
        return paramMeta;
    }

    public void setParamMeta(final ParameterMetaData paramMeta) {
        this.paramMeta = paramMeta;
    }
}
