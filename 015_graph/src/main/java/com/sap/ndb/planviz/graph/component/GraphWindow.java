/*
 * Opens a non-blocking JFace window that draws one plan graph on a PVFigureCanvas. Construction
 * fixes the window type and the ActivePlan. A sub-plan is parsed from a SourceTree using the
 * parser preferences and takes its coloring settings from the root model, while a logical plan
 * wraps a model or plan given by the caller. JFace later calls configureShell for the title and
 * createContents, which builds the canvas, registers it as an observer of the plan and initializes
 * the tree. close undoes this according to the type, disposing the parsed model only for
 * sub-plans.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GraphWindow extends ApplicationWindow {
	/**
	 * Set by every constructor through init. The sub-plan constructor leaves it null if parsing
	 * throws, and close clears it for sub-plans.
	 */
	protected ActivePlan activePlan;
	protected PVFigureCanvas figureCanvas;
	/**
	 * Only assigned by the sub-plan constructor, where it supplies the operator name shown in the
	 * title.
	 */
	private IOperator operator;

	/** Declaration of the window type */
	public enum WindowType {
		/**
		 * Fixed by the constructor; it decides the title, whether the selection provider is
		 * attached, the background colour and how close cleans up.
		 */
		LOGICAL_PLAN, SUBPLAN
	}

	/*
	 * Including exception handler and logger
	 */
	private static ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE.getSingleton();

	/** Logger for this class */
	private static final Logger logger = LoggerFactory.getLogger(GraphWindow.class.getName());

	/*
	 * Plan selection adapter and its type
	 */
	private final SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;
	private final WindowType windowType;

	/**
	 * @param sourceTree
	 * @param operator
	 * @param rootModel
	 */
	public GraphWindow(final SourceTree sourceTree, final IOperator operator, final PlanModel rootModel) {
		super(Display.getDefault().getActiveShell());
		this.operator = operator;
		this.windowType = WindowType.SUBPLAN;
		try {
			// Both flags stay false when the activator or its preference store is absent.
			boolean skipTimeline = false;
			boolean skipDetails = false;
			// Check preference for parsing to skip parsing of time lines and details
			if ((BaseActivator.getDefault() != null) && (BaseActivator.getDefault().getPreferenceStore() != null)) {
				skipTimeline = BaseActivator.getDefault().getPreferenceStore().getBoolean("skip_timeline_parsing");
				skipDetails = BaseActivator.getDefault().getPreferenceStore().getBoolean("skip_detail_parsing");
			}
			final ParserConfig config =
				ParserConfig.newInstance().setRemoveChildOfCeSqlPop(BaseActivator.getDefault().isRemoveChildOfCeSqlpop())
					.setSkipTimeline(skipTimeline).setSkipDetails(skipDetails);
			this.activePlan = PlanModelParser.newInstance(sourceTree, config).parse();
			this.activePlan.setInnerPlan(true);

			// if root model is there, then set color with it.
			if (rootModel != null) {
				// Copies the root's location map, coloring mode, pruned-node setting and selected
				// coloring locations, so the sub-plan is colored the same way as its parent.
				this.activePlan.getModel().getLocationMap().putAll(rootModel.getLocationMap());
				this.activePlan.getModel().setColoringMode(this, rootModel.getConfig().getColoringMode());
				this.activePlan.getModel().getConfig().setShowPruned(rootModel.getConfig().isShowPruned());
				final String[] locations = rootModel.getConfig().getSelectedLocationsForColoring();
				if (locations != null) {
					for (final String location : locations) {
						this.activePlan.getModel().getConfig().addSelectedLocationForColoring(location);
					}
				}
			}
			this.init(this.activePlan);
		} catch (final Exception e) {
			// Any failure while parsing or copying settings is wrapped as FAILED_XML_PARSE and
			// passed to the exception manager, and the constructor then returns normally.
			exceptionManager.handleException(new PlanVizException(PlanVizErrorCode.FAILED_XML_PARSE, e), logger);
		}
	}

	/**
	 * @param shellUsed
	 * @param planModel
	 */
	public GraphWindow(final Shell shellUsed, final PlanModel planModel) {
		super(shellUsed);
		this.windowType = WindowType.LOGICAL_PLAN;
		this.init(new ActivePlan(planModel));
	}

	/**
	 * @param shellUsed
	 * @param activePlan
	 */
	public GraphWindow(final Shell shellUsed, final ActivePlan activePlan) {
		super(shellUsed);
		this.windowType = WindowType.LOGICAL_PLAN;
		this.init(activePlan);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(final Shell shell) {
		final PlanModel planModel = this.activePlan.getModel();
		super.configureShell(shell);
		this.setShellStyle(SWT.CLOSE | SWT.RESIZE | SWT.MIN | SWT.MAX);
		// Logical plans are titled after the root container operator; sub-plans are titled after
		// the operator passed in and the model's total execution.
		if (this.windowType == WindowType.LOGICAL_PLAN) {
			shell.setText(NLS.bind(Messages.LOGICAL_PLAN_XTXT, planModel.getRootContainerOperator().getOperatorSource().getName()));
		} else {
			shell.setText(NLS.bind(Messages.SUB_PLAN_XTXT, this.operator.getOperatorSource().getName(), this.activePlan.getModel()
				.getSource().getTotalExecution()));
		}
	}

	/**
	 * @param plan
	 */
	private void init(final ActivePlan plan) {
		this.activePlan = plan;
		// Makes open() return at once instead of running its own event loop.
		this.setBlockOnOpen(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createContents(final Composite parent) {
		// Create canvas factory
		final PVCanvasFactory planVizCanvasFactory = PVCanvasFactory.newInstance();

		// Create canvas and configure
		final PVCanvas pvCanvas = planVizCanvasFactory.createCanvas(parent);
		this.figureCanvas = pvCanvas.getFigureCanvas();
		this.figureCanvas.setInMainCanvas(true);
		this.figureCanvas.setPvCanvas(pvCanvas);
		pvCanvas.setActivePlan(this.activePlan);

		// Only add the selection provider for sub plan windows
		if (this.windowType != WindowType.LOGICAL_PLAN) {
			this.figureCanvas.setSelectionProviderAdapter(this.selectionProviderAdapter);
		}

		// Create mapper
		planVizCanvasFactory.createVisualMapper(this.activePlan);

		// Register the figure canvas in the active plan as an observer to be
		// notified of changes
		this.activePlan.addObserver(this.figureCanvas);

		// Initialize the tree
		this.activePlan.initActiveTree(false);
		// Logical plans always use the button colour. Sub-plans use white when the plan is
		// estimated or is a column plan, and the button colour otherwise.
		if (this.windowType == WindowType.LOGICAL_PLAN) {
			this.figureCanvas.setBackground(ColorConstants.button);
		} else {
			if (this.activePlan.getModel().getSource().isEstimated()) {
				this.figureCanvas.setBackground(ColorConstants.white);
			} else if (this.activePlan.getModel().isColumnPlan()) {
				this.figureCanvas.setBackground(ColorConstants.white);
			} else {
				this.figureCanvas.setBackground(ColorConstants.button);
			}
		}
		return this.figureCanvas;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#close()
	 */
	@Override
	public boolean close() {
		// Cleanup depends on which constructor built the plan. A sub-plan window parsed its own
		// model, so it detaches the canvas, disposes the model and drops the reference. A
		// logical-plan window only deactivates the tree of the plan it was given and keeps the
		// reference.
		if (this.activePlan != null) {
			// Remove the figure canvas as observer of the plan model
			if (this.windowType != WindowType.LOGICAL_PLAN) {
				this.activePlan.getModel().deleteObserver(this.figureCanvas);
				// Dispose the plan model
				this.activePlan.getModel().dispose();
				this.activePlan = null;
			} else {
				this.activePlan.deactivateTree();
			}
			// The canvas is disposed in both cases, before super.close() closes the shell.
			this.figureCanvas.dispose();
			this.figureCanvas = null;
		}
		return super.close();
	}

	/**
	 * @return the figureCanvas
	 */
	public PVFigureCanvas getFigureCanvas() {
		return this.figureCanvas;
	}

	public ActivePlan getActivePlan() {
		return this.activePlan;
	}

}
