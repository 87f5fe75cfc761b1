/*
 * Drives a copy refactoring that copies the selected repository files and folders into one
 * destination container. The constructor creates a single MassCopySet and hands the same instance
 * to the participant collection and the refactoring root, so all three see the same roots and
 * destinations. setDestination must run before final checks, participant loading and change
 * creation, because it builds the copy arguments those steps read. createChange returns null, and
 * postCreateChange builds the real change, with one child per selected resource. Validation is
 * delegated to ValidationsUtilService.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.refactoring.core.MassCopyRepositoryResourceChange;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredFileObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredPackageObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.util.ValidationsUtilService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard.IRefactorProcessor;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard.ParticipantCollection;

import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.CompositeChange;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.CopyArguments;
import org.eclipse.ltk.core.refactoring.participants.CopyProcessor;
import org.eclipse.ltk.core.refactoring.participants.ParticipantManager;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;
import org.eclipse.ltk.core.refactoring.participants.ReorgExecutionLog;
import org.eclipse.ltk.core.refactoring.participants.SharableParticipants;

/**
 * Mass Copy Refactoring Processor.
 */

@SuppressWarnings("restriction")
public class MassCopyRepositoryResourceProcessor extends CopyProcessor
		implements IRefactorProcessor {
	/**
	 * Fixed at construction; element 0 serves as the mass-copy root and as the element handed to
	 * copy participants.
	 */
	private final IResource[] resourcesToCopy;
	/**
	 * Null until setDestination is called.
	 */
	private IContainer destination;
	/**
	 * Built only in setDestination, so it stays null before then.
	 */
	private CopyArguments copyArguments;
	private RefactoringRoot refactoringRoot;
	/**
	 * Null until setCheckedSourceElements is called; the same list is passed unchanged to every
	 * child change.
	 */
	private List<IResource> checkedSourceFileList;
	private MassCopySet massCopySet;
	private ParticipantCollection participantCollection;
	private ValidationsUtilService checksUtil;

	/**
	 * Constructor
	 * 
	 * @param resourcesToCopy
	 *            - Selected resources to be copied(File/PackageObject)
	 * @throws CoreException
	 */
	public MassCopyRepositoryResourceProcessor(
			final IResource[] resourcesToCopy, RefactoringRoot refactoringRoot)
			throws CoreException {
		this.refactoringRoot = refactoringRoot;
		// A null array is rejected here, but an empty array passes and then fails at
		// resourcesToCopy[0] with an ArrayIndexOutOfBoundsException.
		if (resourcesToCopy == null) {
			throw new IllegalArgumentException(
					Messages.RefactoringUI_MassCopyRepositoryResourceProcessor_ResourcesNullError_xmsg);
		}
		// The participant collection is created before the MassCopySet, and then receives that
		// set.
		participantCollection = new ParticipantCollection(resourcesToCopy,
				this, refactoringRoot);
		massCopySet = new MassCopySet();
		participantCollection.setMassCopySet(massCopySet);
		// Sharing one instance means roots and destinations added through this processor are
		// visible to the root and to participants.
		refactoringRoot.setMassCopySet(massCopySet);
		massCopySet.addRoot(resourcesToCopy[0]);
		this.resourcesToCopy = resourcesToCopy;
		this.destination = null;
		checksUtil = new ValidationsUtilService();

	}

	/**
	 * Adds Refactored RepositoryResource Object to Refactoring Root
	 * 
	 * @throws CoreException
	 */

	private void addRefactoredObjects() throws CoreException {
		// Files become RefactoredFileObjects, and folders become package objects. Other resource
		// types, such as projects, add nothing.
		for (IResource resourceToMove : resourcesToCopy) {

			if (resourceToMove instanceof IFile) {
				refactoringRoot.addRefactoredObject(new RefactoredFileObject(
						resourceToMove, null));
			} else if (resourceToMove instanceof IFolder) {
				RefactoredPackageObject rootPackageObject = new RefactoredPackageObject(
						(IFolder) resourceToMove, null);
				rootPackageObject.setRefactoringRoot(refactoringRoot);
				refactoringRoot.addRefactoredObject(rootPackageObject);
				// This runs after the package is registered with the root, so its subpackages are
				// added beneath an object the root already holds.
				rootPackageObject.addRecursiveRefactoredPackages();

			}
		}

	}

	/**
	 * Target container.
	 * 
	 * @param destination
	 *            destination container
	 */
	public void setDestination(IContainer destination) {
		// Assert.isNotNull throws an AssertionFailedException on null, so a null destination is
		// never stored.
		Assert.isNotNull(destination);
		this.destination = destination;
		massCopySet.addDestination(destination);

		// Each call creates a fresh execution log and replaces earlier arguments, so only the last
		// destination counts.
		copyArguments = new CopyArguments(destination, new ReorgExecutionLog());
		refactoringRoot.setTargetRoot(destination);
	}

	/*
	 * (non-JavaDoc) Method declared in
	 * org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor
	 */
	public RefactoringStatus checkInitialConditions(IProgressMonitor pm)
			throws CoreException {
		return checksUtil.checkInitialConditions(pm, resourcesToCopy);
	}

	/*
	 * (non-JavaDoc) Method declared in
	 * org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor
	 */
	public RefactoringStatus checkFinalConditions(IProgressMonitor pm,
			CheckConditionsContext context) throws CoreException {
		// If setDestination was not called, destination and copyArguments reach the checks as
		// null.
		return checksUtil.checkFinalConditions(pm, context, destination, this,
				copyArguments, resourcesToCopy);
	}

	public ValidationsUtilService getChecksUtil() {
		return checksUtil;
	}

	@Override
	public Change createChange(IProgressMonitor pm) throws CoreException {
		// No change is produced at this stage; the copy change is built in postCreateChange
		// instead.
		return null;
	}

	/*
	 * (non-JavaDoc)
	 * 
	 * @see org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor#postCreateChange(org.eclipse.ltk.core.refactoring.Change[],
	 * org.eclipse.core.runtime.IProgressMonitor)
	 */
	public Change postCreateChange(Change[] participantChanges,
			IProgressMonitor pm) throws CoreException, OperationCanceledException {
		try {

			CompositeChange compositeChange = new CompositeChange(
					"Mass Copy");
			// The composite is only a grouping container for the per-resource changes.
			compositeChange.markAsSynthetic();

			// Example: three selected folders yield three children, each given the same checked
			// list and destination.
			for (int i = 0; i < resourcesToCopy.length; i++) {
				MassCopyRepositoryResourceChange copyRepositoryResourceChange = new MassCopyRepositoryResourceChange(
						resourcesToCopy[i], checkedSourceFileList, destination);

				compositeChange.add(copyRepositoryResourceChange);
			}

			return compositeChange;
		} finally {
			// Inside finally, the monitor is completed even when building a change throws.
			pm.done();
		}

	}

	@Override
	public Object[] getElements() {
		return resourcesToCopy;
	}

	@Override
	public String getProcessorName() {

		return Messages.RefactoringUI_MassCopyRepositoryResourceProcessor_xmsg;
	}

	@Override
	public boolean isApplicable() {
		return refactoringRoot.getRefactoredPackageObject()
				.isMassCopyPossible();
	}

	/**
	 * RepositoryResource copy participants
	 */

	public RefactoringParticipant[] loadParticipants(
			RefactoringStatus status, SharableParticipants shared)
			throws CoreException {
		// Participant loading is delegated to the collection, which was built with this processor
		// and calls back into it.
		return participantCollection.load(status, shared);

	}

	/**
	 * Returns Target container
	 */
	public IContainer getDestination() {
		return destination;
	}

	/**
	 * sets the checked source files to copy
	 * 
	 * @param checkedSourceFileList
	 *            - checked source elements
	 */
	public void setCheckedSourceElements(List<IResource> checkedSourceFileList) {
		this.checkedSourceFileList = checkedSourceFileList;

	}

	public String getIdentifier() {

		return "com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy.massCopyResourceProcessor";
	}

	@Override
	public RefactoringParticipant[] loadParticipant(RefactoringStatus status,
			SharableParticipants sharedParticipants, String[] affectedNatures,
			IResource resourceToRefactor) {
		// Participants are always loaded for the first selected resource, whatever
		// resourceToRefactor is, with no descriptor filter.
		return ParticipantManager.loadCopyParticipants(status, this,
				resourcesToCopy[0], copyArguments, null, affectedNatures,
				sharedParticipants);

	}

	public MassCopySet getMassCopySet() {
		return massCopySet;
	}

	public IResource[] getResourcesToCopy() {
		return resourcesToCopy;
	}
}
