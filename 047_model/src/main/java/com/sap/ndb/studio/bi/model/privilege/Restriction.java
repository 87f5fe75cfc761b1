package com.sap.ndb.studio.bi.model.privilege;

/**
 * Extends RestrictionNode, so it keeps the filter list and the logical operator and adds three
 * string features. Their feature IDs start at 2, after the two inherited ones.
 */
public interface Restriction extends RestrictionNode {
	
	/**
	 * Returns the dimension URI.
	 * 
	 * @return the dimensionUri
	 */
	public String getDimensionUri();

	/**
	 * Sets the dimension URI.
	 * 
	 * @param dimensionUri
	 *          the dimensionUri to set
	 */
	public void setDimensionUri(String dimensionUri);

	/**
	 * Returns the attributeName value.
	 * 
	 * @return the attributeName
	 */
	public String getAttributeName();

	/**
	 * Sets the attribute name.
	 * 
	 * @param attributeName
	 *          the attribute name to set
	 */
	public void setAttributeName(String attributeName);

	/**
	 * Returns the originInformationModelUri.
	 * 
	 * @return the originInformationModelUri
	 */
	public String getOriginInformationModelUri();

	/**
	 * Sets the originInformationModelUri.
	 * 
	 * @param originInformationModelUri
	 *          the originInformationModelUri to set
	 */
	public void setOriginInformationModelUri(String originInformationModelUri);
}
