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
 * Provides grammar access for the role model.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {

	/**
	 * Element finder for CatalogSchemaList. Every field below is taken by position from the
	 * grammar model, so each index and cast must follow the rule's element order. If the grammar
	 * is reordered without regenerating this class, construction fails with ClassCastException or
	 * IndexOutOfBoundsException, not a compile error.
	 */
	public class CatalogSchemaListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The inner finders are non-static so that getGrammar() reads the enclosing instance's
		 * grammar. Field initializers run in textual order at construction, so the rule is
		 * resolved before any element below is taken from it. The qualified name must match the
		 * grammar's rule name exactly; otherwise rule is null and the eContents() call in the next
		 * initializer throws.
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

		/**
		 * The whole body is one CatalogSchemaName followed by zero or more comma-prefixed ones, so
		 * at least one name is required. For example, three names match the first assignment once
		 * and the repeated group twice.
		 */
		public Group getGroup() {
			return cGroup;
		}

		//CatalogSchemaName
		public Assignment getSchemasAssignment_0() {
			// The first item of the list, outside the repeated group.
			return cSchemasAssignment_0;
		}

		//CatalogSchemaName
		public RuleCall getSchemasCatalogSchemaNameParserRuleCall_0_0() {
			return cSchemasCatalogSchemaNameParserRuleCall_0_0;
		}

		//(","  CatalogSchemaName)*
		public Group getGroup_1() {
			return cGroup_1;
		}

		//","
		public Keyword getCommaKeyword_1_0() {
			return cCommaKeyword_1_0;
		}

		//CatalogSchemaName
		public Assignment getSchemasAssignment_1_1() {
			// The item after each comma; it sits at index 1 because the comma keyword is at index
			// 0 of the repeated group.
			return cSchemasAssignment_1_1;
		}

		//CatalogSchemaName
		public RuleCall getSchemasCatalogSchemaNameParserRuleCall_1_1_0() {
			return cSchemasCatalogSchemaNameParserRuleCall_1_1_0;
		}
	}

	/**
	 * Finder for CatalogSchemaName. The rule only delegates to QuotedObjectName, so the single
	 * rule call is its only element.
	 */
	public class CatalogSchemaNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * In every rule here the body sits at index 1 of the rule's contents. This body is a bare
		 * rule call, so it is cast straight to RuleCall and there is no Group.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(),
				"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaName");
		//QuotedObjectName
		private final RuleCall cQuotedObjectNameParserRuleCall = (RuleCall) rule.eContents()
				.get(1);

		/**
		 * Returns the rule resolved at construction; every call returns the same instance.
		 */
		@Override
		public ParserRule getRule() {
			return rule;
		}

		//QuotedObjectName
		public RuleCall getQuotedObjectNameParserRuleCall() {
			return cQuotedObjectNameParserRuleCall;
		}
	}

	/**
	 * Finder for CatalogSchemaPrivilege. The group holds six elements at indices 0 to 5:
	 * "catalog", "schema", the schema list, ":", the actions assignment and ";". Inserting an
	 * element in the grammar shifts every later index.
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
	 * Finder for DesignTimeAnalyticPrivilege. The rule only delegates to DesignTimeResourceName,
	 * so that call is its single element.
	 */
	public class DesignTimeAnalyticPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(),
				"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilege");
		//DesignTimeResourceName
		private final RuleCall cDesignTimeResourceNameParserRuleCall = (RuleCall) rule
				.eContents().get(1);

		@Override
		public ParserRule getRule() {
			return rule;
		}

		//DesignTimeResourceName
		public RuleCall getDesignTimeResourceNameParserRuleCall() {
			return cDesignTimeResourceNameParserRuleCall;
		}
	}

	/**
	 * Same shape as CatalogSchemaList: a non-empty, comma-separated list. The first item and every
	 * repeated item append to the same analyticPrivileges feature through +=, so the order in the
	 * source is kept.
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
	 * Finder for DesignTimeAnalyticPrivileges. "analytic" and "privilege" are separate keywords at
	 * indices 0 and 1, not one token. The list call at index 3 is required, so an empty section
	 * does not parse.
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
			return cDesignTimeAnalyticPrivilegeListParserRuleCall_3;
		}

		//";"
		public Keyword getSemicolonKeyword_4() {
			return cSemicolonKeyword_4;
		}
	}

	/**
	 * This body is an Alternatives, not a Group. Index 0 is DesignTimeArtifactName and index 1 is
	 * QuotedDesignTimeObjectName. Swapping the two in the grammar swaps what the getters below
	 * return.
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
	 * Same shape as the analytic privilege list: one or more items, all appended to
	 * applicationPrivileges through +=, in source order.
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
	 * Finder for DesignTimeApplicationPrivileges. "application" and "privilege" are separate
	 * keywords at indices 0 and 1. The list at index 3 needs at least one entry before the closing
	 * ";".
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
	 * Finder for DesignTimeArtifactName. The group at index 3 is optional, so a name may end after
	 * objectName; when the "." is present, the rest fills innerObjects. The "::" keyword at index
	 * 1 always separates packageName from objectName.
	 */
	public class DesignTimeArtifactNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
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
			// Returns the rule resolved at construction; the elements below all belong to this
			// rule's body.
			return rule;
		}

		//packageName=PackageName "::" objectName=ID ("." innerObjects=InnerArtifactNames)?
		public Group getGroup() {
			return cGroup;
		}

		//packageName=PackageName
		public Assignment getPackageNameAssignment_0() {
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
			return cObjectNameAssignment_2;
		}

		//ID
		public RuleCall getObjectNameIDTerminalRuleCall_2_0() {
			return cObjectNameIDTerminalRuleCall_2_0;
		}

		//("." innerObjects=InnerArtifactNames)?
		public Group getGroup_3() {
			// Optional suffix group; its "." at index 0 must come before innerObjects at index 1.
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
			return cInnerObjectsInnerArtifactNamesParserRuleCall_3_1_0;
		}
	}

}
