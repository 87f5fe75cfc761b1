package com.sap.ndb.studio.sdk.base.compatibility;

import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Base interface for checking the compatibility between the modeler and the server. 
 */
public interface IServerCompatibilityChecker {
	
	
	/*
	 * RELEASE_ID defines which profile to use to determine the supported version between NDB client and server. 
	 */
	public final static String RELEASE_ID = "2";

	/*
	 * SUPPORTED_SERVER_VERSION_MIN defines the NDB server minimum version for which this NDB client (modeler) version is compatible
	 */
	public final static String SUPPORTED_SERVER_VERSION_MIN = "3";
	
	/*
	 * SUPPORTED_SERVER_VERSION_MAX defines the NDB server maximum version for which this NDB client (modeler) version is compatible
	 */
	public final static String SUPPORTED_SERVER_VERSION_MAX = "999"; 
	
	/**
	 * FeatureCompatibilityCheckerService converts URIs to system names itself and calls only the
	 * system-name forms.
	 */
	boolean isCompatible(URI systemURI, Connection connection);

	boolean isCompatible(String systemName, Connection connection);
	
	/**
	 * The overloads without a connection throw NotInitializedException instead of returning a
	 * value.
	 */
	boolean isCompatible(URI systemURI) throws NotInitializedException;

	boolean isCompatible(String systemName) throws NotInitializedException;
	
	String getMaximumSupportedVersion(URI systemURI, Connection connection);

	/**
	 * FeatureCompatibilityCheckerService calls this before the min/max server version lookups and
	 * ignores the result.
	 */
	String getMaximumSupportedVersion(String systemName, Connection connection);
	
	String getMaximumSupportedVersion(URI systemURI) throws NotInitializedException;

	String getMaximumSupportedVersion(String systemName) throws NotInitializedException;

	boolean isInitialized(URI systemURI);

	boolean isInitialized(String systemName);

	String getMinSupportedServerVersion(URI systemURI) throws NotInitializedException;

	/**
	 * The returned string is parsed as an int by callers, and null counts as unsupported.
	 */
	String getMinSupportedServerVersion(String systemName) throws NotInitializedException;

	String getMaxSupportedServerVersion(URI systemURI) throws NotInitializedException; 

	/**
	 * The returned string is parsed as an int by callers, and null counts as unsupported.
	 */
	String getMaxSupportedServerVersion(String systemName) throws NotInitializedException; 

	@Deprecated
	String getMinSupportedModelerVersion(URI systemURI) throws NotInitializedException; 

	@Deprecated
	String getMaxSupportedModelerVersion(URI systemURI) throws NotInitializedException;
	
	/**
	 * The URI forms declare CompatibilityException where the system-name forms declare
	 * SQLException.
	 */
	List<CompatibilityCheckerService.ServerFeature> getServerFeatures(URI systemURI, Connection connection) throws ConnectionException, CompatibilityException;
	
	List<CompatibilityCheckerService.ServerFeature> getServerFeatures(String systemName, Connection connection) throws ConnectionException, SQLException;
	
	CompatibilityCheckerService.ServerFeature getServerFeature(URI systemURI, Connection connection, String componentName, String featureName) throws ConnectionException, CompatibilityException;
	
	/**
	 * Callers treat a null result as unsupported and compare getFeatureVersion with the required
	 * version using >=.
	 */
	CompatibilityCheckerService.ServerFeature getServerFeature(String systemName, Connection connection, String componentName, String featureName) throws ConnectionException, SQLException;

	boolean isSupportServerActivation(URI systemURI, Connection connection) throws ConnectionException;
	
	boolean isSupportServerActivation(String systemName, Connection connection) throws ConnectionException;
}
