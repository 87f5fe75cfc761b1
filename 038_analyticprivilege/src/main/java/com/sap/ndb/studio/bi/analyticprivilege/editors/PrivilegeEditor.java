/*
 * Edits one analytic privilege model in an Eclipse editor part. It builds a scrolled form with a
 * general section, an optional validity section, a secured-models tree, an attribute restrictions
 * table and a filters composite. For SQL-type privileges a three-way radio switch chooses between
 * attribute restrictions, a free WHERE SQL editor and a dynamic condition procedure. Every model
 * change runs as a RecordingCommand on the transactional editing domain's command stack. EMF
 * adapters on the privilege, its descriptions, secured models, restrictions and filters rebuild
 * the UI lists when undo or redo changes the model, and the whileUndoing flag keeps listeners from
 * recording new commands meanwhile. A background job fills caches keyed by relative model URI
 * strings, which tree and table selection syncing, tooltips and removal dialogs read;
 * setEditingDomain and setPrivilege must run before createPartControl, which dereferences both.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.resource.RequiredObjectsManager;
import com.sap.ndb.studio.view.resource.RequiredObjectsManagerFactory;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ui.controls.swt.basic.combos.TableViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.misc.InfoBarComposite;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.part.EditorPart;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.Input;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ui.controls.swt.jface.TableLabelProvider;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Group;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import java.util.Iterator;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import com.sap.ndb.studio.bi.analyticprivilege.providers.AnalyticalObjectsTypeSorter;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesNode;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesTreeContentProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesTreeLabelProvider;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationFactoryImpl;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;
import java.util.HashSet;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.progress.UIJob;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;
import com.sap.ndb.studio.model.base.PrivilegeType;
import org.eclipse.jface.window.Window;
import com.sap.ndb.studio.bi.analyticprivilege.dialogs.AddAttributeDialog;
import com.sap.ndb.studio.bi.analyticprivilege.providers.AttributesTableContentProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.AttributesTableLabelProvider;
import com.sap.ndb.studio.bi.model.privilege.LogicalOperator;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Table;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.common.Fonts;
import org.eclipse.core.runtime.MultiStatus;
import com.sap.ndb.studio.bi.analyticprivilege.util.RefreshPrivilegeEditorUtil;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import java.io.IOException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;

/**
 * 
 * This class provides the privilege editor where the user can create or update the analytic
 * privileges
 * 
 */

@SuppressWarnings("rawtypes")
public class PrivilegeEditor extends EditorPart {

	/**
	 * Image markers select the image at index 0, 1 or 2 of a tooltip descriptor's content image
	 * array; in the table tooltip index 0 is the dimension icon, 1 the cube icon and 2 the
	 * calculated scenario icon.
	 */
	private static final String IMAGE_0 = "<image=0>";
	private static final String IMAGE_1 = "<image=1>";
	private static final String IMAGE_2 = "<image=2>";

	/**
	 * Name of the root node of the secured-models tree; removeModels leaves any node with this
	 * name out of its counts, so the root never counts as a selected model.
	 */
	private static final String CONTENT = "Content";

	public static final String EDITOR_ID = "com.sap.ndb.studio.bi.analyticprivilege.projectexplorer.editor";

	/**
	 * Dirty state of the editor
	 */
	private boolean isDirty = false;

	/**
	 * Name of the privilege
	 */
	private String name;

	/**
	 * Description of the privilege
	 */
	private String description;

	/**
	 * List of attribute filters
	 *
	 * UI-side list of the filters shown in the table. Removals update it alongside the model.
	 */
	// attribute filters tracked by the editor; filters of removed
	// restrictions are dropped from it
	/*Attribute filters shown in the restrictions table*/
	private ArrayList<AttributeFilter> attrsFilterList = new ArrayList<AttributeFilter>();

	/**
	 * Table Viewer
	 *
	 * Table viewer to show list of filters.
	 */
	private TableViewer tableViewer;

	/**
	 * The analytic privilege shown in this editor
	 *
	 * Stores the objects from form editor and object model file in memory
	 */
	// Analytics Privileges model object
	// the modeled object which is edited in this editor
	/*Analytic Privilege meta data, e.g. properties and restrictions*/
	//	Analytic privilege instance created model
	protected AnalyticPrivilege privilege;

	/**
	 * Constant white color
	 */
	private static Color COLOR_WHITE = Colors.White;

	/**
	 * Constants
	 */
	public static String ATTRIBUTES = Messages.ATTRIBUTES_XMSG;

	/**
	 * List of all the controls
	 *
	 * All controls that should be enabled/disabled based on edit mode
	 */
	private ArrayList<Control> controls = new ArrayList<Control>();

	/**
	 * List of all Restrition Controls
	 *
	 * Holds only the restriction table and its buttons, a subset of controls.
	 */
	private ArrayList<Control> restrictionControls = new ArrayList<Control>();

	/**
	 * Static string "Count"
	 */
	public static String COUNT = Messages.COUNT_XMSG;

	/**
	 * Static string "Description"
	 */
	public static String DESCRIPTION = Messages.DESCRIPTION_XMSG;

	/**
	 * Instance of SecuredModels section
	 */
	private PrivilegeSection selectedModels;

	/**
	 * Instance of FiltersComposite
	 *
	 * This may be null when the load job finishes; the job listener checks for that.
	 */
	protected FiltersComposite filtersComposite;

	/**
	 * Instance of ValidityComposite
	 */
	private ValidityComposite validityComposite;

	/**
	 * Context of the privilege editor
	 *
	 * Holds session information for resource controller
	 */
	// the context of the edited privilege
	/*Context holding the data models, roles & users*/
	private IPrivilegeContext context;

	/**
	 * Description Of the analytic privilege
	 */
	// Text fields and their listeners
	private Text descriptionTxt;

	/**
	 * Resource agent to get Resource information
	 *
	 * Resource controller instance
	 */
	// the toolkit to process the resource operations using REPO APIs
	public ResourceAgent resourceAgent;

	/**
	 * Editing domain associated with this editor
	 *
	 * Transactional editing domain whose command stack traces all the changes.
	 *
	 * <p>
	 * The editing domain used for the command stack
	 * </p>
	 */
	/*For AP undo\redo in case of Classical AP*/
	private TransactionalEditingDomainImpl editingDomain;

	/**
	 * List of object URIs
	 *
	 * Together with the qualified names below, this decides whether the tree viewer is refreshed
	 * after loading.
	 */
	// uri of the objects
	protected List<URI> objectsURI;

	/**
	 * Dragged model object URI
	 */
	private List<URI> dragedModelObjectsURI = new ArrayList<URI>();

	/**
	 * Instance of added/removed Button
	 */
	private Button attrRestrictionRemoveButton;
	/**
	 * Opens AddAttributeDialog; it starts disabled, refresh enables it only while the tree root
	 * has at least one secured model child, and the model Add button enables it again after its
	 * search dialog closes.
	 */
	private Button attrRestrictionAddButton;

	/**
	 * Instance of model Add/Remove Button
	 */
	private Button modelRemoveButton;
	/**
	 * Opens the search dialog for analytic, attribute and calculation views, plus CDS_VIEW for
	 * SQL-type privileges, and loads the chosen objects as secured models through
	 * loadAddedResources.
	 */
	private Button modelAddButton;

	/**
	 * Tree Viewer
	 *
	 * The tree on which getTreeTooltip installs its tooltip.
	 */
	// the treeviewers etc.
	private TreeViewer treeViewer;

	/**
	 * Boolean to indicate whether the resource got changed
	 *
	 * Static, so this flag is shared by every open privilege editor. While it is true,
	 * refreshEditor does not ask again about a changed file.
	 */
	public static boolean resourcegotChanged = false;

	/**
	 * Editor Part toolkit instance
	 */
	private PrivilegeFormToolkit toolkit;

	/**
	 * Is read only
	 */
	private boolean isReadOnly;

	/**
	 * Restrictions
	 */
	private PrivilegeSection restrictions;

	/*Auto-propagate CV/Dimension AP to secured models checkbox*/
	// The checkboxes
	private Button allInfoCheck;

	//	Repository instance
	private IRepository repository;

	/**
	 * Loading secured model job
	 *
	 * Loading secured models job
	 */
	private Job loadingSecuredModelsJob;

	/**
	 * Map of secured models AND it's corresponding ElementList
	 *
	 * Map containing secured UPN and its corresponding elements.
	 */
	private Map<String, List<Element>> securedModelElementsMap;

	/**
	 * Map of secured model list AND it's corresponding ColumnView
	 *
	 * Map containing secured dimensions and its corresponding column views.
	 *
	 * Created with the field, so it is already non-null when handed to the label provider. Like
	 * the other two maps, it is keyed by model URI string.
	 *
	 * Keyed by secured model URI string. Used to tell derived column views and dimension
	 * calculation views apart when highlighting models.
	 */
	// map of secured model uri to its loaded column view
	//	Map for holding the ColumnView for currently analytic privilege/ secured model.
	private Map<String, ColumnView> securedModelColumnViewMap = new HashMap<>();

	/**
	 * Map of associated attributes to secured models.
	 *
	 * Map containing the association of the attribute and its respective secured models.
	 *
	 * Keyed by attribute; each value holds the relative URIs of the secured models linked to that
	 * attribute. Entries for a removed model are pruned in removeModels.
	 */
	private Map<String, LinkedHashSet<String>> associateAttributeToSecuredModelsMap = new HashMap<String, LinkedHashSet<String>>();

	/**
	 * Map of parent and it's corresponding details
	 *
	 * Map containing parent and child relationships.
	 *
	 * Each key is a parent model URI and its list holds child model URIs. A restriction's model is
	 * also checked against every parent whose list contains it.
	 *
	 * Maps a relative URI to the relative URIs of the files related to it as USED_BY. It stays
	 * null until the first non-empty lookup is cached.
	 */
	private Map<String, List<String>> parentChildRelationshipMap;

	/**
	 * Cache of loaded condition procedures keyed by their system-qualified URI;
	 * loadProcedureAndUpdateUIElements fills it so a name seen before updates the info bar without
	 * starting another load job. Nothing in this class removes entries.
	 */
	private Map<URI, IRepositoryObject> procedureMap = new HashMap<>();

	/**
   * Map containing secured dimensions and its corresponding sql views.
   */
	private Map<String, Entity> sqlViewsEntityMap = new HashMap<>();

	/**
	 * Column 'Shared' for object table
	 *
	 * Shared dimension table viewer column.
	 */
	/*
	 * Widgets for the "Restrictions" tab
	 */
	private TableViewerColumn shared;

	/**
	 * Combo used to show filter type
	 */
	private Combo typeCombo;

	/**
	 * Instance of SQL editor widget
	 */
	// Global reference to the SQL editor
	private SQLEditor sqlEditor;

	/**
	 * These flags track which radio mode is active. The SQL text listener and its canExecute read
	 * them, and the dynamic selection listener sets them.
	 *
	 * Mode flags record which mode was last applied. Each switch sets exactly one of them. They
	 * are plain fields, so undoing a command does not reset them.
	 */
	private boolean isAttributeRadioButtonSelected = false;

	/**
	 * True while SQL editor mode is active; the WHERE SQL modify command's canExecute requires it,
	 * while resetWhereSQL's canExecute requires it to be false, so typed text is recorded only in
	 * this mode and generated SQL is cleared only outside it.
	 */
	private boolean isSQLEditorRadioButtonSelected = false;

	/**
	 * True while dynamic mode is active; the SQL editor's modify listener records nothing while
	 * this or the attribute flag is set.
	 */
	private boolean isDynamicRadioButtonSelected = false;

	/**
	 * Tool item instance for SQLEdit
	 */
	private ToolItem sqlEditToolItem;

	/**
	 * Instance of SQL editor StyledText widget
	 */
	private StyledText sqlEditorTextWidget;

	/**
	 * Instance of statement label
	 *
	 * Shared composite for attributes, SQL and dynamic radio buttons
	 */
	// Global reference to the SQL description label shown below the radio buttons
	private Label sqlDescriptionLabel;

	// Global reference to the sql api radio selection stack layout
	private StackLayout sqlAPRadioStackLayout;

	/**
	 * Stack composite
	 */
	private Composite sharedSQLAPRadioComposite;

	/**
	 * Attributes Radio Button
	 */
	private Button attributesRadioButton;

	/**
	 * SQL Editor Radio Button
	 */
	private Button sqlEditorRadioButton;

	/**
	 * Dynamic Radio Button
	 */
	private Button dynamicRadioButton;

	/**
	 * Conditional Procedure Button Text
	 */
	private ButtonText conditionalProcedureButtontext;

	/**
	 * Stack page for attribute mode; it holds the validity section, the restrictions table with
	 * its Add and Remove buttons and the filters composite.
	 */
	private Composite attributesSQLPrivilegeComposite;

	/**
	 * Stack page for SQL editor mode; it holds the embedded SQL editor in a fill layout so the
	 * editor takes the whole page.
	 */
	private Composite sqlEditorSQLPrivilegeComposite;

	/**
	 * Stack page for dynamic mode; it holds the info bar and the procedure group, and
	 * infoBarCompositeConditionalDisplay lays it out again after showing or hiding the bar.
	 */
	private Composite dynamicSQLPrivilegeComposite;

	/**
	 * Table viewer combo for SQL procedure types.
	 */
	private TableViewerComboEx sqlProcedureTypesTableViewerComboEx;

	/**
	 * Info Bar Composite
	 */
	private InfoBarComposite infoBarComposite;

	/**
	 * URI of the system
	 *
	 * Utility attribute which would store system URI of current filter row
	 *
	 * When null, object URIs in the tree are loaded as they are.
	 */
	// The system URI
	private URI systemURI = null;

	/**
	 * Map of shared secured model column views
	 *
	 * Map containing shared dimensions and its corresponding column views.
	 */
	private Map<String, ColumnView> sharedModelColumnViewMap = new HashMap<>();

	/**
	 * Map of parent model column views
	 *
	 * Map containing parent models and its corresponding column view.
	 *
	 * Maps a restriction's origin model URI to its parent model URI; it is read only for SQL-type
	 * privileges when removing restrictions.
	 */
	private Map<String, String> parentModelColumnViewMap = new HashMap<>();

	/**
	 * Holds the full qualified names of the CDS objects together with their
	 * type, like VIEW or ARTIFACT.
	 */
	protected Set<FQNameWithType> fqNameWithTypes;

	/**
	 * Flag to indicate an undo is in progress
	 *
	 * True only while a privilege change notification is handled synchronously; it blocks the add
	 * command during that time.
	 *
	 * While true, removeModels builds and executes no command.
	 */
	//flag how to handle description change
	private boolean whileUndoing = false;

	/**
	 * Stores only the context and resource agent; the privilege, the editing domain and the editor
	 * input arrive later through setPrivilege, setEditingDomain and init, and most methods need
	 * all of them.
	 */
	public PrivilegeEditor(IPrivilegeContext ctx, ResourceAgent resourceAgent) {

		this.context = ctx;
		this.resourceAgent = resourceAgent;
	}

	/**
	 * Set the privilege
	 * 
	 * @param analyticPrivilege
	 */
	public void setPrivilege(final AnalyticPrivilege analyticPrivilege) {

		if (AnalyticPrivilegePlugin.isDebug() && analyticPrivilege != null
				&& analyticPrivilege.getName() != null) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", analyticPrivilege.getName());
		}

		// The name and default description are cached here and read by createGeneralContents when
		// it fills the read-only name field and the description text.
		this.privilege = analyticPrivilege;
		this.name = privilege.getName();
		this.description = privilege.getDescriptions().getDefaultDescription();

		// Loading starts only when the privilege has a secured models object; the list of model
		// URIs inside it may still be empty.
		if ((privilege != null) && ((privilege == null) || (privilege.getSecuredModels() != null))) {

			// Names of the SQL objects to load: a CDS_ARTIFACT name gets a .hdbdd suffix, every
			// other type keeps its plain name; for example an artifact named a.b::ctx is requested
			// as a.b::ctx.hdbdd while a DATA_BASE_VIEW name is passed unchanged.
			List<String> cdsEntityFQNames = new ArrayList<String>();
			if (analyticPrivilege.getSecuredModels().getSqlObjectUri() != null
					&& !analyticPrivilege.getSecuredModels().getSqlObjectUri().isEmpty()) {

				for (FQNameWithType fqNameWithType : analyticPrivilege.getSecuredModels()
						.getSqlObjectUri()) {
					String nameWithSuffix = fqNameWithType.getName();
					switch (fqNameWithType.getType()) {
					case CDS_ARTIFACT:
						nameWithSuffix += ".hdbdd";
						break;
					default:
						break;
					}
					cdsEntityFQNames.add(nameWithSuffix);
				}

			}

			// The model URIs are passed as relative URIs (true), and isEditorLoading is true so
			// the job's completion listener does not call removeHierarchyFilter on this first
			// load.
			loadSecuredModels(analyticPrivilege.getSecuredModels().getModelUri(), true,
					cdsEntityFQNames, true);

			if (AnalyticPrivilegePlugin.isDebug()) {
				AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
			}
			return;
		}
	}

	/**
	 * Loads the secured models and SQL views for the given URIs and fully qualified names.
	 */
	private void loadSecuredModelsURI(final List<URI> securedModelsURI,
			final List<String> fullQualifiedNames) {
		// Converts system-qualified URIs for loadSecuredModels, which takes URI strings.
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}

		/**
		 * Making strings out of URI's
		 */
		List<String> uriStrings = new ArrayList<>();
		// The URIs already carry the system part, so they are passed with isRelativeURIs false,
		// which makes loadSecuredModels reduce each back to a relative key for its caches;
		// isEditorLoading false makes the finished job call removeHierarchyFilter on the filters
		// composite.
		for (URI uri : securedModelsURI) {
			uriStrings.add(uri.toString());
		}

		/**
		 * Calling loadSecuredModels
		 */
		loadSecuredModels(uriStrings, false, fullQualifiedNames, false);

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Show Info Bar Warning conditionally
	 * 
	 * @param isForked
	 * @param scriptEntity
	 */
	private void showInfoBarWarningConditionally(boolean isForked, final ScriptEntity scriptEntity) {
		// Decides whether the one-output-parameter warning is shown for a loaded procedure and
		// applies that to the info bar, on the UI thread when called from a job.
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}

		// The output parameter count is the number of elements of the procedure; a null entity,
		// null elements or an empty list all count as zero.
		int outputParamSize = 0;

		if ((scriptEntity != null) && (scriptEntity.getElements() != null)
				&& (!scriptEntity.getElements().isEmpty())) {
			outputParamSize = scriptEntity.getElements().size();
		}

		final boolean isOnlyOneOutputParameterPresent;

		// Exactly one output parameter hides the warning; zero or two or more parameters show it.
		// For example a procedure with elements OUT1 and OUT2 gives a count of two and shows the
		// bar.
		if (1 == outputParamSize) {
			isOnlyOneOutputParameterPresent = true;
		} else {
			isOnlyOneOutputParameterPresent = false;
		}

		// With isForked true the widget update is posted to the display thread with asyncExec,
		// because SWT widgets may only be touched from that thread; false runs the update inline
		// on the calling thread.
		if (isForked) {

			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					infoBarCompositeConditionalDisplay(isOnlyOneOutputParameterPresent);
				}
			});
		} else {
			infoBarCompositeConditionalDisplay(isOnlyOneOutputParameterPresent);
		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug",
					"isOnlyOneOutputParameterPresent" + isOnlyOneOutputParameterPresent);
		}

	}

	/**
	 * @param isOnlyOneOutputParameterPresent
	 */
	private void infoBarCompositeConditionalDisplay(boolean isOnlyOneOutputParameterPresent) {

		// The info bar exists only after createSQLPrivilegeContents built the dynamic page, so
		// classical privileges skip the bar and only the layout step can apply.
		if (infoBarComposite != null) {

			// true hides the bar and clears its tooltip; false shows the bar with the
			// one-output-parameter message as tooltip. Callers that clear the procedure name pass
			// true to take the warning away.
			if (isOnlyOneOutputParameterPresent) {
				infoBarComposite.hideInfoBar();
				infoBarComposite.setToolTipText("");
			} else {
				infoBarComposite.showInfoBar();
				infoBarComposite.setToolTipText(Messages.PROCEDURE_WITH_ONLY_ONE_OUTPUT_PARAMETER_IS_SUPPORTED_XMSG);

			}
		}
		// Lays out the dynamic page again so the procedure group moves up or down with the info
		// bar.
		if (dynamicSQLPrivilegeComposite != null) {
			dynamicSQLPrivilegeComposite.layout();
		}
	}

	/**
	 * Loads the procedure (from the cache or in a background job) and updates the info bar
	 * depending on its output parameters.
	 */
	private void loadProcedureAndUpdateUIElements(final URI objectURIsWithSystem,
			final String displayName) {

		// Loads the procedure named by displayName, from procedureMap when present, otherwise in a
		// background job, and updates the info bar from its output parameters.
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}

		if (procedureMap == null) {
			procedureMap = new HashMap<>();
		}

		// A cache hit updates the bar from the stored entity; a cached object that is not a
		// ScriptEntity leaves the bar unchanged.
		if (procedureMap.containsKey(objectURIsWithSystem)) {

			IRepositoryObject obtainedProcedure = procedureMap.get(objectURIsWithSystem);
			if ((obtainedProcedure != null) && (obtainedProcedure instanceof ScriptEntity)) {
				final ScriptEntity scriptEntity = (ScriptEntity) obtainedProcedure;

				showInfoBarWarningConditionally(true, scriptEntity);
			}
		} else {

			// On a miss a job loads the procedure once and stores it in procedureMap before
			// updating the bar, so later edits of the same name take the cache path.
			Job loadingProcedureJob = new Job(Messages.LOADING_PROCEDURE_XMSG + displayName) {
				@Override
				protected IStatus run(IProgressMonitor monitor) {

					/**
					 * Fetching of Procedure started
					 */
					if (displayName != null) {

						// quoted names are looked up as catalog procedures
						if (displayName.startsWith("\"")) {

							try {
								// Navigator-based editors build the required-objects manager from
								// the agent's resource controller; only an
								// AnalyticPrivilegeResourceController is handled, and any other
								// controller leaves the bar and cache unchanged.
								if (context.isNavigatorBased()) {
									IResourceController resourceController = ((NavigatorBasedResourceAgent) resourceAgent)
											.getResourceController();

									if (resourceController instanceof AnalyticPrivilegeResourceController) {
										AnalyticPrivilegeResourceController analyticPrivilegeResourceController = (AnalyticPrivilegeResourceController) resourceController;

										RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory
												.getRequiredObjectsManager(context.getConnection(),
														analyticPrivilegeResourceController);

										// The catalog lookup uses the exact quoted display name,
										// and the returned map is read back with that same string
										// as key.
										List<String> listCatalogProceduresFQN = new ArrayList<String>();
										listCatalogProceduresFQN.add(displayName);

										Map<String, Entity> catalogProcedure = requiredObjectsManager
												.getCatalogProcedure(listCatalogProceduresFQN);

										Entity entity = null;
										if (catalogProcedure != null) {
											entity = catalogProcedure.get(displayName);
										}

										// Only a found entity is cached, so a name that was not
										// found is looked up again on the next edit.
										if (entity != null) {
											procedureMap.put(objectURIsWithSystem, entity);

											if (entity instanceof ScriptEntity) {
												final ScriptEntity scriptEntity = (ScriptEntity) entity;

												showInfoBarWarningConditionally(true, scriptEntity);
											}
										}
									}
								} else {

									// Project-based editors ask the factory for a manager with a
									// null project and the context's connection.
									IHanaProject hanaProject = null;

									RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory
											.getRequiredObjectsManager(context.getConnection(),
													hanaProject);

									List<String> listCatalogProceduresFQN = new ArrayList<String>();
									listCatalogProceduresFQN.add(displayName);

									Map<String, Entity> catalogProcedure = requiredObjectsManager
											.getCatalogProcedure(listCatalogProceduresFQN);

									Entity entity = catalogProcedure.get(displayName);

									if (entity != null) {
										procedureMap.put(objectURIsWithSystem, entity);

										if (entity instanceof ScriptEntity) {
											final ScriptEntity scriptEntity = (ScriptEntity) entity;

											showInfoBarWarningConditionally(true, scriptEntity);
										}
									}
								}

							} catch (Exception e) {
								// Any failure reading the catalog is logged; the bar and cache
								// stay as they were.
								AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
							}

						}

						else if (editingDomain != null) {

							// Unquoted names are repository objects loaded through the resource
							// agent inside a RecordingCommand that the job executes on the editing
							// domain's command stack.
							RecordingCommand command = new RecordingCommand(editingDomain,
									"Loading procedure") {

								@Override
								protected void doExecute() {

									// getNewRequiredObjects takes a list, so the single URI is
									// wrapped, and only the first loaded object is cached and
									// checked.
									List<URI> uriList = new ArrayList<URI>(
											Arrays.asList(objectURIsWithSystem));

									try {

										List<IRepositoryObject> loadedSecuredModels = getNewRequiredObjects(uriList);

										if ((loadedSecuredModels != null) && !loadedSecuredModels.isEmpty()) {

											IRepositoryObject iRepositoryObject = loadedSecuredModels.get(0);

											if (iRepositoryObject != null) {
												procedureMap.put(objectURIsWithSystem,
														iRepositoryObject);

												if (iRepositoryObject instanceof ScriptEntity) {
													final ScriptEntity scriptEntity = (ScriptEntity) iRepositoryObject;

													showInfoBarWarningConditionally(true,
															scriptEntity);
												}
											}

										}
									} catch (Exception e) {
										AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
									}

								}
							};

							editingDomain.getCommandStack().execute(command);
						}
					}

					else {

						AnalyticPrivilegePlugin.getLogger().log("TransactionalEditingDomain is null...");
					}

					// Failures are only logged, so the job reports OK in every case.
					return Status.OK_STATUS;
				}
			};

			// Short-priority system job, started one second after scheduling.
			loadingProcedureJob.setPriority(Job.SHORT);
			loadingProcedureJob.setUser(false);
			loadingProcedureJob.schedule(1000);
		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Get new required objects
	 * 
	 * @param obj
	 * @return List<IRepositoryObject>
	 */
	private List<IRepositoryObject> getNewRequiredObjects(List<URI> obj) {
		// Thin wrapper over the agent's loader that turns any failure into null.
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", obj);
		}
		// Without a resource agent nothing can be loaded and null is returned; callers treat null
		// like an empty result through Util.emptyIfNull or explicit checks.
		if (resourceAgent == null) {
			return null;
		}

		try {
			// Delegates to the agent; an exception is logged and the method falls through to
			// return null.
			List<IRepositoryObject> loadedSecuredModels = resourceAgent.getNewRequiredObjects(obj);
			return loadedSecuredModels;
		} catch (Exception e) {

			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);

		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}

		return null;

	}


  /**
   * It will load the secured models in background.
   * 
   * @param securedModelURIs
   *          All Restrictions URIs of type FQNameWithType
   * @param isRelativeURIs
   *          boolean will be true if URIs are relative else false
   * @param cdsEntities
   *          List containing cds entities
   * @param isEditorLoading
   *          true if editor is loading.
   */
  private void loadSecuredModels(final List<String> securedModelURIs, final boolean isRelativeURIs, final List<String> cdsEntities, final boolean isEditorLoading)
  {
    // Loads the given secured models and SQL objects in a background job, fills the shared caches
    // and then refreshes the table and tree on the UI thread.
    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug"); //$NON-NLS-1$
    }
    // Only one load job runs at a time: while the previous job is in the RUNNING state this call
    // refreshes the tree and returns, and the URIs passed now are not loaded by it.
    if (loadingSecuredModelsJob != null && Job.RUNNING == loadingSecuredModelsJob.getState())
    {
      refreshTreeViewer();
      return;
    }
    // The job does all its work inside one RecordingCommand on the editing domain, so model reads
    // and cache writes run within that command's transaction.
    loadingSecuredModelsJob = new Job(Messages.LOADING_SECURED_MODELS_XMSG)
    {
      @Override
      protected IStatus run(IProgressMonitor monitor)
      {
        loadExistingSecuredModels(monitor);
        return Status.OK_STATUS;
      }

      /**
       * It will load the existing secured models in the DB.
       */
      @SuppressWarnings("synthetic-access")
      private void loadExistingSecuredModels(final IProgressMonitor monitor)
      {
        // The command reports canUndo and canRedo false, so the command stack cannot undo or redo
        // this load step.
        RecordingCommand command = new RecordingCommand(editingDomain, Messages.LOADING_SECURED_MODELS_XMSG)
        {
          @Override
          protected void doExecute()
          {
            // Reused for each URI: it is cleared at the start of every iteration and receives at
            // most one system-qualified URI.
            List<URI> objectURIsWithSystem = new ArrayList<URI>();
            try
            {
              // given list of string restriction URIs
              if (securedModelURIs != null && !securedModelURIs.isEmpty())
              {
                if (securedModelElementsMap == null)
                {
                  securedModelElementsMap = new HashMap<String, List<Element>>();
                }
                for (String uri : Util.emptyIfNull(securedModelURIs))
                {
                  objectURIsWithSystem.clear();
                  // CR: we need to remove these duplicate codes
                  if (context.isNavigatorBased())
                  {
                    // in case of navigator based we will get the URI from the editor
                    if (isRelativeURIs)
                    {
                      // securedModelURI is relative
                      if (getEditorInput() != null && getEditorInput().getURI() != null)
                      {
                        // Navigator-based relative URIs take their system from the editor input's
                        // URI; with a null input or input URI nothing is added and that URI loads
                        // nothing.
                        URI systemURI = URIToolKit.getSystemURI(getEditorInput().getURI());
                        objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI, uri));
                      }

                    }
                    else
                    {
                      // securedModelURI is global
                      objectURIsWithSystem.add(URIToolKit.getURIfromString(uri));

                    }
                  }
                  else
                  {
                    // standalone-based
                    if (isRelativeURIs)
                    {
                      // securedModelURI is relative

                      URI systemURI = context.getSystemURI();
                      // Standalone relative URIs take their system from the context; global URIs
                      // in either mode are parsed as they are.
                      objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI, uri));
                    }
                    else
                    {
                      // securedModelURI is global
                      objectURIsWithSystem.add(URIToolKit.getURIfromString(uri));

                    }
                  }

                  // beginTask is called again for each URI with a total of at most one unit, and
                  // the subtask shows the object name of the current URI.
                  monitor.beginTask(Messages.LOADING_XMSG + "..." , objectURIsWithSystem.size()); //$NON-NLS-1$

                  // A URI whose object name cannot be read leaves the previous subtask text; the
                  // load continues.
                  try
                  {
                    monitor.subTask(URIToolKit.getObjectNameFromURIString(uri));
                  }
                  catch (final InvalidURIException e1)
                  {
                    // no problem
                  }

                  final List<URI> uris2Load = new ArrayList<URI>();
                  for (URI uri2 : objectURIsWithSystem)
                  {
                    if (!securedModelColumnViewMap.containsKey(uri2))
                    {
                      uris2Load.add(uri2);
                    }
                  }
                  // Loads the URIs through the resource agent; null, for no agent or a failure, is
                  // handled as an empty result and the monitor still advances.
                  final List<IRepositoryObject> loadedSecuredModels = getNewRequiredObjects(uris2Load);
                  monitor.worked(1);
                  for (IRepositoryObject iRepositoryObject : Util.emptyIfNull(loadedSecuredModels))
                  {

                    // Get all the elements that can directly be associate with the restrictions in the Privilege Editor UI
                    if (iRepositoryObject instanceof ColumnView)
                    {

                      final ColumnView columnView = (ColumnView) iRepositoryObject;
                      // Shared elements found below are added to the list object returned by
                      // getElements, and that same list object is what securedModelElementsMap
                      // stores for the model.
                      List<Element> elements = columnView.getElements();
                      // When execution hints name an engine other than CALC, every ColumnView
                      // entity among the default node's inputs adds all its elements, so
                      // attributes of shared dimensions count as elements of this model.
                      if (columnView.getExecutionHints() != null && !columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC))
                      {
                        // Its a view converted from calculation view. Hence add all shared elements.

                        for (Input input : columnView.getDefaultNode().getInputs())
                        {
                          if (input.getEntity() != null && input.getEntity() instanceof ColumnView)
                          {
                            ColumnView sharedColumnView = (ColumnView) input.getEntity();
                            elements.addAll(sharedColumnView.getElements());
                          }
                        }
                      }

                      // for CALC
                      if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context))
                      {

                        // For SQL-type privileges on SP11 servers a CALC star-join view records
                        // each shared ColumnView input: sharedModelColumnViewMap maps the shared
                        // view's relative URI to the view, and parentModelColumnViewMap maps it to
                        // this model's relative URI, which removeCorrespodingRestrictions reads
                        // when a star join is removed.
                        if (columnView.getExecutionHints() != null && columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC) && Util.isStarJoin(columnView))
                        {
                          // Its a view converted from calculation view. Hence add all shared elements.
                          for (Input input : columnView.getDefaultNode().getInputs())
                          {
                            if (input.getEntity() != null && input.getEntity() instanceof ColumnView)
                            {
                              ColumnView sharedColumnView = (ColumnView) input.getEntity();
                              // The shared view's relative URI is built from its name qualifier
                              // and name with the calculation view resource type, so it has the
                              // same shape as a secured model key.
                              String dimensionURI = URIToolKit.createRelativeURI(sharedColumnView.getNameQualifier(), BIResourceType.CALCULATION_VIEW.getBaseResourceType(),
                                  sharedColumnView.getName()).toString();
                              // A global input URI is reduced to a relative one for both maps, so
                              // keys match those of the relative case.
                              if (!isRelativeURIs)
                              {
                                URI relativeParentURI = URIToolKit.getRelativeURI(URIToolKit.getURIfromString(dimensionURI));
                                URI relativeURI = URIToolKit.getRelativeURI(URIToolKit.getURIfromString(uri));
                                // for unchanged global URI in sharedModelColumnViewMap for sharedcolumview
                                // relative paraent uri in "parentModelColumnViewMap" as child of "relative Parent URI" key of
                                // sharedModelCoulmnview map
                                sharedModelColumnViewMap.put(relativeParentURI.toString(), sharedColumnView);
                                parentModelColumnViewMap.put(relativeParentURI.toString(), relativeURI.toString());

                              }
                              else
                              {
                                sharedModelColumnViewMap.put(dimensionURI, sharedColumnView);
                                parentModelColumnViewMap.put(dimensionURI, uri);
                              }
                            }
                          }
                        }
                      }

                      // Cache keys are relative URI strings in both cases: a global uri is first
                      // made relative, a relative one is used as given, so lookups by the
                      // privilege's stored model URIs find the entries.
                      if (!isRelativeURIs)
                      {
                        URI relativeURI = URIToolKit.getRelativeURI(URIToolKit.getURIfromString(uri));
                        // For the global URI converting to the relative URI and putting in the map
                        securedModelElementsMap.put(relativeURI.toString(), elements);
                        securedModelColumnViewMap.put(relativeURI.toString(), columnView);
                      }
                      else
                      {
                        securedModelElementsMap.put(uri, elements);
                        securedModelColumnViewMap.put(uri, columnView);
                      }
                    }
                  }
                }

                // Populate the map containing the secured models and its attribute when the editor loads fist time.
                // Populate the map containing the list of attribute and its association models for the attributes.
                for (Map.Entry<String, List<Element>> entry : securedModelElementsMap.entrySet())
                {
                  // Builds associateAttributeToSecuredModelsMap from element name to the ordered
                  // set of relative model URIs containing it; for example models M1 and M2 both
                  // holding REGION give REGION -> {M1, M2}, in the iteration order of
                  // securedModelElementsMap.
                  final List<Element> entryList = entry.getValue();
                  for (Element element : entryList)
                  {
                    if (associateAttributeToSecuredModelsMap != null && associateAttributeToSecuredModelsMap.containsKey(element.getName()))
                    {
                      LinkedHashSet<String> list = associateAttributeToSecuredModelsMap.get(element.getName());
                      list.add(entry.getKey());
                      associateAttributeToSecuredModelsMap.put(element.getName(), list);
                    }
                    else
                    {
                      // First sighting of this element name: a new set with this model is stored
                      // under the name.
                      LinkedHashSet<String> list = new LinkedHashSet<String>();
                      list.add(entry.getKey());
                      associateAttributeToSecuredModelsMap.put(element.getName(), list);

                      // Do the same for shared dimension on which the cube it self is restricted.
                      if (element.getNameInSharedDimension() != null)
                      {
                        // Populate the expanded dimension into the map with unqualified namein shared dimension and secured
                        // dimension
                        if (associateAttributeToSecuredModelsMap != null && associateAttributeToSecuredModelsMap.containsKey(element.getNameInSharedDimension()))
                        {
                          // Only on that first sighting, an element whose shared dimension name is
                          // already a key also adds this model to that key's set; a shared name
                          // that is not yet a key gets no entry.
                          LinkedHashSet<String> linkedHashSet = associateAttributeToSecuredModelsMap.get(element.getNameInSharedDimension());
                          linkedHashSet.add(entry.getKey());
                          associateAttributeToSecuredModelsMap.put(element.getNameInSharedDimension(), linkedHashSet);
                        }
                      }
                    }
                  }
                }
                // The parent-child cache is created here if missing, so the warm-up below has a
                // map to write into.
                if (parentChildRelationshipMap == null)
                {
                  parentChildRelationshipMap = new HashMap<String, List<String>>();

                }
                // Warms the USED_BY cache for each restriction's dimension URI, or its origin
                // model URI when it has no dimension; getCachedRelatedFiles stores only non-empty
                // results, so unused models are queried again later.
                List<Restriction> allRestrictions = privilege.getRestriction();
                monitor.subTask(Messages.FETCHING_RELATED_OBJECTS_XMSG + "..."); //$NON-NLS-1$
                for (Restriction restriction : allRestrictions)
                {
                  if (restriction.getDimensionUri() != null)
                  {
                    getCachedRelatedFiles(restriction.getDimensionUri());
                  }
                  else if (restriction.getOriginInformationModelUri() != null)
                  {
                    getCachedRelatedFiles(restriction.getOriginInformationModelUri());
                  }
                }
                monitor.worked(1);
              }

              // load cds entities for the SQL type AP
              if (isSQLTypeAP() && cdsEntities != null && !cdsEntities.isEmpty())
              {
                // SQL-type privileges also load their SQL objects into sqlViewsEntityMap, keyed by
                // the keys the objects manager returns; names already present are not requested
                // again.
                if (sqlViewsEntityMap == null)
                {
                  sqlViewsEntityMap = new HashMap<String, Entity>();
                }
                // Project-based editors use a manager for the context connection with a null
                // project; navigator-based editors build it from the agent's resource controller.
                if (!context.isNavigatorBased())
                {
                  IHanaProject hanaProject = null;

                  final RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory.getRequiredObjectsManager(context.getConnection(), hanaProject);
                  List<String> cdsEntities2Load = new ArrayList<String>();
                  for (String entity : cdsEntities)
                  {
                    if (!sqlViewsEntityMap.containsKey(entity))
                    {
                      cdsEntities2Load.add(entity);
                    }
                  }
                  final Map<String, Entity> requiredObjects = requiredObjectsManager.getNewRequiredObjects(privilege, cdsEntities2Load);
                  if (requiredObjects != null)
                  {
                    for (Map.Entry<String, Entity> requiredObjectsEntrySet : Util.emptyIfNull(requiredObjects.entrySet()))
                    {
                      sqlViewsEntityMap.put(requiredObjectsEntrySet.getKey(), requiredObjectsEntrySet.getValue());
                    }
                  }

                }
                else
                {
                  // Only an AnalyticPrivilegeResourceController is handled; another controller
                  // leaves the SQL objects unloaded.
                  final IResourceController resourceController = ((NavigatorBasedResourceAgent) resourceAgent).getResourceController();

                  if (resourceController instanceof AnalyticPrivilegeResourceController)
                  {
                    final AnalyticPrivilegeResourceController analyticPrivilegeResourceController = (AnalyticPrivilegeResourceController) resourceController;
                    final RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory.getRequiredObjectsManager(context.getConnection(), analyticPrivilegeResourceController);
                    List<String> cdsEntities2Load = new ArrayList<String>();
                    for (String entity : cdsEntities)
                    {
                      if (!sqlViewsEntityMap.containsKey(entity))
                      {
                        cdsEntities2Load.add(entity);
                      }
                    }
                    final Map<String, Entity> requiredObjects = requiredObjectsManager.getNewRequiredObjects(privilege, cdsEntities2Load);
                    if (requiredObjects != null)
                    {
                      for (Map.Entry<String, Entity> requiredObjectsEntrySet : Util.emptyIfNull(requiredObjects.entrySet()))
                      {
                        sqlViewsEntityMap.put(requiredObjectsEntrySet.getKey(), requiredObjectsEntrySet.getValue());
                      }
                    }
                  }
                }
                monitor.worked(1);
              }

              // Prefers the default display and falls back to the workbench display; with neither
              // the UI refresh is skipped.
              Display display = null;
              if (Display.getDefault() != null)
              {
                display = Display.getDefault();
              }
              else if (PlatformUI.getWorkbench().getDisplay() != null)
              {
                display = PlatformUI.getWorkbench().getDisplay();
              }

              if (display != null)
              {
                // syncExec makes the job wait until the UI has re-rendered the Shared column, the
                // restrictions table and, when objects were just added, the tree, all of which
                // read the caches filled above.
                display.syncExec(new Runnable()
                {
                  @SuppressWarnings("synthetic-access")
                  @Override
                  public void run()
                  {
                    // After loading resource, update shared column, table viewer and tree viewer
                    try
                    {
                      // A new CheckButtonLabelProvider replaces the old one so the Shared column
                      // is drawn again from the loaded data, read-only when the context is not
                      // editable; a disposed table is left alone.
                      if (shared != null && shared.getViewer() != null && shared.getViewer().getControl() != null && !shared.getViewer().getControl().isDisposed())
                      {
                        shared.setLabelProvider(new CheckButtonLabelProvider(!context.isEditable()));
                      }
                    }
                    catch (UnsupportedOperationException e)
                    {
                      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
                    }
                    catch (ResourceException e)
                    {
                      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
                    }
                    if (tableViewer != null && tableViewer.getControl() != null && !tableViewer.getControl().isDisposed())
                    {
                      tableViewer.refresh();
                    }
                    // The tree refreshes only when objectsURI or fqNameWithTypes is non-empty,
                    // that is after models were added by drop or by the Add dialog.
                    if (objectsURI != null && !objectsURI.isEmpty() || fqNameWithTypes != null && !fqNameWithTypes.isEmpty())
                    {

                      refreshTreeViewer();
                    }
                  }
                });
              }
            }
            catch (Exception e)
            {
              // Any failure in the load is logged and the UI refresh is skipped for this run.
              AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
            }
          }

          @Override
          public boolean canUndo()
          {
            return false;
          }

          @Override
          public boolean canRedo()
          {
            return false;
          }
        };
        editingDomain.getCommandStack().execute(command);
      }
    };

    // Short-priority system job, started 1.6 seconds after scheduling.
    loadingSecuredModelsJob.setPriority(Job.SHORT);
    loadingSecuredModelsJob.setUser(false);
    // set listener
    loadingSecuredModelsJob.addJobChangeListener(new JobChangeAdapter()
    {
      @Override
      public void done(IJobChangeEvent event)
      {
        // Runs only for loads started after the editor opened (isEditorLoading false) and only if
        // the filters composite exists; the first load does not touch hierarchy filters.
        if (event.getResult().isOK())
        {
          if (!isEditorLoading && filtersComposite != null)
          {
            // Its not the first time of loading the editor and its not a job to load the secu models which
            // have already been added to the AP xml file but to populate the association between the associate
            // attribute and its corresponding secured models.
            filtersComposite.removeHierarchyFilter();
          }
        }
      }
    });
    loadingSecuredModelsJob.schedule(1600L);
    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug"); //$NON-NLS-1$
    }
  }

  /**
   * @see org.eclipse.ui.part.EditorPart#doSaveAs()
   */
  @Override
  public void doSaveAs()
  {
    // if at any point afer this saveNeeded has been called and it is set to true then as doSaveAs() could not perform save
    // operation make it false
    setResourceChanged(false);

  }

  /*
   * Initializes the editor part with a site and input.
   *
   * @param site @param input @throws PartInitException
   *
   * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,org.eclipse.ui.IEditorInput)
   */
  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException
  {
    // Site, part name and input are set before createPartControl runs.
    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", input.getName()); //$NON-NLS-1$
    }

    // set editor site and part name
    setSite(site);
    setPartName(input.getName());
    // set editor input
    try
    {
      // Any failure while setting the input becomes a PartInitException, which stops the editor
      // from opening.
      setInput(input);
    }
    catch (final Exception ex)
    {
      if (AnalyticPrivilegePlugin.isDebug())
      {
        AnalyticPrivilegePlugin.getTracer().trace("/debug", ex.getMessage(), ex); //$NON-NLS-1$
      }
      throw new PartInitException(Messages.ERROR_INIT_EXCEPTION_XMSG, ex);
    }
    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug"); //$NON-NLS-1$
    }

  }

  /*
   * Sets the input of the editor.
   *
   * @param input
   *
   * @see org.eclipse.ui.part.EditorPart#setInput(org.eclipse.ui.IEditorInput)
   */
  @Override
  protected void setInput(IEditorInput input)
  {
    if (AnalyticPrivilegePlugin.isDebug() && input != null && input.getName() != null)
    {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", input.getName()); //$NON-NLS-1$
    }
    // The part name follows the input name each time the input is set.
    setPartName(input.getName());
    super.setInput(input);

    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug"); //$NON-NLS-1$
    }
  }

  /*
   * @see org.eclipse.ui.ISaveable#isDirty()
   */
  @Override
  public boolean isDirty()
  {
    return isDirty;
  }

  /**
   * Allow save as operation
   */
  public boolean isSaveAsAllowed()
  {

    return true;
  }

/*
 * Editor for analytic privileges. Builds the editor's page: the scrolled form,
 * its sections and their contents, the filter composite and the read-only
 * handling.
 **/

	@Override
	public void createPartControl(Composite parent) {
		// Builds the whole form; setPrivilege and setEditingDomain must have run, since the body
		// reads privilege and executes commands on the editing domain.
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}

		// On every resize fresh GridData go to the tree (two rows, 100 px height hint) and to the
		// restrictions, filter and hierarchy tables (30 px hint), so they fill the space without
		// asking for a large preferred height.
		parent.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {

				GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
				gridData.verticalSpan = 2;
				gridData.heightHint = 100;

				if (treeViewer != null && treeViewer.getTree() != null) {
					treeViewer.getTree().setLayoutData(gridData);
				}

				gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
				gridData.heightHint = 30;

				if (tableViewer != null && tableViewer.getTable() != null) {
					tableViewer.getTable().setLayoutData(gridData);
				}

				if (filtersComposite != null && filtersComposite.getFilterTableViewer() != null
						&& filtersComposite.getFilterTableViewer().getTable() != null) {
					filtersComposite.getFilterTableViewer().getTable().setLayoutData(gridData);
				}
				if (filtersComposite != null && filtersComposite.getHierarchyTableViewer() != null
						&& filtersComposite.getHierarchyTableViewer().getTable() != null) {
					filtersComposite.getHierarchyTableViewer().getTable().setLayoutData(gridData);
				}
			}
		});

		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		parent.setBackground(Colors.White);

		// set context sensitive help for the analytic privilege main section
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.sap.ndb.studio.modeling.help.1bf69f1dfcc6408783bce441a758f571"); //$NON-NLS-1$ 

		// The toolkit is created on first use and reused; getFormToolkit sets its border style and
		// section toolbar colors once.
		toolkit = getFormToolkit(parent);
		ScrolledForm form = toolkit.createScrolledForm(parent);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		form.setLayoutData(data);
		// create main layout

		GridLayout layout = new GridLayout();
		// Two columns for classical privileges; SQL-type privileges use three unequal columns, and
		// the SQL restriction area spans two of them.
		layout.numColumns = 2;
		if (isSQLTypeAP()) {
			layout = new GridLayout(3, false);
		}
		form.getBody().setLayout(layout);

		// General section
		PrivilegeSection general = toolkit.createSection(form.getBody(), 464);
		general.setText(NLS.bind(Messages.COMPOSITE_GENERAL_XMSG, Messages.ANALYTIC_PRIVILETE_XTXT));
		general.setDescription(NLS.bind(Messages.COMPOSITE_GENERAL_YDES, Messages.ANALYTIC_PRIVILETE_XTXT));
		layout = new GridLayout();
		general.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		// Without the SP7 modeler feature no validity section is built, so the general section
		// spans both columns.
		if (!Util.isSP7ModelerFeature(context))
			gridData.horizontalSpan = 2;
		general.setLayoutData(gridData);
		Composite generalClient = new Composite(general, SWT.NONE);
		generalClient.setLayoutData(new GridData(SWT.NONE, SWT.NONE, true, true));
		generalClient.setBackground(form.getBackground());
		// Fills the name, description, type and all-models controls from the values setPrivilege
		// cached.
		createGeneralContents(generalClient);
		general.setClient(generalClient);
		general.setExpanded(true);

		// SQL-type privileges get the radio mode switch next; it builds its own validity,
		// restrictions and filters, so the classical validity, restrictions and filter sections
		// below are skipped for them.
		if (isSQLTypeAP()) {
			Composite formBodyComposite = form.getBody();
			createSQLPrivilegeContents(formBodyComposite);
		}

		// Validity Period section, not necessary for SQL type analytics
		// privileges
		if (Util.isSP7ModelerFeature(context) && !isSQLTypeAP()) {
			// Classical privileges with the SP7 modeler feature get a separate validity section
			// whose composite records its changes through the same editing domain.
			final PrivilegeSection validitySection = toolkit.createSection(form.getBody(), 464);
			validitySection.setText(Messages.PRIVILEGE_VALIDITY_XTXT);
			validitySection
					.setDescription(NLS.bind(Messages.PRIVILEGE_DEFINES_XTXT, Messages.PRIVILEGE_VALIDITY_XTXT));
			gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
			validitySection.setLayoutData(gridData);
			validityComposite = new ValidityComposite(validitySection, context, editingDomain);
			validitySection.setClient(validityComposite);
			validitySection.setExpanded(true);
		}

		// Models section
		selectedModels = toolkit.createSection(form.getBody(), 464);
		selectedModels.setText(Messages.SECURED_MODELS_XTIT);
		// The section description states whether the privilege applies to all information models;
		// InfoCheckSelectionListener and the secured-models adapter keep it in step with the
		// checkbox.
		if (privilege.getSecuredModels().isAllInformationModels()) {
			selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_CHECKED_YDES);
		} else {
			selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_UNCHECKED_YDES);
		}
		selectedModels.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.verticalSpan = 2;
		selectedModels.setLayoutData(gridData);
		final Composite modelClient = new Composite(selectedModels, SWT.NONE);
		modelClient.setBackground(form.getBackground());

		// The models tree, its buttons and its model adapters are built inside a RecordingCommand
		// executed on the editing domain's stack.
		RecordingCommand command = new RecordingCommand(editingDomain) {
			@Override
			protected void doExecute() {
				createSelectedModelsContents(modelClient);
			}
		};
		editingDomain.getCommandStack().execute(command);
		selectedModels.setClient(modelClient);
		selectedModels.setExpanded(true);

		// Restrictions section
		if (!isSQLTypeAP()) {
			// Classical restrictions section: the attribute table with its Add and Remove buttons.
			restrictions = toolkit.createSection(form.getBody(), 464);
			restrictions.setText(Messages.COMPOSITE_ASSOCIATED_ATTRIBUTES_XMSG);
			restrictions.setDescription(Messages.COMPOSITE_ASSOCIATED_ATTRIBUTES_YDES);
			layout = new GridLayout();
			restrictions.setLayout(layout);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.minimumHeight = 180;
			restrictions.setLayoutData(gridData);
			Composite restrictionsClient = new Composite(restrictions, SWT.NONE);
			restrictionsClient.setBackground(form.getBackground());
			createRestrictionsContents(restrictionsClient);
			restrictions.setClient(restrictionsClient);
			restrictions.setExpanded(true);
			// Enables the attribute Add button only when the tree already holds secured models.
			refresh();
		}

		// Filter section
		if (!isSQLTypeAP()) {
			// The filters composite is built only when the restrictions table exists, and it
			// registers as a selection listener of that table.
			if (tableViewer != null) {
				// Attribute filters section
				filtersComposite = new FiltersComposite(form.getBody(), toolkit, form, context, editingDomain, this);
				filtersComposite.createControl();
				filtersComposite.setTableViewer(tableViewer);
				tableViewer.addSelectionChangedListener(filtersComposite);
			}
		}
		// Each existing attribute filter gets an undo/redo adapter so command stack changes
		// refresh the filter and hierarchy tables; every filter is cast to AttributeFilter.
		EList<Restriction> listOfRestrictions = privilege.getRestriction();
		for (Restriction restriction : listOfRestrictions) {
			for (Filter filter : restriction.getFilter()) {
				AttributeFilter attrFilter = (AttributeFilter) filter;
				setUndoRedoFilterListner(attrFilter);
			}
		}
		try {
			// Read-only contexts add the filter and validity controls to the list and disable
			// every collected control; if isEditable throws, the error is logged and no control is
			// disabled.
			isReadOnly = !context.isEditable();
			if (isReadOnly) {
				// the filter composite is not created for SQL type privileges
				if (filtersComposite != null) {
					controls.addAll(filtersComposite.getUIControls());
				}
				if (validityComposite != null) {
					controls.addAll(validityComposite.getUIControls());
				}
				disableUIControls();
			}
		} catch (UnsupportedOperationException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (ResourceException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Builds the SQL-type body: three radio buttons over a stack layout whose pages are attribute
	 * restrictions, the embedded WHERE SQL editor and the dynamic procedure picker; sqlAPUIRefresh
	 * picks the starting page from the stored where SQL and procedure name.
	 */
	private void createSQLPrivilegeContents(final Composite composite) {

		if (AnalyticPrivilegePlugin.isDebug()) {

			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");

		}

		final Composite restrictionMainComposite = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.makeColumnsEqualWidth = false;
		GridData myGridData = null;
		// Spans two columns and two rows of the three-column form body, beside the general
		// section.
		myGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		myGridData.verticalSpan = 2;
		myGridData.horizontalSpan = 2;
		restrictionMainComposite.setBackground(COLOR_WHITE);
		restrictionMainComposite.setLayout(layout);
		restrictionMainComposite.setLayoutData(myGridData);

		// The three radios share one parent, so SWT keeps only one of them selected; the listeners
		// added at the end decide whether a switch is allowed.
		attributesRadioButton = new Button(restrictionMainComposite,SWT.RADIO);
		attributesRadioButton.setText(Messages.ATTRIBUTES_XBUT);
		attributesRadioButton.setBounds(10, 5, 80, 25);
		attributesRadioButton.setBackground(COLOR_WHITE);
		
		sqlEditorRadioButton = new Button(restrictionMainComposite,SWT.RADIO);
		sqlEditorRadioButton.setText(Messages.SQL_EDITOR_XBUT);
		sqlEditorRadioButton.setBounds(100, 5, 80, 25);
		sqlEditorRadioButton.setBackground(COLOR_WHITE);
		
		dynamicRadioButton = new Button(restrictionMainComposite,SWT.RADIO);
		dynamicRadioButton.setText(Messages.DYNAMIC_XBUT);
		dynamicRadioButton.setBounds(190, 5, 80, 25);
		dynamicRadioButton.setBackground(COLOR_WHITE);
		
		myGridData = new GridData(SWT.FILL, SWT.FILL, true, false);	
		
		myGridData.horizontalSpan = 3;
		sqlDescriptionLabel = new Label(restrictionMainComposite, SWT.NONE);
		sqlDescriptionLabel.setBackground(COLOR_WHITE);
		sqlDescriptionLabel.setLayoutData(myGridData);
		
		// A 7 px high canvas under the description label draws a one-pixel dark gray separator on
		// each paint.
		final Canvas canvas = new Canvas(restrictionMainComposite, SWT.NONE);
		canvas.setBackground(COLOR_WHITE);
		canvas.addPaintListener(new PaintListener() {
			  public void paintControl(PaintEvent e) {
			    Canvas canvas = (Canvas) e.widget;
			    int maxX = canvas.getSize().x;
			    e.gc.setForeground(Colors.DarkGray);
			    e.gc.setBackground(COLOR_WHITE);
			    e.gc.setLineWidth(1);
			    e.gc.drawLine(0, attributesRadioButton.getBounds().x, maxX, attributesRadioButton.getBounds().y);
			  }
		});
		canvas.setBackground(COLOR_WHITE);
		myGridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		myGridData.horizontalSpan = 3;
		myGridData.heightHint = 7;
		canvas.setLayoutData(myGridData);

		// Bordered holder whose StackLayout shows one mode page at a time; each mode switch sets
		// topControl and calls layout() so the change becomes visible.
		sharedSQLAPRadioComposite = new Composite(restrictionMainComposite, SWT.BORDER);
		GridData contentPanelGridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		contentPanelGridData.horizontalSpan = 3;
		sharedSQLAPRadioComposite.setLayoutData(contentPanelGridData);
		sharedSQLAPRadioComposite.setBackground(COLOR_WHITE);

		sqlAPRadioStackLayout = new StackLayout();
		sharedSQLAPRadioComposite.setLayout(sqlAPRadioStackLayout);
		
		attributesSQLPrivilegeComposite = new Composite(sharedSQLAPRadioComposite, SWT.NONE);

		GridLayout myLayout = new GridLayout();
		attributesSQLPrivilegeComposite.setLayout(myLayout);
		attributesSQLPrivilegeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		attributesSQLPrivilegeComposite.setBackground(COLOR_WHITE);
		
		Composite myValidityComposite = new Composite(attributesSQLPrivilegeComposite, SWT.NONE);

		myValidityComposite.setLayout(myLayout);
		GridData myValidityGridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		myValidityComposite.setLayoutData(myValidityGridData);
		myValidityComposite.setBackground(COLOR_WHITE);

		PrivilegeSection validitySection = toolkit.createSection(myValidityComposite, 464);

		validitySection.setText(Messages.PRIVILEGE_VALIDITY_XTXT);
		validitySection.setDescription(NLS.bind(Messages.PRIVILEGE_DEFINES_XTXT, Messages.PRIVILEGE_VALIDITY_XTXT));

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		validitySection.setLayoutData(gridData);
		
		// This ValidityComposite also receives the editor, unlike the one in the classical
		// section.
		validityComposite = new ValidityComposite(validitySection, context, editingDomain, this);
				
		validitySection.setClient(validityComposite);
		validitySection.setExpanded(true);
		

		// we create classical and restriction section side to each other
		Composite myClassicalAPComposite = new Composite(attributesSQLPrivilegeComposite, SWT.NONE);
		
		myLayout = new GridLayout();
		myLayout.numColumns = 2;
		myClassicalAPComposite.setLayout(myLayout);
		GridData myClassicalGridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		myClassicalAPComposite.setLayoutData(myClassicalGridData);
		myClassicalAPComposite.setBackground(COLOR_WHITE);

		// create expandable section with title bar for restrictionsTableComposite
		PrivilegeSection myRestrictionSection = toolkit.createSection(myClassicalAPComposite, 464);
		myRestrictionSection.setText(Messages.COMPOSITE_ASSOCIATED_ATTRIBUTES_XMSG);
		myRestrictionSection.setDescription(Messages.COMPOSITE_ASSOCIATED_ATTRIBUTES_YDES);
		
		layout = new GridLayout();
		myRestrictionSection.setLayout(layout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		GridData myRestrictionGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		myRestrictionSection.setLayoutData(myRestrictionGridData);

		Composite restrictionsClient = new Composite(myRestrictionSection, SWT.NONE);
		restrictionsClient.setBackground(COLOR_WHITE);

		myLayout = new GridLayout();
		myLayout.numColumns = 2;
		restrictionsClient.setLayout(myLayout);
		restrictionsClient.setLayoutData(gridData);
		restrictionsClient.setBackground(COLOR_WHITE);
		
		// Builds the restrictions table and its Add and Remove buttons into the two-column client;
		// the filters composite then joins the same client and listens to table selection.
		createClassicalAPContents(restrictionsClient);
			
		filtersComposite = new FiltersComposite(restrictionsClient, context, editingDomain, this);
		filtersComposite.createControl();
		filtersComposite.setTableViewer(tableViewer);

		tableViewer.addSelectionChangedListener(filtersComposite);
		filtersComposite.refresh();
		myRestrictionSection.setClient(restrictionsClient);
		myRestrictionSection.setExpanded(true);
		
		refresh();
		sqlEditorSQLPrivilegeComposite   = new Composite(sharedSQLAPRadioComposite, SWT.NONE);

		sqlEditorSQLPrivilegeComposite.setLayout(new GridLayout());
		sqlEditorSQLPrivilegeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		sqlEditorSQLPrivilegeComposite.setBackground(COLOR_WHITE);
		
		Composite sqlEditorComposite = new Composite(sqlEditorSQLPrivilegeComposite,SWT.NONE);
		
		sqlEditorComposite.setLayout(new FillLayout());
		sqlEditorComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// If the SQL editor cannot be built the failure is logged and the page stays empty; code
		// that uses sqlEditor later checks it for null.
		try {
			
			SQLEditorFormEditor sqlEditorFormEditor = new SQLEditorFormEditor();
			
			// The anonymous SQLEditor suppresses the context menu and, once its widgets exist,
			// adds a modify listener to the text widget that records typed WHERE SQL into the
			// privilege.
			sqlEditor = new SQLEditor(sqlEditorFormEditor,!context.isEditable()) {

				@Override
				protected void editorContextMenuAboutToShow(IMenuManager menu) {
					
				}

				@Override
				public void createPartControl(Composite parent) {
					
					super.createPartControl(parent);

					sqlEditorTextWidget = getSourceViewer().getTextWidget();
					
					sqlEditorTextWidget.addModifyListener(new ModifyListener() {
						
						public void modifyText(ModifyEvent e) {

							// Records only when neither dynamic nor attribute mode is active;
							// canExecute further needs SQL editor mode and text different from the
							// stored where SQL, so the command stack skips an unchanged text and
							// no empty undo step appears.
							if (isDynamicRadioButtonSelected == false && isAttributeRadioButtonSelected == false) {
								
								RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain,"where SQL modified") {

									protected void doExecute() {
										
										String typedText = sqlEditorTextWidget.getText();
										
										privilege.setWhereSql(typedText);
										
									}

									public boolean canExecute() {
										
										if (sqlEditorTextWidget != null && isSQLEditorRadioButtonSelected == true) {
										
					    					String typedText = sqlEditorTextWidget.getText();
											
					    					if (typedText != null && typedText.equals(privilege.getWhereSql()) == false) {
											
					    						return true;
					    					
					    					}
										}
										
										return false;
									}

								};
								editingDomain.getCommandStack().execute(command);
							}
						}						
					});

				}
				
			};
			
			// The editor input is an SQL resource on the connection of the context's system, named
			// after the edited object.
			IConnectionResource resource = ConnectionUtil.getConnectionResource(context.getSystemName());
			
			SQLResource sqlResource 	 = new SQLResource(resource, context.getObjectName());
			ResourceEditorInput resourceEditorInput = new ResourceEditorInput(sqlResource);
			
			sqlEditor.init(this.getEditorSite(), resourceEditorInput);
			sqlEditor.createPartControl(sqlEditorComposite);
			
			sqlEditor.setEditable(true);
			
		} catch (Exception e1) {
			AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(),e1);
		} 
		
		// Dynamic page: warning info bar above a group with the procedure type combo and the
		// procedure name field.
		dynamicSQLPrivilegeComposite     = new Composite(sharedSQLAPRadioComposite, SWT.NONE);

		GridLayout dynamicCompositeLayout = new GridLayout();

		dynamicCompositeLayout.numColumns = 1;
		dynamicCompositeLayout.makeColumnsEqualWidth = false;
		dynamicSQLPrivilegeComposite.setLayout(dynamicCompositeLayout);
		dynamicSQLPrivilegeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		dynamicSQLPrivilegeComposite.setBackground(COLOR_WHITE);
		
		infoBarComposite = new InfoBarComposite(dynamicSQLPrivilegeComposite, SWT.NONE);
    	
    	// Image index 0 is the warning icon that the <image=0> marker at the start of the text
    	// refers to.
    	infoBarComposite.setImages(new Image[] { FrameworkIcons.Small.getWarning(true)});
    	
    	final String text = "<image=0>" + Messages.PROCEDURE_WITH_ONLY_ONE_OUTPUT_PARAMETER_IS_SUPPORTED_XMSG;
    	infoBarComposite.setText (text);
    	infoBarComposite.setAnimationEnabled(true);
    	infoBarComposite.setAnimationSteps(10);
    	infoBarComposite.setVisibleClose(false);
    	
    	infoBarComposite.getInfoBar().setStartColor(COLOR_WHITE.getRGB());
    	infoBarComposite.getInfoBar().setForeground(Colors.Black);
    	infoBarComposite.getInfoBar().setBorderColor(Colors.Gray.getRGB());
    	infoBarComposite.getInfoBar().setEndColor(Colors.TitleBackgroundGradient.getRGB());
    	
    	
    	infoBarComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
    	
    	final Composite childComposite = new Composite(infoBarComposite, SWT.NONE);
    	childComposite.setLayout(new GridLayout(1, false));
    	childComposite.setBackground(Colors.White);
    	
    	// Starts hidden and without tooltip; a loaded procedure with other than one output
    	// parameter shows it.
    	infoBarComposite.hideInfoBar();
    	infoBarComposite.setToolTipText("");
		
		final Group procedureGroup = new Group(dynamicSQLPrivilegeComposite, SWT.SHADOW_ETCHED_IN);
		procedureGroup.setText(Messages.PROCEDURE_XFLD);
		procedureGroup.setLayout(new GridLayout(2, false));
		procedureGroup.setBackground(COLOR_WHITE);
		procedureGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		final Label typeLabel = new Label(procedureGroup, SWT.NONE);
		typeLabel.setText(Messages.TYPE_XFLD + ":");
		typeLabel.setBackground(COLOR_WHITE);
		typeLabel.pack();

		sqlProcedureTypesTableViewerComboEx = new TableViewerComboEx(procedureGroup, SWT.BORDER);

		sqlProcedureTypesTableViewerComboEx.setContentProvider(ArrayContentProvider.getInstance());
        sqlProcedureTypesTableViewerComboEx.setLabelProvider(new TableLabelProvider() {

    		@Override
    		public String getColumnText(Object element, int columnIndex) {
    			return element.toString();
    		}

   	 		@Override
   	 		public Image getColumnImage(Object element, int columnIndex) {
   	 			return FrameworkIcons.Studio.getProcedure(true);
   	 		}

   	 	});
	
    	// Combo entries are the repository procedure at index 0 and the catalog procedure at index
    	// 1; a stored name starting with a double quote selects index 1, any other name or none
    	// selects index 0. For example "S"."P" picks the catalog entry.
    	sqlProcedureTypesTableViewerComboEx.setInput(Arrays.asList(new String[] {PrivilegeFilterInputType.REPOSITORY_PROCEDURE.getName(), PrivilegeFilterInputType.CATALOG_PROCEDURE.getName()}));
    	if(this.privilege.getConditionProcedureName()!=null && this.privilege.getConditionProcedureName().startsWith("\"")){
    		sqlProcedureTypesTableViewerComboEx.setSelection(new StructuredSelection(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(1)), true);
    	}else{
    		sqlProcedureTypesTableViewerComboEx.setSelection(new StructuredSelection(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(0)), true);
    	}
    	
		final Label nameLabel = new Label(procedureGroup, SWT.NONE);
		nameLabel.setText(Messages.NAME_LABEL_XFLD + ":");
		nameLabel.setBackground(COLOR_WHITE);
		nameLabel.pack();
		
		// An information decoration on the name label carries the explanation text for the
		// procedure field.
		ControlDecoration controlDecoratorOnNameLabel = new ControlDecoration(nameLabel, SWT.TOP | SWT.RIGHT);
		controlDecoratorOnNameLabel.setDescriptionText(Messages.DYNAMIC_PROCEDURE_CONTROL_DECORATOR_TEXT_XMSG);
		controlDecoratorOnNameLabel.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		controlDecoratorOnNameLabel.show();
		
		// Read-only text with a button: the user cannot type in it, so its content comes from the
		// search dialog or from the stored procedure name.
		conditionalProcedureButtontext = new ButtonText(procedureGroup, SWT.READ_ONLY | SWT.BORDER | SWT.RIGHT);
		
		//add listener for selection change in table viewer combo ex drop down.
		sqlProcedureTypesTableViewerComboEx.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				
				// Choosing a procedure type clears an existing name of the other kind and switches
				// to dynamic mode. Example: text "S"."P" (a catalog name) while Repository
				// Procedure is chosen counts as a different selection, so the text is emptied and
				// the stored name set to an empty string.
				final RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain,"Clear procedure name") {
					
					@Override
					protected void doExecute() {
						boolean isDifferentDropdownSelected = false;
						final IStructuredSelection selection = (IStructuredSelection) event.getSelection();
						final Object firstElement = selection.getFirstElement();
						// An empty text never counts as a different selection, so choosing a type
						// with no name only switches to dynamic mode.
						if (conditionalProcedureButtontext.getText()!=null && !("".equals(conditionalProcedureButtontext.getText()))) {
							if(conditionalProcedureButtontext.getText().startsWith("\"")){
								if(firstElement.equals(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(1))==false){
									isDifferentDropdownSelected = true;
								}
							}else{
								if(firstElement.equals(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(0))==false){
									isDifferentDropdownSelected = true;
								}
							}
						}
						if(isDifferentDropdownSelected==true){
							conditionalProcedureButtontext.setText("");
							
							// The stored name becomes an empty string, not null, so
							// sqlAPIUIContentRefresh still treats the privilege as dynamic when no
							// where SQL is set; the warning bar is hidden.
							if(privilege.getConditionProcedureName()!=null){
								privilege.setConditionProcedureName("");
								infoBarCompositeConditionalDisplay(true);
							}
						}
						
						// The radios, flags, stack page and label are switched to dynamic mode
						// directly, without the confirmation the dynamic radio asks for.
						if (sqlEditorRadioButton != null) {

							sqlEditorRadioButton.setSelection(false);

						}

						if (dynamicRadioButton != null) {

							dynamicRadioButton.setSelection(true);

						}

						if (attributesRadioButton != null) {

							attributesRadioButton.setSelection(false);

						}

						isAttributeRadioButtonSelected = false;
						isSQLEditorRadioButtonSelected = false;
						isDynamicRadioButtonSelected = true;
						
						if (sqlAPRadioStackLayout != null) {
							
							sqlAPRadioStackLayout.topControl = dynamicSQLPrivilegeComposite;
							
						}
						if (sharedSQLAPRadioComposite != null) {
							
							sharedSQLAPRadioComposite.layout();
							
						}
							
						if (sqlDescriptionLabel != null) {
							
							sqlDescriptionLabel.setText(Messages.DYNAMIC_BTN_DESCRIPTION_XFLD);
							
						}
					}
				};
				editingDomain.getCommandStack().execute(command);
			}
		});
		
		conditionalProcedureButtontext.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				
				// Each change of the name text runs a command that stores the name in the
				// privilege and then starts loading the procedure to check its output parameters.
				final RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain,"Procedure name") {
					
					@Override
					protected void doExecute() {
						if (privilege != null && conditionalProcedureButtontext!=null && conditionalProcedureButtontext.getText()!=null) {
							// A null stored name is set from non-blank text; a non-blank stored
							// name is replaced by different non-blank text.
							if (privilege.getConditionProcedureName() == null &&  !("".equals(conditionalProcedureButtontext.getText().trim()))) {
								privilege.setConditionProcedureName(conditionalProcedureButtontext.getText());
							}
							if(privilege.getConditionProcedureName()!=null){
								String systemNameFromURI = null;
								try {
									// The system name comes from the editor input's URI in
									// navigator-based editors and from the context's system URI
									// otherwise.
									if (context.isNavigatorBased() && getEditorInput() != null) {
										systemNameFromURI = URIToolKit.getSystemNameFromURI(getEditorInput().getURI());
									} else {
										systemNameFromURI = URIToolKit.getSystemNameFromURI(context.getSystemURI());
									}

									if ( !("".equals(conditionalProcedureButtontext.getText().trim()))&& conditionalProcedureButtontext.getText().equals(privilege.getConditionProcedureName())== false 
											&& "".equals(privilege.getConditionProcedureName().trim())== false) {
										privilege.setConditionProcedureName(conditionalProcedureButtontext.getText());
									}
																			
									if(systemNameFromURI!=null){
										// Quoted names are catalog procedures: the schema is taken
										// between the first quote and the first dot minus the
										// closing quote, the procedure from after that dot.
										// Example: "SYS"."P" has its first dot at index 5, giving
										// schema SYS and procedure "P" for a procedure URI.
										if(privilege.getConditionProcedureName().startsWith("\"")){
											final int index1 = privilege.getConditionProcedureName().indexOf("\"");
											final int index2 = privilege.getConditionProcedureName().indexOf(".");
											
											final String packageName = privilege.getConditionProcedureName().substring(index1 + 1, index2 - 1);
											final String procName = privilege.getConditionProcedureName().substring(index2 + 1);
											
											final ResourceType resourceType = ResourceType.getBySuffix("procedure");
											final URI uri = URIToolKit.getURI(systemNameFromURI, packageName, resourceType, procName);
											
											loadProcedureAndUpdateUIElements(uri, privilege.getConditionProcedureName());
											
										}else if(privilege.getConditionProcedureName() != null && privilege.getConditionProcedureName().isEmpty() == false){											
											// Unquoted names are repository procedures: package
											// and name come from parsing the stored name as a
											// FullQualifiedName, and the URI uses the hdbprocedure
											// resource type.
											final FullQualifiedName fullQualifiedName = FullQualifiedName.create(privilege.getConditionProcedureName());
											final String procName = fullQualifiedName.getName();
											final String procPackage = fullQualifiedName.getNameQualifier();

											final ResourceType resourceType = ResourceType.getBySuffix("hdbprocedure");
											final URI uri = URIToolKit.getURI(systemNameFromURI, procPackage, resourceType, procName);
											loadProcedureAndUpdateUIElements(uri, privilege.getConditionProcedureName());
										}
									}
									
								} catch (InvalidInputException e) {
									AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
								} catch (InvalidURIException e) {
									AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
								} catch (HANANatureException e) {
									AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
								} 
								
							}
														
						}
						
					}
				};
				
				editingDomain.getCommandStack().execute(command);
				
			}
		});
		
		// Pressing the text's button opens a search dialog for the procedure type chosen in the
		// combo.
		conditionalProcedureButtontext.addSelectionListener(getConditionalProcedureSelectionAdapter(this.sqlProcedureTypesTableViewerComboEx, conditionalProcedureButtontext));

		GridDataFactory.fillDefaults().indent(4, 0).grab(true, false).applyTo(sqlProcedureTypesTableViewerComboEx.getControl());
		GridDataFactory.fillDefaults().indent(4, 0).grab(true, false).applyTo(conditionalProcedureButtontext);
		
		// Each radio gets its own listener, which asks for confirmation before content of the
		// other modes is cleared.
		attributesRadioButton.addSelectionListener(getAttributesRadioButtonSelectionAdapter());
		
		sqlEditorRadioButton.addSelectionListener(getSQLEditorRadioButtonSelectionAdapter());
		
		dynamicRadioButton.addSelectionListener(getDynamicRadioButtonSelectionAdapter());
		

		// The starting page follows the model, applied asynchronously after the page is built.
		sqlAPUIRefresh(false);
		// The stored where SQL is shown in the editor only when the privilege has no restrictions
		// and no validity entries.
		if(privilege!=null && privilege.getWhereSql() != null){
			if((privilege.getRestriction() == null ||privilege.getRestriction().isEmpty())
					&&(privilege.getValidity() == null ||privilege.getValidity().isEmpty())){
				if(sqlEditor != null){
					sqlEditor.append(privilege.getWhereSql());
				}
			}
		}
		
		if (AnalyticPrivilegePlugin.isDebug()) {

			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");

		}
	}


	/**
	 * Listener for the dynamic radio: confirms, clears the content of the other modes in one
	 * command and then shows the dynamic page.
	 */
	private SelectionAdapter getDynamicRadioButtonSelectionAdapter()
	{
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// The deselection event of the radio losing its check is ignored, and reselecting
				// the mode already active does nothing.
				boolean isSelected = ((Button) e.getSource()).getSelection();
				if(!isSelected)
				{
					return;
				}								

				if(isDynamicRadioButtonSelected)
				{
					return;
				}	

				// No question is needed only when where SQL is null or empty and the restriction
				// list is empty; otherwise the user is asked. Example: an empty where SQL with one
				// restriction leaves toggleConfirm false, so the question opens.
				boolean toggleConfirm = false;
				if(((privilege.getWhereSql() != null) && (("").equals(privilege.getWhereSql()))) || (privilege.getWhereSql() == null))
				{
					toggleConfirm = true;
					// Check for restriction table
					if(privilege.getRestriction() != null && privilege.getRestriction().isEmpty())
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}

				// Check for restriction table
				if(privilege.getRestriction() != null && privilege.getRestriction().isEmpty())
				{
					toggleConfirm = true;
					//check for where clause
					if(((privilege.getWhereSql() != null) && (("").equals(privilege.getWhereSql()))) || (privilege.getWhereSql() == null))
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}

				if(!toggleConfirm)
				{
					toggleConfirm = MessageDialog.openQuestion(Display.getDefault()
							.getActiveShell(), Messages.CONFIRM_XMSG,
							Messages.DYNAMIC_BTN_CONFIRMATION_TEXT_XMSG);
				}

				if(toggleConfirm)
				{			
					// Once confirmed, where SQL, all restrictions and all validity entries are
					// cleared in one undoable command.
					RecordingCommand command = new RecordingCommand(editingDomain, "Clear restrictions for dynamic radio button") {
						@Override
						protected void doExecute() {

							if(privilege.getWhereSql() != null)
							{
								privilege.setWhereSql(null);
							}
							if(privilege.getRestriction() != null && !privilege.getRestriction().isEmpty())
							{
								privilege.getRestriction().clear();
							}
							if(privilege.getValidity() != null && !privilege.getValidity().isEmpty())
							{
								privilege.getValidity().clear();
							}
						}
					};
					editingDomain.getCommandStack().execute(command);

					// Radios, flags, stack page and label switch later on the UI thread with
					// asyncExec, after the current selection event has finished.
					Display display = null;
					if (Display.getDefault() != null)
					{
						display = Display.getDefault();
					} else if (PlatformUI.getWorkbench().getDisplay() != null)
					{
						display = PlatformUI.getWorkbench().getDisplay();
					}
					if (display != null)
					{
						display.asyncExec(new Runnable()
						{
							public void run()
							{
								if(sqlEditorRadioButton != null)
								{
									sqlEditorRadioButton.setSelection(false);
								}
								if(dynamicRadioButton != null && !dynamicRadioButton.getSelection())
								{
									dynamicRadioButton.setSelection(true);
								}

								if(attributesRadioButton != null)
								{
									attributesRadioButton.setSelection(false);
								}
								isAttributeRadioButtonSelected = false;
								isSQLEditorRadioButtonSelected = false;
								isDynamicRadioButtonSelected = true;


								if(sqlAPRadioStackLayout != null)
								{
									sqlAPRadioStackLayout.topControl = dynamicSQLPrivilegeComposite;
								}
								if(sharedSQLAPRadioComposite != null)
								{
									sharedSQLAPRadioComposite.layout();
								}
								if(sqlDescriptionLabel != null)
								{
									sqlDescriptionLabel.setText(Messages.DYNAMIC_BTN_DESCRIPTION_XFLD);
								}

							}
						});
					}
				}
				else
				{
					// Declined: the radios and page go back to the mode still recorded in the
					// flags.
					traceBackRadioSelection();
				}
			}
		};
	}

	/**
	 * Listener for the SQL editor radio: confirms, proposes a WHERE clause from the current
	 * restrictions and clears the other modes' content.
	 */
	private SelectionAdapter getSQLEditorRadioButtonSelectionAdapter()
	{
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				boolean isSelected = ((Button) e.getSource()).getSelection();
				if(!isSelected)
				{
					return;
				}								

				if(isSQLEditorRadioButtonSelected)
				{
					return;
				}	

				// No question is needed only when the procedure name is null or empty, the
				// restriction list is empty and no validity entries exist; any of them triggers
				// the confirmation.
				boolean toggleConfirm = false;
				if(((privilege.getConditionProcedureName() == null) || ((privilege.getConditionProcedureName() != null) && (("").equals(privilege.getConditionProcedureName())))))
				{
					toggleConfirm = true;
					// Check for restriction table
					if(privilege.getRestriction() != null && privilege.getRestriction().isEmpty())
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}

				// Check for restriction table
				if(privilege.getRestriction() != null && privilege.getRestriction().isEmpty())
				{
					toggleConfirm = true;
					//check for conditional procedure
					if(((privilege.getConditionProcedureName() == null) || ((privilege.getConditionProcedureName() != null) && (("").equals(privilege.getConditionProcedureName())))))
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}
				//check for validity section
				if(privilege.getValidity() != null && !privilege.getValidity().isEmpty())
				{
					toggleConfirm = false;
				}
				if(!toggleConfirm)
				{
					toggleConfirm = MessageDialog.openQuestion(Display.getDefault()
							.getActiveShell(), Messages.CONFIRM_XMSG,
							Messages.SQL_EDITOR_BTN_CONFIRMATION_TEXT_XMSG);
				}

				if(toggleConfirm)
				{			
					// The flags switch to SQL editor mode first so that repopulateWhereSQL, which
					// requires that mode, proposes a WHERE clause from the restrictions before
					// they and the validity entries are cleared; the procedure name is reset last.
					RecordingCommand command = new RecordingCommand(editingDomain, "Clear restrictions for sql editor radio button") {
						@Override
						protected void doExecute() {

							isAttributeRadioButtonSelected = false;
							isSQLEditorRadioButtonSelected = true;
							isDynamicRadioButtonSelected = false;

							repopulateWhereSQL();

							if(privilege.getRestriction() != null && !privilege.getRestriction().isEmpty())
							{
								privilege.getRestriction().clear();
							}
							if(privilege.getValidity() != null && !privilege.getValidity().isEmpty())
							{
								privilege.getValidity().clear();
							}
							if(privilege.getConditionProcedureName() != null)
							{
								privilege.setConditionProcedureName(null);
								conditionalProcedureButtontext.setText("");
								infoBarCompositeConditionalDisplay(true);
							}
						}
					};
					editingDomain.getCommandStack().execute(command);

					Display display = null;
					if (Display.getDefault() != null)
					{
						display = Display.getDefault();
					} else if (PlatformUI.getWorkbench().getDisplay() != null)
					{
						display = PlatformUI.getWorkbench().getDisplay();
					}
					if (display != null)
					{
						// Also makes the SQL editor editable when it is not.
						display.asyncExec(new Runnable()
						{
							public void run()
							{
								if(sqlEditorRadioButton != null  && !sqlEditorRadioButton.getSelection())
								{
									sqlEditorRadioButton.setSelection(true);
								}
								if(dynamicRadioButton != null)
								{
									dynamicRadioButton.setSelection(false);
								}
								if(attributesRadioButton != null )
								{
									attributesRadioButton.setSelection(false);
								}
								isAttributeRadioButtonSelected = false;
								isSQLEditorRadioButtonSelected = true;
								isDynamicRadioButtonSelected = false;

								if(sqlAPRadioStackLayout != null)
								{
									sqlAPRadioStackLayout.topControl = sqlEditorSQLPrivilegeComposite;
								}
								if(sharedSQLAPRadioComposite != null)
								{
									sharedSQLAPRadioComposite.layout();
								}							
								if(sqlEditor != null  && !sqlEditor.isEditable())
								{
									sqlEditor.setEditable(true);
								}
								if(sqlDescriptionLabel != null)
								{
									sqlDescriptionLabel.setText(Messages.SQL_EDITOR_BTN_DESCRIPTION_XFLD);
								}

							}
						});
					}

				}
				else
				{
					// Declined: the radios and page go back to the mode still recorded in the
					// flags.
					traceBackRadioSelection();
				}
			}
		};
	}

	/**
	 * Listener for the attributes radio: confirms, clears where SQL and the procedure name, and
	 * shows the restrictions page.
	 */
	private SelectionAdapter getAttributesRadioButtonSelectionAdapter()
	{
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				boolean isSelected = ((Button) e.getSource()).getSelection();
				// No question is needed only when both where SQL and procedure name are null or
				// empty; if either holds text the user is asked. Restrictions and validity are
				// kept in this mode.
				boolean toggleConfirm = false;
				if(!isSelected)
				{
					return;
				}								

				if(isAttributeRadioButtonSelected)
				{
					return;
				}	

				// Check for conditional procedure connected to privilege, if yes, ask for toggle confirmation

				if(((privilege.getConditionProcedureName() == null) || ((privilege.getConditionProcedureName() != null) && (("").equals(privilege.getConditionProcedureName())))))
				{
					toggleConfirm = true;
					//Check for where clause
					if(((privilege.getWhereSql() == null) || ((privilege.getWhereSql() != null) && (("").equals(privilege.getWhereSql())))))
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}

				// Check for where clause connected to privilege, if yes, ask for toggle confirmation
				if(((privilege.getWhereSql() == null) || ((privilege.getWhereSql() != null) && (("").equals(privilege.getWhereSql())))))
				{
					toggleConfirm = true;
					// Check for conditional procedure
					if(((privilege.getConditionProcedureName() == null) || ((privilege.getConditionProcedureName() != null) && (("").equals(privilege.getConditionProcedureName())))))
					{
						toggleConfirm = true;
					}
					else
					{
						toggleConfirm = false;
					}
				}	

				if(!toggleConfirm)
				{
					toggleConfirm = MessageDialog.openQuestion(Display.getDefault()
							.getActiveShell(), Messages.CONFIRM_XMSG,
							Messages.ATTRIBUTES_BTN_CONFIRMATION_TEXT_XMSG);
				}

				if(toggleConfirm)
				{			
					// Once confirmed, where SQL is set to null and a procedure name is cleared,
					// also in the text, with the warning hidden; restrictions stay.
					RecordingCommand command = new RecordingCommand(editingDomain, "Clear restrictions for attribute button") {
						@Override
						protected void doExecute() {

							privilege.setWhereSql(null);
							if(privilege.getConditionProcedureName() != null)
							{
								privilege.setConditionProcedureName(null);
								conditionalProcedureButtontext.setText("");
								infoBarCompositeConditionalDisplay(true);
							}
						}
					};
					editingDomain.getCommandStack().execute(command);

					Display display = null;
					if (Display.getDefault() != null)
					{
						display = Display.getDefault();
					} else if (PlatformUI.getWorkbench().getDisplay() != null)
					{
						display = PlatformUI.getWorkbench().getDisplay();
					}

					if (display != null)
					{
						display.asyncExec(new Runnable()
						{
							public void run()
							{
								if(sqlEditorRadioButton != null)
								{
									sqlEditorRadioButton.setSelection(false);
								}
								if(dynamicRadioButton != null)
								{
									dynamicRadioButton.setSelection(false);
								}

								if(attributesRadioButton != null  && !attributesRadioButton.getSelection())
								{
									attributesRadioButton.setSelection(true);
								}
								isAttributeRadioButtonSelected = true;
								isSQLEditorRadioButtonSelected = false;
								isDynamicRadioButtonSelected = false;

								if(sqlAPRadioStackLayout != null)
								{
									sqlAPRadioStackLayout.topControl = attributesSQLPrivilegeComposite;
								}
								if(sharedSQLAPRadioComposite != null)
								{
									sharedSQLAPRadioComposite.layout();
								}
								if(sqlDescriptionLabel != null)
								{
									sqlDescriptionLabel.setText(Messages.ATTRIBUTES_BTN_DESCRIPTION_XFLD);
								}
							}
						});
					}
				}
				else
				{
					// Declined: the radios and page go back to the mode still recorded in the
					// flags.
					traceBackRadioSelection();
				}
			}
		};
	}

	/**
	 * SQL-type privileges only: syncs radios and page with the model, waiting for the UI thread
	 * when isSync is true (the privilege adapter passes true) and posting asynchronously
	 * otherwise.
	 */
	public void sqlAPUIRefresh(final boolean isSync)
	{
		if(isSQLTypeAP())
		{
			Display display = null;
			if (Display.getDefault() != null)
			{
				display = Display.getDefault();
			} else if (PlatformUI.getWorkbench().getDisplay() != null)
			{
				display = PlatformUI.getWorkbench().getDisplay();
			}

			if (display != null)
			{
				if(isSync)
				{
					display.syncExec(new Runnable()
					{
						public void run()
						{
							sqlAPIUIContentRefresh();
						}
					});
				}
				else
				{
					display.asyncExec(new Runnable()
					{
						public void run()
						{
							sqlAPIUIContentRefresh();
						}
					});
				}
			}
		}
	}

	/**
	 * description modify listener
	 *
	 * {@link ModifyListener} for the {@link PrivilegeEditor#descriptionTxt}
	 */
	// Inner Classes
	private final class DecriptionModifyListener implements ModifyListener {
		/**
		 * Records each description edit as a command, except while the descriptions adapter writes
		 * the model value back into the text, which would otherwise record a new command during
		 * undo.
		 */
		public void modifyText(ModifyEvent e) {
			if (!whileUndoing) {
				RecordingCommand command = new RecordingCommand(editingDomain,
						Messages.DESSCTIPTION_XTXT) {
					
					protected void doExecute() {
						 privilege.getDescriptions().setDefaultDescription(descriptionTxt.getText());
					}
				};
				editingDomain.getCommandStack().execute(command);
			}
		}
	}
	
	
	/**
	 * refresh UI after privilege has loaded into the editor
	 */
	private void sqlAPIUIContentRefresh()
	{
		// Chooses the mode from the model, runs on the UI thread.
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		// Precedence: a non-null where SQL means SQL editor mode, otherwise a non-null procedure
		// name means dynamic mode, otherwise attribute mode; an empty-string where SQL still
		// counts as SQL editor mode.
		if(privilege!=null && privilege.getWhereSql()!=null)
		{
			if(this.sqlEditorRadioButton!=null)
			{
				this.sqlEditorRadioButton.setSelection(true);
			}
			if(this.dynamicRadioButton!=null)
			{
				this.dynamicRadioButton.setSelection(false);
			}
			if(this.attributesRadioButton!=null)
			{
				this.attributesRadioButton.setSelection(false);
			}
			isAttributeRadioButtonSelected=false;
			isSQLEditorRadioButtonSelected=true;
			isDynamicRadioButtonSelected=false;
			
			if(sqlAPRadioStackLayout!=null)
			{
				sqlAPRadioStackLayout.topControl=sqlEditorSQLPrivilegeComposite;
				
			}
			if(sharedSQLAPRadioComposite!=null)
			{
				sharedSQLAPRadioComposite.layout();
			}
			if(this.sqlDescriptionLabel!=null)
			{
				this.sqlDescriptionLabel.setText(Messages.SQL_EDITOR_BTN_DESCRIPTION_XFLD);
			}
			
		}else if(privilege!= null && privilege.getConditionProcedureName()!=null)
		{
			if(conditionalProcedureButtontext!=null)
			{
				conditionalProcedureButtontext.setText(privilege.getConditionProcedureName());
			}
			// A quoted name selects the catalog entry; otherwise the repository entry is selected
			// only if the combo has no selection yet.
			if(privilege.getConditionProcedureName()!=null &&privilege.getConditionProcedureName().startsWith("\""))//$NON-NLS-1$
			{
				sqlProcedureTypesTableViewerComboEx.setSelection((new StructuredSelection(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(1))),true);
			}else
			{			
				if(sqlProcedureTypesTableViewerComboEx.getSelection()==null)
				{
					sqlProcedureTypesTableViewerComboEx.setSelection((new StructuredSelection(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(0))),true);
				}
			}
			if(this.sqlEditorRadioButton!=null)
			{
				this.sqlEditorRadioButton.setSelection(false);
			}
			if(this.dynamicRadioButton!=null)
			{
				this.dynamicRadioButton.setSelection(true);
			}
			if(this.attributesRadioButton!=null)
			{
				this.attributesRadioButton.setSelection(false);
			}
			isAttributeRadioButtonSelected=false;
			isSQLEditorRadioButtonSelected=false;
			isDynamicRadioButtonSelected=true;
			
			if(sqlAPRadioStackLayout!=null)
			{
				sqlAPRadioStackLayout.topControl=dynamicSQLPrivilegeComposite;
				
			}
			if(sharedSQLAPRadioComposite!=null)
			{
				sharedSQLAPRadioComposite.layout();
			}
			if(this.sqlDescriptionLabel!=null)
			{
				this.sqlDescriptionLabel.setText(Messages.DYNAMIC_BTN_DESCRIPTION_XFLD);
			}
			
		}else
		{
			
			if(this.sqlEditorRadioButton!=null)
			{
				this.sqlEditorRadioButton.setSelection(false);
			}
			if(this.dynamicRadioButton!=null)
			{
				this.dynamicRadioButton.setSelection(false);
			}
			if(this.attributesRadioButton!=null)
			{
				this.attributesRadioButton.setSelection(true);
			}
			isAttributeRadioButtonSelected=true;
			isSQLEditorRadioButtonSelected=false;
			isDynamicRadioButtonSelected=false;
			if(sqlAPRadioStackLayout!=null)
			{
				sqlAPRadioStackLayout.topControl=attributesSQLPrivilegeComposite;
				
			}
			if(sharedSQLAPRadioComposite!=null)
			{
				sharedSQLAPRadioComposite.layout();
			}
			if(this.sqlDescriptionLabel!=null)
			{
				this.sqlDescriptionLabel.setText(Messages.ATTRIBUTES_BTN_DESCRIPTION_XFLD);
			}
		}
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}

	}
	
	/**
	 * Undo redo listener for filters
	 * 
	 * @param attributeFilter
	 */
	public void setUndoRedoFilterListner(final AttributeFilter attributeFilter) {
		// Attaches a new adapter to the filter on each call; on any notification it refreshes the
		// filter, hierarchy and restrictions tables on the UI thread and reselects the attribute
		// filter kept by the filters composite after an input type change.
		AdapterImpl adapterImpl = null;
		if (attributeFilter != null) {
			adapterImpl = new AdapterImpl() {

				public void notifyChanged(Notification notification) {
					// filterUndoing is true only while the refresh is posted; the refresh itself
					// runs later through asyncExec, after the flag is false again.
					filtersComposite.filterUndoing = true;

					Display display = null;
					if (Display.getDefault() != null) {
						display = Display.getDefault();

					} else if (PlatformUI.getWorkbench().getDisplay() != null) {
						display = PlatformUI.getWorkbench().getDisplay();
					}

					if (display != null) {
						display.asyncExec(new Runnable() {
							public void run() {

								// Refresh filter table viewer
								if (filtersComposite.filterTableViewer != null) {
									filtersComposite.filterTableViewer.refresh();
								}

								// Refresh hierarchy table viewer
								if (filtersComposite.hierarchyTableViewer != null) {
									filtersComposite.hierarchyTableViewer.refresh();
								}
								
								// Restore the selected attribute filter after an input type change
								if(filtersComposite.filtersTableCellModifier!=null && filtersComposite.filtersTableCellModifier.inputTypeFlag && filtersComposite.selectedAttributeFilter!=null 
										&& tableViewer!=null){
									tableViewer.setSelection(new StructuredSelection(filtersComposite.selectedAttributeFilter));
								}
								if(tableViewer!=null)
									tableViewer.refresh();
							}
						});
					}

					filtersComposite.filterUndoing = false;
				}
			};
		}
		if (adapterImpl != null) {
			attributeFilter.eAdapters().add(adapterImpl);
		}
	}
	
	//Disable all UI controls
	private void disableUIControls(){
		// Disables every control collected in controls; createPartControl calls it for read-only
		// contexts.
		Control uiControl;
		for(Iterator iter = controls.iterator(); iter.hasNext();){
			uiControl = (Control)iter.next();
			uiControl.setEnabled(false);
		}
	}

	//General tab
	private void createGeneralContents(Composite generalClient) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		// Four-column grid: name label and read-only name field first, then either checkbox and
		// description (SP7 modeler) or description, type and checkbox.
		GridLayout layout = new GridLayout();
		layout.numColumns = 4;
		layout.horizontalSpacing = 10;
		generalClient.setLayout(layout);

		Label nameLbl = new Label(generalClient, SWT.NONE);
		nameLbl.setText(Messages.NAME_LABEL_XFLD + ":");
		GridData gridData = new GridData(SWT.NONE, SWT.BEGINNING, false, true);
		nameLbl.setLayoutData(gridData);
		nameLbl.setBackground(COLOR_WHITE);

		// The name is display-only; changes to it are not possible here.
		Text nameTxt = new Text(generalClient, SWT.READ_ONLY | SWT.BORDER);
		gridData = new GridData(SWT.NONE, SWT.BEGINNING, false, true);
		gridData.heightHint = 15;
		gridData.widthHint = 200;
		nameTxt.setLayoutData(gridData);

		if (name != null) {
			nameTxt.setText(name);
		}

		// All info models check box
		if (Util.isSP7ModelerFeature(context)) {

			// All-information-models checkbox; it joins controls so read-only mode disables it.
			allInfoCheck = new Button(generalClient, SWT.CHECK);
			allInfoCheck.setText(Messages.ALL_INFO_MODELS_XCKL);
			GridData gridData1 = new GridData();
			gridData1.horizontalSpan = 2;
			allInfoCheck.setLayoutData(gridData1);
			
			allInfoCheck.setBackground(COLOR_WHITE);
			controls.add(allInfoCheck);
			// The checkbox shows the model value only when the attribute is explicitly set; an
			// unset attribute leaves it unchecked.
			if (privilege.getSecuredModels().isSetAllInformationModels()) {
				allInfoCheck.setSelection(privilege.getSecuredModels()
						.isAllInformationModels());
			}

			allInfoCheck.addSelectionListener(new InfoCheckSelectionListener(
					allInfoCheck));
			
			Label descriptionLbl = new Label(generalClient, SWT.NONE);
			descriptionLbl.setText(Messages.DESCRIPTION_LABEL_XFLD + ":");
			gridData = new GridData(SWT.NONE, SWT.BEGINNING, false, true);
			gridData.verticalIndent=10;
			descriptionLbl.setLayoutData(gridData);
			descriptionLbl.setBackground(COLOR_WHITE);
						
			// Navigator-based editors use a TextWithToolTip bound to the privilege file URI and
			// the context package; a failure setting the package is logged.
			if (context.isNavigatorBased()) {
				URI objectUri = EmfURIToolkit.getFileURI(privilege.eResource()
						.getURI());
				descriptionTxt = new TextWithToolTip(generalClient, SWT.BORDER
						| SWT.V_SCROLL | SWT.MULTI | SWT.WRAP, objectUri);
				try {
					((TextWithToolTip) descriptionTxt).setPackage(context
							.getPackageName());
				} catch (Exception e1) {
					AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
				}
			} else {
				descriptionTxt = new Text(generalClient, SWT.BORDER | SWT.V_SCROLL
						| SWT.MULTI | SWT.WRAP);
			}

			gridData = new GridData(GridData.FILL, GridData.BEGINNING, true, true);
			gridData.heightHint = 50;
			gridData.widthHint = 200;
			gridData.horizontalSpan = 3;
			gridData.verticalIndent=10;
			gridData.verticalAlignment=SWT.CENTER;
			descriptionTxt.setLayoutData(gridData);

			if (description != null) {
				descriptionTxt.setText(description);
			}
			controls.add(descriptionTxt);
			descriptionTxt.addModifyListener(new DecriptionModifyListener());
			
			// Undo or redo of the description writes the model value back into the field;
			// whileUndoing keeps the modify listener from recording that write as a new command.
			privilege.getDescriptions().eAdapters().add(new AdapterImpl(){
				public void notifyChanged(Notification notification) {
					whileUndoing = true;
					descriptionTxt.setText(privilege.getDescriptions().getDefaultDescription());
					whileUndoing = false;
				}				
			});

		
			// Type related context change
			if (Util.isSP10ServerFeatureSupported(context)) {
				// The type combo is display-only (disabled) on SP10 servers and shows whether the
				// privilege is SQL-type.
				Label typeLabel = new Label(generalClient, SWT.NONE);
				typeLabel.setText(Messages.TYPE_XFLD + ":");
				typeCombo = new Combo(generalClient, SWT.READ_ONLY);

				// SP11 servers use privilegeTypes_sp11, where SQL is index 0 and classical index
				// 1; older servers use privilegeTypes with the opposite order, as the select calls
				// show. SQL-type privileges hide the all-models checkbox.
				if (Util.isSP11ServerFeatureSupported(context)) {
					typeCombo.setItems(Util.privilegeTypes_sp11);
				} else {
					typeCombo.setItems(Util.privilegeTypes);
				}

				typeCombo.setEnabled(false);
				typeCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true,
						false));
				if (Util.isSP11ServerFeatureSupported(context)) {

					if (isSQLTypeAP()) {
						typeCombo.select(0);
						allInfoCheck.setVisible(false);
					} else {
						typeCombo.select(1);
						allInfoCheck.setVisible(true);
					}
				} else {
					if (isSQLTypeAP()) {
						typeCombo.select(1);
						allInfoCheck.setVisible(false);
					} else {
						typeCombo.select(0);
						allInfoCheck.setVisible(true);
					}
				}

			}
		} else {

			// Without the SP7 modeler feature the description comes first, then the type combo,
			// and the checkbox last.
			Label descriptionLbl = new Label(generalClient, SWT.NONE);
			descriptionLbl.setText(Messages.DESCRIPTION_LABEL_XFLD + ":");
			gridData = new GridData(SWT.NONE, SWT.BEGINNING, false, true);
			descriptionLbl.setLayoutData(gridData);
			descriptionLbl.setBackground(COLOR_WHITE);
			
			if (context.isNavigatorBased()) {
				URI objectUri = EmfURIToolkit.getFileURI(privilege.eResource()
						.getURI());
				descriptionTxt = new TextWithToolTip(generalClient, SWT.BORDER
						| SWT.V_SCROLL | SWT.MULTI | SWT.WRAP, objectUri);
				try {
					((TextWithToolTip) descriptionTxt).setPackage(context
							.getPackageName());
				} catch (Exception e1) {
					AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
				}
			} else {
				descriptionTxt = new Text(generalClient, SWT.BORDER | SWT.V_SCROLL
						| SWT.MULTI | SWT.WRAP);
			}

			gridData = new GridData(GridData.FILL, GridData.BEGINNING, true, true);
			gridData.heightHint = 50;
			gridData.widthHint = 200;
			gridData.verticalSpan = 2;
			gridData.verticalAlignment=SWT.CENTER;
			descriptionTxt.setLayoutData(gridData);

			if (description != null) {
				descriptionTxt.setText(description);
			}
			controls.add(descriptionTxt);
			descriptionTxt.addModifyListener(new DecriptionModifyListener());
			
			privilege.getDescriptions().eAdapters().add(new AdapterImpl(){
				public void notifyChanged(Notification notification) {
					whileUndoing = true;
					descriptionTxt.setText(privilege.getDescriptions().getDefaultDescription());
					whileUndoing = false;
				}				
			});
			
			if (Util.isSP10ServerFeatureSupported(context)) {
				Label typeLabel = new Label(generalClient, SWT.NONE);
				typeLabel.setText(Messages.TYPE_XFLD + ":");
				typeCombo = new Combo(generalClient, SWT.READ_ONLY);
				typeCombo.setEnabled(false);
				if (Util.isSP11ServerFeatureSupported(context)) {
					typeCombo.setItems(Util.privilegeTypes_sp11);
				} else {
					typeCombo.setItems(Util.privilegeTypes);
				}
				if (Util.isSP11ServerFeatureSupported(context)) {

					if (isSQLTypeAP()) {
						typeCombo.select(0);
						allInfoCheck.setVisible(false);
					} else {
						typeCombo.select(1);
						allInfoCheck.setVisible(true);
					}
				} else {
					if (isSQLTypeAP()) {
						typeCombo.select(1);
						allInfoCheck.setVisible(false);
					} else {
						typeCombo.select(0);
						allInfoCheck.setVisible(true);
					}
				}
			}
			// The checkbox is created after the description and type controls in this branch, so
			// it appears after them in the grid.
			allInfoCheck = new Button(generalClient, SWT.CHECK);
			allInfoCheck.setText(Messages.ALL_INFO_MODELS_XCKL);
			GridData gridData1 = new GridData();
			gridData1.horizontalSpan = 2;
			allInfoCheck.setLayoutData(gridData1);
			
			allInfoCheck.setBackground(COLOR_WHITE);
			controls.add(allInfoCheck);
			if (privilege.getSecuredModels().isSetAllInformationModels()) {
				allInfoCheck.setSelection(privilege.getSecuredModels()
						.isAllInformationModels());
			}

			allInfoCheck.addSelectionListener(new InfoCheckSelectionListener(
					allInfoCheck));
			
		}
			
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Builds the secured-models tree with drag and drop, Delete key and Add/Remove buttons, plus
	 * the adapter that rebuilds the tree from the model on each change.
	 */
	private void createSelectedModelsContents(Composite modelClient) {

		if (AnalyticPrivilegePlugin.isDebug())
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.horizontalSpacing = 5;

		modelClient.setLayout(layout);
		modelClient.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		Tree rolesTree = new Tree(modelClient, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridData.verticalSpan = 2;
		rolesTree.setLayoutData(gridData);

		// The tree input is a single-element list holding the root node; each child node is
		// constructed with the root as its parent and no separate add call follows.
		treeViewer = new TreeViewer(rolesTree);

		final List<UsersRolesNode> input = new ArrayList<UsersRolesNode>();

		// Adding the content and label providers for the tree viewer

		treeViewer.setContentProvider(new UsersRolesTreeContentProvider());
		// The label provider receives securedModelColumnViewMap, the same map the load job fills,
		// so later refreshes show the loaded model details.
		UsersRolesTreeLabelProvider usersRolesTreeLabelProvider = new UsersRolesTreeLabelProvider(resourceAgent, getSystemURI());
		usersRolesTreeLabelProvider.setSQLTypeAP(isSQLTypeAP());
		usersRolesTreeLabelProvider.setSecuredModelColumnViewMap(securedModelColumnViewMap);
		treeViewer.setLabelProvider(usersRolesTreeLabelProvider);
		treeViewer.setSorter(new AnalyticalObjectsTypeSorter());
		ColumnViewerToolTipSupport.enableFor(treeViewer,ToolTip.NO_RECREATE);
		// Installs the tree tooltip that warns about privilege type mismatches and deprecated
		// models.
		getTreeTooltip();
		// Root node named Content; removeModels leaves this name out of its counts.
		final UsersRolesNode usersNode = new UsersRolesNode("Content", null);

		/**
		 * Drop listener operation for adding the models to the selected models
		 * table/tree during the drag and drop
		 */

		DropTargetAdapter dropTargetAdapter = new DropTargetAdapter() {

			// URIs collected when the drag enters and read when it drops; every dragEnter replaces
			// the list.
			protected List<URI> dropedObjectURI = new ArrayList<URI>();

			// Checks the local selection when the drag enters: an element of the wrong type or
			// from another system or workspace rejects the drop with DROP_NONE, and accepted
			// models are collected as relative URIs.
			public void dragEnter(DropTargetEvent event) {

				try {

					if (!isReadOnly) {
						ResourceType resourceType = null;
						int count = 0;
						dropedObjectURI = new ArrayList<URI>();

						ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();

						if (selection instanceof IStructuredSelection) {

							IStructuredSelection structuredSelection = (IStructuredSelection) selection;

							Iterator<IStructuredSelection> itrSelection = structuredSelection.iterator();

							while (itrSelection.hasNext()) {

								Object element = itrSelection.next();

								if (context.isNavigatorBased()) {
									// Navigator elements must be attribute, analytic or
									// calculation views whose system URI equals the context's.
									if (element instanceof IAnalyticalObjectsResource) {
										resourceType = ((IAnalyticalObjectsResource) element).getResourceType();
										if (resourceType == null
												|| (!(resourceType.getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName()))
														&& !(resourceType.getName().equals(BIResourceType.ANALYTIC_VIEW.getName())) && !(resourceType
														.getName().equals(BIResourceType.CALCULATION_VIEW.getName())))) {
											event.detail = DND.DROP_NONE;
											return;
										}
										try {

											if (!(URIToolKit.getSystemURI(((IAnalyticalObjectsResource) element).getURI()).equals(context.getSystemURI()))) {
												event.detail = DND.DROP_NONE;
												return;
											} else {
												// addModelObjects collects the element's URIs, which
												// are then turned into relative URIs without file
												// extension.
												addModelObjects(element);
												dropedObjectURI = getDragedModelObjectsURI();
											}
										} catch (InvalidURIException e) {
											AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
										} catch (Exception e) {
											AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
										}

									}
								} else {
									// Project files must belong to the same repository workspace
									// and resolve to a repository package and a view type; the
									// relative URI is built from package, type and the file name
									// without its extension.
									if (element instanceof IFile) {
										IHanaProject incomingProject = HanaProjectUtil.getHanaProject((IResource) element);
										if (incomingProject != null && !context.isNavigatorBased()) {
											IHanaProject currentProject = HanaProjectUtil.getHanaProject(context.getResource());
											if (!HanaProjectUtil.isBelongsToSameRepositoryWorkspace(currentProject, (IFile) element)) {
												event.detail = DND.DROP_NONE;
												return;
											} else {
												String repositoryPackageName = HanaProjectUtil.getRepositoryPackageName((IResource) element);
												if (repositoryPackageName != null) {
													resourceType = ResourceType.getBySuffix(((IFile) element).getFileExtension());
													if (resourceType == null
															|| (!(resourceType.getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName())) && !(resourceType
																	.getName().equals(BIResourceType.ANALYTIC_VIEW.getName())) && !(resourceType
																	.getName().equals(BIResourceType.CALCULATION_VIEW.getName())))) {
														event.detail = DND.DROP_NONE;
														return;
													}
													String name = ((IFile) element).getName();
													int index = name.lastIndexOf(".");
													URI modelUri = null;
													String resourceName = name.substring(0, index);
													try {
														modelUri = URIToolKit.createRelativeURI(repositoryPackageName, resourceType, resourceName);
													} catch (InvalidInputException e) {
														AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
													}
													if (modelUri != null) {
														dropedObjectURI.add(modelUri);
													}
												}
											}
										}
									}
								}
								// For SQL-type privileges on SP11 servers, attribute and analytic
								// views are counted for the hierarchy filter check.
								if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
									if (resourceType != null
											&& (resourceType.getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName()) || resourceType.getName().equals(
													BIResourceType.ANALYTIC_VIEW.getName()))) {
										count++;
									}
								}
							}
						}
						// isHierachyFilterExists turns false when some attribute filter already
						// has a hierarchy filter; then, if at least one attribute or analytic view
						// is dropped, the user must confirm, and declining returns without setting
						// event.detail.
						if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
							boolean isHierachyFilterExists = true;
							boolean isPopUpRequired = true;
							boolean isLoadingRequired = true;
							if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {

								if (privilege != null) {
									for (Restriction restriction : privilege.getRestriction()) {
										for (Filter filter : restriction.getFilter()) {
											AttributeFilter attrFilter = (AttributeFilter) filter;
											if (attrFilter.getHierarchyFilter().size() > 0) {
												isHierachyFilterExists = false;
												break;
											}
										}
									}
								}

								if (!isHierachyFilterExists && count > 0) {
									isPopUpRequired = false;
								}
								if (!isPopUpRequired) {
									isLoadingRequired = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
											Messages.CONFIRM_DELETE_XTIT, Messages.HIERARCHY_FILTER_CFRM_XMSG);
								}

								if (!isLoadingRequired)
									return;
							}
						}

						// Accepted: the drop is treated as a copy.
						event.detail = DND.DROP_COPY;

					} else {
						event.detail = DND.DROP_NONE;
					}
				} catch (UnsupportedOperationException e) {
					e.printStackTrace();
				}
			}

			// Takes the URIs collected on entry, removes those whose display name matches an
			// existing child case-insensitively, and loads the rest in a UI job.
			public void drop(DropTargetEvent event) {

				if (objectsURI != null) {
					objectsURI.clear();
				} else {
					objectsURI = new ArrayList<URI>();
				}
				// objectsURI now refers to the same list as dropedObjectURI, so the removal below
				// changes both.
				objectsURI = dropedObjectURI;

				// validates already existing objects in the tree viewer
				List<URI> existingURI = new ArrayList<URI>();
				for (URI objectURI : objectsURI) {
					List<UsersRolesNode> existingChildren = usersNode.getChildren();
					if (existingChildren != null)
						for (UsersRolesNode node : existingChildren) {
							String newNodeName = null;
							try {
								// The compared name is the object name, a space and the package
								// wrapped by Util.bracketUtil in parentheses, the same text the
								// tree nodes carry.
								newNodeName = new StringBuilder(String.valueOf(URIToolKit.getObjectNameFromURI(objectURI))).append(" ")
										.append(Util.bracketUtil(URIToolKit.getPackageNameFromURI(objectURI), Util.BracketType.PARENTHESES)).toString();
							} catch (InvalidURIException e1) {
								AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
							}
							if (newNodeName != null && newNodeName.equalsIgnoreCase(node.getName())) {
								existingURI.add(objectURI);
							}
						}
				}
				objectsURI.removeAll(existingURI);

				// Runs loadAddedResources on the UI thread, which records the add command and
				// starts the background load.
				UIJob job = new UIJob(new StringBuilder(String.valueOf(Messages.LOADING_DEPENDENTS_XSEL)).append("...").toString()) {

					public IStatus runInUIThread(IProgressMonitor monitor) {
						try {
							if (!objectsURI.isEmpty()) {

								loadAddedResources(objectsURI, usersNode, null);
							}

							if (AnalyticPrivilegePlugin.isDebug())
								AnalyticPrivilegePlugin.getTracer().trace("/debug", "Loading Added resource is success" + objectsURI);

						} catch (ResourceException e) {
							AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
						}

						return Status.OK_STATUS;
					}

				};
				job.schedule();

				job.addJobChangeListener(new JobChangeAdapter() {

					public void done(IJobChangeEvent event) {
						super.done(event);
					}
				});

				// These run right after scheduling, before the job has loaded anything; the load
				// job refreshes the tree again once the models arrive.
				refreshTreeViewer();
				treeViewer.expandToLevel(-1);
				refresh();
				treeViewer.getControl().setFocus();

			}
		};

		treeViewer.addDropSupport(DND.DROP_MOVE | DND.DROP_COPY, new Transfer[] { LocalSelectionTransfer.getTransfer() }, dropTargetAdapter);

		// Delete handling for the tree.
		treeViewer.getControl().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {

				// Handling the key operations of Del for the selected objects
				// in the tree viewer
				if (e.keyCode == 127 && !isReadOnly) {
					// Key code 127 in an editable editor removes the selected models like the
					// Remove button; an empty restriction list afterwards sends a Selection event
					// to the table so its listeners update.
					removeModels(input, usersNode);
					if (privilege != null && privilege.getRestriction() != null && privilege.getRestriction().isEmpty() && tableViewer != null)
						tableViewer.getTable().notifyListeners(SWT.Selection, new Event());
					if (AnalyticPrivilegePlugin.isDebug())
						AnalyticPrivilegePlugin.getTracer().trace("/debug", "Successfully remove the model.");
				}

			}

			public void keyPressed(KeyEvent e) {
			}
		});

		// Initial children: one node per model URI string that parses, typed by its resource type,
		// then one node per SQL object with its data source type.
		for (String modelUri : privilege.getSecuredModels().getModelUri()) {
			if (URIToolKit.getURIfromString(modelUri) != null) {

				UsersRolesNode childNode = new UsersRolesNode(URIToolKit.getURIfromString(modelUri), usersNode, resourceAgent);
				try {
					childNode.setResourceType(URIToolKit.getResourceTypeFromURI(URI.create(modelUri)));
				} catch (InvalidURIException e1) {
					AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
				}
			}

		}

		for (FQNameWithType modelUri : Util.emptyIfNull(privilege.getSecuredModels().getSqlObjectUri())) {

			UsersRolesNode childNode = new UsersRolesNode(modelUri.getName(), usersNode, resourceAgent);
			childNode.setDataSourceType(modelUri.getType());

		}

		input.add(usersNode);

		treeViewer.setInput(input);
		treeViewer.expandToLevel(-1);

		// Adding the listeners for the Add and Remove buttons under selected
		// models section

		modelAddButton = new Button(modelClient, SWT.PUSH);
		gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		gridData.widthHint = 50;
		modelAddButton.setLayoutData(gridData);
		modelAddButton.setText(Messages.ADD_BUTTON_XBUT + "...");
		controls.add(modelAddButton);

		// Any change of the secured models, including undo and redo, rebuilds the children from
		// the model, refreshes tree, Add button and checkbox state, and for additions reloads the
		// secured models.
		privilege.getSecuredModels().eAdapters().add(new AdapterImpl() {

			public void notifyChanged(Notification notification) {

				// whileUndoing keeps loadAddedResources and removeModels from recording commands
				// while the tree is rebuilt.
				whileUndoing = true;
				input.clear();
				if (usersNode.getChildren() != null)
					usersNode.getChildren().clear();
				for (String modelUri : privilege.getSecuredModels().getModelUri()) {
					try {
						UsersRolesNode childNode = new UsersRolesNode(URIToolKit.getURIfromString(modelUri), usersNode, resourceAgent);

						childNode.setResourceType(URIToolKit.getResourceTypeFromURI(URI.create(modelUri)));
					} catch (InvalidURIException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					}
				}

				for (FQNameWithType modelUri : Util.emptyIfNull(privilege.getSecuredModels().getSqlObjectUri())) {

					UsersRolesNode childNode = new UsersRolesNode(modelUri.getName(), usersNode, resourceAgent);
					childNode.setDataSourceType(modelUri.getType());

				}

				input.add(usersNode);

				treeViewer.expandToLevel(-1);

				refreshTreeViewer();
				refresh();

				if (allInfoCheck != null && privilege.getSecuredModels().isSetAllInformationModels()) {

					allInfoCheck.setSelection(privilege.getSecuredModels().isAllInformationModels());

					if (privilege.getSecuredModels().isAllInformationModels())
						selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_CHECKED_YDES);
					else
						selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_UNCHECKED_YDES);
				}
				// REMOVE and SET notifications skip the reload; other event types such as ADD
				// reload every model URI and SQL object name, the names passed without the .hdbdd
				// suffix setPrivilege adds.
				boolean shouldLoad = true;

				if ((privilege == null) || (privilege != null && privilege.getSecuredModels() == null))
					shouldLoad = false;

				if (Notification.REMOVE == notification.getEventType() || Notification.SET == notification.getEventType())
					shouldLoad = false;

				List<String> fqNameStringList = new ArrayList<String>();
				if (privilege.getSecuredModels() != null && privilege.getSecuredModels().getSqlObjectUri() != null) {
					for (FQNameWithType fqNameWithType : privilege.getSecuredModels().getSqlObjectUri()) {

						fqNameStringList.add(fqNameWithType.getName());
					}
				}
				if (shouldLoad) {
					loadSecuredModels(privilege.getSecuredModels().getModelUri(), true, fqNameStringList, false);
				}

				if (privilege != null && privilege.getRestriction() != null && privilege.getRestriction().isEmpty() && tableViewer != null)
					tableViewer.getTable().notifyListeners(SWT.Selection, new Event());
				whileUndoing = false;
				// validateTabs runs after whileUndoing is reset.
				filtersComposite.validateTabs();

			}
		});

		modelAddButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				TrayDialog dialog = null;

				// Search types are analytic, attribute and calculation views, plus CDS_VIEW for
				// SQL-type privileges; SQL-type searches also get a multi-database connection
				// provider for the editor's system.
				List<String> allObjTypes = new ArrayList<String>();
				allObjTypes.add("analyticview");
				allObjTypes.add("attributeview");
				allObjTypes.add("calculationview");

				if (isSQLTypeAP()) {
					allObjTypes.add("CDS_VIEW");
				}

				// Invoking the search dialog
				FindModelingObjectDialogue dialogue = new FindModelingObjectDialogue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), context
						.getConnection(), context.getWorkspaceName(), null, allObjTypes);
				dialogue.setTitle(Messages.FIND_XTIT);

				if (isSQLTypeAP() && dialogue instanceof FindModelingObjectDialogue)
					dialogue.setMultiDBConnection(new MultiDBConnectionProvider(getSystemURI()));

				dialog = dialogue;
				dialog.create();
				dialog.getShell().setSize(350, 500);

				input.clear();

				if (dialog.open() == Dialog.OK) {
					int count = 0;
					Set<FQNameWithType> cdsEntityViewSet = new HashSet<FQNameWithType>();
					boolean isSearchResultObject = false;
					if (dialog instanceof FindModelingObjectDialogue) {
						Object[] result = ((FindModelingObjectDialogue) dialog).getResult();
						String packageName = null;
						List<URI> modelURIList = new ArrayList<URI>();
						// Each result becomes the relative URI /package/types/name: package a.b,
						// type calculationview and name SALES give /a.b/calculationviews/SALES.
						// CDS_VIEW and CDS_ENTITY results become CDS_ARTIFACT objects and View
						// results DATA_BASE_VIEW objects instead of URIs.
						for (int i = 0; i < result.length; i++) {
							Object object = result[i];
							if (object instanceof SearchResult) {
								isSearchResultObject = true;
								SearchResult rs = (SearchResult) object;
								if (rs.hasAttribute("Package")) {
									packageName = (String) rs.getAttributeValues("Package").get(0);
								}

								String name = rs.getName();
								String objectType = rs.getObjectType();
								String uri = new StringBuilder("/").append(packageName).append("/").append(objectType)
										.append("s/").append(name).toString();

								URI modelUri = URIToolKit.getURIfromString(uri);

								if (objectType != null) {

									String fullQualifiedName = rs.getFullQualifiedName(false);
									String finalFullQualifiedName = null;

									// A quoted name keeps only the part after its first dot
									if (fullQualifiedName.startsWith("\"")) {
										// For example "SCHEMA"."V" has its first dot at index 8
										// and keeps "V".
										finalFullQualifiedName = fullQualifiedName.substring(fullQualifiedName.indexOf(".") + 1,
												fullQualifiedName.length());
									} else {
										finalFullQualifiedName = fullQualifiedName;
									}

									FQNameWithType fQNameWithType = DatafoundationFactoryImpl.eINSTANCE.createFQNameWithType();

									if ("CDS_VIEW".equals(objectType) || "CDS_ENTITY".equals(objectType)) {
										fQNameWithType.setName(finalFullQualifiedName);
										fQNameWithType.setType(DataSourceType.CDS_ARTIFACT);
										modelUri = null;
										cdsEntityViewSet.add(fQNameWithType);
									} else if ("View".equals(objectType)) {
										fQNameWithType.setName(finalFullQualifiedName);
										fQNameWithType.setType(DataSourceType.DATA_BASE_VIEW);
										cdsEntityViewSet.add(fQNameWithType);
										modelUri = null;
									}
								}
								if (modelUri != null)
									modelURIList.add(modelUri);
					
								// objectsURI and fqNameWithTypes point at the lists being built,
								// so after the loop they hold all chosen results.
								objectsURI = modelURIList;
								fqNameWithTypes = cdsEntityViewSet;

								// Counts attribute and analytic views for the hierarchy filter
								// check.
								if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
									if (objectType.equals("analyticview") || objectType.equals("attributeview")) {
										count++;
									}
								}
							}

						}
					}

					if (AnalyticPrivilegePlugin.isDebug())
						AnalyticPrivilegePlugin.getTracer().trace("/debug", "Added Models URI: " + objectsURI);
					if (AnalyticPrivilegePlugin.isDebug())
						AnalyticPrivilegePlugin.getTracer().trace("/debug", "Added CDS Entity-View List : " + cdsEntityViewSet);

					// validates already existing objects in the tree viewer
					List<URI> existingURI = new ArrayList<URI>();
					// Removes chosen models already in the tree, matched by the same
					// name-and-package text used on drop.
					for (URI objectURI : Util.emptyIfNull(objectsURI)) {
						List<UsersRolesNode> existingChildren = usersNode.getChildren();
						if (existingChildren != null)
							for (UsersRolesNode node : existingChildren) {
								if (objectURI != null) {
									String newNodeName = null;
									try {
										newNodeName = new StringBuilder(String.valueOf(URIToolKit.getObjectNameFromURI(objectURI))).append(" ")
												.append(Util.bracketUtil(URIToolKit.getPackageNameFromURI(objectURI), Util.BracketType.PARENTHESES)).toString();
									} catch (InvalidURIException e1) {
										AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
									}
									if (newNodeName != null && newNodeName.equalsIgnoreCase(node.getName())) {
										existingURI.add(objectURI);
									}
								}
							}
					}
					if (objectsURI != null && !existingURI.isEmpty())
						objectsURI.removeAll(existingURI);

					// validates already existing cds objects in the tree viewer
					Set<FQNameWithType> existingCdsEntityView = new HashSet<FQNameWithType>();
					for (FQNameWithType cdsEntity : Util.emptyIfNull(fqNameWithTypes)) {
						List<UsersRolesNode> existingChildren = usersNode.getChildren();
						if (existingChildren != null)
							for (UsersRolesNode node : existingChildren) {
								if (cdsEntity != null) {
									String newNodeName = null;
									// SQL objects are compared by the last part after :: and their
									// package in parentheses; a name without :: gives an empty
									// first part, so it matches no node.
									try {
										String suffix = "";
										String[] name = null;
										FullQualifiedName fqName = FullQualifiedName.create(cdsEntity.getName());
										String entity = cdsEntity.getName();
										if (entity != null && entity.contains("::")) {
											name = entity.split("::");
											for (int i = 0; i < name.length; i++) {
												if (i > 0)
													suffix = name[i];
											}
										}
										newNodeName = new StringBuilder(String.valueOf(suffix)).append(" ")
												.append(Util.bracketUtil(fqName.getNameQualifier(), Util.BracketType.PARENTHESES)).toString();
									} catch (InvalidInputException e1) {
										AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
									}
									if (newNodeName != null && newNodeName.equalsIgnoreCase(node.getName())) {
										existingCdsEntityView.add(cdsEntity);
									}
								}
							}
					}
					if (fqNameWithTypes != null && !existingCdsEntityView.isEmpty())
						fqNameWithTypes.removeAll(existingCdsEntityView);

					// Same hierarchy filter confirmation as on drop; declining returns before any
					// load.
					boolean isLoadingRequired = true;
					if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
						boolean isHierachyFilterExists = true;
						boolean isPopUpRequired = true;
						if (privilege != null) {
							for (Restriction restriction : privilege.getRestriction()) {
								for (Filter filter : restriction.getFilter()) {
									AttributeFilter attrFilter = (AttributeFilter) filter;
									if (attrFilter.getHierarchyFilter().size() > 0) {
										isHierachyFilterExists = false;
										break;
									}
								}
							}
						}
						if (!isHierachyFilterExists && count > 0) {
							isPopUpRequired = false;
						}
						if (!isPopUpRequired)
							isLoadingRequired = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.CONFIRM_DELETE_XTIT,
									Messages.HIERARCHY_FILTER_CFRM_XMSG);
					}

					if (!isLoadingRequired)
						return;

					UIJob job = new UIJob(new StringBuilder(String.valueOf(Messages.LOADING_DEPENDENTS_XSEL)).append("...").toString()) {

						public IStatus runInUIThread(IProgressMonitor monitor) {
							try {
								if (!objectsURI.isEmpty() || !fqNameWithTypes.isEmpty()) {
									loadAddedResources(objectsURI, usersNode, fqNameWithTypes);
								}

								if (AnalyticPrivilegePlugin.isDebug())
									AnalyticPrivilegePlugin.getTracer().trace("/debug", "Loading Added resource is success" + objectsURI);
							} catch (ResourceException e) {
								AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
							}

							return Status.OK_STATUS;
						}

					};

					// The load job is scheduled only when at least one SearchResult came back.
					if (isSearchResultObject)
						job.schedule();

					job.addJobChangeListener(new JobChangeAdapter() {

						public void done(IJobChangeEvent event) {
							super.done(event);
						}
					});

				}
				// Enables the attribute Add button whatever the dialog result.
				attrRestrictionAddButton.setEnabled(true);
				filtersComposite.validateTabs();

			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		modelRemoveButton = new Button(modelClient, SWT.PUSH);
		modelRemoveButton.setText(Messages.REMOVE_BUTTON_XBUT);
		gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		gridData.verticalAlignment = SWT.BEGINNING;
		modelRemoveButton.setLayoutData(gridData);
		// Disabled until a tree selection change finds items in the tree.
		modelRemoveButton.setEnabled(false);
		controls.add(modelRemoveButton);

		modelRemoveButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				removeModels(input, usersNode);
				if (privilege != null && privilege.getRestriction() != null && privilege.getRestriction().isEmpty() && tableViewer != null)
					tableViewer.getTable().notifyListeners(SWT.Selection, new Event());
				if (AnalyticPrivilegePlugin.isDebug())
					AnalyticPrivilegePlugin.getTracer().trace("/debug", "Successfully remove the model.");
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Enables Remove on any selection change while the tree has items; then, for classical
		// privileges and a single selected model, selects in the table the attribute filters whose
		// restriction belongs to that model.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			// Handling the tree and table selection accordingly when tree
			// selection changes
			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				// Enabling/disabling the Remove button of the selected models
				// section
				if (treeViewer.getTree().getItemCount() > 0 && !isReadOnly)
					modelRemoveButton.setEnabled(true);
				else
					modelRemoveButton.setEnabled(false);

				if (isSQLTypeAP())
					return;

				if (tableViewer != null && tableViewer.getTable() != null) {
					tableViewer.getTable().deselectAll();
				}

				if (treeViewer == null || treeViewer.getTree() == null || treeViewer.getTree().getSelection() == null)
					return;
				TreeItem[] selection = treeViewer.getTree().getSelection();

				// Multiple selections only update the Remove button.
				if (selection.length > 1) {
					/*
					 * tree selection and table selection behavior is needed
					 * only for single selection of tree item
					 */
					return;
				}

				List<String> selectedSecureModelsURIs = new ArrayList<String>();

				List<Integer> selectionIndexes = new ArrayList<Integer>();
				for (TreeItem treeItem : selection) {
					Object data = treeItem.getData();
					if (data instanceof UsersRolesNode) {
						UsersRolesNode usersRolesNode = (UsersRolesNode) data;
						if (usersRolesNode.getObjectUri() != null)
							selectedSecureModelsURIs.add(usersRolesNode.getObjectUri().toString());
					}
				}

				// The selected model plus each parent whose cached USED_BY list contains it count
				// as origins; if DIM is used by CV2 the cache holds DIM -> [CV2], so selecting CV2
				// also makes DIM an origin.
				Set<String> dependentOriginModelURIs = new HashSet<String>();
				dependentOriginModelURIs.addAll(selectedSecureModelsURIs);
				if (tableViewer == null || tableViewer.getTable() == null || tableViewer.getTable().getItemCount() <= 0)
					return;

				Set<Element> elementsOfSelectedSecuredModels = new HashSet<Element>();
				for (String uri : selectedSecureModelsURIs) {
					if (securedModelElementsMap != null && securedModelElementsMap.containsKey(uri)) {
						for (Element ele : securedModelElementsMap.get(uri)) {
							elementsOfSelectedSecuredModels.add(ele);
						}
					}
					/**
					 * Special case handling for CV on CV scenario
					 */
					if (parentChildRelationshipMap != null) {

						for (Map.Entry<String, List<String>> entrySet : parentChildRelationshipMap.entrySet()) {
							List<String> allChildrenOfCurrKey = entrySet.getValue();
							/**
							 * A parent whose children contain the selected
							 * model is treated as a dependent origin model
							 */
							if (allChildrenOfCurrKey.contains(uri))
								dependentOriginModelURIs.add(entrySet.getKey());
						}
					}
				}

				// Dimension restrictions match by element name or name in the shared dimension;
				// origin-model restrictions match by element name only and are skipped when their
				// origin is a dimension calculation view.
				for (TableItem tableItem : tableViewer.getTable().getItems()) {
					if (tableItem.getData() instanceof AttributeFilter) {
						AttributeFilter attributeFilter = (AttributeFilter) tableItem.getData();
						Restriction restriction = (Restriction) attributeFilter.eContainer();
						if (restriction == null || attributeFilter.getAttributeName() == null)
							continue;

						if (restriction.getDimensionUri() != null && dependentOriginModelURIs.contains(restriction.getDimensionUri())) {
							for (Element elemnt : elementsOfSelectedSecuredModels) {
								if (attributeFilter.getAttributeName().equals(elemnt.getName())) {
									selectionIndexes.add(tableViewer.getTable().indexOf(tableItem));
									break;
								} else if (attributeFilter.getAttributeName().equals(elemnt.getNameInSharedDimension())) {
									selectionIndexes.add(tableViewer.getTable().indexOf(tableItem));
									break;
								}
							}
						} else if (restriction.getOriginInformationModelUri() != null
								&& dependentOriginModelURIs.contains(restriction.getOriginInformationModelUri())) {
							/**
							 * Filters whose origin model is a dimension
							 * calculation view are skipped here
							 */
							if (securedModelColumnViewMap != null && securedModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())) {
								ColumnView columnView = securedModelColumnViewMap.get(restriction.getOriginInformationModelUri());
								if (Util.isDimensionCalcView(columnView))
									continue;
							}

							for (Element elemnt : elementsOfSelectedSecuredModels) {
								if (attributeFilter.getAttributeName().equals(elemnt.getName())) {
									selectionIndexes.add(tableViewer.getTable().indexOf(tableItem));
									break;
								}
							}
						}
					}
				}

				// The earlier deselectAll makes these indexes the whole table selection.
				tableViewer.getTable().select(Util.toIntArray(selectionIndexes));
			}
		});
		if (isSQLTypeAP()) {
			refresh();
		}
		if (AnalyticPrivilegePlugin.isDebug())
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
	}


  /**
   * Installs a tooltip on the tree that warns when a secured model is
   * deprecated or not secured by the matching analytic privilege type
   */
  private void getTreeTooltip() {
    new TreeTooltip(treeViewer.getTree(), new ITableTooltipProvider() {

      @Override
      public TooltipDescriptor getTooltipDescriptor(Object element,
                                                    int columnIndex) {

        if (AnalyticPrivilegePlugin.isDebug() && element != null) {
          AnalyticPrivilegePlugin.getTracer().traceEntry("/debug",
                                                         element.toString());
        }
        if (element instanceof UsersRolesNode) {
          UsersRolesNode usersRolesNode = (UsersRolesNode) element;
          URI objectURI = usersRolesNode.getObjectUri();

          if (AnalyticPrivilegePlugin.isDebug()) {
            AnalyticPrivilegePlugin.getTracer().trace("/debug",
                                                      "getTreeTooltip-- "
                                                          + objectURI);
          }
          // use the cached column view for the uri, otherwise load it
          ColumnView columnView = null;
          // Uses the cached column view; on a miss the model is loaded synchronously while the
          // tooltip is computed, and a loaded view whose name matches the URI's object name is
          // cached.
          if (objectURI != null
              && securedModelColumnViewMap.containsKey(objectURI.toString()))
            columnView = securedModelColumnViewMap.get(objectURI.toString());

          if (columnView == null) {
            if (resourceAgent != null) {
              List<URI> objectURIsWithSystem = new ArrayList<URI>();

              try {
                // A URI whose text does not contain the cached systemURI is treated as relative
                // and qualified with it; with systemURI null the URI is loaded as it is.
                boolean isRelativeURI = false;
                if (objectURI != null) {
                  if (systemURI != null) {
                    if (!objectURI.toString()
                                  .contains(systemURI.toString())) {
                      isRelativeURI = true;
                    }
                  }

                  if (isRelativeURI) {
                    if (systemURI != null) {
                      objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI,
                                                                       objectURI));
                    }
                  } else
                    objectURIsWithSystem.add(objectURI);
                }
                List<IRepositoryObject> loadedSecuredModels = getNewRequiredObjects(objectURIsWithSystem);

                for (IRepositoryObject iRepositoryObject : Util.emptyIfNull(loadedSecuredModels)) {
                  if (iRepositoryObject instanceof ColumnView) {
                    ColumnView loadedColumnView = (ColumnView) iRepositoryObject;

                    if (URIToolKit.getObjectNameFromURI(objectURI)
                                  .equals(loadedColumnView.getName())) {
                      columnView = loadedColumnView;
                      securedModelColumnViewMap.put(objectURI.toString(),
                                                    columnView);
                    }
                  }
                }
              }
              catch (Exception e) {
                AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
              }
            }
          }
          TooltipDescriptor descriptor = null;
          // A warning header appears when the view, or the base view of a derived view, applies a
          // privilege type other than this editor's: SQL_ANALYTIC_PRIVILEGE for SQL-type
          // privileges, ANALYTIC_PRIVILEGE otherwise. A null apply type gives no warning.
          if (columnView != null) {
            if (isSQLTypeAP()) {
              if (columnView instanceof DerivedColumnView) {
                ColumnView baseView = ((DerivedColumnView) columnView).getBaseView();

                if (baseView != null
                    && baseView.getApplyPrivilegeType() != null
                    && !com.sap.ndb.studio.model.base.PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(baseView.getApplyPrivilegeType())) {
                  descriptor = new TooltipDescriptor();
                  descriptor.setHeaderText(Messages.VIEW_NOT_SECURED_BY_SQL_ANALYTIC_PRIVILEGE_XMSG);
                  descriptor.setHeaderImage(FrameworkIcons.Small.getWarning(true));
                }
              } else {
                if (columnView.getApplyPrivilegeType() != null
                    && !com.sap.ndb.studio.model.base.PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(columnView.getApplyPrivilegeType())) {
                  descriptor = new TooltipDescriptor();
                  descriptor.setHeaderText(Messages.VIEW_NOT_SECURED_BY_SQL_ANALYTIC_PRIVILEGE_XMSG);
                  descriptor.setHeaderImage(FrameworkIcons.Small.getWarning(true));
                }
              }
            } else {
              if (columnView instanceof DerivedColumnView) {
                ColumnView baseView = ((DerivedColumnView) columnView).getBaseView();

                if (baseView != null
                    && baseView.getApplyPrivilegeType() != null
                    && !com.sap.ndb.studio.model.base.PrivilegeType.ANALYTIC_PRIVILEGE.equals(baseView.getApplyPrivilegeType())) {
                  descriptor = new TooltipDescriptor();
                  descriptor.setHeaderText(Messages.VIEW_NOT_SECURED_BY_CLASSICAL_ANALYTIC_PRIVILEGE_XMSG);
                  descriptor.setHeaderImage(FrameworkIcons.Small.getWarning(true));
                }
              } else {
                if (columnView.getApplyPrivilegeType() != null
                    && !com.sap.ndb.studio.model.base.PrivilegeType.ANALYTIC_PRIVILEGE.equals(columnView.getApplyPrivilegeType())) {
                  descriptor = new TooltipDescriptor();
                  descriptor.setHeaderText(Messages.VIEW_NOT_SECURED_BY_CLASSICAL_ANALYTIC_PRIVILEGE_XMSG);
                  descriptor.setHeaderImage(FrameworkIcons.Small.getWarning(true));
                }
              }
            }
            //add the deprecated information
            if (columnView.isDeprecated()) {
              // A deprecated model adds content text with the warning icon, creating the
              // descriptor if no header was set.
              if (descriptor == null)
                descriptor = new TooltipDescriptor();
              Image[] TOOLTIP_IMAGES = new Image[]{FrameworkIcons.Small.getWarning(true)};
              descriptor.setContentImages(TOOLTIP_IMAGES);
              String contentText = "<image=0>" + Messages.DEPRECATED_MODEL_XMSG; //$NON-NLS-1$
              descriptor.setContentText(contentText);
            }
            return descriptor;
          }
        }
        if (AnalyticPrivilegePlugin.isDebug()) {
          AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
        }
        return null;
      }
    });
  }

  /**
   * Get list of restrictions that are corresponding to the secured model
   */
  private List<Restriction> getCorrespondingRestrictions(URI modelURI,
                                                         List<URI> objectURIsWithSystem) {
    // Returns the restrictions that belong to modelURI, a system-qualified URI;
    // objectURIsWithSystem lists all secured models for the USED_BY check.
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", modelURI);
    }

    List<Restriction> restrictionList = new ArrayList<Restriction>();
    URI originModelURI = null;

    try {
      // check for restrictions are belongs to model
      for (Restriction restriction : Util.emptyIfNull(privilege.getRestriction())) {
        // A restriction without dimension belongs to modelURI when its origin URI, qualified with
        // the context's system, equals it; origins that do not parse as URIs are skipped.
        if (restriction.getDimensionUri() == null) {
          if (restriction.getOriginInformationModelUri() != null
              && URIToolKit.getURIfromString(restriction.getOriginInformationModelUri()) != null)
          {
            originModelURI = URIToolKit.getObjectURI(context.getSystemURI(),
                                                     restriction.getOriginInformationModelUri());

            if (originModelURI.equals(modelURI)) {
              restrictionList.add(restriction);
            }
          }
        } else if (restriction.getDimensionUri() != null) {
          // Dimension restrictions are decided by getUsedByReference from the USED_BY links of the
          // dimension.
          URI restrictionObject = URIToolKit.getObjectURI(context.getSystemURI(),
                                                          restriction.getDimensionUri());

          boolean isUsedBy = false;

          isUsedBy = getUsedByReference(modelURI, restrictionObject,
                                        objectURIsWithSystem);

          if (isUsedBy) {
            restrictionList.add(restriction);
          }
        }
      }
    }
    catch (Exception e) {
      // A failure stops the scan; the restrictions found so far are returned.
      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
    }
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug", restrictionList);
    }
    return restrictionList;
  }

  /**
   * Get list of restrictions that are corresponding to the secured models.
   */
  private List<Restriction> getCorrespondingRestrictionsForFQNames(String fullQualifiedName) {
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug",
                                                     fullQualifiedName);
    }

    List<Restriction> restrictionList = new ArrayList<Restriction>();

    try {
      // check for restrictions are belongs to model
      for (Restriction restriction : Util.emptyIfNull(privilege.getRestriction())) {
        // Matches restrictions with no dimension whose origin does not parse as a URI and equals
        // the given name exactly, which is how SQL object restrictions are stored.
        if (restriction.getDimensionUri() == null
            && restriction.getOriginInformationModelUri() != null
            && URIToolKit.getURIfromString(restriction.getOriginInformationModelUri()) == null
            && restriction.getOriginInformationModelUri()
                          .equals(fullQualifiedName))
        {
          restrictionList.add(restriction);
        }
      }
    }
    catch (Exception e) {
      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
    }
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug", restrictionList);
    }
    return restrictionList;
  }

  /**
   * Removes the corresponding restrictions for the corresponding removed
   * secured model from the privilege editor
   */
  private void removeCorrespodingRestrictions(String modelUri) {
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", modelUri);
    }

    // list of restriction to be deleted
    List<Restriction> restrictionsToBeRemoved = new ArrayList<Restriction>();

    // System-qualified URIs of all secured models, the one being removed included, for the USED_BY
    // check.
    List<URI> objectsURI = new ArrayList<URI>();

    for (String securedModel : privilege.getSecuredModels().getModelUri()) {
      URI objectURI;
      try {
        objectURI = URIToolKit.getObjectURI(context.getSystemURI(),
                                            securedModel);
        objectsURI.add(objectURI);
      }
      catch (InvalidInputException e) {
        AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
      }
      catch (Exception e) {
        AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
      }
    }

    URI selectedObjectURI = null;
    try {
      // Quoted names are SQL objects and get no URI, leaving selectedObjectURI null; parse
      // failures are ignored the same way.
      if (!modelUri.startsWith("\"")) {
        selectedObjectURI = URIToolKit.getObjectURI(context.getSystemURI(),
                                                    modelUri);
      }
    }
    catch (InvalidInputException e) {}
    catch (InvalidURIException e) {}
    catch (HANANatureException e) {}

    // Restrictions to delete are collected and their filters cleared during the loop, and removed
    // from the privilege in one call after it.
    for (Restriction restriction : privilege.getRestriction()) {
      if (isSQLTypeAP()) {

        // SQL-type rule: a restriction on another origin is removed when parentModelColumnViewMap
        // maps that origin to the removed model and the origin is not itself a secured model; a
        // restriction on the removed model is kept when its origin's parent is still a secured
        // model.
        boolean isStarJoinView = false, isParentExists = true;

        if (!restriction.getOriginInformationModelUri().equals(modelUri)) {
          if (parentModelColumnViewMap != null) {
            if (parentModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())) {
              String parent = parentModelColumnViewMap.get(restriction.getOriginInformationModelUri());
              if (parent != null && modelUri.equals(parent)) {
                for (String securedModel : privilege.getSecuredModels()
                                                    .getModelUri()) {
                  if (restriction.getOriginInformationModelUri()
                                 .equals(securedModel)) {
                    isStarJoinView = false;
                    break;
                  } else
                    isStarJoinView = true;
                }
              }
            }
          }
        } else {
          if (parentModelColumnViewMap != null) {
            if (parentModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())) {
              String parent = parentModelColumnViewMap.get(restriction.getOriginInformationModelUri());
              if (parent != null) {
                for (String securedModel : privilege.getSecuredModels()
                                                    .getModelUri()) {
                  if (parent.equals(securedModel)) {
                    isParentExists = false;
                  }
                }
              }
            }
          }
        }

        // Removed restrictions also leave attrsFilterList, so the table no longer lists their
        // filters.
        if ((restriction.getDimensionUri() == null
            && restriction.getOriginInformationModelUri().equals(modelUri) && isParentExists)
            || isStarJoinView)
        {
          // drop the restriction's filters from the attribute filter list
          // and clear them on the restriction
          attrsFilterList.removeAll(restriction.getFilter());

          restriction.getFilter().clear();
          restrictionsToBeRemoved.add(restriction);
        }
      } else if (restriction.getDimensionUri() == null
          && restriction.getOriginInformationModelUri().equals(modelUri)) {
        // drop the restriction's filters from the attribute filter list
        // and clear them on the restriction
        attrsFilterList.removeAll(restriction.getFilter());

        restriction.getFilter().clear();
        restrictionsToBeRemoved.add(restriction);
      }

      // Dimension restrictions are also removed when getUsedByReference ties them to the removed
      // model.
      if (restriction.getDimensionUri() != null) {
        try {
          URI restrictionObject = URIToolKit.getObjectURI(context.getSystemURI(),
                                                          restriction.getDimensionUri());

          boolean isUsedBy = false;

          isUsedBy = getUsedByReference(selectedObjectURI, restrictionObject,
                                        objectsURI);

          if (isUsedBy) {
            // drop the restriction's filters from the attribute filter list
            // and clear them on the restriction
            attrsFilterList.removeAll(restriction.getFilter());

            restriction.getFilter().clear();
            restrictionsToBeRemoved.add(restriction);
          }
        }
        catch (InvalidInputException e) {
          AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
        }
        catch (Exception e) {
          AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }

    // Removing from the privilege fires the privilege and restriction adapters, which rebuild the
    // table list.
    privilege.getRestriction().removeAll(restrictionsToBeRemoved);

    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer()
                             .traceExit("/debug",
                                        "Successfully remove the restrictions: "
                                            + restrictionsToBeRemoved);
    }
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
    }
  }

  /**
   * Check for corresponding restrictions are associated with the selected
   * secured model
   */
  private boolean getUsedByReference(URI selectedObjectURI,
                                     URI restrictionObject, List<URI> objectsURI)
  {
    // Decides whether a dimension restriction goes with the removed model, using the models that
    // use the dimension.
    boolean isDelete = false;
    boolean flag = false;
    int count = 0;

    List<URI> usedByURIsWithSystem = null;
    URI tempURI = null;

    try {
      // Authorization failures are logged and handled as if the dimension had no users.
      usedByURIsWithSystem = getRepository().getRelatedFiles(restrictionObject,
                                                             RelationType.USED_BY);
    }
    catch (AuthorizationException e) {
      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
    }

    // With more than one user: two or more secured users keep the restriction; one secured user
    // keeps it if the dimension is also secured, removes it if that user is the removed model; no
    // secured user removes it only when the dimension itself is the removed model.
    if (usedByURIsWithSystem != null && usedByURIsWithSystem.size() > 1) {

      for (URI usedByURI : usedByURIsWithSystem) {
        for (URI refObjURI : objectsURI) {
          if (refObjURI.equals(usedByURI)) {
            count++;
            tempURI = refObjURI;
          }
        }
      }

      // Example: dimension D used by C1 and C2, both secured, gives a count of two, so removing C1
      // keeps D's restriction.
      if (count > 1) {
        return false;
      }

      for (URI refObjURI : objectsURI) {
        if (refObjURI.equals(restrictionObject)) {
          flag = true;
          break;
        }
      }

      if (count == 1 && flag) {
        return false;
      }

      if (count == 1 && tempURI.equals(selectedObjectURI)) {
        return true;
      }

      if (count == 0 && selectedObjectURI.equals(restrictionObject)) {
        return true;
      }

      return isDelete;
    } else {
      // With at most one user, the restriction is removed only when its dimension is the removed
      // model itself.
      if (selectedObjectURI.equals(restrictionObject)) {
        return true;
      }

      return isDelete;
    }
  }

	/**
	 * This method loads a list of object URIs into the secured model uris of the privilege model object
	 * 
	 * @param objectsURIs : List of object URIs
	 * @param usersNode : Parent node of the added nodes
	 * @param fqNameWithTypes : CDS objects with their full qualified names and types
	 * @throws ResourceException
	 */
	@SuppressWarnings("unchecked")
	protected void loadAddedResources(final List<URI> objectsURIs,
			final UsersRolesNode usersNode, final Set<FQNameWithType> fqNameWithTypes) throws ResourceException {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug"); 
		}
		// Skipped while undo or redo rebuilds the tree, so an adapter never adds models again.
		if (!whileUndoing) {
			
			// One undoable command adds the model URIs and SQL objects to the privilege and starts
			// the background load; undo reverts the model additions.
			final RecordingCommand command = new RecordingCommand(editingDomain, Messages.ADD_MODELS_XTXT) {
				@Override
				protected void doExecute() {
					try {
						for (URI objectURI : Util.emptyIfNull(objectsURIs)) {
							if (objectURI != null) {
								// The node joins the tree and the URI string is stored as given in
								// the privilege's model URIs.
								final UsersRolesNode childNode = new UsersRolesNode(
										objectURI, usersNode, resourceAgent);
								
								try {
									childNode.setResourceType(URIToolKit
											.getResourceTypeFromURI(objectURI));
								} catch (InvalidURIException e) {
									AnalyticPrivilegePlugin.getLogger().log(
											e.getMessage(), e);
								}
								
								privilege.getSecuredModels().getModelUri()
								.add(objectURI.toString());
							}
						}
						
						final List<URI> objectURIsWithSystem = new ArrayList<URI>();
						// Each URI is qualified with the system of the editor input
						// (navigator-based) or the context, because loadSecuredModelsURI expects
						// system-qualified URIs.
						for(URI uri : Util.emptyIfNull(objectsURIs)) {
							if(uri != null) {
								if(context.isNavigatorBased()) {
									try {
										URI systemURI = URIToolKit.getSystemURI(getEditorInput().getURI());
										objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI, uri));
									} catch (InvalidURIException e2) {
										AnalyticPrivilegePlugin.getLogger().log(
												e2.getMessage(), e2);
									} catch (InvalidInputException e) {
										AnalyticPrivilegePlugin.getLogger().log(
												e.getMessage(), e);
									}
								} else {
									try {
										URI systemURI = context.getSystemURI();
										objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI, uri));
									} catch (Exception e1) {
										AnalyticPrivilegePlugin.getLogger().log(
												e1.getMessage(), e1);
									}
								}
							}
						}
						
						// SQL objects: CDS_ARTIFACT names get the .hdbdd suffix for loading,
						// DATA_BASE_VIEW and other types do not; the stored FQNameWithType keeps
						// the plain name.
						final List<String> fullQualifiedNames = new ArrayList<String>();
						for(FQNameWithType cdsEntity : Util.emptyIfNull(fqNameWithTypes)) {
							if(cdsEntity != null && cdsEntity.getName() != null) {
								String nameWithSuffix = cdsEntity.getName();								
								switch (cdsEntity.getType()) {
								case CDS_ARTIFACT:
									nameWithSuffix += ".hdbdd";
									break;
									
								case DATA_BASE_VIEW:
									break;

								default:
									break;
								}
								
								fullQualifiedNames.add(nameWithSuffix );
								
								UsersRolesNode childNode = new UsersRolesNode(
										cdsEntity.getName(), usersNode, resourceAgent);
								childNode.setDataSourceType(cdsEntity.getType());
								privilege.getSecuredModels().getSqlObjectUri().add(cdsEntity);
							}
						}
						
						loadSecuredModelsURI(objectURIsWithSystem, fullQualifiedNames);
												
					} catch (Exception e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),
								e);
					}
				}
			};			
			editingDomain.getCommandStack().execute(command);
		}
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit(
					"/debug"); 
		}
	}
	
	/**
	 * Adds the controls to the second image on "Restrictions" Tab of editor.
	 * 
	 * @param restrictionsClient
	 *            <code>Composite</code> area on which second image will be added
	 */
	private void createRestrictionsContents(Composite restrictionsClient) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug"); 
		}
	
		// Two-column client: the restrictions group on the left, the Add and Remove buttons on the
		// right.
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		restrictionsClient.setLayout(layout);
		restrictionsClient.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		createClassicalAPContents(restrictionsClient);		

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit(
					"/debug"); 
		}
	}
	
	/**
	 * SelectionAdapter for conditional procedure table viewer combo ex drop down
	 * @param tableViewerComboEx
	 * @param conditionalProcedureButtontext
	 * @return the selection adapter that opens the search dialogue for the selected procedure type
	 */
	private SelectionAdapter getConditionalProcedureSelectionAdapter(final TableViewerComboEx tableViewerComboEx, final ButtonText conditionalProcedureButtontext) {

		// Search types follow the combo: CatalogProcedure for catalog, procedure and hdbprocedure
		// for repository. Navigator-based editors search within the context's system URI, others
		// through the context connection; the first result's full name goes into the text.
		SelectionAdapter filterButtonSelectionAdapter = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (tableViewerComboEx.getSelectedElement()!= null) {
					if (PrivilegeFilterInputType.CATALOG_PROCEDURE.getName().equals(tableViewerComboEx.getSelectedElement())) {
						if (context.isNavigatorBased()) {
							URI objectURI = null;
							try {
							objectURI = context.getSystemURI();
							} catch (Exception e1) {
								AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
							}
							List<String> allObjTypes = new ArrayList<String>();
							allObjTypes.add("CatalogProcedure");
							FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), allObjTypes, objectURI);
							dialog.setTitle(Messages.FIND_XTXT);
							dialog.setFilterOutRowTables(true);
							if (dialog.open() == Window.OK) {
								SearchResult rs = (SearchResult) dialog
										.getFirstResult();
								if (rs != null) {
									conditionalProcedureButtontext.setText(
											rs.getFullQualifiedName(false));
									conditionalProcedureButtontext.setFocus();
								}
							}
						} else {
							List<String> allObjTypes = new ArrayList<String>();
							allObjTypes.add("CatalogProcedure");
							FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), context.getConnection(), null, null, allObjTypes);
							dialog.setTitle(Messages.FIND_XTXT);
							dialog.setFilterOutRowTables(true);
							if (dialog.open() == Window.OK) {
								SearchResult rs = (SearchResult) dialog
										.getFirstResult();
								if (rs != null) {
										conditionalProcedureButtontext.setText(
												rs.getFullQualifiedName(false));
										conditionalProcedureButtontext.setFocus();
								}
							}
						}
						
					} else if (PrivilegeFilterInputType.REPOSITORY_PROCEDURE.getName().equals(tableViewerComboEx.getSelectedElement())) {
						if (context.isNavigatorBased()) {
							URI objectURI = null;
							try {
							objectURI = context.getSystemURI();
							} catch (Exception e1) {
								AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
							}
							List<String> allObjTypes = new ArrayList<String>();
							allObjTypes.add("procedure");
							allObjTypes.add("hdbprocedure");
							FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), allObjTypes, objectURI);
							dialog.setTitle(Messages.FIND_XTXT);
							dialog.setFilterOutRowTables(true);
							if (dialog.open() == Window.OK) {
								SearchResult rs = (SearchResult) dialog
										.getFirstResult();
								if (rs != null) {
									conditionalProcedureButtontext.setText(
											rs.getFullQualifiedName(false));
									conditionalProcedureButtontext.setFocus();
								}
							}
						} else {
							List<String> allObjTypes = new ArrayList<String>();
							allObjTypes.add("procedure");
							allObjTypes.add("hdbprocedure");
							FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), context.getConnection(), null, null, allObjTypes);
							dialog.setTitle(Messages.FIND_XTIT);
							dialog.setFilterOutRowTables(true);
							if (dialog.open() == Window.OK) {
								SearchResult rs = (SearchResult) dialog
										.getFirstResult();
								if (rs != null) {
										conditionalProcedureButtontext.setText(
												rs.getFullQualifiedName(false));
										conditionalProcedureButtontext.setFocus();
								}
							}
						}		
					}
				}
			}
		};
		return filterButtonSelectionAdapter;
	}

	/**
	 * @return true if the privilege is SQL based and the server supports SQL analytic privileges, otherwise false
	 * 
	 */
	public boolean isSQLTypeAP(){
		
		// Servers below SP10 never report SQL type, whatever privilege type is stored.
		boolean isSQLbased = false;
		/*If SP version of server is less then SP10 then SQL based privilege type is not supported*/
		if(!Util.isSP10ServerFeatureSupported(context)){
			return false;
		}
		
		if (PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(privilege.getPrivilegeType())) {
			isSQLbased = true;
		}
		return isSQLbased;
	}
	/*******************************************************/
	private Composite createClassicalAPContents(final Composite restrictionsClient) {
		
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		// Columns are attribute, origin, Shared (classical only), description and count; the table
		// lists attrsFilterList.
		Group restrictionsGroup = new Group(restrictionsClient, SWT.NULL);
		GridLayout restrictionsClientLayout = new GridLayout();
		restrictionsGroup.setLayout(restrictionsClientLayout);
		restrictionsGroup.setBackground(COLOR_WHITE);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
		gridData.verticalSpan = 2;
		restrictionsGroup.setLayoutData(gridData);

		/**************************************************************************************************************************************************/
		tableViewer = new TableViewer(restrictionsGroup,SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

		Table table=tableViewer.getTable();
		table.setVisible(true);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		gridData=new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL | GridData.GRAB_HORIZONTAL 
				|GridData.GRAB_VERTICAL);
		table.setLayoutData(gridData);

		TableViewerColumn tv1 = new TableViewerColumn(tableViewer, SWT.NONE);
		tv1.setLabelProvider(new ColumnLabelProvider());
		tv1.getColumn().setText(ATTRIBUTES);
		tv1.getColumn().setWidth(120);

		TableViewerColumn modelName = new TableViewerColumn(tableViewer, SWT.NONE);
		modelName.getColumn().setText(Messages.ORIGIN_XMSG);
		modelName.getColumn().setWidth(200);

		if(!isSQLTypeAP()){
			shared = new TableViewerColumn(tableViewer, SWT.NONE);
			shared.getColumn().setText(Messages.SHARED_XMSG);
			shared.getColumn().setWidth(50);
			try {
				shared.setLabelProvider(new CheckButtonLabelProvider(!this.context.isEditable()));
			} catch (UnsupportedOperationException e1) {
				AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
			} catch (ResourceException e1) {
				AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
			}
		}

		TableViewerColumn tv2 = new TableViewerColumn(tableViewer, SWT.NONE);

		tv2.getColumn().setText(DESCRIPTION);
		tv2.getColumn().setWidth(120);

		TableViewerColumn tv3 = new TableViewerColumn(tableViewer, SWT.NONE);
		tv3.getColumn().setText(COUNT);
		tv3.getColumn().setWidth(50);

		tableViewer.setContentProvider(new AttributesTableContentProvider());
		AttributesTableLabelProvider attributesTableLabelProvider = new AttributesTableLabelProvider(); 
		attributesTableLabelProvider.setSQLTypeAP(isSQLTypeAP());
		tableViewer.setLabelProvider(attributesTableLabelProvider);
		// Collects every filter of every restriction into attrsFilterList; a restriction with
		// neither dimension nor origin gets the first secured model as origin in a command that
		// cannot be undone.
		for (final Restriction r : privilege.getRestriction()) {
		for (Filter aFilter : r.getFilter()) {
				
				AttributeFilter attrFilter = (AttributeFilter) aFilter;
				attrsFilterList.add(attrFilter);
				if(r.getDimensionUri() == null && r.getOriginInformationModelUri() == null ){
					// restriction without origin: default to the first secured model, not undoable
					RecordingCommand c = new RecordingCommand(editingDomain,Messages.ORIGIN_URI_XTXT) {
						protected void doExecute() {
							r.setOriginInformationModelUri(privilege.getSecuredModels().getModelUri().get(0));
						}
						public boolean canUndo() {
							return false;
						}
						public boolean canRedo() {
							return false;
						}
					};
					editingDomain.getCommandStack().execute(c);
				}
			}
			
		}
		
		tableViewer.setInput(attrsFilterList);
		
		if ( tableViewer.getTable().getItems().length>0) {
			TableItem item = tableViewer.getTable().getItem(0);
			tableViewer.setSelection(new StructuredSelection(item.getData()));
		}


		// The table and Add button join controls, which read-only mode disables, and
		// restrictionControls.
		controls.add(tableViewer.getTable()); // restrictions table enabled/disabled based on edit mode
		restrictionControls.add(tableViewer.getTable());
		attrRestrictionAddButton  = new Button(restrictionsClient, SWT.PUSH);
		gridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		gridData.widthHint = 50;
		attrRestrictionAddButton.setLayoutData(gridData);
		// Starts disabled; refresh enables it once secured models exist.
		attrRestrictionAddButton.setEnabled(false);

		attrRestrictionAddButton.setText(Messages.ADD_BUTTON_XBUT+"...");
		controls.add(attrRestrictionAddButton);
		restrictionControls.add(attrRestrictionAddButton);
		// The attribute tooltip listing secured models is for classical privileges only.
		if(!isSQLTypeAP()){
			ColumnViewerToolTipSupport.enableFor(tableViewer,ToolTip.RECREATE);
			getTableToolTip();	
		}
		
		tableViewer.setInput(attrsFilterList);
		
		if ( tableViewer.getTable().getItems().length>0) {
			TableItem item = tableViewer.getTable().getItem(0);
			tableViewer.setSelection(new StructuredSelection(item.getData()));
		}
		
		// On any privilege change the table list is rebuilt from the model and the USED_BY cache
		// warmed asynchronously, the SQL mode UI is synced synchronously, and resetWhereSQL clears
		// the where SQL unless SQL editor mode is active.
		privilege.eAdapters().add(new AdapterImpl() {
			public void notifyChanged(Notification notification) {
					// whileUndoing covers only the synchronous part; the rebuild posted through
					// asyncExec runs after the flag is false again.
					whileUndoing = true;
				Display d=null;
				if(Display.getDefault() != null)
					d = Display.getDefault();
				else if (PlatformUI.getWorkbench().getDisplay() != null)
					d =  PlatformUI.getWorkbench().getDisplay();
				if(d != null) 
					d.asyncExec(new  Runnable() {
						public void run() {
							
								attrsFilterList.clear();
								for (final Restriction r : privilege.getRestriction()) {
									for (Filter aFilter : r.getFilter()) {
										
										AttributeFilter attrFilter = (AttributeFilter) aFilter;
										attrsFilterList.add(attrFilter);
									}
									if(r.getDimensionUri()!= null)
										getCachedRelatedFiles(r.getDimensionUri());
									else if(r.getOriginInformationModelUri() != null)
										getCachedRelatedFiles(r.getOriginInformationModelUri());
								}
							
							if(tableViewer != null && tableViewer.getControl() != null && !tableViewer.getControl().isDisposed()) {
									tableViewer.refresh();
								
								if ( tableViewer.getTable().getItems().length>0) {
									TableItem item = tableViewer.getTable().getItem(tableViewer.getTable().getItemCount()-1);
									tableViewer.setSelection(new StructuredSelection(item.getData()));
								}
							}

						}
					});
				
				sqlAPUIRefresh(true);
				PrivilegeEditor.this.resetWhereSQL();
				whileUndoing = false;
			}

		});
		
	// Each existing restriction gets an adapter that rebuilds the table list when the restriction
	// changes.
	EList<Restriction> listOfRestrictions = privilege.getRestriction();
for (Restriction restriction : listOfRestrictions) {
		setUndoRedoRestrictionListner(restriction);
	
	}	
		attrRestrictionAddButton.addSelectionListener(new SelectionListener() {

			// After the dialog one command merges the chosen attributes into restrictions;
			// restriction and filter adapters are attached before the model changes, so undo
			// refreshes the table.
			public void widgetSelected(SelectionEvent e) {
				{	
					AddAttributeDialog dialog = new AddAttributeDialog(
							restrictionsClient.getShell(), context,resourceAgent,editingDomain,PrivilegeEditor.this);

					dialog.create();
					dialog.getShell().setSize(400, 500);
					// Skipped while whileUndoing is set, so no command is recorded during an
					// adapter rebuild.
					if (dialog.open() == Dialog.OK && !whileUndoing) {
						RecordingCommand c = new RecordingCommand(editingDomain,"Add Attribute") {
							protected void doExecute() {
								boolean dimURIExists = false;
								boolean attrExists = false;
							// With existing restrictions entries are merged into them; with none,
							// each entry creates a new restriction.
							if(privilege.getRestriction() != null && privilege.getRestriction().size() > 0){
								for (Restriction restriction : privilege.getRestriction()) {
									setUndoRedoRestrictionListner(restriction);
								}
								
							// getDimAttrsList maps a dimension URI to attribute names: D -> [A, B]
							// with an existing D restriction holding a adds only B, since names
							// compare ignoring case.
							if(dialog.getDimAttrsList().size() > 0 ){
										for (Iterator<Map.Entry<String, List<String>>> i = (dialog.getDimAttrsList().entrySet().iterator());i.hasNext();) {
												Map.Entry<String, List<String>> entry = i.next();
												dimURIExists = false;						
												for (final Restriction restriction : privilege.getRestriction()) {

													if(restriction.getDimensionUri() != null && restriction.getDimensionUri().equals(entry.getKey())){
				
														for (String attrName : entry.getValue()) {
															attrExists = false;
															for (Filter f : restriction.getFilter()) {
																AttributeFilter attrFilterTmp = (AttributeFilter) f;
																if (attrFilterTmp.getAttributeName().equalsIgnoreCase(attrName)) {
																	attrExists = true;
																	break;
																}
															}
															if(!attrExists ){
																AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
																
																attrFilter.setAttributeName(attrName);
																attrsFilterList.add(attrFilter);
																restriction.getFilter().add(attrFilter);
															}
														}
														
														dimURIExists = true;
														break;
													}
												}
												if(!dimURIExists ){
													Restriction newR = PrivilegeFactory.eINSTANCE.createRestriction();
													setUndoRedoRestrictionListner(newR);

													newR.setLogicalOperator(LogicalOperator.AND);
													// Classical privileges store the key as dimension
													// URI; SQL-type privileges store it as origin model
													// URI.
													if(!isSQLTypeAP()){
													newR.setDimensionUri(entry.getKey());
													newR.setOriginInformationModelUri(null);
													newR.setAttributeName(null);
													}else{
													newR.setOriginInformationModelUri(entry.getKey());
													}
													for (String attrName : entry.getValue()) {
														AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
														
														attrFilter.setAttributeName(attrName);
														attrsFilterList.add(attrFilter);
														newR.getFilter().add(attrFilter);
													}
	
													privilege.getRestriction().add(newR);
													}
												
											} 
									}
						
								// getOriginIMAttrsList maps an attribute name to its origin model
								// URI; a restriction with that attribute and origin counts as
								// existing, and for SQL-type privileges so does one with that
								// origin holding a filter of that attribute.
								if(dialog.getOriginIMAttrsList().size() > 0 ){
									for (Iterator<Map.Entry<String, String>> i = (dialog.getOriginIMAttrsList().entrySet().iterator());i.hasNext();) {
										
											Map.Entry<String, String> entry = i.next();
											attrExists = false;						
											for (final Restriction restriction : privilege.getRestriction()) {
												if(restriction.getDimensionUri() == null && restriction.getAttributeName() != null && restriction.getAttributeName().equals(entry.getKey())
												&& restriction.getDimensionUri() == null && restriction.getOriginInformationModelUri().equals(entry.getValue())){
													restriction.setOriginInformationModelUri(entry.getValue());
													
													attrExists = true;
													break;
												} else if(isSQLTypeAP() && restriction.getDimensionUri() == null && restriction.getFilter() != null && !restriction.getFilter().isEmpty()){
													for(Filter f :restriction.getFilter()){
														if(f instanceof AttributeFilter){
														String attributeName = ((AttributeFilter) f).getAttributeName();
															if(attributeName != null && attributeName.equals(entry.getKey())
																&& restriction.getOriginInformationModelUri().equals(entry.getValue())){
																attrExists = true;
															}
														}
													}
												}
												}
												// Otherwise one new AND restriction with a single
												// filter for the attribute is added.
												if(!attrExists ){
													Restriction newR = PrivilegeFactory.eINSTANCE.createRestriction();
													setUndoRedoRestrictionListner(newR);

													newR.setLogicalOperator(LogicalOperator.AND);
													if(!isSQLTypeAP()){
														newR.setDimensionUri(null);
														newR.setAttributeName(entry.getKey());
														}
													
													newR.setOriginInformationModelUri(entry.getValue());
														AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
														
														attrFilter.setAttributeName(entry.getKey());
														attrsFilterList.add(attrFilter);
														newR.getFilter().add(attrFilter);
	
													privilege.getRestriction().add(newR);
												
											} 
										}
									}
							
						}else{
								// Without existing restrictions every dimension entry becomes a
								// new restriction with one filter per attribute.
								if(dialog.getDimAttrsList().size() > 0 ){
									for (Iterator<Map.Entry<String, List<String>>> i = (dialog.getDimAttrsList().entrySet().iterator());i.hasNext();) {
										Map.Entry<String, List<String>> entry = i.next();
										Restriction newR = PrivilegeFactory.eINSTANCE.createRestriction();
										setUndoRedoRestrictionListner(newR);

										newR.setLogicalOperator(LogicalOperator.AND);
										if(!isSQLTypeAP()){
										newR.setDimensionUri(entry.getKey());
										newR.setOriginInformationModelUri(null);
										newR.setAttributeName(null);
										}else{
											newR.setOriginInformationModelUri(entry.getKey());
										}
										for (String attrName : entry.getValue()) {
											AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
											
											attrFilter.setAttributeName(attrName);
											attrsFilterList.add(attrFilter);
											newR.getFilter().add(attrFilter);
										}

										privilege.getRestriction().add(newR);
										
									}
							}
						
						// Without existing restrictions every origin entry becomes a new
						// restriction with one filter.
						if(dialog.getOriginIMAttrsList().size() > 0 ){
							for (Iterator<Map.Entry<String, String>> i = (dialog.getOriginIMAttrsList().entrySet().iterator());i.hasNext();) {
								
									Map.Entry<String, String> entry = i.next();
							
										Restriction newR = PrivilegeFactory.eINSTANCE.createRestriction();
										setUndoRedoRestrictionListner(newR);

										newR.setLogicalOperator(LogicalOperator.AND);
										if(!isSQLTypeAP()){
											newR.setDimensionUri(null);
											newR.setAttributeName(entry.getKey());
											}
										newR.setOriginInformationModelUri(entry.getValue());
											AttributeFilter attrFilter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
											
											attrFilter.setAttributeName(entry.getKey());
											attrsFilterList.add(attrFilter);
											newR.getFilter().add(attrFilter);
											
		
										privilege.getRestriction().add(newR);
									}
									
								}
								
								}
								// Refreshes the table and selects the last row, where new filters
								// appear.
								tableViewer.refresh();
								if ( tableViewer.getTable().getItems().length>0) {
									TableItem item = tableViewer.getTable().getItem(tableViewer.getTable().getItemCount()-1);
									tableViewer.setSelection(new StructuredSelection(item.getData()));
								}
								// Every filter gets an undo/redo adapter after the add.
								EList<Restriction> listOfRestrictions = privilege.getRestriction();
								for (Restriction restriction : listOfRestrictions) {
										for (Filter f : restriction.getFilter()){
											AttributeFilter attrFilter= (AttributeFilter) f;
											setUndoRedoFilterListner(attrFilter);
										}
								}
								
								if(PrivilegeEditor.this.sqlEditToolItem != null && !PrivilegeEditor.this.sqlEditToolItem.isEnabled()){
									PrivilegeEditor.this.sqlEditToolItem.setEnabled(true);
									if(sqlEditor !=null)
									sqlEditor.setEditable(false);
								}
							}

						};
						editingDomain.getCommandStack().execute(c);
					}
					
					
					if (AnalyticPrivilegePlugin.isDebug()) {
						AnalyticPrivilegePlugin.getTracer().traceExit("/debug", "List of restriction after added: " + privilege.getRestriction());
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		attrRestrictionRemoveButton  = new Button(restrictionsClient, SWT.PUSH);
		attrRestrictionRemoveButton.setText(Messages.REMOVE_BUTTON_XBUT);
		gridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		gridData.verticalAlignment = GridData.BEGINNING;
		attrRestrictionRemoveButton.setLayoutData(gridData);
		attrRestrictionRemoveButton.setEnabled(false);
		controls.add(attrRestrictionRemoveButton);
		restrictionControls.add(attrRestrictionRemoveButton);
		
		attrRestrictionRemoveButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Removes the selected attribute filters through removeRestriction.
				removeRestriction();
				if(PrivilegeEditor.this.sqlEditToolItem != null){
					if(!PrivilegeEditor.this.sqlEditToolItem.isEnabled()){
						if(!privilege.getRestriction().isEmpty()){
							PrivilegeEditor.this.sqlEditToolItem.setEnabled(true);
							if(sqlEditor !=null)
								sqlEditor.setEditable(false);
						}
					}
				}
				
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		tableViewer.getControl().addKeyListener(new KeyListener(){
			public void keyReleased(KeyEvent e) {
				// Delete in the table removes the selected attribute filters as well.
				if (e.keyCode == SWT.DEL) {
					removeRestriction();
				}
			}
			public void keyPressed(KeyEvent e) {}
		});

		// Remove is enabled while rows are selected; for classical privileges, unless all
		// information models is checked, a single selected attribute selects the secured models it
		// applies to in the tree.
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			public void selectionChanged(SelectionChangedEvent event) {
				if (tableViewer.getTable().getSelectionCount() > 0) {
					attrRestrictionRemoveButton.setEnabled(true);
				} else {
					attrRestrictionRemoveButton.setEnabled(false);
				}
				if(isSQLTypeAP()) return;
				if(treeViewer != null && treeViewer.getTree() != null)
					treeViewer.getTree().deselectAll();
				if(allInfoCheck!=null && allInfoCheck.getSelection())
					return;
				/* select the secured models related to the selected attribute */
				if(tableViewer != null && tableViewer.getTable()!= null)
					if(tableViewer.getSelection() != null){
						TableItem[] selectedAttributes = tableViewer.getTable().getSelection();
						if(selectedAttributes.length > 1) return;
						List<Restriction> allSelectedRestrictions = new ArrayList<Restriction>();
						List<String> securedModelsToSelectURIString = new ArrayList<String>();
						List<TreeItem> selectedTreeNodes = new ArrayList<TreeItem>();
						for (TableItem tableItem : selectedAttributes) {
							if(tableItem.getData() instanceof AttributeFilter){ 
								AttributeFilter atrrFilter = (AttributeFilter) tableItem.getData();
								allSelectedRestrictions.add((Restriction) atrrFilter.eContainer());
							}	
						}
						for( Restriction restriction : allSelectedRestrictions) {
							if(restriction != null){
									// Dimension restrictions select the models that use the
									// dimension, from the USED_BY cache, plus the dimension itself
									// if it is secured; derived column views other than the
									// dimension are left out.
									if(restriction.getDimensionUri() != null ){
										Set<String> allURIStrSet = new HashSet<String>();
										List<String> allSecuredModelRelURIs = privilege.getSecuredModels().getModelUri();
										List<String> relativeURIStrList = getCachedRelatedFiles(restriction.getDimensionUri());
										if(allSecuredModelRelURIs.contains(restriction.getDimensionUri()) && !relativeURIStrList.contains(restriction.getDimensionUri()))
											relativeURIStrList.add(restriction.getDimensionUri());	
												for(String s : relativeURIStrList) {
													// URIs not yet loaded into securedModelColumnViewMap
													// are selected too.
													if(securedModelColumnViewMap != null){
														if(securedModelColumnViewMap.containsKey(s)) {
															ColumnView columnView = securedModelColumnViewMap.get(s);
															if(s.equals(restriction.getDimensionUri()) || !(columnView instanceof DerivedColumnView)) 
																allURIStrSet.add(s);
														} else allURIStrSet.add(s);
													}
												}
										securedModelsToSelectURIString.addAll(allURIStrSet);
									} else if(restriction.getOriginInformationModelUri() != null){
										if(securedModelColumnViewMap != null){
											if(securedModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())){
												ColumnView modelColumnView = securedModelColumnViewMap.get(restriction.getOriginInformationModelUri());
												if(Util.isDimensionCalcView(modelColumnView))
													securedModelsToSelectURIString.add(restriction.getOriginInformationModelUri());
												else {
													List<String> allSecuredModelRelURIs = privilege.getSecuredModels().getModelUri();
													List<String> relativeURIStrList = getCachedRelatedFiles(restriction.getOriginInformationModelUri());
													if(allSecuredModelRelURIs.contains(restriction.getOriginInformationModelUri()) && !relativeURIStrList.contains(restriction.getOriginInformationModelUri()))
														relativeURIStrList.add(restriction.getOriginInformationModelUri());
													securedModelsToSelectURIString.addAll(relativeURIStrList);
												}
											}
										}
									}

							}

						}
						// Tree items among the root's expanded descendants whose object URI string
						// matches become the new tree selection.
						if (treeViewer.getTree().getItemCount() > 0) {
							for (TreeItem next : treeViewer.getTree().getItems()) {
								if (!(next.getData() instanceof UsersRolesNode)) {
									continue;
								}
								for (final TreeItem userRoleTreeItem : children(next)) {
									if (!(userRoleTreeItem.getData() instanceof UsersRolesNode)) continue;
									UsersRolesNode cvNode =  (UsersRolesNode) userRoleTreeItem.getData();
									if(cvNode.getObjectUri()!=null) {
										Object[] foo = securedModelsToSelectURIString.toArray(); 
										for (Object firstRef : foo) {
											String stringMember = (String) firstRef;
											if(cvNode.getObjectUri().toString().equals(stringMember)){
												selectedTreeNodes.add(userRoleTreeItem);
												break;
											}
										}
									}
								}
							}
							treeViewer.getTree().setSelection(toTreeItemArray(selectedTreeNodes));
						}
					}
			}
		});
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
		return restrictionsClient;
	}
	/**********************************************************/

	private void getTableToolTip() {
		// Tooltip for the attribute column listing, one per line, the secured models an attribute
		// applies to.
		new TableTooltip(tableViewer.getTable(), new ITableTooltipProvider() {

			public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
				TooltipDescriptor descriptor = null;
				// Only the attribute column gets a descriptor; other columns return null.
				if (columnIndex == 0) {
					descriptor = new TooltipDescriptor();
					descriptor.setHeaderText(new StringBuilder(String.valueOf(Messages.SECURED_MODELS_XTIT)).append(":").toString());
					descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
					// Checked all-models shows a fixed text; a running load job shows a waiting
					// header instead of the list.
					if (allInfoCheck.getSelection())
						descriptor.setContentText(Messages.APPLIES_TO_ALL_INFORMATION_MODELS_XTIT);
					else if (loadingSecuredModelsJob != null && Job.RUNNING == loadingSecuredModelsJob.getState()) {
						descriptor.setHeaderText(Messages.BACKGROUND_JOB_LOADING_HEADER_TEXT_XMSG);
						descriptor.setHeaderImage(FrameworkIcons.Small.getWait(true));
						descriptor.setHeaderFont(Fonts.getDefaultFont());
					}

					else if (element != null && element instanceof AttributeFilter) {
						AttributeFilter attributeFilter = (AttributeFilter) element;
						Restriction restriction = (Restriction) attributeFilter.eContainer();
						StringBuilder sbr = new StringBuilder();
						Image[] TOOLTIP_IMAGES = new Image[] { FrameworkIcons.Small.getDimension(true), FrameworkIcons.Small.getCube(true), FrameworkIcons.Small.getCalculatedScenario(true) };
						descriptor.setContentImages(TOOLTIP_IMAGES);
						if (restriction != null) {
							// For a dimension restriction the listed models are the dimension's
							// USED_BY users, secured models containing an attribute of that name
							// with aggregation NONE, and the dimension itself if secured; derived
							// views other than the dimension are left out.
							if (restriction.getDimensionUri() != null) {
								sbr.setLength(0);
								if (securedModelColumnViewMap != null) {
									List<String> allSecuredModelRelURIs = privilege.getSecuredModels().getModelUri();
									List<String> relativeURIStrList = getCachedRelatedFiles(restriction.getDimensionUri());
									for (String uri : allSecuredModelRelURIs) {
										if (securedModelElementsMap != null && securedModelElementsMap.containsKey(uri)) {
											List<Element> elementList = securedModelElementsMap.get(uri);
											for (Element element2 : Util.emptyIfNull(elementList)) {
												if (element2.getName().equals(attributeFilter.getAttributeName()) && isAttribute(element2)) {
													if (!relativeURIStrList.contains(uri)) {
														relativeURIStrList.add(uri);
													}
												}
											}
										}
									}
									if (allSecuredModelRelURIs.contains(restriction.getDimensionUri())) {
										if (!relativeURIStrList.contains(restriction.getDimensionUri()))
											relativeURIStrList.add(restriction.getDimensionUri());
									}
									for (String string : Util.emptyIfNull(relativeURIStrList)) {
										if (allSecuredModelRelURIs.contains(string)) {
											if (securedModelColumnViewMap.containsKey(string)) {
												ColumnView columnView2 = securedModelColumnViewMap.get(string);
												if ((string.equals(restriction.getDimensionUri()) || !(columnView2 instanceof DerivedColumnView))) {
													if (sbr.length() != 0) {
														sbr.append("\n");
													}
													// <image=0> marks attribute views, <image=1>
													// analytic views and <image=2> calculation views,
													// matching the content image order; the line is then
													// the model's full name and .attribute.
													if (Util.isAttributeView(columnView2)) {
														sbr.append("<image=0>");
													} else if (Util.isAnalyticView(columnView2)) {
														sbr.append("<image=1>");
													} else if (Util.isCalcView(columnView2)) {
														sbr.append("<image=2>");
													}
													sbr.append(columnView2.getFullQualifiedName());
													sbr.append(".").append(attributeFilter.getAttributeName());
													// Appends an alternative name in parentheses: the
													// shared dimension name when the element name equals
													// the attribute but its shared name differs, or the
													// element name when the attribute equals the shared
													// name. Example: filter REGION on element REGION
													// with shared name REGION_ID appends REGION_ID.
													if (securedModelElementsMap != null && securedModelElementsMap.containsKey(string)) {
														List<Element> elementList = securedModelElementsMap.get(string);
														for (Element element2 : elementList) {
															if (element2.getName().equals(attributeFilter.getAttributeName())) {
																if (element2.getNameInSharedDimension() != null) {
																	if (!attributeFilter.getAttributeName().equals(element2.getNameInSharedDimension())) {
																		sbr.append(" ").append(Util.bracketUtil(element2.getNameInSharedDimension(), Util.BracketType.PARENTHESES));
																		break;
																	}

																}
															} else {
																if (element2.getNameInSharedDimension() != null) {
																	if (attributeFilter.getAttributeName().equals(element2.getNameInSharedDimension())) {
																		sbr.append(" ").append(Util.bracketUtil(element2.getName(), Util.BracketType.PARENTHESES));
																		break;
																	}

																}
															}
														}
													}
												}
											}
										}
									}
									descriptor.setContentText(sbr.toString());
									return descriptor;
								}
							} else if (restriction.getOriginInformationModelUri() != null) {
								sbr.setLength(0);
								if (securedModelColumnViewMap != null && securedModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())) {
									ColumnView columnView = securedModelColumnViewMap.get(restriction.getOriginInformationModelUri());
									// A dimension calculation view origin shows a single line for
									// itself.
									if (Util.isDimensionCalcView(columnView)) {
										sbr.append("<image=2>");
										sbr.append(columnView.getFullQualifiedName());
										sbr.append(".").append(attributeFilter.getAttributeName());
										descriptor.setContentText(sbr.toString());
										return descriptor;
									} else {
										// Other origins list models like the dimension case, but
										// derived views are not left out.
										List<String> allSecuredModelRelURIs = privilege.getSecuredModels().getModelUri();
										List<String> relativeURIStrList = getCachedRelatedFiles(restriction.getOriginInformationModelUri());
										for (String uri : allSecuredModelRelURIs) {
											if (securedModelElementsMap != null && securedModelElementsMap.containsKey(uri)) {
												List<Element> elementList = securedModelElementsMap.get(uri);
												for (Element element2 : Util.emptyIfNull(elementList)) {
													if (element2.getName().equals(attributeFilter.getAttributeName()) && isAttribute(element2)) {
														if (!relativeURIStrList.contains(uri)) {
															relativeURIStrList.add(uri);
														}
													}
												}
											}
										}
										if (allSecuredModelRelURIs.contains(restriction.getOriginInformationModelUri())) {
											if (!relativeURIStrList.contains(restriction.getOriginInformationModelUri()))
												relativeURIStrList.add(restriction.getOriginInformationModelUri());
										}
										for (String string : Util.emptyIfNull(relativeURIStrList)) {
											if (allSecuredModelRelURIs.contains(string)) {

												if (securedModelColumnViewMap.containsKey(string)) {
													ColumnView columnView2 = securedModelColumnViewMap.get(string);
													if (sbr.length() != 0) {
														sbr.append("\n");
													}
													if (Util.isAttributeView(columnView2)) {
														sbr.append("<image=0>");
													} else if (Util.isAnalyticView(columnView2)) {
														sbr.append("<image=1>");
													} else if (Util.isCalcView(columnView2)) {
														sbr.append("<image=2>");
													}
													sbr.append(columnView2.getFullQualifiedName());
													sbr.append(".").append(attributeFilter.getAttributeName());
													if (securedModelElementsMap != null && securedModelElementsMap.containsKey(string)) {
														List<Element> elementList = securedModelElementsMap.get(string);
														for (Element element2 : elementList) {
															if (element2.getName().equals(attributeFilter.getAttributeName())) {
																if (element2.getNameInSharedDimension() != null) {
																	if (!attributeFilter.getAttributeName().equals(element2.getNameInSharedDimension())) {
																		sbr.append(" ").append(Util.bracketUtil(element2.getNameInSharedDimension(), Util.BracketType.PARENTHESES));
																		break;
																	}

																}
															} else {
																if (element2.getNameInSharedDimension() != null) {
																	if (attributeFilter.getAttributeName().equals(element2.getNameInSharedDimension())) {
																		sbr.append(" ").append(Util.bracketUtil(element2.getName(), Util.BracketType.PARENTHESES));
																		break;
																	}

																}
															}
														}
													}
												}
											}
										}
										descriptor.setContentText(sbr.toString());
										return descriptor;
									}
								}
							}
						}
					}
				}
				return descriptor;
			}

		});
	}

	private TreeItem[] toTreeItemArray(List<TreeItem> treeItemList) {
		// treeItemList must not be null.
		Util.emptyIfNull(treeItemList);
		TreeItem[] treeItemArray = new TreeItem[treeItemList.size()];
		for (int i = 0; i < treeItemList.size(); i++)
			treeItemArray[i] = treeItemList.get(i);
		return treeItemArray;
	}

	/**
	 * Collects descendants depth-first, entering only expanded items and skipping items without
	 * data.
	 */
	private List<TreeItem> children(TreeItem parentTreeItem) {
		List<TreeItem> children = new ArrayList<TreeItem>();
		for (TreeItem treeItem : parentTreeItem.getItems()) {
			if (treeItem.getData() != null) {
				children.add(treeItem);
				if (treeItem.getExpanded())
					children.addAll(children(treeItem));
			}
		}
		return children;
	}

	/**
	 * Each call adds another adapter; on any change of the restriction the table list is rebuilt
	 * from the model synchronously and the table refreshed asynchronously with its last row
	 * selected.
	 */
	public void setUndoRedoRestrictionListner(Restriction restriction) {
		if (restriction != null)
			restriction.eAdapters().add(new AdapterImpl() {

				@Override
				public void notifyChanged(Notification notification) {
					whileUndoing = true;
					attrsFilterList.clear();
					for (Restriction restriction : privilege.getRestriction()) {
						for (Filter filter : restriction.getFilter()) {
							AttributeFilter attrFilter = (AttributeFilter) filter;
							attrsFilterList.add(attrFilter);
						}
					}
					Display display = null;
					if (Display.getDefault() != null)
						display = Display.getDefault();
					else if (PlatformUI.getWorkbench().getDisplay() != null) {
						display = PlatformUI.getWorkbench().getDisplay();
					}
					if (display != null) {
						display.asyncExec(new Runnable() {
							public void run() {
								if (tableViewer != null) {
									tableViewer.refresh();
									if (tableViewer.getTable().getItems().length > 0) {
										TableItem item = tableViewer.getTable().getItem(tableViewer.getTable().getItemCount() - 1);
										tableViewer.setSelection(new StructuredSelection(item.getData()));
									}
								}
							}
						});
					}
					whileUndoing = false;
				}
			});
	}

	/**
	 * An element counts as attribute only when its aggregation behavior is explicitly set to NONE;
	 * an unset behavior or any other value does not.
	 */
	private boolean isAttribute(Element element) {
		if (element != null && element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE))
			return true;
		else
			return false;
	}

	/**
	 * Created once on the parent's display; later calls return the same toolkit whatever parent is
	 * passed.
	 */
	public PrivilegeFormToolkit getFormToolkit(Composite parent) {
		if (toolkit == null) {
			toolkit = new PrivilegeFormToolkit(parent.getDisplay());
			toolkit.setBorderStyle(2048);
			toolkit.getColors().initializeSectionToolBarColors();
		}
		return toolkit;
	}

	/**
	 * Non-navigator agents check the file for outside changes on every focus; navigator-based
	 * editors just focus the tree.
	 */
	public void setFocus() {
		if (AnalyticPrivilegePlugin.isDebug())
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		if (!(resourceAgent instanceof NavigatorBasedResourceAgent)) {
			PrivilegeEditor.refreshEditor(resourceAgent, context, resourcegotChanged, tableViewer, privilege);
		} else {
			if (treeViewer != null && treeViewer.getTree() != null && (!treeViewer.getTree().isDisposed()))
				treeViewer.getTree().setFocus();
		}
		if (AnalyticPrivilegePlugin.isDebug())
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
	}

	/**
	 * Assumes the input set in init is a PrivilegeEditorInput.
	 */
	public PrivilegeEditorInput getEditorInput() {
		return (PrivilegeEditorInput) super.getEditorInput();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Only resets the shared changed flag; nothing is written here.
		PrivilegeEditor.setResourceChanged(false);
	}

	public static synchronized void setResourceChanged(boolean changed) {
		PrivilegeEditor.resourcegotChanged = changed;
	}

	/**
	 * Must be called before createPartControl and before any load job runs, since both execute
	 * commands on this domain.
	 */
	public void setEditingDomain(TransactionalEditingDomainImpl editingDomain) {
		this.editingDomain = editingDomain;
	}

	public ResourceAgent getResourceAgent() {
		return this.resourceAgent;
	}

	/**
	 * Each call, recursive ones included, first clears dragedModelObjectsURI; packages and type
	 * folders recurse into their children, a model resource adds its URI, and a search result adds
	 * /package/types/name.
	 */
	private void addModelObjects(Object element) {
		dragedModelObjectsURI.clear();
		if (element instanceof IPackage) {
			for (Object folder : ((IPackage) element).getChildren()) {
				addModelObjects(folder);
			}
		} else if (element instanceof IAnalyticalObjectsTypeFolder) {
			for (Object modelElement : ((IAnalyticalObjectsFolder) element).getChildren()) {
				addModelObjects(modelElement);
			}
		} else if (element instanceof IAnalyticalObjectsResource && !(element instanceof IAnalyticalObjectsFolder)) {
			IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) element;
			dragedModelObjectsURI.add(resource.getURI());
		} else if (element instanceof SearchResult) {
			SearchResult result = (SearchResult) element;
			String uri = new StringBuilder("/").append((String) result.getAttributeValues("Package").get(0)).append("/").append(result.getObjectType()).append("s/").append(result.getName()).toString();
			URI modelUri = URIToolKit.getURIfromString(uri);
			dragedModelObjectsURI.add(modelUri);
		}
	}

	/**
	 * Converts to relative URIs without file extension; a conversion failure adds null to the
	 * list.
	 */
	private List<URI> getDragedModelObjectsURI() {
		List<URI> relativeURIs = new ArrayList<URI>();
		for (URI modelObjectURI : dragedModelObjectsURI) {
			URI relativeURI = null;
			try {
				relativeURI = URIToolKit.getRelativeURIWithoutExtension(modelObjectURI);
			} catch (InvalidURIException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
			relativeURIs.add(relativeURI);
		}
		return relativeURIs;
	}

	/**
	 * Enables the attribute Add button exactly when the tree root has at least one child; the tree
	 * input must be an ArrayList.
	 */
	private void refresh() {
		if (treeViewer != null) {
			ArrayList<UsersRolesNode> arrayList = (ArrayList<UsersRolesNode>) treeViewer.getInput();
			UsersRolesNode usersRolesNode = null;
			if (!arrayList.isEmpty())
				usersRolesNode = arrayList.get(0);
			if (usersRolesNode != null && usersRolesNode.getChildren() != null && usersRolesNode.getChildren().size() > 0) {
				if (attrRestrictionAddButton != null) {
					attrRestrictionAddButton.setEnabled(true);
				}
			} else {
				if (attrRestrictionAddButton != null) {
					attrRestrictionAddButton.setEnabled(false);
				}
			}
		}
	}

	
	/**
	 * Removes the selected models and objects from the privilege, together with the
	 * restrictions that depend on them.
	 */
	private void removeModels(final List<UsersRolesNode> input, final UsersRolesNode usersNode) {
		
		if(AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		
		// Skipped while undo or redo rebuilds the tree.
		if(!whileUndoing) {
			RecordingCommand command = new RecordingCommand(editingDomain, Messages.REMOVE_MODELS_XTXT) {
								
				@Override
				protected void doExecute() {

					// Nothing selected, or only the root, shows an information message and ends
					// the command without changes.
					List<UsersRolesNode> children = ((StructuredSelection) treeViewer.getSelection()).toList();
					
					if((children.size() <= 0) || ((children.size() == 1) && (children.get(0).getParent() == null))) {
						MessageDialog.openInformation(Display.getDefault().getActiveShell(),
								Messages.INFORMATION_XTIT, Messages.NO_OBJECT_SELECT_YMSG);
						return;
					}
					
					
					List<UsersRolesNode> children1 = ((StructuredSelection) treeViewer.getSelection()).toList();
					boolean allItemsSelected = false;
					int count = 0;
					int selectedItemsTrueCount = 0;
					// count is every non-root node in the expanded tree; when the number of
					// selected non-root nodes equals it, all models are selected and every
					// restriction is treated as affected.
					for (TreeItem tItem : treeViewer.getTree().getItems()) {
						for (TreeItem childTreeIten : children(tItem)) {
							if (childTreeIten.getData() instanceof UsersRolesNode) {
								UsersRolesNode uRolesNode = (UsersRolesNode) childTreeIten.getData();
								if (!"Content".equals(uRolesNode.getName())) {
									count++;
								}

							}
						}
					}
					for(UsersRolesNode child : children1) {
						if (!"Content".equals(child.getName())) {
							selectedItemsTrueCount++;
						}
					}
					
					if(selectedItemsTrueCount == count) {
						allItemsSelected = true;
					}
					
					StringBuilder titleSbr = new StringBuilder();
					StringBuilder sbr = new StringBuilder();
					try {

						// System-qualified URIs of all secured models, for the USED_BY checks.
						List<URI> allObjectsURI = new ArrayList<URI>();

						URI objectURI;
						
						if (privilege != null && privilege.getSecuredModels() != null) {
							for (String securedModel : privilege.getSecuredModels().getModelUri()) {
								try {
									objectURI = URIToolKit.getObjectURI(context.getSystemURI(), securedModel);
									allObjectsURI.add(objectURI);
								} catch (Exception e) {
									AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
								} 
							}
						}
						
						// Collects selected URIs and SQL object names plus a comma-separated name
						// list for the question, for example SALES, CUSTOMERS.
						List<URI> childrenURI = new ArrayList<URI>();
						List<String> childrenFQNames = new ArrayList<String>();
						List<Restriction> relatedRestrictions = new ArrayList<Restriction>();
						
						// collect the URIs and names of the selected nodes
						for (UsersRolesNode child : children1) {
							if (child.getObjectUri() != null) {
								objectURI = URIToolKit.getObjectURI(context.getSystemURI(),
										child.getObjectUri());
								childrenURI.add(objectURI);
								if (titleSbr.length() != 0) {
									titleSbr.append(",").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
								}
								titleSbr.append(
										URIToolKit.getObjectNameFromURI(child.getObjectUri()));
							} else if (child.getFullQualifiedNameString() != null) { // For SQLViews
								childrenFQNames.add(child.getFullQualifiedNameString());
								if (titleSbr.length() != 0) {
									titleSbr.append(",").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
								}
								FullQualifiedName fqName = FullQualifiedName
										.create(child.getFullQualifiedNameString());
								titleSbr.append(fqName.getName());
							}
						}
						// Only the restrictions of the selected models are affected unless every
						// model is selected.
						if(!allItemsSelected) {
							for(URI uri : childrenURI) {
								for(Restriction restriction : getCorrespondingRestrictions(uri, allObjectsURI)) {
									relatedRestrictions.add(restriction);
								}
							}
							for(String childFQName : childrenFQNames) {
								for(Restriction restriction : getCorrespondingRestrictionsForFQNames(childFQName)) {
									relatedRestrictions.add(restriction);
								}
								
							}
						} else {     // if complete model is selected
							relatedRestrictions.addAll(privilege.getRestriction());
						}

						// dependencyList maps each affected attribute to the models containing it;
						// a second model turns the value into a set's text. Example: REGION in
						// views X then Y gives "[X, Y]", and a third view Z gives "[[X, Y], Z]".
						Map<String, String> dependencyList = new HashMap<String, String>();

						// Restrictions with an attribute name look up that name; others look up
						// the name of each attribute filter.
						for(Restriction restriction : relatedRestrictions) {
							String attributeNameStr = restriction.getAttributeName();
							if (attributeNameStr != null) {
								
								String selectedURI = null;

								if (restriction.getDimensionUri() != null) {
									selectedURI = restriction.getDimensionUri();
								} else if (restriction.getOriginInformationModelUri() != null) {
									selectedURI = restriction.getOriginInformationModelUri();
								}
								
								Set<String> dependentOriginModelURIs = new HashSet<String>();
								dependentOriginModelURIs.add(selectedURI);

								// Obtaining the originURIs
								if (parentChildRelationshipMap != null) {
									for (Map.Entry<String, List<String>> entrySet : parentChildRelationshipMap.entrySet()) {
										List<String> allChildrenOfCurrKey = entrySet.getValue();
										if (allChildrenOfCurrKey.contains(selectedURI)) {
											dependentOriginModelURIs.add(entrySet.getKey());
										}
									}
								}

								for (String allSelectedURI : dependentOriginModelURIs) {
									if (securedModelColumnViewMap != null
											&& securedModelColumnViewMap.containsKey(allSelectedURI)) { // For CalculationViews
										
										ColumnView columnView = securedModelColumnViewMap.get(allSelectedURI);
										
										Element elementByName = columnView.getElementByName(attributeNameStr);
										if (elementByName != null) {
											if (dependencyList.containsKey(attributeNameStr)) {
												LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
												linkedHashSet.add(dependencyList.get(attributeNameStr));
												linkedHashSet.add(columnView.getFullQualifiedName());
												dependencyList.put(attributeNameStr, linkedHashSet.toString());
											} else {
												dependencyList.put(attributeNameStr, columnView.getFullQualifiedName());
											}
										}
									}
								}
							} else if (restriction.getFilter() != null && !restriction.getFilter().isEmpty()) {
								for (Filter filter : restriction.getFilter()) {
									if (filter instanceof AttributeFilter) {
										AttributeFilter attributeFilter = (AttributeFilter) filter;
										if(attributeFilter.getAttributeName() != null) {
											
											String selectedURI = null;

											if (restriction.getDimensionUri() != null) {
												selectedURI = restriction.getDimensionUri();
											} else if (restriction.getOriginInformationModelUri() != null) {
												selectedURI = restriction.getOriginInformationModelUri();
											}
											
											// Quoted or non-URI origins are SQL objects looked up
											// in sqlViewsEntityMap; with every model selected,
											// models without a cached view are still listed by
											// package and object name.
											if(!selectedURI.startsWith("\"") && URIToolKit.getURIfromString(selectedURI) != null) {
												Set<String> dependentOriginModelURIs = new HashSet<String>();
												dependentOriginModelURIs.add(selectedURI);

												// Obtaining the originURIs
												if (parentChildRelationshipMap != null) {
													for (Map.Entry<String, List<String>> entrySet : parentChildRelationshipMap.entrySet()) {
														List<String> allChildrenOfCurrKey = entrySet.getValue();
														if (allChildrenOfCurrKey.contains(selectedURI)) {
															dependentOriginModelURIs.add(entrySet.getKey());
														}
													}
												}
												
												for (String allSelectedURI : dependentOriginModelURIs) {
													if (securedModelColumnViewMap != null && securedModelColumnViewMap.containsKey(allSelectedURI)) { // For calcviews
														ColumnView columnView = securedModelColumnViewMap.get(allSelectedURI); 
														Element elementByName = columnView.getElementByName(attributeFilter.getAttributeName());
														if(elementByName != null) {
															if(dependencyList.containsKey(attributeFilter.getAttributeName())) {
																LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
																linkedHashSet.add(dependencyList.get(attributeFilter.getAttributeName()));
																linkedHashSet.add(columnView.getFullQualifiedName());
																dependencyList.put(attributeFilter.getAttributeName(), linkedHashSet.toString());
															} else {
																dependencyList.put(attributeFilter.getAttributeName(), columnView.getFullQualifiedName());
															}
														}
													} else if(allItemsSelected) {
														URI systemURI = getSystemURI();
														URI objectURI1 = URIToolKit.getObjectURI(systemURI, allSelectedURI);
														FullQualifiedName fqName = FullQualifiedName.createForRepositoryObject(
																URIToolKit.getPackageNameFromURI(objectURI1), 
																URIToolKit.getObjectNameFromURI(objectURI1),
																null);
														if(dependencyList.containsKey(attributeFilter.getAttributeName())) {
															LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
															linkedHashSet.add(dependencyList.get(attributeFilter.getAttributeName()));
															linkedHashSet.add(fqName.getFullQualifiedName());
															dependencyList.put(attributeFilter.getAttributeName(), linkedHashSet.toString());
														} else {
															dependencyList.put(attributeFilter.getAttributeName(), fqName.getFullQualifiedName());
														}
													}
												}
									
											} else if(sqlViewsEntityMap != null && sqlViewsEntityMap.containsKey(selectedURI)) { // For sqlviews
												Entity entity = sqlViewsEntityMap.get(selectedURI);
												Element elementByName = entity.getElementByName(attributeFilter.getAttributeName());
												if(elementByName != null) {
													if(dependencyList.containsKey(attributeFilter.getAttributeName())) {
														LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
														linkedHashSet.add(dependencyList.get(attributeFilter.getAttributeName()));
														linkedHashSet.add(selectedURI);
														dependencyList.put(attributeFilter.getAttributeName(), linkedHashSet.toString());
													} else {
														dependencyList.put(attributeFilter.getAttributeName(), selectedURI);
													}
												}
											}
											
										}	
										
									}
								}
							}
						}

						// The question reads Deleting followed by the names and either will not
						// impact any restrictions or would also delete the following restrictions,
						// then asks whether to proceed; dependencyList becomes child statuses.
						sbr.append("Deleting ");
						sbr.append(titleSbr.toString());
						if(relatedRestrictions.isEmpty()) {
							sbr.append(" will not impact any restrictions. ");
						} else {
							sbr.append(" would also delete the following restrictions:");
						}

						MultiStatus multiStatus = new MultiStatus(
								"com.sap.ndb.studio.bi.analyticprivilege", //$NON-NLS-1$
								1, 
								sbr.append("\nDo you want to proceed?").toString(), 
								null);

						multiStatus = Util.convertMaptoMultiStatus(dependencyList, multiStatus);
						Util.ErrorDialogWithCancel errorDialogWithCancel = Util.getErrorDialogWithCancel(
								Display.getDefault().getActiveShell(), 
								Messages.CONFIRM_DELETE_XTIT, 
								null, 
								multiStatus);

						// When the error dialog has nothing to show, a yes/no question is asked
						// first; the error dialog then opens in either case and a return value of
						// 1 aborts.
						if(!Util.ErrorDialogWithCancel.shouldDisplay(multiStatus, errorDialogWithCancel.getDisplayMask())) {
							boolean openQuestionBoolean = MessageDialog.openQuestion(
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), 
									Messages.CONFIRM_DELETE_XTIT, sbr.toString());
							if (!openQuestionBoolean) {
								return;
							}
						} 

						int ret = errorDialogWithCancel.open();
						/*If user selects cancel then delete model operation is aborted*/
						if(ret == 1) {
							return;
						}
						// Each selected node leaves the tree and its restrictions are removed; its
						// URI or SQL object then leaves the secured models, which fires the
						// secured-models adapter that rebuilds the tree.
						input.clear();
						// We store secure models which are still in use.
						Map<String, LinkedHashSet<String>> copyAssociateAttributeToSecuredModelsMap = new HashMap<String, LinkedHashSet<String>>();
						for(UsersRolesNode child : children1) {
							usersNode.removeChild(child);
							if(child.getObjectUri() != null) {
								removeCorrespodingRestrictions(child.getObjectUri().toString());
								privilege.getSecuredModels().getModelUri().remove(child.getObjectUri().toString());

								LinkedHashSet<URI> attributeNamesToPreserve = new LinkedHashSet<URI>();
								for(Map.Entry<String, LinkedHashSet<String>> associateAttributeMap : associateAttributeToSecuredModelsMap.entrySet()) {
									LinkedHashSet<String> securedObjectsRelURIs = associateAttributeMap.getValue();
									for(String relativeURI : securedObjectsRelURIs) {
										if(!relativeURI.equals(child.getObjectUri().toString())) {
											if(copyAssociateAttributeToSecuredModelsMap.containsKey(associateAttributeMap.getKey())) {
												LinkedHashSet<String> list = copyAssociateAttributeToSecuredModelsMap.get(associateAttributeMap.getKey());
												list.add(relativeURI);
												copyAssociateAttributeToSecuredModelsMap.put(associateAttributeMap.getKey(), list);
											} else {
												LinkedHashSet<String> list = new LinkedHashSet<String>();
												list.add(relativeURI);
												copyAssociateAttributeToSecuredModelsMap.put(associateAttributeMap.getKey(), list);
											}
										} else {
											attributeNamesToPreserve.add(child.getObjectUri());
										}
									}
								}
								if(!copyAssociateAttributeToSecuredModelsMap.isEmpty()) {
									associateAttributeToSecuredModelsMap.clear();
									associateAttributeToSecuredModelsMap.putAll(copyAssociateAttributeToSecuredModelsMap);
								}
								if(securedModelElementsMap != null && 
										securedModelElementsMap.containsKey(child.getObjectUri().toString()) &&
										!attributeNamesToPreserve.contains(child.getObjectUri())) {
									securedModelElementsMap.remove(child.getObjectUri().toString());
								}
								if(securedModelColumnViewMap != null && 
										securedModelColumnViewMap.containsKey(child.getObjectUri().toString()) &&
										!attributeNamesToPreserve.contains(child.getObjectUri())) {
									securedModelColumnViewMap.remove(child.getObjectUri().toString());
								}
								
							} else if(child.getFullQualifiedNameString() != null) { // For SQLViews
								removeCorrespodingRestrictions(child.getFullQualifiedNameString());
								List<FQNameWithType> fqNameWithTypesToDelete = new ArrayList<FQNameWithType>();
								for(FQNameWithType fqNameWithType : privilege.getSecuredModels().getSqlObjectUri()) {
									if(fqNameWithType.getName() != null &&
											fqNameWithType.getName().equals(child.getFullQualifiedNameString())) {
										fqNameWithTypesToDelete.add(fqNameWithType);
									}
								}
								privilege.getSecuredModels().getSqlObjectUri().removeAll(fqNameWithTypesToDelete);
							}
						}
					} catch (InvalidURIException inve) {
						AnalyticPrivilegePlugin.getLogger().log(inve.getMessage(), inve);
					} catch (InvalidInputException ie) {
						AnalyticPrivilegePlugin.getLogger().log(ie.getMessage(), ie);
					} catch(Exception e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					}

					// Remove is disabled until the next tree selection, and the Add button state
					// follows the remaining models.
					modelRemoveButton.setEnabled(false);
					refresh();
				}
			};
			editingDomain.getCommandStack().execute(command);
		}
		if(AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

	private void removeRestriction() {

		// Each selected attribute filter is removed in its own command, so undo restores them one
		// at a time.
		Object[] obtainArray = ((StructuredSelection)tableViewer.getSelection()).toArray();
		for( final Object selection : obtainArray ) {
			if( selection instanceof AttributeFilter ) {

				if(!whileUndoing) {
					final RecordingCommand command = new RecordingCommand( editingDomain, Messages.REMOVE_ATTRIBUTE_XTXT ) {
						protected void doExecute() {
							final AttributeFilter currentItem = (AttributeFilter)selection;

							// A restriction without dimension is removed whole; a dimension
							// restriction loses only the filter, or is removed whole when it was
							// the last one.
							Restriction restriction = (Restriction)currentItem.eContainer();

							// An undo/redo adapter is attached before the restriction changes, so
							// undo refreshes the table.
							setUndoRedoRestrictionListner(restriction);

							//Restriction without a dimension URI
							if( restriction.getDimensionUri() == null ) {
								//Removing attribute filter from UI list
								attrsFilterList.remove( currentItem );

								//Removing the restriction from the Analytic privilege
								privilege.getRestriction().remove( restriction );

								// The USED_BY cache entry of a URI is dropped once no remaining
								// restriction refers to it.
								List<Restriction> allRestrictions = privilege.getRestriction();
								List<String> allRestrictionURIs = new ArrayList<String>();
								for( Restriction restriction1 : allRestrictions ) {
									if( restriction1.getOriginInformationModelUri() != null ) {
										allRestrictionURIs.add( restriction1.getOriginInformationModelUri() );
									} else if( restriction1.getDimensionUri() != null ) {
										allRestrictionURIs.add( restriction1.getDimensionUri() );
									}
								}

								//Dropping cached related files when no remaining restriction refers to the URI
								if( parentChildRelationshipMap != null && !allRestrictionURIs.contains( restriction.getOriginInformationModelUri() ) &&
																			parentChildRelationshipMap.containsKey( restriction.getOriginInformationModelUri() ) ) {
									parentChildRelationshipMap.remove( restriction.getOriginInformationModelUri() );
								}

								return;
							}

							//If Restriction container contains multiple filters
							if( restriction.getFilter().size() > 1 ) {
								//Removing attribute filter from UI list
								attrsFilterList.remove( currentItem );

								//Removing attribute filter from Model
								restriction.getFilter().remove( currentItem );
							} else { //If it contains only one filter
								//Removing attribute filter from UI list
								attrsFilterList.remove( currentItem );

								//Removing the restriction from the Analytic privilege
								privilege.getRestriction().remove( restriction );

								// The same cache cleanup uses the dimension URI for dimension
								// restrictions.
								List<Restriction> allRestrictions = privilege.getRestriction();
								List<String> allRestrictionURIs = new ArrayList<String>();
								for( Restriction restriction1 : allRestrictions ) {
									if( restriction1.getOriginInformationModelUri() != null ) {
										allRestrictionURIs.add( restriction1.getOriginInformationModelUri() );
									} else if( restriction1.getDimensionUri() != null ) {
										allRestrictionURIs.add( restriction1.getDimensionUri() );
									}
								}

								//Dropping cached related files when no remaining restriction refers to the URI
								if( parentChildRelationshipMap != null && !allRestrictionURIs.contains( restriction.getDimensionUri() ) && parentChildRelationshipMap.containsKey( restriction.getDimensionUri() ) ) {
									parentChildRelationshipMap.remove( restriction.getDimensionUri() );
								}
							}
						}
					};
					editingDomain.getCommandStack().execute( command );
				}
			}
		}

		//Refreshing TableViewer
		tableViewer.refresh();

		//Selecting the last item of the table
		if(tableViewer.getTable().getItems().length > 0 ) {
			// Selects the last remaining row, or nothing when the table is empty.
			TableItem item = tableViewer.getTable().getItem( tableViewer.getTable().getItemCount() - 1 );
			tableViewer.setSelection(new StructuredSelection( item.getData() ));
		}

		if( AnalyticPrivilegePlugin.isDebug() ) {
			AnalyticPrivilegePlugin
			.getTracer()
				.traceExit(
						"/debug",
						new StringBuilder("List of restriction after removed: ")
												.append(privilege.getRestriction()).toString());
		}
	}

	/**
	 * Checks whether the resource's underlying file has been modified. If so,
	 * asks the user whether the editor should be reloaded, and if confirmed
	 * reopens the editors showing this resource from its file.
	 */
	public static void refreshEditor(ResourceAgent resourceAgent, IPrivilegeContext context, boolean resourcegotChanged,
														TableViewer tableViewer, AnalyticPrivilege privilege) {
		//To check whether the underlying file of the analytic privilege has changed
		boolean resourcehanged = handleResourceChanged(resourceAgent.getBIObjectResource());

		// A changed file asks once: the shared flag is set before the question, so later focus
		// events do not ask again until it resets; confirming reopens the multipage privilege
		// editors showing the same object from its file. An unchanged file focuses the table and
		// resets the flag.
		if (resourcehanged) {
			if (!resourcegotChanged) {
				PrivilegeEditor.setResourceChanged(true);
				PrivilegeEditor.resourcegotChanged = true;

				//Alerts user about the file conflict
				boolean canCloseEditor = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), privilege.getName() + " "
													+ Messages.ANP_FILE_CONFLICT_XTIT,	Messages.FILE_CONFLICT_ANP_EDITOR_XMSG);
				if(canCloseEditor) {
					//Reopening the editors that show this resource
					IEditorReference[] editorReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
					for (int i = 0;i < editorReferences.length; i++) {
						IEditorPart editorPart = editorReferences[i].getEditor(false);
						if (editorPart instanceof PrivilegeMultipageEditor) {
							ResourceAgent resAgent = ((PrivilegeMultipageEditor)editorPart).getResourceAgent();
							IPrivilegeContext iPrivilegeContext = ((PrivilegeMultipageEditor)editorPart).getContext();
							try {
								URI uri1 = getObjectURI(resourceAgent, context);
								URI uri2 = getObjectUriFromContext(resAgent, iPrivilegeContext);
								// Editors are matched by the hash codes of their object URIs.
								if (uri1.hashCode() == uri2.hashCode()) {
									// The agent is cast to FileBasedResourceAgent; setFocus calls
									// this method only for non-navigator agents.
									FileBasedResourceAgent agent = (FileBasedResourceAgent)resourceAgent;
									IFile file = agent.getFile();
									RefreshPrivilegeEditorUtil.openAndCloseEditor(editorPart, file);
								}
							} catch (Exception e) {
								AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
							}
						}
					}
					return;
				}
			}
		} else {
			if (tableViewer != null) {
				tableViewer.getTable().setFocus();
			}
			PrivilegeEditor.resourcegotChanged = false;
		}
	}

	/**
	 * Check whether Analytic Privilege/Secured Model is modified or not.
	 * @param resource
	 * @return boolean
	 */
	private static boolean handleResourceChanged(Resource resource) {
		// Check if the resource got changed
		IFile file = WorkspaceSynchronizer.getFile(resource);
		// A resource with no workspace file counts as changed; otherwise it is changed when the
		// file's local timestamp differs from the loaded resource's timestamp.
		if (file == null) {
			return true;
		}
		if (file.getLocalTimeStamp() != resource.getTimeStamp()) {
			return true;
		}
		return false;
	}

	/**
	 * This will get the URI from ResourceAgent or context
	 * @param resourceAgent
	 * @param context
	 * @return URI
	 */
	private static URI getObjectURI(ResourceAgent resourceAgent,IPrivilegeContext context) {
		// Null when the URI cannot be built; the failure is logged.
		URI objectURI = null;
		try {
			objectURI = getObjectUriFromContext(resourceAgent, context);
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return objectURI;
	}

	private static URI getObjectUriFromContext(ResourceAgent resourceAgent, IPrivilegeContext context) throws ResourceException, UnsupportedOperationException, IOException, InvalidInputException, InvalidURIException, HANANatureException {
		// Builds a relative package/type/name URI, with the analytic privilege type only when the
		// model object is an AnalyticPrivilege, and qualifies it with the agent's system URI.
		IRepositoryObject resourceObject = resourceAgent.getModelObject();
		ResourceType resourceType = null;
		if (resourceObject instanceof AnalyticPrivilege) {
			resourceType = BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType();
		}
		URI relativeURI = URIToolKit.createRelativeURI(context.getPackageName(), resourceType, resourceObject.getName());
		URI objectURI = URIToolKit.getObjectURI(resourceAgent.getSystemURI(), relativeURI);
		return objectURI;
	}

	private IRepository getRepository() throws AuthorizationException {
		// Fetched once for the context's system; a failed lookup leaves null and is tried again on
		// the next call.
		if( repository == null ) {
			try {
				repository = ModelerFactory.getRepositoryInstance(context.getSystemURI());
			} catch (InvalidURIException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			} catch (HANANatureException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
		}
		return repository;
	}

	private List<String> getCachedRelatedFiles( String relativeURI ) {

		// Returns the USED_BY files of a model as relative URI strings, cached per relative URI;
		// quoted names and strings that do not parse as URIs return an empty list without a query.
		List<String> relativeURIStrList = new ArrayList<String>();

		if( AnalyticPrivilegePlugin.isDebug() ) {
			AnalyticPrivilegePlugin
									.getTracer()
										.traceEntry(
														"/debug",
														new StringBuilder("relativeURI= ").append( relativeURI ).toString());
		}

		try {
			//Checking whether parent uri exists in map
			//If  does not exists in map, get child uri from Repository
			if( parentChildRelationshipMap != null && parentChildRelationshipMap.containsKey( relativeURI ) ) {
				// A hit returns the cached list itself, so a caller that adds to the result also
				// changes the cache entry.
				relativeURIStrList = parentChildRelationshipMap.get( relativeURI );
			} else if( !relativeURI.startsWith( "\"" ) && URIToolKit.getURIfromString( relativeURI ) != null ) {
				//getting child URI from the Repository
				List<URI> relatedFiles = getRepository().getRelatedFiles( URIToolKit.getObjectURI( context.getSystemURI(), relativeURI ), RelationType.USED_BY );

				// Each related file is reduced to its relative URI string.
				for (URI uri : Util.emptyIfNull(relatedFiles)) {
					relativeURIStrList.add( URIToolKit.getRelativeURI(uri).toString() );
				}

				//Caching the list of child uri in parentChildRelationshipMap under the parent uri relativeURI
				if( relativeURIStrList != null && !relativeURIStrList.isEmpty() ) {
					// Only non-empty results are cached; an empty result is queried again next
					// time.
					if(parentChildRelationshipMap == null) {
						parentChildRelationshipMap = new HashMap<String, List<String>>();
					}
					parentChildRelationshipMap.put( relativeURI, relativeURIStrList );
				}
			}
		} catch (AuthorizationException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (HANANatureException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		if( AnalyticPrivilegePlugin.isDebug() ) {
			AnalyticPrivilegePlugin
									.getTracer()
										.traceExit(
														"/debug",relativeURIStrList);
		}
		return relativeURIStrList;
	}


	public void resetWhereSQL() {
		//Clears the existing WHERESQL from the SQL Editor and the privilege,
		//unless the SQL Editor radio button is selected
		final RecordingCommand command = new RecordingCommand( editingDomain, "Reset where SQL" ) {

			@Override
			public boolean canExecute() {
				// No-op in SQL editor mode or when no where SQL is stored.
				if(!isSQLEditorRadioButtonSelected && privilege != null && privilege.getWhereSql() != null) {
					return true;
				}
				return false;
			}

			@Override
			protected void doExecute() {
				//Removing existing generated WHERESQL
				if( sqlEditorTextWidget != null && !sqlEditorTextWidget.getText().isEmpty() ) {
					// Clears the editor text and the stored where SQL in the same command.
					sqlEditor.clear();
				}
				privilege.setWhereSql( null );
			}
		};
		editingDomain.getCommandStack().execute( command );
	}

	public void repopulateWhereSQL() {
		//When the newly generated WHERESQL differs from the existing WHERESQL
		//and the SQL Editor radio button is selected, it populates the newly
		//generated WHERESQL in the SQL Editor
		if(isSQLTypeAP() && sqlEditor != null && privilege != null) {
			// The proposed WHERE clause is generated from the privilege's current restrictions by
			// Util.getProposedWhereSQL.
			final String proposedWhereSQL = Util.getProposedWhereSQL( privilege, PrivilegeEditor.this, context );

			// Acts only in SQL editor mode and when the proposal differs from the stored where
			// SQL; a non-empty proposal replaces the editor text and stored value, an empty one
			// clears the stored where SQL.
			if( proposedWhereSQL != null && !proposedWhereSQL.equals( privilege.getWhereSql() ) && isSQLEditorRadioButtonSelected) {
				final RecordingCommand command = new RecordingCommand( editingDomain, "Populate where SQL" ) {
					@Override
					protected void doExecute() {
						//Removing existing WHERESQL from SQL Editor
						if( sqlEditorTextWidget != null && !sqlEditorTextWidget.getText().isEmpty() ) {
							sqlEditor.clear();
						}
						//Replacing it with new WHERESQL
						if( !proposedWhereSQL.isEmpty() ) {
							sqlEditor.append( proposedWhereSQL );
							privilege.setWhereSql( proposedWhereSQL );
						} else if( privilege.getWhereSql() != null ){
							privilege.setWhereSql( null );
						}
					}
				};
				editingDomain.getCommandStack().execute( command );
			}
		}
	}


	/**
	 * Returns the field itself, the same map the tree label provider holds.
	 */
	public Map<String, ColumnView> getSecuredModelColumnViewMap() {
		return securedModelColumnViewMap;
	}

	public void setSecuredModelColumnViewMap(
			Map<String, ColumnView> securedModelColumnViewMap) {
		// A replaced map reaches the tree label provider only when refreshTreeViewer next hands it
		// over.
		this.securedModelColumnViewMap = securedModelColumnViewMap;
	}

	public Map<String, ColumnView> getSharedModelColumnViewMap() {
		return sharedModelColumnViewMap;
	}

	public void setSharedModelColumnViewMap(
			Map<String, ColumnView> sharedModelColumnViewMap) {
		this.sharedModelColumnViewMap = sharedModelColumnViewMap;
	}

	public Map<String, String> getParentModelColumnViewMap() {
		return parentModelColumnViewMap;
	}

	public void setParentModelColumnViewMap(
			Map<String, String> parentModelColumnViewMap) {
		this.parentModelColumnViewMap = parentModelColumnViewMap;
	}

	/**
	 * Restores the radio buttons, the shown composite and the description label
	 * to match the current radio selection flags.
	 */
	private void traceBackRadioSelection() {
		// Reapplies the mode recorded in the flags to radios, stack page, focus and label; with no
		// flag set nothing changes.
		if(isAttributeRadioButtonSelected) {
			isAttributeRadioButtonSelected = true;
			isSQLEditorRadioButtonSelected = false;
			isDynamicRadioButtonSelected = false;
			if(attributesRadioButton != null) {
				attributesRadioButton.setSelection(true);
				if( !attributesRadioButton.isDisposed() ) {
					attributesRadioButton.setFocus();
				}
			}
			if(dynamicRadioButton != null) {
				dynamicRadioButton.setSelection(false);
			}
			if(sqlEditorRadioButton != null) {
				sqlEditorRadioButton.setSelection(false);
			}
			if( sharedSQLAPRadioComposite != null ) {
				if( attributesSQLPrivilegeComposite != null ) {
					sqlAPRadioStackLayout.topControl = attributesSQLPrivilegeComposite;
				}
				sharedSQLAPRadioComposite.layout();
			}
			if( sqlDescriptionLabel != null ) {
				sqlDescriptionLabel.setText( Messages.ATTRIBUTES_BTN_DESCRIPTION_XFLD );
			}
		} else if(isDynamicRadioButtonSelected) {
			isAttributeRadioButtonSelected = false;
			isSQLEditorRadioButtonSelected = false;
			isDynamicRadioButtonSelected = true;
			if(attributesRadioButton != null) {
				attributesRadioButton.setSelection(false);
			}
			if(dynamicRadioButton != null) {
				dynamicRadioButton.setSelection(true);
				if( !dynamicRadioButton.isDisposed() ) {
					dynamicRadioButton.setFocus();
				}
			}
			if(sqlEditorRadioButton != null) {
				sqlEditorRadioButton.setSelection(false);
			}

			if( sharedSQLAPRadioComposite != null ) {
				if( attributesSQLPrivilegeComposite != null ) {
					sqlAPRadioStackLayout.topControl = dynamicSQLPrivilegeComposite;
				}
				sharedSQLAPRadioComposite.layout();
			}
			if( sqlDescriptionLabel != null ) {
				sqlDescriptionLabel.setText( Messages.DYNAMIC_BTN_DESCRIPTION_XFLD );
			}
		} else if(isSQLEditorRadioButtonSelected) {
			isAttributeRadioButtonSelected = false;
			isSQLEditorRadioButtonSelected = true;
			isDynamicRadioButtonSelected = false;
			if(attributesRadioButton != null) {
				attributesRadioButton.setSelection(false);
			}
			if(dynamicRadioButton != null) {
				dynamicRadioButton.setSelection(false);
			}
			if(sqlEditorRadioButton != null) {
				sqlEditorRadioButton.setSelection(true);
				if( !sqlEditorRadioButton.isDisposed() ) {
					sqlEditorRadioButton.setFocus();
				}
			}
			if( sharedSQLAPRadioComposite != null ) {
				if( attributesSQLPrivilegeComposite != null ) {
					sqlAPRadioStackLayout.topControl = sqlEditorSQLPrivilegeComposite;
				}
				sharedSQLAPRadioComposite.layout();
			}
			if( sqlDescriptionLabel != null ) {
				sqlDescriptionLabel.setText( Messages.SQL_EDITOR_BTN_DESCRIPTION_XFLD );
			}
		}
	}
	/**
	 * Passes the current SQL type and column view map to the label provider, creating a new
	 * provider if the viewer has another kind, then refreshes while the control is not disposed.
	 */
	private void refreshTreeViewer() {
		try {
			if (treeViewer != null) {
				if (treeViewer.getLabelProvider() != null && treeViewer.getLabelProvider() instanceof UsersRolesTreeLabelProvider) {
					UsersRolesTreeLabelProvider usersRolesTreeLabelProvider = (UsersRolesTreeLabelProvider) treeViewer.getLabelProvider();
					usersRolesTreeLabelProvider.setSQLTypeAP(isSQLTypeAP());
					usersRolesTreeLabelProvider.setSecuredModelColumnViewMap(securedModelColumnViewMap);
					if (treeViewer != null && treeViewer.getControl() != null && !treeViewer.getControl().isDisposed()) {
						treeViewer.refresh();
					}

				} else {
					UsersRolesTreeLabelProvider usersRolesTreeLabelProvider = new UsersRolesTreeLabelProvider(resourceAgent, getSystemURI());
					usersRolesTreeLabelProvider.setSQLTypeAP(isSQLTypeAP());
					usersRolesTreeLabelProvider.setSecuredModelColumnViewMap(securedModelColumnViewMap);
					if (treeViewer != null && treeViewer.getControl() != null && !treeViewer.getControl().isDisposed()) {
						treeViewer.setLabelProvider(usersRolesTreeLabelProvider);
						treeViewer.refresh();
					}
				}
			}
		} catch (NullPointerException e) {
			// ignored
		}
	}

	/**
	 * Cached after the first non-null result: navigator-based editors derive it from the editor
	 * input URI, others take the context's system URI; a failure is logged and null returned, so
	 * the next call tries again.
	 */
	private URI getSystemURI() {
		if (systemURI != null) {
			return systemURI;
		}
		try {
			if (this.context != null) {
				if (this.context.isNavigatorBased()) {
					if (getEditorInput().getURI() != null) {
						this.systemURI = URIToolKit.getSystemURI(getEditorInput().getURI());
					}
				} else {
					this.systemURI = this.context.getSystemURI();
				}
			}
		}
		catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return this.systemURI;
	}

	public Map<String, Entity> getSqlViewsEntityMap() {
		return sqlViewsEntityMap;
	}


/**
 * {@link SelectionListener} for the {@link PrivilegeEditor#allInfoCheck}
 */
	private final class InfoCheckSelectionListener implements SelectionListener {
		/**
		 * The checkbox this listener reads; it is the same widget as the editor's allInfoCheck.
		 */
		private final Button allInfoCheck;

		/**
	     * @param allInfoCheck
	     */
		private InfoCheckSelectionListener(final Button allInfoCheck) {
			this.allInfoCheck = allInfoCheck;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void widgetSelected(final SelectionEvent e) {
			// Records the checkbox state into the model as one undoable command; the
			// secured-models adapter also receives this SET change.
			RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain, Messages.INFO_CHECKBOX_XTXT) {
				@Override
				protected void doExecute() {
					if (InfoCheckSelectionListener.this.allInfoCheck.getSelection()) {
						PrivilegeEditor.this.privilege.getSecuredModels().setAllInformationModels(true);
					} else {
						PrivilegeEditor.this.privilege.getSecuredModels().setAllInformationModels(false);
					}
				}
			};
			PrivilegeEditor.this.editingDomain.getCommandStack().execute(command);
			// The section description is updated from the model value right after the command
			// runs.
			if (PrivilegeEditor.this.privilege.getSecuredModels().isAllInformationModels()) {
				PrivilegeEditor.this.selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_CHECKED_YDES);
			} else {
				PrivilegeEditor.this.selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_UNCHECKED_YDES);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void widgetDefaultSelected(final SelectionEvent e) {
		}
	}

}
