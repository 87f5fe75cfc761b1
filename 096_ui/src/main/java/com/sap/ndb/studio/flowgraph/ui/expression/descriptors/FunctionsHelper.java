/*
 * Maps the internal category keys of the function list to an icon and to a localized display name.
 * Both methods test the key against the same constants in the same order with case-sensitive
 * String.equals, and return a default when nothing matches. Adding a category therefore means
 * adding a constant here and a branch in each method. No state is held and every member is static.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.descriptors;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;

import org.eclipse.swt.graphics.Image;

public class FunctionsHelper {

	/**
	 * Keys are matched exactly, case included. The $NON-NLS-1$ markers tell Eclipse's
	 * externalization tooling that these literals are not to be translated; the text users see
	 * comes from Messages instead.
	 */
	public static final String FUNC_CATEGORY_AGGREGATE_INTERNAL = "Aggregate_Function";         //$NON-NLS-1$
	public static final String FUNC_CATEGORY_CONVERSION_INTERNAL = "Conversion_Function";        //$NON-NLS-1$
	/**
	 * Shown with the ENCRYPTION icon and message, whose names differ from this key.
	 */
	public static final String FUNC_CATEGORY_CRYPTOGRAPHIC_INTERNAL = "Cryptographic_Function";     //$NON-NLS-1$
	public static final String FUNC_CATEGORY_DATABASE_INTERNAL = "Database_Function";          //$NON-NLS-1$
	public static final String FUNC_CATEGORY_DATE_INTERNAL = "Date_Function";              //$NON-NLS-1$
	public static final String FUNC_CATEGORY_ENVIRONMENT_INTERNAL = "Environment_Function";       //$NON-NLS-1$
	public static final String FUNC_CATEGORY_LOOKUP_INTERNAL = "Lookup_Function";            //$NON-NLS-1$
	public static final String FUNC_CATEGORY_MATH_INTERNAL = "Math_Function";              //$NON-NLS-1$
	public static final String FUNC_CATEGORY_MISC_INTERNAL = "Miscellaneous_Function";        //$NON-NLS-1$
	public static final String FUNC_CATEGORY_SAP_INTERNAL = "SAP_Function";                //$NON-NLS-1$
	public static final String FUNC_CATEGORY_STRING_INTERNAL = "String_Function";             //$NON-NLS-1$
	public static final String FUNC_CATEGORY_SYSTEM_INTERNAL = "System_Function";             //$NON-NLS-1$
	public static final String FUNC_CATEGORY_USER_INTERNAL = "User_Script_Function";         //$NON-NLS-1$
	public static final String FUNC_CATEGORY_VALIDATION_INTERNAL = "Validation_Function";       //$NON-NLS-1$
	/**
	 * These keys have no _Function suffix, unlike the keys above, but they go through the same two
	 * lookups.
	 */
	public static final String FUNC_CATEGORY_MORE_INTERNAL = "More";                        //$NON-NLS-1$
	public static final String FUNC_CATEGORY_RECENTLYUSED_INTERNAL= "RecentlyUsed";           //$NON-NLS-1$
	public static final String FUNC_CATEGORY_FIND_INTERNAL = "Find";                          //$NON-NLS-1$
	public static final String FUNC_CATEGORY_FILE_INTERNAL= "File";                            //$NON-NLS-1$
	public static final String FUNC_CATEGORY_REPOSITORY_INTERNAL = "Repository";             //$NON-NLS-1$
	/**
	 * The constant name is spelled OPEATORS, while its value and both lookups use Operators.
	 */
	public static final String FUNC_CATEGORY_OPEATORS_INTERNAL = "Operators";               //$NON-NLS-1$
	public static final String FUNC_CATEGORY_CONDITIONS_INTERNAL = "Conditions";              //$NON-NLS-1$

	/**
	 * Returns null when categName is null or matches no constant. Each constant is the receiver of
	 * equals, so a null key falls through every branch instead of throwing.
	 */
	public static Image getCategoryImage(String categName){
		Image desImage = null;
		// Example: "Aggregate_Function" gives PROV_FUN_AGGREGATION, while "aggregate_function" in
		// lower case matches nothing and yields null.
		if (FUNC_CATEGORY_AGGREGATE_INTERNAL.equals(categName)) {

			desImage = FlowgraphImages.PROV_FUN_AGGREGATION;
		}else if (FUNC_CATEGORY_CONVERSION_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_CONVERSION;
		}else if (FUNC_CATEGORY_CRYPTOGRAPHIC_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_ENCRYPTION;
		}else if (FUNC_CATEGORY_DATABASE_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_DATABASE;
		}else if (FUNC_CATEGORY_DATE_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_DATE;
		}else if (FUNC_CATEGORY_ENVIRONMENT_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_ENVIRONMENT;
		}else if (FUNC_CATEGORY_LOOKUP_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_LOOKUP;
		}else if (FUNC_CATEGORY_MATH_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_MATH;
		}else if (FUNC_CATEGORY_MISC_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_MISC;
		}else if (FUNC_CATEGORY_SAP_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_SAP;
		}else if (FUNC_CATEGORY_STRING_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_STRING;
		}else if (FUNC_CATEGORY_SYSTEM_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_SYSTEM;
		}else if (FUNC_CATEGORY_USER_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_USER;
		}else if (FUNC_CATEGORY_VALIDATION_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_VALIDATION;
		}else if (FUNC_CATEGORY_MORE_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_MORE;
		}else if (FUNC_CATEGORY_RECENTLYUSED_INTERNAL.equals(categName)) {
			// The recently-used key maps to the PROV_FUN_MRU icon.
			desImage = FlowgraphImages.PROV_FUN_MRU;
		}else if (FUNC_CATEGORY_FIND_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_FIND;
		}else if (FUNC_CATEGORY_FILE_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_FILE;
		}else if (FUNC_CATEGORY_REPOSITORY_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_REPOSITORY;
		}else if (FUNC_CATEGORY_OPEATORS_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_OPERATOR;
		}else if (FUNC_CATEGORY_CONDITIONS_INTERNAL.equals(categName)) {
			desImage = FlowgraphImages.PROV_FUN_CONDITION;
		}
		// Callers must handle a null image for an unknown key.
		return desImage;
	}

	/**
	 * Returns the localized label for a key. The constants and branch order mirror
	 * getCategoryImage, so keep the two in step when editing either one.
	 */
	public static String getCategoryDisplayName(String categName){
		// Unknown and null keys get an empty string rather than null, unlike getCategoryImage.
		String desDesc ="";//$NON-NLS-1$
		if (FUNC_CATEGORY_AGGREGATE_INTERNAL.equals(categName)) {
			// Example: "Aggregate_Function" gives Messages.FUNC_CATEGORY_AGGREGATE_XMIT, whose
			// text comes from the message bundle.
			desDesc = Messages.FUNC_CATEGORY_AGGREGATE_XMIT;
		}else if (FUNC_CATEGORY_CONVERSION_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_CONVERSION_XMIT;
		}else if (FUNC_CATEGORY_CRYPTOGRAPHIC_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_ENCRYPTION_XMIT;
		}else if (FUNC_CATEGORY_DATABASE_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_DATABASE_XMIT;
		}else if (FUNC_CATEGORY_DATE_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_DATE_XMIT;
		}else if (FUNC_CATEGORY_ENVIRONMENT_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_ENVIRONMENT_XMIT;
		}else if (FUNC_CATEGORY_LOOKUP_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_LOOKUP_XMIT;
		}else if (FUNC_CATEGORY_MATH_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_MATH_XMIT;
		}else if (FUNC_CATEGORY_MISC_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_MISCELLANEOUS_XMIT;
		}else if (FUNC_CATEGORY_SAP_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_SAP_XMIT;
		}else if (FUNC_CATEGORY_STRING_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_STRING_XMIT;
		}else if (FUNC_CATEGORY_SYSTEM_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_SYSTEM_XMIT;
		}else if (FUNC_CATEGORY_USER_INTERNAL.equals(categName)) {
			// User_Script_Function maps to the USER_SCRIPT message.
			desDesc = Messages.FUNC_CATEGORY_USER_SCRIPT_XMIT;
		}else if (FUNC_CATEGORY_VALIDATION_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_VALIDATION_XMIT;
		}else if (FUNC_CATEGORY_MORE_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_MORE_XMIT;
		}else if (FUNC_CATEGORY_RECENTLYUSED_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_RECENTLY_USED_XMIT;
		}else if (FUNC_CATEGORY_FIND_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_FIND_XMIT;
		}else if (FUNC_CATEGORY_FILE_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_FILE_XMIT;
		}else if (FUNC_CATEGORY_REPOSITORY_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_REPOSITORY_XMIT;
		}else if (FUNC_CATEGORY_OPEATORS_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_OPERATORS_XMIT;
		}else if (FUNC_CATEGORY_CONDITIONS_INTERNAL.equals(categName)) {
			desDesc = Messages.FUNC_CATEGORY_CONDITIONS_XMIT;
		}		
		// The result is never null: it is either a Messages value or the empty default.
		return desDesc;
	}
}
