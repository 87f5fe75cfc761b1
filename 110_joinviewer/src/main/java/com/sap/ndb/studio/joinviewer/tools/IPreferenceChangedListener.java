package com.sap.ndb.studio.joinviewer.tools;

import java.util.List;

/**
 * 
 * Preference changed listener.
 * 
 */
public interface IPreferenceChangedListener {

    /**
     * Low level priority.
     */
    public static final int LOW = 0;

    /**
     * Medium level priority.
     */
    public static final int MEDIUM = 10;

    /**
     * HIGH level priority.
     */
    public static final int HIGH = 100;

    /**
     * Fire a preference change event.
     * 
     * @param key
     *            Enum<?>
     * @param newValue
     *            Object
     * @param oldValue
     *            Object
     */
    void preferenceChanged(Enum<?> key, Object newValue, Object oldValue);

    /**
     * Returns the list of subscribed preferences.
     * 
     * @return List<Enum<?>>
     */
    List<Enum<?>> getSubscriptions();

    /**
     * Return listener execution priority.
     * 
     * @return Priority level
     */
    int getPriority();
}
