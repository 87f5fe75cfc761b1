package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICopyContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CopyContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.PlatformUI;

/**
 * Copies one calculation-view node. It puts the node on the clipboard and records it on the
 * FeatureProvider as the current node copy, clearing any structure copy.
 */
public class CopyNodeFeature extends AbstractCustomFeature {

	private IFeatureProvider fp;

	/**
	 * CopyNodeFeature constructor
	 * 
	 * @param fp - Object of class IFeatureProvider
	 */
	public CopyNodeFeature(IFeatureProvider fp) {
		super(fp);
		this.fp = fp;
	}

	/**
	 * It is used to get the availability of the context menu item
	 * 
	 * @param context - Object of class IContext
	 * @return - If operation is allowed for the input,returns true else returns false.
	 */
	@Override
	public boolean isAvailable(IContext context) {
		// The view context is read from the active workbench editor, which must be a
		// ViewMultiPageEditor. Any other active editor makes this cast fail.
		ViewMultiPageEditor multiEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().getActiveEditor();
		IViewContext viewContext = multiEditor.getContext();
		
		// Only offered when the execution pattern is CalculationViewExecutionPattern.
		if (context instanceof ICustomContext && viewContext.getExecutionPattern() instanceof CalculationViewExecutionPattern) {
			PictogramElement[] pes = ((ICustomContext) context).getPictogramElements();
			if (pes == null || pes.length == 0 || pes.length > 1) {
				return false;
			}

			// The length check above leaves exactly one element, so the first iteration decides
			// the result.
			for (PictogramElement pe : pes) {
				Object obj = getBusinessObjectForPictogramElement(pe);
				if (obj instanceof ViewNode) {
					ViewNode node = (ViewNode) obj;
					if (Util.isDefaultNode(node)) {
						return false;
					} else {
						for (int i = node.getInputs().size() - 1; i >= 0; i--) {
							if (((Input) node.getInputs().get(i)).getViewNode() != null) {
								return true;
							}
						}
						return true;
					}
				}

				return false;
			}
		}
		return false;
	}

	/**
	 * It is used to check if operation can be allowed for the input.
	 * 
	 * @param ICustomContext context - Object of class ICustomContext
	 * @return always true
	 */
	public boolean canExecute(ICustomContext context) {
		return true;
	}

	/**
	 * It is used to get the context menu entry name
	 * 
	 * @retrun - the name of the context menu entry
	 */
	public String getName() {
		return Messages.COPY_NODE_XMIT;
	}

	/**
	 * It is used to do desired operation for the given input.
	 * 
	 * @param context - Object of class ICustomContext
	 */
	public void execute(ICustomContext context) {

		CopyFeature cf = new CopyFeature(fp);
		PictogramElement[] pes = context.getPictogramElements();
		ICopyContext cc = new CopyContext(pes);
		cf.canCopy(cc);
		cf.copy(cc);
		// A node copy and a structure copy exclude each other: setting one clears the other. The
		// provider may be wrapped in ConfiguredFPWrapper, so it is unwrapped to reach the
		// FeatureProvider.
		if (getFeatureProvider() instanceof FeatureProvider) {
			((FeatureProvider) getFeatureProvider()).setCopyCurrentViewNode((ViewNode) getBusinessObjectForPictogramElement(pes[0]));
			((FeatureProvider) getFeatureProvider()).setCopyViewNodeWithStructure(null);
		} else if (getFeatureProvider() instanceof ConfiguredFPWrapper) {
			// The wrapped provider is assumed to be a FeatureProvider. Any other type throws
			// ClassCastException.
			FeatureProvider featureProvider = (FeatureProvider) ((ConfiguredFPWrapper) getFeatureProvider()).getInnerFeatureProvider();
			featureProvider.setCopyCurrentViewNode((ViewNode) getBusinessObjectForPictogramElement(pes[0]));
			featureProvider.setCopyViewNodeWithStructure(null);
		}

	}

	/**
	 * It is used to check weather the operation is performed or not
	 * 
	 * @retrun - returns false(means no operation is performed)
	 */
	public boolean hasDoneChanges() {
		// Copying leaves the model unchanged, so false is returned and the editor is not marked as
		// changed.
		return false;
	}

}
