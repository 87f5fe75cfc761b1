package com.sap.ndb.studio.dwb.repository.refactoring.core;

import org.eclipse.core.resources.IFile;

/***
 * A model object associated with name, id, type and qualified name, where the associated name
 * refers to a IFile of the object. The eclipse file is used in the IParticipant context to calculated
 * affected by guid or wrong exports
 */

public interface IHanaRepositoryFileObject extends IHanaRepositoryObject {

	/**
	 * Create associated IFile and set it.
	 * Called from Links.Model --> refactoring.core
	 * @param file
	 */
	void setCheckedOutFile(IFile file);
}
