/*
 * Declares the XSJS nature that XSJSProjectUtil adds to each project it creates; configure and
 * deconfigure do nothing, so the nature only tags the project description.
 */
package com.sap.ndb.studio.xse.editor.builder;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The XSJS project nature.
 */
public class XSJSNature implements IProjectNature {
	
	/** The nature ID */
	public static final String NATURE_ID = "com.sap.ndb.studio.xse.editor.xsjsNature"; //$NON-NLS-1$
	 
	@Override
	final public void configure() throws CoreException {
	}
 
	@Override
	final public void deconfigure() throws CoreException {
	}
 
	@Override
	final public IProject getProject() {
		// setProject stores nothing, so this is always null.
		return null;
	}

	@Override
	final public void setProject(IProject project) {
	}
}
