package com.sap.ndb.studio.sql.parser;

import com.sap.ndb.studio.parser.rnd.ELogger;

import java.net.URL;
import java.security.CodeSource;
import java.util.zip.ZipInputStream;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.osgi.service.environment.EnvironmentInfo;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The activator class controls the plug-in life cycle
 */
public class ParserPlugin extends AbstractUIPlugin {

	/** The form of the related pad file name is <dialect name>_<dialect version>. This is in order to use for find ability */
	private static final String[] pads = {"DtProcedureTableType_1_0",
										  "DtProcedureTableType_2_0",
										  "DtProcedureTableType_3_0",
										  "DtProcedureTableType_4_0",
										  "DtProcedureTemplate_1_0",
										  "DtProcedureTemplate_2_0",
										  "DtProcedureTemplate_3_0",
										  "DtProcedureTemplate_4_0",
										  "DtProcedureXmlBased_1_0",
										  "DtProcedureXmlBased_2_0",
										  "DtProcedureXmlBased_3_0",
										  "DtProcedureXmlBased_4_0",
										  "DtProcedure_1_0",
										  "DtProcedure_2_0",
										  "DtProcedure_3_0",
										  "DtProcedure_4_0",
										  "DtScalarFunction_2_0",
										  "DtScalarFunction_3_0",
										  "DtScalarFunction_4_0",
										  "DtTableFunction_2_0",
										  "DtTableFunction_3_0",
										  "DtTableFunction_4_0",
										  "DtVirtualFunction_4_0",
										  "RtAbapProcedure_2_0",
										  "RtProcedure_1_0",
										  "RtProcedure_2_0",
										  "RtProcedure_3_0",
										  "RtProcedure_4_0"
	};

	/** The plug-in parameter which will be provided by the Eclipse SDK platform in order to decide whether the plug-in run under the Eclipse SDK platform or not */
	private static final String TEST_PARAMETER = "-application";
	/** The bundle context */
	private static BundleContext Context;
	/** The shared instance */
	private static ParserPlugin Plugin;
	/**
	 * Null until start() has run.
	 */
	private static ELogger Logger;

	/** The pads root directory */
	private static String RootDirectory;

	static BundleContext getContext() {
		return Context;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		Context = context;
		Plugin = this;
		// The logger must exist before anything logs. ParserServices and SqlParserFactory report
		// through getLogger().
		Logger = new ELogger(Plugin);
		// Only the bundle root is located here. It becomes a file path only when one of the two
		// checks below sets the root directory.
		URL indexUrl = Context.getBundle().getEntry("/");
		ServiceReference<?> reference = Context.getServiceReference(
				EnvironmentInfo.class.getName());
		EnvironmentInfo service = (EnvironmentInfo) Context
				.getService(reference);
		// The root directory is set when "-application" appears among the command-line arguments,
		// in any letter case. An IOException from FileLocator leaves start() with that exception.
		for (String arg : service.getCommandLineArgs()) {
			if (arg.equalsIgnoreCase(TEST_PARAMETER)) {
				// this IOException will be checked on caller method
				setRootDirectory(FileLocator.toFileURL(indexUrl).getPath());
			}			
		}
		
		// The second check covers a code source that yields no zip entry. In that case the pads
		// are read from the bundle root folder, not from an archive.
		CodeSource src = this.getClass().getProtectionDomain().getCodeSource();
		if (src != null) {
			URL jar = src.getLocation();
			ZipInputStream zip = new ZipInputStream(jar.openStream());
			if (zip.getNextEntry() == null) {
				setRootDirectory(FileLocator.toFileURL(indexUrl).getPath());
			}
		}
		getLogger().debug("Parser Plugin started") ;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Only the context is cleared. The shared instance, the logger and the root directory keep
		// their values.
		Context = null;		
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static ParserPlugin getDefault() {
		return Plugin;
	}
	
	public static ELogger getLogger() {
		return Logger;
	}
	/**
	 * @return the rootDirectory
	 */
	public static String getRootDirectory() {
		return RootDirectory;
	}
	/**
	 * @param rootDirectory the rootDirectory to set
	 * 
	 */
	private static void setRootDirectory(String rootDirectory) {
		// A non-null value makes ParserServices list pad files from a folder instead of scanning
		// the jar.
		ParserPlugin.RootDirectory = rootDirectory ;
	}

	/**
	 * @return the pads
	 */
	public static String[] getPads() {
		// Returns the array itself, so a change made by one caller is seen by every caller.
		return pads;
	}

	
}
