package com.sap.ndb.studio.portal.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the portal UI plug-in (application sites, Fiori catalogs and widgets): its log and
 * the reading of the sites' and catalogs' text files, which are UTF-8.
 */
public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.portal.ui"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the shared instance, null while the plug-in is not started
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * @return the log of this plug-in
	 */
	public static ILog getLogger() {
		return plugin != null ? plugin.getLog() : Platform.getLog(Activator.class);
	}

	/**
	 * Appends the whole content of the stream, read as UTF-8, to the builder and closes the stream.
	 */
	public static void getFileAsString(StringBuilder sb, InputStream inputStream) throws IOException {
		try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
			char[] buffer = new char[4096];
			int read;
			while ((read = reader.read(buffer)) != -1) {
				sb.append(buffer, 0, read);
			}
		}
	}

	/**
	 * @return the content of the file, read as UTF-8; null if it cannot be read, which is logged
	 */
	public static String getScriptText(File file) {
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			getLogger().log(new Status(IStatus.ERROR, PLUGIN_ID, "Cannot read " + file + ": " + e.getMessage(), e)); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
	}

	/**
	 * @return the remaining content of the stream, read as UTF-8; the stream is left open
	 */
	public static String inputStreamToString(InputStream inputStream) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		while ((read = inputStream.read(buffer)) != -1) {
			bytes.write(buffer, 0, read);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}
}
