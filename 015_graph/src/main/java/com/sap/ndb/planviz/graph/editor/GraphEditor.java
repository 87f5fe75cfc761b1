package com.sap.ndb.planviz.graph.editor;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.calcview.editor.ScenarioCompareFormPage;
import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.common.action.AddParameterValuesAction;
import com.sap.ndb.planviz.common.action.KeepTempTablesAction;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.editor.SQLParamInputComposite;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.graph.IFigureCanvasContainable;
import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.JobSchedulingRule;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.common.view.GraphOutlinePage;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.action.DropDownAction;
import com.sap.ndb.planviz.graph.action.ExecuteButtonAction;
import com.sap.ndb.planviz.graph.action.IntermediateResultTableClickListener;
import com.sap.ndb.planviz.graph.action.PinForPlanCacheAction;
import com.sap.ndb.planviz.graph.action.PreparePlanCacheAction;
import com.sap.ndb.planviz.graph.action.PrintAction;
import com.sap.ndb.planviz.graph.action.PrunedAction;
import com.sap.ndb.planviz.graph.action.SaveButtonAction;
import com.sap.ndb.planviz.graph.action.ShowOutlineAction;
import com.sap.ndb.planviz.graph.action.ShowSQLStatementAction;
import com.sap.ndb.planviz.graph.action.ViewOptionAction;
import com.sap.ndb.planviz.graph.component.GraphComposite;
import com.sap.ndb.planviz.graph.component.OptimizerTraceComposite;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.component.StmtStatisticsComposite;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.graph.job.DisplayEnumStepJobUnit;
import com.sap.ndb.planviz.graph.job.DisplayRewriteStepJobUnit;
import com.sap.ndb.planviz.graph.state.GraphSourceState;
import com.sap.ndb.planviz.graph.state.GraphTypeState;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.sql.IOptimizerTracePreparable;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.table.TableWrapper;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.File;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.eclipse.core.commands.Command;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ZoomComboContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.services.ISourceProviderService;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main editor of PlanViz for graph.
 * Editor input is a {@link GraphEditorInput} or a {@link ParameterInput}.
 *
 */
public class GraphEditor extends SharedHeaderFormEditor
		implements ITabbedPropertySheetPageContributor, IOptimizerTracePreparable, IGraphPart, Observer {

	/**
	 * Editor Part ID
	 */
	public static final String ID = "com.sap.ndb.planviz.graph.editor.GraphEditor";

	/**
	 * Secondary ID
	 */
	public static final String SECONDARY_ID = "GraphEditorId";

    private static final Logger logger = LoggerFactory.getLogger(GraphEditor.class);

	/**
	 * Created once when the class loads and shared by every editor instance; connectionOff sets it
	 * as the title image.
	 */
	private static Image offlineImage = GraphActivator.getOfflineImageDescriptor().createImage();
	/**
	 * One selection provider shared by all editors. addPages installs it as the site's selection
	 * provider and dispose clears its operator selection.
	 */
	private static SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;
	/**
	 * Created lazily by getOutlinePage, so every adapter request returns the same page; dispose
	 * resets its control.
	 */
	private IContentOutlinePage outlinePage = null;

	/**
	 * setting for tool tip display
	 */
	protected static final int MAX_TOOLTIP_LENGTH = 300;
	/**
	 * Line width used when the tooltip SQL is wrapped. A 400-character statement is cut to 300
	 * characters plus "...", giving 303. That text becomes six 50-character lines, each ending in
	 * CRLF, followed by the 3-character tail.
	 */
	protected static final int MAX_TOOLTIP_NEWLINE_LENGTH = 50;
	/**
	 * Every perspective-switch UIJob scheduled by switchPerspectives shares this one static rule
	 * instance.
	 */
	private static final JobSchedulingRule rule = new JobSchedulingRule();

	/**
	 * settings for zoom contribute item
	 */
	protected static final int ZOOM_COMBO_WIDTH = 100;

	// In order to display Zoom Level List
	protected ZoomComboContributionItem zoomComboItem;
	/**
	 * All of these actions are created by createActions, which addPages calls before
	 * makeActionBar. makeActionBar, tabChanged and enableActions dereference them directly, so
	 * they must not run before addPages has run.
	 */
	protected PreparePlanCacheAction preparePlanAction;
	protected PinForPlanCacheAction pinForPlanCacheAction;
	protected PrintAction printAction;
	protected ExecuteButtonAction executeButtonAction;
	private ExecuteButtonAction executeWithResultButtonAction;
	protected SaveButtonAction saveButtonAction;
	private PrunedAction prunedAction;
	protected DropDownAction executeDropDownAction;
	private ShowSQLStatementAction showSQLAction;
	private ShowOutlineAction outlineAction;
	protected ViewOptionAction viewOptionAction;
	private KeepTempTablesAction keepTempTablesAction;

    /**
     * Passed unchanged to addPlanGraph from addPages; callers set it through setSecondaryId before
     * the pages are created.
     */
    private int secondaryId;
	/**
	 * Starts at -1, so the first getEnumTraceTabId call moves it to 0 and returns an empty suffix.
	 */
	private int enumTraceTabId = -1;

	/**
	 * Set from outside through setPlanFixConnection. dispose closes it and clears it, but only
	 * when the input is a cached plan.
	 */
	private ConnectionContainer planFixConnection;

	/**
	 * Static flag. Once any editor has registered the part listener, no later GraphEditor
	 * registers another one. That single listener handles every GraphEditor part on the page it
	 * was added to.
	 */
	private static boolean isListenerAdded = false;

	/**
	 * The variable to hold about background execution
	 */
	private boolean isThreadRunning;
	/**
	 * Set at the end of dispose and exposed through isUIDisposed, so background work can check
	 * whether the editor has been closed.
	 */
	private boolean isDisposed;

	/**
	 * Saving is not done through the editor. Because isDirty always returns false and
	 * isSaveAsAllowed returns false, the workbench never asks for either save method.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		// The site must be set first, because addPartListener and the header code read the
		// workbench and the site.
		setSite(site);

		// Files opened from the workbench menu or the workspace are replaced by an input chosen
		// from their extension. Any other input is used as given.
		if (IURIEditorInput.class.isInstance(input)) {
			// A URI input counts as a file opened from the workbench. Only its path is used, to
			// locate the file on disk.
			IURIEditorInput fileInput = IURIEditorInput.class
					.cast(input);
			String path = fileInput.getURI().getPath();
			File xmlFile = new File(path);
			// Keeps the extension including the dot, so "plan.PLV" yields ".PLV", which the
			// case-insensitive comparisons below accept.
			String fileExt = xmlFile.getName().substring(xmlFile.getName().lastIndexOf('.'));

			// A .plv file becomes a dummy active plan built from the parser config, with no
			// connection. The editor is therefore treated as offline, and addPlanGraph later
			// reloads the dummy graph.
			if (fileExt.equalsIgnoreCase(".plv")) {
				// upload plv from menu
				input = new GraphEditorInput(null, ActivePlan.getDummyInstance(GraphUtil.getParserConfig(xmlFile, true)));
			} else if (fileExt.equalsIgnoreCase(".plr")) {
	            // Throws PartInitException in builds where PlanVizDefines.isPlanViz is false, so
	            // .plr, .ple and .plx files open only in PlanViz builds.
	            checkPlanVizVersion();

				// upload plr file from menu
				DisplayRewriteStepJobUnit jobUnit = new DisplayRewriteStepJobUnit(xmlFile);
				// The job unit reads the rewrite-step file and supplies the editor input that is
				// used in place of the URI input.
				input = jobUnit.getEditorInput();
			} else if (fileExt.equalsIgnoreCase(".ple")) {
	            checkPlanVizVersion();

				// upload ple file from menu
				DisplayEnumStepJobUnit jobUnit = new DisplayEnumStepJobUnit(xmlFile);
				// Works the same way as the .plr branch, but for enumeration steps.
				input = jobUnit.getEditorInput();
			} else if (fileExt.equalsIgnoreCase(".plx")) {
	            checkPlanVizVersion();

				// upload plx file from menu(encrypted plan)
				try {
					// execute decryption command
					ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(
							ICommandService.class);
					// When the command service is missing, nothing in this branch runs, and the
					// input stays the original URI input.
					if (commandService != null) {
						Command command = commandService.getCommand("pvcommand.client.decryptPlan");
						// The decryption command must be defined, enabled and handled. The
						// exception thrown here is caught by the catch below, which rethrows it
						// with the generic decryption message.
						if (!command.isDefined() || !command.isEnabled() || !command.isHandled()) {
							throw new PartInitException(
									"Failed to decrypt plan - no decryption module available.");
						}

						IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(
								IHandlerService.class);
						Event event = new Event();
						// The encrypted file is handed to the handler through the event's data
						// field. The handler's return value is cast to File and used as the
						// decrypted plan file.
						event.data = xmlFile;
						Object decryptedFile = handlerService.executeCommand("pvcommand.client.decryptPlan",
								event);
						ActivePlan activePlan = new BuildActivePlanJobUnit("", (File) decryptedFile).createActivePlan();
						input = new GraphEditorInput(null, activePlan);
					}
				} catch (Exception e) {
					// Any failure in this branch, including a failed cast or a failed plan build,
					// surfaces as this one PartInitException.
					throw new PartInitException("An error occurred while trying to decrypt plan");
				}
			} else {
				// Any other extension stops the editor from opening.
				throw new PartInitException("Only plv, plr, plx files are openable.");
			}
		}

		// setInput must come before the calls below, because getConnectionContainer,
		// extractPartName and the tooltip code all read getEditorInput rather than the local
		// variable.
		setInput(input);
		addPartListener();

		// An input without a connection shows the offline title image. Otherwise the editor
		// observes the connection container, and update() then mirrors KeepTempTablesAction check
		// states.
		if (getConnectionContainer() == null) {
			connectionOff();
		} else {
			((PVConnectionContainer) getConnectionContainer()).addObserver(this);
		}

		// extractPartName ignores its argument and reads the input that setInput has just stored.
		setPartName(extractPartName(input));
		firePropertyChange(PROP_TITLE);
	}

	/**
     * Checks if plan viz version for .plx and .ple and .plr files, and raises
     * PartInitException if not
     *
     * @throws PartInitException
     */
	private void checkPlanVizVersion() throws PartInitException {
		// Called only from the .plr, .ple and .plx branches of init.
		boolean isPlanViz = PlanVizDefines.isPlanViz();

		if (!isPlanViz) {
			throw new PartInitException(Messages.PLAN_SAVE_ERROR_YMSG);
        }
    }

	@Override
	public String getTitleToolTip() {
		// extractPartTooltip returns null when a plan's SQL is null, so null is mapped to an empty
		// tooltip here.
		String res = extractPartTooltip(getEditorInput());
		return (res == null) ? "" : res;
	}

	private String extractPartName(IEditorInput input) {
		// The input parameter is not used. The name always comes from the editor's current input,
		// and any other input type is shown as "Unknown Source".
		IEditorInput editorInput = getEditorInput();
		if (GraphEditorInput.class.isInstance(editorInput)) {
			return GraphEditorInput.class.cast(editorInput).getName();
		} else if (ParameterInput.class.isInstance(editorInput)) {
			return ParameterInput.class.cast(editorInput).getName();
		} else {
			return "Unknown Source";
		}
	}

	private String extractPartTooltip(IEditorInput input) {
		// For a GraphEditorInput, the tooltip is the stepwise zip path when there is one;
		// otherwise it is the plan's SQL, truncated and wrapped.
		if (getEditorInput() instanceof GraphEditorInput) {
			GraphEditorInput editorInput = (GraphEditorInput) getEditorInput();
			File stepwisePlanZipFile = editorInput.getStepwisePlanZipFile();
			if (stepwisePlanZipFile == null) {
				ActivePlan activePlan = editorInput.getActivePlan();
				String sqlStatement = null;
				// A GraphEditorInput without a plan, such as one used only for step pages, gets an
				// empty tooltip.
				if (activePlan == null) {
					return "";
				}
				if (activePlan.getModel() != null) {
					if (activePlan.getModel().getSource() != null) {
						sqlStatement = activePlan.getModel().getSource().getSql();
						// Returns null instead of "Unknown SQL"; getTitleToolTip turns this into
						// an empty string.
						if (sqlStatement == null) {
							return null;
                        }
						// Only SQL longer than 300 characters is truncated and wrapped; shorter
						// SQL is returned as one unwrapped line.
						if (sqlStatement.length() > MAX_TOOLTIP_LENGTH) {
							sqlStatement = sqlStatement.substring(0, MAX_TOOLTIP_LENGTH) + "...";
							int current = 0;
							StringBuffer sb = new StringBuffer();
							while (current < sqlStatement.length()) {
								try {
									// The final chunk is usually shorter than 50 characters, so
									// substring throws. The catch appends the remaining tail, and
									// advancing current by 50 ends the loop.
									sb.append(sqlStatement.substring(current, current + MAX_TOOLTIP_NEWLINE_LENGTH)).append("\r\n");
									current += MAX_TOOLTIP_NEWLINE_LENGTH;
								} catch (final IndexOutOfBoundsException e) {
									sb.append(sqlStatement.substring(current));
									current += MAX_TOOLTIP_NEWLINE_LENGTH;
								}
							}
							sqlStatement = sb.toString();
						}
					}
				}
				// Reached with null when the plan has no model or no source, giving "Unknown SQL".
				return (sqlStatement == null) ? "Unknown SQL" : sqlStatement;
			} else {
				return stepwisePlanZipFile.getAbsolutePath();
			}
		} else if (getEditorInput() instanceof ParameterInput) {
            String sqlStatement = null;
			ParameterInput pInput = (ParameterInput) getEditorInput();
			SQLStatement stmt = pInput.getSql();
			if (stmt != null) {
				// A ParameterInput statement gets the same 300-character cut and 50-character
				// wrapping as a GraphEditorInput plan.
				sqlStatement = stmt.getSql();

				if (sqlStatement.length() > MAX_TOOLTIP_LENGTH) {
					sqlStatement = sqlStatement.substring(0, MAX_TOOLTIP_LENGTH) + "...";

					int current = 0;
					StringBuffer sb = new StringBuffer();
					while (current < sqlStatement.length()) {
						try {
							sb.append(sqlStatement.substring(current, current + MAX_TOOLTIP_NEWLINE_LENGTH)).append(
									"\r\n");
							current += MAX_TOOLTIP_NEWLINE_LENGTH;
						} catch (final IndexOutOfBoundsException e) {
							sb.append(sqlStatement.substring(current));
							current += MAX_TOOLTIP_NEWLINE_LENGTH;
						}
					}
					sqlStatement = sb.toString();
				}
			}
			// A ParameterInput without a statement shows "Unknown SQL".
			return (sqlStatement == null) ? "Unknown SQL" : sqlStatement;
		} else {
			return "Unknown SQL";
		}
	}

	/**
	 * Get plan xml file
	 *
	 * @param input
	 * @return
	 */
	public File getPlanXmlFile(IEditorInput input) {
		// Only a GraphEditorInput carries a plan XML file. Any other input throws an unchecked
		// exception, which reaches createHeaderContents when the editor has no connection.
		if (input instanceof GraphEditorInput) {
			return GraphEditorInput.class.cast(input).getPlanXmlFile();
		} else {
			throw new RuntimeException("GraphEditorInput is only supported: " + input);
		}
	}

	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		ScrolledForm form = headerForm.getForm();

		ConnectionContainer connectionContainer = getConnectionContainer();
		// With a connection, the header shows either the instance as "instance (user)" with "host
		// : port" as the message, or the stepwise zip file name and path.
		if (connectionContainer != null) {
			File stepwisePlanZipFile = getEditorInput() instanceof GraphEditorInput ? ((GraphEditorInput) getEditorInput()).getStepwisePlanZipFile()
					: null;
			if (stepwisePlanZipFile == null) {
				// When the instance name is blank, the live-connection case leaves the header
				// title and message unset.
				if (!StringUtils.isNullOrEmptyAfterTrim(connectionContainer.getInstanceName())) {
					form.setText(connectionContainer.getInstanceName() + " (" + connectionContainer.getUserId() + ")");
					form.setMessage(connectionContainer.getHostname() + " : " + connectionContainer.getPort(),
							IMessageProvider.NONE);
				}
			} else {
				form.setText(stepwisePlanZipFile.getName());
				form.setMessage(stepwisePlanZipFile.getAbsolutePath(), IMessageProvider.NONE);
			}
		} else {
			// Without a connection the input must be a GraphEditorInput, because getPlanXmlFile
			// throws for anything else.
			File xmlFile = getPlanXmlFile(getEditorInput());
			form.setText(xmlFile.getName());
			form.setMessage(xmlFile.getAbsolutePath(), IMessageProvider.NONE);
		}

		getToolkit().decorateFormHeading(form.getForm());
		// The body fills with the single page container.
		form.getForm().getBody().setLayout(new FillLayout());
	}

	@Override
	protected void createPages() {
		// FormEditor.createPages calls addPages, so the pages and actions already exist before the
		// tab folder is styled below.
		super.createPages();

		CTabFolder folder = getTabFolder();

		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, false);
		folder.setLayoutData(layoutData);

        /*
         * These settings are to remove layout of extra top line.
         */
		folder.setUnselectedCloseVisible(false);
		folder.setSimple(false);

		final Display display = getSite().getShell().getDisplay();
		// A two-colour vertical gradient is applied to the selected tab, with the second colour
		// stop at 100 percent.
		folder.setSelectionBackground(new Color[] { new Color(display, new RGB(242, 244, 247)),
				new Color(display, new RGB(157, 167, 195)) }, new int[] { 100 }, true);

		/*
         * These settings are to remove layout of extra top line.
         */
		folder.setUnselectedCloseVisible(false);
		folder.setSimple(false);
		folder.setSelectionBackground(new Color[] { new Color(display, new RGB(242, 244, 247)),
				new Color(display, new RGB(157, 167, 195)) }, new int[] { 100 }, true);

		// User tab switches are routed to tabChanged. Programmatic selections call tabChanged
		// directly, because SWT does not send selection events for setSelection.
		folder.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				tabChanged((CTabItem) e.item);
			}
		});

		/*
		 * KeyListener for navigation of graph by keyboard
		 */
		folder.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Keyboard navigation of the graph is ignored for cached plans in builds other
				// than PlanViz.
				if (isCachedPlan() && !PlanVizDefines.isPlanViz()) {
					return;
				}

				// The key event is handed to PVFigureCanvas together with this editor, which lets
				// it find the canvas of the current tab.
				PVFigureCanvas.handleKeyEvent(GraphEditor.this, e);
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// no operation
			}
		});
	}

	@Override
	public boolean isDirty() {
		// The editor never reports unsaved changes, so closing it never prompts.
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Adds contents to editor. <br>
	 * It determines a page:
	 * <li> GraphParamFormPage - when the input requires parameters
	 * (ParameterInput, or GraphEditorInput.isRequireParameter is true)
	 * <li> otherwise the plan graph, plus rewrite or enumeration step pages
	 * when in those modes
	 */
	@Override
	protected void addPages() {
		// Local copy of the input's cached-plan flag, passed on to addPlanGraph.
		boolean isCachedPlan = false;
		getTabFolder().setTabPosition(SWT.TOP);
		getToolkit().adapt(getContainer(), false, false);

		// Every editor installs the same static selection provider on its site.
		getSite().setSelectionProvider(selectionProviderAdapter);

		// createActions must run before makeActionBar, because makeActionBar adds those action
		// objects to the toolbar.
		createActions();
		makeActionBar();

		ActivePlan activePlan = null;
		IEditorInput editorInput = getEditorInput();
		boolean isParamRequired = false;

		SQLStatement stmt = null;
		ParameterMetaData paramMetaData = null;
		if (editorInput instanceof GraphEditorInput) {
			GraphEditorInput graphEditorInput = (GraphEditorInput) editorInput;
			activePlan = graphEditorInput.getActivePlan();
			isCachedPlan = graphEditorInput.isCachedPlan();
			// The SQL and parameter metadata are read only when parameters are required; otherwise
			// they stay null.
			isParamRequired = graphEditorInput.isRequireParameter();

			if (isParamRequired) {
				stmt = graphEditorInput.getSql();
				paramMetaData = graphEditorInput.getParamMeta();
			}
		} else if (editorInput instanceof ParameterInput) {
			ParameterInput pInput = (ParameterInput) editorInput;
			// A ParameterInput always leads to the parameter page and never to a graph at open
			// time.
			isParamRequired = true;
			stmt = pInput.getSql();
			paramMetaData = pInput.getParamMeta();
		}

		if (isParamRequired) {
			try {
				// Uses the five-argument overload with no plan and no pin ids or selection.
				addInputParameterPage(paramMetaData, null, stmt, null, null);
			} catch (PartInitException e) {
				ExceptionManager.getInstance().handleException(e, logger);
				return;
			}
		} else {
			// Step modes open the graph branch even when activePlan is null; addPlanGraph then
			// skips the graph page and adds only the step pages.
			if (isRewriteStepMode() || isEnumStepMode() || activePlan != null) {

				try {
					// The preference named "graph_show_result" controls whether result tables from
					// the connection are shown on the graph page.
					boolean showResult = BaseActivator.getDefault().getPreferenceStore()
							.getBoolean("graph_show_result");
					List<TableWrapper> resultList = null;
					List<String> paramList = null;
					if (getEditorInput() instanceof GraphEditorInput) {
						GraphEditorInput gInput = (GraphEditorInput) getEditorInput();
						paramList = gInput.getParameters();

						ConnectionContainer connection = gInput.getConnectionContainer();
						// Result tables are fetched only when the connection exists, isValid
						// returns true and the preference is set; otherwise resultList stays null.
						if (connection != null && connection.isValid() && showResult
								&& getEditorInput() instanceof GraphEditorInput) {
							resultList = connection.getResultTables();
						}
					}

					addPlanGraph(activePlan, resultList, paramList, secondaryId, isCachedPlan);
				} catch (PartInitException e) {
					ExceptionManager.getInstance().handleException(e, logger);
					return;
				}
			} else {
				// graph view could not be displayed.
				ExceptionManager.getInstance().handleException(PlanVizErrorCode.FAILED_OPEN_GRAPH_VIEW, logger);
				return;
			}
		}
	}

	private void addPartListener() {
		// Listens on the page that is active at init. When there is none, no listener is added and
		// the static flag stays false, so a later editor will try again.
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage == null) {
			return;
		}

		// Together, the lock and the static flag keep concurrent inits from registering two
		// listeners.
		synchronized (activePage) {
			if (isListenerAdded) {
				return;
			}

			activePage.addPartListener(new IPartListener2() {
				// Shared by all GraphEditors, because a single listener exists. Each activation
				// overwrites it, and deactivation releases the last one.
				private IContextActivation contextActivation;

				@Override
				public void partVisible(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partOpened(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partInputChanged(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partHidden(IWorkbenchPartReference partRef) {
				}

				@Override
				public void partDeactivated(IWorkbenchPartReference partRef) {
					// The context is released only when the part being left is a GraphEditor that
					// holds an activation.
					if (contextActivation != null && partRef.getPart(false) instanceof GraphEditor) {
						IContextService contextService = (IContextService) partRef.getPage().getWorkbenchWindow().getService(
								IContextService.class);
						if (contextService != null) {
							contextService.deactivateContext(contextActivation);
							contextActivation = null;
						}
					}
				}

				@Override
				public void partBroughtToTop(IWorkbenchPartReference partRef) {
					// When a GraphEditor comes to the front, the perspective is re-chosen from its
					// selected tab.
					IWorkbenchPart part = partRef.getPart(false);
					if (part instanceof GraphEditor) {
						CTabFolder tabFolder = ((GraphEditor) part).getTabFolder();
						if (tabFolder != null) {
							CTabItem selection = tabFolder.getSelection();
							if (selection != null) {
								switchPerspectives((GraphEditor) part, selection);
							}
						}
					}
				}

				@Override
				public void partClosed(IWorkbenchPartReference partRef) {

					// When the newly active part is another GraphEditor, or there is no active
					// part, the current model stays. When focus moves to any other kind of part,
					// the shared model is cleared with null.
					IWorkbenchPartReference activePartRef = partRef.getPage().getActivePartReference();
					if (activePartRef == null
							|| (activePartRef instanceof IEditorReference && ID
									.equals(activePartRef.getId()))) {
						return;
					}

					ModelActivator.getDefault().notify(null);
				}

				@Override
				public void partActivated(IWorkbenchPartReference partRef) {
					IContextService contextService = (IContextService) partRef.getPage().getWorkbenchWindow().getService(
							IContextService.class);

					// The context is activated only for GraphEditor parts, and the service must be
					// available.
					if (contextService != null && GraphEditor.class.isInstance(partRef.getPart(false))) {
						contextActivation = contextService
								.activateContext("com.sap.ndb.planviz.graph.editor.GraphEditor");
					}

					IWorkbenchPart part = partRef.getPart(false);
					if (part instanceof GraphEditor) {
						// The plan comes from the graph composite when the current tab has one;
						// otherwise it comes from a statement-statistics composite; otherwise it
						// stays null.
						GraphComposite graphComposite = ((GraphEditor) part).getCurrentGraphComposite();

						ActivePlan activePlan = null;

						if (graphComposite == null) {
							Control currentTabControl = ((GraphEditor) part).getCurrentTabControl();
							if (currentTabControl instanceof StmtStatisticsComposite) {
								activePlan = ((StmtStatisticsComposite) currentTabControl).getActivePlan();
							}
						} else {
							activePlan = graphComposite.getActivePlan();
						}

						// Called even with null, so activating an editor whose tab has no plan
						// clears the shared model.
						ModelActivator.getDefault().notify(activePlan);

						// The two command-state providers are looked up by ID and given the plan
						// model so that command enablement follows the active plan.
						if (activePlan != null) {
							ISourceProviderService sourceProviderService = (ISourceProviderService) partRef.getPage().getWorkbenchWindow().getService(
									ISourceProviderService.class);
							GraphTypeState commandStateService = (GraphTypeState) sourceProviderService.getSourceProvider("com.sap.ndb.planviz.graph.state.type");
							commandStateService.applyModel(activePlan.getModel());

							GraphSourceState commandStateService2 = (GraphSourceState) sourceProviderService.getSourceProvider("com.sap.ndb.planviz.graph.state.source");
							commandStateService2.applyModel(activePlan.getModel());
						}
					}
				}
			});
			isListenerAdded = true;
		}
	}

	public void tabChanged(CTabItem tab) {
		// A null tab, such as when nothing is selected, is ignored.
		if (tab == null) {
			return;
		}

		// The perspective switch is scheduled and the step-tab action enabling is applied before
		// the toolbar is rebuilt.
		switchPerspectives(tab);

		IToolBarManager toolBarManager = getHeaderForm().getForm().getToolBarManager();
		// The toolbar is cleared on every switch. It is rebuilt either by a scenario compare page
		// or by makeActionBar.
		toolBarManager.removeAll();

		Object data = tab.getData();
		if (data instanceof ScenarioCompareFormPage) {
			((ScenarioCompareFormPage) data).createHeaderBarActions();
			// A scenario compare page publishes no plan, so the shared model is cleared.
			ModelActivator.getDefault().notify(null);
		} else {
			makeActionBar();

			// Null for a parameter page or any other tab whose control does not contain a figure
			// canvas.
			PVFigureCanvas figureCanvas = getCurrentFigureCanvas();
			if (figureCanvas != null) {
				figureCanvas.forceFocus();
			}
			// The zoom combo is rebound to the new canvas, or unbound when the tab has none, so
			// zoom changes reach the right graph.
			if (zoomComboItem != null) {
				if (figureCanvas == null) {
					zoomComboItem.setZoomManager(null);
				} else {
					zoomComboItem.setZoomManager(figureCanvas.getZoomManager());
				}
			}

			boolean isExecutedTab = false;
			// A graph tab counts as executed when its plan is not estimated. Estimated plans leave
			// isExecutedTab false.
			if (tab.getData() instanceof GraphFormPage) {
				GraphComposite graphComposite = ((GraphFormPage) tab.getData()).getGraphComposite();
				isExecutedTab = !graphComposite.getActivePlan().isEstimated();
				graphComposite.setConfig();
			}
			if (figureCanvas != null) {
				ISourceProviderService sourceProviderService = (ISourceProviderService) getSite().getWorkbenchWindow().getService(
						ISourceProviderService.class);

				GraphTypeState commandStateService = (GraphTypeState) sourceProviderService.getSourceProvider("com.sap.ndb.planviz.graph.state.type");
				// The same model is pushed to both command-state providers and to ModelActivator,
				// so views and commands follow the newly selected graph.
				commandStateService.applyModel(figureCanvas.getActivePlan().getModel());

				GraphSourceState commandStateService2 = (GraphSourceState) sourceProviderService.getSourceProvider("com.sap.ndb.planviz.graph.state.source");
				commandStateService2.applyModel(figureCanvas.getActivePlan().getModel());

				ModelActivator.getDefault().notify(figureCanvas.getActivePlan());

				GraphComposite graphComposite = getCurrentGraphComposite();
				// This check only tests for null, since getCurrentGraphComposite returns either a
				// GraphComposite or null.
				if (graphComposite instanceof GraphComposite) {
					// Cached plans disable execute and pin and enable prepare. A non-cached plan
					// does the reverse.
					executeDropDownAction.setEnabled(!figureCanvas.isCachedPlan());
					preparePlanAction.setEnabled(figureCanvas.isCachedPlan());
					pinForPlanCacheAction.setEnabled(!figureCanvas.isCachedPlan());
					outlineAction.setEnabled(true);
					printAction.setEnabled(true);

					// Pruned only available for "estimated" plans
					if (graphComposite.getActivePlan().isEstimated()) {
						prunedAction.setEnabled(true);
					} else {
						prunedAction.setEnabled(false);
					}

					keepTempTablesAction.setEnabled(!figureCanvas.isCachedPlan());
				} else {
					keepTempTablesAction.setEnabled(false);
				}

				// On executed tabs, prepare and pin are disabled, overriding the cached-plan
				// settings above.
				if (isExecutedTab) {
					preparePlanAction.setEnabled(false);
					pinForPlanCacheAction.setEnabled(false);
				}
			} else {
				// A tab without a canvas clears the shared model.
				ModelActivator.getDefault().notify(null);
			}
		}
	}

	private void switchPerspectives(CTabItem tab){
		switchPerspectives(this, tab);
	}

	private void switchPerspectives(final GraphEditor editor, final CTabItem tab){
		// The job runs later on the UI thread, so the checks inside use the editor and tab state
		// at that time rather than at scheduling time.
		UIJob job = new UIJob("Switch Perspective") {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				final String rewriteStepsPerspectiveId = "com.sap.ndb.planviz.layout.StepwisePlanPerspective";
				final String planVizPerspectiveId = "com.sap.ndb.planviz.layout.PlanVizPerspective";
				// An editor with a Rewrite Steps tab goes to the stepwise perspective on a rewrite
				// tab and to the main perspective on any other tab.
				if (editor.hasRewriteStepsTab()) {
					if (tab.getData() instanceof RewriteFormPage) {
						PlatformUtil.switchToPerspective(rewriteStepsPerspectiveId, false);
					} else {
						PlatformUtil.switchToPerspective(planVizPerspectiveId, false);
					}
				} else if (PlanVizDefines.isPlanViz()) {
					String currentPerspectiveId = PlatformUtil.getCurrentPerspectiveId();
					if (!planVizPerspectiveId.equals(currentPerspectiveId)) {
						PlatformUtil.switchToPerspective(planVizPerspectiveId, false);
					}
				}
				return Status.OK_STATUS;
			}
		};
		// Every perspective-switch job shares the one static rule.
		job.setRule(rule);
		job.schedule();

		// Action enabling happens immediately rather than in the job. Enumeration and rewrite tabs
		// disable actions, and other tabs re-enable them only in editors that have a rewrite tab.
		if (tab.getData() instanceof EnumerationFormPage) {
			editor.enableActions(false);
		} else if (editor.hasRewriteStepsTab()) {
			if (tab.getData() instanceof RewriteFormPage) {
				editor.enableActions(false);
			} else {
				editor.enableActions(true);
			}
		}
	}

	public void addPlanGraph(ActivePlan activePlan, List<TableWrapper> results, List<String> parameters, int secondaryId, boolean isCachedPlan) throws PartInitException {
		// Adds the main plan graph with no operator selection, so the tab title comes from
		// refreshTabTitle.
		addPlanGraph(activePlan, results, parameters, secondaryId, isCachedPlan, null);
	}

	/**
	 * Adds a graph to plan visual.
	 *
	 * @param activePlan
	 * @param results
	 * @param parameters
	 * @param secondaryId
	 * @param isCachedPlan
	 * @param selectedOperator
	 * @throws PartInitException
	 */
	public void addPlanGraph(ActivePlan activePlan, List<TableWrapper> results,
			List<String> parameters, int secondaryId, boolean isCachedPlan,
			ContainerOperator selectedOperator)
			throws PartInitException {

		// With a null plan, no graph page is added and only the step-mode pages below can be
		// created.
		if (activePlan != null) {
			CTabFolder tabFolder = getTabFolder();
			GraphFormPage gfp = new GraphFormPage(this, activePlan, getConnectionContainer(), parameters,
					results, isCachedPlan);

			// The new page observes the plan, so changes to the plan reach the page.
			activePlan.addObserver(gfp);
			// addPage returns the new tab's index, which is used to select the tab and fetch it
			// from the folder.
			int index = addPage(gfp, getEditorInput());
			tabFolder.setSelection(index);

			PVFigureCanvas figureCanvas = gfp.getFigureCanvas();

			// Returning here also skips the step pages and the final model notification.
			if (figureCanvas == null) {
				logger.error("Cannot make figure canvas");
				return;
			}

			// For subtree executions, clicking an intermediate result table runs the add-SQL
			// command with "SELECT * FROM <table>". The hash code of the editor's connection tells
			// the handler which connection to use.
			if (activePlan.getModel().getSource().isSubTreeExecution()) {
				figureCanvas.addIntermediateTableClickListener(new IntermediateResultTableClickListener() {
					@Override
					public void tableClicked(String tableName) {

						try {
							IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(
									IHandlerService.class);

							ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder(
									"pvcommand.sql.addSql");

							parameterCommandBuilder.add(CommandParameterId.ADD_SQL_STATEMENT, "SELECT * FROM " + tableName);
							parameterCommandBuilder.add(CommandParameterId.ADD_SQL_CONNECTION_HASH_CODE,
									String.valueOf(GraphEditor.this.getConnectionContainer().getConnection().hashCode()));

							handlerService.executeCommand(parameterCommandBuilder.build(), null);
						} catch (Exception e) {
							ExceptionManager.getInstance().handleException(e, logger);
						}
					}
				});
			}
			figureCanvas.setInMainCanvas(true);

			CTabItem graphTabItem = tabFolder.getItem(index);
			// Without an operator the standard plan title is used. A sub-plan gets a title built
			// from the operator name, plus the duration when the plan is executed, and a tooltip
			// with the operator's source ID.
			if (selectedOperator == null) {
				GraphEditor.refreshTabTitle(graphTabItem, activePlan, isCachedPlan);
			} else {
				String operatorId = selectedOperator.getEnvelopeOperator().getOperatorSource().getId();

				// Generate tab title, for sub execution or sub logical
				String title = null;
				if (activePlan.isEstimated()) {
					title = NLS.bind(Messages.SUB_LOGICAL_PLAN_XTXT, selectedOperator.getOperatorSource().getName());
				} else {
					title = NLS.bind(Messages.SUB_PLAN_XTXT, selectedOperator.getOperatorSource().getName(),
									   CommonConstants.DECIMAL_FORMAT.format(GraphUtil.getDuration(activePlan)));
				}

				graphTabItem.setText(title);
				graphTabItem.setToolTipText(operatorId);
			}

			// Inner plans can always be closed. The first tab and logical (estimated-source) plans
			// cannot. Any other graph tab can be closed unless tab 0 is a parameter page.
			if (activePlan.isInnerPlan()) {
				graphTabItem.setShowClose(true);
			} else if (tabFolder.getChildren().length == 1 || activePlan.getModel().getSource().isEstimated()) {
				// Means this is first tab control, which is main plan -> not allow close
				// Means this is a logical plan -> not allow close
				graphTabItem.setShowClose(false);
			} else {

				// Allow close if first tab is not a parameter tab
				CTabItem item = getTabFolder().getItem(0);
				Object data = item.getData();
				if (data instanceof GraphParamFormPage) {
					graphTabItem.setShowClose(false);
				} else {
					graphTabItem.setShowClose(true);
				}
			}

			// Called directly because the programmatic setSelection above fires no selection
			// event, and without this call the toolbar and states would not be refreshed.
			tabChanged(graphTabItem);
			figureCanvas.setFocus();

			// Dummy plans, such as those opened from .plv files, reload their graph once the tab
			// exists.
			if (activePlan.isDummyPlan()) {
				gfp.getGraphComposite().reloadGraph(graphTabItem);
			}
		}

		// The rewrite page is selected only when there is no graph. The mode flag is then cleared
		// so that later addPlanGraph calls do not add the page a second time.
		if (isRewriteStepMode()) {
			int index = addPage(new RewriteFormPage(this, getStepwisePlans(), getConnectionContainer()), getEditorInput());
			if (activePlan == null) {
				getTabFolder().setSelection(index);
				switchPerspectives(getTabFolder().getSelection());
			}
			((GraphEditorInput) getEditorInput()).setRewriteStepMode(false);
		}

		if (isEnumStepMode()) {
			// The cast below holds because isEnumStepMode returns true only for a
			// GraphEditorInput.
			int index = addPage(new EnumerationFormPage(this, getEnumerationSteps(), getConnectionContainer()), getEditorInput());
			if (activePlan == null) {
				getTabFolder().setSelection(index);
				switchPerspectives(getTabFolder().getSelection());
			}

			// The enumeration tab can be closed only when the steps did not come from a stepwise
			// zip file.
			if (((GraphEditorInput)getEditorInput()).getStepwisePlanZipFile() == null) {
				CTabItem graphTabItem = getTabFolder().getItem(index);
				graphTabItem.setShowClose(true);
			}
			((GraphEditorInput)getEditorInput()).setEnumStepMode(false);

		}

		// Publishes the plan, or null when no plan was given, to the shared model notifier.
		ModelActivator.getDefault().notify(activePlan);
	}

	public static void refreshTabTitle(CTabItem graphTabItem, ActivePlan activePlan, boolean isCachedPlan) {
		// Dummy plans keep their title. Otherwise estimated plans show the inclusive cost with a
		// cached or estimated label, and executed plans show the duration.
		if (graphTabItem == null || activePlan.isDummyPlan()) {
			return;
		}
		if (activePlan.isEstimated()) {
			if (isCachedPlan) {
				graphTabItem.setText(NLS.bind(Messages.CACHED_PLAN_XTXT, GraphUtil.getProjectInclusiveCost(activePlan.getModel())));
			} else {
				graphTabItem.setText(NLS.bind(Messages.ESTIMATED_PLAN_XTXT, GraphUtil.getProjectInclusiveCost(activePlan.getModel())));
			}
		} else {
			graphTabItem.setText(NLS.bind(Messages.EXEC_PLAN_XTXT,
								 CommonConstants.DECIMAL_FORMAT.format(GraphUtil.getDuration(activePlan))));
		}
	}

	private List<File> getStepwisePlans() {
		List<File> stepwisePlans = null;

		try {
			// Null without a connection, and also when retrieval throws; the error is only logged.
			stepwisePlans = (getConnectionContainer() == null ? null
					: getConnectionContainer().getRewriteSteps(false));
		} catch (Exception e) {
			logger.error("Error while retrieving stepwise plan", e);
		}

		return stepwisePlans;
	}

	private List<File> getEnumerationSteps() {
		List<File> enumerationSteps = null;

		try {
			// Same as getStepwisePlans, but for enumeration steps.
			enumerationSteps = (getConnectionContainer() == null ? null
					: getConnectionContainer().getEnumerationSteps(false));
		} catch (Exception e) {
			logger.error("Error while retrieving enumeration steps", e);
		}

		return enumerationSteps;
	}

	/**
	 * Adds input parameter page.
	 *
	 * @param meta
	 * @param activePlan
	 * @param sqlStatement
	 * @throws PartInitException
	 */
	public void addInputParameterPage(ParameterMetaData meta, ActivePlan activePlan, SQLStatement sqlStatement)
			throws PartInitException {
		// Any existing parameter page is removed first, so the editor keeps at most one parameter
		// tab.
		deleteParamTab();
		CTabFolder tabFolder = getTabFolder();
		GraphParamFormPage gpfp = new GraphParamFormPage(this, activePlan, sqlStatement, meta);
		int index = addPage(gpfp, getEditorInput());
		tabFolder.setSelection(index);

		CTabItem graphTabItem = tabFolder.getItem(index);
		graphTabItem.setText(Messages.INPUT_PARAM_XMIT);

		// Called directly so that the toolbar and states follow the new tab, because setSelection
		// sends no event.
		tabChanged(graphTabItem);

		MenuManager menuManager = new MenuManager("\\#Param Input Menu");
		// Because the menu is emptied before every showing, the listener adds a fresh
		// AddParameterValuesAction each time it opens.
		menuManager.setRemoveAllWhenShown(true);
		final SQLParamInputComposite paramComposite = gpfp.getParamComposite();

		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new AddParameterValuesAction(paramComposite));
			}
		});
		// The same menu is attached to both the bottom composite and the SQL text widget, unless
		// either already has a menu.
		addContextMenu(paramComposite.getBottomComposite(), menuManager);
		addContextMenu(paramComposite.getSourceViewer().getTextWidget(), menuManager);
		getSite().registerContextMenu(menuManager, null /* selectionProvider */);
	}

	public void addInputParameterPage(ParameterMetaData meta, ActivePlan activePlan, SQLStatement sqlStatement,
			String pinIds, String selected) throws PartInitException {
		// Same as the three-argument overload, but it also passes pin IDs and a selection to the
		// page.
		deleteParamTab();

		CTabFolder tabFolder = getTabFolder();
		GraphParamFormPage gpfp = new GraphParamFormPage(this, activePlan, sqlStatement, meta, pinIds, selected);
		int index = addPage(gpfp, getEditorInput());
		tabFolder.setSelection(index);
		CTabItem graphTabItem = tabFolder.getItem(index);
		graphTabItem.setText(Messages.INPUT_PARAM_XMIT);

		tabChanged(graphTabItem);

		MenuManager menuManager = new MenuManager("\\#Param Input Menu");
		menuManager.setRemoveAllWhenShown(true);
		final SQLParamInputComposite paramComposite = gpfp.getParamComposite();

		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new AddParameterValuesAction(paramComposite));
			}
		});
		addContextMenu(paramComposite.getBottomComposite(), menuManager);
		addContextMenu(paramComposite.getSourceViewer().getTextWidget(), menuManager);
		getSite().registerContextMenu(menuManager, null /* selectionProvider */);
	}

	public void addCalcOptStepPage(CalculationScenarioSet set, SQLStatement sqlStatement)
			throws PartInitException {
		// Any existing scenario compare tab is replaced. The new one is inserted at index 1, after
		// the first tab, and it is neither selected nor passed through tabChanged.
		deleteCalcOptStepTab();

		CTabFolder tabFolder = getTabFolder();
		ScenarioCompareFormPage scnPage = new ScenarioCompareFormPage(this,
				getEditorInput(), set, sqlStatement.getSql());

		addPage(1, scnPage, getEditorInput());
		CTabItem scnCompareTab = tabFolder.getItem(1);
		scnCompareTab.setText("Calc Opt. Step");
		scnCompareTab.setShowClose(true);
	}

	private void addContextMenu(Composite composite, MenuManager menuManager) {
		// A control that already has a menu keeps it, so repeated parameter pages do not stack
		// menus on the same widget.
		if (composite.getMenu() != null) {
			return; // context menu was already
		}
		Menu menu = menuManager.createContextMenu(composite);
		composite.setMenu(menu);
	}

	@Override
	public Control getCurrentTabControl() {
		// Returns the main control of graph, parameter and optimizer-trace pages. Any other page
		// type, or no selection, gives null.
		CTabItem item = getTabFolder().getSelection();
		if (item == null) {
			return null;
		}

		Object data = item.getData();
		if (data instanceof GraphFormPage) {
			return ((GraphFormPage) data).getGraphComposite();
		}
		if (data instanceof GraphParamFormPage) {
			return ((GraphParamFormPage) data).getParamComposite();
		}
		if (data instanceof OptimizerTraceFormPage) {
			return ((OptimizerTraceFormPage) data).getGraphComposite();
		}
		return null;
	}

	/**
	 * delete parameter tab.
	 */
	public void deleteParamTab() {
		// Disposes every tab whose page is a parameter page, not only the first one found.
		CTabItem[] items = getTabFolder().getItems();
		for (CTabItem item : items) {
			Object data = item.getData();
			if (GraphParamFormPage.class.isInstance(data)) {
				item.dispose();
			}
		}

	}

	private void deleteCalcOptStepTab() {
		CTabItem[] items = getTabFolder().getItems();
		for (CTabItem item : items) {
			Object data = item.getData();
			if (ScenarioCompareFormPage.class.isInstance(data)) {
				item.dispose();
			}
		}

	}

	@Override
	public void setFocus() {
		// With a canvas, focus is forced onto the graph so that keyboard navigation works.
		// Otherwise the folder and the selected tab's control get focus.
		PVFigureCanvas canvas = getCurrentFigureCanvas();
		if (canvas == null) {
			CTabFolder folder = getTabFolder();
			folder.setFocus();
			CTabItem tab = folder.getSelection();

			// give focus to the control of the selected tab
			if (tab != null) {
				tab.getControl().setFocus();
			}
		} else {
			canvas.forceFocus();
		}

	}

	public int getTabCount() {
		return this.getTabFolder().getItemCount();
	}

	@Override
	public ConnectionContainer getConnectionContainer() {
		// The connection comes only from the two known input types; any other input means offline,
		// that is, null.
		if (GraphEditorInput.class.isInstance(getEditorInput())) {
			return GraphEditorInput.class.cast(getEditorInput()).getConnectionContainer();
        } else if (ParameterInput.class.isInstance(getEditorInput())) {
			return ParameterInput.class.cast(getEditorInput()).getConnectionContainer();
        } else {
            return null;
        }
	}

	private void makeActionBar() {
		IToolBarManager toolBarManager = getHeaderForm().getForm().getToolBarManager();

		// The zoom combo is created once and then re-added after every toolbar clear, which keeps
		// its zoom manager binding in place.
		if (zoomComboItem == null) {
			zoomComboItem = new ZoomComboContributionItem(getEditorSite().getPage()) {
				@Override
				protected int computeWidth(Control control) {
					return ZOOM_COMBO_WIDTH;
				}
			};
		}
		toolBarManager.add(zoomComboItem);

		toolBarManager.add(new Separator());

		// Prepare, pin and outline are PlanViz-only, and prepare and pin are added only for cached
		// plans.
		if (PlanVizDefines.isPlanViz()) {
			if (isCachedPlan()) {
				toolBarManager.add(preparePlanAction);
				toolBarManager.add(pinForPlanCacheAction);
				toolBarManager.add(new Separator());
			}
			toolBarManager.add(outlineAction);
		}

		toolBarManager.add(showSQLAction);

		// "Pruned" disabled for plan cache
		if (!isCachedPlan()) {
			toolBarManager.add(prunedAction);
		}

		toolBarManager.add(saveButtonAction);
		toolBarManager.add(printAction);

		// Stays -1 when there is no plan, so both execute-related conditions below are met for a
		// live connection.
		int displayType = -1;
		if (getEditorInput() instanceof GraphEditorInput) {
			ActivePlan plan = ((GraphEditorInput) getEditorInput()).getActivePlan();
			if (plan != null) {
				displayType = plan.getExecutionType();
			}
		}

		// The temp-tables and execute items need a live connection object.
		if ((getConnectionContainer() != null) && (getConnectionContainer().getConnection() != null)) {
			toolBarManager.add(new Separator());

			// tempTables option disabled for plan cache
			if (!isCachedPlan()) {
				// With displayType 1 or 2, the temp-tables item is not added.
				if (displayType < 1) {
					toolBarManager.add(keepTempTablesAction);
					toolBarManager.add(new Separator());
				}
			}

			// Execute is shown when displayType is below 1 or exactly 2. With displayType 1, for
			// example, it is hidden, and for cached plans it is shown disabled.
			if ((displayType < 1) || (displayType == 2)) {
				toolBarManager.add(executeDropDownAction);

				if (isCachedPlan()) {
					executeDropDownAction.setEnabled(false);
				}
			}
		}

		// Forces the toolbar to rebuild its widgets after the items have been replaced.
		toolBarManager.update(true);
	}

	private void enableActions(boolean enabled){
		// Disabling turns off outline, pruned and print but leaves execute as it is. Enabling
		// turns execute back on only for non-cached plans.
		outlineAction.setEnabled(enabled);
		prunedAction.setEnabled(enabled);
		printAction.setEnabled(enabled);
		if (enabled && !isCachedPlan()) {
			executeDropDownAction.setEnabled(true);
		}
	}

	private void createActions() {
		preparePlanAction = new PreparePlanCacheAction();
		pinForPlanCacheAction = new PinForPlanCacheAction();
		// Both execute actions share one drop-down: the plain execute is the primary action, and
		// the variant created with true is added as a second entry.
		executeButtonAction = new ExecuteButtonAction(Messages.EXECUTE_XMIT, false);
		executeDropDownAction = new DropDownAction(executeButtonAction);
		executeWithResultButtonAction = new ExecuteButtonAction(Messages.EXECUTE_WITH_RESULT_YDES, true);
		executeDropDownAction.addAction(executeWithResultButtonAction);
		saveButtonAction = new SaveButtonAction();
		printAction = new PrintAction(Messages.PRINT_XMIT, this);
		prunedAction = new PrunedAction(this);
		outlineAction = new ShowOutlineAction(this);
		showSQLAction = new ShowSQLStatementAction(this);
		keepTempTablesAction = new KeepTempTablesAction(this);
	}

	@Override
	public PVFigureCanvas getCurrentFigureCanvas() {
		Control selected = getCurrentTabControl();
		if (selected instanceof IFigureCanvasContainable) {
			// Only controls that implement IFigureCanvasContainable provide a canvas; all other
			// controls give null.
			return (PVFigureCanvas) ((IFigureCanvasContainable) selected).getFigureCanvas();
		}
		return null;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// The same outline page is returned every time, while a new tabbed property sheet is
		// created on each request.
		if (adapter == IContentOutlinePage.class) {
			return getOutlinePage();
		}
		if (IPropertySheetPage.class.equals(adapter)) {
			return new TabbedPropertySheetPage(this);
		}
		// Without a canvas on the current tab, the zoom request falls through to the superclass.
		if (adapter == ZoomManager.class) {
			PVFigureCanvas figureCanvas = getCurrentFigureCanvas();
			if (figureCanvas != null) {
				return figureCanvas.getZoomManager();
			}
		}
		return super.getAdapter(adapter);	
	}
	
	private IContentOutlinePage getOutlinePage() {
		if (outlinePage == null) {
			outlinePage = new GraphOutlinePage();
		}
		return outlinePage;	
	}
	
	public double getCurrentZoomLevel() {
		// Requires a figure canvas on the selected tab; the method does not check for null.
		PVFigureCanvas figureCanvas = getCurrentFigureCanvas();
		return figureCanvas.getZoomManager().getZoom();
	}

	public Point getViewLocation() {
		// Has the same precondition as getCurrentZoomLevel.
		PVFigureCanvas figureCanvas = getCurrentFigureCanvas();
		return figureCanvas.getViewLocation();
	}
	
	public void updateView() {
		// Re-runs all per-tab refreshing for whichever tab is currently selected.
		tabChanged(getTabFolder().getSelection());
	}
	
	/**
	 * Helper method that returns the CTabFolder of this MultiPageEditorPart 
	 * 
	 * @return the folder corresponding to this MultiPageEditorPart 
	 */
	public CTabFolder getTabFolder() {
		// MultiPageEditorPart uses a CTabFolder as its container, so this cast holds for this
		// editor.
		return (CTabFolder) getContainer();
	}
	
	/* ***********************************
	 * For connection off
	 * ***********************************
	 */
	
	public void connectionOff() {
		// Only the title image changes; the header text and actions stay as they are.
		setTitleImage(offlineImage);
		firePropertyChange(PROP_TITLE);		
	}
	
	/* ***********************************
	 * For Context
	 * ***********************************
	 */
	
	/**
	 * Context ID for this editor.
	 */
	@Override
	public String getContributorId() {
		// Used by the tabbed property sheet that getAdapter creates.
		return getEditorSite().getId();
	}
	
	/**
	 * Override to clean up
	 */
	@Override
	public void dispose() {
		if (outlinePage != null) {
			((GraphOutlinePage) outlinePage).resetControl(null);
		}

		zoomComboItem = null;
		// The shared selection provider is cleared so that no view keeps showing an operator from
		// the closed editor.
		selectionProviderAdapter.operatorSelectionChanged(null, null);
		KeepTempTablesAction.removeFromListener(this);
		
		IEditorInput input = getEditorInput();
		if (input instanceof GraphEditorInput) {
			GraphEditorInput gInput = (GraphEditorInput) input;
			// Connections are closed only for cached plans; the connections of other plans are
			// left open.
			if (gInput.isCachedPlan()) {
				ConnectionContainer connectionContainer = getConnectionContainer();
				if (connectionContainer != null) {
					connectionContainer.closeConnection();
				}
				if (planFixConnection != null) {
					planFixConnection.closeConnection();
					planFixConnection = null;
				}
			}
		}
		
		// Set before super.dispose, so isUIDisposed already reports true while the superclass
		// tears down the pages.
		isDisposed = true;
		super.dispose();
	}
	
	 /**
     * @return the secondaryId
     */
    public int getSecondaryId() {
		return secondaryId;
	}

	/**
	 * @param secondaryId the secondaryId to set
	 */
	public void setSecondaryId(int secondaryId) {
		this.secondaryId = secondaryId;
	}

	public GraphComposite getCurrentGraphComposite() {
		final Control control = getCurrentTabControl();
		if (GraphComposite.class.isInstance(control)) {
			// Null when the current tab's control is not a graph composite.
			return (GraphComposite) GraphComposite.class.cast(control);
		}
		return null;
	}
	

	@Override
	public SQLStatement[] getStatements() {
		final Control control = getCurrentTabControl();
		// Wraps the current graph's or trace's SQL in a single-element array. Any other tab yields
		// an empty array.
		if (control instanceof GraphComposite) {
			return new SQLStatement[] { new SQLStatement(((GraphComposite) control).getSqlQuery()) };
		} else if (control instanceof OptimizerTraceComposite) {
			return new SQLStatement[] { new SQLStatement(((OptimizerTraceComposite) control).getSqlQuery()) };
		} else {
			return new SQLStatement[] {};
		}
	}
	
    public List<String> getParameters() throws PlanVizException {
		// Returns parameters only while the parameter page is selected; otherwise it returns null.
		if (SQLParamInputComposite.class.isInstance(getCurrentTabControl())) {
			SQLParamInputComposite inputComposite = (SQLParamInputComposite) getCurrentTabControl();
            return inputComposite.getParameters();
		}
		
		return null;
	}
    
    /**
	 * Retrieve list of graph editors. If specified connection is not null, only return the
	 * editor having connection.
	 *
	 * @param connection
	 * @return
	 */
	public static GraphEditor[] getGraphEditorList(Connection connection) {
		// Scans only the active page. getEditor(false) does not restore editors, so editors that
		// have not been instantiated are skipped.
		List<GraphEditor> ret = Lists.newArrayList();
		for (IEditorReference ref : PlatformUtil.getActivePage().getEditorReferences()) {
			IEditorPart part = ref.getEditor(false);
			if (GraphEditor.class.isInstance(part)) {
				final GraphEditor graphEditor = GraphEditor.class.cast(part);
				if (connection == null) {
					ret.add(graphEditor);
				} else {
					final ConnectionContainer connectionContainer = graphEditor.getConnectionContainer();
					// With a connection given, only editors whose container's connection equals it
					// are returned.
					if ((connectionContainer != null) && connectionContainer.getConnection().equals(connection)) {
						ret.add(graphEditor);
					}
				}
			}
		}
		return (ret.toArray(new GraphEditor[0]));
	}

	public static void notifyConnectionClosed(Connection connection) {
		GraphEditor[] graphEditorList = getGraphEditorList(connection);
		for (GraphEditor editor : graphEditorList) {
			editor.connectionOff();
		}
	}

	/**
	 * Get the graph editor associated with the specified connection
	 *
	 * @param connectionContainer
	 * @return
	 */
	public static GraphEditor getGraphEditor(ConnectionContainer connectionContainer) {
		// Returns the first editor on the active page whose connection container equals the given
		// one, or null.
		for (IEditorReference ref : PlatformUtil.getActivePage().getEditorReferences()) {
			IEditorPart part = ref.getEditor(false);
			if (GraphEditor.class.isInstance(part)) {
				final GraphEditor graphEditor = GraphEditor.class.cast(part);
				if (graphEditor.getConnectionContainer() != null) {
					if (graphEditor.getConnectionContainer().equals(connectionContainer)) {
						return graphEditor;
					}
				}
			}
		}
		return null;
	}

	public ConnectionContainer getPlanFixConnection() {
		return planFixConnection;
	}

	public boolean isCachedPlan() {
		// Any input other than a GraphEditorInput counts as a plan that is not cached.
		return (getEditorInput() instanceof GraphEditorInput) ? ((GraphEditorInput) getEditorInput()).isCachedPlan()
				: false;
	}

	public void setPlanFixConnection(ConnectionContainer planFixConnection) {
		this.planFixConnection = planFixConnection;
	}

	@Override
    public boolean isRewriteStepMode() {
		// Reads the input flag, which addPlanGraph clears once the rewrite page has been added.
		return (getEditorInput() instanceof GraphEditorInput) ? ((GraphEditorInput) getEditorInput()).isRewriteStepMode()
				: false;
	}

	@Override
	public boolean isEnumStepMode() {
		// Cleared by addPlanGraph after the enumeration page has been added.
		return (getEditorInput() instanceof GraphEditorInput) ? ((GraphEditorInput) getEditorInput()).isEnumStepMode()
				: false;
	}

	/**
	 * Check if editor has Rewrite Step tab
	 *
	 * @return true, if editor has Rewrite Step tab, false otherwise
	 */
	public boolean hasRewriteStepsTab() {
		// The rewrite tab is found by its exact text "Rewrite Steps", and disposed tabs are
		// skipped.
		CTabFolder tabFolder = getTabFolder();
		if (tabFolder != null) {
			CTabItem[] items = tabFolder.getItems();
			if (items != null) {
				for (CTabItem item : items) {
					if (!item.isDisposed() && "Rewrite Steps".equals(item.getText())) {
						return true;
					}
				}

				return false;
			}
		}

		return false;
	}


	/**
	 * Gets the active plan from the graph
	 *
	 * @return the active plan presented in graph
	 */
	public ActivePlan getActivePlanFromEstimatedGraph() {
		// Returns the first graph page whose plan is estimated and not loaded from a file, or
		// null.
		CTabFolder tabFolder = getTabFolder();
		if (tabFolder != null) {
			CTabItem[] items = tabFolder.getItems();
			if (items != null) {
				for (CTabItem item : items) {
					if (item.getData() instanceof GraphFormPage) {
						GraphComposite graphComposite = ((GraphFormPage) item.getData()).getGraphComposite();
						ActivePlan activePlan = graphComposite.getActivePlan();

						if (activePlan != null && activePlan.isEstimated() && !activePlan.getModel().isFromFile()) {
							return activePlan;
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public void update(Observable observable, Object arg) {
		// Mirrors the checked state of another editor's KeepTempTablesAction, which arrives
		// through the observed connection container.
		if (arg instanceof KeepTempTablesAction && keepTempTablesAction != null) {
			keepTempTablesAction.setChecked(((KeepTempTablesAction) arg).isChecked());
		}
	}

	String getEnumTraceTabId() {
		// Counts up on every call: the first call returns "", the second " (1)", the third " (2)",
		// and so on.
		enumTraceTabId++;
		if (enumTraceTabId > 0) {
			return " (" + String.valueOf(enumTraceTabId) + ")";
		} else {
			return "";
		}
	}

	/**
	 * Plain flag with no synchronisation, set by callers around background execution.
	 */
	public boolean isThreadRunning() {
		return isThreadRunning;
	}

	public void setThreadRunning(boolean isThreadRunning) {
		this.isThreadRunning = isThreadRunning;
	}

	public boolean isUIDisposed() {
		return isDisposed;
	}
}
