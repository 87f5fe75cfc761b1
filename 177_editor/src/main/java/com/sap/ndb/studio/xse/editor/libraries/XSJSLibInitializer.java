/*
 * Registers a JSDT global scope container, identified by CONTAINER_ID, that exposes one JavaScript
 * library file, XSAPI.js, shipped in this plugin. The container path, descriptions and library
 * location all come from the constants below, and one shared location object resolves the file.
 */
package com.sap.ndb.studio.xse.editor.libraries;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.wst.jsdt.core.IJavaScriptProject;
import org.eclipse.wst.jsdt.core.IJsGlobalScopeContainerInitializer;
import org.eclipse.wst.jsdt.core.JsGlobalScopeContainerInitializer;
import org.eclipse.wst.jsdt.core.compiler.libraries.LibraryLocation;
import org.eclipse.wst.jsdt.core.compiler.libraries.SystemLibraryLocation;

public class XSJSLibInitializer extends JsGlobalScopeContainerInitializer
		implements IJsGlobalScopeContainerInitializer {

	static final String CONTAINER_ID = "org.eclipse.wst.jsdt.launching.XSJSApiLibrary"; //$NON-NLS-1$

	static final String CONTAINER_DESCRIPTION = "SAP HANA XS JavaScript APIs"; //$NON-NLS-1$

	/**
	 * Kept as char arrays because the JSDT library API works with char[] names; index 0 is the
	 * only entry and is read both by the location and by the per-path description.
	 */
	static final char LIBRARY_FILE_NAMES[][] = new char[][] {
			new char[] { 'X', 'S', 'A', 'P', 'I', '.', 'j', 's' }, };

	static class HanaXSJSLibLocation extends SystemLibraryLocation {
		private static LibraryLocation fInstance;

		private HanaXSJSLibLocation() {
		}

		protected String getPluginId() {
			return "com.sap.ndb.studio.xse.editor"; //$NON-NLS-1$
		}

		public char[][] getLibraryFileNames() {
			return new char[][] { LIBRARY_FILE_NAMES[0] };
		}

		public static LibraryLocation getInstance() {
			// Created on the first call and returned unchanged on every later call.
			if (fInstance == null)
				fInstance = new HanaXSJSLibLocation();
			return fInstance;
		}
	}

	public final LibraryLocation getLibraryLocation() {
		return HanaXSJSLibLocation.getInstance();
	}

	public final String getDescription(IPath path, IJavaScriptProject project) {
		return new String(LIBRARY_FILE_NAMES[0]);
	}

	public final String getDescription() {
		return CONTAINER_DESCRIPTION;
	}

	public final IPath getPath() {
		return new Path(CONTAINER_ID);
	}

	public final int getKind() {
		return 2;
	}

	public final boolean canUpdateJsGlobalScopeContainer(IPath containerPath,
			IJavaScriptProject project) {
		// Allows updates for every path and project without checking either argument.
		return true;
	}

	public final String[] containerSuperTypes() {
		return new String[] { "window" }; //$NON-NLS-1$
	}
}
