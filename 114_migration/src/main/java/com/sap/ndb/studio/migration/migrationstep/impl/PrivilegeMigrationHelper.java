/*
 * Decides whether one analytic privilege can be migrated, and reports the reason when it cannot.
 * isEligibleForMigration gets the privilege either directly as a model object in stand-alone mode
 * or through a resource controller. It then runs its checks in a fixed order: procedure filters in
 * restrictions, the SQL privilege type, the all-information-models flag, and finally either the
 * secured model files under the source location (stand-alone) or the resource's editable state.
 * Most rejections add a child message to the caller's per-object status and one flat message to
 * the caller's list, then return false.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;
import com.sap.ndb.studio.migration.i18n.Messages;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

public class PrivilegeMigrationHelper {

	private static String CLASS_NAME = PrivilegeMigrationHelper.class.getName();

	protected LoggingMediator loggingMediator;
	
	/**
	 * Selects how the resource is read, and whether secured models are checked on disk under
	 * sourceLocation or through the controller's editable state.
	 */
	private boolean isStandAlone;
	private String sourceLocation;
	
	public PrivilegeMigrationHelper(LoggingMediator loggingMediator, boolean isStandAlone, String sourceLocation){
		this.loggingMediator = loggingMediator;
		this.isStandAlone = isStandAlone;
		this.sourceLocation = sourceLocation;
	}

	/**
	 * Returns true when no check rejects the object. That includes a resource that is neither a
	 * stand-alone AnalyticPrivilege nor a resource controller, since no privilege is then found to
	 * inspect. objectStatusMessage and statusMessagePassByValueList are changed in place;
	 * newSecuredModelsAdded only lengthens the log text of the all-models skip and may be null or
	 * empty.
	 */
	public boolean isEligibleForMigration(URI objectURI, Object resource, StatusMessage objectStatusMessage, List<StatusMessage> statusMessagePassByValueList, Set<String> newSecuredModelsAdded) {
		
		loggingMediator.traceEntry();
		// Declared outside the branches so the later editability check can reach the controller;
		// it stays null when the privilege object is passed in directly.
		IResourceController resourceController = null;
		
		try {
			String objectName = URIToolKit.getObjectNameFromURI(objectURI);
			AnalyticPrivilege analyticPrivilege = null;
			
			// Stand-alone input must be both a repository resource object and the privilege model
			// itself; a controller is accepted by the next branch in either mode.
			if (isStandAlone && resource instanceof IResourceObject && resource instanceof AnalyticPrivilege) {
				analyticPrivilege = (AnalyticPrivilege) resource;
			} else if (resource instanceof IResourceController) {
				resourceController = (IResourceController) resource;
				try {
					analyticPrivilege = (AnalyticPrivilege) resourceController.getModelObject();
				} catch (ResourceException e) {
					loggingMediator.log(e.getMessage(), e);
					loggingMediator.trace("/debug", e.getMessage(), e);
					// A failure to load the model ends the check at once with false, after the
					// exception is logged and traced.
					StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR, "Resource Exception occured. Unable to process further.", e);
					objectStatusMessage.getChildren().add(errorMsgStatus);
					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, errorMsgStatus.getMessage());
					statusMessagePassByValueList.add(myLogStatusMessage);
					return false;
				}
			}

			if (analyticPrivilege != null) {
				boolean isProcedureRestrictionPresent = false;
				List<Restriction> analyticPrivilegeRestrictions = analyticPrivilege.getRestriction();

				// emptyIfNull lets a privilege with no restrictions or no filters pass this scan.
				// The break leaves only the inner filter loop, but the flag is never reset, so
				// later restrictions cannot change the outcome.
				for (Restriction restriction : PrivilegeMigrationUtil.emptyIfNull(analyticPrivilegeRestrictions)) {
					EList<Filter> filters = restriction.getFilter();
					for (Filter filter : PrivilegeMigrationUtil.emptyIfNull(filters)) {
						if (filter instanceof AttributeFilter) {
							AttributeFilter attributeFilter = (AttributeFilter) filter;
							// A non-empty procedure filter on any attribute filter of any
							// restriction is enough to skip the whole privilege.
							if (attributeFilter.getProcedureFilter() != null && !attributeFilter.getProcedureFilter().isEmpty()) {
								isProcedureRestrictionPresent = true;
								break;
							}
						}
					}
				}

				SecuredModels securedModels = analyticPrivilege.getSecuredModels();

				// Precedence: a procedure restriction wins over the SQL privilege type, which wins
				// over the secured-model checks, so only the first matching reason is reported.
				if (isProcedureRestrictionPresent) {
					StatusMessage warningStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING, objectName + PrivilegeMigrationUtil.COLON_SPACE_STRING + Messages.MIGRATION_SKIPPED_XMSG);
					warningStatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.PROCEDURE_IN_AP_RESTRICTION_XMSG));
					objectStatusMessage.getChildren().add(warningStatusMessage);
					objectStatusMessage.setStatus(IStatusMessage.StatusType.WARNING);
					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.MIGRATION_SKIPPED_XMSG + PrivilegeMigrationUtil.COLON_SPACE_STRING + Messages.PROCEDURE_IN_AP_RESTRICTION_XMSG);
					statusMessagePassByValueList.add(myLogStatusMessage);
					return false;
				} else if (PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(analyticPrivilege.getPrivilegeType())){
					StatusMessage warningStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING, objectName + PrivilegeMigrationUtil.COLON_SPACE_STRING + Messages.MIGRATION_SKIPPED_XMSG);
					warningStatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.CANNOT_MIGRATE_SQL_AP_XMSG));
					objectStatusMessage.getChildren().add(warningStatusMessage);
					objectStatusMessage.setStatus(IStatusMessage.StatusType.WARNING);
					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.MIGRATION_SKIPPED_XMSG + PrivilegeMigrationUtil.COLON_SPACE_STRING + Messages.CANNOT_MIGRATE_SQL_AP_XMSG);
					statusMessagePassByValueList.add(myLogStatusMessage);
					return false;
				} else {
					// Without a secured models block, both the all-models check and the model file
					// or editability check are skipped, and the privilege is eligible.
					if (securedModels != null) {
						if (securedModels.isAllInformationModels()) {
							StatusMessage warningStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING, objectName + PrivilegeMigrationUtil.COLON_SPACE_STRING + Messages.MIGRATION_SKIPPED_XMSG);
							warningStatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.WARNING, "'" + Messages.ALL_INFO_MODELS_XCKL + "' " + Messages.IS_CHECKED_IN_AP_XMSG));
							objectStatusMessage.getChildren().add(warningStatusMessage);
							objectStatusMessage.setStatus(IStatusMessage.StatusType.WARNING);
							
							// When the caller added new secured models, the log line also names
							// them using the set's toString form, for example "[X, Y]".
							String skipMessage = Messages.MIGRATION_SKIPPED_XMSG + PrivilegeMigrationUtil.COLON_SPACE_STRING + ": " + Messages.ALL_INFO_MODELS_XCKL + PrivilegeMigrationUtil.SPACE_STRING + Messages.IS_CHECKED_IN_AP_XMSG;
							if(newSecuredModelsAdded != null && !newSecuredModelsAdded.isEmpty()) {
								skipMessage += " Added new secured models " + newSecuredModelsAdded + " to the file at the target location.";
							}
							
							StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING, skipMessage);
							statusMessagePassByValueList.add(myLogStatusMessage);
							return false;
						}
						
						if (isStandAlone) {
							EList<String> modelUri = securedModels.getModelUri();
							List<String> requiredModelsList = new ArrayList<String>();
							// Each model URI is turned into a path relative to the privilege's URI
							// and resolved under sourceLocation. Every model whose file is absent
							// on disk is collected, so all of them are reported together rather
							// than stopping at the first.
							for (String uri : PrivilegeMigrationUtil.emptyIfNull(modelUri)) {
								String relativePhysicalFilePath = PrivilegeMigrationUtil.getRelativePhysicalFilePath(objectURI, uri);
								File file = new File(sourceLocation, relativePhysicalFilePath);
								if (!file.exists()) {
									requiredModelsList.add(uri);
								}
							}
							if (!requiredModelsList.isEmpty()) {
								StatusMessage warningStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, objectName + PrivilegeMigrationUtil.COLON_SPACE_STRING + Messages.MIGRATION_SKIPPED_XMSG);
								String expectedModelList = requiredModelsList.toString();
								// Removes the view-type folder names from the list text for
								// display, e.g. "[attributeviews/A, calculationviews/B]" becomes
								// "[A, B]". replace works on the whole string, so these folder
								// names are removed wherever they appear in it.
								String expectedModelSingularList = expectedModelList.replace("attributeviews/", PrivilegeMigrationUtil.EMPTY_STRING).replace("analyticviews/", PrivilegeMigrationUtil.EMPTY_STRING).replace("calculationviews/", PrivilegeMigrationUtil.EMPTY_STRING);
								String errorMessage = " Information models that are required to be part of the source package: " + expectedModelSingularList;
								objectStatusMessage.getChildren().add(warningStatusMessage);
								objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
								// Missing models are reported as ERROR rather than WARNING, and
								// the object's own message is replaced by the list of required
								// models.
								objectStatusMessage.setMessage(errorMessage);
								StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, objectName + PrivilegeMigrationUtil.COLON_SPACE_STRING + Messages.MIGRATION_SKIPPED_XMSG + PrivilegeMigrationUtil.DOT + errorMessage);
								statusMessagePassByValueList.add(myLogStatusMessage);
								return false;
							}
						} else {							
							// Outside stand-alone mode, a controller that reports it is not
							// editable produces a warning that carries the controller's own
							// message.
							if (resourceController != null && resourceController.isEditable() != null && !resourceController.isEditable().getStatus()) {
								String message = resourceController.isEditable().getMessage();
								loggingMediator.trace("/debug", message);
								StatusMessage warningStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING, objectName + PrivilegeMigrationUtil.COLON_SPACE_STRING + Messages.MIGRATION_SKIPPED_XMSG);
								warningStatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.WARNING, message));
								objectStatusMessage.getChildren().add(warningStatusMessage);
								objectStatusMessage.setStatus(IStatusMessage.StatusType.WARNING);
								StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING, Messages.MIGRATION_SKIPPED_XMSG + PrivilegeMigrationUtil.COLON_SPACE_STRING + message);
								statusMessagePassByValueList.add(myLogStatusMessage);
							}
						}
					}
				}
			}
		} catch (InvalidURIException e) {
			// URI and input exceptions, raised while reading the object name or resolving model
			// paths, set the object's status to ERROR and return false.
			loggingMediator.log(e.getMessage(), e);
			StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR, "Invalid URI Exception occured. Unable to process further.", e);
			objectStatusMessage.getChildren().add(errorMsgStatus);
			objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
			StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, errorMsgStatus.getMessage());
			statusMessagePassByValueList.add(myLogStatusMessage);
			return false;
		} catch (InvalidInputException e) {
			loggingMediator.log(e.getMessage(), e);
			StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR, "Invalid Input Exception occured. Unable to process further.", e);
			objectStatusMessage.getChildren().add(errorMsgStatus);
			objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
			StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, errorMsgStatus.getMessage());
			statusMessagePassByValueList.add(myLogStatusMessage);
			return false;
		}
		// Reached only when no check returned early.
		loggingMediator.traceExit();
		return true;
	}
}
