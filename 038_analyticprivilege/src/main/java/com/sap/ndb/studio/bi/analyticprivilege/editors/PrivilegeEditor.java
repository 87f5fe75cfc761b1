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

/**
 * 
 * This class provides the privilege editor where the user can create or update the analytic
 * privileges
 * 
 */

public class PrivilegeEditor extends EditorPart {

	private static final String IMAGE_0 = "<image=0>";
	private static final String IMAGE_1 = "<image=1>";
	private static final String IMAGE_2 = "<image=2>";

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
	 */
	private ArrayList<AttributeFilter> attrsFilterList = new ArrayList<AttributeFilter>();

	/**
	 * Table Viewer
	 */
	private TableViewer tableViewer;

	/**
	 * The analytic privilege shown in this editor
	 */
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
	 */
	private ArrayList<Control> controls = new ArrayList<Control>();

	/**
	 * List of all Restrition Controls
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
	 */
	protected FiltersComposite filtersComposite;

	/**
	 * Instance of ValidityComposite
	 */
	private ValidityComposite validityComposite;

	/**
	 * Context of the privilege editor
	 */
	private IPrivilegeContext context;

	/**
	 * Description Of the analytic privilege
	 */
	private Text descriptionTxt;

	/**
	 * Resource agent to get Resource information
	 */
	public ResourceAgent resourceAgent;

	/**
	 * Editing domain associated with this editor
	 */
	private TransactionalEditingDomainImpl editingDomain;

	/**
	 * List of object URIs
	 */
	protected List<URI> objectsURI;

	/**
	 * Dragged model object URI
	 */
	private List<URI> dragedModelObjectsURI = new ArrayList<URI>();

	/**
	 * Instance of added/removed Button
	 */
	private Button attrRestrictionRemoveButton;
	private Button attrRestrictionAddButton;

	/**
	 * Instance of model Add/Remove Button
	 */
	private Button modelRemoveButton;
	private Button modelAddButton;

	/**
	 * Tree Viewer
	 */
	private TreeViewer treeViewer;

	/**
	 * Boolean to indicate whether the resource got changed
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

	private Button allInfoCheck;

	private IRepository repository;

	/**
	 * Loading secured model job
	 */
	private Job loadingSecuredModelsJob;

	/**
	 * Map of secured models AND it's corresponding ElementList
	 */
	private Map<String, List<Element>> securedModelElementsMap;

	/**
	 * Map of secured model list AND it's corresponding ColumnView
	 */
	private Map<String, ColumnView> securedModelColumnViewMap = new HashMap<>();

	/**
	 * Map of associated attributes to secured models.
	 */
	private Map<String, LinkedHashSet<String>> associateAttributeToSecuredModelsMap = new HashMap<String, LinkedHashSet<String>>();

	/**
	 * Map of parent and it's corresponding details
	 */
	private Map<String, List<String>> parentChildRelationshipMap;

	/**
	 * Cache of loaded procedures, keyed by the URI that includes the system. It is filled from
	 * background jobs.
	 */
	private Map<URI, IRepositoryObject> procedureMap = new HashMap<>();

	private Map<String, Entity> sqlViewsEntityMap = new HashMap<>();

	/**
	 * Column 'Shared' for object table
	 */
	private TableViewerColumn shared;

	/**
	 * Combo used to show filter type
	 */
	private Combo typeCombo;

	/**
	 * Instance of SQL editor widget
	 */
	private SQLEditor sqlEditor;

	private boolean isAttributeRadioButtonSelected = false;

	private boolean isSQLEditorRadioButtonSelected = false;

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
	 */
	private Label sqlDescriptionLabel;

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

	private Composite attributesSQLPrivilegeComposite;

	private Composite sqlEditorSQLPrivilegeComposite;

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
	 */
	private URI systemURI = null;

	/**
	 * Map of shared secured model column views
	 */
	private Map<String, ColumnView> sharedModelColumnViewMap = new HashMap<>();

	/**
	 * Map of parent model column views
	 */
	private Map<String, String> parentModelColumnViewMap = new HashMap<>();

	protected Set<FQNameWithType> fqNameWithTypes;

	/**
	 * Flag to indicate an undo is in progress
	 */
	private boolean whileUndoing = false;

	/**
	 * Only the context and the agent are stored here; no widgets exist until the part is created.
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

		// The entry trace is written only in debug mode and only for a privilege with a name.
		if (AnalyticPrivilegePlugin.isDebug() && analyticPrivilege != null
				&& analyticPrivilege.getName() != null) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", analyticPrivilege.getName());
		}

		this.privilege = analyticPrivilege;
		this.name = privilege.getName();
		this.description = privilege.getDescriptions().getDefaultDescription();

		if ((privilege != null) && ((privilege == null) || (privilege.getSecuredModels() != null))) {

			List<String> cdsEntityFQNames = new ArrayList<String>();
			if (analyticPrivilege.getSecuredModels().getSqlObjectUri() != null
					&& !analyticPrivilege.getSecuredModels().getSqlObjectUri().isEmpty()) {

				for (FQNameWithType fqNameWithType : analyticPrivilege.getSecuredModels()
						.getSqlObjectUri()) {
					String nameWithSuffix = fqNameWithType.getName();
					switch (fqNameWithType.getType()) {
					case CDS:
						// Only CDS names get a suffix; a CDS name N is passed on as "N.hdbdd",
						// while every other type keeps its name unchanged.
						nameWithSuffix += ".hdbdd";
						break;
					default:
						break;
					}
					cdsEntityFQNames.add(nameWithSuffix);
				}

			}

			// Model URIs and the SQL object names go to a single load; when the privilege has no
			// SQL object URIs, an empty name list is passed.
			loadSecuredModels(analyticPrivilege.getSecuredModels().getModelUri(), true,
					cdsEntityFQNames, true);

			if (AnalyticPrivilegePlugin.isDebug()) {
				AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
			}
			// The exit trace is written only on this branch.
			return;
		}
	}

	/**
	 * Loads the secured models and SQL views for the given URIs and fully qualified names.
	 */
	private void loadSecuredModelsURI(final List<URI> securedModelsURI,
			final List<String> fullQualifiedNames) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}

		/**
		 * Making strings out of URI's
		 */
		List<String> uriStrings = new ArrayList<>();
		// loadSecuredModels takes strings, so each URI is passed in its toString form, in the same
		// order.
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
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}

		int outputParamSize = 0;

		if ((scriptEntity != null) && (scriptEntity.getElements() != null)
				&& (!scriptEntity.getElements().isEmpty())) {
			outputParamSize = scriptEntity.getElements().size();
		}

		final boolean isOnlyOneOutputParameterPresent;

		// Only exactly one output parameter hides the warning. With 0 (null entity or no
		// elements), 2 or 3 parameters it is shown.
		if (1 == outputParamSize) {
			isOnlyOneOutputParameterPresent = true;
		} else {
			isOnlyOneOutputParameterPresent = false;
		}

		// A forked call comes from a background job, so the info bar is updated through asyncExec
		// on the UI thread; asyncExec returns without waiting for the update.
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

		if (infoBarComposite != null) {

			if (isOnlyOneOutputParameterPresent) {
				infoBarComposite.hideInfoBar();
				// The tooltip is cleared so that the warning text does not stay on a hidden bar.
				infoBarComposite.setToolTipText("");
			} else {
				infoBarComposite.showInfoBar();
				infoBarComposite.setToolTipText(Messages.PROCEDURE_WITH_ONLY_ONE_OUTPUT_PARAMETER_IS_SUPPORTED_XMSG);

			}
		}
		if (dynamicSQLPrivilegeComposite != null) {
			// Showing or hiding the info bar changes its size, so the composite is laid out again.
			dynamicSQLPrivilegeComposite.layout();
		}
	}

	/**
	 * Loads the procedure (from the cache or in a background job) and updates the info bar
	 * depending on its output parameters.
	 */
	private void loadProcedureAndUpdateUIElements(final URI objectURIsWithSystem,
			final String displayName) {

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}

		// The cache is recreated if it was cleared to null, so the lookups below never see a null
		// map.
		if (procedureMap == null) {
			procedureMap = new HashMap<>();
		}

		// On a cache hit no job runs. The forked path is still used, so the update is deferred to
		// the UI thread. A cached object that is not a ScriptEntity leaves the info bar as it is.
		if (procedureMap.containsKey(objectURIsWithSystem)) {

			IRepositoryObject obtainedProcedure = procedureMap.get(objectURIsWithSystem);
			if ((obtainedProcedure != null) && (obtainedProcedure instanceof ScriptEntity)) {
				final ScriptEntity scriptEntity = (ScriptEntity) obtainedProcedure;

				showInfoBarWarningConditionally(true, scriptEntity);
			}
		} else {

			// On a cache miss the procedure is loaded in a background job, and the info bar is
			// updated when the job finishes.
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
								// In the navigator-based case, resourceAgent is cast to
								// NavigatorBasedResourceAgent. Nothing is loaded unless its
								// controller is an AnalyticPrivilegeResourceController.
								if (context.isNavigatorBased()) {
									IResourceController resourceController = ((NavigatorBasedResourceAgent) resourceAgent)
											.getResourceController();

									if (resourceController instanceof AnalyticPrivilegeResourceController) {
										AnalyticPrivilegeResourceController analyticPrivilegeResourceController = (AnalyticPrivilegeResourceController) resourceController;

										RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory
												.getRequiredObjectsManager(context.getConnection(),
														analyticPrivilegeResourceController);

										List<String> listCatalogProceduresFQN = new ArrayList<String>();
										listCatalogProceduresFQN.add(displayName);

										Map<String, Entity> catalogProcedure = requiredObjectsManager
												.getCatalogProcedure(listCatalogProceduresFQN);

										Entity entity = null;
										if (catalogProcedure != null) {
											// The result map is keyed by the same name that was
											// requested.
											entity = catalogProcedure.get(displayName);
										}

										if (entity != null) {
											// Only found entities are cached, so a failed lookup
											// is tried again on the next call.
											procedureMap.put(objectURIsWithSystem, entity);

											if (entity instanceof ScriptEntity) {
												final ScriptEntity scriptEntity = (ScriptEntity) entity;

												showInfoBarWarningConditionally(true, scriptEntity);
											}
										}
									}
								} else {

									// Outside the navigator no project is passed; the manager is
									// asked with a null project.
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
								// Lookup failures are only logged; the job still returns OK and
								// the info bar is not changed.
								AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
							}

						}

						else if (editingDomain != null) {

							// Other names are loaded through the repository inside a
							// RecordingCommand, so that the load runs in a transaction of the
							// editing domain.
							RecordingCommand command = new RecordingCommand(editingDomain,
									"Loading procedure") {

								@Override
								protected void doExecute() {

									List<URI> uriList = new ArrayList<URI>(
											Arrays.asList(objectURIsWithSystem));

									try {

										List<IRepositoryObject> loadedSecuredModels = getNewRequiredObjects(uriList);

										if ((loadedSecuredModels != null) && !loadedSecuredModels.isEmpty()) {

											// The list holds a single URI, so only the first
											// loaded object is used.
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

							// The command runs within this job's thread through the domain's
							// command stack.
							editingDomain.getCommandStack().execute(command);
						}
					}

					else {

						AnalyticPrivilegePlugin.getLogger().log("TransactionalEditingDomain is null...");
					}

					// The job always reports OK; errors reach only the log.
					return Status.OK_STATUS;
				}
			};

			// The job has short priority, is not shown as a user job, and starts after a delay of
			// 1000 ms.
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
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", obj);
		}
		// Without a resource agent nothing can be loaded, and null is returned. The caller treats
		// null the same as an empty list.
		if (resourceAgent == null) {
			return null;
		}

		try {
			List<IRepositoryObject> loadedSecuredModels = resourceAgent.getNewRequiredObjects(obj);
			return loadedSecuredModels;
		} catch (Exception e) {

			// The exception is logged and null is returned instead of being rethrown.
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);

		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}

		return null;

	}

}
