/*
 * Checks that the name of a view, procedure or analytic privilege being validated contains a
 * configured naming-convention fragment, and reports the outcome as statuses. doExecute first
 * calls readNamingConventionsFromDB, which loads six fragments from the BIMC_CONFIGURATION table
 * into static fields. It then picks the fragment for the model object's kind and warns if the name
 * lacks it. Because the fields are static, the loaded values are shared by all instances and kept
 * between runs. A name missing from a later query leaves its earlier value in place. A warning
 * ends the check at once; otherwise a success status follows.
 */
package com.sap.ndb.studio.view.rules.content.rules;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.content.i18n.Messages;
import com.sap.ndb.studio.view.rules.content.util.Util;
import com.sap.ndb.studio.view.rules.context.IValidateContext;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.eclipse.osgi.util.NLS;

public class NamingConventionCheckExecutor extends AbstractColumnViewExecutor {
	/**
	 * One configuration value per object kind, filled by readNamingConventionsFromDB. Each starts
	 * empty and changes only when a row with its name is read.
	 */
	private static String namingConventionRulesAT = "";
	private static String namingConventionRulesAN = "";
	private static String namingConventionRulesCA = "";
	private static String namingConventionRulesPC = "";
	private static String namingConventionRulesAP = "";
	private static String namingConventionRulesDT = "";

	/**
	 * Creates the executor for the given rule
	 * 
	 * @param rule
	 */
	public NamingConventionCheckExecutor(Rule rule) {
		super(rule);

	}

	/**
	 * Check the view name for naming convention conformity 
	 * 
	 * @param modelobj
	 *            the modelobjet related the rule
	 * @param monitor
	 *            the task monitor
	 * @return always null; the results are reported as statuses
	 */
	@Override
	protected IStatus doExecute(final Object modelobj, ITaskMonitor monitor) {

		
		IValidateContext context = null;
		ColumnView view = null;
		Procedure procedure = null;
		String viewName = "";
		monitor.beginTask(getRule().getName(), -1);
		String message = "";
		// This info status is added before any check, so it appears even when the object is gone
		// or loading fails.
		addStatus(new com.torvevia.dsl.commons.status.Status(Severity.INFO,
				Messages.NAMING_CONVENTION_CHECK_INFO_XMSG, null,
				Messages.NAMING_CONVENTION_CHECK_INFO_XMSG, new Object[] {}));

		// At this point view is still null, so the unavailable-resource error carries a null view.
		if (modelobj == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
					new Object[] { getCheckedObject(), view });
			return null;
		}

		try {

			if (modelobj instanceof IValidateContext) {
				context = (IValidateContext) modelobj;
				// Loading runs before the model object is inspected, so the loader's statuses are
				// passed a null view.
				readNamingConventionsFromDB(context.getConnection(), view);
			
				if (((IValidateContext) modelobj).getModelObject() instanceof ColumnView) {
					view = (ColumnView) context.getModelObject();
					viewName = view.getName();
					// Only the first matching kind is checked, in the order attribute, analytic,
					// calculation and decision table; a view matching none of them falls through
					// to the success status. contains matches anywhere in the name: with the
					// fragment "_AT", both SALES_AT and AT_SALES_ATX pass and SALES fails.
					if (Util.isAttributeView(view)) {
						if (!viewName.contains(namingConventionRulesAT)) {
							message = Messages.ATTRIBUTE_VIEW_NAMING_CONVENTION_XMSG;
							addWarning(view, null, NLS.bind(message,namingConventionRulesAT, namingConventionRulesAT),new Object[] { namingConventionRulesAT });
							// Every warning branch returns immediately, so the success status
							// below is skipped.
							return null;
						}
					} else if (Util.isAnalyticView(view)) {
						if (!viewName.contains(namingConventionRulesAN)) {
							message = Messages.ANALYTIC_VIEW_NAMING_CONVENTION_XMSG;
							addWarning(view, null, NLS.bind(message,namingConventionRulesAN), new Object[] { namingConventionRulesAN });
							return null;
						}
						
					} else if (Util.isCalcView(view)) {
						if (!viewName.contains(namingConventionRulesCA)) {
							message = Messages.CALCULATION_VIEW_NAMING_CONVENTION_XMSG;
							addWarning(view, null, NLS.bind(message,namingConventionRulesCA), new Object[] { namingConventionRulesCA });
							return null;
						} 
					} else if (Util.isDecisionTable(view)) {
						if (!view.getName().contains(namingConventionRulesDT)) {
							message = Messages.DECISION_TABLE_NAMING_CONVENTION_XMSG;
							addWarning(view, null, NLS.bind(message,namingConventionRulesDT), new Object[] { namingConventionRulesDT });
							return null;
						} 
					}
				} else if (((IValidateContext) modelobj).getModelObject() instanceof Procedure) {
					procedure = (Procedure) context.getModelObject();
					viewName = procedure.getName();
					if (!viewName.contains(namingConventionRulesPC)) {
						message = Messages.PROCEDURE__VIEW_NAMING_CONVENTION_XMSG;
						addWarning(procedure, null,NLS.bind(message, namingConventionRulesPC), new Object[] { namingConventionRulesPC });
						return null;
					}
				} else if (((IValidateContext) modelobj).getModelObject() instanceof AnalyticPrivilege) {
					AnalyticPrivilege analyticPrivilege = (AnalyticPrivilege) context.getModelObject();
					if (!analyticPrivilege.getName().contains(namingConventionRulesAP)) { 
						message = Messages.ANALYTIC_PRIVILEGE_VIEW_NAMING_CONVENTION_XMSG;
						addWarning(analyticPrivilege, null,NLS.bind(message, namingConventionRulesAP), new Object[] { namingConventionRulesAP });
						return null;
					}  
				}
			}
			
				// Reached when no warning returned early, which includes a modelobj that is not an
				// IValidateContext and a model object of a type not listed above.
				addStatus(new com.torvevia.dsl.commons.status.Status(Severity.INFO,
						Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG, null,
						Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG, new Object[] {}));

		} catch (Exception e) {
			addStatus(new com.torvevia.dsl.commons.status.Status(Severity.INFO,
					Messages.NAMING_CONVENTION_CHECK_INFO_XMSG, null,
					Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG, new Object[] {}));
			addError(view, null, e.getMessage(), new Object[] {
					getCheckedObject(), view });
			return null;
		}

		return null;

	}

	/**
	 * Reads the naming convention variables from configuration table of the
	 * design-time
	 * 
	 * @param connection
	 * @param view
	 * @return true if all naming convention variables were found
	 */
	private boolean readNamingConventionsFromDB(Connection connection,
			Object view) {
		String query;
		boolean loadProcessComplet=true;
		// The six configuration names come from Messages constants and are concatenated into the
		// SQL IN list. The same constants are compared with the NAME column below.
		query = "SELECT * FROM \"_SYS_BI\".\"BIMC_CONFIGURATION\"" + " WHERE NAME IN"
				+ " ('" + Messages.NAMING_CONVENTION_RULE_ATTRIBUTEVIEW_YDEF
				+ "' " + ",'"
				+ Messages.NAMING_CONVENTION_RULE_ANALYTICVIEW_YDEF + "',"
				+ "'" + Messages.NAMING_CONVENTION_RULE_CALCULATIONVIEW_YDEF
				+ "', '" + Messages.NAMING_CONVENTION_RULE_PROCEDURE_YDEF
				+ "'," + "'"
				+ Messages.NAMING_CONVENTION_RULE_ANALYTIC_PRIVILEGES_YDEF
				+ "'," + "'"
				+ Messages.NAMING_CONVENTION_RULE_DECISION_TABLE_YDEF + "')";
		try {
			final Statement s = connection.createStatement();
			ResultSet rs = s.executeQuery(query);
			// Each row's NAME selects which static field takes its VALUE. Rows with any other name
			// are ignored, and when a name repeats, the last row read wins.
			while (rs.next()) {
				if (rs.getString("NAME").equals(
						Messages.NAMING_CONVENTION_RULE_ATTRIBUTEVIEW_YDEF)) {
					namingConventionRulesAT = rs.getString("VALUE");
				} else if (rs.getString("NAME").equals(
						Messages.NAMING_CONVENTION_RULE_ANALYTICVIEW_YDEF)) {
					namingConventionRulesAN = rs.getString("VALUE");
				} else if (rs.getString("NAME").equals(
						Messages.NAMING_CONVENTION_RULE_CALCULATIONVIEW_YDEF)) {
					namingConventionRulesCA = rs.getString("VALUE");
				} else if (rs.getString("NAME").equals(
						Messages.NAMING_CONVENTION_RULE_PROCEDURE_YDEF)) {
					namingConventionRulesPC = rs.getString("VALUE");
				} else if (rs.getString("NAME").equals(
						Messages.NAMING_CONVENTION_RULE_ANALYTIC_PRIVILEGES_YDEF)) {
					namingConventionRulesAP = rs.getString("VALUE");
				} else if (rs.getString("NAME").equals(
						Messages.NAMING_CONVENTION_RULE_DECISION_TABLE_YDEF)) {
					namingConventionRulesDT = rs.getString("VALUE");
				}
			}
		} catch (Exception e) {
			// A failed connection or query is reported as an error with the exception attached,
			// and the finally block still runs afterwards.
			addError(view, e, e.getMessage(), new Object[] { getCheckedObject(),
					view });
		} finally {
			// Runs after success or failure alike. Each field that is null or empty appends its
			// label to missingConfigs and sets loadProcessComplet to false; a SQL NULL in VALUE
			// arrives here as null.
			String missingConfigs = "";
			if(namingConventionRulesAT==null||namingConventionRulesAT.isEmpty()){
				missingConfigs += Messages.ATTRIBUTEVIEW_NAME_YDEF;
				loadProcessComplet=false;
			}
			if(namingConventionRulesAN==null||namingConventionRulesAN.isEmpty()){
				missingConfigs +=Messages.ANALYTIC_VIEW_NAME_YDEF;
				loadProcessComplet=false;
			}
			if(namingConventionRulesCA==null||namingConventionRulesCA.isEmpty()){
				missingConfigs += Messages.CALCULATION_VIEW_NAME_YDEF;
				loadProcessComplet=false;
				
			}
			if(namingConventionRulesPC==null||namingConventionRulesPC.isEmpty()){
				missingConfigs += Messages.PROCEDURE__NAME_YDEF ;
				loadProcessComplet=false;
			}
			if(namingConventionRulesAP==null||namingConventionRulesAP.isEmpty()){
				missingConfigs += Messages.ANALYTIC_PRIVILEGES_NAME_YDEF;
				loadProcessComplet=false;
			}
			if(namingConventionRulesDT==null||namingConventionRulesDT.isEmpty()){
				missingConfigs += Messages.DECISION_TABLE_NAME_YDEF;
				loadProcessComplet=false;
			}
			// This warning is added on every call; missingConfigs is empty when all six values
			// were found.
			addWarning(view, null, NLS.bind(Messages.NAMING_CONVENTION_NO_VARIABLES_FOUND_XMSG,missingConfigs),new Object[] { missingConfigs });
		}
		// True only when all six fields hold non-empty values after the read.
		return loadProcessComplet;

	}
}
