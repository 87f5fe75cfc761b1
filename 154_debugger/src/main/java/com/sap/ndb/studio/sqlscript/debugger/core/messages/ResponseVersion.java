package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.HashMap;
import java.util.Map;

public class ResponseVersion extends Response
{

	/*
	 * This response is returned as a result to a version request.
	 */

	// Response data
	private int						version;				// SQL SCRIPT debug engine version
	private Map<String, Integer>	features;


	public ResponseVersion()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.VERSION);
		this.features = new HashMap<>();
	}


	public int getVersion()
	{
		return this.version;
	}


	public void setVersion(final int version)
	{
		this.version = version;
	}


	/**
	 * Returns the version previously stored for the feature, or null if the feature is new. A
	 * later put overwrites it.
	 */
	public Integer put(final String feature, final Integer version)
	{
		return this.features.put(feature, version);
	}


	/**
	 * Null means no version was stored for the feature, since the map starts empty.
	 */
	public Integer get(final String feature)
	{
		return this.features.get(feature);
	}
}
