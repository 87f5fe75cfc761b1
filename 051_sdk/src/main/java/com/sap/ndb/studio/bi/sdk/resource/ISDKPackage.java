package com.sap.ndb.studio.bi.sdk.resource;

import java.util.List;

/**
 * The interface of sdk package
 * 
 */
public interface ISDKPackage extends ISDKResource {

	/**
	 * @return the description
	 */
	public String getDescription();

	/**
	 * Set package description
	 * 
	 * @param description
	 */
	public void setDescription(String description);

	/**
	 * Get the delivery unit who owned this package
	 * 
	 * @return the name of delivery unit
	 */
	public String getDeliveryUnit();

	/**
	 * Set the delivery unit who owned this package
	 * 
	 * @param srcUnit
	 */
	public void setDeliveryUnit(String srcUnit);

	/**
	 * @return the vendor from which this package provided
	 */
	public String getVendor();

	/**
	 * Return the sub packages can be created inside of this package. a
	 * structural package can contain sub packages but a non-structural
	 * package can only contain repository objects.
	 * 
	 * @return the structural state
	 */
	public boolean isStructural();

	/**
	 * Set package structural state
	 * 
	 * @param isStructural
	 */
	public void setStructural(boolean isStructural);

	/**
	 * Get the original system of this package
	 * 
	 * @return the system name
	 */
	public String getOriginalSystem();

	/**
	 * Get all the repository objects in package
	 * 
	 * @return the list of repository objects
	 */
	public List<ISDKObject> getChildObjects();

}
