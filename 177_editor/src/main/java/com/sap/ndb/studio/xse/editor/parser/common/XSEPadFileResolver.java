/*
 * Finds the PAD file for a release mode and version and opens it from this plugin's bundle, under
 * the generated-files folder. The file name is fixed once, in the constructor.
 */
package com.sap.ndb.studio.xse.editor.parser.common;

import com.sap.ndb.studio.parser.rnd.ELogger;
import com.sap.ndb.studio.xse.editor.Activator;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 
 * Resolves the PAD file path and gets the respective input stream
 *
 */
public class XSEPadFileResolver implements IPadFileResolver {
	private String padFileName;
	private final ELogger logger;
	private static String GENERATED_FILES_FOLDER = "/src/com/sap/ndb/studio/xse/editor/parser/generatedfiles/";

	public XSEPadFileResolver(String releaseMode, Float version, ELogger logger) {

		this.logger = logger;

		// For example, mode M and version 1.0f give "1.0", then "M_1_0.pad", because
		// convertVersionToString turns every dot into an underscore.
		padFileName = releaseMode + "_" + convertVersionToString(version) + ".pad";

		logger.debug("PAD file name: " + padFileName);
	}

	private String convertVersionToString(Float version) {
		String ver = version.toString();
		ver = ver.replace(".", "_");
		return ver;
	}

	public InputStream getPadFileContent() {

		URL input = Activator.getDefault().getBundle().getEntry(GENERATED_FILES_FOLDER + padFileName);
		try {
			return input.openStream();
		} catch (IOException e) {
			// An IOException is logged and returns null, so callers must handle a null stream.
			logger.error("PAD file " + padFileName + " not found", e);
			return null;
		}

	}

	public String getRelease() {
		return this.padFileName;
	}
}
