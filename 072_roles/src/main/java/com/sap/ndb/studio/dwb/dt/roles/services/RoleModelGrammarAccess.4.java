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
 * Gives typed access to the nodes of the RoleModel grammar. The inner finders are non-static
 * because they reach the grammar through RoleModelGrammarAccess.this, so they only exist inside an
 * instance of this class.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	public class ExtendedDesignTimeRoleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Each field is fetched by a fixed position in the rule tree, and each one reads from the
		 * field above it, so the declaration order is needed. If the grammar is reordered, or an
		 * element is added or removed, these indexes point at the wrong node and the casts throw
		 * when this object is built. Index 1 of a rule's contents is the rule body.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRole");
		private final Assignment cNameAssignment = (Assignment)rule.eContents().get(1);
		/**
		 * The two name forms are tried as alternatives 0 and 1, in the order the grammar lists
		 * them.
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
	 * Finder for the "EXTENDS ROLE" clause that lists the roles being extended.
	 */
	public class ExtendedDesignTimeRolesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The rule is found by its fully qualified name. If the rule is renamed, findRuleForName
		 * returns null and the next field throws NullPointerException.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRoles");
		/**
		 * Only the role list is assigned, so the "EXTENDS" and "ROLE" keywords must appear in the
		 * text but leave nothing in the model.
		 */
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
	 * Finder for the comma-separated list of extended roles.
	 */
	public class ExtendedDesignTimeRolesListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRolesList");
		/**
		 * One role is required and more may follow, so an empty list does not parse. Roles are
		 * added in source order, and nothing here rejects a repeated name.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cRolesAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cRolesExtendedDesignTimeRoleParserRuleCall_0_0 = (RuleCall)cRolesAssignment_0.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cRolesAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		/**
		 * The numeric suffix is the path from the rule body. For _1_1_0 that is element 1 of the
		 * body (the repeated group), element 1 of that group (the assignment), and element 0 of
		 * the assignment (the rule call).
		 */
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
	 * Finder for the "FOR PRIVILEGE SCOPE" clause that names a package.
	 */
	public class ForRuntimeContextElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ForRuntimeContext");
		/**
		 * The four elements must appear in this order. Only the package name has an ID-like part;
		 * the rest are fixed keywords.
		 */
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
	 * Finder for a dot-separated sequence of IDs.
	 */
	public class InnerArtifactNamesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.InnerArtifactNames");
		/**
		 * A dotted path is split into its parts and the dots are dropped. For example, a.b.c
		 * stores three entries: a, b and c.
		 */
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
	 * Finder for one action keyword of an object privilege.
	 */
	public class ObjectActionElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectAction");
		/**
		 * Twelve alternatives, indexes 0 to 11, each a single keyword assigned to its own feature.
		 * The getters below must keep the index that matches the position of their keyword in the
		 * grammar.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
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
		/**
		 * The field name does not give the keyword text. Only the grammar's own keyword at
		 * position 8 does.
		 */
		private final Assignment cPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONAssignment_8 = (Assignment)cAlternatives.eContents().get(8);
		private final Keyword cPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONPROCESSREMOTESUBSCRIPTIONEXCEPTIONKeyword_8_0 = (Keyword)cPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONAssignment_8.eContents().get(0);
		private final Assignment cSELECTAssignment_9 = (Assignment)cAlternatives.eContents().get(9);
		private final Keyword cSELECTSELECTKeyword_9_0 = (Keyword)cSELECTAssignment_9.eContents().get(0);
		private final Assignment cTRIGGERAssignment_10 = (Assignment)cAlternatives.eContents().get(10);
		private final Keyword cTRIGGERTRIGGERKeyword_10_0 = (Keyword)cTRIGGERAssignment_10.eContents().get(0);
		private final Assignment cUPDATEAssignment_11 = (Assignment)cAlternatives.eContents().get(11);
		private final Keyword cUPDATEUPDATEKeyword_11_0 = (Keyword)cUPDATEAssignment_11.eContents().get(0);
		
		//ObjectAction: one alternative per action keyword, each assigned to its own feature
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The alternatives node holding all twelve action branches.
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
	 * Finder for a privilege that is either a catalog object privilege or a design-time object
	 * privilege.
	 */
	public class ObjectPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectPrivilege");
		/**
		 * Neither alternative is assigned, so the object produced is the one the chosen sub-rule
		 * creates.
		 */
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
	 * Finder for a comma-separated list of object actions.
	 */
	public class ObjectPrivilegeListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectPrivilegeList");
		/**
		 * At least one action is required. Further actions each need a leading comma, and they are
		 * kept in source order.
		 */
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

}
