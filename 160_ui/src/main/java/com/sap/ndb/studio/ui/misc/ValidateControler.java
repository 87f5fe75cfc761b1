/*
 * Keeps a per-widget validation flag in each registered Text widget's data under one key. A widget
 * starts as "0" and becomes "1" on any text change made while the controller is enabled, so edits
 * made while disabled, such as filling in defaults, leave it unmarked.
 */
package com.sap.ndb.studio.ui.misc;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class ValidateControler {
	private final static String KEY_VALIDATE = "VALIDATE"; //$NON-NLS-1$

	private final static String VAL_OFF = "0"; //$NON-NLS-1$
	private final static String VAL_ON = "1"; //$NON-NLS-1$

	private boolean enabled = false;

	/**
	 * Re-adding a widget resets its flag to "0" but also attaches a second listener.
	 */
	public void addTextWidget(final Text textWidget) {
		setValidate(textWidget, false);
		textWidget.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// The enabled flag is read when the event fires, so one setEnabled call covers
				// every widget already registered.
				if (enabled) {
					setValidate(textWidget, true);
				}
			}
		});
	}

	public boolean isValidate(Control control) {
		// A control that was never registered has no entry and reads as false.
		String validate = (String) control.getData(KEY_VALIDATE);
		if (validate != null) {
			return validate.equalsIgnoreCase(VAL_ON);
		}
		return false;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private void setValidate(Control control, boolean validate) {
		if (validate) {
			control.setData(KEY_VALIDATE, VAL_ON);
		} else {
			control.setData(KEY_VALIDATE, VAL_OFF);
		}
	}
}
