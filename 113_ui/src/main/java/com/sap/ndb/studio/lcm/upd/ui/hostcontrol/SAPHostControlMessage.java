/*
 * A key/value pair from a host control response. A null or empty key marks a plain output line,
 * and a key equal to "exitcode" ignoring case marks the exit code. toString prints key=value for
 * keyed messages and only the value otherwise. Equality compares keys alone, so two messages with
 * the same key and different values are equal.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ResponseMessage;

public class SAPHostControlMessage
{
	public static final String EXITCODE_KEY = "exitcode";

	private String key = null;
	private String value = null;

	public SAPHostControlMessage(String key, String value)
	{
		super();
		this.key = key;
		this.value = value;
	}

	/**
	 * Unwraps the JAXB key and value elements, so both elements must be present in the message.
	 */
	public SAPHostControlMessage(ResponseMessage message)
	{
		this.key = message.getMMessageKey().getValue();
		this.value = message.getMMessageValue().getValue();
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}

	public boolean isExitCode()
	{
		return EXITCODE_KEY.equalsIgnoreCase(this.key);
	}

	public boolean isOutput()
	{
		if (this.key != null && !this.key.isEmpty())
			return false;

		return true;
	}

	@Override
	public String toString()
	{
		return (this.key != null && !this.key.isEmpty() ? key + "=" + this.value : this.value);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof SAPHostControlMessage))
			return false;

		SAPHostControlMessage other = (SAPHostControlMessage) obj;

		if (this.key == null)
			return false;

		return this.key.equals(other.getKey());
	}

	@Override
	public int hashCode()
	{
		return this.key.hashCode();
	}

}
