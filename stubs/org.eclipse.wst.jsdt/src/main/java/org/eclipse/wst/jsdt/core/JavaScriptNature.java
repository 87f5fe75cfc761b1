/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: the JavaScript
 * nature of projects (registered in plugin.xml).
 */
package org.eclipse.wst.jsdt.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * Makes a project a JavaScript project: when the nature is added, the project gets its include
 * path (stored in its settings). Removing the nature keeps the include path.
 */
public class JavaScriptNature implements IProjectNature {

	private IProject project;

	public void configure() throws CoreException {
		IJavaScriptProject javaScriptProject = JavaScriptCore.create(project);
		javaScriptProject.setRawIncludepath(javaScriptProject.getRawIncludepath(), true, null);
	}

	public void deconfigure() throws CoreException {
		// the include path stays with the project, so that adding the nature again restores it
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}
}
