package com.sap.ndb.studio.sqldesigner.tools;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.tools.Draw2DPrefsConstants.Draw2DPrefs;

/**
 * This class is mainly a subject for managing preferences changes
 */
public class Draw2DPreferencesManager extends AbstractPreferencesManager
{
	public Draw2DPreferencesManager()
	{
		// sets the plug-in & the associated preferences
		super(SQLDesignerPlugin.getDefault(), Draw2DPrefs.values());
	}

	/**
	 * Returns null instead of throwing when no Draw2DPrefs constant has this name; a null name
	 * also yields null, since the exception from valueOf is swallowed.
	 */
	@Override
	public Draw2DPrefs convert(String name)
	{
		Draw2DPrefs enu = null;
		try
		{
			enu = Draw2DPrefs.valueOf(name);
		}
		catch (Exception e)
		{
			// do nothing
		}
		return enu;
	}

	/**
	 * Returns null when the value is not a Draw2DPrefs constant, because the failed cast is
	 * swallowed.
	 */
	@Override
	public Draw2DPrefs convert(Enum<?> value)
	{
		Draw2DPrefs enu = null;
		try
		{
			enu = (Draw2DPrefs) value;
		}
		catch (Exception e)
		{
			// do nothing
		}
		return enu;
	}

	@Override
	protected Object getDefaultValue(Enum<?> key)
	{
		// Only PREF_CENTERED_ALIGNMENT defaults to false; every other key defaults to true,
		// including keys from other enums.
		if(key == Draw2DPrefs.PREF_CENTERED_ALIGNMENT)
		{
			return Boolean.FALSE;
		}

		// default value
		return Boolean.TRUE;
	}

}
