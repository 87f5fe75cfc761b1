/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): context entry helpers. */
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Makes the standard context buttons.
 */
public final class ContextEntryHelper {

	/** Icon of the delete button. */
	public static final String DELETE_ICON = "org.eclipse.graphiti.delete"; //$NON-NLS-1$
	/** Icon of the collapse button. */
	public static final String COLLAPSE_ICON = "org.eclipse.graphiti.collapse"; //$NON-NLS-1$
	/** Icon of the expand button. */
	public static final String EXPAND_ICON = "org.eclipse.graphiti.expand"; //$NON-NLS-1$

	private ContextEntryHelper() {
	}

	/**
	 * @param featureProvider
	 *            the feature provider
	 * @param pe
	 *            the element
	 * @return a button running the element's delete feature, or null when it has none that can
	 *         delete it
	 */
	public static IContextButtonEntry createDefaultDeleteContextButton(IFeatureProvider featureProvider,
			PictogramElement pe) {
		DeleteContext context = new DeleteContext(pe);
		IDeleteFeature feature = featureProvider.getDeleteFeature(context);
		if (feature == null || !feature.canDelete(context)) {
			return null;
		}
		ContextButtonEntry button = new ContextButtonEntry(feature, context);
		button.setText("Delete"); //$NON-NLS-1$
		button.setIconId(DELETE_ICON);
		return button;
	}

	/**
	 * @param collapse
	 *            whether the button collapses the shape (it is expanded now); else it expands it
	 * @param feature
	 *            the feature that toggles
	 * @param context
	 *            its context
	 * @return the expand or collapse button
	 */
	public static IContextButtonEntry createCollapseContextButton(boolean collapse, ICustomFeature feature,
			ICustomContext context) {
		ContextButtonEntry button = new ContextButtonEntry(feature, context);
		button.setText(collapse ? "Collapse" : "Expand"); //$NON-NLS-1$ //$NON-NLS-2$
		button.setDescription(feature.getDescription());
		button.setIconId(collapse ? COLLAPSE_ICON : EXPAND_ICON);
		return button;
	}
}
