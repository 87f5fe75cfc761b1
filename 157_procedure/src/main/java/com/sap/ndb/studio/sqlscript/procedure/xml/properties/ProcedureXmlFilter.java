package com.sap.ndb.studio.sqlscript.procedure.xml.properties;

import org.eclipse.jface.viewers.IFilter;

/**
 * Filter that accepts every object
 */
public class ProcedureXmlFilter implements IFilter {

	/**
	 * Accepting everything makes the section apply to any selected object.
	 */
	public boolean select(Object toTest) {
		return true;
	}

}
