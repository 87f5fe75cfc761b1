package com.sap.ndb.studio.modeler.editor.job.repair.log;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.job.repair.ModelerRepairJob;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.repository.IRepository;

/**
 * This is the controlling class of log file creation. The main entry point of log file creation is
 * here This controls the log file creation by delegating jobs to various implementing classes.
 *
 */
public class RepairLogFileCreator {

	/**
	 * Repository object.
	 */
	private IRepository repository;

	/**
	 * boolean which get set while running the test cases.
	 */
	protected boolean test = false;

	/**
	 * get the repository object for the system of the job, caching it on first use.
	 *
	 * @param job
	 * @return the repository.
	 */
	private IRepository getRepository(ModelerJob job) {

		// The repository is cached for the first job's system. Later calls on the same instance
		// reuse it even if the job belongs to another system.
		if (this.repository == null) {
			this.repository = ModelerFactory.getRepository(job.getSystemURI());
		}
		return this.repository;
	}

	/**
	 * Main entry point for the creation of log file. The whole file creation happens here. This
	 * controls the log file creation by delegating the jobs to other classes.
	 * 
	 * @param repairjob.
	 * @return String which has the entire log file.
	 */
	public String create(ModelerRepairJob repairjob) {

		// In test mode no lookup happens, so the writer gets the cached repository, which is null
		// on a fresh instance.
		if (!test) {
			//Get repository for a particular system connection.
			getRepository(repairjob);
		}

		//Creates HTML for the log generation.
		RepairLogHTMLWriter log = new RepairLogHTMLWriter(repository);
		return log.createHTMLlogFile(repairjob).toString();
	}
}
