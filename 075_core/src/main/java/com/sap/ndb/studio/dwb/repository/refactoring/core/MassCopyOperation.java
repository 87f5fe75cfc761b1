/*
 * Copies one source resource under a target container and then updates references, both through a
 * MassCopySet supplied by setMassCopySet.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class MassCopyOperation {
	private IResource fSource;
	private IContainer fTarget;
	private MassCopySet massCopySet;
	
	public MassCopyOperation(IResource source, IContainer target){
	
		fSource = source;
		fTarget = target;
	}

	/**
	 * setMassCopySet must be called first, because the constructor leaves massCopySet unset. A
	 * null monitor is replaced by a NullProgressMonitor, and monitor.done runs even if copying
	 * fails.
	 */
	public void doCopy(IProgressMonitor monitor){
		try {
			if (monitor == null)
				monitor = new NullProgressMonitor();
			monitor.beginTask(Messages.RefactoringCore_MassCopyOperation_perfomringMassCopy_xmsg, 4);
			try{
				massCopySet.getEntryFor(fSource).createCopyOfPackageUnder(fTarget, monitor);
				// Runs only after the copy succeeds; a CoreException from either step is logged,
				// not rethrown.
				massCopySet.updateReferences(monitor);
			}catch (CoreException e) {
				RefactoringCoreActivator.log("Unable to perform mass copy of folder" + fSource.getName(), e); //$NON-NLS-1$
			}

		} finally {
			monitor.done();
		}
	}
	
	public void setMassCopySet(MassCopySet massCopySet) {
		this.massCopySet = massCopySet;
		
	}
}
