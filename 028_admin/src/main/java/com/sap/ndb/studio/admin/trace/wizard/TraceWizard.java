/*
 * Builds a multi-page trace configuration wizard from the TraceWizardInput that init takes from
 * the selection. With no preset trace type it adds a type page followed by every trace page; with
 * a preset type it adds only that type's pages. A summary page is added last in both cases. The
 * traceType field is defaulted in init and changeable through setTraceType, and it decides which
 * page canFinish and performFinish delegate to through getPageByTraceType. PEPT spans a start page
 * and a result page, so its delegate is picked from the dialog's current page. init must run
 * before addPages, which reads the stored input.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ui.IWorkbench;

/**
 * Tracing wizard.
 */
public class TraceWizard extends BaseWizard {

	public static final String PAGE_TYPE = "TYPE";
	public static final String PAGE_ENGINE = "ENGINE";
	public static final String PAGE_PERFORMANCE = "PERFORMANCE";
	public static final String PAGE_SQL = "SQL";
	public static final String PAGE_USER = "USER";
	public static final String PAGE_END2END = "END2END";
	public static final String PAGE_SUMMARY = "SUMMARY";
	public static final String PAGE_PLAN = "PLAN";
	/**
	 * These are page names too, despite lacking the PAGE_ prefix: addPages passes them to page
	 * constructors and getPageByTraceType looks pages up by them.
	 */
	public static final String STATEMENT = "STATEMENT";
	public static final String PLAN_CACHE = "PLANCACHE";
	public static final String KERNEL_PROFILER = "KERNEL_PROFILER";
	public static final String PEPT_START = "PEPT_START";
	public static final String PEPT_STOP = "PEPT_STOP";
	public static final String PEPT_RESULT = "PEPT_RESULT";
	
	/**
	 * Assigned in init only when the first selected element is a TraceWizardInput; addPages and
	 * init dereference it afterwards.
	 */
	private TraceWizardInput input;
	/**
	 * Handed unchanged to the kernel profiler page.
	 */
	private EList<String> features;
	/**
	 * Unlike input's trace type, this is never null after init, because init falls back to ENGINE.
	 */
	private TRACE_TYPE traceType;

	/**
	 * Simple enum for trace types
	 */
	public enum TRACE_TYPE { 
		/**
		 * The handler converts its trace type command parameter with valueOf, so these constant
		 * names are the accepted parameter strings.
		 */
		ENGINE, 
		PERFORMANCE, 
		SQL, 
		USER, 
		END2END, 
		STATEMENTS, 
		PLANCACHE, 
		KERNEL_PROFILER, 
		PLAN, 
		PEPT };
			
	public TraceWizard(EList<String> features) {
		super();

		setWindowTitle(Messages.TRACE_CONF_XTIT);
		setNeedsProgressMonitor(true); 
		this.features = features;
	}

	/**
	 * returns the initialization object
	 */
	public TraceWizardInput getInput() {
		return input;
	}
	
	/**
	 * returns the trace type
	 */
	public TRACE_TYPE getTraceType() {
		return traceType;
	}
	
	/**
	 * sets the trace type
	 */
	public void setTraceType(TRACE_TYPE traceType) {
		this.traceType = traceType;
	}

	/**
	 * 
	 * @param traceType
	 * @return which page is attached to this trace type
	 */
	public TraceBasePage getPageByTraceType(TRACE_TYPE traceType) {
		
		// traceType must be non-null, because switching on a null enum throws
		// NullPointerException.
		switch (traceType) {

		case ENGINE:			return (TraceBasePage) getPage(PAGE_ENGINE);
		case PERFORMANCE:		return (TraceBasePage) getPage(PAGE_PERFORMANCE);
		case SQL:				return (TraceBasePage) getPage(PAGE_SQL);
		case USER:				return (TraceBasePage) getPage(PAGE_USER);
		case END2END:			return (TraceBasePage) getPage(PAGE_END2END);
		case STATEMENTS:		return (TraceBasePage) getPage(STATEMENT);
		case PLANCACHE:			return (TraceBasePage) getPage(PLAN_CACHE);
		case KERNEL_PROFILER:	return (TraceBasePage) getPage(KERNEL_PROFILER);
		case PLAN:				return (TraceBasePage) getPage(PAGE_PLAN);
		case PEPT:
		{
			// On the summary page the delegate is the PEPT start page, unless the user has the
			// privilege and did not choose to start. In that case it is the result page; with
			// privilege true and start unselected, PEPT_RESULT is returned. On any other page the
			// current page itself is the delegate.
			TraceBasePage currentPage = (TraceBasePage)getDialog().getCurrentPage();
			if (currentPage instanceof TraceSummaryPage)
			{
				PEPTPage peptPage = (PEPTPage)getPage(PEPT_START);
				if (peptPage.hasPrivilege == true && !peptPage.doStartSelected())
				{
					return (TraceBasePage)getPage(PEPT_RESULT);
				}
				return peptPage;
			}
			return currentPage;
		}

		// Every current constant has a case, so null comes only from a constant added later
		// without one.
		default:
			return null;
		}
	}
	
	/**
	 * add pages
	 */
	public void addPages() {
		
		// A null preset type means the user chooses on the type page, so every trace page must
		// already exist for navigation.
		if (input.getTraceType() == null) { // traceType == null
			
			addPage(new TraceTypePage(PAGE_TYPE));
			
			// Several pages receive the system's database type name to adapt their content.
			addPage(new TraceEnginePage(PAGE_ENGINE, getInput().getSAPSystem().getDatabaseType().name()));
			addPage(new TraceUserPage(PAGE_USER, getInput().getSAPSystem().getDatabaseType().name()));
			addPage(new TracePerformancePage(PAGE_PERFORMANCE));
			addPage(new TraceSQLPage(PAGE_SQL));
			addPage(new TraceEnd2EndPage(PAGE_END2END, getInput().getSAPSystem().getDatabaseType().name()));
			addPage(new TraceExpensiveStatementPage(STATEMENT, getInput().getSAPSystem().getDatabaseType().name()));
			addPage(new PlanCachePage(PLAN_CACHE));
			addPage(new TraceKernelProfilerPage(KERNEL_PROFILER, features));
			addPage(new TracePlanPage(PAGE_PLAN));
			addPage(new PEPTPage(PEPT_START));
			addPage(new PEPTResultPage(PEPT_RESULT));

		}
		
		else {
			
			switch (input.getTraceType()) {

			case ENGINE:			addPage(new TraceEnginePage(PAGE_ENGINE, getInput().getSAPSystem().getDatabaseType().name())); break;
			case PERFORMANCE:		addPage(new TracePerformancePage(PAGE_PERFORMANCE)); break;
			case SQL:				addPage(new TraceSQLPage(PAGE_SQL)); break;
			case USER:				addPage(new TraceUserPage(PAGE_USER, getInput().getSAPSystem().getDatabaseType().name())); break;
			case END2END:			addPage(new TraceEnd2EndPage(PAGE_END2END, getInput().getSAPSystem().getDatabaseType().name())); break;
			case STATEMENTS:		addPage(new TraceExpensiveStatementPage(STATEMENT, getInput().getSAPSystem().getDatabaseType().name())); break;
			case PLANCACHE:			addPage(new PlanCachePage(PLAN_CACHE)); break;
			case KERNEL_PROFILER:	addPage(new TraceKernelProfilerPage(KERNEL_PROFILER, features)); break;
			case PLAN:				addPage(new TracePlanPage(PAGE_PLAN)); break;
			// PEPT needs two pages: the start page and the page that shows its result.
			case PEPT:				setNeedsProgressMonitor(true);
									addPage(new PEPTPage(PEPT_START)); 
									addPage(new PEPTResultPage(PEPT_RESULT)); 
									break;
			}
			
		}
		
		// Added after either branch, so the summary is always the last page.
		addPage(new TraceSummaryPage(PAGE_SUMMARY));
		super.addPages();
	}

	/**
	 * {@inheritDoc} Initializes the wizard and sets settings/sapSystem object
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		
		super.init(workbench, selection);
		
		// The handler passes its TraceWizardInput as the sole element of a StructuredSelection.
		Object element = selection.getFirstElement();
		
		if (element instanceof TraceWizardInput) {
			input = (TraceWizardInput)element;
		}
				
		traceType = input.getTraceType();
		if (traceType == null) { // assume engine trace as default trace type
			traceType = TRACE_TYPE.ENGINE;
		}
		
		// set the production system info
		ISAPSystem sapSystem = input.getSAPSystem();
		// status is not declared in this class and receives the result of the usage type update.
		SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem.getData();
		// if usage type not set - try to update it from the system
		if (sapSystemObject.getUsageType() == null) {
			sapSystemObject.setUpdateUsageType(true);
			UpdateSAPSystemOperation update = new UpdateSAPSystemOperation(sapSystem);
			status = update.execute();
		}
		// Production mode is set only when the usage type string equals the PRODUCTION constant's
		// name.
		if (sapSystemObject != null && sapSystemObject.getUsageType() != null)
			setProductionSystem(sapSystemObject.getUsageType().equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())); 
	}
	
	public boolean canFinish() {

		// special handling for PEPT pages
		if (traceType == TRACE_TYPE.PEPT)
		{
			// For PEPT, Finish is refused on the result page and on the start page when starting
			// was not chosen. Anywhere else it follows the current page's completeness.
			IWizardPage currentPage = getDialog().getCurrentPage();
			if (currentPage instanceof PEPTResultPage
				|| (currentPage instanceof PEPTPage && !((PEPTPage)currentPage).doStartSelected()))
			{
				return false;
			}
			return currentPage.isPageComplete();
		}

		// For other types, the delegate page's completeness decides, and super.canFinish is used
		// only when no page matches.
		IWizardPage page = getPageByTraceType(traceType);
		
		if (page != null)
			return page.isPageComplete();
			
		return super.canFinish();
	}
	
	public boolean performFinish() {
		
		// special handling for PEPT pages
		if (traceType == TRACE_TYPE.PEPT)
		{
			// Finishing PEPT from the summary page runs the start page's finish logic. From any
			// other page, that page finishes itself.
			TraceBasePage currentPage = (TraceBasePage)getDialog().getCurrentPage();
			if (currentPage instanceof TraceSummaryPage)
			{
				return ((TraceBasePage)getPage(PEPT_START)).performFinish();
			}
			return currentPage.performFinish();
		}

		TraceBasePage page = getPageByTraceType(traceType);
		
		if (page != null)
			return page.performFinish();
		
		// With no delegate page there is nothing to apply, so the wizard closes as successful.
		return true;
	}
}
