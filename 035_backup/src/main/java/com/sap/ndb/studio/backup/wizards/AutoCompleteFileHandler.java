/*
 * On each wizard page change, this handler removes the SWT.Modify listeners registered in the
 * leaving page's map and adds the ones registered in the entering page's map. As a result, only
 * the visible page's controls react to edits. Either side is skipped when that page is not an
 * AbstractBnRWizardPage.
 */
package com.sap.ndb.studio.backup.wizards;

import java.util.HashMap;
import java.util.Set;

import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;

public class AutoCompleteFileHandler implements IPageChangingListener {

	public void handlePageChanging(PageChangingEvent event) {
		if (event.getCurrentPage() instanceof AbstractBnRWizardPage) {
			AbstractBnRWizardPage page = (AbstractBnRWizardPage) event
					.getCurrentPage();

			HashMap<Control, Listener[]> listenerList = page
					.getLogBackupLocationListeners();
			Set<Control> controls = listenerList.keySet();

			for (Control control : controls) {
				removePathListeners(control, listenerList.get(control));
			}
		}
		if (event.getTargetPage() instanceof AbstractBnRWizardPage) {
			AbstractBnRWizardPage page = (AbstractBnRWizardPage) event
					.getTargetPage();

			HashMap<Control, Listener[]> listenerList = page
					.getLogBackupLocationListeners();
			Set<Control> controls = listenerList.keySet();

			for (Control control : controls) {
				addPathListeners(control, listenerList.get(control));
			}
		}

	}
	
	/**
	 * Registers each listener for SWT.Modify events; an empty array changes nothing.
	 */
	public void addPathListeners(Control control, Listener[] listeners) {
		for (Listener listener : listeners) {
			control.addListener(SWT.Modify, listener);
		}
	}

	/**
	 * Removal only has an effect for the same listener instances that were added, so the page map
	 * must keep returning the same arrays.
	 */
	public void removePathListeners(Control control, Listener[] listeners) {
		for (Listener listener : listeners) {
			control.removeListener(SWT.Modify, listener);
		}
	}

}
