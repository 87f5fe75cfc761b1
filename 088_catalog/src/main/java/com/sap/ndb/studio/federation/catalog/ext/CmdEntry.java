/*
 * Reads one command entry from an extension configuration element, keeping its pattern and whether
 * it applies to create, update or both modes.
 */
package com.sap.ndb.studio.federation.catalog.ext;

import org.eclipse.core.runtime.IConfigurationElement;

public class CmdEntry {
	
	private static final String ATT_TYPE = "type";
	private static final String ATT_PATTERN = "pattern";


	public enum TYPE {
		CREATE, UPDATE, BOTH
	}

	private TYPE type;
	private String pattern;

	public CmdEntry(IConfigurationElement configuration) {
		this.pattern = configuration.getAttribute(ATT_PATTERN);
		this.type = getType(configuration.getAttribute(ATT_TYPE));
	}

	/**
	 * Only exact, case-sensitive "CREATE" or "UPDATE" select those modes. A missing attribute
	 * (null), lowercase or any other value all become BOTH.
	 */
	private TYPE getType(String type) {
		if ("CREATE".equals(type)) {
			return TYPE.CREATE;
		} else if ("UPDATE".equals(type)) {
			return TYPE.UPDATE;
		} else {
			return TYPE.BOTH;
		}
	}

	public TYPE getType() {
		return type;
	}

	public String getPattern() {
		return this.pattern;
	}
}
