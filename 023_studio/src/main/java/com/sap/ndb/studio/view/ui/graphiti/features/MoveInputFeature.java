/*
 * Lets the user reorder the inputs of a default join node by dragging one input shape onto another
 * input shape of the same node. canMoveShape accepts the drag only when both shapes stand for
 * Inputs in the same JoinNode that Util.isDefaultNode accepts, and neither input references a view
 * node. internalMove replaces the default shape relocation. It asks the user first, then moves the
 * dragged input to the target's index in the node's input list, redraws the node and reloads the
 * active editor's detail view.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.ui.PlatformUI;

public class MoveInputFeature extends DefaultMoveShapeFeature {

	public MoveInputFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * Looks up the dragged shape's business object, which must be an Input inside a ViewNode. The
	 * drop target's container must link to an Input as its first business object.
	 */
	public boolean canMoveShape(IMoveShapeContext context) {
		Shape shapeToMove = context.getShape();
		if (getFeatureProvider() != null && getFeatureProvider().getBusinessObjectForPictogramElement(shapeToMove) != null
				&& getFeatureProvider().getBusinessObjectForPictogramElement(shapeToMove) instanceof Input) {
			Input input = (Input) getFeatureProvider().getBusinessObjectForPictogramElement(shapeToMove);
			if (input.eContainer() != null && input.eContainer() instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) input.eContainer();
				if (Util.isDefaultNode(viewNode) && viewNode instanceof JoinNode) {
					if (context.getTargetContainer() != null && context.getTargetContainer().getLink() != null
							&& context.getTargetContainer().getLink().getBusinessObjects() != null
							&& context.getTargetContainer().getLink().getBusinessObjects().get(0) instanceof Input) {
						Input inp = (Input) context.getTargetContainer().getLink().getBusinessObjects().get(0);
						// Both inputs must share one container, and neither may point to a view
						// node, so view-node inputs stay where they are.
						if (inp.eContainer().equals(input.eContainer()) && inp.getViewNode() == null
								&& input.getViewNode() == null)
							return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Casts without checks, relying on canMoveShape having accepted the same context. A declined
	 * confirmation leaves the model untouched.
	 */
	protected void internalMove(IMoveShapeContext context) {
		if (!getUserDecision())
			return;
		Shape shapeToMove = context.getShape();
		Input input = (Input) getFeatureProvider().getBusinessObjectForPictogramElement(shapeToMove);
		ViewNode viewNode = (ViewNode) input.eContainer();
		if (Util.isDefaultNode(viewNode) && viewNode instanceof JoinNode) {
			EList<Input> inputs = viewNode.getInputs();
			int size = inputs.size();
			Input temp;
			int i, targetIndex = 0;
			if (context.getTargetContainer() != null && context.getTargetContainer().getLink() != null
					&& context.getTargetContainer().getLink().getBusinessObjects() != null
					&& context.getTargetContainer().getLink().getBusinessObjects().get(0) instanceof Input) {
				Input target = (Input) context.getTargetContainer().getLink().getBusinessObjects().get(0);
				// Keeps the last matching index. If the target is not in the list, targetIndex
				// stays 0 and the input goes to the front.
				for (i = 0; i < size; i++) {
					if (inputs.get(i).equals(target)) {
						targetIndex = i;
					}
				}

				// Removal happens before insertion, so dragging downward lands after the target.
				// With [A,B,C], dropping C on A gives index 0 and [C,A,B]. Dropping A on C gives
				// index 2: removing A leaves [B,C], then inserting at 2 gives [B,C,A].
				for (i = 0; i < size; i++) {
					if (inputs.get(i).equals(input)) {
						temp = inputs.remove(i);
						inputs.add(targetIndex, temp);

						// Redraws the join node's shape so its input compartments follow the new
						// list order.
						getFeatureProvider().updateIfPossible(
								new UpdateContext(getFeatureProvider().getPictogramElementForBusinessObject(viewNode)));
						// Assumes the active editor is a ViewMultiPageEditor; the cast fails for
						// any other editor.
						IViewContext viewContext = ((ViewMultiPageEditor) PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getContext();
						IDetailView detailView = viewContext.getDetailView();
						if (detailView != null) {
							detailView.refresh();
						}
						if (detailView != null) {
							DetailsViewer detailsViewer = detailView.getViewer();
							// Unloads and reloads the viewer's current input so its controls are
							// rebuilt from the reordered model. This is skipped when the canvas is
							// already disposed.
							if (!detailsViewer.getCanvas().isDisposed()) {
								detailsViewer.unloadFromUI((EObject) detailsViewer.getInput());
								detailsViewer.loadFromModel((EObject) detailsViewer.getInput());
							}
						}
						// Stops after the first match, since indices have shifted after the remove
						// and add.
						return;
					}
				}
			}
		}
	}

}
