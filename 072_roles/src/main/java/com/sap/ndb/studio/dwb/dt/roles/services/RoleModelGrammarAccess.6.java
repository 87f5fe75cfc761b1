package com.sap.ndb.studio.dwb.dt.roles.services;

import com.google.inject.Singleton;

import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.UnorderedGroup;
import org.eclipse.xtext.service.AbstractElementFinder;

/**
 * Provides element finders for the role model grammar rules, giving access to
 * the grammar elements of each rule.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Each finder resolves its rule by qualified name from the enclosing instance's grammar, so it
	 * can only exist as an inner class of this access object.
	 */
	public class RoleDefinitionElements extends AbstractParserRuleElementFinder {
		/**
		 * Field initializers run in declaration order, so this must stay first: every later field
		 * reads from rule. If the name matches no rule in the grammar, the next initializer fails
		 * while the finder is being built.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.RoleDefinition");
		/**
		 * Index 0 of a parser rule's contents holds its return type and index 1 holds the rule
		 * body, which is why every finder starts from get(1).
		 */
		private final Assignment cRoleAssignment = (Assignment)rule.eContents().get(1);
		/**
		 * The role is produced by calling the Role rule, so this finder only wraps it.
		 */
		private final RuleCall cRoleRoleParserRuleCall_0 = (RuleCall)cRoleAssignment.eContents().get(0);
		
		public ParserRule getRule() { return rule; }

		public Assignment getRoleAssignment() { return cRoleAssignment; }

		public RuleCall getRoleRoleParserRuleCall_0() { return cRoleRoleParserRuleCall_0; }
	}

	/**
	 * The casts below follow the positional layout of the Role rule. Reordering or inserting
	 * elements in the grammar shifts every later index and makes a cast fail when this finder is
	 * built.
	 */
	public class RoleElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.Role");
		/**
		 * The body is a sequence of seven elements: keyword, name, context, extension clauses,
		 * opening brace, privilege choice, closing brace.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cRoleKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * The numeric suffix is the path of indices from the body. For example, _1_0 is child 0 of
		 * element 1 of the group.
		 */
		private final RuleCall cNameDesignTimeArtifactNameParserRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Assignment cContextAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cContextForRuntimeContextParserRuleCall_2_0 = (RuleCall)cContextAssignment_2.eContents().get(0);
		/**
		 * The two extension clauses sit in an unordered group, so the parser accepts them in
		 * either order.
		 */
		private final UnorderedGroup cUnorderedGroup_3 = (UnorderedGroup)cGroup.eContents().get(3);
		private final Assignment cExtendedRolesAssignment_3_0 = (Assignment)cUnorderedGroup_3.eContents().get(0);
		private final RuleCall cExtendedRolesExtendedDesignTimeRolesParserRuleCall_3_0_0 = (RuleCall)cExtendedRolesAssignment_3_0.eContents().get(0);
		private final Assignment cExtendedCatalogRolesAssignment_3_1 = (Assignment)cUnorderedGroup_3.eContents().get(1);
		private final RuleCall cExtendedCatalogRolesExtendedCatalogRolesParserRuleCall_3_1_0 = (RuleCall)cExtendedCatalogRolesAssignment_3_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		/**
		 * Each branch assigns one privilege kind to its own feature. Which branch matched
		 * determines which feature is filled.
		 */
		private final Alternatives cAlternatives_5 = (Alternatives)cGroup.eContents().get(5);
		private final Assignment cSystemPrivilegesAssignment_5_0 = (Assignment)cAlternatives_5.eContents().get(0);
		private final RuleCall cSystemPrivilegesSystemPrivilegeParserRuleCall_5_0_0 = (RuleCall)cSystemPrivilegesAssignment_5_0.eContents().get(0);
		private final Assignment cAnalyticPrivilegesAssignment_5_1 = (Assignment)cAlternatives_5.eContents().get(1);
		private final RuleCall cAnalyticPrivilegesAnalyticPrivilegesParserRuleCall_5_1_0 = (RuleCall)cAnalyticPrivilegesAssignment_5_1.eContents().get(0);
		private final Assignment cSqlPrivilegesAssignment_5_2 = (Assignment)cAlternatives_5.eContents().get(2);
		/**
		 * The three-part suffix 5_2_0 reads as element 5 of the group, then branch 2 of the
		 * alternatives, then child 0 of that assignment.
		 */
		private final RuleCall cSqlPrivilegesSqlPrivilegeParserRuleCall_5_2_0 = (RuleCall)cSqlPrivilegesAssignment_5_2.eContents().get(0);
		private final Assignment cPackagePrivilegesAssignment_5_3 = (Assignment)cAlternatives_5.eContents().get(3);
		private final RuleCall cPackagePrivilegesPackagePrivilegeParserRuleCall_5_3_0 = (RuleCall)cPackagePrivilegesAssignment_5_3.eContents().get(0);
		private final Assignment cApplicationPrivilegesAssignment_5_4 = (Assignment)cAlternatives_5.eContents().get(4);
		private final RuleCall cApplicationPrivilegesApplicationPrivilegesParserRuleCall_5_4_0 = (RuleCall)cApplicationPrivilegesAssignment_5_4.eContents().get(0);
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
	 * The root package id is two keywords in sequence, a full stop and then the root keyword, with
	 * no assignment. The rule therefore yields text only and fills no feature.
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
	 * The alternatives run over twelve branches, indexed 0 to 11. Each branch assigns a single
	 * keyword to a feature named after that action.
	 */
	public class SchemaActionElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaAction");
		/**
		 * Adding an action means adding a branch here. A branch inserted in the middle moves the
		 * index of every branch after it.
		 */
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
	 * The choice is between two rule calls only, catalog first and design time second. When both
	 * could match, branch order decides which one the parser tries first.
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
	 * The list is one leading action followed by a comma group, and every action is stored in the
	 * same actions feature. The comma itself is not stored.
	 */
	public class SchemaPrivilegeListElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaPrivilegeList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cActionsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cActionsSchemaActionParserRuleCall_0_0 = (RuleCall)cActionsAssignment_0.eContents().get(0);
		/**
		 * Group 1 pairs the separating comma with the next action, so a trailing comma is never
		 * part of the list.
		 */
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		/**
		 * This assignment targets the same feature as the leading one, so all actions end up in a
		 * single list in source order.
		 */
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
}
