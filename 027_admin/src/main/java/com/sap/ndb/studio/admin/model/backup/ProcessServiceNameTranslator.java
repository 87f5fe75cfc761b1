/*
 * Translates ProcessServiceName values to display labels, and lowercase engine names back to
 * ProcessServiceName values. The two directions do not mirror each other. getDisplayName has
 * labels for twelve constants, while getTypeforNameInEngine recognizes ten engine strings for nine
 * constants and sends everything else to UNKNOWN. So PREPROCESSOR, for example, has a label but
 * cannot be reached from an engine name.
 */
package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.services.ProcessServiceName;

import java.text.MessageFormat;

public class ProcessServiceNameTranslator
{

	public static final String XS_ENGINE = "XSEngine";
	public static final String SCRIPT_SERVER = "Script Server";
	public static final String STATISTICS_SERVER = "Statistics Server";
	public static final String INDEX_SERVER = "Index Server";
	public static final String NAME_SERVER = "Name Server";

	/**
	 * Labels used only inside getDisplayName, unlike the public ones above.
	 */
	private static final String SAPCPE_PROCESS = "SAPCPE Process";
	private static final String DAEMON_PROCESS = "Daemon Process";
	private static final String PREPROCESSOR = "Preprocessor";
	private static final String ESSERVER = "Extended Storage";
	private static final String DOCSTORE = "Docstore";
	private static final String DPSERVER = "Data Provisioning Server";
	private static final String ETSERVICE = "Extended Transaction Service";

	/**
	 * Returned by getDisplayName for any constant without its own case.
	 */
	public static final String UNKNOWN_SERVICE = "Unknown Service"; 
	
	public String getDisplayName(ProcessServiceName service)
	{
		// A null service yields the four-character string "null" rather than an exception.
		if (service == null)
		{
			return String.valueOf(service);
		}
		switch (service)
		{
			case INDEXSERVER:
				return INDEX_SERVER;
			case NAMESERVER:
				return NAME_SERVER;
			case PREPROCESSOR:
				return PREPROCESSOR;
			case STATISTICSSERVER:
				return STATISTICS_SERVER;
			case SCRIPTSERVER:
				return SCRIPT_SERVER;
			case DAEMONPROCESS:
				return DAEMON_PROCESS;
			case SAPCPE:
				return SAPCPE_PROCESS;
			case XSENGINE:
				return XS_ENGINE;
			case ESSERVER:
				return ESSERVER;
			case DPSERVER:
				return DPSERVER;
			case ETSERVICE:
				return ETSERVICE;
			case DOCSTORE:
				return DOCSTORE;
			// Reached by constants not listed above, such as ProcessServiceName.UNKNOWN.
			default:
				return UNKNOWN_SERVICE;
		}
	}

	public ProcessServiceName getTypeforNameInEngine(String nameInEngine)
	{

		// Null and empty input are rejected. The doubled quotes in the pattern print literal
		// quotes, so a null argument reads as 'null' in the message.
		if (nameInEngine == null || nameInEngine.isEmpty())
		{
			throw new IllegalArgumentException(MessageFormat.format("nameInEngine ''{0}'' is null or empty", String.valueOf(nameInEngine)));
		}

		if (nameInEngine.equals("nameserver"))
		{
			return ProcessServiceName.NAMESERVER;
		}
		else if (nameInEngine.equals("indexserver"))
		{
			return ProcessServiceName.INDEXSERVER;
		}
		else if (nameInEngine.equals("statisticsserver"))
		{
			return ProcessServiceName.STATISTICSSERVER;
		}
		else if (nameInEngine.equals("scriptserver"))
		{
			return ProcessServiceName.SCRIPTSERVER;
		}
		else if (nameInEngine.equals("xsengine"))
		{
			return ProcessServiceName.XSENGINE;
		}
		else if (nameInEngine.equals("esserver") || nameInEngine.equals("extendedstorage"))
		{
			return ProcessServiceName.ESSERVER;
		}
		else if (nameInEngine.equals("etservice"))
		{
			return ProcessServiceName.ETSERVICE;
		}
		else if (nameInEngine.equals("dpserver"))
		{
			return ProcessServiceName.DPSERVER;
		}
		else if (nameInEngine.equals("docstore"))
		{
			return ProcessServiceName.DOCSTORE;
		}
		else
		{
			return ProcessServiceName.UNKNOWN;
		}

	}

}
