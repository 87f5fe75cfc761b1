/*
 * Holds table information as JSON text and turns it into a TableInformationSource with Gson on
 * each call.
 */
package com.sap.ndb.planviz.model.source;

import com.google.gson.Gson;
import com.sap.ndb.planviz.model.xmlobject.IPlanObject;

public class TableInformationObj implements IPlanObject {

	private String tableInformation;

	public TableInformationObj() {
	}

	public void setTableInformation(String tableInformation) {
		this.tableInformation = tableInformation;
	}
	
	public TableInformationSource getTableInformationSource() {
		Gson gson = new Gson();
		// A new object is built on every call, and Gson returns null when the text is null.
		TableInformationSource tableInformationSource= gson.fromJson(this.tableInformation, TableInformationSource.class);
		return tableInformationSource;
	}

}
