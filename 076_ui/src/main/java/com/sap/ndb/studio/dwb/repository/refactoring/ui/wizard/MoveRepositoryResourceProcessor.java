/*
 * Runs an Eclipse LTK move refactoring for repository resources. The constructor records each file
 * or folder in the shared RefactoringRoot and builds a ParticipantCollection that later calls back
 * into loadParticipant once per resource. setDestination must be called before final checks,
 * participant loading or change creation, because destination and moveArguments stay null until
 * then. createChange returns nothing. The real change is built in postCreateChange: one synthetic
 * composite holding a RepositoryMoveResourceChange per resource, all sharing one descriptor.
 * Condition checks are handed to a ValidationsUtilService.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredFileObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredPackageObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.change.RepositoryMoveResourceChange;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.util.ValidationsUtilService;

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
import org.eclipse.ltk.core.refactoring.RefactoringChangeDescriptor;
import org.eclipse.ltk.core.refactoring.RefactoringDescriptor;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.MoveArguments;
import org.eclipse.ltk.core.refactoring.participants.MoveProcessor;
import org.eclipse.ltk.core.refactoring.participants.ParticipantManager;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;
import org.eclipse.ltk.core.refactoring.participants.SharableParticipants;
import org.eclipse.ltk.core.refactoring.resource.MoveResourcesDescriptor;
import org.eclipse.ltk.internal.core.refactoring.BasicElementLabels;
import org.eclipse.ltk.internal.core.refactoring.Messages;
import org.eclipse.ltk.internal.core.refactoring.RefactoringCoreMessages;

/**
 * Move processor for MAS moves
 * 
 */

public class MoveRepositoryResourceProcessor extends MoveProcessor implements IRefactorProcessor {

	// List of resources to be moved.
	final IResource[] resourcesToMove;

	/**
	 * Target container. It stays null until setDestination and is read by final checks, the
	 * description text, the descriptor and the move changes.
	 */
	private IContainer destination;

	/**
	 * Built only by setDestination, so it is null before a destination exists. It is passed to
	 * both final checks and participant loading.
	 */
	MoveArguments moveArguments;

	/**
	 * The same root is shared with the participant collection, the package objects and the
	 * destination update.
	 */
	RefactoringRoot refactoringRoot;

	private ParticipantCollection participantCollection;

	private ValidationsUtilService checksUtil;

	/**
	 * Creates a new refactoring for moving resources.
	 * 
	 * @param resources
	 *            The resources to move
	 * @param refactoringRoot
	 * @throws CoreException
	 */
	public MoveRepositoryResourceProcessor(IResource[] resources, RefactoringRoot refactoringRoot) throws CoreException {
		this.refactoringRoot = refactoringRoot;
		// A null array is rejected, but an empty array is accepted and simply registers no
		// refactored objects.
		if (resources == null) {
			throw new IllegalArgumentException("resources must not be null"); //$NON-NLS-1$
		}
		resourcesToMove = resources;

		this.destination = null;

		// The collection keeps this processor as a callback. Its load calls loadParticipant for
		// every resource.
		participantCollection = new ParticipantCollection(resources, this, refactoringRoot);
		// This must follow the resourcesToMove assignment, because it iterates that array.
		addRefactoredObjects();

		this.checksUtil = new ValidationsUtilService();
	}

	/**
	 * @return the destination 
	 */
	public IContainer getDestination() {
		return destination;
	}

	/**
	 * Files become RefactoredFileObject and folders become RefactoredPackageObject. Any other
	 * resource kind, such as a project, is skipped without error.
	 */
	private void addRefactoredObjects() throws CoreException {
		for (IResource resourceToMove : resourcesToMove) {
			if (resourceToMove instanceof IFile) {
				refactoringRoot.addRefactoredObject(new RefactoredFileObject(resourceToMove, null));
			} else if (resourceToMove instanceof IFolder) {

				RefactoredPackageObject packageObject = new RefactoredPackageObject((IFolder) resourceToMove, null);
				refactoringRoot.addRefactoredObject(packageObject);
				// Only package objects get a back-reference to the root; file objects are just
				// registered.
				packageObject.setRefactoringRoot(refactoringRoot);
			}
		}
	}

	/**
	 * @return resources to move
	 */
	public IResource[] getResourcesToRefactor() {
		return resourcesToMove;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setDestination(IContainer destination) {
		// A null destination fails here with an assertion error, before any state changes.
		Assert.isNotNull(destination);
		this.destination = destination;
		refactoringRoot.setTargetRoot(destination);
		// The true flag asks participants to update references to the moved resources.
		moveArguments = new MoveArguments(destination, true);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public RefactoringStatus checkInitialConditions(IProgressMonitor pm) throws CoreException {
		// Initial checks need only the resources, so they can run before a destination is chosen.
		return this.checksUtil.checkInitialConditions(pm, resourcesToMove);

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public RefactoringStatus checkFinalConditions(IProgressMonitor pm, CheckConditionsContext context) throws CoreException {
		// This reads destination and moveArguments, so setDestination must come first.
		return this.checksUtil.checkFinalConditions(pm, context, destination, this, moveArguments, resourcesToMove);

	}

	/**
	 * Returns the checks util service instance
	 * @return
	 */
	public ValidationsUtilService getChecksUtil() {
		return this.checksUtil;
	}

	/**
	 * Exactly one resource gives the single-resource message with its name. Any other count,
	 * including zero, gives the multiple message with the count. For example, 3 resources into
	 * folder pkg produce the multiple text with 3 and pkg.
	 */
	private String getMoveDescription() {
		if (this.resourcesToMove.length == 1) {
			return Messages.format(RefactoringCoreMessages.MoveResourceProcessor_description_single,
					new String[] { BasicElementLabels.getResourceName(this.resourcesToMove[0]), BasicElementLabels.getResourceName(this.destination), });
		} else {
			return Messages.format(RefactoringCoreMessages.MoveResourceProcessor_description_multiple, new Object[] { new Integer(this.resourcesToMove.length),
					BasicElementLabels.getResourceName(this.destination), });
		}
	}

	/**
	 * The project name comes from the destination's project, so destination must be set.
	 */
	protected MoveResourcesDescriptor createDescriptor() {
		MoveResourcesDescriptor descriptor = new MoveResourcesDescriptor();
		descriptor.setProject(this.destination.getProject().getName());
		descriptor.setDescription(getMoveDescription());
		// For several resources the comment lists their names joined by ", ", such as "a.txt,
		// b.txt". A single move reuses the description as its comment.
		if (resourcesToMove.length != 1) {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < resourcesToMove.length; i++) {
				if (i > 0)
					buf.append(", "); //$NON-NLS-1$
				buf.append(resourcesToMove[i].getName());
			}
			descriptor.setComment(Messages.format(RefactoringCoreMessages.MoveResourceProcessor_comment, new String[] {
					buf.toString(), BasicElementLabels.getResourceName(this.destination), }));

		} else {
			descriptor.setComment(descriptor.getDescription());
		}
		descriptor.setFlags(RefactoringDescriptor.STRUCTURAL_CHANGE | RefactoringDescriptor.MULTI_CHANGE | RefactoringDescriptor.BREAKING_CHANGE);
		descriptor.setDestination(destination);
		descriptor.setUpdateReferences(true);
		descriptor.setResourcesToMove(resourcesToMove);
		return descriptor;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public Change createChange(IProgressMonitor pm) throws CoreException {
		// Returns null on purpose. The processor-based refactoring calls postCreateChange after
		// the participants have produced their changes, and the move changes are built there.
		return null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public Change postCreateChange(Change[] participantChanges, IProgressMonitor pm) throws CoreException, OperationCanceledException {
		try {
			CompositeChange compositeChange = new CompositeChange(getMoveDescription());
			// Marked synthetic, so the container is not shown as a separate entry in the change
			// tree.
			compositeChange.markAsSynthetic();

			// One descriptor is wrapped once and attached to every move change.
			RefactoringChangeDescriptor descriptor = new RefactoringChangeDescriptor(createDescriptor());
			for (int i = 0; i < resourcesToMove.length; i++) {
				RepositoryMoveResourceChange moveChange = new RepositoryMoveResourceChange(resourcesToMove[i], destination);
				moveChange.setDescriptor(descriptor);
				compositeChange.add(moveChange);
			}
			return compositeChange;

		} finally {
			// The monitor is completed even if building a change throws.
			pm.done();
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public Object[] getElements() {
		return resourcesToMove;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getIdentifier() {
		return "org.eclipse.ltk.core.refactoring.moveResourcesProcessor"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getProcessorName() {
		return RefactoringCoreMessages.MoveResourceProcessor_processor_name;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isApplicable() {
		// Returns false as soon as any registered file object refuses the move. Otherwise the
		// package object decides.
		for (IRefactoredObject refactoredFile : refactoringRoot.getAllRefactoredFileObjects()) {
			if (!refactoredFile.isMovePossible()) {
				return false;
			}
		}
		return refactoringRoot.getRefactoredPackageObject().isMovePossible();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public RefactoringParticipant[] loadParticipants(RefactoringStatus status, SharableParticipants shared) throws CoreException {
		// Delegates to the collection, which calls loadParticipant for each resource and then
		// hands the shared root to the participants.
		return this.participantCollection.load(status, shared);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public RefactoringParticipant[] loadParticipant(RefactoringStatus status, SharableParticipants sharedParticipants, String[] affectedNatures,
			IResource resourceToRefactor) {
		// Only participants contributed through extension point will apply
		return ParticipantManager.loadMoveParticipants(status, this, resourceToRefactor, moveArguments, null, affectedNatures, sharedParticipants);
	}

}
