package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IResourceRefactorParticipant;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy.HANAResourceMassCopyParticipant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;
import org.eclipse.ltk.core.refactoring.participants.SharableParticipants;
import org.eclipse.ltk.internal.core.refactoring.resource.ResourceProcessors;

/**
 * A ParticipantCollection loads the required refactoring and mass copy participants for the resources involved in the refactoring operation
 * 
 */
public class ParticipantCollection {

	/**
	 * This is the same array the processor holds, not a copy.
	 */
	private IResource[] resourcesToRefactor;

	private IRefactorProcessor refactorProcessor;

	private RefactoringRoot refactoringRoot;
	/**
	 * Stays null unless setMassCopySet is called. Mass copy participants loaded before that
	 * receive null.
	 */
	private MassCopySet massCopySet;

	/**
	 * Constructor for ParticipantCollection
	 * 
	 * @param resources
	 *            - resources to be refactored
	 * @param repositoryProcessor
	 *            refactoring processor
	 * @param rootFolder
	 *            the refactoring root folder
	 */
	public ParticipantCollection(IResource[] resources, IRefactorProcessor repositoryProcessor, RefactoringRoot rootFolder) {
		this.resourcesToRefactor = resources;
		this.refactorProcessor = repositoryProcessor;
		this.refactoringRoot = rootFolder;
	}

	/**
	 * Loads refactoring participants for current refactoring context
	 * 
	 * @param status
	 *            The status to report the result of the this operation. Must not be <code>null</code>.
	 * @param shared
	 *            A list where to add the shared participants of the refactoring.
	 * @throws CoreException
	 *             refactoring request could not be forwarded to available participants.
	 * 
	 * @return returns the refactoring participants completed with IrefactorProcessor, copy participant.
	 */
	public RefactoringParticipant[] load(RefactoringStatus status, SharableParticipants shared) throws CoreException {
		List<RefactoringParticipant> refactorParticipants = new ArrayList<RefactoringParticipant>();
		// Natures are computed separately for each resource. Participants for all resources end up
		// in one flat list.
		for (IResource resourceToRefactor : resourcesToRefactor) {
			refactorParticipants
					.addAll(Arrays
							.asList(loadRefactorParticipant(status, shared, ResourceProcessors.computeAffectedNatures(resourceToRefactor), resourceToRefactor)));
		}

		// Injection happens after every resource's participants are loaded, so each of them gets
		// the root. A participant implementing both types gets both the root and the copy set.
		for (RefactoringParticipant refactorParticipant : refactorParticipants) {
			if (refactorParticipant instanceof IResourceRefactorParticipant) {
				((IResourceRefactorParticipant) refactorParticipant).setRefactoringRoot(refactoringRoot);
			}
			if (refactorParticipant instanceof HANAResourceMassCopyParticipant) {
				((HANAResourceMassCopyParticipant) refactorParticipant).setMassCopySet(this.massCopySet);
			}
		}
		// Empty when no resources were given or no participant applied.
		return refactorParticipants.toArray(new RefactoringParticipant[refactorParticipants.size()]);
	}

	/**
	 * load the participant for current/selected resource
	 * 
	 * @param status
	 *            status
	 * @param sharedParticipants
	 *            shared participants
	 * @param affectedNatures
	 *            affected natures
	 * @param resourceToRefactor
	 *            resource to refactor
	 * @throws CoreException
	 *             if refactor participants cannot be loaded
	 * @return Refactor participants for selected resources
	 */
	RefactoringParticipant[] loadRefactorParticipant(RefactoringStatus status, SharableParticipants sharedParticipants, String[] affectedNatures,
			IResource resourceToRefactor) throws CoreException {
		// Loading is delegated to the processor, so the processor decides which participants apply
		// to each resource.
		return refactorProcessor.loadParticipant(status, sharedParticipants, affectedNatures, resourceToRefactor);
	}

	/**
	 * This only takes effect for participants loaded by a later call to load.
	 */
	public void setMassCopySet(MassCopySet massCopySet) {
		this.massCopySet = massCopySet;
	}

}
