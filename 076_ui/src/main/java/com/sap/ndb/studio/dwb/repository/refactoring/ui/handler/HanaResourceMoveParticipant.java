/*
 * Takes part in repository move refactorings by rewriting the cross references of files that point
 * at the moved files. initialize accepts only the repository move processor, keeps the destination
 * and loads the cross-reference updaters. setRefactoringRoot must be called before
 * checkConditions, which otherwise reports that drag and drop is unsupported. checkConditions
 * builds the movedElements map of old path, new path and referencing files per moved file.
 * createChange later passes that same map to the shared participant helper.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.handler;

import com.sap.ndb.studio.dwb.repository.refactoring.core.HanaResourceParticipantUtil;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IResourceRefactorParticipant;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferenceChangeInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.ICrossReferenceUpdater;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.PathNameCalculator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard.MoveRepositoryResourceProcessor;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.util.HashMap;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.ISharableParticipant;
import org.eclipse.ltk.core.refactoring.participants.MoveParticipant;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

/**
 * Participant in move operations. Updates the cross references of files that
 * referenced moved elements.
 */

public class HanaResourceMoveParticipant extends MoveParticipant implements ISharableParticipant,
IResourceRefactorParticipant {

	/**
	 * Filled by checkConditions and read by createChange and getMovedElements; it stays empty
	 * until checkConditions has run.
	 */
	private HashMap<IFile, CrossReferenceChangeInfo> movedElements = new HashMap<IFile, CrossReferenceChangeInfo>();

	private HanaResourceParticipantUtil resourceParticipant = new HanaResourceParticipantUtil();

	/**
	 * Taken from the move arguments in initialize and cast to IResource; used as the target
	 * location for every computed path.
	 */
	private IResource destinationFolder;

	/**
	 * Null until setRefactoringRoot is called, in which case checkConditions returns an error
	 * status instead of computing anything.
	 */
	private RefactoringRoot refactoringRoot;

	@Override
	protected boolean initialize(Object element) {
		// Returning false makes the refactoring framework drop this participant, so it never acts
		// on moves run by other processors.
		if (getProcessor() instanceof MoveRepositoryResourceProcessor) {
			Object destination = getArguments().getDestination();
			destinationFolder = (IResource) destination;
			resourceParticipant.loadCrossReferenceParticipants();
			return true;
		}
		return false;
	}

	/**
	 * Nothing is stored per element because calculateCrossRefInfo reads the moved elements from
	 * the processor instead.
	 */
	@Override
	public void addElement(Object element, RefactoringArguments arguments) {
		// noop
	}

	@Override
	public String getName() {
		return Messages.HanaResourceMoveParticipant_UpdatingReferences_XMSG;
	}

	@Override
	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context)
			throws OperationCanceledException {
		try {
			if(refactoringRoot == null){
				return RefactoringStatus
						.createErrorStatus(Messages.HanaResourceMoveParticipant_Drag_and_drop_not_supported_xmsg);
			}
			// Missing-updater errors are gathered first and then merged with the helper's own
			// checks on the freshly computed map.
			RefactoringStatus status = addErrorMsgForNoParticipant();

			// Recomputed on every call, replacing any map from an earlier check.
			movedElements = calculateCrossRefInfo(destinationFolder);

			status.merge(resourceParticipant.checkConditions(pm, context, movedElements));
			return status;
		} catch (Exception e) {
			// Any failure is logged and turned into an info status, which does not block the
			// refactoring the way the error statuses above do.
			RepositoryResourceUIActivator.log("Error while moving", e);
			return RefactoringStatus
					.createInfoStatus(Messages.HanaResourceMoveParticipant_Refactoring_Conditions_xmsg);

		}

	}

	/**
	 * for all moved resources, checks if there is any resource type which does
	 * not provide a CrossReferenceUpdater
	 */
	@SuppressWarnings("deprecation")
	RefactoringStatus addErrorMsgForNoParticipant() {
		RefactoringStatus status = new RefactoringStatus();

		// Adds one error per affected object whose type no loaded cross-reference updater handles,
		// naming the file by its repository id.
		for (IAffectedObject affectedObject : refactoringRoot.getAllAffectedObjects()) {
			if (!updatesReferencesFor(affectedObject)) {
				String errorMsg = Messages.RefactoringCore_NoParticipationErrorMsg_xmsg;
				String bind = Messages.bind(errorMsg, affectedObject.getRepositoryFile().getId().getName());
				status.addError(bind);
			}
		}
		return status;
	}

	@Override
	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {

		try {
			// A failure is logged and null is returned, which the refactoring framework treats as
			// this participant contributing no change.
			return resourceParticipant.createChange(pm, movedElements);
		} catch (Exception e) {
			RepositoryResourceUIActivator.log("Error while moving", e);
			return null;
		}

	}

	public void setCrossRefParticipants(List<ICrossReferenceUpdater> updateCrossRefParticipant) {
		resourceParticipant.setCrossRefParticipant(updateCrossRefParticipant);
	}

	public boolean updatesReferencesFor(IAffectedObject affectedObject) {
		return resourceParticipant.updatesReferencesFor(affectedObject);
	}

	public HashMap<IFile, CrossReferenceChangeInfo> getMovedElements() {
		return movedElements;
	}

	@Override
	public void setRefactoringRoot(RefactoringRoot refactoringRoot) {
		this.refactoringRoot = refactoringRoot;

	}

	private HashMap<IFile, CrossReferenceChangeInfo> calculateCrossRefInfo(IResource resourceLocation) {
		HashMap<IFile, CrossReferenceChangeInfo> refactoredElements = new HashMap<IFile, CrossReferenceChangeInfo>();
		Object[] elements = getProcessor().getElements();
		// The move counts as a package move when the first processor element is a folder; only
		// then is that folder's name passed to the path calculator.
		boolean isPackageMove = elements[0] instanceof IFolder;
		for (IRefactoredObject refactoredObject : refactoringRoot.getAllRefactoredFileObjects()) {
			// Files that nothing references are left out of the result.
			if (!refactoredObject.hasAffectedObjects()) {
				continue;
			}
			IFile refactoredFile = (IFile) refactoredObject.getEclipseResource();
			// One info object per moved file: the path and project setters below write the same
			// values for each handled affected object, while each one adds its referencing file.
			CrossReferenceChangeInfo crossReferenceInfo = new CrossReferenceChangeInfo();

			for (IAffectedObject affectedObject : refactoredObject.getAffectedObjectCollection().getEntries()) {

				if (resourceParticipant.updatesReferencesFor(affectedObject)) {
					crossReferenceInfo.setChangedFile(refactoredFile);
					IProject project = refactoredFile.getProject();
					IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
					crossReferenceInfo.setHanaProject(hanaProject);
					crossReferenceInfo.setOldCrossRefPath(refactoredFile.getProjectRelativePath().toString());
					String newName;
					if (isPackageMove) {
						newName = new PathNameCalculator().computeNewPathNameAfterMove(resourceLocation, refactoredFile,
								((IFolder) elements[0]).getName());
					} else {
						newName = new PathNameCalculator().computeNewPathNameAfterMove(resourceLocation, refactoredFile,
								null);
					}

					crossReferenceInfo.setNewCrossRefPath(newName);

					// The target project is derived from the destination, so it can differ from
					// the moved file's own project.
					crossReferenceInfo.setTargetHanaProject(resourceParticipant.getHanaProject(resourceLocation));
					crossReferenceInfo.addCrossReferencingFile(affectedObject.getRepositoryFile(),
							affectedObject.getEclipseFile());
				}
			}
			// The changed file is set only if at least one affected object has an updater, so
			// files with none are not put into the map.
			if (crossReferenceInfo.getChangedFile() != null) {
				refactoredElements.put(refactoredFile, crossReferenceInfo);
			}
		}
		return refactoredElements;
	}

}
