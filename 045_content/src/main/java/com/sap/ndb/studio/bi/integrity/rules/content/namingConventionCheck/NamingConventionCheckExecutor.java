/*
 * Checks whether the name of an information-model object contains the naming pattern configured
 * for its type and reports the outcome as statuses. doExecute first loads the per-type patterns
 * from the database through existConfigTableAndValues, using the connection from a
 * SystemInformation built for the checked object. It then finds the branch for the object's type,
 * compares the model object's name with the matching pattern, and adds either a warning or an INFO
 * status. Every path returns null, so callers see results only through addStatus and addWarning.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.namingConventionCheck;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.content.Util.SystemInformation;
import com.sap.ndb.studio.bi.integrity.rules.content.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisionTableModelImpl;
import com.sap.ndb.studio.rules.resource.DecisionTableResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sdk.resource.sql.impl.procedure.ProcedureResourceController;
import com.sap.ndb.studio.sql.model.ude.Procedure;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.osgi.util.NLS;

public class NamingConventionCheckExecutor extends AbstractInformationModelExecutor {
	
	/**
	 * Rebuilt for every checked object in doExecute. existConfigTableAndValues takes its
	 * connection from this field.
	 */
	private SystemInformation systemInformation = null;
	/**
	 * Static, so the patterns are shared by every executor instance. Each successful load
	 * overwrites only the types whose rows it finds, and any other type keeps the value from an
	 * earlier run.
	 */
	private static String namingConventionRulesAT = "";
	private static String namingConventionRulesAN = "";
	private static String namingConventionRulesCA = "";
	private static String namingConventionRulesAP = "";
	private static String namingConventionRulesPC = "";
	private static String namingConventionRulesDT = "";
	
	public NamingConventionCheckExecutor(NamingConventionCheckRule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		
		String message = "";
		// Added before anything else, so the run reports this INFO status even when loading the
		// configuration fails.
		addStatus(new Status(Severity.INFO, Messages.NAMING_CONVENTION_CHECK_INFO_YDES,null, Messages.NAMING_CONVENTION_CHECK_INFO_YDES, new Object[0]));
		
		try {
		  	systemInformation = new SystemInformation(checkedObject);
			// When the patterns cannot be loaded, the warning has already been added inside the
			// helper, and no type check runs.
			if(!existConfigTableAndValues(systemInformation, checkedObject)) {
				return null;
			}
		
				
			/**
			 * Check for AttributeViews
			 */
		    if ((checkedObject instanceof AttributeViewResourceController) || (checkedObject instanceof Dimension)){
		    	IResourceController iResource = (IResourceController) checkedObject; 
		    	Dimension at = (Dimension)iResource.getModelObject();
		    	
		    	// Qualified name used only in the success message. For package "a.b" and name
		    	// "AT_Cust" it is "a.b.AT_Cust".
		    	String resourceName = at.getMetadata().getPackageName() + "." + at.getName();
		    	
		    	// A substring test, not a prefix test. With the pattern "AT_", the name
		    	// "Cust_AT_X" passes and "CustView" gets a warning.
		    	if (! at.getName().contains(namingConventionRulesAT)) {
		    		message = Messages.ATTRIBUTE_VIEW_NAMING_CONVENTION_XMSG;
					// The attribute view template is the only one here bound with the pattern
					// twice. The pattern is also passed as the warning's extra argument.
					addWarning(at, null, NLS.bind(message,namingConventionRulesAT, namingConventionRulesAT), namingConventionRulesAT);
					return null;	
		    	} else {
		    		message = Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG;
		    		addStatus(new Status(Severity.INFO, NLS.bind(message,resourceName), null, NLS.bind(message,resourceName)));
		    		return null;
		    	}				
			}
		    
		    /**
		     * Check for AnalyticViews
		     */
		    if ((checkedObject instanceof AnalyticViewResourceController) || (checkedObject instanceof Cube)){
		    	IResourceController iResource = (IResourceController) checkedObject; 
		    	Cube an = (Cube)iResource.getModelObject();
		    	
		    	String resourceName = an.getMetadata().getPackageName() + "." + an.getName();
		    	
		    	// Same substring rule as for attribute views, checked against the analytic view
		    	// pattern.
		    	if (! an.getName().contains(namingConventionRulesAN)) {
		    		message = Messages.ANALYTIC_VIEW_NAMING_CONVENTION_XMSG;
					addWarning(an, null, NLS.bind(message,namingConventionRulesAN), namingConventionRulesAN);	
					return null;
		    	} else {
		    		message = Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG;
		    		addStatus(new Status(Severity.INFO, NLS.bind(message,resourceName), null, NLS.bind(message,resourceName)));
					return null;
		    	}		    	
			}
		    
		    /**
		     * Check for CalculationViews and 
		     * CalculationScenario
		     */
		    if (((checkedObject instanceof CalculationViewResourceController) || (checkedObject instanceof CalculationScenario))){
		    	IResourceController iResource = (IResourceController) checkedObject; 
		    	CalculationScenario cs = (CalculationScenario)iResource.getModelObject();
		    	
		    	String resourceName = cs.getMetadata().getPackageName() + "." + cs.getName();
		    	
		    	// Calculation views and calculation scenarios share one pattern.
		    	if (! cs.getName().contains(namingConventionRulesCA)) {
		    		message = Messages.CALCULATION_VIEW_NAMING_CONVENTION_XMSG;
		    		addWarning(cs, null, NLS.bind(message,namingConventionRulesCA), namingConventionRulesCA);	
					return null;
		    	} else {
		    		message = Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG;
		    		addStatus(new Status(Severity.INFO, NLS.bind(message,resourceName), null, NLS.bind(message,resourceName)));
					return null;
		    	}				
			}
		    
		    /**
		     * Check for Procedures
		     */
		      if ((checkedObject instanceof Procedure) || (checkedObject instanceof ProcedureResourceController)){
		    	IResourceController iResource = (IResourceController) checkedObject; 
		    	Procedure procedure = (Procedure)iResource.getModelObject();
			    String resourceName = procedure.getMetadata().getPackageName() + "." + procedure.getName();
		    	
		    	// Procedures are checked against the procedure pattern. A failure uses the
		    	// procedure message bound with that pattern.
		    	if (! procedure.getName().contains(namingConventionRulesPC)) {
		    		message = Messages.PROCEDURE__VIEW_NAMING_CONVENTION_XMSG;
		    		addWarning(procedure, null, NLS.bind(message,namingConventionRulesPC), namingConventionRulesPC);	
					return null;
		    	} else {
		    		message = Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG;
		    		addStatus(new Status(Severity.INFO, NLS.bind(message,resourceName), null, NLS.bind(message,resourceName)));
					return null;
		    	}		    	
			}

		      /**
		       * Check for AnalyticPrivileges
		       */
		      if ((checkedObject instanceof AnalyticPrivilege) || (checkedObject instanceof AnalyticPrivilegeResourceController)){
		    	IResourceController iResource = (IResourceController) checkedObject; 
		    	AnalyticPrivilege analyticPrivilege = (AnalyticPrivilege)iResource.getModelObject();
			    String resourceName = analyticPrivilege.getMetadata().getPackageName() + "." + analyticPrivilege.getName();
		    	
		    	// Analytic privileges are checked against their own pattern, with the result
		    	// reported the same way as the other types.
		    	if (! analyticPrivilege.getName().contains(namingConventionRulesAP)) {
		    		message = Messages.ANALYTIC_PRIVILEGE_VIEW_NAMING_CONVENTION_XMSG;
		    		addWarning(analyticPrivilege, null, NLS.bind(message,namingConventionRulesAP), namingConventionRulesAP);	
					return null;
		    	} else {
		    		message = Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG;
		    		addStatus(new Status(Severity.INFO, NLS.bind(message,resourceName), null, NLS.bind(message,resourceName)));
					return null;
		    	}		    	
			}
		      
		    if ((checkedObject instanceof DecisionTable) || (checkedObject instanceof DecisionTableResourceController)){
				IResourceController iResource = (IResourceController) checkedObject; 
				DecisionTableModelImpl decisionTable= (DecisionTableModelImpl)iResource.getModelObject();
									
				// This branch tests the positive case first. Its success message is bound to the
				// checked object's string form, not to a package-qualified name.
				if (decisionTable.getName().contains(namingConventionRulesDT)) {
					message = Messages.NAMING_CONVENTION_CHECK_SUCCESS_XMSG;
					addStatus(new Status(Severity.INFO, NLS.bind(message,checkedObject), null, NLS.bind(message,checkedObject)));
					return null;
				}  else {
					message = Messages.DECISION_TABLE_NAMING_CONVENTION_XMSG;
					addWarning(decisionTable, null, NLS.bind(message,namingConventionRulesDT), namingConventionRulesDT);
					return null;
				}
			}
		} catch (Exception e) {
			// Any exception raised while building SystemInformation, loading the patterns or
			// checking a type ends here. It is reported as a warning on the checked object with
			// the exception attached.
			addWarning(checkedObject, e, Messages.ATTRIBUTE_VIEW_NAMING_CONVENTION_XMSG, checkedObject);
			
			return null; 
	
		}
		// Reached only when the object matches none of the six type groups.
		return null;
	}
	

	/**
	 * Runs the naming-convention query and copies the value column of each recognized row into the
	 * static pattern fields. It returns true when the query loop finishes. On any exception it
	 * adds a warning listing the types that still lack a pattern and returns false.
	 */
	private boolean existConfigTableAndValues(SystemInformation sysInformation, Object checkedOb) throws SQLException {	
		String resourceName = null;
		try {
			ResultSet rs;
			// Both the SQL text and, further down, the column labels come from the message bundle
			// rather than from code.
			rs = systemInformation.getConnection().createStatement().executeQuery(Messages.QUERY_LOAD_NAMING_CONVETIONS_YDEF);
			while (rs.next()) {
				// Rows whose name matches no rule key are skipped. If two rows carry the same key,
				// the later row's value wins.
				if(rs.getString(Messages.NAME_YDEF).equals(Messages.NAMING_CONVENTION_RULE_ATTRIBUTEVIEW_YDEF)) {
					namingConventionRulesAT = rs.getString(Messages.VALUE_YDEF);
				}
				else if(rs.getString(Messages.NAME_YDEF).equals(Messages.NAMING_CONVENTION_RULE_ANALYTICVIEW_YDEF)) {
					namingConventionRulesAN = rs.getString(Messages.VALUE_YDEF);
				}
				else if(rs.getString(Messages.NAME_YDEF).equals(Messages.NAMING_CONVENTION_RULE_CALCULATIONVIEW_YDEF)) {
					namingConventionRulesCA = rs.getString(Messages.VALUE_YDEF);
				}
				else if(rs.getString(Messages.NAME_YDEF).equals(Messages.NAMING_CONVENTION_RULE_PROCEDURE_YDEF)) {
					namingConventionRulesPC = rs.getString(Messages.VALUE_YDEF);
				}
				else if(rs.getString(Messages.NAME_YDEF).equals(Messages.NAMING_CONVENTION_RULE_ANALYTIC_PRIVILEGES_YDEF)) {
					namingConventionRulesAP = rs.getString(Messages.VALUE_YDEF);
				}
				else if(rs.getString(Messages.NAME_YDEF).equals(Messages.NAMING_CONVENTION_RULE_DECISION_TABLE_YDEF)) {
					namingConventionRulesDT = rs.getString(Messages.VALUE_YDEF);
				}
			}
		} catch (Exception e) {
			// Collects the type names whose pattern is null or empty at the moment of failure.
			// Patterns loaded in this or an earlier run are left out of the list.
			resourceName = "";
			if (namingConventionRulesAT == null || namingConventionRulesAT.isEmpty()) {
				resourceName += Messages.ATTRIBUTEVIEW_NAME_YDEF;
			}
			if (namingConventionRulesAN == null || namingConventionRulesAN.isEmpty()) {
				resourceName += Messages.ANALYTIC_VIEW_NAME_YDEF;
			}
			if (namingConventionRulesCA == null || namingConventionRulesCA.isEmpty()) {
				resourceName += Messages.CALCULATION_VIEW_NAME_YDEF;
			}
			if (namingConventionRulesPC == null || namingConventionRulesPC.isEmpty()) {
				resourceName += Messages.PROCEDURE__NAME_YDEF;
			}
			if (namingConventionRulesAP == null || namingConventionRulesAP.isEmpty()) {
				resourceName += Messages.ANALYTIC_PRIVILEGES_NAME_YDEF;
			}
			if (namingConventionRulesDT == null || namingConventionRulesDT.isEmpty()) {
				resourceName += Messages.DECISION_TABLE_NAME_YDEF;
			}
			// If only the attribute view and decision table patterns are unset, the placeholder
			// gets ATTRIBUTEVIEW_NAME_YDEF followed directly by DECISION_TABLE_NAME_YDEF.
			addWarning(checkedOb, null, NLS.bind( Messages.NAMING_CONVENTION_NO_VARIABLES_FOUND_XMSG, resourceName), resourceName);	
			return false;
		}
		return true;
	}
}
