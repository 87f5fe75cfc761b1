package com.sap.ndb.studio.dwb.dt.roles.services;
import com.google.inject.Singleton;

import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.EnumLiteralDeclaration;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.service.AbstractElementFinder;

/**
 * Guice keeps one instance per injector, so every element handed out below is shared by all
 * callers within that injector.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Finders are inner, not static, classes because getGrammar() comes from the enclosing
	 * instance. Their field initializers run when a finder instance is created, in declaration
	 * order, so each field may only read fields declared above it.
	 */
	public class PackageActionElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		/**
		 * Rules are looked up by fully qualified name. If the grammar or the rule is renamed, the
		 * lookup finds nothing, and the eContents() call on the next line fails while this finder
		 * is being built.
		 */
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageAction");
		/**
		 * Index 0 of a rule's contents holds its return type reference, so the rule body sits at
		 * index 1. Every field below is fetched by position, so reordering elements in the grammar
		 * shifts these indices and makes the casts or the get() calls fail.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Literals are read in declaration order, indices 0 to 6, and each literal's keyword is
		 * taken as its child 0. For example, index 3 is REPO_MAINTAIN_NATIVE_PACKAGES.
		 */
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
		private final Keyword cREPO_MAINTAIN_IMPORTED_PACKAGESREPOMAINTAIN_IMPORTED_PACKAGESKeyword_6_0 = (Keyword)cREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6.eContents().get(0);
		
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

	public class PackageListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The first entry and every later entry assign to the same packages feature. A caller must
		 * check both assignments to see every package in the list.
		 */
		private final Assignment cPackagesAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cPackagesPackageListEntryParserRuleCall_0_0 = (RuleCall)cPackagesAssignment_0.eContents().get(0);
		/**
		 * The separator and the following entry form their own nested group. So "," is child 0 and
		 * the entry assignment is child 1 of cGroup_1, not of cGroup.
		 */
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cPackagesAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		private final RuleCall cPackagesPackageListEntryParserRuleCall_1_1_0 = (RuleCall)cPackagesAssignment_1_1.eContents().get(0);
		
		/**
		 * The rule object is resolved once, when this finder is created, and then returned as is.
		 */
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

	public class PackageListEntryElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageListEntry");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * PackageName is tried as alternative 0 and QUOTED_ID as alternative 1. Code that inspects
		 * by index depends on this order.
		 */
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

	public class PackageNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageName");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The first segment of a package name is either RootPackageID or a plain ID. Later
		 * segments are handled by cAlternatives_1.
		 */
		private final Alternatives cAlternatives_0 = (Alternatives)cGroup.eContents().get(0);
		private final RuleCall cRootPackageIDParserRuleCall_0_0 = (RuleCall)cAlternatives_0.eContents().get(0);
		private final RuleCall cIDTerminalRuleCall_0_1 = (RuleCall)cAlternatives_0.eContents().get(1);
		private final Alternatives cAlternatives_1 = (Alternatives)cGroup.eContents().get(1);
		private final RuleCall cRootPackageIDParserRuleCall_1_0 = (RuleCall)cAlternatives_1.eContents().get(0);
		private final Group cGroup_1_1 = (Group)cAlternatives_1.eContents().get(1);
		private final Keyword cFullStopKeyword_1_1_0 = (Keyword)cGroup_1_1.eContents().get(0);
		/**
		 * Suffix digits trace the path from the rule body. _1_1_1 means child 1 of cGroup (the
		 * second alternatives), then its child 1 (the "." ID group), then that group's child 1,
		 * the ID call.
		 */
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

	public class PackagePrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackagePrivilege");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Children 0 to 4 follow the statement order: leading keyword, package list, ":", actions,
		 * ";".
		 */
		private final Keyword cPackageKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * The package list is called directly, not through an Assignment, unlike the actions at
		 * index 3. Only the actions step carries a feature name in this rule.
		 */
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

	public class PackagePrivilegeListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackagePrivilegeList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cActionsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * Actions are parsed through the PackageAction enum rule. The first action and each
		 * comma-separated action assign to the same actions feature.
		 */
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

	public class QuotedDesignTimeObjectNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedDesignTimeObjectName");
		/**
		 * This rule's body is a single Assignment, not a Group, so the assignment itself sits at
		 * index 1.
		 */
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

	public class QuotedObjectNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedObjectName");
		/**
		 * The body is a bare terminal call with no Group or Assignment around it, so there is no
		 * feature to read the value from.
		 */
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
}
