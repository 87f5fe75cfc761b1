/*
 * A context-menu action that swaps the selected input of a star join view node with the input just
 * before it. isAvailable refreshes viewContext from the active ViewMultiPageEditor unless
 * moveUpTest is set. It offers the action for a single selected Input with an entity in a
 * star-join view. canExecute blocks the first input and, when the first input references a view
 * node, the second input too, so that view-node input never leaves index 0. execute moves the
 * input up one place and then refreshes the diagram, the selection, all view nodes and the detail
 * view.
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

public class MoveUpFeature extends AbstractCustomFeature {
	/**
	 * When true, isAvailable keeps the context given to setViewContext and execute skips every
	 * refresh after the list change.
	 */
	boolean moveUpTest = false;
	IViewContext viewContext = null;
	IFeatureProvider featureProvider = null;

	public MoveUpFeature(IFeatureProvider fp) {
		super(fp);
		featureProvider = fp;
	}

	public void setMoveUpStatus() {

		moveUpTest = true;

	}
	
	public void setViewContext(IViewContext viewContext) {
		this.viewContext = viewContext;
	}

	/**
	 * With [V,A,B], where V references a view node, both V and A are rejected. With [A,B,C], only
	 * A is rejected.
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
		return Messages.MOVE_UP_XMSG;
	}

	@Override
	public boolean isAvailable(IContext context) {

		// Each call replaces the field with the active editor's context, so setViewContext matters
		// only while moveUpTest is set.
		if (!moveUpTest)
		viewContext = ((ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getActiveEditor()).getContext();
		if (context instanceof ICustomContext) {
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
	 * Relies on canExecute keeping the match above index 0, because inserting at index -1 throws.
	 * Example: with [A,B,C], selecting C removes it, giving [A,B], then inserts it at 1, giving
	 * [A,C,B].
	 */
	public void execute(ICustomContext context) {
		if (context instanceof ICustomContext) {
			PictogramElement[] pict = ((ICustomContext) context).getPictogramElements();
			Object bo = getBusinessObjectForPictogramElement(pict[0]);
			if (bo instanceof Input && ((Input) bo).eContainer() instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) ((Input) bo).eContainer();
				EList<Input> inputs = viewNode.getInputs();
				for (int i = 0; i < inputs.size(); i++) {
					if (inputs.get(i).equals(bo)) {
						Input temp = inputs.remove(i);
						inputs.add(i - 1, temp);
						// The refresh order is: redraw the node, refresh the detail view, reselect
						// the moved input's shape so the selection follows it, update every view
						// node of the view, and finally rebuild the detail viewer.
						if (!moveUpTest) {
							getFeatureProvider()
									.updateIfPossible(new UpdateContext(getFeatureProvider().getPictogramElementForBusinessObject(viewNode)));
							// This local variable shadows the field and is read again from the
							// active editor; the cast requires a ViewMultiPageEditor.
							IViewContext viewContext = ((ViewMultiPageEditor) PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getContext();
							IDetailView detailView = viewContext.getDetailView();
							if (detailView != null)
								detailView.refresh();
							((ViewEditorDiagramBehavior) getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior()).select(pict[0]);
							((ConfiguredFPWrapper) viewContext.getFeatureProvider())
									.updateViewNodesonStartup(viewContext.getView());
							// Unloads and reloads the viewer's current input so it reflects the
							// new order. This is skipped once the canvas is disposed.
							if (detailView != null) {
								DetailsViewer detailsViewer = detailView.getViewer();
								if (!detailsViewer.getCanvas().isDisposed()) {
									detailsViewer.unloadFromUI((EObject) detailsViewer.getInput());
									detailsViewer.loadFromModel((EObject) detailsViewer.getInput());
								}
							}
						}
						// Stops after moving the first match, since later indices have shifted.
						return;
					}
				}
			}
		}
	}

}
