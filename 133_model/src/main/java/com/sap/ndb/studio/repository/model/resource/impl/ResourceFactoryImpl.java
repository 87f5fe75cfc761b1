/*
 * Creates instances of the resource model's concrete classes and converts its datatypes to and
 * from strings, choosing a branch from the classifier ID of the EClass or EDataType passed in.
 * init first looks up a factory already registered under the package's namespace URI and builds a
 * fresh one only if none is found. Enum types are parsed with their get lookup and reject unknown
 * text. Token-like string types go through the XML Schema token conversion, and the remaining
 * types use EFactoryImpl's generic conversion. An ID that no switch handles raises
 * IllegalArgumentException.
 */
package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.repository.model.resource.AnnotationConstants;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName;
import com.sap.ndb.studio.repository.model.resource.Status;
import com.sap.ndb.studio.repository.model.resource.Version;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ResourceFactoryImpl extends EFactoryImpl implements ResourceFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ResourceFactory init() {
		// Prefers the instance registered under this namespace URI, so callers share one factory.
		// A failing lookup, including a cast of an unrelated factory, is caught and logged rather
		// than thrown.
		try {
			final ResourceFactory theResourceFactory = (ResourceFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/RepositoryModelResource.ecore"); //$NON-NLS-1$ 
			if (theResourceFactory != null) {
				return theResourceFactory;
			}
		} catch (final Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new instance is not added
		// to the registry here.
		return new ResourceFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ResourceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(final EClass eClass) {
		// Only IDs 11, 12, 13 and 16 can be instantiated here; every other classifier ends in the
		// exception below.
		switch (eClass.getClassifierID()) {
		case 11:
			return createOrigin();
		case 12:
			return createSimpleQualifiedName();
		case 13:
			return createResourceMetadata();
		case 16:
			return createQualifiedNameReference();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(final EDataType eDataType, final String initialValue) {
		// IDs 23 to 36 are the datatypes. Each branch receives the same EDataType, although
		// several of them ignore it.
		switch (eDataType.getClassifierID()) {
		case 23:
			return createStatusFromString(eDataType, initialValue);
		case 24:
			return createVersionFromString(eDataType, initialValue);
		case 25:
			return createAnnotationConstantsFromString(eDataType, initialValue);
		case 26:
			return createAlphanumericNameFromString(eDataType, initialValue);
		case 27:
			return createIdentifierFromString(eDataType, initialValue);
		case 28:
			return createCapitalAlphanumericNameFromString(eDataType, initialValue);
		case 29:
			return createPackageNameFromString(eDataType, initialValue);
		case 30:
			return createRepositoryUriFromString(eDataType, initialValue);
		case 31:
			return createFQNameFromString(eDataType, initialValue);
		case 32:
			return createSchemaVersionFromString(eDataType, initialValue);
		case 33:
			return createStatusObjectFromString(eDataType, initialValue);
		case 34:
			return createVersionObjectFromString(eDataType, initialValue);
		case 35:
			return createISchemaMappingFromString(eDataType, initialValue);
		case 36:
			return createResourceExceptionFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(final EDataType eDataType, final Object instanceValue) {
		// Mirrors createFromString ID for ID, so text written by one branch is read back by the
		// matching branch there.
		switch (eDataType.getClassifierID()) {
		case 23:
			return convertStatusToString(eDataType, instanceValue);
		case 24:
			return convertVersionToString(eDataType, instanceValue);
		case 25:
			return convertAnnotationConstantsToString(eDataType, instanceValue);
		case 26:
			return convertAlphanumericNameToString(eDataType, instanceValue);
		case 27:
			return convertIdentifierToString(eDataType, instanceValue);
		case 28:
			return convertCapitalAlphanumericNameToString(eDataType, instanceValue);
		case 29:
			return convertPackageNameToString(eDataType, instanceValue);
		case 30:
			return convertRepositoryUriToString(eDataType, instanceValue);
		case 31:
			return convertFQNameToString(eDataType, instanceValue);
		case 32:
			return convertSchemaVersionToString(eDataType, instanceValue);
		case 33:
			return convertStatusObjectToString(eDataType, instanceValue);
		case 34:
			return convertVersionObjectToString(eDataType, instanceValue);
		case 35:
			return convertISchemaMappingToString(eDataType, instanceValue);
		case 36:
			return convertResourceExceptionToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public Origin createOrigin() {
		// Returns a fresh Origin with all three attributes null, built through the protected
		// constructor that this package can reach.
		final OriginImpl origin = new OriginImpl();
		return origin;
	}

	public SimpleQualifiedName createSimpleQualifiedName() {
		final SimpleQualifiedNameImpl simpleQualifiedName = new SimpleQualifiedNameImpl();
		return simpleQualifiedName;
	}

	public ResourceMetadata createResourceMetadata() {
		final ResourceMetadataImpl resourceMetadata = new ResourceMetadataImpl();
		return resourceMetadata;
	}

	public QualifiedNameReference createQualifiedNameReference() {
		final QualifiedNameReferenceImpl qualifiedNameReference = new QualifiedNameReferenceImpl();
		return qualifiedNameReference;
	}

	public Status createStatusFromString(final EDataType eDataType, final String initialValue) {
		// A null from Status.get means the text matched no enumerator. It becomes an
		// IllegalArgumentException whose message names both the value and the datatype.
		final Status result = Status.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertStatusToString(final EDataType eDataType, final Object instanceValue) {
		// Null stays null; any other value is written as the enumerator's toString text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Version createVersionFromString(final EDataType eDataType, final String initialValue) {
		// An unknown literal is rejected in the same way as for Status.
		final Version result = Version.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertVersionToString(final EDataType eDataType, final Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AnnotationConstants createAnnotationConstantsFromString(final EDataType eDataType, final String initialValue) {
		// Unknown text is rejected with the same message pattern used for Status and Version.
		final AnnotationConstants result = AnnotationConstants.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertAnnotationConstantsToString(final EDataType eDataType, final Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String createAlphanumericNameFromString(final EDataType eDataType, final String initialValue) {
		// Parsed as an XML Schema token, whose whitespace rule collapses inner runs and trims the
		// ends, so "  a   b " becomes "a b". No name pattern is checked here, and eDataType is
		// ignored.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	public String convertAlphanumericNameToString(final EDataType eDataType, final Object instanceValue) {
		// Formats through the token type, regardless of which datatype is passed.
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	public String createIdentifierFromString(final EDataType eDataType, final String initialValue) {
		// Same token conversion as the alphanumeric name, so the two types give identical results
		// for the same text.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	public String convertIdentifierToString(final EDataType eDataType, final Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	public String createCapitalAlphanumericNameFromString(final EDataType eDataType, final String initialValue) {
		// Only the token conversion applies here, so capitalisation is neither checked nor
		// changed.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	public String convertCapitalAlphanumericNameToString(final EDataType eDataType, final Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	public String createPackageNameFromString(final EDataType eDataType, final String initialValue) {
		// Token conversion only; the text is not validated against any package naming rule here.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	public String convertPackageNameToString(final EDataType eDataType, final Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	public String createRepositoryUriFromString(final EDataType eDataType, final String initialValue) {
		// Token conversion only; the text is not parsed or checked as a URI.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	public String convertRepositoryUriToString(final EDataType eDataType, final Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	public String createFQNameFromString(final EDataType eDataType, final String initialValue) {
		// Unlike the token types above, this uses EFactoryImpl's generic conversion, driven by the
		// datatype's instance class.
		return (String)super.createFromString(eDataType, initialValue);
	}

	public String convertFQNameToString(final EDataType eDataType, final Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public String createSchemaVersionFromString(final EDataType eDataType, final String initialValue) {
		// Token conversion only, so a schema version is kept as text rather than parsed into
		// numbers.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	public String convertSchemaVersionToString(final EDataType eDataType, final Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	public Status createStatusObjectFromString(final EDataType eDataType, final String initialValue) {
		// Reuses the Status parsing but passes the STATUS datatype, so an error message names
		// Status rather than the datatype that was given.
		return (Status)createStatusFromString(ResourcePackage.Literals.STATUS, initialValue);
	}

	public String convertStatusObjectToString(final EDataType eDataType, final Object instanceValue) {
		return convertStatusToString(ResourcePackage.Literals.STATUS, instanceValue);
	}

	public Version createVersionObjectFromString(final EDataType eDataType, final String initialValue) {
		// Same pattern as the Status object type: parsing and error messages come from the VERSION
		// datatype.
		return (Version)createVersionFromString(ResourcePackage.Literals.VERSION, initialValue);
	}

	public String convertVersionObjectToString(final EDataType eDataType, final Object instanceValue) {
		return convertVersionToString(ResourcePackage.Literals.VERSION, instanceValue);
	}

	public ISchemaMapping createISchemaMappingFromString(final EDataType eDataType, final String initialValue) {
		// No custom parsing: the generic EFactoryImpl conversion decides, from the instance class,
		// whether a string can become an ISchemaMapping.
		return (ISchemaMapping)super.createFromString(eDataType, initialValue);
	}

	public String convertISchemaMappingToString(final EDataType eDataType, final Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ResourceException createResourceExceptionFromString(final EDataType eDataType, final String initialValue) {
		// Generic conversion as for ISchemaMapping; the result is cast to ResourceException.
		return (ResourceException)super.createFromString(eDataType, initialValue);
	}

	public String convertResourceExceptionToString(final EDataType eDataType, final Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ResourcePackage getResourcePackage() {
		// Casts the EPackage this factory is bound to; the cast holds only when that package is
		// the ResourcePackage.
		return (ResourcePackage)getEPackage();
	}

	@Deprecated
	public static ResourcePackage getPackage() {
		return ResourcePackage.eINSTANCE;
	}

} //ResourceFactoryImpl
