package com.sap.ndb.studio.common;

import org.eclipse.core.expressions.PropertyTester;

/**
 * The command line {@link PropertyTester} queries the command line arguments.
 * The following names are defined:
 * <ul>
 * <li><strong>mmc</strong><br>
 * "true" if the argument -mmc is set</li>
 * <li><strong>sapcontrol</strong><br>
 * "true" if the argument -sapcontrol is set</li>
 * <li><strong>oss</strong><br>
 * "true" if the argument -oss is set</li>
 * </ul>
 * 
 * 
 */
public class CommandLinePropertyTester extends PropertyTester {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.expressions.IPropertyTester#test(java.lang.Object,
	 * java.lang.String, java.lang.Object[], java.lang.Object)
	 */
	public boolean test(Object receiver, String property, Object[] args,
			Object expectedValue) {
		CommandLineArguments.CMD_LINE_ARG arg = null;

		try {
			// The property is the option without its dash, e.g. "mmc" looks up "-mmc"; an unknown
			// property tests false.
			arg = CommandLineArguments.CMD_LINE_ARG.valueOfOption("-" //$NON-NLS-1$
					+ property);
		} catch (IllegalArgumentException iae) {
			// nothing to report
		}
		if (arg != null) {
			boolean expected = true;
			// A missing or non-Boolean expected value means "expect the flag to be set".
			if (expectedValue instanceof Boolean) {
				expected = ((Boolean) expectedValue).booleanValue();
			}

			if (arg == CommandLineArguments.CMD_LINE_ARG.SHOW_NEW_FEATURES) {

				// special handling for new features
				for (Object o : args) {
					if (o instanceof String) {
						CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE feature = null;
						try {
							feature = CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE
									.valueOf((String) o);
						} catch (IllegalArgumentException iae) {
							// nothing to report
						}
						if (feature != null) {
							if (CommandLineArguments.getInstance()
									.isOptionShowNewFeature(feature) == expected) {
								return true;
							}
							return false;
						}
					}
				}
				// otherwise, return false
				return false;
			}

			// Also true when the flag is absent and false was expected.
			if (CommandLineArguments.getInstance().isOption(arg) == expected) {
				return true;
			}
		}
		return false;
	}
}
