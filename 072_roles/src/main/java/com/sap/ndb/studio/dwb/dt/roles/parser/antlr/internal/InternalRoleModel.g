/*
 * ANTLR 3 grammar of the role definition language, in the form the Xtext generator gives: the
 * rules of RoleModel.xtext, building the role model and the node model through
 * AbstractInternalAntlrParser. InternalRoleModelParser, InternalRoleModelLexer and
 * InternalRoleModel.tokens are generated from it with ANTLR 3.2, the ANTLR version of the Xtext
 * runtime, in the build Xtext uses (org.xtext:antlr-generator:3.2.1, which runs on current JDKs):
 *   java -cp antlr-generator-3.2.1.jar:antlr-runtime-3.2.jar org.antlr.Tool InternalRoleModel.g
 * (the .tokens file then goes to src/main/resources, beside the other two's package).
 */
grammar InternalRoleModel;

options {
	superClass=AbstractInternalAntlrParser;
}

@lexer::header {
package com.sap.ndb.studio.dwb.dt.roles.parser.antlr.internal;

// Use our own Lexer superclass by means of import.
// Currently there is no other way to specify the superclass for the lexer.
import org.eclipse.xtext.parser.antlr.Lexer;
}

@parser::header {
package com.sap.ndb.studio.dwb.dt.roles.parser.antlr.internal;

import org.eclipse.xtext.*;
import org.eclipse.xtext.parser.*;
import org.eclipse.xtext.parser.impl.*;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.xtext.parser.antlr.AbstractInternalAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;
import org.eclipse.xtext.parser.antlr.XtextTokenStream.HiddenTokens;
import org.eclipse.xtext.parser.antlr.AntlrDatatypeRuleToken;
import com.sap.ndb.studio.dwb.dt.roles.services.RoleModelGrammarAccess;

}

@parser::members {

	private RoleModelGrammarAccess grammarAccess;

	public InternalRoleModelParser(TokenStream input, RoleModelGrammarAccess grammarAccess) {
		this(input);
		this.grammarAccess = grammarAccess;
		registerRules(grammarAccess.getGrammar());
	}

	@Override
	protected String getFirstRuleName() {
		return "RoleDefinition";
	}

	@Override
	protected RoleModelGrammarAccess getGrammarAccess() {
		return grammarAccess;
	}

}

@rulecatch {
	catch (RecognitionException re) {
		recover(input,re);
		appendSkippedTokens();
	}
}


// Entry rule entryRuleRoleDefinition
entryRuleRoleDefinition returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getRoleDefinitionRule()); }
	iv_ruleRoleDefinition=ruleRoleDefinition
	{ $current=$iv_ruleRoleDefinition.current; }
	EOF;

// Rule RoleDefinition
ruleRoleDefinition returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			{
				newCompositeNode(grammarAccess.getRoleDefinitionAccess().getRoleRoleParserRuleCall_0());
			}
			lv_role_0_0=ruleRole
			{
				if ($current==null) {
					$current = createModelElementForParent(grammarAccess.getRoleDefinitionRule());
				}
				set(
					$current,
					"role",
					lv_role_0_0,
					"com.sap.ndb.studio.dwb.dt.roles.RoleModel.Role");
				afterParserOrEnumRuleCall();
			}
		)
	)
;

// Entry rule entryRuleRole
entryRuleRole returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getRoleRule()); }
	iv_ruleRole=ruleRole
	{ $current=$iv_ruleRole.current; }
	EOF;

// Rule Role
ruleRole returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='role'
		{
			newLeafNode(otherlv_0, grammarAccess.getRoleAccess().getRoleKeyword_0());
		}
		(
			(
				{
					newCompositeNode(grammarAccess.getRoleAccess().getNameDesignTimeArtifactNameParserRuleCall_1_0());
				}
				lv_name_1_0=ruleDesignTimeArtifactName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getRoleRule());
					}
					set(
						$current,
						"name",
						lv_name_1_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeArtifactName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				(
					{
						newCompositeNode(grammarAccess.getRoleAccess().getContextForRuntimeContextParserRuleCall_2_0());
					}
					lv_context_2_0=ruleForRuntimeContext
					{
						if ($current==null) {
							$current = createModelElementForParent(grammarAccess.getRoleRule());
						}
						set(
							$current,
							"context",
							lv_context_2_0,
							"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ForRuntimeContext");
						afterParserOrEnumRuleCall();
					}
				)
			)
		)?
		(
			(
				{
					getUnorderedGroupHelper().enter(grammarAccess.getRoleAccess().getUnorderedGroup_3());
				}
				(
					(
						(
							{getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 0)}?=>(
								{
									getUnorderedGroupHelper().select(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 0);
								}
								({true}?=>(
									(
										(
											{
												newCompositeNode(grammarAccess.getRoleAccess().getExtendedRolesExtendedDesignTimeRolesParserRuleCall_3_0_0());
											}
											lv_extendedRoles_3_0=ruleExtendedDesignTimeRoles
											{
												if ($current==null) {
													$current = createModelElementForParent(grammarAccess.getRoleRule());
												}
												add(
													$current,
													"extendedRoles",
													lv_extendedRoles_3_0,
													"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRoles");
												afterParserOrEnumRuleCall();
											}
										)
									)
								))
								{
									getUnorderedGroupHelper().returnFromSelection(grammarAccess.getRoleAccess().getUnorderedGroup_3());
								}
							)
						)
						|
						(
							{getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 1)}?=>(
								{
									getUnorderedGroupHelper().select(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 1);
								}
								({true}?=>(
									(
										(
											{
												newCompositeNode(grammarAccess.getRoleAccess().getExtendedCatalogRolesExtendedCatalogRolesParserRuleCall_3_1_0());
											}
											lv_extendedCatalogRoles_4_0=ruleExtendedCatalogRoles
											{
												if ($current==null) {
													$current = createModelElementForParent(grammarAccess.getRoleRule());
												}
												add(
													$current,
													"extendedCatalogRoles",
													lv_extendedCatalogRoles_4_0,
													"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRoles");
												afterParserOrEnumRuleCall();
											}
										)
									)
								))
								{
									getUnorderedGroupHelper().returnFromSelection(grammarAccess.getRoleAccess().getUnorderedGroup_3());
								}
							)
						)
					)*
				)
			)
			{
				getUnorderedGroupHelper().leave(grammarAccess.getRoleAccess().getUnorderedGroup_3());
			}
		)
		otherlv_5='{'
		{
			newLeafNode(otherlv_5, grammarAccess.getRoleAccess().getLeftCurlyBracketKeyword_4());
		}
		(
			(
				(
					(
						{
							newCompositeNode(grammarAccess.getRoleAccess().getSystemPrivilegesSystemPrivilegeParserRuleCall_5_0_0());
						}
						lv_systemPrivileges_6_0=ruleSystemPrivilege
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getRoleRule());
							}
							add(
								$current,
								"systemPrivileges",
								lv_systemPrivileges_6_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemPrivilege");
							afterParserOrEnumRuleCall();
						}
					)
				)
				|
				(
					(
						{
							newCompositeNode(grammarAccess.getRoleAccess().getAnalyticPrivilegesAnalyticPrivilegesParserRuleCall_5_1_0());
						}
						lv_analyticPrivileges_7_0=ruleAnalyticPrivileges
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getRoleRule());
							}
							add(
								$current,
								"analyticPrivileges",
								lv_analyticPrivileges_7_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.AnalyticPrivileges");
							afterParserOrEnumRuleCall();
						}
					)
				)
				|
				(
					(
						{
							newCompositeNode(grammarAccess.getRoleAccess().getSqlPrivilegesSqlPrivilegeParserRuleCall_5_2_0());
						}
						lv_sqlPrivileges_8_0=ruleSqlPrivilege
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getRoleRule());
							}
							add(
								$current,
								"sqlPrivileges",
								lv_sqlPrivileges_8_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SqlPrivilege");
							afterParserOrEnumRuleCall();
						}
					)
				)
				|
				(
					(
						{
							newCompositeNode(grammarAccess.getRoleAccess().getPackagePrivilegesPackagePrivilegeParserRuleCall_5_3_0());
						}
						lv_packagePrivileges_9_0=rulePackagePrivilege
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getRoleRule());
							}
							add(
								$current,
								"packagePrivileges",
								lv_packagePrivileges_9_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackagePrivilege");
							afterParserOrEnumRuleCall();
						}
					)
				)
				|
				(
					(
						{
							newCompositeNode(grammarAccess.getRoleAccess().getApplicationPrivilegesApplicationPrivilegesParserRuleCall_5_4_0());
						}
						lv_applicationPrivileges_10_0=ruleApplicationPrivileges
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getRoleRule());
							}
							add(
								$current,
								"applicationPrivileges",
								lv_applicationPrivileges_10_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ApplicationPrivileges");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
		otherlv_11='}'
		{
			newLeafNode(otherlv_11, grammarAccess.getRoleAccess().getRightCurlyBracketKeyword_6());
		}
	)
;

// Entry rule entryRuleForRuntimeContext
entryRuleForRuntimeContext returns [String current=null]:
	{ newCompositeNode(grammarAccess.getForRuntimeContextRule()); }
	iv_ruleForRuntimeContext=ruleForRuntimeContext
	{ $current=$iv_ruleForRuntimeContext.current.getText(); }
	EOF;

// Rule ForRuntimeContext
ruleForRuntimeContext returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		kw='for'
		{
			$current.merge(kw);
			newLeafNode(kw, grammarAccess.getForRuntimeContextAccess().getForKeyword_0());
		}
		kw='privilege'
		{
			$current.merge(kw);
			newLeafNode(kw, grammarAccess.getForRuntimeContextAccess().getPrivilegeKeyword_1());
		}
		kw='scope'
		{
			$current.merge(kw);
			newLeafNode(kw, grammarAccess.getForRuntimeContextAccess().getScopeKeyword_2());
		}
		{
			newCompositeNode(grammarAccess.getForRuntimeContextAccess().getPackageNameParserRuleCall_3());
		}
		this_PackageName_0=rulePackageName
		{
			$current.merge(this_PackageName_0);
		}
		{
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleExtendedDesignTimeRoles
entryRuleExtendedDesignTimeRoles returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getExtendedDesignTimeRolesRule()); }
	iv_ruleExtendedDesignTimeRoles=ruleExtendedDesignTimeRoles
	{ $current=$iv_ruleExtendedDesignTimeRoles.current; }
	EOF;

// Rule ExtendedDesignTimeRoles
ruleExtendedDesignTimeRoles returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='extends'
		{
			newLeafNode(otherlv_0, grammarAccess.getExtendedDesignTimeRolesAccess().getExtendsKeyword_0());
		}
		otherlv_1='role'
		{
			newLeafNode(otherlv_1, grammarAccess.getExtendedDesignTimeRolesAccess().getRoleKeyword_1());
		}
		{
			newCompositeNode(grammarAccess.getExtendedDesignTimeRolesAccess().getExtendedDesignTimeRolesListParserRuleCall_2());
		}
		this_ExtendedDesignTimeRolesList_2=ruleExtendedDesignTimeRolesList
		{
			$current = $this_ExtendedDesignTimeRolesList_2.current;
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleExtendedCatalogRoles
entryRuleExtendedCatalogRoles returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getExtendedCatalogRolesRule()); }
	iv_ruleExtendedCatalogRoles=ruleExtendedCatalogRoles
	{ $current=$iv_ruleExtendedCatalogRoles.current; }
	EOF;

// Rule ExtendedCatalogRoles
ruleExtendedCatalogRoles returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='extends'
		{
			newLeafNode(otherlv_0, grammarAccess.getExtendedCatalogRolesAccess().getExtendsKeyword_0());
		}
		otherlv_1='catalog'
		{
			newLeafNode(otherlv_1, grammarAccess.getExtendedCatalogRolesAccess().getCatalogKeyword_1());
		}
		otherlv_2='role'
		{
			newLeafNode(otherlv_2, grammarAccess.getExtendedCatalogRolesAccess().getRoleKeyword_2());
		}
		{
			newCompositeNode(grammarAccess.getExtendedCatalogRolesAccess().getExtendedCatalogRolesListParserRuleCall_3());
		}
		this_ExtendedCatalogRolesList_3=ruleExtendedCatalogRolesList
		{
			$current = $this_ExtendedCatalogRolesList_3.current;
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleExtendedDesignTimeRolesList
entryRuleExtendedDesignTimeRolesList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getExtendedDesignTimeRolesListRule()); }
	iv_ruleExtendedDesignTimeRolesList=ruleExtendedDesignTimeRolesList
	{ $current=$iv_ruleExtendedDesignTimeRolesList.current; }
	EOF;

// Rule ExtendedDesignTimeRolesList
ruleExtendedDesignTimeRolesList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getExtendedDesignTimeRolesListAccess().getRolesExtendedDesignTimeRoleParserRuleCall_0_0());
				}
				lv_roles_0_0=ruleExtendedDesignTimeRole
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getExtendedDesignTimeRolesListRule());
					}
					add(
						$current,
						"roles",
						lv_roles_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRole");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getExtendedDesignTimeRolesListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getExtendedDesignTimeRolesListAccess().getRolesExtendedDesignTimeRoleParserRuleCall_1_1_0());
						}
						lv_roles_2_0=ruleExtendedDesignTimeRole
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getExtendedDesignTimeRolesListRule());
							}
							add(
								$current,
								"roles",
								lv_roles_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRole");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleExtendedCatalogRolesList
entryRuleExtendedCatalogRolesList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getExtendedCatalogRolesListRule()); }
	iv_ruleExtendedCatalogRolesList=ruleExtendedCatalogRolesList
	{ $current=$iv_ruleExtendedCatalogRolesList.current; }
	EOF;

// Rule ExtendedCatalogRolesList
ruleExtendedCatalogRolesList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getExtendedCatalogRolesListAccess().getRolesExtendedCatalogRoleParserRuleCall_0_0());
				}
				lv_roles_0_0=ruleExtendedCatalogRole
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getExtendedCatalogRolesListRule());
					}
					add(
						$current,
						"roles",
						lv_roles_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRole");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getExtendedCatalogRolesListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getExtendedCatalogRolesListAccess().getRolesExtendedCatalogRoleParserRuleCall_1_1_0());
						}
						lv_roles_2_0=ruleExtendedCatalogRole
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getExtendedCatalogRolesListRule());
							}
							add(
								$current,
								"roles",
								lv_roles_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRole");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleExtendedDesignTimeRole
entryRuleExtendedDesignTimeRole returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getExtendedDesignTimeRoleRule()); }
	iv_ruleExtendedDesignTimeRole=ruleExtendedDesignTimeRole
	{ $current=$iv_ruleExtendedDesignTimeRole.current; }
	EOF;

// Rule ExtendedDesignTimeRole
ruleExtendedDesignTimeRole returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getExtendedDesignTimeRoleAccess().getNameDesignTimeArtifactNameParserRuleCall_0_0());
				}
				lv_name_0_1=ruleDesignTimeArtifactName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getExtendedDesignTimeRoleRule());
					}
					set(
						$current,
						"name",
						lv_name_0_1,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeArtifactName");
					afterParserOrEnumRuleCall();
				}
			)
			|
			(
				{
					newCompositeNode(grammarAccess.getExtendedDesignTimeRoleAccess().getNameDesignTimeResourceNameParserRuleCall_0_1());
				}
				lv_name_0_2=ruleDesignTimeResourceName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getExtendedDesignTimeRoleRule());
					}
					set(
						$current,
						"name",
						lv_name_0_2,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeResourceName");
					afterParserOrEnumRuleCall();
				}
			)
		)
	)
;

// Entry rule entryRuleExtendedCatalogRole
entryRuleExtendedCatalogRole returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getExtendedCatalogRoleRule()); }
	iv_ruleExtendedCatalogRole=ruleExtendedCatalogRole
	{ $current=$iv_ruleExtendedCatalogRole.current; }
	EOF;

// Rule ExtendedCatalogRole
ruleExtendedCatalogRole returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			{
				newCompositeNode(grammarAccess.getExtendedCatalogRoleAccess().getNameQuotedObjectNameParserRuleCall_0());
			}
			lv_name_0_0=ruleQuotedObjectName
			{
				if ($current==null) {
					$current = createModelElementForParent(grammarAccess.getExtendedCatalogRoleRule());
				}
				set(
					$current,
					"name",
					lv_name_0_0,
					"com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedObjectName");
				afterParserOrEnumRuleCall();
			}
		)
	)
;

// Entry rule entryRuleSystemPrivilegeList
entryRuleSystemPrivilegeList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getSystemPrivilegeListRule()); }
	iv_ruleSystemPrivilegeList=ruleSystemPrivilegeList
	{ $current=$iv_ruleSystemPrivilegeList.current; }
	EOF;

// Rule SystemPrivilegeList
ruleSystemPrivilegeList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getSystemPrivilegeListAccess().getActionsSystemActionEnumRuleCall_0_0());
				}
				lv_actions_0_0=ruleSystemAction
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getSystemPrivilegeListRule());
					}
					add(
						$current,
						"actions",
						lv_actions_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemAction");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getSystemPrivilegeListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getSystemPrivilegeListAccess().getActionsSystemActionEnumRuleCall_1_1_0());
						}
						lv_actions_2_0=ruleSystemAction
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getSystemPrivilegeListRule());
							}
							add(
								$current,
								"actions",
								lv_actions_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemAction");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleSystemPrivilege
entryRuleSystemPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getSystemPrivilegeRule()); }
	iv_ruleSystemPrivilege=ruleSystemPrivilege
	{ $current=$iv_ruleSystemPrivilege.current; }
	EOF;

// Rule SystemPrivilege
ruleSystemPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='system'
		{
			newLeafNode(otherlv_0, grammarAccess.getSystemPrivilegeAccess().getSystemKeyword_0());
		}
		otherlv_1='privilege'
		{
			newLeafNode(otherlv_1, grammarAccess.getSystemPrivilegeAccess().getPrivilegeKeyword_1());
		}
		otherlv_2=':'
		{
			newLeafNode(otherlv_2, grammarAccess.getSystemPrivilegeAccess().getColonKeyword_2());
		}
		(
			(
				{
					newCompositeNode(grammarAccess.getSystemPrivilegeAccess().getActionsSystemPrivilegeListParserRuleCall_3_0());
				}
				lv_actions_3_0=ruleSystemPrivilegeList
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getSystemPrivilegeRule());
					}
					add(
						$current,
						"actions",
						lv_actions_3_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemPrivilegeList");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_4=';'
		{
			newLeafNode(otherlv_4, grammarAccess.getSystemPrivilegeAccess().getSemicolonKeyword_4());
		}
	)
;

// Rule SystemAction
ruleSystemAction returns [Enumerator current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			enumLiteral_0='ADAPTER ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getADAPTER_ADMINEnumLiteralDeclaration_0().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_0, grammarAccess.getSystemActionAccess().getADAPTER_ADMINEnumLiteralDeclaration_0());
			}
		)
		|
		(
			enumLiteral_1='AGENT ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getAGENT_ADMINEnumLiteralDeclaration_1().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_1, grammarAccess.getSystemActionAccess().getAGENT_ADMINEnumLiteralDeclaration_1());
			}
		)
		|
		(
			enumLiteral_2='AUDIT ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getAUDIT_ADMINEnumLiteralDeclaration_2().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_2, grammarAccess.getSystemActionAccess().getAUDIT_ADMINEnumLiteralDeclaration_2());
			}
		)
		|
		(
			enumLiteral_3='AUDIT OPERATOR'
			{
				$current = grammarAccess.getSystemActionAccess().getAUDIT_OPERATOREnumLiteralDeclaration_3().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_3, grammarAccess.getSystemActionAccess().getAUDIT_OPERATOREnumLiteralDeclaration_3());
			}
		)
		|
		(
			enumLiteral_4='BACKUP ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getBACKUP_ADMINEnumLiteralDeclaration_4().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_4, grammarAccess.getSystemActionAccess().getBACKUP_ADMINEnumLiteralDeclaration_4());
			}
		)
		|
		(
			enumLiteral_5='BACKUP OPERATOR'
			{
				$current = grammarAccess.getSystemActionAccess().getBACKUP_OPERATOREnumLiteralDeclaration_5().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_5, grammarAccess.getSystemActionAccess().getBACKUP_OPERATOREnumLiteralDeclaration_5());
			}
		)
		|
		(
			enumLiteral_6='CATALOG READ'
			{
				$current = grammarAccess.getSystemActionAccess().getCATALOG_READEnumLiteralDeclaration_6().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_6, grammarAccess.getSystemActionAccess().getCATALOG_READEnumLiteralDeclaration_6());
			}
		)
		|
		(
			enumLiteral_7='CERTIFICATE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getCERTIFICATE_ADMINEnumLiteralDeclaration_7().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_7, grammarAccess.getSystemActionAccess().getCERTIFICATE_ADMINEnumLiteralDeclaration_7());
			}
		)
		|
		(
			enumLiteral_8='CREATE R SCRIPT'
			{
				$current = grammarAccess.getSystemActionAccess().getCREATE_R_SCRIPTEnumLiteralDeclaration_8().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_8, grammarAccess.getSystemActionAccess().getCREATE_R_SCRIPTEnumLiteralDeclaration_8());
			}
		)
		|
		(
			enumLiteral_9='CREATE REMOTE SOURCE'
			{
				$current = grammarAccess.getSystemActionAccess().getCREATE_REMOTE_SOURCEEnumLiteralDeclaration_9().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_9, grammarAccess.getSystemActionAccess().getCREATE_REMOTE_SOURCEEnumLiteralDeclaration_9());
			}
		)
		|
		(
			enumLiteral_10='CREATE SCENARIO'
			{
				$current = grammarAccess.getSystemActionAccess().getCREATE_SCENARIOEnumLiteralDeclaration_10().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_10, grammarAccess.getSystemActionAccess().getCREATE_SCENARIOEnumLiteralDeclaration_10());
			}
		)
		|
		(
			enumLiteral_11='CREATE SCHEMA'
			{
				$current = grammarAccess.getSystemActionAccess().getCREATE_SCHEMAEnumLiteralDeclaration_11().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_11, grammarAccess.getSystemActionAccess().getCREATE_SCHEMAEnumLiteralDeclaration_11());
			}
		)
		|
		(
			enumLiteral_12='CREATE STRUCTURED PRIVILEGE'
			{
				$current = grammarAccess.getSystemActionAccess().getCREATE_STRUCTURED_PRIVILEGEEnumLiteralDeclaration_12().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_12, grammarAccess.getSystemActionAccess().getCREATE_STRUCTURED_PRIVILEGEEnumLiteralDeclaration_12());
			}
		)
		|
		(
			enumLiteral_13='CREDENTIAL ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getCREDENTIAL_ADMINEnumLiteralDeclaration_13().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_13, grammarAccess.getSystemActionAccess().getCREDENTIAL_ADMINEnumLiteralDeclaration_13());
			}
		)
		|
		(
			enumLiteral_14='DATA ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getDATA_ADMINEnumLiteralDeclaration_14().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_14, grammarAccess.getSystemActionAccess().getDATA_ADMINEnumLiteralDeclaration_14());
			}
		)
		|
		(
			enumLiteral_15='DATABASE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getDATABASE_ADMINEnumLiteralDeclaration_15().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_15, grammarAccess.getSystemActionAccess().getDATABASE_ADMINEnumLiteralDeclaration_15());
			}
		)
		|
		(
			enumLiteral_16='DEVELOPMENT'
			{
				$current = grammarAccess.getSystemActionAccess().getDEVELOPMENTEnumLiteralDeclaration_16().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_16, grammarAccess.getSystemActionAccess().getDEVELOPMENTEnumLiteralDeclaration_16());
			}
		)
		|
		(
			enumLiteral_17='EXPORT'
			{
				$current = grammarAccess.getSystemActionAccess().getEXPORTEnumLiteralDeclaration_17().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_17, grammarAccess.getSystemActionAccess().getEXPORTEnumLiteralDeclaration_17());
			}
		)
		|
		(
			enumLiteral_18='EXTENDED STORAGE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getEXTENDED_STORAGE_ADMINEnumLiteralDeclaration_18().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_18, grammarAccess.getSystemActionAccess().getEXTENDED_STORAGE_ADMINEnumLiteralDeclaration_18());
			}
		)
		|
		(
			enumLiteral_19='IMPORT'
			{
				$current = grammarAccess.getSystemActionAccess().getIMPORTEnumLiteralDeclaration_19().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_19, grammarAccess.getSystemActionAccess().getIMPORTEnumLiteralDeclaration_19());
			}
		)
		|
		(
			enumLiteral_20='INIFILE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getINIFILE_ADMINEnumLiteralDeclaration_20().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_20, grammarAccess.getSystemActionAccess().getINIFILE_ADMINEnumLiteralDeclaration_20());
			}
		)
		|
		(
			enumLiteral_21='LICENSE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getLICENSE_ADMINEnumLiteralDeclaration_21().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_21, grammarAccess.getSystemActionAccess().getLICENSE_ADMINEnumLiteralDeclaration_21());
			}
		)
		|
		(
			enumLiteral_22='LOG ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getLOG_ADMINEnumLiteralDeclaration_22().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_22, grammarAccess.getSystemActionAccess().getLOG_ADMINEnumLiteralDeclaration_22());
			}
		)
		|
		(
			enumLiteral_23='MONITOR ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getMONITOR_ADMINEnumLiteralDeclaration_23().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_23, grammarAccess.getSystemActionAccess().getMONITOR_ADMINEnumLiteralDeclaration_23());
			}
		)
		|
		(
			enumLiteral_24='OPTIMIZER ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getOPTIMIZER_ADMINEnumLiteralDeclaration_24().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_24, grammarAccess.getSystemActionAccess().getOPTIMIZER_ADMINEnumLiteralDeclaration_24());
			}
		)
		|
		(
			enumLiteral_25='REPO.EXPORT'
			{
				$current = grammarAccess.getSystemActionAccess().getREPO_EXPORTEnumLiteralDeclaration_25().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_25, grammarAccess.getSystemActionAccess().getREPO_EXPORTEnumLiteralDeclaration_25());
			}
		)
		|
		(
			enumLiteral_26='REPO.IMPORT'
			{
				$current = grammarAccess.getSystemActionAccess().getREPO_IMPORTEnumLiteralDeclaration_26().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_26, grammarAccess.getSystemActionAccess().getREPO_IMPORTEnumLiteralDeclaration_26());
			}
		)
		|
		(
			enumLiteral_27='REPO.MAINTAIN_DELIVERY_UNITS'
			{
				$current = grammarAccess.getSystemActionAccess().getREPO_MAINTAIN_DELIVERY_UNITSEnumLiteralDeclaration_27().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_27, grammarAccess.getSystemActionAccess().getREPO_MAINTAIN_DELIVERY_UNITSEnumLiteralDeclaration_27());
			}
		)
		|
		(
			enumLiteral_28='REPO.WORK_IN_FOREIGN_WORKSPACE'
			{
				$current = grammarAccess.getSystemActionAccess().getREPO_WORK_IN_FOREIGN_WORKSPACEEnumLiteralDeclaration_28().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_28, grammarAccess.getSystemActionAccess().getREPO_WORK_IN_FOREIGN_WORKSPACEEnumLiteralDeclaration_28());
			}
		)
		|
		(
			enumLiteral_29='REPO.CONFIGURE'
			{
				$current = grammarAccess.getSystemActionAccess().getREPO_CONFIGUREEnumLiteralDeclaration_29().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_29, grammarAccess.getSystemActionAccess().getREPO_CONFIGUREEnumLiteralDeclaration_29());
			}
		)
		|
		(
			enumLiteral_30='REPO.MODIFY_CHANGE'
			{
				$current = grammarAccess.getSystemActionAccess().getREPO_MODIFY_CHANGEEnumLiteralDeclaration_30().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_30, grammarAccess.getSystemActionAccess().getREPO_MODIFY_CHANGEEnumLiteralDeclaration_30());
			}
		)
		|
		(
			enumLiteral_31='REPO.MODIFY_OWN_CONTRIBUTION'
			{
				$current = grammarAccess.getSystemActionAccess().getREPO_MODIFY_OWN_CONTRIBUTIONEnumLiteralDeclaration_31().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_31, grammarAccess.getSystemActionAccess().getREPO_MODIFY_OWN_CONTRIBUTIONEnumLiteralDeclaration_31());
			}
		)
		|
		(
			enumLiteral_32='REPO.MODIFY_FOREIGN_CONTRIBUTION'
			{
				$current = grammarAccess.getSystemActionAccess().getREPO_MODIFY_FOREIGN_CONTRIBUTIONEnumLiteralDeclaration_32().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_32, grammarAccess.getSystemActionAccess().getREPO_MODIFY_FOREIGN_CONTRIBUTIONEnumLiteralDeclaration_32());
			}
		)
		|
		(
			enumLiteral_33='RESOURCE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getRESOURCE_ADMINEnumLiteralDeclaration_33().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_33, grammarAccess.getSystemActionAccess().getRESOURCE_ADMINEnumLiteralDeclaration_33());
			}
		)
		|
		(
			enumLiteral_34='ROLE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getROLE_ADMINEnumLiteralDeclaration_34().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_34, grammarAccess.getSystemActionAccess().getROLE_ADMINEnumLiteralDeclaration_34());
			}
		)
		|
		(
			enumLiteral_35='SAVEPOINT ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getSAVEPOINT_ADMINEnumLiteralDeclaration_35().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_35, grammarAccess.getSystemActionAccess().getSAVEPOINT_ADMINEnumLiteralDeclaration_35());
			}
		)
		|
		(
			enumLiteral_36='SCENARIO ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getSCENARIO_ADMINEnumLiteralDeclaration_36().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_36, grammarAccess.getSystemActionAccess().getSCENARIO_ADMINEnumLiteralDeclaration_36());
			}
		)
		|
		(
			enumLiteral_37='SERVICE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getSERVICE_ADMINEnumLiteralDeclaration_37().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_37, grammarAccess.getSystemActionAccess().getSERVICE_ADMINEnumLiteralDeclaration_37());
			}
		)
		|
		(
			enumLiteral_38='SESSION ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getSESSION_ADMINEnumLiteralDeclaration_38().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_38, grammarAccess.getSystemActionAccess().getSESSION_ADMINEnumLiteralDeclaration_38());
			}
		)
		|
		(
			enumLiteral_39='SSL ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getSSL_ADMINEnumLiteralDeclaration_39().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_39, grammarAccess.getSystemActionAccess().getSSL_ADMINEnumLiteralDeclaration_39());
			}
		)
		|
		(
			enumLiteral_40='STRUCTUREDPRIVILEGE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getSTRUCTUREDPRIVILEGE_ADMINEnumLiteralDeclaration_40().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_40, grammarAccess.getSystemActionAccess().getSTRUCTUREDPRIVILEGE_ADMINEnumLiteralDeclaration_40());
			}
		)
		|
		(
			enumLiteral_41='TABLE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getTABLE_ADMINEnumLiteralDeclaration_41().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_41, grammarAccess.getSystemActionAccess().getTABLE_ADMINEnumLiteralDeclaration_41());
			}
		)
		|
		(
			enumLiteral_42='TENANT ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getTENANT_ADMINEnumLiteralDeclaration_42().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_42, grammarAccess.getSystemActionAccess().getTENANT_ADMINEnumLiteralDeclaration_42());
			}
		)
		|
		(
			enumLiteral_43='TRACE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getTRACE_ADMINEnumLiteralDeclaration_43().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_43, grammarAccess.getSystemActionAccess().getTRACE_ADMINEnumLiteralDeclaration_43());
			}
		)
		|
		(
			enumLiteral_44='TRUST ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getTRUST_ADMINEnumLiteralDeclaration_44().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_44, grammarAccess.getSystemActionAccess().getTRUST_ADMINEnumLiteralDeclaration_44());
			}
		)
		|
		(
			enumLiteral_45='USER ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getUSER_ADMINEnumLiteralDeclaration_45().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_45, grammarAccess.getSystemActionAccess().getUSER_ADMINEnumLiteralDeclaration_45());
			}
		)
		|
		(
			enumLiteral_46='VERSION ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getVERSION_ADMINEnumLiteralDeclaration_46().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_46, grammarAccess.getSystemActionAccess().getVERSION_ADMINEnumLiteralDeclaration_46());
			}
		)
		|
		(
			enumLiteral_47='WORKLOAD ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getWORKLOAD_ADMINEnumLiteralDeclaration_47().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_47, grammarAccess.getSystemActionAccess().getWORKLOAD_ADMINEnumLiteralDeclaration_47());
			}
		)
		|
		(
			enumLiteral_48='WORKLOAD ANALYZE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_48, grammarAccess.getSystemActionAccess().getWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48());
			}
		)
		|
		(
			enumLiteral_49='WORKLOAD CAPTURE ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_49, grammarAccess.getSystemActionAccess().getWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49());
			}
		)
		|
		(
			enumLiteral_50='WORKLOAD REPLAY ADMIN'
			{
				$current = grammarAccess.getSystemActionAccess().getWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_50, grammarAccess.getSystemActionAccess().getWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50());
			}
		)
	)
;

// Entry rule entryRuleAnalyticPrivileges
entryRuleAnalyticPrivileges returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getAnalyticPrivilegesRule()); }
	iv_ruleAnalyticPrivileges=ruleAnalyticPrivileges
	{ $current=$iv_ruleAnalyticPrivileges.current; }
	EOF;

// Rule AnalyticPrivileges
ruleAnalyticPrivileges returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		{
			newCompositeNode(grammarAccess.getAnalyticPrivilegesAccess().getCatalogAnalyticPrivilegesParserRuleCall_0());
		}
		this_CatalogAnalyticPrivileges_0=ruleCatalogAnalyticPrivileges
		{
			$current = $this_CatalogAnalyticPrivileges_0.current;
			afterParserOrEnumRuleCall();
		}
		|
		{
			newCompositeNode(grammarAccess.getAnalyticPrivilegesAccess().getDesignTimeAnalyticPrivilegesParserRuleCall_1());
		}
		this_DesignTimeAnalyticPrivileges_1=ruleDesignTimeAnalyticPrivileges
		{
			$current = $this_DesignTimeAnalyticPrivileges_1.current;
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleCatalogAnalyticPrivileges
entryRuleCatalogAnalyticPrivileges returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegesRule()); }
	iv_ruleCatalogAnalyticPrivileges=ruleCatalogAnalyticPrivileges
	{ $current=$iv_ruleCatalogAnalyticPrivileges.current; }
	EOF;

// Rule CatalogAnalyticPrivileges
ruleCatalogAnalyticPrivileges returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='catalog'
		{
			newLeafNode(otherlv_0, grammarAccess.getCatalogAnalyticPrivilegesAccess().getCatalogKeyword_0());
		}
		otherlv_1='analytic'
		{
			newLeafNode(otherlv_1, grammarAccess.getCatalogAnalyticPrivilegesAccess().getAnalyticKeyword_1());
		}
		otherlv_2='privilege'
		{
			newLeafNode(otherlv_2, grammarAccess.getCatalogAnalyticPrivilegesAccess().getPrivilegeKeyword_2());
		}
		otherlv_3=':'
		{
			newLeafNode(otherlv_3, grammarAccess.getCatalogAnalyticPrivilegesAccess().getColonKeyword_3());
		}
		{
			newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegesAccess().getCatalogAnalyticPrivilegeListParserRuleCall_4());
		}
		this_CatalogAnalyticPrivilegeList_4=ruleCatalogAnalyticPrivilegeList
		{
			$current = $this_CatalogAnalyticPrivilegeList_4.current;
			afterParserOrEnumRuleCall();
		}
		otherlv_5=';'
		{
			newLeafNode(otherlv_5, grammarAccess.getCatalogAnalyticPrivilegesAccess().getSemicolonKeyword_5());
		}
	)
;

// Entry rule entryRuleCatalogAnalyticPrivilegeList
entryRuleCatalogAnalyticPrivilegeList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeListRule()); }
	iv_ruleCatalogAnalyticPrivilegeList=ruleCatalogAnalyticPrivilegeList
	{ $current=$iv_ruleCatalogAnalyticPrivilegeList.current; }
	EOF;

// Rule CatalogAnalyticPrivilegeList
ruleCatalogAnalyticPrivilegeList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeListAccess().getAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_0_0());
				}
				lv_analyticPrivileges_0_0=ruleCatalogAnalyticPrivilege
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getCatalogAnalyticPrivilegeListRule());
					}
					add(
						$current,
						"analyticPrivileges",
						lv_analyticPrivileges_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivilege");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getCatalogAnalyticPrivilegeListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeListAccess().getAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_1_1_0());
						}
						lv_analyticPrivileges_2_0=ruleCatalogAnalyticPrivilege
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getCatalogAnalyticPrivilegeListRule());
							}
							add(
								$current,
								"analyticPrivileges",
								lv_analyticPrivileges_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivilege");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleCatalogAnalyticPrivilege
entryRuleCatalogAnalyticPrivilege returns [String current=null]:
	{ newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeRule()); }
	iv_ruleCatalogAnalyticPrivilege=ruleCatalogAnalyticPrivilege
	{ $current=$iv_ruleCatalogAnalyticPrivilege.current.getText(); }
	EOF;

// Rule CatalogAnalyticPrivilege
ruleCatalogAnalyticPrivilege returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	{
		newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeAccess().getQuotedObjectNameParserRuleCall());
	}
	this_QuotedObjectName_0=ruleQuotedObjectName
	{
		$current.merge(this_QuotedObjectName_0);
	}
	{
		afterParserOrEnumRuleCall();
	}
;

// Entry rule entryRuleDesignTimeAnalyticPrivileges
entryRuleDesignTimeAnalyticPrivileges returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegesRule()); }
	iv_ruleDesignTimeAnalyticPrivileges=ruleDesignTimeAnalyticPrivileges
	{ $current=$iv_ruleDesignTimeAnalyticPrivileges.current; }
	EOF;

// Rule DesignTimeAnalyticPrivileges
ruleDesignTimeAnalyticPrivileges returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='analytic'
		{
			newLeafNode(otherlv_0, grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getAnalyticKeyword_0());
		}
		otherlv_1='privilege'
		{
			newLeafNode(otherlv_1, grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getPrivilegeKeyword_1());
		}
		otherlv_2=':'
		{
			newLeafNode(otherlv_2, grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getColonKeyword_2());
		}
		{
			newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getDesignTimeAnalyticPrivilegeListParserRuleCall_3());
		}
		this_DesignTimeAnalyticPrivilegeList_3=ruleDesignTimeAnalyticPrivilegeList
		{
			$current = $this_DesignTimeAnalyticPrivilegeList_3.current;
			afterParserOrEnumRuleCall();
		}
		otherlv_4=';'
		{
			newLeafNode(otherlv_4, grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getSemicolonKeyword_4());
		}
	)
;

// Entry rule entryRuleDesignTimeAnalyticPrivilegeList
entryRuleDesignTimeAnalyticPrivilegeList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeListRule()); }
	iv_ruleDesignTimeAnalyticPrivilegeList=ruleDesignTimeAnalyticPrivilegeList
	{ $current=$iv_ruleDesignTimeAnalyticPrivilegeList.current; }
	EOF;

// Rule DesignTimeAnalyticPrivilegeList
ruleDesignTimeAnalyticPrivilegeList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeListAccess().getAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_0_0());
				}
				lv_analyticPrivileges_0_0=ruleDesignTimeAnalyticPrivilege
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeAnalyticPrivilegeListRule());
					}
					add(
						$current,
						"analyticPrivileges",
						lv_analyticPrivileges_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilege");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getDesignTimeAnalyticPrivilegeListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeListAccess().getAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_1_1_0());
						}
						lv_analyticPrivileges_2_0=ruleDesignTimeAnalyticPrivilege
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getDesignTimeAnalyticPrivilegeListRule());
							}
							add(
								$current,
								"analyticPrivileges",
								lv_analyticPrivileges_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilege");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleDesignTimeAnalyticPrivilege
entryRuleDesignTimeAnalyticPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeRule()); }
	iv_ruleDesignTimeAnalyticPrivilege=ruleDesignTimeAnalyticPrivilege
	{ $current=$iv_ruleDesignTimeAnalyticPrivilege.current; }
	EOF;

// Rule DesignTimeAnalyticPrivilege
ruleDesignTimeAnalyticPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	{
		newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeAccess().getDesignTimeResourceNameParserRuleCall());
	}
	this_DesignTimeResourceName_0=ruleDesignTimeResourceName
	{
		$current = $this_DesignTimeResourceName_0.current;
		afterParserOrEnumRuleCall();
	}
;

// Entry rule entryRuleApplicationPrivileges
entryRuleApplicationPrivileges returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getApplicationPrivilegesRule()); }
	iv_ruleApplicationPrivileges=ruleApplicationPrivileges
	{ $current=$iv_ruleApplicationPrivileges.current; }
	EOF;

// Rule ApplicationPrivileges
ruleApplicationPrivileges returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	{
		newCompositeNode(grammarAccess.getApplicationPrivilegesAccess().getDesignTimeApplicationPrivilegesParserRuleCall());
	}
	this_DesignTimeApplicationPrivileges_0=ruleDesignTimeApplicationPrivileges
	{
		$current = $this_DesignTimeApplicationPrivileges_0.current;
		afterParserOrEnumRuleCall();
	}
;

// Entry rule entryRuleDesignTimeApplicationPrivileges
entryRuleDesignTimeApplicationPrivileges returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegesRule()); }
	iv_ruleDesignTimeApplicationPrivileges=ruleDesignTimeApplicationPrivileges
	{ $current=$iv_ruleDesignTimeApplicationPrivileges.current; }
	EOF;

// Rule DesignTimeApplicationPrivileges
ruleDesignTimeApplicationPrivileges returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='application'
		{
			newLeafNode(otherlv_0, grammarAccess.getDesignTimeApplicationPrivilegesAccess().getApplicationKeyword_0());
		}
		otherlv_1='privilege'
		{
			newLeafNode(otherlv_1, grammarAccess.getDesignTimeApplicationPrivilegesAccess().getPrivilegeKeyword_1());
		}
		otherlv_2=':'
		{
			newLeafNode(otherlv_2, grammarAccess.getDesignTimeApplicationPrivilegesAccess().getColonKeyword_2());
		}
		{
			newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegesAccess().getDesignTimeApplicationPrivilegeListParserRuleCall_3());
		}
		this_DesignTimeApplicationPrivilegeList_3=ruleDesignTimeApplicationPrivilegeList
		{
			$current = $this_DesignTimeApplicationPrivilegeList_3.current;
			afterParserOrEnumRuleCall();
		}
		otherlv_4=';'
		{
			newLeafNode(otherlv_4, grammarAccess.getDesignTimeApplicationPrivilegesAccess().getSemicolonKeyword_4());
		}
	)
;

// Entry rule entryRuleDesignTimeApplicationPrivilegeList
entryRuleDesignTimeApplicationPrivilegeList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeListRule()); }
	iv_ruleDesignTimeApplicationPrivilegeList=ruleDesignTimeApplicationPrivilegeList
	{ $current=$iv_ruleDesignTimeApplicationPrivilegeList.current; }
	EOF;

// Rule DesignTimeApplicationPrivilegeList
ruleDesignTimeApplicationPrivilegeList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeListAccess().getApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_0_0());
				}
				lv_applicationPrivileges_0_0=ruleDesignTimeApplicationPrivilege
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeApplicationPrivilegeListRule());
					}
					add(
						$current,
						"applicationPrivileges",
						lv_applicationPrivileges_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeApplicationPrivilege");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getDesignTimeApplicationPrivilegeListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeListAccess().getApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_1_1_0());
						}
						lv_applicationPrivileges_2_0=ruleDesignTimeApplicationPrivilege
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getDesignTimeApplicationPrivilegeListRule());
							}
							add(
								$current,
								"applicationPrivileges",
								lv_applicationPrivileges_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeApplicationPrivilege");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleDesignTimeApplicationPrivilege
entryRuleDesignTimeApplicationPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeRule()); }
	iv_ruleDesignTimeApplicationPrivilege=ruleDesignTimeApplicationPrivilege
	{ $current=$iv_ruleDesignTimeApplicationPrivilege.current; }
	EOF;

// Rule DesignTimeApplicationPrivilege
ruleDesignTimeApplicationPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		{
			newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeAccess().getDesignTimeArtifactNameParserRuleCall_0());
		}
		this_DesignTimeArtifactName_0=ruleDesignTimeArtifactName
		{
			$current = $this_DesignTimeArtifactName_0.current;
			afterParserOrEnumRuleCall();
		}
		|
		{
			newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeAccess().getQuotedDesignTimeObjectNameParserRuleCall_1());
		}
		this_QuotedDesignTimeObjectName_1=ruleQuotedDesignTimeObjectName
		{
			$current = $this_QuotedDesignTimeObjectName_1.current;
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleSqlPrivilege
entryRuleSqlPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getSqlPrivilegeRule()); }
	iv_ruleSqlPrivilege=ruleSqlPrivilege
	{ $current=$iv_ruleSqlPrivilege.current; }
	EOF;

// Rule SqlPrivilege
ruleSqlPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		{
			newCompositeNode(grammarAccess.getSqlPrivilegeAccess().getSchemaPrivilegeParserRuleCall_0());
		}
		this_SchemaPrivilege_0=ruleSchemaPrivilege
		{
			$current = $this_SchemaPrivilege_0.current;
			afterParserOrEnumRuleCall();
		}
		|
		{
			newCompositeNode(grammarAccess.getSqlPrivilegeAccess().getObjectPrivilegeParserRuleCall_1());
		}
		this_ObjectPrivilege_1=ruleObjectPrivilege
		{
			$current = $this_ObjectPrivilege_1.current;
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleSchemaPrivilege
entryRuleSchemaPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getSchemaPrivilegeRule()); }
	iv_ruleSchemaPrivilege=ruleSchemaPrivilege
	{ $current=$iv_ruleSchemaPrivilege.current; }
	EOF;

// Rule SchemaPrivilege
ruleSchemaPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		{
			newCompositeNode(grammarAccess.getSchemaPrivilegeAccess().getCatalogSchemaPrivilegeParserRuleCall_0());
		}
		this_CatalogSchemaPrivilege_0=ruleCatalogSchemaPrivilege
		{
			$current = $this_CatalogSchemaPrivilege_0.current;
			afterParserOrEnumRuleCall();
		}
		|
		{
			newCompositeNode(grammarAccess.getSchemaPrivilegeAccess().getDesignTimeSchemaPrivilegeParserRuleCall_1());
		}
		this_DesignTimeSchemaPrivilege_1=ruleDesignTimeSchemaPrivilege
		{
			$current = $this_DesignTimeSchemaPrivilege_1.current;
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleCatalogSchemaPrivilege
entryRuleCatalogSchemaPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getCatalogSchemaPrivilegeRule()); }
	iv_ruleCatalogSchemaPrivilege=ruleCatalogSchemaPrivilege
	{ $current=$iv_ruleCatalogSchemaPrivilege.current; }
	EOF;

// Rule CatalogSchemaPrivilege
ruleCatalogSchemaPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='catalog'
		{
			newLeafNode(otherlv_0, grammarAccess.getCatalogSchemaPrivilegeAccess().getCatalogKeyword_0());
		}
		otherlv_1='schema'
		{
			newLeafNode(otherlv_1, grammarAccess.getCatalogSchemaPrivilegeAccess().getSchemaKeyword_1());
		}
		{
			newCompositeNode(grammarAccess.getCatalogSchemaPrivilegeAccess().getCatalogSchemaListParserRuleCall_2());
		}
		this_CatalogSchemaList_2=ruleCatalogSchemaList
		{
			$current = $this_CatalogSchemaList_2.current;
			afterParserOrEnumRuleCall();
		}
		otherlv_3=':'
		{
			newLeafNode(otherlv_3, grammarAccess.getCatalogSchemaPrivilegeAccess().getColonKeyword_3());
		}
		(
			(
				{
					newCompositeNode(grammarAccess.getCatalogSchemaPrivilegeAccess().getActionsSchemaPrivilegeListParserRuleCall_4_0());
				}
				lv_actions_4_0=ruleSchemaPrivilegeList
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getCatalogSchemaPrivilegeRule());
					}
					add(
						$current,
						"actions",
						lv_actions_4_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaPrivilegeList");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_5=';'
		{
			newLeafNode(otherlv_5, grammarAccess.getCatalogSchemaPrivilegeAccess().getSemicolonKeyword_5());
		}
	)
;

// Entry rule entryRuleCatalogSchemaList
entryRuleCatalogSchemaList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getCatalogSchemaListRule()); }
	iv_ruleCatalogSchemaList=ruleCatalogSchemaList
	{ $current=$iv_ruleCatalogSchemaList.current; }
	EOF;

// Rule CatalogSchemaList
ruleCatalogSchemaList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getCatalogSchemaListAccess().getSchemasCatalogSchemaNameParserRuleCall_0_0());
				}
				lv_schemas_0_0=ruleCatalogSchemaName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getCatalogSchemaListRule());
					}
					add(
						$current,
						"schemas",
						lv_schemas_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getCatalogSchemaListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getCatalogSchemaListAccess().getSchemasCatalogSchemaNameParserRuleCall_1_1_0());
						}
						lv_schemas_2_0=ruleCatalogSchemaName
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getCatalogSchemaListRule());
							}
							add(
								$current,
								"schemas",
								lv_schemas_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaName");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleCatalogSchemaName
entryRuleCatalogSchemaName returns [String current=null]:
	{ newCompositeNode(grammarAccess.getCatalogSchemaNameRule()); }
	iv_ruleCatalogSchemaName=ruleCatalogSchemaName
	{ $current=$iv_ruleCatalogSchemaName.current.getText(); }
	EOF;

// Rule CatalogSchemaName
ruleCatalogSchemaName returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	{
		newCompositeNode(grammarAccess.getCatalogSchemaNameAccess().getQuotedObjectNameParserRuleCall());
	}
	this_QuotedObjectName_0=ruleQuotedObjectName
	{
		$current.merge(this_QuotedObjectName_0);
	}
	{
		afterParserOrEnumRuleCall();
	}
;

// Entry rule entryRuleDesignTimeSchemaPrivilege
entryRuleDesignTimeSchemaPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeSchemaPrivilegeRule()); }
	iv_ruleDesignTimeSchemaPrivilege=ruleDesignTimeSchemaPrivilege
	{ $current=$iv_ruleDesignTimeSchemaPrivilege.current; }
	EOF;

// Rule DesignTimeSchemaPrivilege
ruleDesignTimeSchemaPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='schema'
		{
			newLeafNode(otherlv_0, grammarAccess.getDesignTimeSchemaPrivilegeAccess().getSchemaKeyword_0());
		}
		{
			newCompositeNode(grammarAccess.getDesignTimeSchemaPrivilegeAccess().getDesignTimeSchemaNameListParserRuleCall_1());
		}
		this_DesignTimeSchemaNameList_1=ruleDesignTimeSchemaNameList
		{
			$current = $this_DesignTimeSchemaNameList_1.current;
			afterParserOrEnumRuleCall();
		}
		otherlv_2=':'
		{
			newLeafNode(otherlv_2, grammarAccess.getDesignTimeSchemaPrivilegeAccess().getColonKeyword_2());
		}
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeSchemaPrivilegeAccess().getActionsSchemaPrivilegeListParserRuleCall_3_0());
				}
				lv_actions_3_0=ruleSchemaPrivilegeList
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeSchemaPrivilegeRule());
					}
					add(
						$current,
						"actions",
						lv_actions_3_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaPrivilegeList");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_4=';'
		{
			newLeafNode(otherlv_4, grammarAccess.getDesignTimeSchemaPrivilegeAccess().getSemicolonKeyword_4());
		}
	)
;

// Entry rule entryRuleDesignTimeSchemaNameList
entryRuleDesignTimeSchemaNameList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeSchemaNameListRule()); }
	iv_ruleDesignTimeSchemaNameList=ruleDesignTimeSchemaNameList
	{ $current=$iv_ruleDesignTimeSchemaNameList.current; }
	EOF;

// Rule DesignTimeSchemaNameList
ruleDesignTimeSchemaNameList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeSchemaNameListAccess().getSchemasDesignTimeResourceNameParserRuleCall_0_0());
				}
				lv_schemas_0_0=ruleDesignTimeResourceName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeSchemaNameListRule());
					}
					add(
						$current,
						"schemas",
						lv_schemas_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeResourceName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getDesignTimeSchemaNameListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getDesignTimeSchemaNameListAccess().getSchemasDesignTimeResourceNameParserRuleCall_1_1_0());
						}
						lv_schemas_2_0=ruleDesignTimeResourceName
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getDesignTimeSchemaNameListRule());
							}
							add(
								$current,
								"schemas",
								lv_schemas_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeResourceName");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleDesignTimeSchemaName
entryRuleDesignTimeSchemaName returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeSchemaNameRule()); }
	iv_ruleDesignTimeSchemaName=ruleDesignTimeSchemaName
	{ $current=$iv_ruleDesignTimeSchemaName.current; }
	EOF;

// Rule DesignTimeSchemaName
ruleDesignTimeSchemaName returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeSchemaNameAccess().getPackageNamePackageNameParserRuleCall_0_0());
				}
				lv_packageName_0_0=rulePackageName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeSchemaNameRule());
					}
					set(
						$current,
						"packageName",
						lv_packageName_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_1=':'
		{
			newLeafNode(otherlv_1, grammarAccess.getDesignTimeSchemaNameAccess().getColonKeyword_1());
		}
		(
			(
				lv_fileName_2_0=RULE_ID
				{
					newLeafNode(lv_fileName_2_0, grammarAccess.getDesignTimeSchemaNameAccess().getFileNameIDTerminalRuleCall_2_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getDesignTimeSchemaNameRule());
					}
					setWithLastConsumed(
						$current,
						"fileName",
						lv_fileName_2_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
				}
			)
		)
		otherlv_3='.'
		{
			newLeafNode(otherlv_3, grammarAccess.getDesignTimeSchemaNameAccess().getFullStopKeyword_3());
		}
		(
			(
				lv_extension_4_0=RULE_ID
				{
					newLeafNode(lv_extension_4_0, grammarAccess.getDesignTimeSchemaNameAccess().getExtensionIDTerminalRuleCall_4_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getDesignTimeSchemaNameRule());
					}
					setWithLastConsumed(
						$current,
						"extension",
						lv_extension_4_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
				}
			)
		)
	)
;

// Entry rule entryRuleSchemaPrivilegeList
entryRuleSchemaPrivilegeList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getSchemaPrivilegeListRule()); }
	iv_ruleSchemaPrivilegeList=ruleSchemaPrivilegeList
	{ $current=$iv_ruleSchemaPrivilegeList.current; }
	EOF;

// Rule SchemaPrivilegeList
ruleSchemaPrivilegeList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getSchemaPrivilegeListAccess().getActionsSchemaActionParserRuleCall_0_0());
				}
				lv_actions_0_0=ruleSchemaAction
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getSchemaPrivilegeListRule());
					}
					add(
						$current,
						"actions",
						lv_actions_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaAction");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getSchemaPrivilegeListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getSchemaPrivilegeListAccess().getActionsSchemaActionParserRuleCall_1_1_0());
						}
						lv_actions_2_0=ruleSchemaAction
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getSchemaPrivilegeListRule());
							}
							add(
								$current,
								"actions",
								lv_actions_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaAction");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleSchemaAction
entryRuleSchemaAction returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getSchemaActionRule()); }
	iv_ruleSchemaAction=ruleSchemaAction
	{ $current=$iv_ruleSchemaAction.current; }
	EOF;

// Rule SchemaAction
ruleSchemaAction returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				lv_CREATE_ANY_0_0='CREATE ANY'
				{
					newLeafNode(lv_CREATE_ANY_0_0, grammarAccess.getSchemaActionAccess().getCREATE_ANYCREATEANYKeyword_0_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "CREATE_ANY", lv_CREATE_ANY_0_0, "CREATE ANY");
				}
			)
		)
		|
		(
			(
				lv_ALTER_1_0='ALTER'
				{
					newLeafNode(lv_ALTER_1_0, grammarAccess.getSchemaActionAccess().getALTERALTERKeyword_1_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "ALTER", lv_ALTER_1_0, "ALTER");
				}
			)
		)
		|
		(
			(
				lv_DEBUG_2_0='DEBUG'
				{
					newLeafNode(lv_DEBUG_2_0, grammarAccess.getSchemaActionAccess().getDEBUGDEBUGKeyword_2_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "DEBUG", lv_DEBUG_2_0, "DEBUG");
				}
			)
		)
		|
		(
			(
				lv_DELETE_3_0='DELETE'
				{
					newLeafNode(lv_DELETE_3_0, grammarAccess.getSchemaActionAccess().getDELETEDELETEKeyword_3_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "DELETE", lv_DELETE_3_0, "DELETE");
				}
			)
		)
		|
		(
			(
				lv_DROP_4_0='DROP'
				{
					newLeafNode(lv_DROP_4_0, grammarAccess.getSchemaActionAccess().getDROPDROPKeyword_4_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "DROP", lv_DROP_4_0, "DROP");
				}
			)
		)
		|
		(
			(
				lv_EXECUTE_5_0='EXECUTE'
				{
					newLeafNode(lv_EXECUTE_5_0, grammarAccess.getSchemaActionAccess().getEXECUTEEXECUTEKeyword_5_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "EXECUTE", lv_EXECUTE_5_0, "EXECUTE");
				}
			)
		)
		|
		(
			(
				lv_INDEX_6_0='INDEX'
				{
					newLeafNode(lv_INDEX_6_0, grammarAccess.getSchemaActionAccess().getINDEXINDEXKeyword_6_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "INDEX", lv_INDEX_6_0, "INDEX");
				}
			)
		)
		|
		(
			(
				lv_INSERT_7_0='INSERT'
				{
					newLeafNode(lv_INSERT_7_0, grammarAccess.getSchemaActionAccess().getINSERTINSERTKeyword_7_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "INSERT", lv_INSERT_7_0, "INSERT");
				}
			)
		)
		|
		(
			(
				lv_SELECT_8_0='SELECT'
				{
					newLeafNode(lv_SELECT_8_0, grammarAccess.getSchemaActionAccess().getSELECTSELECTKeyword_8_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "SELECT", lv_SELECT_8_0, "SELECT");
				}
			)
		)
		|
		(
			(
				lv_TRIGGER_9_0='TRIGGER'
				{
					newLeafNode(lv_TRIGGER_9_0, grammarAccess.getSchemaActionAccess().getTRIGGERTRIGGERKeyword_9_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "TRIGGER", lv_TRIGGER_9_0, "TRIGGER");
				}
			)
		)
		|
		(
			(
				lv_UPDATE_10_0='UPDATE'
				{
					newLeafNode(lv_UPDATE_10_0, grammarAccess.getSchemaActionAccess().getUPDATEUPDATEKeyword_10_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "UPDATE", lv_UPDATE_10_0, "UPDATE");
				}
			)
		)
		|
		(
			(
				lv_REFERENCES_11_0='REFERENCES'
				{
					newLeafNode(lv_REFERENCES_11_0, grammarAccess.getSchemaActionAccess().getREFERENCESREFERENCESKeyword_11_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getSchemaActionRule());
					}
					setWithLastConsumed($current, "REFERENCES", lv_REFERENCES_11_0, "REFERENCES");
				}
			)
		)
	)
;

// Entry rule entryRuleObjectPrivilege
entryRuleObjectPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getObjectPrivilegeRule()); }
	iv_ruleObjectPrivilege=ruleObjectPrivilege
	{ $current=$iv_ruleObjectPrivilege.current; }
	EOF;

// Rule ObjectPrivilege
ruleObjectPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		{
			newCompositeNode(grammarAccess.getObjectPrivilegeAccess().getCatalogObjectPrivilegeParserRuleCall_0());
		}
		this_CatalogObjectPrivilege_0=ruleCatalogObjectPrivilege
		{
			$current = $this_CatalogObjectPrivilege_0.current;
			afterParserOrEnumRuleCall();
		}
		|
		{
			newCompositeNode(grammarAccess.getObjectPrivilegeAccess().getDesignTimeObjectPrivilegeParserRuleCall_1());
		}
		this_DesignTimeObjectPrivilege_1=ruleDesignTimeObjectPrivilege
		{
			$current = $this_DesignTimeObjectPrivilege_1.current;
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleCatalogObjectPrivilege
entryRuleCatalogObjectPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getCatalogObjectPrivilegeRule()); }
	iv_ruleCatalogObjectPrivilege=ruleCatalogObjectPrivilege
	{ $current=$iv_ruleCatalogObjectPrivilege.current; }
	EOF;

// Rule CatalogObjectPrivilege
ruleCatalogObjectPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='catalog'
		{
			newLeafNode(otherlv_0, grammarAccess.getCatalogObjectPrivilegeAccess().getCatalogKeyword_0());
		}
		otherlv_1='sql'
		{
			newLeafNode(otherlv_1, grammarAccess.getCatalogObjectPrivilegeAccess().getSqlKeyword_1());
		}
		otherlv_2='object'
		{
			newLeafNode(otherlv_2, grammarAccess.getCatalogObjectPrivilegeAccess().getObjectKeyword_2());
		}
		{
			newCompositeNode(grammarAccess.getCatalogObjectPrivilegeAccess().getCatalogObjectListParserRuleCall_3());
		}
		this_CatalogObjectList_3=ruleCatalogObjectList
		{
			$current = $this_CatalogObjectList_3.current;
			afterParserOrEnumRuleCall();
		}
		otherlv_4=':'
		{
			newLeafNode(otherlv_4, grammarAccess.getCatalogObjectPrivilegeAccess().getColonKeyword_4());
		}
		(
			(
				{
					newCompositeNode(grammarAccess.getCatalogObjectPrivilegeAccess().getActionsObjectPrivilegeListParserRuleCall_5_0());
				}
				lv_actions_5_0=ruleObjectPrivilegeList
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getCatalogObjectPrivilegeRule());
					}
					add(
						$current,
						"actions",
						lv_actions_5_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectPrivilegeList");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_6=';'
		{
			newLeafNode(otherlv_6, grammarAccess.getCatalogObjectPrivilegeAccess().getSemicolonKeyword_6());
		}
	)
;

// Entry rule entryRuleDesignTimeObjectPrivilege
entryRuleDesignTimeObjectPrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeObjectPrivilegeRule()); }
	iv_ruleDesignTimeObjectPrivilege=ruleDesignTimeObjectPrivilege
	{ $current=$iv_ruleDesignTimeObjectPrivilege.current; }
	EOF;

// Rule DesignTimeObjectPrivilege
ruleDesignTimeObjectPrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='sql'
		{
			newLeafNode(otherlv_0, grammarAccess.getDesignTimeObjectPrivilegeAccess().getSqlKeyword_0());
		}
		otherlv_1='object'
		{
			newLeafNode(otherlv_1, grammarAccess.getDesignTimeObjectPrivilegeAccess().getObjectKeyword_1());
		}
		{
			newCompositeNode(grammarAccess.getDesignTimeObjectPrivilegeAccess().getDesignTimeObjectListParserRuleCall_2());
		}
		this_DesignTimeObjectList_2=ruleDesignTimeObjectList
		{
			$current = $this_DesignTimeObjectList_2.current;
			afterParserOrEnumRuleCall();
		}
		otherlv_3=':'
		{
			newLeafNode(otherlv_3, grammarAccess.getDesignTimeObjectPrivilegeAccess().getColonKeyword_3());
		}
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeObjectPrivilegeAccess().getActionsObjectPrivilegeListParserRuleCall_4_0());
				}
				lv_actions_4_0=ruleObjectPrivilegeList
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeObjectPrivilegeRule());
					}
					add(
						$current,
						"actions",
						lv_actions_4_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectPrivilegeList");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_5=';'
		{
			newLeafNode(otherlv_5, grammarAccess.getDesignTimeObjectPrivilegeAccess().getSemicolonKeyword_5());
		}
	)
;

// Entry rule entryRuleDesignTimeObjectList
entryRuleDesignTimeObjectList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeObjectListRule()); }
	iv_ruleDesignTimeObjectList=ruleDesignTimeObjectList
	{ $current=$iv_ruleDesignTimeObjectList.current; }
	EOF;

// Rule DesignTimeObjectList
ruleDesignTimeObjectList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeObjectListAccess().getObjectsDesignTimeObjectNameParserRuleCall_0_0());
				}
				lv_objects_0_0=ruleDesignTimeObjectName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeObjectListRule());
					}
					add(
						$current,
						"objects",
						lv_objects_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getDesignTimeObjectListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getDesignTimeObjectListAccess().getObjectsDesignTimeObjectNameParserRuleCall_1_1_0());
						}
						lv_objects_2_0=ruleDesignTimeObjectName
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getDesignTimeObjectListRule());
							}
							add(
								$current,
								"objects",
								lv_objects_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectName");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleDesignTimeObjectName
entryRuleDesignTimeObjectName returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeObjectNameRule()); }
	iv_ruleDesignTimeObjectName=ruleDesignTimeObjectName
	{ $current=$iv_ruleDesignTimeObjectName.current; }
	EOF;

// Rule DesignTimeObjectName
ruleDesignTimeObjectName returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		{
			newCompositeNode(grammarAccess.getDesignTimeObjectNameAccess().getDesignTimeResourceNameParserRuleCall_0());
		}
		this_DesignTimeResourceName_0=ruleDesignTimeResourceName
		{
			$current = $this_DesignTimeResourceName_0.current;
			afterParserOrEnumRuleCall();
		}
		|
		{
			newCompositeNode(grammarAccess.getDesignTimeObjectNameAccess().getDesignTimeArtifactNameParserRuleCall_1());
		}
		this_DesignTimeArtifactName_1=ruleDesignTimeArtifactName
		{
			$current = $this_DesignTimeArtifactName_1.current;
			afterParserOrEnumRuleCall();
		}
	)
;

// Entry rule entryRuleCatalogObjectList
entryRuleCatalogObjectList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getCatalogObjectListRule()); }
	iv_ruleCatalogObjectList=ruleCatalogObjectList
	{ $current=$iv_ruleCatalogObjectList.current; }
	EOF;

// Rule CatalogObjectList
ruleCatalogObjectList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getCatalogObjectListAccess().getObjectsCatalogObjectNameParserRuleCall_0_0());
				}
				lv_objects_0_0=ruleCatalogObjectName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getCatalogObjectListRule());
					}
					add(
						$current,
						"objects",
						lv_objects_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getCatalogObjectListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getCatalogObjectListAccess().getObjectsCatalogObjectNameParserRuleCall_1_1_0());
						}
						lv_objects_2_0=ruleCatalogObjectName
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getCatalogObjectListRule());
							}
							add(
								$current,
								"objects",
								lv_objects_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectName");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleCatalogObjectName
entryRuleCatalogObjectName returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getCatalogObjectNameRule()); }
	iv_ruleCatalogObjectName=ruleCatalogObjectName
	{ $current=$iv_ruleCatalogObjectName.current; }
	EOF;

// Rule CatalogObjectName
ruleCatalogObjectName returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getCatalogObjectNameAccess().getSchemaNameQuotedObjectNameParserRuleCall_0_0());
				}
				lv_schemaName_0_0=ruleQuotedObjectName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getCatalogObjectNameRule());
					}
					set(
						$current,
						"schemaName",
						lv_schemaName_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedObjectName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_1='.'
		{
			newLeafNode(otherlv_1, grammarAccess.getCatalogObjectNameAccess().getFullStopKeyword_1());
		}
		(
			(
				{
					newCompositeNode(grammarAccess.getCatalogObjectNameAccess().getObjectNameQuotedObjectNameParserRuleCall_2_0());
				}
				lv_objectName_2_0=ruleQuotedObjectName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getCatalogObjectNameRule());
					}
					set(
						$current,
						"objectName",
						lv_objectName_2_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedObjectName");
					afterParserOrEnumRuleCall();
				}
			)
		)
	)
;

// Entry rule entryRuleQuotedObjectName
entryRuleQuotedObjectName returns [String current=null]:
	{ newCompositeNode(grammarAccess.getQuotedObjectNameRule()); }
	iv_ruleQuotedObjectName=ruleQuotedObjectName
	{ $current=$iv_ruleQuotedObjectName.current.getText(); }
	EOF;

// Rule QuotedObjectName
ruleQuotedObjectName returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	this_QUOTED_ID_0=RULE_QUOTED_ID
	{
		$current.merge(this_QUOTED_ID_0);
	}
	{
		newLeafNode(this_QUOTED_ID_0, grammarAccess.getQuotedObjectNameAccess().getQUOTED_IDTerminalRuleCall());
	}
;

// Entry rule entryRuleObjectPrivilegeList
entryRuleObjectPrivilegeList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getObjectPrivilegeListRule()); }
	iv_ruleObjectPrivilegeList=ruleObjectPrivilegeList
	{ $current=$iv_ruleObjectPrivilegeList.current; }
	EOF;

// Rule ObjectPrivilegeList
ruleObjectPrivilegeList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getObjectPrivilegeListAccess().getActionsObjectActionParserRuleCall_0_0());
				}
				lv_actions_0_0=ruleObjectAction
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getObjectPrivilegeListRule());
					}
					add(
						$current,
						"actions",
						lv_actions_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectAction");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getObjectPrivilegeListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getObjectPrivilegeListAccess().getActionsObjectActionParserRuleCall_1_1_0());
						}
						lv_actions_2_0=ruleObjectAction
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getObjectPrivilegeListRule());
							}
							add(
								$current,
								"actions",
								lv_actions_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectAction");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleObjectAction
entryRuleObjectAction returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getObjectActionRule()); }
	iv_ruleObjectAction=ruleObjectAction
	{ $current=$iv_ruleObjectAction.current; }
	EOF;

// Rule ObjectAction
ruleObjectAction returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				lv_ALTER_0_0='ALTER'
				{
					newLeafNode(lv_ALTER_0_0, grammarAccess.getObjectActionAccess().getALTERALTERKeyword_0_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "ALTER", lv_ALTER_0_0, "ALTER");
				}
			)
		)
		|
		(
			(
				lv_DEBUG_1_0='DEBUG'
				{
					newLeafNode(lv_DEBUG_1_0, grammarAccess.getObjectActionAccess().getDEBUGDEBUGKeyword_1_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "DEBUG", lv_DEBUG_1_0, "DEBUG");
				}
			)
		)
		|
		(
			(
				lv_DELETE_2_0='DELETE'
				{
					newLeafNode(lv_DELETE_2_0, grammarAccess.getObjectActionAccess().getDELETEDELETEKeyword_2_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "DELETE", lv_DELETE_2_0, "DELETE");
				}
			)
		)
		|
		(
			(
				lv_DROP_3_0='DROP'
				{
					newLeafNode(lv_DROP_3_0, grammarAccess.getObjectActionAccess().getDROPDROPKeyword_3_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "DROP", lv_DROP_3_0, "DROP");
				}
			)
		)
		|
		(
			(
				lv_EXECUTE_4_0='EXECUTE'
				{
					newLeafNode(lv_EXECUTE_4_0, grammarAccess.getObjectActionAccess().getEXECUTEEXECUTEKeyword_4_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "EXECUTE", lv_EXECUTE_4_0, "EXECUTE");
				}
			)
		)
		|
		(
			(
				lv_INDEX_5_0='INDEX'
				{
					newLeafNode(lv_INDEX_5_0, grammarAccess.getObjectActionAccess().getINDEXINDEXKeyword_5_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "INDEX", lv_INDEX_5_0, "INDEX");
				}
			)
		)
		|
		(
			(
				lv_INSERT_6_0='INSERT'
				{
					newLeafNode(lv_INSERT_6_0, grammarAccess.getObjectActionAccess().getINSERTINSERTKeyword_6_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "INSERT", lv_INSERT_6_0, "INSERT");
				}
			)
		)
		|
		(
			(
				lv_REFERENCES_7_0='REFERENCES'
				{
					newLeafNode(lv_REFERENCES_7_0, grammarAccess.getObjectActionAccess().getREFERENCESREFERENCESKeyword_7_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "REFERENCES", lv_REFERENCES_7_0, "REFERENCES");
				}
			)
		)
		|
		(
			(
				lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0='PROCESS REMOTE SUBSCRIPTION EXCEPTION'
				{
					newLeafNode(lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0, grammarAccess.getObjectActionAccess().getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONPROCESSREMOTESUBSCRIPTIONEXCEPTIONKeyword_8_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION", lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0, "PROCESS REMOTE SUBSCRIPTION EXCEPTION");
				}
			)
		)
		|
		(
			(
				lv_SELECT_9_0='SELECT'
				{
					newLeafNode(lv_SELECT_9_0, grammarAccess.getObjectActionAccess().getSELECTSELECTKeyword_9_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "SELECT", lv_SELECT_9_0, "SELECT");
				}
			)
		)
		|
		(
			(
				lv_TRIGGER_10_0='TRIGGER'
				{
					newLeafNode(lv_TRIGGER_10_0, grammarAccess.getObjectActionAccess().getTRIGGERTRIGGERKeyword_10_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "TRIGGER", lv_TRIGGER_10_0, "TRIGGER");
				}
			)
		)
		|
		(
			(
				lv_UPDATE_11_0='UPDATE'
				{
					newLeafNode(lv_UPDATE_11_0, grammarAccess.getObjectActionAccess().getUPDATEUPDATEKeyword_11_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getObjectActionRule());
					}
					setWithLastConsumed($current, "UPDATE", lv_UPDATE_11_0, "UPDATE");
				}
			)
		)
	)
;

// Entry rule entryRulePackagePrivilege
entryRulePackagePrivilege returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getPackagePrivilegeRule()); }
	iv_rulePackagePrivilege=rulePackagePrivilege
	{ $current=$iv_rulePackagePrivilege.current; }
	EOF;

// Rule PackagePrivilege
rulePackagePrivilege returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		otherlv_0='package'
		{
			newLeafNode(otherlv_0, grammarAccess.getPackagePrivilegeAccess().getPackageKeyword_0());
		}
		{
			newCompositeNode(grammarAccess.getPackagePrivilegeAccess().getPackageListParserRuleCall_1());
		}
		this_PackageList_1=rulePackageList
		{
			$current = $this_PackageList_1.current;
			afterParserOrEnumRuleCall();
		}
		otherlv_2=':'
		{
			newLeafNode(otherlv_2, grammarAccess.getPackagePrivilegeAccess().getColonKeyword_2());
		}
		(
			(
				{
					newCompositeNode(grammarAccess.getPackagePrivilegeAccess().getActionsPackagePrivilegeListParserRuleCall_3_0());
				}
				lv_actions_3_0=rulePackagePrivilegeList
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getPackagePrivilegeRule());
					}
					add(
						$current,
						"actions",
						lv_actions_3_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackagePrivilegeList");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_4=';'
		{
			newLeafNode(otherlv_4, grammarAccess.getPackagePrivilegeAccess().getSemicolonKeyword_4());
		}
	)
;

// Entry rule entryRulePackageList
entryRulePackageList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getPackageListRule()); }
	iv_rulePackageList=rulePackageList
	{ $current=$iv_rulePackageList.current; }
	EOF;

// Rule PackageList
rulePackageList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getPackageListAccess().getPackagesPackageListEntryParserRuleCall_0_0());
				}
				lv_packages_0_0=rulePackageListEntry
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getPackageListRule());
					}
					add(
						$current,
						"packages",
						lv_packages_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageListEntry");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getPackageListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getPackageListAccess().getPackagesPackageListEntryParserRuleCall_1_1_0());
						}
						lv_packages_2_0=rulePackageListEntry
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getPackageListRule());
							}
							add(
								$current,
								"packages",
								lv_packages_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageListEntry");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRulePackageListEntry
entryRulePackageListEntry returns [String current=null]:
	{ newCompositeNode(grammarAccess.getPackageListEntryRule()); }
	iv_rulePackageListEntry=rulePackageListEntry
	{ $current=$iv_rulePackageListEntry.current.getText(); }
	EOF;

// Rule PackageListEntry
rulePackageListEntry returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		{
			newCompositeNode(grammarAccess.getPackageListEntryAccess().getPackageNameParserRuleCall_0());
		}
		this_PackageName_0=rulePackageName
		{
			$current.merge(this_PackageName_0);
		}
		{
			afterParserOrEnumRuleCall();
		}
		|
		this_QUOTED_ID_1=RULE_QUOTED_ID
		{
			$current.merge(this_QUOTED_ID_1);
		}
		{
			newLeafNode(this_QUOTED_ID_1, grammarAccess.getPackageListEntryAccess().getQUOTED_IDTerminalRuleCall_1());
		}
	)
;

// Entry rule entryRulePackagePrivilegeList
entryRulePackagePrivilegeList returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getPackagePrivilegeListRule()); }
	iv_rulePackagePrivilegeList=rulePackagePrivilegeList
	{ $current=$iv_rulePackagePrivilegeList.current; }
	EOF;

// Rule PackagePrivilegeList
rulePackagePrivilegeList returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getPackagePrivilegeListAccess().getActionsPackageActionEnumRuleCall_0_0());
				}
				lv_actions_0_0=rulePackageAction
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getPackagePrivilegeListRule());
					}
					add(
						$current,
						"actions",
						lv_actions_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageAction");
					afterParserOrEnumRuleCall();
				}
			)
		)
		(
			(
				otherlv_1=','
				{
					newLeafNode(otherlv_1, grammarAccess.getPackagePrivilegeListAccess().getCommaKeyword_1_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getPackagePrivilegeListAccess().getActionsPackageActionEnumRuleCall_1_1_0());
						}
						lv_actions_2_0=rulePackageAction
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getPackagePrivilegeListRule());
							}
							add(
								$current,
								"actions",
								lv_actions_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageAction");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)*
	)
;

// Rule PackageAction
rulePackageAction returns [Enumerator current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			enumLiteral_0='REPO.READ'
			{
				$current = grammarAccess.getPackageActionAccess().getREPO_READEnumLiteralDeclaration_0().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_0, grammarAccess.getPackageActionAccess().getREPO_READEnumLiteralDeclaration_0());
			}
		)
		|
		(
			enumLiteral_1='REPO.EDIT_NATIVE_OBJECTS'
			{
				$current = grammarAccess.getPackageActionAccess().getREPO_EDIT_NATIVE_OBJECTSEnumLiteralDeclaration_1().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_1, grammarAccess.getPackageActionAccess().getREPO_EDIT_NATIVE_OBJECTSEnumLiteralDeclaration_1());
			}
		)
		|
		(
			enumLiteral_2='REPO.ACTIVATE_NATIVE_OBJECTS'
			{
				$current = grammarAccess.getPackageActionAccess().getREPO_ACTIVATE_NATIVE_OBJECTSEnumLiteralDeclaration_2().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_2, grammarAccess.getPackageActionAccess().getREPO_ACTIVATE_NATIVE_OBJECTSEnumLiteralDeclaration_2());
			}
		)
		|
		(
			enumLiteral_3='REPO.MAINTAIN_NATIVE_PACKAGES'
			{
				$current = grammarAccess.getPackageActionAccess().getREPO_MAINTAIN_NATIVE_PACKAGESEnumLiteralDeclaration_3().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_3, grammarAccess.getPackageActionAccess().getREPO_MAINTAIN_NATIVE_PACKAGESEnumLiteralDeclaration_3());
			}
		)
		|
		(
			enumLiteral_4='REPO.EDIT_IMPORTED_OBJECTS'
			{
				$current = grammarAccess.getPackageActionAccess().getREPO_EDIT_IMPORTED_OBJECTSEnumLiteralDeclaration_4().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_4, grammarAccess.getPackageActionAccess().getREPO_EDIT_IMPORTED_OBJECTSEnumLiteralDeclaration_4());
			}
		)
		|
		(
			enumLiteral_5='REPO.ACTIVATE_IMPORTED_OBJECTS'
			{
				$current = grammarAccess.getPackageActionAccess().getREPO_ACTIVATE_IMPORTED_OBJECTSEnumLiteralDeclaration_5().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_5, grammarAccess.getPackageActionAccess().getREPO_ACTIVATE_IMPORTED_OBJECTSEnumLiteralDeclaration_5());
			}
		)
		|
		(
			enumLiteral_6='REPO.MAINTAIN_IMPORTED_PACKAGES'
			{
				$current = grammarAccess.getPackageActionAccess().getREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6().getEnumLiteral().getInstance();
				newLeafNode(enumLiteral_6, grammarAccess.getPackageActionAccess().getREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6());
			}
		)
	)
;

// Entry rule entryRuleDesignTimeArtifactName
entryRuleDesignTimeArtifactName returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeArtifactNameRule()); }
	iv_ruleDesignTimeArtifactName=ruleDesignTimeArtifactName
	{ $current=$iv_ruleDesignTimeArtifactName.current; }
	EOF;

// Rule DesignTimeArtifactName
ruleDesignTimeArtifactName returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeArtifactNameAccess().getPackageNamePackageNameParserRuleCall_0_0());
				}
				lv_packageName_0_0=rulePackageName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeArtifactNameRule());
					}
					set(
						$current,
						"packageName",
						lv_packageName_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_1='::'
		{
			newLeafNode(otherlv_1, grammarAccess.getDesignTimeArtifactNameAccess().getColonColonKeyword_1());
		}
		(
			(
				lv_objectName_2_0=RULE_ID
				{
					newLeafNode(lv_objectName_2_0, grammarAccess.getDesignTimeArtifactNameAccess().getObjectNameIDTerminalRuleCall_2_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getDesignTimeArtifactNameRule());
					}
					setWithLastConsumed(
						$current,
						"objectName",
						lv_objectName_2_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
				}
			)
		)
		(
			(
				otherlv_3='.'
				{
					newLeafNode(otherlv_3, grammarAccess.getDesignTimeArtifactNameAccess().getFullStopKeyword_3_0());
				}
				(
					(
						{
							newCompositeNode(grammarAccess.getDesignTimeArtifactNameAccess().getInnerObjectsInnerArtifactNamesParserRuleCall_3_1_0());
						}
						lv_innerObjects_4_0=ruleInnerArtifactNames
						{
							if ($current==null) {
								$current = createModelElementForParent(grammarAccess.getDesignTimeArtifactNameRule());
							}
							set(
								$current,
								"innerObjects",
								lv_innerObjects_4_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.InnerArtifactNames");
							afterParserOrEnumRuleCall();
						}
					)
				)
			)
		)?
	)
;

// Entry rule entryRuleInnerArtifactNames
entryRuleInnerArtifactNames returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getInnerArtifactNamesRule()); }
	iv_ruleInnerArtifactNames=ruleInnerArtifactNames
	{ $current=$iv_ruleInnerArtifactNames.current; }
	EOF;

// Rule InnerArtifactNames
ruleInnerArtifactNames returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				lv_innerArtifactNames_0_0=RULE_ID
				{
					newLeafNode(lv_innerArtifactNames_0_0, grammarAccess.getInnerArtifactNamesAccess().getInnerArtifactNamesIDTerminalRuleCall_0_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getInnerArtifactNamesRule());
					}
					addWithLastConsumed(
						$current,
						"innerArtifactNames",
						lv_innerArtifactNames_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
				}
			)
		)
		(
			(
				otherlv_1='.'
				{
					newLeafNode(otherlv_1, grammarAccess.getInnerArtifactNamesAccess().getFullStopKeyword_1_0());
				}
				(
					(
						lv_innerArtifactNames_2_0=RULE_ID
						{
							newLeafNode(lv_innerArtifactNames_2_0, grammarAccess.getInnerArtifactNamesAccess().getInnerArtifactNamesIDTerminalRuleCall_1_1_0());
						}
						{
							if ($current==null) {
								$current = createModelElement(grammarAccess.getInnerArtifactNamesRule());
							}
							addWithLastConsumed(
								$current,
								"innerArtifactNames",
								lv_innerArtifactNames_2_0,
								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
						}
					)
				)
			)
		)*
	)
;

// Entry rule entryRuleQuotedDesignTimeObjectName
entryRuleQuotedDesignTimeObjectName returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getQuotedDesignTimeObjectNameRule()); }
	iv_ruleQuotedDesignTimeObjectName=ruleQuotedDesignTimeObjectName
	{ $current=$iv_ruleQuotedDesignTimeObjectName.current; }
	EOF;

// Rule QuotedDesignTimeObjectName
ruleQuotedDesignTimeObjectName returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			lv_qualifiedName_0_0=RULE_QUOTED_ID
			{
				newLeafNode(lv_qualifiedName_0_0, grammarAccess.getQuotedDesignTimeObjectNameAccess().getQualifiedNameQUOTED_IDTerminalRuleCall_0());
			}
			{
				if ($current==null) {
					$current = createModelElement(grammarAccess.getQuotedDesignTimeObjectNameRule());
				}
				setWithLastConsumed(
					$current,
					"qualifiedName",
					lv_qualifiedName_0_0,
					"com.sap.ndb.studio.dwb.dt.roles.RoleModel.QUOTED_ID");
			}
		)
	)
;

// Entry rule entryRuleDesignTimeResourceName
entryRuleDesignTimeResourceName returns [EObject current=null]:
	{ newCompositeNode(grammarAccess.getDesignTimeResourceNameRule()); }
	iv_ruleDesignTimeResourceName=ruleDesignTimeResourceName
	{ $current=$iv_ruleDesignTimeResourceName.current; }
	EOF;

// Rule DesignTimeResourceName
ruleDesignTimeResourceName returns [EObject current=null]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			(
				{
					newCompositeNode(grammarAccess.getDesignTimeResourceNameAccess().getPackageNamePackageNameParserRuleCall_0_0());
				}
				lv_packageName_0_0=rulePackageName
				{
					if ($current==null) {
						$current = createModelElementForParent(grammarAccess.getDesignTimeResourceNameRule());
					}
					set(
						$current,
						"packageName",
						lv_packageName_0_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageName");
					afterParserOrEnumRuleCall();
				}
			)
		)
		otherlv_1=':'
		{
			newLeafNode(otherlv_1, grammarAccess.getDesignTimeResourceNameAccess().getColonKeyword_1());
		}
		(
			(
				lv_fileName_2_0=RULE_ID
				{
					newLeafNode(lv_fileName_2_0, grammarAccess.getDesignTimeResourceNameAccess().getFileNameIDTerminalRuleCall_2_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getDesignTimeResourceNameRule());
					}
					setWithLastConsumed(
						$current,
						"fileName",
						lv_fileName_2_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
				}
			)
		)
		otherlv_3='.'
		{
			newLeafNode(otherlv_3, grammarAccess.getDesignTimeResourceNameAccess().getFullStopKeyword_3());
		}
		(
			(
				lv_extension_4_0=RULE_ID
				{
					newLeafNode(lv_extension_4_0, grammarAccess.getDesignTimeResourceNameAccess().getExtensionIDTerminalRuleCall_4_0());
				}
				{
					if ($current==null) {
						$current = createModelElement(grammarAccess.getDesignTimeResourceNameRule());
					}
					setWithLastConsumed(
						$current,
						"extension",
						lv_extension_4_0,
						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
				}
			)
		)
	)
;

// Entry rule entryRulePackageName
entryRulePackageName returns [String current=null]:
	{ newCompositeNode(grammarAccess.getPackageNameRule()); }
	iv_rulePackageName=rulePackageName
	{ $current=$iv_rulePackageName.current.getText(); }
	EOF;

// Rule PackageName
rulePackageName returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		(
			{
				newCompositeNode(grammarAccess.getPackageNameAccess().getRootPackageIDParserRuleCall_0_0());
			}
			this_RootPackageID_0=ruleRootPackageID
			{
				$current.merge(this_RootPackageID_0);
			}
			{
				afterParserOrEnumRuleCall();
			}
			|
			this_ID_1=RULE_ID
			{
				$current.merge(this_ID_1);
			}
			{
				newLeafNode(this_ID_1, grammarAccess.getPackageNameAccess().getIDTerminalRuleCall_0_1());
			}
		)
		(
			(
				{
					newCompositeNode(grammarAccess.getPackageNameAccess().getRootPackageIDParserRuleCall_1_0());
				}
				this_RootPackageID_2=ruleRootPackageID
				{
					$current.merge(this_RootPackageID_2);
				}
				{
					afterParserOrEnumRuleCall();
				}
				|
				(
					kw='.'
					{
						$current.merge(kw);
						newLeafNode(kw, grammarAccess.getPackageNameAccess().getFullStopKeyword_1_1_0());
					}
					this_ID_3=RULE_ID
					{
						$current.merge(this_ID_3);
					}
					{
						newLeafNode(this_ID_3, grammarAccess.getPackageNameAccess().getIDTerminalRuleCall_1_1_1());
					}
				)
			)
		)*
	)
;

// Entry rule entryRuleRootPackageID
entryRuleRootPackageID returns [String current=null]:
	{ newCompositeNode(grammarAccess.getRootPackageIDRule()); }
	iv_ruleRootPackageID=ruleRootPackageID
	{ $current=$iv_ruleRootPackageID.current.getText(); }
	EOF;

// Rule RootPackageID
ruleRootPackageID returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()]
@init {
	enterRule();
}
@after {
	leaveRule();
}:
	(
		kw='.'
		{
			$current.merge(kw);
			newLeafNode(kw, grammarAccess.getRootPackageIDAccess().getFullStopKeyword_0());
		}
		kw='REPO_PACKAGE_ROOT'
		{
			$current.merge(kw);
			newLeafNode(kw, grammarAccess.getRootPackageIDAccess().getREPO_PACKAGE_ROOTKeyword_1());
		}
	)
;

RULE_ID : '^'? ('a'..'z'|'A'..'Z'|'_') ('a'..'z'|'A'..'Z'|'_'|'0'..'9')*;

RULE_QUOTED_ID : '"' ('\\' .|~(('\\'|'"')))* '"';

RULE_SL_COMMENT : '//' ~(('\n'|'\r'))* ('\r'? '\n')?;

RULE_INT : ('0'..'9')+;

RULE_STRING : ('"' ('\\' .|~(('\\'|'"')))* '"'|'\'' ('\\' .|~(('\\'|'\'')))* '\'');

RULE_ML_COMMENT : '/*' ( options {greedy=false;} : . )*'*/';

RULE_WS : (' '|'\t'|'\r'|'\n')+;

RULE_ANY_OTHER : .;
