/*
 * Final wizard page of the system replication configuration that shows a summary written by the
 * page before it. The form text is created empty in createPageContent. Each time the page becomes
 * visible it takes its title and description from the previous page and asks that page to fill the
 * text.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.forms.FormToolkitExtension;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.ScrolledFormText;

public class SummaryPage extends ConfigureSystemReplicationBasePage {
	/**
	 * Page name passed to the base page constructor.
	 */
	static final String PAGE_NAME = "CONFIGURE_SYSTEM_REPLICATION_SUMMARY";
	
	protected FormToolkitExtension toolkit;
	protected ScrolledFormText scrolledFormText;
	protected FormTextExtension text;

	public SummaryPage() {
		// Requests horizontal and vertical scrolling for the page content.
		super(PAGE_NAME, SWT.H_SCROLL | SWT.V_SCROLL);
	}

	@Override
	protected void createPageContent(Composite parent) {
		// Parent and inner composite both use the list background so the summary reads as a single
		// white area.
		parent.setLayout(GridLayoutFactory.fillDefaults().extendedMargins(6, 6, 15, 6).create());
		parent.setLayoutData(GridDataFactory.fillDefaults().hint(4, SWT.DEFAULT).grab(true, true).create());
		parent.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		final Composite composite = new Composite(parent, 4);
		composite.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		composite.setLayout(GridLayoutFactory.fillDefaults().margins(4, SWT.DEFAULT).numColumns(2).create());
		composite.setLayoutData(GridDataFactory.fillDefaults().hint(4, SWT.DEFAULT).grab(true, true).create());
		toolkit = new FormToolkitExtension(composite.getDisplay());
		this.text = toolkit.createFormTextExtension(composite, SWT.NONE, false);
		// Starts empty; the real content is written in initializePage.
		text.setText("", false, false);
		text.setLayoutData(GridDataFactory.fillDefaults().hint(4, SWT.DEFAULT).grab(true, true).span(2, SWT.DEFAULT).create());
		// The page is complete from the start because it only displays information.
		setPageComplete(true);
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// Own description is a fallback used only when there is no previous page.
			setDescription(getSummaryDescription());
			ConfigureSystemReplicationBasePage page = (ConfigureSystemReplicationBasePage) getPreviousPage();
			if (page != null) {
				setTitle(page.getTitle());
				setDescription(page.getSummaryDescription());
			}
			// Text is refilled before the page is shown, so it reflects the latest input on the
			// previous page.
			initializePage();
			reflow();
		}
		super.setVisible(visible);
	}

	@Override
	protected void initializePage() {
		// beginText and finishText bracket the writes by the previous page; reflow then lays out
		// the new text.
		text.beginText();
		ConfigureSystemReplicationBasePage page = (ConfigureSystemReplicationBasePage) getPreviousPage();
		if (page != null) {
			page.fillSummaryText(text);
		}
		text.finishText();
		text.reflow();

		setPageComplete(true);
		super.initializePage();
	}
}
