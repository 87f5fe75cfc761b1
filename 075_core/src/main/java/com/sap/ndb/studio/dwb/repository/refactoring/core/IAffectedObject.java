/*
 * A refactoring-affected object that gives access to its repository file.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;

public interface IAffectedObject extends ICheckOutable, IHanaRepositoryFileObject {

	IRepositoryFile getRepositoryFile();

}
