package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.forms.FormTextExtension;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Last page of the trace wizard: reviews the settings of the chosen trace type, as the page of
 * that type describes them, before they are applied with Finish.
 */
public class TraceSummaryPage extends TraceBasePage {

	private FormTextExtension summaryText;

	public TraceSummaryPage(String pageName) {
		super(pageName);
		setTitle(Messages.TraceWizard_SUMMARY_XTIT);
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.swtDefaults().applyTo(parent);
		summaryText = new FormTextExtension(parent, SWT.WRAP);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(summaryText);
	}

	/**
	 * The summary is built again each time the page is shown, from the page of the chosen type.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			TraceBasePage page = getTypePage();
			setDescription(page != null ? page.getSummaryDescription() : Messages.TRACE_NOT_SPECIFIED_XTXT);
			if (summaryText != null && !summaryText.isDisposed()) {
				summaryText.beginText();
				if (page != null) {
					page.setSummaryText(summaryText);
				} else {
					summaryText.appendParagraph(Messages.TRACE_NOT_SPECIFIED_XTXT);
				}
				summaryText.finishText();
				reflow();
			}
		}
		super.setVisible(visible);
	}

	private TraceBasePage getTypePage() {
		TraceWizard wizard = getTraceWizard();
		if (wizard.getTraceType() == TraceWizard.TRACE_TYPE.PEPT) {
			return (TraceBasePage) wizard.getPage(TraceWizard.PEPT_START);
		}
		return wizard.getPageByTraceType(wizard.getTraceType());
	}

	@Override
	public IWizardPage getNextPage() {
		return null;
	}

	@Override
	public boolean performFinish() {
		TraceBasePage page = getTypePage();
		return page == null || page.performFinish();
	}
}
