package com.sap.ndb.studio.joinviewer.tools;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Base of the join viewer's preference managers. A manager owns a set of preference keys (the
 * constants of one enum), registers their defaults in the plug-in's preference store and registers
 * itself with PreferencesHelper, which finds it again through convert. A key is stored under its
 * enum constant's name.
 */
public abstract class AbstractPreferencesManager {

	private AbstractUIPlugin plugin = null;

	/**
	 * @param plugin
	 *            the plug-in whose preference store holds the values
	 * @param defaults
	 *            the keys of all preferences of this manager; their default values are registered
	 *            in the preference store
	 */
	public AbstractPreferencesManager(AbstractUIPlugin plugin, Enum<?>[] defaults) {
		// The plugin must be assigned before the store lookup, because getPrefStore reads it.
		this.plugin = plugin;

		IPreferenceStore store = getPrefStore();

		PreferencesHelper.addPreferenceManager(this);

		if (store != null) {
			for (Enum<?> key : defaults) {
				// This runs inside the base constructor, so a subclass override must not rely on its
				// own fields.
				store.setDefault(key.toString(), getDefaultValue(key).toString());
			}
		}
	}

	public final boolean getBoolean(Enum<?> key) {
		return getPrefStore().getBoolean(key.toString());
	}

	public final String getString(Enum<?> key) {
		return getPrefStore().getString(key.toString());
	}

	public final void setBoolean(Enum<?> key, boolean value) {
		getPrefStore().setValue(key.toString(), value);
	}

	public final void setString(Enum<?> key, String value) {
		getPrefStore().setValue(key.toString(), value);
	}

	/**
	 * Returns the plug-in's preference store, or null when the manager has no plug-in (outside a
	 * running workbench).
	 */
	public final IPreferenceStore getPrefStore() {
		if (plugin != null) {
			return plugin.getPreferenceStore();
		}
		return null;
	}

	/**
	 * Returns the key of this manager stored under the given name, or null if it has none.
	 */
	public abstract Enum<?> convert(String id);

	/**
	 * Returns the given key if it belongs to this manager, else null.
	 */
	public abstract Enum<?> convert(Enum<?> key);

	/**
	 * Returns the default value of a key; its toString form is stored as the default.
	 */
	protected abstract Object getDefaultValue(Enum<?> key);
}
