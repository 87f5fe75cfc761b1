package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Java representation of the <i>UpdateSource</i> XML complex type.
 */
public interface IUpdateSource {

	/**
	 * Gets the SMP download configuration if it is used and null otherwise.
	 * @return the SMP download configuration given it is used or null
	 */
	public ISmpDownloadConfiguration getSmpDownloadConfiguration();

	/**
	 * Gets the stack file if it is specified and null otherwise.
	 * @return the stack file or null
	 */
	public String getStackFile();
	
	/**
	 * Returns true if the SMP download configuration is used.
	 */
	public boolean isSmpConfigurationUsed();

}
