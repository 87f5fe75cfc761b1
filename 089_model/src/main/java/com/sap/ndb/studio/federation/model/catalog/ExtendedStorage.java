package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.federation.model.IHasChildren;

/**
 * Class ExtendedStorage. Model of extended storage object
 */
public class ExtendedStorage extends SourceObject implements IRemoteSource, IHasChildren {

	/** The Constant EXTENDED_STORAGE_NAME. */
	public static final String EXTENDED_STORAGE_NAME = "__esstore$";

	/**
	 * Stays false until setConfigurationExist is called.
	 */
	private boolean configurationExist;

	/**
	 * @param sourcesFolder the source folder
	 * @param nodeName
	 */
	public ExtendedStorage(ISourcesFolder sourcesFolder, String nodeName) {
		super(sourcesFolder, nodeName);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.model.catalog.SourceObject#getSourceName()
	 */
	@Override
	public String getSourceName() {
		// The source name is the node name given at construction.
		return getName();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.model.catalog.SourceObject#getAdapterName()
	 */
	@Override
	public String getAdapterName() {
		// The adapter name is fixed. setAdapterName below ignores its argument, so this always
		// returns "iqstore".
		return "iqstore";
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.model.catalog.SourceObject#setAdapterName(java.lang.String)
	 */
	@Override
	public void setAdapterName(String adapterName) {
	}

	/**
	 * @return the configurationExist
	 */
	public boolean isConfigurationExist() {
		return configurationExist;
	}

	/**
	 * @param configurationExist the configurationExist to set
	 */
	public void setConfigurationExist(boolean configurationExist) {
		this.configurationExist = configurationExist;
	}

}
