package com.sap.ndb.studio.bi.model.privilege;

import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * modelUri is a plain string list, while sqlObjectUri holds typed names. allInformationModels can
 * be unset, so isSetAllInformationModels separates false from never set.
 */
public interface SecuredModels extends EObject {
	
	/**
	 * Returns the modelUri.
	 * 
	 * @return the modelUri
	 */
	public EList<String> getModelUri();

	/**
	 * Returned as a live list of FQNameWithType objects, modelled as a reference and not as an
	 * attribute.
	 */
	public EList<FQNameWithType> getSqlObjectUri();

	
	/**
	 * Returns the allInformationModels.
	 * 
	 * @return the allInformationModels
	 */
	public boolean isAllInformationModels();

	/**
	 * Sets the allInformationModels.
	 * 
	 * @param allInformationModels
	 *          the allInformationModels to set
	 */
	public void setAllInformationModels(boolean allInformationModels);

	/**
	 * Unsets the allInformationModels.
	 */
	public void unsetAllInformationModels();

	/**
	 * Returns <code>true</code> if the allInformationModels is set, otherwise <code>false</code>.
	 * 
	 * @return <code>true</code> if the allInformationModels is set, otherwise <code>false</code>
	 */
	public boolean isSetAllInformationModels();

}
