/*
 * Holds the string constants from which the HTML migration log is assembled: document skeleton
 * tags, table markup, section and column labels, and image tags. Their relative resources/ paths
 * point at the icon and stylesheet files that are copied next to the written log. The fields are
 * public static and not final, so any code can reassign them.
 */
package com.sap.ndb.studio.modeler.editor.job.migration.log;

public class HTMLTagHelper {

	/**
	 * Descriptions of the four migration kinds.
	 */
	public static String SCRIPT_MIGRATION = "Script-based calculation views to graphical calculation views and table functions.";
	public static String FILTER_MIGRATION = "Column filters to filter expression.";
	public static String TO_CALCULATION_VIEW = "Attribute views and analytic views to calculation views.";
	public static String ANA_PRIV_MIGRATION = "Classical XML-based analytic privileges to SQL analytic privileges.";
	/**
	 * Document skeleton pieces: doctype, html, head with a UTF-8 meta tag and stylesheet link,
	 * then body.
	 */
	public static String HTML_HEADER = "<!DOCTYPE html>";
	public static String HTML_START_TAG = "<html>";
	public static String META_TAG = "<meta charset=\"utf-8\">";
	public static String HTML_END_TAG = "</html>";
	public static String HEAD_END_TAG = "</head>";
	public static String HEAD_START_TAG = "<head>";
	/**
	 * The href is relative, so the stylesheet must sit in a resources directory beside the log
	 * file.
	 */
	public static String cssLink = "<link rel=\"stylesheet\" type=\"text/css\" href=\"resources\\style.css\">";
	public static String BODY_START_TAG = "<body>";
	public static String BODY_END_TAG = "</body>";
	public static String DIV_START_TAG = "<div style=\"background-color:white; color:black; padding:20px;\">";
	public static String DIV_END_TAG = "</div>";
	public static String H1_START_TAG = "<h1>";
	public static String H1_END_TAG = "</h1>";

	/**
	 * Carries the same inline style as DIV_START_TAG.
	 */
	public static String DIV_2_START_TAG = "<div style=\"background-color:white; color:black; padding:20px;\">";
	public static String H3_START_TAG = "<h3>";
	public static String H3_END_TAG = "</h3>";

	/**
	 * Summary table markup; the OverallStatus class gives the stylesheet a hook, and
	 * TH_START_TAG_Width below makes a header cell take 60% of the row.
	 */
	public static String TABLE_START_TAG = "<table class=\"OverallStatus\" border=\"0\" cellpadding=\"5\" cellspacing=\"2\" width=\"35%\">";
	public static String TABLE_END_TAG = "</table>";
	public static String TR_START_TAG = "<tr valign=\"top\">";
	public static String TR_END_TAG = "</tr>";
	public static String TH_START_TAG = "<th>";
	public static String TH_START_TAG_Width = "<th width=\"60%\">";
	public static String TH_END_TAG = "</th>";

	/**
	 * Labels for the summary counts and for the columns of the detail tables.
	 */
	public static String JOB_SUMMARY = "Migration Summary:";
	public static String TOTAL = "Total Objects Selected";
	public static String SUCCESS = "Success";
	public static String FAILURE = "Failures";
	public static String OTHERS = "Need actions";
	public static String EXTRA_RESULTS = "Objects with different Column/Result(s)";
	public static String JOB_DETAILS = "Migration Details:";
	public static String COMPARE_VIEW_RESULT_DETAILS = "Compare View Result Details:";
	public static String SELECTED_OBJ = "Selected Object";
	public static String RESULTED_OBJ = "Resulted Objects";
	public static String STATUC = "Migration Status";
	public static String MESSAGES = "Comments";

	/**
	 * Object-type icons, each padded at the top and resolved relative to the log file.
	 */
	public static String CALC_VIEW_ICON = "<img src=\"resources/calculation_scenario.png\" style=\"padding-top: 3px;\" alt=\"Calculation View \">";
	public static String ATTR_VIEW_ICON = "<img src=\"resources/Attribute.png\" style=\"padding-top: 3px;\" alt=\"Attribute View \">";
	public static String ANA_VIEW_ICON = "<img src=\"resources/Analytic.png\" style=\"padding-top: 3px;\" alt=\"Analytic View \">";
	public static String TABLE_FUN_ICON = "<img src=\"resources/TableFunction.gif\" style=\"padding-top: 3px;\" alt=\"Table Function \">";
	public static String ANA_PRIVLIGE_ICON = "<img src=\"resources/analytic_privilege.png\" style=\"padding-top: 3px;\" alt=\"Analytic Privilege \">";

	/**
	 * Status icons, each padded on the left.
	 */
	public static String OK_ICON = "<img src=\"resources/Check.png\" style=\"padding-left: 20px;\" alt=\"Success\">";
	public static String ERROR_ICON = "<img src=\"resources/Error.png\" style=\"padding-left: 20px;\" alt=\"Error\">";
	public static String INFO_ICON = "<img src=\"resources/Info.png\" style=\"padding-left: 20px;\" alt=\"Information\">";
	public static String WARNING_ICON = "<img src=\"resources/Warning.png\" style=\"padding-left: 20px;\" alt=\"Warning\">";
	/**
	 * Writes two adjacent images, a check mark and a warning overlay, tagged with the ids under
	 * and over.
	 */
	public static String ERROR_INIMAPCT_ICON = "<img src=\"resources/Check.png\" alt=\"Error In Impacted\" style=\"padding-left: 20px;\" id=\"under\"><img src=\"resources/WarningOverlay.png\" alt=\"Error In Impacted\" id=\"over\">";
	public static String PROCEDURE_ICON = "<img src=\"resources/procedure.gif\" style=\"padding-left: 20px;\" alt=\"Procedure\">";

	public static String TD_START_TAG = "<td>";
	/**
	 * Cell variant that renders its text in red.
	 */
	public static String TD_START_TAG_With_ERROR = "<td style=\"color:red\">";
	public static String TD_END_TAG = "</td>";

	/**
	 * Plain type keys, separate from the icon tags; each must be matched exactly as written.
	 */
	public static String ANA_VIEW = "analytic_view";
	public static String ATR_VIEW = "attibute_view";
	public static String CALC_VIEW = "calculation_view";
	public static String TABLE_FUN = "table_function";
	public static String ANA_PRIVELEGE = "analytic_privilege";

	/**
	 * Paragraph reminding the reader that the migration takes effect only after workspace
	 * activation.
	 */
	public static String NOTE_FOR_ACTIVATION = "<p style=\"background-color:#F0F0F0; font-weight: bold\" >Note: Please do workspace activation for migration to be effective.</p>";
	
	public static String CALCULATED_COLUMN_STATUS = "Calculated Column Status";

}
