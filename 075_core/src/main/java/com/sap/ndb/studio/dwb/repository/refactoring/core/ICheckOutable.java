package com.sap.ndb.studio.dwb.repository.refactoring.core;

import org.eclipse.core.resources.IFile;

public interface ICheckOutable {

	/**
	 * @return true if the model object has an underlying eclipse file which belongs to the current object
	 */
	boolean isCheckedOut();

	/**
	 * Called from links model --> refactoring.core
	 * @param file
	 */
	void setCheckedOutFile(IFile file);

	/**
	 * The underlying Eclipse file, meaningful when isCheckedOut() is true.
	 */
	IFile getEclipseFile();

}
