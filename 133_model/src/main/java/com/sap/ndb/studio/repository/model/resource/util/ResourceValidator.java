/*
 * Validates objects and data values of the resource model's EMF package by plugging into the
 * dispatch that EObjectValidator provides. The inherited entry point turns a classifier into its
 * integer ID within ResourcePackage and calls the int-keyed switch here, which casts the value and
 * routes it to a per-classifier method. Object classifiers 0 to 22 get EMF's default structural
 * constraints. Five String data types are matched against cached XML Schema style patterns, and
 * the rest accept anything. Failures go into the caller's DiagnosticChain, with message text
 * fetched through the plugin's resource locator, and one shared INSTANCE serves all callers.
 */
package com.sap.ndb.studio.repository.model.resource.util;

import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.AnnotationConstants;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.IDObject;
import com.sap.ndb.studio.repository.model.resource.IDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;
import com.sap.ndb.studio.repository.model.resource.NamedIDObject;
import com.sap.ndb.studio.repository.model.resource.NamedIDObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.NamedObject;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.RepositoryModelPlugin;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName;
import com.sap.ndb.studio.repository.model.resource.Status;
import com.sap.ndb.studio.repository.model.resource.Version;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * The <b>Validator</b> for the model.
 * @see com.sap.ndb.studio.repository.model.resource.ResourcePackage
 */
public class ResourceValidator extends EObjectValidator {

	/**
	 * The singleton validator instance.
	 */
	public static final ResourceValidator INSTANCE = new ResourceValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.sap.ndb.studio.repository.model.resource";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * Holds the shared validator for XML Schema built-in types, kept in a protected field so it is
	 * available for delegating checks of values typed by those types.
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Returns the package of this validator switch.
	 */
	protected EPackage getEPackage() {
	  // The inherited validate(EClassifier, ...) dispatches to the int-keyed switch below only
	  // when the classifier belongs to the package returned here.
	  return ResourcePackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Each case number must equal the classifier ID that ResourcePackage assigns, because the
		// inherited entry point passes that ID straight in. If the package reorders or inserts a
		// classifier, every later case must shift with it, or values are cast to the wrong type
		// and a ClassCastException follows. Example: a value whose classifier has ID 12 is cast to
		// SimpleQualifiedName and checked by validateSimpleQualifiedName.
		switch (classifierID) {
			// IDs 0 to 22 are model classes whose instances are EObjects, so each of them can be
			// handed to the default structural checks.
			case 0:
				return validateEcoreIDObject((EcoreIDObject)value, diagnostics, context);
			case 1:
				return validateEcoreIDObjectWithDescription((EcoreIDObjectWithDescription)value, diagnostics, context);
			case 2:
				return validateIDObject((IDObject)value, diagnostics, context);
			case 3:
				return validateIDObjectWithDescription((IDObjectWithDescription)value, diagnostics, context);
			case 4:
				return validateNamedObject((NamedObject)value, diagnostics, context);
			case 5:
				return validateNamedIDObject((NamedIDObject)value, diagnostics, context);
			case 6:
				return validateNamedObjectWithDescription((NamedObjectWithDescription)value, diagnostics, context);
			case 7:
				return validateNamedObjectWithEndUserTexts((NamedObjectWithEndUserTexts)value, diagnostics, context);
			case 8:
				return validateNamedIDObjectWithEndUserTexts((NamedIDObjectWithEndUserTexts)value, diagnostics, context);
			case 9:
				return validateILifeTimeEvents((ILifeTimeEvents)value, diagnostics, context);
			case 10:
				return validateIRefactoringParameterization((IRefactoringParameterization)value, diagnostics, context);
			case 11:
				return validateOrigin((Origin)value, diagnostics, context);
			case 12:
				return validateSimpleQualifiedName((SimpleQualifiedName)value, diagnostics, context);
			case 13:
				return validateResourceMetadata((ResourceMetadata)value, diagnostics, context);
			case 14:
				return validateIResourceObject((IResourceObject)value, diagnostics, context);
			case 15:
				return validateResourceObject((ResourceObject)value, diagnostics, context);
			case 16:
				return validateQualifiedNameReference((QualifiedNameReference)value, diagnostics, context);
			case 17:
				return validateIRepositoryObject((IRepositoryObject)value, diagnostics, context);
			case 18:
				return validateAbstractRepositoryObject((AbstractRepositoryObject)value, diagnostics, context);
			case 19:
				return validateRepositoryObject((RepositoryObject)value, diagnostics, context);
			case 20:
				return validateIAuthoringSchemaBased((IAuthoringSchemaBased)value, diagnostics, context);
			case 21:
				return validateISchemaDependentContainer((ISchemaDependentContainer)value, diagnostics, context);
			case 22:
				return validateIObjectWithInnerDescriptions((IObjectWithInnerDescriptions)value, diagnostics, context);
			case 23:
				return validateStatus((Status)value, diagnostics, context);
			case 24:
				return validateVersion((Version)value, diagnostics, context);
			case 25:
				return validateAnnotationConstants((AnnotationConstants)value, diagnostics, context);
			case 26:
				// IDs 26 to 32 are data types whose values are plain Strings; five carry a pattern
				// constraint, while 30 and 31 accept any string.
				return validateAlphanumericName((String)value, diagnostics, context);
			case 27:
				return validateIdentifier((String)value, diagnostics, context);
			case 28:
				return validateCapitalAlphanumericName((String)value, diagnostics, context);
			case 29:
				return validatePackageName((String)value, diagnostics, context);
			case 30:
				return validateRepositoryUri((String)value, diagnostics, context);
			case 31:
				return validateFQName((String)value, diagnostics, context);
			case 32:
				return validateSchemaVersion((String)value, diagnostics, context);
			case 33:
				// Status and Version appear twice, as 23/24 and again as 33/34, under different
				// classifiers; both pairs accept every value without checks, as do 35 and 36.
				return validateStatusObject((Status)value, diagnostics, context);
			case 34:
				return validateVersionObject((Version)value, diagnostics, context);
			case 35:
				return validateISchemaMapping((ISchemaMapping)value, diagnostics, context);
			case 36:
				return validateResourceException((ResourceException)value, diagnostics, context);
			default:
				// An ID outside 0 to 36 counts as valid rather than being reported, so a
				// classifier added to the package without a matching case here passes silently.
				return true;
		}
	}

	/**
	 * validate_EveryDefaultConstraint is EMF's standard bundle of structural checks, covering
	 * multiplicities, proxy resolution and ID and key uniqueness among others. It returns false if
	 * any check fails. With a null chain it stops at the first failure; with a chain it keeps
	 * going so that every failure is recorded. Each object validator from here through
	 * validateIObjectWithInnerDescriptions relies on it alone, with no model-specific invariants.
	 */
	public boolean validateEcoreIDObject(EcoreIDObject ecoreIDObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecoreIDObject, diagnostics, context);
	}

	public boolean validateEcoreIDObjectWithDescription(EcoreIDObjectWithDescription ecoreIDObjectWithDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ecoreIDObjectWithDescription, diagnostics, context);
	}

	public boolean validateIDObject(IDObject idObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(idObject, diagnostics, context);
	}

	public boolean validateIDObjectWithDescription(IDObjectWithDescription idObjectWithDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(idObjectWithDescription, diagnostics, context);
	}

	public boolean validateNamedObject(NamedObject namedObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(namedObject, diagnostics, context);
	}

	public boolean validateNamedIDObject(NamedIDObject namedIDObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(namedIDObject, diagnostics, context);
	}

	public boolean validateNamedObjectWithDescription(NamedObjectWithDescription namedObjectWithDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(namedObjectWithDescription, diagnostics, context);
	}

	public boolean validateNamedObjectWithEndUserTexts(NamedObjectWithEndUserTexts namedObjectWithEndUserTexts, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(namedObjectWithEndUserTexts, diagnostics, context);
	}

	public boolean validateNamedIDObjectWithEndUserTexts(NamedIDObjectWithEndUserTexts namedIDObjectWithEndUserTexts, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(namedIDObjectWithEndUserTexts, diagnostics, context);
	}

	public boolean validateILifeTimeEvents(ILifeTimeEvents iLifeTimeEvents, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iLifeTimeEvents, diagnostics, context);
	}

	public boolean validateIRefactoringParameterization(IRefactoringParameterization iRefactoringParameterization, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iRefactoringParameterization, diagnostics, context);
	}

	public boolean validateOrigin(Origin origin, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(origin, diagnostics, context);
	}

	public boolean validateSimpleQualifiedName(SimpleQualifiedName simpleQualifiedName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(simpleQualifiedName, diagnostics, context);
	}

	public boolean validateResourceMetadata(ResourceMetadata resourceMetadata, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(resourceMetadata, diagnostics, context);
	}

	public boolean validateIResourceObject(IResourceObject iResourceObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iResourceObject, diagnostics, context);
	}

	public boolean validateResourceObject(ResourceObject resourceObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(resourceObject, diagnostics, context);
	}

	public boolean validateQualifiedNameReference(QualifiedNameReference qualifiedNameReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(qualifiedNameReference, diagnostics, context);
	}

	public boolean validateIRepositoryObject(IRepositoryObject iRepositoryObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iRepositoryObject, diagnostics, context);
	}

	public boolean validateAbstractRepositoryObject(AbstractRepositoryObject abstractRepositoryObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(abstractRepositoryObject, diagnostics, context);
	}

	public boolean validateRepositoryObject(RepositoryObject repositoryObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(repositoryObject, diagnostics, context);
	}

	public boolean validateIAuthoringSchemaBased(IAuthoringSchemaBased iAuthoringSchemaBased, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iAuthoringSchemaBased, diagnostics, context);
	}

	public boolean validateISchemaDependentContainer(ISchemaDependentContainer iSchemaDependentContainer, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iSchemaDependentContainer, diagnostics, context);
	}

	public boolean validateIObjectWithInnerDescriptions(IObjectWithInnerDescriptions iObjectWithInnerDescriptions, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(iObjectWithInnerDescriptions, diagnostics, context);
	}

	/**
	 * Status, Version and AnnotationConstants are accepted unconditionally, whatever the value,
	 * and nothing is ever added to the diagnostics chain for them.
	 */
	public boolean validateStatus(Status status, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateVersion(Version version, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateAnnotationConstants(AnnotationConstants annotationConstants, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateAlphanumericName(String alphanumericName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Only the pattern constraint is checked, so the result is exactly that of
		// validateAlphanumericName_Pattern.
		boolean result = validateAlphanumericName_Pattern(alphanumericName, diagnostics, context);
		return result;
	}

	/**
	 * The cached validation expression for the Pattern constraint of '<em>Alphanumeric Name</em>'.
	 */
	public static final PatternMatcher[][] ALPHANUMERIC_NAME__PATTERN__VALUES =
		new PatternMatcher[][] {
			new PatternMatcher[] {
				XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9_]*")
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Alphanumeric Name</em>'.
	 */
	public boolean validateAlphanumericName_Pattern(String alphanumericName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// validatePattern requires the whole string to match, since XML Schema patterns are
		// implicitly anchored at both ends, and on failure it reports a pattern diagnostic against
		// ALPHANUMERIC_NAME. With [a-zA-Z0-9_]*, "Order_2" passes, "order-2" fails on the hyphen,
		// and the empty string passes because of the star.
		return validatePattern(ResourcePackage.Literals.ALPHANUMERIC_NAME, alphanumericName, ALPHANUMERIC_NAME__PATTERN__VALUES, diagnostics, context);
	}

	public boolean validateIdentifier(String identifier, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// As with the other pattern-checked data types, this wrapper adds nothing beyond the
		// single _Pattern check, so its result equals that check's result.
		boolean result = validateIdentifier_Pattern(identifier, diagnostics, context);
		return result;
	}

	/**
	 * The cached validation expression for the Pattern constraint of '<em>Identifier</em>'.
	 */
	public static final PatternMatcher[][] IDENTIFIER__PATTERN__VALUES =
		new PatternMatcher[][] {
			new PatternMatcher[] {
				XMLTypeUtil.createPatternMatcher("[a-zA-Z_$0][a-zA-Z0-9_$]*")
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Identifier</em>'.
	 */
	public boolean validateIdentifier_Pattern(String identifier, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// With [a-zA-Z_$0][a-zA-Z0-9_$]*, the first character must be a letter, underscore, dollar
		// sign or the digit 0, and later characters may also be any digit. So "$tmp1" and "0a"
		// pass, "1a" fails on its first character, and the empty string fails because the first
		// class needs exactly one character.
		return validatePattern(ResourcePackage.Literals.IDENTIFIER, identifier, IDENTIFIER__PATTERN__VALUES, diagnostics, context);
	}

	public boolean validateCapitalAlphanumericName(String capitalAlphanumericName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateCapitalAlphanumericName_Pattern(capitalAlphanumericName, diagnostics, context);
		return result;
	}

	/**
	 * The cached validation expression for the Pattern constraint of '<em>Capital Alphanumeric Name</em>'.
	 */
	public static final PatternMatcher[][] CAPITAL_ALPHANUMERIC_NAME__PATTERN__VALUES =
		new PatternMatcher[][] {
			new PatternMatcher[] {
				XMLTypeUtil.createPatternMatcher("[A-Z0-9_]*")
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Capital Alphanumeric Name</em>'.
	 */
	public boolean validateCapitalAlphanumericName_Pattern(String capitalAlphanumericName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Only upper-case letters, digits and underscores are allowed: "MY_TABLE1" passes,
		// "My_Table" fails on its lower-case letters, and the empty string passes because of the
		// star.
		return validatePattern(ResourcePackage.Literals.CAPITAL_ALPHANUMERIC_NAME, capitalAlphanumericName, CAPITAL_ALPHANUMERIC_NAME__PATTERN__VALUES, diagnostics, context);
	}

	public boolean validatePackageName(String packageName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePackageName_Pattern(packageName, diagnostics, context);
		return result;
	}

	/**
	 * The cached validation expression for the Pattern constraint of '<em>Package Name</em>'.
	 */
	public static final PatternMatcher[][] PACKAGE_NAME__PATTERN__VALUES =
		new PatternMatcher[][] {
			new PatternMatcher[] {
				XMLTypeUtil.createPatternMatcher("[a-z0-9][a-z0-9.]*[a-z0-9]")
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Package Name</em>'.
	 */
	public boolean validatePackageName_Pattern(String packageName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The two outer classes each consume one character, so a name needs at least two
		// characters and must start and end with a lower-case letter or digit. So "ab.cd" passes,
		// "a" fails for being too short, "ab." fails on the trailing dot, and "Ab.cd" fails on the
		// capital letter.
		return validatePattern(ResourcePackage.Literals.PACKAGE_NAME, packageName, PACKAGE_NAME__PATTERN__VALUES, diagnostics, context);
	}

	public boolean validateRepositoryUri(String repositoryUri, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Repository URIs here and fully qualified names below have no constraint, so any string,
		// empty included, is accepted.
		return true;
	}

	public boolean validateFQName(String fqName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateSchemaVersion(String schemaVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateSchemaVersion_Pattern(schemaVersion, diagnostics, context);
		return result;
	}

	/**
	 * The cached validation expression for the Pattern constraint of '<em>Schema Version</em>'.
	 */
	public static final PatternMatcher[][] SCHEMA_VERSION__PATTERN__VALUES =
		new PatternMatcher[][] {
			new PatternMatcher[] {
				XMLTypeUtil.createPatternMatcher("[0-9.]*")
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Schema Version</em>'.
	 */
	public boolean validateSchemaVersion_Pattern(String schemaVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The value may hold only digits and dots, in any order and number: "1.0" and "2.10.3"
		// pass, "v1" and "1-0" fail, and the empty string passes because of the star.
		return validatePattern(ResourcePackage.Literals.SCHEMA_VERSION, schemaVersion, SCHEMA_VERSION__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * The object-typed data types with IDs 33 to 36, the exception type included, are accepted
	 * without any check.
	 */
	public boolean validateStatusObject(Status statusObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateVersionObject(Version versionObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateISchemaMapping(ISchemaMapping iSchemaMapping, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateResourceException(ResourceException resourceException, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// The inherited diagnostic code looks up its message strings through this locator, such as
		// the pattern-failure text built by validatePattern, so those strings come from the model
		// plugin's resources.
		return RepositoryModelPlugin.INSTANCE;
	}

} //ResourceValidator
