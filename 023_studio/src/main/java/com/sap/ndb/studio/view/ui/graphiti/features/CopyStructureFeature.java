package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.PlatformUI;

/**
 * Copies a calculation-view node together with its structure. It records the node on the
 * FeatureProvider and clears any plain node copy.
 */
public class CopyStructureFeature extends AbstractCustomFeature {

	/**
	 * Static, so it is shared by every instance and every open editor. It holds the node from the
	 * last execute and is read through getSelectedViewNode.
	 */
	private static ViewNode selectedViewNode = null;

	/**
	 * CopyStructureFeature Constructor
	 * 
	 * @param fp - object of class IFeatureProvider
	 */
	public CopyStructureFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * It is used to get the availability of the context menu item
	 * 
	 * @param context - Object of class IContext
	 * @return - If operation is allowed for the input,returns true else returns false.
	 */
	@Override
	public boolean isAvailable(IContext context) {
		// Same assumption as in CopyNodeFeature: the active editor must be a ViewMultiPageEditor.
		ViewMultiPageEditor multiEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().getActiveEditor();
		IViewContext viewContext = multiEditor.getContext();

		if (context instanceof ICustomContext && viewContext.getExecutionPattern() instanceof CalculationViewExecutionPattern) {
			PictogramElement[] pes = ((ICustomContext) context).getPictogramElements();
			// Exactly one element must be selected, and only a non-default ViewNode makes the
			// entry available.
			if (pes == null || pes.length == 0 || pes.length > 1) {
				return false;
			}

			for (PictogramElement pe : pes) {
				Object obj = getBusinessObjectForPictogramElement(pe);
				if (obj instanceof ViewNode) {
					ViewNode node = (ViewNode) obj;
					if (Util.isDefaultNode(node)) {
						return false;
					} else {
						return true;
					}
				} else {
					return false;
				}
			}
		}

		return false;
	}

	/**
	 * It is used to check if operation can be allowed for the input.
	 * 
	 * @param ICustomContext context - Object of class ICustomContext
	 * @return true if an input of the selected node refers to a view node, else return false.
	 */
	public boolean canExecute(ICustomContext context) {
		// Relies on isAvailable having ensured exactly one ViewNode is selected. An empty
		// selection or another object type throws here.
		PictogramElement pe = context.getPictogramElements()[0];
		ViewNode viewNode = (ViewNode) getBusinessObjectForPictogramElement(pe);

		boolean isInputContainsNode = false;
		// Enabled only when at least one input refers to another view node, meaning there is a
		// structure below the node to copy.
		for (Input input : viewNode.getInputs()) {
			if (input.getViewNode() != null) {
				isInputContainsNode = true;
				break;
			}
		}
		if (isInputContainsNode == false) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * It is used to get the context menu entry name
	 * 
	 * @retrun - the name of the context menu entry
	 */
	public String getName() {
		return Messages.COPY_STRUCTURE_XMIT;
	}

	/**
	 * It is used to check weather the operation is performed or not
	 * 
	 * @retrun - returns false(means no operation is performed)
	 */
	public boolean hasDoneChanges() {
		return false;
	}

	/**
	 * It is used to do desired operation for the given input.
	 * 
	 * @param context - Object of class ICustomContext
	 */
	public void execute(ICustomContext context) {
		// Each run overwrites the shared static node, replacing the previous run's node.
		selectedViewNode = null;
		PictogramElement pe = context.getPictogramElements()[0];
		selectedViewNode = (ViewNode) getBusinessObjectForPictogramElement(pe);
		((FeatureProvider) getFeatureProvider()).setCopyViewNodeWithStructure(selectedViewNode);
		((FeatureProvider) getFeatureProvider()).setCopyCurrentViewNode(null);

	}
	
	/**
	 * It is used to get the viewNode
	 * @return viewNode
	 */
	public static ViewNode getSelectedViewNode(){
		return selectedViewNode;
	}

}
