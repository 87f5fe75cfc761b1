package com.sap.ndb.studio.modeler.editor.job.migration.analyticprivilege;

import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;
import com.sap.ndb.studio.common.text.QuoteUtil;
import com.sap.ndb.studio.migration.migrationstep.impl.GrantedPrivilegesBO;
import com.sap.ndb.studio.migration.migrationstep.impl.GrantedPrivilegesBO.GranteeType;
import com.sap.ndb.studio.migration.migrationstep.impl.LoggingMediator;
import com.sap.ndb.studio.migration.migrationstep.impl.PrivilegeMigrationBOHelper;
import com.sap.ndb.studio.migration.migrationstep.impl.PrivilegeMigrationBusinessObject;
import com.sap.ndb.studio.migration.migrationstep.impl.PrivilegeMigrationHelper;
import com.sap.ndb.studio.migration.migrationstep.impl.PrivilegeMigrationUtil;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.job.migration.ModelerMigrationJob;
import com.sap.ndb.studio.modeler.editor.job.migration.log.MigrationStatusMessage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.DerivedColumnViewImpl;

import java.io.IOException;
import java.net.URI;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Job that migrates analytic privileges of a system to SQL analytic
 * privileges. For each analytic privilege the secured models are grouped by
 * the restricted attribute name, a migration business object is built from
 * these groups and handed to the {@link PrivilegeMigrationBOHelper}. The
 * altered and newly created objects can then be activated, and the activated
 * privileges are granted again to the users and roles that held them before.
 *
 * @see ModelerMigrationJob
 * @see PrivilegeMigrationHelper
 * @see PrivilegeMigrationBusinessObject
 */
public class PrivilegeMigrationJob extends ModelerMigrationJob {

	/**
	 * Privileges selected for this job, in the caller's order. The grant step also uses this set
	 * to keep only recorded grants of these privileges.
	 */
	private Set<URI> setOfAnalyticPrivilegeURI;

	/**
	 * Per-privilege scratch set of full secured-model URIs. It is filled and emptied again for
	 * each privilege.
	 */
	private Set<URI> setOfSecuredColumnURI2Load;

	/**
	 * Cache from full model URI to the attribute elements of its column view. It lives for the
	 * whole job, and an entry is never recomputed once present.
	 */
	private Map<URI, List<Element>> securedModelElementsMap = new HashMap<URI, List<Element>>();

	/**
	 * A LinkedHashMap, so privileges are processed in the order of the selection list.
	 */
	private Map<URI, IResourceController> analyticPrivilegeLoadedMap = new LinkedHashMap<URI, IResourceController>();

	/**
	 * Full secured-model URI to controller, shared by all privileges of the run. A model used by
	 * several privileges is loaded only once.
	 */
	private Map<URI, IResourceController> securedModelResourceControllerMap = new HashMap<URI, IResourceController>();

	private Map<URI, IResourceController> otherModelResourceControllerMap = new HashMap<URI, IResourceController>();

	/**
	 * Attribute name to the set of secured-model URIs that carry a counterpart of that attribute.
	 * Only valid for the privilege being processed, and cleared in the loop's finally block.
	 */
	private Map<String, Set<URI>> attributeSecuredModelMatchMap = new HashMap<String, Set<URI>>();

	/**
	 * The package node of the migration log for the current privilege. The helper calls and all
	 * error handlers write into whatever node this holds.
	 */
	private StatusMessage objectStatusMessage;

	private IResourceManager resourceManager;

	/**
	 * Package and view URIs the navigator refreshes when the job is done. It is cleared after that
	 * refresh.
	 */
	private Set<URI> refreshURISet = new HashSet<URI>();

	/**
	 * Objects to activate at the end of the run. The same instance is handed to the business
	 * object helper before each call.
	 */
	private Set<URI> inactiveObjectURISet = new HashSet<URI>();

	/**
	 * Lazily created cache of related files. It stays null until a non-empty result is stored.
	 */
	private Map<String, Set<String>> parentChildRelationshipMap;

	/**
	 * Second lazily created cache of related files. It holds the same set instances as
	 * parentChildRelationshipMap.
	 */
	private Map<String, Set<String>> relatedFilesCacheMap;

	/**
	 * Cache of dependent views by full URI. A null lookup result is stored too, and is returned
	 * later without a retry.
	 */
	private Map<URI, ColumnView> dependentViewsMap = new HashMap<URI, ColumnView>();

	/**
	 * Separator between a label and a name, as in the package node text and in the
	 * skipped-migration warning.
	 */
	private static String COLON_SPACE_STRING = PrivilegeMigrationUtil.COLON + PrivilegeMigrationUtil.SPACE_STRING;

	/**
	 * Object URIs reported by the helper, merged here without duplicates.
	 */
	private List<String> objectAddedList = new ArrayList<String>();

	private List<Restriction> restrictionAddedList = new ArrayList<Restriction>();

	private boolean shouldActivate;

	private IChangeInfo changeInfo;

	private LoggingMediator loggingMediator = new StudioPrivilegeLoggingMediator();

	/**
	 * Must stay below loggingMediator. Field initializers run in textual order, so moving this
	 * above would pass null.
	 */
	private PrivilegeMigrationHelper privilegeMigrationHelper = new PrivilegeMigrationHelper(loggingMediator, false,
			null);

	private PrivilegeMigrationBOHelper privilegeMigrationBOHelper;

	/**
	 * @param name
	 * @param systemURI
	 */
	public PrivilegeMigrationJob(String name, URI systemURI, List<URI> listOfObjectURI, String logFileLocation,
			boolean shouldActivate, IChangeInfo changeInfo) throws InvalidURIException {
		// The business object helper is built right after this. It is given the system URI and the
		// resource manager that getResourceManager creates lazily.
		super(name, systemURI, true);
		/*
		 * Constructing the business object helper performing the migration
		 * actions/modifying complete analytic privileges and creating SQL
		 * analytic privileges
		 */
		privilegeMigrationBOHelper = new PrivilegeMigrationBOHelper(loggingMediator, false, systemURI,
				getResourceManager());

		// On a null list the job keeps the default change listener and has no log location. The
		// URI sets stay null, so loadPrivileges loads nothing and run reports an empty root.
		if (null == listOfObjectURI) {
			loggingMediator.traceEntry("null == listOfObjectURI");
			return;
		}

		/*
		 * Assigning the list of Analytic privilege URI's to the java.util.Set
		 * that is preserving the ordering
		 */
		setOfAnalyticPrivilegeURI = new LinkedHashSet<URI>(listOfObjectURI);

		this.setLogFileLoc(logFileLocation);

		/*
		 * Sorting the list so as to group based AnalyticPriv, AttributeView,
		 * CalculationView
		 */
		Set<URI> hashSet = new HashSet<URI>();
		// Copy into a set first, so duplicate URIs in the list show up only once in the job view.
		hashSet.addAll(listOfObjectURI);
		// The TreeSet orders the job view entries by the natural order of URI. The processing
		// order still follows setOfAnalyticPrivilegeURI.
		hashSet = new TreeSet<URI>(hashSet);
		initializeObjectList(new ArrayList<URI>(hashSet));

		// Swaps the default listener for one that also refreshes the touched packages and views.
		// It clears the refresh and activation sets once the job is done.
		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new PrivilegeMigrateJobChangeListener(this));

		// Only created on the non-null path. It is filled per privilege inside
		// migrateAnalyticPrivilege.
		setOfSecuredColumnURI2Load = new LinkedHashSet<URI>();

		/* Activation of newly created privilege and its related objects */
		this.shouldActivate = shouldActivate;
		/* ChangeInfo object contains the changeset details */
		this.changeInfo = changeInfo;
	}

	protected IStatus run(IProgressMonitor monitor) {
		// Per-object outcomes reach the user through setListJobResult, not through the returned
		// status. That status is always OK_STATUS.
		super.run(monitor);
		IStatusMessage privilegeMigrationStatusMessage = migrateAnalyticPrivilege();
		if (null != privilegeMigrationStatusMessage) {
			List<IStatusMessage> children = privilegeMigrationStatusMessage.getChildren();
			if (null != children) {
				// Set the migration status of all the objects to the job view
				// and migration log.
				this.setListJobResult(children);
			}
		}
		// Drops the loaded privilege controllers after the run. The next getResourceManager call
		// builds a fresh manager because the field is reset below.
		analyticPrivilegeLoadedMap.clear();
		resourceManager = null;
		return Status.OK_STATUS;
	}

	/**
	 * Migrates every loaded privilege in order and returns the root of the migration log. The root
	 * gets one child per package node, plus the activation and grant nodes. When no privilege
	 * could be loaded the root stays at NONE without children, and no activation or grant happens.
	 */
	private IStatusMessage migrateAnalyticPrivilege() {
		loggingMediator.traceEntry();

		/* Creating the Root of the Migration Log */
		StatusMessage migrateStatusMessage = new StatusMessage();
		migrateStatusMessage.setStatus(IStatusMessage.StatusType.NONE);

		/* Loading all the Privilege Objects Selected by the user */
		loadPrivileges();

		JobObjectData jobObjectData = null;
		if (!analyticPrivilegeLoadedMap.isEmpty()) {
			/* **************************************************************** */
			/*
			 * The next big code chunk performs major business logic. The BO or
			 * business object is created and populated and later used for
			 * migrating the analytic privileges to sql analytic privileges.
			 */
			/* **************************************************************** */
			for (Map.Entry<URI, IResourceController> analyticPrivilegeLoadedEntry : PrivilegeMigrationUtil
					.emptyIfNull(analyticPrivilegeLoadedMap.entrySet())) {

				/*
				 * Fetching the Analytic Privileges one by one and performing
				 * the operations that are required.
				 */
				URI objectURI = analyticPrivilegeLoadedEntry.getKey();

				IStatusMessage objectValidationStatus = new StatusMessage(IStatusMessage.StatusType.NONE,
						objectURI.getPath(), null);

				// Privileges that failed to load never reach this loop, so their job entries get
				// no status update here.
				jobObjectData = (JobObjectData) getObject(objectURI);

				/* Updating the status for job/migration view */
				jobObjectData.updateStatus(IJobObjectData.JobObjectState.RUNNING,
						getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(),
								IJobObjectData.JobObjectState.RUNNING.name()));

				/*
				 * Creation of Migration Log for each analytic privilege. The
				 * messages provide detailed information about the
				 * created/modified/updated
				 */
				MigrationStatusMessage migrationLogStatusMessage = new MigrationStatusMessage(
						IStatusMessage.StatusType.OK, null, objectURI);
				migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.OK);

				// The log entry is registered before the work starts, so a privilege that fails
				// later still appears in the migration log.
				this.getMigrationStatus().add(migrationLogStatusMessage);

				/*
				 * Boolean variable checks for the existence of package in the
				 * migrated status messages
				 */
				boolean packageExists = false;

				// Each privilege has its own try block. A failure is recorded on this privilege's
				// package node, job entry and log entry, and the loop moves on to the next
				// privilege.
				try {
					/* Getting the name of the Package from the URI. (For logging) */
					String packageName = URIToolKit.getPackageNameFromURI(objectURI);

					/*
					 * The Below list is to add the PackageURI to the tree
					 * refresh the node for uploading information
					 */
					refreshURISet.add(URIToolKit.getPackageURI(objectURI));

					/* Setting the Status Information of the PackageName */
					String packageMessage = new StringBuilder(String.valueOf(Messages.PACKAGE_XFLD))
							.append(COLON_SPACE_STRING).append(packageName).toString();

					/* Searching for package information from the migration log */
					findPackage: {
						// Package nodes are matched by their full message text. Two privileges of
						// the same package share one node.
						if (null != migrateStatusMessage.getChildren()) {
							for (IStatusMessage iStatusMessage : PrivilegeMigrationUtil
									.emptyIfNull(migrateStatusMessage.getChildren())) {
								// When the node already exists, objectStatusMessage is not
								// reassigned. It keeps the node left from the previous privilege.
								if (iStatusMessage.getMessage().equals(packageMessage)) {
									packageExists = true;
									break findPackage;
								}
							}
						}
					}

					/* Creating the "Package:<PackageName>" in migration logs if the package node does not exist. */
					if (!packageExists) {
						// The new node is attached to the root only in the finally block, after
						// the privilege is processed, so errors written into it are still
						// included.
						objectStatusMessage = new StatusMessage();
						objectStatusMessage.setMessage(packageMessage);
						objectStatusMessage.setStatus(IStatusMessage.StatusType.OK);
					}

					/* Fetching the ResourceController of the AnalyticPrivilege */
					IResourceController resourceController = analyticPrivilegeLoadedEntry.getValue();
					/*
					 * Getting the analyticPrivilege model object from the
					 * resource controller
					 */
					AnalyticPrivilege analyticPrivilege = (AnalyticPrivilege) resourceController.getModelObject();

					/* Get the RestrictionList from the privilege */
					List<Restriction> analyticPrivilegeRestrictions = analyticPrivilege.getRestriction();

					/*
					 * Holds the status that the privilege helper reports when
					 * checking the eligibility for migration
					 */
					List<StatusMessage> statusMessagePassByValueList = new ArrayList<StatusMessage>();

					/*
					 * Check if the analytic privileges are eligible for
					 * migration
					 */
					boolean eligibleForMigration = privilegeMigrationHelper.isEligibleForMigration(objectURI,
							resourceController, objectStatusMessage, statusMessagePassByValueList, null);

					/*
					 * If analytic privilege is ineligible for migration, then
					 * add warning or error message to the job view and
					 * migration log and continue migrating the next analytic
					 * privileges
					 */
					if (!eligibleForMigration) {

						/*
						 * Invoke method for adding warnings or error messages
						 * to the job view and migration log
						 */
						afterIneligibleForMigration(jobObjectData, objectURI, migrationLogStatusMessage,
								statusMessagePassByValueList);

					} else {

						StatusMessage statusMessage = new StatusMessage();
						statusMessage.setStatus(IStatusMessage.StatusType.OK);

						/*
						 * Getting the secured models of the analytic
						 * privilege. If there are none, then there is no
						 * action on the analytic privilege.
						 */
						SecuredModels securedModels = analyticPrivilege.getSecuredModels();

						// Without secured models nothing is grouped or migrated. The privilege
						// only gets the RUNNING status set above.
						if (securedModels != null) {

							/* Getting the secured model URI List from securedModels */
							EList<String> modelUri = securedModels.getModelUri();

							/*
							 * Iterating the secured models URI and collecting
							 * the secured models URI's to be loaded
							 */
							for (String uri : PrivilegeMigrationUtil.emptyIfNull(modelUri)) {

								// Secured models are stored as relative URI strings in the
								// privilege. They are turned into full object URIs of this system
								// before loading.
								URI securedColURI = URIToolKit.getObjectURI(getSystemURI(), uri);

								// Models already loaded for an earlier privilege are skipped by
								// loadSecuredColumns. A model that failed to load is tried again
								// for the next privilege that lists it.
								setOfSecuredColumnURI2Load.add(securedColURI);
							}

							/* Loading the secured columns to properties of the class */
							loadSecuredColumns();
							/* reinitialize the setOfSecuredColumnURI2Load */
							setOfSecuredColumnURI2Load.clear();

							/*
							 * Mapping each secured model URI to its attribute
							 * elements
							 */
							createSecuredModelElementsMap();

							/*
							 * Iterating the restrictions to group the counter
							 * parts of the secured models by attribute name.
							 * Only models listed in the secured models URI
							 * field of the analytic privilege are added to a
							 * group.
							 */
							for (Restriction restriction : PrivilegeMigrationUtil.emptyIfNull(analyticPrivilegeRestrictions)) {

								// Each restriction is compared with all restrictions of the
								// privilege, itself included. The result lands in
								// attributeSecuredModelMatchMap keyed by attribute name.
								groupBasedOnAttrName(analyticPrivilege, restriction);
							}

							/* Number of secured models of the analytic privilege */
							int size = 0;
							if (null != analyticPrivilege.getSecuredModels()
									&& null != analyticPrivilege.getSecuredModels().getModelUri()) {
								// Counts the entries of the secured-model list, so a URI listed
								// twice counts twice.
								size = analyticPrivilege.getSecuredModels().getModelUri().size();
							}
							/* To find out the mismatch */
							boolean isSizeMismatch = false;
							List<String> allColumnMatchList = new ArrayList<String>();
							List<String> allColumnMismatchList = new ArrayList<String>();

							/**
							 * Stage-1 : Finding out the counter part of restrictions whose number of secured models differs from the total number of secured models.
							 */
							for (Map.Entry<String, Set<URI>> attributeSecuredModelMatchEntrySet : attributeSecuredModelMatchMap
									.entrySet()) {
								Set<URI> securedModelURIs = attributeSecuredModelMatchEntrySet.getValue();
								String columnName = attributeSecuredModelMatchEntrySet.getKey();
								/* Checking the number of secured models exists with the same set of counter part of restrictions */
								if ((size > 0) && (size != securedModelURIs.size())) {
									// Empty groups are ignored when the privilege has secured
									// models. For example, with three secured models a group {m1}
									// is a mismatch, a group {m1,m2,m3} is a match and an empty
									// group is neither.
									if (!securedModelURIs.isEmpty()) {
										isSizeMismatch = true;
										allColumnMismatchList.add(columnName);
									}
								} else {
									// Reached when the sizes agree or when the privilege lists no
									// secured models at all (size 0).
									allColumnMatchList.add(columnName);
								}
							}

							/**
							 * Stage-2 : Collect the non-empty sets of secured models for each set of counter part of restrictions and find the common URIs of them
							 */
							List<Set<URI>> allSecureddModelsList = new ArrayList<Set<URI>>();
							for (Map.Entry<String, Set<URI>> attributeSecuredModelMatchEntrySet : attributeSecuredModelMatchMap
									.entrySet()) {
								Set<URI> securedModelURIs = attributeSecuredModelMatchEntrySet.getValue();
								// Only non-empty groups take part in finding common models.
								if (!securedModelURIs.isEmpty()) {
									allSecureddModelsList.add(securedModelURIs);
								}
							}

							// The order matters: createBOForNoExactColumnsCountMatch retains the
							// first set it meets in this list.
							Collections.sort(allSecureddModelsList,
									PrivilegeMigrationUtil.SizeComparator.SORT_BASED_ON_SET_SIZE);

							loggingMediator.trace("/debug allSecureddModelsList= ", allSecureddModelsList.toString());

							Set<URI> commonElements = PrivilegeMigrationUtil.getCommonElements(allSecureddModelsList);
							loggingMediator.trace("/debug commonElements:-:= ", commonElements.toString());

							/*******************************************************************************************************************
							 * Decision Making Portion of the code
							 *******************************************************************************************************************/
							if (!isSizeMismatch) {
								loggingMediator.trace("/debug isSizeMismatch= ", allSecureddModelsList.toString());

								// Three outcomes without a size mismatch. If every secured model
								// is common, the privilege is migrated as a whole. If only some
								// are common, the few-columns path runs. If none are common, the
								// no-columns path runs.
								if ((!commonElements.isEmpty())) { // Checking for minimum one common secured model

									// For example, with secured models {a,b,c} and groups {a,b,c}
									// and {a,b,c}, the common set has size 3, which equals size.
									if ((size > 0) && (size == commonElements.size())) {
										// All secured models are common
										loggingMediator.trace("/debug commonElements= ", commonElements.toString());
										createBOForAllColumnsMatch(resourceController, analyticPrivilege,
												jobObjectData, null, migrationLogStatusMessage);

									} else {
										loggingMediator.trace("/debug allSecureddModelsList::= ",
												allSecureddModelsList.toString());
										createBOForNoExactColumnsCountMatch(resourceController, analyticPrivilege,
												objectURI, packageName, jobObjectData, allSecureddModelsList,
												migrationLogStatusMessage, isSizeMismatch);
									}
								} else {
									// No common secured model
									loggingMediator.trace("/debug allColumnMismatchList= ",
											allColumnMismatchList.toString());
									createBOForNoColumnsMatch(resourceController, analyticPrivilege, objectURI,
											packageName, jobObjectData, allColumnMismatchList,
											migrationLogStatusMessage);
								}
							} else {
								loggingMediator.trace("/debug allSecureddModelsList= ",
										allSecureddModelsList.toString());
								// Any mismatching group sends the privilege down the few-columns
								// path with the mismatch flag set. That flag changes how the
								// models to migrate are split there.
								createBOForNoExactColumnsCountMatch(resourceController, analyticPrivilege, objectURI,
										packageName, jobObjectData, allSecureddModelsList, migrationLogStatusMessage,
										isSizeMismatch);
							}

						}
					}
				} catch (InvalidURIException e) {
					// The four typed handlers below and the generic one record the same things: an
					// error child on the package node, ERROR on the job entry, and an error child
					// on the log entry.
					loggingMediator.log(e.getMessage(), e);
					loggingMediator.trace("/debug", e.getMessage(), e);
					StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR,
							"Invalid URI Exception occured. Unable to process further.", e);

					objectStatusMessage.getChildren().add(errorMsgStatus);
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.ERROR,
							getStatusFromStatusMessage(errorMsgStatus, this.getClass().getName(),
									IJobObjectData.JobObjectState.ERROR.name()));
					objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
							errorMsgStatus.getMessage());
					migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

				} catch (InvalidInputException e) {
					loggingMediator.log(e.getMessage(), e);
					loggingMediator.trace("/debug", e.getMessage(), e);
					StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR,
							"Invalid Input Exception occured. Unable to process further.", e);

					objectStatusMessage.getChildren().add(errorMsgStatus);
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.ERROR,
							getStatusFromStatusMessage(errorMsgStatus, this.getClass().getName(),
									IJobObjectData.JobObjectState.ERROR.name()));
					objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
							errorMsgStatus.getMessage());
					migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

				} catch (ResourceException e) {
					loggingMediator.log(e.getMessage(), e);
					loggingMediator.trace("/debug", e.getMessage(), e);
					StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR,
							"Resource Exception occured. Unable to process further.", e);

					objectStatusMessage.getChildren().add(errorMsgStatus);
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.ERROR,
							getStatusFromStatusMessage(errorMsgStatus, this.getClass().getName(),
									IJobObjectData.JobObjectState.ERROR.name()));
					objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
							errorMsgStatus.getMessage());
					migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

				} catch (IOException e) {
					loggingMediator.log(e.getMessage(), e);
					loggingMediator.trace("/debug", e.getMessage(), e);
					StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR,
							"IOException occured. Unable to process further.", e);

					objectStatusMessage.getChildren().add(errorMsgStatus);
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.ERROR,
							getStatusFromStatusMessage(errorMsgStatus, this.getClass().getName(),
									IJobObjectData.JobObjectState.ERROR.name()));
					objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
							errorMsgStatus.getMessage());
					migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

				} catch (Exception e) {
					loggingMediator.log(e.getMessage(), e);
					loggingMediator.trace("/debug", e.getMessage(), e);
					StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR,
							"Exception occured. Unable to process further.", e);

					objectStatusMessage.getChildren().add(errorMsgStatus);
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.ERROR,
							getStatusFromStatusMessage(errorMsgStatus, this.getClass().getName(),
									IJobObjectData.JobObjectState.ERROR.name()));
					objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
							errorMsgStatus.getMessage());
					migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

				} finally {
					/*
					 * Clearing the attributeMap so that we can group
					 * restrictions for other analytic privileges.
					 */
					attributeSecuredModelMatchMap.clear();

					// Attached here so the package node reaches the root even when an exception
					// ended the privilege early. It is added only once per new node.
					if (!packageExists) {
						migrateStatusMessage.getChildren().add(objectStatusMessage);
					}
				}
			} /* END OF MAIN FOR LOOP */

			/* Initiate JDBC Connection for assigning the privilege to roles and users */

			Connection myConnection = null;
			// These are declared outside the try so the finally block can release them whatever
			// step failed.
			Statement statement = null;
			ResultSet resultSet = null;
			CallableStatement grantAPCallableStatement = null;

			String analyticPrivilegeName = PrivilegeMigrationUtil.EMPTY_STRING;
			// Kept outside the try so the SQLException handler can name the grantee and privilege
			// of the grant call that failed.
			String grantee = null;
			GranteeType granteeType = null;

			/* List for error Roles and users */
			List<StatusMessage> errorRolesAndUsers = new ArrayList<StatusMessage>();

			/* For Displaying the analyticprivileges are granted to various roles */
			StatusMessage userRoleStatusMessage = new StatusMessage(IStatusMessage.StatusType.OK,
					Messages.SQL_ANALYTICAL_PRIVILEGES_ASSIGNMENT_XMSG);

			// This part runs once for the whole job, after every privilege has been processed.
			try {

				myConnection = ConnectionUtil.getJDBCConnection(this.getSystemURI());
				statement = myConnection.createStatement();

				// Existing grants are read before activation runs, so the recorded grantees are
				// those from before the objects are activated.
				resultSet = statement.executeQuery(PrivilegeMigrationUtil.GRANTED_PRIVILEGE_QUERY);

				loggingMediator.trace("/debug",
						new StringBuilder("Executed query: ").append(PrivilegeMigrationUtil.GRANTED_PRIVILEGE_QUERY)
								.toString());

				List<GrantedPrivilegesBO> allGrantedPrivilegesList = new ArrayList<GrantedPrivilegesBO>();

				/*
				 * Using LinkedHashSet to avoid multiple entries for
				 * analytical privileges assigned to roles and users
				 */
				Set<GrantedPrivilegesBO> actualGrantedPrivilegesList = new LinkedHashSet<GrantedPrivilegesBO>();

				while (resultSet.next()) {

					String objectNameInTableString = resultSet.getString("OBJECT_NAME");
					String granteeString = resultSet.getString("GRANTEE");

					String granteeTypeString = resultSet.getString("GRANTEE_TYPE");

					GrantedPrivilegesBO grantedPrivilegesBusinessObject = new GrantedPrivilegesBO(
							URIToolKit.getSystemNameFromURI(this.getSystemURI()));
					grantedPrivilegesBusinessObject.setObjectNameInTable(objectNameInTableString);
					grantedPrivilegesBusinessObject.setGrantee(granteeString);

					// Grantee types are compared case-insensitively. Any type other than role or
					// user leaves the type null. Such a grant is still executed, but its log text
					// stays empty.
					if (null != granteeTypeString) {
						if (GranteeType.ROLE.getTypeString().equals(granteeTypeString.toUpperCase())) {
							grantedPrivilegesBusinessObject.setGranteeType(GranteeType.ROLE);
						} else if (GranteeType.USER.getTypeString().equals(granteeTypeString.toUpperCase())) {
							grantedPrivilegesBusinessObject.setGranteeType(GranteeType.USER);
						}
					}
					allGrantedPrivilegesList.add(grantedPrivilegesBusinessObject);
				}

				for (GrantedPrivilegesBO gpBusinessObject : allGrantedPrivilegesList) {
					URI objectURI = gpBusinessObject.getObjectURI();
					// Grants are kept only for privileges selected for this job. Rows whose object
					// URI cannot be derived are dropped.
					if (!setOfAnalyticPrivilegeURI.isEmpty() && null != objectURI) {
						if (setOfAnalyticPrivilegeURI.contains(objectURI)) {
							actualGrantedPrivilegesList.add(gpBusinessObject);
							loggingMediator.trace("/debug",
									new StringBuilder("granted Privilege BO: ").append(gpBusinessObject.toString())
											.toString());
						}
					}
				}

				List<URI> successfulActivatedAPs = new ArrayList<URI>();
				List<URI> unsuccessfulActivatedAPs = new ArrayList<URI>();

				/*
				 * Activating the newly created analytical privileges and their related objects
				 */
				if (shouldActivate && !this.inactiveObjectURISet.isEmpty()) {

					// Activation happens only when requested and only when something was altered
					// or created. With shouldActivate false nothing is activated, so no grant is
					// ever executed.
					StatusMessage statusMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
							"Activation of the altered and newly created objects:");

					ArrayList<URI> inactiveObjectURIList = new ArrayList<URI>(inactiveObjectURISet);

					loggingMediator.trace("/debug",
							new StringBuilder("Activating objects: ").append(inactiveObjectURIList).toString());

					// All collected objects are activated in one call with the change set given to
					// the constructor.
					IStatusMessage activationStatus = getResourceManager().activateAll(inactiveObjectURIList, null,
							true, null, changeInfo);

					if (null != activationStatus) {
						loggingMediator.trace("/debug",
								new StringBuilder("Activation status: ").append(activationStatus.getStatus())
										.toString());
					}

					/* Retrieving the successfully activated analytical privileges */
					List<IStatusMessage> children = activationStatus.getChildren();
					// Only the first child is read, and only when it is a summary. Its object list
					// decides which privileges count as activated.
					if ((null != children) && (!children.isEmpty())) {
						IStatusMessage iStatusMessage = children.get(0);

						if (iStatusMessage instanceof SummaryStatusMessage) {

							SummaryStatusMessage summaryStatusMessage = (SummaryStatusMessage) iStatusMessage;

							List<IObjectStatus> objectStatusList = summaryStatusMessage.getObjectStatusList();

							for (IObjectStatus iObjectStatus : objectStatusList) {

								// Only analytic privilege objects matter for granting. Activated
								// views and other objects are ignored here.
								if ((null != iObjectStatus.getObjectURI())
										&& (PrivilegeMigrationUtil.ANALYTIC_PRIVILEGE_RESOURCE_TYPE).equals(
												URIToolKit.getResourceTypeFromURI(iObjectStatus.getObjectURI()))) {
									if (StatusType.ERROR.equals(iObjectStatus.getStatusType())) {
										/*
										 * Storing the unsuccessfully activated analytical privileges
										 */
										unsuccessfulActivatedAPs.add(iObjectStatus.getObjectURI());
									} else if (StatusType.OK.equals(iObjectStatus.getStatusType())
											|| StatusType.WARNING.equals(iObjectStatus.getStatusType())) {
										// A warning counts as a successful activation. Statuses
										// other than ERROR, OK and WARNING are put in neither
										// list.
										successfulActivatedAPs.add(iObjectStatus.getObjectURI());
									}
								}
							}

						}
					}

					statusMsg.setStatus(activationStatus.getStatus());
					statusMsg.getChildren().add(activationStatus);

					migrateStatusMessage.getChildren().add(statusMsg);

					// A failed activation marks the whole migration as failed, even though the
					// grant step below still runs for the privileges that did activate.
					if (IStatusMessage.StatusType.ERROR.equals(activationStatus.getStatus())) {
						migrateStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
					}
				}

				List<StatusMessage> assignedRolesAndUsers = new ArrayList<StatusMessage>();
				if (!successfulActivatedAPs.isEmpty()) {

					StringBuilder sbr = new StringBuilder();

					loggingMediator.trace("/debug",
							new StringBuilder("Preparing call: ")
									.append(PrivilegeMigrationUtil.CALL_GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE)
									.toString());

					// The call is prepared only if at least one activated privilege has a recorded
					// grant, so no statement is opened when there is nothing to grant.
					boolean shouldInvokeGrantProcedure = false;

					for (URI uri : successfulActivatedAPs) {
						List<GrantedPrivilegesBO> listOfMatchingGrantedPrivileges = GrantedPrivilegesBO
								.getGrantedPrivilegesBasedonNameMatch(actualGrantedPrivilegesList, uri);
						if (!listOfMatchingGrantedPrivileges.isEmpty()) {
							shouldInvokeGrantProcedure = true;
							break;
						}
					}

					if (shouldInvokeGrantProcedure) {
						grantAPCallableStatement = myConnection
								.prepareCall(PrivilegeMigrationUtil.CALL_GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE);
					}

					// Every recorded grantee of each activated privilege gets the privilege again,
					// one call per grant.
					for (URI uri : successfulActivatedAPs) {
						List<GrantedPrivilegesBO> listOfMatchingGrantedPrivileges = GrantedPrivilegesBO
								.getGrantedPrivilegesBasedonNameMatch(actualGrantedPrivilegesList, uri);

						for (GrantedPrivilegesBO matchedGrantedPrivilege : PrivilegeMigrationUtil
								.emptyIfNull(listOfMatchingGrantedPrivileges)) {

							if (null != matchedGrantedPrivilege) {
								grantee = matchedGrantedPrivilege.getGrantee();
								granteeType = matchedGrantedPrivilege.getGranteeType();
							}

							// The package-qualified object name is quoted before it is bound as
							// the first parameter of the grant call.
							analyticPrivilegeName = PrivilegeMigrationUtil
									.getQuotedName(PrivilegeMigrationUtil.getPackageObjectNameFromURI(uri));

							if ((null == analyticPrivilegeName) || (null == grantAPCallableStatement)) {
								loggingMediator.trace("/debug",
										"analyticPrivilegeName == null  || grantAPCallableStatement == null");
								userRoleStatusMessage = null;
							} else if (null != grantee) {

								grantAPCallableStatement.setString(1, analyticPrivilegeName);
								grantAPCallableStatement.setString(2, grantee);

								// The first grant call that throws ends this loop. The remaining
								// grants are not executed, and only the failing one is reported by
								// the handler below.
								grantAPCallableStatement.execute();

								/******** Logging the user or role name assignment*****/
								sbr.setLength(0);
								// The log line names the grantee type. Without a type, sbr stays
								// empty, and the status message carries empty text.
								if (null != granteeType) {
									switch (granteeType) {
									case USER:
										sbr.append(new StringBuilder(analyticPrivilegeName).append(" assigned to user: ")
												.append(QuoteUtil.quote(grantee)).toString());
										break;
									case ROLE:
										sbr.append(new StringBuilder(analyticPrivilegeName).append(" assigned to role: ")
												.append(QuoteUtil.quote(grantee)).toString());
										break;
									}
								}
								loggingMediator.trace("/debug", sbr.toString());
								// Add this to the user/role OK status message
								StatusMessage individualGrantAPStatusMsg = new StatusMessage(StatusType.OK,
										sbr.toString());

								assignedRolesAndUsers.add(individualGrantAPStatusMsg);
								userRoleStatusMessage.getChildren().add(individualGrantAPStatusMsg);
							}
						}
					}
					if ((null != userRoleStatusMessage) && (null != userRoleStatusMessage.getChildren())
							&& (!userRoleStatusMessage.getChildren().isEmpty())) {
						migrateStatusMessage.getChildren().add(userRoleStatusMessage);
					}
				}

				// Successful assignments go into a separate informational entry of the migration
				// log, after all privilege entries.
				if (!assignedRolesAndUsers.isEmpty()) {
					// Insert into migration log
					MigrationStatusMessage migrationLogStatusMessage = new MigrationStatusMessage(
							IStatusMessage.StatusType.INFORMATION, null);

					this.getMigrationStatus().add(migrationLogStatusMessage);

					migrationLogStatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.OK,
							Messages.SQL_ANALYTICAL_PRIVILEGES_ASSIGNMENT_XMSG));

					for (StatusMessage myLogStatusMessage : assignedRolesAndUsers) {
						migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					}
				}
			} catch (SQLException e) {

				loggingMediator.log(e.getMessage(), e);
				loggingMediator.trace("/debug", e.getMessage(), e);

				userRoleStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
				migrateStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

				StatusMessage errorMsgStatus = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage(), e);
				// jobObjectData still points at the entry of the last privilege from the loop, so
				// a grant failure is shown on that entry. objectStatusMessage likewise holds the
				// last package node.
				jobObjectData.updateStatus(IJobObjectData.JobObjectState.ERROR,
						getStatusFromStatusMessage(errorMsgStatus, this.getClass().getName(),
								IJobObjectData.JobObjectState.ERROR.name()));
				objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

				// The failure is mapped to a message by vendor error code. Any code or text not
				// listed falls through to the driver's localized message.
				if (e.getErrorCode() == 332) {
					// 332:- Grantee (user name or role name) does not exist.
					StatusMessage individualGrantAPStatusMsg = new StatusMessage(StatusType.ERROR,
							NLS.bind(Messages.CANNOT_GRANT_PRIVILEGE_THE_USER_DOES_NOT_EXIST_XMSG, grantee));
					errorRolesAndUsers.add(individualGrantAPStatusMsg);
					userRoleStatusMessage.getChildren().add(individualGrantAPStatusMsg);

				} else if (e.getErrorCode() == 2) {

					// For this code the kind of failure is told apart only by the end of the
					// driver message text.
					if (e.getLocalizedMessage().endsWith("invalid structured privilege")) {
						StatusMessage individualGrantAPStatusMsg = new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.CANNOT_GRANT_PRIVILEGE_THE_PRIVILEGE_DOES_NOT_EXIST_XMSG, grantee));
						errorRolesAndUsers.add(individualGrantAPStatusMsg);
						userRoleStatusMessage.getChildren().add(individualGrantAPStatusMsg);
					} else if (e.getLocalizedMessage().endsWith("grant_structured_privilege error")) {
						StatusMessage individualGrantAPStatusMsg = new StatusMessage(StatusType.ERROR,
								Messages.CANNOT_GRANT_PRIVILEGES_USER_NOT_AUTHORIZED_TO_PERFORM_GRANT_STRUCTURED_PRIVILEGE_XMSG);
						errorRolesAndUsers.add(individualGrantAPStatusMsg);
						userRoleStatusMessage.getChildren().add(individualGrantAPStatusMsg);
					} else {
						StatusMessage individualGrantAPStatusMsg = new StatusMessage(StatusType.ERROR, e.getLocalizedMessage());
						errorRolesAndUsers.add(individualGrantAPStatusMsg);
						userRoleStatusMessage.getChildren().add(individualGrantAPStatusMsg);
					}

				} else if (e.getErrorCode() == 404) {
					// 404:- The analytic privilege does not exist.
					StatusMessage individualGrantAPStatusMsg = new StatusMessage(StatusType.ERROR, NLS.bind(
							Messages.CANNOT_GRANT_PRIVILEGE_THE_PRIVILEGE_DOES_NOT_EXIST_XMSG, analyticPrivilegeName));
					errorRolesAndUsers.add(individualGrantAPStatusMsg);
					userRoleStatusMessage.getChildren().add(individualGrantAPStatusMsg);

				} else if ((e.getErrorCode() == 258) || (e.getErrorCode() == 2048)) {
					// Reported as missing authorization
					StatusMessage individualGrantAPStatusMsg = new StatusMessage(StatusType.ERROR,
							Messages.CANNOT_GRANT_PRIVILEGES_USER_NOT_AUTHORIZED_TO_PERFORM_THIS_ACTION_XMSG);
					errorRolesAndUsers.add(individualGrantAPStatusMsg);
					userRoleStatusMessage.getChildren().add(individualGrantAPStatusMsg);
				} else {
					// Add the error message to the status message of the user or role
					StatusMessage individualGrantAPStatusMsg = new StatusMessage(StatusType.ERROR, e.getLocalizedMessage());
					errorRolesAndUsers.add(individualGrantAPStatusMsg);
					userRoleStatusMessage.getChildren().add(individualGrantAPStatusMsg);
				}

				if ((null != userRoleStatusMessage) && (null != userRoleStatusMessage.getChildren())
						&& (!userRoleStatusMessage.getChildren().isEmpty())) {
					migrateStatusMessage.getChildren().add(userRoleStatusMessage);
				}

				if (!errorRolesAndUsers.isEmpty()) {
					// Insert into migration log
					MigrationStatusMessage migrationLogStatusMessage = new MigrationStatusMessage(
							IStatusMessage.StatusType.INFORMATION, null);

					this.getMigrationStatus().add(migrationLogStatusMessage);
					migrationLogStatusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.OK,
							Messages.ERROR_SQL_ANALYTICAL_PRIVILEGES_ASSIGNMENT_XMSG));

					for (StatusMessage myLogStatusMessage : errorRolesAndUsers) {
						migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					}
				}
			} catch (Exception e) {
				// Other failures in this step are only logged. They add nothing to the returned
				// status tree.
				loggingMediator.log(e.getMessage(), e);
				loggingMediator.trace("/debug", e.getMessage(), e);
			} finally {
				try {
					if (null != resultSet) {
						resultSet.close();
					}
					if (null != statement) {
						statement.close();
					}
					if (null != grantAPCallableStatement) {
						grantAPCallableStatement.close();
					}
				} catch (SQLException e) {
					loggingMediator.log(e.getMessage(), e);
				}
				if (null != myConnection) {
					// The connection is handed back to the SQL Studio plugin instead of being
					// closed here.
					SQLStudioUIPlugin.putConnection(myConnection);
				}
			}
		}
		loggingMediator.traceExit();
		return migrateStatusMessage;
	}

	/**
	 * Reports why a privilege is not eligible. Only the first status from the eligibility check is
	 * used. An empty list or an OK status leaves the job entry as it is.
	 */
	private void afterIneligibleForMigration(JobObjectData jobObjectData, URI objectURI,
			MigrationStatusMessage migrationLogStatusMessage, List<StatusMessage> statusMessagePassByValueList) {
		if (!statusMessagePassByValueList.isEmpty()) {
			StatusMessage statusMessage = statusMessagePassByValueList.get(0);

			if (null != statusMessage) {
				StatusType status = statusMessage.getStatus();

				switch (status) {
				case OK:
					break;
				case WARNING:
					IStatusMessage warningMessageStatus = new StatusMessage(IStatusMessage.StatusType.WARNING,
							objectURI.getPath(), null);
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.WARNING,
							getStatusFromStatusMessage(warningMessageStatus, this.getClass().getName(),
									Messages.COMPLETED_XMSG));
					objectStatusMessage.setStatus(IStatusMessage.StatusType.WARNING);

					// The warning is added as is to the log entry. In the ERROR case only its text
					// is copied into a new message.
					migrationLogStatusMessage.getChildren().add(statusMessage);
					migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.WARNING);
					break;
				case ERROR:
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.ERROR, getStatusFromStatusMessage(
							statusMessage, this.getClass().getName(), IJobObjectData.JobObjectState.ERROR.name()));
					objectStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);

					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
							statusMessage.getMessage());
					migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
					break;
				}
			}
		}
	}

	/**
	 * Splits the secured models of a privilege whose groups do not all cover every model into
	 * models to retain and models to migrate. It then hands the business object to
	 * createBOForAllColumnsMatch with the FEW_COLUMNS_MATCH type.
	 */
	private void createBOForNoExactColumnsCountMatch(IResourceController resourceController,
			AnalyticPrivilege analyticPrivilege, URI objectURI, String packageName, JobObjectData jobObjectData,
			List<Set<URI>> allSecureddModelsList, MigrationStatusMessage migrationLogStatusMessage,
			boolean isSizeMismatch)
					throws ResourceException, InvalidInputException, InvalidURIException, IOException {
		loggingMediator.traceEntry();

		List<String> retainList = new ArrayList<>();
		List<Set<URI>> retainURIList = new ArrayList<Set<URI>>();
		Set<String> retainSet = new LinkedHashSet<String>();

		List<String> migrateList = new ArrayList<>();
		Set<String> migrateSet = new LinkedHashSet<String>();
		List<Set<URI>> migrateURIList = new ArrayList<Set<URI>>();

		List<Set<URI>> allSecureddModelsListCopy = new ArrayList<Set<URI>>();

		Map<Integer, Set<Set<URI>>> myRankMap = new LinkedHashMap<Integer, Set<Set<URI>>>();

		PrivilegeMigrationBusinessObject migrationBusinessObject = new PrivilegeMigrationBusinessObject(loggingMediator,
				false);

		for (Set<URI> setURI : allSecureddModelsList) {
			allSecureddModelsListCopy.add(setURI);
		}

		// Builds a map from set size to the distinct groups of that size. Equal groups collapse in
		// the LinkedHashSet. For example, groups {a,b}, {a,b} and {c} give {2=[{a,b}], 1=[{c}]}.
		// Key order follows the sorted group list.
		for (Set<URI> securedModelSet : PrivilegeMigrationUtil.emptyIfNull(allSecureddModelsList)) {
			for (Set<URI> candidateSet : PrivilegeMigrationUtil.emptyIfNull(allSecureddModelsList)) {

				if (candidateSet.equals(securedModelSet)) {
					int keySize = candidateSet.size();

					if (myRankMap.containsKey(keySize)) {
						myRankMap.get(keySize).add(candidateSet);
					} else {
						Set<Set<URI>> newListSetURI = new LinkedHashSet<Set<URI>>();
						newListSetURI.add(candidateSet);
						myRankMap.put(keySize, newListSetURI);
					}
				}
			}
		}

		/**
		 * The sets of secured models are ranked by their size. If there are exactly two ranks, the first set found is
		 * retained and the secured models of the other sets that are not retained are migrated.
		 */
		if (myRankMap.values().size() == 2) {
			// With exactly two distinct sizes, the very first group met is retained and every
			// other group goes to migrate. For example, from {2=[{a,b}], 1=[{c}]} the group {a,b}
			// is retained and {c} is migrated.
			for (Map.Entry<Integer, Set<Set<URI>>> myRankMapEntrySet : myRankMap.entrySet()) {

				Set<Set<URI>> setSetURI = myRankMapEntrySet.getValue();

				for (Set<URI> uri : setSetURI) {
					if (retainURIList.isEmpty()) {
						retainURIList.add(uri);
					} else {
						migrateURIList.add(uri);
					}
				}
			}

			/******
			 * preparing the retain list consisting of model URIs
			 */
			if (!retainURIList.isEmpty()) {
				for (Set<URI> uriSet : retainURIList) {
					for (URI uri : uriSet) {
						retainList.add(uri.toString());
					}
				}
			}

			/******
			 * preparing the migrate list consisting of model URIs
			 */
			boolean shouldCreateNewAPPerObj = false;
			if (!migrateURIList.isEmpty()) {

				/* For Storing the URIString value of each element of a "Set" */
				Set<String> tempURIStrSet = new HashSet<String>();

				for (Set<URI> uriSet : migrateURIList) {
					for (URI uri : uriSet) {
						// Models that are part of the retained group are never migrated, even when
						// they also occur in a group to migrate.
						if (!retainList.contains(uri.toString())) {

							/*
							 * Without a size mismatch a new privilege per object is only needed if a model occurs in
							 * more than one set; with a size mismatch it is needed for any model to migrate.
							 */
							if (!isSizeMismatch) {

								// For example, with {a,b} retained and groups {c} and {c,d} to
								// migrate, c is seen twice. Without a size mismatch that alone
								// asks for a new privilege per object.
								if (tempURIStrSet.contains(uri.toString())) {
									shouldCreateNewAPPerObj = true;
								}

								tempURIStrSet.add(uri.toString());

							} else {

								// With a size mismatch, the first model to migrate already sets
								// the flag.
								if (!tempURIStrSet.contains(uri.toString())) {
									tempURIStrSet.add(uri.toString());
									shouldCreateNewAPPerObj = true;
								}
							}
						}
					}
				}
				// Copied from a HashSet, so the order of migrateList is not that of the groups.
				for (String tempURIString : tempURIStrSet) {
					migrateList.add(tempURIString);
				}
			}

			// The flag only decides which of the two migrate lists of the business object receives
			// the models.
			if (shouldCreateNewAPPerObj) {
				migrationBusinessObject.setMigrateSecuredModelURIString(migrateList);
			} else {
				migrationBusinessObject.setMigrateFewSecuredModelURIString(migrateList);
			}
		} else {

			// With one size or more than two sizes, only the first URI of the first non-empty
			// group is retained. Everything else migrates once. For example, groups {a,b} and
			// {b,c} retain a and migrate b and c.
			for (Set<URI> securedModelSet : allSecureddModelsList) {
				if (!securedModelSet.isEmpty()) {
					for (URI uri : securedModelSet) {

						if (retainSet.isEmpty()) {
							retainSet.add(uri.toString());
						} else {
							migrateSet.add(uri.toString());
						}
					}
				}
			}

			if (!retainSet.isEmpty()) {
				retainList.clear();
				for (String retainedURIString : retainSet) {
					retainList.add(retainedURIString);
				}
			}

			if (!migrateSet.isEmpty()) {
				migrateList.clear();
				for (String migratedURIString : migrateSet) {
					if (!retainList.contains(migratedURIString)) {
						migrateList.add(migratedURIString);
					}
				}
			}
			migrationBusinessObject.setMigrateSecuredModelURIString(migrateList);
		}

		migrationBusinessObject.setResourceController(resourceController);
		migrationBusinessObject.setMigrationType(PrivilegeMigrationUtil.MigrationType.FEW_COLUMNS_MATCH);
		// The copy is taken before the helper runs, so it holds the privilege as it was before any
		// migration change.
		migrationBusinessObject.setCopyOfOriginalAP((AnalyticPrivilege) EcoreUtil.copy(analyticPrivilege));
		migrationBusinessObject.setRetainSecuredModelURIString(retainList);
		migrationBusinessObject.setPackageName(packageName);

		// The business object is passed on complete. createBOForAllColumnsMatch then uses it as is
		// and does not set its own type or copy.
		createBOForAllColumnsMatch(resourceController, analyticPrivilege, jobObjectData, migrationBusinessObject,
				migrationLogStatusMessage);

		loggingMediator.traceExit(new StringBuilder("/debug").append(PrivilegeMigrationUtil.NEW_LINE)
				.append(migrationBusinessObject.toString()).toString());
	}

	/**
	 * @throws ResourceException
	 */
	private void createSecuredModelElementsMap() throws ResourceException {
		// Fills securedModelElementsMap for every loaded secured model, not only those of the
		// current privilege. Models already mapped are skipped.
		loggingMediator.traceEntry();

		/*
		 * Mapping each secured model to the attribute elements of its column
		 * view.
		 */

		if (!securedModelResourceControllerMap.isEmpty()) {

			/* Iterating the column View Map */
			for (Map.Entry<URI, IResourceController> securedModelColumnViewEntry : securedModelResourceControllerMap
					.entrySet()) {

				IResourceController columnViewResourceController = securedModelColumnViewEntry.getValue();

				/* Model Object contained in the resource controller */
				ColumnView columnView = StudioPrivilegeMigrationBOUtil
						.getColumnViewFromResourceController(columnViewResourceController, false);

				/* Each of the model URI as Key for accessing the models */
				URI uri = securedModelColumnViewEntry.getKey();

				/*
				 * Checking if the SecuredModelElementMap contains the model URI
				 * Key. If yes, then ignoring, else filtering out all the
				 * attributes on the views and storing the list in
				 * securedModelElementsMap
				 */
				if (securedModelElementsMap.containsKey(uri)) {
					/* Already mapped */
				} else {
					List<Element> attributesList = new ArrayList<Element>();

					for (Element element : columnView.getElements()) {
						// Only attribute elements are kept, so later name lookups in this map can
						// only match attributes.
						if (PrivilegeMigrationUtil.isAttribute(element)) {
							attributesList.add(element);
						}
					}

					/* Put the match into the map */
					securedModelElementsMap.put(uri, attributesList);
				}
			}
		}

		loggingMediator.traceExit();
	}

	/**
	 * @throws InvalidInputException
	 * @throws InvalidURIException
	 * @throws InformationModelException
	 */
	private void groupBasedOnAttrName(AnalyticPrivilege analyticPrivilege, Restriction restriction)
			throws InvalidInputException, InvalidURIException, InformationModelException {

		// Adds to attributeSecuredModelMatchMap the secured models that hold a counterpart of the
		// given restriction's attribute. All other restrictions of the same privilege are taken as
		// candidates.
		loggingMediator.traceEntry();

		/*
		 * The given analytic privilege has a list of restrictions imposed on
		 * each secured model.
		 */
		List<Restriction> analyticPrivilegeRestrictions = analyticPrivilege.getRestriction();

		/*
		 * For the restrictions which have "attributeName" null, the name is
		 * taken from the first filter if it is an "AttributeFilter".
		 */
		String attributeName = restriction.getAttributeName();

		// The given restriction falls back to its first filter only, and only when that filter is
		// an AttributeFilter.
		if (null == attributeName) {

			/*
			 * This is the case for which the restriction has the filter but
			 * having the attributeName null.
			 */
			if ((restriction.getFilter() != null) && !restriction.getFilter().isEmpty()) {

				/* Accessing the first filter of the filter list */
				Filter filter = restriction.getFilter().get(0);

				if (filter instanceof AttributeFilter) {
					attributeName = ((AttributeFilter) filter).getAttributeName();
				}
			}
		}

		/*
		 * Iterating the restrictions and comparing each restriction with the given restriction.
		 * If the attribute names match, the counter parts among the secured models are grouped
		 */
		for (Restriction otherRestriction : PrivilegeMigrationUtil.emptyIfNull(analyticPrivilegeRestrictions)) {

			String otherAttributeName = otherRestriction.getAttributeName();
			String otherOriginInformationModelUri = otherRestriction.getOriginInformationModelUri();
			String otherDimensionUri = otherRestriction.getDimensionUri();

			/*
			 * Fetching the other attribute name
			 */
			if (null == otherAttributeName) {

				/*
				 * This is the case for which the restriction has the filter but
				 * having the attributeName null.
				 */
				if (!((otherRestriction.getFilter() == null) || otherRestriction.getFilter().isEmpty())) {
					// Unlike the given restriction, every filter is scanned here, so the last
					// AttributeFilter in the list supplies the name.
					for (Filter filter : otherRestriction.getFilter()) {
						if (filter instanceof AttributeFilter) {
							otherAttributeName = ((AttributeFilter) filter).getAttributeName();
						}
					}
				}
			}

			if (null != otherAttributeName) {
				/*
				 * If the attribute names do not match, the restriction is not
				 * a counter part and is skipped.
				 */
				if ((!attributeName.equals(otherAttributeName)) || (null == securedModelResourceControllerMap)) {
					/* Not a counter part */
				} else {
					// Two cases are handled. If both restrictions name an origin information
					// model, grouping goes through that model. If not, and both name a dimension,
					// grouping goes through the dimension and the inputs of analytic and star join
					// views. Restrictions matching neither case add nothing.
					String dimensionUri = restriction.getDimensionUri();
					String originInformationModelUri = restriction.getOriginInformationModelUri();

					/*
					 * Handle the case in which both restrictions have an
					 * origin information model
					 */
					if ((null != otherOriginInformationModelUri) && (null != originInformationModelUri)) {
						// Only an origin model that is among the loaded secured models is used.
						// Otherwise this pair adds nothing.
						URI originInfoModelFullURI = URIToolKit.getObjectURI(getSystemURI(),
								originInformationModelUri);
						if (securedModelResourceControllerMap.containsKey(originInfoModelFullURI)) {

							List<String> allSecuredModelRelURIs = analyticPrivilege.getSecuredModels().getModelUri();
							/*
							 * Fetching the original information model column view
							 * from the secured models resource controller map
							 */
							ColumnView columnView = StudioPrivilegeMigrationBOUtil
									.getColumnViewFromResourceController(
											securedModelResourceControllerMap.get(originInfoModelFullURI), false);

							/*
							 * Check whether this origin column view is
							 * dimension calc view. if yes, ignore the
							 * relationships
							 */
							if (PrivilegeMigrationUtil.isDimensionCalcView(columnView)) {

								// For a dimension calc view, related files are not considered. The
								// group holds the other restriction's origin model, and only if it
								// is a listed secured model.
								Element elementByName = columnView.getElementByName(attributeName);
								if (null != elementByName) {
									if (attributeSecuredModelMatchMap.containsKey(attributeName)) {
										Set<URI> prevURISet = attributeSecuredModelMatchMap.get(attributeName);

										// Every set this method stores is a TreeSet, so the check
										// holds for all entries. The TreeSet keeps URIs unique and
										// sorted.
										if (prevURISet instanceof TreeSet) {
											if (allSecuredModelRelURIs.contains(otherOriginInformationModelUri)) {
												((TreeSet) prevURISet)
														.add(URIToolKit.getURIfromString(otherOriginInformationModelUri));
											}
										}
										attributeSecuredModelMatchMap.put(attributeName, prevURISet);

									} else {
										
										// The group is created even if nothing gets added. An
										// empty group is later left out of both the match and the
										// mismatch list.
										Set<URI> newList = new TreeSet<URI>();

										// add the current URI
										if (allSecuredModelRelURIs.contains(otherOriginInformationModelUri)) {
											// Group entries are built with getURIfromString from
											// the relative string, not with getObjectURI like the
											// keys of the controller map.
											newList.add(URIToolKit.getURIfromString(otherOriginInformationModelUri));
										}
										attributeSecuredModelMatchMap.put(attributeName, newList);
									}
								}
							} else {

								/*
								 * Set of relative URI of related files of the
								 * original view
								 */
								Set<String> relatedObjectRelURIStrSet = getCachedRelatedFiles(originInformationModelUri);

								/*
								 * Iterating all the secured model List and
								 * fetching the relative URI
								 */
								for (String uri : allSecuredModelRelURIs) {
									/*
									 * Getting the full URI of the secured Model
									 * URI String
									 */
									URI securedModelFullURI = URIToolKit.getObjectURI(getSystemURI(), uri);

									if ((null != securedModelElementsMap)
											&& securedModelElementsMap.containsKey(securedModelFullURI)) {
										List<Element> elementList = securedModelElementsMap.get(securedModelFullURI);
										for (Element element : PrivilegeMigrationUtil.emptyIfNull(elementList)) {
											if (element.getName().equals(attributeName)) {
												/*
												 * Secured models having an
												 * attribute with the same name
												 * are added to the related
												 * models.
												 */
												if (PrivilegeMigrationUtil.isAttribute(element)) {
													if (!relatedObjectRelURIStrSet.contains(uri)) {
														// The set comes from the related-files cache and is
														// that cached instance. URIs added here stay in both
														// caches and show up again for later restrictions
														// and privileges.
														relatedObjectRelURIStrSet.add(uri);
													}
												}

											}
										}
									}
								}

								/*
								 * Add the original information model relative URI
								 * to the related object relative URIString set.
								 */
								if (allSecuredModelRelURIs.contains(originInformationModelUri)) {
									if (!relatedObjectRelURIStrSet.contains(originInformationModelUri)) {
										relatedObjectRelURIStrSet.add(originInformationModelUri);
									}
								}

								/*
								 * Iterate all the relative URI String of the URI
								 * set
								 */
								for (String relURI : PrivilegeMigrationUtil.emptyIfNull(relatedObjectRelURIStrSet)) {

									/* Getting the full URI of the relative URIString */
									URI fullOriginInfoModelURI = URIToolKit.getObjectURI(getSystemURI(), relURI);

									// Candidates that are not listed secured models, or that
									// failed to load, are skipped.
									if (allSecuredModelRelURIs.contains(relURI)) {
										if (securedModelResourceControllerMap.containsKey(fullOriginInfoModelURI)) {

											/*
											 * Getting the Column View by fetching
											 * it from the resource controller map
											 */
											ColumnView relatedColumnView = StudioPrivilegeMigrationBOUtil
													.getColumnViewFromResourceController(
															securedModelResourceControllerMap
																	.get(fullOriginInfoModelURI),
															false);

											/*
											 * Derived views are only considered
											 * if they are the dimension itself.
											 */
											if (relURI.equals(dimensionUri)
													|| (!(relatedColumnView instanceof DerivedColumnView))) {
												// At this point a derived view is only used when it
												// is the restriction's dimension. The attribute must
												// be among the cached attribute elements of the
												// candidate.
												if ((null != securedModelElementsMap) && securedModelElementsMap
														.containsKey(fullOriginInfoModelURI)) {
													List<Element> elementList = securedModelElementsMap
															.get(fullOriginInfoModelURI);
													for (Element element : elementList) {
														if (element.getName().equals(attributeName)) {
															if (attributeSecuredModelMatchMap
																	.containsKey(attributeName)) {

																Set<URI> prevURISet = attributeSecuredModelMatchMap
																		.get(attributeName);

																if (prevURISet instanceof TreeSet) {
																	if (allSecuredModelRelURIs
																			.contains(otherOriginInformationModelUri)) {
																		((TreeSet) prevURISet).add(URIToolKit
																				.getURIfromString(
																						otherOriginInformationModelUri));
																	}
																	((TreeSet) prevURISet)
																			.add(URIToolKit.getURIfromString(relURI));

																}

																attributeSecuredModelMatchMap.put(attributeName,
																		prevURISet);
															} else {
																
																Set<URI> newList = new TreeSet<URI>();

																if (allSecuredModelRelURIs
																		.contains(otherOriginInformationModelUri)) {
																	newList.add(URIToolKit.getURIfromString(
																			otherOriginInformationModelUri));
																}

																// The candidate itself always joins the group. The
																// other restriction's origin joins only when it is a
																// listed secured model.
																newList.add(URIToolKit.getURIfromString(relURI));
																attributeSecuredModelMatchMap.put(attributeName,
																		newList);
															}
														}
													}
												}
											}
										}
									}
								} /*
									 * Loop for iterating the set of relative
									 * URI's
									 */
							} /*
								 * CODE if the originInforModel is a dimension
								 * calc view or not
								 */
						}
					} else {
						/*
						 * Handle the case when the restrictions have no origin
						 * information model but both have a dimension URI
						 */
						if ((null != otherDimensionUri) && (null != dimensionUri)) {
							/*
							 * The grouping works the same way as above; in
							 * addition the inputs of analytic views and star
							 * join views are checked for the dimension
							 * column view containing the attribute
							 */
							List<String> allSecuredModelRelURIs = analyticPrivilege.getSecuredModels().getModelUri();

							/*
							 * Set of relative URI of related files of the
							 * original view
							 */
							Set<String> relativeURIStrSet = getCachedRelatedFiles(dimensionUri);

							/* Iterating all the secured model List */
							for (String uri : allSecuredModelRelURIs) {
								/*
								 * Getting the full URI of the secured Model URI
								 * String
								 */
								URI securedModelFullURI = URIToolKit.getObjectURI(getSystemURI(), uri);

								if ((null != securedModelElementsMap)
										&& securedModelElementsMap.containsKey(securedModelFullURI)) {
									List<Element> elementList = securedModelElementsMap.get(securedModelFullURI);
									for (Element element : PrivilegeMigrationUtil.emptyIfNull(elementList)) {
										if (element.getName().equals(attributeName)) {
											/*
											 * Secured models having an
											 * attribute with the same name are
											 * added to the related models.
											 */
											if (PrivilegeMigrationUtil.isAttribute(element)) {
												if (!relativeURIStrSet.contains(uri)) {
													// Same as in the origin branch: the cached set
													// instance is changed in place, so the addition
													// persists in both related-files caches.
													relativeURIStrSet.add(uri);
												}
											}
										}
									}
								}
							}

							/*
							 * Add the dimension relative URI to the related
							 * object relative URIString set.
							 */
							if (allSecuredModelRelURIs.contains(dimensionUri)) {
								if (!relativeURIStrSet.contains(dimensionUri)) {
									relativeURIStrSet.add(dimensionUri);
								}
							}

							StringBuilder sbr = new StringBuilder();

							/*
							 * Iterate all the relative URI String of the URI
							 * set
							 */
							for (String relURI : PrivilegeMigrationUtil.emptyIfNull(relativeURIStrSet)) {
								/* Getting the full URI of the relative URIString */
								URI fullOriginInfoModelURI = URIToolKit.getObjectURI(getSystemURI(), relURI);
								if (allSecuredModelRelURIs.contains(relURI)) {
									if (securedModelResourceControllerMap.containsKey(fullOriginInfoModelURI)) {
										/*
										 * Getting the Column View by fetching it
										 * from the resource controller map
										 */
										ColumnView relatedColumnView = StudioPrivilegeMigrationBOUtil
												.getColumnViewFromResourceController(
														securedModelResourceControllerMap
																.get(fullOriginInfoModelURI),
														false);
										/*
										 * Derived views are only considered if
										 * they are the dimension itself.
										 */
										if (relURI.equals(dimensionUri)
												|| !(relatedColumnView instanceof DerivedColumnView)) {

											/* Check for the analytic view */
											if (PrivilegeMigrationUtil.isAnalyticView(relatedColumnView)) {
												/*
												 * Getting the View Node of the Analytic View
												 */
												ViewNode defaultNode = relatedColumnView.getDefaultNode();
												// Inputs of an analytic view count only when they
												// are non-derived attribute views matching the other
												// restriction's dimension. The loaded version of
												// that view must also contain the attribute.
												if (null != defaultNode) {
													/*
													 * Getting the List of Input Nodes of the View Nodes
													 */
													List<Input> inputs = defaultNode.getInputs();

													/* Iterating for dimension views */
													for (Input input : inputs) {
														if ((null == input.getEntity())
																|| !(input.getEntity() instanceof ColumnView)) {
															/* No column view input */
														} else {
															ColumnView sharedColumnView = (ColumnView) input
																	.getEntity();

															sbr.setLength(0);

															if (PrivilegeMigrationUtil
																	.isAttributeView(sharedColumnView)
																	&& (!(sharedColumnView instanceof DerivedColumnViewImpl))) {
																URI entityFullURI = URIToolKit.getURI(
																		URIToolKit.getSystemNameFromURI(
																				this.getSystemURI()),
																		sharedColumnView.getNameQualifier(),
																		PrivilegeMigrationUtil.ATTRIBUTE_VIEW_RESOURCE_TYPE,
																		sharedColumnView.getName());
																URI relativeURI = URIToolKit.getRelativeURI(entityFullURI);
																// Compared in relative form, because dimension URIs
																// are stored relative in the restriction.
																if (otherDimensionUri.equals(relativeURI.toString())) {
																	ColumnView loadedSharedColumnView = getCachedDependentColumnViewMap(
																			entityFullURI);

																	if ((null != loadedSharedColumnView) && (null != loadedSharedColumnView.getElementByName(attributeName))) {
																		if (attributeSecuredModelMatchMap
																				.containsKey(attributeName)) {

																			Set<URI> prevURISet = attributeSecuredModelMatchMap
																					.get(attributeName);

																			if (prevURISet instanceof TreeSet) {
																				((TreeSet) prevURISet).add(URIToolKit
																						.getURIfromString(relURI));
																			}
																			attributeSecuredModelMatchMap.put(
																					attributeName, prevURISet);
																		} else {

																			Set<URI> newList = new TreeSet<URI>();
																			newList.add(
																					URIToolKit.getURIfromString(relURI));
																			attributeSecuredModelMatchMap
																					.put(attributeName, newList);
																		}
																	}
																}
															}
														}
													} /* Input Iterator */
												}
											} else {
												// For a star join, every calculation view input
												// whose loaded version has the attribute puts the
												// star join view into the group.
												if (PrivilegeMigrationUtil.isStarJoin(relatedColumnView)) {
													ViewNode starJoinNode = relatedColumnView.getDefaultNode();
													for (Input input : starJoinNode.getInputs()) {
														if (null != input.getEntity()) {
															ColumnView colView = (ColumnView) input.getEntity();
															if (PrivilegeMigrationUtil.isCalcView(colView)) {
																sbr.setLength(0);
																URI entityFullURI = URIToolKit.getURI(
																		URIToolKit.getSystemNameFromURI(
																				this.getSystemURI()),
																		colView.getNameQualifier(),
																		PrivilegeMigrationUtil.CALCULATION_VIEW_RESOURCE_TYPE,
																		colView.getName());

																ColumnView loadedColumnView = getCachedDependentColumnViewMap(
																		entityFullURI);

																if ((null != loadedColumnView) && (null != loadedColumnView.getElementByName(attributeName))) {
																	if (attributeSecuredModelMatchMap
																			.containsKey(attributeName)) {

																		Set<URI> prevURISet = attributeSecuredModelMatchMap
																				.get(attributeName);

																		if (prevURISet instanceof TreeSet) {
																			((TreeSet) prevURISet)
																					.add(URIToolKit.getURIfromString(relURI));
																		}
																		attributeSecuredModelMatchMap
																				.put(attributeName, prevURISet);
																	} else {
																		
																		Set<URI> newList = new TreeSet<URI>();
																		newList.add(URIToolKit.getURIfromString(relURI));
																		attributeSecuredModelMatchMap.put(attributeName,
																				newList);
																	}
																}
															}
														}
													}
												}
											}

											// Applies to every non-skipped candidate, including
											// analytic and star join views already handled above.
											// The TreeSet drops the repeat.
											if ((null != securedModelElementsMap)
													&& securedModelElementsMap
															.containsKey(fullOriginInfoModelURI)) {
												List<Element> elementList = securedModelElementsMap
														.get(fullOriginInfoModelURI);
												for (Element element : elementList) {
													if (element.getName().equals(attributeName)) {
														if (attributeSecuredModelMatchMap.containsKey(attributeName)) {

															Set<URI> prevURISet = attributeSecuredModelMatchMap
																	.get(attributeName);

															if (prevURISet instanceof TreeSet) {
																if (allSecuredModelRelURIs
																		.contains(otherDimensionUri)) {
																	((TreeSet) prevURISet).add(URIToolKit
																			.getURIfromString(otherDimensionUri));
																}
																((TreeSet) prevURISet)
																		.add(URIToolKit.getURIfromString(relURI));

															}

															attributeSecuredModelMatchMap.put(attributeName,
																	prevURISet);
														} else {
															
															Set<URI> newList = new TreeSet<URI>();

															if (allSecuredModelRelURIs.contains(otherDimensionUri)) {
																newList.add(
																		URIToolKit.getURIfromString(otherDimensionUri));
															}

															newList.add(URIToolKit.getURIfromString(relURI));
															attributeSecuredModelMatchMap.put(attributeName, newList);
														}
													}
												}
											}
										}
									}
								}
							} /*
								 * Loop for iterating the set of relative URI's
								 */

						} /*
							 * CODE for dimension URI matching null checks
							 */
					}
				}
			}
		} /*
		 * Closing of the for loop iterating each of the restrictions with
		 * respect to the current restriction
		 */

		loggingMediator.traceExit();
	}

	/**
	 * @param entityFullURI
	 * @return the column view of the given URI, cached
	 * @throws ResourceException
	 * @throws InformationModelException 
	 */
	private ColumnView getCachedDependentColumnViewMap(URI entityFullURI)
			throws ResourceException, InformationModelException {
		// Stores whatever the lookup returns, null included. A missing view is not looked up again
		// during this job.
		if (dependentViewsMap.containsKey(entityFullURI)) {
			return dependentViewsMap.get(entityFullURI);
		} else {
			ColumnView columnViewFromResourceController = StudioPrivilegeMigrationBOUtil
					.getColumnViewFromResourceController(getResourceControllerFromURI(entityFullURI), false);
			dependentViewsMap.put(entityFullURI, columnViewFromResourceController);
			return columnViewFromResourceController;
		}
	}

	private void createBOForAllColumnsMatch(IResourceController resourceController,
			AnalyticPrivilege analyticPrivilege, JobObjectData jobObjectData,
			PrivilegeMigrationBusinessObject miBusinessObject, MigrationStatusMessage migrationLogStatusMessage)
					throws InvalidInputException, ResourceException, InvalidURIException, IOException {

		loggingMediator.traceEntry();

		// Store the secured models to alter them only after a successful creation of SQL AP
		List<String> originalSecuredModelsURIStrings = new ArrayList<String>();
		// Copied before the helper runs, so later changes to the privilege's list do not change
		// which views get altered below.
		if (null != analyticPrivilege.getSecuredModels() && null != analyticPrivilege.getSecuredModels().getModelUri()) {
			for (String modelURIString : analyticPrivilege.getSecuredModels().getModelUri()) {
				originalSecuredModelsURIStrings.add(modelURIString);
			}
		}

		PrivilegeMigrationBusinessObject migrationBusinessObject = new PrivilegeMigrationBusinessObject(loggingMediator,
				false);

		// A business object from the caller is used as prepared. Only a fresh one gets
		// ALL_COLUMNS_MATCH and its own copy of the privilege.
		if (miBusinessObject != null) {
			migrationBusinessObject = miBusinessObject;
		} else {
			migrationBusinessObject.setResourceController(resourceController);
			migrationBusinessObject.setMigrationType(PrivilegeMigrationUtil.MigrationType.ALL_COLUMNS_MATCH);
			migrationBusinessObject.setCopyOfOriginalAP((AnalyticPrivilege) EcoreUtil.copy(analyticPrivilege));
		}

		/*
		 * Holds the status reported by the privilege helper, used for the
		 * job status object data and the migration log
		 */
		List<StatusMessage> statusMessagePassByValueList = new ArrayList<StatusMessage>();

		List<URI> uriListPassByValue = new ArrayList<URI>();

		// This order is required. The shared job state is pushed into the helper before the call,
		// and its results are merged back right after it.
		beforeInvokingPrivilegeMigrationBOHelper();

		boolean hasSQLAnalyticPrivilegeBeenCreated = privilegeMigrationBOHelper.createSQLAnalyticPrivilege(
				migrationBusinessObject, objectStatusMessage, statusMessagePassByValueList, uriListPassByValue, null);

		afterInvokingPrivilegeMigrationBOHelper(jobObjectData, migrationLogStatusMessage, statusMessagePassByValueList,
				uriListPassByValue);

		// Views are switched to SQL analytic privileges only after the SQL analytic privilege
		// exists. A skipped migration leaves them unchanged.
		if (hasSQLAnalyticPrivilegeBeenCreated) {
			alterColumnViews2SuitSQLAP(originalSecuredModelsURIStrings, migrationLogStatusMessage);
		} else {
			/* No SQL analytic privilege was created; the migration is reported as skipped */
			StatusMessage warningStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING,
					new StringBuilder(String.valueOf(analyticPrivilege.getName())).append(COLON_SPACE_STRING)
							.append(Messages.MIGRATION_SKIPPED_XMSG).toString());

			IStatusMessage warningMessageStatus = new StatusMessage(IStatusMessage.StatusType.WARNING,
					analyticPrivilege.getName(), null);

			jobObjectData.updateStatus(IJobObjectData.JobObjectState.WARNING,
					getStatusFromStatusMessage(warningMessageStatus, this.getClass().getName(),
							Messages.COMPLETED_XMSG));

			objectStatusMessage.getChildren().add(warningStatusMessage);

			objectStatusMessage.setStatus(IStatusMessage.StatusType.WARNING);

			migrationLogStatusMessage.getChildren().add(warningStatusMessage);
		}

		loggingMediator.traceExit();
	}

	/**
	 * @throws ResourceException
	 * @throws IOException
	 * @throws InvalidURIException
	 * @throws InvalidInputException
	 */
	private void createBOForNoColumnsMatch(IResourceController resourceController, AnalyticPrivilege analyticPrivilege,
			URI objectURI, String packageName, JobObjectData jobObjectData, List<String> allColumnMismatchList,
			MigrationStatusMessage migrationLogStatusMessage)
					throws InvalidInputException, ResourceException, InvalidURIException, IOException {

		// Builds a NO_COLUMNS_MATCH business object from the models of the mismatching groups. It
		// is otherwise reported like createBOForAllColumnsMatch.
		loggingMediator.traceEntry();
		// Store the secured models to alter them only after a successful creation of SQL AP
		List<String> originalSecuredModelsURIStrings = new ArrayList<String>();
		if (null != analyticPrivilege.getSecuredModels() && null != analyticPrivilege.getSecuredModels().getModelUri()) {
			for (String modelURIString : analyticPrivilege.getSecuredModels().getModelUri()) {
				originalSecuredModelsURIStrings.add(modelURIString);
			}
		}

		PrivilegeMigrationBusinessObject migrationBusinessObject = new PrivilegeMigrationBusinessObject(loggingMediator,
				false);
		migrationBusinessObject.setPackageName(packageName);
		migrationBusinessObject.setOriginURIString(objectURI.toString());
		migrationBusinessObject.setResourceController(resourceController);
		migrationBusinessObject.setMigrationType(PrivilegeMigrationUtil.MigrationType.NO_COLUMNS_MATCH);
		migrationBusinessObject.setCopyOfOriginalAP((AnalyticPrivilege) EcoreUtil.copy(analyticPrivilege));

		/** Secured models of the mismatching columns to migrate **/
		List<URI> migrateSecuredModelURI = new ArrayList<URI>();

		if (null != allColumnMismatchList && !allColumnMismatchList.isEmpty()) {
			for (String mismatchColumn : allColumnMismatchList) {

				if (attributeSecuredModelMatchMap.containsKey(mismatchColumn)) {

					Set<URI> securedModelURISet = attributeSecuredModelMatchMap.get(mismatchColumn);
					// A model found in several mismatching groups is added once per group, since
					// this is a list.
					migrateSecuredModelURI.addAll(securedModelURISet);
				}
			}
		}

		// Without any model to migrate, the business object gets no migrate list at all.
		if (!migrateSecuredModelURI.isEmpty()) {

			List<String> migrateSecuredModelURIString = new ArrayList<String>();

			for (URI uri : migrateSecuredModelURI) {
				migrateSecuredModelURIString.add(uri.toString());
			}

			migrationBusinessObject.setMigrateSecuredModelURIString(migrateSecuredModelURIString);
		}

		List<StatusMessage> statusMessagePassByValueList = new ArrayList<StatusMessage>();

		List<URI> uriListPassByValue = new ArrayList<URI>();

		/* Before invocation of PrivilegeMigrationBOHelper */
		beforeInvokingPrivilegeMigrationBOHelper();

		boolean hasSQLAnalyticPrivilegeBeenCreated = privilegeMigrationBOHelper.createSQLAnalyticPrivilege(
				migrationBusinessObject, objectStatusMessage, statusMessagePassByValueList, uriListPassByValue, null);

		/* After invocation of PrivilegeMigrationBOHelper */
		afterInvokingPrivilegeMigrationBOHelper(jobObjectData, migrationLogStatusMessage, statusMessagePassByValueList,
				uriListPassByValue);

		if (hasSQLAnalyticPrivilegeBeenCreated) {
			alterColumnViews2SuitSQLAP(originalSecuredModelsURIStrings, migrationLogStatusMessage);
		} else {
			/* No SQL analytic privilege was created; the migration is reported as skipped */
			StatusMessage warningStatusMessage = new StatusMessage(IStatusMessage.StatusType.WARNING,
					new StringBuilder(String.valueOf(analyticPrivilege.getName())).append(COLON_SPACE_STRING)
							.append(Messages.MIGRATION_SKIPPED_XMSG).toString());

			IStatusMessage warningMessageStatus = new StatusMessage(IStatusMessage.StatusType.WARNING,
					analyticPrivilege.getName(), null);

			jobObjectData.updateStatus(IJobObjectData.JobObjectState.WARNING,
					getStatusFromStatusMessage(warningMessageStatus, this.getClass().getName(),
							Messages.COMPLETED_XMSG));

			objectStatusMessage.getChildren().add(warningStatusMessage);

			objectStatusMessage.setStatus(IStatusMessage.StatusType.WARNING);

			migrationLogStatusMessage.getChildren().add(warningStatusMessage);
		}
		loggingMediator.traceExit();
	}

	/**
	 * @param jobObjectData
	 * @param migrationLogStatusMessage
	 * @param statusMessagePassByValueList
	 * @param uriListPassByValue
	 */
	private void afterInvokingPrivilegeMigrationBOHelper(JobObjectData jobObjectData,
			MigrationStatusMessage migrationLogStatusMessage, List<StatusMessage> statusMessagePassByValueList,
			List<URI> uriListPassByValue) {
		// Merges the helper's results into the job-wide collections without duplicates.
		for (URI uri : PrivilegeMigrationUtil.emptyIfNull(privilegeMigrationBOHelper.getInactiveObjectURISet())) {
			inactiveObjectURISet.add(uri);
		}

		for (Restriction restriction : PrivilegeMigrationUtil.emptyIfNull(privilegeMigrationBOHelper.getRestrictionAddedList())) {
			if (!restrictionAddedList.contains(restriction)) {
				restrictionAddedList.add(restriction);
			}
		}

		for (String objectURIString : PrivilegeMigrationUtil
				.emptyIfNull(privilegeMigrationBOHelper.getObjectAddedList())) {
			if (!objectAddedList.contains(objectURIString)) {
				objectAddedList.add(objectURIString);
			}
		}

		// Only the first status from the helper is used. Only OK and ERROR change the job entry;
		// any other type leaves it as it is.
		if (!statusMessagePassByValueList.isEmpty()) {
			StatusMessage statusMessage = statusMessagePassByValueList.get(0);

			if (null != statusMessage) {
				StatusType status = statusMessage.getStatus();

				switch (status) {
				case OK:
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage(
							statusMessage, this.getClass().getName(), IJobObjectData.JobObjectState.COMPLETED.name()));

					// The resulting objects are replaced only when none of the log's current
					// objects is among the new ones. For example, current [x] and new [x,y] leave
					// [x] in place.
					boolean isURIExists = false;
					if (null != migrationLogStatusMessage.getResultedObjects()
							&& !migrationLogStatusMessage.getResultedObjects().isEmpty()) {
						nextUri: for (URI uri : migrationLogStatusMessage.getResultedObjects()) {
							if (null != uri) {
								for (URI uri2 : PrivilegeMigrationUtil.emptyIfNull(uriListPassByValue)) {
									if ((null != uri2) && uri.equals(uri2)) {
										isURIExists = true;
										continue nextUri;
									}
								}
							}
						}
					}

					if (!isURIExists && !uriListPassByValue.isEmpty()) {
						migrationLogStatusMessage.setResultedObjects(uriListPassByValue);
					}
					break;
				case ERROR:
					jobObjectData.updateStatus(IJobObjectData.JobObjectState.ERROR, getStatusFromStatusMessage(
							statusMessage, this.getClass().getName(), IJobObjectData.JobObjectState.ERROR.name()));

					StatusMessage myLogStatusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
							statusMessage.getMessage());
					migrationLogStatusMessage.getChildren().add(myLogStatusMessage);
					migrationLogStatusMessage.setStatus(IStatusMessage.StatusType.ERROR);
					break;
				}
			}
		}
	}

	private void beforeInvokingPrivilegeMigrationBOHelper() throws ResourceException {
		// The job's own set instance is handed over, so objects the helper marks inactive can end
		// up in the activation list.
		privilegeMigrationBOHelper.setInactiveObjectURISet(inactiveObjectURISet);

		// The controller maps are turned into column-view maps on every helper call. That work
		// grows with the number of secured models loaded so far.
		privilegeMigrationBOHelper.setOtherModelResourceControllerMap(
				StudioPrivilegeMigrationBOUtil.getResourceControllerToColumnViewMap(otherModelResourceControllerMap, false));

		// Either cache may still be null when no related files have been found yet.
		privilegeMigrationBOHelper.setParentChildRelationshipMap(parentChildRelationshipMap);

		privilegeMigrationBOHelper.setRelatedFilesCacheMap(relatedFilesCacheMap);

		privilegeMigrationBOHelper.setRestrictionAddedList(restrictionAddedList);

		privilegeMigrationBOHelper.setSecuredModelResourceControllerMap(
				StudioPrivilegeMigrationBOUtil.getResourceControllerToColumnViewMap(securedModelResourceControllerMap, false));
	}

	/**
	 * @param securedModelsURIString
	 * @param migrationLogStatusMessage
	 * @throws InvalidURIException
	 * @throws ResourceException
	 * @throws InvalidInputException
	 * @throws IOException
	 */
	private void alterColumnViews2SuitSQLAP(List<String> securedModelsURIString,
			MigrationStatusMessage migrationLogStatusMessage)
					throws InvalidInputException, ResourceException, InvalidURIException, IOException {

		// Switches the apply-privilege type of every secured view to SQL analytic privilege. Views
		// already switched are not saved again, so a view shared by several privileges is changed
		// once.
		loggingMediator.traceEntry();

		// Switch the secured views to SQL analytic privileges
		for (String modelURIString : securedModelsURIString) {
			URI fullmodelURIString = URIToolKit.getObjectURI(getSystemURI(), modelURIString);

			// Views that failed to load are skipped.
			if (securedModelResourceControllerMap.containsKey(fullmodelURIString)) {
				IResourceController iResourceController = securedModelResourceControllerMap.get(fullmodelURIString);
				ColumnView columnView = StudioPrivilegeMigrationBOUtil
						.getColumnViewFromResourceController(iResourceController, false);

				boolean shouldSave = false;

				if (columnView instanceof DerivedColumnView) {
					// For a derived view the column view is fetched again with the flag set to
					// true. The change is made on its base view.
					columnView = StudioPrivilegeMigrationBOUtil
							.getColumnViewFromResourceController(iResourceController, true);
					DerivedColumnView derivedColumnView = (DerivedColumnView) columnView;

					ColumnView baseView = derivedColumnView.getBaseView();
					if (!PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(baseView.getApplyPrivilegeType())) {

						baseView.setApplyPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);

						ResourceType resourceType = PrivilegeMigrationUtil.getResourceTypeFromColumnView(baseView);

						FullQualifiedName fullQualifiedName = FullQualifiedName.create(baseView.getFullQualifiedName());

						// The URI is built from the base view's name, not from the derived view's.
						URI derivedURIString = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(this.getSystemURI()),
								fullQualifiedName.getNameQualifier(), resourceType, fullQualifiedName.getName(), true);

						refreshURISet.add(derivedURIString);
						inactiveObjectURISet.add(derivedURIString);
						shouldSave = true;
					}
				} else {
					URI fullmodelURIWithSuffix = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(this.getSystemURI()),
							URIToolKit.getPackageNameFromURI(fullmodelURIString),
							URIToolKit.getResourceTypeFromURI(fullmodelURIString),
							URIToolKit.getObjectNameFromURI(fullmodelURIString), true);
					// An inactive view is queued for activation even when its privilege type needs
					// no change.
					if ((null != iResourceController.getCurrentVersion())
							&& "inactive".equals(iResourceController.getCurrentVersion().getVersion())) {
						inactiveObjectURISet.add(fullmodelURIWithSuffix);
					}

					InformationModel informationModel = null;
					if (iResourceController.getModelObject() instanceof InformationModel) {
						informationModel = (InformationModel) iResourceController.getModelObject();
					}
					if ((null != informationModel)
							&& !PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(informationModel.getApplyPrivilegeType())) {
						informationModel.setApplyPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
						refreshURISet.add(fullmodelURIString);
						inactiveObjectURISet.add(fullmodelURIWithSuffix);
						shouldSave = true;
					}
				}

				if (shouldSave) {
					iResourceController.save();
					// The controller's own URI is queued as well. The set drops it if it equals
					// one already added.
					inactiveObjectURISet.add(iResourceController.getURI());

					MigrationStatusMessage impactedModelStatusMessage = new MigrationStatusMessage(
							IStatusMessage.StatusType.OK,
							Messages.THE_VIEW_PROPERTY_APPLY_ANALYTIC_PRIVILEGE_SUCCESSFULLY_CHANGED_TO_SQL_ANALYTIC_PRIVILEGE_XMSG,
							fullmodelURIString);
					migrationLogStatusMessage.getChildren().add(impactedModelStatusMessage);
				}
			}
		}

		loggingMediator.traceExit();
	}

	public JobType getJobType() {
		return JobType.ANALYTIC_PRIVILEGE_MIGRATION_TYPE;
	}

	/**
	 * Loads the selected privileges in selection order. A privilege whose controller cannot be
	 * obtained is left out of the loaded map and is not processed.
	 */
	private void loadPrivileges() {

		loggingMediator.traceEntry();

		for (URI objectURI : PrivilegeMigrationUtil.emptyIfNull(setOfAnalyticPrivilegeURI)) {
			IResourceController iResourceController = this.getResourceControllerFromURI(objectURI);

			loggingMediator.trace("Loading.. ", (iResourceController != null && iResourceController.getURI() != null)
					? iResourceController.getURI().toString() : PrivilegeMigrationUtil.EMPTY_STRING);

			if (iResourceController != null) {
				analyticPrivilegeLoadedMap.put(objectURI, iResourceController);
			}
		}
		loggingMediator.traceExit();
	}

	private IResourceController getResourceControllerFromURI(URI objectURI) {
		try {
			return this.getResourceManager().get(objectURI);
		} catch (InformationModelException e) {
			// The failure is logged and null is returned. Every caller skips a null controller.
			final String message = "Information Model Exception";
			ModelerBaseActivator.getLogger().log(message, e);
			return null;
		}
	}

	private IResourceManager getResourceManager() {
		loggingMediator.traceEntry();
		// Created on first use. run resets the field, so each run gets a manager from the factory.
		if (null == resourceManager) {
			resourceManager = ModelerFactory.getResourceManager(this.getSystemURI());
		}
		loggingMediator.traceExit();
		return resourceManager;
	}

	private void loadSecuredColumns() {

		loggingMediator.traceEntry();

		for (URI objectURI : PrivilegeMigrationUtil.emptyIfNull(setOfSecuredColumnURI2Load)) {
			if (securedModelResourceControllerMap.containsKey(objectURI)) {
				// nothing to be done, already loaded
			} else {

				loggingMediator.trace("Loading Secured Cols.. ", objectURI.toString());
				IResourceController iResourceController = this.getResourceControllerFromURI(objectURI);
				if (iResourceController != null) {
					securedModelResourceControllerMap.put(objectURI, iResourceController);
				}
			}
		}

		loggingMediator.traceExit();
	}

	/**
	 * Returns the related files of a view, checking parentChildRelationshipMap first. Empty
	 * results are never cached and are computed again on the next call. The returned set may be a
	 * cached instance, so changes to it persist.
	 */
	private Set<String> getCachedRelatedFiles(String relativeURI) {

		Set<String> relativeURIStrSet = new LinkedHashSet<String>();

		loggingMediator.traceEntry();
		/*
		 * The related files of a relative URI are cached in the parent child
		 * relationship map
		 */
		try {
			if ((null != parentChildRelationshipMap) && parentChildRelationshipMap.containsKey(relativeURI)) {
				relativeURIStrSet = parentChildRelationshipMap.get(relativeURI);
			} else {
				relativeURIStrSet = getMyRelatedCachedFiles(relativeURI);

				if ((null != relativeURIStrSet) && !relativeURIStrSet.isEmpty()) {
					if (null == parentChildRelationshipMap) {
						parentChildRelationshipMap = new HashMap<String, Set<String>>();
					}
					parentChildRelationshipMap.put(relativeURI, relativeURIStrSet);
				}
			}

		} catch (InvalidInputException e) {
			// On these exceptions the empty set created above is returned.
			loggingMediator.log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			loggingMediator.log(e.getMessage(), e);
		}
		loggingMediator.traceExit(relativeURIStrSet);
		return relativeURIStrSet;
	}

	/**
	 * @param relativeURI
	 * @throws InvalidURIException
	 * @throws InvalidInputException
	 */
	private Set<String> getMyRelatedCachedFiles(String relativeURI)
			throws InvalidInputException, InvalidURIException {
		// Related files are the loaded secured models whose default node takes the given view as
		// an input. They are returned as relative URI strings and cached when not empty.
		loggingMediator.traceEntry();

		Set<String> relativeURIStrSet = new LinkedHashSet<>();

		if ((null == relatedFilesCacheMap) || !relatedFilesCacheMap.containsKey(relativeURI)) {

			URI fullURI = URIToolKit.getObjectURI(getSystemURI(), relativeURI);

			List<URI> relatedFiles = new ArrayList<URI>();

			/*
			 * Related files are the loaded secured models having the given
			 * view as an input
			 */
			for (Map.Entry<URI, IResourceController> securedModelColumnViewEntry : securedModelResourceControllerMap
					.entrySet()) {

				IResourceController columnViewResourceController = securedModelColumnViewEntry.getValue();

				// A model whose view cannot be read is skipped. The remaining models are still
				// checked.
				try {
					ColumnView actualColumnView = StudioPrivilegeMigrationBOUtil
							.getColumnViewFromResourceController(columnViewResourceController, false);

					/* Fetching The column view from the input node only */
					for (Input input : actualColumnView.getDefaultNode().getInputs()) {
						if ((null == input.getEntity()) || !(input.getEntity() instanceof ColumnView)) {
							// ignore
						} else {
							ColumnView sharedColumnView = (ColumnView) input.getEntity();

							ResourceType resourceType = PrivilegeMigrationUtil
									.getResourceTypeFromColumnView(sharedColumnView);

							URI sharedColumnViewURI = URIToolKit.getURI(
									URIToolKit.getSystemNameFromURI(this.getSystemURI()),
									sharedColumnView.getNameQualifier(), resourceType, sharedColumnView.getName());

							// Inputs are compared by a full URI rebuilt from qualifier, resource
							// type and name, not by object identity.
							if (fullURI.equals(sharedColumnViewURI)) {
								resourceType = PrivilegeMigrationUtil.getResourceTypeFromColumnView(actualColumnView);

								URI actualColumnViewURI = URIToolKit.getURI(
										URIToolKit.getSystemNameFromURI(this.getSystemURI()),
										actualColumnView.getNameQualifier(), resourceType, actualColumnView.getName());

								relatedFiles.add(actualColumnViewURI);
							}
						}
					}

					for (URI uri : PrivilegeMigrationUtil.emptyIfNull(relatedFiles)) {
						relativeURIStrSet.add(URIToolKit.getRelativeURI(uri).toString());
					}
				} catch (ResourceException e) {
					loggingMediator.log(e.getMessage(), e);
				}
			}

			if ((null != relativeURIStrSet) && !relativeURIStrSet.isEmpty()) {
				if (null == relatedFilesCacheMap) {
					relatedFilesCacheMap = new HashMap<String, Set<String>>();
				}
				relatedFilesCacheMap.put(relativeURI, relativeURIStrSet);
			}
		} else {
			relativeURIStrSet = relatedFilesCacheMap.get(relativeURI);
		}
		loggingMediator.traceExit();
		return relativeURIStrSet;
	}

	private class PrivilegeMigrateJobChangeListener extends MigrateJobChangeListener {

		/**
		 * @param analyticPrivilegeMigrationJob
		 */
		public PrivilegeMigrateJobChangeListener(PrivilegeMigrationJob analyticPrivilegeMigrationJob) {
			super(analyticPrivilegeMigrationJob);
		}

		public void done(IJobChangeEvent event) {
			// Runs after the base listener's handling. The navigator is refreshed with the
			// collected URIs, and the refresh and activation sets are cleared for the next run.
			super.done(event);
			loggingMediator.traceEntry();
			List<URI> refreshList = new ArrayList<URI>();
			for (URI uri : PrivilegeMigrationUtil.emptyIfNull(refreshURISet)) {
				refreshList.add(uri);
			}
			super.refreshNavigator(refreshList);

			loggingMediator.traceExit(refreshList);

			refreshURISet.clear();
			inactiveObjectURISet.clear();
		}

	}
}
