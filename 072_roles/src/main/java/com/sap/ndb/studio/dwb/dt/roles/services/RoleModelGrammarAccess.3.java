package com.sap.ndb.studio.dwb.dt.roles.services;

import com.google.inject.Singleton;

import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.service.AbstractElementFinder;

/**
 * One instance per injector, so each rule below is looked up and its elements are cast only once,
 * not on every access.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	/**
	 * Inner class rather than static, because it reads the grammar through the enclosing instance;
	 * it can only be created from a RoleModelGrammarAccess.
	 */
	public class DesignTimeObjectListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * findRuleForName matches the fully qualified rule name exactly; a renamed rule gives
		 * null, and the next line then fails with a NullPointerException while this object is
		 * built.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectList");
		/**
		 * Element 0 of a parser rule's contents is its type reference, so the rule body is at
		 * index 1. Every index below follows the element order in the grammar, and reordering the
		 * grammar breaks these casts with a ClassCastException.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Field initializers run top to bottom, and each one reads the field above it, so rule and
		 * cGroup must stay first.
		 */
		private final Assignment cObjectsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cObjectsDesignTimeObjectNameParserRuleCall_0_0 = (RuleCall)cObjectsAssignment_0.eContents().get(0);
		/**
		 * Suffix digits give the element's path in the body: _1_1_0 means group element 1, then
		 * its element 1, then that element's element 0.
		 */
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cObjectsAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cObjectsDesignTimeObjectNameParserRuleCall_1_1_0 = (RuleCall)cObjectsAssignment_1_1.eContents().get(0);
		
		/**
		 * Body: objects+=DesignTimeObjectName, then a group of ',' and another
		 * objects+=DesignTimeObjectName, so every name in the list goes into the same objects
		 * feature.
		 */
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		//objects+=DesignTimeObjectName
		public Assignment getObjectsAssignment_0() { return cObjectsAssignment_0; }

		//DesignTimeObjectName
		public RuleCall getObjectsDesignTimeObjectNameParserRuleCall_0_0() { return cObjectsDesignTimeObjectNameParserRuleCall_0_0; }

		/**
		 * The comma and the second objects assignment sit together in this group, so a comma is
		 * always followed by a name.
		 */
		public Group getGroup_1() { return cGroup_1; }

		//','
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		//objects+=DesignTimeObjectName
		public Assignment getObjectsAssignment_1_1() { return cObjectsAssignment_1_1; }

		//DesignTimeObjectName
		public RuleCall getObjectsDesignTimeObjectNameParserRuleCall_1_1_0() { return cObjectsDesignTimeObjectNameParserRuleCall_1_1_0; }
	}
	/**
	 * DesignTimeObjectName has no assignment of its own; it only chooses one of two name rules.
	 */
	public class DesignTimeObjectNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectName");
		/**
		 * The body is an Alternatives here, not a Group, so the cast and the getters differ from
		 * the sibling classes.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative order gives the indexes: 0 is DesignTimeResourceName and 1 is
		 * DesignTimeArtifactName, matching the _0 and _1 getter suffixes.
		 */
		private final RuleCall cDesignTimeResourceNameParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cDesignTimeArtifactNameParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		//DesignTimeObjectName:
			//DesignTimeResourceName | DesignTimeArtifactName;
		@Override public ParserRule getRule() { return rule; }

		//DesignTimeResourceName | DesignTimeArtifactName
		public Alternatives getAlternatives() { return cAlternatives; }

		//DesignTimeResourceName
		public RuleCall getDesignTimeResourceNameParserRuleCall_0() { return cDesignTimeResourceNameParserRuleCall_0; }

		//DesignTimeArtifactName
		public RuleCall getDesignTimeArtifactNameParserRuleCall_1() { return cDesignTimeArtifactNameParserRuleCall_1; }
	}
	/**
	 * The getters return the six elements in input order: "sql", "object", the object list, ":",
	 * the actions and ";".
	 */
	public class DesignTimeObjectPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectPrivilege");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cSqlKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cObjectKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * DesignTimeObjectList is called without an assignment, unlike actions at index 4, so it
		 * has no feature name and no Assignment field.
		 */
		private final RuleCall cDesignTimeObjectListParserRuleCall_2 = (RuleCall)cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cActionsAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cActionsObjectPrivilegeListParserRuleCall_4_0 = (RuleCall)cActionsAssignment_4.eContents().get(0);
		private final Keyword cSemicolonKeyword_5 = (Keyword)cGroup.eContents().get(5);
		
		//DesignTimeObjectPrivilege:
			//"sql" "object" DesignTimeObjectList ":" actions=ObjectPrivilegeList ";";
		@Override public ParserRule getRule() { return rule; }

		//"sql" "object" DesignTimeObjectList ":" actions=ObjectPrivilegeList ";"
		public Group getGroup() { return cGroup; }

		//"sql"
		public Keyword getSqlKeyword_0() { return cSqlKeyword_0; }

		//"object"
		public Keyword getObjectKeyword_1() { return cObjectKeyword_1; }

		//DesignTimeObjectList
		public RuleCall getDesignTimeObjectListParserRuleCall_2() { return cDesignTimeObjectListParserRuleCall_2; }

		//":"
		public Keyword getColonKeyword_3() { return cColonKeyword_3; }

		//actions=ObjectPrivilegeList
		public Assignment getActionsAssignment_4() { return cActionsAssignment_4; }

		//ObjectPrivilegeList
		public RuleCall getActionsObjectPrivilegeListParserRuleCall_4_0() { return cActionsObjectPrivilegeListParserRuleCall_4_0; }

		//";"
		public Keyword getSemicolonKeyword_5() { return cSemicolonKeyword_5; }
	}
	/**
	 * Example: with pkg matching PackageName, the input pkg:file.ext gives fileName "file" and
	 * extension "ext". Both parts are ID tokens split by the '.' keyword.
	 */
	public class DesignTimeResourceNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeResourceName");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cPackageNameAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cPackageNamePackageNameParserRuleCall_0_0 = (RuleCall)cPackageNameAssignment_0.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cFileNameAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cFileNameIDTerminalRuleCall_2_0 = (RuleCall)cFileNameAssignment_2.eContents().get(0);
		private final Keyword cFullStopKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cExtensionAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cExtensionIDTerminalRuleCall_4_0 = (RuleCall)cExtensionAssignment_4.eContents().get(0);
		
		//DesignTimeResourceName:
			//packageName=PackageName ':' fileName=ID '.' extension=ID;
		@Override public ParserRule getRule() { return rule; }

		//packageName=PackageName ':' fileName=ID '.' extension=ID
		public Group getGroup() { return cGroup; }

		//packageName=PackageName
		public Assignment getPackageNameAssignment_0() { return cPackageNameAssignment_0; }

		//PackageName
		public RuleCall getPackageNamePackageNameParserRuleCall_0_0() { return cPackageNamePackageNameParserRuleCall_0_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//fileName=ID
		public Assignment getFileNameAssignment_2() { return cFileNameAssignment_2; }

		//ID
		public RuleCall getFileNameIDTerminalRuleCall_2_0() { return cFileNameIDTerminalRuleCall_2_0; }

		//'.'
		public Keyword getFullStopKeyword_3() { return cFullStopKeyword_3; }

		//extension=ID
		public Assignment getExtensionAssignment_4() { return cExtensionAssignment_4; }

		//ID
		public RuleCall getExtensionIDTerminalRuleCall_4_0() { return cExtensionIDTerminalRuleCall_4_0; }
	}
	/**
	 * Same element layout and indexes as DesignTimeResourceNameElements, but looked up under its
	 * own rule name, so the two rules can be changed independently.
	 */
	public class DesignTimeSchemaNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeSchemaName");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cPackageNameAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cPackageNamePackageNameParserRuleCall_0_0 = (RuleCall)cPackageNameAssignment_0.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cFileNameAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cFileNameIDTerminalRuleCall_2_0 = (RuleCall)cFileNameAssignment_2.eContents().get(0);
		private final Keyword cFullStopKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cExtensionAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cExtensionIDTerminalRuleCall_4_0 = (RuleCall)cExtensionAssignment_4.eContents().get(0);
		
		//DesignTimeSchemaName:
			//packageName=PackageName ':' fileName=ID '.' extension=ID;
		@Override public ParserRule getRule() { return rule; }

		//packageName=PackageName ':' fileName=ID '.' extension=ID
		public Group getGroup() { return cGroup; }

		//packageName=PackageName
		public Assignment getPackageNameAssignment_0() { return cPackageNameAssignment_0; }

		//PackageName
		public RuleCall getPackageNamePackageNameParserRuleCall_0_0() { return cPackageNamePackageNameParserRuleCall_0_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//fileName=ID
		public Assignment getFileNameAssignment_2() { return cFileNameAssignment_2; }

		//ID
		public RuleCall getFileNameIDTerminalRuleCall_2_0() { return cFileNameIDTerminalRuleCall_2_0; }

		//'.'
		public Keyword getFullStopKeyword_3() { return cFullStopKeyword_3; }

		//extension=ID
		public Assignment getExtensionAssignment_4() { return cExtensionAssignment_4; }

		//ID
		public RuleCall getExtensionIDTerminalRuleCall_4_0() { return cExtensionIDTerminalRuleCall_4_0; }
	}
	/**
	 * List shape as in DesignTimeObjectListElements: a first schemas+= entry, then a group of ','
	 * and another schemas+= entry.
	 */
	public class DesignTimeSchemaNameListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeSchemaNameList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cSchemasAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * The called rule is DesignTimeResourceName, as the field name and its getter state.
		 */
		private final RuleCall cSchemasDesignTimeResourceNameParserRuleCall_0_0 = (RuleCall)cSchemasAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cSchemasAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cSchemasDesignTimeResourceNameParserRuleCall_1_1_0 = (RuleCall)cSchemasAssignment_1_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		//schemas+=DesignTimeResourceName
		public Assignment getSchemasAssignment_0() { return cSchemasAssignment_0; }

		//DesignTimeResourceName
		public RuleCall getSchemasDesignTimeResourceNameParserRuleCall_0_0() { return cSchemasDesignTimeResourceNameParserRuleCall_0_0; }

		public Group getGroup_1() { return cGroup_1; }

		//','
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		//schemas+=DesignTimeResourceName
		public Assignment getSchemasAssignment_1_1() { return cSchemasAssignment_1_1; }

		//DesignTimeResourceName
		public RuleCall getSchemasDesignTimeResourceNameParserRuleCall_1_1_0() { return cSchemasDesignTimeResourceNameParserRuleCall_1_1_0; }
	}
	/**
	 * Indexes are one lower than in DesignTimeObjectPrivilegeElements, because this rule starts
	 * with the single keyword 'schema'.
	 */
	public class DesignTimeSchemaPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeSchemaPrivilege");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cSchemaKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final RuleCall cDesignTimeSchemaNameListParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cActionsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cActionsSchemaPrivilegeListParserRuleCall_3_0 = (RuleCall)cActionsAssignment_3.eContents().get(0);
		private final Keyword cSemicolonKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		//DesignTimeSchemaPrivilege:
			//'schema' DesignTimeSchemaNameList ':' actions=SchemaPrivilegeList ';';
		@Override public ParserRule getRule() { return rule; }

		//'schema' DesignTimeSchemaNameList ':' actions=SchemaPrivilegeList ';'
		public Group getGroup() { return cGroup; }

		//'schema'
		public Keyword getSchemaKeyword_0() { return cSchemaKeyword_0; }

		//DesignTimeSchemaNameList
		public RuleCall getDesignTimeSchemaNameListParserRuleCall_1() { return cDesignTimeSchemaNameListParserRuleCall_1; }

		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//actions=SchemaPrivilegeList
		public Assignment getActionsAssignment_3() { return cActionsAssignment_3; }

		//SchemaPrivilegeList
		public RuleCall getActionsSchemaPrivilegeListParserRuleCall_3_0() { return cActionsSchemaPrivilegeListParserRuleCall_3_0; }

		//';'
		public Keyword getSemicolonKeyword_4() { return cSemicolonKeyword_4; }
	}
	/**
	 * A one-element rule: name=QuotedObjectName with no keywords around it.
	 */
	public class ExtendedCatalogRoleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRole");
		/**
		 * With a single element the body is the Assignment itself, not a Group, so it also sits at
		 * index 1 with no group in between.
		 */
		private final Assignment cNameAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cNameQuotedObjectNameParserRuleCall_0 = (RuleCall)cNameAssignment.eContents().get(0);
		
		//ExtendedCatalogRole:
			//name=QuotedObjectName;
		@Override public ParserRule getRule() { return rule; }

		//name=QuotedObjectName
		public Assignment getNameAssignment() { return cNameAssignment; }

		//QuotedObjectName
		public RuleCall getNameQuotedObjectNameParserRuleCall_0() { return cNameQuotedObjectNameParserRuleCall_0; }
	}
	/**
	 * The three keywords "extends", "catalog", "role" are separate elements at indexes 0 to 2, so
	 * the list call is at index 3.
	 */
	public class ExtendedCatalogRolesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRoles");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cExtendsKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cCatalogKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cRoleKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final RuleCall cExtendedCatalogRolesListParserRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		
		//ExtendedCatalogRoles:
			//"extends" "catalog" "role" ExtendedCatalogRolesList;
		@Override public ParserRule getRule() { return rule; }

		//"extends" "catalog" "role" ExtendedCatalogRolesList
		public Group getGroup() { return cGroup; }

		//"extends"
		public Keyword getExtendsKeyword_0() { return cExtendsKeyword_0; }

		//"catalog"
		public Keyword getCatalogKeyword_1() { return cCatalogKeyword_1; }

		//"role"
		public Keyword getRoleKeyword_2() { return cRoleKeyword_2; }

		//ExtendedCatalogRolesList
		public RuleCall getExtendedCatalogRolesListParserRuleCall_3() { return cExtendedCatalogRolesListParserRuleCall_3; }
	}
	/**
	 * Same comma-list shape as the other list rules: every ExtendedCatalogRole goes into roles, in
	 * the order it appears in the input.
	 */
	public class ExtendedCatalogRolesListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRolesList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cRolesAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cRolesExtendedCatalogRoleParserRuleCall_0_0 = (RuleCall)cRolesAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cRolesAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cRolesExtendedCatalogRoleParserRuleCall_1_1_0 = (RuleCall)cRolesAssignment_1_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		//roles+=ExtendedCatalogRole
		public Assignment getRolesAssignment_0() { return cRolesAssignment_0; }

		//ExtendedCatalogRole
		public RuleCall getRolesExtendedCatalogRoleParserRuleCall_0_0() { return cRolesExtendedCatalogRoleParserRuleCall_0_0; }

		public Group getGroup_1() { return cGroup_1; }

		//','
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		//roles+=ExtendedCatalogRole
		public Assignment getRolesAssignment_1_1() { return cRolesAssignment_1_1; }

		//ExtendedCatalogRole
		public RuleCall getRolesExtendedCatalogRoleParserRuleCall_1_1_0() { return cRolesExtendedCatalogRoleParserRuleCall_1_1_0; }
	}
}
