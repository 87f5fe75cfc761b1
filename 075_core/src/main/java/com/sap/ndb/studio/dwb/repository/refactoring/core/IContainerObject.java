/*
 * Gives a container's direct child objects, plus files and packages collected recursively.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import java.util.List;

public interface IContainerObject {

	List<IRefactoredObject> getChildObjects();

	List<IRefactoredObject> findRecursiveFiles();

	List<IRefactoredObject> findRecursivePackages();
}
