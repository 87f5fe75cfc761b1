/*
 * Stands in for a column view known only by package and name, answering the ColumnView interface
 * mostly with null, false or nothing. Instances come only from the static factory, which stores
 * the name and uses the package as the name qualifier. The first call to getDefaultNode,
 * getElements or getViewNodes runs one shared lazy setup: it builds a single join node named by
 * JOIN_NODE_DATA_FOUNDATION and puts it in the view-node list, so all three see the same node
 * afterwards. Execution hints are also created on first read and take the engine type set at that
 * moment.
 */
package com.sap.ndb.studio.view.model;

import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/** Proxy for Column View */
public class ColumnViewProxy extends EntityWithParametersProxy implements ColumnView
{
    ////////////////////////////////////////////////////////////////////////////
    //   fields
    ////////////////////////////////////////////////////////////////////////////
    private ColumnEngine type;
    /**
     * Created by getExecutionHints or replaced through setExecutionHints; once non-null it is
     * returned as is, even if setType is called later.
     */
    private ExecutionHints executionHint;
    /**
     * Assigned only in initialize, because setDefaultNode ignores its argument; after setup it is
     * always the Data Foundation join node.
     */
    private ViewNode defaultNode;
    /**
     * After setup it holds the default node in an EMF containment list owned by this proxy, so
     * adding the node makes this proxy its container.
     */
    private EList<ViewNode> viewNodes;
    /**
     * Checked by each node getter so that initialize builds and adds the default node only once.
     */
    private boolean isInitialized = false;
    public static final String JOIN_NODE_DATA_FOUNDATION = "Data Foundation";

    // Restrict access to default constructor
    private ColumnViewProxy()
    {

    }//end of default constructor

    /** Factory method for creating a proxy instance of ColumnView */
    public static ColumnViewProxy createColumnViewProxyRepositoryObject(String packageName, String name)
    {
        // The private constructor sets nothing, so name and name qualifier set here are the
        // proxy's whole identity.
        ColumnViewProxy columnViewProxy = new ColumnViewProxy();
        columnViewProxy.setName(name);
        columnViewProxy.setNameQualifier(packageName);
        return columnViewProxy;
    }//end of static method

    /** Returns the type */
    public ColumnEngine getType()
    {
        return type;
    }//end of method getType

    public void setType(ColumnEngine type)
    {
        this.type = type;
    }

    @Override
    public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName)
            throws ResourceException
    {
        // Null, not an empty list, so callers must check the result before iterating.
        return null;
    }// end of renameAuthoringSchema()

    @Override
    public void setPhysicalSchema(ISchemaMapping schemaMapping)
    {

    }

    @Override
    public EList<Entity> getRequiredEntities()
    {
        // Null, not an empty list; callers must check before iterating.
        return null;
    }// end of getrequiredEntities()

    @Override
    public ExecutionHints getExecutionHints()
    {
        // Example: if setType was called with an engine before this first read, the new hints
        // carry that engine. If the type is still null, the engine keeps whatever value
        // ViewFactory gives it.
        if (executionHint == null)
        {
            executionHint = ViewFactory.eINSTANCE.createExecutionHints();
            if (getType() != null) executionHint.setEngine(getType());
        }
        return executionHint;
    }

    @Override
    public void setExecutionHints(ExecutionHints value)
    {
        this.executionHint = value;
    }

    @Override
    public boolean isClientDependent()
    {
        return false;
    }

    /**
     * This setter, like the other client, fixed-client, privilege, translation and pruning setters
     * here, discards its value, so the matching getter still returns its default.
     */
    @Override
    public void setClientDependent(boolean value)
    {

    }

    @Override
    public void unsetClientDependent()
    {

    }

    @Override
    public boolean isSetClientDependent()
    {
        return false;
    }

    @Override
    public ViewNode getDefaultNode()
    {
        if (!isInitialized)
        {
            initialize();
        }
        return defaultNode;
    }

    @Override
    public EList<Element> getElements()
    {
        if (!isInitialized)
        {
            initialize();
        }
        // getDefaultNode repeats the check, which passes at once here, and supplies the Data
        // Foundation node whose element list is returned.
        return getDefaultNode().getElements();
    }

    private void initialize()
    {
        JoinNode node = ViewFactory.eINSTANCE.createJoinNode();
        node.setName(JOIN_NODE_DATA_FOUNDATION);
        this.defaultNode = node;
        if (viewNodes == null)
        {
            // 33 is passed to EMF as the feature id under which this proxy owns the list;
            // viewNodes is assigned nowhere else, so this branch runs during the one setup.
            viewNodes = new EObjectContainmentEList<ViewNode>(ViewNode.class, this, 33);
        }
        viewNodes.add(defaultNode);
        isInitialized = true;
    }

    @Override
    public EList<ViewNode> getViewNodes()
    {
        if (!isInitialized)
        {
            initialize();
        }
        return viewNodes;
    }

    @Override
    public void setDefaultNode(ViewNode value)
    {

    }

    @Override
    public short getFixedClient()
    {
        return 0;
    }

    @Override
    public void setFixedClient(short value)
    {
    }

    @Override
    public void unsetFixedClient()
    {

    }

    @Override
    public boolean isSetFixedClient()
    {
        return false;
    }

    @Override
    public String getPrincipalKeyElementName()
    {
        return null;
    }

    @Override
    public void setPrincipalKeyElementName(String value)
    {

    }

    @Override
    public boolean isScriptParametersCaseSensitive()
    {
        return false;
    }

    @Override
    public void setScriptParametersCaseSensitive(boolean value)
    {

    }

    @Override
    public void unsetScriptParametersCaseSensitive()
    {
    }

    @Override
    public boolean isSetScriptParametersCaseSensitive()
    {
        return false;
    }

    /**
     * The argument is not read, so any node, including null, yields no loops.
     */
    @Override
    public boolean hasLoops(ViewNode n) throws DataModelException
    {
        return false;
    }

    @Override
    public void propagateDataTypes() throws DataModelException
    {
    }

    @Override
    public void turnIntoConsumptionView()
    {

    }

    public ViewLayoutProperties getLayout()
    {
        return null;
    }

    public void setLayout(ViewLayoutProperties value)
    {

    }

    @Override
    public ViewLayoutProperties getViewLayout()
    {
        return null;
    }

    @Override
    public void setViewLayout(ViewLayoutProperties value)
    {

    }

    @Override
    public PrivilegeType getApplyPrivilegeType()
    {
        return null;
    }

    @Override
    public void setApplyPrivilegeType(PrivilegeType value)
    {

    }

    @Override
    public void unsetApplyPrivilegeType()
    {
    }

    @Override
    public boolean isSetApplyPrivilegeType()
    {
        return false;
    }

    /**
     * The visitor is never called back, so a ViewPrintVisitor passed here records no ColumnView
     * line for this proxy.
     */
    @Override
    public void accept(IViewVisitor visitor)
    {

    }

    @Override
    public boolean isTranslationRelevant()
    {
        return false;
    }

    @Override
    public void setTranslationRelevant(boolean value)
    {

    }

    @Override
    public void unsetTranslationRelevant()
    {

    }

    @Override
    public boolean isSetTranslationRelevant()
    {
        return false;
    }

    @Override
    public void renameElementsOfRequiredEntity(String requiredEntityPathName, Map<String, String> elementNameMap,
            boolean refactorMode, EList<String> errorMessages) throws DataModelException
    {
        // Unlike the surrounding overrides, this one always throws, so callers that may hold a
        // proxy must handle DataModelException here.
        throw new DataModelException("renameElementsOfRequiredEntity called on a proxy instance");
    }

    @Override
    public String getPruningTable()
    {
        return null;
    }

    @Override
    public void setPruningTable(String value)
    {
    }

    @Override
    public boolean isDetermineTextFuzzySearchEnablement()
    {
        return false;
    }

    @Override
    public void setDetermineTextFuzzySearchEnablement(boolean value)
    {
    }

    @Override
    public void unsetDetermineTextFuzzySearchEnablement()
    {
    }

    @Override
    public boolean isSetDetermineTextFuzzySearchEnablement()
    {
        return false;
    }
}//end of class ColumnViewProxy
