/*
 * Builds and registers the Ecore meta-model of the alias resources: ten classes with their
 * attributes and references, supertypes, multiplicities and the XML names used to read and write
 * them. init() is the entry point. It creates or reuses the instance and makes sure the dependent
 * packages exist. It then runs createPackageContents, initializePackageContents and freeze in that
 * order and registers the result under eNS_URI. createPackageContents makes bare classes and
 * features, keeping each class in a field, and initializePackageContents completes them. The
 * getters read those fields and pick a feature by its position in its class's own feature list, so
 * these positions must match the order of the create calls.
 */
package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.DocumentRoot;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.StaticValueAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b> of the alias model: the alias sets of a rule project with
 * their aliases (method, static value and table column aliases), members, method parameters and data types.
 * Class and feature IDs are those of {@link AliasPackage}; a feature ID is the index of the feature among all
 * features of its class, inherited ones first.
 */
public class AliasPackageImpl extends EPackageImpl implements AliasPackage {

	/**
	 * Each class field is filled by createPackageContents and is null until then. Every class
	 * getter returns null, and every feature getter fails, if that call has not run.
	 */
	private EClass aliasEClass = null;

	private EClass aliasSetEClass = null;

	private EClass baseAliasEClass = null;

	private EClass dataTypeEClass = null;

	private EClass documentRootEClass = null;

	private EClass enumeratedDataEClass = null;

	private EClass memberEClass = null;

	private EClass methodParamEClass = null;

	private EClass staticValueAliasEClass = null;

	private EClass tableAliasEClass = null;

	/**
	 * Creates the package for its namespace URI; use {@link #init()} to obtain it.
	 */
	private AliasPackageImpl() {
		// The factory passed here is what getAliasFactory later returns through
		// getEFactoryInstance.
		super(eNS_URI, AliasFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers every instance: once it is set, later init calls build nothing and only
	 * read the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package, or returns the one already registered.
	 *
	 * @return the alias package
	 */
	public static AliasPackage init() {
		// Later calls return whatever the registry holds for the namespace URI. After a completed
		// first call, that is the instance put there at the end of this method.
		if (isInited) {
			return (AliasPackage) EPackage.Registry.INSTANCE.getEPackage(AliasPackage.eNS_URI);
		}
		// The registry may already hold an entry for the URI. It is reused only if it is an
		// instance of this class; with no entry, or with some other object such as a descriptor, a
		// new instance is made.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		AliasPackageImpl theAliasPackage = registered instanceof AliasPackageImpl ? (AliasPackageImpl) registered : new AliasPackageImpl();
		// Set before any contents are built, so a call to init made while building does not start
		// a second instance.
		isInited = true;

		// Simple dependencies: their packages are complete before this one refers to them.
		EcorePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();
		// ResourcePackage supplies the supertype of BaseAlias, and CorePackage the type of
		// TableAlias.modelType. initializePackageContents looks both up in the registry.
		ResourcePackage.eINSTANCE.eClass();
		CorePackage.eINSTANCE.eClass();

		// The order matters. initializePackageContents types and names the features that
		// createPackageContents made, and freeze then marks the finished model as not to be
		// changed.
		theAliasPackage.createPackageContents();
		theAliasPackage.initializePackageContents();
		theAliasPackage.freeze();

		// Registering under the URI is what the isInited branch above reads on later calls.
		EPackage.Registry.INSTANCE.put(AliasPackage.eNS_URI, theAliasPackage);
		return theAliasPackage;
	}

	@Override
	public EClass getAlias() {
		return aliasEClass;
	}

	@Override
	public EReference getAlias_Member() {
		// Index 0 is the position in Alias's own feature list, not the feature ID 3 that
		// createPackageContents uses. Inherited features are not in this list.
		return (EReference) aliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAliasSet() {
		return aliasSetEClass;
	}

	@Override
	public EAttribute getAliasSet_BasealiasGroup() {
		// Indexes 0 to 6 follow the order of AliasSet's seven create calls. The cast to EAttribute
		// or EReference must match the kind created at that position, or it throws a
		// ClassCastException.
		return (EAttribute) aliasSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAliasSet_Basealias() {
		return (EReference) aliasSetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAliasSet_Datatype() {
		return (EReference) aliasSetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAliasSet_Guid() {
		return (EAttribute) aliasSetEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAliasSet_Languagecode() {
		return (EAttribute) aliasSetEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAliasSet_Name() {
		return (EAttribute) aliasSetEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAliasSet_Projectname() {
		return (EAttribute) aliasSetEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getBaseAlias() {
		return baseAliasEClass;
	}

	@Override
	public EAttribute getBaseAlias_Visible() {
		// This is BaseAlias's only own feature. Its ID is 2 because, going by the IDs, its
		// supertype brings features 0 and 1.
		return (EAttribute) baseAliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDataType() {
		return dataTypeEClass;
	}

	@Override
	public EReference getDataType_Enumdata() {
		// DataType has no supertype, so its list positions 0 to 3 equal its feature IDs.
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataType_Basetype() {
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataType_Guid() {
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataType_Name() {
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	@Override
	public EAttribute getDocumentRoot_Mixed() {
		// The document root's twelve features are read at positions 0 to 11, in the order of its
		// create calls.
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDocumentRoot_Alias() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDocumentRoot_Basealias() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDocumentRoot_Aliasset() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDocumentRoot_Datatype() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDocumentRoot_Enumdata() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDocumentRoot_Member() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDocumentRoot_MethodParam() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDocumentRoot_Staticalias() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getDocumentRoot_Tablealias() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getEnumeratedData() {
		return enumeratedDataEClass;
	}

	@Override
	public EReference getEnumeratedData_Staticalias() {
		return (EReference) enumeratedDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getMember() {
		return memberEClass;
	}

	@Override
	public EReference getMember_MethodParam() {
		// Position 0 is the methodParam reference, followed by the five attributes, as created for
		// class ID 6.
		return (EReference) memberEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMember_Datatype() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMember_IsVarArgs() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMember_Membername() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMember_Returntype() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getMember_Varname() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getMethodParam() {
		return methodParamEClass;
	}

	@Override
	public EAttribute getMethodParam_IsOptional() {
		return (EAttribute) methodParamEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMethodParam_Type() {
		return (EAttribute) methodParamEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getStaticValueAlias() {
		return staticValueAliasEClass;
	}

	@Override
	public EAttribute getStaticValueAlias_Value() {
		return (EAttribute) staticValueAliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableAlias() {
		return tableAliasEClass;
	}

	@Override
	public EAttribute getTableAlias_ColumnName() {
		// TableAlias's own features sit at positions 0 to 4 but carry feature IDs 3 to 7, after
		// the three it inherits through BaseAlias.
		return (EAttribute) tableAliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTableAlias_ColumnObjectName() {
		return (EAttribute) tableAliasEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTableAlias_Columntype() {
		return (EAttribute) tableAliasEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTableAlias_ModelType() {
		return (EAttribute) tableAliasEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getTableAlias_SchemaName() {
		return (EAttribute) tableAliasEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public AliasFactory getAliasFactory() {
		// Returns the factory given to the constructor, cast to the alias factory type.
		return (AliasFactory) getEFactoryInstance();
	}

	/**
	 * Per instance, unlike isInited, so a second call on the same package does nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package; only the first call has an effect.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;


		// Class IDs 0 to 9 follow the alphabetical order of the class names. Each create call
		// appends a feature to its class's own list in the order written, which fixes the
		// positions the getters read. The second argument is the feature ID.
		aliasEClass = createEClass(0);
		// ID 3, because Alias inherits BaseAlias's features with IDs 0 to 2.
		createEReference(aliasEClass, 3);

		aliasSetEClass = createEClass(1);
		createEAttribute(aliasSetEClass, 0);
		createEReference(aliasSetEClass, 1);
		createEReference(aliasSetEClass, 2);
		createEAttribute(aliasSetEClass, 3);
		createEAttribute(aliasSetEClass, 4);
		createEAttribute(aliasSetEClass, 5);
		createEAttribute(aliasSetEClass, 6);

		baseAliasEClass = createEClass(2);
		// Visible gets ID 2, since BaseAlias's own feature follows two inherited ones.
		createEAttribute(baseAliasEClass, 2);

		dataTypeEClass = createEClass(3);
		createEReference(dataTypeEClass, 0);
		createEAttribute(dataTypeEClass, 1);
		createEAttribute(dataTypeEClass, 2);
		createEAttribute(dataTypeEClass, 3);

		documentRootEClass = createEClass(4);
		// Document root IDs 0 to 11 are the mixed content, the two namespace maps, and then one
		// reference per global element.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);
		createEReference(documentRootEClass, 11);

		enumeratedDataEClass = createEClass(5);
		createEReference(enumeratedDataEClass, 0);

		memberEClass = createEClass(6);
		createEReference(memberEClass, 0);
		createEAttribute(memberEClass, 1);
		createEAttribute(memberEClass, 2);
		createEAttribute(memberEClass, 3);
		createEAttribute(memberEClass, 4);
		createEAttribute(memberEClass, 5);

		methodParamEClass = createEClass(7);
		createEAttribute(methodParamEClass, 0);
		createEAttribute(methodParamEClass, 1);

		staticValueAliasEClass = createEClass(8);
		// Same ID 3 as Alias.member, for the same count of inherited features.
		createEAttribute(staticValueAliasEClass, 3);

		tableAliasEClass = createEClass(9);
		// IDs 3 to 7 are columnName, columnObjectName, columntype, modelType and schemaName, in
		// that order.
		createEAttribute(tableAliasEClass, 3);
		createEAttribute(tableAliasEClass, 4);
		createEAttribute(tableAliasEClass, 5);
		createEAttribute(tableAliasEClass, 6);
		createEAttribute(tableAliasEClass, 7);
	}

	/**
	 * Per instance. It keeps the types and supertypes from being added a second time on the same
	 * package.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the meta-model: supertypes, features with their types and multiplicities, and the XML
	 * names; only the first call has an effect.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// init touches these packages before it calls this method. The lookups below rely on that
		// order.
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		ResourcePackage theResourcePackage = (ResourcePackage) EPackage.Registry.INSTANCE.getEPackage(ResourcePackage.eNS_URI);
		CorePackage theCorePackage = (CorePackage) EPackage.Registry.INSTANCE.getEPackage(CorePackage.eNS_URI);

		// Alias, StaticValueAlias and TableAlias extend BaseAlias, which extends the resource
		// package's ID object. Their feature IDs therefore start after the inherited ones.
		aliasEClass.getESuperTypes().add(getBaseAlias());
		baseAliasEClass.getESuperTypes().add(theResourcePackage.getEcoreIDObjectWithDescription());
		staticValueAliasEClass.getESuperTypes().add(getBaseAlias());
		tableAliasEClass.getESuperTypes().add(getBaseAlias());

		// The two numbers in each init call are the lower and upper bounds. For example, 1,1 means
		// exactly one, 0,1 means optional, and -1 as the upper bound means any number.
		initEClass(aliasEClass, Alias.class, "Alias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite means containment: an Alias owns exactly one Member.
		initEReference(getAlias_Member(), getMember(), null, "member", null, 1, 1, Alias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(aliasSetEClass, AliasSet.class, "AliasSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// basealiasGroup is a feature map that holds the basealias elements in document order. The
		// basealias reference below is transient, volatile and derived, a typed view over this
		// group, so it is not stored on its own.
		initEAttribute(getAliasSet_BasealiasGroup(), ecorePackage.getEFeatureMapEntry(), "basealiasGroup", null, 0, -1, AliasSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAliasSet_Basealias(), getBaseAlias(), null, "basealias", null, 0, -1, AliasSet.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getAliasSet_Datatype(), getDataType(), null, "datatype", null, 0, -1, AliasSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as XML ID but with IS_ID off, so EMF does not treat guid as the object's
		// identifier.
		initEAttribute(getAliasSet_Guid(), theXMLTypePackage.getID(), "guid", null, 1, 1, AliasSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAliasSet_Languagecode(), theEcorePackage.getEString(), "languagecode", null, 0, 1, AliasSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAliasSet_Name(), theEcorePackage.getEString(), "name", null, 1, 1, AliasSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAliasSet_Projectname(), theEcorePackage.getEString(), "projectname", null, 0, 1, AliasSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract, so BaseAlias itself cannot be instantiated; Alias, StaticValueAlias and
		// TableAlias can, and they share the visible attribute.
		initEClass(baseAliasEClass, BaseAlias.class, "BaseAlias", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unsettable, so the model tells an explicit false apart from a value never set. The same
		// holds for isVarArgs, isOptional and modelType below.
		initEAttribute(getBaseAlias_Visible(), theEcorePackage.getEBoolean(), "visible", null, 0, 1, BaseAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataTypeEClass, DataType.class, "DataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDataType_Enumdata(), getEnumeratedData(), null, "enumdata", null, 0, -1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataType_Basetype(), theEcorePackage.getEString(), "basetype", null, 1, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataType_Guid(), theXMLTypePackage.getID(), "guid", null, 1, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataType_Name(), theEcorePackage.getEString(), "name", null, 1, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The document root's features have no containing class. The element references below use
		// -2, the unspecified upper bound, and are derived views over this mixed feature map, one
		// per global element of the alias XML.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, DocumentRoot.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, DocumentRoot.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Alias(), getAlias(), null, "alias", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Basealias(), getBaseAlias(), null, "basealias", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Aliasset(), getAliasSet(), null, "aliasset", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Datatype(), getDataType(), null, "datatype", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Enumdata(), getEnumeratedData(), null, "enumdata", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Member(), getMember(), null, "member", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_MethodParam(), getMethodParam(), null, "methodParam", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Staticalias(), getStaticValueAlias(), null, "staticalias", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Tablealias(), getTableAlias(), null, "tablealias", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(enumeratedDataEClass, EnumeratedData.class, "EnumeratedData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An EnumeratedData contains exactly one StaticValueAlias.
		initEReference(getEnumeratedData_Staticalias(), getStaticValueAlias(), null, "staticalias", null, 1, 1, EnumeratedData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(memberEClass, Member.class, "Member", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMember_MethodParam(), getMethodParam(), null, "methodParam", null, 0, -1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_Datatype(), theEcorePackage.getEString(), "datatype", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_IsVarArgs(), theEcorePackage.getEBoolean(), "isVarArgs", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_Membername(), theEcorePackage.getEString(), "membername", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_Returntype(), theEcorePackage.getEString(), "returntype", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_Varname(), theEcorePackage.getEString(), "varname", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(methodParamEClass, MethodParam.class, "MethodParam", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMethodParam_IsOptional(), theEcorePackage.getEBoolean(), "isOptional", null, 0, 1, MethodParam.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMethodParam_Type(), theEcorePackage.getEString(), "type", null, 1, 1, MethodParam.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(staticValueAliasEClass, StaticValueAlias.class, "StaticValueAlias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStaticValueAlias_Value(), theEcorePackage.getEString(), "value", null, 1, 1, StaticValueAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableAliasEClass, TableAlias.class, "TableAlias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableAlias_ColumnName(), theEcorePackage.getEString(), "columnName", null, 1, 1, TableAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableAlias_ColumnObjectName(), theEcorePackage.getEString(), "columnObjectName", null, 1, 1, TableAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableAlias_Columntype(), theEcorePackage.getEString(), "columntype", null, 1, 1, TableAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the core package's ModelerType. It is optional and unsettable, unlike the four
		// required string attributes around it.
		initEAttribute(getTableAlias_ModelType(), theCorePackage.getModelerType(), "modelType", null, 0, 1, TableAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableAlias_SchemaName(), theEcorePackage.getEString(), "schemaName", null, 1, 1, TableAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates the resource that holds this package under its namespace URI, so the model can
		// be reached through that URI. The XML names are added after all features exist.
		createResource(eNS_URI);
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Gives the XML element and attribute names that the alias resources read and write.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The annotation source recognised by EMF's ExtendedMetaData. Each array below alternates
		// keys and values.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// elementOnly means the element has attributes and child elements but no text of its own.
		addAnnotation(aliasEClass, source, new String[] { "name", "Alias", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// kind element means member is written as a child element of that name in the package's
		// own namespace.
		addAnnotation(getAlias_Member(), source, new String[] { "kind", "element", "name", "member", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(aliasSetEClass, source, new String[] { "name", "AliasSet", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// kind group names the feature map that backs a reference. The basealias reference's group
		// entry points here, so its elements are stored in this map.
		addAnnotation(getAliasSet_BasealiasGroup(), source, new String[] { "kind", "group", "name", "basealias:group", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getAliasSet_Basealias(), source, new String[] { "kind", "element", "name", "basealias", "namespace", "##targetNamespace", "group", "basealias:group" }); //$NON-NLS-1$
		addAnnotation(getAliasSet_Datatype(), source, new String[] { "kind", "element", "name", "datatype", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		// kind attribute means guid is written as an XML attribute rather than as a child element.
		addAnnotation(getAliasSet_Guid(), source, new String[] { "kind", "attribute", "name", "guid", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getAliasSet_Languagecode(), source, new String[] { "kind", "attribute", "name", "languagecode", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getAliasSet_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getAliasSet_Projectname(), source, new String[] { "kind", "attribute", "name", "projectname", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(baseAliasEClass, source, new String[] { "name", "BaseAlias", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getBaseAlias_Visible(), source, new String[] { "kind", "attribute", "name", "visible", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(dataTypeEClass, source, new String[] { "name", "DataType", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDataType_Enumdata(), source, new String[] { "kind", "element", "name", "enumdata", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDataType_Basetype(), source, new String[] { "kind", "attribute", "name", "basetype", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDataType_Guid(), source, new String[] { "kind", "attribute", "name", "guid", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDataType_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		// The empty name and mixed kind mark the document root, the holder of the top-level
		// element of an alias document.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" }); //$NON-NLS-1$
		// Affiliation basealias puts alias, staticalias and tablealias into the basealias
		// substitution group. They may then appear wherever a basealias element is expected.
		addAnnotation(getDocumentRoot_Alias(), source, new String[] { "kind", "element", "name", "alias", "namespace", "##targetNamespace", "affiliation", "basealias" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_Basealias(), source, new String[] { "kind", "element", "name", "basealias", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_Aliasset(), source, new String[] { "kind", "element", "name", "aliasset", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_Datatype(), source, new String[] { "kind", "element", "name", "datatype", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_Enumdata(), source, new String[] { "kind", "element", "name", "enumdata", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_Member(), source, new String[] { "kind", "element", "name", "member", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_MethodParam(), source, new String[] { "kind", "element", "name", "methodParam", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_Staticalias(), source, new String[] { "kind", "element", "name", "staticalias", "namespace", "##targetNamespace", "affiliation", "basealias" }); //$NON-NLS-1$
		addAnnotation(getDocumentRoot_Tablealias(), source, new String[] { "kind", "element", "name", "tablealias", "namespace", "##targetNamespace", "affiliation", "basealias" }); //$NON-NLS-1$
		addAnnotation(enumeratedDataEClass, source, new String[] { "name", "EnumeratedData", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getEnumeratedData_Staticalias(), source, new String[] { "kind", "element", "name", "staticalias", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(memberEClass, source, new String[] { "name", "Member", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getMember_MethodParam(), source, new String[] { "kind", "element", "name", "methodParam", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getMember_Datatype(), source, new String[] { "kind", "attribute", "name", "datatype", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getMember_IsVarArgs(), source, new String[] { "kind", "attribute", "name", "isVarArgs", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getMember_Membername(), source, new String[] { "kind", "attribute", "name", "membername", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getMember_Returntype(), source, new String[] { "kind", "attribute", "name", "returntype", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getMember_Varname(), source, new String[] { "kind", "attribute", "name", "varname", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		// kind empty means a methodParam element carries attributes only and has no content.
		addAnnotation(methodParamEClass, source, new String[] { "name", "MethodParam", "kind", "empty" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getMethodParam_IsOptional(), source, new String[] { "kind", "attribute", "name", "isOptional", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getMethodParam_Type(), source, new String[] { "kind", "attribute", "name", "type", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(staticValueAliasEClass, source, new String[] { "name", "StaticValueAlias", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getStaticValueAlias_Value(), source, new String[] { "kind", "attribute", "name", "value", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(tableAliasEClass, source, new String[] { "name", "TableAlias", "kind", "elementOnly" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getTableAlias_ColumnName(), source, new String[] { "kind", "attribute", "name", "columnName", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getTableAlias_ColumnObjectName(), source, new String[] { "kind", "attribute", "name", "columnObjectName", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getTableAlias_Columntype(), source, new String[] { "kind", "attribute", "name", "columntype", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		addAnnotation(getTableAlias_ModelType(), source, new String[] { "kind", "attribute", "name", "modelType", "namespace", "##targetNamespace" }); //$NON-NLS-1$
		// ##targetNamespace stands for this package's own namespace, eNS_URI.
		addAnnotation(getTableAlias_SchemaName(), source, new String[] { "kind", "attribute", "name", "schemaName", "namespace", "##targetNamespace" }); //$NON-NLS-1$
	}

} // AliasPackageImpl
