/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: initializes
 * containers of global JavaScript libraries.
 */
package org.eclipse.wst.jsdt.core;

import org.eclipse.core.runtime.IPath;
import org.eclipse.wst.jsdt.core.compiler.libraries.LibraryLocation;

/**
 * Describes a container of global JavaScript libraries: its path on include paths, its libraries
 * and how it is shown.
 */
public interface IJsGlobalScopeContainerInitializer {

	/**
	 * @return where the container's library files are
	 */
	LibraryLocation getLibraryLocation();

	/**
	 * @return the label of the container on the project's include path
	 */
	String getDescription(IPath containerPath, IJavaScriptProject project);

	/**
	 * @return the label of the container
	 */
	String getDescription();

	/**
	 * @return the path that names the container on include paths
	 */
	IPath getPath();

	/**
	 * @return the kind of the container
	 */
	int getKind();

	/**
	 * @return whether the container of the project may be changed
	 */
	boolean canUpdateJsGlobalScopeContainer(IPath containerPath, IJavaScriptProject project);

	/**
	 * @return the global types the container's objects extend
	 */
	String[] containerSuperTypes();
}
