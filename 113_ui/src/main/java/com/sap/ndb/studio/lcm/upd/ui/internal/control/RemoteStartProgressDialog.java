package com.sap.ndb.studio.lcm.upd.ui.internal.control;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

/**
 * This is a custom dialog which is showed when the option
 * to remotely start SUM is selected. It contains only one button
 * with the close label. To be closed, it must be scheduled for
 * closing. Otherwise, closing the window via upper right cross will
 * set {@link RemoteStartProgressDialog#userClosed} to true.
 */
public class RemoteStartProgressDialog extends JobChangeAdapter {
  private InternalRemotePorgressDialog dialog = null;
  private Shell parentShell = null;
  private String dialogLabel;
  /**
   * Written by the job thread through done() and read by the UI event loop, hence volatile.
   */
  private volatile boolean scheduleForClose = false;
  private volatile boolean userClosed = false;

  public RemoteStartProgressDialog(Shell parentShell, ISAPSystem system) {
    this.parentShell = parentShell;
    dialogLabel = MessageFormat.format(Resources.LM_REMOTE_DIALOG_LABEL, system.getHostName(), system.getSystemName());
    IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, dialogLabel);
    LCMPlugin.getLogger().log(status);
  }

  /**
   * Called by the job framework when the observed job ends, on a non-UI thread. It only sets the
   * flag; the UI loop does the dispose.
   */
  public void done(IJobChangeEvent event) {
    scheduleForClose();
  }

  private class InternalRemotePorgressDialog extends MessageDialog {
    public InternalRemotePorgressDialog(
        Shell parentShell, String dialogTitle,
        String dialogMessage) {
      super(parentShell,
        dialogTitle,
        null,
        dialogMessage,
        MessageDialog.NONE,
        new String[] {
          IDialogConstants.CLOSE_LABEL },
        0);
    }

    @Override
    protected Control createCustomArea(Composite parent) {
      Composite progressBarComposite = new Composite(
          parent,
          SWT.NONE);

      progressBarComposite.setLayoutData(new GridData(
          GridData.FILL,
          GridData.CENTER,
          false,
          false));

      progressBarComposite.setLayout(new GridLayout());

      ProgressBar progressBar = new ProgressBar(progressBarComposite, SWT.SMOOTH | SWT.INDETERMINATE);

      progressBar.setLayoutData(new GridData(
          GridData.FILL,
          GridData.CENTER,
          true,
          false));

      GridDataFactory.fillDefaults().grab(true, true).applyTo(progressBarComposite);
      progressBarComposite.setFocus();
      return progressBarComposite;
    }
  }

  /**
   * A {@link DisposeListener} to be attached to the dialog's shell. The fact that the dialog
   * has been disposed/destroyed can be a result of direct user action (clicking on the close icon).
   */
  private class UserClosedListener implements DisposeListener {
    public void widgetDisposed(DisposeEvent e) {
      // A dispose without a scheduled close means the user closed the window.
      if (!scheduleForClose) {
        userClosed = true;
      }
    }
  }

  /**
   * Open the dialog.
   */
  public void manageOpenAndClose() {
    // syncExec keeps the caller blocked until the dialog has been disposed.
    Display.getDefault().syncExec(new Runnable() {
      public void run() {
        Shell lParentShell = parentShell;
        String lTitle = Resources.LM_REMOTE_DIALOG_TITLE;
        String lMsg = dialogLabel;
        dialog = new InternalRemotePorgressDialog(
            lParentShell,
            lTitle,
            lMsg);

        // Non-blocking open, so the loop below can check scheduleForClose between events.
        dialog.setBlockOnOpen(false);
        dialog.open();
        dialog.getShell().addDisposeListener(new UserClosedListener());

        // Custom event loop: the close flag is checked only when no events are pending, before the
        // thread sleeps.
        while (dialog.getShell() != null && !dialog.getShell().isDisposed()) {
          if (!dialog.getShell().getDisplay().readAndDispatch()) {
            if (scheduleForClose) {
              // The flag is already set here, so UserClosedListener does not mark this dispose as
              // a user close.
              dialog.getShell().dispose();
              break;
            }
            dialog.getShell().getDisplay().sleep();
          }
        }
      }
    });
  }

  /**
   * Returns the internal instance of the dialog.
   * @return the dialog
   */
  public MessageDialog getInternalDialog() {
    return dialog;
  }

  /**
   * Schedule the dialog for close.
   */
  public synchronized void scheduleForClose() {
    scheduleForClose = true;
  }

  public synchronized boolean isUserClosed() {
    return userClosed;
  }
}
