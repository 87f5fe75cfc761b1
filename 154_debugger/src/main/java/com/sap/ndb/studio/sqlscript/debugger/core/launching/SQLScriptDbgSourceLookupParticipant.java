/*
 * Source lookup participant for the SQLScript debugger that turns a stack frame into a source name
 * and resolves it to workspace elements. Each findSourceElements call first rebuilds the
 * director's container list through addSystemProject. That step puts the system project, and
 * outside catalog mode the procedure's project, in front of the current containers via combine.
 * getSourceName stores the frame's full-path name in a field. createNewParticipant reads that
 * field when no container matches, so getSourceName must run before it, as findSourceElements
 * does.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.launching;

import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgStackFrame;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupParticipant;
import org.eclipse.debug.core.sourcelookup.ISourceContainer;
import org.eclipse.debug.core.sourcelookup.ISourceLookupDirector;
import org.eclipse.debug.core.sourcelookup.containers.ProjectSourceContainer;

/**
 * 源码查找参与者
 */
public class SQLScriptDbgSourceLookupParticipant extends AbstractSourceLookupParticipant {

	/**
	 * Set by getSourceName from the last stack frame it saw. A non-frame lookup leaves the
	 * previous frame's value in place for createNewParticipant.
	 */
	protected String fullPathSourceName;
	
	private final boolean systemProjectAdded = false;

	
   /**
    * Replaces the director's containers with the system project, and possibly the procedure's
    * project, placed before the current list. For example, a procedure attribute of MyProj\Proc1
    * gives the order [system project, MyProj, ...current].
    */
   private  void addSystemProject() throws CoreException{
	   /**
		 * 源码容器
		 */
		ISourceContainer[] uniteSourceContainers = null;
		// 源码查找指导
		ISourceLookupDirector director = getDirector();
		  
       //source container for system project
	   final IProject bwproject = ResourcesPlugin.getWorkspace().getRoot().getProject(".HanaStudioSystemProject");
       final ISourceContainer scContainer2 = new ProjectSourceContainer(bwproject, false);
		
		final ILaunchConfiguration config = director.getLaunchConfiguration();
		ISourceContainer[] uniteSourceContainers2 = null;
		boolean isSystemSourceContainer = true;
		// Catalog mode, compared ignoring case, skips the project lookup and leaves only the
		// system project container.
		if (!(config.getAttribute("SQLDBG_LAUNCH_ATTR_CATALOG_MODE", "")).equalsIgnoreCase("catalog")){
			String sourcename = config.getAttribute("SQLScript Debugger", "");
			// An empty debugger attribute falls back to the procedure-name attribute; both default
			// to the empty string.
			if (sourcename.equals("")) {
			    sourcename = config.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_NAME", "");
		    }
			if (!sourcename.equals("")) {
				isSystemSourceContainer = false;
				// the project name is the first segment of the procedure path
				final String sourceContainername = sourcename.substring(0, sourcename.indexOf("\\"));
				
				// The text before the first backslash is the project name, e.g. MyProj\Proc1 gives
				// MyProj. getProject returns a handle whether or not the project exists.
				final IProject sc = ResourcesPlugin.getWorkspace().getRoot().getProject(sourceContainername);
				final ISourceContainer scContainer1 = new ProjectSourceContainer(sc, false);
				
				uniteSourceContainers2 = new ISourceContainer[] { scContainer2, scContainer1 };
			}
			
		}
		// Reached in catalog mode, or when both name attributes are empty.
		if (isSystemSourceContainer) {
			uniteSourceContainers2 = new ISourceContainer[] { scContainer2 };
		}
		
		uniteSourceContainers = combine(uniteSourceContainers2);
		director.setSourceContainers(uniteSourceContainers);
	}

	@Override
	public String getSourceName(Object object)
			throws CoreException {
		// Only stack frames yield a name. The full-path name is cached as a side effect so a later
		// createNewParticipant call can locate the file.
		if(object instanceof SQLScriptDbgStackFrame)
		{
			fullPathSourceName = ((SQLScriptDbgStackFrame)object).getFullPathSourceName();
			
			return ((SQLScriptDbgStackFrame)object).getSourceName();
			
		}
		return null;
	}

	public String getFullPathSourceName() {
		return fullPathSourceName;
	}

	/**
	 * Walks the containers in order and stops at the first one that yields elements. With
	 * duplicates enabled it collects that container's elements; otherwise it returns only the
	 * first element. A CoreException from a single container is held back and thrown only if
	 * nothing was found and duplicates are off.
	 */
	public Object[] findSourceElements(Object object) throws CoreException {
		List<Object> results = null;
		CoreException exception = null;
		MultiStatus multiStatus = null;

		if (isFindDuplicates()) {
			results = new ArrayList<Object>();
		}
		
		// Rebuilt before every lookup so the container list follows the current launch
		// configuration.
		addSystemProject();
		
		ISourceContainer[] containers;
		String name = getSourceName(object);
		if (name != null) {
			containers = getSourceContainers();
			for (int i = 0; i < containers.length; i++) {
				try {
					ISourceContainer container = getDelegateContainer(containers[i]);
					if (container == null) {
						continue;
					}
					Object[] objects = container.findSourceElements(name);
					// The container found nothing, so the lookup falls back to the frame's full
					// path, which may also add a container to the director.
					if (objects.length == 0) {
						objects = createNewParticipant(name);						
					}
					if (objects.length > 0) {
						
						if (results != null) {
							for (int j = 0; j < objects.length; j++) {
								results.add(objects[j]);
							}
							// Stops after the first container with hits, so duplicates are
							// gathered only within that one container.
							break;
						}
						else {
							if (objects.length == 1) {
								return objects;
							} else {
								return new Object[] { objects[0] };
							}
						}
					}
				} catch (CoreException e) {
					// The first failure is kept on its own. The second creates a MultiStatus
					// seeded with the first, and any later failures are appended to it.
					if (exception == null) {
						exception = e;
					} else {
						if (multiStatus == null) {
							multiStatus = new MultiStatus(DebugPlugin.getUniqueIdentifier(),
									125, new IStatus[] { exception.getStatus() },
									"Source Lookup Error", null); //$NON-NLS-1$
							multiStatus.add(e.getStatus());
						} else {
							multiStatus.add(e.getStatus());
						}
					}
				}
			}
		}
		// With duplicates enabled, held errors are dropped and the list is returned, possibly
		// empty.
		if (results == null) {
			if (multiStatus != null) {
				throw new CoreException(multiStatus);
			} else if (exception != null) {
				throw exception;
			}
			return EMPTY;
		} else {
			return results.toArray();
		}
	}
	
	/**
	 * Resolves fullPathSourceName in the workspace. If its parent is a project, that project is
	 * put in front of the director's containers unless some container already resolves the name.
	 * The method then returns the named file in that project if it exists. A folder parent, a
	 * missing resource or an unset path yields EMPTY, and a CoreException from the check is only
	 * printed.
	 */
	public Object[] createNewParticipant(String name)
	{
		/**
		 * 源码容器
		 */
		ISourceContainer[] uniteSourceContainers = null;
		// 源码查找指导
		ISourceLookupDirector director = getDirector();
		
		//if a new file is found in the breakpoint path, it must be added
			
		ArrayList<IFile> files;
		   
		files = new ArrayList<IFile>();
		
		//add a new source container  
		if ((fullPathSourceName != null) && (fullPathSourceName.length() > 0)) {
			IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(fullPathSourceName));
			if (resource != null){
				final IContainer sc = resource.getParent();

				if (sc.getType() == IResource.PROJECT) {
				    final ISourceContainer scContainer1 = new ProjectSourceContainer((IProject)sc, false);
				    
				    uniteSourceContainers = new ISourceContainer[] { scContainer1 };
					
					try {
						if (!isAlreadyIncontainers(name)){
							uniteSourceContainers = combine(uniteSourceContainers);
							director.setSourceContainers(uniteSourceContainers);
						}
					} catch (CoreException e1) {
						e1.printStackTrace();
					}
				    
				    final IFile file = sc.getFile(new Path(name));
					if (file.exists()) {
					files.add(file);
					}
				}
			}
		  
		}
		
		if (files.isEmpty()){
			return EMPTY;
		}else{
			return files.toArray();
		}
		
	}
	
	/**
	 * Returns true as soon as any current container returns at least one element for the name;
	 * container errors propagate to the caller.
	 */
	public boolean isAlreadyIncontainers(String name) throws CoreException{
		//	源码查找指导
		ISourceLookupDirector director = getDirector();
		
		ISourceContainer[] containers = director.getSourceContainers();
		for (int i=0; i<containers.length; i++){
			ISourceContainer container = containers[i];
			Object[] objects = container.findSourceElements(name);
			if (objects != null && objects.length != 0)
				return true;
			
		}
		
		return false;
		
	}
	
	/**
	 * 链接新的源码容器和原源码容器
	 */
	public ISourceContainer[] combine( final ISourceContainer[] newContainers ) {
		ISourceLookupDirector director = getDirector();
		/**
		 * 原源码容器
		 */
		final ISourceContainer[] currentContainers = director.getSourceContainers();
		
		// With exactly one current container, the new ones are simply placed in front, e.g.
		// [system, MyProj] plus [workspace] gives [system, MyProj, workspace].
		if(currentContainers.length == 1){
			return containersCopy(newContainers,currentContainers);
		}
		final List<ProjectSourceContainer> newContainerNotExistList = new ArrayList<ProjectSourceContainer>();
		for( int loc = 0; loc < currentContainers.length; loc++ ) {
			if( currentContainers[loc] instanceof ProjectSourceContainer ) {
				int loc2;
				for( loc2 = 0; loc2 < newContainers.length; loc2++ ) {
					if( ( ( ProjectSourceContainer )currentContainers[loc] ).getProject() == ( ( ProjectSourceContainer )newContainers[loc2] ).getProject() ) {
						break;
					}
				}
			}
		}

		if( !newContainerNotExistList.isEmpty() ) {
			ProjectSourceContainer[] newContainersNotExistArray = newContainerNotExistList.toArray(new ProjectSourceContainer[newContainerNotExistList.size()] );
			//添加到原源码容器的前面
			return containersCopy( newContainersNotExistArray, currentContainers );
		}
		// When the list of new containers is empty, the current containers are returned as they
		// are.
		return currentContainers;
	}

	/**
	 * Builds a new array with newContainers first and result after it, so earlier entries are
	 * searched first. Neither input array is modified.
	 */
	private ISourceContainer[] containersCopy( final ISourceContainer[] newContainers, final ISourceContainer[] result ) {
		int resultLength = result.length + newContainers.length;
		ISourceContainer[] sourceContainers = new ISourceContainer[resultLength];
		System.arraycopy( newContainers, 0, sourceContainers, 0, newContainers.length );
		System.arraycopy( result, 0, sourceContainers, newContainers.length, result.length );
		return sourceContainers;
	}
}
