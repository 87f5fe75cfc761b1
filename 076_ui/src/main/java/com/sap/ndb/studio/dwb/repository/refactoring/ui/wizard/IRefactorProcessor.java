package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import org.eclipse.core.resources.IResource;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;
import org.eclipse.ltk.core.refactoring.participants.SharableParticipants;

/**
 * Abstracts Refactor Processor.
 * 
 */
public interface IRefactorProcessor {

	/**
	 * Abstracts the loadParticipants method.
	 * 
	 * @param status
	 *            refactoring status
	 * @param sharableParticipants
	 *            sharable Participants for validation
	 * @param addMark
	 *            natures
	 * @param ifile
	 *            file being refactored
	 * 
	 * @return refactoring participants
	 */
	RefactoringParticipant[] loadParticipant(RefactoringStatus status,
			SharableParticipants sharableParticipants, String[] addMark,
			IResource ifile);
}
