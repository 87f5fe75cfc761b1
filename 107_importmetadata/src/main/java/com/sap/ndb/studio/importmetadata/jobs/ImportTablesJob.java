/*
 * Runs as an Eclipse background job over a list of browse nodes given at construction; run
 * iterates that list without acting on any node and returns null as its status.
 */
package com.sap.ndb.studio.importmetadata.jobs;

import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;

import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

public class ImportTablesJob extends Job {
	private ArrayList<ImportBrowseNode> tablesList;

	/**
	 * @param name
	 * @param tablesList 
	 */
	public ImportTablesJob(String name, ArrayList<ImportBrowseNode> tablesList) {
		super(name);
		this.tablesList = tablesList;
	}
	
    protected IStatus run(IProgressMonitor monitor) {
		for (ImportBrowseNode iBrowseNode : tablesList) {
			
		}

		return null;
	}


}
