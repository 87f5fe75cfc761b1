package com.sap.ndb.studio.xse.editor.lint.builder;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * XSJSLint project nature
 */
public class XSJSLintNature implements IProjectNature {

	/**
	 * ID of this project nature
	 */
	public static final String NATURE_ID = "com.sap.ndb.studio.xse.editor.xsjsLintNature";

	/**
	 * Command manager that adds the lint command to the project and removes
	 * it again
	 */
	private final XSJSLintCommandManager mCommandManager = new XSJSLintCommandManager();

	/**
	 * Associated project
	 */
	private IProject mProject;

	/*
	 * @see IProjectNature#configure()
	 */
	@Override
	public final void configure() throws CoreException {
		// The platform calls setProject before configure runs, when the nature is added, and
		// before deconfigure runs, when it is removed. Both therefore act on the project this
		// nature belongs to.
		mCommandManager.addTo(mProject);
	}

	/*
	 * @see IProjectNature#deconfigure()
	 */
	@Override
	public final void deconfigure() throws CoreException {
		mCommandManager.removeFrom(mProject);
	}

	/*
	 * @see IProjectNature#getProject()
	 */
	@Override
	public final IProject getProject() {
		return mProject;
	}

	/*
	 * @see IProjectNature#setProject(IProject)
	 */
	@Override
	public final void setProject(final IProject pProject) {
		this.mProject = pProject;
	}
}
