package com.sap.ndb.studio.sqldesigner.tools;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * Bridges JFace preference store events into PreferencesHelper. The changed property name goes to
 * the first registered manager that recognises it, is converted to that manager's enum key, and is
 * fired with the new and old values. Unrecognised names are ignored.
 */
class PropertyChangedAdapter implements IPropertyChangeListener {

	/* (non-Javadoc)
	 * @see org.eclipse.jface.util.IPropertyChangeListener#propertyChange(org.eclipse.jface.util.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent event) {
		String key = event.getProperty();
		AbstractPreferencesManager mgr = PreferencesHelper.findManager(key);
		if (mgr != null) {
			Enum<?> convert = mgr.convert(key);

			PreferencesHelper.firePreferenceChanged(convert,
					event.getNewValue(),
					event.getOldValue());
		}
	}

}
