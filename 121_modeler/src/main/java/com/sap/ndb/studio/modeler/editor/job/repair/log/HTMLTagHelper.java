/*
 * Holds the fixed strings used to assemble the repair dependency log page: HTML markup pieces,
 * section and column labels, img tags for object and status icons, and object-type keys. Every
 * field is public static and not final, so reassigning one changes every later use. The image and
 * stylesheet references are relative to a resources folder beside the page, and
 * RepairLogFileManager creates that folder and copies the files into it.
 */
package com.sap.ndb.studio.modeler.editor.job.repair.log;

/**
 * Class declares all the data which will be used in creation of HTML tags.
 *
 */
public class HTMLTagHelper {

	/**
	 * Page titles for the two kinds of repair run, one for derived attribute views and one for
	 * calculation views.
	 */
	public static String DERIVED_ATTR_REPAIR = "Derived Attribute views repair dependencies.";
	public static String CALC_VIEW_REPAIR = "Calculation views repair dependencies.";

	/** Normal tag ingredients of HTML code */
	public static String HTML_HEADER = "<!DOCTYPE html>";
	public static String HTML_START_TAG = "<html>";
	public static String META_TAG = "<meta charset=\"utf-8\">";
	public static String HTML_END_TAG = "</html>";
	public static String HEAD_END_TAG = "</head>";
	public static String HEAD_START_TAG = "<head>";
	/**
	 * Points at style.css inside the resources folder next to the log file, which
	 * createResourceDirectory fills from the plugin bundle.
	 */
	public static String cssLink = "<link rel=\"stylesheet\" type=\"text/css\" href=\"resources\\style.css\">";
	public static String BODY_START_TAG = "<body>";
	public static String BODY_END_TAG = "</body>";
	/**
	 * Inline style with a white background, black text and 20px padding.
	 */
	public static String DIV_START_TAG =
		"<div style=\"background-color:white; color:black; padding:20px;\">";
	public static String DIV_END_TAG = "</div>";
	public static String H1_START_TAG = "<h1>";
	public static String H1_END_TAG = "</h1>";
	/**
	 * Holds exactly the same markup as DIV_START_TAG, and both are closed by DIV_END_TAG.
	 */
	public static String DIV_2_START_TAG =
		"<div style=\"background-color:white; color:black; padding:20px;\">";
	public static String H3_START_TAG = "<h3>";
	public static String H3_END_TAG = "</h3>";
	/**
	 * The OverallStatus class gives the stylesheet a hook, and the table takes 35% of the width of
	 * the element around it.
	 */
	public static String TABLE_START_TAG =
		"<table class=\"OverallStatus\" border=\"0\" cellpadding=\"5\" cellspacing=\"2\" width=\"35%\">";
	public static String TABLE_END_TAG = "</table>";
	public static String TR_START_TAG = "<tr valign=\"top\">";
	public static String TR_END_TAG = "</tr>";
	public static String TH_START_TAG = "<th>";
	/**
	 * Header cell that is fixed at 60% of the table width, for the one wide column.
	 */
	public static String TH_START_TAG_Width = "<th width=\"60%\">";
	public static String TH_END_TAG = "</th>";

	/**
	 * Heading and row labels of the summary table, which reports total, success, failure and
	 * need-action counts.
	 */
	public static String JOB_SUMMARY = "Repair Dependencies Summary:";
	public static String TOTAL = "Total Objects Selected";
	public static String SUCCESS = "Success";
	public static String FAILURE = "Failures";
	public static String OTHERS = "Need actions";

	/**
	 * Heading and column labels of the per-object details table.
	 */
	public static String JOB_DETAILS = "Repair Dependencies Details:";
	public static String SELECTED_OBJ = "Selected Object";
	public static String RESULTED_OBJ = "Resulted Objects";
	public static String STATUC = "Repair Dependencies Status";
	public static String MESSAGES = "Comments";

	/**
	 * Object-type icons are padded 3px at the top so they line up with text, while the status
	 * icons below are padded 20px on the left.
	 */
	public static String CALC_VIEW_ICON = "<img src=\"resources/calculation_scenario.png\" "
		+ "style=\"padding-top: 3px;\" alt=\"Calculation View \">";
	public static String ATTR_VIEW_ICON = "<img src=\"resources/Attribute.png\" "
		+ "style=\"padding-top: 3px;\" alt=\"Attribute View \">";
	public static String ANA_VIEW_ICON = "<img src=\"resources/Analytic.png\" "
		+ "style=\"padding-top: 3px;\" alt=\"Analytic View \">";
	public static String TABLE_FUN_ICON = "<img src=\"resources/TableFunction.gif\" "
		+ "style=\"padding-top: 3px;\" alt=\"Table Function \">";
	public static String ANA_PRIVLIGE_ICON = "<img src=\"resources/analytic_privilege.png\" "
		+ "style=\"padding-top: 3px;\" alt=\"Analytic Privilege \">";
	public static String OK_ICON = "<img src=\"resources/Check.png\" "
		+ "style=\"padding-left: 20px;\" alt=\"Success\">";
	public static String ERROR_ICON = "<img src=\"resources/Error.png\" "
		+ "style=\"padding-left: 20px;\" alt=\"Error\">";
	public static String INFO_ICON = "<img src=\"resources/Info.png\" "
		+ "style=\"padding-left: 20px;\" alt=\"Information\">";
	public static String WARNING_ICON = "<img src=\"resources/Warning.png\" "
		+ "style=\"padding-left: 20px;\" alt=\"Warning\">";
	/**
	 * Writes two img elements one after the other, the first with id under and the second with id
	 * over, and both have the alt text Error In Impacted.
	 */
	public static String ERROR_INIMAPCT_ICON = "<img src=\"resources/Check.png\" "
		+ "alt=\"Error In Impacted\" style=\"padding-left: 20px;\" id=\"under\">"
		+ "<img src=\"resources/WarningOverlay.png\" alt=\"Error In Impacted\" id=\"over\">";
	public static String PROCEDURE_ICON = "<img src=\"resources/procedure.gif\" "
		+ "style=\"padding-left: 20px;\" alt=\"Procedure\">";

	public static String TD_START_TAG = "<td>";
	/**
	 * Cell that renders its text in red, for error content.
	 */
	public static String TD_START_TAG_With_ERROR = "<td style=\"color:red\">";
	public static String TD_END_TAG = "</td>";

	/**
	 * String constant for view type analytic view
	 */
	public static String ANA_VIEW = "analytic_view";

	/**
	 * String constant for view type attribute view
	 */
	public static String ATR_VIEW = "attibute_view";

	/**
	 * String constant for view type calculation view
	 */
	public static String CALC_VIEW = "calculation_view";

	/**
	 * String constant for object type table function
	 */
	public static String TABLE_FUN = "table_function";

	/**
	 * String constant for object type analytic privilege
	 */
	public static String ANA_PRIVELEGE = "analytic_privilege";

	/**
	 * Grey, bold paragraph that reminds the user to activate the workspace after a repair.
	 */
	public static String NOTE_FOR_ACTIVATION =
		"<p style=\"background-color:#F0F0F0; font-weight: bold\" >Note: "
			+ "Please do workspace activation for repair to be effective.</p>";

	public static String CALCULATED_COLUMN_STATUS = "Calculated Column Status";
}
