/*
 * Migrates a given list of model URIs as a job. The constructor registers one job object per URI,
 * and run calls MigrateObjects and then updates the job summary. For each URI, MigrateObjects adds
 * an information node under a root message. Models that isModelMigratable rejects only get a note.
 * The others are migrated, and their job data is marked completed with an OK or ERROR status.
 * MigrateObjects returns null on every path, and run passes that result to
 * getStatusFromStatusMessage.
 */
package com.sap.ndb.studio.modeler.job.type.migrate;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess.MigrationManager;
import com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess.MigrationResult;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;

import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class MigrateJob extends ModelerJob {

    private String name;
    private URI systemURI;
    private List<URI> listOfMigrationObjectURI;
    private List<IDeployable> objectList;
    private IResourceManager resourceManager;

    public MigrateJob(String name, URI systemURI, List<URI> listOfMigrationObjectURI, List<IDeployable> objectList) throws InvalidURIException {
	super(name, systemURI);
	this.name = name;
	this.systemURI = systemURI;
	this.listOfMigrationObjectURI = listOfMigrationObjectURI;
	this.objectList = objectList;
	// Registering the URIs here is what lets getObject(objectUri) find each object's job data
	// during the run.
	initializeObjectList(listOfMigrationObjectURI);
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
	jobResult = MigrateObjects();
	updateJobSummaryStatus();
	return getStatusFromStatusMessage(jobResult, getJobId(), null);
    }

    private IStatusMessage MigrateObjects() {
	// With a null or empty list no migration runs and nothing is built.
	if (listOfMigrationObjectURI != null && listOfMigrationObjectURI.size() > 0) {

	    resourceManager = ModelerFactory.getResourceManager(getSystemURI());
	    IStatusMessage migrateResult = new StatusMessage(StatusType.NONE, Messages.MIGRATION_STARTED_XMSG);

	    for (URI objectUri : listOfMigrationObjectURI) {

		// A new MigrationManager is created for each object, so no migration state carries over
		// between models.
		MigrationManager migrationManager = new MigrationManager();
		StatusMessage resultmessage;
		String ObjectName = null;
		try {
		    ObjectName = URIToolKit.getObjectNameFromURI(objectUri);
		} catch (InvalidURIException e) {
		    // If the name cannot be read, ObjectName stays null and the header below is built with
		    // Java's "null" text.
		    ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
		}
		IStatusMessage objectStatus = new StatusMessage(StatusType.NONE, Messages.MIGRATION_INFORMATION_OF_XMSG + ObjectName);

		migrateResult.getChildren().add(objectStatus);
		// Models that cannot be migrated get only an informational note; their job data is not
		// updated.
		if (!migrationManager.isModelMigratable(objectUri)) {
		    IStatusMessage nomigrate = new StatusMessage(StatusType.NONE, Messages.MODEL_NOT_ABLE_TO_MIGRATE_XMSG);
		    objectStatus.getChildren().add(nomigrate);
		} else {

		    JobObjectData jobdata = (JobObjectData) getObject(objectUri);
		    MigrationResult migrationResult = migrationManager.migrateModel(objectUri);

		    // Both result messages use StatusType.NONE, so the outcome shows in the message text
		    // and in the job data status.
		    if (migrationResult.isAnyError()) {
			resultmessage = new StatusMessage(StatusType.NONE, Messages.MIGRATION_FAILED_XMSG);
			// A failed migration marks the object COMPLETED with an ERROR status whose text is the
			// literal "Error".
			jobdata.updateStatus(JobObjectState.COMPLETED, new Status(IStatus.ERROR, getClass().getName(), "Error"));

		    } else {

			resultmessage = new StatusMessage(StatusType.NONE, Messages.MIGRATED_SUCCESSFULLY_XMSG);
			jobdata.updateStatus(JobObjectState.COMPLETED, new Status(IStatus.OK, getClass().getName(), Messages.MIGRATION_SUCCESSFUL_XMSG));

		    }
		    objectStatus.getChildren().add(resultmessage);
		}

	    }

	}

	return null;
    }

    @Override
    public JobType getJobType() {
	return JobType.MIGRATION_TYPE;
    }

}
