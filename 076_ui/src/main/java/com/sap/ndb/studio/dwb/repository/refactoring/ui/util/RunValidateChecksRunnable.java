/*
 * Runs the mass-copy destination validation as a progress runnable, so a runnable context can
 * execute it with a monitor. run first honours cancellation, then performs the structural package
 * check with an AuthorizationUtil built for the destination. Only if that check passes does it
 * check the projects in the mass-copy set. The outcome is stored in a field that getStatus reads
 * after run returns.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.util;

import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySourceObject;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy.MassCopyRepositoryResourceProcessor;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

public class RunValidateChecksRunnable implements IRunnableWithProgress {
	private IResource destination; 
	private MassCopyRepositoryResourceProcessor processor;
	private RefactoringRoot refactoringRoot;
 	private RefactoringStatus status;
	private MassCopySet massCopySet;
	private List<MassCopySourceObject> massCopySourceObject ; 

	public RunValidateChecksRunnable(MassCopyRepositoryResourceProcessor processor, IResource destination,
			RefactoringRoot refactoringRoot,MassCopySet massCopySet, List<MassCopySourceObject> massCopySourceObject
			) {
		this.processor = processor ; 
		this.destination= destination ; 
		this.refactoringRoot = refactoringRoot ; 
		this.massCopySet = massCopySet ; 
		this.massCopySourceObject = massCopySourceObject ; 
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Cancellation is checked once, before any work starts; after this point the monitor is
		// only passed on to the structural check.
		if (monitor.isCanceled())
			throw new InterruptedException();
		ValidationsUtilService validatepageUtil = new ValidationsUtilService();
		AuthorizationUtil authUtil = new AuthorizationUtil(destination);
		status = validatepageUtil.doStructuralPackageCheckForMassCopy(authUtil, processor, refactoringRoot, massCopySourceObject, monitor);
		// The project check runs only on an OK structural result and receives that status to build
		// on, so a structural failure is returned unchanged.
		if (status.isOK())
			status = validatepageUtil.checkForProjectsinMasscopyset(status,massCopySet);
	}

	/**
	 * Returns null if run has not been called, or if it threw before the structural check assigned
	 * a status.
	 */
	public RefactoringStatus getStatus() {
		return status;
	}
}
