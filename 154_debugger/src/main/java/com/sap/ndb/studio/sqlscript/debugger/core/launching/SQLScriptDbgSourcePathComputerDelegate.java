/*
 * Computes the single initial source container for an SQLScript debug launch. The source path
 * comes from the debugger attribute or, if that is absent, the procedure-name attribute. It is
 * resolved as a workspace path, and the resource's parent becomes a project or folder container.
 * With no name, no such resource, or any other parent type, the whole workspace is used instead.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.launching;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.sourcelookup.ISourceContainer;
import org.eclipse.debug.core.sourcelookup.ISourcePathComputerDelegate;
import org.eclipse.debug.core.sourcelookup.containers.FolderSourceContainer;
import org.eclipse.debug.core.sourcelookup.containers.ProjectSourceContainer;
import org.eclipse.debug.core.sourcelookup.containers.WorkspaceSourceContainer;

public class SQLScriptDbgSourcePathComputerDelegate implements ISourcePathComputerDelegate
{

    public ISourceContainer[] computeSourceContainers ( final ILaunchConfiguration configuration, final IProgressMonitor monitor )
            throws CoreException
    {
        
        String sourceName = configuration.getAttribute("SQLScript Debugger", (String) null ); 
        // Only a missing attribute triggers the fallback; an empty string is kept and then treated
        // as no name.
        if( sourceName == null  ) {
          sourceName = configuration.getAttribute( "SQLDBG_LAUNCH_ATTR_PROC_NAME", (String) null );
        }
        ISourceContainer sourceCont = null;
        if( sourceName != null && sourceName.length() > 0 ) {
          final IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember( new Path( sourceName ) );
          if( resource != null ) {
            final IContainer container = resource.getParent();

            // Only the immediate parent is searched, non-recursively; e.g. MyProj/a.procedure
            // gives a project container for MyProj.
            if( container.getType() == IResource.PROJECT ) {
              sourceCont = new ProjectSourceContainer( (IProject)container, false );
            } else if( container.getType() == IResource.FOLDER ) {
              sourceCont = new FolderSourceContainer( container, false );
            }
          }
        }

        if( sourceCont == null ) {
          // use workspace as a default source container
          sourceCont = new WorkspaceSourceContainer();
        }

        final ISourceContainer[] result = new ISourceContainer[] { sourceCont };
        return result;
    }

}
