/*
 * Holds the plug-in's translatable UI texts as public static String fields that Eclipse NLS fills
 * from a properties bundle when the class is first initialized. Each field name is also its bundle
 * key, so a field and its key must be renamed together. The fields must stay non-final so that NLS
 * can assign them reflectively. Reading any field triggers class initialization, which runs the
 * static block first, so callers never see a field before it is filled. Some texts carry
 * placeholders that callers fill with NLS.bind.
 */
package com.sap.ndb.studio.comlog.ui.internal.i18n;

import org.eclipse.osgi.util.NLS;

//
// Translatable messages.
//
public class Messages extends NLS {
    /**
     * Base name of the bundle, resolved like a class name. NLS loads messages.properties from this
     * package, plus locale variants such as messages_de.properties, and prefers the most specific
     * match for the current locale. Because this constant is private and final, NLS does not treat
     * it as a message key.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.comlog.ui.internal.i18n.messages";

    // class Activator
    public static String Activator_CommLogActive_xcap;
    /**
     * Keys are looked up by their exact field name. If a key is absent from the bundle, NLS
     * assigns a placeholder text rather than null, so a typo shows up in the UI instead of causing
     * a NullPointerException.
     */
    public static String Activator_CommLogActive_xmsg;
    public static String Activator_DoNotShowAgain_xmsg;
    public static String Activator_KeepLogActive_xbut;
    public static String Activator_DeactivateLog_xbut;

    // class DetailViewerDialog
    public static String DetailViewerDialog_resource_xfld;
    /**
     * Header of the third tree column in DetailViewerDialog, which shows change flags for resource
     * deltas and severity for marker deltas.
     */
    public static String DetailViewerDialog_flagsSeverity_xfld;
    public static String DetailViewerDialog_text_xfld;
    public static String DetailViewerDialog_kind_xfld;
    public static String DetailViewerDialog_delta_xfld;
    public static String DetailViewerDialog_stackTrace_xfld;
    /**
     * Title pattern: DetailViewerDialog binds the event time, formatted with TIME_FORMAT, into its
     * placeholder via NLS.bind.
     */
    public static String DetailViewerDialog_resourceChangeDetails_xtit;
    /**
     * Default that DetailViewerDialog returns for a marker delta's text column when the marker has
     * no message attribute.
     */
    public static String DetailViewerDialog_noMessage_xlst;

    // class LoggingView
    public static String LoggingView_actionText_details_xmit;
    /**
     * When adding a field to any group, add a matching key to the base properties file; otherwise
     * NLS falls back to its placeholder text for every locale that lacks the key.
     */
    public static String LoggingView_actionText_showIn_xmit;
    public static String LoggingView_actionText_showOnlyPendingRequests_xmit;
	public static String LoggingView_simulateComException_xbut;
	public static String LoggingView_simulateComException_xtol;
	public static String LoggingView_actionText_hideBackgroundRequests_xmit;
	public static String LoggingView_actionText_scrollLock_xmit;
	public static String LoggingView_actionText_scrollLock_xtol;
	public static String LoggingView_actionText_stop_xmit;
	public static String LoggingView_actionText_start_xmit;
	public static String LoggingView_actionText_delete_xmit;
	public static String LoggingView_actionTooltip_stop_xtol;
	public static String LoggingView_actionTooltip_start_xtol;
	public static String LoggingView_actionTooltip_delete_xtol;
	public static String LoggingView_groupLogView_xgrp;
	public static String LoggingView_col_timeStamp_xgrp;
	public static String LoggingView_col_timeCommunication_xgrp;
	public static String LoggingView_col_timeOnServer_xgrp;
	public static String LoggingView_col_timeElapsed_xgrp;
	public static String LoggingView_col_sessionId_xgrp;
	public static String LoggingView_col_threadName_xgrp;
	public static String LoggingView_col_statusCode_xgrp;
	public static String LoggingView_col_protocolVersion_xgrp;
	public static String LoggingView_col_headerMsg_xgrp;
	public static String LoggingView_col_attachmentCount_xgrp;
	public static String LoggingView_col_requestSize_xgrp;
	public static String LoggingView_col_responseSize_xgrp;
	public static String LoggingView_actionText_showColorsAndFonts_xmit;
	public static String LoggingView_setEntryLimit_title_xgrp;
	public static String LoggingView_setEntryLimit_message_xmsg;
	public static String LoggingView_setEntryLimit_limitReached_xmsg;
	public static String LoggingView_actionText_setEntryLimit_xmit;
	public static String LoggingView_DisableDelay_xgrp;
	public static String LoggingView_EnableDelay_xgrp;
	public static String LoggingView_Bangalore_xgrp;
	public static String LoggingView_Walldorf_xgrp;
	public static String LoggingView_BadPerformance_xgrp;
	public static String LoggingView_CustomDelay_xgrp;
	public static String LoggingView_CustomValue_xgrp;
	public static String LoggingView_CustomValueTitle_xgrp;
	public static String LoggingView_MaxValueForDelay_xmsg;
	public static String LoggingView_CustomValueMessage_xmsg;
	public static String LoggingView_numberIsNegative_xmsg;
	public static String LoggingView_notANumber_xmsg;
	public static String LoggingView_requestCancelled_xtol;
	public static String LoggingView_uiThread_xtol;
	public static String LoggingView_enableLogging_xckl;
	public static String LoggingView_showReminder_xckl;
	public static String LoggingView_actionText_setDurationThreshold_xmit;
	public static String LoggingView_setDurationThreshold_title_xgrp;
	public static String LoggingView_setDurationThreshold_message_xmsg;
	public static String LoggingView_durationExceedsThreshold_xtol;

	// class LoggingViewLabelProvider
	public static String LoggingViewLabelProvider_RequestDelayed_xmsg;

	// class LoggingDetailsDialog
	public static String LoggingDetailsDialog_tabText_request_xgrp;
	public static String LoggingDetailsDialog_tabText_stack_xgrp;
	public static String LoggingDetailsDialog_tabText_commException_xgrp;
	public static String LoggingDetailsDialog_tabText_response_xgrp;
	public static String LoggingDetailsDialog_tabText_destinationProps_xgrp;
	public static String LoggingDetailsDialog_colHeader_headerKey_xgrp;
	public static String LoggingDetailsDialog_colHeader_headerValue_xgrp;
	public static String LoggingDetailsDialog_groupText_requestLine_xgrp;
	public static String LoggingDetailsDialog_groupText_statusLine_xgrp;
	public static String LoggingDetailsDialog_actionTooltip_previous_xtol;
	public static String LoggingDetailsDialog_pendingRequest_xmsg;
	public static String LoggingDetailsDialog_actionTooltip_next_xtol;
	public static String LoggingDetailsDialog_actionTooltip_pin_xtol;
	public static String LoggingDetailsDialog_actionTooltip_dumpToConsole_xtol;
	public static String LoggingDetailsDialog_actionTooltip_dumpToClipboard_xtol;
	public static String LoggingDetailsDialog_colHeader_key_xgrp;
	public static String LoggingDetailsDialog_colHeader_value_xgrp;
	public static String LoggingDetailsDialog_rawText_xckl;
	public static String LoggingDetailsDialog_escapedText_xckl;
	public static String LoggingDetailsDialog_escapedText_xtol;
	public static String LoggingDetailsDialog_wrapText_xckl;
	public static String LoggingDetailsDialog_displayText_xfld;
	public static String LoggingDetailsDialog_formattedText_xckl;
	public static String LoggingDetailsDialog_formattedText_xtol;
	public static String LoggingDetailsDialog_structured_xckl;
	/**
	 * Unlike its neighbours, this key has no suffix. The field name must still match the bundle
	 * key exactly, character for character.
	 */
	public static String LoggingDetailsDialog_ConvertBinayToReadableText;

	// class ResourceChangeView
	public static String ResourceChangeView_showAll_xbut;
	public static String ResourceChangeView_deleteAll_xbut;
	public static String ResourceChangeView_job_xfld;
	public static String ResourceChangeView_rule_xfld;
	public static String ResourceChangeView_source_xfld;
	public static String ResourceChangeView_thread_xfld;
	public static String ResourceChangeView_time_xfld;
	public static String ResourceChangeView_type_xfld;
	public static String ResourceChangeView_startRecording_xbut;
	public static String ResourceChangeView_stopRecording_xbut;
	
	// class ResourceChangeListenerDialog
	public static String ResourceChangeListenerDialog_resourceChangeListeners_xtit;
	/**
	 * Pattern with one placeholder, which ResourceChangeListenerDialog fills with the number of
	 * listeners through NLS.bind.
	 */
	public static String ResourceChangeListenerDialog_resChangeListenersCount_xmsg;

	// class SelectionChangeView
	public static String SelectionChangeView_startSelectionRecording_xbut;
	public static String SelectionChangeView_stopSelectionRecording_xbut;
	public static String SelectionChangeView_clearSelectionRecording_xbut;
	public static String SelectionChangeView_selection_xfld;

	// class SWTUtil
	public static String SWTUtil_copy_xmit;
	public static String SWTUtil_copyLink_xmit;
	/**
	 * New fields may go anywhere in the class, because NLS matches fields to keys by name, not by
	 * position.
	 */
	public static String SWTUtil_checktext_xgrp;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

}
