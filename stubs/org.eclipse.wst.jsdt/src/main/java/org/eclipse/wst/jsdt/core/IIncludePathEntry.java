/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: an entry of the
 * include path of a JavaScript project.
 */
package org.eclipse.wst.jsdt.core;

import org.eclipse.core.runtime.IPath;

/**
 * An entry of an include path: a source folder, a library, a project, a variable or a container,
 * given by its path.
 */
public interface IIncludePathEntry {

	/** A library file. */
	int CPE_LIBRARY = 1;

	/** Another project. */
	int CPE_PROJECT = 2;

	/** A source folder. */
	int CPE_SOURCE = 3;

	/** A variable. */
	int CPE_VARIABLE = 4;

	/** A container of libraries, resolved by a container initializer. */
	int CPE_CONTAINER = 5;

	/**
	 * @return the kind, one of the CPE_ constants
	 */
	int getEntryKind();

	/**
	 * @return the path
	 */
	IPath getPath();
}
