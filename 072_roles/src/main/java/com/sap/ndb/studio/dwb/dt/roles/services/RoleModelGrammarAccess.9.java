package com.sap.ndb.studio.dwb.dt.roles.services;

import com.google.inject.Singleton;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.service.AbstractElementFinder;

// Grammar accessor for the role model.
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * A non-static inner class, because its initializers call getGrammar() on the enclosing
	 * instance. It can only be built once that instance can return the grammar.
	 */
	public class CatalogAnalyticPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Looks the rule up by its fully qualified name. The string must match the grammar's
		 * package plus rule name exactly. On a mismatch the lookup yields null, and the next field
		 * initializer fails while this object is being built.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivilege");
		/**
		 * Index 1 is the rule's body; the element before it in eContents() is not the body. The
		 * cast holds only while the body is a single call to another rule. Making the body a group
		 * or alternatives would throw ClassCastException here. This initializer must stay below
		 * the rule field, because Java runs field initializers in declaration order.
		 */
		private final RuleCall cQuotedObjectNameParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		/**
		 * Returns the rule resolved once at construction; it is not looked up again.
		 */
		public ParserRule getRule() { return rule; }
		
		public RuleCall getQuotedObjectNameParserRuleCall() { return cQuotedObjectNameParserRuleCall; }
	}
	
	/**
	 * Same lookup-then-index pattern as CatalogAnalyticPrivilegeElements. The body here must be a
	 * single call to DesignTimeResourceName.
	 */
	public class DesignTimeAnalyticPrivilegeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilege");
		/**
		 * Same positional rule: the DesignTimeAnalyticPrivilege body must stay one rule call, or
		 * this cast fails.
		 */
		private final RuleCall cDesignTimeResourceNameParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		public ParserRule getRule() { return rule; }
		
		public RuleCall getDesignTimeResourceNameParserRuleCall() { return cDesignTimeResourceNameParserRuleCall; }
	}
	
	/**
	 * Same pattern; the body must be a single call to DesignTimeApplicationPrivileges.
	 */
	public class ApplicationPrivilegesElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.ApplicationPrivileges");
		private final RuleCall cDesignTimeApplicationPrivilegesParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		public ParserRule getRule() { return rule; }
		
		public RuleCall getDesignTimeApplicationPrivilegesParserRuleCall() { return cDesignTimeApplicationPrivilegesParserRuleCall; }
	}
	
	/**
	 * Like CatalogAnalyticPrivilege, this rule's body is a single call to QuotedObjectName. The
	 * two rules reach the same grammar element through different accessors.
	 */
	public class CatalogSchemaNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaName");
		private final RuleCall cQuotedObjectNameParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		public ParserRule getRule() { return rule; }
		
		public RuleCall getQuotedObjectNameParserRuleCall() { return cQuotedObjectNameParserRuleCall; }
	}
	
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
	
	public CatalogAnalyticPrivilegeElements getCatalogAnalyticPrivilegeAccess() {
		return pCatalogAnalyticPrivilege;
	}
	
	/**
	 * Shorthand for getCatalogAnalyticPrivilegeAccess().getRule(). The Rule getters below all
	 * follow this pattern and return exactly what the matching elements object holds.
	 */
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
	
	/**
	 * The field prefix is e rather than p because PackageAction is an enum rule.
	 */
	public PackageActionElements getPackageActionAccess() {
		return ePackageAction;
	}
	
	/**
	 * Returns EnumRule, not ParserRule, since PackageAction is declared as an enum in the grammar.
	 * Code that expects every Rule getter to give a ParserRule must handle this case.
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
	 * The terminals ID, QUOTED_ID, SL_COMMENT and INT are held in this class's own t-prefixed
	 * fields. Each getter returns that stored rule directly.
	 */
	public TerminalRule getIDRule() {
		return tID;
	} 
	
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
	 * STRING, ML_COMMENT, WS and ANY_OTHER are not held here; they are delegated to gaTerminals.
	 * Redefining one of them in this grammar would need its own field and getter in place of the
	 * delegation.
	 */
	public TerminalRule getSTRINGRule() {
		return gaTerminals.getSTRINGRule();
	} 
	
	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	} 
	
	public TerminalRule getWSRule() {
		return gaTerminals.getWSRule();
	} 
	
	public TerminalRule getANY_OTHERRule() {
		return gaTerminals.getANY_OTHERRule();
	} 
}
