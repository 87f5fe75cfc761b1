package com.sap.ndb.studio.search.model.search.impl;

import com.sap.ndb.studio.search.model.search.SearchFactory;
import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class SearchFactoryImpl extends EFactoryImpl implements SearchFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static SearchFactory init() {
		try {
			SearchFactory theSearchFactory = (SearchFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/ndb/SearchModelSearch.ecore");
			if (theSearchFactory != null) {
				return theSearchFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SearchFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public SearchFactoryImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SearchPackage.SEARCHABLE_ELEMENT_PROPERTIES:
				return createSearchableElementProperties();
			default:
				throw new IllegalArgumentException("The class '"
						+ eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case SearchPackage.FUZZINESS_THRESHOLD:
				return createFuzzinessThresholdFromString(eDataType,
						initialValue);
			case SearchPackage.FUZZINESS_THRESHOLD_OBJECT:
				return createFuzzinessThresholdObjectFromString(eDataType,
						initialValue);
			case SearchPackage.RANKING_WEIGHT:
				return createRankingWeightFromString(eDataType, initialValue);
			case SearchPackage.RANKING_WEIGHT_OBJECT:
				return createRankingWeightObjectFromString(eDataType,
						initialValue);
			default:
				throw new IllegalArgumentException("The datatype '"
						+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SearchPackage.FUZZINESS_THRESHOLD:
				return convertFuzzinessThresholdToString(eDataType,
						instanceValue);
			case SearchPackage.FUZZINESS_THRESHOLD_OBJECT:
				return convertFuzzinessThresholdObjectToString(eDataType,
						instanceValue);
			case SearchPackage.RANKING_WEIGHT:
				return convertRankingWeightToString(eDataType, instanceValue);
			case SearchPackage.RANKING_WEIGHT_OBJECT:
				return convertRankingWeightObjectToString(eDataType,
						instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '"
						+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SearchableElementProperties createSearchableElementProperties() {
		SearchableElementPropertiesImpl searchableElementProperties = new SearchableElementPropertiesImpl();
		return searchableElementProperties;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Float createFuzzinessThresholdFromString(EDataType eDataType,
			String initialValue) {
		return (Float) XMLTypeFactory.eINSTANCE.createFromString(
				XMLTypePackage.Literals.FLOAT, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertFuzzinessThresholdToString(EDataType eDataType,
			Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(
				XMLTypePackage.Literals.FLOAT, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Float createFuzzinessThresholdObjectFromString(EDataType eDataType,
			String initialValue) {
		return createFuzzinessThresholdFromString(
				SearchPackage.Literals.FUZZINESS_THRESHOLD, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertFuzzinessThresholdObjectToString(EDataType eDataType,
			Object instanceValue) {
		return convertFuzzinessThresholdToString(
				SearchPackage.Literals.FUZZINESS_THRESHOLD, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Float createRankingWeightFromString(EDataType eDataType,
			String initialValue) {
		return (Float) XMLTypeFactory.eINSTANCE.createFromString(
				XMLTypePackage.Literals.FLOAT, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRankingWeightToString(EDataType eDataType,
			Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(
				XMLTypePackage.Literals.FLOAT, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Float createRankingWeightObjectFromString(EDataType eDataType,
			String initialValue) {
		return createRankingWeightFromString(
				SearchPackage.Literals.RANKING_WEIGHT, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRankingWeightObjectToString(EDataType eDataType,
			Object instanceValue) {
		return convertRankingWeightToString(
				SearchPackage.Literals.RANKING_WEIGHT, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SearchPackage getSearchPackage() {
		return (SearchPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SearchPackage getPackage() {
		return SearchPackage.eINSTANCE;
	}

} //SearchFactoryImpl
