package com.sap.ndb.studio.cds.datapreview;

/**
 * Constants for DataPreview
 */
public interface DataPreviewConstants
{
    // ++++++++++++++++++ internal use +++++++++++++++++
	/**
	 * The id of the repository browser view.
	 */
    public static final String DATAPREVIEW_CONTEXT = "com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser"; //$NON-NLS-1$
    // ---------------- internal use -------------------
    
}
