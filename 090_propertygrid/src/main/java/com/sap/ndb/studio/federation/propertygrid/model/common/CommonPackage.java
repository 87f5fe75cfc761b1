package com.sap.ndb.studio.federation.propertygrid.model.common;

import com.sap.ndb.studio.federation.propertygrid.model.common.impl.CommonPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * The common model: named, captioned and described elements, entities with properties, fields and
 * variables, and the data and content type enumerations.
 * @see CommonFactory
 */
public interface CommonPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "common"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "com.sap.ndb.studio.federation.propertygrid.model.common"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "common"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	CommonPackage eINSTANCE = CommonPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider <em>NameProvider</em>}' class.
	 */
	int NAME_PROVIDER = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int NAME_PROVIDER__NAME = 0;

	/**
	 * The number of structural features of the '<em>NameProvider</em>' class.
	 */
	int NAME_PROVIDER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.DisplayNameProvider <em>DisplayNameProvider</em>}' class.
	 */
	int DISPLAY_NAME_PROVIDER = 1;

	/**
	 * The feature id for the '<em><b>Display Name</b></em>' attribute.
	 */
	int DISPLAY_NAME_PROVIDER__DISPLAY_NAME = 0;

	/**
	 * The number of structural features of the '<em>DisplayNameProvider</em>' class.
	 */
	int DISPLAY_NAME_PROVIDER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider <em>CaptionProvider</em>}' class.
	 */
	int CAPTION_PROVIDER = 2;

	/**
	 * The feature id for the '<em><b>Caption</b></em>' attribute.
	 */
	int CAPTION_PROVIDER__CAPTION = 0;

	/**
	 * The number of structural features of the '<em>CaptionProvider</em>' class.
	 */
	int CAPTION_PROVIDER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider <em>DescriptionProvider</em>}' class.
	 */
	int DESCRIPTION_PROVIDER = 3;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int DESCRIPTION_PROVIDER__DESCRIPTION = 0;

	/**
	 * The number of structural features of the '<em>DescriptionProvider</em>' class.
	 */
	int DESCRIPTION_PROVIDER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Entity <em>Entity</em>}' class.
	 */
	int ENTITY = 4;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int ENTITY__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int ENTITY__DESCRIPTION = 1;

	/**
	 * The number of structural features of the '<em>Entity</em>' class.
	 */
	int ENTITY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.FirstClassEntity <em>FirstClassEntity</em>}' class.
	 */
	int FIRST_CLASS_ENTITY = 5;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int FIRST_CLASS_ENTITY__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int FIRST_CLASS_ENTITY__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' reference.
	 */
	int FIRST_CLASS_ENTITY__PROPERTIES = 2;

	/**
	 * The feature id for the '<em><b>Date Created</b></em>' attribute.
	 */
	int FIRST_CLASS_ENTITY__DATE_CREATED = 3;

	/**
	 * The feature id for the '<em><b>Date Modified</b></em>' attribute.
	 */
	int FIRST_CLASS_ENTITY__DATE_MODIFIED = 4;

	/**
	 * The number of structural features of the '<em>FirstClassEntity</em>' class.
	 */
	int FIRST_CLASS_ENTITY_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.PropertyProvider <em>PropertyProvider</em>}' class.
	 */
	int PROPERTY_PROVIDER = 6;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' reference.
	 */
	int PROPERTY_PROVIDER__PROPERTIES = 0;

	/**
	 * The number of structural features of the '<em>PropertyProvider</em>' class.
	 */
	int PROPERTY_PROVIDER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Property <em>Property</em>}' class.
	 */
	int PROPERTY = 7;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int PROPERTY__NAME = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 */
	int PROPERTY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Property</em>' class.
	 */
	int PROPERTY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link java.util.Map.Entry <em>EIntToStringMapEntry</em>}' class.
	 */
	int EINT_TO_STRING_MAP_ENTRY = 8;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 */
	int EINT_TO_STRING_MAP_ENTRY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 */
	int EINT_TO_STRING_MAP_ENTRY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>EIntToStringMapEntry</em>' class.
	 */
	int EINT_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Variable <em>Variable</em>}' class.
	 */
	int VARIABLE = 9;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int VARIABLE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int VARIABLE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' reference.
	 */
	int VARIABLE__PROPERTIES = 2;

	/**
	 * The feature id for the '<em><b>Data Type</b></em>' attribute.
	 */
	int VARIABLE__DATA_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Length</b></em>' attribute.
	 */
	int VARIABLE__LENGTH = 4;

	/**
	 * The feature id for the '<em><b>Precision</b></em>' attribute.
	 */
	int VARIABLE__PRECISION = 5;

	/**
	 * The feature id for the '<em><b>Scale</b></em>' attribute.
	 */
	int VARIABLE__SCALE = 6;

	/**
	 * The feature id for the '<em><b>Nullable</b></em>' attribute.
	 */
	int VARIABLE__NULLABLE = 7;

	/**
	 * The feature id for the '<em><b>Part Of Primary Key</b></em>' attribute.
	 */
	int VARIABLE__PART_OF_PRIMARY_KEY = 8;

	/**
	 * The feature id for the '<em><b>Content Type</b></em>' attribute.
	 */
	int VARIABLE__CONTENT_TYPE = 9;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' attribute.
	 */
	int VARIABLE__DEFAULT_VALUE = 10;

	/**
	 * The number of structural features of the '<em>Variable</em>' class.
	 */
	int VARIABLE_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Field <em>Field</em>}' class.
	 */
	int FIELD = 10;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int FIELD__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int FIELD__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' reference.
	 */
	int FIELD__PROPERTIES = 2;

	/**
	 * The feature id for the '<em><b>Data Type</b></em>' attribute.
	 */
	int FIELD__DATA_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Length</b></em>' attribute.
	 */
	int FIELD__LENGTH = 4;

	/**
	 * The feature id for the '<em><b>Precision</b></em>' attribute.
	 */
	int FIELD__PRECISION = 5;

	/**
	 * The feature id for the '<em><b>Scale</b></em>' attribute.
	 */
	int FIELD__SCALE = 6;

	/**
	 * The feature id for the '<em><b>Nullable</b></em>' attribute.
	 */
	int FIELD__NULLABLE = 7;

	/**
	 * The feature id for the '<em><b>Part Of Primary Key</b></em>' attribute.
	 */
	int FIELD__PART_OF_PRIMARY_KEY = 8;

	/**
	 * The feature id for the '<em><b>Content Type</b></em>' attribute.
	 */
	int FIELD__CONTENT_TYPE = 9;

	/**
	 * The number of structural features of the '<em>Field</em>' class.
	 */
	int FIELD_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.DataType <em>DataType</em>}' enum.
	 */
	int DATA_TYPE = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.ContentType <em>ContentType</em>}' enum.
	 */
	int CONTENT_TYPE = 12;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Point <em>Point</em>}' data type.
	 */
	int POINT = 13;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Size <em>Size</em>}' data type.
	 */
	int SIZE = 14;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Rectangle <em>Rectangle</em>}' data type.
	 */
	int RECTANGLE = 15;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Color <em>Color</em>}' data type.
	 */
	int COLOR = 16;

	/**
	 * Returns the meta object for class '<em>NameProvider</em>'.
	 */
	EClass getNameProvider();

	/**
	 * Returns the meta object for the attribute '<em>name</em>' of '<em>NameProvider</em>'.
	 */
	EAttribute getNameProvider_Name();

	/**
	 * Returns the meta object for class '<em>DisplayNameProvider</em>'.
	 */
	EClass getDisplayNameProvider();

	/**
	 * Returns the meta object for the attribute '<em>displayName</em>' of '<em>DisplayNameProvider</em>'.
	 */
	EAttribute getDisplayNameProvider_DisplayName();

	/**
	 * Returns the meta object for class '<em>CaptionProvider</em>'.
	 */
	EClass getCaptionProvider();

	/**
	 * Returns the meta object for the attribute '<em>caption</em>' of '<em>CaptionProvider</em>'.
	 */
	EAttribute getCaptionProvider_Caption();

	/**
	 * Returns the meta object for class '<em>DescriptionProvider</em>'.
	 */
	EClass getDescriptionProvider();

	/**
	 * Returns the meta object for the attribute '<em>description</em>' of '<em>DescriptionProvider</em>'.
	 */
	EAttribute getDescriptionProvider_Description();

	/**
	 * Returns the meta object for class '<em>Entity</em>'.
	 */
	EClass getEntity();

	/**
	 * Returns the meta object for class '<em>FirstClassEntity</em>'.
	 */
	EClass getFirstClassEntity();

	/**
	 * Returns the meta object for the attribute '<em>dateCreated</em>' of '<em>FirstClassEntity</em>'.
	 */
	EAttribute getFirstClassEntity_DateCreated();

	/**
	 * Returns the meta object for the attribute '<em>dateModified</em>' of '<em>FirstClassEntity</em>'.
	 */
	EAttribute getFirstClassEntity_DateModified();

	/**
	 * Returns the meta object for class '<em>PropertyProvider</em>'.
	 */
	EClass getPropertyProvider();

	/**
	 * Returns the meta object for the reference '<em>properties</em>' of '<em>PropertyProvider</em>'.
	 */
	EReference getPropertyProvider_Properties();

	/**
	 * Returns the meta object for class '<em>Property</em>'.
	 */
	EClass getProperty();

	/**
	 * Returns the meta object for the attribute '<em>value</em>' of '<em>Property</em>'.
	 */
	EAttribute getProperty_Value();

	/**
	 * Returns the meta object for class '<em>EIntToStringMapEntry</em>'.
	 */
	EClass getEIntToStringMapEntry();

	/**
	 * Returns the meta object for the attribute '<em>key</em>' of '<em>EIntToStringMapEntry</em>'.
	 */
	EAttribute getEIntToStringMapEntry_Key();

	/**
	 * Returns the meta object for the attribute '<em>value</em>' of '<em>EIntToStringMapEntry</em>'.
	 */
	EAttribute getEIntToStringMapEntry_Value();

	/**
	 * Returns the meta object for class '<em>Variable</em>'.
	 */
	EClass getVariable();

	/**
	 * Returns the meta object for the attribute '<em>defaultValue</em>' of '<em>Variable</em>'.
	 */
	EAttribute getVariable_DefaultValue();

	/**
	 * Returns the meta object for class '<em>Field</em>'.
	 */
	EClass getField();

	/**
	 * Returns the meta object for the attribute '<em>dataType</em>' of '<em>Field</em>'.
	 */
	EAttribute getField_DataType();

	/**
	 * Returns the meta object for the attribute '<em>length</em>' of '<em>Field</em>'.
	 */
	EAttribute getField_Length();

	/**
	 * Returns the meta object for the attribute '<em>precision</em>' of '<em>Field</em>'.
	 */
	EAttribute getField_Precision();

	/**
	 * Returns the meta object for the attribute '<em>scale</em>' of '<em>Field</em>'.
	 */
	EAttribute getField_Scale();

	/**
	 * Returns the meta object for the attribute '<em>nullable</em>' of '<em>Field</em>'.
	 */
	EAttribute getField_Nullable();

	/**
	 * Returns the meta object for the attribute '<em>partOfPrimaryKey</em>' of '<em>Field</em>'.
	 */
	EAttribute getField_PartOfPrimaryKey();

	/**
	 * Returns the meta object for the attribute '<em>contentType</em>' of '<em>Field</em>'.
	 */
	EAttribute getField_ContentType();

	/**
	 * Returns the meta object for enum '<em>DataType</em>'.
	 */
	EEnum getDataType();

	/**
	 * Returns the meta object for enum '<em>ContentType</em>'.
	 */
	EEnum getContentType();

	/**
	 * Returns the meta object for data type '<em>Point</em>'.
	 */
	EDataType getPoint();

	/**
	 * Returns the meta object for data type '<em>Size</em>'.
	 */
	EDataType getSize();

	/**
	 * Returns the meta object for data type '<em>Rectangle</em>'.
	 */
	EDataType getRectangle();

	/**
	 * Returns the meta object for data type '<em>Color</em>'.
	 */
	EDataType getColor();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	CommonFactory getCommonFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum and each data type.
	 */
	interface Literals {
		/**
		 * The meta object literal for the '<em>NameProvider</em>' class.
		 */
		EClass NAME_PROVIDER = eINSTANCE.getNameProvider();

		/**
		 * The meta object literal for the '<em><b>name</b></em>' feature.
		 */
		EAttribute NAME_PROVIDER__NAME = eINSTANCE.getNameProvider_Name();

		/**
		 * The meta object literal for the '<em>DisplayNameProvider</em>' class.
		 */
		EClass DISPLAY_NAME_PROVIDER = eINSTANCE.getDisplayNameProvider();

		/**
		 * The meta object literal for the '<em><b>displayName</b></em>' feature.
		 */
		EAttribute DISPLAY_NAME_PROVIDER__DISPLAY_NAME = eINSTANCE.getDisplayNameProvider_DisplayName();

		/**
		 * The meta object literal for the '<em>CaptionProvider</em>' class.
		 */
		EClass CAPTION_PROVIDER = eINSTANCE.getCaptionProvider();

		/**
		 * The meta object literal for the '<em><b>caption</b></em>' feature.
		 */
		EAttribute CAPTION_PROVIDER__CAPTION = eINSTANCE.getCaptionProvider_Caption();

		/**
		 * The meta object literal for the '<em>DescriptionProvider</em>' class.
		 */
		EClass DESCRIPTION_PROVIDER = eINSTANCE.getDescriptionProvider();

		/**
		 * The meta object literal for the '<em><b>description</b></em>' feature.
		 */
		EAttribute DESCRIPTION_PROVIDER__DESCRIPTION = eINSTANCE.getDescriptionProvider_Description();

		/**
		 * The meta object literal for the '<em>Entity</em>' class.
		 */
		EClass ENTITY = eINSTANCE.getEntity();

		/**
		 * The meta object literal for the '<em>FirstClassEntity</em>' class.
		 */
		EClass FIRST_CLASS_ENTITY = eINSTANCE.getFirstClassEntity();

		/**
		 * The meta object literal for the '<em><b>dateCreated</b></em>' feature.
		 */
		EAttribute FIRST_CLASS_ENTITY__DATE_CREATED = eINSTANCE.getFirstClassEntity_DateCreated();

		/**
		 * The meta object literal for the '<em><b>dateModified</b></em>' feature.
		 */
		EAttribute FIRST_CLASS_ENTITY__DATE_MODIFIED = eINSTANCE.getFirstClassEntity_DateModified();

		/**
		 * The meta object literal for the '<em>PropertyProvider</em>' class.
		 */
		EClass PROPERTY_PROVIDER = eINSTANCE.getPropertyProvider();

		/**
		 * The meta object literal for the '<em><b>properties</b></em>' feature.
		 */
		EReference PROPERTY_PROVIDER__PROPERTIES = eINSTANCE.getPropertyProvider_Properties();

		/**
		 * The meta object literal for the '<em>Property</em>' class.
		 */
		EClass PROPERTY = eINSTANCE.getProperty();

		/**
		 * The meta object literal for the '<em><b>value</b></em>' feature.
		 */
		EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();

		/**
		 * The meta object literal for the '<em>EIntToStringMapEntry</em>' class.
		 */
		EClass EINT_TO_STRING_MAP_ENTRY = eINSTANCE.getEIntToStringMapEntry();

		/**
		 * The meta object literal for the '<em><b>key</b></em>' feature.
		 */
		EAttribute EINT_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEIntToStringMapEntry_Key();

		/**
		 * The meta object literal for the '<em><b>value</b></em>' feature.
		 */
		EAttribute EINT_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEIntToStringMapEntry_Value();

		/**
		 * The meta object literal for the '<em>Variable</em>' class.
		 */
		EClass VARIABLE = eINSTANCE.getVariable();

		/**
		 * The meta object literal for the '<em><b>defaultValue</b></em>' feature.
		 */
		EAttribute VARIABLE__DEFAULT_VALUE = eINSTANCE.getVariable_DefaultValue();

		/**
		 * The meta object literal for the '<em>Field</em>' class.
		 */
		EClass FIELD = eINSTANCE.getField();

		/**
		 * The meta object literal for the '<em><b>dataType</b></em>' feature.
		 */
		EAttribute FIELD__DATA_TYPE = eINSTANCE.getField_DataType();

		/**
		 * The meta object literal for the '<em><b>length</b></em>' feature.
		 */
		EAttribute FIELD__LENGTH = eINSTANCE.getField_Length();

		/**
		 * The meta object literal for the '<em><b>precision</b></em>' feature.
		 */
		EAttribute FIELD__PRECISION = eINSTANCE.getField_Precision();

		/**
		 * The meta object literal for the '<em><b>scale</b></em>' feature.
		 */
		EAttribute FIELD__SCALE = eINSTANCE.getField_Scale();

		/**
		 * The meta object literal for the '<em><b>nullable</b></em>' feature.
		 */
		EAttribute FIELD__NULLABLE = eINSTANCE.getField_Nullable();

		/**
		 * The meta object literal for the '<em><b>partOfPrimaryKey</b></em>' feature.
		 */
		EAttribute FIELD__PART_OF_PRIMARY_KEY = eINSTANCE.getField_PartOfPrimaryKey();

		/**
		 * The meta object literal for the '<em><b>contentType</b></em>' feature.
		 */
		EAttribute FIELD__CONTENT_TYPE = eINSTANCE.getField_ContentType();

		/**
		 * The meta object literal for the '<em>DataType</em>' enum.
		 */
		EEnum DATA_TYPE = eINSTANCE.getDataType();

		/**
		 * The meta object literal for the '<em>ContentType</em>' enum.
		 */
		EEnum CONTENT_TYPE = eINSTANCE.getContentType();

		/**
		 * The meta object literal for the '<em>Point</em>' data type.
		 */
		EDataType POINT = eINSTANCE.getPoint();

		/**
		 * The meta object literal for the '<em>Size</em>' data type.
		 */
		EDataType SIZE = eINSTANCE.getSize();

		/**
		 * The meta object literal for the '<em>Rectangle</em>' data type.
		 */
		EDataType RECTANGLE = eINSTANCE.getRectangle();

		/**
		 * The meta object literal for the '<em>Color</em>' data type.
		 */
		EDataType COLOR = eINSTANCE.getColor();
	}

} //CommonPackage
