/*
 * Adds and removes the tooltip nodes shown next to view nodes during data-lineage tracing.
 * showDataLinegeToolTip looks up the traced target element of this action's view node and builds a
 * new tooltip node. It places the node on the diagram through an add feature and records it in the
 * ShowDataLineageAction's tooltip list. removeDataLineageToolTip walks that shared list and
 * removes each recorded node's pictogram through the remove feature.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;

import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class DataLineageToolTipNodeAction {

	/**
	 * View node whose target element the tooltip shows.
	 */
	private ViewNode viewNode = null;

	private ShowDataLineageAction showDataLineageAction = null;

	private IViewContext viewContext = null;

	private DataLineageToolTipNode dataLineageToolTipNode = null;


	public DataLineageToolTipNodeAction(IViewContext viewContext, ShowDataLineageAction showDataLineageAction, ViewNode viewNode) {
		this.viewContext = viewContext;
		this.showDataLineageAction = showDataLineageAction;
		this.viewNode = viewNode;
	}



	public void showDataLinegeToolTip() {

		// The element comes from the trace's map from node to target element; its name becomes the
		// tooltip text.
		Element element = (Element) showDataLineageAction.getTraceDataLineage().getNodeTargetElementMap().get(viewNode);

		dataLineageToolTipNode = new DataLineageToolTipNode();

		addDataLineageNodeToDiagram(viewContext.getFeatureProvider().getDiagramTypeProvider().getDiagram(), dataLineageToolTipNode, element);
		// The node is registered on the lineage action so that removeDataLineageToolTip, called
		// during reset, can find it.
		showDataLineageAction.getDataLineageToolTipNodes().add(dataLineageToolTipNode);

	}


	private void addDataLineageNodeToDiagram(Diagram diagram, DataLineageToolTipNode dataLineageToolTipNode, Element element) {
		AddContext addContext = new AddContext();
		addContext.setNewObject(dataLineageToolTipNode);
		addContext.setTargetContainer(diagram);

		// position logic
		int x = 0;   

		// The tooltip is always added at the diagram origin, (0, 0).
		int y = 0;

		addContext.setX(x);
		addContext.setY(y);

		// A new FeatureProvider is built around the context's diagram type provider to obtain the
		// add feature.
		FeatureProvider fp = new FeatureProvider(viewContext.getFeatureProvider().getDiagramTypeProvider());

		IAddFeature addFeature = fp.getAddFeature(addContext);
		// The add feature is cast to AddDataLineageToolTipNodeFeature, and its text, element, view
		// node and context are set before add() runs.
		if (addFeature.canAdd(addContext)) {
			((AddDataLineageToolTipNodeFeature) addFeature).setNodeText(element.getName());
			((AddDataLineageToolTipNodeFeature) addFeature).setElement(element);
			((AddDataLineageToolTipNodeFeature) addFeature).setViewNode(viewNode);
			((AddDataLineageToolTipNodeFeature) addFeature).setViewContext(viewContext);
			addFeature.add(addContext);

		}

	}

	public void removeDataLineageToolTip() {

		// Returns at once when no tooltip has been shown.
		if (showDataLineageAction.getDataLineageToolTipNodes().isEmpty() == true) {
			return;
		}


		for (DataLineageToolTipNode toolTipNode : showDataLineageAction.getDataLineageToolTipNodes()) {
			PictogramElement pictogramElementForBusinessObject = showDataLineageAction.getViewContext().getFeatureProvider().getPictogramElementForBusinessObject(toolTipNode);
			if(pictogramElementForBusinessObject == null){
				// If a node has no pictogram element, the method returns there, so the nodes after
				// it in the list are not removed.
				return;
			}
			IRemoveContext rc = new RemoveContext(pictogramElementForBusinessObject);

			IFeatureProvider featureProvider = showDataLineageAction.getViewContext().getFeatureProvider();

			IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
			if (removeFeature != null)
				removeFeature.remove(rc);
		}
	}
}
