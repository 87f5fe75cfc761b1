/*
 * Builds and registers the EMF metadata for the expressions package, which defines a single
 * QueryExpression class with getExpression and setExpression operations. init reuses or creates
 * the instance, forces the Ecore, resource and template packages to load, and then gets the
 * sibling SQL model packages. It runs content creation on every package before initialization on
 * any, so classifiers in other packages exist when references are wired. Finally it freezes the
 * package and puts it in the global EPackage registry under its namespace URI. Flags make each
 * setup step run its body once.
 */
package com.sap.ndb.studio.sql.model.expressions.impl;

import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolPackageImpl;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.impl.DatatypesPackageImpl;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsFactory;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.expressions.QueryExpression;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SqlBasePackageImpl;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.tables.impl.TablesPackageImpl;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sql.model.ude.impl.UdePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ExpressionsPackageImpl extends EPackageImpl implements ExpressionsPackage {
	/**
	 * Set by createPackageContents; getQueryExpression returns null if called before that.
	 */
	private EClass queryExpressionEClass = null;
	private ExpressionsPackageImpl() {
		super(eNS_URI, ExpressionsFactory.eINSTANCE);
	}
	/**
	 * Set to true before the sibling packages are touched, so a nested call to init during their
	 * setup returns early instead of building a second instance.
	 */
	private static boolean isInited = false;
	public static ExpressionsPackage init() {
		// Later calls read the instance back from the registry by namespace URI rather than from a
		// field.
		if (isInited) return (ExpressionsPackage)EPackage.Registry.INSTANCE.getEPackage(ExpressionsPackage.eNS_URI);
		// Reuses an instance already registered under this URI if it is of this class; otherwise
		// constructs one.
		ExpressionsPackageImpl theExpressionsPackage = (ExpressionsPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ExpressionsPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ExpressionsPackageImpl());
		isInited = true;
		// Calling eClass on these singletons forces them to initialize first, because
		// initializePackageContents uses Ecore's EObject and EString types.
		EcorePackage.eINSTANCE.eClass();
		ResourcePackage.eINSTANCE.eClass();
		TemplatePackage.eINSTANCE.eClass();
		// Each sibling package uses its registered implementation when present; otherwise it reads
		// eINSTANCE, which runs that package's own init. The cast requires the result to be the
		// Impl class.
		SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") : SqlBasePackage.eINSTANCE);
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") : ConstraintsPackage.eINSTANCE);
		TablesPackageImpl theTablesPackage = (TablesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") instanceof TablesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") : TablesPackage.eINSTANCE);
		DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") : DatatypesPackage.eINSTANCE);
		InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") : InterfacesPackage.eINSTANCE);
		AccesscontrolPackageImpl theAccesscontrolPackage = (AccesscontrolPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") instanceof AccesscontrolPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") : AccesscontrolPackage.eINSTANCE);
		UdePackageImpl theUdePackage = (UdePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") instanceof UdePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") : UdePackage.eINSTANCE);
		// All creates run before any initialize, because initializing one package can refer to
		// classes another package creates; reversing the order would expose null EClasses.
		theExpressionsPackage.createPackageContents();
		theSqlBasePackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theTablesPackage.createPackageContents();
		theDatatypesPackage.createPackageContents();
		theInterfacesPackage.createPackageContents();
		theAccesscontrolPackage.createPackageContents();
		theUdePackage.createPackageContents();
		theExpressionsPackage.initializePackageContents();
		theSqlBasePackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theTablesPackage.initializePackageContents();
		theDatatypesPackage.initializePackageContents();
		theInterfacesPackage.initializePackageContents();
		theAccesscontrolPackage.initializePackageContents();
		theUdePackage.initializePackageContents();
		// Marks the finished metadata frozen before it becomes visible through the registry.
		theExpressionsPackage.freeze();
		// Registering under the URI is what lets the early-return branch of init find this
		// instance.
		EPackage.Registry.INSTANCE.put(ExpressionsPackage.eNS_URI, theExpressionsPackage);
		return theExpressionsPackage;
	}
	public EClass getQueryExpression() {
		return queryExpressionEClass;
	}
	public ExpressionsFactory getExpressionsFactory() {
		return (ExpressionsFactory)getEFactoryInstance();
	}
	private boolean isCreated = false;
	/**
	 * Uses QUERY_EXPRESSION (0) as the class id; the guard makes a second call a no-op so the
	 * EClass is not created twice.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		queryExpressionEClass = createEClass(QUERY_EXPRESSION);
	}
	private boolean isInitialized = false;
	/**
	 * Makes QueryExpression extend Ecore's EObject, then declares both operations with
	 * multiplicity 0..1. setExpression gets a null return type, meaning no result, and one String
	 * parameter.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		queryExpressionEClass.getESuperTypes().add(theEcorePackage.getEObject());
		initEClass(queryExpressionEClass, QueryExpression.class, "QueryExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		EOperation op = addEOperation(queryExpressionEClass, theEcorePackage.getEString(), "getExpression", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(queryExpressionEClass, null, "setExpression", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "expression", 0, 1, IS_UNIQUE, IS_ORDERED);
		// Gives the package a resource under its own namespace URI.
		createResource(eNS_URI);
		createExtendedMetaDataAnnotations();
	}
	/**
	 * The ExtendedMetaData annotation names the class QueryExpression with kind element, which
	 * EMF's XML mapping uses when serializing instances.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";			 
		addAnnotation
		  (queryExpressionEClass, 
		   source, 
		   new String[] {
			 "name", "QueryExpression",
			 "kind", "element"
		   });
	}

} //ExpressionsPackageImpl
