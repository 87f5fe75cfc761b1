package com.sap.ndb.rules.alias;

import com.sap.ndb.rules.alias.impl.AliasFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.  It provides a create method for each
 * non-abstract class of the model.
 */
public interface AliasFactory extends EFactory {
	
	/**
	 * Set by AliasFactoryImpl.init() when this interface is first initialized.
	 */
	AliasFactory eINSTANCE = AliasFactoryImpl.init();
	
	/**
	 * There is no createBaseAlias, so build an Alias, StaticValueAlias or TableAlias instead.
	 */
	Alias createAlias();
	
	AliasSet createAliasSet();
	
	DataType createDataType();
	
	DocumentRoot createDocumentRoot();
	
	EnumeratedData createEnumeratedData();
	
	Member createMember();
	
	MethodParam createMethodParam();
	
	StaticValueAlias createStaticValueAlias();
	
	TableAlias createTableAlias();
	
	AliasPackage getAliasPackage();
}
