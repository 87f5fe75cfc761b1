package com.sap.ndb.studio.view.ui.graphiti.features;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.impl.DefaultRemoveFeature;

/**
 * Remove feature whose canRemove always returns false, so elements that use it cannot be removed
 * from the diagram by this feature.
 */
public class CannotRemoveFeature extends DefaultRemoveFeature {

	/**
	 * CannotRemoveFeature Constructor.
	 * 
	 * @param fp
	 *            - Object of class IFeatureProvider
	 */
	public CannotRemoveFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * It is used to check if remove operation is invoked
	 * 
	 * @param context
	 *            - Object of class IRemoveContext
	 * @return - Return false
	 */
	@Override
	public boolean canRemove(IRemoveContext context) {
		return false;
	}

}
