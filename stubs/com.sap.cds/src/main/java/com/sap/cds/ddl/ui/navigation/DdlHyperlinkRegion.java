/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the region of a hyperlink in a DDL
 * source.
 */
package com.sap.cds.ddl.ui.navigation;

import org.eclipse.jface.text.Region;

/**
 * The region of the name a navigation hyperlink covers.
 */
public class DdlHyperlinkRegion extends Region {

	public DdlHyperlinkRegion(int offset, int length) {
		super(offset, length);
	}
}
