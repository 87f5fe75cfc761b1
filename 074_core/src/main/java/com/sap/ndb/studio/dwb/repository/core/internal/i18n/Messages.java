/*
 * Holds the repository core plugin's localized message strings as public static fields, which the
 * Eclipse NLS class fills from a properties bundle when the class is first loaded.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Messages for the Repository Core Plugin.
 */
public final class Messages extends NLS {
	/**
	 * Base name of the properties bundle whose keys must equal the field names below.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.repository.core.internal.i18n.messages"; //$NON-NLS-1$

	static {
		// Runs once on class load and assigns each field the bundle value whose key matches its
		// name, so renaming a field without renaming its key leaves it without its text.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

    public static String ExecutingRequest_xmsg;

    public static String ResponseStatusMessage_xmsg;
    public static String ResponseStatusMessageWithArgument_xmsg;
    
    /** RepositoryPackageName_InvalidCharacters. */
    public static String RepositoryPackageName_InvalidCharacters_xmsg;

    /** RepositoryPackageName_ExceedsMaxLength. */
    public static String RepositoryPackageName_ExceedsMaxLength_xmsg;

    /** RepositoryPackageName_StartsOrEndsWithDot. */
    public static String RepositoryPackageName_StartsOrEndsWithDot_xmsg;

    /** RepositoryPackageName_SegmentStartsOrEndsWithDot. */
    public static String RepositoryPackageName_SegmentStartsOrEndsWithDot_xmsg;

    /** RepositoryPackageName_Empty. */
    public static String RepositoryPackageName_Empty_xmsg;

    /** RepositoryPackageName_OddNumberOfQuotes. */
    public static String RepositoryPackageName_OddNumberOfQuotes_xmsg;

    /** RepositoryPackageName_TwoConsecutiveDots. */
    public static String RepositoryPackageName_TwoConsecutiveDots_xmsg;

    
	/**
	 * Default constructor for Messages.
	 */
	private Messages() {
		// Default constructor.
	}
}
