package com.sap.ndb.studio.sqlscript.debugger.core.messages;

/*
<step_location type=”TOP_LOCATION” line_number=”42”>
  <resource namespace=”namesp” name=”obj_name” version="…" id="…">
</resource>
</step_location>
Type can be one of the following:
• TOP_LOCATION. With the location of the current active context. Each debugger API call terminates with a step_location.
*/
public class Location {
	public String resourceIdentifierName;
	public String resourceIdentifierNamespace;
	public int line;
	
	/*
	 * Default constructor
	 */
	public Location(){
		resourceIdentifierNamespace = null;
		resourceIdentifierName = null;
		// -1 marks a location with no line yet.
		line = -1;
	}
	
	/*
	 * A specific constructor.
	 */
	public Location(String resourceIdentifierNamespace, String resourceIdentifierName, int line) {
		// Argument order is namespace, name, line, which differs from the field declaration order.
		super();
		this.resourceIdentifierNamespace = resourceIdentifierNamespace;
		this.resourceIdentifierName = resourceIdentifierName;
		this.line = line;
	}

}
