/*
 * Activates a root object together with the inactive objects it directly uses, then redeploys the
 * remaining listed objects as impacted objects. activateObjects builds a status tree: a summary
 * node that gathers per-object statuses from each resource-manager call, and a details node with
 * sections for the main, dependent and impacted objects. Dependents are activated first, then the
 * root, and the others are redeployed only if the root did not end in ERROR. Finally the job list
 * is rewritten so the inherited done listener refreshes every object touched.
 */
package com.sap.ndb.studio.modeler.job.type.activate;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.osgi.util.NLS;

public class CascadeActivateJob extends ActivateJob {
	/**
	 * Stays null unless the list constructor finds it in the list; the resource constructor sets
	 * it unconditionally.
	 */
	private URI rootObjectURI;


	public CascadeActivateJob(String name, URI systemURI, URI rootObject, List<URI> listOfObjects) throws InvalidURIException {
		super(name, systemURI, listOfObjects, null);

		if (listOfObjects.contains(rootObject)) {
			this.rootObjectURI = rootObject;
		}

	}

	public CascadeActivateJob(String name, URI systemURI, URI rootObject, IResourceController resource)
			throws InvalidURIException {
		super(name, systemURI, resource);
		this.rootObjectURI = rootObject;
	}

	@Override
	public JobType getJobType() {
		return JobType.CASCADE_ACTIVATION_TYPE;
	}


	@Override
	protected IStatusMessage activateObjects() {
		IStatusMessage dependentObjectActivationStatus;
		// create the main status display
		IStatusMessage finalResult = new StatusMessage(StatusType.NONE, Messages.CASCADE_ACTIVATE_XMSG);

		// finalResult gets two children, this summary and detailStatus; the section nodes below
		// are attached to detailStatus only when used.
		SummaryStatusMessage message = new SummaryStatusMessage(StatusType.NONE, "Summary of Cascade Activation");
		IStatusMessage detailStatus = new StatusMessage(StatusType.NONE, "Details of Cascade Activation");
		IStatusMessage mainObjectStatus = new StatusMessage(StatusType.NONE, "Activation of main object");
		IStatusMessage impactedObjectStatus = new StatusMessage(StatusType.NONE, "Redeployment of impacted objects");
		IStatusMessage dependentObjectStatus = new StatusMessage(StatusType.NONE, "Activation of dependent objects");

		finalResult.getChildren().add(message);
		finalResult.getChildren().add(detailStatus);

		detailStatus.getChildren().add(mainObjectStatus);
		
		dependentObjectActivationStatus = null;
		if (this.getSourceObjectURIs() != null && this.getSourceObjectURIs().size() > 0) {

			// Assigned directly rather than through getResourceManager because
			// fetchDependentObjects reads the field, and this replaces any manager cached earlier.
			resourceManager = ModelerFactory.getResourceManager(getSystemURI());
			// mainObject is filled in place by fetchDependentObjects, so a second list, mainObj,
			// keeps the root alone for its own activation call.
			List<URI> mainObject = new ArrayList<URI>(1);
			mainObject.add(this.rootObjectURI);

			List<URI> mainObj = new ArrayList<URI>(1);
			mainObj.add(this.rootObjectURI);

			List<URI> dependentObjects = new ArrayList<URI>(1);

			// Fetch dependent objects of the root object

			dependentObjects = fetchDependentObjects(mainObject);
			
			// fetchDependentObjects returns its input list, so the root is still at its head and
			// must be removed before the dependents are activated.
			if (dependentObjects.contains(this.rootObjectURI))
				dependentObjects.remove(this.rootObjectURI);
			
			if (dependentObjects.size() != 0) {
				dependentObjectActivationStatus = resourceManager.activateAll(dependentObjects);
				detailStatus.getChildren().add(dependentObjectStatus);
				// Summary children are merged into the top summary, and for other children their
				// grandchildren are hoisted into the dependent section, flattening one level.
				for (IStatusMessage status : dependentObjectActivationStatus.getChildren()) {
					if (status instanceof ISummaryStatusMessage) {
						((ISummaryStatusMessage) message).getChildren().addAll(status.getChildren());
						((ISummaryStatusMessage) message).getObjectStatusList().addAll(((ISummaryStatusMessage) status).getObjectStatusList());}
					else{
						List<IStatusMessage> children = status.getChildren();
						for (IStatusMessage child : children) {dependentObjectStatus.getChildren().addAll(child.getChildren());}
					}
				}
			}
			
			if(dependentObjects.size() == 0)
			{
				IStatusMessage noDependentObjectsToBeActivated = new StatusMessage(StatusType.INFORMATION, "No dependent objects to be activated");
				dependentObjectStatus.getChildren().add(noDependentObjectsToBeActivated);
			}
			
			// activate main object
			IStatusMessage mainObjectActivationStatus  = resourceManager.activateAll(mainObj);

			// Same flattening as for dependents, but into the main object section.
			for (IStatusMessage status : mainObjectActivationStatus.getChildren()) {
				if (status instanceof ISummaryStatusMessage) {
					((ISummaryStatusMessage) message).getChildren().addAll(status.getChildren());
					((ISummaryStatusMessage) message).getObjectStatusList().addAll(((ISummaryStatusMessage) status).getObjectStatusList());}
				else{
					List<IStatusMessage> children = status.getChildren();
					for (IStatusMessage child : children) {mainObjectStatus.getChildren().addAll(child.getChildren());}
				}
			}

			// remove the main object from the list so that it is not redeployed again below
			if (this.listOfObjectsToBeActivated != null && this.listOfObjectsToBeActivated.contains(this.rootObjectURI)){
				// With list [A,B,C] and root A, this leaves [B,C] for redeployment.
				this.listOfObjectsToBeActivated.remove(this.rootObjectURI);
			}

			// Redeployment needs the root to be active; any status other than ERROR, warnings
			// included, lets it proceed.
			if (mainObjectActivationStatus.getStatus() != StatusType.ERROR) {
				if (this.listOfObjectsToBeActivated != null && this.listOfObjectsToBeActivated.size() != 0) {

					IStatusMessage impactedObjectActivationStatus = resourceManager.redeployAll(this.listOfObjectsToBeActivated);

					for (IStatusMessage status : impactedObjectActivationStatus.getChildren()) {
						if (status instanceof ISummaryStatusMessage) {
							((ISummaryStatusMessage) message).getChildren().addAll(status.getChildren());
							((ISummaryStatusMessage) message).getObjectStatusList().addAll(((ISummaryStatusMessage) status).getObjectStatusList());}
						else {
							// A leaf status with no children is kept as it is, since there is
							// nothing to hoist.
							if (status.getChildren().size() == 0) {impactedObjectStatus.getChildren().add(status);} 
							else {impactedObjectStatus.getChildren().addAll(status.getChildren());}
						}
					}

					if (impactedObjectStatus.getChildren().size() > 0)
						detailStatus.getChildren().add(impactedObjectStatus);
				}

			} else {
				// If the main object fails to activate, the impacted objects are not redeployed

				if (this.listOfObjectsToBeActivated != null && this.listOfObjectsToBeActivated.size() != 0) {
					// Each skipped object gets a WARNING text and a WARNING ObjectStatus; if its
					// name cannot be read from the URI, only the ObjectStatus is recorded.
					for (URI currentObject : this.listOfObjectsToBeActivated) {
						try {
							((ISummaryStatusMessage) message).getChildren().add(new StatusMessage(StatusType.WARNING,
									NLS.bind(Messages.REDEPLOYMENT_SKIPPED_YMSG, URIToolKit.getObjectNameFromURI(currentObject))));
						} catch (InvalidURIException e) {
						}

						((ISummaryStatusMessage) message).getObjectStatusList().add(new ObjectStatus(currentObject, StatusType.WARNING));

					}
				}
			}


			// mainObject now holds the dependents, so this appends them and then the root.
			// Example: [B,C] with dependent D becomes [B,C,D,A], which the done listener then
			// refreshes.
			if (this.listOfObjectsToBeActivated != null && !this.listOfObjectsToBeActivated.contains(this.rootObjectURI)){
				this.listOfObjectsToBeActivated.addAll(mainObject);
				this.listOfObjectsToBeActivated.add(this.rootObjectURI);
			}
                        return finalResult;
		} else

                return new StatusMessage(StatusType.ERROR, Messages.NOTHING_TO_CASCADE_ACTIVATE_XMSG);

        }

	/**
	 * Returns the same list it receives, after inserting the inactive repository files used by its
	 * entries. ListIterator.add inserts before the cursor, so the added URIs are not visited in
	 * turn and only direct USES relations are collected. EXTERNAL_DATABASE_TABLE entries are
	 * skipped. A missing file is logged and skipped, while an InvalidURIException ends the scan of
	 * that entry's remaining related files.
	 */
	private List<URI> fetchDependentObjects(List<URI> selectedNodes) {

		// Add the inactive objects used by the selected nodes to the list
		for(ListIterator iterator = selectedNodes.listIterator(); iterator.hasNext();) {
			URI repoURI = (URI) iterator.next();
			try {
				List<URI> relatedFiles = resourceManager.getRepository().getRelatedFiles(repoURI, RelationType.USES);
				for (URI uri : relatedFiles) {

					try {						
						if(URIToolKit.getResourceTypeFromURI(uri) != null) {
							String resourceType = URIToolKit.getResourceTypeFromURI(uri).getName();

							if (!"EXTERNAL_DATABASE_TABLE".equalsIgnoreCase(resourceType)) {
								IRepositoryFile repositoryFile = resourceManager.getRepository().getFile(uri);
								// The cast assumes that files from this repository implement
								// INewDBRepositoryFile; files that are already active are left
								// out.
								if(!((INewDBRepositoryFile) repositoryFile).isActive()) {
									if(!(selectedNodes.contains(repositoryFile.getUri())))
										iterator.add(repositoryFile.getUri());
								}
							}								
						}

					} catch (FileDoesNotExistException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage());
					}
				}

			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage());
			}
		}
		return selectedNodes;
	}

	
}
