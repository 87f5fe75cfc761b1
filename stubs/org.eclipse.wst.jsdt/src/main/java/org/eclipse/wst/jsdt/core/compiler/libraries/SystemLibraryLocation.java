/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: a library whose
 * files a bundle ships.
 */
package org.eclipse.wst.jsdt.core.compiler.libraries;

import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * A library whose files are in the folder "libraries" of the bundle {@link #getPluginId()}.
 * Subclasses name the bundle and the files.
 */
public class SystemLibraryLocation implements LibraryLocation {

	private static final String LIBRARY_FOLDER = "libraries/"; //$NON-NLS-1$

	protected SystemLibraryLocation() {
	}

	/**
	 * @return the id of the bundle that ships the library files; by default this one
	 */
	protected String getPluginId() {
		return "org.eclipse.wst.jsdt.core"; //$NON-NLS-1$
	}

	/**
	 * @return the names of the library's files; by default none
	 */
	public char[][] getLibraryFileNames() {
		return new char[0][];
	}

	/**
	 * @return the path in the file system of the library file shipped with the bundle, or null if
	 *         the bundle or the file cannot be found
	 */
	public IPath getLibraryPath(String name) {
		Bundle bundle = Platform.getBundle(getPluginId());
		if (bundle == null) {
			return null;
		}
		URL entry = bundle.getEntry(LIBRARY_FOLDER + name);
		if (entry == null) {
			return null;
		}
		try {
			return new Path(FileLocator.toFileURL(entry).getPath());
		} catch (IOException e) {
			return null;
		}
	}
}
