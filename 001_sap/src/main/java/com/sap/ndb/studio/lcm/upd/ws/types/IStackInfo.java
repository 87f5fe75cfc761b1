package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Contains information about a stack such as product version caption, SP stack caption and PPMS number.
 */
public interface IStackInfo {

	/**
	 * Get the stack PPMS number.
	 * @return the stack PPMS number
	 */
	public String getPpmsNumber();

	/**
	 * Gets the product version caption.
	 * @return the product version caption
	 */
	public String getProductVersionCaption();

	/**
	 * Gets the SP stack caption.
	 * @return the SP stack caption
	 */
	public String getSpStackCaption();

}
