/*
 * Moves a selected input of a view node to the end of that node's input list, offered only in star
 * join views. isAvailable reads the view context from the active editor, and canExecute rules out
 * the inputs that cannot move. execute reorders the list and asks for the view node's pictogram to
 * be updated. The moveBottomTest flag and setViewContext let callers supply the view context
 * instead of reading it from the workbench.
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

/**
 *  
 *  Custom Feature to move  the input to bottom
 *
 */

public class MoveBottomFeature extends AbstractCustomFeature {

	/**
	 * When true, the active editor is not consulted and execute skips the diagram update.
	 */
	boolean moveBottomTest = false;
	IViewContext viewContext = null;
	IFeatureProvider featureProvider = null;

	public MoveBottomFeature(IFeatureProvider fp) {
		super(fp);
		featureProvider = fp;
	}
    /**
     * Test method
     */
	public void setMoveDownStatus() {
		moveBottomTest = true;

	}
     /**
      * Test method
      * @param viewContext
      */
	public void setViewContext(IViewContext viewContext) {
		this.viewContext = viewContext;

	}

	@Override
	public boolean canExecute(ICustomContext context) {
		// Example: with inputs [I0, I1, I2] and I0 pointing to a view node, selecting I0 or I2
		// returns false and I1 returns true. I0 becomes allowed when it references no view node.
		// Any selection that is not an input of a view node returns true.
		boolean isTopNodeViewNode = false;
		Object bo = null;
		if (context instanceof ICustomContext) {
			PictogramElement[] pict = ((ICustomContext) context)
					.getPictogramElements();
			bo = getBusinessObjectForPictogramElement(pict[0]);
			if (bo instanceof Input) {
				if(((Input) bo).eContainer() instanceof ViewNode){
				ViewNode viewNode = (ViewNode) ((Input) bo).eContainer();
				EList<Input> inputs = viewNode.getInputs();
				int totalSize = inputs.size();
				if (inputs.get(0) instanceof Input) {
					Input inputFirst = (Input) inputs.get(0);
					if (inputFirst.getViewNode() != null) {
						isTopNodeViewNode = true;
					}
				}

				if (inputs.get(0).equals(bo) && (isTopNodeViewNode == true)) {
					return false;
				}

				if (inputs.get(totalSize - 1).equals(bo)) {
					return false;
				}
			}
			}
		}
		return true;

	}

	public String getName() {
		return Messages.MOVE_BOTTOM_XMSG;
	}

	@Override
	public boolean isAvailable(IContext context) {
		// Without the test flag, the active editor must be a ViewMultiPageEditor or the cast
		// fails.
		if (moveBottomTest == false) {
			viewContext = ((ViewMultiPageEditor) PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage().getActiveEditor())
					.getContext();
		}
		if (context instanceof ICustomContext) {
			if (viewContext != null) {
				ColumnView view = viewContext.getView();
				// Only star joins qualify, and only when exactly one input with an entity is
				// selected.
				if (Util.isStarJoin(view) || Util.isStarJoinInAnalyticView(view)) {
					PictogramElement[] pes = ((ICustomContext) context)
							.getPictogramElements();
					if (pes != null && pes.length == 1) {
						Object bo = getBusinessObjectForPictogramElement(pes[0]);
						if (bo instanceof Input) {
							Input input = (Input) bo;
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

	@Override
	public void execute(ICustomContext context) {

		Object bo = null;
		if (context instanceof ICustomContext) {
			PictogramElement[] pict = ((ICustomContext) context)
					.getPictogramElements();
			bo = getBusinessObjectForPictogramElement(pict[0]);
			if (bo instanceof Input) {
				if (((Input) bo).eContainer() instanceof ViewNode) {

				ViewNode viewNode = (ViewNode) ((Input) bo).eContainer();
				EList<Input> inputs = viewNode.getInputs();
				for (int i = 0; i < inputs.size(); i++) {
					if (inputs.get(i).equals(bo)) {
						// Removing and appending puts the input last; the loop stops right after,
						// because the list it walks has just changed.
						Input temp = (Input) inputs.remove(i);
						inputs.add(temp);
						if (moveBottomTest == false) {

						// Asks the update feature for the view node's pictogram to run, so the
						// diagram can reflect the new input order.
						getFeatureProvider().updateIfPossible(
								new UpdateContext(getFeatureProvider()
										.getPictogramElementForBusinessObject(
												viewNode)));

					}
						break;

				}
				}
			}
			}
		}
	}
}
