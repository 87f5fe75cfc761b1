package com.sap.ndb.studio.flowgraph.ui.properties;

import org.eclipse.jface.viewers.IFilter;
import org.eclipse.ui.views.properties.tabbed.AbstractSectionDescriptor;
import org.eclipse.ui.views.properties.tabbed.ISection;

/**
 * A section of a flowgraph properties tab, built in code. The section shows for a selection that
 * its filter accepts and whose size matches its enablement (any size unless given).
 */
public class FlowgraphSectionDescriptor extends AbstractSectionDescriptor {

	private final String id;
	private final String targetTab;
	private final int enablesFor;
	private final ISection section;
	private IFilter filter;

	public FlowgraphSectionDescriptor(String id, String targetTab, ISection section) {
		this(id, targetTab, ENABLES_FOR_ANY, null, section);
	}

	public FlowgraphSectionDescriptor(String id, String targetTab, IFilter filter, ISection section) {
		this(id, targetTab, ENABLES_FOR_ANY, filter, section);
	}

	public FlowgraphSectionDescriptor(String id, String targetTab, int enablesFor, IFilter filter, ISection section) {
		this.id = id;
		this.targetTab = targetTab;
		this.enablesFor = enablesFor;
		this.filter = filter;
		this.section = section;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getTargetTab() {
		return targetTab;
	}

	@Override
	public ISection getSectionClass() {
		return section;
	}

	@Override
	public int getEnablesFor() {
		return enablesFor;
	}

	@Override
	public IFilter getFilter() {
		return filter;
	}

	public void setFilter(IFilter filter) {
		this.filter = filter;
	}

}
