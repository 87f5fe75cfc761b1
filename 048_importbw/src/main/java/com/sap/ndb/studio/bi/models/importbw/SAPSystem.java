package com.sap.ndb.studio.bi.models.importbw;

/**
 * Holds connection data for one SAP system. Apart from the system name, every field is fixed at
 * construction.
 */
public class SAPSystem
{
	private String sysName;
	private String host;
	private String client;
	private String sysNumber;
	private String user;
	private String pass;
	private String sapRouter;
	private String sncName;
	
	/**
	 * A very basic representation of a SAP System
	 * instance, defining data most relevant for
	 * connecting to the System via JCO
	 * 
	 * @param systemName
	 * @param host
	 * @param client
	 * @param systemNumber
	 * @param userName
	 * @param password
	 */
	public SAPSystem(String systemName, String host, String client, String systemNumber, String userName, String password)
	{
		this.sysName = systemName;
		this.host = host;
		this.client = client;
		this.sysNumber = systemNumber;
		this.user = userName;
		this.pass = password;
	}
	
	/**
	 * An extended version to be used in conjunction
	 * with JCO and the system requiring a 
	 * secure connection via Secure Network
	 * Communication (SNC)
	 * 
	 * @param systemName
	 * @param host
	 * @param client
	 * @param systemNumber
	 * @param userName
	 * @param password
	 * @param sapRouter
	 * @param sncName
	 */
	public SAPSystem(String systemName, String host, String client, String systemNumber, String userName, String password, String sapRouter, String sncName)
	{
		// Delegates to the basic constructor, then adds the router and SNC name.
		this(systemName, host, client, systemNumber, userName, password);
		this.sapRouter = sapRouter;
		this.sncName = sncName;
	}
	

	public String getSystemName()
	{
		return sysName;
	}
	
	public void setSystemName(String systemName)
	{
		sysName = systemName;
	}
	
	public String getHost()
	{
		return host;
	}

	public String getClient()
	{
		return client;
	}

	public String getSystemNumber()
	{
		return sysNumber;
	}
	
	public String getUserName()
	{
		return user;
	}
	public String getPassword()
	{
		return pass;
	}
	
	/**
	 * Null unless the eight-argument constructor was used; getSNCName behaves the same way.
	 */
	public String getSAProuter()
	{
		return sapRouter;
	}
	
	public String getSNCName()
	{
		return sncName;
	}
}
