/*
 * Hosts the graph canvas for a calculation scenario in a one-column grid with no margins or
 * spacing. setActiveScenario detaches every listener and observer from the previous scenario, then
 * createCanvas disposes any old canvas, builds a new one through CVCanvasFactory, and has
 * drawModel wire the scenario to it. updateActiveScenario does the same wiring but reuses the
 * existing canvas. reloadGraph re-parses the current scenario with a grouping flag, and reload
 * swaps the result in, carrying the old selection across by operator source id.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.CalcModel;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.calcview.model.operator.CalcModelParser;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.graph.IFigureCanvasContainable;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcGraphComposite extends Composite implements IFigureCanvasContainable {

	/**
	 * Type codes kept in the type field; this class only stores and returns them, starting at
	 * ORIGINAL_TYPE.
	 */
	public static final int ORIGINAL_TYPE = 0;
	public static final int INSTANTIATED_TYPE = 1;
	public static final int OPTIMIZED_TYPE = 2;
	private static final Logger logger = LoggerFactory.getLogger(CalcGraphComposite.class.getName());
	/**
	 * The same adapter instance is handed to every canvas that drawModel wires up.
	 */
	protected static final SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;
	/**
	 * Set to null by createCanvas when the model has no root operator, so updateActiveScenario and
	 * the reload methods need a canvas to exist before they run.
	 */
	protected GraphFigureCanvas figureCanvas;
	private ActiveCalcScenario activeScenario;
	private Object invoker;
	private int type = ORIGINAL_TYPE;

	public CalcGraphComposite(Composite parent, int style) {
		super(parent, style);
		GridLayout layout = new GridLayout(1, true);
		layout.verticalSpacing = 0;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		this.setLayout(layout);
	}

	public void setInvoker(Object invoker) {
		this.invoker = invoker;
	}

	public Object getInvoker() {
		return this.invoker;
	}

	public ActiveCalcScenario getActiveScenario() {
		return activeScenario;
	}

	/**
	 * Removes all operator and relationship selection listeners and all observers from the
	 * previous scenario, not only this canvas, so the canvas about to be disposed stops getting
	 * its events.
	 */
	public void setActiveScenario(ActiveCalcScenario activeScenario) {
		if (this.activeScenario != null) {
			this.activeScenario.deleteOperatorSelectionListeners();
			this.activeScenario.deleteRelationshipSelectionListeners();
			this.activeScenario.deleteObservers();
		}

		this.activeScenario = activeScenario;
		createCanvas(this, activeScenario);
	}

	/**
	 * Unlike setActiveScenario, this keeps the current canvas and removes only it as observer of
	 * the old scenario. It then clears the canvas and repeats drawModel's wiring without the
	 * relationship listener or the selection adapter. getFigureCanvas() must not be null here.
	 */
	public void updateActiveScenario(ActiveCalcScenario activeScenario) {

		if (this.activeScenario != null && getFigureCanvas() != null) {
			this.activeScenario.deleteObserver(getFigureCanvas());
		}

		this.activeScenario = activeScenario;
		getFigureCanvas().clear();
		getFigureCanvas().getCVCanvas().setActiveScenario(activeScenario);

		activeScenario.addOperatorSelectionListener(getFigureCanvas());

		activeScenario.cleanVisualObjects();
		CVCanvasFactory canvasFactory = CVCanvasFactory.newInstance();
		canvasFactory.setFigureCanvas(getFigureCanvas());
		canvasFactory.createVisualMapper(activeScenario);
		activeScenario.addObserver(getFigureCanvas());
		activeScenario.initActiveTree(false);
		updateViewPosition(this.figureCanvas, activeScenario.getModel());

	}

	/**
	 * Requires figureCanvas to have been created by createCanvas. With no root operator nothing is
	 * wired or drawn. Otherwise the scenario becomes the canvas's selection and observer source,
	 * gets a visual mapper built for this canvas and has its active tree initialised before the
	 * view is positioned.
	 */
	protected void drawModel(ActiveCalcScenario activeScenario) {
		if (activeScenario.getModel().getRootOperator() == null)
			return;
		CVCanvasFactory cvCanvasFactory = CVCanvasFactory.newInstance();
		cvCanvasFactory.setFigureCanvas(this.figureCanvas);
		CVCanvas canvas = this.figureCanvas.getCVCanvas();
		canvas.setActiveScenario(activeScenario);
		this.figureCanvas.setSelectionProviderAdapter(selectionProviderAdapter);

		activeScenario.addOperatorSelectionListener(this.figureCanvas);
		activeScenario.addRelationshipSelectionListener(this.figureCanvas);
		cvCanvasFactory.createVisualMapper(activeScenario);
		activeScenario.addObserver(canvas.getFigureCanvas());
		activeScenario.initActiveTree(false);
		updateViewPosition(this.figureCanvas, activeScenario.getModel());

	}

	/**
	 * With no root operator the canvas field is set to null and the old canvas is left undisposed.
	 * Otherwise the old canvas is disposed and a new one is built inside the parent.
	 */
	protected void createCanvas(Composite parent, ActiveCalcScenario activeScenario) {

		if (activeScenario.getModel().getRootOperator() == null) {
			this.figureCanvas = null;
			return;
		}

		if (this.figureCanvas != null) {
			this.figureCanvas.dispose();
		}
		CVCanvasFactory pvCanvasFactory = CVCanvasFactory.newInstance();
		CVCanvas canvas = pvCanvasFactory.createCanvas(parent);

		// Lays out the parent again with the new canvas in it before the model is drawn into it.
		parent.layout(true);
		this.figureCanvas = canvas.getFigureCanvas();
		
		drawModel(activeScenario);
	}

	/**
	 * Runtime models get the button colour as background and design-time models get white, so the
	 * two kinds can be told apart.
	 */
	private void updateViewPosition(GraphFigureCanvas figureCanvas, CalcModel calcModel) {

		if (calcModel.isRuntime()) {
			figureCanvas.setBackground(ColorConstants.button);
		} else {
			figureCanvas.setBackground(ColorConstants.white);
		}

		// this is to move viewport to the root node
		figureCanvas.moveToGraphNode(calcModel.getRootOperator());
	}

	/**
	 * Takes the scenario from the canvas, not from the activeScenario field, and re-parses its
	 * CalculationScenario with grouping on or off.
	 */
	public void reloadGraph(boolean enableGrouping) throws PlanVizException {

		figureCanvas.showWaitingScreen();

		// Get original ActiveCalcScenario from Canvas
		ActiveCalcScenario activeScenario = figureCanvas.getActiveCalcScenario();

		// Get CalculationScenario
		CalculationScenario scenario = activeScenario.getModel().getScenario();

		// Run parser on CalculationScenario
		CalcModelParser parser = new CalcModelParser();
		parser.setGroupingEnabled(enableGrouping);

		ActiveCalcScenario newScenario = parser.parse(scenario);

		// reload
		reload(activeScenario, newScenario);

		figureCanvas.clearWaitingScreen();
	}

	public void reload(ActiveCalcScenario newActiveScenario) {
		ActiveCalcScenario old = getActiveScenario();
		reload(old, newActiveScenario);
	}

	/**
	 * Once setActiveScenario replaces the canvas, figureCanvas refers to the new one, so the
	 * waiting screen is shown on the old canvas and cleared on the new one. The old selection
	 * carries over only when it is neither a container nor an envelope. Example: an old selected
	 * operator whose source id is found in the new model is selected again, with this composite as
	 * the selection source; if the id is absent, nothing is selected.
	 */
	private void reload(ActiveCalcScenario oldActivePlan, ActiveCalcScenario newActiveScenario) {
		figureCanvas.showWaitingScreen();

		figureCanvas.setSelectedNodeFigure(null);
		figureCanvas.clear();

		setActiveScenario(newActiveScenario);

		figureCanvas.redraw();
		figureCanvas.setFocus();

		if (oldActivePlan.getSelectedOperator() != null
				&& !oldActivePlan.getSelectedOperator().isContainer()
				&& !oldActivePlan.getSelectedOperator().isEnvelope()) {

			IOperator newSelectedOperator = newActiveScenario.getModel().getOperator(
					oldActivePlan.getSelectedOperator().getOperatorSource().getId());

			if (newSelectedOperator != null) {
				newActiveScenario.changeOperatorSelection(this, newSelectedOperator);
			}
		}

		figureCanvas.clearWaitingScreen();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public GraphFigureCanvas getFigureCanvas() {
		return this.figureCanvas;
	}

	public PlanModel getPlanModel() {
		return null;
	}

}
