package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

/**
 * Specifies information about the cross reference change. Contains the changed file, the HanaProjects involved and the cross referencing objects to be changed. 
 */
public class CrossReferenceChangeInfo {
	
	private IHanaProject sourceHanaProject;
	private IHanaProject targetHanaProject;
	private String newCrossRefPath;
	private String oldCrossRefPath;
	private IFile changedFile;
	/**
	 * This list is package visible and getReferencingObjects returns it directly, so callers share
	 * and can modify it.
	 */
	List<CrossReferencingObject> crossReferencingObjects = new ArrayList<CrossReferencingObject>();

	/** 
	 * Sets the source HanaProject of the refactored file or folder.
	 * */
	public void setHanaProject(IHanaProject hanaProject) {
		sourceHanaProject = hanaProject;		
		
	}
	
	/** 
	 * Returns the source HanaProject of the refactored file or folder.
	 * */
	public IHanaProject getHanaProject() {
		return sourceHanaProject;
	}

	
	/**
	 * The path is stored as given and is not checked against the changed file.
	 */
	public void setNewCrossRefPath(String cr) {
		newCrossRefPath = cr;	
	}
	
	
	public void setOldCrossRefPath(String cr) {
		oldCrossRefPath = cr;
	}
	
	/**
	 * Returns the RepositoryPath, that was added to this change  
	 * */
	public String getNewCrossRefPath() {
		return newCrossRefPath;
	}
	
	/**
	 * Returns the old RepositoryPath, that was replaced by the new RepositoryPath
	 * */
	public String getOldCrossRefPath() {
		return oldCrossRefPath;
	}

	/**
	 * Set the changed/moved file that causes the cross reference change
	 * @param eclipseFile modified file
	 */
	public void setChangedFile(IFile eclipseFile) {
		changedFile = eclipseFile;
	}
	
	/**
	 * Returns the IFile object for the changed file
	 * @return Modified file object
	 */
	public IFile getChangedFile() {
		return changedFile;
	}
	
	/** 
	 * Adds a IFile object, which needs to be changed and the HanaProject, where this IFile object is located, to the CrossReferenceChangeInfo
	 */
	public void addCrossReferencingFile(IRepositoryFile repoFile, IResource eclipseFile) {
		// Files whose project does not adapt to IHanaProject are dropped without notice, so the
		// list can end up shorter than the number of calls.
		IProject project = eclipseFile.getProject();
		Object adapter = project.getAdapter(IHanaProject.class);
		if(adapter == null){
			return;
		}
		IHanaProject projectOfAffectedFile = (IHanaProject) adapter;
		crossReferencingObjects.add(new CrossReferencingObject(repoFile, eclipseFile, projectOfAffectedFile));
	}
		
	/**
	 * Returns all CrossReferencingObjects
	 * @return List of cross referencing objects
	 */
	public List<CrossReferencingObject> getReferencingObjects() {
		return crossReferencingObjects;
	}

	/**
	 * Sets the target HanaProject of the refactored file or folder.
	 * */
	public void setTargetHanaProject(IHanaProject hanaProject) {
		// Kept apart from the source project, so a move between projects keeps both ends.
		targetHanaProject = hanaProject;			
	}
	
	/**
	 * Returns the target HanaProject for the changed file
	 * @return Target HanaProject
	 */
	public IHanaProject getTargetHanaProject() {
		return targetHanaProject;
	}

	/**
	 * Returns the RepositoryPath of the changed File
	 * @return The RepositoryPath
	 */
	public String getRepositoryPath() {
		// A new service is created on each call and the result is not cached. Call setChangedFile
		// first, otherwise a null file is passed on.
		HanaProjectRepositoryService service = new HanaProjectRepositoryService();
		return service.getRepositoryPath(changedFile);
	}
}
