/*
 * Hosts one or more graphical column-view editor pages inside a single form editor with a shared
 * header, and keeps the model, diagram, save logic, header warnings and problem-marker navigation
 * for them in one place. init turns the editor input into a main resource agent and view context,
 * then loads and checks the model in a progress dialog through InitializeView. createPageContainer
 * builds the action set and find handler, and addPages builds the main page through
 * createViewEditorPage, which wires a Graphiti diagram, a transactional editing domain and
 * background loading. Most failures in init set the closing flag, which makes createPages,
 * getEditor, setActivePage and createViewEditorPage back out so the editor closes itself.
 * Accessors such as getView, getContext, getEditingDomain and getResourceAgent prefer the active
 * page and fall back to the main context and agent.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.bi.errorhandling.base.LookupType;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.modeler.base.IStatusMessageToIStatusAdapter;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.modeler.command.handlers.WhereUsedHandler;
import com.sap.ndb.studio.modeler.editor.impl.WarningMessageDialog;
import com.sap.ndb.studio.modeler.views.DocableView;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;
import com.sap.ndb.studio.sdk.resource.base.exception.DependentObjectNotExistException;
import com.sap.ndb.studio.sdk.resource.base.exception.LegacyToViewModelException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.base.exception.ViewModelToLegacyException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.IFindTarget;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.IActionSet;
import com.sap.ndb.studio.view.ui.actions.ViewActionSet;
import com.sap.ndb.studio.view.ui.base.helper.ModelerWorkspaceSynchronizerDelegate;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.IDebugEditorProperties;
import com.sap.ndb.studio.view.ui.base.resource.LoadRequiredObjectsJob;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.debug.DebugEditorAgent;
import com.sap.ndb.studio.view.ui.debug.IViewRuntimeInfoEnricher;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugException;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.debug.base.annotation.ViewAnnotationException;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.handlers.FindHandler;
import com.sap.ndb.studio.view.ui.helpers.TimeDimensionHelper;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.job.TeamProviderValidateJob;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.panes.ColumnsPane;
import com.sap.ndb.studio.view.ui.panes.HierarchiesPane;
import com.sap.ndb.studio.view.ui.panes.IOutputView;
import com.sap.ndb.studio.view.ui.panes.OutputPane;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.panes.SemanticNodeComposite;
import com.sap.ndb.studio.view.ui.panes.VariablesPane;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.util.DBUtil;
import com.sap.ndb.studio.view.ui.util.FindViewEditorTarget;
import com.sap.ndb.studio.view.ui.util.RefreshViewEditorUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.operations.DefaultOperationHistory;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.emf.workspace.WorkspaceEditingDomainFactory;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.internal.editor.GFWorkspaceCommandStackImpl;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.internal.forms.widgets.FormHeading;
import org.eclipse.ui.internal.forms.widgets.TitleRegion;

/**
 * Multi-page editor for column views. The main view is shown on the first
 * page; further pages are opened through the {@link IViewEditorPaginator}.
 */
@SuppressWarnings({ "restriction", "rawtypes" })
public class ViewMultiPageEditor extends SharedHeaderFormEditor implements Adapter, IGotoMarker {

	// Returned by getEditorID, which refreshEditor passes on when it reopens editors of this type
	// after a file conflict.
	public static final String EDITOR_ID = "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor";

	// Created in createPageContainer, so it is null before the page container exists and whenever
	// the editor is closing; loadRequiredObjects and dispose check for null, but
	// createHeaderContents uses it directly.
	private IActionSet actionSet = null;
	// Backing flag for isDirty(). Change it only through setDirty, which fires the dirty property
	// event; isDirty() still reports false while the resource is read-only, whatever this flag
	// holds.
	private boolean isDirty = false;
	// When true, createHeaderContents skips updateMsgHeader, and updateMsgHeader itself takes its
	// clearing branch, so no warning count is shown in the header.
	protected boolean hasOverridenWarnings = false;
	
	// Taken from the ViewActionSet in createPageContainer. Each page created by
	// createViewEditorPage registers it as a selection listener, and it is activated for the find
	// command through handlerService.
	private FindHandler findHandler;
	// The editor site's handler service together with the activation token it returned; dispose
	// needs both to deactivate the find handler.
	private IHandlerService handlerService;
	private IHandlerActivation findActivation;
	// Set by the failure paths of init, or by callers through setClosing. While true, page
	// creation, page activation, getEditor and the title tooltip all return early or return empty
	// values.
	private boolean closing = false;
	// Created lazily the first time getAdapter is asked for IFindTarget, then reused on later
	// calls.
	private FindViewEditorTarget findViewEditorTarget;

	// Keys for the header warning messages. Each key holds at most one text, so putting the same
	// key again replaces that warning rather than adding a second one.
	private enum HeaderMessageID {
		READ_ONLY, MULTI_LANG, DIFF_SRC_SYS, PARAMETER_WARNING, SCRIPT_VIEW_DEPRECATE_WARNING, PARAMETER_PROXY_WARNING, DEPRECATED_WARNING
	};

	// Messages to be shown at header
	private Map<HeaderMessageID, String> headerMessages = new LinkedHashMap<HeaderMessageID, String>();
	// The listener currently attached to the header message hyperlink. updateMsgHeader removes it
	// before attaching a new one, so repeated header refreshes leave a single listener.
	private HyperlinkAdapter headerHyperLinkAdapter;
	// Reset to false at the end of initialiseMainViewEditorPage; otherwise changed only through
	// setFromQuickFix.
	private boolean isFromQuickFix;
	// Exists only for workspace-based (non-navigator) contexts, where it ties the main page's
	// editing domain to the workspace through a ModelerWorkspaceSynchronizerDelegate; dispose
	// releases it.
	private WorkspaceSynchronizer workspaceSynchronizer;
	// Set to true by setNature when the project already has the modeler nature. save schedules a
	// TeamProviderValidateJob only while this is false, and setNature leaves it false after adding
	// the nature.
	private boolean isNatureFound = false;
	// Registered with the workbench only when the main context is in debug mode, and removed in
	// dispose under the same condition.
	private ModelerWorkbenchListener workbenchListener;
	// Becomes true once an element is found whose aggregation behaviour and engine aggregation are
	// both COUNT, either in initializeView or while gotoMarker scans the columns table. It is
	// never set back to false here, and the ICountClientAggregation adapter reports it.
	private boolean changeVariable = false;

	// Static, so one value is shared by every instance of this editor: a conflict flagged by one
	// editor changes how setFocus behaves in all of them. Written through setResourceChanged.
	public static boolean resourcegotChanged = false;
	private static final String SPACE = " ";
	// Title image created from the editor input's image descriptor in
	// initialiseMainViewEditorPage. It is owned and disposed here, and it is also the base image
	// for the error overlays set on the title.
	private Image image;
	// Created lazily by getViewEditorPaginator, and only in debug mode; it stays null for normal
	// editing, which turns off breadcrumbs, tab menus and extra pages.
	private AbstractViewEditorPaginator viewEditorPaginator;
	// Fixed in init from the editor input; it is the base URI for the main page's diagram resource
	// and editing domain id.
	private URI mainEditorInputURI;
	// Main context and main resource agent created in init. Accessors fall back to them whenever
	// no page is active, for example while init and addPages are still running.
	private IViewContext mainContext;
	private ResourceAgent mainResourceAgent;
	
	// Created in addPages only when a paginator exists. adjustTabs wires it to the tab context
	// menu under the same condition.
	private MenuItemListener menuItemSelectionListener;
	
	// Names of intermediate nodes added through addIntermediateNodeName. dispose drops the
	// matching runtime views from the database; the list stays null until the first name is added.
	private List<String> intermediateViewList =null;
	
	/**
	 * Instantiates a new view multi page editor.
	 */
	public ViewMultiPageEditor() {
	}
	
	/**
	 * @return The top level editing domain
	 */
	public TransactionalEditingDomain getEditingDomain() {
		// The active page's domain is used once pages exist. Before any page is active, the main
		// context's domain is returned instead.
		if (getActiveViewEditor() != null) {
			return  getActiveViewEditor().getEditingDomain();
		}
		return mainContext.getEditingDomain();
	}
	

	/**
	 * @return The active editors resource agent
	 */
	public ResourceAgent getResourceAgent() {
		// Same preference order as getEditingDomain: the active page's agent first, then the main
		// agent.
		if (getActiveViewEditor() != null) {
			return  getActiveViewEditor().getResourceAgent();
		}
		return mainResourceAgent;
	}
	
	
	/**
	 * @return Whether The active editors resource is readonly
	 */
	public boolean isReadOnly() {
		// Read-only is the inverse of the agent's editable flag, which initializeView may already
		// have forced to false in debug mode.
		if (getResourceAgent() != null) {
			return !getResourceAgent().isEditable();
		}
		return !mainResourceAgent.isEditable();
	}

	/**
	 * Returns the column view associated to the active editor
	 */
	public ColumnView getView() {
		// Returns the active page's model, which in paginated debug mode may be a view other than
		// the main one.
		if (getActiveViewEditor() != null) {
			return  getActiveViewEditor().getView();
		}
		return mainContext.getView();
	}

	/**
	 * Loads the column view of the resource agent and checks whether it can be opened.
	 * 
	 * @param resourceAgent
	 *            the resource agent
	 * 
	 * @return the column view
	 * 
	 * @throws Exception
	 *             if the view cannot be loaded or opened
	 */
	private ColumnView initializeView(ResourceAgent resourceAgent) throws Exception {
		// Runs on the progress dialog's worker thread through InitializeView. It loads the model,
		// records COUNT aggregation, settles editability, fills new time dimensions, then rejects
		// derived views that cannot be opened.
		try {
			// Reading the model object triggers loading; an IOException raised underneath is
			// turned into a readable ResourceException by the catch block below.
			ColumnView columnView = (ColumnView) resourceAgent.getModelObject();
			
			// Any single element with COUNT in both aggregation settings is enough to switch on
			// the client aggregation property, and later elements cannot switch it back off.
			List<Element> allItems = new ArrayList<Element>();
			allItems = columnView.getElements();
			for (Element elements : allItems) {
				if (AggregationBehavior.COUNT.equals(elements.getAggregationBehavior())
						&& AggregationBehavior.COUNT.equals(elements.getEngineAggregation()))
					changeVariable = true;
			}
			
			// default editable status is coming from resourceAgent
			boolean isEditable = resourceAgent.isEditable();
			// Debug mode forces read-only even when the agent allows editing: an editable agent in
			// debug mode ends up with isEditable false.
			if (getEditorInput() instanceof IDebugEditorProperties) {
				isEditable = resourceAgent.isEditable() && !((IDebugEditorProperties) getEditorInput()).isDebugMode();
			}
			resourceAgent.setEditable(isEditable);
			
			// Only freshly created views arrive with NewViewInfo. For a time dimension marked
			// auto-create, TimeDimensionHelper fills the model and the agent saves it at once,
			// before any page exists.
			if (getEditorInput() instanceof ViewEditorInput) {
				ViewEditorInput viewEditorInput = (ViewEditorInput) getEditorInput();
				if (viewEditorInput.getNewViewInfo() instanceof NewAttributeViewInfo) {
					NewAttributeViewInfo attributeViewInfo = (NewAttributeViewInfo) viewEditorInput.getNewViewInfo();
					if (attributeViewInfo.getDimensionType() == DimensionType.TIME) {
						columnView.setDimensionType(DimensionType.TIME);

						// The attribute-view helper also receives isSP6Feature(), checked against
						// the main agent's connection because no page is active yet.
						if (attributeViewInfo.isAutoCreate()) {
							new TimeDimensionHelper(columnView, attributeViewInfo, isSP6Feature());
							resourceAgent.save();
						}
					}

				}
				// The calculation-view variant of the same time-dimension set-up, built without
				// the feature flag.
				if (viewEditorInput.getNewViewInfo() instanceof NewCalculationViewInfo) {
					NewCalculationViewInfo calculationViewInfo = (NewCalculationViewInfo) viewEditorInput
							.getNewViewInfo();
					if (calculationViewInfo.getDimensionType() == DimensionType.TIME) {
						if (calculationViewInfo.isAutoCreate()) {
							new TimeDimensionHelper(columnView, calculationViewInfo);
							resourceAgent.save();
						}
					}
				}

			}
			// Checks for derived views, in order: a derived view built on another derived view, a
			// plain file-store input, no connection, and a base view still held as an unresolved
			// proxy. The first match aborts opening with its message.
			if (columnView instanceof DerivedColumnView
					&& ((DerivedColumnView) columnView).getBaseView() instanceof DerivedColumnView) {
				throw new ResourceException(Messages.DERIVED_ATTRIBUTE_VIEW_YMSG);
			}
			if (columnView instanceof DerivedColumnView && getEditorInput() instanceof FileStoreEditorInput) {
				throw new ResourceException(Messages.ERROR_DERIVED_ATTRIBUTE_VIEW_NO_PORJECT_YMSG);
			}
			if (columnView instanceof DerivedColumnView && resourceAgent.getConnection() == null) {
				throw new ResourceException(Messages.ERROR_DERIVED_ATTRIBUTE_VIEW_NO_CONNECTION_YMSG);
			}
			if (columnView instanceof DerivedColumnView && ((DerivedColumnView) columnView).getBaseView() instanceof ColumnViewProxy) {
				throw new ResourceException(NLS.bind(Messages.DERIVED_ATTRIBUTE_VIEW_MISSING_BASE_VIEW_YMSG, ((DerivedColumnView) columnView).getBaseView()
						.getFullQualifiedName()));
			}
			return columnView;
		} catch (Exception e) {
			// Only exceptions whose cause is an IOException are replaced with the generic
			// cannot-open message; every other exception is rethrown unchanged for init to sort by
			// type.
			if (e.getCause() instanceof IOException) {
				throw new ResourceException(Messages.CANNOT_OPEN_FILE_YMSG);				
			}
			throw e;
		}
	}

	// Any exception from the compatibility check is logged and treated as the feature being
	// unsupported, so a missing connection simply yields false.
	private boolean isSP6Feature() {
		try {
			if (getResourceAgent() != null
					&& FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(getResourceAgent()
							.getConnection()))
				return true;
		} catch (Exception e) {
			// just catch
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * Gets the editable reason.
	 * 
	 * @param resourceAgent
	 *            the resource agent
	 * 
	 * @return the editable reason
	 */
	public String getEditableReason(ResourceAgent resourceAgent) {
		// The parameter is consulted only when getResourceAgent() returns null; normally the
		// active or main agent supplies the reason.
		if (getResourceAgent() != null) {
			return getResourceAgent().getEditableReason();
		}
		return resourceAgent.getEditableReason();
	}

	/**
	 * Sets the execution pattern.
	 * 
	 * @param context
	 *            the view context
	 */
	protected void setExecutionPattern(IViewContext context) {
		((ViewContext) context).setExecutionPattern();
	}

	/**
	 * Creates the main view editor page.
	 * 
	 * @param view
	 *            the view
	 * @param editorInputURI
	 *            the editor input URI
	 * @param context
	 *            the view context
	 * @param resourceAgent
	 *            the resource agent
	 * 
	 * @return the view editor
	 */
	private ViewEditor createMainViewEditorPage(ColumnView view, URI editorInputURI,IViewContext context,ResourceAgent resourceAgent) {
		// Failures are logged and reported in an error dialog, and null is returned instead of an
		// exception, so callers receive null when the main page could not be built.
		ViewEditor mainViewEditorPage = null;

		try {
			mainViewEditorPage = createViewEditorPage(view, null, editorInputURI, context,resourceAgent);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			ErrorDialog.openError(getSite().getShell(), Messages.ERROR_OPENING_EDITOR_XTIT, null, Status.CANCEL_STATUS);
		}
		return mainViewEditorPage;
	}

	/**
	 * Creates the view editor page.
	 * 
	 * @param columnView
	 *            the view
	 * @param viewNode
	 *            the view node
	 * @param editorUri
	 *            the editor input URI
	 * @param context
	 *            the context
	 * @param resourceAgent
	 *            the resource agent
	 * 
	 * @return the view editor
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public ViewEditor createViewEditorPage(ColumnView columnView, ViewNode viewNode, URI editorUri,
			IViewContext context,ResourceAgent resourceAgent) throws Exception {
		// Builds one editor page. The steps are: choose the resource set, prepare the model,
		// create the diagram resource, create the editor, build and register an editing domain,
		// add the page, then start background work. If any step throws, the editing domain built
		// so far is disposed and the exception is rethrown.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		ViewEditor viewEditorPage = null;
		TransactionalEditingDomain editingDomain = null;
		try {
			// A closing editor creates no further pages; callers get null instead of an exception.
			if (isClosing()) {
				return null;
			}

			ResourceSet resourceSet = null;
			// The main view shares the model's own resource set so the diagram resource sits
			// beside the model. Other pages get a fresh set and take their view from the context,
			// replacing the columnView argument.
			if (columnView.eResource() != null && context.isMainView()) {
				resourceSet = columnView.eResource().getResourceSet();
			} else {
				// views other than the main view get a separate resource set
				resourceSet = new ResourceSetImpl();
				columnView = context.getView();
			}
			// Views without a name qualifier take the context's package name, so later full-name
			// lookups have a package to work with.
			if (columnView.getNameQualifier() == null) {
				columnView.setNameQualifier(context.getPackageName());
			}

			// The execution pattern has to be set first: checkEmptyLayoutInfo and
			// addFilterListener both read context.getExecutionPattern().
			setExecutionPattern(context);

			checkEmptyLayoutInfo(columnView, context);

			addFilterListener(columnView, context);
			
			// Performance mode turns on either from the global preference or for any debugging
			// context.
			if (ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(PreferenceConstants.ENABLE_EDITOR_IN_PERFORMANCE_MODE) || context.isDebuggingEnabled()) {
				context.setPerformanceEnabled(true);
			}
			

					
					// Each page gets its own new diagram of this editor's diagram type, named
					// after the view.
					Diagram diagram = Graphiti.getPeCreateService().createDiagram(getDiagramTypeID(),
					columnView.getName(), true);
			// encode to get encoded URI.
			URI file_uri = new URI(editorUri + ".diagram");
			file_uri = URIToolKit.getEncodedURI(file_uri);
			org.eclipse.emf.common.util.URI uri = EmfURIToolkit.getResourceURI(file_uri);

			// The diagram is placed in a new resource inside the chosen resource set, so the
			// editing domain built below sees both the model and the diagram.
			Resource createdResource = resourceSet.createResource(uri);
			createdResource.getContents().add(diagram);
			resourceSet.getResources().add(createdResource);

			// Views holding any Script node get an editor that switches to tool behaviour index 1
			// right after its controls are built; all other views use the createViewEditor
			// factory.
			boolean isScriptBasedCalculationView = isScriptBasedCalculationView(columnView);
			
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug","isScriptBasedCalculationView = " + Boolean.toString(isScriptBasedCalculationView));
			}

			if (isScriptBasedCalculationView)
			{
				viewEditorPage = new ViewEditor(context, resourceAgent) {

					@Override
					public void createPartControl(Composite parent) {
						super.createPartControl(parent);
						// select the script tool
						getDiagramTypeProvider().setCurrentToolBehaviorIndex(1);
						if (ViewResourceActivator.isDebug()) {
							ViewResourceActivator.getTracer().trace("/debug", "created PartControl for script");
						}
					}
				};
			}
			else {
				viewEditorPage = createViewEditor(context, resourceAgent);
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", "created viewEditor for graphical");
				}

			}
			

			GFWorkspaceCommandStackImpl impl = new GFWorkspaceCommandStackImpl(new DefaultOperationHistory());
			// The domain wraps the page's resource set with a Graphiti workspace command stack.
			// Its id and its registry key are both the editor URI string, so a registry lookup by
			// that URI finds this domain.
			editingDomain = new TransactionalEditingDomainImpl(new ComposedAdapterFactory(
					ComposedAdapterFactory.Descriptor.Registry.INSTANCE), impl, resourceSet);
			// reuse the original URI to have a valid unique id
			editingDomain.setID(editorUri.toString());

			TransactionalEditingDomain.Registry.INSTANCE.add(editorUri.toString(), editingDomain);
			// register the editing domain with the workspace resource set factory
			WorkspaceEditingDomainFactory.INSTANCE.mapResourceSet(editingDomain);

			// Appending the diagram's fragment makes the URI point at the diagram object itself
			// rather than at its resource, which is what InnerViewEditorInput needs.
			String fragment = createdResource.getURIFragment(diagram);
			uri = uri.appendFragment(fragment);

			InnerViewEditorInput input = new InnerViewEditorInput(uri, getDiagramTypeProvider());

			// The context learns its editor before the editing domain is assigned and before the
			// page is added, so anything reached through the context during page creation can find
			// the editor.
			setViewEditorToContext(context, viewEditorPage);

			viewEditorPage.setEditingDomain(editingDomain);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", "editingDomain Set");
			}
			// Only secondary pages are announced to the paginator; the breadcrumb then tracks the
			// view this page shows.
			IViewEditorPaginator editorPaginator = getViewEditorPaginator();
			if (editorPaginator != null && !context.isMainView()) {
				editorPaginator.preOpen(columnView, viewNode, context);
				if (context.getBreadcrumbContext() != null) {
					context.getBreadcrumbContext().setCurrentView(columnView);
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().trace("/debug", "set new view instance to breadcrumbContex ");
					}
				}
			}
			
			// For script views on Linux the where-used view part is fetched through WorkbenchUtil
			// before the page is added.
			if (isScriptBasedCalculationView && "linux".equals(Platform.getOS())){
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug",
							"isScriptBasedCalculationView && OS_LINUX");
				}
				WorkbenchUtil.getViewPart(DocableView.WHERE_USED_VIEW_ID);
				
			}
			
			// add page
			int index = addPage(viewEditorPage, (IEditorInput) input);
			// The diagram is linked only after addPage has created the page's controls, and the
			// find handler is then attached to that page's selection.
			viewEditorPage.linkDiagram();

			viewEditorPage.addFindAsSelectionListener(findHandler);

			// Tabs show the view's full qualified name when it has one; otherwise the tab keeps
			// the text addPage gave it.
			if (columnView.getFullQualifiedName() != null) {
				setPageText(index, columnView.getFullQualifiedName());
			}
			
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", "initialiseBackgroundJobs");
			}
			// Background work starts only after the page is fully in place, because its completion
			// handlers refresh that page's widgets.
			initialiseBackgroundJobs(columnView, context,resourceAgent, viewEditorPage);

		} catch (Exception e) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
			// Prevents a half-built page from leaving a live editing domain behind; the exception
			// still propagates to the caller.
			if (editingDomain != null) {
				editingDomain.dispose();
			}
			// Clean in case of an exception
			throw e;
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		return viewEditorPage;
	}

	// Only ViewContext implementations record the editor; other IViewContext types are left alone.
	protected void setViewEditorToContext(IViewContext context, ViewEditor viewEditor) {
		if (context instanceof ViewContext) {
			((ViewContext) context).setViewEditor(viewEditor);
		}
	}

	// Factory for graphical (non-script) pages, used by createViewEditorPage; being protected, it
	// can be overridden to supply a different ViewEditor.
	protected ViewEditor createViewEditor(IViewContext context, ResourceAgent resourceAgent) {

		return new ViewEditor(context, resourceAgent);
	}

	// Order matters: toolbar actions are updated first, then required objects are loaded (which
	// also attaches the completion listener), then model inconsistencies are checked.
	private void initialiseBackgroundJobs(ColumnView columnView, IViewContext context,ResourceAgent resourceAgent, ViewEditor viewEditorPage) {
		viewEditorPage.updateToolbarActions();
		loadRequiredObjects(columnView, context,resourceAgent,viewEditorPage);
		Util.checkModelInconsistencies(columnView, context);
	}
	
	/**
	 * Creates a view editor.
	 * 
	 * @param readOnly
	 *            the read only flag
	 * @param context
	 *            the view context
	 * @param resourceAgent
	 *            the resource agent
	 * 
	 * @return the view editor
	 */
	protected ViewEditor createViewEditor(boolean readOnly, IViewContext context,ResourceAgent resourceAgent) {
		// Makes the same script-or-graphical choice as createViewEditorPage, with script views
		// getting tool behaviour index 1 once their controls exist.
		if (isScriptBasedCalculationView(context.getView())) {

			return new ViewEditor(context, resourceAgent) {
				
				@Override
				public void createPartControl(Composite parent) {
					super.createPartControl(parent);
					// select the script tool
					getDiagramTypeProvider().setCurrentToolBehaviorIndex(1);
				}

			};

		} else {
			return new ViewEditor(context, resourceAgent);
		}
	}

	/**
	 * Loads the objects required by the view and refreshes the editor once loading is done.
	 *
	 * @param context the context
	 */
	private void loadRequiredObjects(ColumnView columnView, final IViewContext context,final ResourceAgent resourceAgent, final ViewEditor viewEditorPage) {
		// Skipped for derived views and for agents without a connection. Otherwise it refreshes
		// nodes, jumps to the newest problem marker and resolves proxies at once, then refreshes
		// the page again when the agent's load job finishes.
		if (resourceAgent != null && resourceAgent.getConnection() != null && !(columnView instanceof DerivedColumnView)) {
			// The loading flag is set before proxies are resolved; the load job obtained below
			// continues from there.
			resourceAgent.setLoading(true);

			refreshViewNodes(context);
			gotoMarker(NavigationHelper.getLastModifiedMarkerFromResource(getContext()));
			resourceAgent.resolveProxies(context.getEditingDomain());

			// The job may be null, in which case only the immediate refresh above happens.
			LoadRequiredObjectsJob job = resourceAgent.getLoadRequiredObjectsJob();
			if (job != null) {
				final ViewEditor editorPage = viewEditorPage;
				// done() runs on the job's thread, which is why the UI refreshes below are posted
				// to the display thread.
				job.addJobChangeListener(new JobChangeAdapter() {
					@Override
					public void done(IJobChangeEvent event) {
						
						// A cancelled or failed load leaves the page as it was; only an OK result
						// triggers the refresh.
						if(!Status.OK_STATUS.equals(event.getResult())) {
			    			return;
			    		} 
			    		// The editor must still be open and the page's semantic node composite
			    		// must still exist and not be disposed; this keeps late job completions
			    		// from touching widgets that are gone.
			    		if (!isClosing() && editorPage != null && editorPage.getDetailView() != null && editorPage.getDetailView().getSemanticNodeComposite() != null && !editorPage.getDetailView().getSemanticNodeComposite().isDisposed()) {
							// Node refresh, upper-casing of parameter mappings and marker
							// navigation are queued together, so they run in that order on the
							// display thread.
							Display.getDefault().asyncExec(new Runnable() {
									@Override
									public void run() {
										refreshViewNodes(context);
										changeParameterMappingCase(context);										
										gotoMarker(NavigationHelper.getLastModifiedMarkerFromResource(getContext()));										
									}
								});
							// update the status message after finishing the loading jobs
							Display.getDefault().syncExec(new Runnable() {
								
								@Override
								public void run() {
									// The header update runs through syncExec, so the job thread
									// waits until the warning count reflects the loaded objects.
									updateMsgHeader();
									
								}
							});
							
							// The detail viewer is refreshed according to its current input: the
							// semantic node composite is fully refreshed, a union mapping viewer
							// is refreshed, and any other view node is unloaded and reloaded from
							// the model.
							if (editorPage != null && editorPage.getDetailView() != null
									&& editorPage.getDetailView().getViewer() != null) {
								final DetailsViewer viewer = editorPage.getDetailView().getViewer();

								if (viewer.getInput() instanceof SemanticNode) {
									SemanticNodeComposite semanticNodeComposite = editorPage.getDetailView().getSemanticNodeComposite();
									semanticNodeComposite.refreshAll();
								} else if (viewer.getInput() instanceof Union) {
									final UnionMappingViewer mappingViewer = editorPage.getDetailView().getUnionMappingViewer();									
									Display.getDefault().asyncExec(new Runnable() {
										@Override
										public void run() {
											mappingViewer.refresh();	
										}
									});					
									
								} else if (viewer.getInput() instanceof ViewNode) {
									// The canvas is checked again inside the runnable because the
									// page may have been disposed between queuing and running.
									Display.getDefault().asyncExec(new Runnable() {
										@Override
										public void run() {
											if (!viewer.getCanvas().isDisposed()) {
												viewer.unloadFromUI((EObject) viewer.getInput());
												viewer.loadFromModel((EObject) viewer.getInput());
											}
										}
									});
								}
							}

							// The output pane's tree is refreshed as well, so columns that depend
							// on the newly loaded objects show up.
							if (editorPage.getOutputView() != null) {
								final OutputView outputView = (OutputView) editorPage.getOutputView();
								if (outputView.getOuputPane() != null && outputView.getOuputPane().getTreeViewer() != null) {

									Display.getDefault().asyncExec(new Runnable() {
										@Override
										public void run() {
											outputView.getOuputPane().getTreeViewer().refresh();
										}
									});
								}
							}
							// Actions are re-evaluated after loading, and the paginator is told
							// that opening has finished.
							if (actionSet != null) {
								actionSet.updateActions();
							}							
							if (getViewEditorPaginator() != null) {
								getViewEditorPaginator().postOpen();
							}							
							return;
						}
					}						
				});
			}
		}
	}

	// Walks the main view's inputs. For each input whose data source is a column view with script
	// parameter case sensitivity explicitly set to false, the mapped parameter names are
	// upper-cased, so "p_year" becomes "P_YEAR".
	private void changeParameterMappingCase(IViewContext context) {
		
		for (final ViewNode viewNode : mainContext.getView().getViewNodes()) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() instanceof EntityWithParameters) {
					EntityWithParameters view = (EntityWithParameters) input.getEntity();
					if (view instanceof ColumnView) {
						for (final AbstractParameterMapping parameterMapping : input.getParameterMappings()) {
							// isSet together with a false value means the flag was explicitly
							// switched off; an attribute that was never set leaves the mapping
							// names untouched.
							if (!((ColumnView) view).isScriptParametersCaseSensitive() && (((ColumnView) view).isSetScriptParametersCaseSensitive())) {
								this.getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain()) {
									@Override
									protected void doExecute() {									
										// Notifications are switched off while the name is
										// rewritten and back on afterwards, so listeners do not
										// react to this automatic change.
										parameterMapping.eSetDeliver(false);
										if (parameterMapping.getParameterNameOtherView() != null){
											parameterMapping.setParameterNameOtherView(parameterMapping.getParameterNameOtherView().toUpperCase());
											parameterMapping.eSetDeliver(true);
										}
									}
									
									// Declared non-undoable and non-redoable, so the user cannot
									// undo this automatic upper-casing.
									@Override
								    public boolean canUndo() {
								        return false;
								    }
									
									@Override
								    public boolean canRedo() {
								        return false;
								    }
									
								});
							}
						}
					}
				}
			}
		}
	}

	// Requires the context's feature provider to be a ConfiguredFPWrapper; any other provider
	// causes a ClassCastException.
	public void refreshViewNodes(final IViewContext context) {
		((ConfiguredFPWrapper) context.getFeatureProvider()).updateViewNodesonStartup(context.getView());

	}

	/**
	 * Gets the diagram type provider.
	 * 
	 * @return the diagram type provider id
	 */
	protected String getDiagramTypeProvider() {
		// Identifier handed to InnerViewEditorInput for every page; protected so a subclass can
		// return another provider id.
		return "com.sap.ndb.studio.oneview.diagramTypeProvider";
	}

	/**
	 * Gets the diagram type.
	 * 
	 * @return the diagram type
	 */
	protected String getDiagramTypeID() {
		// Diagram type used when each page's diagram is created in createViewEditorPage.
		return "com.sap.ndb.studio.oneview.diagramType";
	}
	
	// Creates the delegate the workspace synchronizer calls when the underlying workspace file
	// changes.
	private WorkspaceSynchronizer.Delegate createSynchronizationDelegate(IViewContext context) {
		return new ModelerWorkspaceSynchronizerDelegate(context,this);
	}

	/**
	 * @return The active editors view context
	 */
	public IViewContext getContext() {
		// Context of the active page, or the main context when no page is active.
		if (getActiveViewEditor() != null) {
			return getActiveViewEditor().getContext();
		}
		return mainContext;
	}

	// After saving, the shared conflict flag is cleared so the next setFocus compares timestamps
	// again.
	@Override
	public void doSave(IProgressMonitor monitor) {
		save(monitor);
		setResourceChanged(false);
	}

	/**
	 * Sets the resource changed.
	 * 
	 * @param b
	 *            the new resource changed
	 */
	public static synchronized void setResourceChanged(boolean b) {
		// Synchronized on the class because the flag is static and shared by every instance of
		// this editor.
		resourcegotChanged = b;
	}

	// Works on page 0, the main view: its title and input become this editor's page text and
	// input.
	@Override
	public void doSaveAs() {
		IEditorPart editor = getEditor(0);
		editor.doSaveAs();
		setPageText(0, editor.getTitle());
		setInput(editor.getEditorInput());
		setResourceChanged(false);
	}
	
	// Sets up the main agent and context from the input type, loads the model in a modal progress
	// dialog, and sorts failures into dialogs. Most failure paths set closing and return, so
	// createPages then closes the editor.
	@Override
	public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// super.init must run first so getEditorInput() returns the input just passed in.
		super.init(site, editorInput);
		// Reads the input back because getEditorInput() may convert a ModelerEditorInput into a
		// ViewEditorInput and install it, and the type checks below need the converted object.
		editorInput = getEditorInput();
		ColumnView columnView = null;
		// Repository (navigator) inputs use a NavigatorBasedResourceAgent keyed by the object URI.
		if (editorInput instanceof ViewEditorInput) {
			this.mainEditorInputURI = ((ViewEditorInput) editorInput).getObjectUri();
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug","Editor Input instanceof ViewEditorInput, mainEditorInputURI: " + mainEditorInputURI);
			}
			this.mainResourceAgent = new NavigatorBasedResourceAgent(editorInput);
		} else if (editorInput instanceof IFileEditorInput) {
			IFileEditorInput fileEditorInput = (IFileEditorInput) editorInput;
			this.mainEditorInputURI = fileEditorInput.getFile().getFullPath().toFile().toURI();
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug","Editor Input instanceof IFileEditorInput, mainEditorInputURI: " + mainEditorInputURI);
			}
			IProject project = fileEditorInput.getFile().getProject();
			IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
			this.mainResourceAgent = new FileBasedResourceAgent(fileEditorInput,hanaProject);
			boolean isSP7Feature = FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(mainResourceAgent.getConnection());
			if (isSP7Feature) {
				setNature(project);
			}
			
		} else if (editorInput instanceof FileStoreEditorInput) {
			FileStoreEditorInput fileEditorInput = (FileStoreEditorInput) editorInput;
			this.mainEditorInputURI = fileEditorInput.getURI();
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug","Editor Input instanceof FileStoreEditorInput, editorInputURI: " + mainEditorInputURI);
			}
			this.mainResourceAgent = new FileBasedResourceAgent(fileEditorInput);
		} else if (!(editorInput instanceof ViewEditorInput)) {
			throw new PartInitException("Unsupported editor Input");
		}
		// The runnable only stores the agent here; it runs inside the progress dialog below, after
		// the context exists.
		InitializeView launchViewRunnable = new InitializeView(mainResourceAgent);
		
		this.mainContext = createViewContext(mainResourceAgent);

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().trace("/debug", "View context created.");
		}

		// Debug inputs turn on debugging in the context, and a debug SQL query is carried over
		// only when debug mode is active.
		if (editorInput instanceof IDebugEditorProperties) {
			mainContext.setDebuggingEnabled(((IDebugEditorProperties) editorInput).isDebugMode());
			if (mainContext.isDebuggingEnabled()) {
				mainContext.setSqlQuery(((IDebugEditorProperties) editorInput).getDebugSqlQuery());
			}
		}
	
		// The label lets the missing-dependent-object case break out of the whole try and continue
		// opening the editor without setting closing.
		outer: try {
			try {
				// fork=true runs InitializeView on a worker thread behind a modal dialog that
				// cannot be cancelled. Its exceptions come back wrapped in
				// InvocationTargetException and are unwrapped below so the outer catches can
				// handle them by type.
				ProgressMonitorDialog progressDialog = new ProgressMonitorDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				progressDialog.run(true, false, launchViewRunnable);
			} catch (InvocationTargetException targetException) {
				// Known causes are rethrown to their catch blocks; a RepositoryRuntimeException is
				// reported right here, and any other cause is only logged and opening goes on.
				Throwable throwable = targetException.getCause();
				if (throwable instanceof ResourceException) {
					throw (ResourceException) throwable;
				} else if (throwable instanceof UnsupportedOperationException) {
					throw (UnsupportedOperationException) throwable;
				} else if (throwable instanceof IOException) {
					throw (IOException) throwable;
				}else if (throwable instanceof ViewAnnotationException) {
					throw (ViewAnnotationException) throwable;
				}else if (throwable instanceof RepositoryRuntimeException) {
					String message = null;
					message = throwable.getMessage();
					MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.OPEN_FAILED_XTIT, 
							null, Messages.OPEN_FAILED_XMSG + ":" + SPACE + message, 
							MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
					messageDialog.open();
					setClosing(true);
					return;
				}else {
					ViewUIActivator.getLogger().log(targetException.getMessage(), targetException);
				}
			}
		} catch (ResourceException e) {
			// ResourceException handling tries four cases in order: a direct legacy-conversion
			// cause, a missing dependent object anywhere in the cause chain, a legacy-conversion
			// cause one level deeper, and everything else.
			Throwable cause = e.getCause();
			// Legacy conversion failures carry a status message that is turned into an IStatus so
			// the error dialog can show its details.
			if (cause instanceof LegacyToViewModelException) {
				LegacyToViewModelException exp = (LegacyToViewModelException) cause;
				IStatusMessage currentmsg = exp.getStatusMessage();
				IStatus info = new IStatusMessageToIStatusAdapter(currentmsg).getStatus();
				ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.OPEN_FAILED_XTIT, Messages.OPEN_FAILED_XMSG
						+ ":" + SPACE + getPartName(), info);
				setClosing(true);
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", 
							"LegacyToViewModelException " + exp.getMessage(), exp);
				}
				return;
			} else if (getRootCause(e) instanceof DependentObjectNotExistException) {
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", 
							"DependentObjectNotExistException " + getRootCause(e).getMessage(), getRootCause(e));
				}
				
				break outer;
			} else if (e.getCause() != null && e.getCause().getCause() != null
					&& e.getCause().getCause() instanceof LegacyToViewModelException) {
				// Same dialog as the first case, for a legacy conversion exception wrapped one
				// level deeper.
				LegacyToViewModelException exp = (LegacyToViewModelException) e.getCause().getCause();
				IStatusMessage currentmsg = exp.getStatusMessage();
				IStatus info = new IStatusMessageToIStatusAdapter(currentmsg).getStatus();
				ErrorDialog.openError(Display.getDefault().getActiveShell(),
						Messages.OPEN_FAILED_XTIT, Messages.OPEN_FAILED_XTIT + SPACE 
						+ ":" + SPACE + this.getPartName(), info);
				setClosing(true);
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", "LegacyToViewModelException " + exp.getMessage(), exp);
				}
				return;
			} else {
				// The cause's message is preferred when there is a cause, otherwise the
				// exception's own message is used.
				String message = null;
				if (cause == null) {
					message = e.getMessage();
				} else {
					message = e.getCause().getMessage();
				}
				MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.OPEN_FAILED_XTIT, 
						null, Messages.OPEN_FAILED_XMSG + ":" + SPACE + message, 
						MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 
						0);
				messageDialog.open();
				setClosing(true);
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", message, e);
				}
				return;
			}
		} catch (UnsupportedOperationException e) {
			// Unsupported operations are reported in an error dialog with the exception's message,
			// and the editor is marked as closing.
			MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null, Messages.SAVE_FAILED_XMSG + ":"
					+ SPACE + e.getMessage(), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
			messageDialog.open();
			setClosing(true);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", "Unsupported Operation Exception: " + e.getMessage(), e);
			}
			return;
		} catch (IOException e) {
			MessageDialog messageDialog = new MessageDialog(null, Messages.OPEN_FAILED_XTIT, null, 
					Messages.OPEN_FAILED_XTIT + ":" + SPACE + e.getMessage(), 
					MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
			messageDialog.open();
			setClosing(true);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", "IOException: " + e.getMessage(), e);
			}
			return;
		} catch (ViewAnnotationException e) {
			// columnView is still null at this point, so the runtime info enricher receives no
			// view.
			getRuntimeInfoEnricher().handleViewAnnotationException(e,columnView, null);
			setClosing(true);
			return;
		}
			 catch (InterruptedException e) {
					// Interruption of the progress run is logged and treated like any other
					// failure: the editor closes.
					ViewUIActivator.getLogger().log(e.getMessage(), e);
					setClosing(true);
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().trace("/debug", "InterruptedException: " + e.getMessage(), e);
					}
					return;
				}finally {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug");
					}
				}
		// The listener closes debug editors before shutdown; it is registered only once init has
		// got this far without returning.
		if (mainContext.isDebuggingEnabled()) {
			// adding workbench listener to make sure to remove all
			// opened editors on shutdown
			workbenchListener = new ModelerWorkbenchListener();
			PlatformUI.getWorkbench().addWorkbenchListener(workbenchListener);
		}
	}

	/**
	 * Check empty layout info.
	 * 
	 * @param columnView
	 *            the view
	 * @param context
	 *            the context
	 */
	private void checkEmptyLayoutInfo(ColumnView columnView, IViewContext context) {
		// Gives a starting layout to join-node inputs that have none, and gives the view a layout
		// record when it lacks one, so the diagram has positions to draw from.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// Only join nodes are handled. The x offset restarts at 0 for each join node and grows by
		// 200 per input that gets a layout: 0, 200, 400, all at y=30.
		for (ViewNode viewNode : columnView.getViewNodes()) {
			if (viewNode instanceof JoinNode) {

				int xCordinate = 0;
				for (Input input : viewNode.getInputs()) {

					// An input counts as unplaced when it has no layout or its layout is all
					// default (see isEmptyCoordinates); the execution pattern decides whether to
					// store a layout for it.
					if (input.getLayout() == null || isEmptyCoordinates(input.getLayout())) {
						// prerequisite here: input not null
						if (context.getExecutionPattern().isSaveInputLayout(input)) {
							ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE.createShapeLayoutProperties();
							layoutProperties.setYCoordinate(30);
							layoutProperties.setXCoordinate(xCordinate);
							xCordinate += 200;
							input.setLayout(layoutProperties);
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().trace("/debug", "[" + input.toString() + "]" + layoutProperties.toString());
							}
						}
					}
				}
			}
		}
		// A view without layout properties gets new ones with a relative scenario width of 27.
		if (columnView.getViewLayout() == null) {
			ViewLayoutProperties layoutProperties = ViewFactory.eINSTANCE.createViewLayoutProperties();
			columnView.setViewLayout(layoutProperties);
			columnView.getViewLayout().setRelativeWidthScenario(27);
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	// Only for calculation-view execution patterns: a view-node refresh listener from Util is
	// attached to every value filter, every element filter and any filter expression, so filter
	// edits refresh the nodes.
	private void addFilterListener(ColumnView columnView, IViewContext context) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		if (context.getExecutionPattern() instanceof CalculationViewExecutionPattern) {
			for (ViewNode viewNode : columnView.getViewNodes()) {
				for (ElementFilter filter : viewNode.getElementFilters()) {
					for (ValueFilter valueFilter : filter.getValueFilters()) {
						valueFilter.eAdapters().add(Util.getViewNodeRefreshListener(context));
					}
					filter.eAdapters().add(Util.getViewNodeRefreshListener(context));
				}
				if (viewNode.getFilterExpression() != null)
					viewNode.getFilterExpression().eAdapters().add(Util.getViewNodeRefreshListener(context));
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Checks if is empty coordinates.
	 * 
	 * @param layout
	 *            the layout
	 * 
	 * @return true, if is empty coordinates
	 */
	private boolean isEmptyCoordinates(ShapeLayoutProperties layout) {
		// True only when height and width are both unset and x and y are both 0; a layout at (0,0)
		// with a width set counts as placed.
		if (!layout.isSetHeight() && !layout.isSetWidth() && layout.getXCoordinate() == 0
				&& layout.getYCoordinate() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Creates the view context.
	 * 
	 * @return the i view context
	 */
	protected IViewContext createViewContext(ResourceAgent resourceAgent) {
		// Factory for the main context; protected so another IViewContext can be supplied, though
		// setExecutionPattern and refreshViewNodes cast to concrete types.
		return new ViewContext(resourceAgent,this);
	}

	/**
	 * Launches the view
	 *
	 */
	private class InitializeView implements IRunnableWithProgress {
		/**
		 * Runnable given to the progress dialog in init; it carries the main agent into the worker
		 * thread.
		 */
		private ResourceAgent resAgent;
		
		public InitializeView(ResourceAgent resAgent) {
			this.resAgent = resAgent;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
		 */
		@Override
		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceEntry("/debug");
			}
			// An enricher exists only when a debug paginator exists, so its presence picks the
			// debug task label.
			IViewRuntimeInfoEnricher runtimeInfoEnricher = getRuntimeInfoEnricher();
			if (runtimeInfoEnricher != null) {
				monitor.beginTask(Messages.OPEN_DEBUG_EDITOR_XTXT, IProgressMonitor.UNKNOWN);
			} else {
				monitor.beginTask("Opening view editor...", IProgressMonitor.UNKNOWN);
			}

			// The model is initialized first and enriched with runtime information second; the
			// enricher needs the loaded view.
			try{
				initializeView(resAgent);
				monitor.worked(1);

				if (runtimeInfoEnricher != null) {
					runtimeInfoEnricher.enrichMainViewModel(monitor);
				}
				
			}
			catch (Exception e) {
				// Any failure ends the monitor and is wrapped in InvocationTargetException, the
				// only checked type run() may throw for it, and init unwraps it.
				monitor.done();
				throw new InvocationTargetException(e);
			}

			monitor.done();
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug");
			}
		}

	}

	// Page switches are ignored while closing, because the pages may never have been created.
	@Override
	protected void setActivePage(int pageIndex) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().trace("/debug", pageIndex + "");
		}
		if (!isClosing()) {
			super.setActivePage(pageIndex);
		}
	}

	
	@Override
	protected void createPages() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}

		// While closing, no pages are built and the editor closes itself through asyncExec, after
		// the current creation call has returned; exceptions from that close are swallowed.
		if (isClosing()){
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", "Is Closing: True" );
			}
			Display.getDefault().asyncExec(new Runnable() {
				
				public void run() {
					try {
						getEditorSite().getPage().closeEditor(ViewMultiPageEditor.this, false);
						if (ViewResourceActivator.isDebug()) {
							ViewResourceActivator.getTracer().traceExit("/debug");
						}
					} catch (Exception e) {
					}
				}
			});
		}else{
			// The normal path; it ends up calling addPages through the form editor's page
			// creation.
			super.createPages();
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}


	// While closing, an empty composite is returned so the workbench has a control but no action
	// set or handler is created.
	@Override
	protected Composite createPageContainer(Composite parent) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		if (isClosing()) {
			return new Composite(parent, SWT.DEFAULT);
		}
		// Built from the main context and agent before any page exists. findHandler is taken from
		// it by casting, so createViewActionSet must return a ViewActionSet.
		actionSet = createViewActionSet(mainContext, this, mainResourceAgent);
		handlerService = (IHandlerService) getEditorSite().getService(IHandlerService.class);
		findHandler = ((ViewActionSet) actionSet).getFindHandler();		
		// The find command handler is active only while the editor is; dispose deactivates it with
		// findActivation.
		if (handlerService != null) {
			findActivation = handlerService.activateHandler("com.sap.ndb.studio.bi.view.commands.find",findHandler);
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		return super.createPageContainer(parent);
	}

	// Save-as is always refused, so doSaveAs is not offered through the usual save-as action.
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Creates the view action set.
	 * 
	 * @param context
	 *            the view context
	 * @param editor
	 *            the editor
	 * 
	 * @return the i workbench action set
	 */
	protected IActionSet createViewActionSet(IViewContext context, IEditorPart editor, ResourceAgent resourceAgent) {
		// Factory for the editor's action set, used once by createPageContainer.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug",new Object[]{context,editor,resourceAgent});
		}
		return new ViewActionSet(context, editor,resourceAgent);
	}

	// Save runs in four steps: clean up star-join inconsistencies, let the active page save its
	// own state, save the object through the agent, then re-check the model and validate
	// team-provider state. Only the last step's exceptions are caught and logged.
	public void save(final IProgressMonitor monitor) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// Star-join clean-up runs as a non-undoable command, so it goes through the editing
		// domain's command stack like any other model change.
		if (getEditingDomain() != null) {

			final RecordingCommand command = new RecordingCommand(getEditingDomain(),"Remove inconsistencies")
			{
				@Override
				protected void doExecute(){
					if (Util.isStarJoin(mainContext.getView())) {
					Util.removeInconsistencies(mainContext.getView());
				}
				}
				@Override
			    public boolean canUndo() {
			        return false;
			    }
				@Override
			    public boolean canRedo() {
			        return false;
			    }
		    };
			getEditingDomain().getCommandStack().execute(command);
		}
		// A page that refuses to save marks the monitor as cancelled, but the object save below
		// still runs.
		if (getActiveViewEditor() != null) {
			if (!getActiveViewEditor().save()) {
				monitor.setCanceled(true);
			}
		}
	
		// Without an editing domain the object is saved directly; otherwise the save runs inside a
		// non-undoable command on the domain's stack.
		if (getEditingDomain() == null) {
			doObjectSave();
		} else {
			RecordingCommand command = new RecordingCommand(getEditingDomain(), Messages.SAVE_COLUMN_VIEW_XTXT) {

				@Override
				protected void doExecute() {
					doObjectSave();
				}
				
				@Override
			    public boolean canUndo() {
			        return false;
			    }
				
				@Override
			    public boolean canRedo() {
			        return false;
			    }
			};

			getEditingDomain().getCommandStack().execute(command);
		}
		// Script-based views skip the inconsistency check. Workspace-based contexts whose project
		// did not already carry the modeler nature also get a TeamProviderValidateJob.
		try {
			if(!Util.isScriptBasedCalculationView(getView()))
				Util.checkModelInconsistencies(getView(), getContext());
			if(!getContext().isNavigatorBased()){
				if(!isNatureFound){
					final TeamProviderValidateJob teamProviderValidateJob = new TeamProviderValidateJob(getContext(),this);
					teamProviderValidateJob.schedule(); 
				}
			}
				
		} catch (Exception e) {
			
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * @return OutputView 
	 */
	public IOutputView getOutPutView() {
		// Always looks at page 0, the main view, not the active page.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		IEditorPart editor = getEditor(0);
		if (editor instanceof ViewEditor) {
			return ((ViewEditor) editor).getOutputView();
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		return null;
	}
	
	// Serves four adapter types itself and leaves the rest to the superclass.
	@SuppressWarnings("restriction")
	@Override
	public Object getAdapter(Class adapter) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().trace("/debug", adapter.toString());
		}
		// The system comes from the active or main agent; failures while resolving it give null.
		if (ISAPSystem.class.equals(adapter)) {
			return getMyUsedSAPSystem();
		} else if (adapter == IFindTarget.class) {
			// The find target is created once and reused for later requests.
			if (this.findViewEditorTarget == null) {
				findViewEditorTarget = new FindViewEditorTarget(this);
			}
			return this.findViewEditorTarget;
		} else if (getActiveViewEditor() != null && adapter == DetailsViewer.class) {
			// Details viewers are asked from the active page, and only when a page is active.
			return getActiveViewEditor().getAdapter(adapter);
		} else if(ICountClientAggregation.class.equals(adapter)){
			// Each request gets a new object, but it reads changeVariable at call time, so it
			// reflects COUNT aggregations found later.
			return new ICountClientAggregation() {
				
				@Override
				public boolean showClientAggregationProperty() {
					return changeVariable;
				}
			};
		}
		return super.getAdapter(adapter);
	}

	// HANA nature and URI problems are logged and turned into null rather than thrown to the
	// adapter caller.
	private Object getMyUsedSAPSystem() {
		try {
			
			return getResourceAgent().getSAPSystem();
		} catch (HANANatureException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.emf.common.notify.Adapter#notifyChanged(org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public void notifyChanged(Notification notification) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.emf.common.notify.Adapter#getTarget()
	 */
	@Override
	public Notifier getTarget() {
		// The editor implements Adapter with no target and no notification handling; these methods
		// satisfy the interface only.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.emf.common.notify.Adapter#setTarget(org.eclipse.emf.common.notify.Notifier)
	 */
	@Override
	public void setTarget(Notifier newTarget) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.emf.common.notify.Adapter#isAdapterForType(java.lang.Object)
	 */
	@Override
	public boolean isAdapterForType(Object type) {
		// Answers false for every type.
		return false;
	}

	/**
	 * Does the actual save.
	 */
	protected void doObjectSave() {
		// Saves through the active or main agent. The dirty flag is cleared only when save returns
		// normally; every failure leaves the editor dirty and shows a dialog.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		try {
			getResourceAgent().save();
			// reset the dirty flag only if no exception occurs
			setDirty(false);
		} catch (ResourceException e) {
			// Resource and unsupported-operation failures show the same save-failed dialog with
			// the exception message.
			MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null, Messages.SAVE_FAILED_XMSG + ":"
					+ SPACE + e.getMessage(), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
			messageDialog.open();
		} catch (UnsupportedOperationException e) {
			MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null, Messages.SAVE_FAILED_XMSG + ":"
					+ SPACE + e.getMessage(), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
			messageDialog.open();
		} catch (IOException e) {
			// IOExceptions are split three ways: a legacy conversion cause shows its status
			// message, a message containing the repository's inactive-version text gets its own
			// short message, and anything else gets the generic save-failed message.
			Throwable cause = e.getCause();
			if (cause instanceof ViewModelToLegacyException) {
				ViewModelToLegacyException exp = (ViewModelToLegacyException) cause;
				IStatusMessage currentmsg = exp.getStatusMessage();
				IStatus info = new IStatusMessageToIStatusAdapter(currentmsg).getStatus();
				ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.SAVE_FAILED_XTIT, Messages.SAVE_FAILED_XMSG + SPACE
						+ ":" + SPACE + this.getPartName(), info);
			} else {
				XMessage xmessage = XFactory.base.createXMessage();
    			// Errors from the error dialog service are ignored on this path and logged on the
    			// generic path below.
    			if(e.getMessage().contains("Repository: More than one inactive version exists")){
    				xmessage.setShortMessage(Messages.SAVE_REPO_ERR_XMSG);
    				xmessage.setErrorMessage(e.getMessage());
    				try{
						XFactory.base.getErrorManager().showErrorDialog(xmessage, LookupType.NO_LOOKUP);
					}catch (XMessageNotFoundExcepion ex) {									
					}catch (ErrorCodeNotFoundException e1) {						
					}
    				return;
    			}
				xmessage.setShortMessage(Messages.SAVE_FAILED_XMSG);
				xmessage.setErrorMessage(e.getMessage());
				try{
					XFactory.base.getErrorManager().showErrorDialog(xmessage, LookupType.NO_LOOKUP);
				}catch (XMessageNotFoundExcepion ex) {
					ViewUIActivator.getLogger().log(ex.getMessage(), ex);
				}catch (ErrorCodeNotFoundException e1) {
					ViewUIActivator.getLogger().log(e1.getMessage(), e1);
				}
			}
		} finally {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug");
			}
		}
	}

	// An event fires only on a real change: two setDirty(true) calls in a row fire once. asyncExec
	// makes it callable off the display thread, such as from a save command.
	public void setDirty(boolean value) {
		if (value != isDirty) {
			isDirty = value;
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					ViewMultiPageEditor.this.firePropertyChange(PROP_DIRTY);
				}
			});
		}
	}
	
	// Repository inputs of type ModelerEditorInput are replaced on first access by an equivalent
	// ViewEditorInput; setInput installs it, so later calls take the plain path.
	@Override
	public IEditorInput getEditorInput() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		if (super.getEditorInput() instanceof ModelerEditorInput) {
			ModelerEditorInput modelerEditorInput = ((ModelerEditorInput) super.getEditorInput());
			// The new-view info uses the input name as both name and description.
			NewViewInfo info = new NewViewInfo();
			info.setName(modelerEditorInput.getName());
			info.setDescription(modelerEditorInput.getName());
			ViewEditorInput edtorInput = new ViewEditorInput(modelerEditorInput.getURI(),info,modelerEditorInput.getLocale());
			// An unreadable URI only leaves the resource type unset; the conversion still
			// completes.
			try {
				edtorInput.setResourceType(URIToolKit.getResourceTypeFromURI(modelerEditorInput.getURI()));
			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
				}
			}
			// Active-version and foreign-workspace settings are carried over so the converted
			// input opens the same object version.
			edtorInput.setActiveVersion(modelerEditorInput.isActiveVersion());
			edtorInput.setForeignWorkspace(modelerEditorInput.getForeignWorkspace());
			setInput(edtorInput);
			return edtorInput;
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		return super.getEditorInput();
	}

	// Tears down in order: superclass, intermediate runtime views, find handler, workspace
	// synchronizer, marker listener, title image, paginator, workbench listener, action set, then
	// any debug companion editor, and finally the main agent.
	@Override
	public void dispose() {
		super.dispose();
		// Runs before the main agent is disposed because it uses the agent's connection and names.
		dropIntermediateViews();
		
		if(handlerService != null && findActivation != null) {
			handlerService.deactivateHandler(findActivation);
		}
		if (workspaceSynchronizer != null) {
			workspaceSynchronizer.dispose();
		}
		// Removes the workspace listener before clearing the field, so no further marker events
		// reach this editor.
		if (markerListener != null) {
			shutdownMarkerListener();
			markerListener = null;
		}
		if (image != null) {
			image.dispose();
			image = null;
		}
		if (viewEditorPaginator != null) {
			viewEditorPaginator.dispose();
			viewEditorPaginator = null;			
		}
		// The workbench listener is removed under the same debug condition under which init added
		// it.
		if (mainContext.isDebuggingEnabled() && workbenchListener != null) {
			PlatformUI.getWorkbench().removeWorkbenchListener(workbenchListener);
		}
		if (actionSet != null) {
			actionSet.dispose();
		}
		// In debug mode an open companion plan visualization editor is closed: silently when the
		// main editor is closing, otherwise after a warning dialog.
		if (mainContext.isDebuggingEnabled() && getEditorInput() instanceof IDebugEditorProperties) {
			IDebugEditorProperties debugEditorProperties = (IDebugEditorProperties) getEditorInput();
			IEditorPart planvizEditorPart = debugEditorProperties.getPlanvizEditorPart();
			if (debugEditorProperties.isMainEditorClosing() && planvizEditorPart != null && ModelerDebugUtil.isEditorOpen(planvizEditorPart)) {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getActivePage().closeEditor(debugEditorProperties.getPlanvizEditorPart(), false);
			} else if (planvizEditorPart != null && ModelerDebugUtil.isEditorOpen(planvizEditorPart)) {
				MessageDialog.openWarning(Display.getDefault().getActiveShell(), Messages.CLOSE_XMIT, Messages.WARNING_CLOSE_PLANVIZ_EDITOR_XMSG);
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(planvizEditorPart, false);
			}
		}
		// The main agent is released last, after everything that might still read from it.
		if(mainResourceAgent != null){
			mainResourceAgent.dispose();
		}
		
	}
	
	// The list is created on first use; duplicate names are kept and each is tried in dispose.
	public void addIntermediateNodeName(String nodeName){
		if(intermediateViewList == null){
			intermediateViewList = new ArrayList<String>(1); 
		}
		
		this.intermediateViewList.add(nodeName); 
	}
	
	// Removes the runtime views of intermediate nodes. Nothing happens when no names were recorded
	// or no connection is available, and any exception is logged.
	private void dropIntermediateViews(){
		
		if(intermediateViewList == null || intermediateViewList.isEmpty())
			return;
		
		
		String runtimeViewSchema = "_SYS_BIC";
		Connection connection = null;
		
		// The connection comes from the active or main agent and is closed in the finally block
		// below.
		connection = getResourceAgent().getConnection();
		if (connection == null)
			return;
			
		CallableStatement procedure = null;
		
		try {
			// Whether the drop procedure exists decides both how names are formed and how views
			// are dropped.
			boolean procedureExists = false;
			if(DBUtil.procedureExists(connection, "DROP_INTERMEDIATE_CALCULATION_VIEW_DEV")){
				procedureExists = true;
			}
		
			
			// The deployment schema is resolved from the agent's connection and object name;
			// runtimeViewSchema is overwritten with it before use.
			IDeploymentSchemaService deploymentSchemaService = DeploymentSchemaServiceFactory
					.getDeploymentSchemaService(this.getResourceAgent().getConnection());
			String deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(this.getResourceAgent()
					.getConnection(),this.getResourceAgent().getObjectName());
			
			// Runtime names follow "<package>/<view>/dp/<node>": package "a.b", view "CV1", node
			// "N1" gives "a.b/CV1/dp/N1".
			String pkgName = getResourceAgent().getPackageName();
			String scenarioName = getView().getName();
			
			String localVar = "dp";
			
			StringBuilder path = new StringBuilder(50);
			path.append(pkgName).append("/").append(scenarioName).append("/").append(localVar)
					.append("/");
			
			String viewName = null;
			String onlyViewName = null;
			StringBuilder nameTemplate = new StringBuilder(50);		
			// Without the procedure, names are prefixed with the quoted deployment schema, for
			// example "\"S\".\"a.b/CV1/dp/N1\"". With the procedure only the quoted path is used.
			if(!procedureExists){
				nameTemplate.append("\"").append(deploymentSchemaName).append("\"");
				nameTemplate.append(".");
			}
			nameTemplate.append("\"").append(path.toString());		
			
			// Name of the database procedure used when it exists.
			StringBuilder call = new StringBuilder(50);			
			call.append("SYS").append(".").append("DROP_INTERMEDIATE_CALCULATION_VIEW_DEV");
			runtimeViewSchema = deploymentSchemaName;
			
			// Nodes whose runtime view is not found in the deployment schema are skipped.
			for (String nodeName : intermediateViewList) {
				viewName = nameTemplate + nodeName + "\""; 
				onlyViewName = "\"" + path + nodeName + "\"";
				
				if(!DBUtil.runtimeViewExists(connection, deploymentSchemaName, onlyViewName)){
					continue;
				}
				
				// With the procedure, a call is prepared with the schema, the view name and
				// version 0; without it, DBUtilService drops the column view directly.
				if (procedureExists) {
					procedure = connection.prepareCall(call.toString());
					procedure.setString("SCHEMA_NAME ", runtimeViewSchema);
					procedure.setString("INTERMEDIATE_VIEW_NAME", viewName);
					procedure.setInt("VERSION", 0);
				}else {
					DBUtilService dbutil = new DBUtilService(connection);
					dbutil.dropColumnView(viewName);

				}
				
			}
			
		} catch (Exception ex) {
			ViewUIActivator.getLogger().log(ex.getMessage(), ex);
			
		}finally{
			// The statement and the connection are closed whether or not the drop succeeded.
			DBUtil.closeCallableStatement(procedure);
			DBUtil.closeConnection(connection);
		}
		
		
	}


	/**
	 * @return The InputContentProvider of the active editor.
	 */
	public InputContentProvider getInputContentProvider() {
		// Null when no page is active.
		if (getActiveViewEditor() != null) {
			return getActiveViewEditor().getInputContentProvider();
		}
		return null;
	}

	/**
	 * @return The active editor
	 */
	public ViewEditor getActiveViewEditor() {
		// Every page must be a ViewEditor; any other page type would make this cast fail.
		return (ViewEditor) getActiveEditor();
	}
	
	/**
	 * @param columnView
	 * @return the editor associated with this column view or maybe null
	 */
	public ViewEditor getViewEditor(ColumnView columnView){
		// Returns the first page whose view has the same full qualified name; pages whose view has
		// no such name are skipped, and no match gives null.
		int pageCount = getPageCount();
		for (int i = 0; i < pageCount; i++) {
			IEditorPart editor = getEditor(i);
			if(editor instanceof ViewEditor && ((ViewEditor)editor).getView().getFullQualifiedName()!= null && ((ViewEditor)editor).getView().getFullQualifiedName().equals(columnView.getFullQualifiedName()))
				return (ViewEditor) editor;
		}
		return null;
	}

	// The menu listener is created before adjustTabs, which attaches it to the tab folder's
	// context menu.
	protected void addPages() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		if (getViewEditorPaginator() != null) {
			menuItemSelectionListener = new MenuItemListener();
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// The main page is built from the objects init prepared; adjustTabs then hides or enriches
		// the tab strip based on the page count and debug mode.
		initialiseMainViewEditorPage(mainContext.getView(),mainContext,mainResourceAgent,mainEditorInputURI); 	
		adjustTabs(mainContext);
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}
	
	// Sets the part name and title image, builds the main page, and then adds either the
	// breadcrumb (paginated mode) or workspace synchronization and marker listening (workspace
	// files).
	private void initialiseMainViewEditorPage(ColumnView view, IViewContext context,ResourceAgent resourceAgent, URI editorInputURI) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// Part name choice: the debug editor name in debug mode, the team-provider name for
		// workspace files, and the name with system and user for repository objects.
		if (getEditorInput() instanceof IDebugEditorProperties && ((IDebugEditorProperties) getEditorInput()).isDebugMode()) {
			setPartName(ModelerDebugUtil.getDebugEditorName(context.getObjectName()));
		} else {
			if(!context.isNavigatorBased())
				setPartName(getModifiednameForTeamProvider(context.getObjectName(),context));
			else
				setPartName(getPartNameWithSystem(context.getObjectName(),context));
		}
		
		// This image is owned by the editor and disposed in dispose.
		image = getEditorInput().getImageDescriptor().createImage();
		setTitleImage(image);
		ViewEditor viewEditor = createMainViewEditorPage(view, editorInputURI, context,resourceAgent);

		if (getViewEditorPaginator() != null) {
			// The breadcrumb is created once per main context; finding one already present means
			// the main page was initialised twice, which is reported as an exception.
			if (context.getBreadcrumbContext() != null) {
				throw new ModelerDebugException("Breadcrumb context : Something went wrong");
			}

			// The breadcrumb starts at the main view; in debug mode it also receives the main
			// debug annotation context.
			context.setBreadcrumbContext(new BreadcrumbContext(context.getView()));
			if (context.isDebuggingEnabled() && context.isMainView()) {
				context.getBreadcrumbContext().setDebugAnnotationContext(getRuntimeInfoEnricher().getMainDebugAnnotationContext());
			}
			viewEditor.setBreadcrumbInput(context.getBreadcrumbContext());
		}
		
		// Only workspace-based contexts keep their files in sync and listen for problem markers.
		if (!context.isNavigatorBased()) {
			workspaceSynchronizer = new WorkspaceSynchronizer(viewEditor.getEditingDomain(), createSynchronizationDelegate(context));
			// The listener walks each resource delta with one MarkerChangeVisitor, created once
			// per listener; CoreExceptions from the walk are logged.
			markerListener = new IResourceChangeListener() {

				/** visitor */
				private MarkerChangeVisitor fVisitor;
				{
					fVisitor = new MarkerChangeVisitor();
				}

				@Override
				public void resourceChanged(IResourceChangeEvent event) {

					IResourceDelta delta = event.getDelta();

					if (delta != null) {
						try {
							delta.accept(fVisitor);
						} catch (CoreException ce) {
							ViewUIActivator.getLogger().log(ce.getMessage(), ce);
						}
					}
				}
			};
			startMarkerListener();
		}
		// Cleared at the end so a fresh main page never starts in quick-fix mode.
		isFromQuickFix = false;
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}
	/**
	 * return true if the view is a script based view (instance of Script)
	 * 
	 * @return
	 */
	private boolean isScriptBasedCalculationView(ColumnView view) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// One Script node anywhere in the view is enough; a null node list counts as not
		// script-based.
		List<ViewNode> viewNodes = view.getViewNodes();
		if (viewNodes != null) {
			for (ViewNode viewNode : viewNodes) {
				if (viewNode instanceof Script) {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().trace("/debug", Boolean.TRUE.toString());
					}
					return true;
				}
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", Boolean.FALSE);
		}
		return false;
	}

	/**
	 * Creates the content of the headerform i.e toolbar and the name/title
	 * should contain the objName not the URI.
	 * 
	 * @param headerForm
	 *            the header form
	 */
	protected void createHeaderContents(IManagedForm headerForm) {
		// Builds the shared header: heading decoration, title text, the red tint for read-only or
		// derived views, and the toolbar from the action set, then shows the warning count unless
		// warnings are overridden.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		ScrolledForm form = headerForm.getForm();
		getToolkit().decorateFormHeading(form.getForm());
		getHeaderForm().getForm().getToolBarManager().update(true);
		IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
		// If the package name cannot be read, "" is kept, giving ".<object>"; when the package is
		// known, the full qualified name replaces that.
		String packageName = "";
		String objectName = "";
		try {
			packageName = mainContext.getPackageName();
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		objectName = packageName + "." + mainContext.getObjectName();
		try {
			if (packageName != null) {
				objectName = FullQualifiedName.createForRepositoryObject(packageName, mainContext.getObjectName(), null).getFullQualifiedName();
			}
		} catch (InvalidInputException e) {

			ViewUIActivator.getLogger().log(e.getMessage(), e);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}
		// Reset the image and the tooltip of the form heading's title region
		FormHeading formHeading = (FormHeading) getHeaderForm().getForm().getForm().getChildren()[0];
		// The title region is given the form's image again and an empty tooltip.
		Image image = getHeaderForm().getForm().getForm().getImage();
		TitleRegion titleRegion = (TitleRegion) formHeading.getChildren()[0];
		titleRegion.updateImage(image, false);
		titleRegion.setImage(image);
		titleRegion.updateToolTip("");
		// Read-only and derived views get a reddish heading gradient (RGB 245,193,193 to
		// 247,235,235) registered under the form heading gradient keys, and the heading is
		// decorated again to apply it.
		if (!mainResourceAgent.isEditable() || mainContext.getView() instanceof DerivedColumnView) {
			headerForm.getToolkit().getColors().createColor("org.eclipse.ui.forms.H_GRADIENT_START", 245, 193, 193);
			headerForm.getToolkit().getColors().createColor("org.eclipse.ui.forms.H_GRADIENT_END", 247, 235, 235);
			getToolkit().decorateFormHeading(form.getForm());
		}
		// Workspace files show their team-provider name; other objects show full name, system and
		// user, followed by any existing heading text.
		if (mainResourceAgent instanceof FileBasedResourceAgent) {
			getHeaderForm().getForm().setText(getModifiednameForTeamProvider(mainResourceAgent.getObjectName(),mainContext));
		} else {
			getHeaderForm().getForm().setText(objectName + SPACE + getHeaderText() + getHeaderForm().getForm().getText());
		}

		int size = actionSet.getSupportedActions().size();
		for (int i = 0; i < size; i++) {
			// A separator named "additions" goes in front of each of the four listed actions,
			// which splits them into separate toolbar groups.
			if (((IAction) actionSet.getSupportedActions().get(i)).getId().equals(ViewActionSet.validateActionID)
					|| ((IAction) actionSet.getSupportedActions().get(i)).getId().equals(ViewActionSet.dataPreviewActionID)
					|| ((IAction) actionSet.getSupportedActions().get(i)).getId().equals(ViewActionSet.autoDocActionID)
					|| ((IAction) actionSet.getSupportedActions().get(i)).getId().equals(ViewActionSet.historyActionID)) {
				manager.add(new Separator("additions"));
			}
			manager.add((IAction) actionSet.getSupportedActions().get(i));
		}
		manager.update(true);
		if (!hasOverridenWarnings) {
			updateMsgHeader();
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Gets the read only message.
	 * 
	 * @return the read only message
	 */
	public String getReadOnlyMessage(ResourceAgent resourceAgent) {
		// Read-only views report the debug message in debug mode or the agent's reason otherwise;
		// editable derived views report the derived-view message; anything else gives null, which
		// updateMsgHeader treats as no read-only warning.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		String msg = null;
		if (isReadOnly()) {
			if (getEditorInput() instanceof IDebugEditorProperties && ((IDebugEditorProperties) getEditorInput()).isDebugMode()) {
				msg = Messages.OBJECT_OPENED_IN_READ_OLY_MODE_XMSG;
			} else {
				msg = getEditableReason(resourceAgent);
			}
			return msg;
		} else if (mainContext.getView() instanceof DerivedColumnView) {
			msg = Messages.DERIVED_VIEW_XMSG;
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", msg);
		}
		return msg;

	}
	
	// Without a connection the name is "<part>.<suffix>"; with one it is "<full name> <system>
	// (<user>)". Any exception is logged and the text built so far is returned.
	public String getPartNameWithSystem(String partName,IViewContext context) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(
					"/debug");
		}
		StringBuilder editorName = new StringBuilder("");
		try {
			if (context.getConnection() == null) {
				editorName.append(partName + "." + context.getSuffix());
			} else {
				// The plain "package.name" form is used when the full qualified name cannot be
				// built.
				String objectName = context.getPackageName() + "." + partName;
				try {
					objectName = FullQualifiedName.createForRepositoryObject(
							context.getPackageName(), partName, null)
							.getFullQualifiedName();
				} catch (InvalidInputException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
				editorName.append(objectName);
				editorName.append(SPACE);
				editorName.append(context.getSAPSystemName());
				editorName.append(" (");
				editorName.append(context.getSystemUserName());
				editorName.append(")");
			}

		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(
					"/debug", editorName.toString());
		}
		return editorName.toString();
	}
	
	// Workspace objects are named "<part>.<suffix>" when there is no connection, and just "<part>"
	// when there is one.
	public String getModifiednameForTeamProvider(String partName,IViewContext context) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(
					"/debug");
		}
		StringBuilder editorName = new StringBuilder("");
		try {
			if (context.getConnection() == null) {
				editorName.append(partName + "." + context.getSuffix());
			} else {
				editorName.append(partName);
			}

		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace(
						"/debug", e.getMessage(), e);
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(
					"/debug", editorName.toString());
		}
		return editorName.toString();
	}

	// Tooltip variant: with a connection, the project name from HanaProjectUtil is prefixed,
	// giving "<project>/<part>".
	public String getModifiednameForTeamProviderPackage(String partName) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(
					"/debug");
		}
		StringBuilder editorName = new StringBuilder("");
		try {
			if (getResourceAgent().getConnection() == null) {
				editorName.append(partName+ "." + getResourceAgent().getSuffix());
			} else {
				editorName.append(HanaProjectUtil.getHanaProject(getResourceAgent().getResource()));
				editorName.append("/");
				editorName.append(partName);
			}

		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace(
						"/debug", e.getMessage(), e);
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(
					"/debug", editorName.toString());
		}
		return editorName.toString();
	}

	/**
	 * Gets the header text.
	 * 
	 * @return the header text
	 */
	private String getHeaderText() {
		// Yields "<system> (<user>) " with a trailing space so it joins cleanly into the heading
		// text; if a lookup fails, whatever was appended so far is returned.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		StringBuffer buffer = new StringBuffer();
		try {
			buffer.append(mainContext.getSAPSystemName());
			buffer.append(" (");
			buffer.append(mainContext.getSystemUserName());
			buffer.append(") ");

		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", buffer.toString());
		}
		return buffer.toString();
	}

	@Override
	public boolean isDirty() {
		// A read-only editor never reports itself dirty, so the workbench never prompts to save
		// it.
		if (isReadOnly()) {
			return false;
		} else {
			return isDirty;
		}
	}

	@Override
	public void setFocus() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// Workspace-based editors first check the file for outside changes; focus goes to the page
		// only when no conflict is flagged, because a conflict dialog may be open.
		ViewEditor activeEditor = getActiveViewEditor();
		if (activeEditor != null) {
			if(!(this.getResourceAgent() instanceof NavigatorBasedResourceAgent)){
				refreshEditor(getResourceAgent(), getContext(), resourcegotChanged, getView(), activeEditor);
				if (!resourcegotChanged) {
					activeEditor.setFocus();
				}
			}else{
				activeEditor.setFocus();
			}
		}
		

		// Repository-based editors start a where-used job on every focus change, queued to run
		// after the current event.
		if ((this.getResourceAgent() instanceof NavigatorBasedResourceAgent) && getView() != null) {
			Display.getDefault().asyncExec(new Runnable() {				
				public void run() {
					if (getContext() != null && getContext().getModelerResource() != null
							&& getContext().getModelerResource().getResourceManager() != null) {
						WhereUsedHandler handler = new WhereUsedHandler(getContext().getModelerResource().getURI(),
								getContext().getModelerResource().getResourceManager().getRepository());
						handler.runWhereusedJob();
					}
				}
			});

		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Reset navigator errors
	 * 
	 * 
	 */
	private void resetNavigatorErrors() {
		// Restores the plain title image, clears the error icons on the semantic node tabs,
		// removes the error overlay from the semantic node shape, and refreshes the nodes.
		if (image != null) {
			setTitleImage(image);
		}
		resetSemanticNodePanes();
		if (mainContext != null && mainContext.getFeatureProvider() != null) {
			overlayImageOnSemanticNode(mainContext.getFeatureProvider() ,getSemanticNodePictogramElement(mainContext.getFeatureProvider()), false);
		}
		refreshViewNodes(getContext());

	}

	/**
	 * Checks if is closing.
	 * 
	 * @return true, if is closing
	 */
	public boolean isClosing() {
		return closing;
	}

	/**
	 * Sets the checks if is closing.
	 * 
	 * @param closing
	 *            the new checks if is closing
	 */
	public void setClosing(boolean closing) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", "closing: " + closing);
		}
		// Set from init's failure paths; read by the page lifecycle overrides to skip work.
		this.closing = closing;
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Gets the root cause.
	 * 
	 * @param e
	 *            the throwable
	 * 
	 * @return the root cause
	 */
	public Throwable getRootCause(Throwable e) {
		// Follows getCause until it returns null: A caused by B caused by C yields C.
		// Throwable.getCause returns null for a self-caused exception, so the recursion ends.
		if (e.getCause() != null) {
			return getRootCause(e.getCause());
		} else {
			return e;
		}
	}

	@Override
	public String getTitleToolTip() {
		// While closing, the tooltip is empty; workspace files show "<project>/<name>", and other
		// objects reuse the heading text.
		if (isClosing()) {
			return "";
		} else if (getEditorInput() == null) {
			return super.getTitleToolTip();
		}
		if (mainResourceAgent instanceof FileBasedResourceAgent) {
			return getModifiednameForTeamProviderPackage(mainResourceAgent.getObjectName());
		} else {
			return getHeaderForm().getForm().getText();
		}
	}

	// Rebuilds the header warnings from the current model and shows their count as a clickable
	// message; an empty map, or overridden warnings, clears the message instead.
	public void updateMsgHeader() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}

		// Nothing is done until the header form and its heading exist, since this can run from a
		// background job before the form is built.
		if (getHeaderForm() == null || getHeaderForm().getForm() == null || getHeaderForm().getForm().getForm() == null
				|| getHeaderForm().getForm().getForm().getChildren() == null)
			return;
		FormHeading formHeading = (FormHeading) getHeaderForm().getForm().getForm().getChildren()[0];

		// The READ_ONLY, DIFF_SRC_SYS and MULTI_LANG entries are only ever put here, so once added
		// they stay across refreshes.
		if (getReadOnlyMessage(mainResourceAgent) != null) {
			this.headerMessages.put(HeaderMessageID.READ_ONLY, getReadOnlyMessage(mainResourceAgent));
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",	"Header Message: " + getReadOnlyMessage(mainResourceAgent));
			}
	}
		
		if (mainResourceAgent instanceof NavigatorBasedResourceAgent) {
			NavigatorBasedResourceAgent navigatorBasedResourceAgent = (NavigatorBasedResourceAgent) mainResourceAgent;
		if (navigatorBasedResourceAgent.getDifferentSourceSystemWarning() != null) {
			this.headerMessages.put(HeaderMessageID.DIFF_SRC_SYS, navigatorBasedResourceAgent.getDifferentSourceSystemWarning());
		}
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",	"Header Message: " + navigatorBasedResourceAgent.getDifferentSourceSystemWarning());
			}
		if (navigatorBasedResourceAgent.getMultiLanguageWarning() != null) {
			this.headerMessages.put(HeaderMessageID.MULTI_LANG, navigatorBasedResourceAgent.getMultiLanguageWarning());
		}
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug",	"Header Message: " + navigatorBasedResourceAgent.getMultiLanguageWarning());
			}
		}
		// For CALC-engine views, the unmapped-parameter and parameter-proxy warnings are added or
		// removed to match the view's current state, each listing the affected data source names.
		if (mainContext.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			Map<String, List<String>> unmappedParamMap = Util.getUnmappedParameterMapNames(mainContext.getView());
		if (unmappedParamMap.isEmpty())
			this.headerMessages.remove(HeaderMessageID.PARAMETER_WARNING);
		else {
			this.headerMessages.put(HeaderMessageID.PARAMETER_WARNING, Messages.UNMAPPED_PARAMETERS_EXIST_DATASOURCE_XMSG + " "
					+ unmappedParamMap.keySet());
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug",	"Header Message: " + Messages.UNMAPPED_PARAMETERS_EXIST_DATASOURCE_XMSG + " " + unmappedParamMap.keySet());
				}
			}
			Map<String, List<String>> paramProxiesMap = Util.getParameterProxies(mainContext.getView());
		if (paramProxiesMap.isEmpty())
			this.headerMessages.remove(HeaderMessageID.PARAMETER_PROXY_WARNING);
		else {
			this.headerMessages.put(HeaderMessageID.PARAMETER_PROXY_WARNING, Messages.PARAMETER_PROXIES_EXIST_DATASOURCE_XMSG + " " 
					+ paramProxiesMap.keySet());
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug",	"Header Message: " + Messages.PARAMETER_PROXIES_EXIST_DATASOURCE_XMSG + " " + paramProxiesMap.keySet());
				}
		}
		}
				
		// First deprecation pass: a deprecated view, or a derived view with a deprecated base,
		// sets the warning; otherwise the warning is removed.
		if(mainContext != null && mainContext.getView() != null && mainContext.getView().isDeprecated()){
			headerMessages.put(HeaderMessageID.DEPRECATED_WARNING, Messages.DEPRECATED_MODEL_XMSG);
		}else if(mainContext != null && mainContext.getView() != null && mainContext.getView() instanceof DerivedColumnView){
			if((((DerivedColumnView) mainContext.getView()).getBaseView() != null)&& ((DerivedColumnView) mainContext.getView()).getBaseView().isDeprecated()){
				headerMessages.put(HeaderMessageID.DEPRECATED_WARNING, Messages.DEPRECATED_MODEL_XMSG);
			}
		}else{
			this.headerMessages.remove(HeaderMessageID.DEPRECATED_WARNING);
		}
		// When the view has nodes, this input scan decides the deprecation warning: it survives
		// only if some input is flagged here, replacing the outcome of the pass above.
		if(mainContext != null && mainContext.getView() != null && mainContext.getView().getViewNodes() != null && !mainContext.getView().getViewNodes().isEmpty()){
			EList<ViewNode> vNodeList = mainContext.getView().getViewNodes() ;
			boolean deprecatedFound= false;
			for(ViewNode vNode : vNodeList){
				EList<Input> inpList = vNode.getInputs();
				for(Input inp : inpList){
					final Entity entity = inp.getEntity();
					if(entity instanceof ColumnView){
						ColumnView cv = ((ColumnView) entity);
						// For a non-deprecated view, a deprecated input, or a derived input with a
						// deprecated base, gives the "includes deprecated model" text.
						if(!mainContext.getView().isDeprecated()){
							if(cv.isDeprecated()){
								headerMessages.put(HeaderMessageID.DEPRECATED_WARNING, Messages.DEPRECATED_MODEL_INCLUDED_XMSG);
								deprecatedFound = true;
							}else if((cv instanceof DerivedColumnView) && ((DerivedColumnView) cv).getBaseView().isDeprecated()){
								headerMessages.put(HeaderMessageID.DEPRECATED_WARNING, Messages.DEPRECATED_MODEL_INCLUDED_XMSG);
								deprecatedFound = true;
							}
						}else if(cv.isDeprecated() && mainContext.getView().isDeprecated()){
							// Both the view and the input are deprecated: the plain
							// deprecated-model text is used.
							headerMessages.put(HeaderMessageID.DEPRECATED_WARNING, Messages.DEPRECATED_MODEL_XMSG);
							deprecatedFound = true;
						}
					}
				}
			}
			
			if(!deprecatedFound)
				this.headerMessages.remove(HeaderMessageID.DEPRECATED_WARNING);
			
		}
		
		

		// The old hyperlink listener is removed before a new one is added, and the new one opens a
		// dialog listing all current warnings in map order.
		if (!hasOverridenWarnings && !this.headerMessages.isEmpty()) {
			if (this.headerHyperLinkAdapter != null) {
				getHeaderForm().getForm().getForm().removeMessageHyperlinkListener(headerHyperLinkAdapter);
			}
			getHeaderForm().getForm().getForm().addMessageHyperlinkListener(this.headerHyperLinkAdapter = new HyperlinkAdapter() {

				@Override
				public void linkActivated(HyperlinkEvent e) {
						new WarningMessageDialog(Display.getDefault().getActiveShell(), Messages.WARNING_XMSG, new ArrayList<String>(headerMessages.values())).open();
				}
			});

			// Shows "<count> <warnings found>": with two warnings the text begins "2 ".
			getHeaderForm().getForm().setMessage(this.headerMessages.size() + SPACE + Messages.WARNINGS_FOUND_XMSG, IMessageProvider.WARNING);
			// Set tooltip text  
			Hyperlink messageHyperlink = (Hyperlink) formHeading.getChildren()[3];
			// The heading's child at index 3 is taken to be the message hyperlink; its tooltip
			// lists all warning texts.
			messageHyperlink.setToolTipText(this.headerMessages.values().toString());

		}

		else {
			// The clearing branch removes the hyperlink listener and blanks the heading message.
			if (this.headerHyperLinkAdapter != null) {
				getHeaderForm().getForm().getForm().removeMessageHyperlinkListener(headerHyperLinkAdapter);
			}
			getHeaderForm().getForm().setMessage(null, IMessageProvider.NONE);
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug"	);
		}
	}

	public boolean isFromQuickFix() {
		return isFromQuickFix;
	}

	public void setFromQuickFix(boolean isFromQuickFix) {
		this.isFromQuickFix = isFromQuickFix;
	}

	// Adds the modeler nature to the project description when it is missing, and records whether
	// it was already there. A CoreException is logged and leaves the project unchanged.
	@SuppressWarnings("unused")
	private void setNature(IProject project) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		try {
			IProjectDescription description;

			description = project.getDescription();

			// A single matching nature id is enough to set the flag.
			String[] natures = description.getNatureIds();

			for (int i = 0; i < natures.length; i++) {
				if ("com.sap.ndb.studio.view.ui.modelerNature".equals(natures[i])) {
					isNatureFound = true;
				}
			}
			// The new id is appended after copying the existing natures, so an array of n ids
			// becomes n+1 with the modeler nature last.
			if (!isNatureFound) {
				String[] newNatures = new String[natures.length + 1];
				System.arraycopy(natures, 0, newNatures, 0, natures.length);
				newNatures[natures.length] = "com.sap.ndb.studio.view.ui.modelerNature";
				description.setNatureIds(newNatures);
				project.setDescription(description, null);
				isNatureFound = false;
			}

		} catch (CoreException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	// While closing there may be no pages, so every index returns null.
	@Override
	protected IEditorPart getEditor(int pageIndex) {
		if (isClosing()) {
			return null;
		}
		return super.getEditor(pageIndex);
	}

	// Compares the agent's resource with its file on disk. On a new conflict it asks the user, and
	// if they agree it reopens every editor of this type showing the same object; with no conflict
	// the shared flag is cleared.
	public void refreshEditor(ResourceAgent resourceAgent, IViewContext context, boolean resourcegotChanged, ColumnView view,
			ViewEditor viewEditor) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// The parameter resourcegotChanged hides the static field; the value passed in decides
		// whether the question is asked again.
		boolean resourcehanged = handleResourceChanged(resourceAgent.getBIObjectResource());
		if (resourcehanged) {
			if (!resourcegotChanged) {
				setResourceChanged(true);
				// The flag is set before the question is asked, so other focus events do not ask
				// again while the dialog is open.
				boolean canCloseEditor = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), viewEditor.getTitle() + SPACE
						+ Messages.FILE_CONFLICT_XTIT, Messages.FILE_CONFLICT_VIEW_EDITOR_XMSG);
				if (canCloseEditor) {
					IEditorReference[] editorReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage().getEditorReferences();
					for (int i = 0; i < editorReferences.length; i++) {
						IEditorPart editorPart = editorReferences[i].getEditor(false);
						if (editorPart instanceof ViewMultiPageEditor) {
							ResourceAgent resAgent = ((ViewMultiPageEditor)editorPart).getResourceAgent();
							IViewContext iViewContext = ((ViewMultiPageEditor)editorPart).getContext();
							try {
								// Editors are matched by the hash codes of their object URIs. A
								// null URI throws inside this try and is logged, and the agent
								// must be file-based for the reopen.
								if (getObjectURI(resourceAgent, context, view).hashCode()== getObjectUriFromContext(resAgent, iViewContext, view).hashCode()){
									FileBasedResourceAgent agent = (FileBasedResourceAgent)resourceAgent;
									IFile file = agent.getFile();
									RefreshViewEditorUtil.openAndCloseEditor(editorPart, file, getEditorID());
								}
							} catch (Exception e) {
								ViewUIActivator.getLogger().log(e.getMessage(), e);
								if (ViewResourceActivator.isDebug()) {
									ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
								}
							}
						}

					}

				}
			}
		} else {
			setResourceChanged(false);
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}
	/**
	 * Returns the editor id
	 */
	protected String getEditorID() {
		// Hook used by refreshEditor when reopening; subclasses can return their own id.
		return EDITOR_ID;
	}
	
	/**
	 * Handle resource changed.
	 * 
	 * @param resource
	 *            the resource
	 * 
	 * @return true, if successful
	 */
	private static boolean handleResourceChanged(Resource resource) {
		// A resource with no workspace file counts as changed; otherwise any difference between
		// the file's local timestamp and the resource's timestamp does, for example 1000 against
		// 900.
		IFile file = WorkspaceSynchronizer.getFile(resource);
		if (file == null)
			return true;
		if (file.getLocalTimeStamp() != resource.getTimeStamp()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the object URI for a model object. If any exception occurs it returns null.
	 *
	 * @return URI the object URI
	 */
	private static URI getObjectURI(ResourceAgent resourceAgent,IViewContext context,ColumnView view) {

		// Wraps getObjectUriFromContext so any failure is logged and gives null.
		URI objectURI = null;

		try {
			objectURI = getObjectUriFromContext(resourceAgent, context, view);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage());
		}

		return objectURI;
	}
	
	/**
	 * Builds the object URI of the model object of the given resource agent.
	 *
	 * @return URI the object URI
	 * @throws IOException
	 * @throws InvalidURIException
	 * @throws HANANatureException
	 * @throws ResourceException
	 * @throws InvalidInputException
	 */
	private static URI getObjectUriFromContext(ResourceAgent resourceAgent,IViewContext context,ColumnView view) throws ResourceException, IOException, InvalidInputException, InvalidURIException, HANANatureException {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		ResourceType resourceType = null;
		// The resource type is chosen by model class or by view kind, in order attribute,
		// analytic, calculation, then privilege by class only. If none matches, the type stays
		// null.
		IRepositoryObject resourceObject = resourceAgent.getModelObject();

		if ((resourceObject instanceof Dimension) || RefreshViewEditorUtil.isAttributeView(view)) {
			resourceType = BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
		} else if ((resourceObject instanceof Cube) || RefreshViewEditorUtil.isAnalyticView(view)) {
			resourceType = BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
		} else if ((resourceObject instanceof CalculationScenario) || RefreshViewEditorUtil.isCalcView(view)) {
			resourceType = BIResourceType.CALCULATION_VIEW.getBaseResourceType();
		} else if (resourceObject instanceof AnalyticPrivilege) {
			resourceType = BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType();
		}
		// The object URI combines the agent's system URI with a relative URI built from package,
		// type and object name.
		URI relativeURI = URIToolKit.createRelativeURI(context.getPackageName(), resourceType, resourceObject.getName());
		URI objectURI = URIToolKit.getObjectURI(resourceAgent.getSystemURI(), relativeURI);
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug",objectURI);
		}
		return objectURI;
	}
	
	/**
	 * Asigns a new editor-close hanlder to each tab on the tool bar
	 * @param the view context
	 */
	protected void adjustTabs(IViewContext context) {
		// A single page outside debug mode has its tab hidden by giving it empty text and zero tab
		// height, and the container's current size is applied again.
		if (!context.isDebuggingEnabled() && getPageCount() == 1 ) {
			setPageText(0, "");
			if (getContainer() instanceof CTabFolder) {
				((CTabFolder) getContainer()).setTabHeight(0);
				Point size = getContainer().getSize();
				getContainer().setSize(size.x, size.y);
			}
		} else if (getViewEditorPaginator() != null) {
			// In paginated mode, selecting a tab selects that page's default node, and a
			// right-click remembers which tab was under the pointer for the Close menu item.
			final CTabFolder folder = (CTabFolder) getContainer();
			folder.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					CTabItem item = (CTabItem) e.item;
					if (item.getData() instanceof ViewEditor) {
						((ViewEditor) item.getData()).selectDefaultNode();
					}
				}
			});
			folder.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					// Button 3 is the right mouse button; a click away from any tab records null,
					// and the Close item then does nothing.
					if (e.button == 3) {
						menuItemSelectionListener.setItem(folder.getItem(new org.eclipse.swt.graphics.Point(e.x, e.y)));
					}
				}
			});
			Menu m = new Menu(folder);
			MenuItem menuItem = new MenuItem(m, SWT.PUSH);
			menuItem.setText(Messages.CLOSE_XMIT);
			folder.setMenu(m);
			menuItem.addSelectionListener(menuItemSelectionListener);
		}

	}

	// Closes the tab recorded by the last right-click through the paginator, then forgets it so a
	// later menu use without a new right-click does nothing.
	private class MenuItemListener extends SelectionAdapter {
		private Widget item;

		public void setItem(Widget w) {
			this.item = w;
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			CTabItem item = getItem();
			if (item != null) {
				Object data = item.getData();
				if (data instanceof IEditorPart) {
					getViewEditorPaginator().closeEditorPage((IEditorPart) data);
				}
				setItem(null);
			}
		}

		private CTabItem getItem() {
			return (CTabItem) this.item;
		}
	}	
	
	// Page indices are matched by identity; -1 means the part is not a page of this editor.
	public int getPageIndex(IEditorPart data) {
		for (int i = 0; i < getPageCount(); i++) {
			if (getEditor(i) == data) {
				return i;
			}
		}
		return -1;
	}
	
	public void setEditorPageName(String name, IEditorPart editorPart) {
		this.setPageText(getPageIndex(editorPart), name);
	}
	
	public IViewEditorPaginator getViewEditorPaginator() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// Created only in debug mode and only once. If creation fails the error is logged and the
		// field stays null, so the next call tries again; the context always receives the current
		// value.
		if (mainContext.isDebuggingEnabled() && this.viewEditorPaginator == null) {
			try {
				this.viewEditorPaginator = new DebugEditorAgent(this,mainContext.getView(),mainResourceAgent.getSAPSystem(),mainContext.getSqlQuery());
			} catch (HANANatureException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
				}
			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
				}
			}
			mainContext.setViewEditorPaginator(this.viewEditorPaginator);
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug",viewEditorPaginator);
		}
		return this.viewEditorPaginator;
	}
	
	// The debug paginator doubles as the runtime info enricher; outside debug mode this returns
	// null.
	public IViewRuntimeInfoEnricher getRuntimeInfoEnricher() {
		if (this.getViewEditorPaginator() instanceof IViewRuntimeInfoEnricher)
			return (IViewRuntimeInfoEnricher) this.getViewEditorPaginator();
		return null;
	}
	
	private final class ModelerWorkbenchListener implements IWorkbenchListener {

		@Override
		public boolean preShutdown(final IWorkbench workbench, boolean forced) {
			Display display = PlatformUI.getWorkbench().getDisplay();
			// Runs synchronously on the display thread before shutdown and closes every editor
			// whose part name contains " <Debug>" without saving; shutdown is always allowed to
			// continue.
			display.syncExec(new Runnable() {

				@Override
				public void run() {
					for (IWorkbenchPage workbenchPage : workbench.getActiveWorkbenchWindow().getPages()) {
						for (IEditorReference editorReference : workbenchPage.getEditorReferences()) {
							if (editorReference.getPartName().contains(" <Debug>")) {
								IEditorPart editor = editorReference.getEditor(false);
								editor.getEditorSite().getPage().closeEditor(editor, false);
							}
						}

					}
				}

			});

			return true;
		}

		@Override
		public void postShutdown(IWorkbench workbench) {
		}
	}
	
	/**
	 * Get the Semantic node PE
	 * 
	 * @param featureProvider
	 */
	private PictogramElement getSemanticNodePictogramElement(IFeatureProvider featureProvider) {
		// Returns the first top-level shape whose link points at a container shape and whose first
		// business object is a SemanticNode; null when there is none.
		Diagram diagram = featureProvider.getDiagramTypeProvider().getDiagram();
		EList<Shape> diagramChildren = diagram.getChildren();
		PictogramElement semanticNodePE = null;
		for (Shape shape : diagramChildren) {
			if (shape.getLink() != null && (shape.getLink().getPictogramElement() instanceof ContainerShape)
					&& (shape.getLink().getBusinessObjects().get(0) instanceof SemanticNode)) {
				semanticNodePE = shape.getLink().getPictogramElement();
				break;
			}
		}
		return semanticNodePE;
	}
	
	/**
	 * Overlay Error or Navigation image on Semantic node in the editor
	 * 
	 * @param featureProvider
	 * @param semanticNodePE
	 * @param isError
	 */
	private void overlayImageOnSemanticNode(IFeatureProvider featureProvider, PictogramElement semanticNodePE, final boolean isError) {
		// Toggles the error marker on the semantic node by rewriting the image id of its second
		// child shape, inside a non-undoable command on the diagram's editing domain.
		if (semanticNodePE != null && semanticNodePE instanceof ContainerShape) {
			if (featureProvider == null) {
				return;
			}
			final ContainerShape containerShape = (ContainerShape) semanticNodePE;
			if (!containerShape.getChildren().isEmpty()) {
				Shape shape = (Shape) containerShape.getChildren().get(1);
				final org.eclipse.graphiti.mm.algorithms.Image imageGa = (org.eclipse.graphiti.mm.algorithms.Image) shape.getGraphicsAlgorithm();
				if (featureProvider.getDiagramTypeProvider().getDiagramBehavior().getEditingDomain() != null) {
					featureProvider.getDiagramTypeProvider().getDiagramBehavior().getEditingDomain().getCommandStack().execute(new RecordingCommand(
							featureProvider.getDiagramTypeProvider().getDiagramBehavior().getEditingDomain(),
							"Update semantic node on problems view click") {
						@Override
						protected void doExecute() {
							String id = imageGa.getId();
							if (isError) {
								imageGa.setId(NavigationHelper.getCorrespondingErrorImagePath(id));
							} else {
								// Clearing strips a trailing "NavError" from the id, so
								// "iconNavError" becomes "icon"; ids without that suffix stay as
								// they are.
								if (id.contains("NavError") && id.endsWith("NavError")) {
									imageGa.setId(id.substring(0, id.lastIndexOf("NavError")));
								}
							}
						}
						
						@Override
					    public boolean canUndo() {
					        return false;
					    }
						
						@Override
					    public boolean canRedo() {
					        return false;
					    }
					});
				}
			}
		}
	}
	
	/**
	 * Selects the element to which the marker is pointing to
	 *
	 * @param marker
	 */
	@Override
	public void gotoMarker(final IMarker marker) {
		// Called with a problem marker; the marker itself only triggers the work. The element to
		// show comes from the navigation object derived from the context, and all UI work is
		// queued on the display thread.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		try {
			if (marker != null) {
				// The navigation object is read now, on the calling thread, and used later inside
				// the runnable.
				final NavigationBusinessObject errorNavigationObject = NavigationHelper.getNavigationObjectFromViewContext(getContext());
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {

						// With no view, error highlights are cleared; with no navigation object or
						// no error object, nothing happens.
						if (getView() != null) {
							if (errorNavigationObject != null) {
								EObject eObject = errorNavigationObject.getErrorEObject();
								if (eObject == null) {
									return;
								}

								PictogramElement viewNodePEToFocus = null;
								IFeatureProvider featureProvider = mainContext.getFeatureProvider();
								// Each branch handles one kind of error object: view node,
								// element, parameter or variable, inline hierarchy, or input. Each
								// refreshes nodes, resets the semantic panes, then highlights its
								// own target.
								if (eObject instanceof ViewNode) {
									// Set error icon on the editor title
									setTitleImage(NavigationHelper.getErrorOverlayImage(image));
									refreshViewNodes(getContext());
									resetSemanticNodePanes();							
									viewNodePEToFocus = featureProvider.getPictogramElementForBusinessObject((ViewNode) eObject);
									selectElementOnEditor(featureProvider, viewNodePEToFocus);
									// Semantic node errors also put the error overlay on the
									// semantic node shape.
									if (errorNavigationObject.isSemanticNodeError()) {
										PictogramElement semanticNodePE = getSemanticNodePictogramElement(featureProvider);
										overlayImageOnSemanticNode(featureProvider, semanticNodePE, true);
									}
								} else if (eObject instanceof Element) {
									// Set icon on Semantic Node
									refreshViewNodes(getContext());
									// Element errors look for the element in the columns table,
									// mark the Columns tab, select the owning view node, and
									// select it in the output tree.
									resetSemanticNodePanes();								
									SemanticNodeComposite semanticNodeComposite = null;
									ColumnsPane columnsPane = null;
									if (getActiveViewEditor() != null && getActiveViewEditor().getDetailView() != null && getActiveViewEditor().getDetailView().getSemanticNodeComposite() != null) {
										semanticNodeComposite = getActiveViewEditor().getDetailView().getSemanticNodeComposite();
										columnsPane = semanticNodeComposite.getColumnsPane();
									}

									boolean isElementPresentInTable = false;
									if (semanticNodeComposite != null) {
										if (columnsPane != null) {
											final ColumnsPane columnsPane1 = columnsPane;
											List<TableItem> allItems = new ArrayList<TableItem>();
											// While scanning rows, COUNT aggregation in any row
											// also switches on changeVariable.
											getAllTableItems(columnsPane.getTableViewer().getTable(), allItems);
											for (TableItem tableItem : allItems) {
												if (tableItem.getData() instanceof Element && columnsPane1 != null) {

													final Element tableElement = (Element) tableItem.getData();
													if(AggregationBehavior.COUNT.equals(tableElement.getAggregationBehavior())&& AggregationBehavior.COUNT.equals(tableElement.getEngineAggregation()))
														changeVariable = true;

													// A row matches by equality or, failing that, by the
													// same element name, so a column from a reloaded
													// model is still found.
													if (tableElement.equals(eObject)) {
														isElementPresentInTable = true;
														break;
													} else if (tableElement.getName().equals(((Element) eObject).getName())) {
														isElementPresentInTable = true;
														break;
													}
													if (isElementPresentInTable) {
														Display.getDefault().asyncExec(new Runnable() {
															@Override
															public void run() {
																columnsPane1.getTableViewer().refresh();
																columnsPane1.getTableViewer().setSelection(new StructuredSelection(tableElement));
															}
														});
													}
												}
											}
										}
										// Making tab folder as active which
										// contains columns GUI control and set
										// error image on the tab
										if (isElementPresentInTable) {
											// The first control of the semantic node composite is
											// expected to be its tab folder; the tab whose text
											// contains the column label gets the error icon and
											// the error message as tooltip.
											Control[] tabList = semanticNodeComposite.getTabList();
											if (tabList[0] instanceof CTabFolder && !tabList[0].isDisposed()) {
												CTabFolder semanticNodeCTabFOlder = (CTabFolder) tabList[0];
												CTabItem[] items = semanticNodeCTabFOlder.getItems();
												for (CTabItem cTabItem : items) {
													if (cTabItem.getText().contains(Messages.COLUMN_XTXT)) {
														cTabItem.setImage(Images.IMAGES_OBJ16.ERROR.image());
														cTabItem.setToolTipText(errorNavigationObject.getErrorMessage());
														if (!cTabItem.isDisposed()) {
															semanticNodeCTabFOlder.setSelection(cTabItem);
														}
														break;
													}
												}
											}

											PictogramElement semanticNodePE = getSemanticNodePictogramElement(featureProvider);
											// Overlay corresponding error image
											// on Semantic node
											overlayImageOnSemanticNode(featureProvider, semanticNodePE, true);
										}
									}

									// Overlay error icon on ViewNode
									EObject eContainer = eObject.eContainer();
									// Elements owned by a view node put the error overlay on the
									// title, and that node becomes the selection target.
									if (eContainer != null) {
										if (eContainer instanceof ViewNode) {
											setTitleImage(NavigationHelper.getErrorOverlayImage(image));
											viewNodePEToFocus = featureProvider.getPictogramElementForBusinessObject((ViewNode) eContainer);
										}
									}
									
									final Element element = (Element) eObject;
									if (getActiveViewEditor() != null && getActiveViewEditor().getOutputView() != null) {
										final OutputView outputView = (OutputView) getActiveViewEditor().getOutputView();
										final OutputPane ouputPane = outputView.getOuputPane();
										if (ouputPane != null && ouputPane.getTreeViewer() != null) {

											List<TreeItem> allItems = new ArrayList<TreeItem>();
											// The output tree is searched for a node wrapping the
											// element; matches are refreshed and selected later on
											// the display thread.
											getAllTreeItems(ouputPane.getTreeViewer().getTree(), allItems);
											for (TreeItem treeItem : allItems) {
												if (treeItem.getData() instanceof TreeNode) {
													final TreeNode treeNodeData = (TreeNode) treeItem.getData();
													if (treeNodeData.getValue().equals(element)) {
														Display.getDefault().asyncExec(new Runnable() {
															@Override
															public void run() {
																ouputPane.getTreeViewer().refresh();
																ouputPane.getTreeViewer().setSelection(new StructuredSelection(treeNodeData));
															}
														});
													}
												}
											}
										}
									}
									// If the element has no owning view node, a null element is
									// passed for selection.
									selectElementOnEditor(featureProvider, viewNodePEToFocus);
								} else if (eObject instanceof Parameter || eObject instanceof Variable) {
									// Set error icon on the editor title
									setTitleImage(NavigationHelper.getErrorOverlayImage(image));
									// Parameters are looked up in the variables table; only rows
									// holding a Parameter are compared, so a Variable error finds
									// no row.
									refreshViewNodes(getContext());
									resetSemanticNodePanes();								
									SemanticNodeComposite semanticNodeComposite = null;
									VariablesPane variablesPane = null;
									boolean isParameterPresentInTable = false;
									if (getActiveViewEditor() != null && getActiveViewEditor().getDetailView() != null
											&& getActiveViewEditor().getDetailView().getSemanticNodeComposite() != null) {
										semanticNodeComposite = getActiveViewEditor().getDetailView().getSemanticNodeComposite();
										variablesPane = semanticNodeComposite.getVariablesPane();
										final VariablesPane variablesPane1 = variablesPane;
										List<TableItem> allItems = new ArrayList<TableItem>();
										getAllTableItems(variablesPane.getTableViewer().getTable(), allItems);
										for (TableItem tableItem : allItems) {
											if (tableItem.getData() instanceof Parameter && variablesPane1 != null) {
												final Parameter parameter = (Parameter) tableItem.getData();
												if (parameter.equals(eObject)) {
													isParameterPresentInTable = true;
													Display.getDefault().asyncExec(new Runnable() {
														@Override
														public void run() {
															variablesPane1.getTableViewer().refresh();
															variablesPane1.getTableViewer().setSelection(new StructuredSelection(parameter));
														}
													});
													break;
												}
											}
										}
									}
					
									// Only when the parameter is found is the semantic node
									// selected, overlaid with the error image, and its parameters
									// tab marked and selected.
									if (isParameterPresentInTable) {
										PictogramElement semanticNodePE = getSemanticNodePictogramElement(featureProvider);
										selectElementOnEditor(featureProvider, semanticNodePE);
										overlayImageOnSemanticNode(featureProvider, semanticNodePE, true);
									}
					
									if (semanticNodeComposite != null && isParameterPresentInTable) {
										Control[] tabList = semanticNodeComposite.getTabList();
										if (tabList[0] instanceof CTabFolder && !tabList[0].isDisposed()) {
											CTabFolder semanticNodeCTabFOlder = (CTabFolder) tabList[0];
											CTabItem[] items = semanticNodeCTabFOlder.getItems();
											for (CTabItem cTabItem : items) {
												if (cTabItem.getText().contains(Messages.SEMANTIC_PARAMETERS_XTIT)) {
													cTabItem.setImage(Images.IMAGES_OBJ16.ERROR.image());
													cTabItem.setToolTipText(errorNavigationObject.getErrorMessage());
													if (!cTabItem.isDisposed()) {
														semanticNodeCTabFOlder.setSelection(cTabItem);
													}
													if (variablesPane != null) {
														variablesPane.getTableViewer().refresh();
													}
													break;
												}
											}
										}
									}								
								} else if (eObject instanceof InlineHierarchy) {
									// Set error icon on the editor title
									setTitleImage(NavigationHelper.getErrorOverlayImage(image));
									refreshViewNodes(getContext());
									resetSemanticNodePanes();								
									SemanticNodeComposite semanticNodeComposite = null;
									HierarchiesPane hierarchiesPane = null;
									// Hierarchy errors follow the same pattern as parameters,
									// using the hierarchies pane and the hierarchies tab.
									boolean isHierarchyPresentInTable = false;
									if (getActiveViewEditor() != null && getActiveViewEditor().getDetailView() != null && getActiveViewEditor().getDetailView().getSemanticNodeComposite() != null) {
										semanticNodeComposite = getActiveViewEditor().getDetailView().getSemanticNodeComposite();
										hierarchiesPane = semanticNodeComposite.getHierarchiesPane();
										final HierarchiesPane hierarchiesPane1 = hierarchiesPane;
										List<TableItem> allItems = new ArrayList<TableItem>();
										getAllTableItems(hierarchiesPane.getTableViewer().getTable(), allItems);
										for (TableItem tableItem : allItems) {
											if (tableItem.getData() instanceof InlineHierarchy && hierarchiesPane1 != null) {
												final InlineHierarchy inlineHierarchy = (InlineHierarchy) tableItem.getData();
												if (inlineHierarchy.equals(eObject)) {
													isHierarchyPresentInTable = true;
													Display.getDefault().asyncExec(new Runnable() {
														@Override
														public void run() {
															hierarchiesPane1.getTableViewer().refresh();
															hierarchiesPane1.getTableViewer().setSelection(new StructuredSelection(inlineHierarchy));
														}
													});
													break;
												}
											}
										}
									}
					
									if (isHierarchyPresentInTable) {
										PictogramElement semanticNodePE = getSemanticNodePictogramElement(featureProvider);
										selectElementOnEditor(featureProvider, semanticNodePE);
										overlayImageOnSemanticNode(featureProvider, semanticNodePE, true);
									}
					
									if (semanticNodeComposite != null && isHierarchyPresentInTable) {
										Control[] tabList = semanticNodeComposite.getTabList();
										if (tabList[0] instanceof CTabFolder && !tabList[0].isDisposed()) {
											CTabFolder semanticNodeCTabFOlder = (CTabFolder) tabList[0];
											CTabItem[] items = semanticNodeCTabFOlder.getItems();
											for (CTabItem cTabItem : items) {
												if (cTabItem.getText().contains(Messages.HIERARCHIES_XTIT)) {
													cTabItem.setImage(Images.IMAGES_OBJ16.ERROR.image());
													cTabItem.setToolTipText(errorNavigationObject.getErrorMessage());
													if (!cTabItem.isDisposed()) {
														semanticNodeCTabFOlder.setSelection(cTabItem);
													}
													if (hierarchiesPane != null) {
														hierarchiesPane.getTableViewer().refresh();
													}
													break;
												}
											}
										}
									}
								} else if (eObject instanceof Input) {
									// Input errors mark the title, clear the semantic node
									// overlay, and select the input's own shape.
									setTitleImage(NavigationHelper.getErrorOverlayImage(image));
									refreshViewNodes(getContext());
									resetSemanticNodePanes();								
									overlayImageOnSemanticNode(mainContext.getFeatureProvider(), getSemanticNodePictogramElement(mainContext.getFeatureProvider()),
											false);
									PictogramElement inputPE = featureProvider.getPictogramElementForBusinessObject(eObject);
									selectElementOnEditor(featureProvider, inputPE);
								}

							}
						} else {
							// The view is gone, so every error highlight is cleared instead.
							resetNavigatorErrors();
						}

					}

					// Selects the shape in the diagram and in the active page; nothing happens
					// without a feature provider.
					private void selectElementOnEditor(IFeatureProvider featureProvider, PictogramElement inputPE) {
						if (featureProvider != null) {
							featureProvider.getDiagramTypeProvider().getDiagramBehavior().getDiagramContainer().selectPictogramElements(new PictogramElement[]{inputPE});
							getActiveViewEditor().select(inputPE);
						}
					}
					
					/**
					 * Gets all the tree items
					 *
					 * @param tree
					 * @param allItems
					 */
					private void getAllTreeItems(Tree tree, List<TreeItem> allItems) {
						// Collects descendants of the tree's top-level items; the top-level items
						// themselves are not added, only their children at every depth.
						TreeItem[] items = tree.getItems();
						for (TreeItem currentItem : items) {
							getAllTreeItems(currentItem, allItems);
						}
					}

					/**
					 * Gets all the tree items
					 *
					 * @param currentItem
					 * @param allItems
					 */
					private void getAllTreeItems(TreeItem currentItem, List<TreeItem> allItems) {
						final TreeItem[] children = currentItem.getItems();
						for (int i = 0; i < children.length; i++) {
							allItems.add(children[i]);
							getAllTreeItems(children[i], allItems);
						}
					}
					
					/**
					 * Gets all the table items
					 *
					 * @param table
					 * @param allItems
					 */
					private void getAllTableItems(Table table, List<TableItem> allItems) {
						// Tables are flat, so the rows are copied in display order.
						TableItem[] items = table.getItems();
						for (TableItem tableItem : items) {
							allItems.add(tableItem);
						}
					}
				});
			}
		} catch (Exception e) {
			// Failures while preparing navigation are logged; failures inside the queued runnable
			// are not caught here.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}
	
	/**
	 * Reset semantic node panes
	 * 
	 */
	private void resetSemanticNodePanes() {
		// Clears the icons and tooltips of every semantic node tab, selects the first tab and
		// refreshes all panes, so stale error markers do not outlive a fix.
		if (getActiveViewEditor() != null && getActiveViewEditor().getDetailView() != null && getActiveViewEditor().getDetailView().getSemanticNodeComposite() != null) {
			SemanticNodeComposite semanticNodeComposite = getActiveViewEditor().getDetailView().getSemanticNodeComposite();
			Control[] tabList = semanticNodeComposite.getTabList();
			// Requires at least one control, the first being an undisposed tab folder; otherwise
			// nothing is reset.
			if (tabList.length > 0 && tabList[0] instanceof CTabFolder && !tabList[0].isDisposed()) {
				CTabFolder semanticNodeCTabFOlder = (CTabFolder) tabList[0];
				CTabItem[] items = semanticNodeCTabFOlder.getItems();
				for (CTabItem cTabItem : items) {
					cTabItem.setImage(null);
					cTabItem.setToolTipText(null);
				}
				if (!semanticNodeCTabFOlder.getItem(0).isDisposed()) {
					semanticNodeCTabFOlder.setSelection(semanticNodeCTabFOlder.getItem(0));
				}
				semanticNodeComposite.refreshAll();
			}
		}
	}
	
	
	/** resource change listener */
	IResourceChangeListener markerListener = null;

	/**
	 * Start listening for resource changes
	 */
	private void startMarkerListener() {
		// Registers the listener created in initialiseMainViewEditorPage with the workspace;
		// dispose removes it through shutdownMarkerListener.
		IWorkspace ws = ResourcesPlugin.getWorkspace();
		if (this.markerListener != null) {
			ws.addResourceChangeListener(this.markerListener);
		}
	}

	/**
	 * Stop listening for resource changes
	 */
	private void shutdownMarkerListener() {
		// Counterpart of startMarkerListener; the same listener instance must be passed for the
		// workspace to remove it.
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		if (this.markerListener != null) {
			workspace.removeResourceChangeListener(this.markerListener);
		}
	}
	
	/**
	 * Problem marker change listener
	 */
	private class MarkerChangeVisitor implements IResourceDeltaVisitor {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.core.resources.IResourceDeltaVisitor#visit(org.eclipse.core.resources.IResourceDelta)
		 */
		@Override
		public boolean visit(IResourceDelta delta) throws CoreException {
			// Reacts only to problem markers: added or replaced markers navigate to the newest
			// marker, and removed markers clear the highlights once no marker remains.
			if (delta == null) {
				return false;
			}

			// A delta can carry several marker changes; each one queues its own runnable.
			IMarkerDelta[] markerDeltas = delta.getMarkerDeltas();
			for (int i = 0; i < markerDeltas.length; i++) {
				IMarkerDelta markerDelta = markerDeltas[i];
				if (markerDelta.isSubtypeOf(IMarker.PROBLEM)) {

					// Changed markers fall through the switch without any action.
					switch (markerDelta.getKind()) {
					case IResourceDelta.ADDED:
					case IResourceDelta.REPLACED:
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								IMarker lastModifiedMarkerFromResource = NavigationHelper.getLastModifiedMarkerFromResource(getContext());
								gotoMarker(lastModifiedMarkerFromResource);
							}
						});
						break;
					case IResourceDelta.REMOVED:
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								IMarker lastModifiedMarkerFromResource = NavigationHelper.getLastModifiedMarkerFromResource(getContext());
								// Highlights are cleared only when no marker is left on the
								// resource; while others remain, the current highlight stays.
								if (lastModifiedMarkerFromResource == null) {
									resetNavigatorErrors();
								}
							}
						});
						break;
					}
				}
			}
			// Returning true makes the workspace visit child deltas too, so markers on nested
			// resources are seen.
			return true; // visit children too
		}
	}
}
