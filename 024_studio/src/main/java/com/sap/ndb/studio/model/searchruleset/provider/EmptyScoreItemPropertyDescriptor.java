package com.sap.ndb.studio.model.searchruleset.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

/**
 * Property descriptor of an optional score (the "empty score" of the column options). The score
 * may stay unset: an unset score shows as an empty cell, and an empty value (null, as the
 * {@link com.sap.ndb.studio.model.searchruleset.presentation.EmptyScoreEdataTypeCellEditor} returns
 * for a cleared field) unsets the attribute instead of setting a number.
 */
public class EmptyScoreItemPropertyDescriptor extends ItemPropertyDescriptor {

	/**
	 * Creates the descriptor with the arguments of the generated property descriptors.
	 */
	public EmptyScoreItemPropertyDescriptor(AdapterFactory adapterFactory, ResourceLocator resourceLocator,
			String displayName, String description, EStructuralFeature feature, boolean isSettable,
			boolean multiLine, boolean sortChoices, Object staticImage, String category, String[] filterFlags) {
		super(adapterFactory, resourceLocator, displayName, description, feature, isSettable, multiLine,
				sortChoices, staticImage, category, filterFlags);
	}

	/**
	 * An unset score has no value, so the cell stays empty instead of showing the default.
	 */
	@Override
	public Object getPropertyValue(Object object) {
		if (object instanceof EObject && !((EObject) object).eIsSet(feature)) {
			return ""; //$NON-NLS-1$
		}
		return super.getPropertyValue(object);
	}

	/**
	 * A null or empty value unsets the score; any other value is set as usual.
	 */
	@Override
	public void setPropertyValue(Object object, Object value) {
		if (value == null || "".equals(value)) { //$NON-NLS-1$
			resetPropertyValue(object);
			return;
		}
		super.setPropertyValue(object, value);
	}
}
