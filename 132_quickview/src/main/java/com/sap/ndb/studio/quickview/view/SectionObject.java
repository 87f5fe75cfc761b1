/*
 * Holds one section of the quick-launch view together with its id, its client composite and the
 * link rows added to it. The view uses it to hide, restore, expand and collapse them as a group.
 */
package com.sap.ndb.studio.quickview.view;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Section;

/**
 * This class is used to keep track of the links that are added to each section in
 * order to implement filtering
 *
 */
public class SectionObject {
	private Section section;
	private String sectionId;
	/**
	 * Kept in insertion order. getLinksAdded returns this same list, and the view relies on its
	 * order to restore row positions.
	 */
	private List<ActionLinkObject> linksAdded = new ArrayList<ActionLinkObject>();
	private List<ActionLinkObject> filteredLinksAdded = new ArrayList<ActionLinkObject>();
	private StackLayout sectionStackLayout;
	/**
	 * The section's client composite: its first child is the separator and each later child is one
	 * link row.
	 */
	private Composite sectionComposite;

	/**
	 * The links list starts empty; rows are added through addLink after construction.
	 */
	public SectionObject(Section section, String sectionId, Composite sectionComposite) {
		this.section = section;
		this.sectionId = sectionId;
		this.sectionComposite = sectionComposite;
	}

	public Section getSection() {
		return this.section;
	}

	public void setSection(Section section) {
		this.section = section;
	}

	public String getSectionId() {
		return this.sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public List<ActionLinkObject> getLinksAdded() {
		return this.linksAdded;
	}

	public void addLink(ActionLinkObject actionLink) {
		this.linksAdded.add(actionLink);
	}

	public List<ActionLinkObject> getFilteredLinks() {
		return this.filteredLinksAdded;
	}

	public void addFilteredLink(ActionLinkObject actionLink) {
		this.filteredLinksAdded.add(actionLink);
	}

	public StackLayout getSectionStackLayout() {
		return sectionStackLayout;
	}

	public void setSectionStackLayout(StackLayout sectionStackLayout) {
		this.sectionStackLayout = sectionStackLayout;
	}

	public Composite getSectionComposite() {
		return sectionComposite;
	}

	public void setSectionComposite(Composite sectionComposite) {
		this.sectionComposite = sectionComposite;
	}
	
}
