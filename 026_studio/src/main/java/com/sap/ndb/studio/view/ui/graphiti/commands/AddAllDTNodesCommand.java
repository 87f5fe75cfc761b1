/*
 * Fills the decision table editor's diagram from a DTColumnView in a fixed order: data source
 * nodes, then inputs, then one synthetic DecisionTableNode connected to the view's default node.
 * The decision table step reads the default node's layout and looks up its pictogram element, so
 * the data sources must already be on the diagram. Auto layout, when the execution pattern asks
 * for it, runs once every node exists. Selecting the decision table node is deferred to the
 * display thread.
 */
package com.sap.ndb.studio.view.ui.graphiti.commands;

import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.DTViewEditor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.features.LayoutFeature;
import com.sap.ndb.studio.view.ui.model.DecisionTableNode;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.swt.widgets.Display;

public class AddAllDTNodesCommand extends AddAllNodesCommand{

	private DTColumnView view;
	private IFeatureProvider featureProvider;

	public AddAllDTNodesCommand(TransactionalEditingDomain domain,
			ColumnView calculationScenario, IFeatureProvider featureProvider) {
		super(domain, calculationScenario, featureProvider);
		// The same object as calculationScenario, so a view that is not a DTColumnView fails here
		// with a ClassCastException.
		view = (DTColumnView)calculationScenario;

		this.featureProvider = featureProvider;
	}

	public void doExecute() {
		Diagram diagram = featureProvider.getDiagramTypeProvider().getDiagram();
		/*
		 * We add data source nodes in DT to the diagram.
		 */
		addNodeToDiagram(diagram, view.getViewNodes(),false);
		
		/*
		 * Add inputs
		 */
		addInputsToDiagram(diagram, view.getViewNodes());

		/*
		 * Add Decision Table node
		 */
		DecisionTableNode decisionTableNode = new DecisionTableNode(view);
		// Declared final so that the deferred Runnable below can capture it.
		final PictogramElement decisionTableNodePE = addDecisionTableNodeToDiagram(diagram, decisionTableNode);
		
		/*
		 * Layout nodes from data sources
		 */
		IViewContext iViewContext = ((IViewContext)((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider().getDiagramBehavior()).getViewEditor().getAdapter(IViewContext.class));
		// The execution pattern from the editor's view context decides, from the default node,
		// whether to lay the diagram out now.
		if (iViewContext.getExecutionPattern().autoLayoutOnStartup(view.getDefaultNode())) {
			LayoutFeature layoutFeature = new LayoutFeature(featureProvider);
			// The layout feature is run with a null context.
			layoutFeature.execute(null);
		}

		/* 
		 * Set focus to the decision table node
		 */
		Display.getDefault().asyncExec(new Runnable() {			
			@Override
			public void run() {
				// Runs in a later display event loop pass rather than inside this command, and
				// selects whatever the add step returned.
				DTViewEditor viewEditor = (DTViewEditor)((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider().getDiagramBehavior()).getViewEditor();
				viewEditor.select(decisionTableNodePE);
			}
		});
	}



	private PictogramElement addDecisionTableNodeToDiagram(Diagram diagram,
			DecisionTableNode decisionTableNode) {
		int x,y;
		
		/*
		 * Place the decision table node near the default node if it has a layout.
		 * The connection to it is added below.
		 */
		x = 50;
		// These default coordinates apply unless the default node has a layout. For example, a
		// default node at (200, 300) places the decision table node at (210, 255), 10 to the right
		// and 45 above.
		y = 35;
		PictogramElement decisionTableNodePE = null;
		AddContext addContext = new AddContext();
		addContext.setNewObject(decisionTableNode);
		addContext.setTargetContainer(diagram);
		if(decisionTableNode.getView().getDefaultNode() != null ){
			ViewNode defaultNode =decisionTableNode.getView().getDefaultNode();
			if(defaultNode.getLayout()!=null){
				ShapeLayoutProperties layout = defaultNode.getLayout();
				x =layout.getXCoordinate() + 10;
				y =layout.getYCoordinate() - 45;
			}
		}
		addContext.setX(x);
		addContext.setY(y);
		IAddFeature addFeature = featureProvider.getAddFeature(addContext);
		// If the add feature refuses, the pictogram element stays null and the failure is logged
		// below.
		if (addFeature.canAdd(addContext)) {
			decisionTableNodePE = addFeature.add(addContext);
		}
		
		/*
		 * Add the connection 
		 */
		if ( decisionTableNode.getView().getDefaultNode()  != null ) {

			ViewNode linkedNode = decisionTableNode.getView().getDefaultNode(); 
			// The default node's and the decision table node's shapes are found through their
			// business objects, and both use the anchor at index 1.
			Anchor sourceAnchor = ((Shape)featureProvider.getPictogramElementForBusinessObject(linkedNode)).getAnchors().get(1);
			Anchor targetAnchor = ((Shape)featureProvider.getPictogramElementForBusinessObject(decisionTableNode)).getAnchors().get(1);
			
			AddConnectionContext addConnectionContext = new AddConnectionContext(sourceAnchor, targetAnchor);
			addConnectionContext.setTargetContainer(diagram);
			IAddFeature addConnectionFeature = featureProvider.getAddFeature(addConnectionContext);
			
			// The connection is drawn only when an add feature accepts the two anchors.
			if (addConnectionFeature.canAdd(addConnectionContext)) {
				addConnectionFeature.add(addConnectionContext);
			} 
		}	
		// A refused add is logged and null is returned to the caller.
		if (decisionTableNodePE == null) RulesActivator.getLogger().log("Decision Table node cannot be added");
		return decisionTableNodePE;
	}
	

}
