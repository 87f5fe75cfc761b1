package com.sap.ndb.studio.datamodel.manager;

import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.IMementoProvider;

import java.util.Locale;

/**
 * SAP control state of one system, written to the memento only when it differs from ON.
 */
public class SAPSystemSAPControl implements IMementoProvider {

	public enum SAP_CONTROL_STATE {
		ON, OFF, DISABLED
	}

	// Memento types and key
	private static final String TYPE_SAPCONTROL = "sapcontrol"; //$NON-NLS-1$
	private static final String KEY_STATE = "state"; //$NON-NLS-1$
	private static final SAP_CONTROL_STATE DEFAULT_STATE = SAP_CONTROL_STATE.ON;

	// SAP system object
	private SAPSystemObject sapSystemObject;
	// State information
	private SAP_CONTROL_STATE state;

	public SAPSystemSAPControl(SAPSystemObject sapSystemObject) {
		this.sapSystemObject = sapSystemObject;
		this.state = SAP_CONTROL_STATE.ON;
	}

	/**
	 * Returns the current SAP system.
	 * 
	 * @return the current SAP system
	 */
	public SAPSystemObject getSAPSystemObject() {
		return sapSystemObject;
	}

	/**
	 * Returns true if SAP control is enabled.
	 * 
	 * @return true - if SAP control is enabled
	 */
	public boolean isEnabled() {
		// Only ON counts as enabled; OFF and DISABLED both return false.
		if (state == SAP_CONTROL_STATE.ON) {
			return true;
		}

		return false;
	}

	public SAP_CONTROL_STATE getState() {
		return state;
	}

	public void setState(SAP_CONTROL_STATE state) {
		this.state = state;
	}

	@Override
	public IMemento createMemento(IMemento parentMemento) {

		IMemento sapControlMemento = null;

		// Create SAPControl memento only if value is different from default value
		if (DEFAULT_STATE != state) {
			sapControlMemento = parentMemento.createChild(TYPE_SAPCONTROL);
			putString(sapControlMemento, KEY_STATE, state.name(), DEFAULT_STATE.name());
		}

		return sapControlMemento;
	}

	private void putString(IMemento memento, String key, String value, String defaultValue) {
		if (!defaultValue.equals(value)) {
			memento.putString(key, value);
		}
	}

	/**
	 * Restore the SAP system SAP control history.
	 * 
	 * @param parentMemento
	 */
	public void restoreSate(IMemento parentMemento) {

		IMemento sapControlMemento = parentMemento.getChild(TYPE_SAPCONTROL);
		// Without a stored child the current state is kept.
		if (sapControlMemento == null) {
			return;
		}

		String value = getString(sapControlMemento, KEY_STATE, DEFAULT_STATE.name());
		// Unknown values fall back to ON; matching is case-insensitive, e.g. "off" gives OFF.
		this.state = DEFAULT_STATE;
		if (value != null) {
			try {
				this.state = SAP_CONTROL_STATE.valueOf(value.toUpperCase(Locale.ENGLISH));
			} catch (IllegalArgumentException e) {
				// Nothing to do - ignore illegal value
			}
		}
	}

	private String getString(IMemento memento, String key, String defaultValue) {
		String value = memento.getString(key);
		if (value == null) {
			value = defaultValue;
		}

		return value;
	}
}
