/*
 * Extends the shared context with two maps from strings to string lists, both created empty in the
 * constructor. The getters return the live maps, so changes by any caller are seen by every holder
 * of this context.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.helpers.SharedContext;

import java.util.HashMap;
import java.util.List;

public class CustomSharedContext extends SharedContext {
	private HashMap<String, List<String>> tableFigureDescription;
	private HashMap<String, List<String>> tableFigureShowFullName;
	
	public CustomSharedContext() {
		super();
		tableFigureDescription = new HashMap<String, List<String>>();
		tableFigureShowFullName = new HashMap<String, List<String>>();
	}
	
	public HashMap<String, List<String>> getDescriptionFigures() {
		return tableFigureDescription;
	}
	
	public HashMap<String, List<String>> getShowFullNameFigures() {
		return tableFigureShowFullName;
	}
}
