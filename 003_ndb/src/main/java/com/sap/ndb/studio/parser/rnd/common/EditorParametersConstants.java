package com.sap.ndb.studio.parser.rnd.common;

/**
 * This class contains the constants naming the parameters exchanged between editor and parser
 */
public class EditorParametersConstants {

	/**
	 * LOAD_PAD_SYNCHRONIC
	 */
	public static final String LOAD_PAD_SYNCHRONIC = "LOAD_PAD_SYNCHRONIC";
}
