/*
 * Creates the model objects of the alias package. `init` first asks the EMF package registry for a
 * factory registered under the package's namespace URI, and builds a new instance only if none is
 * usable. `create` turns a metaclass's classifier ID into a call to one of the typed create
 * methods, each of which returns a new, empty implementation object.
 */
package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.DocumentRoot;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.StaticValueAlias;
import com.sap.ndb.rules.alias.TableAlias;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class AliasFactoryImpl
extends EFactoryImpl
implements AliasFactory {

	/**
	 * Any exception during the lookup is logged and swallowed, including a ClassCastException when
	 * the registered factory is not an AliasFactory, so callers always get a factory. In that
	 * case, and when nothing is registered, they get a new unregistered instance.
	 */
	public static AliasFactory init() {
		try {
			AliasFactory theAliasFactory = (AliasFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/Rules/Alias");
			if (theAliasFactory != null) {
				return theAliasFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AliasFactoryImpl();
	}

	public AliasFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// classifier IDs of the alias package
		switch (eClass.getClassifierID()) {
		case 0: return createAlias();
		case 1: return createAliasSet();
		case 4: return createDocumentRoot();
		case 5: return createEnumeratedData();
		case 6: return createMember();
		case 7: return createMethodParam();
		case 3: return createDataType();
		case 8: return createStaticValueAlias();
		case 9: return createTableAlias();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Alias createAlias() {
		AliasImpl alias = new AliasImpl();
		return alias;
	}

	public AliasSet createAliasSet() {
		AliasSetImpl aliasSet = new AliasSetImpl();
		return aliasSet;
	}

	public DataType createDataType() {
		DataTypeImpl dataType = new DataTypeImpl();
		return dataType;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public EnumeratedData createEnumeratedData() {
		EnumeratedDataImpl enumeratedData = new EnumeratedDataImpl();
		return enumeratedData;
	}

	public Member createMember() {
		MemberImpl member = new MemberImpl();
		return member;
	}

	public MethodParam createMethodParam() {
		MethodParamImpl methodParam = new MethodParamImpl();
		return methodParam;
	}

	public StaticValueAlias createStaticValueAlias() {
		StaticValueAliasImpl staticValueAlias = new StaticValueAliasImpl();
		return staticValueAlias;
	}

	public TableAlias createTableAlias() {
		TableAliasImpl tableAlias = new TableAliasImpl();
		return tableAlias;
	}

	/**
	 * Returns the package this factory instance is attached to, cast to the alias package type,
	 * unlike the static accessor below which goes straight to the package singleton.
	 */
	public AliasPackage getAliasPackage() {
		return (AliasPackage)getEPackage();
	}

	/**
	 * Static shortcut to the package singleton that needs no factory instance.
	 */
	@Deprecated
	public static AliasPackage getPackage() {
		return AliasPackage.eINSTANCE;
	}

} //AliasFactoryImpl
