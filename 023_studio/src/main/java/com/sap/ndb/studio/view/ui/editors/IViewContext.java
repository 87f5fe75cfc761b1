/*
 * Defines what an editor page for a column view exposes to the rest of the UI. This covers the
 * view being edited, its resource agent and workbench site, its editability and main-view status,
 * and its performance and debugging flags. It also covers the schema lists and mapping, the cached
 * partition, record-count and join details, the SQL query, the breadcrumb position and the
 * paginator that opens nested pages. AbstractViewEditorPaginator uses it to resolve a nested
 * view's resource and sets the breadcrumb and paginator on each context it creates.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.base.context.IBaseContext;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.datalineage.ShowDataLineageAction;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.panes.PartitionDetailsHelper;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;

import java.util.List;
import java.util.Map;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IWorkbenchSite;

public interface IViewContext extends IBaseContext {

	@Deprecated
	public IResourceController getModelerResource();

	public ColumnView getView();

	public IWorkbenchSite getSite();

	public InputContentProvider getInputContentProvider();

	public boolean isEditable();

	/**
	 * @return True, if this view context is running in performance mode
	 */
	public boolean isPerformanceEnabled();

	public void setPerformanceEnabled(boolean performance);

	/**
	 * @return true if this view context is in debugging mode
	 */
	public boolean isDebuggingEnabled();

	public void setDebuggingEnabled(boolean debugging);

	public IFeatureProvider getFeatureProvider();

	public IExecutionPattern getExecutionPattern();

	public ResourceAgent getResourceAgenet();

	public List<SchemaMappingObject> getRelevantSchemas();

	public TreeViewer getOutputPaneTreeViewer();

	public void updateMessageHeader();

	public boolean isLoading();

	public List<SchemaMappingObject> getAuthoringSchemas();

	public List<SchemaMappingObject> getCurrencyUnitRelatedSchemas();

	public List<SchemaMappingObject> getUnitRelatedSchemas();

	public ISchemaMapping getSchemaMapping();

	public Map<Entity, List<PartitionDetailsHelper>> getPartitionDetailsEntityMap();

	public Map<Entity, Integer> getRecordCountMap();

	/**
	 * Keyed by a list of inputs, so lookups rely on List equality: the same inputs in the same
	 * order.
	 */
	public Map<List<Input>, JoinDetailsHelper> getJoinDetailsMap();

	/**
	 * Returns false for the contexts that AbstractViewEditorPaginator creates for nested pages.
	 */
	public boolean isMainView();

	public String getSqlQuery();

	public void setSqlQuery(String sqlQuery);

	public BreadcrumbContext getBreadcrumbContext();

	/**
	 * Set by the paginator on each nested context. Its parent chain leads back to the page that
	 * opened it.
	 */
	public void setBreadcrumbContext(BreadcrumbContext breadcrumbContext);

	public IViewEditorPaginator getViewEditorPaginator();

	/**
	 * Set to the paginator that created the context, so a nested page can open further pages
	 * through it.
	 */
	public void setViewEditorPaginator(IViewEditorPaginator viewEditorPaginator);

	/**
	 * @return the detail view
	 */
	public IDetailView getDetailView();

	/**
	 * Set the data lineage's action
	 * 
	 * @param action
	 */
	public void setShowDataLineageAction(ShowDataLineageAction action);

	public ShowDataLineageAction getShowDataLineageAction();

}
