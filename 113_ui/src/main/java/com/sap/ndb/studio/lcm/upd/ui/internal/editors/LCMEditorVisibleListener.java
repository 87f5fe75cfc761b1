package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;

/**
 * Listener to detect whether the LCM Editor is visible or not.
 * 
 * The {@link OnVisibleLCMEditorExecutor#onEditorVisibleEvent(boolean)} method of the passed executor
 * is called whenever the LCM Editor gets visible or invisible.
 */
public class LCMEditorVisibleListener implements IPartListener2
{
// ==============================================================================================
// Members
// ==============================================================================================
	private String listenerIdentityHashCode = null;
	/**
	 * The editor gets a part property whose key and value are this listener's identity hash,
	 * tagging it as the editor this listener serves.
	 */
	private OnVisibleLCMEditorExecutor[] executors = null;

// ==============================================================================================
// Instance Methods
// ==============================================================================================
	private LCMEditorVisibleListener(LCMEditor editor, OnVisibleLCMEditorExecutor... executors) {
		// bind listener to LCM Editor
		this.executors = executors;
		// set Listener's identity hash code as part reference
		this.listenerIdentityHashCode = String.valueOf(System.identityHashCode(this));
		editor.setPartProperty(this.listenerIdentityHashCode, this.listenerIdentityHashCode);
	}

	private boolean eventIsRelevant(IWorkbenchPartReference partRef) {

		if (partRef == null) {
			return false;
		} else if (!(partRef.getPage().getActiveEditor() instanceof LCMEditor)) { // not from LCM Editor?
			return false;
		}

		// event is from LCM Editor -> look whether from the same part as this listener

		LCMEditor eventPart = (LCMEditor) partRef.getPage().getActiveEditor();

		// Another LCMEditor lacks this key and returns null; a match means the active editor is
		// the one passed to configure.
		String eventIdentityHashCode = eventPart.getPartProperty(this.listenerIdentityHashCode);
		
		if (eventIdentityHashCode == null) { // event with foreign editor part
			return false;
		}

		return listenerIdentityHashCode.equals(eventIdentityHashCode);
	}

	private void setVisibleFlag(IWorkbenchPartReference partRef, boolean isVisible) {
		if (partRef == null) {
			return;
		}

		if (!eventIsRelevant(partRef)) {
			return;
		}

		// Every executor hears every relevant event; the same state can repeat, since activated,
		// opened and brought-to-top all report true.
		for (OnVisibleLCMEditorExecutor executor : this.executors) {
			executor.onEditorVisibleEvent(isVisible);
		}
	}

	public void partClosed(IWorkbenchPartReference partRef) {
		if (!eventIsRelevant(partRef)) {
			return;
		}

		// LCM Editor is closing, so remove this listener, too.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().removePartListener(this);
	}

	public void partVisible(IWorkbenchPartReference partRef) {
		setVisibleFlag(partRef, true);
	}

	public void partHidden(IWorkbenchPartReference partRef) {
		setVisibleFlag(partRef, false);
	}

	public void partBroughtToTop(IWorkbenchPartReference partRef) {
		setVisibleFlag(partRef, true);
	}

	public void partDeactivated(IWorkbenchPartReference partRef) {
		setVisibleFlag(partRef, false);
	}

	public void partInputChanged(IWorkbenchPartReference partRef) {
	}

	public void partActivated(IWorkbenchPartReference partRef) {
		setVisibleFlag(partRef, true);
	}

	public void partOpened(IWorkbenchPartReference partRef) {
		setVisibleFlag(partRef, true);
	}

	/**
	 * getActiveWorkbenchWindow is null outside the UI thread, so call this from the UI thread
	 * while a window is active.
	 */
	public static void configure(LCMEditor editor, OnVisibleLCMEditorExecutor... executors) {
		LCMEditorVisibleListener listener = new LCMEditorVisibleListener(editor, executors);
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().addPartListener(listener);
	}
}
