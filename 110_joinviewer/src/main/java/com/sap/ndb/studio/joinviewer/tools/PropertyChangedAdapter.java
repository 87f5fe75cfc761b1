/*
 * Bridges JFace preference-store events to PreferencesHelper, which registers one shared instance
 * on each manager's store. A change arrives under its string property name, is mapped to the
 * owning manager's enum key, and is then dispatched to subscribed listeners.
 */
package com.sap.ndb.studio.joinviewer.tools;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * 
 * Wrapper to redirect property changed event.
 * 
 */
class PropertyChangedAdapter implements IPropertyChangeListener {

    /**
     * Default Constructor.
     */
    PropertyChangedAdapter() {
        super();
    }

    /**
     * Catch the property changed event.
     * 
     * @param event
     *            PropertyChangeEvent
     */
    public void propertyChange(PropertyChangeEvent event) {

        String prefName = event.getProperty();
        AbstractPreferencesManager manager = PreferencesHelper.findManager(prefName);
        // Names that no registered manager converts are dropped without notifying anyone.
        if (manager != null) {
            Enum<?> key = manager.convert(prefName);
            PreferencesHelper.firePreferenceChanged(key, event.getNewValue(), event.getOldValue());
        }

    }

}
