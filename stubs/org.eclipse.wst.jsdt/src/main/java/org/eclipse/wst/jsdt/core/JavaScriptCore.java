/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: the JavaScript
 * nature and the include path of JavaScript projects.
 */
package org.eclipse.wst.jsdt.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

/**
 * Entry point to the JavaScript model: the JavaScript nature and the JavaScript view of projects.
 */
public final class JavaScriptCore {

	/** The id of the bundle. */
	public static final String PLUGIN_ID = "org.eclipse.wst.jsdt.core"; //$NON-NLS-1$

	/** The nature of JavaScript projects. */
	public static final String NATURE_ID = PLUGIN_ID + ".jsNature"; //$NON-NLS-1$

	private JavaScriptCore() {
	}

	/**
	 * @return the JavaScript view of the project
	 */
	public static IJavaScriptProject create(IProject project) {
		return project == null ? null : new JavaScriptProject(project);
	}

	/**
	 * @return an include path entry naming the container at the path (for example a library of
	 *         global JavaScript objects)
	 */
	public static IIncludePathEntry newContainerEntry(IPath containerPath) {
		return new IncludePathEntry(IIncludePathEntry.CPE_CONTAINER, containerPath);
	}
}
