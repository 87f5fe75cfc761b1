/*
 * Supplies tree content for a workspace and folder chooser. Given the workspace, it returns the
 * workspace's projects, filtered according to three flags. Given an accessible container, it
 * returns only the container's non-file members, so the tree holds projects and folders. The Java
 * project filter scans each raw classpath, expanding application containers, and matches library
 * paths against Hadoop artifact names. getElements and hasChildren both delegate to getChildren,
 * and getParent follows the resource hierarchy.
 */
package com.sap.ndb.studio.mrjobs.sql.internal;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.mrjobs.sql.editor.MRJobsSQLEditor;
import com.sap.ndb.studio.mrjobs.sql.editor.i18n.Messages;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class MRJobsContainerContentProvider implements ITreeContentProvider {
	
	/**
	 * All three flags start true, so a filter applies only after showClosedProjects(false). Once
	 * that flag is false, showJavaMRProjects takes precedence over showHANASharedProjects. With
	 * all three flags false, only open Java projects are shown.
	 */
	private boolean showClosedProjects = true;
 	private boolean showJavaMRProjects = true;
 	private boolean showHANASharedProjects = true;
	
	@Override
	public void dispose() { }

	@Override
	public Object[] getChildren(Object element) {
		try {
			if (element instanceof IWorkspace) {
				IProject[] allProjects = ((IWorkspace)element).getRoot().getProjects();
				// Closed projects are returned along with open ones, and natures are not checked.
				if(showClosedProjects)
					return allProjects;
				else if (showJavaMRProjects){
					ArrayList<IProject> accessibleProjects = new ArrayList<IProject>();
					for (int i = 0; i < allProjects.length; i++) {
						IProject project = allProjects[i];
						// Closed projects are skipped before hasNature is called, because
						// hasNature throws a CoreException for a project that is not open.
						if(project.isOpen() && project.hasNature("org.eclipse.jdt.core.javanature")){
		 	     			IJavaProject javaProject = JavaCore.create(project);
		 	     			List<File> hadoopJars = new ArrayList<File>();
		 	     			// A project qualifies when at least one library path matches
		 	     			// containsHadoop. A JavaModelException here aborts the whole listing,
		 	     			// and the result is the empty array.
		 	     			getHadoopProjectDependencies(javaProject, hadoopJars);
		 	     			if(hadoopJars.size() > 0)
		 	     				accessibleProjects.add(project);
						}
					}
					// No match is reported by throwing. The catch below logs the message, and the
					// caller gets an empty array.
					if(accessibleProjects.size() == 0)
						throw new CoreException(new Status(Status.ERROR,"com.sap.ndb.studio.mrjobs.sql.editor",  Messages.MRJobsContainerContentProvider_NO_MR_JOBS_PROJECTS));
					return accessibleProjects.toArray();
				}
				else if (showHANASharedProjects){
					ArrayList<IProject> accessibleProjects = new ArrayList<IProject>();
					for (int i = 0; i < allProjects.length; i++) {
						IProject project = allProjects[i];
						// Projects that do not adapt to IHanaProject give null and are excluded,
						// as are those with no repository scope.
						IHanaProject hp = (IHanaProject) project.getAdapter(IHanaProject.class);
				        RepositoryScope repoScope = null;
					    if (hp != null)
					        repoScope = hp.getRepositoryScope();
						if(project.isOpen() && repoScope != null)
		 	     			accessibleProjects.add(project);
					}
					if(accessibleProjects.size() == 0)
						throw new CoreException(new Status(Status.ERROR,"com.sap.ndb.studio.mrjobs.sql.editor",  Messages.MRJobsContainerContentProvider_NO_HANA_SHARED_PROJECTS));
					return accessibleProjects.toArray();
				}
				else {
					ArrayList<IProject> accessibleProjects = new ArrayList<IProject>();
					for (int i = 0; i < allProjects.length; i++) {
						IProject project = allProjects[i];
						if(project.isOpen() && project.hasNature("org.eclipse.jdt.core.javanature")){
		 	     			accessibleProjects.add(project);
						}
					}
					return accessibleProjects.toArray();
				}
			}
			if (element instanceof IContainer) {
				IContainer container = (IContainer)element;
				if (container.isAccessible()) {
					List<IResource> children = new ArrayList<IResource>();
					IResource[] members = (container).members();
					for (int i = 0; i < members.length; i++) {
						if(members[i].getType() != IResource.FILE){
							children.add(members[i]);
						}
					}
					return children.toArray();
				}
			}
		} catch (CoreException ex) {
			// CoreException and its subtypes, including JavaModelException, end here and lead to
			// the empty array below.
			MRJobsSQLEditor.getLogger().log(ex.getMessage(),ex);
		}
		return new Object[0];
	}

	@Override
	public Object[] getElements(Object element) {
		return getChildren(element);
	}
	
	@Override
	public Object getParent(Object element) {
		// A project's parent is the workspace root, which is a different object from the
		// IWorkspace passed in as input.
		if (element instanceof IResource)
			return ((IResource)element).getParent();
		return null;
	}
	
	@Override
	public boolean hasChildren(Object element) {
		// This builds the full child list, so for the workspace input it repeats the whole scan.
		// If a filter matches nothing, the error is logged again.
		if(getChildren(element).length>0)
				return true;
		return false;
	}
	
	@Override
	public void inputChanged(Viewer v, Object oldInput, Object newInput) { }
	
	/**
	 * The flags are read on each getChildren call, so a change shows up on the viewer's next
	 * refresh.
	 */
	public void showClosedProjects(boolean show){
		this.showClosedProjects = show;
	}

	public void showJavaMRProjects(boolean show){
		this.showJavaMRProjects = show;
	}
	
	public void showHANASharedProjects(boolean show){
		this.showHANASharedProjects = show;
	}
	/**
	 * Fills hadoopJars with the file paths of Hadoop libraries found on the project's raw
	 * classpath.
	 */
	private void getHadoopProjectDependencies(IJavaProject proj, List<File> hadoopJars) throws JavaModelException {
		IClasspathEntry[] entries = proj.getRawClasspath();
		collectHadoopClassPathEntries(proj, entries,hadoopJars);
    }
	
    /**
     * Application-kind containers are expanded recursively into their own entries; other container
     * kinds are skipped. Library entries are kept only when containsHadoop matches, and all other
     * entry kinds are ignored.
     */
    private void collectHadoopClassPathEntries(IJavaProject proj, IClasspathEntry[] entries, List<File> hadoopJars) throws JavaModelException {
    	boolean canBeAdded = true;
		for (IClasspathEntry entry : entries) {
			if(entry.getEntryKind() == IClasspathEntry.CPE_CONTAINER) {
				IClasspathContainer container = JavaCore.getClasspathContainer(entry.getPath(), proj);
				if (container.getKind() == IClasspathContainer.K_APPLICATION) {
					IClasspathEntry[] libEntries = JavaCore.getClasspathContainer(entry.getPath(), proj).getClasspathEntries();
					collectHadoopClassPathEntries(proj, libEntries,hadoopJars);
				}
			} else if(entry.getEntryKind() == IClasspathEntry.CPE_LIBRARY) {
				canBeAdded = true;
				if(!containsHadoop(entry.getPath()))
					canBeAdded = false;
				if(canBeAdded)
					hadoopJars.add(entry.getPath().toFile());
			} 
		}
	}
    
    // Known Hadoop client library artifacts:
    // hadoop-core, hadoop-client, hadoop-yarn-client, hadoop-common, hadoop-auth, hadoop-hdfs,
    // hadoop-mapreduce-client-app, hadoop-mapreduce-client-common
    private boolean containsHadoop(IPath path){
		// This is a plain substring test on the whole path, so folder names count too. For
		// example, /libs/hadoop-common-2.7.1.jar matches, and so does any file under a folder
		// named hadoop-auth.
		String pathString = path.toString();
		if(pathString.contains("hadoop-client")||pathString.contains("hadoop-yarn-client")||pathString.contains("hadoop-common")||pathString.contains("hadoop-auth")||
				pathString.contains("hadoop-hdfs")||pathString.contains("hadoop-mapreduce-client-app")||pathString.contains("hadoop-mapreduce-client-common")||pathString.contains("hadoop-core"))
			return true;
		else
			return false;
	}

}
