/*
 * Runs the validations for copying several resources into a target as a progress runnable, and
 * leaves the outcome in a RefactoringStatus that getStatus returns afterwards. The steps run in
 * order: authorization of the copied resources, authorization of the destination when it is a
 * container, then affected-object calculation. A fatal result at any step returns early. Fatal
 * statuses from the first and last steps are rebuilt into a single-message status.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.util;

import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor;

/**
 * Validations Method for Mass Copy objects to Package.
 *
 */

public class MassCopyValidationsRunnable implements IRunnableWithProgress {
	private RefactoringStatus status;
	private IResource destination;
	private IResource[] copiedResources;
	private RefactoringRoot hanaRepositoryRefactoring;
	private RefactoringProcessor copyRepositoryResourceProcessor;
	
	public MassCopyValidationsRunnable(IResource destination,IResource[] copiedResources, RefactoringRoot hanaRepositoryRefactoring , RefactoringProcessor copyRepositoryResourceProcessor) {
		this.destination= destination;
		this.copiedResources = copiedResources;
		this.hanaRepositoryRefactoring = hanaRepositoryRefactoring;
		this.copyRepositoryResourceProcessor = copyRepositoryResourceProcessor;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		
		// The total work is reported as unknown, so no ticks are counted.
		monitor.beginTask(Messages.MassCopyValidationsRunnable_job_xmsg, IProgressMonitor.UNKNOWN);
		ValidationsUtilService validatepageUtil = new ValidationsUtilService();
		
		if(monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		
		//authorization call
		AuthorizationUtil authUtil = new AuthorizationUtil(destination);
		status= validatepageUtil.doAllAuthorizationsCheck(copiedResources, authUtil, hanaRepositoryRefactoring, copyRepositoryResourceProcessor , monitor);
		// The fatal status is collapsed to one entry carrying the first message at fatal severity.
		if(status.getSeverity() == RefactoringStatus.FATAL ) {
			IStatus stat= setIStatus(status) ;
			status=RefactoringStatus.create(stat);
			return;
		}
			
		try {
			if (destination instanceof IContainer) {		
				// Only a thrown CoreException affects the status here; the boolean result is not
				// read.
				authUtil.isPackageAuthorized((IContainer)destination, monitor);
			}
		} catch (CoreException e) {
			// An exception whose severity is not ERROR is ignored, and validation continues.
			if(e.getStatus().getSeverity()== IStatus.ERROR) {
				status.addFatalError(e.getLocalizedMessage());
				return;
			}	
		}
		
		if(monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
	
	
		// The current status is passed in, and the returned status replaces it.
		status = validatepageUtil.calculateAffectedObjects(hanaRepositoryRefactoring,monitor,status);
		if(status.getSeverity() == RefactoringStatus.FATAL ) {
			IStatus stat= setIStatus(status) ;
			status=RefactoringStatus.create(stat);
			return;
		}
		
		if(monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
	
		// Reached only on the path where no step failed; the early returns skip it.
		monitor.done();
		
	}

	public RefactoringStatus getStatus() {
		return status;
	}
	
	/**
	 * The severity is carried over unchanged, together with the message matching that severity.
	 */
	private IStatus setIStatus(RefactoringStatus status) {
		IStatus iStatus = new Status(status.getSeverity(), "com.sap.ndb.studio.dwb.repository.refactoring.ui",status.getMessageMatchingSeverity(status.getSeverity()));
		return iStatus;
	}

}
