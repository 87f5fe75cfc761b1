package com.sap.ndb.planviz.graph.editor;

import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.graph.util.GraphNumberManager;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.io.File;
import java.sql.ParameterMetaData;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Enclose the data needed as input for the Graph Editor.
 *
 */
public class GraphEditorInput implements IEditorInput, IConnectionContainable {

    /**
     * This may be null, for example when a plan is shown without a connection. getName() checks
     * for that case.
     */
    private final ConnectionContainer connectionContainer;

    private final ActivePlan activePlan;

    private String name;

    /**
     * A non-null map marks the input as a cached plan. An empty map counts too.
     */
    private Map<?, ?> cacheInfoMap = null;

    private boolean isRewriteStepMode = false;

    private boolean isEnumStepMode = false;

    private File stepwisePlanZipFile = null;

    private boolean requireParameter = false;

    private SQLStatement sql;

    private ParameterMetaData paramMeta;

    private List<String> parameters;

    /**
     * Constructor.
     *
     * @param connectionContainer
     *            container with the connections
     * @param activePlan
     *            current active plan
     */
    public GraphEditorInput(final ConnectionContainer connectionContainer, final ActivePlan activePlan) {
        this.connectionContainer = connectionContainer;
        this.activePlan = activePlan;

    }

    public Object getAdapter(@SuppressWarnings("rawtypes") final Class adapter) {
        return null;
    }

    public boolean exists() {
        // This returns false, unlike ParameterInput. Eclipse then treats the input as not
        // existing, so it is not offered for reopening later.
        return false;
    }

    public ImageDescriptor getImageDescriptor() {
        return null;
    }

    /**
     * The name is built on the first call and cached after that. Later changes to the connection
     * or the zip file do not change it, but setName() replaces it. Without a connection, the plan
     * XML file name is used. With a stepwise zip, the zip file name is used. Otherwise the
     * instance name is used, or the hostname if the instance name is null, with a view-number
     * suffix.
     */
    public String getName() {

        if (name == null) {
            if (connectionContainer != null) {
                if (stepwisePlanZipFile == null) {
                    final GraphNumberManager manager = GraphNumberManager.getInstance();
                    // The suffix is added only for numbers above zero. For example, 2 gives "INST
                    // (2)", and 0 gives "INST".
                    int viewNumber = manager.getNumber(connectionContainer);

                    String viewNumberText;
                    if (viewNumber > 0) {
                        viewNumberText = " (" + viewNumber + ")";
                    } else {
                        viewNumberText = "";
                    }

                    if (connectionContainer.getInstanceName() != null) {
                        name = connectionContainer.getInstanceName() + viewNumberText;
                    } else {
                        name = connectionContainer.getHostname() + viewNumberText;
                    }

                } else { // stepwise
                    name = stepwisePlanZipFile.getName();
                }
            } else {
                // This path reaches into activePlan's model source, so activePlan must not be null
                // when there is no connection.
                name = getPlanXmlFile().getName();
            }
        }

        return name;
    }

    public IPersistableElement getPersistable() {
        return null;
    }

    public String getToolTipText() {
        return "Graph Editor";
    }

    /**
     * @return the connectionContainer
     */
    public ConnectionContainer getConnectionContainer() {
        return connectionContainer;
    }

    /**
     * @return the plan XML file
     */
    public File getPlanXmlFile() {
        return activePlan.getModel().getSource().getPlanXmlFile();
    }

    /**
     * @return the activePlan
     */
    public ActivePlan getActivePlan() {
        return activePlan;
    }

    /**
     * @return true if input contains a cached plan.
     */
    public boolean isCachedPlan() {
        // Only null means not cached. Any map that has been set, even an empty one, makes this
        // return true.
        if (cacheInfoMap != null) {
            return true;
        }
        return false;
    }

    /**
     * @return the cacheInfoMap
     */
    public Map<?, ?> getCacheInfoMap() {
        return cacheInfoMap;
    }

    /**
     * @param cacheInfoMap
     *            the cacheInfoMap to set
     */
    public void setCacheInfoMap(final Map<?, ?> cacheInfoMap) {
        this.cacheInfoMap = cacheInfoMap;
    }

    /**
     * @param isRewriteStepMode
     *            the isRewriteStepMode to set
     */
    public void setRewriteStepMode(final boolean isRewriteStepMode) {
        this.isRewriteStepMode = isRewriteStepMode;
    }

    /**
     * @return the isRewriteStepMode
     */
    public boolean isRewriteStepMode() {
        return isRewriteStepMode;
    }

    /**
     * @return true if we are showing the enumeration steps
     */
    public boolean isEnumStepMode() {
        return isEnumStepMode;
    }

    /**
     * @param isEnumStepMode
     *            true if we are showing the enumeration steps
     */
    public void setEnumStepMode(final boolean isEnumStepMode) {
        this.isEnumStepMode = isEnumStepMode;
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

    /**
     * @param zipfile
     *            the file with stepwise plan
     */
    public void setStepwisePlanZipFile(final File zipfile) {
        // The zip file affects the name only if it is set before the first getName() call.
        this.stepwisePlanZipFile = zipfile;
    }

    /**
     * @return the file with stepwise plan
     */
    public File getStepwisePlanZipFile() {
        return stepwisePlanZipFile;
    }

    /**
     * @return true if this plan requires parameters
     */
    public boolean isRequireParameter() {
        return requireParameter;
    }

    /**
     * @param requireParameter
     *            flag is this plan requires parameters
     */
    public void setRequireParameter(final boolean requireParameter) {
        this.requireParameter = requireParameter;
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
