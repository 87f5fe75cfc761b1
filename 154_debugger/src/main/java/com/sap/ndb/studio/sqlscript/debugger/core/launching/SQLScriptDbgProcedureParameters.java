package com.sap.ndb.studio.sqlscript.debugger.core.launching;

/**
 * One input parameter of the procedure a debug launch runs: its name, SQL type text (e.g.
 * "NVARCHAR (20)"), position in the procedure's signature, direction ("IN" or "INOUT") and the
 * value the user enters for the run. Only the value changes after creation.
 */
public class SQLScriptDbgProcedureParameters {

	private final String name;
	private String value;
	private final String type;
	private final Integer position;
	private final String parameterType;

	/**
	 * @param name
	 *            the parameter's name
	 * @param value
	 *            the value to run the procedure with
	 * @param type
	 *            the parameter's SQL type text
	 * @param position
	 *            the parameter's position in the procedure's signature, may be null
	 * @param parameterType
	 *            the parameter's direction, e.g. "IN" or "INOUT"
	 */
	public SQLScriptDbgProcedureParameters(String name, String value, String type, Integer position,
			String parameterType) {
		this.name = name;
		this.value = value;
		this.type = type;
		this.position = position;
		this.parameterType = parameterType;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public Integer getPosition() {
		return position;
	}

	public String getParameterType() {
		return parameterType;
	}

	@Override
	public String toString() {
		return name + " " + type + " = " + value; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
