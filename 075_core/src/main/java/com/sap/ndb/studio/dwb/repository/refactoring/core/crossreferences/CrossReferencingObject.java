package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;

/**
 * References an eclipse file of a cross referencing file that needs to be updated.
 *
 */
public class CrossReferencingObject {

	/**
	 * All three values are set once in the constructor and have no setters.
	 */
	private IRepositoryFile repositoryFile;
	private IHanaProject hanaProject;
	private IResource eclipseFile;
	
	/** 
	 * Constructor 
	 * @param repoFile RepositoryFile object 
	 * @param eclipseFile Underlying eclipse file
	 * @param hanaProject Surrounding HANA project
	 * */
	CrossReferencingObject(IRepositoryFile repoFile, IResource eclipseFile, IHanaProject hanaProject) {
		// Package visible. CrossReferenceChangeInfo.addCrossReferencingFile creates instances
		// after resolving the HANA project.
		this.repositoryFile = repoFile;
		this.eclipseFile = eclipseFile;
		this.hanaProject = hanaProject;
	}
	
	/**
	 * Returns the workbench repository model of the cross referencing object.
	 * @return an instance of the respective specialized repository file
	 */
	public IRepositoryFile getRepositoryFile() {
		return repositoryFile;
	}
	
	/**
	 * Returns the eclipse file of the cross referencing object.
	 * @return IFile instance
	 */
	public IFile getEclipseFile() {
		// The resource is stored as IResource but cast here, so only files may be passed in. A
		// folder or project throws ClassCastException.
		return (IFile) eclipseFile;
	}
	
	/**
	 * Returns the Hana Project of the cross referencing file.
	 * @return IHanaProject instance
	 */
	public IHanaProject getHanaProject() {
		return hanaProject;
	}
	
	/** 
	 * Returns the RepositoryPath of this CrossReferencingObjects IFile object
	 * @return String of the RepositoryPath
	 * */
	public String getRepositoryPath() {
		// A new service is created per call. The same IFile cast applies as in getEclipseFile.
		HanaProjectRepositoryService service = new HanaProjectRepositoryService();
		return service.getRepositoryPath((IFile) eclipseFile);
	}
}
