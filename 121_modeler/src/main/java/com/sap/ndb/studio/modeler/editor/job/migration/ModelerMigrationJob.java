/*
 * Modeler job for migrations that collects status messages, an optional log file location, a
 * target location, a simulate flag and the URIs of affected objects. Unless the caller keeps its
 * own listener, each constructor replaces the base job's change listener with the inner migration
 * listener. When the job finishes, that listener runs the base done handling, writes a migration
 * log if a log location was set, and refreshes the navigator for the collected URIs if there are
 * any.
 */
package com.sap.ndb.studio.modeler.editor.job.migration;

import com.sap.ndb.studio.modeler.editor.job.migration.log.IMigrationStatusMessage;
import com.sap.ndb.studio.modeler.editor.job.migration.log.MigrationLogFileManager;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;

public class ModelerMigrationJob extends ModelerJob {

	private String logFileLoc;
	private URI targetLoc;
	private boolean isSimulate;
	private List<IMigrationStatusMessage> migrationStatus;
	/**
	 * Created up front so setObjectURIs can append and done can test isEmpty without a null check.
	 */
	private List<URI> listOfObjectURI = new ArrayList<URI>();

	public String getLogFileLoc() {
		return logFileLoc;
	}

	public void setLogFileLoc(String logFileLoc) {
		this.logFileLoc = logFileLoc;
	}

	public URI getTargetLoc() {
		return targetLoc;
	}

	public void setTargetLoc(URI targetLoc) {
		this.targetLoc = targetLoc;
	}

	/**
	 * Returns the list itself, so callers add messages to the job's own list.
	 */
	public List<IMigrationStatusMessage> getMigrationStatus() {
		return migrationStatus;
	}

	public void setMigrationStatus(List<IMigrationStatusMessage> migrationStatus) {
		this.migrationStatus = migrationStatus;
	}

	/**
	 * This form always swaps the listener, the same as passing false below.
	 */
	public ModelerMigrationJob(String name, URI systemURI)
			throws InvalidURIException {
		super(name, systemURI);
		this.migrationStatus = new ArrayList<IMigrationStatusMessage>();
		// Removing before adding leaves only the migration listener attached, so job events are
		// not handled twice.
		this.removeJobChangeListener(getJobChangeListener());
		this.addJobChangeListener(new MigrateJobChangeListener(this));
	}

	public ModelerMigrationJob(String name, URI systemURI,
			boolean isOwnJobChangeListener) throws InvalidURIException {
		super(name, systemURI);
		this.migrationStatus = new ArrayList<IMigrationStatusMessage>();
		// Passing true keeps the base listener, and the log writing and refresh in done below then
		// do not happen.
		if (!isOwnJobChangeListener) {
			this.removeJobChangeListener(getJobChangeListener());
			this.addJobChangeListener(new MigrateJobChangeListener(this));
		}
	}

	public ModelerMigrationJob(String jobName, String jobDescription,
			URI systemURI, boolean isOwnJobChangeListener)
			throws InvalidURIException {
		super(jobName, jobDescription, systemURI);
		this.migrationStatus = new ArrayList<IMigrationStatusMessage>();
		if (!isOwnJobChangeListener) {
			this.removeJobChangeListener(getJobChangeListener());
			this.addJobChangeListener(new MigrateJobChangeListener(this));
		}
	}

	@Override
	public JobType getJobType() {
		return JobType.MIGRATION_TYPE;
	}

	public boolean isSimulate() {
		return isSimulate;
	}

	public void setSimulate(boolean isSimulate) {

		this.isSimulate = isSimulate;
	}

	public void setObjectURIs(List<URI> listOfObjectURI) {
		// Appends rather than replaces, so repeated calls build up and duplicates are kept; a null
		// argument makes addAll throw NullPointerException.
		this.listOfObjectURI.addAll(listOfObjectURI);
	}

	public class MigrateJobChangeListener extends ModelerJobChangeAdapter {

		public MigrateJobChangeListener(ModelerJob modelerJob) {
			super(modelerJob);
		}

		@Override
		public void done(IJobChangeEvent event) {

			super.done(event);
			// logFileLoc is read from the outer job when the job finishes, so a value set at any
			// point before then still counts.
			if (logFileLoc != null) {
				MigrationLogFileManager migrationLogFileManager = new MigrationLogFileManager();
				// Passes the outer job so the manager can read its status messages and locations.
				migrationLogFileManager.buildMigrationLogFile(ModelerMigrationJob.this);
			}
			
			// With no object URIs collected, nothing is refreshed.
			if(!listOfObjectURI.isEmpty()){
				refreshNavigator(listOfObjectURI);
			}
		}
	}
}
