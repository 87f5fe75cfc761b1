package com.sap.ndb.studio.flowgraph.ui.properties;

import org.eclipse.ui.views.properties.tabbed.AbstractTabDescriptor;
import org.eclipse.ui.views.properties.tabbed.ISectionDescriptor;

/**
 * A tab of the flowgraph properties view, built in code by the tab descriptor provider. The tab
 * belongs to a category and is placed after the tab whose id it names; its sections are appended
 * one by one.
 */
public class FlowgraphTabDescriptor extends AbstractTabDescriptor {

	private final String id;
	private final String label;
	private final String category;
	private final String afterTab;

	public FlowgraphTabDescriptor(String id, String label, String category, String afterTab) {
		this.id = id;
		this.label = label;
		this.category = category;
		this.afterTab = afterTab;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getCategory() {
		return category;
	}

	@Override
	public String getAfterTab() {
		return afterTab;
	}

	/**
	 * Adds a section at the end of this tab.
	 */
	@SuppressWarnings("unchecked")
	public void append(ISectionDescriptor sectionDescriptor) {
		getSectionDescriptors().add(sectionDescriptor);
	}

}
