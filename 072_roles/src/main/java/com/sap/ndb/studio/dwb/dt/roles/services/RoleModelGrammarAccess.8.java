package com.sap.ndb.studio.dwb.dt.roles.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.EnumLiteralDeclaration;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * One instance per injector, so each rule is looked up once and its element finders are shared by
 * every client.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	
	/**
	 * Finder for the SystemAction enum rule. Each literal and its keyword share a numeric suffix,
	 * such as 44 and 44_0, that gives the literal's position among the enum's alternatives. That
	 * suffix must stay in step with the grammar.
	 */
	public class SystemActionElements extends AbstractEnumRuleElementFinder {
		private final Keyword cTRACE_ADMINTRACEADMINKeyword_43_0;
		private final EnumLiteralDeclaration cTRUST_ADMINEnumLiteralDeclaration_44;
		private final Keyword cTRUST_ADMINTRUSTADMINKeyword_44_0;
		private final EnumLiteralDeclaration cUSER_ADMINEnumLiteralDeclaration_45;
		private final Keyword cUSER_ADMINUSERADMINKeyword_45_0;
		private final EnumLiteralDeclaration cVERSION_ADMINEnumLiteralDeclaration_46;
		private final Keyword cVERSION_ADMINVERSIONADMINKeyword_46_0;
		private final EnumLiteralDeclaration cWORKLOAD_ADMINEnumLiteralDeclaration_47;
		private final Keyword cWORKLOAD_ADMINWORKLOADADMINKeyword_47_0;
		private final EnumLiteralDeclaration cWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48;
		private final Keyword cWORKLOAD_ANALYZE_ADMINWORKLOADANALYZEADMINKeyword_48_0;
		private final EnumLiteralDeclaration cWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49;
		private final Keyword cWORKLOAD_CAPTURE_ADMINWORKLOADCAPTUREADMINKeyword_49_0;
		private final EnumLiteralDeclaration cWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50;
		private final Keyword cWORKLOAD_REPLAY_ADMINWORKLOADREPLAYADMINKeyword_50_0;
		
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
	 * Finder for the SystemPrivilege rule, which reads as 'system' 'privilege' ':' followed by a
	 * list and a closing semicolon.
	 */
	public class SystemPrivilegeElements extends AbstractParserRuleElementFinder {
		/**
		 * The qualified name must match the rule's name in the RoleModel grammar exactly; the next
		 * line dereferences the result without a check.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemPrivilege");
		/**
		 * Index 1 of a parser rule's contents is the rule body. Every cast and index below follows
		 * the element order of the grammar text, so reordering or adding an element shifts these
		 * lookups and can throw ClassCastException.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cSystemKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cPrivilegeKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cActionsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * An assignment contains one child, the rule call that supplies its value, so index 0 is
		 * always that call.
		 */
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
	 * Finder for the comma-separated SystemAction list that SystemPrivilege assigns to actions.
	 */
	public class SystemPrivilegeListElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RoleModelGrammarAccess.this.getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemPrivilegeList");
		/**
		 * The body is a Group whose first child is the leading action and whose second child is
		 * the repeated comma group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cActionsAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cActionsSystemActionEnumRuleCall_0_0 = (RuleCall)cActionsAssignment_0.eContents().get(0);
		/**
		 * This is the optional repetition group, so the list needs at least one SystemAction. For
		 * example, "USERADMIN, TRUSTADMIN" fills actions with two entries through assignments 0
		 * and 1_1, and a trailing comma is not accepted.
		 */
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
	 * This holds an enum rule finder, unlike the parser rule finders declared around it; its rule
	 * getter returns an EnumRule.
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

	/**
	 * The injector supplies the grammar provider and the shared terminals access; nothing else is
	 * needed to build the finders.
	 */
	@Inject
	public RoleModelGrammarAccess(GrammarProvider grammarProvider,
			TerminalsGrammarAccess gaTerminals) {
		// Must run before any element finder is built, because every finder's field initializers
		// call getGrammar() to look up their rule.
		this.grammar = internalFindGrammar(grammarProvider);
		this.gaTerminals = gaTerminals;
		// Each finder resolves its rule and elements during construction, so a name or shape
		// mismatch fails here rather than at first use.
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
		this.ePackageAction = new PackageActionElements();
		this.pDesignTimeArtifactName = new DesignTimeArtifactNameElements();
		this.pInnerArtifactNames = new InnerArtifactNamesElements();
		this.pQuotedDesignTimeObjectName = new QuotedDesignTimeObjectNameElements();
		this.pDesignTimeResourceName = new DesignTimeResourceNameElements();
		this.pPackageName = new PackageNameElements();
		this.pRootPackageID = new RootPackageIDElements();
		// Terminal rules are looked up directly and cast to TerminalRule; the names must refer to
		// terminal rules of RoleModel.
		this.tID = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
		this.tQUOTED_ID = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.QUOTED_ID");
		this.tSL_COMMENT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SL_COMMENT");
		this.tINT = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.INT");
	}
	
	// Walks the chain of used grammars until the RoleModel grammar is found.
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		// The provider is asked for the grammar tied to this access object; the loop then walks
		// down until the name matches.
		Grammar grammar = grammarProvider.getGrammar(this);
		while (grammar != null) {
			if ("com.sap.ndb.studio.dwb.dt.roles.RoleModel".equals(grammar.getName())) {
				return grammar;
			}
			List<Grammar> grammars = grammar.getUsedGrammars();
			if (!grammars.isEmpty()) {
				// Only the first used grammar is followed at each level. A RoleModel grammar
				// reachable only through a later entry is not found, and the method returns null.
				grammar = grammars.iterator().next();
			} else {
				// The chain ended without a grammar of that name, so the caller receives a null
				// grammar.
				return null;
			}
		}
		// Reached only when the provider itself returned null.
		return grammar;
	}

	/**
	 * Returns null when internalFindGrammar did not find RoleModel.
	 */
	public Grammar getGrammar() {
		return grammar;
	}
	

	/**
	 * This is the injected terminals access, returned unchanged; the terminal fields above come
	 * from RoleModel itself.
	 */
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		return gaTerminals;
	}

	
	/**
	 * Each Access getter returns the finder built in the constructor. The matching Rule getter
	 * delegates to it, so both always refer to the same rule object.
	 */
	public RoleDefinitionElements getRoleDefinitionAccess() {
		return pRoleDefinition;
	}
	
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
	
	/**
	 * Same rule object as getSystemPrivilegeListAccess().getRule().
	 */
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

	public SystemActionElements getSystemActionAccess() {
		return eSystemAction;
	}
	
	/**
	 * This returns an EnumRule, not a ParserRule, because SystemAction is defined as an enum in
	 * the grammar.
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
	
	
}
