package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICopyContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.features.AbstractCopyFeature;

/**
 * Puts the business objects of the selected elements on the Graphiti clipboard.
 */
public class CopyFeature extends AbstractCopyFeature {

	IFeatureProvider fp = null;

	/**
	 * CopyFeature constructor
	 * 
	 * @param fp - Object of class IFeatureProvider
	 */
	public CopyFeature(IFeatureProvider fp) {
		super(fp);
		this.fp = fp;
	}

	/**
	 * Method used to copy the business objects of the selected elements to the clipboard.
	 */
	public void copy(ICopyContext context) {

		PictogramElement[] pes = context.getPictogramElements();

		// One entry per selected element, in selection order.
		Object[] businessObjs = new Object[pes.length];

		int i = 0;
		for (PictogramElement pe : pes) {
			businessObjs[i++] = getBusinessObjectForPictogramElement(pe);
		}
		putToClipboard(businessObjs);
	}

	/**
	 * Method used to check whether any selected PictogramElement represents a ViewNode.
	 */
	public boolean canCopy(ICopyContext context) {

		PictogramElement pes[] = context.getPictogramElements();
		if (pes == null || pes.length == 0) {
			return false;
		}
		// A single ViewNode anywhere in the selection enables copying. Every selected object is
		// then copied, not only the view nodes.
		for (PictogramElement pe : pes) {
			Object obj = getBusinessObjectForPictogramElement(pe);
			if (obj instanceof ViewNode) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Always returns true.
	 */
	public boolean isAvailable(IContext context) {
		return true;
	}

}
