/*
 * Produces the HTML text of a migration log by handing the job to a MigrationLogHTMLWriter built
 * with the repository of the job's system.
 */
package com.sap.ndb.studio.modeler.editor.job.migration.log;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.job.migration.ModelerMigrationJob;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.repository.IRepository;

public class MigrationLogFileCreator {

	private IRepository repository;
	/**
	 * When test is true, create skips the repository lookup, so the writer receives whatever
	 * repository is cached, which is null on a fresh instance.
	 */
	protected boolean test = false;

	private IRepository getRepository(ModelerJob job) {

		if (repository == null) {
			repository = ModelerFactory.getRepository(job.getSystemURI());
		}
		return repository;
	}

	public String create(ModelerMigrationJob migrationJob) {

		if (!test) {
			getRepository(migrationJob);
		}
		MigrationLogHTMLWriter log = new MigrationLogHTMLWriter(this.repository);
		return log.createHTMLlogFile(migrationJob).toString();
	}

}
