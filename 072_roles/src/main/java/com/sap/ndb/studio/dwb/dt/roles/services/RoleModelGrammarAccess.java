/*
 * Gives Xtext tooling typed handles on the elements of the RoleModel grammar, with one finder
 * object per parser or enum rule. The injected constructor first resolves the RoleModel grammar
 * through internalFindGrammar and then builds every finder; each finder looks its rule up by
 * qualified name and walks eContents() at fixed indexes, casting each child to the element kind it
 * expects. The get...Access methods return those finders and the get...Rule methods return the
 * rule each one holds. Terminal getters return four rules found in RoleModel and four taken from
 * the injected TerminalsGrammarAccess. All lookups run once, during construction.
 */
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
import org.eclipse.xtext.EnumLiteralDeclaration;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.UnorderedGroup;
import com.google.inject.Inject;
import java.util.List;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * Guice builds one instance per injector, so the whole grammar walk in the constructor runs once
 * and every caller that injects this class receives the same finder objects and the same element
 * references, instead of repeating the lookups on each use.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	
	/**
	 * Finder for RoleDefinition, which holds a single assignment and nothing else.
	 *
	 * Each finder resolves its rule by qualified name from the enclosing instance's grammar, so it
	 * can only exist as an inner class of this access object.
	 */
	public class RoleDefinitionElements extends AbstractParserRuleElementFinder {
		/**
		 * This runs during field initialization and calls getGrammar() on the enclosing instance,
		 * so the grammar must be available before any finder is built. If the qualified name stops
		 * matching the grammar, construction fails here rather than at parse time.
		 *
		 * Field initializers run in declaration order, so this must stay first: every later field
		 * reads from rule. If the name matches no rule in the grammar, the next initializer fails
		 * while the finder is being built.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.RoleDefinition");
		/**
		 * Index 0 of a parser rule's contents holds its declared type, so the body is at index 1.
		 * Every finder in this class reads its rule body from get(1) for that reason.
		 *
		 * Index 0 of a parser rule's contents holds its return type and index 1 holds the rule
		 * body, which is why every finder starts from get(1).
		 */
		private final Assignment cRoleAssignment = (Assignment) rule.eContents().get(1);
		/**
		 * An Assignment has a single child, the value it assigns, which here is the call to Role,
		 * so index 0 is the only valid position and the _0 suffix in the field name records it.
		 * This line reads cRoleAssignment, so it has to stay below that field.
		 */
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
	 * Finder for a two-part dotted catalog name. The body group has three children in fixed order:
	 * the schema assignment at 0, the full-stop keyword at 1 and the object assignment at 2. Each
	 * field's numeric suffix spells the index path used to reach it, so the _0_0 call is child 0
	 * of the group and then child 0 of that assignment.
	 */
	public class CatalogObjectNameElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectName");
		/**
		 * The body is cast to Group because it has more than one part. If the rule were cut down
		 * to a single element, get(1) would return that element instead, and this cast would throw
		 * ClassCastException while the access object is being built, well before any file is
		 * parsed.
		 */
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Assignment cSchemaNameAssignment_0 = (Assignment) cGroup.eContents().get(0);
		private final RuleCall cSchemaNameQuotedObjectNameParserRuleCall_0_0 = (RuleCall) cSchemaNameAssignment_0.eContents().get(0);
		/**
		 * The separator is a Keyword element in its own right and occupies group index 1, which
		 * pushes the object name assignment to index 2. Inserting another token between the two
		 * names would shift every later index by one, and each get() after it would have to change
		 * with it.
		 */
		private final Keyword cFullStopKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Assignment cObjectNameAssignment_2 = (Assignment) cGroup.eContents().get(2);
		/**
		 * Both name parts call the same rule, QuotedObjectName, yet each RuleCall is a separate
		 * element inside this rule's body. The schema part and the object part can therefore be
		 * told apart by which of these two fields an element matches, even though both lead to the
		 * same called rule.
		 */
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
	 *
	 * Finder for CatalogSchemaName. The rule only delegates to QuotedObjectName, so the single
	 * rule call is its only element.
	 *
	 * Like CatalogAnalyticPrivilege, this rule's body is a single call to QuotedObjectName. The
	 * two rules reach the same grammar element through different accessors.
	 */
	public class CatalogSchemaNameElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaName");
		/**
		 * Not wrapped in an Assignment, so the cast goes straight to RuleCall.
		 */
		//QuotedObjectName
		private final RuleCall cQuotedObjectNameParserRuleCall = (RuleCall) rule.eContents().get(1);
		
		//CatalogSchemaName:
		//	QuotedObjectName;
		public ParserRule getRule() { return rule; }

		//QuotedObjectName
		public RuleCall getQuotedObjectNameParserRuleCall() { return cQuotedObjectNameParserRuleCall; }
	}

	/**
	 * Finder for DesignTimeAnalyticPrivilege. The rule only delegates to DesignTimeResourceName,
	 * so that call is its single element.
	 *
	 * Same lookup-then-index pattern as CatalogAnalyticPrivilegeElements. The body here must be a
	 * single call to DesignTimeResourceName.
	 */
	public class DesignTimeAnalyticPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilege");
		//DesignTimeResourceName
		private final RuleCall cDesignTimeResourceNameParserRuleCall = (RuleCall) rule.eContents().get(1);
		
		//DesignTimeAnalyticPrivilege:
		//	DesignTimeResourceName;
		public ParserRule getRule() { return rule; }

		//DesignTimeResourceName
		public RuleCall getDesignTimeResourceNameParserRuleCall() { return cDesignTimeResourceNameParserRuleCall; }
	}

	/**
	 * Finder for a choice between two privilege forms. The body is an Alternatives node whose two
	 * children are bare rule calls, the catalog form at index 0 and the design-time form at index
	 * 1. Neither call is wrapped in an Assignment, so both are read straight off the alternatives
	 * node with a single get().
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

	/**
	 * Unlike AnalyticPrivileges, this rule has only one form, so its body at index 1 is the
	 * RuleCall itself and no Alternatives or Group node sits between the rule and the call. Adding
	 * a second form to the rule would require an Alternatives field here and new indexes under it.
	 */
	public class ApplicationPrivilegesElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ApplicationPrivileges");
		private final RuleCall cDesignTimeApplicationPrivilegesParserRuleCall = (RuleCall) rule.eContents().get(1);
		
		//ApplicationPrivileges:
		//	DesignTimeApplicationPrivileges;
		public ParserRule getRule() { return rule; }

		//DesignTimeApplicationPrivileges
		public RuleCall getDesignTimeApplicationPrivilegesParserRuleCall() { return cDesignTimeApplicationPrivilegesParserRuleCall; }
	}

	/**
	 * Finder whose body is a single unassigned call to QuotedObjectName, the same shape as
	 * CatalogSchemaNameElements. The RuleCall held here is a child of this rule's body, so it is a
	 * different element object from the one held by that finder, even though both point at the
	 * same called rule.
	 */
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
	 * Finder for a comma-separated list of catalog analytic privileges. The body group has two
	 * children: the first assignment at index 0, and at index 1 a nested group pairing a comma
	 * with a further assignment. Both assignments call the same rule, so an element can come from
	 * either position depending on where the item stood in the list.
	 */
	public class CatalogAnalyticPrivilegeListElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivilegeList");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Assignment cAnalyticPrivilegesAssignment_0 = (Assignment) cGroup.eContents().get(0);
		private final RuleCall cAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_0_0 = (RuleCall) cAnalyticPrivilegesAssignment_0.eContents().get(0);
		/**
		 * The nested group holds the separator and the second assignment, so no comma is expected
		 * before the first item. Items after the first are matched through this group, each
		 * together with the comma that precedes it, while the first item is matched only by the
		 * assignment at index 0.
		 */
		private final Group cGroup_1 = (Group) cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword) cGroup_1.eContents().get(0);
		/**
		 * The _1_1 suffix is the path taken to reach this element: child 1 of the outer group is
		 * the nested group, and child 1 of that nested group is this assignment, because child 0
		 * of the nested group is the comma keyword.
		 */
		private final Assignment cAnalyticPrivilegesAssignment_1_1 = (Assignment) cGroup_1.eContents().get(1);
		private final RuleCall cAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_1_1_0 = (RuleCall) cAnalyticPrivilegesAssignment_1_1.eContents().get(0);
		
		/**
		 * Every getter in these finders returns a field fixed during construction, so repeated
		 * calls hand back the same element object and do no further grammar lookups; nothing in
		 * the finders changes after the enclosing constructor finishes.
		 */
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
	 * Finder for the catalog analytic privilege statement. Its group has six children: three
	 * keywords at 0 to 2, the colon at 3, the list call at 4 and the semicolon at 5. The list call
	 * is not wrapped in an Assignment, so it is read from the group and cast directly to RuleCall.
	 */
	public class CatalogAnalyticPrivilegesElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivileges");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cCatalogKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cAnalyticKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Keyword cPrivilegeKeyword_2 = (Keyword) cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword) cGroup.eContents().get(3);
		private final RuleCall cCatalogAnalyticPrivilegeListParserRuleCall_4 = (RuleCall) cGroup.eContents().get(4);
		/**
		 * The semicolon sits at the last index, 5. Adding a keyword anywhere before it would move
		 * it to 6 and leave get(5) pointing at a different element, which the Keyword cast only
		 * catches when that element happens not to be a Keyword.
		 */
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
	 * Finder for a comma-separated list of catalog object names, with the same two-part layout as
	 * the other list finders in this class: the first assignment sits directly in the body group
	 * and the comma-plus-assignment pair lives in the nested group at index 1.
	 */
	public class CatalogObjectListElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectList");
		private final Group cGroup = (Group) rule.eContents().get(1);
		/**
		 * Index 0 of the body group. The assignment's only child is the call to CatalogObjectName,
		 * whose own finder splits every item into its schema part and object part around the
		 * full-stop keyword.
		 */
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
	 * Finder for the catalog object privilege statement. Its group has seven children: three
	 * keywords at 0 to 2, the object list call at 3, the colon at 4, the actions assignment at 5
	 * and the semicolon at 6.
	 */
	public class CatalogObjectPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectPrivilege");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cCatalogKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cSqlKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Keyword cObjectKeyword_2 = (Keyword) cGroup.eContents().get(2);
		/**
		 * The object list is called without an Assignment, unlike the action list at index 5. This
		 * element is therefore a RuleCall read straight from the group, while the action list
		 * needs a second step through its Assignment before the RuleCall is reached.
		 */
		private final RuleCall cCatalogObjectListParserRuleCall_3 = (RuleCall) cGroup.eContents().get(3);
		private final Keyword cColonKeyword_4 = (Keyword) cGroup.eContents().get(4);
		private final Assignment cActionsAssignment_5 = (Assignment) cGroup.eContents().get(5);
		/**
		 * Child 0 of the actions assignment, the call to ObjectPrivilegeList. The same list rule
		 * is also reached from DesignTimeObjectPrivilegeElements, but there its assignment sits at
		 * group index 4 because that statement has one fewer leading keyword.
		 */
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
	 * One finder per rule, prefixed p for parser rules and e for enum rules. Each is final and
	 * assigned exactly once in the constructor, in the order the constructor lists them, which
	 * differs from the order the finder classes are declared in this file.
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
	/**
	 * Enum-rule finder. Its getRule returns an EnumRule rather than a ParserRule, which is why
	 * getSystemActionRule is typed differently from the parser-rule getters around it.
	 */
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
	 * Terminal rules declared in RoleModel itself. They are looked up by qualified name after all
	 * finders are built, and unlike the finders they are held as bare rules with no element
	 * accessors beneath them.
	 */
	private final TerminalRule tID;
	private final TerminalRule tQUOTED_ID;
	private final TerminalRule tSL_COMMENT;
	private final TerminalRule tINT;
	/**
	 * Assigned first in the constructor. Every finder's initializers read the grammar while the
	 * finder is being created, so a finder created before this assignment would look its rule up
	 * in a null grammar.
	 */
	private final Grammar grammar;

	/**
	 * Supplies STRING, ML_COMMENT, WS and ANY_OTHER. This class performs no lookup for those four
	 * rules and forwards each request to this object instead.
	 */
	private final TerminalsGrammarAccess gaTerminals;

/*
 * Provides grammar access for the role model.
 */


	public class CatalogSchemaListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Finder for a comma-separated list of catalog schema names. The qualified name is the
		 * grammar name checked in internalFindGrammar, followed by a dot and the rule name, the
		 * same pattern every finder in this class uses for its lookup.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(),
				"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaList");
		//CatalogSchemaName (","  CatalogSchemaName)*
		private final Group cGroup = (Group) rule.eContents().get(1);
		//CatalogSchemaName
		private final Assignment cSchemasAssignment_0 = (Assignment) cGroup.eContents().get(0);
		//CatalogSchemaName
		private final RuleCall cSchemasCatalogSchemaNameParserRuleCall_0_0 = (RuleCall) cSchemasAssignment_0
				.eContents().get(0);
		//(","  CatalogSchemaName)*
		private final Group cGroup_1 = (Group) cGroup.eContents().get(1);
		//","
		private final Keyword cCommaKeyword_1_0 = (Keyword) cGroup_1.eContents().get(0);
		//CatalogSchemaName
		private final Assignment cSchemasAssignment_1_1 = (Assignment) cGroup_1.eContents().get(1);
		//CatalogSchemaName
		private final RuleCall cSchemasCatalogSchemaNameParserRuleCall_1_1_0 = (RuleCall) cSchemasAssignment_1_1
				.eContents().get(0);

		//CatalogSchemaName (","  CatalogSchemaName)*
		@Override
		public ParserRule getRule() {
			return rule;
		}

		public Group getGroup() {
			return cGroup;
		}

		//CatalogSchemaName
		public Assignment getSchemasAssignment_0() {
			// Returns only the first item's assignment. Later items match
			// getSchemasAssignment_1_1, a separate element inside the nested group, even though
			// both assignments call CatalogSchemaName.
			return cSchemasAssignment_0;
		}

		//CatalogSchemaName
		public RuleCall getSchemasCatalogSchemaNameParserRuleCall_0_0() {
			return cSchemasCatalogSchemaNameParserRuleCall_0_0;
		}

		//(","  CatalogSchemaName)*
		public Group getGroup_1() {
			// The nested group is the parent of both the comma and the second assignment. Its
			// position, index 1 of the body group, is the source of the _1 prefix on every field
			// beneath it, such as _1_0 for the comma and _1_1 for the assignment.
			return cGroup_1;
		}

		//","
		public Keyword getCommaKeyword_1_0() {
			return cCommaKeyword_1_0;
		}

		//CatalogSchemaName
		public Assignment getSchemasAssignment_1_1() {
			return cSchemasAssignment_1_1;
		}

		//CatalogSchemaName
		public RuleCall getSchemasCatalogSchemaNameParserRuleCall_1_1_0() {
			return cSchemasCatalogSchemaNameParserRuleCall_1_1_0;
		}
	}

	/**
	 * Finder for the catalog schema privilege statement. Its six group children are two keywords
	 * at 0 and 1, the schema list as an unassigned call at 2, the colon at 3, the actions
	 * assignment at 4 and the semicolon at 5.
	 */
	public class CatalogSchemaPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil
				.findRuleForName(
						getGrammar(),
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaPrivilege");
		//"catalog" "schema" CatalogSchemaList ":" actions=SchemaPrivilegeList ";"
		private final Group cGroup = (Group) rule.eContents().get(1);
		//"catalog"
		private final Keyword cCatalogKeyword_0 = (Keyword) cGroup.eContents().get(0);
		//"schema"
		private final Keyword cSchemaKeyword_1 = (Keyword) cGroup.eContents().get(1);
		//CatalogSchemaList
		private final RuleCall cCatalogSchemaListParserRuleCall_2 = (RuleCall) cGroup
				.eContents().get(2);
		//":"
		private final Keyword cColonKeyword_3 = (Keyword) cGroup.eContents().get(3);
		//actions=SchemaPrivilegeList
		private final Assignment cActionsAssignment_4 = (Assignment) cGroup.eContents().get(4);
		//SchemaPrivilegeList
		private final RuleCall cActionsSchemaPrivilegeListParserRuleCall_4_0 = (RuleCall) cActionsAssignment_4
				.eContents().get(0);
		//";"
		private final Keyword cSemicolonKeyword_5 = (Keyword) cGroup.eContents().get(5);

		//CatalogSchemaPrivilege:  "catalog" "schema" CatalogSchemaList ":" actions=SchemaPrivilegeList ";";
		@Override
		public ParserRule getRule() {
			// Returns the rule found at construction; the outer getCatalogSchemaPrivilegeRule
			// reaches the same object through this method, so both calls yield identical
			// references.
			return rule;
		}

		//"catalog" "schema" CatalogSchemaList ":" actions=SchemaPrivilegeList ";"
		public Group getGroup() {
			return cGroup;
		}

		//"catalog"
		public Keyword getCatalogKeyword_0() {
			return cCatalogKeyword_0;
		}

		//"schema"
		public Keyword getSchemaKeyword_1() {
			return cSchemaKeyword_1;
		}

		//CatalogSchemaList
		public RuleCall getCatalogSchemaListParserRuleCall_2() {
			return cCatalogSchemaListParserRuleCall_2;
		}

		//":"
		public Keyword getColonKeyword_3() {
			return cColonKeyword_3;
		}

		//actions=SchemaPrivilegeList
		public Assignment getActionsAssignment_4() {
			// The actions assignment is index 4 here but index 3 in
			// DesignTimeSchemaPrivilegeElements, because this statement has two leading keywords
			// and that one has one. Both finders reach the same called rule, SchemaPrivilegeList,
			// through their assignment's child 0.
			return cActionsAssignment_4;
		}

		//SchemaPrivilegeList
		public RuleCall getActionsSchemaPrivilegeListParserRuleCall_4_0() {
			return cActionsSchemaPrivilegeListParserRuleCall_4_0;
		}

		//";"
		public Keyword getSemicolonKeyword_5() {
			return cSemicolonKeyword_5;
		}
	}

	/**
	 * Finder for a comma-separated list of design-time analytic privileges, laid out like the
	 * other list finders: the first assignment at group index 0, and the comma with a further
	 * assignment inside the nested group at index 1.
	 */
	public class DesignTimeAnalyticPrivilegeListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil
				.findRuleForName(
						getGrammar(),
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilegeList");
		//(analyticPrivileges+=DesignTimeAnalyticPrivilege ("," analyticPrivileges+=DesignTimeAnalyticPrivilege)*)
		private final Group cGroup = (Group) rule.eContents().get(1);
		//analyticPrivileges+=DesignTimeAnalyticPrivilege
		private final Assignment cAnalyticPrivilegesAssignment_0 = (Assignment) cGroup
				.eContents().get(0);
		//DesignTimeAnalyticPrivilege
		private final RuleCall cAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_0_0 = (RuleCall) cAnalyticPrivilegesAssignment_0
				.eContents().get(0);
		//("," analyticPrivileges+=DesignTimeAnalyticPrivilege)*
		private final Group cGroup_1 = (Group) cGroup.eContents().get(1);
		//","
		private final Keyword cCommaKeyword_1_0 = (Keyword) cGroup_1.eContents().get(0);
		//analyticPrivileges+=DesignTimeAnalyticPrivilege
		private final Assignment cAnalyticPrivilegesAssignment_1_1 = (Assignment) cGroup_1
				.eContents().get(1);
		//DesignTimeAnalyticPrivilege
		private final RuleCall cAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_1_1_0 = (RuleCall) cAnalyticPrivilegesAssignment_1_1
				.eContents().get(0);

		//DesignTimeAnalyticPrivilegeList: (analyticPrivileges+=DesignTimeAnalyticPrivilege
		//("," analyticPrivileges+=DesignTimeAnalyticPrivilege)*);
		@Override
		public ParserRule getRule() {
			return rule;
		}

		//(analyticPrivileges+=DesignTimeAnalyticPrivilege ("," analyticPrivileges+=DesignTimeAnalyticPrivilege)*)
		public Group getGroup() {
			return cGroup;
		}

		//analyticPrivileges+=DesignTimeAnalyticPrivilege
		public Assignment getAnalyticPrivilegesAssignment_0() {
			return cAnalyticPrivilegesAssignment_0;
		}

		//DesignTimeAnalyticPrivilege
		public RuleCall getAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_0_0() {
			return cAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_0_0;
		}

		//("," analyticPrivileges+=DesignTimeAnalyticPrivilege)*
		public Group getGroup_1() {
			return cGroup_1;
		}

		//","
		public Keyword getCommaKeyword_1_0() {
			return cCommaKeyword_1_0;
		}

		//analyticPrivileges+=DesignTimeAnalyticPrivilege
		public Assignment getAnalyticPrivilegesAssignment_1_1() {
			return cAnalyticPrivilegesAssignment_1_1;
		}

		//DesignTimeAnalyticPrivilege
		public RuleCall getAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_1_1_0() {
			return cAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_1_1_0;
		}
	}

	/**
	 * Finder for the design-time analytic privilege statement: two keywords, the colon, an
	 * unassigned call to the list rule and the semicolon, at indexes 0 to 4. With no leading
	 * catalog keyword, every index is one lower than the matching element in
	 * CatalogAnalyticPrivilegesElements.
	 */
	public class DesignTimeAnalyticPrivilegesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil
				.findRuleForName(
						getGrammar(),
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivileges");
		//"analytic" "privilege" ":" DesignTimeAnalyticPrivilegeList ";"
		private final Group cGroup = (Group) rule.eContents().get(1);
		//"analytic"
		private final Keyword cAnalyticKeyword_0 = (Keyword) cGroup.eContents().get(0);
		//"privilege"
		private final Keyword cPrivilegeKeyword_1 = (Keyword) cGroup.eContents().get(1);
		//":"
		private final Keyword cColonKeyword_2 = (Keyword) cGroup.eContents().get(2);
		//DesignTimeAnalyticPrivilegeList
		private final RuleCall cDesignTimeAnalyticPrivilegeListParserRuleCall_3 = (RuleCall) cGroup
				.eContents().get(3);
		//";"
		private final Keyword cSemicolonKeyword_4 = (Keyword) cGroup.eContents().get(4);

		//DesignTimeAnalyticPrivileges:  "analytic" "privilege" ":" DesignTimeAnalyticPrivilegeList ";";
		@Override
		public ParserRule getRule() {
			return rule;
		}

		//"analytic" "privilege" ":" DesignTimeAnalyticPrivilegeList ";"
		public Group getGroup() {
			return cGroup;
		}

		//"analytic"
		public Keyword getAnalyticKeyword_0() {
			return cAnalyticKeyword_0;
		}

		//"privilege"
		public Keyword getPrivilegeKeyword_1() {
			return cPrivilegeKeyword_1;
		}

		//":"
		public Keyword getColonKeyword_2() {
			return cColonKeyword_2;
		}

		//DesignTimeAnalyticPrivilegeList
		public RuleCall getDesignTimeAnalyticPrivilegeListParserRuleCall_3() {
			// The list call is read from the group directly with no Assignment in between, unlike
			// the catalog object and schema statements, which hold their action lists in an
			// Assignment and need one more eContents() step to reach the call.
			return cDesignTimeAnalyticPrivilegeListParserRuleCall_3;
		}

		//";"
		public Keyword getSemicolonKeyword_4() {
			return cSemicolonKeyword_4;
		}
	}

	/**
	 * Finder for one application privilege entry, which is either an artifact-style name or a
	 * quoted name. The body is an Alternatives node holding the artifact name call at index 0 and
	 * the quoted name call at index 1, both unassigned.
	 */
	public class DesignTimeApplicationPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil
				.findRuleForName(
						getGrammar(),
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeApplicationPrivilege");
		//DesignTimeArtifactName | QuotedDesignTimeObjectName
		private final Alternatives cAlternatives = (Alternatives) rule.eContents().get(1);
		//DesignTimeArtifactName
		private final RuleCall cDesignTimeArtifactNameParserRuleCall_0 = (RuleCall) cAlternatives
				.eContents().get(0);
		//QuotedDesignTimeObjectName
		private final RuleCall cQuotedDesignTimeObjectNameParserRuleCall_1 = (RuleCall) cAlternatives
				.eContents().get(1);

		@Override
		public ParserRule getRule() {
			// Returns the rule looked up during field initialization; if that lookup had failed,
			// construction would already have thrown, so a finder that exists always holds a rule
			// with a body.
			return rule;
		}

		//DesignTimeArtifactName | QuotedDesignTimeObjectName
		public Alternatives getAlternatives() {
			return cAlternatives;
		}

		//DesignTimeArtifactName
		public RuleCall getDesignTimeArtifactNameParserRuleCall_0() {
			return cDesignTimeArtifactNameParserRuleCall_0;
		}

		//QuotedDesignTimeObjectName
		public RuleCall getQuotedDesignTimeObjectNameParserRuleCall_1() {
			return cQuotedDesignTimeObjectNameParserRuleCall_1;
		}
	}

	/**
	 * Finder for a comma-separated list of application privileges, with the usual list layout: one
	 * assignment directly in the body group and the comma-plus-assignment pair in the nested group
	 * at index 1, both calling DesignTimeApplicationPrivilege.
	 */
	public class DesignTimeApplicationPrivilegeListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil
				.findRuleForName(
						getGrammar(),
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeApplicationPrivilegeList");
		//(applicationPrivileges+=DesignTimeApplicationPrivilege ("," applicationPrivileges+=DesignTimeApplicationPrivilege)*)
		private final Group cGroup = (Group) rule.eContents().get(1);
		//applicationPrivileges+=DesignTimeApplicationPrivilege
		private final Assignment cApplicationPrivilegesAssignment_0 = (Assignment) cGroup
				.eContents().get(0);
		//DesignTimeApplicationPrivilege
		private final RuleCall cApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_0_0 = (RuleCall) cApplicationPrivilegesAssignment_0
				.eContents().get(0);
		//("," applicationPrivileges+=DesignTimeApplicationPrivilege)*
		private final Group cGroup_1 = (Group) cGroup.eContents().get(1);
		//","
		private final Keyword cCommaKeyword_1_0 = (Keyword) cGroup_1.eContents().get(0);
		//applicationPrivileges+=DesignTimeApplicationPrivilege
		private final Assignment cApplicationPrivilegesAssignment_1_1 = (Assignment) cGroup_1
				.eContents().get(1);
		//DesignTimeApplicationPrivilege
		private final RuleCall cApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_1_1_0 = (RuleCall) cApplicationPrivilegesAssignment_1_1
				.eContents().get(0);

		//DesignTimeApplicationPrivilegeList: (applicationPrivileges+=DesignTimeApplicationPrivilege
		//("," applicationPrivileges+=DesignTimeApplicationPrivilege)*);
		@Override
		public ParserRule getRule() {
			return rule;
		}

		//(applicationPrivileges+=DesignTimeApplicationPrivilege ("," applicationPrivileges+=DesignTimeApplicationPrivilege)*)
		public Group getGroup() {
			return cGroup;
		}

		//applicationPrivileges+=DesignTimeApplicationPrivilege
		public Assignment getApplicationPrivilegesAssignment_0() {
			return cApplicationPrivilegesAssignment_0;
		}

		//DesignTimeApplicationPrivilege
		public RuleCall getApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_0_0() {
			return cApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_0_0;
		}

		//("," applicationPrivileges+=DesignTimeApplicationPrivilege)*
		public Group getGroup_1() {
			return cGroup_1;
		}

		//","
		public Keyword getCommaKeyword_1_0() {
			return cCommaKeyword_1_0;
		}

		//applicationPrivileges+=DesignTimeApplicationPrivilege
		public Assignment getApplicationPrivilegesAssignment_1_1() {
			return cApplicationPrivilegesAssignment_1_1;
		}

		//DesignTimeApplicationPrivilege
		public RuleCall getApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_1_1_0() {
			return cApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_1_1_0;
		}
	}

	/**
	 * Finder for the design-time application privilege statement. Its layout matches
	 * DesignTimeAnalyticPrivilegesElements position by position, keyword, keyword, colon, list
	 * call, semicolon at 0 to 4, and only the first keyword and the called list rule differ.
	 */
	public class DesignTimeApplicationPrivilegesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil
				.findRuleForName(
						getGrammar(),
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeApplicationPrivileges");
		//"application" "privilege" ":" DesignTimeApplicationPrivilegeList ";"
		private final Group cGroup = (Group) rule.eContents().get(1);
		//"application"
		private final Keyword cApplicationKeyword_0 = (Keyword) cGroup.eContents().get(0);
		//"privilege"
		private final Keyword cPrivilegeKeyword_1 = (Keyword) cGroup.eContents().get(1);
		//":"
		private final Keyword cColonKeyword_2 = (Keyword) cGroup.eContents().get(2);
		//DesignTimeApplicationPrivilegeList
		private final RuleCall cDesignTimeApplicationPrivilegeListParserRuleCall_3 = (RuleCall) cGroup
				.eContents().get(3);
		//";"
		private final Keyword cSemicolonKeyword_4 = (Keyword) cGroup.eContents().get(4);

		//DesignTimeApplicationPrivileges:  "application" "privilege" ":" DesignTimeApplicationPrivilegeList ";";
		@Override
		public ParserRule getRule() {
			return rule;
		}

		//"application" "privilege" ":" DesignTimeApplicationPrivilegeList ";"
		public Group getGroup() {
			return cGroup;
		}

		//"application"
		public Keyword getApplicationKeyword_0() {
			return cApplicationKeyword_0;
		}

		//"privilege"
		public Keyword getPrivilegeKeyword_1() {
			return cPrivilegeKeyword_1;
		}

		//":"
		public Keyword getColonKeyword_2() {
			return cColonKeyword_2;
		}

		//DesignTimeApplicationPrivilegeList
		public RuleCall getDesignTimeApplicationPrivilegeListParserRuleCall_3() {
			return cDesignTimeApplicationPrivilegeListParserRuleCall_3;
		}

		//";"
		public Keyword getSemicolonKeyword_4() {
			return cSemicolonKeyword_4;
		}
	}

	/**
	 * Finder for an artifact name made of a package part, a separator, an object name and an
	 * optional tail. For input P :: O . I, the package assignment at 0 takes P through
	 * PackageName, the keyword at 1 matches the separator, the assignment at 2 takes O as an ID,
	 * and the group at 3 takes the dot and I.
	 */
	public class DesignTimeArtifactNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The lookup uses the unqualified getGrammar(), like the finders above it; the later
		 * finders write the enclosing instance out explicitly, which names the same outer
		 * getGrammar().
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(),
				"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeArtifactName");
		//packageName=PackageName "::" objectName=ID ("." innerObjects=InnerArtifactNames)?
		private final Group cGroup = (Group) rule.eContents().get(1);
		//packageName=PackageName
		private final Assignment cPackageNameAssignment_0 = (Assignment) cGroup.eContents()
				.get(0);
		//PackageName
		private final RuleCall cPackageNamePackageNameParserRuleCall_0_0 = (RuleCall) cPackageNameAssignment_0
				.eContents().get(0);
		//"::"
		private final Keyword cColonColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		//objectName=ID
		private final Assignment cObjectNameAssignment_2 = (Assignment) cGroup.eContents().get(
				2);
		//ID
		private final RuleCall cObjectNameIDTerminalRuleCall_2_0 = (RuleCall) cObjectNameAssignment_2
				.eContents().get(0);
		//("." innerObjects=InnerArtifactNames)?
		private final Group cGroup_3 = (Group) cGroup.eContents().get(3);
		//"."
		private final Keyword cFullStopKeyword_3_0 = (Keyword) cGroup_3.eContents().get(0);
		//innerObjects=InnerArtifactNames
		private final Assignment cInnerObjectsAssignment_3_1 = (Assignment) cGroup_3.eContents()
				.get(1);
		//InnerArtifactNames
		private final RuleCall cInnerObjectsInnerArtifactNamesParserRuleCall_3_1_0 = (RuleCall) cInnerObjectsAssignment_3_1
				.eContents().get(0);

		//DesignTimeArtifactName: packageName=PackageName "::" objectName=ID ("." innerObjects=InnerArtifactNames)?;
		@Override
		public ParserRule getRule() {
			// Returns the rule; the outer getDesignTimeArtifactNameRule forwards here, and several
			// other finders, such as RoleElements and ExtendedDesignTimeRoleElements, call this
			// rule from their own bodies.
			return rule;
		}

		//packageName=PackageName "::" objectName=ID ("." innerObjects=InnerArtifactNames)?
		public Group getGroup() {
			return cGroup;
		}

		//packageName=PackageName
		public Assignment getPackageNameAssignment_0() {
			// Index 0 of the body group. Its child is a call to PackageName, whose finder allows a
			// root marker or a dotted chain of IDs, so the package part may contain several dots
			// before the separator at index 1.
			return cPackageNameAssignment_0;
		}

		//PackageName
		public RuleCall getPackageNamePackageNameParserRuleCall_0_0() {
			return cPackageNamePackageNameParserRuleCall_0_0;
		}

		//"::"
		public Keyword getColonColonKeyword_1() {
			return cColonColonKeyword_1;
		}

		//objectName=ID
		public Assignment getObjectNameAssignment_2() {
			// Index 2 of the body group. The object name comes from the ID terminal called
			// directly, not from a parser rule, so the field ending _2_0 is a RuleCall whose
			// target is a TerminalRule.
			return cObjectNameAssignment_2;
		}

		//ID
		public RuleCall getObjectNameIDTerminalRuleCall_2_0() {
			return cObjectNameIDTerminalRuleCall_2_0;
		}

		//("." innerObjects=InnerArtifactNames)?
		public Group getGroup_3() {
			// The group at index 3 is the tail after the object name. When input ends after the
			// object name nothing inside it matches, but the element still exists in the grammar
			// and keeps index 3, so the fields under it are built regardless of the input.
			return cGroup_3;
		}

		//"."
		public Keyword getFullStopKeyword_3_0() {
			return cFullStopKeyword_3_0;
		}

		//innerObjects=InnerArtifactNames
		public Assignment getInnerObjectsAssignment_3_1() {
			return cInnerObjectsAssignment_3_1;
		}

		//InnerArtifactNames
		public RuleCall getInnerObjectsInnerArtifactNamesParserRuleCall_3_1_0() {
			// Reached by the path 3, 1, 0: child 3 of the body group, child 1 of that tail group,
			// then the assignment's single child, the call to InnerArtifactNames.
			return cInnerObjectsInnerArtifactNamesParserRuleCall_3_1_0;
		}
	}


	/**
	 * Finder for a comma-separated list of design-time object names. Both assignments call
	 * DesignTimeObjectName, which itself is a choice between a resource name and an artifact name,
	 * so each list item may take either form independently.
	 */
	public class DesignTimeObjectListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * From here on the finders write RoleModelGrammarAccess.this.getGrammar(), naming the
		 * enclosing access object explicitly; the lookup still depends on that object's grammar
		 * field being set before the finder is created.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cObjectsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cObjectsDesignTimeObjectNameParserRuleCall_0_0 = (RuleCall)cObjectsAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cObjectsAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cObjectsDesignTimeObjectNameParserRuleCall_1_1_0 = (RuleCall)cObjectsAssignment_1_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		//objects+=DesignTimeObjectName
		public Assignment getObjectsAssignment_0() { return cObjectsAssignment_0; }

		//DesignTimeObjectName
		public RuleCall getObjectsDesignTimeObjectNameParserRuleCall_0_0() { return cObjectsDesignTimeObjectNameParserRuleCall_0_0; }

		public Group getGroup_1() { return cGroup_1; }

		//','
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		//objects+=DesignTimeObjectName
		public Assignment getObjectsAssignment_1_1() { return cObjectsAssignment_1_1; }

		//DesignTimeObjectName
		public RuleCall getObjectsDesignTimeObjectNameParserRuleCall_1_1_0() { return cObjectsDesignTimeObjectNameParserRuleCall_1_1_0; }
	}
	/**
	 * Finder for a choice between a resource name at index 0 and an artifact name at index 1.
	 * ExtendedDesignTimeRoleElements offers the same two rules in the reverse order, artifact name
	 * first, so index-based code cannot be shared between the two.
	 */
	public class DesignTimeObjectNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectName");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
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
	 * Finder for the design-time object privilege statement. Its six children are two keywords at
	 * 0 and 1, the object list call at 2, the colon at 3, the actions assignment at 4 and the
	 * semicolon at 5, one index lower than the catalog form after its extra keyword.
	 */
	public class DesignTimeObjectPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectPrivilege");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cSqlKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cObjectKeyword_1 = (Keyword)cGroup.eContents().get(1);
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
	 * Finder for a resource name of five parts: the package assignment at 0, a separator keyword
	 * at 1, the file name assignment at 2, a full stop at 3 and the extension assignment at 4. For
	 * input P : F . E, packageName takes P, fileName takes F and extension takes E, both as ID
	 * tokens.
	 */
	public class DesignTimeResourceNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeResourceName");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cPackageNameAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cPackageNamePackageNameParserRuleCall_0_0 = (RuleCall)cPackageNameAssignment_0.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cFileNameAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Both fileName and extension call the same ID terminal, so they differ only by position:
		 * this call is at path 2, 0 and the extension call at 4, 0.
		 */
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
	 * Finder whose element layout matches DesignTimeResourceNameElements index for index. The two
	 * finders look up different rules, so their elements are distinct objects even where the field
	 * names are the same.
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
	 * Finder for a comma-separated list of schema names, with the usual list layout: the first
	 * assignment at group index 0 and the comma-plus-assignment pair in the nested group at index
	 * 1. The item call is child 0 of each assignment.
	 */
	public class DesignTimeSchemaNameListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeSchemaNameList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cSchemasAssignment_0 = (Assignment)cGroup.eContents().get(0);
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
	 * Finder for the design-time schema privilege statement. Its five children are one keyword at
	 * 0, the schema list call at 1, the colon at 2, the actions assignment at 3 and the semicolon
	 * at 4.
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
	 * Finder whose body is a single Assignment, with no group around it, so get(1) is cast
	 * straight to Assignment. Its one child is the call to QuotedObjectName that supplies the
	 * name.
	 */
	public class ExtendedCatalogRoleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRole");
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
	 * Finder for the catalog extension clause: three keywords at 0 to 2 and an unassigned call to
	 * the role list at 3. It has one keyword more than ExtendedDesignTimeRolesElements, so the
	 * list call sits one index later.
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
	 * Finder for a comma-separated list of extended catalog roles. Both assignments call
	 * ExtendedCatalogRole; the first lives directly in the body group and the second inside the
	 * nested group at index 1, after its comma.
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


	
	/**
	 * Finder for one extended design-time role. The body is an Assignment whose child is an
	 * Alternatives node, so the assigned name comes from whichever of the two calls matches.
	 */
	public class ExtendedDesignTimeRoleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRole");
		private final Assignment cNameAssignment = (Assignment)rule.eContents().get(1);
		/**
		 * Because the assignment wraps an Alternatives node rather than a RuleCall, this finder
		 * needs one more level of eContents() than ExtendedCatalogRoleElements, which is why the
		 * two calls below carry the suffixes _0_0 and _0_1.
		 */
		private final Alternatives cNameAlternatives_0 = (Alternatives)cNameAssignment.eContents().get(0);
		private final RuleCall cNameDesignTimeArtifactNameParserRuleCall_0_0 = (RuleCall)cNameAlternatives_0.eContents().get(0);
		private final RuleCall cNameDesignTimeResourceNameParserRuleCall_0_1 = (RuleCall)cNameAlternatives_0.eContents().get(1);
		
		//ExtendedDesignTimeRole:
		//	name=(DesignTimeArtifactName | DesignTimeResourceName);
		@Override public ParserRule getRule() { return rule; }

		//name=(DesignTimeArtifactName | DesignTimeResourceName)
		public Assignment getNameAssignment() { return cNameAssignment; }

		//(DesignTimeArtifactName | DesignTimeResourceName)
		public Alternatives getNameAlternatives_0() { return cNameAlternatives_0; }

		//DesignTimeArtifactName
		public RuleCall getNameDesignTimeArtifactNameParserRuleCall_0_0() { return cNameDesignTimeArtifactNameParserRuleCall_0_0; }

		//DesignTimeResourceName
		public RuleCall getNameDesignTimeResourceNameParserRuleCall_0_1() { return cNameDesignTimeResourceNameParserRuleCall_0_1; }
	}

	/**
	 * Finder for the design-time extension clause: two keywords at 0 and 1 and an unassigned call
	 * to the role list at 2.
	 */
	public class ExtendedDesignTimeRolesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRoles");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cExtendsKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cRoleKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final RuleCall cExtendedDesignTimeRolesListParserRuleCall_2 = (RuleCall)cGroup.eContents().get(2);
		
		//ExtendedDesignTimeRoles:
		//	"EXTENDS" "ROLE" ExtendedDesignTimeRolesList;
		@Override public ParserRule getRule() { return rule; }

		//"EXTENDS" "ROLE" ExtendedDesignTimeRolesList
		public Group getGroup() { return cGroup; }

		//"EXTENDS"
		public Keyword getExtendsKeyword_0() { return cExtendsKeyword_0; }

		//"ROLE"
		public Keyword getRoleKeyword_1() { return cRoleKeyword_1; }

		//ExtendedDesignTimeRolesList
		public RuleCall getExtendedDesignTimeRolesListParserRuleCall_2() { return cExtendedDesignTimeRolesListParserRuleCall_2; }
	}

	/**
	 * Finder for a comma-separated list of extended design-time roles, with the same layout as
	 * ExtendedCatalogRolesListElements but calling ExtendedDesignTimeRole for each item.
	 */
	public class ExtendedDesignTimeRolesListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRolesList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cRolesAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cRolesExtendedDesignTimeRoleParserRuleCall_0_0 = (RuleCall)cRolesAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cRolesAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cRolesExtendedDesignTimeRoleParserRuleCall_1_1_0 = (RuleCall)cRolesAssignment_1_1.eContents().get(0);
		
		//ExtendedDesignTimeRolesList:
		//	roles+=ExtendedDesignTimeRole ("," roles+=ExtendedDesignTimeRole)*;
		@Override public ParserRule getRule() { return rule; }

		//roles+=ExtendedDesignTimeRole ("," roles+=ExtendedDesignTimeRole)*
		public Group getGroup() { return cGroup; }

		//roles+=ExtendedDesignTimeRole
		public Assignment getRolesAssignment_0() { return cRolesAssignment_0; }

		//ExtendedDesignTimeRole
		public RuleCall getRolesExtendedDesignTimeRoleParserRuleCall_0_0() { return cRolesExtendedDesignTimeRoleParserRuleCall_0_0; }

		//("," roles+=ExtendedDesignTimeRole)*
		public Group getGroup_1() { return cGroup_1; }

		//","
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		//roles+=ExtendedDesignTimeRole
		public Assignment getRolesAssignment_1_1() { return cRolesAssignment_1_1; }

		//ExtendedDesignTimeRole
		public RuleCall getRolesExtendedDesignTimeRoleParserRuleCall_1_1_0() { return cRolesExtendedDesignTimeRoleParserRuleCall_1_1_0; }
	}

	/**
	 * Finder for the runtime context clause: three keywords at 0 to 2 and an unassigned call to
	 * PackageName at 3. RoleElements assigns the result of this rule to its context at group index
	 * 2.
	 */
	public class ForRuntimeContextElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ForRuntimeContext");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cForKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cPrivilegeKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cScopeKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final RuleCall cPackageNameParserRuleCall_3 = (RuleCall)cGroup.eContents().get(3);
		
		//ForRuntimeContext:
		//	"FOR" "PRIVILEGE" "SCOPE" PackageName;
		@Override public ParserRule getRule() { return rule; }

		//"FOR" "PRIVILEGE" "SCOPE" PackageName
		public Group getGroup() { return cGroup; }

		//"FOR"
		public Keyword getForKeyword_0() { return cForKeyword_0; }

		//"PRIVILEGE"
		public Keyword getPrivilegeKeyword_1() { return cPrivilegeKeyword_1; }

		//"SCOPE"
		public Keyword getScopeKeyword_2() { return cScopeKeyword_2; }

		//PackageName
		public RuleCall getPackageNameParserRuleCall_3() { return cPackageNameParserRuleCall_3; }
	}

	/**
	 * Finder for a list of inner names joined by full stops. It follows the list layout of the
	 * comma-separated finders, but the separator is a full-stop keyword and each item is a direct
	 * call to the ID terminal rather than to a parser rule.
	 */
	public class InnerArtifactNamesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.InnerArtifactNames");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cInnerArtifactNamesAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cInnerArtifactNamesIDTerminalRuleCall_0_0 = (RuleCall)cInnerArtifactNamesAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cFullStopKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cInnerArtifactNamesAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cInnerArtifactNamesIDTerminalRuleCall_1_1_0 = (RuleCall)cInnerArtifactNamesAssignment_1_1.eContents().get(0);
		
		//InnerArtifactNames:
		//	innerArtifactNames+=ID ("." innerArtifactNames+=ID)*;
		@Override public ParserRule getRule() { return rule; }

		//innerArtifactNames+=ID ("." innerArtifactNames+=ID)*
		public Group getGroup() { return cGroup; }

		//innerArtifactNames+=ID
		public Assignment getInnerArtifactNamesAssignment_0() { return cInnerArtifactNamesAssignment_0; }

		//ID
		public RuleCall getInnerArtifactNamesIDTerminalRuleCall_0_0() { return cInnerArtifactNamesIDTerminalRuleCall_0_0; }

		//("." innerArtifactNames+=ID)*
		public Group getGroup_1() { return cGroup_1; }

		//"."
		public Keyword getFullStopKeyword_1_0() { return cFullStopKeyword_1_0; }

		//innerArtifactNames+=ID
		public Assignment getInnerArtifactNamesAssignment_1_1() { return cInnerArtifactNamesAssignment_1_1; }

		//ID
		public RuleCall getInnerArtifactNamesIDTerminalRuleCall_1_1_0() { return cInnerArtifactNamesIDTerminalRuleCall_1_1_0; }
	}

	/**
	 * Finder for a parser rule that picks one object action. The body is an Alternatives node with
	 * twelve children, indexes 0 to 11; each child is an Assignment whose only child is a Keyword.
	 * For SELECT, the assignment is alternatives child 9 and its keyword is child 0 of that, hence
	 * _9 and _9_0.
	 */
	public class ObjectActionElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectAction");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Every alternative assigns its own feature from its keyword, unlike the enum-based
		 * SystemAction and PackageAction, where each alternative is an EnumLiteralDeclaration and
		 * the rule as a whole yields one enum value.
		 */
		private final Assignment cALTERAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final Keyword cALTERALTERKeyword_0_0 = (Keyword)cALTERAssignment_0.eContents().get(0);
		private final Assignment cDEBUGAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final Keyword cDEBUGDEBUGKeyword_1_0 = (Keyword)cDEBUGAssignment_1.eContents().get(0);
		private final Assignment cDELETEAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		private final Keyword cDELETEDELETEKeyword_2_0 = (Keyword)cDELETEAssignment_2.eContents().get(0);
		private final Assignment cDROPAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		private final Keyword cDROPDROPKeyword_3_0 = (Keyword)cDROPAssignment_3.eContents().get(0);
		private final Assignment cEXECUTEAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		private final Keyword cEXECUTEEXECUTEKeyword_4_0 = (Keyword)cEXECUTEAssignment_4.eContents().get(0);
		private final Assignment cINDEXAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		private final Keyword cINDEXINDEXKeyword_5_0 = (Keyword)cINDEXAssignment_5.eContents().get(0);
		private final Assignment cINSERTAssignment_6 = (Assignment)cAlternatives.eContents().get(6);
		private final Keyword cINSERTINSERTKeyword_6_0 = (Keyword)cINSERTAssignment_6.eContents().get(0);
		private final Assignment cREFERENCESAssignment_7 = (Assignment)cAlternatives.eContents().get(7);
		private final Keyword cREFERENCESREFERENCESKeyword_7_0 = (Keyword)cREFERENCESAssignment_7.eContents().get(0);
		private final Assignment cPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONAssignment_8 = (Assignment)cAlternatives.eContents().get(8);
		private final Keyword cPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONPROCESSREMOTESUBSCRIPTIONEXCEPTIONKeyword_8_0 = (Keyword)cPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONAssignment_8.eContents().get(0);
		private final Assignment cSELECTAssignment_9 = (Assignment)cAlternatives.eContents().get(9);
		private final Keyword cSELECTSELECTKeyword_9_0 = (Keyword)cSELECTAssignment_9.eContents().get(0);
		private final Assignment cTRIGGERAssignment_10 = (Assignment)cAlternatives.eContents().get(10);
		private final Keyword cTRIGGERTRIGGERKeyword_10_0 = (Keyword)cTRIGGERAssignment_10.eContents().get(0);
		private final Assignment cUPDATEAssignment_11 = (Assignment)cAlternatives.eContents().get(11);
		/**
		 * Index 11 is the last alternative, so the Alternatives node needs at least twelve
		 * children for this finder to be built; fewer would make this get() throw
		 * IndexOutOfBoundsException during construction.
		 */
		private final Keyword cUPDATEUPDATEKeyword_11_0 = (Keyword)cUPDATEAssignment_11.eContents().get(0);
		
		//ObjectAction: one alternative per action keyword, each assigned to its own feature
		@Override public ParserRule getRule() { return rule; }

		/**
		 * Returns the node that holds all twelve action assignments in the order of their
		 * suffixes, ALTER first at index 0 and UPDATE last at index 11.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }

		public Assignment getALTERAssignment_0() { return cALTERAssignment_0; }

		public Keyword getALTERALTERKeyword_0_0() { return cALTERALTERKeyword_0_0; }

		public Assignment getDEBUGAssignment_1() { return cDEBUGAssignment_1; }

		public Keyword getDEBUGDEBUGKeyword_1_0() { return cDEBUGDEBUGKeyword_1_0; }

		public Assignment getDELETEAssignment_2() { return cDELETEAssignment_2; }

		public Keyword getDELETEDELETEKeyword_2_0() { return cDELETEDELETEKeyword_2_0; }

		public Assignment getDROPAssignment_3() { return cDROPAssignment_3; }

		public Keyword getDROPDROPKeyword_3_0() { return cDROPDROPKeyword_3_0; }

		public Assignment getEXECUTEAssignment_4() { return cEXECUTEAssignment_4; }

		public Keyword getEXECUTEEXECUTEKeyword_4_0() { return cEXECUTEEXECUTEKeyword_4_0; }

		public Assignment getINDEXAssignment_5() { return cINDEXAssignment_5; }

		public Keyword getINDEXINDEXKeyword_5_0() { return cINDEXINDEXKeyword_5_0; }

		public Assignment getINSERTAssignment_6() { return cINSERTAssignment_6; }

		public Keyword getINSERTINSERTKeyword_6_0() { return cINSERTINSERTKeyword_6_0; }

		public Assignment getREFERENCESAssignment_7() { return cREFERENCESAssignment_7; }

		public Keyword getREFERENCESREFERENCESKeyword_7_0() { return cREFERENCESREFERENCESKeyword_7_0; }

		public Assignment getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONAssignment_8() { return cPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONAssignment_8; }

		public Keyword getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONPROCESSREMOTESUBSCRIPTIONEXCEPTIONKeyword_8_0() { return cPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONPROCESSREMOTESUBSCRIPTIONEXCEPTIONKeyword_8_0; }

		public Assignment getSELECTAssignment_9() { return cSELECTAssignment_9; }

		public Keyword getSELECTSELECTKeyword_9_0() { return cSELECTSELECTKeyword_9_0; }

		public Assignment getTRIGGERAssignment_10() { return cTRIGGERAssignment_10; }

		public Keyword getTRIGGERTRIGGERKeyword_10_0() { return cTRIGGERTRIGGERKeyword_10_0; }

		public Assignment getUPDATEAssignment_11() { return cUPDATEAssignment_11; }

		public Keyword getUPDATEUPDATEKeyword_11_0() { return cUPDATEUPDATEKeyword_11_0; }
	}
	
	/**
	 * Finder for a choice between the catalog object privilege at index 0 and the design-time
	 * object privilege at index 1, both unassigned calls read directly from the Alternatives node.
	 */
	public class ObjectPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectPrivilege");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cCatalogObjectPrivilegeParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cDesignTimeObjectPrivilegeParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		//ObjectPrivilege:
		//	CatalogObjectPrivilege | DesignTimeObjectPrivilege;
		@Override public ParserRule getRule() { return rule; }

		//CatalogObjectPrivilege | DesignTimeObjectPrivilege
		public Alternatives getAlternatives() { return cAlternatives; }

		//CatalogObjectPrivilege
		public RuleCall getCatalogObjectPrivilegeParserRuleCall_0() { return cCatalogObjectPrivilegeParserRuleCall_0; }

		//DesignTimeObjectPrivilege
		public RuleCall getDesignTimeObjectPrivilegeParserRuleCall_1() { return cDesignTimeObjectPrivilegeParserRuleCall_1; }
	}

	/**
	 * Finder for a comma-separated list of object actions. Both assignments call ObjectAction; the
	 * first item comes from the assignment at group index 0 and later items from the assignment
	 * inside the nested group.
	 */
	public class ObjectPrivilegeListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectPrivilegeList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cActionsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cActionsObjectActionParserRuleCall_0_0 = (RuleCall)cActionsAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cActionsAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cActionsObjectActionParserRuleCall_1_1_0 = (RuleCall)cActionsAssignment_1_1.eContents().get(0);
		
		//ObjectPrivilegeList:
		//	actions+=ObjectAction ("," actions+=ObjectAction)*;
		@Override public ParserRule getRule() { return rule; }

		//actions+=ObjectAction ("," actions+=ObjectAction)*
		public Group getGroup() { return cGroup; }

		//actions+=ObjectAction
		public Assignment getActionsAssignment_0() { return cActionsAssignment_0; }

		//ObjectAction
		public RuleCall getActionsObjectActionParserRuleCall_0_0() { return cActionsObjectActionParserRuleCall_0_0; }

		//("," actions+=ObjectAction)*
		public Group getGroup_1() { return cGroup_1; }

		//","
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		//actions+=ObjectAction
		public Assignment getActionsAssignment_1_1() { return cActionsAssignment_1_1; }

		//ObjectAction
		public RuleCall getActionsObjectActionParserRuleCall_1_1_0() { return cActionsObjectActionParserRuleCall_1_1_0; }
	}


	
	/**
	 * Enum-rule finder for package actions. Its body is an Alternatives node with seven
	 * EnumLiteralDeclaration children, indexes 0 to 6, and each declaration has one Keyword child
	 * at index 0, which gives the paired suffixes such as _3 and _3_0.
	 */
	public class PackageActionElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		/**
		 * Cast to EnumRule rather than ParserRule. If the grammar declared this rule as a parser
		 * rule, this cast would throw ClassCastException when the access object is built.
		 */
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageAction");
		/**
		 * Enum rules keep their alternatives at index 1 of eContents(), the same position parser
		 * rules use for their bodies, so this finder walks the tree the same way as the
		 * parser-rule finders.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final EnumLiteralDeclaration cREPO_READEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cREPO_READREPOREADKeyword_0_0 = (Keyword)cREPO_READEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_EDIT_NATIVE_OBJECTSEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cREPO_EDIT_NATIVE_OBJECTSREPOEDIT_NATIVE_OBJECTSKeyword_1_0 = (Keyword)cREPO_EDIT_NATIVE_OBJECTSEnumLiteralDeclaration_1.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_ACTIVATE_NATIVE_OBJECTSEnumLiteralDeclaration_2 = (EnumLiteralDeclaration)cAlternatives.eContents().get(2);
		private final Keyword cREPO_ACTIVATE_NATIVE_OBJECTSREPOACTIVATE_NATIVE_OBJECTSKeyword_2_0 = (Keyword)cREPO_ACTIVATE_NATIVE_OBJECTSEnumLiteralDeclaration_2.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_MAINTAIN_NATIVE_PACKAGESEnumLiteralDeclaration_3 = (EnumLiteralDeclaration)cAlternatives.eContents().get(3);
		private final Keyword cREPO_MAINTAIN_NATIVE_PACKAGESREPOMAINTAIN_NATIVE_PACKAGESKeyword_3_0 = (Keyword)cREPO_MAINTAIN_NATIVE_PACKAGESEnumLiteralDeclaration_3.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_EDIT_IMPORTED_OBJECTSEnumLiteralDeclaration_4 = (EnumLiteralDeclaration)cAlternatives.eContents().get(4);
		private final Keyword cREPO_EDIT_IMPORTED_OBJECTSREPOEDIT_IMPORTED_OBJECTSKeyword_4_0 = (Keyword)cREPO_EDIT_IMPORTED_OBJECTSEnumLiteralDeclaration_4.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_ACTIVATE_IMPORTED_OBJECTSEnumLiteralDeclaration_5 = (EnumLiteralDeclaration)cAlternatives.eContents().get(5);
		private final Keyword cREPO_ACTIVATE_IMPORTED_OBJECTSREPOACTIVATE_IMPORTED_OBJECTSKeyword_5_0 = (Keyword)cREPO_ACTIVATE_IMPORTED_OBJECTSEnumLiteralDeclaration_5.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6 = (EnumLiteralDeclaration)cAlternatives.eContents().get(6);
		/**
		 * Index 6 is the last literal, so the enum must declare at least seven literals for this
		 * finder to be created.
		 */
		private final Keyword cREPO_MAINTAIN_IMPORTED_PACKAGESREPOMAINTAIN_IMPORTED_PACKAGESKeyword_6_0 = (Keyword)cREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6.eContents().get(0);
		
		/**
		 * Returns EnumRule, matching the return type of getPackageActionRule on the outer class.
		 */
		@Override
		public EnumRule getRule() {
			return rule;
		}

		public Alternatives getAlternatives() {
			return cAlternatives;
		}

		public EnumLiteralDeclaration getREPO_READEnumLiteralDeclaration_0() {
			return cREPO_READEnumLiteralDeclaration_0;
		}

		public Keyword getREPO_READREPOREADKeyword_0_0() {
			return cREPO_READREPOREADKeyword_0_0;
		}

		public EnumLiteralDeclaration getREPO_EDIT_NATIVE_OBJECTSEnumLiteralDeclaration_1() {
			return cREPO_EDIT_NATIVE_OBJECTSEnumLiteralDeclaration_1;
		}

		public Keyword getREPO_EDIT_NATIVE_OBJECTSREPOEDIT_NATIVE_OBJECTSKeyword_1_0() {
			return cREPO_EDIT_NATIVE_OBJECTSREPOEDIT_NATIVE_OBJECTSKeyword_1_0;
		}

		public EnumLiteralDeclaration getREPO_ACTIVATE_NATIVE_OBJECTSEnumLiteralDeclaration_2() {
			return cREPO_ACTIVATE_NATIVE_OBJECTSEnumLiteralDeclaration_2;
		}

		public Keyword getREPO_ACTIVATE_NATIVE_OBJECTSREPOACTIVATE_NATIVE_OBJECTSKeyword_2_0() {
			return cREPO_ACTIVATE_NATIVE_OBJECTSREPOACTIVATE_NATIVE_OBJECTSKeyword_2_0;
		}

		public EnumLiteralDeclaration getREPO_MAINTAIN_NATIVE_PACKAGESEnumLiteralDeclaration_3() {
			return cREPO_MAINTAIN_NATIVE_PACKAGESEnumLiteralDeclaration_3;
		}

		public Keyword getREPO_MAINTAIN_NATIVE_PACKAGESREPOMAINTAIN_NATIVE_PACKAGESKeyword_3_0() {
			return cREPO_MAINTAIN_NATIVE_PACKAGESREPOMAINTAIN_NATIVE_PACKAGESKeyword_3_0;
		}

		public EnumLiteralDeclaration getREPO_EDIT_IMPORTED_OBJECTSEnumLiteralDeclaration_4() {
			return cREPO_EDIT_IMPORTED_OBJECTSEnumLiteralDeclaration_4;
		}

		public Keyword getREPO_EDIT_IMPORTED_OBJECTSREPOEDIT_IMPORTED_OBJECTSKeyword_4_0() {
			return cREPO_EDIT_IMPORTED_OBJECTSREPOEDIT_IMPORTED_OBJECTSKeyword_4_0;
		}

		public EnumLiteralDeclaration getREPO_ACTIVATE_IMPORTED_OBJECTSEnumLiteralDeclaration_5() {
			return cREPO_ACTIVATE_IMPORTED_OBJECTSEnumLiteralDeclaration_5;
		}

		public Keyword getREPO_ACTIVATE_IMPORTED_OBJECTSREPOACTIVATE_IMPORTED_OBJECTSKeyword_5_0() {
			return cREPO_ACTIVATE_IMPORTED_OBJECTSREPOACTIVATE_IMPORTED_OBJECTSKeyword_5_0;
		}

		public EnumLiteralDeclaration getREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6() {
			return cREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6;
		}

		public Keyword getREPO_MAINTAIN_IMPORTED_PACKAGESREPOMAINTAIN_IMPORTED_PACKAGESKeyword_6_0() {
			return cREPO_MAINTAIN_IMPORTED_PACKAGESREPOMAINTAIN_IMPORTED_PACKAGESKeyword_6_0;
		}
	}

	/**
	 * Finder for a comma-separated list of package entries. Each item is a call to
	 * PackageListEntry, which accepts either a package name or a quoted identifier.
	 */
	public class PackageListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cPackagesAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cPackagesPackageListEntryParserRuleCall_0_0 = (RuleCall)cPackagesAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cPackagesAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cPackagesPackageListEntryParserRuleCall_1_1_0 = (RuleCall)cPackagesAssignment_1_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getPackagesAssignment_0() { return cPackagesAssignment_0; }

		//PackageListEntry
		public RuleCall getPackagesPackageListEntryParserRuleCall_0_0() { return cPackagesPackageListEntryParserRuleCall_0_0; }

		public Group getGroup_1() { return cGroup_1; }

		//","
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		public Assignment getPackagesAssignment_1_1() { return cPackagesAssignment_1_1; }

		//PackageListEntry
		public RuleCall getPackagesPackageListEntryParserRuleCall_1_1_0() { return cPackagesPackageListEntryParserRuleCall_1_1_0; }
	}

	/**
	 * Finder for a choice between a PackageName call at index 0 and a QUOTED_ID call at index 1.
	 * Both are RuleCall elements, although the first targets a parser rule and the second a
	 * terminal rule.
	 */
	public class PackageListEntryElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageListEntry");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cPackageNameParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cQUOTED_IDTerminalRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		//PackageListEntry:
		//	PackageName
		//	| QUOTED_ID
		//;
		@Override
		public ParserRule getRule() {
			return rule;
		}

		//PackageName
		//| QUOTED_ID
		public Alternatives getAlternatives() {
			return cAlternatives;
		}

		//PackageName
		public RuleCall getPackageNameParserRuleCall_0() {
			return cPackageNameParserRuleCall_0;
		}

		//QUOTED_ID
		public RuleCall getQUOTED_IDTerminalRuleCall_1() {
			return cQUOTED_IDTerminalRuleCall_1;
		}
	}

	/**
	 * Finder for a package name built as a group of two Alternatives. The first, at index 0,
	 * chooses between RootPackageID and an ID; the second, at index 1, chooses between
	 * RootPackageID and a group of a full stop followed by an ID.
	 */
	public class PackageNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageName");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Alternatives cAlternatives_0 = (Alternatives)cGroup.eContents().get(0);
		private final RuleCall cRootPackageIDParserRuleCall_0_0 = (RuleCall)cAlternatives_0.eContents().get(0);
		private final RuleCall cIDTerminalRuleCall_0_1 = (RuleCall)cAlternatives_0.eContents().get(1);
		/**
		 * Second child of the body group. Its child 1 is itself a group, so the full-stop keyword
		 * below is reached by the path 1, 1, 0 and its ID by 1, 1, 1.
		 */
		private final Alternatives cAlternatives_1 = (Alternatives)cGroup.eContents().get(1);
		private final RuleCall cRootPackageIDParserRuleCall_1_0 = (RuleCall)cAlternatives_1.eContents().get(0);
		/**
		 * Cast to Group because this alternative holds two elements, the dot and the ID; the other
		 * alternative at index 0 is a single RuleCall.
		 */
		private final Group cGroup_1_1 = (Group)cAlternatives_1.eContents().get(1);
		private final Keyword cFullStopKeyword_1_1_0 = (Keyword)cGroup_1_1.eContents().get(0);
		private final RuleCall cIDTerminalRuleCall_1_1_1 = (RuleCall)cGroup_1_1.eContents().get(1);
		
		@Override
		public ParserRule getRule() {
			return rule;
		}

		public Group getGroup() {
			return cGroup;
		}

		//RootPackageID | ID
		public Alternatives getAlternatives_0() {
			return cAlternatives_0;
		}

		//RootPackageID
		public RuleCall getRootPackageIDParserRuleCall_0_0() {
			return cRootPackageIDParserRuleCall_0_0;
		}

		//ID
		public RuleCall getIDTerminalRuleCall_0_1() {
			return cIDTerminalRuleCall_0_1;
		}

		//RootPackageID | "." ID
		public Alternatives getAlternatives_1() {
			// Returns the second alternatives node, whose two choices are RootPackageID and the
			// dot-plus-ID group; the first choice is the same called rule as in getAlternatives_0,
			// but a different RuleCall element.
			return cAlternatives_1;
		}

		//RootPackageID
		public RuleCall getRootPackageIDParserRuleCall_1_0() {
			return cRootPackageIDParserRuleCall_1_0;
		}

		//"." ID
		public Group getGroup_1_1() {
			return cGroup_1_1;
		}

		//"."
		public Keyword getFullStopKeyword_1_1_0() {
			return cFullStopKeyword_1_1_0;
		}

		//ID
		public RuleCall getIDTerminalRuleCall_1_1_1() {
			return cIDTerminalRuleCall_1_1_1;
		}
	}

	/**
	 * Finder for the package privilege statement: the package keyword at 0, an unassigned call to
	 * PackageList at 1, the colon at 2, the actions assignment at 3 and the semicolon at 4.
	 */
	public class PackagePrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackagePrivilege");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cPackageKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final RuleCall cPackageListParserRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cActionsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cActionsPackagePrivilegeListParserRuleCall_3_0 = (RuleCall)cActionsAssignment_3.eContents().get(0);
		private final Keyword cSemicolonKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override
		public ParserRule getRule() {
			return rule;
		}

		public Group getGroup() {
			return cGroup;
		}

		public Keyword getPackageKeyword_0() {
			return cPackageKeyword_0;
		}

		//PackageList
		public RuleCall getPackageListParserRuleCall_1() {
			return cPackageListParserRuleCall_1;
		}

		//":"
		public Keyword getColonKeyword_2() {
			return cColonKeyword_2;
		}

		public Assignment getActionsAssignment_3() {
			return cActionsAssignment_3;
		}

		//PackagePrivilegeList
		public RuleCall getActionsPackagePrivilegeListParserRuleCall_3_0() {
			return cActionsPackagePrivilegeListParserRuleCall_3_0;
		}

		//";"
		public Keyword getSemicolonKeyword_4() {
			return cSemicolonKeyword_4;
		}
	}

	/**
	 * Finder for a comma-separated list of package actions. Each assignment calls the
	 * PackageAction enum rule, so the calls are named EnumRuleCall, but they are ordinary RuleCall
	 * objects like those of the parser-rule lists.
	 */
	public class PackagePrivilegeListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackagePrivilegeList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cActionsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cActionsPackageActionEnumRuleCall_0_0 = (RuleCall)cActionsAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cActionsAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cActionsPackageActionEnumRuleCall_1_1_0 = (RuleCall)cActionsAssignment_1_1.eContents().get(0);
		
		@Override
		public ParserRule getRule() {
			return rule;
		}

		public Group getGroup() {
			return cGroup;
		}

		public Assignment getActionsAssignment_0() {
			return cActionsAssignment_0;
		}

		//PackageAction
		public RuleCall getActionsPackageActionEnumRuleCall_0_0() {
			return cActionsPackageActionEnumRuleCall_0_0;
		}

		public Group getGroup_1() {
			return cGroup_1;
		}

		//","
		public Keyword getCommaKeyword_1_0() {
			return cCommaKeyword_1_0;
		}

		public Assignment getActionsAssignment_1_1() {
			return cActionsAssignment_1_1;
		}

		//PackageAction
		public RuleCall getActionsPackageActionEnumRuleCall_1_1_0() {
			return cActionsPackageActionEnumRuleCall_1_1_0;
		}
	}

	/**
	 * Finder whose body is a single Assignment with no group. Its one child calls the QUOTED_ID
	 * terminal, so the assigned value comes directly from one token rather than from a nested
	 * parser rule.
	 */
	public class QuotedDesignTimeObjectNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedDesignTimeObjectName");
		private final Assignment cQualifiedNameAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cQualifiedNameQUOTED_IDTerminalRuleCall_0 = (RuleCall)cQualifiedNameAssignment.eContents().get(0);
		
		@Override
		public ParserRule getRule() {
			return rule;
		}

		public Assignment getQualifiedNameAssignment() {
			return cQualifiedNameAssignment;
		}

		//QUOTED_ID
		public RuleCall getQualifiedNameQUOTED_IDTerminalRuleCall_0() {
			return cQualifiedNameQUOTED_IDTerminalRuleCall_0;
		}
	}

	/**
	 * Finder whose body is a bare call to QUOTED_ID with no Assignment, so get(1) is cast straight
	 * to RuleCall. Several name rules, such as CatalogSchemaName, CatalogAnalyticPrivilege and
	 * ExtendedCatalogRole, call this rule.
	 */
	public class QuotedObjectNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedObjectName");
		private final RuleCall cQUOTED_IDTerminalRuleCall = (RuleCall)rule.eContents().get(1);
		
		//QuotedObjectName:
		//	QUOTED_ID
		//;
		@Override
		public ParserRule getRule() {
			return rule;
		}

		//QUOTED_ID
		public RuleCall getQUOTED_IDTerminalRuleCall() {
			return cQUOTED_IDTerminalRuleCall;
		}
	}

/*
 * Provides element finders for the role model grammar rules, giving access to
 * the grammar elements of each rule.
 */

	public class RoleElements extends AbstractParserRuleElementFinder {
		/**
		 * Finder for the top-level role body. Its group has seven children: the role keyword at 0,
		 * the name assignment at 1, the context assignment at 2, an unordered group at 3, the
		 * opening brace at 4, a five-way choice of privilege assignments at 5 and the closing
		 * brace at 6.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.Role");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cRoleKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * The role's own name is taken from DesignTimeArtifactName, the package, separator and
		 * object name layout described in that finder.
		 */
		private final RuleCall cNameDesignTimeArtifactNameParserRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Assignment cContextAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cContextForRuntimeContextParserRuleCall_2_0 = (RuleCall)cContextAssignment_2.eContents().get(0);
		/**
		 * Cast to UnorderedGroup, a distinct element type from Group. Its two assignments, the
		 * design-time extension at 0 and the catalog extension at 1, may appear in either order in
		 * the input.
		 */
		private final UnorderedGroup cUnorderedGroup_3 = (UnorderedGroup)cGroup.eContents().get(3);
		private final Assignment cExtendedRolesAssignment_3_0 = (Assignment)cUnorderedGroup_3.eContents().get(0);
		private final RuleCall cExtendedRolesExtendedDesignTimeRolesParserRuleCall_3_0_0 = (RuleCall)cExtendedRolesAssignment_3_0.eContents().get(0);
		private final Assignment cExtendedCatalogRolesAssignment_3_1 = (Assignment)cUnorderedGroup_3.eContents().get(1);
		private final RuleCall cExtendedCatalogRolesExtendedCatalogRolesParserRuleCall_3_1_0 = (RuleCall)cExtendedCatalogRolesAssignment_3_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		/**
		 * The privilege choice at index 5 holds five assignments: system at 0, analytic at 1, SQL
		 * at 2, package at 3 and application at 4. Each assignment's single child is the call to
		 * the matching privilege rule, reached with one more get(0).
		 */
		private final Alternatives cAlternatives_5 = (Alternatives)cGroup.eContents().get(5);
		private final Assignment cSystemPrivilegesAssignment_5_0 = (Assignment)cAlternatives_5.eContents().get(0);
		private final RuleCall cSystemPrivilegesSystemPrivilegeParserRuleCall_5_0_0 = (RuleCall)cSystemPrivilegesAssignment_5_0.eContents().get(0);
		private final Assignment cAnalyticPrivilegesAssignment_5_1 = (Assignment)cAlternatives_5.eContents().get(1);
		private final RuleCall cAnalyticPrivilegesAnalyticPrivilegesParserRuleCall_5_1_0 = (RuleCall)cAnalyticPrivilegesAssignment_5_1.eContents().get(0);
		private final Assignment cSqlPrivilegesAssignment_5_2 = (Assignment)cAlternatives_5.eContents().get(2);
		private final RuleCall cSqlPrivilegesSqlPrivilegeParserRuleCall_5_2_0 = (RuleCall)cSqlPrivilegesAssignment_5_2.eContents().get(0);
		private final Assignment cPackagePrivilegesAssignment_5_3 = (Assignment)cAlternatives_5.eContents().get(3);
		private final RuleCall cPackagePrivilegesPackagePrivilegeParserRuleCall_5_3_0 = (RuleCall)cPackagePrivilegesAssignment_5_3.eContents().get(0);
		private final Assignment cApplicationPrivilegesAssignment_5_4 = (Assignment)cAlternatives_5.eContents().get(4);
		private final RuleCall cApplicationPrivilegesApplicationPrivilegesParserRuleCall_5_4_0 = (RuleCall)cApplicationPrivilegesAssignment_5_4.eContents().get(0);
		/**
		 * The closing brace is the last child, at index 6, so the body group must hold at least
		 * seven children for this finder to build.
		 */
		private final Keyword cRightCurlyBracketKeyword_6 = (Keyword)cGroup.eContents().get(6);
		
		public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getRoleKeyword_0() { return cRoleKeyword_0; }

		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		public RuleCall getNameDesignTimeArtifactNameParserRuleCall_1_0() { return cNameDesignTimeArtifactNameParserRuleCall_1_0; }

		public Assignment getContextAssignment_2() { return cContextAssignment_2; }

		public RuleCall getContextForRuntimeContextParserRuleCall_2_0() { return cContextForRuntimeContextParserRuleCall_2_0; }

		public UnorderedGroup getUnorderedGroup_3() { return cUnorderedGroup_3; }

		public Assignment getExtendedRolesAssignment_3_0() { return cExtendedRolesAssignment_3_0; }

		public RuleCall getExtendedRolesExtendedDesignTimeRolesParserRuleCall_3_0_0() { return cExtendedRolesExtendedDesignTimeRolesParserRuleCall_3_0_0; }

		public Assignment getExtendedCatalogRolesAssignment_3_1() { return cExtendedCatalogRolesAssignment_3_1; }

		public RuleCall getExtendedCatalogRolesExtendedCatalogRolesParserRuleCall_3_1_0() { return cExtendedCatalogRolesExtendedCatalogRolesParserRuleCall_3_1_0; }

		public Keyword getLeftCurlyBracketKeyword_4() { return cLeftCurlyBracketKeyword_4; }

		public Alternatives getAlternatives_5() { return cAlternatives_5; }

		public Assignment getSystemPrivilegesAssignment_5_0() { return cSystemPrivilegesAssignment_5_0; }

		public RuleCall getSystemPrivilegesSystemPrivilegeParserRuleCall_5_0_0() { return cSystemPrivilegesSystemPrivilegeParserRuleCall_5_0_0; }

		public Assignment getAnalyticPrivilegesAssignment_5_1() { return cAnalyticPrivilegesAssignment_5_1; }

		public RuleCall getAnalyticPrivilegesAnalyticPrivilegesParserRuleCall_5_1_0() { return cAnalyticPrivilegesAnalyticPrivilegesParserRuleCall_5_1_0; }

		public Assignment getSqlPrivilegesAssignment_5_2() { return cSqlPrivilegesAssignment_5_2; }

		public RuleCall getSqlPrivilegesSqlPrivilegeParserRuleCall_5_2_0() { return cSqlPrivilegesSqlPrivilegeParserRuleCall_5_2_0; }

		public Assignment getPackagePrivilegesAssignment_5_3() { return cPackagePrivilegesAssignment_5_3; }

		public RuleCall getPackagePrivilegesPackagePrivilegeParserRuleCall_5_3_0() { return cPackagePrivilegesPackagePrivilegeParserRuleCall_5_3_0; }

		public Assignment getApplicationPrivilegesAssignment_5_4() { return cApplicationPrivilegesAssignment_5_4; }

		public RuleCall getApplicationPrivilegesApplicationPrivilegesParserRuleCall_5_4_0() { return cApplicationPrivilegesApplicationPrivilegesParserRuleCall_5_4_0; }

		public Keyword getRightCurlyBracketKeyword_6() { return cRightCurlyBracketKeyword_6; }
	}

	/**
	 * Finder for the root package marker: a group of two keywords, the full stop at 0 and a second
	 * keyword at 1. PackageNameElements offers this rule as a choice in both of its alternatives.
	 */
	public class RootPackageIDElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.RootPackageID");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFullStopKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cREPO_PACKAGE_ROOTKeyword_1 = (Keyword)cGroup.eContents().get(1);
		
		public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getFullStopKeyword_0() { return cFullStopKeyword_0; }

		public Keyword getREPO_PACKAGE_ROOTKeyword_1() { return cREPO_PACKAGE_ROOTKeyword_1; }
	}

	/**
	 * Finder for a parser rule that picks one schema action, built like ObjectActionElements from
	 * Assignment and Keyword pairs. The indexes do not line up with that finder: CREATE_ANY takes
	 * 0, so ALTER is 1 here but 0 there, and REFERENCES is last at 11 here but 7 there.
	 */
	public class SchemaActionElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaAction");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Assignment cCREATE_ANYAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final Keyword cCREATE_ANYCREATEANYKeyword_0_0 = (Keyword)cCREATE_ANYAssignment_0.eContents().get(0);
		private final Assignment cALTERAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final Keyword cALTERALTERKeyword_1_0 = (Keyword)cALTERAssignment_1.eContents().get(0);
		private final Assignment cDEBUGAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		private final Keyword cDEBUGDEBUGKeyword_2_0 = (Keyword)cDEBUGAssignment_2.eContents().get(0);
		private final Assignment cDELETEAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		private final Keyword cDELETEDELETEKeyword_3_0 = (Keyword)cDELETEAssignment_3.eContents().get(0);
		private final Assignment cDROPAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		private final Keyword cDROPDROPKeyword_4_0 = (Keyword)cDROPAssignment_4.eContents().get(0);
		private final Assignment cEXECUTEAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		private final Keyword cEXECUTEEXECUTEKeyword_5_0 = (Keyword)cEXECUTEAssignment_5.eContents().get(0);
		private final Assignment cINDEXAssignment_6 = (Assignment)cAlternatives.eContents().get(6);
		private final Keyword cINDEXINDEXKeyword_6_0 = (Keyword)cINDEXAssignment_6.eContents().get(0);
		private final Assignment cINSERTAssignment_7 = (Assignment)cAlternatives.eContents().get(7);
		private final Keyword cINSERTINSERTKeyword_7_0 = (Keyword)cINSERTAssignment_7.eContents().get(0);
		private final Assignment cSELECTAssignment_8 = (Assignment)cAlternatives.eContents().get(8);
		private final Keyword cSELECTSELECTKeyword_8_0 = (Keyword)cSELECTAssignment_8.eContents().get(0);
		private final Assignment cTRIGGERAssignment_9 = (Assignment)cAlternatives.eContents().get(9);
		private final Keyword cTRIGGERTRIGGERKeyword_9_0 = (Keyword)cTRIGGERAssignment_9.eContents().get(0);
		private final Assignment cUPDATEAssignment_10 = (Assignment)cAlternatives.eContents().get(10);
		private final Keyword cUPDATEUPDATEKeyword_10_0 = (Keyword)cUPDATEAssignment_10.eContents().get(0);
		private final Assignment cREFERENCESAssignment_11 = (Assignment)cAlternatives.eContents().get(11);
		/**
		 * Index 11 is the last alternative, so the Alternatives node needs at least twelve
		 * children for this finder to be created.
		 */
		private final Keyword cREFERENCESREFERENCESKeyword_11_0 = (Keyword)cREFERENCESAssignment_11.eContents().get(0);
		
		public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public Assignment getCREATE_ANYAssignment_0() { return cCREATE_ANYAssignment_0; }

		public Keyword getCREATE_ANYCREATEANYKeyword_0_0() { return cCREATE_ANYCREATEANYKeyword_0_0; }

		public Assignment getALTERAssignment_1() { return cALTERAssignment_1; }

		public Keyword getALTERALTERKeyword_1_0() { return cALTERALTERKeyword_1_0; }

		public Assignment getDEBUGAssignment_2() { return cDEBUGAssignment_2; }

		public Keyword getDEBUGDEBUGKeyword_2_0() { return cDEBUGDEBUGKeyword_2_0; }

		public Assignment getDELETEAssignment_3() { return cDELETEAssignment_3; }

		public Keyword getDELETEDELETEKeyword_3_0() { return cDELETEDELETEKeyword_3_0; }

		public Assignment getDROPAssignment_4() { return cDROPAssignment_4; }

		public Keyword getDROPDROPKeyword_4_0() { return cDROPDROPKeyword_4_0; }

		public Assignment getEXECUTEAssignment_5() { return cEXECUTEAssignment_5; }

		public Keyword getEXECUTEEXECUTEKeyword_5_0() { return cEXECUTEEXECUTEKeyword_5_0; }

		public Assignment getINDEXAssignment_6() { return cINDEXAssignment_6; }

		public Keyword getINDEXINDEXKeyword_6_0() { return cINDEXINDEXKeyword_6_0; }

		public Assignment getINSERTAssignment_7() { return cINSERTAssignment_7; }

		public Keyword getINSERTINSERTKeyword_7_0() { return cINSERTINSERTKeyword_7_0; }

		public Assignment getSELECTAssignment_8() { return cSELECTAssignment_8; }

		public Keyword getSELECTSELECTKeyword_8_0() { return cSELECTSELECTKeyword_8_0; }

		public Assignment getTRIGGERAssignment_9() { return cTRIGGERAssignment_9; }

		public Keyword getTRIGGERTRIGGERKeyword_9_0() { return cTRIGGERTRIGGERKeyword_9_0; }

		public Assignment getUPDATEAssignment_10() { return cUPDATEAssignment_10; }

		public Keyword getUPDATEUPDATEKeyword_10_0() { return cUPDATEUPDATEKeyword_10_0; }

		public Assignment getREFERENCESAssignment_11() { return cREFERENCESAssignment_11; }

		public Keyword getREFERENCESREFERENCESKeyword_11_0() { return cREFERENCESREFERENCESKeyword_11_0; }
	}

	/**
	 * Finder for a choice between the catalog schema privilege at index 0 and the design-time
	 * schema privilege at index 1, both unassigned calls on an Alternatives node.
	 */
	public class SchemaPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaPrivilege");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cCatalogSchemaPrivilegeParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cDesignTimeSchemaPrivilegeParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getCatalogSchemaPrivilegeParserRuleCall_0() { return cCatalogSchemaPrivilegeParserRuleCall_0; }

		public RuleCall getDesignTimeSchemaPrivilegeParserRuleCall_1() { return cDesignTimeSchemaPrivilegeParserRuleCall_1; }
	}

	/**
	 * Finder for a comma-separated list of schema actions. Both assignments call SchemaAction;
	 * this list is what the actions assignment of both schema privilege statements calls.
	 */
	public class SchemaPrivilegeListElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaPrivilegeList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cActionsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cActionsSchemaActionParserRuleCall_0_0 = (RuleCall)cActionsAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cActionsAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cActionsSchemaActionParserRuleCall_1_1_0 = (RuleCall)cActionsAssignment_1_1.eContents().get(0);
		
		public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getActionsAssignment_0() { return cActionsAssignment_0; }

		public RuleCall getActionsSchemaActionParserRuleCall_0_0() { return cActionsSchemaActionParserRuleCall_0_0; }

		public Group getGroup_1() { return cGroup_1; }

		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		public Assignment getActionsAssignment_1_1() { return cActionsAssignment_1_1; }

		public RuleCall getActionsSchemaActionParserRuleCall_1_1_0() { return cActionsSchemaActionParserRuleCall_1_1_0; }
	}



	/**
	 * Unlike the other finders, this one declares its fields blank and fills them in its
	 * constructor. Java still requires each final field to be assigned exactly once there, and the
	 * reads follow the same order as the initializer-based finders.
	 */
	public class SqlPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule;
		private final Alternatives cAlternatives;
		private final RuleCall cSchemaPrivilegeParserRuleCall_0;
		private final RuleCall cObjectPrivilegeParserRuleCall_1;

		/**
		 * The constructor body runs after the superclass constructor, so the grammar lookup here
		 * happens at the same point in construction as the field initializers of the other
		 * finders.
		 */
		public SqlPrivilegeElements() {
			rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SqlPrivilege");
			// Reads rule, so it has to come after the lookup on the line above; the two calls
			// below depend on this line in the same way.
			cAlternatives = (Alternatives)rule.eContents().get(1);
			cSchemaPrivilegeParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
			cObjectPrivilegeParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		}

		@Override
		public ParserRule getRule() { return rule; }

		//(SchemaPrivilege | ObjectPrivilege)
		public Alternatives getAlternatives() { return cAlternatives; }

		//SchemaPrivilege
		public RuleCall getSchemaPrivilegeParserRuleCall_0() { return cSchemaPrivilegeParserRuleCall_0; }

		//ObjectPrivilege
		public RuleCall getObjectPrivilegeParserRuleCall_1() { return cObjectPrivilegeParserRuleCall_1; }
	}

	/**
	 * Unlike SqlPrivilegeElements, the lookups here run in field initializers, which Java executes
	 * in textual order. Each initializer reads a field declared above it: rule before
	 * cAlternatives, cAlternatives before every literal declaration, and each declaration before
	 * its keyword. If a line moves above the field it reads, that field is still null when the
	 * line runs, and creating the finder fails with a NullPointerException.
	 *
	 * Finder for the SystemAction enum rule. Each literal and its keyword share a numeric suffix,
	 * such as 44 and 44_0, that gives the literal's position among the enum's alternatives. That
	 * suffix must stay in step with the grammar.
	 */
	public class SystemActionElements extends AbstractEnumRuleElementFinder {
		/**
		 * Cast to EnumRule; the enum's literals sit under an Alternatives node at index 1, like
		 * the other enum finder for package actions.
		 */
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemAction");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * First literal, at alternatives index 0. Each declaration has exactly one child used
		 * here, its keyword at index 0, which the _0_0 field on the next line reads.
		 */
		private final EnumLiteralDeclaration cADAPTER_ADMINEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cADAPTER_ADMINADAPTERADMINKeyword_0_0 = (Keyword)cADAPTER_ADMINEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cAGENT_ADMINEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cAGENT_ADMINAGENTADMINKeyword_1_0 = (Keyword)cAGENT_ADMINEnumLiteralDeclaration_1.eContents().get(0);
		private final EnumLiteralDeclaration cAUDIT_ADMINEnumLiteralDeclaration_2 = (EnumLiteralDeclaration)cAlternatives.eContents().get(2);
		private final Keyword cAUDIT_ADMINAUDITADMINKeyword_2_0 = (Keyword)cAUDIT_ADMINEnumLiteralDeclaration_2.eContents().get(0);
		private final EnumLiteralDeclaration cAUDIT_OPERATOREnumLiteralDeclaration_3 = (EnumLiteralDeclaration)cAlternatives.eContents().get(3);
		private final Keyword cAUDIT_OPERATORAUDITOPERATORKeyword_3_0 = (Keyword)cAUDIT_OPERATOREnumLiteralDeclaration_3.eContents().get(0);
		private final EnumLiteralDeclaration cBACKUP_ADMINEnumLiteralDeclaration_4 = (EnumLiteralDeclaration)cAlternatives.eContents().get(4);
		private final Keyword cBACKUP_ADMINBACKUPADMINKeyword_4_0 = (Keyword)cBACKUP_ADMINEnumLiteralDeclaration_4.eContents().get(0);
		private final EnumLiteralDeclaration cBACKUP_OPERATOREnumLiteralDeclaration_5 = (EnumLiteralDeclaration)cAlternatives.eContents().get(5);
		private final Keyword cBACKUP_OPERATORBACKUPOPERATORKeyword_5_0 = (Keyword)cBACKUP_OPERATOREnumLiteralDeclaration_5.eContents().get(0);
		private final EnumLiteralDeclaration cCATALOG_READEnumLiteralDeclaration_6 = (EnumLiteralDeclaration)cAlternatives.eContents().get(6);
		private final Keyword cCATALOG_READCATALOGREADKeyword_6_0 = (Keyword)cCATALOG_READEnumLiteralDeclaration_6.eContents().get(0);
		private final EnumLiteralDeclaration cCERTIFICATE_ADMINEnumLiteralDeclaration_7 = (EnumLiteralDeclaration)cAlternatives.eContents().get(7);
		private final Keyword cCERTIFICATE_ADMINCERTIFICATEADMINKeyword_7_0 = (Keyword)cCERTIFICATE_ADMINEnumLiteralDeclaration_7.eContents().get(0);
		private final EnumLiteralDeclaration cCREATE_R_SCRIPTEnumLiteralDeclaration_8 = (EnumLiteralDeclaration)cAlternatives.eContents().get(8);
		private final Keyword cCREATE_R_SCRIPTCREATERSCRIPTKeyword_8_0 = (Keyword)cCREATE_R_SCRIPTEnumLiteralDeclaration_8.eContents().get(0);
		private final EnumLiteralDeclaration cCREATE_REMOTE_SOURCEEnumLiteralDeclaration_9 = (EnumLiteralDeclaration)cAlternatives.eContents().get(9);
		private final Keyword cCREATE_REMOTE_SOURCECREATEREMOTESOURCEKeyword_9_0 = (Keyword)cCREATE_REMOTE_SOURCEEnumLiteralDeclaration_9.eContents().get(0);
		private final EnumLiteralDeclaration cCREATE_SCENARIOEnumLiteralDeclaration_10 = (EnumLiteralDeclaration)cAlternatives.eContents().get(10);
		private final Keyword cCREATE_SCENARIOCREATESCENARIOKeyword_10_0 = (Keyword)cCREATE_SCENARIOEnumLiteralDeclaration_10.eContents().get(0);
		private final EnumLiteralDeclaration cCREATE_SCHEMAEnumLiteralDeclaration_11 = (EnumLiteralDeclaration)cAlternatives.eContents().get(11);
		private final Keyword cCREATE_SCHEMACREATESCHEMAKeyword_11_0 = (Keyword)cCREATE_SCHEMAEnumLiteralDeclaration_11.eContents().get(0);
		private final EnumLiteralDeclaration cCREATE_STRUCTURED_PRIVILEGEEnumLiteralDeclaration_12 = (EnumLiteralDeclaration)cAlternatives.eContents().get(12);
		private final Keyword cCREATE_STRUCTURED_PRIVILEGECREATESTRUCTUREDPRIVILEGEKeyword_12_0 = (Keyword)cCREATE_STRUCTURED_PRIVILEGEEnumLiteralDeclaration_12.eContents().get(0);
		private final EnumLiteralDeclaration cCREDENTIAL_ADMINEnumLiteralDeclaration_13 = (EnumLiteralDeclaration)cAlternatives.eContents().get(13);
		private final Keyword cCREDENTIAL_ADMINCREDENTIALADMINKeyword_13_0 = (Keyword)cCREDENTIAL_ADMINEnumLiteralDeclaration_13.eContents().get(0);
		private final EnumLiteralDeclaration cDATA_ADMINEnumLiteralDeclaration_14 = (EnumLiteralDeclaration)cAlternatives.eContents().get(14);
		private final Keyword cDATA_ADMINDATAADMINKeyword_14_0 = (Keyword)cDATA_ADMINEnumLiteralDeclaration_14.eContents().get(0);
		private final EnumLiteralDeclaration cDATABASE_ADMINEnumLiteralDeclaration_15 = (EnumLiteralDeclaration)cAlternatives.eContents().get(15);
		private final Keyword cDATABASE_ADMINDATABASEADMINKeyword_15_0 = (Keyword)cDATABASE_ADMINEnumLiteralDeclaration_15.eContents().get(0);
		private final EnumLiteralDeclaration cDEVELOPMENTEnumLiteralDeclaration_16 = (EnumLiteralDeclaration)cAlternatives.eContents().get(16);
		private final Keyword cDEVELOPMENTDEVELOPMENTKeyword_16_0 = (Keyword)cDEVELOPMENTEnumLiteralDeclaration_16.eContents().get(0);
		private final EnumLiteralDeclaration cEXPORTEnumLiteralDeclaration_17 = (EnumLiteralDeclaration)cAlternatives.eContents().get(17);
		private final Keyword cEXPORTEXPORTKeyword_17_0 = (Keyword)cEXPORTEnumLiteralDeclaration_17.eContents().get(0);
		private final EnumLiteralDeclaration cEXTENDED_STORAGE_ADMINEnumLiteralDeclaration_18 = (EnumLiteralDeclaration)cAlternatives.eContents().get(18);
		private final Keyword cEXTENDED_STORAGE_ADMINEXTENDEDSTORAGEADMINKeyword_18_0 = (Keyword)cEXTENDED_STORAGE_ADMINEnumLiteralDeclaration_18.eContents().get(0);
		private final EnumLiteralDeclaration cIMPORTEnumLiteralDeclaration_19 = (EnumLiteralDeclaration)cAlternatives.eContents().get(19);
		private final Keyword cIMPORTIMPORTKeyword_19_0 = (Keyword)cIMPORTEnumLiteralDeclaration_19.eContents().get(0);
		private final EnumLiteralDeclaration cINIFILE_ADMINEnumLiteralDeclaration_20 = (EnumLiteralDeclaration)cAlternatives.eContents().get(20);
		private final Keyword cINIFILE_ADMININIFILEADMINKeyword_20_0 = (Keyword)cINIFILE_ADMINEnumLiteralDeclaration_20.eContents().get(0);
		private final EnumLiteralDeclaration cLICENSE_ADMINEnumLiteralDeclaration_21 = (EnumLiteralDeclaration)cAlternatives.eContents().get(21);
		private final Keyword cLICENSE_ADMINLICENSEADMINKeyword_21_0 = (Keyword)cLICENSE_ADMINEnumLiteralDeclaration_21.eContents().get(0);
		private final EnumLiteralDeclaration cLOG_ADMINEnumLiteralDeclaration_22 = (EnumLiteralDeclaration)cAlternatives.eContents().get(22);
		private final Keyword cLOG_ADMINLOGADMINKeyword_22_0 = (Keyword)cLOG_ADMINEnumLiteralDeclaration_22.eContents().get(0);
		private final EnumLiteralDeclaration cMONITOR_ADMINEnumLiteralDeclaration_23 = (EnumLiteralDeclaration)cAlternatives.eContents().get(23);
		private final Keyword cMONITOR_ADMINMONITORADMINKeyword_23_0 = (Keyword)cMONITOR_ADMINEnumLiteralDeclaration_23.eContents().get(0);
		private final EnumLiteralDeclaration cOPTIMIZER_ADMINEnumLiteralDeclaration_24 = (EnumLiteralDeclaration)cAlternatives.eContents().get(24);
		private final Keyword cOPTIMIZER_ADMINOPTIMIZERADMINKeyword_24_0 = (Keyword)cOPTIMIZER_ADMINEnumLiteralDeclaration_24.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_EXPORTEnumLiteralDeclaration_25 = (EnumLiteralDeclaration)cAlternatives.eContents().get(25);
		private final Keyword cREPO_EXPORTREPOEXPORTKeyword_25_0 = (Keyword)cREPO_EXPORTEnumLiteralDeclaration_25.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_IMPORTEnumLiteralDeclaration_26 = (EnumLiteralDeclaration)cAlternatives.eContents().get(26);
		private final Keyword cREPO_IMPORTREPOIMPORTKeyword_26_0 = (Keyword)cREPO_IMPORTEnumLiteralDeclaration_26.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_MAINTAIN_DELIVERY_UNITSEnumLiteralDeclaration_27 = (EnumLiteralDeclaration)cAlternatives.eContents().get(27);
		private final Keyword cREPO_MAINTAIN_DELIVERY_UNITSREPOMAINTAIN_DELIVERY_UNITSKeyword_27_0 = (Keyword)cREPO_MAINTAIN_DELIVERY_UNITSEnumLiteralDeclaration_27.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_WORK_IN_FOREIGN_WORKSPACEEnumLiteralDeclaration_28 = (EnumLiteralDeclaration)cAlternatives.eContents().get(28);
		private final Keyword cREPO_WORK_IN_FOREIGN_WORKSPACEREPOWORK_IN_FOREIGN_WORKSPACEKeyword_28_0 = (Keyword)cREPO_WORK_IN_FOREIGN_WORKSPACEEnumLiteralDeclaration_28.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_CONFIGUREEnumLiteralDeclaration_29 = (EnumLiteralDeclaration)cAlternatives.eContents().get(29);
		private final Keyword cREPO_CONFIGUREREPOCONFIGUREKeyword_29_0 = (Keyword)cREPO_CONFIGUREEnumLiteralDeclaration_29.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_MODIFY_CHANGEEnumLiteralDeclaration_30 = (EnumLiteralDeclaration)cAlternatives.eContents().get(30);
		private final Keyword cREPO_MODIFY_CHANGEREPOMODIFY_CHANGEKeyword_30_0 = (Keyword)cREPO_MODIFY_CHANGEEnumLiteralDeclaration_30.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_MODIFY_OWN_CONTRIBUTIONEnumLiteralDeclaration_31 = (EnumLiteralDeclaration)cAlternatives.eContents().get(31);
		private final Keyword cREPO_MODIFY_OWN_CONTRIBUTIONREPOMODIFY_OWN_CONTRIBUTIONKeyword_31_0 = (Keyword)cREPO_MODIFY_OWN_CONTRIBUTIONEnumLiteralDeclaration_31.eContents().get(0);
		private final EnumLiteralDeclaration cREPO_MODIFY_FOREIGN_CONTRIBUTIONEnumLiteralDeclaration_32 = (EnumLiteralDeclaration)cAlternatives.eContents().get(32);
		private final Keyword cREPO_MODIFY_FOREIGN_CONTRIBUTIONREPOMODIFY_FOREIGN_CONTRIBUTIONKeyword_32_0 = (Keyword)cREPO_MODIFY_FOREIGN_CONTRIBUTIONEnumLiteralDeclaration_32.eContents().get(0);
		private final EnumLiteralDeclaration cRESOURCE_ADMINEnumLiteralDeclaration_33 = (EnumLiteralDeclaration)cAlternatives.eContents().get(33);
		private final Keyword cRESOURCE_ADMINRESOURCEADMINKeyword_33_0 = (Keyword)cRESOURCE_ADMINEnumLiteralDeclaration_33.eContents().get(0);
		private final EnumLiteralDeclaration cROLE_ADMINEnumLiteralDeclaration_34 = (EnumLiteralDeclaration)cAlternatives.eContents().get(34);
		private final Keyword cROLE_ADMINROLEADMINKeyword_34_0 = (Keyword)cROLE_ADMINEnumLiteralDeclaration_34.eContents().get(0);
		private final EnumLiteralDeclaration cSAVEPOINT_ADMINEnumLiteralDeclaration_35 = (EnumLiteralDeclaration)cAlternatives.eContents().get(35);
		private final Keyword cSAVEPOINT_ADMINSAVEPOINTADMINKeyword_35_0 = (Keyword)cSAVEPOINT_ADMINEnumLiteralDeclaration_35.eContents().get(0);
		private final EnumLiteralDeclaration cSCENARIO_ADMINEnumLiteralDeclaration_36 = (EnumLiteralDeclaration)cAlternatives.eContents().get(36);
		private final Keyword cSCENARIO_ADMINSCENARIOADMINKeyword_36_0 = (Keyword)cSCENARIO_ADMINEnumLiteralDeclaration_36.eContents().get(0);
		private final EnumLiteralDeclaration cSERVICE_ADMINEnumLiteralDeclaration_37 = (EnumLiteralDeclaration)cAlternatives.eContents().get(37);
		private final Keyword cSERVICE_ADMINSERVICEADMINKeyword_37_0 = (Keyword)cSERVICE_ADMINEnumLiteralDeclaration_37.eContents().get(0);
		private final EnumLiteralDeclaration cSESSION_ADMINEnumLiteralDeclaration_38 = (EnumLiteralDeclaration)cAlternatives.eContents().get(38);
		private final Keyword cSESSION_ADMINSESSIONADMINKeyword_38_0 = (Keyword)cSESSION_ADMINEnumLiteralDeclaration_38.eContents().get(0);
		private final EnumLiteralDeclaration cSSL_ADMINEnumLiteralDeclaration_39 = (EnumLiteralDeclaration)cAlternatives.eContents().get(39);
		private final Keyword cSSL_ADMINSSLADMINKeyword_39_0 = (Keyword)cSSL_ADMINEnumLiteralDeclaration_39.eContents().get(0);
		private final EnumLiteralDeclaration cSTRUCTUREDPRIVILEGE_ADMINEnumLiteralDeclaration_40 = (EnumLiteralDeclaration)cAlternatives.eContents().get(40);
		private final Keyword cSTRUCTUREDPRIVILEGE_ADMINSTRUCTUREDPRIVILEGEADMINKeyword_40_0 = (Keyword)cSTRUCTUREDPRIVILEGE_ADMINEnumLiteralDeclaration_40.eContents().get(0);
		private final EnumLiteralDeclaration cTABLE_ADMINEnumLiteralDeclaration_41 = (EnumLiteralDeclaration)cAlternatives.eContents().get(41);
		private final Keyword cTABLE_ADMINTABLEADMINKeyword_41_0 = (Keyword)cTABLE_ADMINEnumLiteralDeclaration_41.eContents().get(0);
		private final EnumLiteralDeclaration cTENANT_ADMINEnumLiteralDeclaration_42 = (EnumLiteralDeclaration)cAlternatives.eContents().get(42);
		private final Keyword cTENANT_ADMINTENANTADMINKeyword_42_0 = (Keyword)cTENANT_ADMINEnumLiteralDeclaration_42.eContents().get(0);
		private final EnumLiteralDeclaration cTRACE_ADMINEnumLiteralDeclaration_43 = (EnumLiteralDeclaration)cAlternatives.eContents().get(43);
		private final Keyword cTRACE_ADMINTRACEADMINKeyword_43_0 = (Keyword)cTRACE_ADMINEnumLiteralDeclaration_43.eContents().get(0);
		private final EnumLiteralDeclaration cTRUST_ADMINEnumLiteralDeclaration_44 = (EnumLiteralDeclaration)cAlternatives.eContents().get(44);
		private final Keyword cTRUST_ADMINTRUSTADMINKeyword_44_0 = (Keyword)cTRUST_ADMINEnumLiteralDeclaration_44.eContents().get(0);
		private final EnumLiteralDeclaration cUSER_ADMINEnumLiteralDeclaration_45 = (EnumLiteralDeclaration)cAlternatives.eContents().get(45);
		private final Keyword cUSER_ADMINUSERADMINKeyword_45_0 = (Keyword)cUSER_ADMINEnumLiteralDeclaration_45.eContents().get(0);
		private final EnumLiteralDeclaration cVERSION_ADMINEnumLiteralDeclaration_46 = (EnumLiteralDeclaration)cAlternatives.eContents().get(46);
		private final Keyword cVERSION_ADMINVERSIONADMINKeyword_46_0 = (Keyword)cVERSION_ADMINEnumLiteralDeclaration_46.eContents().get(0);
		private final EnumLiteralDeclaration cWORKLOAD_ADMINEnumLiteralDeclaration_47 = (EnumLiteralDeclaration)cAlternatives.eContents().get(47);
		private final Keyword cWORKLOAD_ADMINWORKLOADADMINKeyword_47_0 = (Keyword)cWORKLOAD_ADMINEnumLiteralDeclaration_47.eContents().get(0);
		private final EnumLiteralDeclaration cWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48 = (EnumLiteralDeclaration)cAlternatives.eContents().get(48);
		private final Keyword cWORKLOAD_ANALYZE_ADMINWORKLOADANALYZEADMINKeyword_48_0 = (Keyword)cWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48.eContents().get(0);
		private final EnumLiteralDeclaration cWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49 = (EnumLiteralDeclaration)cAlternatives.eContents().get(49);
		private final Keyword cWORKLOAD_CAPTURE_ADMINWORKLOADCAPTUREADMINKeyword_49_0 = (Keyword)cWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49.eContents().get(0);
		private final EnumLiteralDeclaration cWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50 = (EnumLiteralDeclaration)cAlternatives.eContents().get(50);
		/**
		 * The last literal sits at index 50, so the enum needs at least fifty-one declarations for
		 * this finder to be built; fewer would make this get() throw IndexOutOfBoundsException.
		 */
		private final Keyword cWORKLOAD_REPLAY_ADMINWORKLOADREPLAYADMINKeyword_50_0 = (Keyword)cWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50.eContents().get(0);

		/**
		 * Returns EnumRule rather than ParserRule, matching getSystemActionRule on the outer
		 * class.
		 */
		@Override
		public EnumRule getRule() { return rule; }

		/**
		 * Returns the node holding all fifty-one literal declarations, in the order of their
		 * numeric suffixes from 0 to 50.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getADAPTER_ADMINEnumLiteralDeclaration_0() { return cADAPTER_ADMINEnumLiteralDeclaration_0; }

		public Keyword getADAPTER_ADMINADAPTERADMINKeyword_0_0() { return cADAPTER_ADMINADAPTERADMINKeyword_0_0; }

		public EnumLiteralDeclaration getAGENT_ADMINEnumLiteralDeclaration_1() { return cAGENT_ADMINEnumLiteralDeclaration_1; }

		public Keyword getAGENT_ADMINAGENTADMINKeyword_1_0() { return cAGENT_ADMINAGENTADMINKeyword_1_0; }

		public EnumLiteralDeclaration getAUDIT_ADMINEnumLiteralDeclaration_2() { return cAUDIT_ADMINEnumLiteralDeclaration_2; }

		public Keyword getAUDIT_ADMINAUDITADMINKeyword_2_0() { return cAUDIT_ADMINAUDITADMINKeyword_2_0; }

		public EnumLiteralDeclaration getAUDIT_OPERATOREnumLiteralDeclaration_3() { return cAUDIT_OPERATOREnumLiteralDeclaration_3; }

		public Keyword getAUDIT_OPERATORAUDITOPERATORKeyword_3_0() { return cAUDIT_OPERATORAUDITOPERATORKeyword_3_0; }

		public EnumLiteralDeclaration getBACKUP_ADMINEnumLiteralDeclaration_4() { return cBACKUP_ADMINEnumLiteralDeclaration_4; }

		public Keyword getBACKUP_ADMINBACKUPADMINKeyword_4_0() { return cBACKUP_ADMINBACKUPADMINKeyword_4_0; }

		public EnumLiteralDeclaration getBACKUP_OPERATOREnumLiteralDeclaration_5() { return cBACKUP_OPERATOREnumLiteralDeclaration_5; }

		public Keyword getBACKUP_OPERATORBACKUPOPERATORKeyword_5_0() { return cBACKUP_OPERATORBACKUPOPERATORKeyword_5_0; }

		public EnumLiteralDeclaration getCATALOG_READEnumLiteralDeclaration_6() { return cCATALOG_READEnumLiteralDeclaration_6; }

		public Keyword getCATALOG_READCATALOGREADKeyword_6_0() { return cCATALOG_READCATALOGREADKeyword_6_0; }

		public EnumLiteralDeclaration getCERTIFICATE_ADMINEnumLiteralDeclaration_7() { return cCERTIFICATE_ADMINEnumLiteralDeclaration_7; }

		public Keyword getCERTIFICATE_ADMINCERTIFICATEADMINKeyword_7_0() { return cCERTIFICATE_ADMINCERTIFICATEADMINKeyword_7_0; }

		public EnumLiteralDeclaration getCREATE_R_SCRIPTEnumLiteralDeclaration_8() { return cCREATE_R_SCRIPTEnumLiteralDeclaration_8; }

		public Keyword getCREATE_R_SCRIPTCREATERSCRIPTKeyword_8_0() { return cCREATE_R_SCRIPTCREATERSCRIPTKeyword_8_0; }

		public EnumLiteralDeclaration getCREATE_REMOTE_SOURCEEnumLiteralDeclaration_9() { return cCREATE_REMOTE_SOURCEEnumLiteralDeclaration_9; }

		public Keyword getCREATE_REMOTE_SOURCECREATEREMOTESOURCEKeyword_9_0() { return cCREATE_REMOTE_SOURCECREATEREMOTESOURCEKeyword_9_0; }

		public EnumLiteralDeclaration getCREATE_SCENARIOEnumLiteralDeclaration_10() { return cCREATE_SCENARIOEnumLiteralDeclaration_10; }

		public Keyword getCREATE_SCENARIOCREATESCENARIOKeyword_10_0() { return cCREATE_SCENARIOCREATESCENARIOKeyword_10_0; }

		public EnumLiteralDeclaration getCREATE_SCHEMAEnumLiteralDeclaration_11() { return cCREATE_SCHEMAEnumLiteralDeclaration_11; }

		public Keyword getCREATE_SCHEMACREATESCHEMAKeyword_11_0() { return cCREATE_SCHEMACREATESCHEMAKeyword_11_0; }

		public EnumLiteralDeclaration getCREATE_STRUCTURED_PRIVILEGEEnumLiteralDeclaration_12() { return cCREATE_STRUCTURED_PRIVILEGEEnumLiteralDeclaration_12; }

		public Keyword getCREATE_STRUCTURED_PRIVILEGECREATESTRUCTUREDPRIVILEGEKeyword_12_0() { return cCREATE_STRUCTURED_PRIVILEGECREATESTRUCTUREDPRIVILEGEKeyword_12_0; }

		public EnumLiteralDeclaration getCREDENTIAL_ADMINEnumLiteralDeclaration_13() { return cCREDENTIAL_ADMINEnumLiteralDeclaration_13; }

		public Keyword getCREDENTIAL_ADMINCREDENTIALADMINKeyword_13_0() { return cCREDENTIAL_ADMINCREDENTIALADMINKeyword_13_0; }

		public EnumLiteralDeclaration getDATA_ADMINEnumLiteralDeclaration_14() { return cDATA_ADMINEnumLiteralDeclaration_14; }

		public Keyword getDATA_ADMINDATAADMINKeyword_14_0() { return cDATA_ADMINDATAADMINKeyword_14_0; }

		public EnumLiteralDeclaration getDATABASE_ADMINEnumLiteralDeclaration_15() { return cDATABASE_ADMINEnumLiteralDeclaration_15; }

		public Keyword getDATABASE_ADMINDATABASEADMINKeyword_15_0() { return cDATABASE_ADMINDATABASEADMINKeyword_15_0; }

		public EnumLiteralDeclaration getDEVELOPMENTEnumLiteralDeclaration_16() { return cDEVELOPMENTEnumLiteralDeclaration_16; }

		public Keyword getDEVELOPMENTDEVELOPMENTKeyword_16_0() { return cDEVELOPMENTDEVELOPMENTKeyword_16_0; }

		public EnumLiteralDeclaration getEXPORTEnumLiteralDeclaration_17() { return cEXPORTEnumLiteralDeclaration_17; }

		public Keyword getEXPORTEXPORTKeyword_17_0() { return cEXPORTEXPORTKeyword_17_0; }

		public EnumLiteralDeclaration getEXTENDED_STORAGE_ADMINEnumLiteralDeclaration_18() { return cEXTENDED_STORAGE_ADMINEnumLiteralDeclaration_18; }

		public Keyword getEXTENDED_STORAGE_ADMINEXTENDEDSTORAGEADMINKeyword_18_0() { return cEXTENDED_STORAGE_ADMINEXTENDEDSTORAGEADMINKeyword_18_0; }

		public EnumLiteralDeclaration getIMPORTEnumLiteralDeclaration_19() { return cIMPORTEnumLiteralDeclaration_19; }

		public Keyword getIMPORTIMPORTKeyword_19_0() { return cIMPORTIMPORTKeyword_19_0; }

		public EnumLiteralDeclaration getINIFILE_ADMINEnumLiteralDeclaration_20() { return cINIFILE_ADMINEnumLiteralDeclaration_20; }

		public Keyword getINIFILE_ADMININIFILEADMINKeyword_20_0() { return cINIFILE_ADMININIFILEADMINKeyword_20_0; }

		public EnumLiteralDeclaration getLICENSE_ADMINEnumLiteralDeclaration_21() { return cLICENSE_ADMINEnumLiteralDeclaration_21; }

		public Keyword getLICENSE_ADMINLICENSEADMINKeyword_21_0() { return cLICENSE_ADMINLICENSEADMINKeyword_21_0; }

		public EnumLiteralDeclaration getLOG_ADMINEnumLiteralDeclaration_22() { return cLOG_ADMINEnumLiteralDeclaration_22; }

		public Keyword getLOG_ADMINLOGADMINKeyword_22_0() { return cLOG_ADMINLOGADMINKeyword_22_0; }

		public EnumLiteralDeclaration getMONITOR_ADMINEnumLiteralDeclaration_23() { return cMONITOR_ADMINEnumLiteralDeclaration_23; }

		public Keyword getMONITOR_ADMINMONITORADMINKeyword_23_0() { return cMONITOR_ADMINMONITORADMINKeyword_23_0; }

		public EnumLiteralDeclaration getOPTIMIZER_ADMINEnumLiteralDeclaration_24() { return cOPTIMIZER_ADMINEnumLiteralDeclaration_24; }

		public Keyword getOPTIMIZER_ADMINOPTIMIZERADMINKeyword_24_0() { return cOPTIMIZER_ADMINOPTIMIZERADMINKeyword_24_0; }

		public EnumLiteralDeclaration getREPO_EXPORTEnumLiteralDeclaration_25() { return cREPO_EXPORTEnumLiteralDeclaration_25; }

		public Keyword getREPO_EXPORTREPOEXPORTKeyword_25_0() { return cREPO_EXPORTREPOEXPORTKeyword_25_0; }

		public EnumLiteralDeclaration getREPO_IMPORTEnumLiteralDeclaration_26() { return cREPO_IMPORTEnumLiteralDeclaration_26; }

		public Keyword getREPO_IMPORTREPOIMPORTKeyword_26_0() { return cREPO_IMPORTREPOIMPORTKeyword_26_0; }

		public EnumLiteralDeclaration getREPO_MAINTAIN_DELIVERY_UNITSEnumLiteralDeclaration_27() { return cREPO_MAINTAIN_DELIVERY_UNITSEnumLiteralDeclaration_27; }

		public Keyword getREPO_MAINTAIN_DELIVERY_UNITSREPOMAINTAIN_DELIVERY_UNITSKeyword_27_0() { return cREPO_MAINTAIN_DELIVERY_UNITSREPOMAINTAIN_DELIVERY_UNITSKeyword_27_0; }

		public EnumLiteralDeclaration getREPO_WORK_IN_FOREIGN_WORKSPACEEnumLiteralDeclaration_28() { return cREPO_WORK_IN_FOREIGN_WORKSPACEEnumLiteralDeclaration_28; }

		public Keyword getREPO_WORK_IN_FOREIGN_WORKSPACEREPOWORK_IN_FOREIGN_WORKSPACEKeyword_28_0() { return cREPO_WORK_IN_FOREIGN_WORKSPACEREPOWORK_IN_FOREIGN_WORKSPACEKeyword_28_0; }

		public EnumLiteralDeclaration getREPO_CONFIGUREEnumLiteralDeclaration_29() { return cREPO_CONFIGUREEnumLiteralDeclaration_29; }

		public Keyword getREPO_CONFIGUREREPOCONFIGUREKeyword_29_0() { return cREPO_CONFIGUREREPOCONFIGUREKeyword_29_0; }

		public EnumLiteralDeclaration getREPO_MODIFY_CHANGEEnumLiteralDeclaration_30() { return cREPO_MODIFY_CHANGEEnumLiteralDeclaration_30; }

		public Keyword getREPO_MODIFY_CHANGEREPOMODIFY_CHANGEKeyword_30_0() { return cREPO_MODIFY_CHANGEREPOMODIFY_CHANGEKeyword_30_0; }

		public EnumLiteralDeclaration getREPO_MODIFY_OWN_CONTRIBUTIONEnumLiteralDeclaration_31() { return cREPO_MODIFY_OWN_CONTRIBUTIONEnumLiteralDeclaration_31; }

		public Keyword getREPO_MODIFY_OWN_CONTRIBUTIONREPOMODIFY_OWN_CONTRIBUTIONKeyword_31_0() { return cREPO_MODIFY_OWN_CONTRIBUTIONREPOMODIFY_OWN_CONTRIBUTIONKeyword_31_0; }

		public EnumLiteralDeclaration getREPO_MODIFY_FOREIGN_CONTRIBUTIONEnumLiteralDeclaration_32() { return cREPO_MODIFY_FOREIGN_CONTRIBUTIONEnumLiteralDeclaration_32; }

		public Keyword getREPO_MODIFY_FOREIGN_CONTRIBUTIONREPOMODIFY_FOREIGN_CONTRIBUTIONKeyword_32_0() { return cREPO_MODIFY_FOREIGN_CONTRIBUTIONREPOMODIFY_FOREIGN_CONTRIBUTIONKeyword_32_0; }

		public EnumLiteralDeclaration getRESOURCE_ADMINEnumLiteralDeclaration_33() { return cRESOURCE_ADMINEnumLiteralDeclaration_33; }

		public Keyword getRESOURCE_ADMINRESOURCEADMINKeyword_33_0() { return cRESOURCE_ADMINRESOURCEADMINKeyword_33_0; }

		public EnumLiteralDeclaration getROLE_ADMINEnumLiteralDeclaration_34() { return cROLE_ADMINEnumLiteralDeclaration_34; }

		public Keyword getROLE_ADMINROLEADMINKeyword_34_0() { return cROLE_ADMINROLEADMINKeyword_34_0; }

		public EnumLiteralDeclaration getSAVEPOINT_ADMINEnumLiteralDeclaration_35() { return cSAVEPOINT_ADMINEnumLiteralDeclaration_35; }

		public Keyword getSAVEPOINT_ADMINSAVEPOINTADMINKeyword_35_0() { return cSAVEPOINT_ADMINSAVEPOINTADMINKeyword_35_0; }

		public EnumLiteralDeclaration getSCENARIO_ADMINEnumLiteralDeclaration_36() { return cSCENARIO_ADMINEnumLiteralDeclaration_36; }

		public Keyword getSCENARIO_ADMINSCENARIOADMINKeyword_36_0() { return cSCENARIO_ADMINSCENARIOADMINKeyword_36_0; }

		public EnumLiteralDeclaration getSERVICE_ADMINEnumLiteralDeclaration_37() { return cSERVICE_ADMINEnumLiteralDeclaration_37; }

		public Keyword getSERVICE_ADMINSERVICEADMINKeyword_37_0() { return cSERVICE_ADMINSERVICEADMINKeyword_37_0; }

		public EnumLiteralDeclaration getSESSION_ADMINEnumLiteralDeclaration_38() { return cSESSION_ADMINEnumLiteralDeclaration_38; }

		public Keyword getSESSION_ADMINSESSIONADMINKeyword_38_0() { return cSESSION_ADMINSESSIONADMINKeyword_38_0; }

		public EnumLiteralDeclaration getSSL_ADMINEnumLiteralDeclaration_39() { return cSSL_ADMINEnumLiteralDeclaration_39; }

		public Keyword getSSL_ADMINSSLADMINKeyword_39_0() { return cSSL_ADMINSSLADMINKeyword_39_0; }

		public EnumLiteralDeclaration getSTRUCTUREDPRIVILEGE_ADMINEnumLiteralDeclaration_40() { return cSTRUCTUREDPRIVILEGE_ADMINEnumLiteralDeclaration_40; }

		public Keyword getSTRUCTUREDPRIVILEGE_ADMINSTRUCTUREDPRIVILEGEADMINKeyword_40_0() { return cSTRUCTUREDPRIVILEGE_ADMINSTRUCTUREDPRIVILEGEADMINKeyword_40_0; }

		public EnumLiteralDeclaration getTABLE_ADMINEnumLiteralDeclaration_41() { return cTABLE_ADMINEnumLiteralDeclaration_41; }

		public Keyword getTABLE_ADMINTABLEADMINKeyword_41_0() { return cTABLE_ADMINTABLEADMINKeyword_41_0; }

		public EnumLiteralDeclaration getTENANT_ADMINEnumLiteralDeclaration_42() { return cTENANT_ADMINEnumLiteralDeclaration_42; }

		public Keyword getTENANT_ADMINTENANTADMINKeyword_42_0() { return cTENANT_ADMINTENANTADMINKeyword_42_0; }

		public EnumLiteralDeclaration getTRACE_ADMINEnumLiteralDeclaration_43() { return cTRACE_ADMINEnumLiteralDeclaration_43; }

		//'TRACEADMIN'
		public Keyword getTRACE_ADMINTRACEADMINKeyword_43_0() { return cTRACE_ADMINTRACEADMINKeyword_43_0; }

		//TRUST_ADMIN='TRUSTADMIN'
		public EnumLiteralDeclaration getTRUST_ADMINEnumLiteralDeclaration_44() { return cTRUST_ADMINEnumLiteralDeclaration_44; }

		//'TRUSTADMIN'
		public Keyword getTRUST_ADMINTRUSTADMINKeyword_44_0() { return cTRUST_ADMINTRUSTADMINKeyword_44_0; }

		//USER_ADMIN='USERADMIN'
		public EnumLiteralDeclaration getUSER_ADMINEnumLiteralDeclaration_45() { return cUSER_ADMINEnumLiteralDeclaration_45; }

		//'USERADMIN'
		public Keyword getUSER_ADMINUSERADMINKeyword_45_0() { return cUSER_ADMINUSERADMINKeyword_45_0; }

		//VERSION_ADMIN='VERSIONADMIN'
		public EnumLiteralDeclaration getVERSION_ADMINEnumLiteralDeclaration_46() { return cVERSION_ADMINEnumLiteralDeclaration_46; }

		//'VERSIONADMIN'
		public Keyword getVERSION_ADMINVERSIONADMINKeyword_46_0() { return cVERSION_ADMINVERSIONADMINKeyword_46_0; }

		//WORKLOAD_ADMIN='WORKLOADADMIN'
		public EnumLiteralDeclaration getWORKLOAD_ADMINEnumLiteralDeclaration_47() { return cWORKLOAD_ADMINEnumLiteralDeclaration_47; }

		//'WORKLOADADMIN'
		public Keyword getWORKLOAD_ADMINWORKLOADADMINKeyword_47_0() { return cWORKLOAD_ADMINWORKLOADADMINKeyword_47_0; }

		//WORKLOAD_ANALYZE_ADMIN='WORKLOADANALYZEADMIN'
		public EnumLiteralDeclaration getWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48() { return cWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48; }

		//'WORKLOADANALYZEADMIN'
		public Keyword getWORKLOAD_ANALYZE_ADMINWORKLOADANALYZEADMINKeyword_48_0() { return cWORKLOAD_ANALYZE_ADMINWORKLOADANALYZEADMINKeyword_48_0; }

		//WORKLOAD_CAPTURE_ADMIN='WORKLOADCAPTUREADMIN'
		public EnumLiteralDeclaration getWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49() { return cWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49; }

		//'WORKLOADCAPTUREADMIN'
		public Keyword getWORKLOAD_CAPTURE_ADMINWORKLOADCAPTUREADMINKeyword_49_0() { return cWORKLOAD_CAPTURE_ADMINWORKLOADCAPTUREADMINKeyword_49_0; }

		//WORKLOAD_REPLAY_ADMIN='WORKLOADREPLAYADMIN'
		public EnumLiteralDeclaration getWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50() { return cWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50; }

		//'WORKLOADREPLAYADMIN'
		public Keyword getWORKLOAD_REPLAY_ADMINWORKLOADREPLAYADMINKeyword_50_0() { return cWORKLOAD_REPLAY_ADMINWORKLOADREPLAYADMINKeyword_50_0; }
	}


	/**
	 * Finder for the system privilege statement: two keywords at 0 and 1, the colon at 2, the
	 * actions assignment at 3 and the semicolon at 4. The assignment's child calls
	 * SystemPrivilegeList.
	 */
	public class SystemPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemPrivilege");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cSystemKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cPrivilegeKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cActionsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cActionsSystemPrivilegeListParserRuleCall_3_0 = (RuleCall)cActionsAssignment_3.eContents().get(0);
		private final Keyword cSemicolonKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		//SystemPrivilege:
		//	'system' 'privilege' ':' actions=SystemPrivilegeList ";"
		public ParserRule getRule() { return rule; }
		
		//'system' 'privilege' ':' actions=SystemPrivilegeList ";"
		public Group getGroup() { return cGroup; }
		
		//'system'
		public Keyword getSystemKeyword_0() { return cSystemKeyword_0; }
		
		//'privilege'
		public Keyword getPrivilegeKeyword_1() { return cPrivilegeKeyword_1; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		//actions=SystemPrivilegeList
		public Assignment getActionsAssignment_3() { return cActionsAssignment_3; }
		
		//SystemPrivilegeList
		public RuleCall getActionsSystemPrivilegeListParserRuleCall_3_0() { return cActionsSystemPrivilegeListParserRuleCall_3_0; }
		
		//";"
		public Keyword getSemicolonKeyword_4() { return cSemicolonKeyword_4; }
	}

	/**
	 * Finder for a comma-separated list of system actions. Each assignment calls the SystemAction
	 * enum rule, so every item resolves to one of that enum's fifty-one literals.
	 */
	public class SystemPrivilegeListElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemPrivilegeList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cActionsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cActionsSystemActionEnumRuleCall_0_0 = (RuleCall)cActionsAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cActionsAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cActionsSystemActionEnumRuleCall_1_1_0 = (RuleCall)cActionsAssignment_1_1.eContents().get(0);
		
		//SystemPrivilegeList:
		//	actions+=SystemAction
		//	(","  actions+=SystemAction)*
		public ParserRule getRule() { return rule; }
		
		//actions+=SystemAction (","  actions+=SystemAction)*
		public Group getGroup() { return cGroup; }
		
		//actions+=SystemAction
		public Assignment getActionsAssignment_0() { return cActionsAssignment_0; }
		
		//SystemAction
		public RuleCall getActionsSystemActionEnumRuleCall_0_0() { return cActionsSystemActionEnumRuleCall_0_0; }
		
		//(","  actions+=SystemAction)*
		public Group getGroup_1() { return cGroup_1; }
		
		//","
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }
		
		//actions+=SystemAction
		public Assignment getActionsAssignment_1_1() { return cActionsAssignment_1_1; }
		
		//SystemAction
		public RuleCall getActionsSystemActionEnumRuleCall_1_1_0() { return cActionsSystemActionEnumRuleCall_1_1_0; }
	}

	/**
	 * Guice calls this with the grammar provider and the shared terminals access. The order below
	 * matters: the grammar must be set before any finder is created, because each finder reads it
	 * while its own fields are being initialized.
	 */
	@Inject
	public RoleModelGrammarAccess(GrammarProvider grammarProvider,
			TerminalsGrammarAccess gaTerminals) {
		// Assigned first so that getGrammar() returns the RoleModel grammar when the finders below
		// look up their rules; if internalFindGrammar returns null, every finder lookup below
		// works against a null grammar.
		this.grammar = internalFindGrammar(grammarProvider);
		// Stored before the finders, although no finder reads it; it is used only by the four
		// delegating terminal getters at the end of the class.
		this.gaTerminals = gaTerminals;
		// Each finder reads only the grammar, never another finder, so the finders can be created
		// in any order relative to each other; only their placement after the grammar assignment
		// matters.
		this.pRoleDefinition = new RoleDefinitionElements();
		this.pRole = new RoleElements();
		this.pForRuntimeContext = new ForRuntimeContextElements();
		this.pExtendedDesignTimeRoles = new ExtendedDesignTimeRolesElements();
		this.pExtendedCatalogRoles = new ExtendedCatalogRolesElements();
		this.pExtendedDesignTimeRolesList = new ExtendedDesignTimeRolesListElements();
		this.pExtendedCatalogRolesList = new ExtendedCatalogRolesListElements();
		this.pExtendedDesignTimeRole = new ExtendedDesignTimeRoleElements();
		this.pExtendedCatalogRole = new ExtendedCatalogRoleElements();
		this.pSystemPrivilegeList = new SystemPrivilegeListElements();
		this.pSystemPrivilege = new SystemPrivilegeElements();
		// Enum finder created like the parser-rule finders; its constructor casts its rule to
		// EnumRule, so a mismatch with the grammar fails here.
		this.eSystemAction = new SystemActionElements();
		this.pAnalyticPrivileges = new AnalyticPrivilegesElements();
		this.pCatalogAnalyticPrivileges = new CatalogAnalyticPrivilegesElements();
		this.pCatalogAnalyticPrivilegeList = new CatalogAnalyticPrivilegeListElements();
		this.pCatalogAnalyticPrivilege = new CatalogAnalyticPrivilegeElements();
		this.pDesignTimeAnalyticPrivileges = new DesignTimeAnalyticPrivilegesElements();
		this.pDesignTimeAnalyticPrivilegeList = new DesignTimeAnalyticPrivilegeListElements();
		this.pDesignTimeAnalyticPrivilege = new DesignTimeAnalyticPrivilegeElements();
		this.pApplicationPrivileges = new ApplicationPrivilegesElements();
		this.pDesignTimeApplicationPrivileges = new DesignTimeApplicationPrivilegesElements();
		this.pDesignTimeApplicationPrivilegeList = new DesignTimeApplicationPrivilegeListElements();
		this.pDesignTimeApplicationPrivilege = new DesignTimeApplicationPrivilegeElements();
		// SqlPrivilegeElements does its lookups in its constructor, but the outcome is the same:
		// the finder is complete when this line returns.
		this.pSqlPrivilege = new SqlPrivilegeElements();
		this.pSchemaPrivilege = new SchemaPrivilegeElements();
		this.pCatalogSchemaPrivilege = new CatalogSchemaPrivilegeElements();
		this.pCatalogSchemaList = new CatalogSchemaListElements();
		this.pCatalogSchemaName = new CatalogSchemaNameElements();
		this.pDesignTimeSchemaPrivilege = new DesignTimeSchemaPrivilegeElements();
		this.pDesignTimeSchemaNameList = new DesignTimeSchemaNameListElements();
		this.pDesignTimeSchemaName = new DesignTimeSchemaNameElements();
		this.pSchemaPrivilegeList = new SchemaPrivilegeListElements();
		this.pSchemaAction = new SchemaActionElements();
		this.pObjectPrivilege = new ObjectPrivilegeElements();
		this.pCatalogObjectPrivilege = new CatalogObjectPrivilegeElements();
		this.pDesignTimeObjectPrivilege = new DesignTimeObjectPrivilegeElements();
		this.pDesignTimeObjectList = new DesignTimeObjectListElements();
		this.pDesignTimeObjectName = new DesignTimeObjectNameElements();
		this.pCatalogObjectList = new CatalogObjectListElements();
		this.pCatalogObjectName = new CatalogObjectNameElements();
		this.pQuotedObjectName = new QuotedObjectNameElements();
		this.pObjectPrivilegeList = new ObjectPrivilegeListElements();
		this.pObjectAction = new ObjectActionElements();
		this.pPackagePrivilege = new PackagePrivilegeElements();
		this.pPackageList = new PackageListElements();
		this.pPackageListEntry = new PackageListEntryElements();
		this.pPackagePrivilegeList = new PackagePrivilegeListElements();
		// Second enum finder; if the grammar declared PackageAction as a parser rule, the EnumRule
		// cast in its initializer would throw here.
		this.ePackageAction = new PackageActionElements();
		this.pDesignTimeArtifactName = new DesignTimeArtifactNameElements();
		this.pInnerArtifactNames = new InnerArtifactNamesElements();
		this.pQuotedDesignTimeObjectName = new QuotedDesignTimeObjectNameElements();
		this.pDesignTimeResourceName = new DesignTimeResourceNameElements();
		this.pPackageName = new PackageNameElements();
		this.pRootPackageID = new RootPackageIDElements();
		// Terminal lookups come last and use the same qualified-name pattern as the finders; each
		// result is cast to TerminalRule, so a name that resolves to a parser rule would throw
		// ClassCastException here.
		this.tID = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
		this.tQUOTED_ID = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.QUOTED_ID");
		this.tSL_COMMENT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SL_COMMENT");
		this.tINT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.INT");
	}
	
	// Walks the chain of used grammars until the RoleModel grammar is found.
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		// Starts from the grammar the provider associates with this access object, which may
		// itself be RoleModel or a grammar that uses it.
		Grammar grammar = grammarProvider.getGrammar(this);
		// Each pass checks one grammar and then follows only the first grammar it uses. For a
		// chain X uses RoleModel, the first pass fails the name check on X, moves to RoleModel,
		// and the second pass returns it.
		while (grammar != null) {
			// Compares by exact qualified name, the same prefix every finder and terminal lookup
			// in this class uses for its rule names.
			if ("com.sap.ndb.studio.dwb.dt.roles.RoleModel".equals(grammar.getName())) {
				return grammar;
			}
			// Only the first used grammar is followed; if RoleModel appears only as a later entry
			// in this list, the search does not reach it.
			List<Grammar> grammars = grammar.getUsedGrammars();
			if (!grammars.isEmpty()) {
				grammar = grammars.iterator().next();
			} else {
				// Returns null when the chain ends without a match, for example when the
				// provider's grammar uses nothing and has a different name.
				return null;
			}
		}
		// Reached only when the loop condition fails, so the value returned here is always null,
		// either because the provider returned null or because the walk ended on a null entry.
		return grammar;
	}

	/**
	 * Returns the grammar found in the constructor. Finders call this during their own
	 * construction, so it has to be set before the first finder exists.
	 */
	public Grammar getGrammar() {
		return grammar;
	}
	

	/**
	 * Returns the injected terminals access; the STRING, ML_COMMENT, WS and ANY_OTHER getters
	 * below forward to the same object.
	 */
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		return gaTerminals;
	}

	
	/**
	 * Returns the finder built in the constructor; the same instance is returned on every call,
	 * and its element fields never change.
	 */
	public RoleDefinitionElements getRoleDefinitionAccess() {
		return pRoleDefinition;
	}
	
	/**
	 * Forwards to the finder's getRule, so this returns the same ParserRule as
	 * getRoleDefinitionAccess().getRule() and involves no new lookup.
	 */
	public ParserRule getRoleDefinitionRule() {
		return getRoleDefinitionAccess().getRule();
	}

	public RoleElements getRoleAccess() {
		return pRole;
	}
	
	public ParserRule getRoleRule() {
		return getRoleAccess().getRule();
	}

	public ForRuntimeContextElements getForRuntimeContextAccess() {
		return pForRuntimeContext;
	}
	
	public ParserRule getForRuntimeContextRule() {
		return getForRuntimeContextAccess().getRule();
	}

	public ExtendedDesignTimeRolesElements getExtendedDesignTimeRolesAccess() {
		return pExtendedDesignTimeRoles;
	}
	
	public ParserRule getExtendedDesignTimeRolesRule() {
		return getExtendedDesignTimeRolesAccess().getRule();
	}

	public ExtendedCatalogRolesElements getExtendedCatalogRolesAccess() {
		return pExtendedCatalogRoles;
	}
	
	public ParserRule getExtendedCatalogRolesRule() {
		return getExtendedCatalogRolesAccess().getRule();
	}

	public ExtendedDesignTimeRolesListElements getExtendedDesignTimeRolesListAccess() {
		return pExtendedDesignTimeRolesList;
	}
	
	public ParserRule getExtendedDesignTimeRolesListRule() {
		return getExtendedDesignTimeRolesListAccess().getRule();
	}

	public ExtendedCatalogRolesListElements getExtendedCatalogRolesListAccess() {
		return pExtendedCatalogRolesList;
	}
	
	public ParserRule getExtendedCatalogRolesListRule() {
		return getExtendedCatalogRolesListAccess().getRule();
	}

	public ExtendedDesignTimeRoleElements getExtendedDesignTimeRoleAccess() {
		return pExtendedDesignTimeRole;
	}
	
	public ParserRule getExtendedDesignTimeRoleRule() {
		return getExtendedDesignTimeRoleAccess().getRule();
	}

	public ExtendedCatalogRoleElements getExtendedCatalogRoleAccess() {
		return pExtendedCatalogRole;
	}
	
	public ParserRule getExtendedCatalogRoleRule() {
		return getExtendedCatalogRoleAccess().getRule();
	}

	//SystemPrivilegeList:
	//	actions+=SystemAction
	//	(","  actions+=SystemAction)*
	public SystemPrivilegeListElements getSystemPrivilegeListAccess() {
		return pSystemPrivilegeList;
	}
	
	public ParserRule getSystemPrivilegeListRule() {
		return getSystemPrivilegeListAccess().getRule();
	}

	//SystemPrivilege:
	//	'system' 'privilege' ':' actions=SystemPrivilegeList ";"
	public SystemPrivilegeElements getSystemPrivilegeAccess() {
		return pSystemPrivilege;
	}
	
	public ParserRule getSystemPrivilegeRule() {
		return getSystemPrivilegeAccess().getRule();
	}

	/**
	 * Returns the enum finder; its literal accessors give both the EnumLiteralDeclaration and the
	 * Keyword of each of the fifty-one system actions.
	 */
	public SystemActionElements getSystemActionAccess() {
		return eSystemAction;
	}
	
	/**
	 * Typed as EnumRule because the finder's getRule is; the parser-rule getters around it return
	 * ParserRule.
	 */
	public EnumRule getSystemActionRule() {
		return getSystemActionAccess().getRule();
	}

	public AnalyticPrivilegesElements getAnalyticPrivilegesAccess() {
		return pAnalyticPrivileges;
	}
	
	public ParserRule getAnalyticPrivilegesRule() {
		return getAnalyticPrivilegesAccess().getRule();
	}

	public CatalogAnalyticPrivilegesElements getCatalogAnalyticPrivilegesAccess() {
		return pCatalogAnalyticPrivileges;
	}
	
	public ParserRule getCatalogAnalyticPrivilegesRule() {
		return getCatalogAnalyticPrivilegesAccess().getRule();
	}

	public CatalogAnalyticPrivilegeListElements getCatalogAnalyticPrivilegeListAccess() {
		return pCatalogAnalyticPrivilegeList;
	}
	
	public ParserRule getCatalogAnalyticPrivilegeListRule() {
		return getCatalogAnalyticPrivilegeListAccess().getRule();
	}

// Grammar accessor for the role model.
	
	public CatalogAnalyticPrivilegeElements getCatalogAnalyticPrivilegeAccess() {
		return pCatalogAnalyticPrivilege;
	}
	
	public ParserRule getCatalogAnalyticPrivilegeRule() {
		return getCatalogAnalyticPrivilegeAccess().getRule();
	}
	
	public DesignTimeAnalyticPrivilegesElements getDesignTimeAnalyticPrivilegesAccess() {
		return pDesignTimeAnalyticPrivileges;
	}
	
	public ParserRule getDesignTimeAnalyticPrivilegesRule() {
		return getDesignTimeAnalyticPrivilegesAccess().getRule();
	}
	
	public DesignTimeAnalyticPrivilegeListElements getDesignTimeAnalyticPrivilegeListAccess() {
		return pDesignTimeAnalyticPrivilegeList;
	}
	
	public ParserRule getDesignTimeAnalyticPrivilegeListRule() {
		return getDesignTimeAnalyticPrivilegeListAccess().getRule();
	}
	
	public DesignTimeAnalyticPrivilegeElements getDesignTimeAnalyticPrivilegeAccess() {
		return pDesignTimeAnalyticPrivilege;
	}
	
	public ParserRule getDesignTimeAnalyticPrivilegeRule() {
		return getDesignTimeAnalyticPrivilegeAccess().getRule();
	}
	
	public ApplicationPrivilegesElements getApplicationPrivilegesAccess() {
		return pApplicationPrivileges;
	}
	
	public ParserRule getApplicationPrivilegesRule() {
		return getApplicationPrivilegesAccess().getRule();
	}
	
	public DesignTimeApplicationPrivilegesElements getDesignTimeApplicationPrivilegesAccess() {
		return pDesignTimeApplicationPrivileges;
	}
	
	public ParserRule getDesignTimeApplicationPrivilegesRule() {
		return getDesignTimeApplicationPrivilegesAccess().getRule();
	}
	
	public DesignTimeApplicationPrivilegeListElements getDesignTimeApplicationPrivilegeListAccess() {
		return pDesignTimeApplicationPrivilegeList;
	}
	
	public ParserRule getDesignTimeApplicationPrivilegeListRule() {
		return getDesignTimeApplicationPrivilegeListAccess().getRule();
	}
	
	public DesignTimeApplicationPrivilegeElements getDesignTimeApplicationPrivilegeAccess() {
		return pDesignTimeApplicationPrivilege;
	}
	
	public ParserRule getDesignTimeApplicationPrivilegeRule() {
		return getDesignTimeApplicationPrivilegeAccess().getRule();
	}
	
	public SqlPrivilegeElements getSqlPrivilegeAccess() {
		return pSqlPrivilege;
	}
	
	public ParserRule getSqlPrivilegeRule() {
		return getSqlPrivilegeAccess().getRule();
	}
	
	public SchemaPrivilegeElements getSchemaPrivilegeAccess() {
		return pSchemaPrivilege;
	}
	
	public ParserRule getSchemaPrivilegeRule() {
		return getSchemaPrivilegeAccess().getRule();
	}
	
	public CatalogSchemaPrivilegeElements getCatalogSchemaPrivilegeAccess() {
		return pCatalogSchemaPrivilege;
	}
	
	public ParserRule getCatalogSchemaPrivilegeRule() {
		return getCatalogSchemaPrivilegeAccess().getRule();
	}
	
	public CatalogSchemaListElements getCatalogSchemaListAccess() {
		return pCatalogSchemaList;
	}
	
	public ParserRule getCatalogSchemaListRule() {
		return getCatalogSchemaListAccess().getRule();
	}
	
	public CatalogSchemaNameElements getCatalogSchemaNameAccess() {
		return pCatalogSchemaName;
	}
	
	public ParserRule getCatalogSchemaNameRule() {
		return getCatalogSchemaNameAccess().getRule();
	}
	
	public DesignTimeSchemaPrivilegeElements getDesignTimeSchemaPrivilegeAccess() {
		return pDesignTimeSchemaPrivilege;
	}
	
	public ParserRule getDesignTimeSchemaPrivilegeRule() {
		return getDesignTimeSchemaPrivilegeAccess().getRule();
	}
	
	public DesignTimeSchemaNameListElements getDesignTimeSchemaNameListAccess() {
		return pDesignTimeSchemaNameList;
	}
	
	public ParserRule getDesignTimeSchemaNameListRule() {
		return getDesignTimeSchemaNameListAccess().getRule();
	}
	
	public DesignTimeSchemaNameElements getDesignTimeSchemaNameAccess() {
		return pDesignTimeSchemaName;
	}
	
	public ParserRule getDesignTimeSchemaNameRule() {
		return getDesignTimeSchemaNameAccess().getRule();
	}
	
	public SchemaPrivilegeListElements getSchemaPrivilegeListAccess() {
		return pSchemaPrivilegeList;
	}
	
	public ParserRule getSchemaPrivilegeListRule() {
		return getSchemaPrivilegeListAccess().getRule();
	}
	
	public SchemaActionElements getSchemaActionAccess() {
		return pSchemaAction;
	}
	
	/**
	 * Returns a ParserRule even though SchemaAction lists fixed keywords, because it is built from
	 * assignments rather than enum literals, unlike getSystemActionRule and getPackageActionRule.
	 */
	public ParserRule getSchemaActionRule() {
		return getSchemaActionAccess().getRule();
	}
	
	public ObjectPrivilegeElements getObjectPrivilegeAccess() {
		return pObjectPrivilege;
	}
	
	public ParserRule getObjectPrivilegeRule() {
		return getObjectPrivilegeAccess().getRule();
	}
	
	public CatalogObjectPrivilegeElements getCatalogObjectPrivilegeAccess() {
		return pCatalogObjectPrivilege;
	}
	
	public ParserRule getCatalogObjectPrivilegeRule() {
		return getCatalogObjectPrivilegeAccess().getRule();
	}
	
	public DesignTimeObjectPrivilegeElements getDesignTimeObjectPrivilegeAccess() {
		return pDesignTimeObjectPrivilege;
	}
	
	public ParserRule getDesignTimeObjectPrivilegeRule() {
		return getDesignTimeObjectPrivilegeAccess().getRule();
	}
	
	public DesignTimeObjectListElements getDesignTimeObjectListAccess() {
		return pDesignTimeObjectList;
	}
	
	public ParserRule getDesignTimeObjectListRule() {
		return getDesignTimeObjectListAccess().getRule();
	}
	
	public DesignTimeObjectNameElements getDesignTimeObjectNameAccess() {
		return pDesignTimeObjectName;
	}
	
	public ParserRule getDesignTimeObjectNameRule() {
		return getDesignTimeObjectNameAccess().getRule();
	}
	
	public CatalogObjectListElements getCatalogObjectListAccess() {
		return pCatalogObjectList;
	}
	
	public ParserRule getCatalogObjectListRule() {
		return getCatalogObjectListAccess().getRule();
	}
	
	public CatalogObjectNameElements getCatalogObjectNameAccess() {
		return pCatalogObjectName;
	}
	
	public ParserRule getCatalogObjectNameRule() {
		return getCatalogObjectNameAccess().getRule();
	}
	
	public QuotedObjectNameElements getQuotedObjectNameAccess() {
		return pQuotedObjectName;
	}
	
	public ParserRule getQuotedObjectNameRule() {
		return getQuotedObjectNameAccess().getRule();
	}
	
	public ObjectPrivilegeListElements getObjectPrivilegeListAccess() {
		return pObjectPrivilegeList;
	}
	
	public ParserRule getObjectPrivilegeListRule() {
		return getObjectPrivilegeListAccess().getRule();
	}
	
	public ObjectActionElements getObjectActionAccess() {
		return pObjectAction;
	}
	
	/**
	 * Returns a ParserRule for the same reason as getSchemaActionRule: ObjectAction's alternatives
	 * are assignments of keywords, not enum literal declarations.
	 */
	public ParserRule getObjectActionRule() {
		return getObjectActionAccess().getRule();
	}
	
	public PackagePrivilegeElements getPackagePrivilegeAccess() {
		return pPackagePrivilege;
	}
	
	public ParserRule getPackagePrivilegeRule() {
		return getPackagePrivilegeAccess().getRule();
	}
	
	public PackageListElements getPackageListAccess() {
		return pPackageList;
	}
	
	public ParserRule getPackageListRule() {
		return getPackageListAccess().getRule();
	}
	
	public PackageListEntryElements getPackageListEntryAccess() {
		return pPackageListEntry;
	}
	
	public ParserRule getPackageListEntryRule() {
		return getPackageListEntryAccess().getRule();
	}
	
	public PackagePrivilegeListElements getPackagePrivilegeListAccess() {
		return pPackagePrivilegeList;
	}
	
	public ParserRule getPackagePrivilegeListRule() {
		return getPackagePrivilegeListAccess().getRule();
	}
	
	public PackageActionElements getPackageActionAccess() {
		return ePackageAction;
	}
	
	/**
	 * Typed as EnumRule, matching PackageActionElements.getRule; it is one of only two enum rules
	 * this class exposes.
	 */
	public EnumRule getPackageActionRule() {
		return getPackageActionAccess().getRule();
	}
	
	public DesignTimeArtifactNameElements getDesignTimeArtifactNameAccess() {
		return pDesignTimeArtifactName;
	}
	
	public ParserRule getDesignTimeArtifactNameRule() {
		return getDesignTimeArtifactNameAccess().getRule();
	}
	
	public InnerArtifactNamesElements getInnerArtifactNamesAccess() {
		return pInnerArtifactNames;
	}
	
	public ParserRule getInnerArtifactNamesRule() {
		return getInnerArtifactNamesAccess().getRule();
	}
	
	public QuotedDesignTimeObjectNameElements getQuotedDesignTimeObjectNameAccess() {
		return pQuotedDesignTimeObjectName;
	}
	
	public ParserRule getQuotedDesignTimeObjectNameRule() {
		return getQuotedDesignTimeObjectNameAccess().getRule();
	}
	
	public DesignTimeResourceNameElements getDesignTimeResourceNameAccess() {
		return pDesignTimeResourceName;
	}
	
	public ParserRule getDesignTimeResourceNameRule() {
		return getDesignTimeResourceNameAccess().getRule();
	}
	
	public PackageNameElements getPackageNameAccess() {
		return pPackageName;
	}
	
	public ParserRule getPackageNameRule() {
		return getPackageNameAccess().getRule();
	}
	
	public RootPackageIDElements getRootPackageIDAccess() {
		return pRootPackageID;
	}
	
	public ParserRule getRootPackageIDRule() {
		return getRootPackageIDAccess().getRule();
	}
	
	/**
	 * Returns the ID terminal looked up in RoleModel at the end of the constructor; the finders
	 * that call ID hold RuleCall elements pointing at a terminal rule.
	 */
	public TerminalRule getIDRule() {
		return tID;
	} 
	
	/**
	 * Returns the QUOTED_ID terminal found in RoleModel, the token that QuotedObjectName,
	 * QuotedDesignTimeObjectName and PackageListEntry call.
	 */
	public TerminalRule getQUOTED_IDRule() {
		return tQUOTED_ID;
	} 
	
	public TerminalRule getSL_COMMENTRule() {
		return tSL_COMMENT;
	} 
	
	public TerminalRule getINTRule() {
		return tINT;
	} 
	
	/**
	 * Not looked up in RoleModel; the call is forwarded to the injected terminals access each
	 * time, so the result is whatever that object returns.
	 */
	public TerminalRule getSTRINGRule() {
		return gaTerminals.getSTRINGRule();
	} 
	
	/**
	 * Forwarded like getSTRINGRule, while SL_COMMENT is looked up in RoleModel itself, so the two
	 * comment terminals come from different sources.
	 */
	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	} 
	
	public TerminalRule getWSRule() {
		return gaTerminals.getWSRule();
	} 
	
	/**
	 * Forwarded to the injected terminals access, like the other three delegating getters; none of
	 * the four is stored in a field of this class.
	 */
	public TerminalRule getANY_OTHERRule() {
		return gaTerminals.getANY_OTHERRule();
	} 

}
