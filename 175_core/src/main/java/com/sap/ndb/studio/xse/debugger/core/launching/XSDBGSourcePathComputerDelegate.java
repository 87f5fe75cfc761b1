/*
 * Gives every XS JavaScript debug launch a single workspace-wide source container, so source
 * lookup searches the whole workspace.
 */
package com.sap.ndb.studio.xse.debugger.core.launching;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.sourcelookup.ISourceContainer;
import org.eclipse.debug.core.sourcelookup.ISourcePathComputerDelegate;
import org.eclipse.debug.core.sourcelookup.containers.WorkspaceSourceContainer;

/**
 * The XS JavaScript debugger source path computer
 */
public class XSDBGSourcePathComputerDelegate implements ISourcePathComputerDelegate {

	/**
	 * Return the location of the source. 
	 */
	public final ISourceContainer[] computeSourceContainers(
			ILaunchConfiguration configuration, IProgressMonitor monitor)
			throws CoreException {
		// A new one-element array is built on each call; the configuration and monitor are not
		// read.
		ISourceContainer sourceContainer = new WorkspaceSourceContainer();
		return new ISourceContainer[] { sourceContainer };
	}

}
