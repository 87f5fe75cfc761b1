/*
 * Describes a refactoring target by its full path and its container folder.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.IPath;

public interface ITargetObject {
	
	IPath getFullPath();
	
	IContainer getFolder();

}
