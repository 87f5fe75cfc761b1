package com.sap.ndb.studio.admin.configuration;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Answers "canChanged" for configuration values, sections and files by looking at the meta data of
 * the file they belong to.
 */
public class ConfigurationPropertyTester extends PropertyTester {

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		if (property.equals("canChanged")) {
			ConfigurationMetaDataFile metaData = null;
			// For value entries
			if (receiver instanceof ConfigurationFileValue) {
				ConfigurationFileValue element = (ConfigurationFileValue) receiver;
				metaData = element.getFile().getMetaData();
			}
			// For section entries
			if (receiver instanceof ConfigurationFileSection) {
				ConfigurationFileSection element = (ConfigurationFileSection) receiver;
				metaData = element.getFile().getMetaData();
			}
			// For file entries
			if (receiver instanceof ConfigurationFile) {
				ConfigurationFile element = (ConfigurationFile) receiver;
				metaData = element.getMetaData();
			}

			// If meta data file is available, check whether file is editable
			if (metaData != null) {
				// If file is not editable in any case, disable action
				if (!metaData.isSystemEditable() && !metaData.isDatabaseEditable() && !metaData.isHostEditable()) {
					return false;
				}
				// Editable
				return true;
			}
		}
		// Unknown properties, other receivers and files without meta data are all treated as not
		// changeable.
		return false;
	}

}
