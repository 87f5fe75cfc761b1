/*
 * Abstract base for data types stored as repository objects. It binds them to the DATA_TYPE
 * EClass, builds the full qualified name from the name qualifier and name, and reports them as
 * never deleted.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.repository.model.resource.impl.RepositoryObjectImpl;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import org.eclipse.emf.ecore.EClass;

public abstract class DataTypeImpl extends RepositoryObjectImpl implements
		DataType {

	protected DataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.DATA_TYPE;
	}

	@Override
	public String getFullQualifiedName() {
		FullQualifiedName fqnObject;
		try {
			fqnObject = FullQualifiedName.createForRepositoryObject(
					getNameQualifier(), getName(), null);
		} catch (InvalidInputException e) {
			// An InvalidInputException from the name parts yields null instead of propagating, so
			// callers must handle a null name.
			return null;
		}

		return fqnObject.getFullQualifiedName();
	}

	public boolean isDeleted() {
		return false;
	}

}
