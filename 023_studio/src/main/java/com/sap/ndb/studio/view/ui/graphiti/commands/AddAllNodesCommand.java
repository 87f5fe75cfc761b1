/*
 * Builds a Graphiti diagram from a column view inside an EMF recording command. It first adds a
 * shape for each view node whose add feature accepts it, and then adds a connection for each node
 * input. Last, it adds a semantic node shape above the default node and wires the two together.
 * The order matters because connections look up the pictogram elements and anchors of shapes that
 * must already exist. After an optional automatic layout, the semantic node's pictogram element is
 * handed to the view editor on the UI thread and selected.
 */
package com.sap.ndb.studio.view.ui.graphiti.commands;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.features.LayoutFeature;
import com.sap.ndb.studio.view.ui.graphiti.patterns.ConnectionPattern;
import com.sap.ndb.studio.view.ui.model.SemanticNode;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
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

public class AddAllNodesCommand extends RecordingCommand {

	/**
	 * Column view whose nodes, inputs and default node are drawn; its default node may be given a
	 * layout here if it has none.
	 */
	private ColumnView	view;
	private IFeatureProvider featureProvider;
	
	public AddAllNodesCommand(
			TransactionalEditingDomain domain,
			ColumnView calculationScenario, IFeatureProvider featureProvider) {
		super(domain);
		this.view = calculationScenario;
		this.featureProvider = featureProvider;
	}

	@Override
	public void doExecute() {

		Diagram diagram = featureProvider.getDiagramTypeProvider().getDiagram();
		
		// Shapes go in before inputs because addInputsToDiagram fetches the pictogram element and
		// anchors of both ends of every input.
		this.addNodeToDiagram(diagram, this.view.getViewNodes(), false);
		this.addInputsToDiagram(diagram, this.view.getViewNodes());
		
		// The semantic node is added after the nodes so that its connection can find the default
		// node's shape and anchors.
		SemanticNode semanticNode = new SemanticNode(this.view);
		final PictogramElement semanticNodePE = 
				AddAllNodesCommand.this.addSemanticNodeToDiagram(diagram, semanticNode);

		// Assumes the diagram behavior is a ViewEditorDiagramBehavior and that its editor adapts
		// to IViewContext.
		IViewContext iViewContext = 
				(IViewContext) ((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider().getDiagramBehavior()).
					getViewEditor().getAdapter(IViewContext.class);
		
		// lay out the diagram automatically if the execution pattern asks for it
		if(iViewContext.getExecutionPattern().autoLayoutOnStartup(this.view.getDefaultNode())){
			LayoutFeature layoutFeature = new LayoutFeature(featureProvider);
			layoutFeature.execute(null);
		}
		
		// Editor update and selection are deferred to the UI thread rather than run inside this
		// command; semanticNodePE is null when the semantic node could not be added.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider().getDiagramBehavior()).
					getViewEditor().setSemanticNodePe(semanticNodePE);
				((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider().getDiagramBehavior()).
				getViewEditor().select(semanticNodePE);
			}
		});
	}
	
	@Override
	public boolean canUndo() {
		// The initial population of the diagram cannot be undone.
		return false;
	}
	
	/**
	 * Add all nodes to the diagram.
	 * 
	 * @param nodes
	 */
	@SuppressWarnings("unchecked")
	protected void addNodeToDiagram(Diagram diagram, EList<? extends ViewNode> nodes, boolean datasources) {
		
		// place default node to some location
		if(this.view.getDefaultNode() != null && this.view.getDefaultNode().getLayout() == null){
			// A default node without a layout gets the fixed position (40, 85), so
			// addSemanticNodeToDiagram can place the semantic node at (40, 85 - 45) = (40, 40).
			ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE.createShapeLayoutProperties();
			layoutProperties.setXCoordinate(40);
			layoutProperties.setYCoordinate(85);
			this.view.getDefaultNode().setLayout(layoutProperties);
		}
		
		// Walks the list from last to first, so the last node's shape is created first.
		for(int i = nodes.size() - 1; i >= 0; i--) {
			ViewNode viewNode = (ViewNode) nodes.get(i);
			
			// adding the view node to the diagram
			AddContext addContext = new AddContext();
			addContext.setNewObject(viewNode);
			addContext.setTargetContainer(diagram);

			
			// Nodes without a layout are added with the AddContext's default coordinates.
			if(viewNode.getLayout() != null){
				addContext.setX(viewNode.getLayout().getXCoordinate());
				addContext.setY(viewNode.getLayout().getYCoordinate());
			}
			// A node whose add feature refuses the context gets no shape and no error.
			IAddFeature addFeature = featureProvider.getAddFeature(addContext);
			if (addFeature.canAdd(addContext)) {
				addFeature.add(addContext);
			}
		}
	}

	/**
	 * Adds visual representation of the semantic node to the given diagram.
	 * @param diagram The diagram the semantic node should be added to.
	 */
	private PictogramElement addSemanticNodeToDiagram(Diagram diagram, SemanticNode semanticNode){
		
		// Stays null if the add feature refuses; that case is logged below and null is returned.
		PictogramElement semanticNodePE = null;
		boolean scriptType = this.isScriptBasedView(semanticNode.getView().getViewNodes().iterator());

		AddContext addContext = new AddContext();
		addContext.setNewObject(semanticNode);
		addContext.setTargetContainer(diagram);
		
		// Starts from (50, 35), with x moved to 5 when any node is a Script. Both values are
		// replaced when the default node has a layout: a default node at (40, 85) puts the
		// semantic node at (40, 40).
		int x = 50;
		int y = 35;
		
		if(scriptType){
			x = 5;
		}
		
		if(semanticNode.getView().getDefaultNode() != null){
			// default node is already positioned in the diagram -> calculate the
			// position of the semantic node relative to the position of the
			// default node
			final ViewNode defaultNode = semanticNode.getView().getDefaultNode();
			if(defaultNode.getLayout() != null){
				final ShapeLayoutProperties layout = defaultNode.getLayout();
				x = layout.getXCoordinate();
				y = layout.getYCoordinate() - 45;
			}
		}
		addContext.setX(x);
		addContext.setY(y);
		
		IAddFeature addFeature = featureProvider.getAddFeature(addContext);
		if (addFeature.canAdd(addContext)) {
			semanticNodePE = (PictogramElement) addFeature.add(addContext);
		}

		if(semanticNode.getView().getDefaultNode() != null){
			// default node is already positioned in the diagram --> connect semantic node
			// with the default node -> create the connection manually
			final ViewNode defaultNode = semanticNode.getView().getDefaultNode();
			
			// Links anchor index 1 of the default node's shape to anchor index 1 of the semantic
			// node's shape, so both shapes need at least two anchors or get(1) throws.
			final Anchor outputAnchor = (Anchor)((Shape)featureProvider.getPictogramElementForBusinessObject(defaultNode)).getAnchors().get(1);
			final Anchor inputAnchor = (Anchor)((Shape)featureProvider.getPictogramElementForBusinessObject(semanticNode)).getAnchors().get(1);
			
			final AddConnectionContext connectionContext = new AddConnectionContext(outputAnchor, inputAnchor);
			connectionContext.setTargetContainer(diagram);
			final IAddFeature addConnectionFeature = featureProvider.getAddFeature(connectionContext);
			if(addConnectionFeature.canAdd(connectionContext)){
				addConnectionFeature.add(connectionContext);
			}
		}
		
		if (semanticNodePE == null) {
			ViewUIActivator.getLogger().log(
					"Semantic node cannot be added");
		}
		return semanticNodePE;
	}
	
	/**
	 * Stops at the first Script node; an empty node list gives false.
	 */
	private boolean isScriptBasedView(Iterator<ViewNode> iterator) {
		while(iterator.hasNext()) {
			final ViewNode viewNode = (ViewNode) iterator.next();
			if(viewNode instanceof Script) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Add connections between nodes to the diagram.
	 */
	protected void addInputsToDiagram(Diagram diagram, EList<ViewNode> viewNodes) {
		// For each input, the consuming node's anchor 0 is the connection end. Inputs with no
		// source view node, or whose source shape has no anchors, get no connection.
		for(ViewNode viewNode : viewNodes){
			for(Input input : viewNode.getInputs()) {
				final Anchor inputAnchor = (Anchor)((Shape)featureProvider.getPictogramElementForBusinessObject(viewNode)).getAnchors().get(0);
				if(input.getViewNode() != null && 
						((Shape)featureProvider.getPictogramElementForBusinessObject(input.getViewNode())).getAnchors().size() != 0){
					
					// Uses the first of all pictogram elements for the source node;
					// getClosestAnchors then supplies the start and end anchors in that order.
					final Anchor outputAnchor = (Anchor)((Shape)featureProvider.getAllPictogramElementsForBusinessObject(input.getViewNode())[0]).getAnchors().get(0);
					Anchor[] anchors = ConnectionPattern.getClosestAnchors(outputAnchor, inputAnchor);
				
					AddConnectionContext addConContext = new AddConnectionContext(anchors[0],
							anchors[1]);
					// The Input becomes the connection's business object, which
					// AbstractInsertNodeFeature later reads from the connection's link.
					addConContext.setNewObject(input);
					addConContext.setTargetContainer(diagram);
					
					IAddFeature addFeature = featureProvider.getAddFeature(addConContext);
					if (addFeature.canAdd(addConContext)) {
						addFeature.add(addConContext);
					}
				}	
			}
		}
	}

	@Override
	public String getLabel() {
		return "Add all nodes";
	}
}
