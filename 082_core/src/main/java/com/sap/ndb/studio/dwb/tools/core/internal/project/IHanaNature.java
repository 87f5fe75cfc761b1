package com.sap.ndb.studio.dwb.tools.core.internal.project;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IProjectNature;

/**
 * HANA project nature.
 */
public interface IHanaNature extends IProjectNature {

	/**
	 * id for the HANA project nature
	 */
	String ID = "com.sap.ndb.studio.dwb.tools.core.hanaNature"; //$NON-NLS-1$

	/**
	 * Gets the HANA Project for the associated {@link IProject}
	 * 
	 * @return HANA project
	 */
	IHanaProject getHanaProject();
}
