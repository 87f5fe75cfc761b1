/*
 * Holds one external scenario name through a plain getter and setter; it is null until set.
 */
package com.sap.ndb.planviz.calcview.model.calcnode;

public class CalcScenarioMetaData {

	private String extScenarioName;

	public String getExtScenarioName() {
		return extScenarioName;
	}

	public void setExtScenarioName(String extScenarioName) {
		this.extScenarioName = extScenarioName;
	}
}
