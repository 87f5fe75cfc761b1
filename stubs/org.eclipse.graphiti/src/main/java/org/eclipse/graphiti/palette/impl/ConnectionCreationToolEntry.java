/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a connection creation tool. */
package org.eclipse.graphiti.palette.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.palette.IToolEntry;

/**
 * A palette tool that creates connections with the first of its features that can.
 */
public class ConnectionCreationToolEntry implements IToolEntry {

	private final String label;
	private final String description;
	private final String iconId;
	private final String largeIconId;
	private final List<ICreateConnectionFeature> features = new ArrayList<ICreateConnectionFeature>();

	/**
	 * @param label
	 *            the label
	 * @param description
	 *            the tool tip
	 * @param iconId
	 *            the icon id
	 * @param largeIconId
	 *            the large icon id
	 */
	public ConnectionCreationToolEntry(String label, String description, String iconId, String largeIconId) {
		this.label = label;
		this.description = description;
		this.iconId = iconId;
		this.largeIconId = largeIconId;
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
	 * @param feature
	 *            a feature the tool may create with
	 */
	public void addCreateConnectionFeature(ICreateConnectionFeature feature) {
		features.add(feature);
	}

	/**
	 * @return the features the tool may create with
	 */
	public List<ICreateConnectionFeature> getCreateConnectionFeatures() {
		return features;
	}
}
