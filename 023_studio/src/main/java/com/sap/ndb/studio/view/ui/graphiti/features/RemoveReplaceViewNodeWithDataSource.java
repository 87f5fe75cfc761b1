/*
 * Replaces an intermediate view node with a plain data source. The node's single consuming input
 * is handed to ReplaceDataSourceFeature, which opens the replace wizard. Once the wizard finishes,
 * the node is removed from diagram and model, and its parent shape is updated, selected and
 * expanded. Availability mostly comes from a RemoveReplaceViewNodeFeature built on the same
 * feature provider, but input shapes are refused and nodes feeding a star-join default node are
 * hidden. execute relies on canExecute having found exactly one consumer.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.patterns.CompartmentPattern;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.wizards.replace.ReplaceDataSourceWizard;

import java.util.Iterator;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.swt.widgets.Display;

public class RemoveReplaceViewNodeWithDataSource extends AbstractCustomFeature {
	/**
	 * Delegate whose isAvailable decides availability for every shape this class does not reject
	 * itself.
	 */
	RemoveReplaceViewNodeFeature removeReplaceViewNodeFeature = null;

	public RemoveReplaceViewNodeWithDataSource(IFeatureProvider fp) {
		super(fp);
		removeReplaceViewNodeFeature= new RemoveReplaceViewNodeFeature(fp);
	}

	@Override
	public boolean isAvailable(IContext context) {
		PictogramElement pe = ((CustomContext) context).getPictogramElements()[0];
	
		// An input shape never offers this action; only a view node box can.
		if (pe.getLink() != null && pe.getLink().getBusinessObjects().get(0) instanceof Input) {
			return false;
		}
		if (pe.getLink() != null && pe.getLink().getBusinessObjects().get(0) instanceof ViewNode) {
			ViewNode selectedNode=(ViewNode) pe.getLink().getBusinessObjects().get(0);
			ViewNode defaultNode=(((ColumnView)selectedNode.eContainer()).getDefaultNode());
			// If the selected node is a direct input of the view's default node and the view is a
			// star join, the action is hidden before the delegate is asked.
			for(Input input : defaultNode.getInputs()){
				if(selectedNode==input.getViewNode()){
					if(Util.isStarJoin((ColumnView)input.getViewNode().eContainer())){
						return false;
					}
				}
			}
			return removeReplaceViewNodeFeature.isAvailable(context);
		}

		return removeReplaceViewNodeFeature.isAvailable(context);
	}

	public boolean canExecute(ICustomContext context) {
		PictogramElement pe = ((CustomContext) context).getPictogramElements()[0];
		ViewNode selectedNode = (ViewNode) pe.getLink().getBusinessObjects().get(0);
		ColumnView columnView = (ColumnView) selectedNode.eContainer();
		// Matching is by node name, not identity, so each input in any node that names the
		// selected node adds one to the count.
		int counter = 0;
		if (context instanceof ICustomContext) {
			for (ViewNode node : columnView.getViewNodes()) {
				for (Input input : node.getInputs()) {
					if (input.getViewNode() != null && selectedNode.getName().equals(input.getViewNode().getName())) {
						counter++;
					}
				}
			}
		}
		// Remove and replace with data source will be
		// disabled if there more then one input of ViewNode' Input. 
		// e.g. One ViewNode -> Join Node and other ViewNodes -> Aggregation
		if (counter == 1) {
			return true;
		}
		return false;
	}

	public String getName() {
		return Messages.REPLACE_WITH_DATA_SOURCE_XMSG;
	}
	
	@Override	
	public void execute(ICustomContext context) {
		// Set to the node that consumes the selected node; it locates the shape that is refreshed,
		// selected and expanded afterwards.
		ViewNode parentNode=null;
		PictogramElement pe = ((CustomContext) context).getPictogramElements()[0];
		ReplaceDataSourceFeature replaceDataSourceFeature= new ReplaceDataSourceFeature(
				getFeatureProvider());
		ViewNode selectedNode = (ViewNode) pe.getLink().getBusinessObjects().get(0);
		ColumnView columnView = (ColumnView) selectedNode.eContainer();
		for (ViewNode node : columnView.getViewNodes()) {
			for (Input input : node.getInputs()) {
				if (selectedNode==(input.getViewNode())) {
					parentNode=node;
					// Runs the replace feature on the consuming input's shape, which opens the
					// wizard; break stops scanning that node's remaining inputs.
					CustomContext customContext = new CustomContext(
							new PictogramElement[] { getFeatureProvider().getPictogramElementForBusinessObject(input) });
					replaceDataSourceFeature.execute(customContext);
					break;
				}
			}
		}

		// The wizard is read back from the replace feature; only when its finish was performed is
		// the node deleted, so a cancelled wizard leaves the model unchanged.
		ReplaceDataSourceWizard wizard = replaceDataSourceFeature.getWizard();
		if(wizard.isPerformFinishCalled()){	
			deleteSelectedNode(selectedNode);
			IUpdateContext iUpdateContext=new UpdateContext(
					getFeatureProvider().getPictogramElementForBusinessObject(parentNode));
			getFeatureProvider().updateIfPossible(iUpdateContext);
		
			PictogramElement selectedViewNodePE=getFeatureProvider().
					getPictogramElementForBusinessObject(parentNode);
			
			// Selection is posted to the display's event queue, so it runs after this execute has
			// returned and the diagram has been updated.
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {				
					((ViewEditorDiagramBehavior)getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior()).
					select(selectedViewNodePE);
				}
			});							
			updatePictogramElement(getFeatureProvider().getPictogramElementForBusinessObject(selectedViewNodePE));
			
			// The parent's shape is used as a container for the expand step below.
			ContainerShape targetContainer=(ContainerShape) getFeatureProvider().
					getPictogramElementForBusinessObject(parentNode);
			CustomContext parentNodeContext= new CustomContext(new PictogramElement[]{selectedViewNodePE});	
			expandCollapseNode(targetContainer,parentNodeContext);
		}
	}

	/**
	 * Removes the node's shape through whatever remove feature the provider returns, then drops
	 * the first view node with the same name from the view's list via the iterator.
	 */
	private void deleteSelectedNode(ViewNode selectedNode) {
			IRemoveContext rc = new RemoveContext(getFeatureProvider().
					getPictogramElementForBusinessObject(selectedNode));
					IFeatureProvider featureProvider = getFeatureProvider();
					IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
					if (removeFeature != null)
						removeFeature.remove(rc);
					ColumnView columnView = (ColumnView) selectedNode.eContainer();
					Iterator<ViewNode> itr = columnView.getViewNodes().iterator();
					while (itr.hasNext()) {
						ViewNode viewNode = itr.next();
						if (viewNode.getName().equals(selectedNode.getName())) {
							itr.remove();
							break;
						}
					}
		
	}
		
	/**
	 * Expands the parent box; when it cannot be expanded, it is first put into the collapsed state
	 * and updated, and the method then calls itself to retry the expand.
	 */
	private void expandCollapseNode(ContainerShape targetContainer,ICustomContext customContext) {
		
		ExpandCollapseNodeFeature expandCollapseNodeFeature =new ExpandCollapseNodeFeature(getFeatureProvider());
		if(expandCollapseNodeFeature.isAvailable(customContext)){
			if(expandCollapseNodeFeature.canExpand(targetContainer))
				expandCollapseNodeFeature.execute(customContext);
			else {
				collapseNode(targetContainer,customContext);
				expandCollapseNode(targetContainer,customContext);
			}
		}			
	}
	
	
	/**
	 * Marks the container's view node as collapsed through CompartmentPattern and updates the
	 * container shape so the new state is drawn.
	 */
	private void collapseNode(ContainerShape targetContainer,ICustomContext customContext) {
		ViewNode calculationView = (ViewNode) targetContainer.getLink().getBusinessObjects().get(0);
		CompartmentPattern.setCollapsedState(calculationView, getFeatureProvider());
		UpdateContext updateContext = new UpdateContext(targetContainer);
		getFeatureProvider().updateIfPossible(updateContext);			
	}

}
