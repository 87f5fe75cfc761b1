/*
 * Shows one radio button per TRACE_TYPE value, in enum order, each labeled from the message
 * bundle. Selecting a button stores that type in the wizard and recomputes completeness; the page
 * is complete once the wizard holds any type. getNextPage routes by the stored type, and PEPT goes
 * to the wizard's PEPT_START page instead of the type lookup.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.wizard.TraceWizard.TRACE_TYPE;

import java.util.EnumMap;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * First page of the trace wizard when no trace type is preset: the user chooses the kind of trace
 * to configure. The choice is passed to the wizard, and the next page is the page of that type.
 */
public class TraceTypePage extends TraceBasePage {

	/**
	 * EnumMap keeps the buttons keyed by their type in enum order.
	 */
	private final Map<TRACE_TYPE, Button> buttons = new EnumMap<TRACE_TYPE, Button>(TRACE_TYPE.class);

	public TraceTypePage(String pageName) {
		super(pageName);
		setTitle(Messages.TRACE_CONF_XTIT);
	}

	private static String getLabel(TRACE_TYPE type) {
		switch (type) {
		case ENGINE:
			return Messages.TRACE_ENGINE_OPT_XTXT;
		case PERFORMANCE:
			return Messages.TRACE_PERF_OPT_XTXT;
		case SQL:
			return Messages.TRACE_SQL_OPT_XTXT;
		case USER:
			return Messages.TRACE_USER_OPT_XTXT;
		case END2END:
			return Messages.TRACE_E2E_OPT_XTXT;
		case STATEMENTS:
			return Messages.TraceExpensiveStatementPage_Expensive_Statements_XTIT;
		case PLANCACHE:
			return Messages.PlanCache_Configure_XTIT;
		case KERNEL_PROFILER:
			return Messages.TraceEditorSection_Kernel_Profiler_XTIT;
		case PLAN:
			return Messages.TraceEditorSection_Plan_Trace_XTIT;
		case PEPT:
			return Messages.TraceEditorSection_PEPT_XTIT;
		// A type without its own message falls back to its enum constant name.
		default:
			return type.name();
		}
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.swtDefaults().applyTo(parent);
		// A type the wizard already holds starts selected. With none held, no button is selected
		// and the page stays incomplete.
		TRACE_TYPE current = getTraceWizard().getTraceType();
		for (final TRACE_TYPE type : TRACE_TYPE.values()) {
			Button button = new Button(parent, SWT.RADIO);
			button.setText(getLabel(type));
			button.setSelection(type == current);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(button);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// A radio button also fires when it loses its selection. Checking getSelection
					// skips that event, so only the newly chosen type is stored.
					if (((Button) e.widget).getSelection()) {
						getTraceWizard().setTraceType(type);
						setPageComplete(validatePage());
					}
				}
			});
			buttons.put(type, button);
		}
		// Computes the initial completeness, which covers a type preset before the page was built.
		setPageComplete(validatePage());
	}

	@Override
	protected boolean validatePage() {
		return getTraceWizard().getTraceType() != null;
	}

	/**
	 * @return the first page of the chosen trace type
	 */
	@Override
	public IWizardPage getNextPage() {
		TRACE_TYPE type = getTraceWizard().getTraceType();
		// PEPT bypasses getPageByTraceType and opens at the PEPT_START page.
		if (type == TRACE_TYPE.PEPT) {
			return getWizard().getPage(TraceWizard.PEPT_START);
		}
		IWizardPage page = type != null ? getTraceWizard().getPageByTraceType(type) : null;
		// Falls back to the superclass's next page when no type is stored or the type has no page.
		return page != null ? page : super.getNextPage();
	}

	@Override
	protected boolean prepareForNextPage() {
		// Leaving the page is allowed only once a type is chosen, the same test validatePage
		// applies.
		return getTraceWizard().getTraceType() != null;
	}
}
