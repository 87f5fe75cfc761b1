package com.sap.ndb.studio.dwb.team.ui.util;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Helper class that simplifies setting the status line message.
 *
 */
public class StatusLineHelper implements IStatusLineHelper {

	/**
	 * Delay in milliseconds before the scheduled job clears a normal message.
	 */
	private static final int STATUS_MESSAGE_LIFETIME = 5000; // 5 seconds

	/** (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.team.ui.util.IStatusLineHelper#setErrorMessage(org.eclipse.ui.IWorkbenchPart, org.eclipse.swt.graphics.Image, java.lang.String)
	 */
	@Override
	public void setErrorMessage(IWorkbenchPart part, Image image,
			String message) {
		IStatusLineManager statusManager = getStatusLineManager(part);
		setErrorMessage(statusManager, image, message);
	}

	/** (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.team.ui.util.IStatusLineHelper#setMessage(org.eclipse.ui.IWorkbenchPart, org.eclipse.swt.graphics.Image, java.lang.String)
	 */
	@Override
	public void setMessage(IWorkbenchPart part, Image image, String message) {
		IStatusLineManager statusManager = getStatusLineManager(part);
		setMessage(statusManager, image, message);
	}

	/** (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.team.ui.util.IStatusLineHelper#setMessage(org.eclipse.jface.action.IStatusLineManager, org.eclipse.swt.graphics.Image, java.lang.String)
	 */
	@Override
	public void setMessage(IStatusLineManager statusManager, Image image, String message) {
		if (statusManager == null) {
			return; // cannot show message in status line
		}
		
		// The default icon is only added when there is a message, so a null message clears the
		// line without leaving an icon behind.
		if (image == null && message != null) {
			// set default image
			image = getSharedImage(ISharedImages.IMG_OBJS_INFO_TSK);
		}

		// A JFace status line shows an error message in place of a normal one. The error is
		// cleared first so the new message becomes visible.
		statusManager.setErrorMessage(null, null);
		statusManager.setMessage(image, message);
		// Every call schedules its own reset job and none is cancelled. A job still pending from
		// an earlier call also clears a newer message when it runs.
		scheduleResetMessageJob(statusManager);
	}

	/** (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.team.ui.util.IStatusLineHelper#setErrorMessage(org.eclipse.jface.action.IStatusLineManager, org.eclipse.swt.graphics.Image, java.lang.String)
	 */
	@Override
	public void setErrorMessage(IStatusLineManager statusManager, Image image, String message)
	{
		if (statusManager == null) {
			return; // cannot show message in status line
		}
		
		if (image == null && message != null) {
			// set default image
			image = getSharedImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		}
		// Error messages are not reset by a timer. They stay until another setMessage or
		// setErrorMessage call replaces them.
		statusManager.setMessage(null, null);
		statusManager.setErrorMessage(image, message);
	}

	private void scheduleResetMessageJob(final IStatusLineManager statusManager) {
		Job job = new UIJob("Reset status message"){ //$NON-NLS-1$
			public IStatus runInUIThread(IProgressMonitor monitor) {
				statusManager.setMessage(null, null);
				return Status.OK_STATUS;
			}
		};
		// As a system job it does not appear in the progress view.
		job.setSystem(true);
		job.schedule(STATUS_MESSAGE_LIFETIME);

	}

	private Image getSharedImage(String imageKey) {
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		return sharedImages.getImage(imageKey);
	}

	/**
	 * Returns the {@link IStatusLineManager} of the given <code>part</code>. If <code>null</code> is given then the
	 * active part is used (if there is one).
	 * 
	 * @param part
	 *            the workbench part
	 * @return status line manager or <code>null</code>, if none was found
	 */
	public static IStatusLineManager getStatusLineManager(IWorkbenchPart part) {
		// A null part falls back to the active part. The method returns null when there is no
		// active window, page or part.
		if (part == null) {
			if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null || PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()== null) {
				return null;
			}
			part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
			if (part == null) {
				return null;
			}
		}

		IActionBars actionBars = null;
		IWorkbenchPartSite site = part.getSite();
		// Only editor and view sites provide action bars. Any other site type yields null.
		if (site instanceof IEditorSite) {
			actionBars = ((IEditorSite)site).getActionBars();
		} else if (site instanceof IViewSite) {
			actionBars = ((IViewSite)site).getActionBars();
		}
		if (actionBars != null) {
			return actionBars.getStatusLineManager();
		}
		return null;
	}

}
