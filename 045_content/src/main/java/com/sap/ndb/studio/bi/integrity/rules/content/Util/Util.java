/*
 * Static helpers for rule checks. getSQLTable builds a repository URI for a schema-qualified table
 * on the same system as the given resource, then asks that resource to load it. It answers null if
 * reading the system name, building the URI or the lookup throws its checked exception. extractor
 * splits a string on double slashes.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.Util;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;

import org.eclipse.emf.ecore.EObject;

public final class Util {
	
	private Util(){}

	public static SQLTable getSQLTable(QualifiedColumnObjectName table, IResourceController obj) {
		
		ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE.getBaseResourceType();	
		URI tableURI = null;
		String scheme = table.getPhysicalSchemaName();
		String systemName = null;
		String tableName = table.getColumnObjectName();
		IResourceController resource =obj;
		
		
		try {
			systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
		} catch (InvalidURIException e) {
			e.printStackTrace();
			return null;
		}		
		EObject tableResource = null;
		try {
			// The resource type is the base type of an external database table, so the URI
			// addresses a catalog table in the resource's system rather than a modeled view.
			tableURI = URIToolKit.getURI(systemName, scheme, resourceType, tableName, true);
		} catch (InvalidInputException e) {
			e.printStackTrace();
			return null;
		}
		IRepositoryObject requiredObject;
		try {
			requiredObject = resource.getRequiredObject(tableURI);
		} catch (InformationModelException e) {
			e.printStackTrace();
			return null;
		}
		// The cast assumes the object found for a table URI is an SQLTable; any other type raises
		// ClassCastException to the caller.
		SQLTable sqlTable = (SQLTable) requiredObject;
		return sqlTable;
	}

	/**
	 * Example: "a//b//c" gives {"a","b","c"}; trailing empty parts are dropped by String.split.
	 */
	public static String[] extractor(String input){
		return input.split("//");
	}
}
