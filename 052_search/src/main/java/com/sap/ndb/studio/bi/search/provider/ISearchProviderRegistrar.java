package com.sap.ndb.studio.bi.search.provider;

/**
 * Contract for classes that add their own search providers.
 */
public interface ISearchProviderRegistrar {
	
	/**
	 * Registers customized search providers
	 */
	public void registerSearchProviders();

}
