/*
 * Shows and maintains a find popup for the active workbench part, which is reached through the
 * part's IFindTarget adapter. execute and selectionChanged pick the part, update reads its target
 * and enables the handler, and run opens the popup later on the UI thread. The inner
 * FindDialogStub owns one FindPopup and listens to part events and shell disposal, hiding the
 * popup when a different target becomes active. The stub also clears the handler's stub references
 * when its dialog goes away, so the next run builds a fresh stub.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.ndb.studio.view.ui.IFindTarget;
import com.sap.ndb.studio.view.ui.actions.ViewActionSet;
import com.sap.ndb.studio.view.ui.dialogs.FindPopup;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Registered as a selection listener so the popup can follow the active part while the find action
 * stays checked.
 */
public class FindHandler extends AbstractHandler implements ISelectionChangedListener {
	private ViewActionSet.FindAction findAction;
	private IFindTarget target;
	private IWorkbenchPart workbenchPart;
	private IWorkbenchWindow workbenchWindow;
	/**
	 * Holds the live stub between runs; it is reset to null whenever its dialog is closed,
	 * disposed or found on a different shell.
	 */
	private FindDialogStub findDialogStub;
	private FindDialogStub findDialogStubShell;
	private FindPopup dialog;

	public FindHandler() {
		super();
	}
	
	public FindHandler(ViewActionSet.FindAction action) {
		super();
		findAction = action;
	}
	
	public void setWorkbenchPart(IWorkbenchPart part) {
		workbenchPart = part;
	}	
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Returns the active editor, or null when none is active, in which case nothing is updated
		// or opened.
		IEditorPart editor = HandlerUtil.getActiveEditor(event);

		if (editor != null) {
			// The target is re-derived from this part before the enabled check, so a stale part
			// from an earlier call is never used.
			workbenchPart = editor.getEditorSite().getPart();
			update();
			
			if (isEnabled()) {
				run();
			}
		}
			
		return editor;
	}
	
	/**
	 * Binds one FindPopup to the workbench window's part service; both listener registrations are
	 * undone on close or dispose.
	 */
	class FindDialogStub implements IPartListener2, DisposeListener {
		private FindPopup findDialog;
		private IWorkbenchWindow fWindow;

		public FindDialogStub(IWorkbenchPartSite site) {
			// Without a find action no popup is created, and getDialog then returns null, so run
			// opens nothing.
			if(findAction != null){
				findDialog = new FindPopup(site.getShell(),findAction);
				findDialog.getShell().addDisposeListener(this);			

				fWindow = site.getWorkbenchWindow();
				IPartService service = fWindow.getPartService();
				service.addPartListener(this);

				// Applies the visibility rule once for the part already active, since no
				// activation event arrives for it.
				partActivated(service.getActivePart());
			}
		}
		
		public FindPopup getDialog() {
			return findDialog;
		}

		/**
		 * The popup is visible only when the part adapts to the same IFindTarget instance the
		 * popup holds. A null part yields a null target, which matches only a popup that has no
		 * target.
		 */
		private void partActivated(IWorkbenchPart part) {
			IFindTarget target = part == null ? null : (IFindTarget)part.getAdapter(IFindTarget.class);

			if (findDialog != null) {
				if (findDialog.getTarget() != target) {
					findDialog.getShell().setVisible(false);
				} else {
					findDialog.getShell().setVisible(true);
				}
			}
		}
		
		public void partActivated(IWorkbenchPartReference partRef) {
			IWorkbenchPart part = partRef.getPart(true);

			partActivated(part);
		}
		
		public void partClosed(IWorkbenchPartReference partRef) {
			IWorkbenchPart part = partRef.getPart(true);
			IFindTarget target = part == null ? null : (IFindTarget)part.getAdapter(IFindTarget.class);;
			
			
			// Only the part whose target the popup serves tears the stub down; closing any other
			// part leaves it alone.
			if ((findDialog != null) && (findDialog.getTarget() == target)) {
				if (findDialogStub == this) {
					findDialogStub = null;
				}
				if (findDialogStubShell == this) {
					findDialogStubShell = null;
				}

				if (fWindow != null) {
					fWindow.getPartService().removePartListener(this);
					fWindow = null;
				}
				findDialog.close();
				findDialog = null;
			}
		}
		
		public void partDeactivated(IWorkbenchPartReference partRef) {
			//do nothing;
		}
		public void partBroughtToTop(IWorkbenchPartReference partRef) {
			//do nothing;
		}
		public void partOpened(IWorkbenchPartReference partRef) {
			//do nothing;
		}
		public void partHidden(IWorkbenchPartReference partRef) {
			//do nothing;
		}
		public void partVisible(IWorkbenchPartReference partRef) {
			//do nothing;
		}
		public void partInputChanged(IWorkbenchPartReference partRef) {
			//do nothing;
		}

		/**
		 * The shell is already gone here, so the dialog is only dropped and not closed.
		 */
		public void widgetDisposed(DisposeEvent e) {
			if (findDialogStub == this) {
				findDialogStub = null;
			}
			if (findDialogStubShell == this) {
				findDialogStubShell = null;
			}

			if (fWindow != null) {
				fWindow.getPartService().removePartListener(this);
				fWindow = null;
			}
			findDialog = null;
		}
		
		/**
		 * If the part now lives in another shell, the stub detaches and closes its popup, which
		 * makes run build a new stub on the right shell.
		 */
		public void checkShell(Shell shell) {
			if ((findDialog != null) && (shell != findDialog.getParentShell())) {
				if (findDialogStub == this) {
					findDialogStub = null;
				}
				if (findDialogStubShell == this) {
					findDialogStubShell = null;
				}
				findDialog.close();
			}
		}
	}

	public void run() {
		// Deferred to the UI thread; the target field is read when the runnable runs, not when run
		// is called.
		Display.getDefault().asyncExec(
			new Runnable() {
				public void run() {
					if (findDialogStub != null) {
						Shell shell = workbenchPart.getSite().getShell();
						findDialogStub.checkShell(shell);
					}

					// Either no stub existed yet or checkShell has just cleared it.
					if (findDialogStub == null) {
						findDialogStub = new FindDialogStub(workbenchPart.getSite());
					}

					dialog = findDialogStub.getDialog();
					if (dialog != null) {
						dialog.updateTarget(target);
						// place the popup near the top right corner of the editor shell
						if (findAction != null) {
							// Worked example: with the editor shell at display x=100, y=50 and
							// width 1200, the popup opens at x=800, y=140, with size 300 by 28.
							dialog.open(findAction.getEditorShell().toDisplay(0, 0).x + findAction.getEditorShell().getBounds().width-500, findAction.getEditorShell().toDisplay(0, 0).y+90,300,28);
						}
					}
				}	
			});
	}
	
	public void update() {
		if (workbenchPart != null) {
			target = (IFindTarget) workbenchPart.getAdapter(IFindTarget.class);
		} else {
			target = null;
		}

		// Enabled only when the part adapts to IFindTarget and that target reports it can perform
		// a find.
		setBaseEnabled(target != null && target.canPerformFind());
	}
	
	public FindPopup getFindPopup() {
		if (findDialogStub == null) {
			return null;
		}
		return findDialogStub.getDialog();
	}
	
	public void selectionChanged(SelectionChangedEvent event) {
		if(findAction != null && findAction.isChecked()) {
			// Unlike execute, this path calls run without checking isEnabled.
			workbenchPart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
			update();
			run();
		}
	}
}
