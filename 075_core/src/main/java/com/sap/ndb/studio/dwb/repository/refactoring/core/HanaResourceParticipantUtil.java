/*
 * Coordinates cross-reference updaters while files are being moved. Updaters are either loaded
 * through loadCrossReferenceParticipants or injected with setCrossRefParticipant, and every later
 * call shares that one list. checkConditions first registers each referencing file with the
 * refactoring's resource change checker, then merges the status of every updater into one
 * RefactoringStatus. createChange asks the updaters for reference edits, merges edits that touch
 * the same file into one, and wraps them in a CompositeChange. The two updatesReferencesFor
 * methods report whether any updater handles a given file extension.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferenceChangeInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferencingObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.ICrossReferenceUpdater;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.ReferenceUpdateChange;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.UpdateReferenceUtil;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.CrossRefUpdaterLoader;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.mapping.IResourceChangeDescriptionFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.CompositeChange;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.ResourceChangeChecker;

public class HanaResourceParticipantUtil {

	CrossRefInfoLoader crossRefInfoLoader = new CrossRefInfoLoader();
	/**
	 * Starts empty, so until updaters are loaded or set, checkConditions returns an empty status
	 * and createChange returns null.
	 */
	private List<ICrossReferenceUpdater> updateCrossRefParticipants = new ArrayList<ICrossReferenceUpdater>();

	public void loadCrossReferenceParticipants() {
		try {
			// The loaded list replaces the current one as a whole; on a CoreException the previous
			// list stays in place and the error is only logged.
			updateCrossRefParticipants = new CrossRefUpdaterLoader().loadExtensions();
		} catch (CoreException e) {
			RefactoringCoreActivator.log(Messages.Refactorcore_HANAResourceMoveParticipant_LoadParticipantError_xmsg, e);
		}
	}


	/**
	 * Same lookup as CrossRefInfoLoader.getHanaProject: null for non-containers or for projects
	 * without a HANA adapter.
	 */
	public IHanaProject getHanaProject(Object destination) {
		if (destination instanceof IContainer) {
			IContainer container = (IContainer) destination;
			IProject project = container.getProject();
			IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
			return hanaProject;
		}
		return null;
	}

	public String getName() {
		return Messages.Refactorcore_HANAResourceMoveParticipant_UpdatingReferences_XMSG;
	}

	/**
	 * changedElements is only read; all of its values go to every updater in one list, so each
	 * updater sees all moved files at once.
	 */
	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context,
			HashMap<IFile, CrossReferenceChangeInfo> changedElements)
			throws OperationCanceledException {
		Collection<CrossReferenceChangeInfo> values = changedElements.values();

		RefactoringStatus resultStatus = new RefactoringStatus();
		for (CrossReferenceChangeInfo refactoringInfo : values) {
			// Referencing files are declared as changed only when a context is given and the info
			// has referencing objects, so the refactoring's resource delta includes them.
			if (context != null & refactoringInfo.getReferencingObjects().size() > 0) {
				ResourceChangeChecker checker = (ResourceChangeChecker) context.getChecker(ResourceChangeChecker.class);
				IResourceChangeDescriptionFactory deltaFactory = checker.getDeltaFactory();
				// set the referencing file to be changed!
				for (CrossReferencingObject crossRefObject : refactoringInfo.getReferencingObjects()) {
					deltaFactory.change(crossRefObject.getEclipseFile());
				}
			}
		}

		List<CrossReferenceChangeInfo> allChangeInfos = new ArrayList<CrossReferenceChangeInfo>();
		for (CrossReferenceChangeInfo xRefChangeInfo : changedElements.values()) {
			allChangeInfos.add(xRefChangeInfo);
		}

		// now check with participants whether changes can be performed
		for (ICrossReferenceUpdater crossRefUpdater : updateCrossRefParticipants) {
			// A null status from an updater is skipped; any other status adds its messages to the
			// same accumulated result.
			IStatus updateReference = crossRefUpdater.canUpdateReference(allChangeInfos, pm);

			if (updateReference != null) {
				resultStatus = setResultStatus(resultStatus, updateReference);
			}
		}
		return resultStatus;
	}

	/**
	 * Maps the status code to a severity: ERROR, INFO and WARNING add the top message and each
	 * direct child message at that level, while any other code adds nothing. The passed
	 * RefactoringStatus is changed in place and returned.
	 */
	RefactoringStatus setResultStatus(RefactoringStatus resultStatus, IStatus updateReference) {
		if (updateReference.getCode() == IStatus.ERROR) {
			resultStatus.addError(updateReference.getMessage());
			for (IStatus child : updateReference.getChildren())
				resultStatus.addError(child.getMessage());
		} else if (updateReference.getCode() == IStatus.INFO) {
			resultStatus.addInfo(updateReference.getMessage());
			for (IStatus child : updateReference.getChildren())
				resultStatus.addInfo(child.getMessage());
		} else if (updateReference.getCode() == IStatus.WARNING) {
			resultStatus.addWarning(updateReference.getMessage());
			for (IStatus child : updateReference.getChildren())
				resultStatus.addWarning(child.getMessage());
		}
		return resultStatus;

	}

	/**
	 * Yields null rather than an empty composite when no change is produced.
	 */
	public Change createChange(IProgressMonitor pm, HashMap<IFile, CrossReferenceChangeInfo> changedElements)
			throws CoreException, OperationCanceledException {
		CompositeChange result = new CompositeChange(getName());

		try {
			pm.beginTask(Messages.Refactorcore_AbstractMoveRepositoryFileParticipant_CollectingChange_xmsg, 100);
			List<CrossReferenceChangeInfo> allChangeInfos = new ArrayList<CrossReferenceChangeInfo>();
			for (CrossReferenceChangeInfo xRefChangeInfo : changedElements.values()) {
				allChangeInfos.add(xRefChangeInfo);
			}

			// collect the updated content from the participants
			for (ICrossReferenceUpdater crossRefParticipant : updateCrossRefParticipants) {

				try {
					// the ReferenceUpdateChange [] changes contain also null objects! Needs to be filtered
					ReferenceUpdateChange[] changes = crossRefParticipant.getUpdatedContent(allChangeInfos, pm);
					List<Change> ltkChanges = new ArrayList<Change>();
					// Consolidation drops the null entries and leaves at most one change per
					// modified file.
					for (ReferenceUpdateChange change : getConsolidatedChanges(changes)) {
						ltkChanges.add(change.getLTKChangeObject());
					}

					// The loop ends with the first updater whose call completes: an empty result
					// returns null, otherwise that updater's changes are returned in the
					// composite. An updater that throws is logged and the next one is tried.
					if (ltkChanges != null) {
						if (ltkChanges.size() == 0)
							return null;

						for (Change change : ltkChanges) {
							result.add(change);
						}
						return result;
					}
				} catch (Exception e) {
					RefactoringCoreActivator
							.log(Messages.Refactorcore_AbstractMoveRepositoryFileParticipant_Error_xmsg, e);
				} 
			}

			// Reached only when no updater completed, for example with an empty updater list or
			// when each one threw.
			pm.worked(10);
			pm.worked(90);
		} catch (Exception e) {
			RefactoringCoreActivator.log(Messages.Refactorcore_AbstractMoveRepositoryFileParticipant_Error_xmsg, e);
		} finally {
			pm.done();
		}
		// An empty composite becomes null, so callers get null both when there are no updaters and
		// when all of them failed.
		return result.getChildren().length == 0 ? null : result;
	}

	/**
	 * Create a list of change objects where a maximum of 1 refactoring change per file is listed.
	 * In case there are multiple changes, they will be merged to 1.
	 * 
	 * @param changes
	 * @return
	 * @throws CoreException
	 */
	private Collection<ReferenceUpdateChange> getConsolidatedChanges(ReferenceUpdateChange[] changes)
			throws CoreException {
		List<ReferenceUpdateChange> consoldiatedChanges = new ArrayList<ReferenceUpdateChange>();
		HashMap<IFile, List<ReferenceUpdateChange>> modifiedObjects = new HashMap<IFile, List<ReferenceUpdateChange>>();

		// Groups non-null changes by modified file: changes c1 and c2 on file A and c3 on file B
		// give A→[c1, c2] and B→[c3].
		for (ReferenceUpdateChange change : changes) {
			if (change != null) {
				IFile modifiedFile = change.getModifiedFile();
				/*
				 * Two changes for the same file should not be performed, as a MultiChange
				 * refers to the file and all changes have to be correct.
				 */
				if (!modifiedObjects.containsKey(modifiedFile)) {
					List<ReferenceUpdateChange> changeList = new ArrayList<ReferenceUpdateChange>();
					changeList.add(change);
					modifiedObjects.put(modifiedFile, changeList);
				} else {
					List<ReferenceUpdateChange> oldChanges = modifiedObjects.get(modifiedFile);
					oldChanges.add(change);
				}
			}
		}

		// Each group, even one with a single change, goes through
		// UpdateReferenceUtil.mergeChanges, so the output has one entry per distinct file; HashMap
		// iteration means the output need not follow input order.
		for (Map.Entry<IFile, List<ReferenceUpdateChange>> referenceUpdateChange : modifiedObjects.entrySet()) {
			ReferenceUpdateChange mergedChange = UpdateReferenceUtil.mergeChanges(referenceUpdateChange.getKey(),
					referenceUpdateChange.getValue());
			consoldiatedChanges.add(mergedChange);
		}
		return consoldiatedChanges;
	}

	/**
	 * Matches the suffix of the affected object's repository file id against each updater's
	 * supported extensions; returns true on the first match and false when no updater is loaded.
	 */
	public boolean updatesReferencesFor(IAffectedObject affectedObject) {
		for (ICrossReferenceUpdater crossRefParts : updateCrossRefParticipants) {
			if (crossRefParts.getSupportedFileExtensions().contains(
					affectedObject.getRepositoryFile().getId().getSuffix())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same check for a workspace file, using the extension of the workspace file instead of the
	 * repository id suffix.
	 */
	public boolean updatesReferencesForFile(IFile affectedFile) {
		for (ICrossReferenceUpdater crossRefParts : updateCrossRefParticipants) {
			if (crossRefParts.getSupportedFileExtensions().contains(affectedFile.getFileExtension())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Replaces the updater list by reference, so the caller's list is used as is and later edits
	 * to it are seen here.
	 */
	public void setCrossRefParticipant(List<ICrossReferenceUpdater> crossRefParticipants){
		this.updateCrossRefParticipants = crossRefParticipants;
	}

	List<ICrossReferenceUpdater> getUpdateCrossRefParticipants() {
		return updateCrossRefParticipants;
	}
}
