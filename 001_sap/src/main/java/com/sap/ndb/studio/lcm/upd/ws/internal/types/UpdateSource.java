/*
 * Describes where an update comes from: either an SMP download configuration or a stack file,
 * chosen by which constructor is called. Each constructor stores its own argument and sets the
 * other field to null, and isSmpConfigurationUsed lets callers tell which getter carries the
 * value.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSource;

public final class UpdateSource implements IUpdateSource {

	private final ISmpDownloadConfiguration smpDownloadConfiguration;

	private final String stackFile;

	public UpdateSource(ISmpDownloadConfiguration pSmpDownloadConfiguration) {
		Ensure.argumentNotNull(pSmpDownloadConfiguration);

		smpDownloadConfiguration = pSmpDownloadConfiguration;
		stackFile = null;
	}

	public UpdateSource(String pStackFile) {
		Ensure.argumentNotNull(pStackFile);

		stackFile = pStackFile;
		smpDownloadConfiguration = null;
	}

	@Override
	public ISmpDownloadConfiguration getSmpDownloadConfiguration() {
		return smpDownloadConfiguration;
	}

	@Override
	public String getStackFile() {
		return stackFile;
	}

	/**
	 * The source kind is decided only by whether the SMP configuration is set, so a source built
	 * from a stack file returns false.
	 */
	@Override
	public boolean isSmpConfigurationUsed() {
		if (getSmpDownloadConfiguration() != null) {
			return true;
		} else {
			return false;
		}
	}

}
