/*
 * Routes preference reads and writes to whichever registered manager recognises an enum key, and
 * passes store changes on to subscribed listeners. Registering a manager also hooks the shared
 * PropertyChangedAdapter onto that manager's preference store. The adapter maps each changed
 * property name back to an enum key and calls firePreferenceChanged. Listeners declare their keys
 * once, when added, and are notified in descending priority order. All state is held in static
 * fields, so every caller shares the same managers and listeners.
 */
package com.sap.ndb.studio.sqldesigner.tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/*
 * Point central de gestion des préférences de l'applicatif :
 * plusieurs managers peuvent être enregistrés, la clef est recherchée
 * dans le manager auquel elle appartient.
 */
public final class PreferencesHelper {


	
	protected static PreferencesHelper singleton = new PreferencesHelper();
	/**
	 * Registration order decides which manager answers in findManager when two of them accept the
	 * same key.
	 */
	private static List<AbstractPreferencesManager> managers = new ArrayList<AbstractPreferencesManager>();
	/**
	 * Maps each listener to the subscription list read when it was added. As a Hashtable it
	 * rejects a null value, so addPreferenceChangeListener throws if getSubscriptions returns
	 * null.
	 */
	private static Hashtable<IPreferenceChangedListener, List<Enum<?>>> listeners =
		new Hashtable<IPreferenceChangedListener, List<Enum<?>>>();
	private static PropertyChangedAdapter prefChangedListener = new PropertyChangedAdapter();
	
	/**
	 * On cache le constructeur par défaut.
	 */
	private PreferencesHelper() {
		
	}
	
	/**
	 * The contains check uses equals, so a manager that is already registered is neither listed
	 * twice nor handed to the adapter again.
	 */
	public static void addPreferenceManager(AbstractPreferencesManager manager) {
		if (!managers.contains(manager)) {
			managers.add(manager);
			manager.getPrefStore().addPropertyChangeListener(prefChangedListener);
		}
	}
	
	public static void removePreferenceManager(AbstractPreferencesManager manager) {
		if (managers.contains(manager)) {
			managers.remove(manager);
			manager.getPrefStore().removePropertyChangeListener(prefChangedListener);
		}
	}
	
	/**
	 * Subscriptions are read once here; adding the same listener again replaces them with a new
	 * getSubscriptions result.
	 */
	public static final void addPreferenceChangeListener(IPreferenceChangedListener listener) {
		listeners.put(listener,listener.getSubscriptions());
	}
	
	public static final void removePreferenceChangeListener(IPreferenceChangedListener listener) {
		listeners.remove(listener);
	}
	
	protected final static void firePreferenceChanged(Enum<?> prefKey, Object newValue, Object oldValue) {
		Enumeration<IPreferenceChangedListener> keys = listeners.keys();
		List<IPreferenceChangedListener> candidates = new ArrayList<IPreferenceChangedListener>();
		IPreferenceChangedListener listener;
		List<Enum<?>> subscription;
		// Calcul de la liste des candidats
		while (keys.hasMoreElements()) {
			listener = keys.nextElement();
			subscription = listeners.get(listener);
			if (subscription.contains(prefKey)) {
				candidates.add(listener);
			}
		}
		// S'il y'a des candidats
		if (!candidates.isEmpty()) {
			// Récupération du tableau des auditeurs
			IPreferenceChangedListener[] elements = new IPreferenceChangedListener[candidates.size()];
			candidates.toArray(elements);
			// Tri des auditeurs par priorité
			Arrays.sort(elements, new Comparator<IPreferenceChangedListener>() {
				public int compare(IPreferenceChangedListener o1,
						IPreferenceChangedListener o2) {
					if (o1.getPriority() < o2.getPriority())
						return 1;
					if (o1.getPriority() > o2.getPriority())
						return -1;
					return 0;
				}
			});
			// Puis appel des différents auditeurs
			for (int i=0;i<elements.length;i++) {
				elements[i].preferenceChanged(prefKey,newValue,oldValue);
			}
		}
	}
	
	/**
	 * The getters and setters throw when no registered manager accepts the key, rather than
	 * falling back to a default.
	 */
	public static boolean getBoolean(Enum<?> key) {
		AbstractPreferencesManager mgr = findManager(key);
		if (mgr == null)
			throw new RuntimeException("Trying to read an unknown boolean preference");
		return mgr.getBoolean(key);
	}
	
	public static void setBoolean(Enum<?> key, boolean value) {
		AbstractPreferencesManager mgr = findManager(key);
		if (mgr == null)
			throw new RuntimeException("Trying to write an unknown boolean preference");
		mgr.setBoolean(key, value);
	}
	
	public static String getString(Enum<?> key) {
		AbstractPreferencesManager mgr = findManager(key);
		if (mgr == null)
			throw new RuntimeException("Trying to read an unknown string preference");
		return mgr.getString(key);
	}

	public static void setBoolean(Enum<?> key, String value) {
		AbstractPreferencesManager mgr = findManager(key);
		if (mgr == null)
			throw new RuntimeException("Trying to write an unknown string preference");
		mgr.setString(key, value);
	}

	/**
	 * Returns the first manager, in registration order, whose convert yields non-null, or null
	 * when none does.
	 */
	public static AbstractPreferencesManager findManager(Enum<?> key) {
		for (AbstractPreferencesManager mgr:managers) {
			Enum<?> checkedKey = mgr.convert(key);
			if (checkedKey != null)
				return mgr;
		}
		return null;
	}
	
	public static AbstractPreferencesManager findManager(String name) {
		for (AbstractPreferencesManager mgr:managers) {
			Enum<?> checkedKey = mgr.convert(name);
			if (checkedKey != null)
				return mgr;
		}
		return null;
	}
}
