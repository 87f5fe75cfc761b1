/*
 * Holds the inputs for an expression session: a language string, an arbitrary object, a JDBC
 * connection, a map of language specifications and a dynamic identifier provider. The
 * three-argument constructor fills only language, object and connection. The spec map and the
 * provider stay null until their setters run. The connection is only stored and returned; this
 * class never opens or closes it.
 */
package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.impl.LanguageSpecificationImpl;

import java.sql.Connection;
import java.util.Map;

public class RNDExpressionContext {
	private String language;
	private Object object;
	private Connection connection;
	private Map<String, LanguageSpecificationImpl> languageSpecMap;
	private IIdentifierProvider dynamicIdentifierProvider;
	
	public RNDExpressionContext() {
		super();
	}
	
	public RNDExpressionContext( String language, Object object, Connection connection) {
		this.language = language;
		this.object = object;
		this.connection = connection;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
	
	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}
	
	/**
	 * Paired with getLanguageSpecMap, and the map reference is stored as given.
	 */
	public void setLanguageSpecification(Map<String, LanguageSpecificationImpl> languageSpecMap) {
		this.languageSpecMap = languageSpecMap;
	}
	
	public Map<String, LanguageSpecificationImpl> getLanguageSpecMap() {
		return this.languageSpecMap;
	}

	public IIdentifierProvider getDynamicIdentifierProvider() {
		return dynamicIdentifierProvider;
	}

	public void setDynamicIdentifierProvider(IIdentifierProvider dynamicIdentifierProvider) {
		this.dynamicIdentifierProvider = dynamicIdentifierProvider;
	}
}
