/*
 * Declares a UI-level contract for activating a set of workspace files: getChangeInfo produces an
 * IChangeInfo for the files, and activateFiles takes an IChangeInfo together with a shell provider
 * and a progress monitor, returning the activation results.
 */
package com.sap.ndb.studio.dwb.tools.ui.deployment;

import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;

import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Deployment support for repository objects.
 * 
 */
public interface IDeploymentServiceUi {
    
    /**
     * Cancellation can surface as either of two declared exception types, so callers need to
     * handle both OperationCanceledException and OperationCanceledNotificationException as well as
     * CoreException.
     */
    IActivationResults activateFiles(IShellProvider shellProvider, Set<IFile> sourceFiles, IChangeInfo changeInfo, IProgressMonitor monitor) 
            throws CoreException, OperationCanceledException, OperationCanceledNotificationException;
    
    IChangeInfo getChangeInfo(IShellProvider shellProvider, Set<IFile> sourceFiles) throws CoreException, OperationCanceledException;
    
    /**
     * This deprecated variant returns nothing and takes no change info or monitor, so a caller
     * cannot inspect the activation outcome.
     */
    @Deprecated
    void activateFiles(IWorkbenchPart executionContext, Set<IFile> sourceFiles); 

}
