/*
 * Turns data-model publisher events into one callback: add, delete, update, open and close each
 * call sapSystemTreeChanged on the listener given at construction, and the changed element is
 * ignored.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;

public class SapSystemsChangeSimpleNotifier extends DataModelPublisherAdapter {
	SapSystemSimpleListener sapSystemSimpleListener;
	
	/**
	 * The listener is not checked here, so a null listener makes the first event throw.
	 */
	public SapSystemsChangeSimpleNotifier(SapSystemSimpleListener sapSystemSimpleListener) {
		this.sapSystemSimpleListener = sapSystemSimpleListener;
	}

	@Override
	public void addElement(IElement element) {
		sapSystemSimpleListener.sapSystemTreeChanged();
	}
	
	@Override
	public void deleteElement(IElement element) {
		sapSystemSimpleListener.sapSystemTreeChanged();
	}
	
	@Override
	public void updateElement(IElement element) {
		sapSystemSimpleListener.sapSystemTreeChanged();
	}
	
	@Override
	public void openElement(IElement element) {
		sapSystemSimpleListener.sapSystemTreeChanged();
	}

	@Override
	public void closeElement(IElement element) {
		sapSystemSimpleListener.sapSystemTreeChanged();
	}
	
}
