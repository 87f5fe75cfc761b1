package com.sap.ndb.studio.rndexpressioneditor;

import java.util.List;

/**
 * An identifier that also carries signatures and documentation for display.
 */
public interface IFunctionIdentifier extends IIdentifier {

	/**
	 * Return full signature list of the function. Each entry must have proper formatted
	 * Ex: SELECT MOLECULE_ID_AND_SPLIT(<TEXT>, <LISTOFID>) FROM TEST_DOC
	 * In above signature MOLECULE_ID_AND_SPLIT is label and content between parens
	 * would be labels.
	 * when user inserts it into document. Labels are ignored and even order is ignored.
	 * In UI labels would be displayed.
	 * @return
	 */
	List<String> getSignatures();

	/**
	 * Documentation text for the function.
	 */
	String getDocumentation();


}
