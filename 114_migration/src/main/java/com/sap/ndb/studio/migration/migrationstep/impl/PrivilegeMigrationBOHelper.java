/*
 * Turns an analytic privilege held by a migration business object into one or more SQL analytic
 * privileges. createSQLAnalyticPrivilege picks one of three cases by migration type; the cases
 * spread secured models across the original and newly named privileges, copy each restriction
 * whose dimension or origin URI matches a model, try identifyAndAddRestrictionPresentIndirectly
 * for restrictions reached through shared views, and finish each privilege with
 * cleanseRestrictionsToSuitSQLAP. Standalone runs hand privileges back in resourceObjectsToCreate;
 * otherwise they are created and saved through the resource manager and recorded in
 * inactiveObjectURISet. The secured-model view map must be set before a case runs, and
 * restrictionAddedList and objectAddedList carry over between calls.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;
import com.sap.ndb.studio.migration.i18n.Messages;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is bound to the privilege URI given at construction, whose system part resolves
 * every relative model URI used here; the caches and added lists it keeps are not reset between
 * calls of createSQLAnalyticPrivilege.
 */
public class PrivilegeMigrationBOHelper {

	protected LoggingMediator loggingMediator;
	/**
	 * Chooses between the two output paths used throughout: true builds privileges in memory and
	 * checks name clashes against files under targetLocation, false creates and saves them through
	 * resourceManager.
	 */
	private boolean isStandAlone;
	private String sourceLocation;
	/**
	 * Directory searched in standalone mode for an existing file named after a new privilege; null
	 * when the constructor taking a resource manager is used.
	 */
	private String targetLocation;
	/**
	 * URIs of each privilege saved through a resource controller, original or new; filled only on
	 * the non-standalone path and handed to the caller through the getter.
	 */
	private Set<URI> inactiveObjectURISet = new HashSet<URI>();
	/**
	 * Cache from a dimension's relative URI to the relative URIs of secured models that use it as
	 * an input, consulted first by getCachedRelatedFiles; only non-empty results are stored, so an
	 * empty lookup is recomputed on every call. It can be replaced through its setter.
	 */
	private Map<String, Set<String>> parentChildRelationshipMap;
	/**
	 * Second cache of the same kind, filled by getMyRelatedCachedFiles and created lazily on its
	 * first non-empty result.
	 */
	private Map<String, Set<String>> relatedFilesCacheMap;
	/**
	 * Column views of the secured models keyed by full object URI. The caller must fill it before
	 * a case runs: cleanseRestrictionsToSuitSQLAP, getMyRelatedCachedFiles and
	 * identifyAndAddRestrictionPresentIndirectly read inputs and elements only from views found
	 * here.
	 */
	private Map<URI, ColumnView> securedModelResourceControllerMap = new HashMap<URI, ColumnView>();
	/**
	 * Views of shared dimensions keyed by full object URI;
	 * identifyAndAddRestrictionPresentIndirectly copies entries into it from the secured-model map
	 * or loads them through the resource manager, so later lookups of the same dimension reuse the
	 * stored view.
	 */
	private Map<URI, ColumnView> otherModelResourceControllerMap = new HashMap<URI, ColumnView>();
	/**
	 * Restrictions already placed on some privilege. The indirect-match branches test it so a
	 * restriction placed earlier is not resolved again; several loops clear it after each new
	 * privilege, and the caller can read or replace it.
	 */
	private List<Restriction> restrictionAddedList = new ArrayList<Restriction>();
	/**
	 * Set only by the four-argument constructor; every non-standalone path dereferences it, so it
	 * must be present whenever isStandAlone is false.
	 */
	private IResourceManager resourceManager;
	/**
	 * Secured-model URIs that have been given a privilege. The cases subtract it from the original
	 * model list to find models left without one; it is not reset on entry to a case, so entries
	 * from an earlier call also count.
	 */
	private List<String> objectAddedList = new ArrayList<String>();
	/**
	 * Base URI of the privilege being migrated; its system part combines with package names and
	 * relative model URIs to build every object URI used here.
	 */
	private URI privilegeObjectURI;

	/**
	 * Constructor for the repository path: delegates with null target and source locations, then
	 * keeps the resource manager.
	 */
	public PrivilegeMigrationBOHelper(LoggingMediator loggingMediator,
			boolean isStandAlone, URI privilegeObjectURI,
			IResourceManager resourceManager) {
		this(loggingMediator, isStandAlone, privilegeObjectURI, null, null);
		this.resourceManager = resourceManager;
	}

	/**
	 * Constructor with a target directory for standalone use; it leaves resourceManager null.
	 */
	public PrivilegeMigrationBOHelper(LoggingMediator loggingMediator,
			boolean isStandAlone, URI privilegeObjectURI, String targetLocation,
			String sourceLocation) {
		this.loggingMediator = loggingMediator;
		this.isStandAlone = isStandAlone;
		this.targetLocation = targetLocation;
		this.sourceLocation = sourceLocation;
		this.privilegeObjectURI = privilegeObjectURI;
	}

	/**
	 * Entry point: dispatches on the business object's migration type and returns whether a case
	 * ran to completion. Results reach the caller through the mutable arguments: a success or
	 * error status is added as a child of objectStatusMessage and also appended to
	 * statusMessagePassByValueList, privilege URIs go to uriListPassByValue with the original
	 * first, and standalone privileges go to resourceObjectsToCreate.
	 */
	public boolean createSQLAnalyticPrivilege(
			PrivilegeMigrationBusinessObject anMigrationBusinessObject,
			IStatusMessage objectStatusMessage,
			List<StatusMessage> statusMessagePassByValueList,
			List<URI> uriListPassByValue, Set<IResourceObject> resourceObjectsToCreate) {

		loggingMediator.traceEntry();

		boolean hasSQLAPbeenCreated = false;
		if (anMigrationBusinessObject != null) {
			try {
				
				// Based on the total compatibility of the migratable objects
				// the following steps needs to be executed.
				
				switch (anMigrationBusinessObject.getMigrationType()) {
				// ALL_COLUMNS_MATCH keeps the original privilege whole: it is converted in place
				// and no new privilege is created.
				case ALL_COLUMNS_MATCH:
					hasSQLAPbeenCreated = allColumnsMatchCase(
							anMigrationBusinessObject, objectStatusMessage,
							statusMessagePassByValueList, resourceObjectsToCreate,
							uriListPassByValue);
					break;
				case NO_COLUMNS_MATCH: // Breaks down the compound AP into
										// simple APs per secured model
					hasSQLAPbeenCreated = noColumnsMatchCase(
							anMigrationBusinessObject, objectStatusMessage,
							statusMessagePassByValueList, resourceObjectsToCreate,
							uriListPassByValue);
					break;
				// FEW_COLUMNS_MATCH moves the models named by the business object onto new
				// privileges and leaves the retained ones on the original.
				case FEW_COLUMNS_MATCH:
					hasSQLAPbeenCreated = fewColumnsMatchCase(
							anMigrationBusinessObject, objectStatusMessage,
							statusMessagePassByValueList, resourceObjectsToCreate,
							uriListPassByValue);
					break;
				// Any other migration type falls through with hasSQLAPbeenCreated still false and
				// no status message added.
				default:
					break;
				}
			} catch (Exception e) {
				// Any exception from a case ends processing for this object: it is logged, an
				// error child carrying the exception text is attached, the parent status becomes
				// ERROR when it is a StatusMessage, and false is returned. Work the case finished
				// before the exception, such as privileges already saved, is not undone here.
				loggingMediator.log(e.getMessage(), e);
				loggingMediator.trace("/debug", e.getMessage(), e);
				loggingMediator.log(e.getMessage(), e);
				
				StatusMessage errorMsgStatus = new StatusMessage(StatusType.ERROR,new StringBuilder("Exception occured. Unable to process further. ").append(e.getMessage()).toString(),e);
				objectStatusMessage.getChildren().add(errorMsgStatus);
				if(objectStatusMessage instanceof StatusMessage){
					((StatusMessage)objectStatusMessage).setStatus(StatusType.ERROR);
				}
				
				// Add, new status message to passby list rather than sharing the existing one.
				StatusMessage myLogStatusMessage = new StatusMessage(StatusType.ERROR, errorMsgStatus.getMessage());
				statusMessagePassByValueList.add(myLogStatusMessage);
				hasSQLAPbeenCreated = false;
			}
		} else {
			// A null business object yields one error status, the same instance being added both
			// as a child and to the pass-by list, and the method returns false.
			StatusMessage updatedStatusMessage = new StatusMessage(
					StatusType.ERROR,"Invalid state. Cannot proceed further. ");
			objectStatusMessage.getChildren().add(updatedStatusMessage);
			statusMessagePassByValueList.add(updatedStatusMessage);
		}
		

		loggingMediator.traceExit();

		return hasSQLAPbeenCreated;
	}

	// Keeps the first secured model on the original AP and creates a new AP
	// for each further secured model
	private boolean noColumnsMatchCase(
			PrivilegeMigrationBusinessObject anMigrationBusinessObject,
			IStatusMessage objectStatusMessage,
			List<StatusMessage> statusMessagePassByValueList,
			Set<IResourceObject> resourceObjectsToCreate,
			List<URI> uriListPassByValue) throws InvalidInputException,
			InvalidURIException, ResourceException, InformationModelException, UnsupportedOperationException, IOException {

		loggingMediator.trace("/debug", "No Columns Match");

		AnalyticPrivilege originalAnalyticPrivilege = anMigrationBusinessObject
				.getOriginalAnalyticPrivilege();
		List<String> securedModelMigrationURIStringList = anMigrationBusinessObject
				.getMigrateSecuredModelURIString();
		IResourceController originalAPResourceController = anMigrationBusinessObject
				.getResourceController();

		List<ValueFilter> validityCopy = new ArrayList<ValueFilter>();

		List<String> originalSecuredModelsURIStrings = new ArrayList<String>();
		List<String> allButFirstSecuredModelURIStrings = new ArrayList<String>();

		SecuredModels securedModels = originalAnalyticPrivilege
				.getSecuredModels();
		// size is taken before truncation and holds the full model count. For models [A, B, C] the
		// loop copies [B, C] into allButFirstSecuredModelURIStrings.
		int size = securedModels.getModelUri().size();
		for (int i = 0; i < securedModels.getModelUri().size(); i++) {
			if (i > 0) {
				allButFirstSecuredModelURIStrings.add(securedModels
						.getModelUri().get(i));
			}
		}
		List<Restriction> copyOfRestricions = new ArrayList<Restriction>();

		// subList(1, size).clear() removes from the backing list, so the original's models [A, B,
		// C] become [A].
		if (size > 1) {
			securedModels.getModelUri().subList(1, size).clear();
		}
		
		// Snapshot of the restrictions taken before any privilege's restriction list is edited, so
		// the loops below iterate a stable list.
		for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(anMigrationBusinessObject.getRestrictions())) {
			copyOfRestricions.add(restrictionFromOrigAP);
		}

		// No models marked for migration: restrictions are reassigned to the first model and every
		// other model receives its own new privilege.
		if (securedModelMigrationURIStringList == null
				|| securedModelMigrationURIStringList.isEmpty()) {

			loggingMediator.traceEntry("No Few Migrated Objects");

			size = securedModels.getModelUri().size();
			if (size > 1) {
				securedModels.getModelUri().subList(1, size).clear();
			}
			
			// Live list of the original's models, now holding at most the first model.
			List<String> retainSecuredModelURIString = securedModels.getModelUri();
			
			originalAnalyticPrivilege
					.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
			
			// Each snapshot restriction is tested against the retained model. A direct match is a
			// dimension or origin URI equal to the model URI; otherwise a restriction with a
			// dimension URI not yet placed, or any restriction with an origin URI, is checked for
			// an indirect link through a shared view.
			for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
				for (String securedModelURIString : retainSecuredModelURIString) {
					if (restrictionFromOrigAP.getDimensionUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
							(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
						originalAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
						restrictionAddedList.add(restrictionFromOrigAP);
					} else if (restrictionFromOrigAP.getDimensionUri() != null && !restrictionAddedList.contains(restrictionFromOrigAP)){
						identifyAndAddRestrictionPresentIndirectly(originalAnalyticPrivilege,
								restrictionFromOrigAP, securedModelURIString);
					} else if (restrictionFromOrigAP.getOriginInformationModelUri() != null) {
						identifyAndAddRestrictionPresentIndirectly(originalAnalyticPrivilege,
								restrictionFromOrigAP, securedModelURIString);
					}
				}
			}
			
			// Runs after the restrictions are in place, because it rewrites dimension URIs into
			// origin URIs and renames attribute filters, while the matching above compares against
			// the dimension URIs.
			cleanseRestrictionsToSuitSQLAP(originalAnalyticPrivilege,
					anMigrationBusinessObject);
			
			// The repository path saves the edited original and records its URI; standalone hands
			// the in-memory object to the caller to write.
			if (!isStandAlone) {
				originalAPResourceController.save();
				inactiveObjectURISet.add(originalAPResourceController.getURI());
			} else {
				resourceObjectsToCreate.add(originalAnalyticPrivilege);
			}
			
			// Success message named after the original; children describing new privileges are
			// attached below.
			StatusMessage updatedStatusMessage = new StatusMessage(
					StatusType.OK, new StringBuilder(String.valueOf(originalAnalyticPrivilege.getName())).append(PrivilegeMigrationUtil.COLON_SPACE_STRING).append(Messages.MIGRATION_SUCCESSFUL_XMSG).toString());
			
			// The check that matters is whether the original had more than one model; with exactly
			// one, the code after this block reports that no new objects were created.
			if(allButFirstSecuredModelURIStrings != null && !allButFirstSecuredModelURIStrings.isEmpty()){
				
				StatusMessage childStatusMessage = new StatusMessage(
						StatusType.INFORMATION, Messages.NEWLY_CREATED_AP_XMSG);
				
				updatedStatusMessage.getChildren().add(childStatusMessage);

				List<String> uniqueNameList = new ArrayList<String>();
				List<URI> uniqueNameURIList = new ArrayList<URI>();
				
				// j is the 1-based suffix: with [B, C] left over, B goes to objectName_1 and C to
				// objectName_2, each in the business object's package with the analytic-privilege
				// resource type.
				for (int i = 0; i <= allButFirstSecuredModelURIStrings.size() - 1; i++) {
					String securedModelRelURIString = allButFirstSecuredModelURIStrings.get(i);
					int j = i + 1;
					String uniqueName = new StringBuilder(String.valueOf(anMigrationBusinessObject.getObjectName())).append(PrivilegeMigrationUtil.UNDERSCORE).append(j).toString();
					
					URI newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(privilegeObjectURI),
							anMigrationBusinessObject.getPackageName(),
							PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
							uniqueName, false);
					
					// Standalone path: the file name is built from the URI's object name, a dot
					// and the resource type's file suffix, and looked up under targetLocation.
					if(isStandAlone){
						
						/*
						 * Verify whether a different file of the 
						 * same name exists, if so name the new AP by 
						 * concatenating the time to it as a postfix
						 */
						URI relativeURI = URIToolKit.getRelativeURI(newAPURI);
						String fileName = URIToolKit.getObjectNameFromURI(relativeURI);
						String fileSuffix = URIToolKit.getResourceTypeFromURI(relativeURI).getFileSuffix();
						String fileNameWithSuffix = new StringBuilder(String.valueOf(fileName)).append(PrivilegeMigrationUtil.DOT).append(fileSuffix).toString();
						File file = new File(targetLocation, fileNameWithSuffix);
						if(file.exists()){
							// On a clash the name gains an underscore and the formatted current
							// time, and the URI is rebuilt with the longer name; the longer name
							// is not checked again.
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							
						}
						
						// Builds the privilege in memory with the new name as its description and
						// the SQL type already set.
						AnalyticPrivilege newAnalyticPrivilege = createNewAnalyticPrivilege(uniqueName, validityCopy);
						newAnalyticPrivilege.getSecuredModels().getModelUri().add(securedModelRelURIString);
						
						// Here the indirect check runs for any restriction not yet placed,
						// including ones without a dimension URI. For the first new privilege
						// restrictionAddedList still holds the entries recorded while filling the
						// original, so those restrictions are skipped.
						for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
							if (restrictionFromOrigAP.getDimensionUri() != null && securedModelRelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
									(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelRelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
								newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
								restrictionAddedList.add(restrictionFromOrigAP);
							} else if (!restrictionAddedList.contains(restrictionFromOrigAP)){
								identifyAndAddRestrictionPresentIndirectly(newAnalyticPrivilege,
										restrictionFromOrigAP, securedModelRelURIString);
							}
						}
						
						cleanseRestrictionsToSuitSQLAP(newAnalyticPrivilege, anMigrationBusinessObject);
						resourceObjectsToCreate.add(newAnalyticPrivilege);
					} else {
						
						// Repository path: createNew gets the plain name only when a repository is
						// available and no file has that URI; otherwise, including when
						// getRepository() returns null, the time-stamped name is used.
						IResourceController newResource = null;
						if (resourceManager.getRepository() != null && !resourceManager.getRepository().fileExists(newAPURI))
						{
							newResource = resourceManager.createNew(newAPURI);
						} else {
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(privilegeObjectURI),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							newResource = resourceManager.createNew(newAPURI);
						}

						// The description, SQL type, single secured model, validity and
						// restrictions are set only when createNew returned a controller whose
						// model object is an AnalyticPrivilege.
						if (newResource != null
								&& newResource.getModelObject() instanceof AnalyticPrivilege) {
							
							AnalyticPrivilege newAnalyticPrivilege = (AnalyticPrivilege) newResource.getModelObject();
							Descriptions descriptions = BaseFactory.eINSTANCE
									.createDescriptions();
							descriptions.setDefaultDescription(uniqueName);
							newAnalyticPrivilege
									.setDescriptions(descriptions);
							newAnalyticPrivilege
									.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
							newAnalyticPrivilege.getSecuredModels().getModelUri()
									.add(securedModelRelURIString);

							if(!validityCopy.isEmpty()){
								newAnalyticPrivilege.getValidity().addAll(validityCopy);
							}
							
							for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
								if (restrictionFromOrigAP.getDimensionUri() != null && securedModelRelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
										(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelRelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
									newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
									restrictionAddedList.add(restrictionFromOrigAP);
								} else if (!restrictionAddedList.contains(restrictionFromOrigAP)){
									identifyAndAddRestrictionPresentIndirectly(newAnalyticPrivilege,
											restrictionFromOrigAP, securedModelRelURIString);
								}
							}
							
							cleanseRestrictionsToSuitSQLAP(newAnalyticPrivilege, anMigrationBusinessObject);
						} 
						
						// Saved whenever a controller was created, even if its model object was
						// not an AnalyticPrivilege, and its URI joins inactiveObjectURISet.
						if(newResource != null){
							newResource.save();
							inactiveObjectURISet.add(newResource.getURI());
						}
					}
					
					// The final name and URI, including any time postfix, feed the status text and
					// the reported URI list.
					uniqueNameList.add(uniqueName);
					uniqueNameURIList.add(newAPURI);
					
					// Both shared lists are cleared after each new privilege, so the next model
					// starts its restriction matching with an empty restrictionAddedList.
					objectAddedList.clear();
					restrictionAddedList.clear();
				}
				
				/*
				 * Formatting the uniqueNameList to display it as a String in the status
				 * message
				 */
				String formatedString = uniqueNameList.toString()
						.replace("[", PrivilegeMigrationUtil.EMPTY_STRING)
						.replace("]", PrivilegeMigrationUtil.EMPTY_STRING)
						.trim();

				// The brackets of List.toString are replaced with
				// PrivilegeMigrationUtil.EMPTY_STRING and the result trimmed, and this text
				// becomes a NONE-type child listing the new names.
				IStatusMessage newChildStatusMessage = new StatusMessage(
						StatusType.NONE, formatedString);
				
				updatedStatusMessage.getChildren().add(newChildStatusMessage);
				// The success message is attached to the object's status and also passed back in
				// the pass-by list; the method returns before the single-model handling below.
				objectStatusMessage.getChildren().add(updatedStatusMessage);
				statusMessagePassByValueList.add(updatedStatusMessage);
				
				// The original AP's URI goes first in the list
				if(anMigrationBusinessObject.getResourceController()  != null
						&& anMigrationBusinessObject.getResourceController().getURI() != null){
					// Index 0 holds the original, so the caller receives the original's URI
					// followed by those of objectName_1, objectName_2 and so on.
					uniqueNameURIList.add(0, anMigrationBusinessObject.getResourceController().getURI());
				}
				
				uriListPassByValue.addAll(uniqueNameURIList);
				loggingMediator.traceExit();
				return true;
			}
			
			// Reached only when the original had a single model: the status says no new objects
			// were created, and the URI list holds just the original's URI.
			StatusMessage childStatusMessage = new StatusMessage(
					StatusType.INFORMATION, Messages.NO_NEW_OBJECTS_CREATED_XMSG);
			updatedStatusMessage.getChildren().add(childStatusMessage);
			objectStatusMessage.getChildren().add(updatedStatusMessage);
			
			List<URI> uniqueNameURIList = new ArrayList<URI>();
			uniqueNameURIList.add(0, anMigrationBusinessObject.getResourceController().getURI());
			uriListPassByValue.addAll(uniqueNameURIList);
			statusMessagePassByValueList.add(updatedStatusMessage);
			return true;
			
		} else {
			// Some models are marked for migration. The original now holds only its first model,
			// and any restriction whose dimension or origin URI names a different model is removed
			// from it. Example: with first model A, a restriction with dimension URI B is removed,
			// while one with neither URI set stays.
			for (String firstSecuredModelURI : PrivilegeMigrationUtil.emptyIfNull(securedModels.getModelUri())) {
				for (int i = 0; i <= anMigrationBusinessObject.getRestrictions().size() - 1; i++) {
					Restriction restrictionFromOrigAP = anMigrationBusinessObject.getRestrictions().get(i);
					if (restrictionFromOrigAP.getDimensionUri() != null && !firstSecuredModelURI.equals(restrictionFromOrigAP.getDimensionUri()) ||
							(restrictionFromOrigAP.getOriginInformationModelUri() != null && !firstSecuredModelURI.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
						originalAnalyticPrivilege.getRestriction().remove(restrictionFromOrigAP);
					}
				}
			}
			
			cleanseRestrictionsToSuitSQLAP(originalAnalyticPrivilege,
					anMigrationBusinessObject);
			originalAnalyticPrivilege
					.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
			
			if (validityCopy != null && !validityCopy.isEmpty()) {
				originalAnalyticPrivilege.getValidity().clear();
				originalAnalyticPrivilege.getValidity().addAll(validityCopy);
			}
			
			if (!isStandAlone) {
				originalAPResourceController.save();
				inactiveObjectURISet.add(originalAPResourceController.getURI());
			} else {
				resourceObjectsToCreate.add(originalAnalyticPrivilege);
			}
			
			StatusMessage updatedStatusMessage = new StatusMessage(
					StatusType.OK, new StringBuilder(String.valueOf(originalAnalyticPrivilege.getName())).append(PrivilegeMigrationUtil.COLON_SPACE_STRING).append(Messages.MIGRATION_SUCCESSFUL_XMSG).toString());
			
			if(allButFirstSecuredModelURIStrings != null && !allButFirstSecuredModelURIStrings.isEmpty()){
				
				StatusMessage childStatusMessage = new StatusMessage(
						StatusType.INFORMATION, Messages.NEWLY_CREATED_AP_XMSG);
				
				updatedStatusMessage.getChildren().add(childStatusMessage);

				List<String> uniqueNameList = new ArrayList<String>();
				List<URI> uniqueNameURIList = new ArrayList<URI>();
				
				// Same naming as the other branch: the k-th model after the first gets
				// objectName_k, with a time postfix when that name is taken.
				for (int i = 0; i <= allButFirstSecuredModelURIStrings.size() - 1; i++) {
					String securedModelURIString = allButFirstSecuredModelURIStrings
							.get(i);
					int j = i + 1;
					String uniqueName = new StringBuilder(String.valueOf(anMigrationBusinessObject.getObjectName())).append(PrivilegeMigrationUtil.UNDERSCORE).append(j).toString();
					
					URI newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(privilegeObjectURI),
							anMigrationBusinessObject.getPackageName(),
							PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
							uniqueName, false);
				
					if(isStandAlone){
						
						/*
						 * Verify whether a different file of the 
						 * same name exists, if so name the new AP by 
						 * concatenating the time to it as a postfix
						 */
						URI relativeURI = URIToolKit.getRelativeURI(newAPURI);
						String fileName = URIToolKit.getObjectNameFromURI(relativeURI);
						String fileSuffix = URIToolKit.getResourceTypeFromURI(relativeURI).getFileSuffix();
						String fileNameWithSuffix = new StringBuilder(String.valueOf(fileName)).append(PrivilegeMigrationUtil.DOT).append(fileSuffix).toString();
						File file = new File(targetLocation, fileNameWithSuffix);
						if(file.exists()){
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							
						}
						
						AnalyticPrivilege newAnalyticPrivilege = createNewAnalyticPrivilege(uniqueName, validityCopy);
						
						newAnalyticPrivilege.getSecuredModels().getModelUri()
								.add(securedModelURIString);
						
						// In this branch the indirect check requires a dimension URI; restrictions
						// linked only by an origin URI are placed on a new privilege only by a
						// direct match.
						for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
							if (restrictionFromOrigAP.getDimensionUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
									(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
								newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
								restrictionAddedList.add(restrictionFromOrigAP);
							} else if (restrictionFromOrigAP.getDimensionUri() != null && !restrictionAddedList.contains(restrictionFromOrigAP)){
								identifyAndAddRestrictionPresentIndirectly(newAnalyticPrivilege,
										restrictionFromOrigAP, securedModelURIString);
							}
						}
						
						cleanseRestrictionsToSuitSQLAP(newAnalyticPrivilege, anMigrationBusinessObject);
						uniqueNameList.add(uniqueName);
						uniqueNameURIList.add(newAPURI);
						
						// The model is recorded as having a privilege; this branch does not clear
						// the list per model, so the leftover check below sees every model placed
						// in the loop.
						objectAddedList.add(securedModelURIString);
						
						resourceObjectsToCreate.add(newAnalyticPrivilege);
					} else {	
						
						IResourceController newResource = null;
						if (resourceManager.getRepository() != null && !resourceManager.getRepository().fileExists(newAPURI))
						{
							newResource = resourceManager.createNew(newAPURI);
						} else {
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(privilegeObjectURI),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							newResource = resourceManager.createNew(newAPURI);
						}

						if (newResource != null
								&& newResource.getModelObject() instanceof AnalyticPrivilege) {

							AnalyticPrivilege newAnalyticPrivilege = (AnalyticPrivilege) newResource
									.getModelObject();
							Descriptions descriptions = BaseFactory.eINSTANCE
									.createDescriptions();
							descriptions.setDefaultDescription(uniqueName);
							newAnalyticPrivilege
									.setDescriptions(descriptions);
							newAnalyticPrivilege
									.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);

							newAnalyticPrivilege.getSecuredModels().getModelUri()
									.add(securedModelURIString);
							
							for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
								if (restrictionFromOrigAP.getDimensionUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
										(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
									newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
									restrictionAddedList.add(restrictionFromOrigAP);
								} else if (restrictionFromOrigAP.getDimensionUri() != null && !restrictionAddedList.contains(restrictionFromOrigAP)){
									identifyAndAddRestrictionPresentIndirectly(newAnalyticPrivilege,
											restrictionFromOrigAP, securedModelURIString);
								}
							}
							
							cleanseRestrictionsToSuitSQLAP(newAnalyticPrivilege, anMigrationBusinessObject);
							
							if(!validityCopy.isEmpty()){
								newAnalyticPrivilege.getValidity().addAll(validityCopy);
							}
						} 
						
						uniqueNameList.add(uniqueName);
						uniqueNameURIList.add(newAPURI);
						
						objectAddedList.add(securedModelURIString);
						
						if (newResource != null){
							newResource.save();
							inactiveObjectURISet.add(newResource.getURI());
						}
					}
					
				}
				
				// Leftover models are those of originalSecuredModelsURIStrings not in
				// objectAddedList. removeAll returns true only when it removed something, and each
				// remaining entry then gets a bare privilege carrying just its model and validity,
				// with no restrictions copied.
				if(!objectAddedList.isEmpty()){
					List<String> securedModelsURIStrings = new ArrayList<String>();
					securedModelsURIStrings.addAll(originalSecuredModelsURIStrings);
					boolean leftoverOrphanSecuredModels = securedModelsURIStrings.removeAll(objectAddedList);
					
					if(leftoverOrphanSecuredModels){
						// Numbering restarts at 1 for leftovers, so a name can repeat one created
						// in the loop above; the existence check decides whether the time postfix
						// is added.
						for (int i = 0; i <= securedModelsURIStrings.size() - 1; i++) {
							String securedModelRelURIString = securedModelsURIStrings.get(i);
							int j = i + 1;
							String uniqueName = new StringBuilder(String.valueOf(anMigrationBusinessObject.getObjectName())).append(PrivilegeMigrationUtil.UNDERSCORE).append(j).toString();

							URI newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(privilegeObjectURI),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							
							if(!isStandAlone){
								
								IResourceController newResource = null;
								if (resourceManager.getRepository() != null && !resourceManager.getRepository().fileExists(newAPURI))
								{
									newResource = resourceManager.createNew(newAPURI);
								} else {
									uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
									newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(privilegeObjectURI),
											anMigrationBusinessObject.getPackageName(),
											PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
											uniqueName, false);
									newResource = resourceManager.createNew(newAPURI);
								}
								
								if (newResource != null
										&& newResource.getModelObject() instanceof AnalyticPrivilege) {
									
									AnalyticPrivilege newAnalyticPrivilege = (AnalyticPrivilege) newResource.getModelObject();
									Descriptions descriptions = BaseFactory.eINSTANCE
											.createDescriptions();
									descriptions.setDefaultDescription(uniqueName);
									newAnalyticPrivilege
											.setDescriptions(descriptions);
									newAnalyticPrivilege
											.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
									
									newAnalyticPrivilege.getSecuredModels().getModelUri()
										.add(securedModelRelURIString);

									if(!validityCopy.isEmpty()){
										newAnalyticPrivilege.getValidity().addAll(validityCopy);
									}
								}
								
								if (newResource != null){
									newResource.save();
									inactiveObjectURISet.add(newResource.getURI());
								}
							} else {
								
								/*
								 * Verify whether a different file of the 
								 * same name exists, if so name the new AP by 
								 * concatenating the time to it as a postfix
								 */
								URI relativeURI = URIToolKit.getRelativeURI(newAPURI);
								String fileName = URIToolKit.getObjectNameFromURI(relativeURI);
								String fileSuffix = URIToolKit.getResourceTypeFromURI(relativeURI).getFileSuffix();
								String fileNameWithSuffix = new StringBuilder(String.valueOf(fileName)).append(PrivilegeMigrationUtil.DOT).append(fileSuffix).toString();
								File file = new File(targetLocation, fileNameWithSuffix);
								if(file.exists()){
									uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
									newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
											anMigrationBusinessObject.getPackageName(),
											PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
											uniqueName, false);
									
								}
								
								AnalyticPrivilege newAnalyticPrivilege = createNewAnalyticPrivilege(uniqueName, validityCopy);
								
								newAnalyticPrivilege.getSecuredModels().getModelUri().add(securedModelRelURIString);
								resourceObjectsToCreate.add(newAnalyticPrivilege);
							}
							uniqueNameList.add(uniqueName);
							uniqueNameURIList.add(newAPURI);
							
							// Clearing here does not change this loop, whose list was computed
							// before it began.
							objectAddedList.clear();
							restrictionAddedList.clear();
						}
					}
				}
				
				/*
				 * Formatting the uniqueNameList to display it as a String in the status
				 * message
				 */
				
				String formatedString = uniqueNameList.toString()
						.replace("[", PrivilegeMigrationUtil.EMPTY_STRING)
						.replace("]", PrivilegeMigrationUtil.EMPTY_STRING)
						.trim();

				IStatusMessage newChildStatusMessage = new StatusMessage(
						StatusType.NONE, formatedString);
				
				// The original AP's URI goes first in the list
				if(anMigrationBusinessObject.getResourceController()  != null
						&& anMigrationBusinessObject.getResourceController().getURI() != null){
					uniqueNameURIList.add(0, anMigrationBusinessObject.getResourceController().getURI());
				}
				
				updatedStatusMessage.getChildren().add(newChildStatusMessage);
				uriListPassByValue.addAll(uniqueNameURIList);
			}
			
			// In this branch the success message is attached whether or not new privileges were
			// made, and the URI list is only filled when there were further models.
			objectStatusMessage.getChildren().add(updatedStatusMessage);
			statusMessagePassByValueList.add(updatedStatusMessage);
			loggingMediator.traceExit();
			return true;
		}
	}

	// Handles the fewMigratedCase scenarios
	private boolean fewColumnsMatchCase(
			PrivilegeMigrationBusinessObject anMigrationBusinessObject,
			IStatusMessage objectStatusMessage,
			List<StatusMessage> statusMessagePassByValueList,
			Set<IResourceObject> resourceObjectsToCreate,
			List<URI> uriListPassByValue) throws InvalidInputException,
			InvalidURIException, InformationModelException, UnsupportedOperationException, IOException {

		loggingMediator.trace("/debug", "Few Columns Match");
		AnalyticPrivilege originalAnalyticPrivilege = anMigrationBusinessObject
				.getOriginalAnalyticPrivilege();
		List<String> securedModelMigrationURIStringList = anMigrationBusinessObject
				.getMigrateSecuredModelURIString();
		IResourceController originalAPResourceController = anMigrationBusinessObject
				.getResourceController();

		List<ValueFilter> validityCopy = new ArrayList<ValueFilter>();

		List<String> originalSecuredModelsURIStrings = new ArrayList<String>();

		// Validity filters and secured models are read from the business object's unmodified copy
		// of the original, because the original's own lists are edited below. A copy with models
		// [A, B, C] fills originalSecuredModelsURIStrings with [A, B, C] for the leftover check at
		// the end.
		if (anMigrationBusinessObject.getCopyOfOriginalAP() != null) {
			if (anMigrationBusinessObject.getCopyOfOriginalAP().getValidity() != null) {
				for (ValueFilter valueFilter : PrivilegeMigrationUtil.emptyIfNull(anMigrationBusinessObject.getCopyOfOriginalAP()
						.getValidity())) {
					validityCopy.add(valueFilter);
				}
			}

			if (anMigrationBusinessObject.getCopyOfOriginalAP()
					.getSecuredModels() != null
					&& anMigrationBusinessObject.getCopyOfOriginalAP()
							.getSecuredModels().getModelUri() != null) {
				originalSecuredModelsURIStrings.addAll(anMigrationBusinessObject
						.getCopyOfOriginalAP().getSecuredModels().getModelUri());
			}
		}

		
		// Default status: success named after the original; a NEWLY_CREATED child is attached once
		// new privileges are made.
		StatusMessage updatedStatusMessage = new StatusMessage(StatusType.OK,
				new StringBuilder(String.valueOf(originalAnalyticPrivilege.getName())).append(PrivilegeMigrationUtil.COLON_SPACE_STRING).append(
						Messages.MIGRATION_SUCCESSFUL_XMSG).toString());
		StatusMessage childStatusMessage = new StatusMessage(
				StatusType.INFORMATION, Messages.NO_NEW_OBJECTS_CREATED_XMSG);

		List<Restriction> copyOfRestricions = new ArrayList<Restriction>();
		
		for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(anMigrationBusinessObject.getRestrictions())) {
			copyOfRestricions.add(restrictionFromOrigAP);
		}

		List<String> uniqueNameList = new ArrayList<String>();
		List<URI> uniqueNameURIList = new ArrayList<URI>();

		// Each URI in the migrate list gets its own privilege: the i-th URI becomes
		// objectName_(i+1), so a migrate list [B, C] gives objectName_1 for B and objectName_2 for
		// C.
		if (securedModelMigrationURIStringList != null
				&& !securedModelMigrationURIStringList.isEmpty()) {

			childStatusMessage = new StatusMessage(StatusType.INFORMATION,
					Messages.NEWLY_CREATED_AP_XMSG);
			updatedStatusMessage.getChildren().add(childStatusMessage);
		
			for (int i = 0; i <= securedModelMigrationURIStringList.size() - 1; i++) {
				
				String securedModelURIString = securedModelMigrationURIStringList
						.get(i);
				int j = i + 1;
				String uniqueName = new StringBuilder(String.valueOf(anMigrationBusinessObject.getObjectName())).append(PrivilegeMigrationUtil.UNDERSCORE).append(j).toString();
				
				if (uniqueName != null) {
					
					URI newAPURI = URIToolKit.getURI(
							URIToolKit.getSystemNameFromURI(URIToolKit
									.getSystemURI(privilegeObjectURI)),
							anMigrationBusinessObject.getPackageName(),
							PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE, uniqueName,
							false);
					AnalyticPrivilege newAnalyticPrivilege = null;
					IResourceController newResource = null;
					
					if(isStandAlone){
						
						/*
						 * Verify whether a different file of the 
						 * same name exists, if so name the new AP by 
						 * concatenating the time to it as a postfix
						 * */
						
						URI relativeURI = URIToolKit.getRelativeURI(newAPURI);
						String fileName = URIToolKit.getObjectNameFromURI(relativeURI);
						String fileSuffix = URIToolKit.getResourceTypeFromURI(relativeURI).getFileSuffix();
						String fileNameWithSuffix = new StringBuilder(String.valueOf(fileName)).append(PrivilegeMigrationUtil.DOT).append(fileSuffix).toString();
						File file = new File(targetLocation, fileNameWithSuffix);
						if(file.exists()){
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							
						}
						
						// In standalone mode the name and URI are recorded before the privilege is
						// built, and the model goes into objectAddedList so it is excluded from
						// the leftovers.
						uniqueNameList.add(uniqueName);
						uniqueNameURIList.add(newAPURI);
						
						objectAddedList.add(securedModelURIString);
						newAnalyticPrivilege = createNewAnalyticPrivilege(uniqueName, validityCopy);
						newAnalyticPrivilege.getSecuredModels().getModelUri().add(securedModelURIString);
						
						for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
							if (restrictionFromOrigAP.getDimensionUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
									(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
								newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
								restrictionAddedList.add(restrictionFromOrigAP);
							} else if (restrictionFromOrigAP.getDimensionUri() != null && !restrictionAddedList.contains(restrictionFromOrigAP)){
								identifyAndAddRestrictionPresentIndirectly(newAnalyticPrivilege,
										restrictionFromOrigAP, securedModelURIString);
							}
						}
						
						cleanseRestrictionsToSuitSQLAP(newAnalyticPrivilege, anMigrationBusinessObject);
						resourceObjectsToCreate.add(newAnalyticPrivilege);
					} else {
						// Repository path, same naming rule as standalone: the time-stamped name
						// is also taken when no repository is available.
						if (resourceManager.getRepository() != null && !resourceManager.getRepository().fileExists(newAPURI))
						{
							newResource = resourceManager.createNew(newAPURI);
						} else {
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							newResource = resourceManager.createNew(newAPURI);
						}
						
						uniqueNameList.add(uniqueName);
						uniqueNameURIList.add(newAPURI);
						objectAddedList.add(securedModelURIString);
						
						if (newResource != null
								&& newResource.getModelObject() instanceof AnalyticPrivilege) {
							
									newAnalyticPrivilege = (AnalyticPrivilege) newResource
											.getModelObject();
									Descriptions descriptions = BaseFactory.eINSTANCE
											.createDescriptions();
									descriptions.setDefaultDescription(uniqueName);
									newAnalyticPrivilege
											.setDescriptions(descriptions);
									newAnalyticPrivilege
											.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
									newAnalyticPrivilege.getSecuredModels().getModelUri()
									.add(securedModelURIString);
									
									for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
										if (restrictionFromOrigAP.getDimensionUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
												(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
											newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
											restrictionAddedList.add(restrictionFromOrigAP);
										} else if (restrictionFromOrigAP.getDimensionUri() != null && !restrictionAddedList.contains(restrictionFromOrigAP)){
											identifyAndAddRestrictionPresentIndirectly(newAnalyticPrivilege,
													restrictionFromOrigAP, securedModelURIString);
										}
									}
									
									cleanseRestrictionsToSuitSQLAP(newAnalyticPrivilege, anMigrationBusinessObject);
									
									if(!validityCopy.isEmpty()){
										newAnalyticPrivilege.getValidity().addAll(validityCopy);
									}
								
						} 
					}
					
					if(newResource != null){
						newResource.save();
						inactiveObjectURISet.add(newResource.getURI());
					}
				
					statusMessagePassByValueList.add(updatedStatusMessage);
				}
			}
			
			
		} else if (anMigrationBusinessObject.getMigrateFewSecuredModelURIString() != null &&
				!anMigrationBusinessObject.getMigrateFewSecuredModelURIString().isEmpty()){
			
			// Otherwise every URI of the migrate-few list is placed on one new privilege named
			// objectName_1, with no per-model numbering.
			childStatusMessage = new StatusMessage(StatusType.INFORMATION,
					Messages.NEWLY_CREATED_AP_XMSG);
			updatedStatusMessage.getChildren().add(childStatusMessage);
			
				int j = 1;
				String uniqueName = new StringBuilder(String.valueOf(anMigrationBusinessObject.getObjectName())).append(PrivilegeMigrationUtil.UNDERSCORE).append(j).toString();
				
				if(uniqueName != null){
					
					URI newAPURI = URIToolKit.getURI(
							URIToolKit.getSystemNameFromURI(URIToolKit
									.getSystemURI(privilegeObjectURI)),
							anMigrationBusinessObject.getPackageName(),
							PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE, uniqueName,
							false);

					AnalyticPrivilege newAnalyticPrivilege = null;
					IResourceController newResource = null;
					
					if(isStandAlone){
						
						/*
						 * Verify whether a different file of the 
						 * same name exists, if so name the new AP by 
						 * concatenating the time to it as a postfix
						 * */
						
						URI relativeURI = URIToolKit.getRelativeURI(newAPURI);
						String fileName = URIToolKit.getObjectNameFromURI(relativeURI);
						String fileSuffix = URIToolKit.getResourceTypeFromURI(relativeURI).getFileSuffix();
						String fileNameWithSuffix = new StringBuilder(String.valueOf(fileName)).append(PrivilegeMigrationUtil.DOT).append(fileSuffix).toString();
						File file = new File(targetLocation, fileNameWithSuffix);
						if(file.exists()){
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							
						}
						uniqueNameList.add(uniqueName);
						uniqueNameURIList.add(newAPURI);
						
						newAnalyticPrivilege = createNewAnalyticPrivilege(uniqueName, validityCopy);
						newAnalyticPrivilege.getSecuredModels().getModelUri().addAll(anMigrationBusinessObject.getMigrateFewSecuredModelURIString());
						objectAddedList.addAll(anMigrationBusinessObject.getMigrateFewSecuredModelURIString());
						
						for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
							// A restriction matching any of the shared privilege's models directly
							// is placed on it; for the other models, a restriction with a
							// dimension URI not yet placed is resolved indirectly against each
							// model in turn.
							for (String securedModelURIString : anMigrationBusinessObject.getMigrateFewSecuredModelURIString()) {
								if (restrictionFromOrigAP.getDimensionUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
										(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
									newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
									restrictionAddedList.add(restrictionFromOrigAP);
								} else if (restrictionFromOrigAP.getDimensionUri() != null && !restrictionAddedList.contains(restrictionFromOrigAP)){
									identifyAndAddRestrictionPresentIndirectly(newAnalyticPrivilege,
											restrictionFromOrigAP, securedModelURIString);
								}
							}
						}
						
						cleanseRestrictionsToSuitSQLAP(newAnalyticPrivilege, anMigrationBusinessObject);
						resourceObjectsToCreate.add(newAnalyticPrivilege);
					} else {
							if (resourceManager.getRepository() != null && !resourceManager.getRepository().fileExists(newAPURI))
							{
								newResource = resourceManager.createNew(newAPURI);
							} else {
								uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
								newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
										anMigrationBusinessObject.getPackageName(),
										PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
										uniqueName, false);
								newResource = resourceManager.createNew(newAPURI);
							}
							uniqueNameList.add(uniqueName);
							uniqueNameURIList.add(newAPURI);
						
							if (newResource != null
									&& newResource.getModelObject() instanceof AnalyticPrivilege) {
								
										newAnalyticPrivilege = (AnalyticPrivilege) newResource
												.getModelObject();
										
										Descriptions descriptions = BaseFactory.eINSTANCE
												.createDescriptions();
										descriptions.setDefaultDescription(uniqueName);
										newAnalyticPrivilege
												.setDescriptions(descriptions);
										newAnalyticPrivilege
												.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
										
										newAnalyticPrivilege.getSecuredModels().getModelUri().addAll(anMigrationBusinessObject.getMigrateFewSecuredModelURIString());
										objectAddedList.addAll(anMigrationBusinessObject.getMigrateFewSecuredModelURIString());
										
										for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
											for (String securedModelURIString : anMigrationBusinessObject.getMigrateFewSecuredModelURIString()) {
												if (restrictionFromOrigAP.getDimensionUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
														(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
													newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
													restrictionAddedList.add(restrictionFromOrigAP);
												} else if (restrictionFromOrigAP.getDimensionUri() != null && !restrictionAddedList.contains(restrictionFromOrigAP)){
													identifyAndAddRestrictionPresentIndirectly(newAnalyticPrivilege,
															restrictionFromOrigAP, securedModelURIString);
												}
											}
										}
										
										cleanseRestrictionsToSuitSQLAP(newAnalyticPrivilege, anMigrationBusinessObject);
										
										if(!validityCopy.isEmpty()){
											newAnalyticPrivilege.getValidity().addAll(validityCopy);
										}
							
							} 
						}
						
					if(newResource != null){
						newResource.save();
						inactiveObjectURISet.add(newResource.getURI());
					}
				}
					
		}

		// The original is converted to the SQL type in every run of this case, whichever branch
		// above ran.
		originalAnalyticPrivilege
				.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
		
		List<String> retainSecuredModelURIString = anMigrationBusinessObject.getRetainSecuredModelURIString();
		// With retained models, the original's models and restrictions are rebuilt: models become
		// exactly the retain list, restrictions are cleared and refilled from the snapshot by
		// direct or indirect match, and the retained models join objectAddedList so they are not
		// treated as leftovers. Without retained models the original keeps its current models and
		// restrictions.
		if(retainSecuredModelURIString!=null && !retainSecuredModelURIString.isEmpty()){
			
			originalAnalyticPrivilege.getSecuredModels().getModelUri().clear();
			originalAnalyticPrivilege.getSecuredModels().getModelUri().addAll(retainSecuredModelURIString);
			objectAddedList.addAll(retainSecuredModelURIString);
			originalAnalyticPrivilege.getRestriction().clear();
			
			for (Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
				for (String securedModelURIString : retainSecuredModelURIString) {
					if (restrictionFromOrigAP.getDimensionUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getDimensionUri()) || 
							(restrictionFromOrigAP.getOriginInformationModelUri() != null && securedModelURIString.equals(restrictionFromOrigAP.getOriginInformationModelUri()))) {
						originalAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
						restrictionAddedList.add(restrictionFromOrigAP);
					} else if (restrictionFromOrigAP.getDimensionUri() != null && !restrictionAddedList.contains(restrictionFromOrigAP)){
						identifyAndAddRestrictionPresentIndirectly(originalAnalyticPrivilege,
								restrictionFromOrigAP, securedModelURIString);
					} 
				}
			}
			
			cleanseRestrictionsToSuitSQLAP(originalAnalyticPrivilege,
					anMigrationBusinessObject);
		}
		

		
		// Restores validity from the copy; an empty copy leaves the original's validity untouched.
		if (validityCopy != null && !validityCopy.isEmpty()) {
			originalAnalyticPrivilege.getValidity().clear();
			originalAnalyticPrivilege.getValidity().addAll(validityCopy);
		}

		// The original is saved or handed back before the leftovers are processed, so its state is
		// final at this point.
		if (!isStandAlone) {
			originalAPResourceController.save();
			inactiveObjectURISet.add(originalAPResourceController.getURI());
		} else {
			resourceObjectsToCreate.add(originalAnalyticPrivilege);
		}
		objectStatusMessage.getChildren().add(updatedStatusMessage);
		statusMessagePassByValueList.add(updatedStatusMessage);

		// Leftover example: copy models [A, B, C, D], migrate list [B] and retain list [A] give
		// objectAddedList [B, A]; removeAll leaves [C, D], which become bare privileges named
		// objectName_1 and objectName_2, the first getting a time postfix when objectName_1
		// already exists.
		if (!objectAddedList.isEmpty()) {
			List<String> securedModelsURIStrings = new ArrayList<String>();
			securedModelsURIStrings.addAll(originalSecuredModelsURIStrings);
			boolean leftoverOrphanSecuredModels = securedModelsURIStrings
					.removeAll(objectAddedList);

			if (leftoverOrphanSecuredModels) {

				for (int i = 0; i <= securedModelsURIStrings.size() - 1; i++) {
					String securedModelRelURIString = securedModelsURIStrings
							.get(i);
					int j = i + 1;
					String uniqueName = new StringBuilder(String.valueOf(anMigrationBusinessObject.getObjectName())).append(PrivilegeMigrationUtil.UNDERSCORE)
							.append(j).toString();

					URI newAPURI = URIToolKit
							.getURI(URIToolKit
									.getSystemNameFromURI(URIToolKit
											.getSystemURI(privilegeObjectURI)),
											anMigrationBusinessObject.getPackageName(),
											PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE, uniqueName,
											false);
					AnalyticPrivilege newAnalyticPrivilege = null;
					
					if(!isStandAlone){
						
						IResourceController newResource = null;
						if (resourceManager.getRepository() != null && !resourceManager.getRepository().fileExists(newAPURI))
						{
							newResource = resourceManager.createNew(newAPURI);
						} else {
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							newResource = resourceManager.createNew(newAPURI);
						}
						
						if (newResource != null
								&& newResource.getModelObject() instanceof AnalyticPrivilege) {

							newAnalyticPrivilege = (AnalyticPrivilege) newResource
									.getModelObject();

							Descriptions descriptions = BaseFactory.eINSTANCE
									.createDescriptions();
							descriptions.setDefaultDescription(uniqueName);
							newAnalyticPrivilege
									.setDescriptions(descriptions);
							newAnalyticPrivilege
									.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
							newAnalyticPrivilege.getSecuredModels().getModelUri()
									.add(securedModelRelURIString);

							if (!validityCopy.isEmpty()) {
								newAnalyticPrivilege.getValidity().addAll(
										validityCopy);
							}
						}
				
						if(newResource != null){
							newResource.save();
							inactiveObjectURISet.add(newResource.getURI());
						}
						
					} else {
						
						/*
						 * Verify whether a different file of the 
						 * same name exists, if so name the new AP by 
						 * concatenating the time to it as a postfix
						 * */
						
						URI relativeURI = URIToolKit.getRelativeURI(newAPURI);
						String fileName = URIToolKit.getObjectNameFromURI(relativeURI);
						String fileSuffix = URIToolKit.getResourceTypeFromURI(relativeURI).getFileSuffix();
						String fileNameWithSuffix = new StringBuilder(String.valueOf(fileName)).append(PrivilegeMigrationUtil.DOT).append(fileSuffix).toString();
						File file = new File(targetLocation, fileNameWithSuffix);
						if(file.exists()){
							uniqueName = new StringBuilder(uniqueName).append(PrivilegeMigrationUtil.UNDERSCORE).append(PrivilegeMigrationUtil.getFormattedCurrentTimeInSeconds()).toString();
							newAPURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(URIToolKit.getSystemURI(privilegeObjectURI)),
									anMigrationBusinessObject.getPackageName(),
									PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE,
									uniqueName, false);
							
						}
						
						newAnalyticPrivilege = createNewAnalyticPrivilege(uniqueName, validityCopy);
						newAnalyticPrivilege.getSecuredModels().getModelUri().add(securedModelRelURIString);
						resourceObjectsToCreate.add(newAnalyticPrivilege);
					}
					
					uniqueNameList.add(uniqueName);
					uniqueNameURIList.add(newAPURI);
					
					objectAddedList.clear();
					restrictionAddedList.clear();
				}

				// The NEWLY_CREATED child is added only when the message has no children yet, so a
				// child added by an earlier branch is not repeated.
				if (!uniqueNameList.isEmpty()) {
					childStatusMessage = new StatusMessage(
							StatusType.INFORMATION,
							Messages.NEWLY_CREATED_AP_XMSG);

					if (updatedStatusMessage.getChildren().isEmpty()) {
						updatedStatusMessage.getChildren().add(
								childStatusMessage);
					}
				}
			}
		}

		/*
		 * Formatting the uniqueNameList to display it as a String in the status
		 * message
		 */
		
		String formatedString = uniqueNameList.toString()
				.replace("[", PrivilegeMigrationUtil.EMPTY_STRING)
				.replace("]", PrivilegeMigrationUtil.EMPTY_STRING)
				.trim();

		// The name-list child is attached in every run of this case, even when no new privilege
		// was made.
		IStatusMessage newChildStatusMessage = new StatusMessage(
				StatusType.NONE, formatedString);
		
		updatedStatusMessage.getChildren().add(newChildStatusMessage);
		
		// The original's URI is inserted ahead of the new privileges' URIs when its controller and
		// URI are known.
		if(anMigrationBusinessObject.getResourceController()  != null
				&& anMigrationBusinessObject.getResourceController().getURI() != null){
			uniqueNameURIList.add(0, anMigrationBusinessObject.getResourceController().getURI());
		}
		
		uriListPassByValue.addAll(uniqueNameURIList);
		
		loggingMediator.traceExit();
		
		return true;
	}

	/*
	 * Creates a new SQL analytic privilege with the given description and validity.
	 */
	private AnalyticPrivilege createNewAnalyticPrivilege(
			String description, List<ValueFilter> validityCopy) {
		
		// initializeNewResource is called on the fresh factory object before it is filled; a null
		// description is replaced by PrivilegeMigrationUtil.EMPTY_STRING, and validity filters are
		// added only when the list is non-empty. Secured models and restrictions are left for the
		// caller to add.
		AnalyticPrivilege analyticPrivilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
		analyticPrivilege.initializeNewResource();
		
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		if(description == null){
			description = PrivilegeMigrationUtil.EMPTY_STRING;
		}
		descriptions.setDefaultDescription(description);
		analyticPrivilege.setDescriptions(descriptions);
		analyticPrivilege.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
		
		if(validityCopy != null && !validityCopy.isEmpty()){
			analyticPrivilege.getValidity().addAll(validityCopy);
		}
		
		return analyticPrivilege;
	}

	/**
	 * Keeps every secured model and restriction on the original: it is converted to the SQL type,
	 * its restrictions are cleansed, validity is restored from the copy, and it is saved or handed
	 * back. In standalone mode the business object's resource object is handed back rather than
	 * the privilege itself.
	 */
	private boolean allColumnsMatchCase(PrivilegeMigrationBusinessObject anMigrationBusinessObject, IStatusMessage objectStatusMessage, List<StatusMessage> statusMessagePassByValueList, Set<IResourceObject> resourceObjectsToCreate, List<URI> uriListPassByValue) throws InvalidInputException, InvalidURIException {
		
		loggingMediator.trace("/debug", "All Columns Match");
		AnalyticPrivilege originalAnalyticPrivilege = anMigrationBusinessObject.getOriginalAnalyticPrivilege();
		IResourceController originalAPResourceController = anMigrationBusinessObject.getResourceController();
		
		List<ValueFilter> validityCopy = new ArrayList<ValueFilter>();
		
		List<String> originalSecuredModelsURIStrings = new ArrayList<String>();
		
		if(anMigrationBusinessObject.getCopyOfOriginalAP() != null){
			if(anMigrationBusinessObject.getCopyOfOriginalAP().getValidity() != null){
			for(ValueFilter valueFilter : PrivilegeMigrationUtil.emptyIfNull(anMigrationBusinessObject.getCopyOfOriginalAP().getValidity())){
					validityCopy.add(valueFilter);
				}
			}
			
			if(anMigrationBusinessObject.getCopyOfOriginalAP().getSecuredModels() != null &&
					anMigrationBusinessObject.getCopyOfOriginalAP().getSecuredModels().getModelUri()!=null){
				originalSecuredModelsURIStrings.addAll(anMigrationBusinessObject.getCopyOfOriginalAP().getSecuredModels().getModelUri());
			}
		}
		
		StatusMessage updatedStatusMessage = new StatusMessage(
				StatusType.OK, new StringBuilder(String.valueOf(originalAnalyticPrivilege.getName())).append(PrivilegeMigrationUtil.COLON_SPACE_STRING).append(Messages.MIGRATION_SUCCESSFUL_XMSG).toString());
		StatusMessage childStatusMessage = new StatusMessage(
				StatusType.INFORMATION, Messages.NO_NEW_OBJECTS_CREATED_XMSG);
		
		List<Restriction> copyOfRestricions = new ArrayList<Restriction>();	
		for(Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(anMigrationBusinessObject.getRestrictions())){
			copyOfRestricions.add(restrictionFromOrigAP);
		}
		
		originalAnalyticPrivilege
		.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
		
		cleanseRestrictionsToSuitSQLAP(originalAnalyticPrivilege, anMigrationBusinessObject);
		
		if (validityCopy != null && !validityCopy.isEmpty()) {
			originalAnalyticPrivilege.getValidity().clear();
			originalAnalyticPrivilege.getValidity().addAll(validityCopy);
		}
		
		try{
			
			// Only UnsupportedOperationException and IOException are caught and logged here, and
			// the method still reports success; any other exception propagates to
			// createSQLAnalyticPrivilege, which records an error status.
			if(!isStandAlone){
				originalAPResourceController.save();
				inactiveObjectURISet.add(originalAPResourceController.getURI());
			} else {
				resourceObjectsToCreate.add(anMigrationBusinessObject.getResourceObject());
			}
			

		} catch (UnsupportedOperationException |  IOException e){
			loggingMediator.log(e.getMessage(), e);
		}
		
		updatedStatusMessage.getChildren().add(childStatusMessage);
		objectStatusMessage.getChildren().add(updatedStatusMessage);
		statusMessagePassByValueList.add(updatedStatusMessage);
		
		if(anMigrationBusinessObject.getResourceController()  != null
				&& anMigrationBusinessObject.getResourceController().getURI() != null){
			// Only the original's URI is reported, because no privilege is created in this case.
			uriListPassByValue.add(anMigrationBusinessObject.getResourceController().getURI());
		}
		
		loggingMediator.traceExit();
		return true;
	}

	/**
	 * Prepares one privilege's restrictions for the SQL form in three passes. First, attribute
	 * filters under restrictions that have a dimension URI but no attribute name are matched to an
	 * element of a secured model's view and paired with that element's name in the shared
	 * dimension. Next, each restriction's dimension URI moves to its origin URI, or its private
	 * attribute name is cleared. Last, each matched filter is taken out and put back under its
	 * alias. The business object's copy of the original must be non-null.
	 */
	private void cleanseRestrictionsToSuitSQLAP(
			AnalyticPrivilege analyticPrivilege, PrivilegeMigrationBusinessObject anMigrationBusinessObject) throws InvalidInputException, InvalidURIException {
		
		loggingMediator.traceEntry();
		
		List<Restriction> restrictions = analyticPrivilege.getRestriction();
		Set<Restriction> allRestrictionsSet = new HashSet<Restriction>();
		
		for(Restriction restriction : PrivilegeMigrationUtil.emptyIfNull(anMigrationBusinessObject.getCopyOfOriginalAP().getRestriction())){
			allRestrictionsSet.add(restriction);
		}
		
		Set<Restriction> restrictionsToRetain = new HashSet<Restriction>();
		// Iterates a snapshot so the privilege's own list can change later without disturbing this
		// loop.
		List<Restriction> copyOfRestricions = new ArrayList<Restriction>();	
		for(Restriction restrictionFromOrigAP : PrivilegeMigrationUtil.emptyIfNull(analyticPrivilege.getRestriction())){
			copyOfRestricions.add(restrictionFromOrigAP);
		}
		
		// Attribute filters resolved against a secured model, with their
		// dimension URI and shared dimension alias name
		List<Filter> attributeFilterListToRemove = new ArrayList<Filter>();
		Map<Filter, List<String>> attributeFilterDimURIAliasMap = new HashMap<Filter, List<String>>();
		
		for (Restriction restriction : PrivilegeMigrationUtil.emptyIfNull(copyOfRestricions)) {
			
			String attributeName = restriction.getAttributeName();
			// Only restrictions with a dimension URI, no attribute name and at least one filter
			// take part; for these the attribute name comes from each AttributeFilter instead.
			if(restriction.getDimensionUri() != null && attributeName == null
					&& restriction.getFilter()!=null && !restriction.getFilter().isEmpty()){
				for(Filter filter : restriction.getFilter()){
					if(filter instanceof AttributeFilter){
						AttributeFilter attributeFilter = (AttributeFilter)filter;
						if(attributeFilter.getAttributeName()!=null){
							attributeName = attributeFilter.getAttributeName();
							Set<String> relatedURIStrSet;
							
							// Secured models that use this dimension as an input, taken from the
							// caches or computed from the secured-model views.
							relatedURIStrSet = getCachedRelatedFiles(restriction.getDimensionUri());
							List<String> allSecuredModelRelURIs = anMigrationBusinessObject.getCopyOfOriginalAP().getSecuredModels().getModelUri();
							
							for(String relatedObjs : relatedURIStrSet){
								// The dimension counts as shared only if one of its related models
								// is a secured model of the original copy; then every secured
								// model whose view is in the map is searched for an element named
								// like the filter's attribute.
								if (allSecuredModelRelURIs.contains(relatedObjs)) {
									
									for (String securedModel : allSecuredModelRelURIs) {
										URI objectURI = URIToolKit.getObjectURI(URIToolKit
												.getSystemURI(privilegeObjectURI), securedModel);
										loggingMediator.trace("Shared related ObjectURI", objectURI.toString());
										if (securedModelResourceControllerMap
												.containsKey(objectURI)) {
											ColumnView columnView = securedModelResourceControllerMap
													.get(objectURI);
											
											// A derived view is skipped unless the related model
											// being examined is the dimension itself.
											if(!relatedObjs.equals(restriction.getDimensionUri())
													&& columnView instanceof DerivedColumnView){
												continue;
											}
											
											Element elementByName = null;
											// The first element whose name equals the attribute
											// name is used.
											for(Element allElement : PrivilegeMigrationUtil.emptyIfNull(columnView.getDefaultNode().getAllElements())){
												if(allElement != null && allElement.getName() != null
														&& allElement.getName().equals(attributeName)
														){
													elementByName = allElement;
													break;
												}
											}
											// On a match the filter is recorded with a two-item
											// list, dimension URI then shared-dimension name, and
											// the search over secured models stops; the loop over
											// related models continues.
											if (elementByName != null) {
												attributeFilterListToRemove.add(attributeFilter);
												List<String> dimURIAliasList = new ArrayList<String>(2);
												dimURIAliasList.add(restriction.getDimensionUri());
												dimURIAliasList.add(elementByName.getNameInSharedDimension());
												attributeFilterDimURIAliasMap.put(attributeFilter, dimURIAliasList);
												break;
											}
										}
									}
								}
								
							}
						}
					}
				}
			}
		}

		if (!restrictionsToRetain.isEmpty()) {
			analyticPrivilege.getRestriction().clear();
			analyticPrivilege.getRestriction().addAll(
					restrictionsToRetain);
			
			if(!restrictionAddedList.containsAll(restrictionsToRetain)){
				restrictionAddedList.addAll(restrictionsToRetain);
				loggingMediator.trace("Added restrictions :- ", restrictionsToRetain.toString());
			}
			
			for (Restriction restriction : restrictionsToRetain) {
				loggingMediator.trace("Retained restriction : originInforURI - ", restriction.getOriginInformationModelUri());
			}
		}

		// A dimension URI becomes the origin URI and is then cleared; restrictions without a
		// dimension lose their attribute name instead. Example: a restriction with dimension URI D
		// ends with origin URI D and no dimension URI.
		for(Restriction restriction : PrivilegeMigrationUtil.emptyIfNull(restrictions)){
			if(restriction.getDimensionUri() != null){
				loggingMediator.trace("Setting Origin with Dimension value.. " , restriction.getDimensionUri());
				restriction.setOriginInformationModelUri(restriction.getDimensionUri());
				restriction.setDimensionUri(null);
			} else {
				String attributeName = restriction.getAttributeName();
				if(attributeName != null){
					loggingMediator.trace("Resetting Private Attribute", attributeName);
					restriction.setAttributeName(null);
				}
			}
			
		}
		
		// Each recorded filter is removed from every restriction that has filters and appended
		// back to it, renamed to its alias when the alias is not null; the size check on the pair
		// guards the get(1).
		for(Restriction restriction : PrivilegeMigrationUtil.emptyIfNull(restrictions)){
			for(Filter filter : PrivilegeMigrationUtil.emptyIfNull(attributeFilterListToRemove)){
				if(restriction!=null && restriction.getFilter()!=null && !restriction.getFilter().isEmpty()){
					restriction.getFilter().remove(filter);
					loggingMediator.trace("Removed filter.. ", filter.toString());
					if(attributeFilterDimURIAliasMap.containsKey(filter)){
						 List<String> dimURIAliasList = attributeFilterDimURIAliasMap.get(filter);
						 if(!dimURIAliasList.isEmpty() && dimURIAliasList.size() == 2){
							 String aliasName = dimURIAliasList.get(1); 
							 if(filter instanceof AttributeFilter){
								 AttributeFilter actualFilter = (AttributeFilter)filter;
								 if(aliasName != null){
									 actualFilter.setAttributeName(aliasName);
								 }
								 restriction.getFilter().add(actualFilter);
								 loggingMediator.trace("Shared Value filters Added.. ", actualFilter.getAttributeName());
							 }
						 }
					}
				}
			}
		}
		loggingMediator.traceExit();
	}

	/**
	 * Adds restrictionFromOrigAP to newAnalyticPrivilege when it reaches securedModelURIString
	 * through another view. Dimension path: when a shared view for the dimension is found and the
	 * secured model is an analytic view using that attribute view, or a calculation view whose
	 * matching view is the dimension, the secured model's default-node inputs are searched for an
	 * entity with the dimension's relative URI. Origin path, taken when no shared view is found:
	 * for a calculation-view secured model, star-join inputs are checked for the origin model and
	 * the attribute.
	 */
	private void identifyAndAddRestrictionPresentIndirectly(
			AnalyticPrivilege newAnalyticPrivilege,
			Restriction restrictionFromOrigAP, String securedModelURIString)
			throws InvalidInputException, InvalidURIException,
			InformationModelException, ResourceException {

		URI sharedObjectURI = null;
		ColumnView myColumnView = null;

		// Shared-view lookup: an entry from the secured-model map is copied into
		// otherModelResourceControllerMap, which then serves as the one place to look. A missing
		// entry is loaded with full view resolution on the repository path only; in standalone
		// mode myColumnView stays null and the origin path below may run instead.
		if (restrictionFromOrigAP.getDimensionUri() != null) {

			sharedObjectURI = URIToolKit.getObjectURI(URIToolKit
					.getSystemURI(privilegeObjectURI), restrictionFromOrigAP
					.getDimensionUri());

			if (securedModelResourceControllerMap
					.containsKey(sharedObjectURI)) {
				otherModelResourceControllerMap.put(sharedObjectURI,
						securedModelResourceControllerMap
								.get(sharedObjectURI));
			}

			if (!otherModelResourceControllerMap.containsKey(sharedObjectURI)) {

				if (!isStandAlone) {
					IResourceController iResourceController = getResourceControllerFromURI(sharedObjectURI);

					myColumnView = getColumnViewFromResourceController(
							iResourceController, true);

					otherModelResourceControllerMap.put(sharedObjectURI,
							myColumnView);
				}
			} else {
				myColumnView = otherModelResourceControllerMap
						.get(sharedObjectURI);
			}
		}

		ResourceType resourceTypeFromSecureModelURI = null;
		URI securedModelFullURI = null;
		// Full URI and resource type of the secured model; the type decides which matching rule
		// applies below.
		if (securedModelURIString != null) {
			securedModelFullURI = URIToolKit.getObjectURI(URIToolKit
					.getSystemURI(privilegeObjectURI), securedModelURIString);
			resourceTypeFromSecureModelURI = URIToolKit.getResourceTypeFromURI(URIToolKit.getURIfromString(securedModelURIString));
		}

		ResourceType resourceTypeFromOriginModelURI = null;
		// Set only when the restriction has an origin URI; the origin path below is entered only
		// when it is non-null.
		if (restrictionFromOrigAP.getOriginInformationModelUri() != null) {
			resourceTypeFromOriginModelURI = URIToolKit
					.getResourceTypeFromURI(URIToolKit.getObjectURI(
							URIToolKit.getSystemURI(privilegeObjectURI),
							restrictionFromOrigAP
									.getOriginInformationModelUri()));
		}
		

		if (myColumnView != null) {
			
			ColumnView columnView = otherModelResourceControllerMap
					.get(sharedObjectURI);
			
			URI relativeURI = PrivilegeMigrationUtil.getRelativeURIFromColumnView(columnView,
					URIToolKit.getSystemURI(privilegeObjectURI));
			
			URI fullURI = PrivilegeMigrationUtil.getURIFromColumnView(columnView,
					URIToolKit.getSystemURI(privilegeObjectURI));
			
			ResourceType resourceTypeFromfullURI = URIToolKit
					.getResourceTypeFromURI(fullURI);

			// Secured models that are attribute views, or whose type is unknown, are not resolved
			// through the shared view.
			if (resourceTypeFromSecureModelURI != null && !resourceTypeFromSecureModelURI.equals(PrivilegeMigrationUtil.ATTRIBUTE_VIEW_RESOURCE_TYPE)) {
				
				if(resourceTypeFromSecureModelURI.equals(PrivilegeMigrationUtil.ANALYTIC_VIEW_RESOURCE_TYPE)){
					
					// Analytic-view model: applies only when the shared view is an attribute view
					// whose relative URI equals the dimension URI.
					if (resourceTypeFromfullURI.equals(PrivilegeMigrationUtil.ATTRIBUTE_VIEW_RESOURCE_TYPE)
							&& relativeURI != null
							&& relativeURI.toString().equals(restrictionFromOrigAP.getDimensionUri())) {
						
						if (securedModelResourceControllerMap
								.containsKey(securedModelFullURI)) {
							ColumnView securedModelColView = securedModelResourceControllerMap
									.get(securedModelFullURI);

							if (securedModelColView != null && securedModelColView.getDefaultNode().getInputs() != null
									&& !securedModelColView.getDefaultNode().getInputs().isEmpty()) {
								
								// The first input entity whose relative URI equals the dimension
								// URI places the restriction; with no such input the method
								// returns without adding it.
								for(Input input : securedModelColView.getDefaultNode().getInputs()){
									if(input.getEntity() != null){
										 URI entityRelativeURI = PrivilegeMigrationUtil.getRelativeURIFromColumnView(input.getEntity(),
												 URIToolKit.getSystemURI(privilegeObjectURI));
										 
										 if(entityRelativeURI.toString().equals(restrictionFromOrigAP.getDimensionUri())){
											 newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
											 restrictionAddedList.add(restrictionFromOrigAP);
											 return;
										 }
									}
								}
								
								return;
							}
						}
					}
				} else if(resourceTypeFromSecureModelURI.equals(PrivilegeMigrationUtil.CALCULATION_VIEW_RESOURCE_TYPE)
						&& relativeURI != null
						&& relativeURI.toString().equals(restrictionFromOrigAP.getDimensionUri())){
					
					// Calculation-view model: the same input search, applied when the shared
					// view's relative URI equals the dimension URI, whatever the shared view's
					// type.
					if (securedModelResourceControllerMap.containsKey(securedModelFullURI)) {
						ColumnView securedModelColView = securedModelResourceControllerMap
								.get(securedModelFullURI);
						if (securedModelColView != null && securedModelColView.getDefaultNode().getInputs() != null
								&& !securedModelColView.getDefaultNode().getInputs().isEmpty()) {
							
							for(Input input : securedModelColView.getDefaultNode().getInputs()){
								if(input.getEntity() != null){
									 URI entityRelativeURI = PrivilegeMigrationUtil.getRelativeURIFromColumnView(input.getEntity(),
												URIToolKit.getSystemURI(privilegeObjectURI));
										 
									 if(entityRelativeURI.toString().equals(restrictionFromOrigAP.getDimensionUri())){
									 		newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
											restrictionAddedList.add(restrictionFromOrigAP);
											return;
									 }
								}
							}
							return;
						}
					}
				}
			} 
		} else if (resourceTypeFromOriginModelURI != null
				&& PrivilegeMigrationUtil.CALCULATION_VIEW_RESOURCE_TYPE.equals(resourceTypeFromSecureModelURI)){
			
			// Origin path example: the new privilege secures a star-join calculation view S with
			// input view V, and the restriction's origin URI equals V's relative calculation-view
			// URI; if S's default node has an element named like the restriction's attribute, or
			// whose shared alias for that input matches it, the restriction is kept.
			List<String> allSecuredModelRelURIs = newAnalyticPrivilege
					.getSecuredModels().getModelUri();
			String attributeName = restrictionFromOrigAP.getAttributeName();
			if(attributeName == null && restrictionFromOrigAP.getFilter()!=null
					&& restrictionFromOrigAP.getFilter() instanceof AttributeFilter){
				attributeName = ((AttributeFilter)restrictionFromOrigAP.getFilter()).getAttributeName();
			}
			
			Set<Restriction> restrictionsToKeep = new HashSet<Restriction>();

			// Skipped when the privilege has no models yet or the restriction was already placed.
			if (!allSecuredModelRelURIs.isEmpty() && !restrictionAddedList.contains(restrictionFromOrigAP)) {

				for (String securedModel : allSecuredModelRelURIs) {
					URI objectURI = URIToolKit.getObjectURI(URIToolKit
							.getSystemURI(privilegeObjectURI), securedModel);
					loggingMediator.trace("Shared (CV) related ObjectURI", objectURI.toString());
					if (securedModelResourceControllerMap
							.containsKey(objectURI)) {
						ColumnView columnView = securedModelResourceControllerMap
								.get(objectURI);
						
						if(PrivilegeMigrationUtil.isStarJoin(columnView)){
							ViewNode starJoinNode = columnView.getDefaultNode();
							for(Input input : starJoinNode.getInputs()){
								if(input.getEntity() != null){
									ColumnView colView = (ColumnView)input.getEntity();
									 URI createdRelativeURI = URIToolKit
										.createRelativeURI(colView
												.getNameQualifier(),
												PrivilegeMigrationUtil.CALCULATION_VIEW_RESOURCE_TYPE, colView
														.getName());
									
										// getOriginInformationModelUri() is non-null here, because
										// this path is entered only when
										// resourceTypeFromOriginModelURI was derived from it.
										if (restrictionFromOrigAP
											.getOriginInformationModelUri().equals(
													createdRelativeURI.toString())) {
											
											Element elementByName = null;
											for(Element allElement : PrivilegeMigrationUtil.emptyIfNull(columnView.getDefaultNode().getAllElements())){
												if(allElement != null && allElement.getName() != null){
													// An element matches by its own name or by the alias
													// computed for it against this input.
													if(allElement.getName().equals(attributeName)){
														elementByName = allElement;
														break;
													} else {
														String sharedAttributeAliasName = PrivilegeMigrationUtil.getSharedAttributeAliasName(
																allElement.getName(), input, false);
														if(sharedAttributeAliasName != null && sharedAttributeAliasName.equals(attributeName)){
															elementByName = allElement;
															break;
														}
													}
													
												}
											}
										// The first matching element ends the search over this
										// view's inputs.
										if (elementByName != null) {
											restrictionsToKeep.add(restrictionFromOrigAP);
											break;
										}
									}
								}
							}
						}
					}
				}
			}

			// A kept restriction replaces every restriction already on the privilege, leaving it
			// as the only one, and is recorded as placed.
			if (!restrictionsToKeep.isEmpty()) {
				newAnalyticPrivilege.getRestriction().clear();
				newAnalyticPrivilege.getRestriction().add(restrictionFromOrigAP);
				restrictionAddedList.add(restrictionFromOrigAP);
			}
		}
	}

	/**
	 * Returns the view model only when the controller supports IViewModelSupport and full
	 * resolution is requested: requestViewModel is called first, then the resulting object is used
	 * if it is a ColumnView. Every other case returns null.
	 */
	private ColumnView getColumnViewFromResourceController(
			IResourceController iResourceController,
			boolean isFullResolutionReq) throws ResourceException {

		loggingMediator.traceEntry();

		ColumnView columnView = null;
		if (iResourceController != null
				&& iResourceController instanceof IViewModelSupport
				&& isFullResolutionReq) {
			((IViewModelSupport) iResourceController).requestViewModel();
			IRepositoryObject repositoryObject = ((IViewModelSupport) iResourceController)
					.getViewModelObject();

			if (repositoryObject != null
					&& repositoryObject instanceof ColumnView) {
				columnView = (ColumnView) repositoryObject;
				loggingMediator
						.traceExit(columnView != null ? new StringBuilder("columnView FQName= ")
								.append(columnView.getFullQualifiedName()).toString() : PrivilegeMigrationUtil.EMPTY_STRING);
				return columnView;
			}
		}

		loggingMediator.traceExit();
		return columnView;
	}

	/**
	 * A lookup failure is logged and yields null; the caller passes that null on to
	 * getColumnViewFromResourceController, which then returns null.
	 */
	private IResourceController getResourceControllerFromURI(URI objectURI) {
		IResourceController iResourceController = null;
		try {
			iResourceController = resourceManager.get(objectURI);
		} catch (InformationModelException e) {
			loggingMediator.log(e.getMessage(), e);
		}

		return iResourceController;
	}
	
	/**
	 * Finds the secured models that use the given model as an input. For each view in the
	 * secured-model map, every ColumnView input is turned into a URI from the system name, its
	 * name qualifier, resource type and name, and compared with the given relative URI resolved
	 * against privilegeObjectURI; a match adds the secured model's relative URI. Example:
	 * dimension D feeding secured models A and B yields {A, B}. relatedFilesCacheMap is consulted
	 * first.
	 */
	private Set<String> getMyRelatedCachedFiles(String relativeURI) throws InvalidInputException, InvalidURIException{
		
		loggingMediator.traceEntry();
		
		Set<String> relativeURIStrSet = new LinkedHashSet<String>();
		if (relatedFilesCacheMap == null
				|| !relatedFilesCacheMap.containsKey(relativeURI)) {
			URI fullURI = URIToolKit.getObjectURI(privilegeObjectURI,
					relativeURI);
			// relatedFiles is not reset per secured model, so earlier matches are added again on
			// each pass; the LinkedHashSet drops repeats and keeps first-found order.
			List<URI> relatedFiles = new ArrayList<URI>();
			for (Map.Entry<URI, ColumnView> securedModelColumnViewEntry : securedModelResourceControllerMap
					.entrySet()) {
				ColumnView actualColumnView = securedModelColumnViewEntry
						.getValue();
				for (Input input : actualColumnView
						.getDefaultNode().getInputs()) {
					if (input.getEntity() != null
							&& input.getEntity() instanceof ColumnView) {
						ColumnView sharedColumnView = (ColumnView) input
								.getEntity();
						
						ResourceType resourceType = PrivilegeMigrationUtil.getResourceTypeFromColumnView(sharedColumnView);
						
						URI sharedColumnViewURI = URIToolKit.getURI(
								URIToolKit.getSystemNameFromURI(privilegeObjectURI),
								sharedColumnView
										.getNameQualifier(),
								resourceType,
								sharedColumnView
										.getName());
						
						if (fullURI
								.equals(sharedColumnViewURI)) {
							
							resourceType = PrivilegeMigrationUtil.getResourceTypeFromColumnView(actualColumnView);
							
							URI actualColumnViewURI = URIToolKit.getURI(
									URIToolKit.getSystemNameFromURI(privilegeObjectURI),
									actualColumnView
											.getNameQualifier(),
											resourceType,
									actualColumnView
											.getName());
							
							relatedFiles.add(actualColumnViewURI);	
						}
					}
				}

				for (URI uri : PrivilegeMigrationUtil.emptyIfNull(relatedFiles)) {
					relativeURIStrSet.add(URIToolKit.getRelativeURI(uri)
									.toString());
				}

			}
			
			if (relativeURIStrSet != null
					&& !relativeURIStrSet.isEmpty()) {
				if (relatedFilesCacheMap == null) {
					relatedFilesCacheMap = new HashMap<String, Set<String>>();
				}
				relatedFilesCacheMap.put(relativeURI,
						relativeURIStrSet);
			}
		} else {
			relativeURIStrSet = relatedFilesCacheMap
					.get(relativeURI);
		}
		
		loggingMediator.traceExit();
		return relativeURIStrSet;
	}
	
	/**
	 * First-level lookup: parentChildRelationshipMap, then getMyRelatedCachedFiles, whose
	 * non-empty result is stored in the first map too. URI errors are logged and an empty set is
	 * returned, so the caller's loop over related models does nothing.
	 */
	private Set<String> getCachedRelatedFiles(String relativeURI) {
		Set<String> relativeURIStrSet = new LinkedHashSet<String>();
		loggingMediator.traceEntry();
		try {
			if (parentChildRelationshipMap != null
					&& parentChildRelationshipMap.containsKey(relativeURI)) {
				relativeURIStrSet = parentChildRelationshipMap.get(relativeURI);
			} else {
				relativeURIStrSet = getMyRelatedCachedFiles(relativeURI);
				if (relativeURIStrSet != null && !relativeURIStrSet.isEmpty()) {
					if (parentChildRelationshipMap == null) {
						parentChildRelationshipMap = new HashMap<String, Set<String>>();
					}
					parentChildRelationshipMap.put(relativeURI, relativeURIStrSet);
				}
			}
		} catch (InvalidInputException e) {
			loggingMediator.log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			loggingMediator.log(e.getMessage(), e);
		}
		
		loggingMediator.traceExit(relativeURIStrSet);
		return relativeURIStrSet;
	}
	
	/**
	 * Must be called with the secured models' column views before a case runs; the helper keeps
	 * the caller's map itself.
	 */
	public void setSecuredModelResourceControllerMap(
			Map<URI, ColumnView> securedModelResourceControllerMap) {
		this.securedModelResourceControllerMap = securedModelResourceControllerMap;
	}

	/**
	 * Replaces the shared-view map; identifyAndAddRestrictionPresentIndirectly adds entries to
	 * whatever map is set here.
	 */
	public void setOtherModelResourceControllerMap(Map<URI, ColumnView> otherModelResourceControllerMap) {
		this.otherModelResourceControllerMap = otherModelResourceControllerMap;
	}
	
	/**
	 * Returns the live set of saved privilege URIs, so later saves keep adding to what the caller
	 * holds.
	 */
	public Set<URI> getInactiveObjectURISet() {
		return inactiveObjectURISet;
	}
	
	/**
	 * URIs of later saves are added to the given set.
	 */
	public void setInactiveObjectURISet(Set<URI> inactiveObjectURISet) {
		this.inactiveObjectURISet = inactiveObjectURISet;
	}
	
	/**
	 * Returns the live list; changes the caller makes affect later indirect matching.
	 */
	public List<Restriction> getRestrictionAddedList() {
		return restrictionAddedList;
	}
	
	/**
	 * Restrictions in the given list count as already placed for the indirect-match checks.
	 */
	public void setRestrictionAddedList(List<Restriction> restrictionAddedList) {
		this.restrictionAddedList = restrictionAddedList;
	}
	
	/**
	 * Entries in the given map are used before any related models are computed, and non-empty new
	 * results are added to it.
	 */
	public void setParentChildRelationshipMap(
			Map<String, Set<String>> parentChildRelationshipMap) {
		this.parentChildRelationshipMap = parentChildRelationshipMap;
	}
	
	/**
	 * Entries in the given map are returned by getMyRelatedCachedFiles without recomputation.
	 */
	public void setRelatedFilesCacheMap(
			Map<String, Set<String>> relatedFilesCacheMap) {
		this.relatedFilesCacheMap = relatedFilesCacheMap;
	}
	
	/**
	 * Live list of models given a privilege, as left by the last case; the loops that clear it
	 * mean it need not list every model handled.
	 */
	public List<String> getObjectAddedList() {
		return objectAddedList;
	}
}
