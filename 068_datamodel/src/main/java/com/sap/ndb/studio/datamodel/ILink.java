package com.sap.ndb.studio.datamodel;

/**
 * A link of the tree to a system archive stored elsewhere.
 */
public interface ILink extends IContainer, IMementoProvider {

	/**
	 * @return the location of the archive
	 */
	String getLocation();

	/**
	 * @param location the location of the archive
	 */
	void setLocation(String location);

	/**
	 * @return the link that this link refers to
	 */
	ILink getLink();

	/**
	 * @param link the link that this link refers to
	 */
	void setLink(ILink link);

	/**
	 * @return whether the archive cannot be read
	 */
	boolean linkIsBroken();

	/**
	 * @param isBroken whether the archive cannot be read
	 */
	void setLinkIsBroken(boolean isBroken);
}
