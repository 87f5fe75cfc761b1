/*
 * Shows a plan model in the graph editor as a job step, either in a new editor or as a tab added
 * to the editor already bound to the connection. preprocess takes the ActivePlan from the previous
 * BuildActivePlanJobUnit or from the model job given to the constructor, and halts the chain if
 * the previous job failed. run then calls visualizePlanModel, which picks its path from the fields
 * the chosen constructor set: file or cache input, estimated plan, or executed plan. Later jobs
 * read the outcome through getActivePlan and getGraphEditor.
 */
package com.sap.ndb.planviz.graph.job;

import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.GraphEditorInput;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisplayPlanJobUnit extends AbstractJobUnit {
	private static final Logger logger = LoggerFactory.getLogger(DisplayPlanJobUnit.class.getName());
	/**
	 * Backs getSecondaryId; each editor opened by this class takes the next value, starting at 0.
	 */
	protected static AtomicInteger atomicId = new AtomicInteger(0);
	private ConnectionContainer connection = null;
	private Map<?, ?> cacheInfoMap = null;
	private List<String> parameters;
	private GraphEditor graphEditor;
	private ActivePlan activePlan;
	/**
	 * Set only by the first constructor. preprocess prefers this job's plan over the previous
	 * job's, then drops the reference.
	 */
	private BuildActivePlanJobUnit createModelJob;
	private boolean addToExistingEditor = false;
	private boolean isRewriteStepMode = false;
	private boolean isFromFile = false;
	private boolean closeExistingTabs = false;

	/**
	 * Estimated-plan job in normal mode whose model comes from createModelJob rather than only
	 * from the chained previous job.
	 */
	public DisplayPlanJobUnit(String name, ConnectionContainer connection, List<String> parameters,
			BuildActivePlanJobUnit createModelJob) {
		this(name, connection, parameters, false);
		this.createModelJob = createModelJob;
	}

	public DisplayPlanJobUnit(String name, ConnectionContainer connection, List<String> parameters,
			boolean isRewriteStepMode) {
		super(name);
		setDisplay(true);
		this.connection = connection;
		this.parameters = parameters;
		this.isRewriteStepMode = isRewriteStepMode;
	}

	public DisplayPlanJobUnit(String name, ConnectionContainer connection, List<String> parameters) {
		this(name, connection, parameters, false);
	}

	public DisplayPlanJobUnit(String name, ConnectionContainer connection, boolean addToExistingEditor) {
		super(name);
		setDisplay(true);
		this.connection = connection;
		this.addToExistingEditor = addToExistingEditor;
	}

	/**
	 * With closeExistingTabs set, every tab of a reused editor is disposed before the new plan tab
	 * is added.
	 */
	public DisplayPlanJobUnit(String name, ConnectionContainer connection, boolean addToExistingEditor,
			boolean closeExistingTabs) {
		this(name, connection, addToExistingEditor);
		setDisplay(true);
		this.closeExistingTabs = closeExistingTabs;
	}

	/**
	 * File mode: with no connection, visualizePlanModel takes its first branch, and run passes no
	 * parameters.
	 */
	public DisplayPlanJobUnit(String name) {
		super(name);
		setDisplay(true);
		this.isFromFile = true;
	}

	/**
	 * Cache mode: the non-null cacheInfoMap also routes to the first branch and is handed to the
	 * editor input.
	 */
	public DisplayPlanJobUnit(String name, ConnectionContainer connection, Map<?, ?> cacheInfoMap) {
		super(name);
		setDisplay(true);
		this.isFromFile = true;
		this.cacheInfoMap = cacheInfoMap;
		this.connection = connection;
	}

	@Override
	public boolean preprocess() throws PlanVizException {
		// Without a previous job, the plan stays as already set.
		if (previous != null) {
			if (!previous.isComplete()) {
				setComplete(false);
				return false;
			}
			if (previous instanceof BuildActivePlanJobUnit) {
				activePlan = ((BuildActivePlanJobUnit) previous).getActivePlan();
			}
			// Tested after the instanceof check, so an explicit model job's plan wins.
			if (createModelJob != null) {
				activePlan = createModelJob.getActivePlan();
				createModelJob = null;
			}
		}
		return true;
	}

	public void run() throws PlanVizException {
		visualizePlanModel(isFromFile ? null : parameters);
	}

	@Override
	public void postprocess() {
	}

	private void visualizePlanModel(List<String> parameters) {
		// File and cache input is handled before the plan's source is read. The other branches
		// call activePlan.getModel() and need a plan from preprocess.
		if (connection == null || cacheInfoMap != null) {
			// The id is drawn before opening, so a failed open still consumes one value.
			int secondaryId = getSecondaryId();
			try {

				GraphEditorInput input = new GraphEditorInput(this.connection, activePlan);
				input.setCacheInfoMap(cacheInfoMap);
				this.graphEditor = (GraphEditor) PlatformUtil.getActivePage().openEditor(input,
						"com.sap.ndb.planviz.graph.editor.GraphEditor");
				graphEditor.setSecondaryId(secondaryId);

			} catch (PartInitException e) {
				logger.error(e.getMessage(), e);
				setComplete(false);
				return;
			}
		} else if (activePlan.getModel().getSource().isEstimated()) {

			// Estimated plans get a new editor unless the job was built to add to an existing one.
			if (addToExistingEditor) {
				try {
					addPlanToExistingEditor(parameters);
				} catch (PartInitException e) {
					logger.error(e.getMessage(), e);
					setComplete(false);
					return;
				}
			} else {
				if (connection.equals(FeatureNumber.NOT_SUPPORTED)) {
					GraphEditor.notifyConnectionClosed(connection.getConnection());
				}
				int secondaryId = getSecondaryId();
				try {
					GraphEditorInput graphEditorInput = new GraphEditorInput(this.connection, activePlan);
					graphEditorInput.setRewriteStepMode(isRewriteStepMode);
					graphEditorInput.setParameters(parameters);
					IEditorPart editor = PlatformUtil.getActivePage().openEditor(graphEditorInput,
							"com.sap.ndb.planviz.graph.editor.GraphEditor");
					// graphEditor and its id are set only when the opened part is a GraphEditor.
					if (editor instanceof GraphEditor) {
						graphEditor = (GraphEditor) editor;
						graphEditor.setSecondaryId(secondaryId);
					}
				} catch (PartInitException e) {
					logger.error(e.getMessage(), e);
					setComplete(false);
					return;
				}
			}
		} else { // active plan
			// Executed plans always go through addPlanToExistingEditor, which reuses the
			// connection's editor or opens one.
			try {
				addPlanToExistingEditor(parameters);
			} catch (PartInitException e) {
				logger.error(e.getMessage(), e);
				setComplete(false);
				return;
			}
		}
		// Unless the skip preference diverted the plan to the table view, the root operator is
		// selected in the shown plan.
		if (!isSkipGraphVisualization()) {
			activePlan.changeOperatorSelection(this, activePlan.getModel().getRootOperator());
		}

		setComplete(true);
	}

	private void addPlanToExistingEditor(List<String> parameters) throws PartInitException {
		// A null lookup means no editor is open for this connection. A new one is then opened as
		// in visualizePlanModel, but without the rewrite-step flag.
		graphEditor = GraphEditor.getGraphEditor(connection);

		if (graphEditor == null) {
			if (connection.equals(FeatureNumber.NOT_SUPPORTED)) {
				GraphEditor.notifyConnectionClosed(connection.getConnection());
			}
			int secondaryId = getSecondaryId();
			try {
				GraphEditorInput graphEditorInput = new GraphEditorInput(this.connection, activePlan);
				graphEditorInput.setParameters(parameters);
				IEditorPart editor = PlatformUtil.getActivePage().openEditor(graphEditorInput,
						"com.sap.ndb.planviz.graph.editor.GraphEditor");
				if (editor instanceof GraphEditor) {
					graphEditor = (GraphEditor) editor;
					graphEditor.setSecondaryId(secondaryId);
				}
			} catch (PartInitException e) {
				logger.error(e.getMessage(), e);
				setComplete(false);
				return;
			}
		} else {
			// notify old thread
			graphEditor.setThreadRunning(false);

			// close previous tabs
			if (closeExistingTabs) {
				// Only the tab widgets are disposed; the plan tab is added right after.
				CTabFolder folder = graphEditor.getTabFolder();
				CTabItem[] items = folder.getItems();
				for (CTabItem item : items) {
					item.dispose();
				}
			}
			// add active plan as a new tab to existing editor
			graphEditor.addPlanGraph(activePlan, this.connection.getResultTables(), parameters,
					graphEditor.getSecondaryId(), false);
			// Runs after the plan tab is added, for both cached and normal inputs.
			graphEditor.deleteParamTab();
			// modify tab title for cached alternative plan
			if (graphEditor.getEditorInput() instanceof GraphEditorInput
					&& ((GraphEditorInput) graphEditor.getEditorInput()).isCachedPlan() && activePlan.isEstimated()) {
				// Renames the selected tab with the plan's inclusive cost bound into
				// Messages.ALTERNATIVE_PLANS_XTXT.
				CTabItem tabItem = graphEditor.getTabFolder().getSelection();
				tabItem.setText(NLS.bind(Messages.ALTERNATIVE_PLANS_XTXT,
						GraphUtil.getProjectInclusiveCost(activePlan.getModel())));
			}
		}
	}

	/**
	 * Returns true only when the "skip_graph_visualization" preference is on and the plan is not
	 * estimated. Every model operator is then added to the plan, and the table view is shown and
	 * zoomed instead of the graph selection. Estimated plans always return false.
	 */
	private boolean isSkipGraphVisualization() {
		if (BaseActivator.getDefault().getPreferenceStore()
				.getBoolean("skip_graph_visualization")) {
			if (!activePlan.getModel().getSource().isEstimated()) {
				Set<IOperator> operators = activePlan.getModel().getOperators();
				for (IOperator operator : operators) {
					activePlan.addOperator(operator);
				}
				try {
					IViewPart view = PlatformUtil.getActivePage()
							.showView("com.sap.ndb.studio.hampton.r10.views.R10TableView");
					// The zoom is toggled only when showView returned a view. A PartInitException
					// is logged, and the method still returns true.
					if (view != null) {
						PlatformUtil.getActivePage().toggleZoom(PlatformUtil.getActivePage()
								.findViewReference("com.sap.ndb.studio.hampton.r10.views.R10TableView"));
					}
				} catch (PartInitException e) {
					logger.error(e.getMessage(), e);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Static and public, so all callers draw from one sequence; each call consumes a value, for
	 * example 0, then 1.
	 */
	public static int getSecondaryId() {
		return atomicId.getAndIncrement();
	}

	/**
	 * This method should be invoked by other jobs when they need to know which
	 * plan is being displayed.
	 */
	public ActivePlan getActivePlan() {
		return activePlan;
	}

	/**
	 * This method should be invoked by other jobs when they need to know the
	 * graph editor object.
	 */
	public GraphEditor getGraphEditor() {
		return graphEditor;
	}
}
