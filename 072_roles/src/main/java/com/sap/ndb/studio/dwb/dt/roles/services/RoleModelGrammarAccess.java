package com.sap.ndb.studio.dwb.dt.roles.services;

import com.google.inject.Singleton;

import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;

/**
 * Guice builds one instance per injector, so every lookup below runs once and all users share the
 * cached grammar elements.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	
	/**
	 * Finder for RoleDefinition, which holds a single assignment and nothing else.
	 */
	public class RoleDefinitionElements extends AbstractParserRuleElementFinder {
		/**
		 * This runs during field initialization and calls getGrammar() on the enclosing instance,
		 * so the grammar must be available before any finder is built. If the qualified name stops
		 * matching the grammar, construction fails here rather than at parse time.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.RoleDefinition");
		/**
		 * Index 0 of a parser rule's contents holds its declared type, so the body is at index 1.
		 * Every finder in this class reads its rule body from get(1) for that reason.
		 */
		private final Assignment cRoleAssignment = (Assignment) rule.eContents().get(1);
		private final RuleCall cRoleRoleParserRuleCall_0 = (RuleCall) cRoleAssignment.eContents().get(0);
		
		//RoleDefinition:
		//	role=Role;
		public ParserRule getRule() { return rule; }

		//role=Role
		public Assignment getRoleAssignment() { return cRoleAssignment; }

		//Role
		public RuleCall getRoleRoleParserRuleCall_0() { return cRoleRoleParserRuleCall_0; }
	}

	/**
	 * Finder for a two-part name. For input "S"."T", the schemaName part comes from group child 0,
	 * the dot from child 1 and objectName from child 2.
	 */
	public class CatalogObjectNameElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectName");
		/**
		 * The casts only hold while the body stays a group of exactly three children in this
		 * order. Reordering the grammar without updating these indices throws ClassCastException
		 * or IndexOutOfBoundsException when the object is created.
		 */
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Assignment cSchemaNameAssignment_0 = (Assignment) cGroup.eContents().get(0);
		private final RuleCall cSchemaNameQuotedObjectNameParserRuleCall_0_0 = (RuleCall) cSchemaNameAssignment_0.eContents().get(0);
		/**
		 * The dot is kept as its own Keyword element so that tools can locate the separator apart
		 * from the two names.
		 */
		private final Keyword cFullStopKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Assignment cObjectNameAssignment_2 = (Assignment) cGroup.eContents().get(2);
		private final RuleCall cObjectNameQuotedObjectNameParserRuleCall_2_0 = (RuleCall) cObjectNameAssignment_2.eContents().get(0);
		
		//CatalogObjectName:
		//	schemaName=QuotedObjectName "." objectName=QuotedObjectName;
		public ParserRule getRule() { return rule; }

		//schemaName=QuotedObjectName "." objectName=QuotedObjectName
		public Group getGroup() { return cGroup; }

		//schemaName=QuotedObjectName
		public Assignment getSchemaNameAssignment_0() { return cSchemaNameAssignment_0; }

		//QuotedObjectName
		public RuleCall getSchemaNameQuotedObjectNameParserRuleCall_0_0() { return cSchemaNameQuotedObjectNameParserRuleCall_0_0; }

		//"."
		public Keyword getFullStopKeyword_1() { return cFullStopKeyword_1; }

		//objectName=QuotedObjectName
		public Assignment getObjectNameAssignment_2() { return cObjectNameAssignment_2; }

		//QuotedObjectName
		public RuleCall getObjectNameQuotedObjectNameParserRuleCall_2_0() { return cObjectNameQuotedObjectNameParserRuleCall_2_0; }
	}

	/**
	 * The body is one bare rule call. If a keyword or assignment were added to the rule, get(1)
	 * would become a Group and the RuleCall cast would fail.
	 */
	public class CatalogSchemaNameElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaName");
		/**
		 * Not wrapped in an Assignment, so the cast goes straight to RuleCall.
		 */
		private final RuleCall cQuotedObjectNameParserRuleCall = (RuleCall) rule.eContents().get(1);
		
		//CatalogSchemaName:
		//	QuotedObjectName;
		public ParserRule getRule() { return rule; }

		//QuotedObjectName
		public RuleCall getQuotedObjectNameParserRuleCall() { return cQuotedObjectNameParserRuleCall; }
	}

	public class DesignTimeAnalyticPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilege");
		private final RuleCall cDesignTimeResourceNameParserRuleCall = (RuleCall) rule.eContents().get(1);
		
		//DesignTimeAnalyticPrivilege:
		//	DesignTimeResourceName;
		public ParserRule getRule() { return rule; }

		//DesignTimeResourceName
		public RuleCall getDesignTimeResourceNameParserRuleCall() { return cDesignTimeResourceNameParserRuleCall; }
	}

	/**
	 * The alternatives are indexed in the order they appear in the grammar text: catalog form at
	 * 0, design-time form at 1.
	 */
	public class AnalyticPrivilegesElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.AnalyticPrivileges");
		private final Alternatives cAlternatives = (Alternatives) rule.eContents().get(1);
		private final RuleCall cCatalogAnalyticPrivilegesParserRuleCall_0 = (RuleCall) cAlternatives.eContents().get(0);
		private final RuleCall cDesignTimeAnalyticPrivilegesParserRuleCall_1 = (RuleCall) cAlternatives.eContents().get(1);
		
		//AnalyticPrivileges:
		//	CatalogAnalyticPrivileges | DesignTimeAnalyticPrivileges;
		public ParserRule getRule() { return rule; }

		//CatalogAnalyticPrivileges | DesignTimeAnalyticPrivileges
		public Alternatives getAlternatives() { return cAlternatives; }

		//CatalogAnalyticPrivileges
		public RuleCall getCatalogAnalyticPrivilegesParserRuleCall_0() { return cCatalogAnalyticPrivilegesParserRuleCall_0; }

		//DesignTimeAnalyticPrivileges
		public RuleCall getDesignTimeAnalyticPrivilegesParserRuleCall_1() { return cDesignTimeAnalyticPrivilegesParserRuleCall_1; }
	}

	public class ApplicationPrivilegesElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ApplicationPrivileges");
		private final RuleCall cDesignTimeApplicationPrivilegesParserRuleCall = (RuleCall) rule.eContents().get(1);
		
		//ApplicationPrivileges:
		//	DesignTimeApplicationPrivileges;
		public ParserRule getRule() { return rule; }

		//DesignTimeApplicationPrivileges
		public RuleCall getDesignTimeApplicationPrivilegesParserRuleCall() { return cDesignTimeApplicationPrivilegesParserRuleCall; }
	}

	public class CatalogAnalyticPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivilege");
		private final RuleCall cQuotedObjectNameParserRuleCall = (RuleCall) rule.eContents().get(1);
		
		//CatalogAnalyticPrivilege:
		//	QuotedObjectName;
		public ParserRule getRule() { return rule; }

		//QuotedObjectName
		public RuleCall getQuotedObjectNameParserRuleCall() { return cQuotedObjectNameParserRuleCall; }
	}

	/**
	 * Finder for a comma-separated list. It has a leading item, then a nested group made of a
	 * comma and a further item. How often that nested group may occur is decided by the grammar,
	 * not by this class.
	 */
	public class CatalogAnalyticPrivilegeListElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivilegeList");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Assignment cAnalyticPrivilegesAssignment_0 = (Assignment) cGroup.eContents().get(0);
		private final RuleCall cAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_0_0 = (RuleCall) cAnalyticPrivilegesAssignment_0.eContents().get(0);
		/**
		 * The suffixes trace index paths. For example, _1_1_0 means outer group child 1, then that
		 * group's child 1, then the assignment's child 0.
		 */
		private final Group cGroup_1 = (Group) cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword) cGroup_1.eContents().get(0);
		/**
		 * Named for the same analyticPrivileges feature as the leading item, so the first entry
		 * and the entries after commas end up in one place.
		 */
		private final Assignment cAnalyticPrivilegesAssignment_1_1 = (Assignment) cGroup_1.eContents().get(1);
		private final RuleCall cAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_1_1_0 = (RuleCall) cAnalyticPrivilegesAssignment_1_1.eContents().get(0);
		
		public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getAnalyticPrivilegesAssignment_0() { return cAnalyticPrivilegesAssignment_0; }

		public RuleCall getAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_0_0() { return cAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_0_0; }

		public Group getGroup_1() { return cGroup_1; }

		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		public Assignment getAnalyticPrivilegesAssignment_1_1() { return cAnalyticPrivilegesAssignment_1_1; }

		public RuleCall getAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_1_1_0() { return cAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_1_1_0; }
	}

	/**
	 * Six children in fixed order: three keywords at indices 0 to 2, a colon at 3, the list call
	 * at 4 and a semicolon at 5.
	 */
	public class CatalogAnalyticPrivilegesElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivileges");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cCatalogKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cAnalyticKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Keyword cPrivilegeKeyword_2 = (Keyword) cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword) cGroup.eContents().get(3);
		/**
		 * A plain rule call with no Assignment around it, unlike the list items, which are
		 * assigned.
		 */
		private final RuleCall cCatalogAnalyticPrivilegeListParserRuleCall_4 = (RuleCall) cGroup.eContents().get(4);
		private final Keyword cSemicolonKeyword_5 = (Keyword) cGroup.eContents().get(5);
		
		public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getCatalogKeyword_0() { return cCatalogKeyword_0; }

		public Keyword getAnalyticKeyword_1() { return cAnalyticKeyword_1; }

		public Keyword getPrivilegeKeyword_2() { return cPrivilegeKeyword_2; }

		public Keyword getColonKeyword_3() { return cColonKeyword_3; }

		public RuleCall getCatalogAnalyticPrivilegeListParserRuleCall_4() { return cCatalogAnalyticPrivilegeListParserRuleCall_4; }

		public Keyword getSemicolonKeyword_5() { return cSemicolonKeyword_5; }
	}

	/**
	 * Finder with the same shape as the analytic privilege list. It has a leading
	 * CatalogObjectName and then a comma group, and both feed the objects assignments.
	 */
	public class CatalogObjectListElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectList");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Assignment cObjectsAssignment_0 = (Assignment) cGroup.eContents().get(0);
		private final RuleCall cObjectsCatalogObjectNameParserRuleCall_0_0 = (RuleCall) cObjectsAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group) cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword) cGroup_1.eContents().get(0);
		private final Assignment cObjectsAssignment_1_1 = (Assignment) cGroup_1.eContents().get(1);
		private final RuleCall cObjectsCatalogObjectNameParserRuleCall_1_1_0 = (RuleCall) cObjectsAssignment_1_1.eContents().get(0);
		
		public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getObjectsAssignment_0() { return cObjectsAssignment_0; }

		public RuleCall getObjectsCatalogObjectNameParserRuleCall_0_0() { return cObjectsCatalogObjectNameParserRuleCall_0_0; }

		public Group getGroup_1() { return cGroup_1; }

		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		public Assignment getObjectsAssignment_1_1() { return cObjectsAssignment_1_1; }

		public RuleCall getObjectsCatalogObjectNameParserRuleCall_1_1_0() { return cObjectsCatalogObjectNameParserRuleCall_1_1_0; }
	}

	/**
	 * Seven children. Unlike CatalogAnalyticPrivileges, the object list at index 3 comes before
	 * the colon at 4, and the actions list after the colon is assigned.
	 */
	public class CatalogObjectPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectPrivilege");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cCatalogKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cSqlKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Keyword cObjectKeyword_2 = (Keyword) cGroup.eContents().get(2);
		/**
		 * An unassigned call, cast directly to RuleCall. Wrapping it in an assignment would move
		 * its RuleCall one level down and break this cast.
		 */
		private final RuleCall cCatalogObjectListParserRuleCall_3 = (RuleCall) cGroup.eContents().get(3);
		private final Keyword cColonKeyword_4 = (Keyword) cGroup.eContents().get(4);
		/**
		 * The only assignment in this rule, so its RuleCall is read one level deeper at index 0.
		 */
		private final Assignment cActionsAssignment_5 = (Assignment) cGroup.eContents().get(5);
		private final RuleCall cActionsObjectPrivilegeListParserRuleCall_5_0 = (RuleCall) cActionsAssignment_5.eContents().get(0);
		private final Keyword cSemicolonKeyword_6 = (Keyword) cGroup.eContents().get(6);
		
		public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getCatalogKeyword_0() { return cCatalogKeyword_0; }

		public Keyword getSqlKeyword_1() { return cSqlKeyword_1; }

		public Keyword getObjectKeyword_2() { return cObjectKeyword_2; }

		public RuleCall getCatalogObjectListParserRuleCall_3() { return cCatalogObjectListParserRuleCall_3; }

		public Keyword getColonKeyword_4() { return cColonKeyword_4; }

		public Assignment getActionsAssignment_5() { return cActionsAssignment_5; }

		public RuleCall getActionsObjectPrivilegeListParserRuleCall_5_0() { return cActionsObjectPrivilegeListParserRuleCall_5_0; }

		public Keyword getSemicolonKeyword_6() { return cSemicolonKeyword_6; }
	}

	
	
    
	/**
	 * One finder per grammar rule, all final. Each must be set exactly once before the instance is
	 * used.
	 */
	private final RoleDefinitionElements pRoleDefinition;
	private final RoleElements pRole;
	private final ForRuntimeContextElements pForRuntimeContext;
	private final ExtendedDesignTimeRolesElements pExtendedDesignTimeRoles;
	private final ExtendedCatalogRolesElements pExtendedCatalogRoles;
	private final ExtendedDesignTimeRolesListElements pExtendedDesignTimeRolesList;
	private final ExtendedCatalogRolesListElements pExtendedCatalogRolesList;
	private final ExtendedDesignTimeRoleElements pExtendedDesignTimeRole;
	private final ExtendedCatalogRoleElements pExtendedCatalogRole;
	private final SystemPrivilegeListElements pSystemPrivilegeList;
	private final SystemPrivilegeElements pSystemPrivilege;
	private final SystemActionElements eSystemAction;
	private final AnalyticPrivilegesElements pAnalyticPrivileges;
	private final CatalogAnalyticPrivilegesElements pCatalogAnalyticPrivileges;
	private final CatalogAnalyticPrivilegeListElements pCatalogAnalyticPrivilegeList;
	private final CatalogAnalyticPrivilegeElements pCatalogAnalyticPrivilege;
	private final DesignTimeAnalyticPrivilegesElements pDesignTimeAnalyticPrivileges;
	private final DesignTimeAnalyticPrivilegeListElements pDesignTimeAnalyticPrivilegeList;
	private final DesignTimeAnalyticPrivilegeElements pDesignTimeAnalyticPrivilege;
	private final ApplicationPrivilegesElements pApplicationPrivileges;
	private final DesignTimeApplicationPrivilegesElements pDesignTimeApplicationPrivileges;
	private final DesignTimeApplicationPrivilegeListElements pDesignTimeApplicationPrivilegeList;
	private final DesignTimeApplicationPrivilegeElements pDesignTimeApplicationPrivilege;
	private final SqlPrivilegeElements pSqlPrivilege;
	private final SchemaPrivilegeElements pSchemaPrivilege;
	private final CatalogSchemaPrivilegeElements pCatalogSchemaPrivilege;
	private final CatalogSchemaListElements pCatalogSchemaList;
	private final CatalogSchemaNameElements pCatalogSchemaName;
	private final DesignTimeSchemaPrivilegeElements pDesignTimeSchemaPrivilege;
	private final DesignTimeSchemaNameListElements pDesignTimeSchemaNameList;
	private final DesignTimeSchemaNameElements pDesignTimeSchemaName;
	private final SchemaPrivilegeListElements pSchemaPrivilegeList;
	private final SchemaActionElements pSchemaAction;
	private final ObjectPrivilegeElements pObjectPrivilege;
	private final CatalogObjectPrivilegeElements pCatalogObjectPrivilege;
	private final DesignTimeObjectPrivilegeElements pDesignTimeObjectPrivilege;
	private final DesignTimeObjectListElements pDesignTimeObjectList;
	private final DesignTimeObjectNameElements pDesignTimeObjectName;
	private final CatalogObjectListElements pCatalogObjectList;
	private final CatalogObjectNameElements pCatalogObjectName;
	private final QuotedObjectNameElements pQuotedObjectName;
	private final ObjectPrivilegeListElements pObjectPrivilegeList;
	private final ObjectActionElements pObjectAction;
	private final PackagePrivilegeElements pPackagePrivilege;
	private final PackageListElements pPackageList;
	private final PackageListEntryElements pPackageListEntry;
	private final PackagePrivilegeListElements pPackagePrivilegeList;
	private final PackageActionElements ePackageAction;
	private final DesignTimeArtifactNameElements pDesignTimeArtifactName;
	private final InnerArtifactNamesElements pInnerArtifactNames;
	private final QuotedDesignTimeObjectNameElements pQuotedDesignTimeObjectName;
	private final DesignTimeResourceNameElements pDesignTimeResourceName;
	private final PackageNameElements pPackageName;
	private final RootPackageIDElements pRootPackageID;
	
	/**
	 * Terminal rules are held directly as TerminalRule, not through a finder class.
	 */
	private final TerminalRule tID;
	private final TerminalRule tQUOTED_ID;
	private final TerminalRule tSL_COMMENT;
	private final TerminalRule tINT;
	private final Grammar grammar;

	private final TerminalsGrammarAccess gaTerminals;

}
