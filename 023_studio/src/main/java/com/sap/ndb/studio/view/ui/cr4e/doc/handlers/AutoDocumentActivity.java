/*
 * Fills a Crystal Reports document with documentation for one modeling view: an analytic,
 * attribute or calculation view. createReport works out the view kind from the context suffix and
 * stores it in resourceType. It then builds the view model with the matching helper's execute and
 * hands that helper to the matching population method. Each population method first writes the
 * footer data, which opens the report template chosen from resourceType if the document is not yet
 * open. It then binds model lists to named subreports, fills parameter fields and suppresses
 * sections. Because the template lookup reads the stored resourceType, createReport must run
 * before any other step, and failures reach the caller as AutodocumentationException.
 */
package com.sap.ndb.studio.view.ui.cr4e.doc.handlers;

import com.crystaldecisions.sdk.occa.report.application.DatabaseController;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.CRJavaHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.ParameterFieldsHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.modeler.cr4e.doc.models.AdvancedModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.CalcViewTypeModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.ColumnModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.CrossReferencesModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.GeneralModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.HierarchyModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.InputParameterModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.JoinModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.MasterReportModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.SharedAttributeModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.VariableModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.WhereUsedModel;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.cr4e.doc.helpers.AnalyticViewModelHelper;
import com.sap.ndb.studio.view.ui.cr4e.doc.helpers.AttributeViewModelHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;
import com.sap.ndb.studio.view.ui.cr4e.doc.helpers.CalculationViewModelHelper;
import com.sap.ndb.studio.view.ui.cr4e.doc.manage.IAutodocumentationHelperAdapter;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * An instance keeps the resource type of the last createReport call, so reusing one instance for a
 * different view overwrites it before the next template lookup.
 */
public class AutoDocumentActivity {
	private URI systemURI;

	/**
	 * Holds "ANALYTIC_VIEW", "ATTRIBUTE_VIEW", "CALCULATION_VIEW" or null; set by createReport and
	 * read by getRPTPathBasedOnType when the report has to be opened.
	 */
	private String resourceType;

	public AutoDocumentActivity() {
	}

	public AutoDocumentActivity(URI systemUri) {
		this.systemURI = systemUri;
	}

	/**
	 * Prefix of the message thrown by setReportFooterData; the cause's message is appended
	 * directly after it.
	 */
	private static final String REPORT_FOOTER_DATA_NOT_SET = Messages.REPORT_FOOTER_DATA_NOT_SET_XMSG;

	/**
	 * Populates the report for the view described by the context
	 * 
	 * @param resourceAgent
	 * @param context
	 * @param reportClientDocument
	 * @param pkgURI
	 * @throws AutodocumentationException
	 */
	public void createReport(ResourceAgent resourceAgent, IViewContext context,
			ReportClientDocument reportClientDocument, URI pkgURI) throws AutodocumentationException {
		try {
			// With a null context nothing is populated and no exception is thrown, so the document
			// is left as passed in.
			if (context != null) {
				// Identify resource type
				resourceType = getObjectTypeBasedOnSuffix(context.getSuffix());

				// If the suffix matched no known kind, resourceType is null, no branch runs and
				// the method returns without touching the report.
				if ("ANALYTIC_VIEW".equals(resourceType)) {
					populateAnalyticViewReport(resourceAgent, context, reportClientDocument);
				} else if ("ATTRIBUTE_VIEW".equals(resourceType)) {
					populateAttributeViewReport(resourceAgent, context, reportClientDocument);
				} else if ("CALCULATION_VIEW".equals(resourceType)) {
					populateCalculationViewReport(resourceAgent, context, reportClientDocument);
				}
			}
		} catch (AutodocumentationException ae) {
			// Already the declared type, so it is rethrown as is rather than wrapped a second time
			// by the generic catch.
			throw ae;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * POPULATES CR with Analytic view model
	 * 
	 * @param resourceAgent
	 * @param context
	 * @param reportClientDocument
	 * @throws AutodocumentationException 
	 */
	private void populateAnalyticViewReport(ResourceAgent resourceAgent, IViewContext context,
			ReportClientDocument reportClientDocument) throws AutodocumentationException {
		// execute fills the helper's model; the getters used during population read that model, so
		// execute has to come first.
		IAutodocumentationHelperAdapter analyticViewModelHelper = new AnalyticViewModelHelper(resourceAgent, context);
		// get the analytic view model
		analyticViewModelHelper.execute();

		// The cast holds because the helper was created as an AnalyticViewModelHelper just above.
		analyticViewCRPopulation(reportClientDocument, (AnalyticViewModelHelper) analyticViewModelHelper);
	}

	/**
	 * Passes the analytic view model to CR
	 * 
	 * @param reportClientDocument
	 * @param analyticViewModelHelper
	 * @throws AutodocumentationException
	 */
	private void analyticViewCRPopulation(ReportClientDocument reportClientDocument,
			AnalyticViewModelHelper analyticViewModelHelper) throws AutodocumentationException {
		try {
			// Called first because setReportFooterData is where the template file gets opened when
			// the document is not yet open; every passPOJO call below works on that document.
			setReportFooterData(reportClientDocument, analyticViewModelHelper.getObjectName());
			// General and advanced details are single objects, so each is wrapped in a one-element
			// list to fit passPOJO, which takes a list of rows.
			List<GeneralModel> listGeneralInstances = new ArrayList<GeneralModel>();
			listGeneralInstances.add(analyticViewModelHelper.getGeneralDetails());
			List<AdvancedModel> listAdvancedModels = new ArrayList<AdvancedModel>();
			listAdvancedModels.add(analyticViewModelHelper.getAdvancedDetails());

			// Each passPOJO call passes a list of rows, the row class name, a table name and,
			// last, the name of the subreport that receives the rows.
			CRJavaHelper.passPOJO(reportClientDocument, listGeneralInstances, GeneralModel.class.getName(),
					"GeneralModel",
					"GeneralSectionSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, listAdvancedModels, AdvancedModel.class.getName(),
					"AdvancedModel",
					"AdvancedSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getColumns(), ColumnModel.class
					.getName(), "ColumnModel",
					"ColumnsSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getSharedAttributes(),
					SharedAttributeModel.class.getName(),
					"SharedAttributeModel",
					"SharedAttributeSubreport");
			// Physical and logical joins share the JoinModel class and table name; only the
			// subreport name sends each list to its own subreport.
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getPhysicalJoinList(), JoinModel.class
					.getName(), "JoinModel",
					"PhysicalJoinSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getLogicalJoinList(), JoinModel.class
					.getName(), "JoinModel",
					"LogicalJoinSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getInputParametersList(),
					InputParameterModel.class.getName(), "InputParameterModel",
					"InputParametersSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getVariablesList(), VariableModel.class
					.getName(), "VariableModel",
					"VariablesSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getHierarchyList(), HierarchyModel.class
					.getName(), "HierarchyModel",
					"HierarchySubreport");
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getWhereUsedList(), WhereUsedModel.class
					.getName(), "WhereUsedModel",
					"WhereUsedSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getCrossReferencesList(),
					CrossReferencesModel.class.getName(),
					"CrossReferencesModel",
					"CrossReferencesSubreport");
			// Parameter fields for the analytic template are filled after all data sources are
			// bound.
			ParameterFieldsHelper.populateParametersForAnalyticViewReport(reportClientDocument);
			ArrayList<String> suppressSectionList = new ArrayList<String>();
			suppressSectionList.clear();
			// The where-used section is passed to suppressSections for this view kind even though
			// its subreport received data above.
			suppressSectionList.add("WhereUsedSection");
			AutoDocumentConstants.suppressSections(reportClientDocument, suppressSectionList);
		} catch (AutodocumentationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * POPULATES CR with Attribute view model
	 * 
	 * @param resourceAgent
	 * @param context
	 * @param reportClientDocument
	 * @throws AutodocumentationException 
	 */
	private void populateAttributeViewReport(ResourceAgent resourceAgent, IViewContext context,
			ReportClientDocument reportClientDocument) throws AutodocumentationException {
		// Unlike the analytic path, this catch wraps any exception, including an
		// AutodocumentationException from attributeViewCRPopulation, which then arrives as the
		// cause of a new one.
		try {
			IAutodocumentationHelperAdapter attributeViewModelHelper = new AttributeViewModelHelper(resourceAgent,
					context);
			// get the Attribute VIEW MODEL
			attributeViewModelHelper.execute();
			// The cast holds because the helper was created as an AttributeViewModelHelper above.
			attributeViewCRPopulation(reportClientDocument, (AttributeViewModelHelper) attributeViewModelHelper);
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Passes the attribute view model to CR
	 * 
	 * @param reportClientDocument
	 * @param attributeViewModelHelper
	 * @throws AutodocumentationException
	 */
	private void attributeViewCRPopulation(ReportClientDocument reportClientDocument,
			AttributeViewModelHelper attributeViewModelHelper) throws AutodocumentationException {
		try {
			// Opens the attribute template if needed and writes the view name for the footer
			// before any subreport is fed.
			setReportFooterData(reportClientDocument, attributeViewModelHelper.getObjectName());
			List<GeneralModel> listGeneralInstances = new ArrayList<GeneralModel>();
			listGeneralInstances.add(attributeViewModelHelper.getGeneralDetails());
			List<AdvancedModel> listAdvancedModels = new ArrayList<AdvancedModel>();
			listAdvancedModels.add(attributeViewModelHelper.getAdvancedDetails());

			// Attribute views bind general, advanced, column, physical join, hierarchy, where-used
			// and cross-reference data; no shared attribute, logical join, input parameter or
			// variable subreports are fed.
			CRJavaHelper.passPOJO(reportClientDocument, listGeneralInstances, GeneralModel.class.getName(),
					"GeneralModel",
					"GeneralSectionSubreport");

			CRJavaHelper.passPOJO(reportClientDocument, listAdvancedModels, AdvancedModel.class.getName(),
					"AdvancedModel",
					"AdvancedSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getColumns(), ColumnModel.class
					.getName(), "ColumnModel",
					"ColumnsSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getPhysicalJoinList(), JoinModel.class
					.getName(), "JoinModel",
					"PhysicalJoinSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getHierarchyList(), HierarchyModel.class
					.getName(), "HierarchyModel",
					"HierarchySubreport");
			CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getWhereUsedList(), WhereUsedModel.class
					.getName(), "WhereUsedModel",
					"WhereUsedSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getCrossReferencesList(),
					CrossReferencesModel.class.getName(),
					"CrossReferencesModel",
					"CrossReferencesSubreport");
			ParameterFieldsHelper.populateParametersForAttributeViewReport(reportClientDocument);
			ArrayList<String> suppressSectionList = new ArrayList<String>();
			suppressSectionList.clear();
			suppressSectionList.add("WhereUsedSection");
			// As for analytic views, the where-used section is handed to suppressSections after
			// its data is bound.
			AutoDocumentConstants.suppressSections(reportClientDocument, suppressSectionList);
		} catch (AutodocumentationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * POPULATES CR with Calculation view model
	 * 
	 * @param resourceAgent
	 * @param context
	 * @param reportClientDocument
	 * @throws AutodocumentationException 
	 */
	private void populateCalculationViewReport(ResourceAgent resourceAgent, IViewContext context,
			ReportClientDocument reportClientDocument) throws AutodocumentationException {
		// Like the attribute path, every exception, including an AutodocumentationException from
		// population, is wrapped in a new AutodocumentationException.
		try {
			IAutodocumentationHelperAdapter calculationViewHelper = new CalculationViewModelHelper(resourceAgent,
					context);
			// get the Calculation VIEW MODEL
			calculationViewHelper.execute();
			calculationViewCRPopulation(reportClientDocument, (CalculationViewModelHelper) calculationViewHelper);
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Passes the calculation view model to CR
	 * 
	 * @param reportClientDocument
	 * @param calculationViewHelper
	 * @throws AutodocumentationException
	 */
	private void calculationViewCRPopulation(ReportClientDocument reportClientDocument,
			CalculationViewModelHelper calculationViewHelper) throws AutodocumentationException {
		try {
			// Opens the calculation template if needed and records the view name for the footer;
			// this must precede the passPOJO calls.
			setReportFooterData(reportClientDocument, calculationViewHelper.getObjectName());
			List<GeneralModel> listGeneralInstances = new ArrayList<GeneralModel>();
			listGeneralInstances.add(calculationViewHelper.getGeneralDetails());

			List<AdvancedModel> listAdvancedModels = new ArrayList<AdvancedModel>();
			listAdvancedModels.add(calculationViewHelper.getAdvancedDetails());

			CRJavaHelper.passPOJO(reportClientDocument, listGeneralInstances, GeneralModel.class.getName(),
					"GeneralModel",
					"GeneralSectionSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, listAdvancedModels, AdvancedModel.class.getName(),
					"AdvancedModel",
					"AdvancedSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getColumns(), ColumnModel.class.getName(),
					"ColumnModel", "ColumnsSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getInputParametersList(),
					InputParameterModel.class.getName(), "InputParameterModel",
					"InputParametersSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getVariablesList(), VariableModel.class
					.getName(), "VariableModel",
					"VariablesSubreport");
			CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getHierarchyList(), HierarchyModel.class
					.getName(), "HierarchyModel",
					"HierarchySubreport");
			CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getWhereUsedList(), WhereUsedModel.class
					.getName(), "WhereUsedModel",
					"WhereUsedSubreport");

			CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getCrossReferencesList(),
					CrossReferencesModel.class.getName(),
					"CrossReferencesModel",
					"CrossReferencesSubreport");
			// The calculation view type model is a single object, wrapped in a one-element list
			// and bound to the script subreport.
			List<CalcViewTypeModel> listSQLScript = new ArrayList<CalcViewTypeModel>();
			listSQLScript.add(calculationViewHelper.getCalcViewTypeModel());
			CRJavaHelper.passPOJO(reportClientDocument, listSQLScript, CalcViewTypeModel.class.getName(),
					"CalcViewTypeModel",
					"ScriptSubreport");
			// Parameter fields of the calculation template are filled before the sections are
			// suppressed.
			ParameterFieldsHelper.populateParametersForCalculationViewReport(reportClientDocument);
			ArrayList<String> suppressSectionList = new ArrayList<String>();
			// Exactly one of two sections is hidden: a script-based view hides the
			// cross-references section, and any other calculation view hides the script section.
			if (calculationViewHelper.isScriptBasedCalcView) {
				suppressSectionList.add("CrossReferencesSection");
				AutoDocumentConstants.suppressSections(reportClientDocument, suppressSectionList);
			} else {
				suppressSectionList.add("ScriptSection");
				AutoDocumentConstants.suppressSections(reportClientDocument, suppressSectionList);
			}
			// Clearing is needed because the list still holds the section name chosen above;
			// without it the next call would pass that name again along with WhereUsedSection.
			suppressSectionList.clear();
			suppressSectionList.add("WhereUsedSection");
			AutoDocumentConstants.suppressSections(reportClientDocument, suppressSectionList);
		} catch (AutodocumentationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Populates Resource details to page footer
	 * 
	 * @param reportClientDocument
	 * @param objectName
	 * @throws AutodocumentationException
	 */
	private void setReportFooterData(ReportClientDocument reportClientDocument, String objectName)
			throws AutodocumentationException {
		try {
			// Opens the template only if the document is not open yet, so it works both on a fresh
			// and on an already opened document.
			openReportClientDocument(reportClientDocument);
			// The main report's "MasterReportModel" table receives one row carrying the object
			// name, which feeds the page footer.
			DatabaseController dbc = reportClientDocument.getDatabaseController();
			List<MasterReportModel> myObjects = new ArrayList<MasterReportModel>();
			MasterReportModel masterReportModel = new MasterReportModel();

			masterReportModel.setModelName(objectName);
			myObjects.add(masterReportModel);
			dbc.setDataSource(myObjects, MasterReportModel.class, "MasterReportModel",
					"MasterReportModel");
		} catch (Exception e) {
			// Any failure while opening or binding becomes an AutodocumentationException whose
			// message is the footer prefix followed by the cause's message.
			throw new AutodocumentationException(REPORT_FOOTER_DATA_NOT_SET + e.getMessage(), e);
		}

	}

	/**
	 * Opens the report
	 * 
	 * @param reportClientDocument
	 * @throws AutodocumentationException
	 */
	private void openReportClientDocument(ReportClientDocument reportClientDocument) throws AutodocumentationException {
		try {
			// The path is resolved on every call, even when the document is already open and the
			// path ends up unused.
			String reportFilePath = getRPTPathBasedOnType();
			// Opening is skipped when the document is already open, so a document passed in open
			// keeps its current report.
			if (!reportClientDocument.isOpen()) {
				reportClientDocument.open(reportFilePath, 524288);
			}
		} catch (AutodocumentationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Gets the report Path based on object type
	 * 
	 * @return
	 * @throws AutodocumentationException
	 */
	private String getRPTPathBasedOnType() throws AutodocumentationException {
		// Stays null when resourceType is null or unknown; open would then be called with a null
		// path.
		String filePath = null;
		try {
			// Maps the stored type to template keys 1, 2 and 3; key 4 is never requested from
			// here.
			if (resourceType != null) {
				if ("ANALYTIC_VIEW".equals(resourceType)) {
					filePath = getRPT(getCorrespondingRPTFilePath(1));
				} else if ("ATTRIBUTE_VIEW".equals(resourceType)) {
					filePath = getRPT(getCorrespondingRPTFilePath(2));
				} else if ("CALCULATION_VIEW".equals(resourceType)) {
					filePath = getRPT(getCorrespondingRPTFilePath(3));
				}
			}
		} catch (AutodocumentationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
		return filePath;
	}

	/**
	 * Returns the report(Based on type)
	 * 
	 * @param filePath
	 * @return
	 * @throws AutodocumentationException
	 */
	private String getRPT(String filePath) throws AutodocumentationException {
		try {
			URL fileResource = getClass().getResource(filePath);
			// The template is looked up as an entry of the bundle that contains
			// AutoDocumentConstants, relative to that bundle's root.
			Bundle bundle = FrameworkUtil.getBundle(new AutoDocumentConstants().getClass());
			fileResource = bundle.getEntry(filePath);
			// FileLocator.toFileURL converts the bundle entry URL to a file URL, and
			// Path.toOSString turns its path into the operating system's separator form for the
			// report open call.
			return new Path(FileLocator.toFileURL(fileResource).getPath()).toOSString();
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * Returns the corresponding report file path
	 * 
	 * @param key
	 * @return
	 */
	private String getCorrespondingRPTFilePath(int key) {
		String resourcePath = null;
		// Keys 1 to 4 select a template path inside the bundle; any other key yields null.
		switch (key) {
		case 1:
			resourcePath = "Report Templates/AnalyticReport.rpt";
			break;
		case 2:
			resourcePath = "Report Templates/AttributeReport.rpt";
			break;
		case 3:
			resourcePath = "Report Templates/CalculationReport.rpt";
			break;
		case 4:
			resourcePath = "Report Templates/PackageReport.rpt";
			break;
		default:
			resourcePath = null;
			break;
		}

		return resourcePath;

	}

	/**
	 * Checks are case-insensitive substring matches tried in order: attribute, then analytic, then
	 * calculation. For example "HDB.AttributeView" gives "ATTRIBUTE_VIEW", a suffix matching none
	 * gives null, and a null suffix throws a NullPointerException.
	 */
	private static String getObjectTypeBasedOnSuffix(String suffix) {
		String objectType = null;
		if (suffix.toLowerCase().contains("attributeview")) {
			objectType = "ATTRIBUTE_VIEW";
		} else if (suffix.toLowerCase().contains("analyticview")) {
			objectType = "ANALYTIC_VIEW";
		} else if (suffix.toLowerCase().contains("calculationview")) {
			objectType = "CALCULATION_VIEW";
		}
		return objectType;
	}

}
