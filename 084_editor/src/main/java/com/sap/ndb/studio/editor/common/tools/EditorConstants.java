/*
 * Holds shared string constants for the editor and inherits those of Costants, so callers reach
 * both through one class.
 */
package com.sap.ndb.studio.editor.common.tools;

import com.sap.ndb.studio.tools.common.info.Costants;

public class EditorConstants extends Costants {

	/**
	 * Comes from the running JVM and so differs by platform, unlike LINE_DELIMITER, which is
	 * always carriage return plus line feed.
	 */
	public static final String LINE_SEP = System.getProperty("line.separator");
	public static final String LINE_DELIMITER = new String("\r\n");
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$
	public static final String EDITOR_COMPONENT_NAME = "'REPOSITORY'";

	public static final String DOT = ".";
	public static final String EXTERNAL_PROJECT = ".External_Project"; //$NON-NLS-1$ 
	public static final String HYPHEN = "-"; //$NON-NLS-1$ 
	public static final String COLON = ":"; //$NON-NLS-1$
	public static final String SLASH = "/"; //$NON-NLS-1$

	public static final String TEMPLATE_CODE_IDENTATION = "\t"; //$NON-NLS-1$

	public static final String EDITOR_HEADER_NOTIFICATION_EVENT = "EditorHeaderNotificationEvent"; //$NON-NLS-1$

	public static final String BLANK = " ";

}
