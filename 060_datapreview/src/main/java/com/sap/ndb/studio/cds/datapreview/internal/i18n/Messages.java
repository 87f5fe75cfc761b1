/*
 * Holds the localized message strings for the data preview handler; the static initializer has NLS
 * load the named properties bundle and assign each key's text to the public static field of the
 * same name.
 */
package com.sap.ndb.studio.cds.datapreview.internal.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
	/**
	 * Names the properties bundle by its package path, so it must match where that bundle file
	 * lives.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.cds.datapreview.internal.i18n.messages"; //$NON-NLS-1$
	
	public static String CDSDataPreviewHandler_EmptySource_xhed;
	public static String CDSDataPreviewHandler_entitiesNotDefined_xmsg;
	public static String CDSDataPreviewHandler_entitySelectionDialogDesc_xmsg;
	public static String CDSDataPreviewHandler_entitySelectionDialogTitle_xmsg;
	public static String CDSDataPreviewHandler_InactiveQuestionDialog_xhed;
	public static String CDSDataPreviewHandler_InactiveQuestionDialog_xmsg;
	public static String CDSDataPreviewHandler_OpenQuestionDialog_Cancel_xmsg;
	public static String CDSDataPreviewHandler_OpenQuestionDialog_Ok_xmsg;
	public static String CDSDataPreviewHandler_ProgressMonitor_OpeningDataPreview_xmsg;

	
	// initialize message class
	static
	{
		// This must run before any field is read; until then the message fields are null.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{
	}
}
