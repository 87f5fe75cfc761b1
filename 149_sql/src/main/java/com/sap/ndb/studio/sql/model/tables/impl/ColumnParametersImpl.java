package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.tables.ColumnParameters;
import com.sap.ndb.studio.sql.model.tables.CompressionType;
import com.sap.ndb.studio.sql.model.tables.InvertedIndexType;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Column Parameters</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.ColumnParametersImpl#getCompression <em>
 * Compression</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.ColumnParametersImpl#getInvertedIndex <em>
 * Inverted Index</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ColumnParametersImpl extends EObjectImpl implements ColumnParameters
{

	/**
	 * The default value of the '{@link #getCompression() <em>Compression</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCompression()
	 * @generated NOT
	 * @ordered
	 */
	protected static final CompressionType COMPRESSION_EDEFAULT = CompressionType.UNDEFINED;

	/**
	 * The cached value of the '{@link #getCompression() <em>Compression</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCompression()
	 * @generated
	 * @ordered
	 */
	protected CompressionType compression = COMPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getInvertedIndex() <em>Inverted Index</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInvertedIndex()
	 * @generated NOT
	 * @ordered
	 */
	protected static final InvertedIndexType INVERTED_INDEX_EDEFAULT = InvertedIndexType.UNDEFINED;

	/**
	 * The cached value of the '{@link #getInvertedIndex() <em>Inverted Index</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInvertedIndex()
	 * @generated
	 * @ordered
	 */
	protected InvertedIndexType invertedIndex = INVERTED_INDEX_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return TablesPackage.Literals.COLUMN_PARAMETERS;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CompressionType getCompression()
	{
		return compression;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCompression(CompressionType newCompression)
	{
		CompressionType oldCompression = compression;
		compression = newCompression == null ? COMPRESSION_EDEFAULT : newCompression;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				0, oldCompression, compression));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public InvertedIndexType getInvertedIndex()
	{
		return invertedIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setInvertedIndex(InvertedIndexType newInvertedIndex)
	{
		InvertedIndexType oldInvertedIndex = invertedIndex;
		invertedIndex = newInvertedIndex == null ? INVERTED_INDEX_EDEFAULT : newInvertedIndex;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				1, oldInvertedIndex, invertedIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getCompression();
			case 1:
				return getInvertedIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setCompression((CompressionType) newValue);
				return;
			case 1:
				setInvertedIndex((InvertedIndexType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setCompression(COMPRESSION_EDEFAULT);
				return;
			case 1:
				setInvertedIndex(INVERTED_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return compression != COMPRESSION_EDEFAULT;
			case 1:
				return invertedIndex != INVERTED_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (compression: "); //$NON-NLS-1$
		result.append(compression);
		result.append(", invertedIndex: "); //$NON-NLS-1$
		result.append(invertedIndex);
		result.append(')');
		return result.toString();
	}

} // ColumnParametersImpl
