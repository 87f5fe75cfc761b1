/*
 * Fills a Crystal Reports document with documentation data for one modeler object: an analytic,
 * attribute or calculation view, a package, or both in one call. For a view, the resource type
 * read from its URI picks a populate method, whose helper collects the model data.
 * setReportFooterData then opens the matching .rpt template bundled in the plug-in if the document
 * is not open yet, and binds the object name. Each model list is then passed to a named subreport,
 * and report parameters are filled last. The resourceType field set in createReport is state
 * shared with the template lookup; when it stays null the package template is chosen.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.handlers;

import com.crystaldecisions.sdk.occa.report.application.DatabaseController;
import com.crystaldecisions.sdk.occa.report.application.ReportClientDocument;
import com.crystaldecisions.sdk.occa.report.application.ReportSectionPropertyEnum;
import com.crystaldecisions.sdk.occa.report.definition.ISection;
import com.crystaldecisions.sdk.occa.report.definition.ISectionFormat;
import com.crystaldecisions.sdk.occa.report.definition.SectionFormat;
import com.crystaldecisions.sdk.occa.report.definition.Sections;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;
import com.sap.ndb.studio.modeler.cr4e.doc.AutoDocumentActivator;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AnalyticViewModelHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AttributeViewModelHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.CRJavaHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.CalculationViewModelHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.PackageModelHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.ParameterFieldsHelper;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.modeler.cr4e.doc.manage.IAutodocumentationHelperAdapter;
import com.sap.ndb.studio.modeler.cr4e.doc.models.AdvancedModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.CalcViewTypeModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.ColumnModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.CrossReferencesModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.GeneralModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.HierarchyModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.InputParameterModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.JoinModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.MasterReportModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.ObjectCollectionModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.PackageModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.SharedAttributeModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.VariableModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.WhereUsedModel;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * 
 * It handles all the operations related to automatic documentation of different models.
 * 
 */
@SuppressWarnings("deprecation")
public class AutoDocumentActivity
{
    /**
     * Prefix put in front of the InvalidURIException message when createReport wraps it.
     */
    private static final String INVALID_URI = Messages.INVALID_URI_XTXT;
    /**
     * Prefix for the logged message when binding the footer data fails; that failure is logged,
     * not thrown.
     */
    private static final String REPORT_FOOTER_DATA_NOT_SET = Messages.REPORT_FOOTER_DATA_NOT_SET_XMSG;

    /**
     * Handed to the analytic, calculation and package helpers; the attribute helper gets the
     * resource's own URI instead. With the no-argument constructor it stays null and is passed on
     * as null.
     */
    private URI systemURI;
    /**
     * Written by createReport from the resource type name and read by getRPTPathBasedOnType to
     * choose the template. It stays null for a call that only documents a package, which selects
     * the package template.
     */
    private String resourceType;

    /**
     * Leaves systemURI null; suppressSections does not read any field, so it can be called on an
     * instance built this way.
     */
    public AutoDocumentActivity()
    {

    }

    /**
     * Constructs an instance of Auto document Activity class with models.
     * 
     * @param systemUri
     */
    public AutoDocumentActivity(URI systemUri)
    {
        // Kept for every later helper construction on this instance, so one instance documents
        // objects of a single system.
        this.systemURI = systemUri;
    }

    /**
     * This method handles all the methods related to report generation for various models.
     * 
     * @param resource
     * @param reportClientDocument
     * @param pkgURI
     * @throws AutodocumentationException
     */
    public void createReport(IResourceController resource, ReportClientDocument reportClientDocument, URI pkgURI)
        throws AutodocumentationException
    {
        // The resource branch and the package branch below are independent: both can run against
        // the same document in one call, and nothing happens if both arguments are null.
        if (resource != null) {
            try {
                // The type name alone drives the dispatch below. A type other than the three
                // listed still sets resourceType but fills nothing; a null type leaves
                // resourceType unchanged.
                ResourceType type = URIToolKit.getResourceTypeFromURI(resource.getURI());
                if (type != null) {
                    this.resourceType = type.getName();
                    if ("ANALYTIC_VIEW".equals(this.resourceType)) {
                        populateAnalyticViewReport(resource, reportClientDocument);
                    }
                    else if ("ATTRIBUTE_VIEW".equals(this.resourceType)) {
                        populateAttributeViewReport(resource, reportClientDocument);
                    }
                    else if ("CALCULATION_VIEW".equals(this.resourceType)) {
                        populateCalculationViewReport(resource, reportClientDocument);
                    }
                }
            }
            catch (InvalidURIException e) {
                // Only URI parsing errors get the INVALID_URI prefix; any other exception,
                // including an AutodocumentationException from the populate methods, is wrapped
                // once more.
                throw new AutodocumentationException(INVALID_URI + e.getMessage(), e);
            }
            catch (Exception e) {
                throw new AutodocumentationException(e);
            }
        }
        // Runs after any view population, so with both arguments given the package data is passed
        // into the same document.
        if (pkgURI != null) {
            try {
                populatePackageViewReport(reportClientDocument, pkgURI);
            }
            catch (Exception e) {
                throw new AutodocumentationException(e);
            }
        }
    }

    /**
     * Populates data in report for Information Modeler Analytic Viewtype.
     * 
     * @param resource
     * @param reportClientDocument
     * @throws AutodocumentationException
     */
    private void populateAnalyticViewReport(IResourceController resource, ReportClientDocument reportClientDocument)
        throws AutodocumentationException
    {
        try {
            // execute must run before the getters used in analyticViewCRPopulation, which read the
            // data it collects.
            AnalyticViewModelHelper analyticViewModelHelper = new AnalyticViewModelHelper(resource, systemURI);
            analyticViewModelHelper.execute();

            analyticViewCRPopulation(reportClientDocument, analyticViewModelHelper);
        }
        catch (Exception e) {
            throw new AutodocumentationException(e);
        }
    }

    /**
     * Passes the data provided by Information Modeler to cross reports content and then to be exported to the PDF in
     * requisite format.
     * 
     * @param reportClientDocument
     * @param analyticViewModelHelper
     * @throws AutodocumentationException
     */
    private void analyticViewCRPopulation(ReportClientDocument reportClientDocument,
        AnalyticViewModelHelper analyticViewModelHelper) throws AutodocumentationException
    {
        try {
            // Called first because it is the step that opens the template when the document is not
            // open yet. If it fails the error is only logged, and the subreport calls below still
            // run.
            setReportFooterData(reportClientDocument, analyticViewModelHelper.getObjectName());
            // passPOJO takes a list, so the single general model is wrapped in a one-element list;
            // the advanced model below is handled the same way.
            List<GeneralModel> listGeneralInstances = new ArrayList<GeneralModel>();
            listGeneralInstances.add(analyticViewModelHelper.getGeneralDetails());

            List<AdvancedModel> listAdvancedModels = new ArrayList<AdvancedModel>();
            listAdvancedModels.add(analyticViewModelHelper.getAdvancedDetails());

            // Arguments are the rows, the row class name, the table name and the subreport name;
            // the subreport and table names have to match those defined in the template.
            CRJavaHelper.passPOJO(reportClientDocument, listGeneralInstances, GeneralModel.class.getName(), "GeneralModel",
                "GeneralSectionSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, listAdvancedModels, AdvancedModel.class.getName(),
                "AdvancedModel", "AdvancedSubreport");

            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getColumns(), ColumnModel.class
                .getName(), "ColumnModel", "ColumnsSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getSharedAttributes(),
                SharedAttributeModel.class.getName(), "SharedAttributeModel", "SharedAttributeSubreport");

            // The same JoinModel class feeds two subreports, physical joins and logical joins,
            // kept apart only by subreport name.
            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getPhysicalJoinList(), JoinModel.class
                .getName(), "JoinModel", "PhysicalJoinSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getLogicalJoinList(), JoinModel.class
                .getName(), "JoinModel", "LogicalJoinSubreport");

            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getInputParametersList(),
                InputParameterModel.class.getName(), "InputParameterModel", "InputParametersSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getVariablesList(), VariableModel.class
                .getName(), "VariableModel", "VariablesSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getHierarchyList(), HierarchyModel.class
                .getName(), "HierarchyModel", "HierarchySubreport");
            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getWhereUsedList(), WhereUsedModel.class
                .getName(), "WhereUsedModel", "WhereUsedSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, analyticViewModelHelper.getCrossReferencesList(),
                CrossReferencesModel.class.getName(), "CrossReferencesModel", "CrossReferencesSubreport");
            // Parameter fields are filled after all subreport data has been passed.
            ParameterFieldsHelper.populateParametersForAnalyticViewReport(reportClientDocument);
        }
        catch (AutodocumentationException ae) {
            throw ae;
        }
        catch (Exception e) {
            throw new AutodocumentationException(e);
        }
    }

    /**
     * Populates data in report for Information Modeler Attribute Viewtype.
     * 
     * @param resource
     * @param reportClientDocument
     * @throws AutodocumentationException
     */
    private void populateAttributeViewReport(IResourceController resource,
        ReportClientDocument reportClientDocument) throws AutodocumentationException
    {
        try {
            // Unlike the other views, the attribute helper is built with the resource's own URI
            // rather than systemURI.
            IAutodocumentationHelperAdapter attributeViewModelHelper = new AttributeViewModelHelper(resource, resource
                .getURI());
            attributeViewModelHelper.execute();
            // Cast back to the concrete helper because the getters used for population are called
            // on AttributeViewModelHelper.
            attributeViewCRPopulation(reportClientDocument, (AttributeViewModelHelper) attributeViewModelHelper);
        }
        catch (Exception e) {
            throw new AutodocumentationException(e);
        }
    }

    /**
     * This method passes the data to cross reports content and then to be exported to the pdf after getting populate
     * methods to be embedded as subreports in layout
     * 
     * @param reportClientDocument
     * @param attributeViewModelHelper
     * @throws AutodocumentationException
     */
    private void attributeViewCRPopulation(ReportClientDocument reportClientDocument,
        AttributeViewModelHelper attributeViewModelHelper) throws AutodocumentationException
    {
        try {
            // Same order as the analytic view: footer and template open first, then subreport
            // data, then parameters.
            setReportFooterData(reportClientDocument, attributeViewModelHelper.getObjectName());
            List<GeneralModel> listGeneralInstances = new ArrayList<GeneralModel>();
            listGeneralInstances.add(attributeViewModelHelper.getGeneralDetails());

            List<AdvancedModel> listAdvancedModels = new ArrayList<AdvancedModel>();
            listAdvancedModels.add(attributeViewModelHelper.getAdvancedDetails());

            CRJavaHelper.passPOJO(reportClientDocument, listGeneralInstances, GeneralModel.class.getName(), "GeneralModel",
                "GeneralSectionSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, listAdvancedModels, AdvancedModel.class.getName(),
                "AdvancedModel", "AdvancedSubreport");

            CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getColumns(), ColumnModel.class
                .getName(), "ColumnModel", "ColumnsSubreport");

            // Attribute views pass no shared attributes, logical joins, input parameters or
            // variables; those subreports receive no data from this method.
            CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getPhysicalJoinList(),
                JoinModel.class.getName(), "JoinModel", "PhysicalJoinSubreport");

            CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getHierarchyList(), HierarchyModel.class
                .getName(), "HierarchyModel", "HierarchySubreport");
            CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getWhereUsedList(), WhereUsedModel.class
                .getName(), "WhereUsedModel", "WhereUsedSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, attributeViewModelHelper.getCrossReferencesList(),
                CrossReferencesModel.class.getName(), "CrossReferencesModel", "CrossReferencesSubreport");
            ParameterFieldsHelper.populateParametersForAttributeViewReport(reportClientDocument);
        }
        catch (AutodocumentationException ae) {
            throw ae;
        }
        catch (Exception e) {
            throw new AutodocumentationException(e);
        }
    }

    /**
     * Populates data in report for Information Modeler Calculation Viewtype.
     * 
     * @param resource
     * @param reportClientDocument
     * @throws AutodocumentationException
     */
    private void populateCalculationViewReport(IResourceController resource,
        ReportClientDocument reportClientDocument) throws AutodocumentationException
    {
        try {
            CalculationViewModelHelper calculationViewHelper = new CalculationViewModelHelper(resource, systemURI);
            // Runs the helper's data collection, including the isScriptBasedCalcView flag read
            // further down.
            calculationViewHelper.execute();

            calculationViewCRPopulation(reportClientDocument, calculationViewHelper);
        }
        catch (Exception e) {
            throw new AutodocumentationException(e);
        }
    }

    /**
     * Passes the data to cross reports content and then to be exported to the pdf after getting populate methods to be
     * embedded as subreports in layout.
     * 
     * @param reportClientDocument
     * @param calculationViewHelper
     * @throws AutodocumentationException
     */
    private void calculationViewCRPopulation(ReportClientDocument reportClientDocument,
        CalculationViewModelHelper calculationViewHelper) throws AutodocumentationException
    {
        try {
            setReportFooterData(reportClientDocument, calculationViewHelper.getObjectName());
            List<GeneralModel> listGeneralInstances = new ArrayList<GeneralModel>();
            listGeneralInstances.add(calculationViewHelper.getGeneralDetails());

            List<AdvancedModel> listAdvancedModels = new ArrayList<AdvancedModel>();
            listAdvancedModels.add(calculationViewHelper.getAdvancedDetails());

            CRJavaHelper.passPOJO(reportClientDocument, listGeneralInstances, GeneralModel.class.getName(), "GeneralModel",
                "GeneralSectionSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, listAdvancedModels, AdvancedModel.class.getName(),
                "AdvancedModel", "AdvancedSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getColumns(), ColumnModel.class.getName(),
                "ColumnModel", "ColumnsSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getInputParametersList(),
                InputParameterModel.class.getName(), "InputParameterModel", "InputParametersSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getVariablesList(), VariableModel.class
                .getName(), "VariableModel", "VariablesSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getHierarchyList(), HierarchyModel.class
                .getName(), "HierarchyModel", "HierarchySubreport");
            CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getWhereUsedList(), WhereUsedModel.class
                .getName(), "WhereUsedModel", "WhereUsedSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, calculationViewHelper.getCrossReferencesList(),
                CrossReferencesModel.class.getName(), "CrossReferencesModel", "CrossReferencesSubreport");

            // The calculation view type model is wrapped in a one-element list for the script
            // subreport.
            List<CalcViewTypeModel> listSQLScript = new ArrayList<CalcViewTypeModel>();
            listSQLScript.add(calculationViewHelper.getCalcViewTypeModel());
            CRJavaHelper.passPOJO(reportClientDocument, listSQLScript, CalcViewTypeModel.class.getName(),
                "CalcViewTypeModel", "ScriptSubreport");

            // Parameters are filled before suppression, so suppression is the last change made to
            // the calculation report.
            ParameterFieldsHelper.populateParametersForCalculationViewReport(reportClientDocument);

            // Exactly one detail section is hidden: a script-based view hides
            // CrossReferencesSection, any other hides ScriptSection; for example a graphical view
            // gets the list ["ScriptSection"].
            ArrayList<String> suppressSectionList = new ArrayList<String>();
            if (calculationViewHelper.isScriptBasedCalcView) {
                suppressSectionList.add("CrossReferencesSection");
                suppressSections(reportClientDocument, suppressSectionList);
            }
            else {
                suppressSectionList.add("ScriptSection");
                suppressSections(reportClientDocument, suppressSectionList);
            }
        }
        catch (AutodocumentationException ae) {
            throw ae;
        }
        catch (Exception e) {
            throw new AutodocumentationException(e);
        }

    }

    /**
     * Populates data in report for Information Modeler Package Viewtype.
     * 
     * @param reportClientDocument
     * @param pkgURI
     * @throws AutodocumentationException
     */
    private void populatePackageViewReport(ReportClientDocument reportClientDocument, URI pkgURI)
        throws AutodocumentationException
    {
        try {
            // No execute call is made here; the package data is read straight from the helper's
            // getters.
            PackageModelHelper packageHelper = new PackageModelHelper(pkgURI, systemURI);

            // The template opened here is chosen from resourceType, so it is the package template
            // only when createReport set no type beforehand.
            setReportFooterData(reportClientDocument, packageHelper.getObjectName());
            List<PackageModel> listPackageGeneralInstances = new ArrayList<PackageModel>();
            listPackageGeneralInstances.add(packageHelper.getPkgModel());
            // The package's own model goes to GeneralSectionSubreport, while child packages and
            // contained objects go to their own subreports.
            CRJavaHelper.passPOJO(reportClientDocument, listPackageGeneralInstances, PackageModel.class.getName(),
                "PackageModel", "GeneralSectionSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, packageHelper.getChildPackages(), PackageModel.class.getName(),
                "PackageModel", "PackageListSubreport");
            CRJavaHelper.passPOJO(reportClientDocument, packageHelper.getObjList(), ObjectCollectionModel.class
                .getName(), "ObjectCollectionModel", "ObjectListSubreport");
            ParameterFieldsHelper.populateParametersForPackageReport(reportClientDocument);
        }
        catch (Exception e) {
            throw new AutodocumentationException(e);
        }
    }

    /**
     * This method sets the object name in the footer section of all the reports
     * 
     * @param reportClientDocument
     * @param objectName
     */
    private void setReportFooterData(ReportClientDocument reportClientDocument, String objectName)
    {
        // Errors in this method are logged and swallowed, so population of the subreports
        // continues even when the template could not be opened here.
        try {
            openReportClientDocument(reportClientDocument);

            // The main report gets a one-row data source of MasterReportModel holding only the
            // object name, under the table name MasterReportModel.
            DatabaseController dbc = reportClientDocument.getDatabaseController();
            List<MasterReportModel> myObjects = new ArrayList<MasterReportModel>();
            MasterReportModel masterReportModel = new MasterReportModel();
            masterReportModel.setModelName(objectName);
            myObjects.add(masterReportModel);
            dbc.setDataSource(myObjects, MasterReportModel.class, "MasterReportModel", "MasterReportModel");

        }
        catch (Exception e) {
            AutoDocumentActivator.getLogger().log(REPORT_FOOTER_DATA_NOT_SET + e.getMessage(), e);
        }

    }

    /**
     * Opens a ReportClientDocument.
     * 
     * @param reportClientDocument
     */
    private void openReportClientDocument(ReportClientDocument reportClientDocument)
        throws AutodocumentationException
    {
        try {
            // The template path is resolved before the isOpen check, so a failure to locate it is
            // raised even when the document is already open.
            String reportFilePath = getRPTPathBasedOnType();
            // An already open document is left as is; its template is not replaced by the one for
            // the current type.
            if (!reportClientDocument.isOpen()) {
                reportClientDocument.open(reportFilePath, 524288);
            }
        }
        catch (AutodocumentationException ae) {
            throw ae;
        }
        catch (Exception e) {
            throw new AutodocumentationException(e);
        }
    }

    /**
     * Gets the .rpt file on the basis of parameters.
     * 
     * @return
     * @throws AutodocumentationException
     */
    private String getRPTPathBasedOnType() throws AutodocumentationException
    {
        String filePath = null;

        // Keys 1 to 3 select the view templates; a non-null type other than these three leaves the
        // path null.
        if (this.resourceType != null) {
            if ("ANALYTIC_VIEW".equals(this.resourceType)) {
                filePath = getRPT(getCorrespondingRPTFilePath(1));
            }
            else if ("ATTRIBUTE_VIEW".equals(this.resourceType)) {
                filePath = getRPT(getCorrespondingRPTFilePath(2));
            }
            else if ("CALCULATION_VIEW".equals(this.resourceType)) {
                filePath = getRPT(getCorrespondingRPTFilePath(3));
            }
        }
        else {
            // A null resourceType means no view was documented, so key 4 picks the package
            // template.
            filePath = getRPT(getCorrespondingRPTFilePath(4));
        }

        return filePath;
    }

    /**
     * Returns the osstring path of the corresponding .rpt file
     * 
     * @param filePath
     * @return String
     * @throws AutodocumentationException
     */
    private String getRPT(String filePath) throws AutodocumentationException
    {
        try {
            URL fileResource = this.getClass().getResource(filePath);
            // The path is resolved against the plug-in bundle root with getEntry, and
            // FileLocator.toFileURL turns that bundle URL into a file URL so a plain file path can
            // be handed to the report engine.
            Bundle bundle = FrameworkUtil.getBundle(this.getClass());
            fileResource = bundle.getEntry(filePath);
            // toOSString gives the path with the platform's separators, for example backslashes on
            // Windows.
            return (new Path(FileLocator.toFileURL(fileResource).getPath())).toOSString();
        }
        catch (Exception e) {
            // A missing entry or a failed conversion surfaces here as an
            // AutodocumentationException.
            throw new AutodocumentationException(e);
        }
    }

    /**
     * Returns the corresponding .rpt file depending upon the key provided.
     * 
     * @param key
     * @return
     */
    private String getCorrespondingRPTFilePath(int key)
    {
        // Paths are relative to the bundle root and point into the Report Templates folder; any
        // key other than 1 to 4 yields null.
        String resourcePath = null;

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
        }

        return resourcePath;
    }

    /**
     * It is used to suppress particular sections of a report
     * 
     * @param object
     * @param SuppressedSectionsList
     * @return
     * @throws AutodocumentationException
     */
    public ReportClientDocument suppressSections(Object object, List<String> SuppressedSectionsList)
        throws AutodocumentationException
    {
        // Stays null and is returned as null when the argument is not a ReportClientDocument, in
        // which case nothing is changed.
        ReportClientDocument reportClientDocument = null;
        try {
            if (object instanceof ReportClientDocument) {
                reportClientDocument = ((ReportClientDocument) object);
                // Only sections of the detail area are searched; sections in other areas are never
                // matched.
                Sections allSections = ((ReportClientDocument) object).getReportDocument()
                    .getReportDefinition().getDetailArea().getSections();
                // Holds names already suppressed, so a name repeated in the list is skipped; for
                // example ["ScriptSection", "ScriptSection"] suppresses the section once.
                Set<String> flagSet = new HashSet<String>();
                for (String suppressedSection : SuppressedSectionsList) {
                    if (!flagSet.contains(suppressedSection)) {
                        Iterator iterator = allSections.iterator();
                        while (iterator.hasNext()) {
                            ISection section = (ISection) iterator.next();
                            // Matching ignores case, and the break below stops at the first
                            // matching section, so only one section per requested name is
                            // suppressed.
                            if (suppressedSection.equalsIgnoreCase(section.getName())) {
                                // A copy of the section's current format is edited and then
                                // applied through the report section controller, rather than
                                // changing the section object directly.
                                ISectionFormat sectionFormat = new SectionFormat(section.getFormat());
                                sectionFormat.setEnableSuppress(true);

                                ((ReportClientDocument) object).getReportDefController().getReportSectionController()
                                    .setProperty(section, ReportSectionPropertyEnum.format, sectionFormat);
                                // The section's actual name is recorded, so a later request that
                                // differs from it only in case is still searched again.
                                flagSet.add(section.getName());
                                break;
                            }
                        }
                    }

                }
            }
        }
        catch (ReportSDKException e) {
            // Only ReportSDKException is wrapped, with the requested list in the message; other
            // runtime exceptions propagate unchanged.
            throw new AutodocumentationException("Error occured while suppressing sections "
                + SuppressedSectionsList.toString() + e.getMessage(), e);
        }
        // The same document passed in is returned, so callers can chain on it.
        return reportClientDocument;
    }
}
