/*
 * Saves every file found in every repository package of a system and can then activate all of
 * them. The constructor collects the file URIs, builds the job's object list and replaces the job
 * change listener with an inner listener. run calls anonymizeModels, which saves each object
 * through a shared resource manager and records a per-object status. It then builds a summary node
 * and a details node holding the save results. When the parameter is SAVE_AND_ACTIVATE it also
 * activates the whole list. Once the job is done, the inner listener refreshes the navigator for
 * those URIs and disposes the resource manager.
 */
package com.sap.ndb.studio.modeler.job.type.migrate;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.osgi.util.NLS;

/**
 * Used for anonymization of models
 */
public class AnonymizeModelsJob extends ModelerJob {

    /**
     * Keeps the collected list even when it is empty; anonymizeModels checks this field rather
     * than the job's object list.
     */
    private List<URI> listOfObjects = null;
    /**
     * Created in initialize, used for every save and for activation, and disposed only by the
     * listener's done method.
     */
    private IResourceManager resourceManager = null;
    private URI systemURI;
    /**
     * Only the exact value SAVE_AND_ACTIVATE adds activation; any other value only saves. It is
     * compared only when objects exist, and a null value would then throw.
     */
    private String parameterVal;

    public AnonymizeModelsJob(String name, URI systemURI, String parameter) throws InvalidURIException {
	super(name, systemURI);
	this.systemURI = systemURI;
	parameterVal = parameter;
	// Collecting the objects here means the object list is ready before the job is scheduled.
	initialize();
	// The listener from getJobChangeListener is swapped for the inner one, which calls the base
	// done and then adds a refresh and disposal.
	removeJobChangeListener(getJobChangeListener());
	addJobChangeListener(new AnonymizeModelsJobChangeLister(this));
    }

    @Override
    public JobType getJobType() {
	return JobType.ANONYMIZE_MODELS;
    }

    @Override
    protected void initializeObjectList(List<URI> listOfObjects) {
	super.initializeObjectList(listOfObjects);
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
	super.run(monitor);
	jobResult = anonymizeModels();
	// Runs after jobResult is set so the summary reflects the saves.
	updateJobSummaryStatus();
	return Status.OK_STATUS;
    }

    /**
     * Collects the files of all repository packages and initializes the object list
     */
    private void initialize() {
	resourceManager = ModelerFactory.getResourceManager(systemURI);
	IRepository repo = resourceManager.getRepository();
	// Every package is fetched through the "*" pattern, and each package's child files are
	// gathered into one list.
	List<IRepositoryPackage> listOfPackages = repo.findPackages("*");
	List<IRepositoryFile> objectFiles = new ArrayList<IRepositoryFile>();
	for (IRepositoryPackage pack : listOfPackages) {
	    objectFiles.addAll(pack.getChildFiles(true));
	}
	List<URI> listOfObjectURIs = new ArrayList<URI>();
	for (IRepositoryFile file : objectFiles) {
	    URI modelerFileURI = file.getUri();
	    listOfObjectURIs.add(modelerFileURI);
	}
	listOfObjects = listOfObjectURIs;
	// An empty result is passed on as null, while listOfObjects keeps the empty list.
	if (listOfObjectURIs.size() == 0) {
	    listOfObjectURIs = null;
	}
	initializeObjectList(listOfObjectURIs);
    }

    /**
     * Anonymize all the models in the object list
     * @return The status (success/error) for all the objects iterated.
     */
    private IStatusMessage anonymizeModels() {
	IStatusMessage anonymizeModels = new StatusMessage(StatusType.NONE, Messages.ANONYMIZATION_OF_MODELS_YMSG);
	SummaryStatusMessage message = new SummaryStatusMessage(StatusType.NONE, Messages.SUMMARY_OF_ANONYMIZE_MODELS_XTIT);
	IStatusMessage detailStatus = new StatusMessage(StatusType.NONE, Messages.DETAILS_OF_ANONYMIZE_MODELS_XTXT);
	IStatusMessage saveObjectStatus = new StatusMessage(StatusType.NONE, Messages.SAVE_STATUS_XFLD);
	IStatusMessage activationStatus = new StatusMessage(StatusType.NONE, Messages.ACTIVATION_STATUS_XFLD);
	anonymizeModels.getChildren().add(message);
	anonymizeModels.getChildren().add(detailStatus);
	IResourceController resource = null;
	IObjectStatus objStatus;
	// With no objects the job skips saving and reports the no-models error from the else branch
	// instead.
	if (listOfObjects != null && listOfObjects.size() > 0) {
	    for (URI objectURI : listOfObjects) {
		IStatusMessage saveStatus = null;
		objStatus = null;
		try {
		    String object = URIToolKit.getObjectNameFromURI(objectURI);
		    // Either save failure type records an ERROR status with the exception text as a child,
		    // and the loop goes on with the next URI.
		    try {
			resource = resourceManager.get(objectURI);
			resource.save();
			objStatus = new ObjectStatus(objectURI, StatusType.OK);
			saveStatus = new StatusMessage(StatusType.OK, NLS.bind(Messages.SAVE_OBJECT_SUCCESSFUL_YMSG, object));
		    } catch (InformationModelException e) {
			objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
			saveStatus = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.SAVE_OBJECT_FAILED_YMSG, object));
			IStatusMessage faultStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
			saveStatus.getChildren().add(faultStatus);
		    } catch (IOException e) {
			objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
			saveStatus = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.SAVE_OBJECT_FAILED_YMSG, object));
			IStatusMessage faultStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
			saveStatus.getChildren().add(faultStatus);
		    }
		    // The resource is disposed after each save attempt, whether it failed or not.
		    resource.dispose();
		} catch (InvalidURIException e) {
		    // An invalid URI is only logged; the statuses of this iteration are still added below.
		    ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		((SummaryStatusMessage) message).addObjectStatus(objStatus);
		saveObjectStatus.getChildren().add(saveStatus);
	    }
	    // The summary gets one child per recorded object status, built from its status type and
	    // object name.
	    List<IObjectStatus> listOfStatus = ((ISummaryStatusMessage) message).getObjectStatusList();
	    for (IObjectStatus objectStatus : listOfStatus) {
		IStatusMessage objectStatusMessage = new StatusMessage(objectStatus.getStatusType(), NLS.bind(Messages.ANONYMIZING_YMSG, new String[] { objectStatus.getObjectName() }));
		((ISummaryStatusMessage) message).getChildren().add(objectStatusMessage);
	    }
	    detailStatus.getChildren().add(saveObjectStatus);
	    if (parameterVal.equals("SAVE_AND_ACTIVATE")) {
		// Activation covers the whole list, including objects whose save failed, and its result
		// replaces the empty activation node.
		activationStatus = resourceManager.activateAll(listOfObjects);
		detailStatus.getChildren().add(activationStatus);
	    }
	    return anonymizeModels;
	} else {
	    initializeObjectList();
	    IStatusMessage noModels = new StatusMessage(StatusType.ERROR, Messages.NO_MODELS_FOUND_YMSG);
	    anonymizeModels.getChildren().add(noModels);
	    return anonymizeModels;
	}

    }

    private class AnonymizeModelsJobChangeLister extends ModelerJobChangeAdapter {

	private AnonymizeModelsJob anonymizeModelsJob;

	public AnonymizeModelsJobChangeLister(AnonymizeModelsJob modelerJob) {
	    super(modelerJob);
	    anonymizeModelsJob = modelerJob;
	}

	@Override
	public void done(IJobChangeEvent event) {
	    super.done(event);
	    // Refreshes the navigator for the collected URIs, after which the shared resource manager
	    // is disposed and must not be used again.
	    super.refreshNavigator(listOfObjects);
	    resourceManager.dispose();
	}
    }

}
