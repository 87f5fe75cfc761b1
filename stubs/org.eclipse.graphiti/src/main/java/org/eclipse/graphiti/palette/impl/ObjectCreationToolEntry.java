/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): an object creation tool. */
package org.eclipse.graphiti.palette.impl;

import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.palette.IToolEntry;

/**
 * A palette tool that creates objects with a create feature.
 */
public class ObjectCreationToolEntry implements IToolEntry {

	private final String label;
	private final String description;
	private final String iconId;
	private final String largeIconId;
	private final ICreateFeature createFeature;

	/**
	 * @param label
	 *            the label
	 * @param description
	 *            the tool tip
	 * @param iconId
	 *            the icon id
	 * @param largeIconId
	 *            the large icon id
	 * @param createFeature
	 *            the feature that creates
	 */
	public ObjectCreationToolEntry(String label, String description, String iconId, String largeIconId,
			ICreateFeature createFeature) {
		this.label = label;
		this.description = description;
		this.iconId = iconId;
		this.largeIconId = largeIconId;
		this.createFeature = createFeature;
	}

	@Override
	public String getLabel() {
		return label;
	}

	/**
	 * @return the tool tip
	 */
	public String getDescription() {
		return description;
	}

	@Override
	public String getIconId() {
		return iconId;
	}

	/**
	 * @return the large icon id
	 */
	public String getLargeIconId() {
		return largeIconId;
	}

	/**
	 * @return the feature that creates
	 */
	public ICreateFeature getCreateFeature() {
		return createFeature;
	}
}
