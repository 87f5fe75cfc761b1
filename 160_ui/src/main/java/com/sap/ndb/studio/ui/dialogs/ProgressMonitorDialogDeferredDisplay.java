/*
 * Runs a long operation under a busy cursor and opens its progress dialog through a job scheduled
 * after a delay. The public busyCursorWhile disables all shells and runs the operation through a
 * ProgressMonitorDialog that does not open on run. It re-enables the shells afterwards. A system
 * WorkbenchJob opens the dialog once the delay has passed. Checked exceptions from the operation
 * are caught inside a Runnable and rethrown on the calling thread.
 */
package com.sap.ndb.studio.ui.dialogs;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.WorkbenchJob;

public class ProgressMonitorDialogDeferredDisplay
{
    /**
     * Delay in milliseconds before the dialog-opening job runs.
     */
    private int delay = 800; // show ProgressMonitor after 0.8s

    public static ProgressMonitorDialogDeferredDisplay getInstance()
    {
        return new ProgressMonitorDialogDeferredDisplay();
    }

    public void busyCursorWhile(IRunnableWithProgress runnable) throws InvocationTargetException, InterruptedException
    {
        final ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getDefault().getActiveShell());
        dialog.setOpenOnRun(false);

        // Runnable.run cannot throw checked exceptions, so they are held here and rethrown once
        // BusyIndicator returns.
        final AtomicReference<InvocationTargetException> invokes = new AtomicReference<InvocationTargetException>();
        final AtomicReference<InterruptedException> interrupt = new AtomicReference<InterruptedException>();

        Runnable dialogWaitRunnable = new Runnable()
        {
            public void run()
            {
                try
                {
                    dialog.setOpenOnRun(false);
                    setUserInterfaceActive(false);
                    // With fork set to true, the operation runs in another thread while this one
                    // keeps dispatching events, which lets the delayed job open the dialog; the
                    // operation can be cancelled.
                    dialog.run(true, true, runnable);
                }
                catch (InvocationTargetException e)
                {
                    invokes.set(e);
                }
                catch (InterruptedException e)
                {
                    interrupt.set(e);
                }
                finally
                {
                    setUserInterfaceActive(true);
                }
            }
        };

        busyCursorWhile(dialogWaitRunnable, dialog);

        // Both exceptions come from the same try block, so at most one of them is set per run.
        if (invokes.get() != null)
            throw invokes.get();

        if (interrupt.get() != null)
            throw interrupt.get();
    }

    private void busyCursorWhile(Runnable dialogWaitRunnable, final ProgressMonitorDialog dialog)
    {
        scheduleProgressMonitorJob(dialog);

        Display display = PlatformUI.getWorkbench().getDisplay();
        // Without a display, the operation is not run at all and the method returns without error.
        if (display == null)
            return;

        BusyIndicator.showWhile(display, dialogWaitRunnable);
    }

    private void scheduleProgressMonitorJob(final ProgressMonitorDialog dialog)
    {
        // open the dialog delayed in the UI thread
        WorkbenchJob updateJob = new WorkbenchJob("OpenDialogJobNotShownToUI") {
            @Override
            public IStatus runInUIThread(IProgressMonitor monitor)
            {
                dialog.open();
                return Status.OK_STATUS;
            }
        };

        // System jobs are hidden from the progress views.
        updateJob.setSystem(true);
        updateJob.schedule(delay);
    }

    private void setUserInterfaceActive(boolean active)
    {
        IWorkbench workbench = PlatformUI.getWorkbench();
        Shell[] shells = workbench.getDisplay().getShells();

        // Shells are enabled in array order and disabled in reverse order, and disposed shells are
        // skipped.
        if (active)
        {
            for (int i = 0; i < shells.length; i++)
            {
                if (!shells[i].isDisposed())
                    shells[i].setEnabled(active);
            }
        }
        else
        {
            for (int i = shells.length - 1; i >= 0; i--)
            {
                if (!shells[i].isDisposed())
                    shells[i].setEnabled(active);
            }
        }
    }
}
