/*
 * Holds the outcome of one migration run: an overall error flag, false until set, and a list of
 * per-object ResultDetail entries, which starts empty.
 */
package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

import java.util.ArrayList;

public class MigrationResult {
	private boolean anyError = false;
	private ArrayList<ResultDetail> results = new ArrayList<ResultDetail>();
	
	public MigrationResult() {
		
	}
	public void setAnyError(boolean anyError) {
		this.anyError = anyError;
	}
	public boolean isAnyError() {
		return anyError;
	}
	/**
	 * Stores the given list reference as is, so later changes made through that list show up here.
	 */
	public void setResults(ArrayList<ResultDetail> results) {
		this.results = results;
	}
	public ArrayList<ResultDetail> getResults() {
		return results;
	}


}
