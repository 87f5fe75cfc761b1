/*
 * Maps a CDS DDL grammar version string to the parser's pad file resource and release name. Only
 * the versions "1" through "5" are known, and any other value makes both lookups return null.
 */
package com.sap.ndb.studio.cds.editor.internal.parser.versions;

import com.sap.rnd.rndrt.IPadFileResolver;

import java.io.InputStream;

public class CdsDdlPadFileResolver implements IPadFileResolver {
	private final String version;

	/**
	 * @param version
	 *            version of the CDS DDL parser grammar, selecting the pad file
	 *            in the matching "v&lt;version&gt;" folder next to this class
	 */
	public CdsDdlPadFileResolver(String version) {
		this.version = version;
	}

	/**
	 * Loads the pad file relative to this class's package, so version "3" reads
	 * v3/CdsDdlParser.pad. Returns null for an unknown version or a missing resource.
	 */
	public InputStream getPadFileContent() {
		if (version.equals("1")) {
			return this.getClass().getResourceAsStream("v1/CdsDdlParser.pad");
		} else if (version.equals("2")) {
			return this.getClass().getResourceAsStream("v2/CdsDdlParser.pad");
		} else if (version.equals("3")) {
			return this.getClass().getResourceAsStream("v3/CdsDdlParser.pad");
		} else if (version.equals("4")) {
			return this.getClass().getResourceAsStream("v4/CdsDdlParser.pad");
		} else if (version.equals("5")) {
			return this.getClass().getResourceAsStream("v5/CdsDdlParser.pad");
		}
		return null;
	}

	/**
	 * The release name is "cdsddl_" plus the version, so "2" gives cdsddl_2.
	 */
	public String getRelease() {
		if (version.equals("1")) {
			return "cdsddl_1";
		} else if (version.equals("2")) {
			return "cdsddl_2";
		} else if (version.equals("3")) {
			return "cdsddl_3";
		} else if (version.equals("4")) {
			return "cdsddl_4";
		} else if (version.equals("5")) {
			return "cdsddl_5";
		}
		return null;
	}

	public String getVersion() {
		return version;
	}
}
