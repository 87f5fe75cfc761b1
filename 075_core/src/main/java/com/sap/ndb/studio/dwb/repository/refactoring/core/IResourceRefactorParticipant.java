package com.sap.ndb.studio.dwb.repository.refactoring.core;

/**
 * Implemented by participants that take the RefactoringRoot of the current refactoring.
 */
public interface IResourceRefactorParticipant {
	/**
	 * Used to pass along information from the RepositoryRefactorProcessor.
	 * @param refactoringRoot
	 */
	void setRefactoringRoot(RefactoringRoot refactoringRoot);
}
