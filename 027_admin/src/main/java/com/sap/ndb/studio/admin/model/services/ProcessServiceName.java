package com.sap.ndb.studio.admin.model.services;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Service type of a HANA Server Process as reported in HANA System's <code>M_SERVICES</code>
 * <p>
 * See {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType ProcessType} for generic categorization of all above items
 * 
 */
public enum ProcessServiceName implements Enumerator {

	// @formatter:off
	UNKNOWN(99,"UNKNOWN","UNKNOWN"), 
	/**
	 * UNKNOWN is declared first but carries 99, so ordinal() and getValue() disagree for every
	 * constant; store or compare getValue(), never ordinal().
	 */
	INDEXSERVER(0,"INDEXSERVER","INDEXSERVER"), 
	NAMESERVER(1,"NAMESERVER","NAMESERVER"), 
	PREPROCESSOR(2,"PREPROCESSOR","PREPROCESSOR"), 
	STATISTICSSERVER(3,"STATISTICSSERVER","STATISTICSSERVER"), 
	SCRIPTSERVER(4,"SCRIPTSERVER","SCRIPTSERVER"), 
	/**
	 * Only here do name and literal differ: get(String) and toString() use "DAEMON", while
	 * getByName() uses "DAEMONPROCESS". Each lookup returns null for the other spelling.
	 */
	DAEMONPROCESS(5,"DAEMONPROCESS","DAEMON"),
	SAPCPE(6,"SAPCPE","SAPCPE"),
	XSENGINE(7,"XSENGINE","XSENGINE"),
	ESSERVER(8,"ESSERVER","ESSERVER"),
	DPSERVER(9,"DPSERVER","DPSERVER"),
	ETSERVICE(10,"ETSERVICE","ETSERVICE"),
	DOCSTORE(11,"DOCSTORE","DOCSTORE");
	// @formatter:on	

	public static final int UNKNOWN_VALUE = 99;
	/**
	 * Each *_VALUE constant must equal the value passed to its constructor above, because get(int)
	 * switches on these constants and not on the enum fields.
	 */
	public static final int INDEXSERVER_VALUE = 0;
	public static final int NAMESERVER_VALUE = 1;
	public static final int PREPROCESSOR_VALUE = 2;
	public static final int STATISTICSSERVER_VALUE = 3;
	public static final int SCRIPTSERVER_VALUE = 4;
	public static final int DAEMONPROCESS_VALUE = 5;
	public static final int SAPCPE_VALUE = 6;
	public static final int XSENGINE_VALUE = 7;
	public static final int ESSERVER_VALUE = 8;
	public static final int DPSERVER_VALUE = 9;
	public static final int ETSERVICE_VALUE = 10;
	public static final int DOCSTORE_VALUE = 11;

	private final int value;

	private final String name;

	private final String literal;

	private ProcessServiceName(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

	/**
	 * Returns the <code>ProcessServiceName</code> associated to the given String argument
	 * 
	 * @param literal the name of the <code>ProcessServiceName</code> to return
	 * @return returns the <code>ProcessServiceName</code> associated to the given String argument
	 */
	public static ProcessServiceName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessServiceName result = VALUES_ARRAY[i];
			// This is a case-sensitive match on the literal. A null argument never matches and
			// yields null rather than an exception.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the <code>ProcessServiceName</code> associated to the given name
	 * 
	 * @param name the name of the <code>ProcessServiceName</code> to return
	 * @return returns the <code>ProcessServiceName</code> associated to the given name
	 */

	public static ProcessServiceName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessServiceName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the <code>ProcessServiceName</code> for the given int argument
	 * 
	 * @param value the integer key of the Enumerator to return
	 * @return returns the <code>ProcessServiceName</code> associated to the given integer value
	 */

	public static ProcessServiceName get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case INDEXSERVER_VALUE:
			return INDEXSERVER;
		case NAMESERVER_VALUE:
			return NAMESERVER;
		case PREPROCESSOR_VALUE:
			return PREPROCESSOR;
		case STATISTICSSERVER_VALUE:
			return STATISTICSSERVER;
		case SCRIPTSERVER_VALUE:
			return SCRIPTSERVER;
		case DAEMONPROCESS_VALUE:
			return DAEMONPROCESS;
		case SAPCPE_VALUE:
			return SAPCPE;
		case XSENGINE_VALUE:
			return XSENGINE;
		case ESSERVER_VALUE:
			return ESSERVER;
		case DPSERVER_VALUE:
			return DPSERVER;
		case ETSERVICE_VALUE:
			return ETSERVICE;
		case DOCSTORE_VALUE:
			return DOCSTORE;

		}
		// Any value other than 0..11 or 99 returns null, not UNKNOWN, so callers must handle null.
		return null;
	}

	private static final ProcessServiceName[] VALUES_ARRAY = new ProcessServiceName[] { UNKNOWN, INDEXSERVER, NAMESERVER, PREPROCESSOR, STATISTICSSERVER, SCRIPTSERVER, DAEMONPROCESS, SAPCPE,
			XSENGINE, ESSERVER, DPSERVER, ETSERVICE, DOCSTORE, };

	/**
	 * VALUES wraps VALUES_ARRAY, so it must stay declared after it. The list is read-only and
	 * keeps the array's order.
	 */
	public static final List<ProcessServiceName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

} // ProcessServiceName
