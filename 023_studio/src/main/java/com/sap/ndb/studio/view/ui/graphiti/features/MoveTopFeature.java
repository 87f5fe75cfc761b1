/*
 * A context-menu action that moves the selected input of a star join view node to the front of the
 * node's input list. isAvailable offers it only when viewContext holds a star-join view (plain or
 * inside an analytic view), exactly one element is selected, and that element's Input has an
 * entity. canExecute rejects an input that is already at the front. When the first input
 * references a view node, that input keeps slot 0, so "front" means index 1. execute moves the
 * input and redraws the node. isAvailable reads viewContext only as supplied through
 * setViewContext.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.PlatformUI;

public class MoveTopFeature extends AbstractCustomFeature {

	/**
	 * When true, isAvailable skips the active-editor lookup and execute skips the diagram update.
	 */
	boolean moveTopTest = false;
	IViewContext viewContext = null;
	IFeatureProvider featureProvider = null;

	public MoveTopFeature(IFeatureProvider fp) {
		super(fp);
		featureProvider = fp;
	}

	public void setMoveTopStatus() {

		moveTopTest = true;

	}

	public void setViewContext(IViewContext viewContext) {
		this.viewContext = viewContext;
	}

	/**
	 * Only the first selected element is inspected. With [V,A,B], where V references a view node,
	 * A at index 1 is rejected. Without such an input, only index 0 is rejected.
	 */
	public boolean canExecute(ICustomContext context) {

		boolean isTopNodeViewNode = false;
		if (context instanceof ICustomContext) {
			PictogramElement[] pict = ((ICustomContext) context).getPictogramElements();
			Object bo = getBusinessObjectForPictogramElement(pict[0]);
			if (bo instanceof Input && ((Input) bo).eContainer() instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) ((Input) bo).eContainer();
				EList<Input> inputs = viewNode.getInputs();
				if (inputs.get(0) instanceof Input && ((Input) inputs.get(0)).getViewNode() != null) {
					isTopNodeViewNode = true;
				}
				if (inputs.get(0).equals(bo))
					return false;
				if (inputs.get(1).equals(bo) && isTopNodeViewNode)
					return false;
			}
		}
		return true;
	}

	public String getName() {
		return Messages.MOVE_TOP_XMSG;
	}

	@Override
	public boolean isAvailable(IContext context) {

		// Unless moveTopTest is set, this requires a ViewMultiPageEditor to be the active editor,
		// or the cast fails.
		if (!moveTopTest)
		((ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getActiveEditor()).getContext();
		if (context instanceof ICustomContext) {
			// Without a context set through setViewContext, the action is never offered.
			if (viewContext != null) {
				ColumnView view = viewContext.getView();
				if (Util.isStarJoin(view) || Util.isStarJoinInAnalyticView(view)) {
					PictogramElement[] pes = ((ICustomContext) context).getPictogramElements();
					if (pes != null && pes.length == 1) {
						Object bo = getBusinessObjectForPictogramElement(pes[0]);
						Input input;
						if (bo instanceof Input) {
							input = (Input) bo;
							if (input.getEntity() != null) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Example with [V,A,B], where V references a view node: selecting B removes it, giving [V,A],
	 * then inserts it at 1, giving [V,B,A]. With [A,B,C] and no view-node input, selecting C gives
	 * [C,A,B].
	 */
	public void execute(ICustomContext context) {
		Input input;
		boolean isTopNodeViewNode = false;
		if (context instanceof ICustomContext) {
			PictogramElement[] pict = ((ICustomContext) context).getPictogramElements();
			Object bo = getBusinessObjectForPictogramElement(pict[0]);
			if (bo instanceof Input && ((Input) bo).eContainer() instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) ((Input) bo).eContainer();
				EList<Input> inputs = viewNode.getInputs();
				if (inputs.get(0) instanceof Input && ((Input) inputs.get(0)).getViewNode() != null) {
					isTopNodeViewNode = true;
				}
				for (int i = 0; i < inputs.size(); i++) {
					if (inputs.get(i).equals(bo)) {
						if (isTopNodeViewNode) {
							input = inputs.remove(i);
							inputs.add(1, input);
						} else {
							input = inputs.remove(i);
							inputs.add(0, input);
						}
						if (!moveTopTest)
							getFeatureProvider().updateIfPossible(new UpdateContext(
									getFeatureProvider().getPictogramElementForBusinessObject(viewNode)));
						// Stops at the first match because the list has just been rearranged.
						return;
					}

				}
			}
		}
	}

}
