/*
 * Persists an LCMEditorInput by delegating to LCMEditorElementFactory.saveState, and names that
 * factory's id so the workbench restores the input through its createElement.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPersistableElement;

public class LCMEditorInputPersistableElement implements IPersistableElement {

	private final LCMEditorInput lcmEditorInput;

	public LCMEditorInputPersistableElement(LCMEditorInput lcmEditorInput) {
		this.lcmEditorInput = lcmEditorInput;
	}

	public void saveState(IMemento memento) {
		new LCMEditorElementFactory().saveState(this.lcmEditorInput, memento);
	}

	public String getFactoryId() {
		return LCMEditorElementFactory.FACTORY_ID;
	}
}
