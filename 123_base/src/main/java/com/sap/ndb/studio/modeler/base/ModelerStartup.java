package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.workbench.PerspectiveChangeListener;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * On startup, adds the perspective listener that shows the Quick Launch page, and when the
 * modeling perspective is active, closes empty editor tabs and opens that page.
 */
public class ModelerStartup implements IStartup {

	/**
	 * Schedules a UI job that closes empty editor tabs, but only while the modeling perspective is
	 * active.
	 */
	@Override
	public void earlyStartup() {

		WorkbenchJob openWelcomeEditor = new WorkbenchJob(
				Messages.Open_Welcome_Editor_YINF) {

			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				// The job already runs on the UI thread, so syncExec runs the runnable at once.
				Display.getDefault().syncExec(new Runnable() {

					@Override
					public void run() {
						// Wait until the workbench is up
						while (!PlatformUI.isWorkbenchRunning()) {
							// Polls every 5 ms until the workbench reports running; interruptions
							// are ignored.
							try {
								Thread.sleep(5);
							} catch (InterruptedException e) {
							}
						}
						if (PlatformUI.isWorkbenchRunning()) {
							IWorkbenchWindow window = PlatformUI
									.getWorkbench().getActiveWorkbenchWindow();
							// The listener opens the Quick Launch page whenever the modeling
							// perspective is opened or activated, and hides it elsewhere.
							if (window != null) {
								window.addPerspectiveListener(new PerspectiveChangeListener());
							}
							// Leaves editors alone when there is no window, page or perspective,
							// or when another perspective is active.
							if (null == window || null == window.getActivePage()
									|| null == window.getActivePage().getPerspective() || 
									!window.getActivePage().getPerspective()
											.getId()
											.equals("com.sap.ndb.studio.modeling.perspective"))
								return;
							IEditorReference[] refs = window
									.getActivePage().getEditorReferences();
							for (IEditorReference ref : refs) {
								String editorId = ref.getId();
								if ("org.eclipse.ui.internal.emptyEditorTab"
										.equals(editorId)) {
									// Closes the tab without prompting to save.
									window.getActivePage()
											.closeEditors(
													new IEditorReference[] { ref },
													false);
								}
							}
							PerspectiveChangeListener.openQuickLaunch();
						}

					}
				});

				return Status.OK_STATUS;
			}
		};
		openWelcomeEditor.schedule();
	}

}
