/*
 * Builds the dialog area as an outer container with the subclass content inside an inner
 * composite, and runs operations through ModalContext with a progress monitor part added below
 * that content only while a run is under way. During a run, the content and the OK and Cancel
 * buttons are disabled and a wait cursor is shown. Afterwards the monitor is removed and the saved
 * state is restored if the widgets still exist. run() relies on createDialogArea having set the
 * composites first.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.dialogs;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.StatusDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Status dialog that can run an operation while showing a progress monitor below its contents.
 */
public abstract class ProgressStatusDialog extends StatusDialog {

	/**
	 * Null whenever no operation is running: run() creates it, its finally block disposes and
	 * clears it, and the dispose listener clears it if the dialog closes mid-run.
	 */
	protected ProgressMonitorPart progressMonitor;

	private Composite container;
	private Composite innerComposite;
	private Composite createdComposite;

	public ProgressStatusDialog(Shell parent) {
		super(parent);
	}

	@Override
	protected final Control createDialogArea(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(container);
		innerComposite = new Composite(container, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(innerComposite);
		GridLayoutFactory.fillDefaults().applyTo(innerComposite);

		createdComposite = doCreateDialogArea(innerComposite);

		// Closing the dialog while an operation runs marks the monitor canceled, so the runnable
		// can notice it through isCanceled and stop.
		container.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (progressMonitor != null && !progressMonitor.isDisposed()) {
					progressMonitor.setCanceled(true);
					progressMonitor = null;
				}
			}
		});

		applyDialogFont(container);

		return container;
	}

	@Override
	protected Button getButton(int id) {
		return super.getButton(id);
	}

	/**
	 * Create the contents of the dialog. This is a replacement for {@link #createDialogArea(Composite)} and will be
	 * added to the dialog composite.
	 * @param parent the parent composite for the contents
	 * @return the content control
	 */
	protected abstract Composite doCreateDialogArea(Composite parent);

	protected final void run(IRunnableWithProgress runnable) throws InvocationTargetException, InterruptedException {
		if (!container.isDisposed()) {
			// Each ControlEnableState records the current enablement, so restore() brings back the
			// previous states rather than enabling everything.
			final ControlEnableState controlEnableState = ControlEnableState.disable(innerComposite);
			
			final ControlEnableState okButtonEnableState = ControlEnableState.disable(getButton(IDialogConstants.OK_ID));
			final ControlEnableState cancelButtonEnableState = ControlEnableState.disable(getButton(IDialogConstants.CANCEL_ID));
			
			getContents().setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_WAIT));
			
			if (progressMonitor == null) {
				// The cast requires the subclass composite to use a GridLayout; its margin width
				// is copied so the monitor lines up with the content.
				GridLayout containerLayout = (GridLayout) createdComposite.getLayout();
				GridLayout gl = new GridLayout(2, false);
				gl.marginWidth = containerLayout.marginWidth;
				// These overrides drop progress calls once the part is disposed, as happens when
				// the dialog closes during a run.
				progressMonitor = new ProgressMonitorPart(container, gl, true) {
					@Override
					public void done() {
						if (!isDisposed()) {
							super.done();
						}
					}
					@Override
					public void internalWorked(double work) {
						if (!isDisposed()) {
							super.internalWorked(work);
						}
					}
					@Override
					public void beginTask(String name, int totalWork) {
						if (!isDisposed()) {
							super.beginTask(name, totalWork);
						}
					};
				};
				// The stop button comes from the constructor's true argument; no separate cancel
				// control is attached here.
				progressMonitor.attachToCancelComponent(null);

				GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).applyTo(progressMonitor);
				progressMonitor.setEnabled(true);

				applyDialogFont(progressMonitor);
				
				// Relayout so the newly added monitor row gets space in the container.
				container.layout();
			}

			try {
				// With fork set to true the runnable runs off the UI thread while this display
				// keeps processing events; runnable failures arrive as InvocationTargetException.
				ModalContext.run(runnable, true, progressMonitor, getShell().getDisplay());
			} finally {
				// The dispose listener may already have cleared the monitor if the dialog was
				// closed during the run.
				if (progressMonitor != null) {
					if (!progressMonitor.isDisposed()) {
						progressMonitor.done();
						progressMonitor.dispose();
						progressMonitor = null;
					}
				}
				
				// Restoring is skipped once the dialog is gone, since the saved controls and
				// contents would be disposed.
				if (!innerComposite.isDisposed()) {
					controlEnableState.restore();
					okButtonEnableState.restore();
					cancelButtonEnableState.restore();
					getContents().setCursor(null);
					container.layout();
				}
			}
		}
	}
}
