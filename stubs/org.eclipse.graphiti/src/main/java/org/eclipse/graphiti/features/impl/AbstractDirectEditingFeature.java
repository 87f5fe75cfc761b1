/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of direct editing features. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;

/**
 * Base of direct editing features. Run as a feature, the value to set is the context property
 * {@link #VALUE}.
 */
public abstract class AbstractDirectEditingFeature extends AbstractFeature implements IDirectEditingFeature {

	/** Context property holding the edited value. */
	public static final String VALUE = "value"; //$NON-NLS-1$

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractDirectEditingFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canDirectEdit(IDirectEditingContext context) {
		return true;
	}

	@Override
	public String checkValueValid(String value, IDirectEditingContext context) {
		return null;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IDirectEditingContext && canDirectEdit((IDirectEditingContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IDirectEditingContext) {
			IDirectEditingContext editingContext = (IDirectEditingContext) context;
			Object value = context.getProperty(VALUE);
			String text = value == null ? getInitialValue(editingContext) : value.toString();
			if (checkValueValid(text, editingContext) == null) {
				setValue(text, editingContext);
			}
		}
	}
}
