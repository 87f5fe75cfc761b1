/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the texts of its user interface.
 */
package com.sap.cds.ddl.ui.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the CDS DDL user interface, read from messages.properties.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.cds.ddl.ui.internal.messages"; //$NON-NLS-1$

	public static String DdlNavigation_DeclarationHyperlink_xmsg;

	public static String TemplateSelectionPage_Title_xtit;

	public static String TemplateSelectionPage_Description_xmsg;

	public static String TemplateSelectionPage_UseTemplate_xckl;

	public static String TemplateSelectionPage_Templates_xfld;

	public static String TemplateSelectionPage_Preview_xfld;

	public static String DdlDiagramEditor_NoArtifacts_xmsg;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
