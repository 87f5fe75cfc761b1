/*
 * Wraps one SAP JCo connection to a BW system described by an SAPSystem. The destination is built
 * lazily from the system's host, client, system number, credentials and optional SAProuter and SNC
 * settings, registered with the Eclipse JCo registry and cached for later calls. A remote call
 * follows a fixed order: setFunctionToCall looks the function up in the destination's repository
 * and stores it, the caller fills getImportParameters, execute runs the function against the
 * cached destination, and the caller reads results from getExportParameterList or
 * getTableParameters. Library exceptions are either rewrapped in this package's JCoException or
 * logged and turned into a null or empty result.
 */
package com.sap.ndb.studio.bi.models.importbw.jcowrapper;

import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRepository;
import com.sap.mw.jco3.eclipse.Registry;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;

import java.util.Properties;

import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.NLS;

public class BWSystemProxy {
	private SAPSystem sapSystem;
	/**
	 * Cached after the first successful lookup. It stays null if the lookup failed, in which case
	 * the next getJCoDestination call builds and registers the properties again.
	 */
	private JCoDestination jCoDest;
	/**
	 * Function chosen by setFunctionToCall. Until it is set, the parameter getters return null and
	 * execute throws.
	 */
	private JCoFunction jCoFunction;
	/**
	 * Names of the environment variables read for the SNC library path, one for x86_64 and one for
	 * every other architecture.
	 */
	private String SNC_LIB_64 = "SNC_LIB_64"; //$NON-NLS-1$
	private String SNC_LIB = "SNC_LIB"; //$NON-NLS-1$

	public BWSystemProxy(SAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}

	/**
	 * The unqualified JCoException here is this package's wrapper, thrown only when SNC is
	 * requested but the library variable is missing. Lookup failures from the library are logged
	 * and yield null instead.
	 */
	private JCoDestination getJCoDestination() throws JCoException {
		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$

		if (jCoDest == null) {
			Properties properties = new Properties();
			properties.put("jco.client.ashost", sapSystem.getHost()); //$NON-NLS-1$
			properties.put("jco.client.client", sapSystem.getClient()); //$NON-NLS-1$
			properties.put("jco.client.sysnr", sapSystem.getSystemNumber()); //$NON-NLS-1$
			properties.put("jco.client.user", sapSystem.getUserName()); //$NON-NLS-1$
			properties.put("jco.client.passwd", sapSystem.getPassword()); //$NON-NLS-1$
			if (sapSystem.getSAProuter() != null && !sapSystem.getSAProuter().isEmpty()) {
				properties.put("jco.client.saprouter", sapSystem.getSAProuter()); //$NON-NLS-1$
			}
			// SAProuter and SNC properties are added only for non-empty settings. An SNC name also
			// needs the library path, taken from SNC_LIB_64 when the platform reports x86_64 and
			// from SNC_LIB otherwise. For example, on x86_64 with SNC_LIB_64 unset, the method
			// throws before anything is registered.
			if (sapSystem.getSNCName() != null && !sapSystem.getSNCName().isEmpty()) {
				properties.put("jco.client.snc_sso","0"); //$NON-NLS-1$ //$NON-NLS-2$
				properties.put("jco.client.snc_mode", "1"); //$NON-NLS-1$ //$NON-NLS-2$
				properties.put("jco.client.snc_partnername", sapSystem.getSNCName()); //$NON-NLS-1$
				if (Platform.getOSArch().equals("x86_64")) { //$NON-NLS-1$
					if (System.getenv(SNC_LIB_64) == null || System.getenv(SNC_LIB_64).isEmpty()) {
						throw new JCoException(NLS.bind(Messages.SNC_LIB_NOT_MAINTAINED_YMSG, SNC_LIB_64));
					}
					properties.put("jco.client.snc_lib", System.getenv(SNC_LIB_64)); //$NON-NLS-1$
				} else {
					if (System.getenv(SNC_LIB) == null || System.getenv(SNC_LIB).isEmpty()) {
						throw new JCoException(NLS.bind(Messages.SNC_LIB_NOT_MAINTAINED_YMSG, SNC_LIB));
					}
					properties.put("jco.client.snc_lib", System.getenv(SNC_LIB)); //$NON-NLS-1$
				}
			}
			// Each cache miss registers a fresh properties set and gets back a key, which
			// JCoDestinationManager resolves to the destination.
			String destinationKey = Registry.getDestinationDataRegistry().register(properties);
			try {
				jCoDest = JCoDestinationManager.getDestination(destinationKey);
			} catch (Exception e) {
				BWModelsActivator.getLogger().log(e.getMessage(), e);
				if (BWModelsActivator.isDebug())
					BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
				jCoDest = null;
			}
		}
		
		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$

		return jCoDest;
	}

	/**
	 * Catches the library's exception from getRepository and the wrapper's exception from the SNC
	 * check separately, logging both and returning null.
	 */
	public JCoRepository getJCoRepository() {
		try {
			return getJCoDestination().getRepository();
		} catch (com.sap.conn.jco.JCoException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
		} catch (JCoException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Reads only the cached destination and never connects. It therefore returns an empty string
	 * until a call such as ping or setFunctionToCall has created the destination.
	 */
	public String getBWSystemID() {
		String sysId = ""; //$NON-NLS-1$
		try {
			if (jCoDest != null && jCoDest.getAttributes() != null && jCoDest.getAttributes().getSystemID() != null)
				sysId = jCoDest.getAttributes().getSystemID();
		} catch (com.sap.conn.jco.JCoException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
		}
		return sysId;
	}

	/**
	 * Any failure, including a null destination, is traced and rethrown as the wrapper exception,
	 * so a normal return is always true.
	 */
	public boolean ping() throws JCoException {
		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$

		boolean success = false;
		try {
			getJCoDestination().ping();
			success = true;
		} catch (Exception e) {
			success = false;
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			throw new JCoException(e);
		}

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit("/debug", Boolean.valueOf(success)); //$NON-NLS-1$
		return success;
	}

	/**
	 * Resolves the destination, creating it if needed, and fetches the function's metadata from
	 * its repository. The library exception is rewrapped, while the wrapper exception from the SNC
	 * check passes straight through.
	 */
	public void setFunctionToCall(String functionName) throws JCoException {
		try {
			jCoFunction = getJCoDestination().getRepository().getFunction(functionName);
		} catch (com.sap.conn.jco.JCoException e) {
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			throw new JCoException(e);
		}
	}

	public JCoParameterList getImportParameters() {
		if (jCoFunction != null)
			return jCoFunction.getImportParameterList();
		else
			return null;
	}

	public JCoParameterList getTableParameters() {
		if (jCoFunction != null)
			return jCoFunction.getTableParameterList();
		else
			return null;
	}

	public void execute() throws JCoException {
		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$

		if (jCoFunction != null) {
			try {
				// Runs on the jCoDest field directly; setFunctionToCall has already filled that
				// field whenever a function is set.
				jCoFunction.execute(jCoDest);
			} catch (com.sap.conn.jco.JCoException e) {
				if (BWModelsActivator.isDebug())
					BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
				throw new JCoException(e);
			}

			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		} else {
			if (BWModelsActivator.isDebug())
				BWModelsActivator.getTracer().trace("/debug", "Function not set; call getFunction before calling execute"); //$NON-NLS-1$ //$NON-NLS-2$

			throw new JCoException(Messages.FUNCTION_NOT_SET_YMSG);
		}

	}

	public JCoParameterList getExportParameterList() {
		if (jCoFunction != null)
			return jCoFunction.getExportParameterList();
		else
			return null;
	}

}
