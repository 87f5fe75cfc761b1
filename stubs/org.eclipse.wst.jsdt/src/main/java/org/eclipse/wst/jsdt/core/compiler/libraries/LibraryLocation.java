/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: where the files
 * of a JavaScript library are.
 */
package org.eclipse.wst.jsdt.core.compiler.libraries;

import org.eclipse.core.runtime.IPath;

/**
 * The files of a library of global JavaScript objects.
 */
public interface LibraryLocation {

	/**
	 * @return the names of the library's files
	 */
	char[][] getLibraryFileNames();

	/**
	 * @return the path of the library file with the name, or null if it cannot be found
	 */
	IPath getLibraryPath(String name);
}
