package com.sap.ndb.studio.common;

import java.util.HashMap;

import org.eclipse.core.runtime.Platform;

/**
 * Provides a means to evaluate the command line arguments
 * 
 * 
 */
public class CommandLineArguments {

	/** enum of supported command line argument */
	public enum CMD_LINE_ARG {
		/**
		 * Options must match exactly, including case and the leading dash, because lookup uses
		 * equals().
		 */
		MMC("-mmc"), //$NON-NLS-1$
		SHOW_NEW_FEATURES("-showNewFeatures"), //$NON-NLS-1$
		OSS("-oss"), //$NON-NLS-1$
		HOST("-host"), //$NON-NLS-1$
		SECURE("-secure"), //$NON-NLS-1$
		PROXY_HOST("-proxyHost"), //$NON-NLS-1$
		PROXY_PORT1("-proxyPort1"), //$NON-NLS-1$
		PROXY_PORT2("-proxyPort2"), //$NON-NLS-1$ 
		PROXY_PORT3("-proxyPort3"), //$NON-NLS-1$
		PROXY_KEY("-proxyKey"),
		CUSTOMER("-customer"), //$NON-NLS-1$
		/**
		 * DONT save password in SAP Data Storage, if argument is provided
		 */
		NO_PWD_STORE("-noPwdStore"),
		H("-h"), //$NON-NLS-1$
		N("-n"), //$NON-NLS-1$
		D("-d"), //$NON-NLS-1$
		U("-u"), //$NON-NLS-1$
		SAPCONTROL("-sapcontrol"); //$NON-NLS-1$

		/** option */
		private String option;

		/** Constructor */
		CMD_LINE_ARG(String option) {
			this.option = option;
		}

		/**
		 * Getter
		 * 
		 * @return the option
		 */
		public String option() {
			return option;
		}

		/**
		 * gets the command line argument from the given option string
		 * 
		 * @param option
		 *            the option string
		 * @return a {@link CMD_LINE_ARG} instance
		 */
		public static CMD_LINE_ARG valueOfOption(String option) {
			// A linear scan; an unknown option, or null, ends in IllegalArgumentException rather
			// than a null result.
			for (CMD_LINE_ARG arg : CMD_LINE_ARG.values()) {
				if (arg.option().equals(option)) {
					return arg;
				}
			}
			throw new IllegalArgumentException();
		}
	}

	/** enum of supported command line argument for {@link CMD_LINE_ARG#SHOW_NEW_FEATURES} */
	public enum CMD_LINE_ARG_SHOW_NEW_FEATURE {
		/**
		 * Entries are matched by exact enum name against the comma-separated value of
		 * -showNewFeatures.
		 */
		ALL,
		REPTAB,
		BACKINT,
		SQL_SCRIPT_EDITOR_ONLY,
		SQL_SCRIPT_DEBUGGER_AND_EDITOR,
		PORTAL,
		FUZZY_SEARCH,
		BACKUP_CATALOGPAGE,
		RDL_SHOW_APPLICATION_EXPLORER,
		DASHBOARD,
		LLANG_PROCEDURE_DEBUG,
		XS_TOOLS,
		INTERNAL_FEATURES,
		PLAN_SAVE,
	}

	/**
	 * Class containing the value
	 * 
	 * 
	 */
	private class CommandLineArgument {
		/** value */
		private String value;

		/** Constructor */
		public CommandLineArgument() {
		}

		/**
		 * Getter
		 * 
		 * @return Returns the value.
		 */
		public String getValue() {
			// Null when the flag was given without a value.
			return value;
		}

	}

	/** map of parsed arguments */
	private final HashMap<CMD_LINE_ARG, CommandLineArgument> map = new HashMap<CMD_LINE_ARG, CommandLineArgument>();

	/** instance of the {@link CommandLineArguments} class */
	private static CommandLineArguments instance;

	/**
	 * Constructor
	 * 
	 * @param args
	 *            the command line arguments
	 */
	public CommandLineArguments(String[] args) {
		analyzeArguments(args);
	}

	/**
	 * <p>
	 * Returns the {@link CommandLineArguments} of this plugin.
	 * </p>
	 * 
	 * @return the {@link CommandLineArguments}
	 */
	public static synchronized CommandLineArguments getInstance() {
		// Parses the platform arguments once; synchronized so concurrent first calls share a
		// single instance.
		if (instance == null) {
			instance = new CommandLineArguments(Platform.getCommandLineArgs());
		}
		return instance;
	}

	/**
	 * Returns true, if the given command line argument has been set
	 * 
	 * @param arg
	 *            the command line argument
	 * @return <code>true</code> if the command line argument exists,
	 *         <code>false</code> otherwise
	 */
	public boolean isOption(CMD_LINE_ARG arg) {
		// True even when the flag had no value, because the map entry exists regardless.
		if (map.get(arg) != null) {
			return true;
		}
		return false;
	}

	/**
	 * gets the value given by the command line argument
	 * 
	 * @param arg
	 *            the command line argument
	 * @return the command line argument value (or <code>null</code> if the
	 *         argument is not set)
	 */
	public String getValue(CMD_LINE_ARG arg) {
		CommandLineArgument argument = map.get(arg);
		if (argument != null) {
			return argument.getValue();
		}
		return null;
	}

	/**
	 * Returns true, if the given new feature command line argument has been set
	 * 
	 * @param feature
	 *            the new feature command line argument
	 * @return <code>true</code> if the new feature command line argument has
	 *         been set, <code>false</code>otherwise
	 */
	public boolean isOptionShowNewFeature(CMD_LINE_ARG_SHOW_NEW_FEATURE feature) {
		if (this.isOption(CMD_LINE_ARG.SHOW_NEW_FEATURES)) {
			String value = this.getValue(CMD_LINE_ARG.SHOW_NEW_FEATURES);
			// A -showNewFeatures flag without a value enables nothing.
			if (value != null) {
				// ALL counts only as the whole value; "ALL,PORTAL" enables only PORTAL.
				if (value.equals(CMD_LINE_ARG_SHOW_NEW_FEATURE.ALL.name())) {
					return true;
				}
				// No trimming: "PORTAL, DASHBOARD" yields " DASHBOARD", which matches no feature.
				for (String item : value.split(",")) { //$NON-NLS-1$
					if (item.equals(feature.name())) {
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * Parses the command line arguments
	 * 
	 * @param args
	 *            the command line arguments
	 */
	private void analyzeArguments(String[] args) {
		CommandLineArgument argument = null;
		for (int i = 0; i < args.length; i++) {
			CMD_LINE_ARG arg = null;
			try {
				arg = CMD_LINE_ARG.valueOfOption(args[i]);
			} catch (IllegalArgumentException iae) {
				// nothing to report
			}
			if (arg != null) {
				// A repeated flag replaces the earlier entry, so the last occurrence wins.
				argument = new CommandLineArgument();
				map.put(arg, argument);
				if (i == args.length - 1) {
					continue;
				} else if (args[i + 1] == null) {
					continue;
				} else if (!args[i + 1].startsWith("-")) { //$NON-NLS-1$ 
					argument.value = args[++i];
				}
			}
		}

		// Runs after all arguments are parsed, so -oss removes -noPwdStore whichever comes first.
		if (this.isOption(CMD_LINE_ARG.OSS)) {
			// always ask for permission to store pwd (override -noPwdStore
			// parameter)
			map.remove(CMD_LINE_ARG.NO_PWD_STORE);
		}

	}
}
