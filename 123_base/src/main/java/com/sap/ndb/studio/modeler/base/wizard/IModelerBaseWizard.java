package com.sap.ndb.studio.modeler.base.wizard;

import com.sap.ndb.studio.sdk.repository.IRepository;

import org.eclipse.jface.wizard.IWizard;

/**
 * Base wizard interface for modeler
 *
 */
public interface IModelerBaseWizard extends IWizard {

	/**
	 * Returns repository
	 * 
	 * @return {@link IRepository}
	 */
	public IRepository getRepository();

}
