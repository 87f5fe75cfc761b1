/*
 * Turns role-model objects back into token sequences by picking a sequencing routine from the
 * object's EClass and, for some classes, the parser rule in the serialization context. sequence
 * only switches on objects whose EPackage is RoleModelPackage. Other objects, classifier IDs
 * without a case, and class/rule pairs that match no branch all end in an invalid-context
 * diagnostic, reported only if an error acceptor is set. Most routines pass the whole object to
 * the inherited generic sequencer. The few classes with only fixed single values first report any
 * transient feature as missing, then feed the values in grammar order to a SequenceFeeder and
 * finish it. grammarAccess is shared by the dispatch and the feeding routines.
 */
package com.sap.ndb.studio.dwb.dt.roles.serializer;

import com.google.inject.Inject;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogAnalyticPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeResourceName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaNameList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRolesList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRolesList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.InnerArtifactNames;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.QuotedDesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.Role;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleDefinition;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.services.RoleModelGrammarAccess;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService;

public abstract class AbstractRoleModelSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Injected grammar accessor. Its rule objects are compared by identity in sequence, and its
	 * rule-call elements tell the feeder where each value goes. It stays null unless the instance
	 * is built through the injector.
	 */
	@Inject
	private RoleModelGrammarAccess grammarAccess;
	
	/**
	 * Entry point for each object to serialize. It returns as soon as a routine has run. Every
	 * path that does not return falls through to the diagnostic at the end, so nothing is emitted
	 * for that object.
	 */
	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		EPackage epackage = semanticObject.eClass().getEPackage();
		// The rule is only consulted for the classes that several rules can produce. If it is
		// null, or is some other rule, none of the identity comparisons match and the case breaks
		// to the diagnostic.
		ParserRule rule = context.getParserRule();
		context.getAssignedAction();
		context.getEnabledBooleanParameters();
		// Objects from any other EPackage skip the switch entirely, because their classifier IDs
		// would mean nothing here.
		if (epackage == RoleModelPackage.eINSTANCE)
			// dispatch on the classifier ID of the role model EClass
			switch (semanticObject.eClass().getClassifierID()) {
			case 0:
				sequence_RoleDefinition(context, (RoleDefinition) semanticObject); 
				return; 
			case 1:
				sequence_Role(context, (Role) semanticObject); 
				return; 
			case 4:
				sequence_ExtendedDesignTimeRolesList(context, (ExtendedDesignTimeRolesList) semanticObject); 
				return; 
			case 5:
				sequence_ExtendedCatalogRolesList(context, (ExtendedCatalogRolesList) semanticObject); 
				return; 
			case 6:
				sequence_ExtendedDesignTimeRole(context, (ExtendedDesignTimeRole) semanticObject); 
				return; 
			case 7:
				sequence_ExtendedCatalogRole(context, (ExtendedCatalogRole) semanticObject); 
				return; 
			case 8:
				sequence_SystemPrivilegeList(context, (SystemPrivilegeList) semanticObject); 
				return; 
			case 9:
				sequence_SystemPrivilege(context, (SystemPrivilege) semanticObject); 
				return; 
			case 12:
				sequence_CatalogAnalyticPrivilegeList(context, (CatalogAnalyticPrivilegeList) semanticObject); 
				return; 
			case 14:
				sequence_DesignTimeAnalyticPrivilegeList(context, (DesignTimeAnalyticPrivilegeList) semanticObject); 
				return; 
			case 18:
				sequence_DesignTimeApplicationPrivilegeList(context, (DesignTimeApplicationPrivilegeList) semanticObject); 
				return; 
			// A CatalogSchemaList can be serialized under four rules. Its own list rule uses the
			// plain routine. SqlPrivilege, SchemaPrivilege or CatalogSchemaPrivilege use the
			// combined privilege routine. For example, a list reached through SchemaPrivilegeRule
			// goes to sequence_CatalogSchemaList_CatalogSchemaPrivilege.
			case 23:
				if (rule == grammarAccess.getCatalogSchemaListRule()) {
					sequence_CatalogSchemaList(context, (CatalogSchemaList) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getSqlPrivilegeRule()
						|| rule == grammarAccess.getSchemaPrivilegeRule()
						|| rule == grammarAccess.getCatalogSchemaPrivilegeRule()) {
					sequence_CatalogSchemaList_CatalogSchemaPrivilege(context, (CatalogSchemaList) semanticObject); 
					return; 
				}
				else break;
			// The same split as the catalog schema list, with DesignTimeSchemaPrivilegeRule as the
			// third privilege rule.
			case 25:
				if (rule == grammarAccess.getDesignTimeSchemaNameListRule()) {
					sequence_DesignTimeSchemaNameList(context, (DesignTimeSchemaNameList) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getSqlPrivilegeRule()
						|| rule == grammarAccess.getSchemaPrivilegeRule()
						|| rule == grammarAccess.getDesignTimeSchemaPrivilegeRule()) {
					sequence_DesignTimeSchemaNameList_DesignTimeSchemaPrivilege(context, (DesignTimeSchemaNameList) semanticObject); 
					return; 
				}
				else break;
			case 26:
				sequence_DesignTimeSchemaName(context, (DesignTimeSchemaName) semanticObject); 
				return; 
			case 27:
				sequence_SchemaPrivilegeList(context, (SchemaPrivilegeList) semanticObject); 
				return; 
			case 28:
				sequence_SchemaAction(context, (SchemaAction) semanticObject); 
				return; 
			// Object lists follow the same pattern, using ObjectPrivilegeRule in place of
			// SchemaPrivilegeRule.
			case 32:
				if (rule == grammarAccess.getDesignTimeObjectListRule()) {
					sequence_DesignTimeObjectList(context, (DesignTimeObjectList) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getSqlPrivilegeRule()
						|| rule == grammarAccess.getObjectPrivilegeRule()
						|| rule == grammarAccess.getDesignTimeObjectPrivilegeRule()) {
					sequence_DesignTimeObjectList_DesignTimeObjectPrivilege(context, (DesignTimeObjectList) semanticObject); 
					return; 
				}
				else break;
			// Catalog object lists: their own list rule, or SqlPrivilege, ObjectPrivilege or
			// CatalogObjectPrivilege for the combined routine.
			case 34:
				if (rule == grammarAccess.getCatalogObjectListRule()) {
					sequence_CatalogObjectList(context, (CatalogObjectList) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getSqlPrivilegeRule()
						|| rule == grammarAccess.getObjectPrivilegeRule()
						|| rule == grammarAccess.getCatalogObjectPrivilegeRule()) {
					sequence_CatalogObjectList_CatalogObjectPrivilege(context, (CatalogObjectList) semanticObject); 
					return; 
				}
				else break;
			case 35:
				sequence_CatalogObjectName(context, (CatalogObjectName) semanticObject); 
				return; 
			case 36:
				sequence_ObjectPrivilegeList(context, (ObjectPrivilegeList) semanticObject); 
				return; 
			case 37:
				sequence_ObjectAction(context, (ObjectAction) semanticObject); 
				return; 
			// Unlike the schema and object lists, a PackageList has no SqlPrivilegeRule branch.
			// Only PackageListRule and PackagePrivilegeRule are accepted, and any other rule
			// reaches the diagnostic.
			case 39:
				if (rule == grammarAccess.getPackageListRule()) {
					sequence_PackageList(context, (PackageList) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getPackagePrivilegeRule()) {
					sequence_PackageList_PackagePrivilege(context, (PackageList) semanticObject); 
					return; 
				}
				else break;
			case 40:
				sequence_PackagePrivilegeList(context, (PackagePrivilegeList) semanticObject); 
				return; 
			case 41:
				sequence_DesignTimeArtifactName(context, (DesignTimeArtifactName) semanticObject); 
				return; 
			case 42:
				sequence_InnerArtifactNames(context, (InnerArtifactNames) semanticObject); 
				return; 
			case 43:
				sequence_QuotedDesignTimeObjectName(context, (QuotedDesignTimeObjectName) semanticObject); 
				return; 
			case 44:
				sequence_DesignTimeResourceName(context, (DesignTimeResourceName) semanticObject); 
				return; 
			// Classifier IDs with no case, such as 2, 3, 10 or 11, come here and are reported as
			// invalid below.
			default:
				break;
			}
		// Without an error acceptor, an unmatched object is dropped silently and the caller gets
		// no indication.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}

	/**
	 * Like every routine that only calls genericSequencer, this hands the object and context to
	 * the inherited generic sequencer, which works out from them which elements to emit and in
	 * what order.
	 */
	protected void sequence_CatalogAnalyticPrivilegeList(ISerializationContext context, CatalogAnalyticPrivilegeList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_CatalogObjectList(ISerializationContext context, CatalogObjectList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * A separate entry from sequence_CatalogObjectList so that the dispatch can tell the privilege
	 * rules apart. The body is the same generic call; the context passed in is what differs.
	 */
	protected void sequence_CatalogObjectList_CatalogObjectPrivilege(ISerializationContext context, CatalogObjectList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * A catalog object name has exactly two values, schema name and object name. Each is written
	 * through the QuotedObjectName rule at grammar positions 0_0 and 2_0.
	 */
	protected void sequence_CatalogObjectName(ISerializationContext context, CatalogObjectName semanticObject) {
		if (errorAcceptor != null) {
			// A transient feature is only reported here. Execution continues, and the value is
			// still fed below.
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.CATALOG_OBJECT_NAME__SCHEMA_NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.CATALOG_OBJECT_NAME__SCHEMA_NAME));
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.CATALOG_OBJECT_NAME__OBJECT_NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.CATALOG_OBJECT_NAME__OBJECT_NAME));
		}
		// The feeder is bound to this context and object. Values must be accepted in the order the
		// grammar lists them.
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getCatalogObjectNameAccess().getSchemaNameQuotedObjectNameParserRuleCall_0_0(), semanticObject.getSchemaName());
		feeder.accept(grammarAccess.getCatalogObjectNameAccess().getObjectNameQuotedObjectNameParserRuleCall_2_0(), semanticObject.getObjectName());
		// finish must come after the last accept so the feeder can close the sequence for this
		// object.
		feeder.finish();
	}
	
	
	protected void sequence_CatalogSchemaList(ISerializationContext context, CatalogSchemaList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The privilege variant of the catalog schema list, reached only through the three privilege
	 * rules in sequence.
	 */
	protected void sequence_CatalogSchemaList_CatalogSchemaPrivilege(ISerializationContext context, CatalogSchemaList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_DesignTimeAnalyticPrivilegeList(ISerializationContext context, DesignTimeAnalyticPrivilegeList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_DesignTimeApplicationPrivilegeList(ISerializationContext context, DesignTimeApplicationPrivilegeList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Design-time artifact names go through the generic path, not the fixed feeder used for
	 * resource and schema names.
	 */
	protected void sequence_DesignTimeArtifactName(ISerializationContext context, DesignTimeArtifactName semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_DesignTimeObjectList(ISerializationContext context, DesignTimeObjectList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_DesignTimeObjectList_DesignTimeObjectPrivilege(ISerializationContext context, DesignTimeObjectList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * A resource name is written as package name, file name and extension. The package-name check
	 * uses the DESIGN_TIME_OBJECT_NAME feature literal, while the other two use this class's own
	 * literals.
	 */
	protected void sequence_DesignTimeResourceName(ISerializationContext context, DesignTimeResourceName semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME));
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_RESOURCE_NAME__FILE_NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_RESOURCE_NAME__FILE_NAME));
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_RESOURCE_NAME__EXTENSION) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_RESOURCE_NAME__EXTENSION));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The values go to grammar positions 0_0, 2_0 and 4_0. The package name goes through the
		// PackageName parser rule; file name and extension go through the ID terminal.
		feeder.accept(grammarAccess.getDesignTimeResourceNameAccess().getPackageNamePackageNameParserRuleCall_0_0(), semanticObject.getPackageName());
		feeder.accept(grammarAccess.getDesignTimeResourceNameAccess().getFileNameIDTerminalRuleCall_2_0(), semanticObject.getFileName());
		feeder.accept(grammarAccess.getDesignTimeResourceNameAccess().getExtensionIDTerminalRuleCall_4_0(), semanticObject.getExtension());
		feeder.finish();
	}
	
	
	protected void sequence_DesignTimeSchemaNameList(ISerializationContext context, DesignTimeSchemaNameList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Reached when a design-time schema name list appears under SqlPrivilege, SchemaPrivilege or
	 * DesignTimeSchemaPrivilege rules.
	 */
	protected void sequence_DesignTimeSchemaNameList_DesignTimeSchemaPrivilege(ISerializationContext context, DesignTimeSchemaNameList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Same three-part shape and positions as sequence_DesignTimeResourceName, but every check uses
	 * DESIGN_TIME_SCHEMA_NAME literals.
	 */
	protected void sequence_DesignTimeSchemaName(ISerializationContext context, DesignTimeSchemaName semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_SCHEMA_NAME__PACKAGE_NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_SCHEMA_NAME__PACKAGE_NAME));
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_SCHEMA_NAME__FILE_NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_SCHEMA_NAME__FILE_NAME));
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_SCHEMA_NAME__EXTENSION) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.DESIGN_TIME_SCHEMA_NAME__EXTENSION));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getDesignTimeSchemaNameAccess().getPackageNamePackageNameParserRuleCall_0_0(), semanticObject.getPackageName());
		feeder.accept(grammarAccess.getDesignTimeSchemaNameAccess().getFileNameIDTerminalRuleCall_2_0(), semanticObject.getFileName());
		feeder.accept(grammarAccess.getDesignTimeSchemaNameAccess().getExtensionIDTerminalRuleCall_4_0(), semanticObject.getExtension());
		feeder.finish();
	}
	
	
	/**
	 * An extended catalog role carries only its name, which is written through the
	 * QuotedObjectName rule. A transient name is reported but still fed.
	 */
	protected void sequence_ExtendedCatalogRole(ISerializationContext context, ExtendedCatalogRole semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.EXTENDED_CATALOG_ROLE__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.EXTENDED_CATALOG_ROLE__NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getExtendedCatalogRoleAccess().getNameQuotedObjectNameParserRuleCall_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * Catalog role lists use the generic path. Each role in the list then reaches case 7 of
	 * sequence as its own object.
	 */
	protected void sequence_ExtendedCatalogRolesList(ISerializationContext context, ExtendedCatalogRolesList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Extended design-time roles use the generic path, whereas extended catalog roles use the
	 * fixed single-name feeder above.
	 */
	protected void sequence_ExtendedDesignTimeRole(ISerializationContext context, ExtendedDesignTimeRole semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ExtendedDesignTimeRolesList(ISerializationContext context, ExtendedDesignTimeRolesList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Inner artifact names have no fixed feeder and are left to the generic sequencer.
	 */
	protected void sequence_InnerArtifactNames(ISerializationContext context, InnerArtifactNames semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ObjectAction(ISerializationContext context, ObjectAction semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ObjectPrivilegeList(ISerializationContext context, ObjectPrivilegeList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The plain package list, used when the context rule is PackageListRule.
	 */
	protected void sequence_PackageList(ISerializationContext context, PackageList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The package list under PackagePrivilegeRule.
	 */
	protected void sequence_PackageList_PackagePrivilege(ISerializationContext context, PackageList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_PackagePrivilegeList(ISerializationContext context, PackagePrivilegeList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The single qualified-name value is written through the QUOTED_ID terminal rule call. The
	 * string is passed exactly as getQualifiedName returns it.
	 */
	protected void sequence_QuotedDesignTimeObjectName(ISerializationContext context, QuotedDesignTimeObjectName semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getQuotedDesignTimeObjectNameAccess().getQualifiedNameQUOTED_IDTerminalRuleCall_0(), semanticObject.getQualifiedName());
		feeder.finish();
	}
	
	
	/**
	 * A role definition holds one Role, fed through the Role parser rule call. The contained Role
	 * is then serialized as its own object, which reaches case 1 of sequence.
	 */
	protected void sequence_RoleDefinition(ISerializationContext context, RoleDefinition semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, RoleModelPackage.Literals.ROLE_DEFINITION__ROLE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, RoleModelPackage.Literals.ROLE_DEFINITION__ROLE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getRoleDefinitionAccess().getRoleRoleParserRuleCall_0(), semanticObject.getRole());
		feeder.finish();
	}
	
	
	/**
	 * The Role itself, with its contents, is sequenced generically.
	 */
	protected void sequence_Role(ISerializationContext context, Role semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Schema actions and the schema privilege lists that hold them both go through the generic
	 * path.
	 */
	protected void sequence_SchemaAction(ISerializationContext context, SchemaAction semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_SchemaPrivilegeList(ISerializationContext context, SchemaPrivilegeList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Single system privileges and their list both go to the generic sequencer.
	 */
	protected void sequence_SystemPrivilege(ISerializationContext context, SystemPrivilege semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The system privilege list, case 8 of the dispatch, also uses the generic path.
	 */
	protected void sequence_SystemPrivilegeList(ISerializationContext context, SystemPrivilegeList semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
}
