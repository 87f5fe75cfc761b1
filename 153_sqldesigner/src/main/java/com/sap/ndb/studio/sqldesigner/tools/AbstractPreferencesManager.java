/*
 * Wraps a plugin's JFace preference store behind typed accessors keyed by strings or enum
 * constants. The constructor registers the manager with PreferencesHelper and seeds the store with
 * each listed key's default, and dispose unregisters it again. Subclasses supply the default
 * values and the key conversions. Enum keys become store keys through toString, so one constant
 * reaches the same entry in the getter, setter and default overloads.
 */
package com.sap.ndb.studio.sqldesigner.tools;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.services.IDisposable;

public abstract class AbstractPreferencesManager implements IDisposable
{
    private AbstractUIPlugin plugin = null;

    /**
     * Default Constructor.
     *
     * @param plugin
     *            The Plugin
     * @param defaults
     *            The keys of all flags used in this manager; their default values are registered in the
     *            preference store
     */
    public AbstractPreferencesManager(AbstractUIPlugin plugin, Enum<?>[] defaults)
    {
        this.plugin = plugin;

        IPreferenceStore store = getPrefStore();

        PreferencesHelper.addPreferenceManager(this);

        if (store != null)
        {
            for (Enum<?> key : defaults)
            {
                // This runs while the superclass constructor executes, so subclass instance fields
                // are not yet initialised here. The default must be non-null, since its toString
                // becomes the stored default.
                Object defaultValue = getDefaultValue(key);
                store.setDefault(key.toString(), defaultValue.toString());
            }
        }
    }

    public void dispose()
    {
        PreferencesHelper.removePreferenceManager(this);
    }

    public final boolean getBoolean(String key)
    {
        return getPrefStore().getBoolean(key);
    }

    public final boolean getBoolean(Enum<?> key)
    {
        return getPrefStore().getBoolean(key.toString());
    }

    public final String getString(String key)
    {
        return getPrefStore().getString(key);
    }

    public final String getString(Enum<?> key)
    {
        return getPrefStore().getString(key.toString());
    }

    public final void setBoolean(String key, boolean value)
    {
        getPrefStore().setValue(key, value);
    }

    public final void setBoolean(Enum<?> key, boolean value)
    {
        getPrefStore().setValue(key.toString(), value);
    }

    public final void setString(String key, String value)
    {
        getPrefStore().setValue(key, value);
    }

    public final void setString(Enum<?> key, String value)
    {
        getPrefStore().setValue(key.toString(), value);
    }

    public final IPreferenceStore getPrefStore()
    {
        // There is no store without a plugin. The constructor copes by skipping the defaults, but
        // every getter and setter needs a store.
        if (plugin != null)
        {
            return plugin.getPreferenceStore();
        }

        return null;
    }

    public abstract Enum<?> convert(String id);

    public abstract Enum<?> convert(Enum<?> key);

    protected abstract Object getDefaultValue(Enum<?> key);
}
