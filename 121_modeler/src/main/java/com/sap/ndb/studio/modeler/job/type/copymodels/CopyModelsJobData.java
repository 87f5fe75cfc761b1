/*
 * Holds the inputs for a Copy Models job: the root package wrappers to copy, a deployment log
 * writer with its log file, and a result manager that is set separately.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.log.ExecuteResultSetManager;
import com.sap.ndb.studio.modeler.job.log.ui.DeploymentLogWriter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * This class encapsulates the data required to run the Copy Models Job
 */

public class CopyModelsJobData
{
	private List<CopyModelRootPackageWrapper> rootPackageObjects;
	private DeploymentLogWriter logWriter;
	private File logFile;
	private ExecuteResultSetManager resultManager;

	/**
	 * Leaves every field null; callers fill in the writer, file and result manager through the
	 * setters.
	 */
	public CopyModelsJobData() {
	}

	/**
	 * Prepares a Copy Models log file for the given system and opens its output stream. The writer
	 * and file are stored only if opening succeeds, so after an IOException both getters return
	 * null.
	 */
	public CopyModelsJobData(List<CopyModelRootPackageWrapper> rootPackageObjects, String systemIdFromURI) {		
		this.rootPackageObjects = rootPackageObjects;
		DeploymentLogWriter logWriter = new DeploymentLogWriter();

		File logFile = logWriter.prepareLogFile(JobType.COPY_MODELS_TYPE, systemIdFromURI);
		try {
			logWriter.createOutputStream(logFile);
			this.setLogWriter(logWriter);
			this.setLogFile(logFile);
		} catch (IOException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	public List<CopyModelRootPackageWrapper> getObjectsToBeCopied() {
		return rootPackageObjects;
	}
	
	public void setLogWriter(DeploymentLogWriter logWriter) {
		this.logWriter = logWriter;
	}

	public DeploymentLogWriter getLogWriter() {
		return logWriter;
	}

	public void setLogFile(File logFile) {
		this.logFile = logFile;
	}

	public File getLogFile() {
		return logFile;
	}

	public void setResultManager(ExecuteResultSetManager resultManager) {
		this.resultManager = resultManager;
	}

	public ExecuteResultSetManager getResultManager() {
		return resultManager;
	}
}
