package com.sap.ndb.studio.lcm.upd.util.properties;

import java.util.Properties;

/**
 * Reads and writes typed values in a set of string properties. Subclasses say where the set comes
 * from ({@link #provideProperties()}); it is asked for once, on first use. A property that is not
 * set, or whose text does not parse as the wanted type, yields the caller's default.
 */
public abstract class TypeSafeProperties {

	private Properties properties;

	protected TypeSafeProperties() {
		super();
	}

	/**
	 * @return the property set the values are read from and written to
	 */
	protected abstract Properties provideProperties();

	private synchronized Properties getProperties() {
		if (properties == null) {
			properties = provideProperties();
		}
		return properties;
	}

	/**
	 * @return the property's text, or <code>pDefault</code> if it is not set
	 */
	protected String getStringProperty(final String pKey, final String pDefault) {
		final String value = getProperties().getProperty(pKey);
		return value != null ? value : pDefault;
	}

	/**
	 * @return <code>true</code> or <code>false</code> as the property's text says (ignoring case),
	 *         or <code>pDefault</code> if it is not set or is neither
	 */
	protected boolean getBooleanProperty(final String pKey, final boolean pDefault) {
		final String value = getTrimmed(pKey);
		if ("true".equalsIgnoreCase(value)) { //$NON-NLS-1$
			return true;
		}
		if ("false".equalsIgnoreCase(value)) { //$NON-NLS-1$
			return false;
		}
		return pDefault;
	}

	protected void setBooleanProperty(final String pKey, final boolean pValue) {
		getProperties().setProperty(pKey, Boolean.toString(pValue));
	}

	/**
	 * @return the property as an int, or <code>pDefault</code> if it is not set or not a number
	 */
	protected int getIntProperty(final String pKey, final int pDefault) {
		final String value = getTrimmed(pKey);
		if (value == null) {
			return pDefault;
		}
		try {
			return Integer.parseInt(value);
		} catch (final NumberFormatException e) {
			return pDefault;
		}
	}

	/**
	 * @return the property as a long, or <code>pDefault</code> if it is not set or not a number
	 */
	protected long getLongProperty(final String pKey, final long pDefault) {
		final String value = getTrimmed(pKey);
		if (value == null) {
			return pDefault;
		}
		try {
			return Long.parseLong(value);
		} catch (final NumberFormatException e) {
			return pDefault;
		}
	}

	protected void setLongProperty(final String pKey, final long pValue) {
		getProperties().setProperty(pKey, Long.toString(pValue));
	}

	private String getTrimmed(final String pKey) {
		final String value = getProperties().getProperty(pKey);
		return value != null ? value.trim() : null;
	}
}
