/*
 * Holds the state that one calculation, analytic or attribute view editor shares with its panes,
 * built around a ResourceAgent that loads the model and supplies the database connection. Most
 * getters delegate either to that agent or, once setViewEditor has been called, to the ViewEditor,
 * which takes precedence for the model, editing domain and panes. setExecutionPattern picks an
 * IExecutionPattern from the view's engine hint and should run before getRelevantSchemas or
 * updateMessageHeader, both of which consult it. Schema lists are fetched through DBUtil on first
 * use and cached, and the partition, record-count and join maps are owned here and filled by
 * callers.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.datalineage.ShowDataLineageAction;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.panes.PartitionDetailsHelper;
import com.sap.ndb.studio.view.ui.pattern.AnalyticViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.AttributeViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IWorkbenchSite;

public final class ViewContext implements IViewContext {
	
	/**
	 * Stays null until setExecutionPattern runs while getView returns a model.
	 */
	private IExecutionPattern executionPattern = null;
	/**
	 * Cache for getRelevantSchemas; an empty list counts as not fetched, so an empty database
	 * result is fetched again on every call.
	 */
	private List<SchemaMappingObject> schemaSet = new ArrayList<SchemaMappingObject>();
	private List<SchemaMappingObject> authoringSchemaSet = new ArrayList<SchemaMappingObject>();
	private List<SchemaMappingObject> currencyUnitRelatedSchemas = new ArrayList<SchemaMappingObject>();
	private List<SchemaMappingObject> unitRelatedSchemas = new ArrayList<SchemaMappingObject>();
	/**
	 * This map and the two below are handed out live by their getters, so callers read and write
	 * the same instances through this context.
	 */
	private Map<Entity, List<PartitionDetailsHelper>> partitionDetailsEntityMap = new HashMap<Entity, List<PartitionDetailsHelper>>();
	private Map<Entity, Integer> recordCountEntityMap = new HashMap<Entity, Integer>();
	private Map<List<Input>, JoinDetailsHelper> joinDetailsMap = new HashMap<List<Input>, JoinDetailsHelper>();
	private ShowDataLineageAction showDataLineageAction = null;
	private ResourceAgent resourceAgent;
	private ViewMultiPageEditor viewMultiPageEditor;
	/**
	 * Set only by the constructors, from the agent's type.
	 */
	private boolean isNavigatorBased;
	private boolean isPerformanceEnabled = false;
	private boolean isDebuggingEnabled = false;
	/**
	 * When non-null, this editor supplies the model, editing domain, feature provider, panes and
	 * detail view instead of the agent.
	 */
	private ViewEditor viewEditor;
	private boolean isMainView = true;
	private String sqlQuery;
	private BreadcrumbContext breadcrumbContext;
	private IViewEditorPaginator viewEditorPaginator;
	

	/**
	 * Without a multi-page editor, getSite returns null and getOutputPaneTreeViewer works only
	 * after setViewEditor.
	 */
	public ViewContext(ResourceAgent agent) {
		this.resourceAgent = agent;
		if (agent instanceof NavigatorBasedResourceAgent) {
			isNavigatorBased = true;
		}
	}
	
	public ViewContext(ResourceAgent agent, ViewMultiPageEditor editor) {
		this.resourceAgent = agent;
		this.viewMultiPageEditor = editor;
		if (agent instanceof NavigatorBasedResourceAgent) {
			isNavigatorBased = true;
		}
	}

	/**
	 * Only a NavigatorBasedResourceAgent has a resource controller; for any other agent, or when
	 * fetching it fails, the error is logged and null is returned.
	 */
	@Deprecated
	@Override
	public IResourceController getModelerResource() {
		if (resourceAgent instanceof NavigatorBasedResourceAgent) {
			try {
				return ((NavigatorBasedResourceAgent) resourceAgent)
						.getResourceController();
			} catch (ResourceException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (UnsupportedOperationException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}

		return null;
	}

	@Override
	public Connection getConnection() {
		return resourceAgent.getConnection();
	}

	@Override
	public ColumnView getView() {
		// The editor's model is preferred so that panes see the instance being edited rather than
		// one loaded by the agent.
		if (viewEditor != null)
			return viewEditor.getView();

		try {
			// The agent's model object must be a ColumnView; any other type raises a
			// ClassCastException, which is not caught here, while resource and IO failures are
			// logged and give null.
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

	@Override
	public TransactionalEditingDomain getEditingDomain() {
		if (viewEditor != null) {
			return viewEditor.getEditingDomain();
		}
		
		return null;
	}

	@Override
	public IWorkbenchSite getSite() {
		if (viewMultiPageEditor != null) {
			return viewMultiPageEditor.getSite();
		}
		
		return null;
	}

	@Override
	public InputContentProvider getInputContentProvider() {
		if (viewEditor != null) {
			return viewEditor.getInputContentProvider();
		}
		
		return null;
	}
	
	@Override
	public boolean isEditable() {
		// Debug mode makes the view read-only whatever the agent reports.
		if (isDebuggingEnabled()) return false;
		
		// A DerivedColumnView is never editable, even when the agent allows editing; a null view
		// counts as editable if the agent is.
		if (resourceAgent.isEditable() && !(getView() instanceof DerivedColumnView)) {
			return true;
		}
		
		return false;
	}
	
	public void setViewEditor(ViewEditor editor) {
		this.viewEditor = editor;
	}

	@Override
	public IFeatureProvider getFeatureProvider() {
		if (viewEditor != null && viewEditor.getDiagramTypeProvider() != null) {
			return viewEditor.getDiagramTypeProvider().getFeatureProvider();
		}
		
		return null;
	}

	@Override
	public IExecutionPattern getExecutionPattern() {
		return executionPattern;
	}

	/**
	 * Maps the engine hint to a pattern: CALC with any Script node gives
	 * ScriptBasedCalculationViewPattern, CALC without one gives CalculationViewExecutionPattern,
	 * OLAP gives analytic, JOIN gives attribute, and any other engine falls back to calculation.
	 * If no view is available, the previous pattern is kept.
	 */
	public void setExecutionPattern() {
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");

		if (getView() != null) {
			if (ViewResourceActivator.isDebug())
				ViewResourceActivator.getTracer().trace("/debug", "Engine Type: "
								+ getView().getExecutionHints().getEngine());

			switch (getView().getExecutionHints().getEngine()) {
			case CALC:
				// check if it is script based calculation view
				if (isScriptBasedCalculationView())
					this.executionPattern = new ScriptBasedCalculationViewPattern(
							this);
				else
					this.executionPattern = new CalculationViewExecutionPattern(
							this);
				break;
			case OLAP:
				this.executionPattern = new AnalyticViewExecutionPattern(this);
				break;
			case JOIN:
				this.executionPattern = new AttributeViewExecutionPattern(this);
				break;
			default:
				this.executionPattern = new CalculationViewExecutionPattern(
						this);
				break;
			}
		}

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug",
					executionPattern);
	}

	/**
	 * Check if its a script based calculation view or not
	 * 
	 * @return true if its a script based calculation view, else false
	 */
	private boolean isScriptBasedCalculationView() {
		// Called only from the CALC branch, after getView has been checked for null; it returns on
		// the first Script node found.
		List<ViewNode> nodes = getView().getViewNodes();
		for (ViewNode viewNode : nodes) {
			if (viewNode instanceof Script)
				return true;
		}

		return false;
	}

	@Override
	public List<SchemaMappingObject> getRelevantSchemas() {
		try {
			// Fetches only when the cache is null or empty, so a non-empty result is reused for
			// the life of this context.
			if (schemaSet == null || schemaSet.size() == 0) {
				// The pattern decides whether only currency/unit schemas or all authoring schemas
				// are loaded; the first non-empty answer is kept even if the pattern is later
				// replaced.
				if (getExecutionPattern().isFetchCurrencyRelatedSchemas()) {
					schemaSet = DBUtil.getCurrencyUnitRelatedSchemas(getConnection());
				} else {
					schemaSet = DBUtil.fetchAllAuthoringSchemaAndSchemas(getConnection(), getSchemaMapping());
				}
			}
		} catch (Exception e) {
			// Any failure, including one from a missing pattern or connection, is logged and the
			// current cache, possibly empty, is returned.
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		return schemaSet;
	}

	@Override
	public TreeViewer getOutputPaneTreeViewer() {
		// Prefers this context's own editor; otherwise the multi-page editor's active page is
		// used. In both cases the output view must be an OutputView.
		if (viewEditor != null) {
			return ((OutputView) viewEditor.getOutputView()).getOuputPane()
					.getTreeViewer();
		}

		return ((OutputView) viewMultiPageEditor.getActiveViewEditor()
				.getOutputView()).getOuputPane().getTreeViewer();
	}

	public String getVersion() throws UnsupportedOperationException,
			ResourceException, IOException, InformationModelException {
		return resourceAgent.getVersion();
	}

	@Override
	public String getObjectName() {
		return resourceAgent.getObjectName();
	}

	@Override
	public String getPackageName() throws InvalidURIException {
		return resourceAgent.getPackageName();
	}

	@Override
	public String getSystemName() throws InvalidURIException,
			HANANatureException {
		return resourceAgent.getSystemID();
	}

	@Override
	public String getSystemUserName() throws InvalidURIException,
			HANANatureException {
		return resourceAgent.getSystemUserName();
	}

	@Override
	public String getWorkspaceName() {
		return resourceAgent.getWorkspaceName();
	}

	@Override
	public String getSuffix() {
		return resourceAgent.getSuffix();
	}

	@Override
	public boolean isNavigatorBased() {
		return isNavigatorBased;
	}

	@Override
	public boolean isPerformanceEnabled() {
		return isPerformanceEnabled;
	}

	@Override
	public void setPerformanceEnabled(boolean isPerformanceEnabled) {
		this.isPerformanceEnabled = isPerformanceEnabled;
	}

	@Override
	public boolean isDebuggingEnabled() {
		return isDebuggingEnabled;
	}

	@Override
	public void setDebuggingEnabled(boolean isDebuggingEnabled) {
		this.isDebuggingEnabled = isDebuggingEnabled;
	}

	@Override
	public URI getSystemURI() throws InvalidURIException, HANANatureException {
		return resourceAgent.getSystemURI();
	}

	@Override
	public void updateMessageHeader() {
		ColumnView view = getView();
		
		// The header is refreshed only when a view, a pattern and a multi-page editor are all
		// present and the pattern accepts input parameter mapping for the view's default node.
		if (view != null && executionPattern != null 
				&& viewMultiPageEditor != null && executionPattern.canUseInputParameterMapping(view.getDefaultNode())) {
			viewMultiPageEditor.updateMsgHeader();
		}
	}

	@Override
	public IResource getResource() {
		return this.resourceAgent.getResource();
	}
	@Override
	public String getSAPSystemName() throws InvalidURIException,
			HANANatureException {
		return resourceAgent.getSAPSystemName();
	}

	public Resource getBIObjectResource() throws UnsupportedOperationException {
		return resourceAgent.getBIObjectResource();
	}

	@Override
	public boolean isLoading() {
		return resourceAgent.isLoading();
	}

	@Override
	public List<SchemaMappingObject> getAuthoringSchemas() {		
		try {
			// Same lazy rule as getRelevantSchemas, but always loads all authoring schemas using
			// the current schema mapping.
			if (authoringSchemaSet == null || authoringSchemaSet.size() == 0) {
				authoringSchemaSet = DBUtil.fetchAllAuthoringSchemaAndSchemas(getConnection(), getSchemaMapping());
			}
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		return authoringSchemaSet;
	}
	
	@Override
	public List<SchemaMappingObject> getCurrencyUnitRelatedSchemas() {
		try {
			// Separate cache from schemaSet, so both may hold currency-related schemas loaded by
			// independent queries.
			if (currencyUnitRelatedSchemas == null || currencyUnitRelatedSchemas.size() == 0) {
				currencyUnitRelatedSchemas = DBUtil.getCurrencyUnitRelatedSchemas(getConnection());
			}
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		return currencyUnitRelatedSchemas;
	}
	
	@Override
	public List<SchemaMappingObject> getUnitRelatedSchemas() {
		try {
			if (unitRelatedSchemas == null || unitRelatedSchemas.size() == 0) {
				// Unlike the currency query, this one also takes the schema mapping into account.
				unitRelatedSchemas = DBUtil.getUnitRelatedSchemas(getConnection(), getSchemaMapping());
			}
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		return unitRelatedSchemas;
	}
	
	@Override
	public ISchemaMapping getSchemaMapping(){
		// Not cached: each call asks SchemaMappingService again with the agent's connection, and a
		// SQLException is logged and yields null.
		ISchemaMapping iSchemaMapping = null;
		try {
			iSchemaMapping  = SchemaMappingService.getSchemaMapping(getConnection());
		} catch (SQLException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		return iSchemaMapping;
	}

	@Override
	public Map<Entity, List<PartitionDetailsHelper>> getPartitionDetailsEntityMap() {
		// The map is created empty with the context and never replaced, so entries persist until
		// callers remove them.
		return partitionDetailsEntityMap;
	}

	@Override
	public Map<Entity, Integer> getRecordCountMap() {
		return recordCountEntityMap;
	}

	@Override
	public Map<List<Input>, JoinDetailsHelper> getJoinDetailsMap() {
		return joinDetailsMap;
	}
	
	@Override
	public String getSqlQuery() {
		return sqlQuery;
	}

	@Override
	public void setSqlQuery(String sqlQuery) {
		this.sqlQuery = sqlQuery;
	}

	@Override
	public BreadcrumbContext getBreadcrumbContext() {
		return breadcrumbContext;
	}

	@Override
	public void setBreadcrumbContext(BreadcrumbContext context) {
		this.breadcrumbContext = context;
	}

	@Override
	public IViewEditorPaginator getViewEditorPaginator() {
		return viewEditorPaginator;
	}

	@Override
	public void setViewEditorPaginator(IViewEditorPaginator debugEditorPaginator) {
		this.viewEditorPaginator = debugEditorPaginator;
	}

	@Override
	public boolean isMainView() {
		return this.isMainView;
	}

	/**
	 * Not part of IViewContext; defaults to true until a caller marks the context as belonging to
	 * a secondary view.
	 */
	public void setMainView(boolean isMainView) {
		this.isMainView = isMainView;
	}

	public IHanaProject getHanaProject() throws IllegalAccessException {
		// Any agent that is not navigator based is assumed to be a FileBasedResourceAgent;
		// navigator-based contexts always get an IllegalAccessException because they have no
		// workspace project.
		if (!isNavigatorBased)
			return ((FileBasedResourceAgent)resourceAgent).getHANAProject();
		else
			throw new IllegalAccessException(
					"Not applicable for the view opened from Navigator view.");
	}

	@Override
	public IDetailView getDetailView() {
		// Without a ViewEditor there is no detail pane, so null is returned.
		if (viewEditor != null)
			return viewEditor.getDetailView();
		
		return null;
	}

	@Override
	public void setShowDataLineageAction(
			ShowDataLineageAction showDataLineageAction) {
		this.showDataLineageAction = showDataLineageAction;
	}

	@Override
	public ShowDataLineageAction getShowDataLineageAction() {
		return showDataLineageAction;
	}

	@Override
	public ResourceAgent getResourceAgenet() {
		return resourceAgent;
	}
}
