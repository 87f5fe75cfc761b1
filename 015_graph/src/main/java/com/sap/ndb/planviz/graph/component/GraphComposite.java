/*
 * Hosts the graph canvas for one ActivePlan plus a scrollable side panel of graph options built
 * from the plan's contents. The constructor reads the grouping and network-transfer preferences
 * and registers as a config listener on the plan model. createCanvas builds the canvas and draws
 * the model through drawModel, and createGraphOptions fills the option panel. Option listeners
 * either change the model config and repaint, or write a preference and call reloadGraph.
 * reloadGraph re-parses the plan file in a background Job, copies display settings from the old
 * model, then swaps in the new plan on the UI thread and disposes the old one.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.graph.IFigureCanvasContainable;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.JobManager;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.dialog.CompileSummaryDialog;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.listener.PlanModelConfigListener;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as a PlanModelConfigListener so that text-mode changes made by other listeners are mirrored
 * into the radio buttons and the canvas; configChanged skips events whose invoker is this
 * composite.
 */
public abstract class GraphComposite extends SqlContainerComposite implements IFigureCanvasContainable, PlanModelConfigListener {

	private static final Logger logger = LoggerFactory.getLogger(GraphComposite.class.getName());

	/**
	 * Static, so the same adapter instance is handed to the canvas of every GraphComposite in
	 * drawModel.
	 */
	protected static final SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;

	/**
	 * Assigned only in createCanvas; drawModel, reloadGraph, the option listeners and dispose all
	 * dereference it, so createCanvas must run before any of them.
	 */
	protected PVFigureCanvas figureCanvas;
	/**
	 * Kept in step with planModel: after the constructor and after setActivePlan, planModel is
	 * always activePlan.getModel().
	 */
	protected ActivePlan activePlan;
	protected PlanModel planModel;

	/**
	 * Radio buttons for node text mode; idModeButton is created only when
	 * PlanVizDefines.isPlanViz() is true and may stay null, which changeTextMode checks.
	 */
	protected Button simpleModeButton;
	protected Button detailedModeButton;
	protected Button idModeButton;
	protected Button customModeButton;

	protected String sqlQuery;
	/**
	 * The grouping buttons exist only when the grouping section is built (executed plan, not
	 * visualized on demand); groupBySqlScriptButton also requires a ceLjitPop operator.
	 */
	private Button groupByNoneButton;

	private Button groupByOperationButton;

	private Button groupByLocationButton;

	private Button groupBySqlScriptButton;

    /**
     * Map each shown plan type to its radio button: defaultInnerPlanMap backs the
     * DEFAULT_INNER_PLAN_TYPE preference, cePopInnerPlanMap the CE_POP_INNER_PLAN_TYPE preference.
     * Being hash maps, their key order is unspecified, which decides the last fallback in
     * initializeDefaultInnerPlanMode.
     */
    private final Map<PlanType, Button> defaultInnerPlanMap = Maps.newHashMap();
    private final Map<PlanType, Button> cePopInnerPlanMap = Maps.newHashMap();

	/**
	 * Mirrors the column_node_grouping preference as last seen or chosen here;
	 * setColumnGroupingMode writes it back to the store.
	 */
	private String groupingMode;

	/**
	 * Mirrors the network_data_transfer_mode preference ("network_node" or "network_edge" when set
	 * from the buttons); setNetworkTypeMode writes it back.
	 */
	private String networkMode;

	private Button asNodeButton;
	private Button asEdgeButton;

	private Group groupingModeGroup;

	private Group networkModeGroup;

	/**
	 * Scrolled container whose content is the composite built in the private createGraphOptions;
	 * it stays empty for dummy plans until a reload fills it.
	 */
	private ScrolledComposite optionComposite;

	private Button colorByTypeButton;

	private Button colorByLocationButton;

	/**
	 * The literal defaults for groupingMode and networkMode only survive when the preference store
	 * is null; otherwise the stored strings replace them.
	 */
	public GraphComposite(Composite parent, int style, ActivePlan activePlan) {
		super(parent, style);
		groupingMode = "operation";
		networkMode = "network_node";
		this.planModel = activePlan.getModel();
		this.activePlan = activePlan;
		this.sqlQuery = activePlan.getModel().getSource().getSql();
		// Registered on the initial model here; reload moves the listener to each new model and
		// dispose removes it.
		planModel.addConfigListener(this);
		IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
		if (store != null) {
			groupingMode = store.getString("column_node_grouping");
			networkMode = store.getString("network_data_transfer_mode");
		}

		// One column with no spacing or margins, so the children a subclass adds fill the
		// composite edge to edge.
		GridLayout layout = new GridLayout(1, true);
		layout.verticalSpacing = 0;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		setLayout(layout);
	}

	@Override
	public PVFigureCanvas getFigureCanvas() {
		return figureCanvas;
	}

	public PlanModel getPlanModel() {
		return planModel;
	}

	public ActivePlan getActivePlan() {
		return activePlan;
	}

	/**
	 * Does not move the config listener; reload does that before calling here. Redraws at once, so
	 * figureCanvas must already exist.
	 */
	public void setActivePlan(ActivePlan activePlan) {
		this.activePlan = activePlan;
		this.planModel = activePlan.getModel();
		drawModel(activePlan);
	}

	/**
	 * Wires the existing canvas to the plan and draws it. The full graph is built only for a real
	 * plan when skip_graph_visualization is off or the plan is estimated. Example: an executed
	 * plan with the preference on takes the else branch, which only calls update(activePlan, null)
	 * and never calls initActiveTree; an estimated plan with the preference on is still drawn.
	 */
	protected void drawModel(ActivePlan activePlan) {
		PVCanvasFactory pvCanvasFactory = PVCanvasFactory.newInstance();
		// The factory is given the existing canvas so createVisualMapper below works on it rather
		// than on a new one.
		pvCanvasFactory.setFigureCanvas(figureCanvas);
		PVCanvas canvas = figureCanvas.getPvCanvas();
		canvas.setActivePlan(activePlan);
		figureCanvas.setSelectionProviderAdapter(selectionProviderAdapter);
		boolean isSkipGraph = BaseActivator.getDefault().getPreferenceStore().getBoolean("skip_graph_visualization");
		if (!activePlan.isDummyPlan() && (!isSkipGraph || activePlan.isEstimated())) {
			// The canvas becomes selection listener and observer of the plan before initActiveTree
			// builds the tree.
			activePlan.addOperatorSelectionListener(figureCanvas);
			activePlan.addRelationshipSelectionListener(figureCanvas);
			pvCanvasFactory.createVisualMapper(activePlan);
			// Falls back to false when the activator or its preference store is absent.
			boolean showCriticalPathOnly = false;
			BaseActivator graphActivator = BaseActivator.getDefault();
			if (graphActivator != null) {
				IPreferenceStore preferenceStore = graphActivator.getPreferenceStore();
				if (preferenceStore != null) {
					showCriticalPathOnly = preferenceStore.getBoolean("show_critical_path_only");
				}
			}
			activePlan.addObserver(canvas.getFigureCanvas());
			activePlan.initActiveTree(showCriticalPathOnly);
			// Positions the view only after the tree exists, since moveToGraphNode targets the
			// root operator.
			updateViewPosition(figureCanvas, activePlan.getModel());
		} else {
			canvas.getFigureCanvas().update(activePlan, null);
		}
	}

	/**
	 * Assigns the field before drawModel because drawModel reads this.figureCanvas rather than a
	 * parameter.
	 */
	protected PVFigureCanvas createCanvas(Composite parent, ActivePlan activePlan, boolean isCachedPlan) {
		PVCanvasFactory pvCanvasFactory = PVCanvasFactory.newInstance();
		PVCanvas canvas = pvCanvasFactory.createCanvas(parent, isCachedPlan);
		figureCanvas = canvas.getFigureCanvas();
		drawModel(activePlan);
		return figureCanvas;
	}

	/**
	 * Estimated plans always scroll to the root operator. Executed plans get the button background
	 * unless in diff mode, then restore the saved zoom and view location, or scroll to the root
	 * when the config marks the location as default.
	 */
	private void updateViewPosition(PVFigureCanvas figureCanvas, PlanModel planModel) {
		if (planModel.getSource().isEstimated()) {
			figureCanvas.moveToGraphNode(planModel.getRootOperator());
		} else {

			if (!activePlan.getModel().getSource().isDiffMode()) {
				figureCanvas.setBackground(ColorConstants.button);
			}
			if (!planModel.getConfig().isDefaultViewLocation()) {
				figureCanvas.getZoomManager().setZoom(planModel.getConfig().getZoomLevel());
				figureCanvas.setViewLocation(planModel.getConfig().getViewLocationX(), planModel.getConfig().getViewLocationY());
			} else {
				figureCanvas.moveToGraphNode(planModel.getRootOperator());
			}
		}
	}

	/**
	 * Scrolling moves 40 pixels per line and per page. For a dummy plan the panel is left empty;
	 * reloadGraph builds it once the real plan has been parsed.
	 */
	protected void createGraphOptions(Composite parent, boolean isExecuted, boolean diffMode) {
		optionComposite = new ScrolledComposite(parent, SWT.V_SCROLL);
		optionComposite.getVerticalBar().setIncrement(40);
		optionComposite.getVerticalBar().setPageIncrement(40);

		optionComposite.setExpandHorizontal(true);
		optionComposite.setExpandVertical(true);

		if (!activePlan.isDummyPlan()) {
			createGraphOptions(isExecuted, diffMode);
		}
	}

	/**
	 * Builds the option sections top to bottom. In diff mode only the node-info (text mode)
	 * section and, in PlanViz, the compilation section are added. Outside diff mode each of
	 * grouping, inner plan, network transfer and coloring has its own condition, and the layout
	 * reset needs a plan that is not an inner plan.
	 */
	private void createGraphOptions(boolean isExecuted, boolean diffMode) {
		Composite top = new Composite(optionComposite, SWT.NONE);
		GridLayout topLayout = new GridLayout();
		topLayout.verticalSpacing = 10;
		top.setLayout(topLayout);

		Label titleLabel = new Label(top, SWT.NONE);
		titleLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		titleLabel.setText(Messages.GRAPH_OPTIONS_XTXT);
		titleLabel.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));

		Label separatorLabel = new Label(top, SWT.HORIZONTAL | SWT.SEPARATOR);
		separatorLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		boolean isVisualizeOnDemand = activePlan.getModel().getConfig().isVisualizeOnDemand();

		if (!diffMode) {
			// Grouping is offered only for executed plans that are not visualized on demand.
			if (isExecuted && !isVisualizeOnDemand) {
				groupingModeGroup = createGroup(top, Messages.NODE_GROUPING_XTXT);
				groupByNoneButton = createGroupingModeButton(groupingModeGroup, Messages.BY_NONE_XTXT, "none");
				groupByOperationButton = createGroupingModeButton(groupingModeGroup, Messages.BY_OPERATION_XTXT, "operation");

				// The SQLScript grouping option is offered only if the plan
				// contains a "ceLjitPop" operator.
				for (IOperator operator : activePlan.getModel().getOperators()) {
					if (operator.getOperatorSource().getName().equalsIgnoreCase("ceLjitPop")) {
						groupBySqlScriptButton = createGroupingModeButton(groupingModeGroup, "L Control Flow", "sqlscript");
						// The break keeps a single SQLScript button even when several ceLjitPop
						// operators exist.
						break;
					}
				}

				// Runs after all grouping buttons are created because it selects one of them from
				// the stored preference.
				initializeColumnGroupingMode();
			}

			// The inner plan section needs an executed plan with a non-empty set of available
			// inner plans; JeReduction never gets a button.
			Set<PlanType> planTypes = activePlan.getModel().getSource().getAvailableInnerPlanSet();
			if (isExecuted && planTypes != null && !planTypes.isEmpty()) {
				Group innerPlanTypeGroup = createGroup(top, Messages.DEFAULT_INNER_SQL_PLAN_XFLD);
				// Always true in PlanViz; otherwise taken from the ceqopop_inner_plan preference.
				boolean showCeQoPopInnerPlanOption = true;
				if (!PlanVizDefines.isPlanViz()) {
					showCeQoPopInnerPlanOption = GraphActivator.getDefault().getPreferenceStore()
							.getBoolean("ceqopop_inner_plan");
				}
				// When any Qo plan type is present, types for which isCePopInnerPlan is true go
				// into a separate CeQoPop group and all others into innerPlanComposite. With the
				// CeQoPop option hidden, CePop types get no button and the rest go straight into
				// innerPlanTypeGroup.
				if (planTypes.contains(PlanType.QoBase) || planTypes.contains(PlanType.QoOpt) || planTypes.contains(PlanType.QoExec)) {
					Composite innerPlanComposite = null;
					Group cePopInnerPlanGroup = null;
					if (showCeQoPopInnerPlanOption) {
						// Created before the CeQoPop group, so the default buttons appear above it
						// inside innerPlanTypeGroup.
						innerPlanComposite = new Composite(innerPlanTypeGroup, SWT.NONE);

						innerPlanComposite.setLayout(new GridLayout());
						innerPlanComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
						cePopInnerPlanGroup = createGroup(innerPlanTypeGroup, "CeQoPop");
					}

					for (PlanType planType : planTypes) {
						if (planType == PlanType.JeReduction) {
							continue;
						}
						if (PlanType.isCePopInnerPlan(planType)) {
							if (showCeQoPopInnerPlanOption) {
                                cePopInnerPlanMap.put(planType, createInnerPlanTypeButton(cePopInnerPlanGroup, planType.getDisplayName(),
                                        planType.name(), "CE_POP_INNER_PLAN_TYPE"));
							}
							continue;
						}
                        defaultInnerPlanMap
                                .put(planType,
                                        createInnerPlanTypeButton(
                                                showCeQoPopInnerPlanOption ? innerPlanComposite : innerPlanTypeGroup,
                                                planType.getDisplayName(), planType.name(),
                                                "DEFAULT_INNER_PLAN_TYPE"));
					}
					// Passing true also initializes the CePop map; when the option is hidden that
					// map is empty and no CePop button gets selected.
					initializeDefaultInnerPlanMode(true);
				} else {
					for (PlanType planType : planTypes) {
						if (planType == PlanType.JeReduction) {
							continue;
						}
                        defaultInnerPlanMap.put(planType, createInnerPlanTypeButton(innerPlanTypeGroup, planType.getDisplayName(),
                                planType.name(), "DEFAULT_INNER_PLAN_TYPE"));
					}
					initializeDefaultInnerPlanMode(false);
				}
			}

			// Network transfer mode needs an executed plan, more than one location and no
			// visualize-on-demand.
			if (isExecuted && hasLocationInfo() && !isVisualizeOnDemand) {
				networkModeGroup = createGroup(top, Messages.NETWORK_DATA_TRANSFER_XFLD);
				asNodeButton = createNetworkDataTransferModeButton(networkModeGroup, Messages.NODE_XBUT, "network_node");
				asEdgeButton = createNetworkDataTransferModeButton(networkModeGroup, Messages.EDGE_XBUT, "network_edge");
				initializeNetworkMode();
			}

			// Coloring needs only more than one location, so it is also shown for estimated plans.
			if (hasLocationInfo()) {
				Group colorModeGroup = createGroup(top, Messages.NODE_COLORING_XTXT);
				colorByTypeButton = new Button(colorModeGroup, SWT.RADIO);
				colorByTypeButton.setText(Messages.BY_OPERATOR_TYPE_XTXT);
				colorByLocationButton = new Button(colorModeGroup, SWT.RADIO);
				colorByLocationButton.setText(Messages.BY_LOCATION_XTXT);

				final Group locationsGroup = new Group(colorModeGroup, SWT.NONE);
				locationsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
				locationsGroup.setLayout(new GridLayout(2, false));

				// Each location adds two cells to the two-column grid, a colour swatch and a
				// checkbox. Two locations give two rows, and locationButtons keeps the checkboxes
				// in the location map's order.
				final List<Button> locationButtons = Lists.newArrayList();
				for (final Map.Entry<String, Integer> entry : this.planModel.getLocationMap().entrySet()) {
					createDummyLabelForColoring(locationsGroup, entry.getValue());
					locationButtons.add(createLocationButton(locationsGroup, entry.getKey()));
				}
				// Both coloring radios share the checkbox list so switching mode enables or
				// disables the checkboxes together.
				colorByTypeButton.addSelectionListener(createColorBySelectionListener(locationButtons, locationsGroup, COLORING_MODE.OPTYPE));
				colorByLocationButton.addSelectionListener(createColorBySelectionListener(locationButtons, locationsGroup, COLORING_MODE.LOCATION));

				initializeColorByMode(planModel, locationButtons, colorByTypeButton, colorByLocationButton, locationsGroup);
			}
		}

		// Two columns: the simple, detail and ID radios span both, while the custom radio has
		// empty text and its hyperlink fills the second column.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 1;
		Group textModeGroup = new Group(top, SWT.NONE);
		textModeGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		textModeGroup.setText(Messages.NODE_INFO_XMIT);
		textModeGroup.setLayout(gridLayout);

		// Each radio is checked to match the model's current text mode; setSelection does not fire
		// the selection listener, so this does not write back to the model.
		TEXT_MODE textMode = this.planModel.getConfig().getTextMode();
		simpleModeButton = createTextModeButton(textModeGroup, Messages.MODE_SIMPLE_XMIT, TEXT_MODE.SIMPLE);
		simpleModeButton.setSelection(textMode == TEXT_MODE.SIMPLE);
		detailedModeButton = createTextModeButton(textModeGroup, Messages.MODE_DETAIL_XMIT, TEXT_MODE.DETAIL);
		detailedModeButton.setSelection(textMode == TEXT_MODE.DETAIL);
		customModeButton = createTextModeButton(textModeGroup, Messages.MODE_CUSTOM_XMIT, TEXT_MODE.CUSTOM);
		customModeButton.setSelection(textMode == TEXT_MODE.CUSTOM);
		if (PlanVizDefines.isPlanViz()) {
			idModeButton = createTextModeButton(textModeGroup, Messages.MODE_ID_XMIT, TEXT_MODE.ID);
			idModeButton.setSelection(textMode == TEXT_MODE.ID);
		}

		// Layout reset is omitted in diff mode and for inner plans.
		if (!diffMode && !activePlan.isInnerPlan()) {
			Group layoutGroup = new Group(top, SWT.NONE);
			layoutGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			layoutGroup.setText(Messages.GRAPH_LAYOUT_XTXT);
			layoutGroup.setLayout(new GridLayout());

			final Button reload = new Button(layoutGroup, SWT.NONE);
			reload.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			reload.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					reloadGraph();
				}
			});
			reload.setText(Messages.RESET_GRAPH_XBUT);

		}

		// The compilation section appears only in PlanViz and only when the compile summary is not
		// blank after trimming; the summary is captured as final for the button's dialog.
		if (PlanVizDefines.isPlanViz()) {
			final String compileSummary = activePlan.getModel().getSource().getCompileSummary();

			if (!StringUtils.isNullOrEmptyAfterTrim(compileSummary)) {
				Group compileGroup = new Group(top, SWT.NONE);
				compileGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
				compileGroup.setText("Compilation"); //$NON-NLS-1$
				compileGroup.setLayout(new GridLayout());

				Button openSummaryBtn = new Button(compileGroup, SWT.PUSH);
				openSummaryBtn.setText("Compilation Summary");//$NON-NLS-1$
				openSummaryBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

				openSummaryBtn.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						CompileSummaryDialog dlg = new CompileSummaryDialog(getShell(), compileSummary);
						dlg.open();
					}
				});
			}
		}

		// The minimum size is computed after every child is added, so the vertical scrollbar
		// appears once the panel is taller than its viewport.
		optionComposite.setContent(top);
		optionComposite.setMinSize(top.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	/**
	 * True only for more than one location; a plan with zero or one location gets neither the
	 * network nor the coloring section.
	 */
	protected boolean hasLocationInfo() {
		if (this.planModel.getLocationMap().size() > 1) {
			return true;
		}
		return false;
	}

	/**
	 * The listener returns early on deselection because an SWT radio group also notifies the
	 * button being unchecked; only the newly checked mode is applied to the model before
	 * repainting.
	 */
	private Button createTextModeButton(Group textModeGroup, String text, final TEXT_MODE mode) {
		Button button = new Button(textModeGroup, SWT.RADIO);
		button.setText(text);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!((Button) e.widget).getSelection()) {
					return;
				}
				planModel.setTextMode(this, mode);
				figureCanvas.repaint();
			}

		});

		// The custom radio shows its label through a hyperlink that opens the node-detail
		// preference page; the link's hover look is reset after the dialog closes.
		if (mode == TEXT_MODE.CUSTOM) {
			button.setText("");
			final Hyperlink link = new Hyperlink(textModeGroup, SWT.NONE);
			link.setText(Messages.CUSTOM_XBUT);

			link.addHyperlinkListener(new IHyperlinkListener() {
				@Override
				public void linkExited(HyperlinkEvent e) {
					link.setForeground(ColorUtil.BLACK);
					link.setUnderlined(false);
				}

				@Override
				public void linkEntered(HyperlinkEvent e) {
					link.setForeground(ColorUtil.LIGHT_BLUE);
					link.setUnderlined(true);
				}

				@Override
				public void linkActivated(HyperlinkEvent e) {
					Shell shell = Display.getCurrent().getActiveShell();
					PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(shell,
							"com.sap.ndb.planviz.graph.preference.NodeDetail", null, null);
					dialog.open();
					link.setForeground(ColorUtil.BLACK);
					link.setUnderlined(false);
				}
			});
		} else {
			GridData gridData = new GridData();
			gridData.horizontalSpan = 2;
			button.setLayoutData(gridData);
		}

		return button;
	}

	/**
	 * Checks the radio matching the configured coloring mode; any other mode leaves both
	 * unchecked. Location checkboxes are enabled only in LOCATION mode.
	 */
	private void initializeColorByMode(PlanModel model, List<Button> locationButtons, Button colorByTypeButton, Button colorByLocationButton, final Group locationsGroup) {
		if (model.getConfig().getColoringMode() == COLORING_MODE.OPTYPE) {
			colorByTypeButton.setSelection(true);
		} else if (model.getConfig().getColoringMode() == COLORING_MODE.LOCATION) {
			colorByLocationButton.setSelection(true);
		}

		boolean enable = model.getConfig().getColoringMode() == COLORING_MODE.LOCATION;
		locationsGroup.setEnabled(enable);

		for (Button curLocationButton : locationButtons) {
			curLocationButton.setEnabled(enable);
		}
	}

	/**
	 * On switching to LOCATION every checked location is added again to the model's selection;
	 * switching to OPTYPE only disables the checkboxes and removes nothing. The outline is
	 * refreshed in both cases.
	 */
	private SelectionAdapter createColorBySelectionListener(final List<Button> locationButtons, final Group locationsGroup, final COLORING_MODE mode) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!((Button) e.widget).getSelection()) {
					return;
				}
				planModel.setColoringMode(this, mode);

				boolean enable = mode == COLORING_MODE.LOCATION;
				locationsGroup.setEnabled(enable);
				for (Button curLocationButton : locationButtons) {
					curLocationButton.setEnabled(enable);
					if (enable && curLocationButton.getSelection()) {
						planModel.addSelectedLocationForColoring(this, curLocationButton.getText());
					}
				}

				figureCanvas.updateOutline(true);
			}
		};
	}

	/**
	 * Checked by default, but the model only learns of it when the coloring listener runs in
	 * LOCATION mode or the box is toggled. Toggling adds or removes the location, then repaints.
	 */
	private Button createLocationButton(final Group locationsGroup, final String location) {
		final Button curLocationButton = new Button(locationsGroup, SWT.CHECK);
		curLocationButton.setText(location);
		curLocationButton.setSelection(true);
		curLocationButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (curLocationButton.getSelection()) {
					planModel.addSelectedLocationForColoring(this, location);
				} else {
					planModel.removeSelectedLocationForColoring(this, location);
				}
				figureCanvas.repaint();
			}
		});
		return curLocationButton;
	}

	/**
	 * Foreground and background are the same colour, so the one-character label shows as a solid
	 * swatch; the index is the location map's value for that location.
	 */
	private void createDummyLabelForColoring(Group locationsGroup, int locationIdx) {
		Label curLocationColorLabel = new Label(locationsGroup, SWT.NONE);
		curLocationColorLabel.setText("i"); //$NON-NLS-1$
		Color nodeColor = ColorUtil.getBackgroundColorForLocation(locationIdx);
		curLocationColorLabel.setBackground(nodeColor);
		curLocationColorLabel.setForeground(nodeColor);
	}

	/**
	 * A null title leaves the group's text unset; every group fills horizontally and gets a
	 * single-column grid.
	 */
	private Group createGroup(Composite parent, String text) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		if (text != null) {
			group.setText(text);
		}
		group.setLayout(new GridLayout());
		return group;
	}

	/**
	 * Checking a radio stores the plan type's enum name under the given preference key, then
	 * reloads while keeping expanded envelope operators expanded.
	 */
	private Button createInnerPlanTypeButton(Composite innerPlanTypeGroup, String text, final String type, final String preferenceKey) {
		final IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
		Button button = new Button(innerPlanTypeGroup, SWT.RADIO);
		button.setText(text);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!((Button) e.widget).getSelection()) {
					return;
				}
				store.setValue(preferenceKey, type);
				reloadGraph(null, true);
			}
		});
		return button;
	}

	/**
	 * Checking a radio stores the mode in both the preference and networkMode, then reloads
	 * without keeping the expanded state.
	 */
	private Button createNetworkDataTransferModeButton(Group group, String text, final String type) {
		final IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
		Button button = new Button(group, SWT.RADIO);
		button.setText(text);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!((Button) e.widget).getSelection()) {
					return;
				}
				store.setValue("network_data_transfer_mode", type);
				networkMode = type;
				reloadGraph();
			}
		});
		return button;
	}

    /**
     * No tab item and no expanded-state carry-over.
     */
    private void reloadGraph() {
        reloadGraph(null, false);
    }

    /**
     * Reloads the graph.
     *
     * @param item
     *            the tab item of the plan, may be null
     */
    public void reloadGraph(final CTabItem item) {
        reloadGraph(item, false);
    }

    /**
     * Reloads the graph in a background job.
     *
     * @param item
     *            the tab item of the plan, may be null
     * @param isKeepExpandedState
     *            whether expanded envelope operators stay expanded after the reload
     */
	private void reloadGraph(final CTabItem item, final boolean isKeepExpandedState) {

		// Local copies pin the canvas and plan present at scheduling time for the job and its
		// runnables.
		final PVFigureCanvas figureCanvas = this.figureCanvas;
		final ActivePlan activePlan = figureCanvas.getActivePlan();
		figureCanvas.showWaitingScreen();

		Job job = new Job(activePlan.isDummyPlan() ? "Visualizing Plan From Saved File" : Messages.RESET_GRAPH_XBUT) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				File planXmlFile = activePlan.getModel().getSource().getPlanXmlFile();
				try {
					// Remember the expanded envelope operators so they can be expanded again after the reload
					final List<String> expandedOperators = Lists.newArrayList();
					if (isKeepExpandedState) {
						// Only the direct inner operators of the root container are checked; their
						// ids are stored because the reload creates new operator objects.
						final ContainerOperator rootOperator = activePlan.getRootContainerOperator();
						if (rootOperator != null) {
							ArrayList<IOperator> innerOperators = rootOperator.getInnerOperators();
							if (innerOperators != null) {
								for (IOperator innerOperator : innerOperators) {
									if (innerOperator instanceof EnvelopeOperator && innerOperator.isExpanded()) {
										expandedOperators.add(innerOperator.getOperatorSource().getId());
									}
								}
							}
						}
					}
					BuildActivePlanJobUnit jobUnit = new BuildActivePlanJobUnit("Parsing and creating models for visualization",
							planXmlFile, activePlan.getModel().getSource().isFromFile());
					jobUnit.setMonitor(monitor);
					// One unit beyond the parser's own work is reserved for the UI swap, reported
					// by worked(1) after syncExec returns.
					monitor.beginTask(jobUnit.getName(), jobUnit.getTotalWork() + 1);
					final ActivePlan reloadedActivePlan = jobUnit.createActivePlan();
					final PlanModel planModel = reloadedActivePlan.getModel();
					final PlanModel oldPlanModel = activePlan.getModel();
					// Highlighting, zoom, coloring mode, text mode and selected locations move to
					// the new model before it is shown; view location is not copied.
					planModel.getConfig().setHighlightCritical(oldPlanModel.getConfig().isHighlightCritical());
					planModel.getConfig().setZoomLevel(oldPlanModel.getConfig().getZoomLevel());
					// Carry the chosen coloring mode over to the reloaded plan.
					planModel.setColoringMode(this, oldPlanModel.getConfig().getColoringMode());
					planModel.getConfig().setTextMode(oldPlanModel.getConfig().getTextMode());
					for (String location : oldPlanModel.getConfig().getSelectedLocationsForColoring()) {
						planModel.getConfig().addSelectedLocationForColoring(location);
					}
					monitor.setTaskName("Visualizing plan"); //$NON-NLS-1$
					monitor.subTask(""); //$NON-NLS-1$
					// syncExec blocks the job thread until the swap has run on the UI thread, so
					// the monitor finishes only afterwards.
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							reload(activePlan, reloadedActivePlan);
							ModelActivator.getDefault().notify(reloadedActivePlan);
							figureCanvas.clearWaitingScreen();
							// A dummy plan had an empty option panel; now it is built (executed
							// means not estimated), and the SQL and tab title are refreshed.
							if (activePlan.isDummyPlan()) {
								createGraphOptions(!reloadedActivePlan.isEstimated(), false);
								refreshSql(reloadedActivePlan.getModel().getSource().getSql());
								GraphEditor.refreshTabTitle(item, reloadedActivePlan, false);
							}
							// The old plan is disposed after the swap and before re-expansion;
							// subclasses may override postReload.
							postReload(activePlan, reloadedActivePlan);

							if (isKeepExpandedState) {
								// Ids missing from the new model or not naming an envelope are
								// skipped; an EmptyColumnPlanException is logged and the loop
								// continues.
								for (String operatorId : expandedOperators) {
									IOperator operator = reloadedActivePlan.getModel().getOperator(operatorId);
									if (operator instanceof EnvelopeOperator) {
										try {
											reloadedActivePlan.expand(operator);
										} catch (EmptyColumnPlanException e) {
											logger.error(e.getMessage(), e);
										}
									}
								}
							}

						}
					});
					monitor.worked(1);
				} catch (PlanVizException e) {
					// A cancelled dummy plan has nothing to show, so its editor is closed; any
					// other plan just drops the waiting screen. Every PlanVizException ends the
					// job with CANCEL_STATUS.
					if (e.getErrorCode() == PlanVizErrorCode.CANCELED_OPERATION) {
						if (activePlan.isDummyPlan()) {
							closeCurrentEditor(item);
						} else {
							clearWaitingScreen();
						}
					} else {
						ExceptionManager.getInstance().handleException(e, logger);
						clearWaitingScreen();
					}
					return Status.CANCEL_STATUS;
				} finally {
					monitor.done();
				}
				return Status.OK_STATUS;
			}

			// Queued with asyncExec because run executes on a job thread and the canvas may only
			// be touched on the UI thread.
			private void clearWaitingScreen() {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						figureCanvas.clearWaitingScreen();
					}
				});
			}

			private void closeCurrentEditor(final CTabItem item) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						GraphEditor editor = getEditor(item);
						if (editor != null) {
							IWorkbenchWindow window = PlatformUtil.getActiveWorkbenchWindow();
							IWorkbenchPage activePage = window.getActivePage();
							activePage.closeEditor(editor, false);
						}
					}
				});
			}
		};
		// Marked as a user job; when the JobManager singleton is in sync mode the caller waits in
		// join until the job ends.
		job.setUser(true);
		job.schedule();

		if (JobManager.Singleton.INSTANCE.getSingleton().isSyncExec()) {
			try {
				job.join();
			} catch (InterruptedException e) {
				ExceptionManager.getInstance().handleException(e, logger);
			}
		}
	}

	/**
	 * Returns the GraphEditor whose tab folder currently has the given item selected, or null when
	 * none matches; a null item matches an editor with no selected tab.
	 */
	private GraphEditor getEditor(CTabItem item) {
		IWorkbenchWindow window = PlatformUtil.getActiveWorkbenchWindow();
		IWorkbenchPage activePage = window.getActivePage();
		IEditorReference[] refs = activePage.getEditorReferences();
		if (refs != null) {
			for (IEditorReference ref : refs) {
				IEditorPart editor = ref.getEditor(false);
				if (editor instanceof GraphEditor) {
					if (item == ((GraphEditor) editor).getTabFolder().getSelection()) {
						return (GraphEditor) editor;
					}
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Disposes the replaced plan after a reload.
	 *
	 * @param originalActivePlan
	 * @param reloadedActivePlan
	 */
	protected void postReload(ActivePlan originalActivePlan, ActivePlan reloadedActivePlan) {
		// Runs on the UI thread inside the reload runnable.
		originalActivePlan.dispose();
	}

	/**
	 * Moves the config listener to the new model, clears the canvas selection and figures, then
	 * draws the new plan. Selection is carried over by operator id only when the old selection was
	 * neither a container nor an envelope and the id exists in the new model.
	 */
	protected void reload(ActivePlan oldActivePlan, ActivePlan newActivePlan) {
		oldActivePlan.getModel().deleteConfigListener(this);
		newActivePlan.getModel().addConfigListener(this);
		this.figureCanvas.setSelectedNodeFigure(null);
		this.figureCanvas.clear();
		setActivePlan(newActivePlan);
		this.figureCanvas.redraw();
		this.figureCanvas.setFocus();

		if (oldActivePlan.getSelectedOperator() != null && !oldActivePlan.getSelectedOperator().isContainer() && !oldActivePlan.getSelectedOperator().isEnvelope()) {
			IOperator newSelectedOperator = newActivePlan.getModel().getOperator(oldActivePlan.getSelectedOperator().getOperatorSource().getId());
			if (newSelectedOperator != null) {
				newActivePlan.changeOperatorSelection(this, newSelectedOperator);
			}
		}
	}

	/**
	 * Checking a radio stores the type in both the preference and groupingMode, then reloads
	 * without keeping the expanded state.
	 */
	private Button createGroupingModeButton(final Group groupingModeGroup, String msg, final String type) {
		Button button = new Button(groupingModeGroup, SWT.RADIO);
		button.setText(msg);
		final IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();

		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!((Button) e.widget).getSelection()) {
					return;
				}
				store.setValue("column_node_grouping", type);
				groupingMode = type;
				reloadGraph();
			}
		});
		return button;
	}

	/**
	 * setSelection fires no selection event, so updating the radios here does not write back to
	 * the model.
	 */
	private void changeTextMode(TEXT_MODE mode) {
		simpleModeButton.setSelection(mode == TEXT_MODE.SIMPLE);
		detailedModeButton.setSelection(mode == TEXT_MODE.DETAIL);
		customModeButton.setSelection(mode == TEXT_MODE.CUSTOM);
		if (idModeButton != null) {
			idModeButton.setSelection(mode == TEXT_MODE.ID);
		}
	}

	@Override
	public void configChanged(Object invoker, PlanModelConfig config) {
		if (invoker == this) {
			return;
		}
		changeTextMode(config.getTextMode());
		figureCanvas.changeTextMode(config.getTextMode());
		figureCanvas.repaint();
	}

	/**
	 * Writes this composite's grouping and network modes back into the preference store shared
	 * through BaseActivator.getDefault().
	 */
	public void setConfig() {
		setColumnGroupingMode();
		setNetworkTypeMode();
	}

	/**
	 * A value matching no option selects the operation button while groupingMode keeps the raw
	 * value. A missing button throws and the catch selects operation and sets the mode to
	 * "operation"; for example, a stored "sqlscript" on a plan without ceLjitPop has a null
	 * SQLScript button.
	 */
	private void initializeColumnGroupingMode() {
		String mode = BaseActivator.getDefault().getPreferenceStore().getString("column_node_grouping");
		try {
			if (mode.equals("none")) {
				groupByNoneButton.setSelection(true);
			} else if (mode.equals("operation")) {
				groupByOperationButton.setSelection(true);
			} else if (mode.equals("location")) {
				groupByLocationButton.setSelection(true);
			} else if (mode.equals("sqlscript")) {
				groupBySqlScriptButton.setSelection(true);
			} else {
				groupByOperationButton.setSelection(true);
			}
		} catch (Exception e) {
			groupByOperationButton.setSelection(true);
			mode = "operation";
		}

		groupingMode = mode;
	}

	/**
	 * The default map falls back to Column and the CePop map to QoExec.
	 */
	private void initializeDefaultInnerPlanMode(final boolean hasCePopInnerPlans) {
        initializeDefaultInnerPlanMode("DEFAULT_INNER_PLAN_TYPE", PlanType.Column);
        if (hasCePopInnerPlans) {
            initializeDefaultInnerPlanMode("CE_POP_INNER_PLAN_TYPE", PlanType.QoExec);
        }
	}
	/**
	 * Tries the stored name first; valueOf throws for an unknown name and a type without a button
	 * gives a null from get, and both land in the catch. It then tries defaultPlan, then the first
	 * key of the map, storing that key. Example: stored "QoOpt" with only Column in the map
	 * selects Column and leaves the store unchanged.
	 */
	private void initializeDefaultInnerPlanMode(String preferenceKey, final PlanType defaultPlan) {
        Map<PlanType, Button> innerPlanMap = "CE_POP_INNER_PLAN_TYPE".equals(preferenceKey) ? cePopInnerPlanMap
                : defaultInnerPlanMap;
        final IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
        String defaultInnerPlanType = store.getString(preferenceKey);
        try {
            PlanType defaultType = PlanType.valueOf(defaultInnerPlanType);
            innerPlanMap.get(defaultType).setSelection(true);
        } catch (Exception e) {
            if (innerPlanMap.containsKey(defaultPlan)) {
                innerPlanMap.get(defaultPlan).setSelection(true);
            } else {
                Iterator<PlanType> iter = innerPlanMap.keySet().iterator();
                if (iter.hasNext()) {
                    PlanType planType = iter.next();
                    innerPlanMap.get(planType).setSelection(true);
                    store.setValue(preferenceKey, planType.name());
                }
            }
        }
	}


	/**
	 * An unrecognised stored value selects the node button, but networkMode keeps the raw value,
	 * which setNetworkTypeMode later writes back.
	 */
	private void initializeNetworkMode() {
		String mode = BaseActivator.getDefault().getPreferenceStore().getString("network_data_transfer_mode");
		if (mode.equals("network_node")) {
			asNodeButton.setSelection(true);
		} else if (mode.equals("network_edge")) {
			asEdgeButton.setSelection(true);
		} else {
			asNodeButton.setSelection(true);
		}
		networkMode = mode;
	}

	private void setColumnGroupingMode() {
		BaseActivator.getDefault().getPreferenceStore().setValue("column_node_grouping", groupingMode);
	}

	private void setNetworkTypeMode() {
		BaseActivator.getDefault().getPreferenceStore().setValue("network_data_transfer_mode", networkMode);
	}

	public String getSqlQuery() {
		return sqlQuery;
	}

	@Override
	public void dispose() {
		if (activePlan != null) {
			activePlan.getModel().deleteConfigListener(this);
			activePlan.dispose();
		}
		figureCanvas.dispose();
		super.dispose();
	}

	/**
	 * The button getters return null when their section was not built for this plan; the inner
	 * plan map is always present but may be empty.
	 */
	public Button getGroupByNoneButton() {
		return groupByNoneButton;
	}

	public Button getGroupByOperationButton() {
		return groupByOperationButton;
	}

	public Map<PlanType, Button> getDefaultInnerPlanMap() {
		return defaultInnerPlanMap;
	}

	public Button getAsNodeButton() {
		return asNodeButton;
	}

	public Button getAsEdgeButton() {
		return asEdgeButton;
	}

	public Button getColorByTypeButton() {
		return this.colorByTypeButton;
	}

	public Button getColorByLocationButton() {
		return this.colorByLocationButton;
	}

}
