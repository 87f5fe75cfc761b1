/*
 * Builds the model objects of the constraints package from their meta-class and converts the
 * increment-type data type between its string literal and enum form. init prefers the factory
 * registered in the global package registry under the package namespace URI and only falls back to
 * a fresh instance. create, createFromString and convertToString dispatch on the classifier ID, so
 * any class or data type without a case here is rejected with IllegalArgumentException.
 */
package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsFactory;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.ForeignKey;
import com.sap.ndb.studio.sql.model.constraints.IncrementType;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn;
import com.sap.ndb.studio.sql.model.constraints.UniqueConstraint;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ConstraintsFactoryImpl extends EFactoryImpl implements ConstraintsFactory {

	/**
	 * Creates the default factory implementation: the one registered for the namespace URI, or a new
	 * instance when none is registered.
	 */
	public static ConstraintsFactory init() {
		try {
			// Any exception from the registry lookup or the cast is logged and not rethrown, so
			// init still returns a working factory.
			ConstraintsFactory theConstraintsFactory = (ConstraintsFactory) EPackage.Registry.INSTANCE.getEFactory(ConstraintsPackage.eNS_URI);
			if (theConstraintsFactory != null) {
				return theConstraintsFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConstraintsFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ConstraintsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only concrete classes have cases; classifiers such as CONSTRAINT, whose implementation
		// is abstract, reach the default branch and throw.
		switch (eClass.getClassifierID()) {
		case ConstraintsPackage.FOREIGN_KEY:
			return createForeignKey();
		case ConstraintsPackage.UNIQUE_CONSTRAINT:
			return createUniqueConstraint();
		case ConstraintsPackage.PRIMARY_KEY:
			return createPrimaryKey();
		case ConstraintsPackage.CONSTRAINT_COLUMN:
			return createConstraintColumn();
		case ConstraintsPackage.SQL_INDEX:
			return createSQLIndex();
		case ConstraintsPackage.SQL_INDEX_COLUMN:
			return createSQLIndexColumn();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		// For example the string "DESC" yields IncrementType.DESC; an unknown string or null
		// throws in createIncrementTypeFromString.
		case ConstraintsPackage.INCREMENT_TYPE:
			return createIncrementTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case ConstraintsPackage.INCREMENT_TYPE:
			return convertIncrementTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Each create method returns a new object with no container and no features set; the caller
	 * attaches it where it belongs.
	 */
	@Override
	public ForeignKey createForeignKey() {
		ForeignKeyImpl foreignKey = new ForeignKeyImpl();
		return foreignKey;
	}

	@Override
	public UniqueConstraint createUniqueConstraint() {
		UniqueConstraintImpl uniqueConstraint = new UniqueConstraintImpl();
		return uniqueConstraint;
	}

	@Override
	public PrimaryKey createPrimaryKey() {
		PrimaryKeyImpl primaryKey = new PrimaryKeyImpl();
		return primaryKey;
	}

	@Override
	public ConstraintColumn createConstraintColumn() {
		ConstraintColumnImpl constraintColumn = new ConstraintColumnImpl();
		return constraintColumn;
	}

	@Override
	public SQLIndex createSQLIndex() {
		SQLIndexImpl sQLIndex = new SQLIndexImpl();
		return sQLIndex;
	}

	@Override
	public SQLIndexColumn createSQLIndexColumn() {
		SQLIndexColumnImpl sQLIndexColumn = new SQLIndexColumnImpl();
		return sQLIndexColumn;
	}

	/**
	 * Returns the 'Increment Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public IncrementType createIncrementTypeFromString(EDataType eDataType, String initialValue) {
		// IncrementType.get compares against each enumerator's literal with equals, so matching is
		// case-sensitive and "asc" is rejected; null matches nothing and also throws.
		IncrementType result = IncrementType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Increment Type' enumerator.
	 */
	public String convertIncrementTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null instead of becoming the text "null"; otherwise toString gives
		// the literal, so ASC becomes "ASC" and round-trips through createIncrementTypeFromString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public ConstraintsPackage getConstraintsPackage() {
		// getEPackage returns the package this factory was bound to; the cast assumes that is the
		// constraints package.
		return (ConstraintsPackage) getEPackage();
	}

	/**
	 * Returns the package of this factory.
	 *
	 * @deprecated use {@link #getConstraintsPackage()} or {@link ConstraintsPackage#eINSTANCE}
	 */
	@Deprecated
	public static ConstraintsPackage getPackage() {
		return ConstraintsPackage.eINSTANCE;
	}

} // ConstraintsFactoryImpl
