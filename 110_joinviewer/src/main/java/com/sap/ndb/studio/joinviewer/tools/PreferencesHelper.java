package com.sap.ndb.studio.joinviewer.tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * 
 * Helper to centralize all plugin preferences.
 * 
 */
public final class PreferencesHelper {

    protected static PreferencesHelper singleton = new PreferencesHelper();

    private static List<AbstractPreferencesManager> managers = new ArrayList<AbstractPreferencesManager>();

    private static Hashtable<IPreferenceChangedListener, List<Enum<?>>> listeners = new Hashtable<IPreferenceChangedListener, List<Enum<?>>>();

    private static PropertyChangedAdapter prefChangedListener = new PropertyChangedAdapter();

    /**
     * Default constructor.
     */
    private PreferencesHelper() {
        super();
    }

    /**
     * Add a preference manager to the preference helper.
     * 
     * @param prefManager
     *            AbstractPreferencesManager
     */
    public static void addPreferenceManager(AbstractPreferencesManager prefManager) {
        // The guard keeps the shared adapter from being registered twice on the same store, which
        // would deliver every change twice.
        if (!managers.contains(prefManager)) {
            managers.add(prefManager);
            prefManager.getPrefStore().addPropertyChangeListener(prefChangedListener);
        }
    }

    /**
     * Remove a preference manager from the helper.
     * 
     * @param prefManager
     *            AbstractPreferencesManager
     */
    public static void removePreferenceManager(AbstractPreferencesManager prefManager) {
        if (managers.contains(prefManager)) {
            managers.remove(prefManager);
            prefManager.getPrefStore().removePropertyChangeListener(prefChangedListener);
        }
    }

    /**
     * Add a preference changed listener.
     * 
     * @param prefChangeListener
     *            IPreferenceChangedListener
     */
    public static final void addPreferenceChangeListener(IPreferenceChangedListener prefChangeListener) {
        // The subscription list returned at registration is the one consulted on each event.
        // Hashtable rejects a null list with NullPointerException.
        listeners.put(prefChangeListener, prefChangeListener.getSubscriptions());
    }

    /**
     * Remove a preference change listener.
     * 
     * @param prefChangeListener
     *            IPreferenceChangedListener
     */
    public static final void removePreferenceChangeListener(IPreferenceChangedListener prefChangeListener) {
        listeners.remove(prefChangeListener);
    }

    /**
     * Fire a preference changed event.
     * 
     * @param key
     *            Enum<?> that identify the preference
     * @param newVal
     *            Object new preference value
     * @param oldVal
     *            Object old preference value
     */
    protected static final void firePreferenceChanged(Enum<?> key, Object newVal, Object oldVal) {

        // Matching listeners are collected first, so a listener that adds or removes listeners
        // while handling the event does not change who receives it.
        Enumeration<IPreferenceChangedListener> keys = listeners.keys();
        List<IPreferenceChangedListener> eventToThrow = new ArrayList<IPreferenceChangedListener>();

        while (keys.hasMoreElements()) {
            IPreferenceChangedListener pcl = keys.nextElement();
            List<Enum<?>> subscribedPrefs = listeners.get(pcl);
            if (subscribedPrefs.contains(key)) {
                eventToThrow.add(pcl);
            }
        }

        if (eventToThrow.isEmpty()) {
            return;
        }

        IPreferenceChangedListener[] elts = new IPreferenceChangedListener[eventToThrow.size()];
        eventToThrow.toArray(elts);

        // Highest priority first
        Arrays.sort(elts, new Comparator<IPreferenceChangedListener>() {
            public int compare(IPreferenceChangedListener o1, IPreferenceChangedListener o2) {
                if (o1.getPriority() < o2.getPriority()) {
                    return 1;
                }
                if (o1.getPriority() > o2.getPriority()) {
                    return -1;
                }
                return 0;
            }
        });

        for (int i = 0; i < elts.length; i++) {
            elts[i].preferenceChanged(key, newVal, oldVal);
        }
    }

    /**
     * Return the boolean value of a preference.
     * 
     * @param id
     *            Enum<?> that identify the preference
     * @return boolean
     */
    public static boolean getBoolean(Enum<?> id) {
        AbstractPreferencesManager manager = findManager(id);
        if (manager == null) {
            // Reading or writing a preference that no registered manager converts is a programming
            // error and throws.
            throw new RuntimeException("Trying to read an unknown boolean preference");
        }
        return manager.getBoolean(id);
    }

    /**
     * Modify a boolean preference.
     * 
     * @param id
     *            Enum<?>
     * @param newVal
     *            boolean
     */
    public static void setBoolean(Enum<?> id, boolean newVal) {
        AbstractPreferencesManager manager = findManager(id);
        if (manager == null) {
            throw new RuntimeException("Trying to write an unknown boolean preference");
        }
        manager.setBoolean(id, newVal);
    }

    /**
     * Returns the string value of a preference.
     * 
     * @param id
     *            Enum<?>
     * @return String
     */
    public static String getString(Enum<?> id) {
        AbstractPreferencesManager manager = findManager(id);
        if (manager == null) {
            throw new RuntimeException("Trying to read an unknown string preference");
        }
        return manager.getString(id);
    }

    /**
     * Modify a string preference.
     * 
     * @param id
     *            Enum<?>
     * @param newVal
     *            String
     */
    public static void setBoolean(Enum<?> id, String newVal) {
        AbstractPreferencesManager manager = findManager(id);
        if (manager == null) {
            throw new RuntimeException("Trying to write an unknown string preference");
        }
        manager.setString(id, newVal);
    }

    /**
     * Returns the preference manager that holds the given preference value.
     * 
     * @param id
     *            Enum<?>
     * @return AbstractPreferencesManager
     */
    public static AbstractPreferencesManager findManager(Enum<?> id) {
        // The first registered manager that converts the id wins, so registration order decides
        // overlaps.
        for (AbstractPreferencesManager manager : managers) {
            if (manager.convert(id) != null) {
                return manager;
            }
        }
        return null;
    }

    /**
     * Returns the preference manager that holds the given preference value.
     * 
     * @param realId
     *            String
     * @return AbstractPreferencesManager
     */
    public static AbstractPreferencesManager findManager(String realId) {
        for (AbstractPreferencesManager manager : managers) {
            if (manager.convert(realId) != null) {
                return manager;
            }
        }
        return null;
    }

}
