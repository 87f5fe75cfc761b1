package com.sap.ndb.studio.parser.rnd.intf;

import java.util.Map;

/**
 * set and get properties to be associated with parser and parser API 
 * This properties persist in parser object and can "survive" several iterations of parser.
 * Sometime they are referred as properties for editor, since this is one of use cases, but this can have another purpose
 */
public interface IEditorProperties {

	/* get properties for editor */
	public Map<String, Object> getProperties();
	
	
}
