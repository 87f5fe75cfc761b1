package com.sap.ndb.studio.modeler.base.dialogs;

/**
 * One row of the description value help: a value and, where the value help
 * selects one, its description.
 */
public class ValueHelpInput {

	private final String name;
	private final String description;

	/**
	 * @param name the value
	 * @param description its description, or null when none is selected
	 */
	public ValueHelpInput(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
