/*
 * Marks a traced data lineage on the scenario diagram. The diagram background turns light grey,
 * lineage nodes get the lineage style and a wider border, connections between lineage nodes are
 * recoloured, and source inputs are outlined. renderScenarioPane records the diagram's background
 * before greying it, then runs the node pass and the source-input pass in that order. The node
 * pass handles each node's incoming connections before styling the node. The original background
 * and the first recoloured connection's background are kept together with every recoloured
 * connection, and the getters expose them.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.StyleUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.util.ColorConstant;

/**
 * DataLineage for scenario pane.
 * 
 * 
 */
public class DataLineageRenderScenarioPane {
	/** {@link Color} default scenario pane color */
	private Color defaultScenarioPaneColor = null;

	/** {@link Color} default connection line color */
	private Color defaultConnectionLineColor = null;

	/** {@link IViewContext} view context */
	private IViewContext viewContext = null;

	/**
	 * Connections recoloured by renderAnchors. It is appended to on each render and not cleared in
	 * this class.
	 */
	private List<Connection> connectionList = new ArrayList<Connection>();

	/** {@link ShowDataLineageAction} show data lineage action */
	private ShowDataLineageAction showDataLineageAction = null;

	/**
	 * Constructor - DataLineageRenderScenarioPane class
	 * 
	 * @param viewContext
	 * @param showDataLineageAction
	 */
	public DataLineageRenderScenarioPane(IViewContext viewContext,
			ShowDataLineageAction showDataLineageAction) {
		this.viewContext = viewContext;
		this.showDataLineageAction = showDataLineageAction;
	}

	/**
	 * Render Scenario pane.
	 * 
	 * @param traceDataLineage
	 */
	public void renderScenarioPane(TraceDataLineage traceDataLineage) {
		IGaService gaService = Graphiti.getGaService();
		// The current background is saved before being overwritten. A second call without
		// restoring it in between would save the grey instead.
		defaultScenarioPaneColor = viewContext.getFeatureProvider()
				.getDiagramTypeProvider().getDiagram().getGraphicsAlgorithm()
				.getBackground();
		viewContext
				.getFeatureProvider()
				.getDiagramTypeProvider()
				.getDiagram()
				.getGraphicsAlgorithm()
				.setBackground(
						gaService.manageColor(viewContext.getFeatureProvider()
								.getDiagramTypeProvider().getDiagram(),
								new ColorConstant(235, 235, 235)));
		highlightDataLineageNodes(traceDataLineage, gaService);
		highlightSourceInput(traceDataLineage, gaService);
	}

	/**
	 * Highlight the nodes from data lineage in scenario pane.
	 * 
	 * @param traceDataLineage
	 * @param gaService
	 */
	private void highlightDataLineageNodes(TraceDataLineage traceDataLineage,
			IGaService gaService) {
		for (StructureType structure : traceDataLineage
				.getDataLineageStructureList()) {
			// The cast requires every lineage structure to be a ViewNode whose pictogram is a
			// ContainerShape. The style and border go to that shape's first graphics child.
			ViewNode node = (ViewNode) structure;
			PictogramElement pe = viewContext.getFeatureProvider()
					.getPictogramElementForBusinessObject(node);
			renderAnchors((ContainerShape) pe, gaService);
			GraphicsAlgorithm nodeGa = (GraphicsAlgorithm) pe
					.getGraphicsAlgorithm().getGraphicsAlgorithmChildren()
					.get(0);
			nodeGa.setStyle(StyleUtil.getStyleForDataLineage(viewContext
					.getFeatureProvider().getDiagramTypeProvider().getDiagram(),
					node));
			nodeGa.setLineWidth(3);
		}
	}

	/**
	 * Render anchors .
	 * 
	 * @param shape
	 * @param gaService
	 */
	private void renderAnchors(ContainerShape shape, IGaService gaService) {
		Input input = null;
		// Only incoming connections are checked. A connection is highlighted when the first
		// business object of its link, taken as an Input, has a view node in the lineage list, so
		// only edges fed from lineage nodes change.
		for (Anchor anchor : shape.getAnchors()) {
			if (anchor.getIncomingConnections() != null
					&& anchor.getIncomingConnections().size() > 0) {
				for (Connection connection : anchor.getIncomingConnections()) {
					if (connection.getLink() == null) {
						continue;
					}
					// The lineage list used for this check comes from showDataLineageAction, not
					// from the traceDataLineage passed to renderScenarioPane.
					input = (Input) (connection.getLink().getBusinessObjects()
							.get(0));
					if (input != null
							&& showDataLineageAction.getTraceDataLineage()
									.getDataLineageStructureList()
									.contains(input.getViewNode())) {
						GraphicsAlgorithm ga = connection
								.getGraphicsAlgorithm();
						// Only the first highlighted connection's background is recorded, and it
						// is kept across later calls.
						if (defaultConnectionLineColor == null) {
							defaultConnectionLineColor = ga.getBackground();
						}
						ga.setForeground(gaService.manageColor(viewContext
								.getFeatureProvider()
								.getDiagramTypeProvider().getDiagram(),
								ShowDataLineageAction.DATA_LINEAGE_COLOR));
						ga.setLineWidth(3);
						connectionList.add(connection);
						ga.setLineVisible(true);
					}
				}
			}
		}
	}

	/**
	 * Highlight the source node inputs
	 * 
	 * @param traceDataLineage
	 * @param gaService
	 */
	private void highlightSourceInput(TraceDataLineage traceDataLineage,
			IGaService gaService) {
		// When a source input has no pictogram elements, the method returns, leaving any later
		// source inputs in the list unprocessed.
		for (Input sourceInput : traceDataLineage.getSourceInputList()) {
			PictogramElement[] inputPE = viewContext.getFeatureProvider()
					.getAllPictogramElementsForBusinessObject(sourceInput);
			if (inputPE == null) {
				return;
			} else if (inputPE.length == 0) {
				return;
			}
			for (PictogramElement pictogramElement : inputPE) {
				// Only pictograms whose first linked business object equals the input are
				// outlined, with width 2 against 3 for lineage nodes and connections.
				if (pictogramElement.getLink().getBusinessObjects().get(0)
						.equals(sourceInput)) {
					GraphicsAlgorithm ga = pictogramElement
							.getGraphicsAlgorithm();
					ga.setForeground(gaService.manageColor(viewContext
							.getFeatureProvider().getDiagramTypeProvider()
							.getDiagram(),
							ShowDataLineageAction.DATA_LINEAGE_COLOR));
					ga.setLineVisible(true);
					ga.setLineWidth(2);
				}
			}
		}
	}

	/**
	 * returns defaultScenarioPaneColor
	 * 
	 * @return defaultScenarioPaneColor
	 */
	public Color getDefaultScenarioPaneColor() {
		return defaultScenarioPaneColor;
	}

	/**
	 * returns defaultConnectionLineColor
	 * 
	 * @return defaultConnectionLineColor
	 */
	public Color getDefaultConnectionLineColor() {
		return defaultConnectionLineColor;
	}

	/**
	 * returns connectionList
	 * 
	 * @return connectionList
	 */
	public List<Connection> getConnectionList() {
		return connectionList;
	}

}
