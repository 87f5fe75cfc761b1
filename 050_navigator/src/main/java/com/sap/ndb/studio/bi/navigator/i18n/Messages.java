/*
 * Holds the navigator's localized user-interface strings as public static fields that Eclipse NLS
 * fills from a properties bundle when the class is first loaded. Each field is matched to the
 * bundle key with the same name, so renaming a field without renaming its key loses that text. NLS
 * puts a placeholder message into a field whose key is absent rather than leaving it null. Callers
 * read the fields directly, typically passing them to NLS.bind or widget setters.
 */
package com.sap.ndb.studio.bi.navigator.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Dotted base name of the properties files; NLS resolves it against the class loader of this
	 * class and picks locale-specific variants of it.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.navigator.i18n.messages"; //$NON-NLS-1$
	public static String ADD_XBUT;
	public static String AVAILABLE_XGRP;
	public static String CATALOG_STORE_XRBL;
	public static String COPY_AS_CALC_XGRP;
	public static String COPY_AS_CALC_XMSG;
	public static String CLICK_COLUMN_HEADER_TO_SORT_XMSG;
	public static String COLUMN_NAME_XCOL;
	public static String COPY_INFO_MODEL_XTIT;
	public static String COPY_XCOL;
	public static String ERROR_PACKAGE_MAPPING_NOT_EXISTS_YMSG;
	public static String SAVING_STATE_XMSG;
	public static String SELECT_INFO_MODEL_YMSG;
	public static String SELECT_MODEL_FOR_COPYING_YDES;
	public static String SELECT_MODELS_XTIT;
	public static String SELECTED_XGRP;
	public static String SOURCE_PACKAGE_XCOL;
	public static String STATUS_XCOL;
	public static String STORAGE_CHANGE_YINF;
	public static String STORAGE_XTIT;
	public static String SUMMARY_INFO_MODEL_XTIT;
	public static String SUMMARY_PAGE_XMSG;
	public static String REMOVE_XBUT;
	public static String DUPLICATE_OBJECT_FOUND_XMSG;
	public static String OK_XMSG;
	public static String ERROR_SOURCE_TARGET_SAME_XMSG;
	public static String ERROR_XTIT;
	public static String CONFIGURE_PACKAGE_MAPPING_XGRP;
	public static String CONFIGURE_PACKAGE_MAPPING_XTIT;
	public static String SELECT_SOURCE_AND_TARGET_PACKAGE_YDES;
	public static String MANAGE_PACK_MAPPING_XGRP;
	public static String MAPPINGS_NOT_COMPLETE_XMSG;
	public static String MESSAGE_XCOL;
	public static String TARGET_PACKAGE_XCOL;
	public static String WILL_OVERWRITE_XMSG;
	public static String SOURCE_XCOL;
	public static String TARGET_XCOL;
	public static String OBJECT_NAME_CONFLICT_ERROR_XMSG;
	public static String COPY_NOT_ALLOWED_XMSG;
	public static String NOT_AUTHORIZED_TO_COPY_XMSG;
	public static String PREFERENCE_STORE_XRBL;
	public static String PRIVILEGE_SCHEMA_XMSG;
	public static String ERROR_VIEW_CANNOT_SELECT_XMSG;
	public static String ERROR_VIEW_INCORRECT_URI_XMSG;
	public static String DEPENDENT_ATT_VIEWS_XTIT;
	public static String DEPENDENT_ATT_VIEWS_XMSG;
	public static String NO_OBJECTS_SELECT_XMSG;
	public static String STRUCTURE_PACKAGE_NOT_APPLICABLE_XMSG;
	public static String PROC_NOT_SUPPORT_XMSG;
	public static String LOADING_STATE_XMSG;
	
	
	static {
		// Runs once during class initialization, so every field is already assigned before any
		// other code can read it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
