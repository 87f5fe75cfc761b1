/*
 * Supplies support-collector data by id. Only the manifest id yields content: a stream over the
 * file named "manifest" in the platform install directory. Any other id, or a missing location,
 * URL or file, returns null after a trace line.
 */
package com.sap.ndb.studio.internal.supportinfo;

import com.sap.ide.support.collector.IInformationProvider;
import com.sap.ide.support.collector.InformationProviderException;
import com.sap.ndb.studio.StudioPlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.datalocation.Location;

public class StudioSupportInfoProvider implements IInformationProvider {

	private static final String PROVIDER_ID = "com.sap.ndb.studio.supportInformationProvider";
	static final String DATA_ID_MANIFEST = "com.sap.ndb.studio.manifest";

	@Override
	public InputStream getData(final String id) throws InformationProviderException {

		try {
			if (DATA_ID_MANIFEST.equals(id)) {
				return getManifestFile();
			}
		} catch (IOException e) {
			// Only an IOException from opening the file is wrapped, tagged with this provider's
			// id.
			throw new InformationProviderException(PROVIDER_ID, e);
		}
		// Reached for any id other than DATA_ID_MANIFEST, including null.
		return null;
	}

	private InputStream getManifestFile() throws IOException {
		final Location configurationLocation = Platform.getInstallLocation();
		if (configurationLocation == null) {
			StudioPlugin.getTracer().trace(StudioPlugin.DEBUG_SUPPORTINFO, "No install location available");
			return null;
		}

		final URL installLocation = configurationLocation.getURL();
		if (installLocation == null) {
			StudioPlugin.getTracer().trace(StudioPlugin.DEBUG_SUPPORTINFO, "No install location URL available");
			return null;
		}

		// URL.getFile gives the path part of the install URL, so the manifest must sit directly in
		// that directory.
		final File file = new File(installLocation.getFile(), "manifest");
		if (!file.isFile()) {
			StudioPlugin.getTracer().trace(StudioPlugin.DEBUG_SUPPORTINFO, "No manifest file found in " + file.getParent());
			return null;
		}
		StudioPlugin.getTracer().trace(StudioPlugin.DEBUG_SUPPORTINFO, "Manifest file found: " + file);
		// The stream is handed to the caller unclosed, so the caller must close it.
		return new FileInputStream(file);
	}

}
