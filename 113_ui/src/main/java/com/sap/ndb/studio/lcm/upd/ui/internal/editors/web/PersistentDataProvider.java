/*
 * Reads one system's credentials and update-source settings from persistent stores. Each call
 * builds a fresh store or download-configuration object from the system or proxy service given at
 * construction, so nothing is cached here and every result reflects the store at call time. The
 * three completeness checks share isCredentialsComplete. readUpdateSource chooses between a stack
 * file and stored SMP download settings.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.DBUserCredentialsStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.ISapAdminCredentialsStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.ISidAdminCredentialsStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.SapAdminCredentialsStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.SidAdminCredentialsStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp.UiSmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSource;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.UpdateSourceFactory;

import org.eclipse.core.net.proxy.IProxyService;

public class PersistentDataProvider {

	private ISAPSystem sapSystem = null;
	private IProxyService proxyService = null;

	public PersistentDataProvider(ISAPSystem sapSystem, IProxyService eclipseProxyService) {
		this.sapSystem = sapSystem;
		this.proxyService = eclipseProxyService;

	}

	/**
	 * Returns whatever the store holds; the title listener treats a null result as "nothing
	 * stored".
	 */
	protected BaseCredentials readSapAdminCredentialsFromSecStore() throws CredentialsStoreException {

		ISapAdminCredentialsStore sapcredentialsStore = new SapAdminCredentialsStore(sapSystem);
		return sapcredentialsStore.getSapAdminCredentials();

	}

	public BaseCredentials readSidAdminCredentialsFromSecStore() throws CredentialsStoreException {

		ISidAdminCredentialsStore sidCredentialsStore = new SidAdminCredentialsStore(sapSystem);
		return sidCredentialsStore.getSidAdminCredentials();

	}

	protected BaseCredentials readDBCredentialsFromSecStore() throws CredentialsStoreException {

		DBUserCredentialsStore dbCredentialsStore = new DBUserCredentialsStore(sapSystem);
		return dbCredentialsStore.getDBCredentials();

	}

	/**
	 * Reads the DB credentials and applies the same completeness rule as the admin checks.
	 */
	protected boolean isDBCredentialsComplete() throws CredentialsStoreException {

		BaseCredentials credentials = readDBCredentialsFromSecStore();
		return isCredentialsComplete(credentials);
	}

	public boolean isSidAdminCredentialsComplete() throws CredentialsStoreException {

		ISidAdminCredentialsStore sidCredentialsStore = new SidAdminCredentialsStore(sapSystem);
		BaseCredentials credentials = sidCredentialsStore.getSidAdminCredentials();
		return isCredentialsComplete(credentials);
	}

	protected boolean isSapAdminCredentialsComplete() throws CredentialsStoreException {

		ISapAdminCredentialsStore sapcredentialsStore = new SapAdminCredentialsStore(sapSystem);
		BaseCredentials credentials = sapcredentialsStore.getSapAdminCredentials();
		return isCredentialsComplete(credentials);
	}

	/**
	 * Credentials are complete only when both user name and password are non-null and non-blank
	 * after trimming. For example, user "hdbadm" with password "  " trims to a password length of
	 * 0 and returns false.
	 */
	protected boolean isCredentialsComplete(BaseCredentials credentials) {
		if ((credentials == null) || (credentials.getUsername() == null) || (credentials.getPassword() == null)) {
			return false;
		}
		int usernameLength = credentials.getUsername().trim().length();
		int passwordLength = credentials.getPassword().trim().length();
		if ((usernameLength > 0) && (passwordLength > 0)) {
			return true;
		}
		return false;
	}

	/**
	 * Delegates to a new download configuration built from the proxy service.
	 */
	protected boolean isUpdateSourceComplete() throws CredentialsStoreException {

		UiSmpDownloadConfiguration uiSmpDownloadConfig = new UiSmpDownloadConfiguration(proxyService);
		return uiSmpDownloadConfig.isUpdateSourceComplete();
	}

	/**
	 * Builds a new configuration object on every call.
	 */
	public UiSmpDownloadConfiguration getSMPdownloadConfiguration() throws CredentialsStoreException {

		UiSmpDownloadConfiguration uiSmpDownloadConfig = new UiSmpDownloadConfiguration(proxyService);
		return uiSmpDownloadConfig;
	}

	/**
	 * A configured stack file takes priority; otherwise the SMP configuration read from the store
	 * builds the update source.
	 */
	protected IUpdateSource readUpdateSource() throws CredentialsStoreException {

		IUpdateSource updateSource;
		UiSmpDownloadConfiguration uiSmpDownloadConfig = new UiSmpDownloadConfiguration(proxyService);

		if (uiSmpDownloadConfig.isStackFileUsed()) {
			String stackfile = uiSmpDownloadConfig.getStackFileFromStore();
			updateSource = UpdateSourceFactory.create(stackfile);

		} else {
			ISmpDownloadConfiguration smpConfig = uiSmpDownloadConfig.getSmpConfigFromStore();
			updateSource = UpdateSourceFactory.create(smpConfig);
			
		}
		return updateSource;
	}

}
