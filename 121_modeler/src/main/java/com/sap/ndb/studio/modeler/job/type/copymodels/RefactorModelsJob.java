/*
 * Moves or renames repository information models as an Eclipse job, either as a chosen set of
 * objects or as whole packages together with their sub-packages. The constructor resolves the
 * resource manager and repository, swaps in its own job-change adapter and registers the source
 * URIs as job objects. run then calls refactor, which takes the package path (refactorPackages for
 * each source package, recursing into child packages) or the object path (moveModels over the URI
 * list). Both paths first map each source to its target URI and fill the delete and activate
 * lists, then hand each file to a handler, drop failed files from those lists, delete the moved
 * sources and activate the targets. The fields activateURIList, markForDeleteURIList,
 * objectStatusMap and the two refresh lists are shared across these calls, and the adapter's done
 * uses the refresh lists to update the navigator after the job ends.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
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
import com.sap.ndb.studio.sdk.base.exceptions.ObjectOverwriteException;
import com.sap.ndb.studio.sdk.base.exceptions.ScriptCalculationViewException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IProgressConstants;

/*
 * This class extends ModelerJob class to refactor the information model objects.
 * It contains methods to refactor selective objects and also selective packages along with its child objects.
 */
@SuppressWarnings("restriction")
public class RefactorModelsJob extends ModelerJob {

	/**
	 * Set lazily by getResourceManager from the constructor; moveModels over a URI list disposes
	 * it at its end and the adapter's done disposes it again.
	 */
	private IResourceManager resourceManager;
	private URI systemURI;
	/**
	 * Starts true and is set to false whenever a file's move throws an exception that no narrower
	 * catch block handles.
	 */
	private boolean moveSuccess = true;
	/**
	 * Package name taken from the target URI; top-level source packages are recreated under this
	 * package.
	 */
	String targetPackageName;
	private List<URI> sourceObjectsURI;
	/**
	 * Target URIs to activate after the move; the field is re-created at the start of each
	 * refactorPackages call and each list-based moveModels call, and handlers receive it and may
	 * add to it.
	 */
	private List<URI> activateURIList;
	/**
	 * Source URIs that have an active version, so that their deletion is activated together with
	 * the targets; re-created at the same points as activateURIList.
	 */
	private List<URI> markForDeleteURIList;
	/**
	 * Source and target URI of every moved object; done refreshes the navigator with it when
	 * isObjectMove is true.
	 */
	private List<URI> refreshObjectURIList = new ArrayList<URI>();
	/**
	 * Package URIs to refresh after a package move; it accumulates across all recursive
	 * refactorPackages calls, and each call strips entries that name an object.
	 */
	private List<URI> refreshPkgURIList = new ArrayList<URI>();
	/**
	 * Filled by MovePackageHandler and read by the parent package name to find the target package
	 * for a sub-package.
	 */
	private Map<String, String> srcTargetMap = new HashMap<String, String>();
	private IChangeInfo changeInfo;
	/**
	 * Final status of each file, keyed by source URI, for the whole job; each summary adds the
	 * entries it does not already hold.
	 */
	private Map<URI, StatusMessage> objectStatusMap = new HashMap<URI, StatusMessage>();
	private IRepository repository;
	StatusMessage parentMsg = null;
	/**
	 * Target package URI from the most recent createTargetPackages call; it is read again after
	 * every package creation.
	 */
	private URI newTargetPkgURI;
	/**
	 * True selects the object path in refactor and the object refresh list in done; false selects
	 * the package path.
	 */
	private boolean isObjectMove;
	private MoveModelsHandler moveModelsHandler;
	private URI targetURI;
	private MovePackageHandler packageHandler;
	private IStatusMessage parentRefactorMsg;
	/**
	 * Target package name of the parent when a sub-package is processed; the loop sets it before
	 * each recursive call, and it is reset to null after every package.
	 */
	private String targetPackName;
	/**
	 * True only while a recursive call for a sub-package is running; together with targetPackName
	 * it selects the parent's target as the creation target.
	 */
	private boolean containsSubPack;

	/**
	 * A non-null value means rename: activation is skipped and the name is passed to the handler.
	 */
	private String objNewName;

	/**
	 * Constructor creates the refactoring Job.
	 * 
	 * @param name
	 *            not used; the job name is taken from the messages
	 * @param cmsSystemURI
	 *            the system URI for refactoring
	 * @param sourceObjectURIs
	 *            the source IDs of the objects to be refactored
	 * @param targetObjectURI
	 *            the target ID of the refactoring
	 * @param isObjChange
	 *            to identify if the operation is package or object based
	 * @param changeInfo
	 *            the change info used when activating the models
	 * @throws InvalidURIException
	 *             if the target URI is invalid
	 */
	public RefactorModelsJob(String name, URI cmsSystemURI, List<URI> sourceObjectURIs, URI targetObjectURI,
			boolean isObjChange, IChangeInfo changeInfo) throws InvalidURIException {

		// The job title and details come from the message bundle, so the name argument has no
		// effect.
		super(Messages.REFACTOR_JOB_YMSG, Messages.REFACTOR_JOB_DETAILS_YMSG, cmsSystemURI);

		this.sourceObjectsURI = sourceObjectURIs;
		this.systemURI = cmsSystemURI;
		this.isObjectMove = isObjChange;
		this.targetURI = targetObjectURI;
		// Derived here, so an invalid target URI fails the construction with InvalidURIException.
		this.targetPackageName = URIToolKit.getPackageNameFromURI(targetObjectURI);
		// Must run before getRepository, which reads the repository from this resource manager.
		this.resourceManager = getResourceManager(cmsSystemURI);
		this.repository = getRepository(this.resourceManager);
		this.changeInfo = changeInfo;
		// The default listener is replaced so that done refreshes the navigator with this job's
		// lists.
		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new RefactorJobChangeAdapter(this));
		initializeJobData();
		// Registers each source URI as a job object, which list-based moveModels later fetches
		// through getObject to update its state.
		moveObjectsList();

	}

	/**
	 * Constructor creates the refactoring Job with a new object name.
	 * 
	 * @param name
	 *            not used; the job name is taken from the messages
	 * @param cmsSystemURI
	 *            the system URI for refactoring
	 * @param sourceObjectURIs
	 *            the source IDs of the objects to be refactored
	 * @param targetObjectURI
	 *            the target ID of the refactoring
	 * @param isObjChange
	 *            to identify if the operation is package or object based
	 * @param changeInfo
	 *            the change info used when activating the models
	 * @param objNewName
	 *            the new name to be given to the object
	 * @throws InvalidURIException
	 *             if the target URI is invalid
	 */
	public RefactorModelsJob(String name, URI cmsSystemURI, List<URI> sourceObjectURIs, URI targetObjectURI,
			boolean isObjChange, IChangeInfo changeInfo, String objNewName) throws InvalidURIException {

		// Delegating runs all the setup first; objNewName is null during that setup and is set
		// only afterwards.
		this(name, cmsSystemURI, sourceObjectURIs, targetObjectURI, isObjChange, changeInfo);
		this.objNewName = objNewName;

	}

	private void initializeJobData() {
		// Errors are not shown in a dialog right away, and the finished job is not kept in the
		// progress view.
		setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY, Boolean.TRUE);
		setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.FALSE);

	}

	/**
	 * To initialize the objectList to be refactored in the JobUIList, which is
	 * a part of the abstract class ModelerJob
	 */
	private void moveObjectsList() {
		super.initializeObjectList(sourceObjectsURI);
	}

	/*
	 * To initialize the Repository object
	 */
	private IRepository getRepository(IResourceManager resMgr) {
		// The field is still null when the constructor calls this, so the first call always reads
		// the repository from resMgr.
		if (repository == null) {
			this.repository = resMgr.getRepository();
		}
		return repository;
	}

	/*
	 * To initialize the ResourceManager object
	 */
	private IResourceManager getResourceManager(URI cmsSystemURI) {
		if (resourceManager == null) {
			this.resourceManager = ModelerFactory.getResourceManager(cmsSystemURI);
		}
		return resourceManager;
	}

	@Override
	public JobType getJobType() {
		return JobType.REFACTOR_MODELS;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// The monitor is not used; the children of the top message become the job result, and OK
		// is returned even when those children report errors.
		setListJobResult(refactor().getChildren());
		updateJobSummaryStatus();
		return Status.OK_STATUS;
	}

	/*
	 * This function is the starting point for the refactoring depending on the
	 * flag for 'isObjectMove'
	 */
	public IStatusMessage refactor() {
		// With a null source list neither branch runs, and only the bare started message is
		// returned.
		IStatusMessage pckMsg = null;
		parentRefactorMsg = new StatusMessage(StatusType.NONE, Messages.REFACTORING_JOB_STARTED_XMSG);
		if (!isObjectMove && sourceObjectsURI != null) {
			// Iterates over a snapshot of the source list.
			List<URI> listCopy = new CopyOnWriteArrayList<URI>(sourceObjectsURI);
			ListIterator<URI> iterator = listCopy.listIterator();
			// Both handlers are created once per refactor call and shared by every recursive
			// refactorPackages call; the package handler fills srcTargetMap as it creates targets.
			packageHandler = new MovePackageHandler(systemURI, sourceObjectsURI, targetPackageName, srcTargetMap);
			moveModelsHandler = new MoveModelsHandler(sourceObjectsURI, targetURI, resourceManager, repository);
			while (iterator.hasNext()) {
				URI uri = (URI) iterator.next();
				// Reset before each top-level package so that it is created under
				// targetPackageName rather than under a previous sub-package target.
				containsSubPack = false;
				targetPackName = null;
				pckMsg = refactorPackages(uri, changeInfo);
				parentRefactorMsg.getChildren().add(pckMsg);
			}
		} else if (isObjectMove && sourceObjectsURI != null) {
			moveModelsHandler = new MoveModelsHandler(sourceObjectsURI, targetURI, resourceManager, repository);
			// The object path replaces the started message with the tree that moveModels builds.
			parentRefactorMsg = moveModels(sourceObjectsURI);
		}
		return parentRefactorMsg;

	}

	/*
	 * This function refactors information models and all its sub packages
	 * recursively
	 */
	private IStatusMessage refactorPackages(URI srcPackageURI, IChangeInfo changeInfo) {

		IStatusMessage parentMsg = null;
		IStatusMessage childStatMsg1 = null;
		ISummaryStatusMessage message = new SummaryStatusMessage(IStatusMessage.StatusType.NONE,
				Messages.REFACTOR_SUMMARY_XMSG);

		// Re-created on each call, including the recursive ones; the recursion below starts only
		// after this package's activation, so this package's entries are used before they are
		// replaced.
		activateURIList = new ArrayList<URI>();
		markForDeleteURIList = new ArrayList<URI>();
		List<IRepositoryFile> sourceFilesList = new ArrayList<IRepositoryFile>();
		Map<URI, IRepositoryFile> sourceMap = new HashMap<URI, IRepositoryFile>();
		Map<URI, URI> sourceTargetMap = new HashMap<URI, URI>();

		try {
			parentMsg = new StatusMessage(IStatusMessage.StatusType.NONE,
					Messages.REFACTORING_PACKAGES_JOB_STARTED_XMSG + " "
							+ URIToolKit.getPackageNameFromURI(srcPackageURI));
			String pkgName = URIToolKit.getPackageNameFromURI(srcPackageURI);
			// A nested source package whose caller set targetPackName and containsSubPack is
			// recreated under the parent's target package; in every other case the job's target
			// package is used.
			if (pkgName != null && !pkgName.isEmpty() && pkgName.contains(".") && targetPackName != null
					&& containsSubPack) {
				childStatMsg1 = this.packageHandler.createTargetPackages(repository, srcPackageURI, targetPackName);
			} else {
				childStatMsg1 = this.packageHandler.createTargetPackages(repository, srcPackageURI, targetPackageName);

			}
			// On a creation error the creation message itself is returned, so nothing else runs
			// for this package and its sub-packages.
			if (childStatMsg1.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
				parentMsg.getChildren().add(childStatMsg1);
				return childStatMsg1;
			}
			// Read only after a successful creation, so it points at the package just created.
			newTargetPkgURI = packageHandler.getTargetPackageURI();
			parentMsg.getChildren().add(childStatMsg1);
			IRepositoryPackage repoPackage = this.repository.getPackage(srcPackageURI);
			URI pkgURI = repoPackage.getUri(); // URI of the source package.
			String pkgeName = URIToolKit.getPackageNameFromURI(pkgURI);
			// A dotted, nested source package queues its parent package for refresh, and a
			// top-level one queues itself.
			if (pkgeName.contains(".")) {
				refreshPkgURIList.add(repoPackage.getParent().getUri());
			} else {
				refreshPkgURIList.add(repoPackage.getUri());
			}

			IRepositoryPackage repoTargetPackage = repository.getPackage(newTargetPkgURI);
			// The parent of the target package is refreshed when it has a URI; otherwise the
			// target package itself is.
			if (repoTargetPackage.getParent().getUri() != null) {
				refreshPkgURIList.add(repoTargetPackage.getParent().getUri());
			} else {
				refreshPkgURIList.add(newTargetPkgURI);
			}
			List<IRepositoryFile> repoFiles = repoPackage.getChildFiles();
			if (repoFiles != null && repoFiles.size() > 0) {
				// Fills sourceMap, sourceTargetMap and the activate and delete lists; a file whose
				// move fails is removed again from sourceMap and from both lists.
				IStatusMessage moveModelsStatus = moveModels(repoFiles, newTargetPkgURI, activateURIList,
						markForDeleteURIList, sourceMap, sourceTargetMap, refreshPkgURIList);

				// The per-file messages are attached under the target package creation message.
				for (IStatusMessage statMsg : moveModelsStatus.getChildren()) {
					childStatMsg1.getChildren().add(statMsg);
				}

				// Only files still in sourceMap, those that were mapped and did not fail, are
				// queued for deletion.
				for (IRepositoryFile repoFile : repoFiles) {
					if (sourceMap.containsKey(repoFile.getUri())) {
						sourceFilesList.add(repoFile);
					}
				}

				// The ERROR branch below deletes the same files; it only looks up the script-based
				// calculation view error first.
				if (StatusType.ERROR != moveModelsStatus.getStatus()) {
					IStatusMessage deleteResult = ((INewDBRepository) this.repository)
							.deleteFiles(sourceFilesList);
					parentMsg.getChildren().add(deleteResult);
				}

				else if (IStatusMessage.StatusType.ERROR == moveModelsStatus.getStatus()) {
					getScriptCalcExceptionObject(moveModelsStatus);
					IStatusMessage deleteResult = ((INewDBRepository) this.repository)
							.deleteFiles(sourceFilesList);
					parentMsg.getChildren().add(deleteResult);
				}

				// Activation also runs whether or not the move reported an error, and every source
				// URI in the delete list is recorded as OK in the summary.
				if (StatusType.ERROR != moveModelsStatus.getStatus()) {
					IStatusMessage activateModelsStatus = moveModelsHandler.activateModels(this.resourceManager,
							activateURIList, markForDeleteURIList, this.changeInfo);
					parentMsg.getChildren().add(activateModelsStatus);

					for (URI uri : markForDeleteURIList) {
						IObjectStatus objStatus = new ObjectStatus(uri, StatusType.OK);
						((SummaryStatusMessage) message).addObjectStatus(objStatus);
					}
				}

				else if (IStatusMessage.StatusType.ERROR == moveModelsStatus.getStatus()) {
					getScriptCalcExceptionObject(moveModelsStatus);
					IStatusMessage activateModelsStatus = moveModelsHandler.activateModels(this.resourceManager,
							activateURIList, markForDeleteURIList, this.changeInfo);
					parentMsg.getChildren().add(activateModelsStatus);

					for (URI uri : markForDeleteURIList) {
						IObjectStatus objStatus = new ObjectStatus(uri, StatusType.OK);
						((SummaryStatusMessage) message).addObjectStatus(objStatus);
					}
				}

			}
			List<IRepositoryPackage> subPackages = repoPackage.getChildPackages();
			List<IRepositoryPackage> subPkgsCopy = new CopyOnWriteArrayList<IRepositoryPackage>(subPackages);
			if (subPkgsCopy != null && subPkgsCopy.size() > 0) {
				ListIterator<IRepositoryPackage> subPackIterator = subPkgsCopy.listIterator();
				while (subPackIterator.hasNext()) {
					IRepositoryPackage repoPkg = subPackIterator.next();
					// The target name is looked up by the parent package's name in srcTargetMap,
					// which the package handler filled while creating the parent's target.
					targetPackName = srcTargetMap.get(repoPkg.getParent().getName());
					containsSubPack = true;
					IStatusMessage subPackageStatus = refactorPackages(repoPkg.getUri(), changeInfo);
					parentMsg.getChildren().add(subPackageStatus);
				}
			}

			// The source package is deleted only after all its sub-packages have been processed,
			// so the deletion goes depth-first.
			IStatusMessage deletePackageStatus = packageHandler.deleteSourcePackages(repository, srcPackageURI);
			parentMsg.getChildren().add(deletePackageStatus);
			// Reset after each package so that later calls start from the top-level target unless
			// the loop sets them again.
			targetPackName = null;
			containsSubPack = false;

			// URIs that name an object are gathered first and removed afterwards, so the list is
			// not changed while it is being iterated.
			List<URI> listToRemove = new ArrayList<URI>();

			for (URI uri : refreshPkgURIList) {

				try {
					if (URIToolKit.getObjectNameFromURI(uri) != null) {
						listToRemove.add(uri);
					}
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

			}
			for (URI uri : listToRemove) {
				refreshPkgURIList.remove(uri);
			}

		} catch (FolderDoesNotExistException e) {

			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			IStatusMessage childStatMsg = new StatusMessage(StatusType.ERROR, Messages.REFACTOR_PACKAGE_ERROR_XMSG);
			parentMsg.getChildren().add(childStatMsg);

		} catch (InformationModelException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			IStatusMessage childStatMsg = new StatusMessage(StatusType.ERROR, Messages.REFACTOR_PACKAGE_ERROR_XMSG);

			parentMsg.getChildren().add(childStatMsg);
		} catch (InvalidURIException e1) {

			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}

		List<IObjectStatus> listOfStatus = message.getObjectStatusList();
		List<URI> listofInitialStatus = new ArrayList<URI>();

		// objectStatusMap holds statuses from every package moved so far in this job, not only
		// from this package.
		for (URI entry : objectStatusMap.keySet()) {
			listofInitialStatus.add(entry);
		}

		List<URI> listofExistingStatus = new ArrayList<URI>();
		for (IObjectStatus objectStatus : listOfStatus) {
			listofExistingStatus.add(objectStatus.getObjectURI());
		}

		// Adds the objects the summary lacks; for example, with A as OK and B as ERROR in
		// objectStatusMap and only A already in the summary, B is added with ERROR.
		for (URI initURI : listofInitialStatus) {
			if (!listofExistingStatus.contains(initURI)) {
				StatusMessage inactiveObjStatus = objectStatusMap.get(initURI);
				IObjectStatus objStatus = new ObjectStatus(initURI, inactiveObjStatus.getStatus());
				((SummaryStatusMessage) message).addObjectStatus(objStatus);
			}
		}

		listOfStatus = message.getObjectStatusList();
		// One line per object status is added as a child of the summary.
		for (IObjectStatus objectStatus : listOfStatus) {
			IStatusMessage objectStatusMessage = new StatusMessage(objectStatus.getStatusType(),
					NLS.bind(Messages.REFACTOR_ITEM_YMSG, objectStatus.getObjectName()));
			message.getChildren().add(objectStatusMessage);
		}

		// The summary built above is not part of the returned tree; the caller receives the
		// package message.
		return parentMsg;

	}

	/*
	 * This function moves information models into the new target package which
	 * is newly created
	 */
	public IStatusMessage moveModels(List<IRepositoryFile> repoFiles, URI newTargetPkgURI, List<URI> uriList,
			List<URI> markForDelURIList, Map<URI, IRepositoryFile> sourceMap, Map<URI, URI> srcTargetMap,
			List<URI> refreshURIList) {

		// Collects the handler output for successful files and one error message for each failed
		// file.
		StatusMessage childParentMsg = new StatusMessage(StatusType.NONE, Messages.MOVING_MODELS_XMSG);

		// The first pass maps each file to a target built from the new package name, the file's
		// resource type and its object name under the system of targetURI; an exception here ends
		// the pass and leaves the remaining files unmapped.
		ListIterator<IRepositoryFile> iterator = repoFiles.listIterator();
		try {
			while (iterator.hasNext()) {
				IRepositoryFile repoFile = (IRepositoryFile) iterator.next();

				URI systemURI = URIToolKit.getSystemURI(targetURI);
				String objName = URIToolKit.getObjectNameFromURI(repoFile.getUri());

				ResourceType resourceType = URIToolKit.getResourceTypeFromURI(repoFile.getUri());

				URI finalRelativeURI = URIToolKit.createRelativeURI(
						URIToolKit.getPackageNameFromURI(newTargetPkgURI), resourceType, objName);
				URI finalObjectURI = URIToolKit.getObjectURI(systemURI, finalRelativeURI);
				sourceMap.put(repoFile.getUri(), repoFile);
				srcTargetMap.put(repoFile.getUri(), finalObjectURI);
				// Uses the fields rather than the list parameters; refactorPackages passes these
				// same fields, so both names refer to one list.
				if (!markForDeleteURIList.contains(repoFile.getUri())
						&& ((INewDBRepositoryFile) repoFile).versionExists(IActivable.ObjectVersion.Active)) {
					markForDeleteURIList.add(repoFile.getUri());
				}
				// Only targets of files that are currently active are queued for activation.
				if (!activateURIList.contains(finalObjectURI) && ((IActivable) repoFile).isActive()) {
					activateURIList.add(finalObjectURI);

				}
			}
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		// The second pass hands each file to the package handler, which adds its messages to
		// childParentMsg; a success is recorded as OK.
		ListIterator<IRepositoryFile> iterator1 = repoFiles.listIterator();

		while (iterator1.hasNext()) {
			IRepositoryFile repoFile = (IRepositoryFile) iterator1.next();
			try {
				this.packageHandler.moveModels(childParentMsg, repoFile, newTargetPkgURI, this.resourceManager,
						this.repository, uriList, markForDelURIList, refreshURIList);
				objectStatusMap.put(repoFile.getUri(), new StatusMessage(IStatusMessage.StatusType.OK));
			} catch (ScriptCalculationViewException e) {

				sourceMap.remove(repoFile.getUri());
				URI finalObjURI = srcTargetMap.get(repoFile.getUri());
				markForDelURIList.remove(repoFile.getUri());
				activateURIList.remove(finalObjURI);
				IStatusMessage statusMessage = null;
				try {
					statusMessage = new StatusMessage(
							StatusType.ERROR,
							NLS.bind(Messages.REFACTOR_SCRIPT_BASED_CALC_VIEW_XMSG,
									new String[] {
											FullQualifiedName.createForRepositoryObject(repoFile.getParent().getName(),
													repoFile.getName(), null).getFullQualifiedName(), e.getMessage() }));
				} catch (InvalidInputException e1) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				childParentMsg.getChildren().add(statusMessage);
				objectStatusMap.put(repoFile.getUri(), (StatusMessage) statusMessage);
				continue;
			} catch (UnsupportedOperationException e) {
				sourceMap.remove(repoFile.getUri());
				URI finalObjURI = srcTargetMap.get(repoFile.getUri());
				markForDelURIList.remove(repoFile.getUri());
				activateURIList.remove(finalObjURI);
				String suffix = repoFile.getSuffix();
				String message = null;
				IStatusMessage statusMessage = null;
				try {
					if (suffix != null) {
						message = suffix.length() == 0 ? Messages.REFACTOR_NON_SUFIX_OBJECT_XMSG : suffix
								.toUpperCase() + " " + Messages.REFACTOR_NON_MODELER_OBJECT_XMSG;
						statusMessage = new StatusMessage(StatusType.ERROR, FullQualifiedName
								.createForRepositoryObject(repoFile.getParent().getName(), repoFile.getName(), null)
								.getFullQualifiedName() + message);

					} else {
						statusMessage = new StatusMessage(StatusType.ERROR, FullQualifiedName
								.createForRepositoryObject(repoFile.getParent().getName(), repoFile.getName(), null)
								.getFullQualifiedName() + e.getMessage());

					}

				} catch (InvalidInputException e1) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				childParentMsg.getChildren().add(statusMessage);
				objectStatusMap.put(repoFile.getUri(), (StatusMessage) statusMessage);
				continue;
			} catch (Exception e) {
				StatusMessage statusMessage = null;
				moveSuccess = false;
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);

				try {
					statusMessage = new StatusMessage(StatusType.ERROR,
							Messages.ERROR_OCCURED_DURING_THE_REFACTOR_XMSG
									+ FullQualifiedName.createForRepositoryObject(repoFile.getParent().getName(),
											repoFile.getName(), null).getFullQualifiedName(), e);
				} catch (InvalidInputException e1) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				childParentMsg.getChildren().add(statusMessage);
				sourceMap.remove(repoFile.getUri());
				URI finalObjURI = srcTargetMap.get(repoFile.getUri());
				markForDelURIList.remove(repoFile.getUri());
				activateURIList.remove(finalObjURI);
				objectStatusMap.put(repoFile.getUri(), statusMessage);
				continue;
			}

		}

		return childParentMsg;

	}

	/*
	 * This function moves the input information models to the target package.
	 */
	public IStatusMessage moveModels(List<URI> sourceObjectsURI) {

		// The copy tracks which sources are still eligible for deletion; each failed source is
		// removed from it.
		List<URI> sourceObjectsURICopy = new ArrayList<URI>();
		sourceObjectsURICopy.addAll(sourceObjectsURI);
		IStatusMessage finalRefactorStatus = new StatusMessage(StatusType.NONE, Messages.REFACTORING_JOB_STARTED_XMSG);
		ISummaryStatusMessage message = new SummaryStatusMessage(IStatusMessage.StatusType.NONE,
				Messages.REFACTOR_SUMMARY_XMSG);
		// The summary is the first child of the result, so later per-object lines appear under it.
		finalRefactorStatus.getChildren().add(message);

		activateURIList = new ArrayList<URI>();
		markForDeleteURIList = new ArrayList<URI>();
		IStatusMessage statusMessage = null;
		Map<URI, IRepositoryFile> fileMap = new HashMap<URI, IRepositoryFile>();
		Map<URI, URI> srcTargetURIMap = new HashMap<URI, URI>();
		try {
			String targetPkgName = URIToolKit.getPackageNameFromURI(targetURI);

			URI packageURI = URIToolKit.getPackageURI(targetURI);
			IRepositoryPackage repoPackage = null;
			// A missing target folder is only logged here.
			try {
				repoPackage = resourceManager.getRepository().getPackage(packageURI);
				repoPackage.getChildFiles();
				repoPackage.getChildPackages();
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			// getFile returns null for a missing file; the target URI keeps the source object
			// name, so a rename's new name reaches only the handler.
			for (URI uri : sourceObjectsURI) {
				IRepositoryFile repoFile = getFile(uri);
				URI systemURI = URIToolKit.getSystemURI(targetURI);
				String objName = URIToolKit.getObjectNameFromURI(uri);

				ResourceType resourceType = URIToolKit.getResourceTypeFromURI(uri);

				URI finalRelativeURI = URIToolKit.createRelativeURI(targetPkgName, resourceType, objName);
				URI finalObjectURI = URIToolKit.getObjectURI(systemURI, finalRelativeURI);
				fileMap.put(repoFile.getUri(), repoFile);
				srcTargetURIMap.put(repoFile.getUri(), finalObjectURI);
				// Both the old and the new location are queued for the navigator refresh.
				refreshObjectURIList.add(uri);
				refreshObjectURIList.add(finalObjectURI);
				if (!markForDeleteURIList.contains(uri)
						&& ((INewDBRepositoryFile) repoFile).versionExists(IActivable.ObjectVersion.Active)) {
					markForDeleteURIList.add(uri);
				}
				// A rename queues nothing for activation, and the activation step below is also
				// skipped for it.
				if (objNewName == null) {
					if (!activateURIList.contains(finalObjectURI) && ((IActivable) repoFile).isActive()) {
						activateURIList.add(finalObjectURI);
					}

				}

			}
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		IStatusMessage childParentMsg = null;
		for (URI uri : sourceObjectsURI) {
			// fileMap is keyed by the file's own URI, so this lookup finds it only when that URI
			// equals the source URI.
			IRepositoryFile repoFile = fileMap.get(uri);

			try {

				childParentMsg = new StatusMessage(StatusType.NONE,
						Messages.REFACTORING_STARTED_FOR_MODEL_XMSG
								+ FullQualifiedName.createForRepositoryObject(repoFile.getParent().getName(),
										repoFile.getName(), null).getFullQualifiedName());

			} catch (InvalidInputException e1) {
				ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
			}

			// The job object registered in the constructor is set to RUNNING before the move
			// starts.
			JobObjectData jobdata = (JobObjectData) getObject(uri);
			jobdata.updateStatus(IJobObjectData.JobObjectState.RUNNING, getStatusFromStatusMessage(childParentMsg,
					this.getClass().getName(), ""));

			try {

				// On success the handler's message joins the result and becomes the object's final
				// status.
				childParentMsg = refactor(childParentMsg, uri, repoFile);
				finalRefactorStatus.getChildren().add(childParentMsg);
				objectStatusMap.put(uri, (StatusMessage) childParentMsg);
				continue;

			} catch (ScriptCalculationViewException e) {
				try {
					statusMessage = new StatusMessage(
							StatusType.ERROR,
							NLS.bind(Messages.REFACTOR_SCRIPT_BASED_CALC_VIEW_XMSG,
									new String[] {
											FullQualifiedName.createForRepositoryObject(repoFile.getParent().getName(),
													repoFile.getName(), null).getFullQualifiedName(), e.getMessage() }));
				} catch (InvalidInputException e1) {
					ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				}

				fileMap.remove(repoFile.getUri());
				markForDeleteURIList.remove(repoFile.getUri());
				URI finalObjURI = srcTargetURIMap.get(repoFile.getUri());
				activateURIList.remove(finalObjURI);
				childParentMsg.getChildren().add(statusMessage);
				finalRefactorStatus.getChildren().add(childParentMsg);
				IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
				((SummaryStatusMessage) message).addObjectStatus(objStatus);
				sourceObjectsURICopy.remove(uri);
				continue;

			} catch (ObjectOverwriteException e) {

				fileMap.remove(repoFile.getUri());
				markForDeleteURIList.remove(repoFile.getUri());
				URI finalObjURI = srcTargetURIMap.get(repoFile.getUri());
				activateURIList.remove(finalObjURI);
				finalRefactorStatus.getChildren().add(childParentMsg);
				IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
				((SummaryStatusMessage) message).addObjectStatus(objStatus);
				sourceObjectsURICopy.remove(uri);
				break;

			} catch (UnsupportedOperationException e) {
				String suffix = repoFile.getSuffix();
				String message1 = null;
				try {
					if (suffix != null) {
						message1 = suffix.length() == 0 ? Messages.REFACTOR_NON_SUFIX_OBJECT_XMSG : suffix
								.toUpperCase() + " " + Messages.REFACTOR_NON_MODELER_OBJECT_XMSG;
						statusMessage = new StatusMessage(StatusType.ERROR, FullQualifiedName
								.createForRepositoryObject(repoFile.getParent().getName(), repoFile.getName(), null)
								.getFullQualifiedName() + message1);

					} else {
						statusMessage = new StatusMessage(StatusType.ERROR, FullQualifiedName
								.createForRepositoryObject(repoFile.getParent().getName(), repoFile.getName(), null)
								.getFullQualifiedName() + e.getMessage());

					}

				} catch (InvalidInputException e2) {
					ModelerBaseActivator.getLogger().log(e2.getMessage(), e2);
				}

				fileMap.remove(repoFile.getUri());
				markForDeleteURIList.remove(repoFile.getUri());
				URI finalObjURI = srcTargetURIMap.get(repoFile.getUri());
				activateURIList.remove(finalObjURI);
				childParentMsg.getChildren().add(statusMessage);
				finalRefactorStatus.getChildren().add(childParentMsg);
				IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
				((SummaryStatusMessage) message).addObjectStatus(objStatus);
				sourceObjectsURICopy.remove(uri);
				continue;
			} catch (Exception e) {
				moveSuccess = false;

				try {
					statusMessage = new StatusMessage(StatusType.ERROR, Messages.ERROR_OCCURED_DURING_THE_REFACTOR_XMSG
							+ FullQualifiedName.createForRepositoryObject(repoFile.getParent().getName(),
									repoFile.getName(), null).getFullQualifiedName(), e);
				} catch (InvalidInputException e1) {
					ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				}
				childParentMsg.getChildren().add(statusMessage);
				finalRefactorStatus.getChildren().add(childParentMsg);
				jobdata.updateStatus(IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage(statusMessage,
						this.getClass().getName(), Messages.ERROR_DURING_THE_REFACTOR_XMSG));
				IObjectStatus objStatus = new ObjectStatus(uri, StatusType.ERROR);
				((SummaryStatusMessage) message).addObjectStatus(objStatus);
				URI finalObjURI = srcTargetURIMap.get(repoFile.getUri());
				markForDeleteURIList.remove(repoFile.getUri());
				activateURIList.remove(finalObjURI);
				sourceObjectsURICopy.remove(uri);
				continue;
			}

		}
		// Without an error, deleteFiles runs even on an empty list; in the ERROR branches it runs
		// only when at least one file remains.
		if (StatusType.ERROR != finalRefactorStatus.getStatus()) {
			List<IRepositoryFile> repoFilesList = new ArrayList<IRepositoryFile>();
			for (URI uri : sourceObjectsURICopy) {
				IRepositoryFile repoFile = fileMap.get(uri);
				if (repoFile != null) {
					repoFilesList.add(repoFile);
				}
			}

			IStatusMessage deleteResult = ((INewDBRepository) this.repository).deleteFiles(repoFilesList);
			finalRefactorStatus.getChildren().add(deleteResult);
		} else if (IStatusMessage.StatusType.ERROR == finalRefactorStatus.getStatus()) {
			// Both ERROR sub-branches delete the same remaining files, whatever kind of exception
			// is found.
			Exception ex = getExceptionObject(finalRefactorStatus);
			if (ex != null && ex instanceof ScriptCalculationViewException) {
				List<IRepositoryFile> repoFilesList = new ArrayList<IRepositoryFile>();

				for (URI uri : sourceObjectsURICopy) {
					IRepositoryFile repoFile = fileMap.get(uri);
					if (repoFile != null) {
						repoFilesList.add(repoFile);
					}
				}
				if (repoFilesList != null && repoFilesList.size() > 0) {
					IStatusMessage deleteResult = ((INewDBRepository) this.repository).deleteFiles(repoFilesList);
					finalRefactorStatus.getChildren().add(deleteResult);
				}

			} else {
				List<IRepositoryFile> repoFilesList = new ArrayList<IRepositoryFile>();

				for (URI uri : sourceObjectsURICopy) {
					IRepositoryFile repoFile = fileMap.get(uri);
					if (repoFile != null) {
						repoFilesList.add(repoFile);
					}
				}
				if (repoFilesList != null && repoFilesList.size() > 0) {
					IStatusMessage deleteResult = ((INewDBRepository) this.repository).deleteFiles(repoFilesList);
					finalRefactorStatus.getChildren().add(deleteResult);
				}

			}

		}

		// Activation is skipped for a rename.
		if (!isRename()) {
			if (StatusType.ERROR != finalRefactorStatus.getStatus()) {
				if (markForDeleteURIList.size() > 0 || activateURIList.size() > 0) {
					IStatusMessage statMessage = moveModelsHandler.activateModels(this.resourceManager,
							activateURIList, markForDeleteURIList, this.changeInfo);
					finalRefactorStatus.getChildren().add(statMessage);
					// A failed activation sets the overall status to NONE.
					if (statMessage.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
						((StatusMessage) finalRefactorStatus).setStatus(IStatusMessage.StatusType.NONE);

					}
					for (URI uri : markForDeleteURIList) {
						IObjectStatus objStatus = new ObjectStatus(uri, StatusType.OK);
						((SummaryStatusMessage) message).addObjectStatus(objStatus);
					}
				}
			}

			else if (IStatusMessage.StatusType.ERROR == finalRefactorStatus.getStatus()) {
				Exception ex = getExceptionObject(finalRefactorStatus);
				// On an error, activation still runs when a script-based calculation view
				// exception is found, or otherwise only when the result message itself carries an
				// exception.
				if (ex != null && ex instanceof ScriptCalculationViewException) {
					if (markForDeleteURIList.size() > 0 || activateURIList.size() > 0) {
						IStatusMessage statMessage = moveModelsHandler.activateModels(this.resourceManager,
								activateURIList, markForDeleteURIList, this.changeInfo);
						finalRefactorStatus.getChildren().add(statMessage);
						for (URI uri : markForDeleteURIList) {
							IObjectStatus objStatus = new ObjectStatus(uri, StatusType.OK);
							((SummaryStatusMessage) message).addObjectStatus(objStatus);
						}
					}

				} else {
					if (finalRefactorStatus.getExceptionObject() != null) {
						if (markForDeleteURIList.size() > 0 || activateURIList.size() > 0) {
							IStatusMessage statMessage = moveModelsHandler.activateModels(this.resourceManager,
									activateURIList, markForDeleteURIList, this.changeInfo);
							finalRefactorStatus.getChildren().add(statMessage);
							for (URI uri : markForDeleteURIList) {
								IObjectStatus objStatus = new ObjectStatus(uri, StatusType.OK);
								((SummaryStatusMessage) message).addObjectStatus(objStatus);
							}
						}

					}

				}
			}
		}

		// Merges the objects that are in objectStatusMap but missing from the summary, then adds
		// one line per object, as refactorPackages does.
		List<IObjectStatus> listOfStatus = message.getObjectStatusList();
		List<URI> listofInitialStatus = new ArrayList<URI>();

		for (URI entry : objectStatusMap.keySet()) {
			listofInitialStatus.add(entry);
		}

		List<URI> listofExistingStatus = new ArrayList<URI>();
		for (IObjectStatus objectStatus : listOfStatus) {
			listofExistingStatus.add(objectStatus.getObjectURI());
		}

		for (URI initURI : listofInitialStatus) {
			if (!listofExistingStatus.contains(initURI)) {
				StatusMessage inactiveObjStatus = objectStatusMap.get(initURI);
				IObjectStatus objStatus = new ObjectStatus(initURI, inactiveObjStatus.getStatus());
				((SummaryStatusMessage) message).addObjectStatus(objStatus);
			}
		}

		listOfStatus = message.getObjectStatusList();
		for (IObjectStatus objectStatus : listOfStatus) {
			IStatusMessage objectStatusMessage = new StatusMessage(objectStatus.getStatusType(),
					NLS.bind(Messages.REFACTOR_ITEM_YMSG, objectStatus.getObjectName()));
			message.getChildren().add(objectStatusMessage);
		}

		// Disposed at the end of the object path; done disposes it again once the job finishes.
		resourceManager.dispose();
		return finalRefactorStatus;

	}

	/**
	 * Both calls pass the current objNewName in effect, since the second branch runs only when it
	 * is null; handler exceptions go up to the catch blocks of the caller.
	 */
	private IStatusMessage refactor(IStatusMessage childParentMsg, URI uri, IRepositoryFile repoFile) throws Exception {

		if (isRename()) {
			childParentMsg = moveModelsHandler.moveModels(childParentMsg, uri, targetURI, this.resourceManager,
					this.repository, activateURIList, markForDeleteURIList, repoFile, refreshObjectURIList, objNewName);
		} else {
			childParentMsg = moveModelsHandler.moveModels(childParentMsg, uri, targetURI, this.resourceManager,
					this.repository, activateURIList, markForDeleteURIList, repoFile, refreshObjectURIList, null);
		}
		return childParentMsg;
	}

	// A new object name means the job renames the object
	private boolean isRename() {
		if (objNewName != null) {
			return true;
		}
		return false;
	}

	/**
	 * Must be called before the job runs, because moveModels reads objNewName during run to decide
	 * whether to rename.
	 */
	public void setObjName(String objName) {
		this.objNewName = objName;
	}

	/**
	 * Returns the first direct ERROR child that carries a ScriptCalculationViewException, or an
	 * empty StatusMessage when there is none; grandchildren are not searched.
	 */
	private IStatusMessage getScriptCalcExceptionObject(IStatusMessage stMsg) {
		List<IStatusMessage> stMsgsList = stMsg.getChildren(IStatusMessage.StatusType.ERROR);
		for (Iterator iterator = stMsgsList.iterator(); iterator.hasNext();) {
			IStatusMessage iStatusMessage = (IStatusMessage) iterator.next();
			if (iStatusMessage.getExceptionObject() != null
					&& iStatusMessage.getExceptionObject() instanceof ScriptCalculationViewException) {
				IStatusMessage scriptCalcExceptionMsg = iStatusMessage;
				return scriptCalcExceptionMsg;
			}
		}
		return new StatusMessage();
	}

	/*
	 * This function reads the corresponding repo file from the input URI
	 */
	private IRepositoryFile getFile(URI sourceObjectURI) {
		IRepositoryFile repoFile = null;
		try {
			repoFile = this.repository.getFile(sourceObjectURI);
		} catch (FileDoesNotExistException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return repoFile;

	}

	/**
	 * Each ERROR child's exception, or that of its error descendants when it has none, overwrites
	 * the previous result, so the last child decides: with children [E1 carrying a script
	 * exception, E2 with no exception and no error children] the result is null.
	 */
	private Exception getExceptionObject(IStatusMessage statMsg) {
		List<IStatusMessage> stMessageList = statMsg.getChildren(IStatusMessage.StatusType.ERROR);
		Exception ex = null;
		if (stMessageList.size() > 0) {
			for (IStatusMessage statusMessage : stMessageList) {
				if (statusMessage != null) {
					ex = statusMessage.getExceptionObject();
				}
				if (ex == null && statusMessage != null
						&& statusMessage.getChildren(IStatusMessage.StatusType.ERROR) != null
						&& statusMessage.getChildren(IStatusMessage.StatusType.ERROR).size() > 0) {
					ex = getExceptionObject(statusMessage);
				}

			}
		} else {
			return ex;
		}
		return ex;
	}

	/**
	 * Reads the outer job's fields directly to choose the refresh list and to dispose the resource
	 * manager.
	 */
	private class RefactorJobChangeAdapter extends ModelerJobChangeAdapter {
		private RefactorModelsJob moveJob;

		public RefactorJobChangeAdapter(ModelerJob modelerJob) {
			super(modelerJob);
			this.moveJob = (RefactorModelsJob) modelerJob;
		}

		/**
		 * Refreshes the navigator for the moved objects or packages and
		 * disposes the resource manager.
		 */
		@Override
		public void done(IJobChangeEvent event) {
			// The base handling runs first, then the navigator is refreshed with the object list
			// or the package list, depending on isObjectMove.
			super.done(event);
			if (isObjectMove) {
				super.refreshNavigator(refreshObjectURIList);
			} else {
				super.refreshNavigator(refreshPkgURIList);
			}

			// Disposes the resource manager again, after moveModels may already have disposed it
			// at the end of the object path.
			if (resourceManager != null) {
				resourceManager.dispose();
			}
		}
	}
}
