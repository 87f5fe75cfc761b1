/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of create-connection features. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;

/**
 * Base of create-connection features, named for the palette.
 */
public abstract class AbstractCreateConnectionFeature extends AbstractFeature implements ICreateConnectionFeature {

	private final String name;
	private final String description;

	/**
	 * @param featureProvider
	 *            the feature provider
	 * @param name
	 *            the palette name
	 * @param description
	 *            the palette description
	 */
	public AbstractCreateConnectionFeature(IFeatureProvider featureProvider, String name, String description) {
		super(featureProvider);
		this.name = name;
		this.description = description;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getCreateName() {
		return getName();
	}

	@Override
	public String getCreateDescription() {
		return getDescription();
	}

	@Override
	public String getCreateImageId() {
		return null;
	}

	@Override
	public String getCreateLargeImageId() {
		return getCreateImageId();
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ICreateConnectionContext && canCreate((ICreateConnectionContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof ICreateConnectionContext) {
			create((ICreateConnectionContext) context);
		}
	}
}
