/*
 * Plain holder that ties a forms Section to its Composite, a list of tool items and a user context
 * count. It has no behaviour of its own; callers set and read the fields through the accessors.
 */
package com.sap.ndb.studio.admin.trace.page;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Section;

public class TraceSubSection {

	private Section section;
	
	private Composite composite;
	
	/**
	 * Typed as Object, so callers must cast the items they read back.
	 */
	private List<Object> listOfToolItems;
	
	/**
	 * Holds a count, not a list, despite its name; it is 0 until setCountUserContext is called.
	 */
	private int listOfUserContext;
	
	public TraceSubSection(Composite composite, Section section, List<Object> listOfToolItems) {

		this.section = section;
		this.composite = composite;
		this.listOfToolItems = listOfToolItems;
	}
	
	public Section getSection() {
		return section;
	}

	public void setSection(Section section) {
		this.section = section;
	}
	
	public Composite getComposite() {
		return composite;
	}

	public void setComposite(Composite composite) {
		this.composite = composite;
	}
	
	public List<Object> getListOfToolItems() {
		return listOfToolItems;
	}

	public void setListOfToolItems(List<Object> listOfToolItems) {
		this.listOfToolItems = listOfToolItems;
	}
	
	public int getCountUserContext() {
		return listOfUserContext;
	}

	public void setCountUserContext(int listOfUserContext) {
		this.listOfUserContext = listOfUserContext;
	}

}
