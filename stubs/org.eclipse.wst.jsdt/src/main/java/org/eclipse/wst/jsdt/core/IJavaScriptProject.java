/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: a JavaScript
 * project.
 */
package org.eclipse.wst.jsdt.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The JavaScript view of a project: its include path, which says where the JavaScript sources and
 * libraries of the project are.
 */
public interface IJavaScriptProject {

	/**
	 * @return the project
	 */
	IProject getProject();

	/**
	 * @return the include path as it is stored with the project; a project without one has its
	 *         root as source folder
	 * @throws JavaScriptModelException
	 *             if the stored include path cannot be read
	 */
	IIncludePathEntry[] getRawIncludepath() throws JavaScriptModelException;

	/**
	 * Sets the include path.
	 *
	 * @param entries
	 *            the entries
	 * @param canModifyResources
	 *            whether the include path may be written to the project's settings; if not, only
	 *            this JavaScript project holds it
	 * @param monitor
	 *            progress, or null
	 * @throws JavaScriptModelException
	 *             if the include path cannot be written
	 */
	void setRawIncludepath(IIncludePathEntry[] entries, boolean canModifyResources, IProgressMonitor monitor)
			throws JavaScriptModelException;
}
