/*
 * Moves a selected input of a view node one place down in that node's input list, offered only in
 * star join views. isAvailable checks the view and the selection, and canExecute blocks the inputs
 * that cannot move. execute swaps the input with its successor, then refreshes the pictogram, the
 * detail view, the selection and the details viewer. moveDownTest together with setViewContext
 * lets the view context be supplied without the workbench.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.PlatformUI;

/**
 *  
 *  Custom Feature to move  the input down
 *
 */

public class MoveDownFeature extends AbstractCustomFeature {

	/**
	 * When true, isAvailable keeps the supplied view context and execute skips the pictogram
	 * update.
	 */
	boolean moveDownTest = false;
	IViewContext viewContext = null;
	IFeatureProvider featureProvider = null;

	public MoveDownFeature(IFeatureProvider fp) {
		super(fp);
		featureProvider = fp;
	}
	/**
	 * Method to set move down status, used for testing
	 */
	public void setMoveDownStatus() {
		moveDownTest = true;

	}

	/**Method to set view context
	 * @param viewContext
	 */
	public void setViewContext(IViewContext viewContext) {
		this.viewContext = viewContext;

	}

	@Override
	public boolean canExecute(ICustomContext context) {
		// Same rule as in MoveBottomFeature: with inputs [I0, I1, I2] and I0 pointing to a view
		// node, only I1 may move, and the last input can never move down.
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
				int totalsize = inputs.size();
				if (inputs.get(0) instanceof Input) {
					Input inputFirst = (Input) inputs.get(0);
					if (inputFirst.getViewNode() != null) {
						isTopNodeViewNode = true;
					}
				}

				if (inputs.get(0).equals(bo) && (isTopNodeViewNode == true)) {
					return false;
				}

				if (inputs.get(totalsize - 1).equals(bo)) {
					return false;
				}
				}
			}
		}
		return true;

	}

	public String getName() {
		return Messages.MOVE_DOWN_XMSG;
	}

	@Override
	public boolean isAvailable(IContext context) {

		// Unless the test flag is set, the active editor must be a ViewMultiPageEditor.
		if (moveDownTest == false) {
			viewContext = ((ViewMultiPageEditor) PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage().getActiveEditor())
					.getContext();
		}
		if (context instanceof ICustomContext) {
			if (viewContext != null) {
				ColumnView view = viewContext.getView();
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
				// The loop stops one short of the end, so the last input is never moved. Example:
				// [A, B, C] with B selected; removing index 1 gives [A, C], and inserting at 2
				// gives [A, C, B].
				for (int i = 0; i < (inputs.size() - 1); i++) {
					if (inputs.get(i).equals(bo)) {
						Input temp = (Input) inputs.remove(i);
						inputs.add(i + 1, temp);
						if (moveDownTest == false) {

							getFeatureProvider().updateIfPossible(
									new UpdateContext(getFeatureProvider()
											.getPictogramElementForBusinessObject(
													viewNode)));

						}
						// This local context is read from the active editor even when moveDownTest
						// is set, and it hides the field of the same name.
						IViewContext viewContext = ((ViewMultiPageEditor) PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getActivePage()
								.getActiveEditor()).getContext();
						// The detail view is refreshed first. Then the selected pictogram is
						// selected again in the diagram, and the view nodes are updated from the
						// view.
						IDetailView detailView = viewContext.getDetailView();
						if (detailView != null) {
							detailView.refresh();
						}
						((ViewEditorDiagramBehavior) getFeatureProvider()
								.getDiagramTypeProvider().getDiagramBehavior())
										.select(pict[0]);

						((ConfiguredFPWrapper) viewContext.getFeatureProvider())
								.updateViewNodesonStartup(viewContext.getView());

						// The details viewer is then unloaded and reloaded from its current input
						// so it shows the new order; this is skipped when its canvas is disposed.
						if (detailView != null) {
							DetailsViewer detailsViewer = detailView.getViewer();

							if (!detailsViewer.getCanvas().isDisposed()) {
								detailsViewer
										.unloadFromUI((EObject) detailsViewer.getInput());
								detailsViewer
										.loadFromModel((EObject) detailsViewer.getInput());
							}
						}
						// Stops after the first match, because the list was just modified.
						break;

					}
				}
			}
		}
		}
	}

}
