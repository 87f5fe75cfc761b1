/*
 * Entity with parameters that stores a file-extension attribute (feature ID 32) and uses it to
 * build a catalog calculation view name. Only the decision-table extension is accepted. For it,
 * the repository full name made from the qualifier and name gets the "/rv" suffix, and the result
 * is then qualified as a catalog object within a schema, which defaults to _SYS_BIC. Every other
 * extension causes an UnsupportedOperationException.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Entity With Catalog Calculation View</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.EntityWithCatalogCalculationViewImpl#getFileExtension <em>File Extension</em>}</li>
 * </ul>
 * </p>
 */
public class EntityWithCatalogCalculationViewImpl extends EntityWithParametersImpl implements EntityWithCatalogCalculationView {


	/**
	 * Appended to the repository full name before that name is wrapped as a catalog object name.
	 */
	private static final String DECISION_TABLE_CTALOG_SUFFIX = "/rv"; //$NON-NLS-1$
	

	/**
	 * The default value of the '{@link #getFileExtension() <em>File Extension</em>}' attribute.
	 * @see #getFileExtension()
	 */
	protected static final String FILE_EXTENSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileExtension() <em>File Extension</em>}' attribute
	 * (feature ID 32).
	 * @see #getFileExtension()
	 */
	protected String fileExtension = FILE_EXTENSION_EDEFAULT;

	protected EntityWithCatalogCalculationViewImpl() {
		super();
	}


	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.ENTITY_WITH_CATALOG_CALCULATION_VIEW;
	}

	public String getFileExtension() {
		return fileExtension;
	}


	public void setFileExtension(String newFileExtension) {
		String oldFileExtension = fileExtension;
		fileExtension = newFileExtension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, oldFileExtension, fileExtension));
	}


	@Override
	public String getCatalogCalculationViewName(final String schemaName) throws DataModelException {
		// Passes the inherited nameQualifier and name fields together with this entity's file
		// extension.
		return hlpGetCatalogCalculationViewName(schemaName, this.nameQualifier, this.name, this.fileExtension);
	
	}

	/**
	 * Static, so callers can compute the name without an instance. For example, with a null schema
	 * and the decision-table extension, the schema becomes _SYS_BIC. The repository full name plus
	 * "/rv" is then qualified under that schema.
	 */
	public static String hlpGetCatalogCalculationViewName(String schemaName, final String nameQualifier, final String name, final String fileExtension) throws DataModelException {
		String catalogCalculationViewName = null;

		
		// Calling equals on the literal means a null extension is not matched and falls through to
		// the UnsupportedOperationException branch.
		if ( ObjectType.DECISION_TABLE.getLiteral().equals(fileExtension)) {
		
		
		// A null schema and an empty schema are both replaced by the default.
		if ((schemaName == null)  ||  ("".equals(schemaName))) { //$NON-NLS-1$
			schemaName = "_SYS_BIC"; //$NON-NLS-1$
		}

			try {
				catalogCalculationViewName = FullQualifiedName.createForRepositoryObject(nameQualifier, name, null).getFullQualifiedName() + DECISION_TABLE_CTALOG_SUFFIX;
				catalogCalculationViewName =  FullQualifiedName.createForCatalogObject(schemaName, catalogCalculationViewName).getFullQualifiedName();
			} catch (InvalidInputException e) {
				// Raised when the full-name factory rejects its input, for example when the name
				// or the package is missing.
				throw new DataModelException("Incomplete Entity - no name or no package", e); //$NON-NLS-1$
			}
		} else {
			throw new UnsupportedOperationException("File extension not yet supported: " + fileExtension); //$NON-NLS-1$
		}
		return catalogCalculationViewName;
	}


	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 32:
				return getFileExtension();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 32:
				setFileExtension((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}


	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 32:
				// Unsetting restores the null default.
				setFileExtension(FILE_EXTENSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}


	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 32:
				// Because the default is null, the attribute counts as set exactly when it is
				// non-null.
				return FILE_EXTENSION_EDEFAULT == null ? fileExtension != null : !FILE_EXTENSION_EDEFAULT.equals(fileExtension);
		}
		return super.eIsSet(featureID);
	}


	@Override
	public String toString() {
		// A proxy prints only the superclass text. Otherwise " (fileExtension: …)" is appended.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fileExtension: "); //$NON-NLS-1$
		result.append(fileExtension);
		result.append(')');
		return result.toString();
	}

} //EntityWithCatalogCalculationViewImpl
