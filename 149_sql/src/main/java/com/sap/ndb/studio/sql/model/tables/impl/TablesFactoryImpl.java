package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.tables.Catalog;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.ColumnParameters;
import com.sap.ndb.studio.sql.model.tables.CompressionType;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.InvertedIndexType;
import com.sap.ndb.studio.sql.model.tables.LoggingType;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.SessionType;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.SynonymType;
import com.sap.ndb.studio.sql.model.tables.TableType;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TablesFactoryImpl extends EFactoryImpl implements TablesFactory {

	/**
	 * Creates the default factory implementation: the one registered for the namespace URI, or a new
	 * instance when none is registered.
	 */
	public static TablesFactory init() {
		try {
			TablesFactory theTablesFactory = (TablesFactory) EPackage.Registry.INSTANCE.getEFactory(TablesPackage.eNS_URI);
			if (theTablesFactory != null) {
				return theTablesFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TablesFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public TablesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case TablesPackage.CATALOG:
			return createCatalog();
		case TablesPackage.SCHEMA:
			return createSchema();
		case TablesPackage.COLUMN:
			return createColumn();
		case TablesPackage.SQL_TABLE:
			return createSQLTable();
		case TablesPackage.SQL_VIEW:
			return createSQLView();
		case TablesPackage.SYNONYM:
			return createSynonym();
		case TablesPackage.SEQUENCE:
			return createSequence();
		case TablesPackage.COLUMN_PARAMETERS:
			return createColumnParameters();
		case TablesPackage.FOUND_CATALOG_OBJECT:
			return createFoundCatalogObject();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case TablesPackage.TABLE_TYPE:
			return createTableTypeFromString(eDataType, initialValue);
		case TablesPackage.SESSION_TYPE:
			return createSessionTypeFromString(eDataType, initialValue);
		case TablesPackage.COMPRESSION_TYPE:
			return createCompressionTypeFromString(eDataType, initialValue);
		case TablesPackage.INVERTED_INDEX_TYPE:
			return createInvertedIndexTypeFromString(eDataType, initialValue);
		case TablesPackage.OBJECT_TYPE:
			return createObjectTypeFromString(eDataType, initialValue);
		case TablesPackage.SYNONYM_TYPE:
			return createSynonymTypeFromString(eDataType, initialValue);
		case TablesPackage.LOGGING_TYPE:
			return createLoggingTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case TablesPackage.TABLE_TYPE:
			return convertTableTypeToString(eDataType, instanceValue);
		case TablesPackage.SESSION_TYPE:
			return convertSessionTypeToString(eDataType, instanceValue);
		case TablesPackage.COMPRESSION_TYPE:
			return convertCompressionTypeToString(eDataType, instanceValue);
		case TablesPackage.INVERTED_INDEX_TYPE:
			return convertInvertedIndexTypeToString(eDataType, instanceValue);
		case TablesPackage.OBJECT_TYPE:
			return convertObjectTypeToString(eDataType, instanceValue);
		case TablesPackage.SYNONYM_TYPE:
			return convertSynonymTypeToString(eDataType, instanceValue);
		case TablesPackage.LOGGING_TYPE:
			return convertLoggingTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Catalog createCatalog() {
		CatalogImpl catalog = new CatalogImpl();
		return catalog;
	}

	@Override
	public Schema createSchema() {
		SchemaImpl schema = new SchemaImpl();
		return schema;
	}

	@Override
	public Column createColumn() {
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	@Override
	public SQLTable createSQLTable() {
		SQLTableImpl sQLTable = new SQLTableImpl();
		return sQLTable;
	}

	@Override
	public SQLView createSQLView() {
		SQLViewImpl sQLView = new SQLViewImpl();
		return sQLView;
	}

	@Override
	public Synonym createSynonym() {
		SynonymImpl synonym = new SynonymImpl();
		return synonym;
	}

	@Override
	public Sequence createSequence() {
		SequenceImpl sequence = new SequenceImpl();
		return sequence;
	}

	@Override
	public ColumnParameters createColumnParameters() {
		ColumnParametersImpl columnParameters = new ColumnParametersImpl();
		return columnParameters;
	}

	@Override
	public FoundCatalogObject createFoundCatalogObject() {
		FoundCatalogObjectImpl foundCatalogObject = new FoundCatalogObjectImpl();
		return foundCatalogObject;
	}

	/**
	 * Returns the 'Table Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public TableType createTableTypeFromString(EDataType eDataType, String initialValue) {
		TableType result = TableType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Table Type' enumerator.
	 */
	public String convertTableTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Session Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public SessionType createSessionTypeFromString(EDataType eDataType, String initialValue) {
		SessionType result = SessionType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Session Type' enumerator.
	 */
	public String convertSessionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Compression Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public CompressionType createCompressionTypeFromString(EDataType eDataType, String initialValue) {
		CompressionType result = CompressionType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Compression Type' enumerator.
	 */
	public String convertCompressionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Inverted Index Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public InvertedIndexType createInvertedIndexTypeFromString(EDataType eDataType, String initialValue) {
		InvertedIndexType result = InvertedIndexType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Inverted Index Type' enumerator.
	 */
	public String convertInvertedIndexTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Object Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public ObjectType createObjectTypeFromString(EDataType eDataType, String initialValue) {
		ObjectType result = ObjectType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Object Type' enumerator.
	 */
	public String convertObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Synonym Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public SynonymType createSynonymTypeFromString(EDataType eDataType, String initialValue) {
		SynonymType result = SynonymType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Synonym Type' enumerator.
	 */
	public String convertSynonymTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Logging Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public LoggingType createLoggingTypeFromString(EDataType eDataType, String initialValue) {
		LoggingType result = LoggingType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Logging Type' enumerator.
	 */
	public String convertLoggingTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public TablesPackage getTablesPackage() {
		return (TablesPackage) getEPackage();
	}

	/**
	 * Returns the package of this factory.
	 *
	 * @deprecated use {@link #getTablesPackage()} or {@link TablesPackage#eINSTANCE}
	 */
	@Deprecated
	public static TablesPackage getPackage() {
		return TablesPackage.eINSTANCE;
	}

} // TablesFactoryImpl
