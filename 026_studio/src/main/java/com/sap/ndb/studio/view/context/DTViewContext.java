/*
 * Supplies the view context for a decision-table editor. Connection, identity, resource and
 * version queries go straight to the `ResourceAgent` given at construction. View-level parts come
 * from the `ViewEditor` once `setViewEditor` is called, or from the `ViewMultiPageEditor`. On
 * first request, the rule-editor vocabulary entry, API context and decision-table entry are built
 * from the current `DTColumnView` and then cached. Callers must set the view editor and call
 * `setExecutionPattern` before the members that depend on them are used. Many interface members
 * carry no behaviour and just return null or false.
 */
package com.sap.ndb.studio.view.context;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.impl.DecisionTableEntryImpl;
import com.sap.brms.rom.edit.impl.DefaultRuleEditorAPIContext;
import com.sap.brms.rom.edit.impl.DefaultRuleEditorFactory;
import com.sap.brms.rom.edit.impl.RuleEditorAPIContext;
import com.sap.brms.rom.edit.impl.Vocabulary;
import com.sap.brms.rom.edit.impl.VocabularyEntryImpl;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.datalineage.ShowDataLineageAction;
import com.sap.ndb.studio.view.ui.editors.BreadcrumbContext;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.IViewEditorPaginator;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.panes.PartitionDetailsHelper;
import com.sap.ndb.studio.view.ui.pattern.DecisionTableExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IWorkbenchSite;

public class DTViewContext implements IViewContext {

    /**
     * Stays null unless `setExecutionPattern` runs while a multi-page editor is present;
     * `getRelevantSchemas` and `updateMessageHeader` depend on it.
     */
    private IExecutionPattern executionPattern = null;
    /**
     * Cache of schemas filled lazily by `getRelevantSchemas`; an empty list counts as "not yet
     * loaded".
     */
    private List<SchemaMappingObject> schemaSet = new ArrayList<SchemaMappingObject>();
    private ResourceAgent resourceAgent;
    private ViewMultiPageEditor viewMultiPageEditor;
    /**
     * Fixed at construction from the agent's runtime type and never changed afterwards.
     */
    private boolean isNavigatorBased;
    /**
     * This field and the two below are created on first use and never reset, so they stay tied to
     * the view that was current on first access.
     */
    private DefaultRuleEditorAPIContext reapiContext = null;
    private DecisionTableEntry decisionTableEntry = null;
	private VocabularyEntry vocabEntry = null;
    /**
     * Once set, the view, editing domain, input provider and feature provider all come from this
     * editor instead of returning null or falling back to the agent.
     */
    private ViewEditor viewEditor;
    /**
     * Defaults to true and changes only through `setMainView`.
     */
    private boolean isMainView = true;

    /**
     * Constructor.
     * 
     * @param {@link ResourceAgent}
     */
    public DTViewContext(ResourceAgent resourceAgent) {
        // A null agent is rejected up front because nearly every query delegates to it.
        if (resourceAgent == null) {
            throw new IllegalArgumentException("ResourceAgent is null");
        }
        this.resourceAgent = resourceAgent;

        if (resourceAgent instanceof NavigatorBasedResourceAgent) {
            isNavigatorBased = true;
        }

    }

    /**
     * Constructor.
     * 
     * @param resourceAgent
     * @param viewMultiPageEditor
     */
    public DTViewContext(ResourceAgent resourceAgent, ViewMultiPageEditor viewMultiPageEditor) {
        this(resourceAgent);
        this.viewMultiPageEditor = viewMultiPageEditor;
    }

    /**
     * API to fetch resource.
     * 
     * @return {@link IResourceController}
     */
    @Deprecated
    public IResourceController getModelerResource() {
        // Only navigator-based agents can supply a controller. Any failure while fetching it is
        // logged, and null is returned just as for other agent types.
        if (resourceAgent instanceof NavigatorBasedResourceAgent) {
            try {
                return ((NavigatorBasedResourceAgent) resourceAgent).getResourceController();
            } catch (ResourceException e) {
                RulesActivator.getLogger().log(e.getMessage(), e);
            } catch (UnsupportedOperationException e) {
                RulesActivator.getLogger().log(e.getMessage(), e);
            } catch (IOException e) {
                RulesActivator.getLogger().log(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * API to fetch {@link Connection}
     * 
     * @return {@link Connection}
     */
    @Override
    public Connection getConnection() {
        return resourceAgent.getConnection();
    }

    /**
     * API to fetch View.
     * 
     * @return {@link ColumnView}
     */
    @Override
    public ColumnView getView() {

        // The editor's view takes priority; without an editor, the agent's model object is cast to
        // `ColumnView`, and load failures are logged and answered with null.
        if (viewEditor != null) {
            return viewEditor.getView();
        }

        try {
            return (ColumnView) resourceAgent.getModelObject();
        } catch (ResourceException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        } catch (UnsupportedOperationException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        } catch (IOException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }
        return null;
    }

    /**
     * API to fetch Editing Domain
     * 
     * @return {@link TransactionalEditingDomain}
     */
    @Override
    public TransactionalEditingDomain getEditingDomain() {

        // The editing domain exists only through the view editor, so this is null until
        // `setViewEditor` has been called.
        if (viewEditor != null) {
            return viewEditor.getEditingDomain();
        }

        return null;
    }

    /**
     * API to fetch {@link IWorkbenchSite} linked with context.
     * 
     * @return {@link IWorkbenchSite}
     */
    public IWorkbenchSite getSite() {
        if (viewMultiPageEditor != null) {
            return viewMultiPageEditor.getSite();
        }
        return null;

    }

    /**
     * API to fetch @{Link InputContentProvider}. It holds input data for View.
     * 
     * @return {@link InputContentProvider}
     */
    @Override
    public InputContentProvider getInputContentProvider() {

        if (viewEditor != null) {
            return viewEditor.getInputContentProvider();
        }
        return null;
    }

    /**
     * API to check whether View is editable or not.
     * 
     * @return boolean
     */
    @Override
    public boolean isEditable() {
        /* we don't change derived view */
        if (viewMultiPageEditor != null) {
            // Editing requires a multi-page editor, an editable agent and a view that is not a
            // `DerivedColumnView`. Without the multi-page editor the result is false even when the
            // agent is editable.
            if (resourceAgent.isEditable() && !(viewMultiPageEditor.getView() instanceof DerivedColumnView)) {
                return true;
            }
            return false;

        }
        return false;
    }

    /**
     * @param editor {@link ViewEditor}
     */
    public void setViewEditor(ViewEditor editor) {
        viewEditor = editor;
    }

    /**
     * API to fetch Feature Provider
     * 
     * @return {@link IFeatureProvider}
     */
    @Override
    public IFeatureProvider getFeatureProvider() {

        // Reaches the feature provider through the editor's diagram type provider.
        if (viewEditor != null) {
            return viewEditor.getDiagramTypeProvider().getFeatureProvider();
        }
        return null;

    }

    /**
     * @return {@link IExecutionPattern}
     */
    @Override
    public IExecutionPattern getExecutionPattern() {
        return executionPattern;
    }

    /**
     * Sets a decision table execution pattern when a multi-page editor is present.
     */
    public void setExecutionPattern() {
        // Without a multi-page editor the call does nothing and the pattern keeps its previous
        // value.
        if(viewMultiPageEditor != null) {
            this.executionPattern = new DecisionTableExecutionPattern();
        }
    }

    public List<SchemaMappingObject> getRelevantSchemas() {
        try {
            // The database is queried only when the cache is null or empty, so an empty result is
            // fetched again on the next call. The execution pattern's flag decides between
            // currency/unit-related schemas and all authoring schemas for this system. Any
            // exception is logged and the current cache is returned.
            if (schemaSet == null || schemaSet.size() == 0) {
                if (this.getExecutionPattern().isFetchCurrencyRelatedSchemas()) {
                    schemaSet = DBUtil.getCurrencyUnitRelatedSchemas(getConnection());
                } else {
                    schemaSet = DBUtil.fetchAllAuthoringSchemaAndSchemas(getConnection(), getSystemURI());
                }
            }
        } catch (Exception e) {
            RulesActivator.getLogger().log(e.getMessage(), e);
        }
        return schemaSet;
    }

    public TreeViewer getOutputPaneTreeViewer() {

        // Uses the attached editor's output pane when there is one; otherwise it uses the
        // multi-page editor's active view editor, so one of the two must be present.
        if (viewEditor != null) {
            return ((OutputView) viewEditor.getOutputView()).getOuputPane().getTreeViewer();
        }

        return ((OutputView) viewMultiPageEditor.getActiveViewEditor().getOutputView()).getOuputPane().getTreeViewer();
    }

    public String getVersion() throws UnsupportedOperationException, ResourceException, IOException,
            InformationModelException {
        return resourceAgent.getVersion();
    }

    public String getObjectName() {
        return resourceAgent.getObjectName();
    }

    public String getPackageName() throws InvalidURIException {
        return resourceAgent.getPackageName();

    }

    public String getSystemName() throws InvalidURIException, HANANatureException {
        return resourceAgent.getSystemID();
    }

    public String getSystemUserName() throws InvalidURIException, HANANatureException {
        return resourceAgent.getSystemUserName();
    }

    public String getWorkspaceName() {
        return resourceAgent.getWorkspaceName();
    }

    public String getSuffix() {
        return resourceAgent.getSuffix();
    }

    public boolean isNavigatorBased() {
        return this.isNavigatorBased;
    }

    public URI getSystemURI() throws InvalidURIException, HANANatureException {
        return resourceAgent.getSystemURI();
    }

    public void updateMessageHeader() {

        // The header is refreshed only when a multi-page editor and a pattern exist and the
        // pattern allows input-parameter mapping for the view's default node.
        if(viewMultiPageEditor != null && executionPattern != null && 
                executionPattern.canUseInputParameterMapping(viewMultiPageEditor.getView().getDefaultNode())) {
                viewMultiPageEditor.updateMsgHeader();
        }
    }

    public IResource getResource() {
        return resourceAgent.getResource();
    }

    @Override
    public String getSAPSystemName() throws InvalidURIException, HANANatureException {
        return resourceAgent.getSAPSystemName();

    }

    /**
     * This method returns the BI object resource.
     * 
     * @return {@link Resource}
     * @throws UnsupportedOperationException
     */
    public Resource getBIObjectResource() throws UnsupportedOperationException {
        return resourceAgent.getBIObjectResource();
    }

    /**
     * This method initializes decisonTableEntry.
     * 
     * @return {@link DecisionTableEntry}
     */
    public DecisionTableEntry getDecisionTableEntry() {
        // The current view must be a `DTColumnView`; the entry wraps its decision table with a
        // one-entry vocabulary and the shared API context. If construction throws
        // `RuleEditorException`, the error is logged and the field stays null, so the next call
        // tries again.
        if (decisionTableEntry == null) {
        	
			DTColumnView colView = (DTColumnView) this.getView();
           
            DecisionTable decisionTable = colView.getDecisiontable();
            
            Vocabulary vocab = new Vocabulary(new VocabularyEntry [] { getVocabularyEntry() });
                   
            try {
            	decisionTableEntry = new DecisionTableEntryImpl(vocab, decisionTable, getRuleEditorAPIContext());
            } catch (RuleEditorException e) {
                RulesActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
            }
        }
        return decisionTableEntry;
    }

	/**
     * This method returns a Set of aliases and variables wrapped into a VocabularyEntry
     * 
     * @return VocabularyEntry
     */
	public VocabularyEntry getVocabularyEntry() {
        // Combines the view's alias set and variable list into one vocabulary entry, cached after
        // the first call; `getDecisionTableEntry` builds its vocabulary from this same instance.
        if (vocabEntry == null) {
            DTColumnView colView = (DTColumnView) this.getView();
            AliasSet aliasSet = colView.getAliasset();
            Variables variables = colView.getVariables();
            List<Variable> varList = variables.getVariable();
            vocabEntry = new VocabularyEntryImpl(aliasSet, varList);
        }
        return vocabEntry;
    }
    
    /**
     * This method initializes ruleEditorAPIContext.
     * 
     * @return {@link DefaultRuleEditorAPIContext}
     */
    public RuleEditorAPIContext getRuleEditorAPIContext() {
        // One API context, backed by a default rule-editor factory, is created per view context
        // and reused by every later call.
        if (reapiContext == null) {
            final DefaultRuleEditorFactory reFactory = new DefaultRuleEditorFactory();
            reapiContext = new DefaultRuleEditorAPIContext(reFactory);
        }
        return reapiContext;
    }

    public boolean isMainView() {
        return this.isMainView;
    }
    
    public void setMainView(boolean isMainView) {
        this.isMainView = isMainView;
    }
    
    public boolean isLoading(){
        return this.resourceAgent.isLoading();
    }
    
	/**
	 * This group of interface members keeps no state here: the getters return null or false, and
	 * the setters ignore their argument.
	 */
	public List<SchemaMappingObject> getAuthoringSchemas() {

		return null;
	}

	public List<SchemaMappingObject> getCurrencyUnitRelatedSchemas() {

		return null;
	}

	public List<SchemaMappingObject> getUnitRelatedSchemas() {

		return null;
	}

	public boolean isPerformanceEnabled() {

		return false;
	}

	public void setPerformanceEnabled(boolean isEnabled) {

	}

	public Map<Entity, List<PartitionDetailsHelper>> getPartitionDetailsEntityMap() {

		return null;
	}

	public Map<Entity, Integer> getRecordCountMap() {

		return null;
	}

	public Map<List<Input>, JoinDetailsHelper> getJoinDetailsMap() {

		return null;
	}

	public boolean isDebuggingEnabled() {

		return false;
	}

	public void setDebuggingEnabled(boolean isEnabled) {
	}

	public String getSqlQuery() {

		return null;
	}

	public void setSqlQuery(String sqlQuery) {

	}

	public BreadcrumbContext getBreadcrumbContext() {

		return null;
	}

	public void setBreadcrumbContext(BreadcrumbContext context) {
	}

	public IViewEditorPaginator getViewEditorPaginator() {
		return null;
	}

	public void setViewEditorPaginator(IViewEditorPaginator viewEditorPaginator) {
	}

	public IDetailView getDetailView() {

		return null;
	}

	public void setShowDataLineageAction(ShowDataLineageAction showDataLineageAction) {

	}

	public ShowDataLineageAction getShowDataLineageAction() {
		return null;
	}

	/**
	 * Exposes the agent passed to the constructor, which is never null.
	 */
	public ResourceAgent getResourceAgenet() {
		return resourceAgent;
	}

    public ISchemaMapping getSchemaMapping(){
        // A schema mapping is looked up on the agent's connection at every call without caching;
        // an `SQLException` is logged and null is returned.
        ISchemaMapping iSchemaMapping = null;
        try {
            iSchemaMapping = SchemaMappingService.getSchemaMapping(this.getConnection());
        } catch (SQLException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(),e);
        }
        return iSchemaMapping;
    }
        
}
