/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): label data mapping. */
package org.eclipse.graphiti.pattern.mapping.data;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.graphiti.features.IMappingProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.util.IColorConstant;

/**
 * Shows the name of the business object the mapping provider gives for the element: its "name"
 * attribute, else its text form.
 */
public class LabelDataMapping implements IDataMapping {

	private final IMappingProvider mappingProvider;

	/**
	 * @param mappingProvider
	 *            the mapping provider
	 */
	public LabelDataMapping(IMappingProvider mappingProvider) {
		this.mappingProvider = mappingProvider;
	}

	@Override
	public String getText(PictogramLink link) {
		Object bo = mappingProvider.getBusinessObjectForPictogramElement(link.getPictogramElement());
		if (bo instanceof EObject) {
			EStructuralFeature name = ((EObject) bo).eClass().getEStructuralFeature("name"); //$NON-NLS-1$
			if (name != null) {
				Object value = ((EObject) bo).eGet(name);
				return value == null ? "" : value.toString(); //$NON-NLS-1$
			}
		}
		return bo == null ? "" : bo.toString(); //$NON-NLS-1$
	}

	@Override
	public String getImageId(PictogramLink link) {
		return null;
	}

	@Override
	public IColorConstant getTextColor(PictogramLink link) {
		return null;
	}
}
