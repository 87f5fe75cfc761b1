/*
 * Builds a wizard page's control either inside a ScrolledComposite, when the style contains
 * H_SCROLL or V_SCROLL, or directly in a plain composite. Subclasses fill the body through
 * createPageContent. The status methods forward to the owning BaseWizard, so every page shares one
 * status. showStatusMessage shows ERROR as an error message and every other non-OK severity as a
 * normal message. Button helpers forward to BaseWizardDialog. The handel hooks return true so
 * navigation proceeds unless a subclass overrides them.
 */
package com.sap.ndb.studio.ui.wizards;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;

public abstract class BaseWizardPage extends WizardPage {

	/**
	 * Only the scroll bits choose the layout path; the whole value is passed to the
	 * ScrolledComposite.
	 */
	private int style;
	private ScrolledComposite scrolled;
	private Composite body;

	/**
	 * Set only by initializePage and cleared by resetPage; this class never reads it except
	 * through isInitialized.
	 */
	private boolean initialized;

	public BaseWizardPage(String pageName) {
		this(pageName,SWT.NONE);
	}

	public BaseWizardPage(String pageName, int style) {
		super(pageName);
		this.style = style;
		this.initialized = false;
	}

	public void createControl(Composite parent) {

		// The dialog font is applied before initializeDialogUnits so that later dialog-unit
		// conversions use its metrics.
		Dialog.applyDialogFont(parent);
		initializeDialogUnits(parent);

		// For example, SWT.V_SCROLL | SWT.BORDER takes the scrolled branch; SWT.BORDER alone takes
		// the plain branch, where the style is not used.
		if ((style & SWT.H_SCROLL) == SWT.H_SCROLL || (style & SWT.V_SCROLL) == SWT.V_SCROLL) {

			scrolled = new ScrolledComposite(parent, style);
			scrolled.setFont(parent.getFont());
			// Expanding in both directions stretches the body to fill the viewport. Scrollbars
			// then appear only when the viewport is smaller than the minimum size.
			scrolled.setExpandHorizontal(true);
			scrolled.setExpandVertical(true);

			GridDataFactory.fillDefaults().indent(20, 20).applyTo(scrolled);

			body = new Composite(scrolled, SWT.NONE);
			body.setFont(parent.getFont());

			scrolled.setContent(body);

			createPageContent(body);
			// The minimum size has to be computed after the content exists, or the scrollbars
			// would not match the content.
			scrolled.setMinSize(body.computeSize(SWT.DEFAULT, SWT.DEFAULT));

			setControl(scrolled);
		} else {

			this.scrolled = null;

			body = new Composite(parent, SWT.NONE);
			body.setFont(parent.getFont());

			createPageContent(body);

			setControl(body);
		}

		// Applied again so the widgets created in createPageContent also get the dialog font.
		Dialog.applyDialogFont(body);
	}

	protected abstract void createPageContent(Composite parent);

	public Composite getBody() {
		return body;
	}

	public IWorkbench getWorkbench() {
		// Assumes the owning wizard is a BaseWizard; any other wizard throws ClassCastException.
		return ((BaseWizard) getWizard()).getWorkbench();
	}

	/**
	 * Also returns true before createControl has run, because the control is still null then.
	 */
	public boolean isDisposed() {
		Control control = getControl();
		if (control == null || control.isDisposed()) {
			return true;
		}
		Shell shell = getShell();
		if (shell == null || shell.isDisposed()) {
			return true;
		}
		return false;
	}

	public boolean handelBackPressed() {
		return true;
	}

	public boolean handelNextPressed() {
		return true;
	}

	public boolean handelFinishPressed() {
		return true;
	}

	public IStatus getStatus() {
		return ((BaseWizard) getWizard()).getStatus();
	}

	public void setStatus(IStatus status) {
		((BaseWizard) getWizard()).setStatus(status);
	}

	public void clearStatus() {
		((BaseWizard) getWizard()).clearStatus();
	}

	public void showStatusMessage() {
		// For example, a WARNING status "x" clears the error message and shows "x" as a normal
		// message. An OK status clears both messages.
		if (!getStatus().isOK()) {
			if (getStatus().getSeverity() == IStatus.ERROR) {
				setErrorMessage(getStatus().getMessage());
				setMessage(null);
			}
			else {
				setErrorMessage(null);
				setMessage(getStatus().getMessage());
			}
		}
		else {
			setErrorMessage(null);
			setMessage(null);
		}
	}

	/**
	 * Setting exclude on GridData removes the hidden control from the layout so it leaves no gap.
	 * Call reflow afterwards to apply the change. With other layout data, only visibility changes.
	 */
	public void showControl(Control control, boolean show) {
		control.setVisible(show);
		if (control.getLayoutData() instanceof GridData) {
			((GridData) control.getLayoutData()).exclude = !show;
		}
	}

	/**
	 * Requires createControl to have run, because body is null before then. Recomputing the
	 * minimum size keeps the scrollbars in step with content that has grown or shrunk.
	 */
	public void reflow() {
		if (scrolled != null) {
			scrolled.layout(true, true);
			scrolled.setMinSize(body.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		} else {
			body.layout(true, true);
		}
	}

	protected BaseWizardDialog getDialog() {
		// Assumes the page is hosted by a BaseWizardDialog; any other container throws
		// ClassCastException.
		return (BaseWizardDialog) getWizard().getContainer();
	}

	protected void setButtons(boolean showBackNext, boolean showFinish, boolean showClose, String labelFinish, String labelCancel) {
		getDialog().setButtons(showBackNext, showFinish, showClose, labelFinish, labelCancel);
	}

	protected void setDefaultButtonLabels() {
		getDialog().setDefaultButtonLabels();
	}

	protected void setDefaultButtonLabels(String labelFinish) {
		getDialog().setDefaultButtonLabels(labelFinish);
	}

	protected void initializePage() {
		initialized = true;
	}

	protected boolean isInitialized() {
		return initialized;
	}

	protected void resetPage() {
		initialized = false;
	}

}
