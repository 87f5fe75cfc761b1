/*
 * Closes an LCM editor when its SAP system is deleted from the data model. LCMEditor registers an
 * instance as an IDataModelPublisher service; when deleteElement reports the editor's own system,
 * the adapter logs a warning, interrupts every thread registered through
 * addThreadToBeInterruptedOnDelete that is not already interrupted, and then closes the editor
 * without saving.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IStatus;

public class LCMDataModelPublisherAdapter extends DataModelPublisherAdapter {

	private LCMEditor editor = null;
	private LCMEditorInput editorInput = null;
	/**
	 * Used as a weak set: values are always null, and a thread that is no longer referenced
	 * elsewhere drops out without explicit removal.
	 */
	private WeakHashMap<Thread, Void> threadsToBeInterruptedOnDelete = null;

	public LCMDataModelPublisherAdapter(LCMEditor editor, LCMEditorInput editorInput) {
		this.editor = editor;
		this.editorInput = editorInput;
		this.threadsToBeInterruptedOnDelete = new WeakHashMap<Thread, Void>();
	}

	public void addThreadToBeInterruptedOnDelete(Thread thread) {
		this.threadsToBeInterruptedOnDelete.put(thread, null);
	}

	@Override
	public void deleteElement(IElement element) {
		ISAPSystem system = this.editorInput.getSAPSystem();

		// Only the system shown by this editor matters; deletions of any other element, including
		// other SAP systems, are ignored here.
		if ((element instanceof ISAPSystem) && element.equals(system)) {
			if( (LCMPlugin.getStatusUtil() != null) && (LCMPlugin.getLogger() != null)) {
				String message = Resources.DELETE_SAP_SYSTEM_EVENT;
				IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING, message);
				LCMPlugin.getLogger().log(status);
			}

			for( Map.Entry<Thread, Void> entry: threadsToBeInterruptedOnDelete.entrySet()) {
				Thread t = entry.getKey();
				if( t != null) {
					if(t.isInterrupted() == false) {
						t.interrupt();
					}
				}
			}
			// close Editor
			editor.close(false);
		}
	}
}
