// $ANTLR 3.2 Sep 23, 2009 12:02:23 InternalRoleModel.g 2026-12-14 23:39:50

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



import org.antlr.runtime.*;
import java.util.Stack;
import java.util.List;
import java.util.ArrayList;

public class InternalRoleModelParser extends AbstractInternalAntlrParser {
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "RULE_ID", "RULE_QUOTED_ID", "RULE_SL_COMMENT", "RULE_INT", "RULE_STRING", "RULE_ML_COMMENT", "RULE_WS", "RULE_ANY_OTHER", "'role'", "'{'", "'}'", "'for'", "'privilege'", "'scope'", "'extends'", "'catalog'", "','", "'system'", "':'", "';'", "'ADAPTER ADMIN'", "'AGENT ADMIN'", "'AUDIT ADMIN'", "'AUDIT OPERATOR'", "'BACKUP ADMIN'", "'BACKUP OPERATOR'", "'CATALOG READ'", "'CERTIFICATE ADMIN'", "'CREATE R SCRIPT'", "'CREATE REMOTE SOURCE'", "'CREATE SCENARIO'", "'CREATE SCHEMA'", "'CREATE STRUCTURED PRIVILEGE'", "'CREDENTIAL ADMIN'", "'DATA ADMIN'", "'DATABASE ADMIN'", "'DEVELOPMENT'", "'EXPORT'", "'EXTENDED STORAGE ADMIN'", "'IMPORT'", "'INIFILE ADMIN'", "'LICENSE ADMIN'", "'LOG ADMIN'", "'MONITOR ADMIN'", "'OPTIMIZER ADMIN'", "'REPO.EXPORT'", "'REPO.IMPORT'", "'REPO.MAINTAIN_DELIVERY_UNITS'", "'REPO.WORK_IN_FOREIGN_WORKSPACE'", "'REPO.CONFIGURE'", "'REPO.MODIFY_CHANGE'", "'REPO.MODIFY_OWN_CONTRIBUTION'", "'REPO.MODIFY_FOREIGN_CONTRIBUTION'", "'RESOURCE ADMIN'", "'ROLE ADMIN'", "'SAVEPOINT ADMIN'", "'SCENARIO ADMIN'", "'SERVICE ADMIN'", "'SESSION ADMIN'", "'SSL ADMIN'", "'STRUCTUREDPRIVILEGE ADMIN'", "'TABLE ADMIN'", "'TENANT ADMIN'", "'TRACE ADMIN'", "'TRUST ADMIN'", "'USER ADMIN'", "'VERSION ADMIN'", "'WORKLOAD ADMIN'", "'WORKLOAD ANALYZE ADMIN'", "'WORKLOAD CAPTURE ADMIN'", "'WORKLOAD REPLAY ADMIN'", "'analytic'", "'application'", "'schema'", "'.'", "'CREATE ANY'", "'ALTER'", "'DEBUG'", "'DELETE'", "'DROP'", "'EXECUTE'", "'INDEX'", "'INSERT'", "'SELECT'", "'TRIGGER'", "'UPDATE'", "'REFERENCES'", "'sql'", "'object'", "'PROCESS REMOTE SUBSCRIPTION EXCEPTION'", "'package'", "'REPO.READ'", "'REPO.EDIT_NATIVE_OBJECTS'", "'REPO.ACTIVATE_NATIVE_OBJECTS'", "'REPO.MAINTAIN_NATIVE_PACKAGES'", "'REPO.EDIT_IMPORTED_OBJECTS'", "'REPO.ACTIVATE_IMPORTED_OBJECTS'", "'REPO.MAINTAIN_IMPORTED_PACKAGES'", "'::'", "'REPO_PACKAGE_ROOT'"
    };
    public static final int T__50=50;
    public static final int T__59=59;
    public static final int T__55=55;
    public static final int T__56=56;
    public static final int T__57=57;
    public static final int T__58=58;
    public static final int T__51=51;
    public static final int T__52=52;
    public static final int T__53=53;
    public static final int T__54=54;
    public static final int T__60=60;
    public static final int T__61=61;
    public static final int RULE_ID=4;
    public static final int RULE_QUOTED_ID=5;
    public static final int RULE_INT=7;
    public static final int T__66=66;
    public static final int RULE_ML_COMMENT=9;
    public static final int T__67=67;
    public static final int T__68=68;
    public static final int T__69=69;
    public static final int T__62=62;
    public static final int T__63=63;
    public static final int T__64=64;
    public static final int T__65=65;
    public static final int T__37=37;
    public static final int T__38=38;
    public static final int T__39=39;
    public static final int T__33=33;
    public static final int T__34=34;
    public static final int T__35=35;
    public static final int T__36=36;
    public static final int T__30=30;
    public static final int T__31=31;
    public static final int T__32=32;
    public static final int T__48=48;
    public static final int T__49=49;
    public static final int T__44=44;
    public static final int T__45=45;
    public static final int T__46=46;
    public static final int T__47=47;
    public static final int T__40=40;
    public static final int T__41=41;
    public static final int T__42=42;
    public static final int T__43=43;
    public static final int T__91=91;
    public static final int T__100=100;
    public static final int T__92=92;
    public static final int T__93=93;
    public static final int T__102=102;
    public static final int T__94=94;
    public static final int T__101=101;
    public static final int T__90=90;
    public static final int T__19=19;
    public static final int T__15=15;
    public static final int T__16=16;
    public static final int T__17=17;
    public static final int T__18=18;
    public static final int T__99=99;
    public static final int T__12=12;
    public static final int T__13=13;
    public static final int T__14=14;
    public static final int T__95=95;
    public static final int T__96=96;
    public static final int T__97=97;
    public static final int T__98=98;
    public static final int T__26=26;
    public static final int T__27=27;
    public static final int T__28=28;
    public static final int T__29=29;
    public static final int T__22=22;
    public static final int T__23=23;
    public static final int T__24=24;
    public static final int T__25=25;
    public static final int T__20=20;
    public static final int T__21=21;
    public static final int T__70=70;
    public static final int T__71=71;
    public static final int T__72=72;
    public static final int RULE_STRING=8;
    public static final int RULE_SL_COMMENT=6;
    public static final int T__77=77;
    public static final int T__78=78;
    public static final int T__79=79;
    public static final int T__73=73;
    public static final int EOF=-1;
    public static final int T__74=74;
    public static final int T__75=75;
    public static final int T__76=76;
    public static final int T__80=80;
    public static final int T__81=81;
    public static final int T__82=82;
    public static final int T__83=83;
    public static final int RULE_WS=10;
    public static final int RULE_ANY_OTHER=11;
    public static final int T__88=88;
    public static final int T__89=89;
    public static final int T__84=84;
    public static final int T__85=85;
    public static final int T__103=103;
    public static final int T__86=86;
    public static final int T__87=87;

    // delegates
    // delegators


        public InternalRoleModelParser(TokenStream input) {
            this(input, new RecognizerSharedState());
        }
        public InternalRoleModelParser(TokenStream input, RecognizerSharedState state) {
            super(input, state);
             
        }
        

    public String[] getTokenNames() { return InternalRoleModelParser.tokenNames; }
    public String getGrammarFileName() { return "InternalRoleModel.g"; }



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




    // $ANTLR start "entryRuleRoleDefinition"
    // InternalRoleModel.g:72:1: entryRuleRoleDefinition returns [EObject current=null] : iv_ruleRoleDefinition= ruleRoleDefinition EOF ;
    public final EObject entryRuleRoleDefinition() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleRoleDefinition = null;


        try {
            // InternalRoleModel.g:72:55: (iv_ruleRoleDefinition= ruleRoleDefinition EOF )
            // InternalRoleModel.g:73:2: iv_ruleRoleDefinition= ruleRoleDefinition EOF
            {
             newCompositeNode(grammarAccess.getRoleDefinitionRule()); 
            pushFollow(FOLLOW_ruleRoleDefinition_in_entryRuleRoleDefinition67);
            iv_ruleRoleDefinition=ruleRoleDefinition();

            state._fsp--;

             current =iv_ruleRoleDefinition; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleRoleDefinition73); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleRoleDefinition"


    // $ANTLR start "ruleRoleDefinition"
    // InternalRoleModel.g:79:1: ruleRoleDefinition returns [EObject current=null] : ( (lv_role_0_0= ruleRole ) ) ;
    public final EObject ruleRoleDefinition() throws RecognitionException {
        EObject current = null;

        EObject lv_role_0_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:85:2: ( ( (lv_role_0_0= ruleRole ) ) )
            // InternalRoleModel.g:86:2: ( (lv_role_0_0= ruleRole ) )
            {
            // InternalRoleModel.g:86:2: ( (lv_role_0_0= ruleRole ) )
            // InternalRoleModel.g:87:3: (lv_role_0_0= ruleRole )
            {
            // InternalRoleModel.g:87:3: (lv_role_0_0= ruleRole )
            // InternalRoleModel.g:88:4: lv_role_0_0= ruleRole
            {

            				newCompositeNode(grammarAccess.getRoleDefinitionAccess().getRoleRoleParserRuleCall_0());
            			
            pushFollow(FOLLOW_ruleRole_in_ruleRoleDefinition112);
            lv_role_0_0=ruleRole();

            state._fsp--;


            				if (current==null) {
            					current = createModelElementForParent(grammarAccess.getRoleDefinitionRule());
            				}
            				set(
            					current,
            					"role",
            					lv_role_0_0,
            					"com.sap.ndb.studio.dwb.dt.roles.RoleModel.Role");
            				afterParserOrEnumRuleCall();
            			

            }


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleRoleDefinition"


    // $ANTLR start "entryRuleRole"
    // InternalRoleModel.g:108:1: entryRuleRole returns [EObject current=null] : iv_ruleRole= ruleRole EOF ;
    public final EObject entryRuleRole() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleRole = null;


        try {
            // InternalRoleModel.g:108:45: (iv_ruleRole= ruleRole EOF )
            // InternalRoleModel.g:109:2: iv_ruleRole= ruleRole EOF
            {
             newCompositeNode(grammarAccess.getRoleRule()); 
            pushFollow(FOLLOW_ruleRole_in_entryRuleRole143);
            iv_ruleRole=ruleRole();

            state._fsp--;

             current =iv_ruleRole; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleRole149); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleRole"


    // $ANTLR start "ruleRole"
    // InternalRoleModel.g:115:1: ruleRole returns [EObject current=null] : (otherlv_0= 'role' ( (lv_name_1_0= ruleDesignTimeArtifactName ) ) ( ( (lv_context_2_0= ruleForRuntimeContext ) ) )? ( ( ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* ) ) ) otherlv_5= '{' ( ( ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) ) | ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) ) | ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) ) | ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) ) | ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) ) ) )* otherlv_11= '}' ) ;
    public final EObject ruleRole() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_5=null;
        Token otherlv_11=null;
        EObject lv_name_1_0 = null;

        AntlrDatatypeRuleToken lv_context_2_0 = null;

        EObject lv_extendedRoles_3_0 = null;

        EObject lv_extendedCatalogRoles_4_0 = null;

        EObject lv_systemPrivileges_6_0 = null;

        EObject lv_analyticPrivileges_7_0 = null;

        EObject lv_sqlPrivileges_8_0 = null;

        EObject lv_packagePrivileges_9_0 = null;

        EObject lv_applicationPrivileges_10_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:121:2: ( (otherlv_0= 'role' ( (lv_name_1_0= ruleDesignTimeArtifactName ) ) ( ( (lv_context_2_0= ruleForRuntimeContext ) ) )? ( ( ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* ) ) ) otherlv_5= '{' ( ( ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) ) | ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) ) | ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) ) | ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) ) | ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) ) ) )* otherlv_11= '}' ) )
            // InternalRoleModel.g:122:2: (otherlv_0= 'role' ( (lv_name_1_0= ruleDesignTimeArtifactName ) ) ( ( (lv_context_2_0= ruleForRuntimeContext ) ) )? ( ( ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* ) ) ) otherlv_5= '{' ( ( ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) ) | ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) ) | ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) ) | ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) ) | ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) ) ) )* otherlv_11= '}' )
            {
            // InternalRoleModel.g:122:2: (otherlv_0= 'role' ( (lv_name_1_0= ruleDesignTimeArtifactName ) ) ( ( (lv_context_2_0= ruleForRuntimeContext ) ) )? ( ( ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* ) ) ) otherlv_5= '{' ( ( ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) ) | ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) ) | ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) ) | ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) ) | ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) ) ) )* otherlv_11= '}' )
            // InternalRoleModel.g:123:3: otherlv_0= 'role' ( (lv_name_1_0= ruleDesignTimeArtifactName ) ) ( ( (lv_context_2_0= ruleForRuntimeContext ) ) )? ( ( ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* ) ) ) otherlv_5= '{' ( ( ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) ) | ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) ) | ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) ) | ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) ) | ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) ) ) )* otherlv_11= '}'
            {
            otherlv_0=(Token)match(input,12,FOLLOW_12_in_ruleRole178); 

            			newLeafNode(otherlv_0, grammarAccess.getRoleAccess().getRoleKeyword_0());
            		
            // InternalRoleModel.g:127:3: ( (lv_name_1_0= ruleDesignTimeArtifactName ) )
            // InternalRoleModel.g:128:4: (lv_name_1_0= ruleDesignTimeArtifactName )
            {
            // InternalRoleModel.g:128:4: (lv_name_1_0= ruleDesignTimeArtifactName )
            // InternalRoleModel.g:129:5: lv_name_1_0= ruleDesignTimeArtifactName
            {

            					newCompositeNode(grammarAccess.getRoleAccess().getNameDesignTimeArtifactNameParserRuleCall_1_0());
            				
            pushFollow(FOLLOW_ruleDesignTimeArtifactName_in_ruleRole205);
            lv_name_1_0=ruleDesignTimeArtifactName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getRoleRule());
            					}
            					set(
            						current,
            						"name",
            						lv_name_1_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeArtifactName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:146:3: ( ( (lv_context_2_0= ruleForRuntimeContext ) ) )?
            int alt1=2;
            int LA1_0 = input.LA(1);

            if ( (LA1_0==15) ) {
                alt1=1;
            }
            switch (alt1) {
                case 1 :
                    // InternalRoleModel.g:147:4: ( (lv_context_2_0= ruleForRuntimeContext ) )
                    {
                    // InternalRoleModel.g:147:4: ( (lv_context_2_0= ruleForRuntimeContext ) )
                    // InternalRoleModel.g:148:5: (lv_context_2_0= ruleForRuntimeContext )
                    {
                    // InternalRoleModel.g:148:5: (lv_context_2_0= ruleForRuntimeContext )
                    // InternalRoleModel.g:149:6: lv_context_2_0= ruleForRuntimeContext
                    {

                    						newCompositeNode(grammarAccess.getRoleAccess().getContextForRuntimeContextParserRuleCall_2_0());
                    					
                    pushFollow(FOLLOW_ruleForRuntimeContext_in_ruleRole251);
                    lv_context_2_0=ruleForRuntimeContext();

                    state._fsp--;


                    						if (current==null) {
                    							current = createModelElementForParent(grammarAccess.getRoleRule());
                    						}
                    						set(
                    							current,
                    							"context",
                    							lv_context_2_0,
                    							"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ForRuntimeContext");
                    						afterParserOrEnumRuleCall();
                    					

                    }


                    }


                    }
                    break;

            }

            // InternalRoleModel.g:167:3: ( ( ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* ) ) )
            // InternalRoleModel.g:168:4: ( ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* ) )
            {
            // InternalRoleModel.g:168:4: ( ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* ) )
            // InternalRoleModel.g:169:5: ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* )
            {

            					getUnorderedGroupHelper().enter(grammarAccess.getRoleAccess().getUnorderedGroup_3());
            				
            // InternalRoleModel.g:172:5: ( ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )* )
            // InternalRoleModel.g:173:6: ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )*
            {
            // InternalRoleModel.g:173:6: ( ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) ) | ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) ) )*
            loop2:
            do {
                int alt2=3;
                int LA2_0 = input.LA(1);

                if ( (LA2_0==18) && (((getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 0))||(getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 1))))) {
                    int LA2_2 = input.LA(2);

                    if ( (LA2_2==19) && ((getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 1)))) {
                        alt2=2;
                    }
                    else if ( (LA2_2==12) && ((getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 0)))) {
                        alt2=1;
                    }


                }


                switch (alt2) {
            	case 1 :
            	    // InternalRoleModel.g:174:7: ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) )
            	    {
            	    // InternalRoleModel.g:174:7: ({...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) ) )
            	    // InternalRoleModel.g:175:8: {...}? => ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) )
            	    {
            	    if ( !((getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 0))) ) {
            	        throw new FailedPredicateException(input, "ruleRole", "getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 0)");
            	    }
            	    // InternalRoleModel.g:175:104: ( ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) ) )
            	    // InternalRoleModel.g:176:9: ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) )
            	    {

            	    									getUnorderedGroupHelper().select(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 0);
            	    								
            	    // InternalRoleModel.g:179:9: ({...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) ) )
            	    // InternalRoleModel.g:179:10: {...}? => ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) )
            	    {
            	    if ( !((true)) ) {
            	        throw new FailedPredicateException(input, "ruleRole", "true");
            	    }
            	    // InternalRoleModel.g:179:19: ( ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) ) )
            	    // InternalRoleModel.g:180:10: ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) )
            	    {
            	    // InternalRoleModel.g:180:10: ( (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles ) )
            	    // InternalRoleModel.g:181:11: (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles )
            	    {
            	    // InternalRoleModel.g:181:11: (lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles )
            	    // InternalRoleModel.g:182:12: lv_extendedRoles_3_0= ruleExtendedDesignTimeRoles
            	    {

            	    												newCompositeNode(grammarAccess.getRoleAccess().getExtendedRolesExtendedDesignTimeRolesParserRuleCall_3_0_0());
            	    											
            	    pushFollow(FOLLOW_ruleExtendedDesignTimeRoles_in_ruleRole395);
            	    lv_extendedRoles_3_0=ruleExtendedDesignTimeRoles();

            	    state._fsp--;


            	    												if (current==null) {
            	    													current = createModelElementForParent(grammarAccess.getRoleRule());
            	    												}
            	    												add(
            	    													current,
            	    													"extendedRoles",
            	    													lv_extendedRoles_3_0,
            	    													"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRoles");
            	    												afterParserOrEnumRuleCall();
            	    											

            	    }


            	    }


            	    }


            	    }


            	    									getUnorderedGroupHelper().returnFromSelection(grammarAccess.getRoleAccess().getUnorderedGroup_3());
            	    								

            	    }


            	    }


            	    }
            	    break;
            	case 2 :
            	    // InternalRoleModel.g:206:7: ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) )
            	    {
            	    // InternalRoleModel.g:206:7: ({...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) ) )
            	    // InternalRoleModel.g:207:8: {...}? => ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) )
            	    {
            	    if ( !((getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 1))) ) {
            	        throw new FailedPredicateException(input, "ruleRole", "getUnorderedGroupHelper().canSelect(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 1)");
            	    }
            	    // InternalRoleModel.g:207:104: ( ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) ) )
            	    // InternalRoleModel.g:208:9: ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) )
            	    {

            	    									getUnorderedGroupHelper().select(grammarAccess.getRoleAccess().getUnorderedGroup_3(), 1);
            	    								
            	    // InternalRoleModel.g:211:9: ({...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) ) )
            	    // InternalRoleModel.g:211:10: {...}? => ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) )
            	    {
            	    if ( !((true)) ) {
            	        throw new FailedPredicateException(input, "ruleRole", "true");
            	    }
            	    // InternalRoleModel.g:211:19: ( ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) ) )
            	    // InternalRoleModel.g:212:10: ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) )
            	    {
            	    // InternalRoleModel.g:212:10: ( (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles ) )
            	    // InternalRoleModel.g:213:11: (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles )
            	    {
            	    // InternalRoleModel.g:213:11: (lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles )
            	    // InternalRoleModel.g:214:12: lv_extendedCatalogRoles_4_0= ruleExtendedCatalogRoles
            	    {

            	    												newCompositeNode(grammarAccess.getRoleAccess().getExtendedCatalogRolesExtendedCatalogRolesParserRuleCall_3_1_0());
            	    											
            	    pushFollow(FOLLOW_ruleExtendedCatalogRoles_in_ruleRole570);
            	    lv_extendedCatalogRoles_4_0=ruleExtendedCatalogRoles();

            	    state._fsp--;


            	    												if (current==null) {
            	    													current = createModelElementForParent(grammarAccess.getRoleRule());
            	    												}
            	    												add(
            	    													current,
            	    													"extendedCatalogRoles",
            	    													lv_extendedCatalogRoles_4_0,
            	    													"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRoles");
            	    												afterParserOrEnumRuleCall();
            	    											

            	    }


            	    }


            	    }


            	    }


            	    									getUnorderedGroupHelper().returnFromSelection(grammarAccess.getRoleAccess().getUnorderedGroup_3());
            	    								

            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop2;
                }
            } while (true);


            }


            }


            				getUnorderedGroupHelper().leave(grammarAccess.getRoleAccess().getUnorderedGroup_3());
            			

            }

            otherlv_5=(Token)match(input,13,FOLLOW_13_in_ruleRole678); 

            			newLeafNode(otherlv_5, grammarAccess.getRoleAccess().getLeftCurlyBracketKeyword_4());
            		
            // InternalRoleModel.g:248:3: ( ( ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) ) | ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) ) | ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) ) | ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) ) | ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) ) ) )*
            loop4:
            do {
                int alt4=2;
                int LA4_0 = input.LA(1);

                if ( (LA4_0==19||LA4_0==21||(LA4_0>=75 && LA4_0<=77)||LA4_0==91||LA4_0==94) ) {
                    alt4=1;
                }


                switch (alt4) {
            	case 1 :
            	    // InternalRoleModel.g:249:4: ( ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) ) | ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) ) | ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) ) | ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) ) | ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) ) )
            	    {
            	    // InternalRoleModel.g:249:4: ( ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) ) | ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) ) | ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) ) | ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) ) | ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) ) )
            	    int alt3=5;
            	    switch ( input.LA(1) ) {
            	    case 21:
            	        {
            	        alt3=1;
            	        }
            	        break;
            	    case 19:
            	        {
            	        int LA3_2 = input.LA(2);

            	        if ( (LA3_2==75) ) {
            	            alt3=2;
            	        }
            	        else if ( (LA3_2==77||LA3_2==91) ) {
            	            alt3=3;
            	        }
            	        else {
            	            NoViableAltException nvae =
            	                new NoViableAltException("", 3, 2, input);

            	            throw nvae;
            	        }
            	        }
            	        break;
            	    case 75:
            	        {
            	        alt3=2;
            	        }
            	        break;
            	    case 77:
            	    case 91:
            	        {
            	        alt3=3;
            	        }
            	        break;
            	    case 94:
            	        {
            	        alt3=4;
            	        }
            	        break;
            	    case 76:
            	        {
            	        alt3=5;
            	        }
            	        break;
            	    default:
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 3, 0, input);

            	        throw nvae;
            	    }

            	    switch (alt3) {
            	        case 1 :
            	            // InternalRoleModel.g:250:5: ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) )
            	            {
            	            // InternalRoleModel.g:250:5: ( (lv_systemPrivileges_6_0= ruleSystemPrivilege ) )
            	            // InternalRoleModel.g:251:6: (lv_systemPrivileges_6_0= ruleSystemPrivilege )
            	            {
            	            // InternalRoleModel.g:251:6: (lv_systemPrivileges_6_0= ruleSystemPrivilege )
            	            // InternalRoleModel.g:252:7: lv_systemPrivileges_6_0= ruleSystemPrivilege
            	            {

            	            							newCompositeNode(grammarAccess.getRoleAccess().getSystemPrivilegesSystemPrivilegeParserRuleCall_5_0_0());
            	            						
            	            pushFollow(FOLLOW_ruleSystemPrivilege_in_ruleRole722);
            	            lv_systemPrivileges_6_0=ruleSystemPrivilege();

            	            state._fsp--;


            	            							if (current==null) {
            	            								current = createModelElementForParent(grammarAccess.getRoleRule());
            	            							}
            	            							add(
            	            								current,
            	            								"systemPrivileges",
            	            								lv_systemPrivileges_6_0,
            	            								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemPrivilege");
            	            							afterParserOrEnumRuleCall();
            	            						

            	            }


            	            }


            	            }
            	            break;
            	        case 2 :
            	            // InternalRoleModel.g:270:5: ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) )
            	            {
            	            // InternalRoleModel.g:270:5: ( (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges ) )
            	            // InternalRoleModel.g:271:6: (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges )
            	            {
            	            // InternalRoleModel.g:271:6: (lv_analyticPrivileges_7_0= ruleAnalyticPrivileges )
            	            // InternalRoleModel.g:272:7: lv_analyticPrivileges_7_0= ruleAnalyticPrivileges
            	            {

            	            							newCompositeNode(grammarAccess.getRoleAccess().getAnalyticPrivilegesAnalyticPrivilegesParserRuleCall_5_1_0());
            	            						
            	            pushFollow(FOLLOW_ruleAnalyticPrivileges_in_ruleRole780);
            	            lv_analyticPrivileges_7_0=ruleAnalyticPrivileges();

            	            state._fsp--;


            	            							if (current==null) {
            	            								current = createModelElementForParent(grammarAccess.getRoleRule());
            	            							}
            	            							add(
            	            								current,
            	            								"analyticPrivileges",
            	            								lv_analyticPrivileges_7_0,
            	            								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.AnalyticPrivileges");
            	            							afterParserOrEnumRuleCall();
            	            						

            	            }


            	            }


            	            }
            	            break;
            	        case 3 :
            	            // InternalRoleModel.g:290:5: ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) )
            	            {
            	            // InternalRoleModel.g:290:5: ( (lv_sqlPrivileges_8_0= ruleSqlPrivilege ) )
            	            // InternalRoleModel.g:291:6: (lv_sqlPrivileges_8_0= ruleSqlPrivilege )
            	            {
            	            // InternalRoleModel.g:291:6: (lv_sqlPrivileges_8_0= ruleSqlPrivilege )
            	            // InternalRoleModel.g:292:7: lv_sqlPrivileges_8_0= ruleSqlPrivilege
            	            {

            	            							newCompositeNode(grammarAccess.getRoleAccess().getSqlPrivilegesSqlPrivilegeParserRuleCall_5_2_0());
            	            						
            	            pushFollow(FOLLOW_ruleSqlPrivilege_in_ruleRole838);
            	            lv_sqlPrivileges_8_0=ruleSqlPrivilege();

            	            state._fsp--;


            	            							if (current==null) {
            	            								current = createModelElementForParent(grammarAccess.getRoleRule());
            	            							}
            	            							add(
            	            								current,
            	            								"sqlPrivileges",
            	            								lv_sqlPrivileges_8_0,
            	            								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SqlPrivilege");
            	            							afterParserOrEnumRuleCall();
            	            						

            	            }


            	            }


            	            }
            	            break;
            	        case 4 :
            	            // InternalRoleModel.g:310:5: ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) )
            	            {
            	            // InternalRoleModel.g:310:5: ( (lv_packagePrivileges_9_0= rulePackagePrivilege ) )
            	            // InternalRoleModel.g:311:6: (lv_packagePrivileges_9_0= rulePackagePrivilege )
            	            {
            	            // InternalRoleModel.g:311:6: (lv_packagePrivileges_9_0= rulePackagePrivilege )
            	            // InternalRoleModel.g:312:7: lv_packagePrivileges_9_0= rulePackagePrivilege
            	            {

            	            							newCompositeNode(grammarAccess.getRoleAccess().getPackagePrivilegesPackagePrivilegeParserRuleCall_5_3_0());
            	            						
            	            pushFollow(FOLLOW_rulePackagePrivilege_in_ruleRole896);
            	            lv_packagePrivileges_9_0=rulePackagePrivilege();

            	            state._fsp--;


            	            							if (current==null) {
            	            								current = createModelElementForParent(grammarAccess.getRoleRule());
            	            							}
            	            							add(
            	            								current,
            	            								"packagePrivileges",
            	            								lv_packagePrivileges_9_0,
            	            								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackagePrivilege");
            	            							afterParserOrEnumRuleCall();
            	            						

            	            }


            	            }


            	            }
            	            break;
            	        case 5 :
            	            // InternalRoleModel.g:330:5: ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) )
            	            {
            	            // InternalRoleModel.g:330:5: ( (lv_applicationPrivileges_10_0= ruleApplicationPrivileges ) )
            	            // InternalRoleModel.g:331:6: (lv_applicationPrivileges_10_0= ruleApplicationPrivileges )
            	            {
            	            // InternalRoleModel.g:331:6: (lv_applicationPrivileges_10_0= ruleApplicationPrivileges )
            	            // InternalRoleModel.g:332:7: lv_applicationPrivileges_10_0= ruleApplicationPrivileges
            	            {

            	            							newCompositeNode(grammarAccess.getRoleAccess().getApplicationPrivilegesApplicationPrivilegesParserRuleCall_5_4_0());
            	            						
            	            pushFollow(FOLLOW_ruleApplicationPrivileges_in_ruleRole954);
            	            lv_applicationPrivileges_10_0=ruleApplicationPrivileges();

            	            state._fsp--;


            	            							if (current==null) {
            	            								current = createModelElementForParent(grammarAccess.getRoleRule());
            	            							}
            	            							add(
            	            								current,
            	            								"applicationPrivileges",
            	            								lv_applicationPrivileges_10_0,
            	            								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ApplicationPrivileges");
            	            							afterParserOrEnumRuleCall();
            	            						

            	            }


            	            }


            	            }
            	            break;

            	    }


            	    }
            	    break;

            	default :
            	    break loop4;
                }
            } while (true);

            otherlv_11=(Token)match(input,14,FOLLOW_14_in_ruleRole991); 

            			newLeafNode(otherlv_11, grammarAccess.getRoleAccess().getRightCurlyBracketKeyword_6());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleRole"


    // $ANTLR start "entryRuleForRuntimeContext"
    // InternalRoleModel.g:359:1: entryRuleForRuntimeContext returns [String current=null] : iv_ruleForRuntimeContext= ruleForRuntimeContext EOF ;
    public final String entryRuleForRuntimeContext() throws RecognitionException {
        String current = null;

        AntlrDatatypeRuleToken iv_ruleForRuntimeContext = null;


        try {
            // InternalRoleModel.g:359:57: (iv_ruleForRuntimeContext= ruleForRuntimeContext EOF )
            // InternalRoleModel.g:360:2: iv_ruleForRuntimeContext= ruleForRuntimeContext EOF
            {
             newCompositeNode(grammarAccess.getForRuntimeContextRule()); 
            pushFollow(FOLLOW_ruleForRuntimeContext_in_entryRuleForRuntimeContext1017);
            iv_ruleForRuntimeContext=ruleForRuntimeContext();

            state._fsp--;

             current =iv_ruleForRuntimeContext.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleForRuntimeContext1023); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleForRuntimeContext"


    // $ANTLR start "ruleForRuntimeContext"
    // InternalRoleModel.g:366:1: ruleForRuntimeContext returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : (kw= 'for' kw= 'privilege' kw= 'scope' this_PackageName_0= rulePackageName ) ;
    public final AntlrDatatypeRuleToken ruleForRuntimeContext() throws RecognitionException {
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token kw=null;
        AntlrDatatypeRuleToken this_PackageName_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:372:2: ( (kw= 'for' kw= 'privilege' kw= 'scope' this_PackageName_0= rulePackageName ) )
            // InternalRoleModel.g:373:2: (kw= 'for' kw= 'privilege' kw= 'scope' this_PackageName_0= rulePackageName )
            {
            // InternalRoleModel.g:373:2: (kw= 'for' kw= 'privilege' kw= 'scope' this_PackageName_0= rulePackageName )
            // InternalRoleModel.g:374:3: kw= 'for' kw= 'privilege' kw= 'scope' this_PackageName_0= rulePackageName
            {
            kw=(Token)match(input,15,FOLLOW_15_in_ruleForRuntimeContext1052); 

            			current.merge(kw);
            			newLeafNode(kw, grammarAccess.getForRuntimeContextAccess().getForKeyword_0());
            		
            kw=(Token)match(input,16,FOLLOW_16_in_ruleForRuntimeContext1062); 

            			current.merge(kw);
            			newLeafNode(kw, grammarAccess.getForRuntimeContextAccess().getPrivilegeKeyword_1());
            		
            kw=(Token)match(input,17,FOLLOW_17_in_ruleForRuntimeContext1072); 

            			current.merge(kw);
            			newLeafNode(kw, grammarAccess.getForRuntimeContextAccess().getScopeKeyword_2());
            		

            			newCompositeNode(grammarAccess.getForRuntimeContextAccess().getPackageNameParserRuleCall_3());
            		
            pushFollow(FOLLOW_rulePackageName_in_ruleForRuntimeContext1086);
            this_PackageName_0=rulePackageName();

            state._fsp--;


            			current.merge(this_PackageName_0);
            		

            			afterParserOrEnumRuleCall();
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleForRuntimeContext"


    // $ANTLR start "entryRuleExtendedDesignTimeRoles"
    // InternalRoleModel.g:403:1: entryRuleExtendedDesignTimeRoles returns [EObject current=null] : iv_ruleExtendedDesignTimeRoles= ruleExtendedDesignTimeRoles EOF ;
    public final EObject entryRuleExtendedDesignTimeRoles() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleExtendedDesignTimeRoles = null;


        try {
            // InternalRoleModel.g:403:64: (iv_ruleExtendedDesignTimeRoles= ruleExtendedDesignTimeRoles EOF )
            // InternalRoleModel.g:404:2: iv_ruleExtendedDesignTimeRoles= ruleExtendedDesignTimeRoles EOF
            {
             newCompositeNode(grammarAccess.getExtendedDesignTimeRolesRule()); 
            pushFollow(FOLLOW_ruleExtendedDesignTimeRoles_in_entryRuleExtendedDesignTimeRoles1116);
            iv_ruleExtendedDesignTimeRoles=ruleExtendedDesignTimeRoles();

            state._fsp--;

             current =iv_ruleExtendedDesignTimeRoles; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleExtendedDesignTimeRoles1122); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleExtendedDesignTimeRoles"


    // $ANTLR start "ruleExtendedDesignTimeRoles"
    // InternalRoleModel.g:410:1: ruleExtendedDesignTimeRoles returns [EObject current=null] : (otherlv_0= 'extends' otherlv_1= 'role' this_ExtendedDesignTimeRolesList_2= ruleExtendedDesignTimeRolesList ) ;
    public final EObject ruleExtendedDesignTimeRoles() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        EObject this_ExtendedDesignTimeRolesList_2 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:416:2: ( (otherlv_0= 'extends' otherlv_1= 'role' this_ExtendedDesignTimeRolesList_2= ruleExtendedDesignTimeRolesList ) )
            // InternalRoleModel.g:417:2: (otherlv_0= 'extends' otherlv_1= 'role' this_ExtendedDesignTimeRolesList_2= ruleExtendedDesignTimeRolesList )
            {
            // InternalRoleModel.g:417:2: (otherlv_0= 'extends' otherlv_1= 'role' this_ExtendedDesignTimeRolesList_2= ruleExtendedDesignTimeRolesList )
            // InternalRoleModel.g:418:3: otherlv_0= 'extends' otherlv_1= 'role' this_ExtendedDesignTimeRolesList_2= ruleExtendedDesignTimeRolesList
            {
            otherlv_0=(Token)match(input,18,FOLLOW_18_in_ruleExtendedDesignTimeRoles1151); 

            			newLeafNode(otherlv_0, grammarAccess.getExtendedDesignTimeRolesAccess().getExtendsKeyword_0());
            		
            otherlv_1=(Token)match(input,12,FOLLOW_12_in_ruleExtendedDesignTimeRoles1161); 

            			newLeafNode(otherlv_1, grammarAccess.getExtendedDesignTimeRolesAccess().getRoleKeyword_1());
            		

            			newCompositeNode(grammarAccess.getExtendedDesignTimeRolesAccess().getExtendedDesignTimeRolesListParserRuleCall_2());
            		
            pushFollow(FOLLOW_ruleExtendedDesignTimeRolesList_in_ruleExtendedDesignTimeRoles1175);
            this_ExtendedDesignTimeRolesList_2=ruleExtendedDesignTimeRolesList();

            state._fsp--;


            			current = this_ExtendedDesignTimeRolesList_2;
            			afterParserOrEnumRuleCall();
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleExtendedDesignTimeRoles"


    // $ANTLR start "entryRuleExtendedCatalogRoles"
    // InternalRoleModel.g:438:1: entryRuleExtendedCatalogRoles returns [EObject current=null] : iv_ruleExtendedCatalogRoles= ruleExtendedCatalogRoles EOF ;
    public final EObject entryRuleExtendedCatalogRoles() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleExtendedCatalogRoles = null;


        try {
            // InternalRoleModel.g:438:61: (iv_ruleExtendedCatalogRoles= ruleExtendedCatalogRoles EOF )
            // InternalRoleModel.g:439:2: iv_ruleExtendedCatalogRoles= ruleExtendedCatalogRoles EOF
            {
             newCompositeNode(grammarAccess.getExtendedCatalogRolesRule()); 
            pushFollow(FOLLOW_ruleExtendedCatalogRoles_in_entryRuleExtendedCatalogRoles1201);
            iv_ruleExtendedCatalogRoles=ruleExtendedCatalogRoles();

            state._fsp--;

             current =iv_ruleExtendedCatalogRoles; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleExtendedCatalogRoles1207); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleExtendedCatalogRoles"


    // $ANTLR start "ruleExtendedCatalogRoles"
    // InternalRoleModel.g:445:1: ruleExtendedCatalogRoles returns [EObject current=null] : (otherlv_0= 'extends' otherlv_1= 'catalog' otherlv_2= 'role' this_ExtendedCatalogRolesList_3= ruleExtendedCatalogRolesList ) ;
    public final EObject ruleExtendedCatalogRoles() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        Token otherlv_2=null;
        EObject this_ExtendedCatalogRolesList_3 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:451:2: ( (otherlv_0= 'extends' otherlv_1= 'catalog' otherlv_2= 'role' this_ExtendedCatalogRolesList_3= ruleExtendedCatalogRolesList ) )
            // InternalRoleModel.g:452:2: (otherlv_0= 'extends' otherlv_1= 'catalog' otherlv_2= 'role' this_ExtendedCatalogRolesList_3= ruleExtendedCatalogRolesList )
            {
            // InternalRoleModel.g:452:2: (otherlv_0= 'extends' otherlv_1= 'catalog' otherlv_2= 'role' this_ExtendedCatalogRolesList_3= ruleExtendedCatalogRolesList )
            // InternalRoleModel.g:453:3: otherlv_0= 'extends' otherlv_1= 'catalog' otherlv_2= 'role' this_ExtendedCatalogRolesList_3= ruleExtendedCatalogRolesList
            {
            otherlv_0=(Token)match(input,18,FOLLOW_18_in_ruleExtendedCatalogRoles1236); 

            			newLeafNode(otherlv_0, grammarAccess.getExtendedCatalogRolesAccess().getExtendsKeyword_0());
            		
            otherlv_1=(Token)match(input,19,FOLLOW_19_in_ruleExtendedCatalogRoles1246); 

            			newLeafNode(otherlv_1, grammarAccess.getExtendedCatalogRolesAccess().getCatalogKeyword_1());
            		
            otherlv_2=(Token)match(input,12,FOLLOW_12_in_ruleExtendedCatalogRoles1256); 

            			newLeafNode(otherlv_2, grammarAccess.getExtendedCatalogRolesAccess().getRoleKeyword_2());
            		

            			newCompositeNode(grammarAccess.getExtendedCatalogRolesAccess().getExtendedCatalogRolesListParserRuleCall_3());
            		
            pushFollow(FOLLOW_ruleExtendedCatalogRolesList_in_ruleExtendedCatalogRoles1270);
            this_ExtendedCatalogRolesList_3=ruleExtendedCatalogRolesList();

            state._fsp--;


            			current = this_ExtendedCatalogRolesList_3;
            			afterParserOrEnumRuleCall();
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleExtendedCatalogRoles"


    // $ANTLR start "entryRuleExtendedDesignTimeRolesList"
    // InternalRoleModel.g:477:1: entryRuleExtendedDesignTimeRolesList returns [EObject current=null] : iv_ruleExtendedDesignTimeRolesList= ruleExtendedDesignTimeRolesList EOF ;
    public final EObject entryRuleExtendedDesignTimeRolesList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleExtendedDesignTimeRolesList = null;


        try {
            // InternalRoleModel.g:477:68: (iv_ruleExtendedDesignTimeRolesList= ruleExtendedDesignTimeRolesList EOF )
            // InternalRoleModel.g:478:2: iv_ruleExtendedDesignTimeRolesList= ruleExtendedDesignTimeRolesList EOF
            {
             newCompositeNode(grammarAccess.getExtendedDesignTimeRolesListRule()); 
            pushFollow(FOLLOW_ruleExtendedDesignTimeRolesList_in_entryRuleExtendedDesignTimeRolesList1296);
            iv_ruleExtendedDesignTimeRolesList=ruleExtendedDesignTimeRolesList();

            state._fsp--;

             current =iv_ruleExtendedDesignTimeRolesList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleExtendedDesignTimeRolesList1302); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleExtendedDesignTimeRolesList"


    // $ANTLR start "ruleExtendedDesignTimeRolesList"
    // InternalRoleModel.g:484:1: ruleExtendedDesignTimeRolesList returns [EObject current=null] : ( ( (lv_roles_0_0= ruleExtendedDesignTimeRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) ) ) )* ) ;
    public final EObject ruleExtendedDesignTimeRolesList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_roles_0_0 = null;

        EObject lv_roles_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:490:2: ( ( ( (lv_roles_0_0= ruleExtendedDesignTimeRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) ) ) )* ) )
            // InternalRoleModel.g:491:2: ( ( (lv_roles_0_0= ruleExtendedDesignTimeRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) ) ) )* )
            {
            // InternalRoleModel.g:491:2: ( ( (lv_roles_0_0= ruleExtendedDesignTimeRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) ) ) )* )
            // InternalRoleModel.g:492:3: ( (lv_roles_0_0= ruleExtendedDesignTimeRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) ) ) )*
            {
            // InternalRoleModel.g:492:3: ( (lv_roles_0_0= ruleExtendedDesignTimeRole ) )
            // InternalRoleModel.g:493:4: (lv_roles_0_0= ruleExtendedDesignTimeRole )
            {
            // InternalRoleModel.g:493:4: (lv_roles_0_0= ruleExtendedDesignTimeRole )
            // InternalRoleModel.g:494:5: lv_roles_0_0= ruleExtendedDesignTimeRole
            {

            					newCompositeNode(grammarAccess.getExtendedDesignTimeRolesListAccess().getRolesExtendedDesignTimeRoleParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleExtendedDesignTimeRole_in_ruleExtendedDesignTimeRolesList1348);
            lv_roles_0_0=ruleExtendedDesignTimeRole();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getExtendedDesignTimeRolesListRule());
            					}
            					add(
            						current,
            						"roles",
            						lv_roles_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRole");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:511:3: ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) ) ) )*
            loop5:
            do {
                int alt5=2;
                int LA5_0 = input.LA(1);

                if ( (LA5_0==20) ) {
                    alt5=1;
                }


                switch (alt5) {
            	case 1 :
            	    // InternalRoleModel.g:512:4: (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) ) )
            	    {
            	    // InternalRoleModel.g:512:4: (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) ) )
            	    // InternalRoleModel.g:513:5: otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleExtendedDesignTimeRolesList1380); 

            	    					newLeafNode(otherlv_1, grammarAccess.getExtendedDesignTimeRolesListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:517:5: ( (lv_roles_2_0= ruleExtendedDesignTimeRole ) )
            	    // InternalRoleModel.g:518:6: (lv_roles_2_0= ruleExtendedDesignTimeRole )
            	    {
            	    // InternalRoleModel.g:518:6: (lv_roles_2_0= ruleExtendedDesignTimeRole )
            	    // InternalRoleModel.g:519:7: lv_roles_2_0= ruleExtendedDesignTimeRole
            	    {

            	    							newCompositeNode(grammarAccess.getExtendedDesignTimeRolesListAccess().getRolesExtendedDesignTimeRoleParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleExtendedDesignTimeRole_in_ruleExtendedDesignTimeRolesList1417);
            	    lv_roles_2_0=ruleExtendedDesignTimeRole();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getExtendedDesignTimeRolesListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"roles",
            	    								lv_roles_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedDesignTimeRole");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop5;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleExtendedDesignTimeRolesList"


    // $ANTLR start "entryRuleExtendedCatalogRolesList"
    // InternalRoleModel.g:542:1: entryRuleExtendedCatalogRolesList returns [EObject current=null] : iv_ruleExtendedCatalogRolesList= ruleExtendedCatalogRolesList EOF ;
    public final EObject entryRuleExtendedCatalogRolesList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleExtendedCatalogRolesList = null;


        try {
            // InternalRoleModel.g:542:65: (iv_ruleExtendedCatalogRolesList= ruleExtendedCatalogRolesList EOF )
            // InternalRoleModel.g:543:2: iv_ruleExtendedCatalogRolesList= ruleExtendedCatalogRolesList EOF
            {
             newCompositeNode(grammarAccess.getExtendedCatalogRolesListRule()); 
            pushFollow(FOLLOW_ruleExtendedCatalogRolesList_in_entryRuleExtendedCatalogRolesList1470);
            iv_ruleExtendedCatalogRolesList=ruleExtendedCatalogRolesList();

            state._fsp--;

             current =iv_ruleExtendedCatalogRolesList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleExtendedCatalogRolesList1476); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleExtendedCatalogRolesList"


    // $ANTLR start "ruleExtendedCatalogRolesList"
    // InternalRoleModel.g:549:1: ruleExtendedCatalogRolesList returns [EObject current=null] : ( ( (lv_roles_0_0= ruleExtendedCatalogRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) ) ) )* ) ;
    public final EObject ruleExtendedCatalogRolesList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_roles_0_0 = null;

        EObject lv_roles_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:555:2: ( ( ( (lv_roles_0_0= ruleExtendedCatalogRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) ) ) )* ) )
            // InternalRoleModel.g:556:2: ( ( (lv_roles_0_0= ruleExtendedCatalogRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) ) ) )* )
            {
            // InternalRoleModel.g:556:2: ( ( (lv_roles_0_0= ruleExtendedCatalogRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) ) ) )* )
            // InternalRoleModel.g:557:3: ( (lv_roles_0_0= ruleExtendedCatalogRole ) ) ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) ) ) )*
            {
            // InternalRoleModel.g:557:3: ( (lv_roles_0_0= ruleExtendedCatalogRole ) )
            // InternalRoleModel.g:558:4: (lv_roles_0_0= ruleExtendedCatalogRole )
            {
            // InternalRoleModel.g:558:4: (lv_roles_0_0= ruleExtendedCatalogRole )
            // InternalRoleModel.g:559:5: lv_roles_0_0= ruleExtendedCatalogRole
            {

            					newCompositeNode(grammarAccess.getExtendedCatalogRolesListAccess().getRolesExtendedCatalogRoleParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleExtendedCatalogRole_in_ruleExtendedCatalogRolesList1522);
            lv_roles_0_0=ruleExtendedCatalogRole();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getExtendedCatalogRolesListRule());
            					}
            					add(
            						current,
            						"roles",
            						lv_roles_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRole");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:576:3: ( (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) ) ) )*
            loop6:
            do {
                int alt6=2;
                int LA6_0 = input.LA(1);

                if ( (LA6_0==20) ) {
                    alt6=1;
                }


                switch (alt6) {
            	case 1 :
            	    // InternalRoleModel.g:577:4: (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) ) )
            	    {
            	    // InternalRoleModel.g:577:4: (otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) ) )
            	    // InternalRoleModel.g:578:5: otherlv_1= ',' ( (lv_roles_2_0= ruleExtendedCatalogRole ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleExtendedCatalogRolesList1554); 

            	    					newLeafNode(otherlv_1, grammarAccess.getExtendedCatalogRolesListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:582:5: ( (lv_roles_2_0= ruleExtendedCatalogRole ) )
            	    // InternalRoleModel.g:583:6: (lv_roles_2_0= ruleExtendedCatalogRole )
            	    {
            	    // InternalRoleModel.g:583:6: (lv_roles_2_0= ruleExtendedCatalogRole )
            	    // InternalRoleModel.g:584:7: lv_roles_2_0= ruleExtendedCatalogRole
            	    {

            	    							newCompositeNode(grammarAccess.getExtendedCatalogRolesListAccess().getRolesExtendedCatalogRoleParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleExtendedCatalogRole_in_ruleExtendedCatalogRolesList1591);
            	    lv_roles_2_0=ruleExtendedCatalogRole();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getExtendedCatalogRolesListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"roles",
            	    								lv_roles_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ExtendedCatalogRole");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop6;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleExtendedCatalogRolesList"


    // $ANTLR start "entryRuleExtendedDesignTimeRole"
    // InternalRoleModel.g:607:1: entryRuleExtendedDesignTimeRole returns [EObject current=null] : iv_ruleExtendedDesignTimeRole= ruleExtendedDesignTimeRole EOF ;
    public final EObject entryRuleExtendedDesignTimeRole() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleExtendedDesignTimeRole = null;


        try {
            // InternalRoleModel.g:607:63: (iv_ruleExtendedDesignTimeRole= ruleExtendedDesignTimeRole EOF )
            // InternalRoleModel.g:608:2: iv_ruleExtendedDesignTimeRole= ruleExtendedDesignTimeRole EOF
            {
             newCompositeNode(grammarAccess.getExtendedDesignTimeRoleRule()); 
            pushFollow(FOLLOW_ruleExtendedDesignTimeRole_in_entryRuleExtendedDesignTimeRole1644);
            iv_ruleExtendedDesignTimeRole=ruleExtendedDesignTimeRole();

            state._fsp--;

             current =iv_ruleExtendedDesignTimeRole; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleExtendedDesignTimeRole1650); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleExtendedDesignTimeRole"


    // $ANTLR start "ruleExtendedDesignTimeRole"
    // InternalRoleModel.g:614:1: ruleExtendedDesignTimeRole returns [EObject current=null] : ( ( (lv_name_0_1= ruleDesignTimeArtifactName ) | (lv_name_0_2= ruleDesignTimeResourceName ) ) ) ;
    public final EObject ruleExtendedDesignTimeRole() throws RecognitionException {
        EObject current = null;

        EObject lv_name_0_1 = null;

        EObject lv_name_0_2 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:620:2: ( ( ( (lv_name_0_1= ruleDesignTimeArtifactName ) | (lv_name_0_2= ruleDesignTimeResourceName ) ) ) )
            // InternalRoleModel.g:621:2: ( ( (lv_name_0_1= ruleDesignTimeArtifactName ) | (lv_name_0_2= ruleDesignTimeResourceName ) ) )
            {
            // InternalRoleModel.g:621:2: ( ( (lv_name_0_1= ruleDesignTimeArtifactName ) | (lv_name_0_2= ruleDesignTimeResourceName ) ) )
            // InternalRoleModel.g:622:3: ( (lv_name_0_1= ruleDesignTimeArtifactName ) | (lv_name_0_2= ruleDesignTimeResourceName ) )
            {
            // InternalRoleModel.g:622:3: ( (lv_name_0_1= ruleDesignTimeArtifactName ) | (lv_name_0_2= ruleDesignTimeResourceName ) )
            int alt7=2;
            alt7 = dfa7.predict(input);
            switch (alt7) {
                case 1 :
                    // InternalRoleModel.g:623:4: (lv_name_0_1= ruleDesignTimeArtifactName )
                    {
                    // InternalRoleModel.g:623:4: (lv_name_0_1= ruleDesignTimeArtifactName )
                    // InternalRoleModel.g:624:5: lv_name_0_1= ruleDesignTimeArtifactName
                    {

                    					newCompositeNode(grammarAccess.getExtendedDesignTimeRoleAccess().getNameDesignTimeArtifactNameParserRuleCall_0_0());
                    				
                    pushFollow(FOLLOW_ruleDesignTimeArtifactName_in_ruleExtendedDesignTimeRole1696);
                    lv_name_0_1=ruleDesignTimeArtifactName();

                    state._fsp--;


                    					if (current==null) {
                    						current = createModelElementForParent(grammarAccess.getExtendedDesignTimeRoleRule());
                    					}
                    					set(
                    						current,
                    						"name",
                    						lv_name_0_1,
                    						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeArtifactName");
                    					afterParserOrEnumRuleCall();
                    				

                    }


                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:641:4: (lv_name_0_2= ruleDesignTimeResourceName )
                    {
                    // InternalRoleModel.g:641:4: (lv_name_0_2= ruleDesignTimeResourceName )
                    // InternalRoleModel.g:642:5: lv_name_0_2= ruleDesignTimeResourceName
                    {

                    					newCompositeNode(grammarAccess.getExtendedDesignTimeRoleAccess().getNameDesignTimeResourceNameParserRuleCall_0_1());
                    				
                    pushFollow(FOLLOW_ruleDesignTimeResourceName_in_ruleExtendedDesignTimeRole1731);
                    lv_name_0_2=ruleDesignTimeResourceName();

                    state._fsp--;


                    					if (current==null) {
                    						current = createModelElementForParent(grammarAccess.getExtendedDesignTimeRoleRule());
                    					}
                    					set(
                    						current,
                    						"name",
                    						lv_name_0_2,
                    						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeResourceName");
                    					afterParserOrEnumRuleCall();
                    				

                    }


                    }
                    break;

            }


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleExtendedDesignTimeRole"


    // $ANTLR start "entryRuleExtendedCatalogRole"
    // InternalRoleModel.g:663:1: entryRuleExtendedCatalogRole returns [EObject current=null] : iv_ruleExtendedCatalogRole= ruleExtendedCatalogRole EOF ;
    public final EObject entryRuleExtendedCatalogRole() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleExtendedCatalogRole = null;


        try {
            // InternalRoleModel.g:663:60: (iv_ruleExtendedCatalogRole= ruleExtendedCatalogRole EOF )
            // InternalRoleModel.g:664:2: iv_ruleExtendedCatalogRole= ruleExtendedCatalogRole EOF
            {
             newCompositeNode(grammarAccess.getExtendedCatalogRoleRule()); 
            pushFollow(FOLLOW_ruleExtendedCatalogRole_in_entryRuleExtendedCatalogRole1768);
            iv_ruleExtendedCatalogRole=ruleExtendedCatalogRole();

            state._fsp--;

             current =iv_ruleExtendedCatalogRole; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleExtendedCatalogRole1774); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleExtendedCatalogRole"


    // $ANTLR start "ruleExtendedCatalogRole"
    // InternalRoleModel.g:670:1: ruleExtendedCatalogRole returns [EObject current=null] : ( (lv_name_0_0= ruleQuotedObjectName ) ) ;
    public final EObject ruleExtendedCatalogRole() throws RecognitionException {
        EObject current = null;

        AntlrDatatypeRuleToken lv_name_0_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:676:2: ( ( (lv_name_0_0= ruleQuotedObjectName ) ) )
            // InternalRoleModel.g:677:2: ( (lv_name_0_0= ruleQuotedObjectName ) )
            {
            // InternalRoleModel.g:677:2: ( (lv_name_0_0= ruleQuotedObjectName ) )
            // InternalRoleModel.g:678:3: (lv_name_0_0= ruleQuotedObjectName )
            {
            // InternalRoleModel.g:678:3: (lv_name_0_0= ruleQuotedObjectName )
            // InternalRoleModel.g:679:4: lv_name_0_0= ruleQuotedObjectName
            {

            				newCompositeNode(grammarAccess.getExtendedCatalogRoleAccess().getNameQuotedObjectNameParserRuleCall_0());
            			
            pushFollow(FOLLOW_ruleQuotedObjectName_in_ruleExtendedCatalogRole1813);
            lv_name_0_0=ruleQuotedObjectName();

            state._fsp--;


            				if (current==null) {
            					current = createModelElementForParent(grammarAccess.getExtendedCatalogRoleRule());
            				}
            				set(
            					current,
            					"name",
            					lv_name_0_0,
            					"com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedObjectName");
            				afterParserOrEnumRuleCall();
            			

            }


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleExtendedCatalogRole"


    // $ANTLR start "entryRuleSystemPrivilegeList"
    // InternalRoleModel.g:699:1: entryRuleSystemPrivilegeList returns [EObject current=null] : iv_ruleSystemPrivilegeList= ruleSystemPrivilegeList EOF ;
    public final EObject entryRuleSystemPrivilegeList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleSystemPrivilegeList = null;


        try {
            // InternalRoleModel.g:699:60: (iv_ruleSystemPrivilegeList= ruleSystemPrivilegeList EOF )
            // InternalRoleModel.g:700:2: iv_ruleSystemPrivilegeList= ruleSystemPrivilegeList EOF
            {
             newCompositeNode(grammarAccess.getSystemPrivilegeListRule()); 
            pushFollow(FOLLOW_ruleSystemPrivilegeList_in_entryRuleSystemPrivilegeList1844);
            iv_ruleSystemPrivilegeList=ruleSystemPrivilegeList();

            state._fsp--;

             current =iv_ruleSystemPrivilegeList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleSystemPrivilegeList1850); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleSystemPrivilegeList"


    // $ANTLR start "ruleSystemPrivilegeList"
    // InternalRoleModel.g:706:1: ruleSystemPrivilegeList returns [EObject current=null] : ( ( (lv_actions_0_0= ruleSystemAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) ) ) )* ) ;
    public final EObject ruleSystemPrivilegeList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        Enumerator lv_actions_0_0 = null;

        Enumerator lv_actions_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:712:2: ( ( ( (lv_actions_0_0= ruleSystemAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) ) ) )* ) )
            // InternalRoleModel.g:713:2: ( ( (lv_actions_0_0= ruleSystemAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) ) ) )* )
            {
            // InternalRoleModel.g:713:2: ( ( (lv_actions_0_0= ruleSystemAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) ) ) )* )
            // InternalRoleModel.g:714:3: ( (lv_actions_0_0= ruleSystemAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) ) ) )*
            {
            // InternalRoleModel.g:714:3: ( (lv_actions_0_0= ruleSystemAction ) )
            // InternalRoleModel.g:715:4: (lv_actions_0_0= ruleSystemAction )
            {
            // InternalRoleModel.g:715:4: (lv_actions_0_0= ruleSystemAction )
            // InternalRoleModel.g:716:5: lv_actions_0_0= ruleSystemAction
            {

            					newCompositeNode(grammarAccess.getSystemPrivilegeListAccess().getActionsSystemActionEnumRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleSystemAction_in_ruleSystemPrivilegeList1896);
            lv_actions_0_0=ruleSystemAction();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getSystemPrivilegeListRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemAction");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:733:3: ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) ) ) )*
            loop8:
            do {
                int alt8=2;
                int LA8_0 = input.LA(1);

                if ( (LA8_0==20) ) {
                    alt8=1;
                }


                switch (alt8) {
            	case 1 :
            	    // InternalRoleModel.g:734:4: (otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) ) )
            	    {
            	    // InternalRoleModel.g:734:4: (otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) ) )
            	    // InternalRoleModel.g:735:5: otherlv_1= ',' ( (lv_actions_2_0= ruleSystemAction ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleSystemPrivilegeList1928); 

            	    					newLeafNode(otherlv_1, grammarAccess.getSystemPrivilegeListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:739:5: ( (lv_actions_2_0= ruleSystemAction ) )
            	    // InternalRoleModel.g:740:6: (lv_actions_2_0= ruleSystemAction )
            	    {
            	    // InternalRoleModel.g:740:6: (lv_actions_2_0= ruleSystemAction )
            	    // InternalRoleModel.g:741:7: lv_actions_2_0= ruleSystemAction
            	    {

            	    							newCompositeNode(grammarAccess.getSystemPrivilegeListAccess().getActionsSystemActionEnumRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleSystemAction_in_ruleSystemPrivilegeList1965);
            	    lv_actions_2_0=ruleSystemAction();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getSystemPrivilegeListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"actions",
            	    								lv_actions_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemAction");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop8;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleSystemPrivilegeList"


    // $ANTLR start "entryRuleSystemPrivilege"
    // InternalRoleModel.g:764:1: entryRuleSystemPrivilege returns [EObject current=null] : iv_ruleSystemPrivilege= ruleSystemPrivilege EOF ;
    public final EObject entryRuleSystemPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleSystemPrivilege = null;


        try {
            // InternalRoleModel.g:764:56: (iv_ruleSystemPrivilege= ruleSystemPrivilege EOF )
            // InternalRoleModel.g:765:2: iv_ruleSystemPrivilege= ruleSystemPrivilege EOF
            {
             newCompositeNode(grammarAccess.getSystemPrivilegeRule()); 
            pushFollow(FOLLOW_ruleSystemPrivilege_in_entryRuleSystemPrivilege2018);
            iv_ruleSystemPrivilege=ruleSystemPrivilege();

            state._fsp--;

             current =iv_ruleSystemPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleSystemPrivilege2024); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleSystemPrivilege"


    // $ANTLR start "ruleSystemPrivilege"
    // InternalRoleModel.g:771:1: ruleSystemPrivilege returns [EObject current=null] : (otherlv_0= 'system' otherlv_1= 'privilege' otherlv_2= ':' ( (lv_actions_3_0= ruleSystemPrivilegeList ) ) otherlv_4= ';' ) ;
    public final EObject ruleSystemPrivilege() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        Token otherlv_2=null;
        Token otherlv_4=null;
        EObject lv_actions_3_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:777:2: ( (otherlv_0= 'system' otherlv_1= 'privilege' otherlv_2= ':' ( (lv_actions_3_0= ruleSystemPrivilegeList ) ) otherlv_4= ';' ) )
            // InternalRoleModel.g:778:2: (otherlv_0= 'system' otherlv_1= 'privilege' otherlv_2= ':' ( (lv_actions_3_0= ruleSystemPrivilegeList ) ) otherlv_4= ';' )
            {
            // InternalRoleModel.g:778:2: (otherlv_0= 'system' otherlv_1= 'privilege' otherlv_2= ':' ( (lv_actions_3_0= ruleSystemPrivilegeList ) ) otherlv_4= ';' )
            // InternalRoleModel.g:779:3: otherlv_0= 'system' otherlv_1= 'privilege' otherlv_2= ':' ( (lv_actions_3_0= ruleSystemPrivilegeList ) ) otherlv_4= ';'
            {
            otherlv_0=(Token)match(input,21,FOLLOW_21_in_ruleSystemPrivilege2053); 

            			newLeafNode(otherlv_0, grammarAccess.getSystemPrivilegeAccess().getSystemKeyword_0());
            		
            otherlv_1=(Token)match(input,16,FOLLOW_16_in_ruleSystemPrivilege2063); 

            			newLeafNode(otherlv_1, grammarAccess.getSystemPrivilegeAccess().getPrivilegeKeyword_1());
            		
            otherlv_2=(Token)match(input,22,FOLLOW_22_in_ruleSystemPrivilege2073); 

            			newLeafNode(otherlv_2, grammarAccess.getSystemPrivilegeAccess().getColonKeyword_2());
            		
            // InternalRoleModel.g:791:3: ( (lv_actions_3_0= ruleSystemPrivilegeList ) )
            // InternalRoleModel.g:792:4: (lv_actions_3_0= ruleSystemPrivilegeList )
            {
            // InternalRoleModel.g:792:4: (lv_actions_3_0= ruleSystemPrivilegeList )
            // InternalRoleModel.g:793:5: lv_actions_3_0= ruleSystemPrivilegeList
            {

            					newCompositeNode(grammarAccess.getSystemPrivilegeAccess().getActionsSystemPrivilegeListParserRuleCall_3_0());
            				
            pushFollow(FOLLOW_ruleSystemPrivilegeList_in_ruleSystemPrivilege2100);
            lv_actions_3_0=ruleSystemPrivilegeList();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getSystemPrivilegeRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_3_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemPrivilegeList");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_4=(Token)match(input,23,FOLLOW_23_in_ruleSystemPrivilege2121); 

            			newLeafNode(otherlv_4, grammarAccess.getSystemPrivilegeAccess().getSemicolonKeyword_4());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleSystemPrivilege"


    // $ANTLR start "ruleSystemAction"
    // InternalRoleModel.g:818:1: ruleSystemAction returns [Enumerator current=null] : ( (enumLiteral_0= 'ADAPTER ADMIN' ) | (enumLiteral_1= 'AGENT ADMIN' ) | (enumLiteral_2= 'AUDIT ADMIN' ) | (enumLiteral_3= 'AUDIT OPERATOR' ) | (enumLiteral_4= 'BACKUP ADMIN' ) | (enumLiteral_5= 'BACKUP OPERATOR' ) | (enumLiteral_6= 'CATALOG READ' ) | (enumLiteral_7= 'CERTIFICATE ADMIN' ) | (enumLiteral_8= 'CREATE R SCRIPT' ) | (enumLiteral_9= 'CREATE REMOTE SOURCE' ) | (enumLiteral_10= 'CREATE SCENARIO' ) | (enumLiteral_11= 'CREATE SCHEMA' ) | (enumLiteral_12= 'CREATE STRUCTURED PRIVILEGE' ) | (enumLiteral_13= 'CREDENTIAL ADMIN' ) | (enumLiteral_14= 'DATA ADMIN' ) | (enumLiteral_15= 'DATABASE ADMIN' ) | (enumLiteral_16= 'DEVELOPMENT' ) | (enumLiteral_17= 'EXPORT' ) | (enumLiteral_18= 'EXTENDED STORAGE ADMIN' ) | (enumLiteral_19= 'IMPORT' ) | (enumLiteral_20= 'INIFILE ADMIN' ) | (enumLiteral_21= 'LICENSE ADMIN' ) | (enumLiteral_22= 'LOG ADMIN' ) | (enumLiteral_23= 'MONITOR ADMIN' ) | (enumLiteral_24= 'OPTIMIZER ADMIN' ) | (enumLiteral_25= 'REPO.EXPORT' ) | (enumLiteral_26= 'REPO.IMPORT' ) | (enumLiteral_27= 'REPO.MAINTAIN_DELIVERY_UNITS' ) | (enumLiteral_28= 'REPO.WORK_IN_FOREIGN_WORKSPACE' ) | (enumLiteral_29= 'REPO.CONFIGURE' ) | (enumLiteral_30= 'REPO.MODIFY_CHANGE' ) | (enumLiteral_31= 'REPO.MODIFY_OWN_CONTRIBUTION' ) | (enumLiteral_32= 'REPO.MODIFY_FOREIGN_CONTRIBUTION' ) | (enumLiteral_33= 'RESOURCE ADMIN' ) | (enumLiteral_34= 'ROLE ADMIN' ) | (enumLiteral_35= 'SAVEPOINT ADMIN' ) | (enumLiteral_36= 'SCENARIO ADMIN' ) | (enumLiteral_37= 'SERVICE ADMIN' ) | (enumLiteral_38= 'SESSION ADMIN' ) | (enumLiteral_39= 'SSL ADMIN' ) | (enumLiteral_40= 'STRUCTUREDPRIVILEGE ADMIN' ) | (enumLiteral_41= 'TABLE ADMIN' ) | (enumLiteral_42= 'TENANT ADMIN' ) | (enumLiteral_43= 'TRACE ADMIN' ) | (enumLiteral_44= 'TRUST ADMIN' ) | (enumLiteral_45= 'USER ADMIN' ) | (enumLiteral_46= 'VERSION ADMIN' ) | (enumLiteral_47= 'WORKLOAD ADMIN' ) | (enumLiteral_48= 'WORKLOAD ANALYZE ADMIN' ) | (enumLiteral_49= 'WORKLOAD CAPTURE ADMIN' ) | (enumLiteral_50= 'WORKLOAD REPLAY ADMIN' ) ) ;
    public final Enumerator ruleSystemAction() throws RecognitionException {
        Enumerator current = null;

        Token enumLiteral_0=null;
        Token enumLiteral_1=null;
        Token enumLiteral_2=null;
        Token enumLiteral_3=null;
        Token enumLiteral_4=null;
        Token enumLiteral_5=null;
        Token enumLiteral_6=null;
        Token enumLiteral_7=null;
        Token enumLiteral_8=null;
        Token enumLiteral_9=null;
        Token enumLiteral_10=null;
        Token enumLiteral_11=null;
        Token enumLiteral_12=null;
        Token enumLiteral_13=null;
        Token enumLiteral_14=null;
        Token enumLiteral_15=null;
        Token enumLiteral_16=null;
        Token enumLiteral_17=null;
        Token enumLiteral_18=null;
        Token enumLiteral_19=null;
        Token enumLiteral_20=null;
        Token enumLiteral_21=null;
        Token enumLiteral_22=null;
        Token enumLiteral_23=null;
        Token enumLiteral_24=null;
        Token enumLiteral_25=null;
        Token enumLiteral_26=null;
        Token enumLiteral_27=null;
        Token enumLiteral_28=null;
        Token enumLiteral_29=null;
        Token enumLiteral_30=null;
        Token enumLiteral_31=null;
        Token enumLiteral_32=null;
        Token enumLiteral_33=null;
        Token enumLiteral_34=null;
        Token enumLiteral_35=null;
        Token enumLiteral_36=null;
        Token enumLiteral_37=null;
        Token enumLiteral_38=null;
        Token enumLiteral_39=null;
        Token enumLiteral_40=null;
        Token enumLiteral_41=null;
        Token enumLiteral_42=null;
        Token enumLiteral_43=null;
        Token enumLiteral_44=null;
        Token enumLiteral_45=null;
        Token enumLiteral_46=null;
        Token enumLiteral_47=null;
        Token enumLiteral_48=null;
        Token enumLiteral_49=null;
        Token enumLiteral_50=null;


        	enterRule();

        try {
            // InternalRoleModel.g:824:2: ( ( (enumLiteral_0= 'ADAPTER ADMIN' ) | (enumLiteral_1= 'AGENT ADMIN' ) | (enumLiteral_2= 'AUDIT ADMIN' ) | (enumLiteral_3= 'AUDIT OPERATOR' ) | (enumLiteral_4= 'BACKUP ADMIN' ) | (enumLiteral_5= 'BACKUP OPERATOR' ) | (enumLiteral_6= 'CATALOG READ' ) | (enumLiteral_7= 'CERTIFICATE ADMIN' ) | (enumLiteral_8= 'CREATE R SCRIPT' ) | (enumLiteral_9= 'CREATE REMOTE SOURCE' ) | (enumLiteral_10= 'CREATE SCENARIO' ) | (enumLiteral_11= 'CREATE SCHEMA' ) | (enumLiteral_12= 'CREATE STRUCTURED PRIVILEGE' ) | (enumLiteral_13= 'CREDENTIAL ADMIN' ) | (enumLiteral_14= 'DATA ADMIN' ) | (enumLiteral_15= 'DATABASE ADMIN' ) | (enumLiteral_16= 'DEVELOPMENT' ) | (enumLiteral_17= 'EXPORT' ) | (enumLiteral_18= 'EXTENDED STORAGE ADMIN' ) | (enumLiteral_19= 'IMPORT' ) | (enumLiteral_20= 'INIFILE ADMIN' ) | (enumLiteral_21= 'LICENSE ADMIN' ) | (enumLiteral_22= 'LOG ADMIN' ) | (enumLiteral_23= 'MONITOR ADMIN' ) | (enumLiteral_24= 'OPTIMIZER ADMIN' ) | (enumLiteral_25= 'REPO.EXPORT' ) | (enumLiteral_26= 'REPO.IMPORT' ) | (enumLiteral_27= 'REPO.MAINTAIN_DELIVERY_UNITS' ) | (enumLiteral_28= 'REPO.WORK_IN_FOREIGN_WORKSPACE' ) | (enumLiteral_29= 'REPO.CONFIGURE' ) | (enumLiteral_30= 'REPO.MODIFY_CHANGE' ) | (enumLiteral_31= 'REPO.MODIFY_OWN_CONTRIBUTION' ) | (enumLiteral_32= 'REPO.MODIFY_FOREIGN_CONTRIBUTION' ) | (enumLiteral_33= 'RESOURCE ADMIN' ) | (enumLiteral_34= 'ROLE ADMIN' ) | (enumLiteral_35= 'SAVEPOINT ADMIN' ) | (enumLiteral_36= 'SCENARIO ADMIN' ) | (enumLiteral_37= 'SERVICE ADMIN' ) | (enumLiteral_38= 'SESSION ADMIN' ) | (enumLiteral_39= 'SSL ADMIN' ) | (enumLiteral_40= 'STRUCTUREDPRIVILEGE ADMIN' ) | (enumLiteral_41= 'TABLE ADMIN' ) | (enumLiteral_42= 'TENANT ADMIN' ) | (enumLiteral_43= 'TRACE ADMIN' ) | (enumLiteral_44= 'TRUST ADMIN' ) | (enumLiteral_45= 'USER ADMIN' ) | (enumLiteral_46= 'VERSION ADMIN' ) | (enumLiteral_47= 'WORKLOAD ADMIN' ) | (enumLiteral_48= 'WORKLOAD ANALYZE ADMIN' ) | (enumLiteral_49= 'WORKLOAD CAPTURE ADMIN' ) | (enumLiteral_50= 'WORKLOAD REPLAY ADMIN' ) ) )
            // InternalRoleModel.g:825:2: ( (enumLiteral_0= 'ADAPTER ADMIN' ) | (enumLiteral_1= 'AGENT ADMIN' ) | (enumLiteral_2= 'AUDIT ADMIN' ) | (enumLiteral_3= 'AUDIT OPERATOR' ) | (enumLiteral_4= 'BACKUP ADMIN' ) | (enumLiteral_5= 'BACKUP OPERATOR' ) | (enumLiteral_6= 'CATALOG READ' ) | (enumLiteral_7= 'CERTIFICATE ADMIN' ) | (enumLiteral_8= 'CREATE R SCRIPT' ) | (enumLiteral_9= 'CREATE REMOTE SOURCE' ) | (enumLiteral_10= 'CREATE SCENARIO' ) | (enumLiteral_11= 'CREATE SCHEMA' ) | (enumLiteral_12= 'CREATE STRUCTURED PRIVILEGE' ) | (enumLiteral_13= 'CREDENTIAL ADMIN' ) | (enumLiteral_14= 'DATA ADMIN' ) | (enumLiteral_15= 'DATABASE ADMIN' ) | (enumLiteral_16= 'DEVELOPMENT' ) | (enumLiteral_17= 'EXPORT' ) | (enumLiteral_18= 'EXTENDED STORAGE ADMIN' ) | (enumLiteral_19= 'IMPORT' ) | (enumLiteral_20= 'INIFILE ADMIN' ) | (enumLiteral_21= 'LICENSE ADMIN' ) | (enumLiteral_22= 'LOG ADMIN' ) | (enumLiteral_23= 'MONITOR ADMIN' ) | (enumLiteral_24= 'OPTIMIZER ADMIN' ) | (enumLiteral_25= 'REPO.EXPORT' ) | (enumLiteral_26= 'REPO.IMPORT' ) | (enumLiteral_27= 'REPO.MAINTAIN_DELIVERY_UNITS' ) | (enumLiteral_28= 'REPO.WORK_IN_FOREIGN_WORKSPACE' ) | (enumLiteral_29= 'REPO.CONFIGURE' ) | (enumLiteral_30= 'REPO.MODIFY_CHANGE' ) | (enumLiteral_31= 'REPO.MODIFY_OWN_CONTRIBUTION' ) | (enumLiteral_32= 'REPO.MODIFY_FOREIGN_CONTRIBUTION' ) | (enumLiteral_33= 'RESOURCE ADMIN' ) | (enumLiteral_34= 'ROLE ADMIN' ) | (enumLiteral_35= 'SAVEPOINT ADMIN' ) | (enumLiteral_36= 'SCENARIO ADMIN' ) | (enumLiteral_37= 'SERVICE ADMIN' ) | (enumLiteral_38= 'SESSION ADMIN' ) | (enumLiteral_39= 'SSL ADMIN' ) | (enumLiteral_40= 'STRUCTUREDPRIVILEGE ADMIN' ) | (enumLiteral_41= 'TABLE ADMIN' ) | (enumLiteral_42= 'TENANT ADMIN' ) | (enumLiteral_43= 'TRACE ADMIN' ) | (enumLiteral_44= 'TRUST ADMIN' ) | (enumLiteral_45= 'USER ADMIN' ) | (enumLiteral_46= 'VERSION ADMIN' ) | (enumLiteral_47= 'WORKLOAD ADMIN' ) | (enumLiteral_48= 'WORKLOAD ANALYZE ADMIN' ) | (enumLiteral_49= 'WORKLOAD CAPTURE ADMIN' ) | (enumLiteral_50= 'WORKLOAD REPLAY ADMIN' ) )
            {
            // InternalRoleModel.g:825:2: ( (enumLiteral_0= 'ADAPTER ADMIN' ) | (enumLiteral_1= 'AGENT ADMIN' ) | (enumLiteral_2= 'AUDIT ADMIN' ) | (enumLiteral_3= 'AUDIT OPERATOR' ) | (enumLiteral_4= 'BACKUP ADMIN' ) | (enumLiteral_5= 'BACKUP OPERATOR' ) | (enumLiteral_6= 'CATALOG READ' ) | (enumLiteral_7= 'CERTIFICATE ADMIN' ) | (enumLiteral_8= 'CREATE R SCRIPT' ) | (enumLiteral_9= 'CREATE REMOTE SOURCE' ) | (enumLiteral_10= 'CREATE SCENARIO' ) | (enumLiteral_11= 'CREATE SCHEMA' ) | (enumLiteral_12= 'CREATE STRUCTURED PRIVILEGE' ) | (enumLiteral_13= 'CREDENTIAL ADMIN' ) | (enumLiteral_14= 'DATA ADMIN' ) | (enumLiteral_15= 'DATABASE ADMIN' ) | (enumLiteral_16= 'DEVELOPMENT' ) | (enumLiteral_17= 'EXPORT' ) | (enumLiteral_18= 'EXTENDED STORAGE ADMIN' ) | (enumLiteral_19= 'IMPORT' ) | (enumLiteral_20= 'INIFILE ADMIN' ) | (enumLiteral_21= 'LICENSE ADMIN' ) | (enumLiteral_22= 'LOG ADMIN' ) | (enumLiteral_23= 'MONITOR ADMIN' ) | (enumLiteral_24= 'OPTIMIZER ADMIN' ) | (enumLiteral_25= 'REPO.EXPORT' ) | (enumLiteral_26= 'REPO.IMPORT' ) | (enumLiteral_27= 'REPO.MAINTAIN_DELIVERY_UNITS' ) | (enumLiteral_28= 'REPO.WORK_IN_FOREIGN_WORKSPACE' ) | (enumLiteral_29= 'REPO.CONFIGURE' ) | (enumLiteral_30= 'REPO.MODIFY_CHANGE' ) | (enumLiteral_31= 'REPO.MODIFY_OWN_CONTRIBUTION' ) | (enumLiteral_32= 'REPO.MODIFY_FOREIGN_CONTRIBUTION' ) | (enumLiteral_33= 'RESOURCE ADMIN' ) | (enumLiteral_34= 'ROLE ADMIN' ) | (enumLiteral_35= 'SAVEPOINT ADMIN' ) | (enumLiteral_36= 'SCENARIO ADMIN' ) | (enumLiteral_37= 'SERVICE ADMIN' ) | (enumLiteral_38= 'SESSION ADMIN' ) | (enumLiteral_39= 'SSL ADMIN' ) | (enumLiteral_40= 'STRUCTUREDPRIVILEGE ADMIN' ) | (enumLiteral_41= 'TABLE ADMIN' ) | (enumLiteral_42= 'TENANT ADMIN' ) | (enumLiteral_43= 'TRACE ADMIN' ) | (enumLiteral_44= 'TRUST ADMIN' ) | (enumLiteral_45= 'USER ADMIN' ) | (enumLiteral_46= 'VERSION ADMIN' ) | (enumLiteral_47= 'WORKLOAD ADMIN' ) | (enumLiteral_48= 'WORKLOAD ANALYZE ADMIN' ) | (enumLiteral_49= 'WORKLOAD CAPTURE ADMIN' ) | (enumLiteral_50= 'WORKLOAD REPLAY ADMIN' ) )
            int alt9=51;
            switch ( input.LA(1) ) {
            case 24:
                {
                alt9=1;
                }
                break;
            case 25:
                {
                alt9=2;
                }
                break;
            case 26:
                {
                alt9=3;
                }
                break;
            case 27:
                {
                alt9=4;
                }
                break;
            case 28:
                {
                alt9=5;
                }
                break;
            case 29:
                {
                alt9=6;
                }
                break;
            case 30:
                {
                alt9=7;
                }
                break;
            case 31:
                {
                alt9=8;
                }
                break;
            case 32:
                {
                alt9=9;
                }
                break;
            case 33:
                {
                alt9=10;
                }
                break;
            case 34:
                {
                alt9=11;
                }
                break;
            case 35:
                {
                alt9=12;
                }
                break;
            case 36:
                {
                alt9=13;
                }
                break;
            case 37:
                {
                alt9=14;
                }
                break;
            case 38:
                {
                alt9=15;
                }
                break;
            case 39:
                {
                alt9=16;
                }
                break;
            case 40:
                {
                alt9=17;
                }
                break;
            case 41:
                {
                alt9=18;
                }
                break;
            case 42:
                {
                alt9=19;
                }
                break;
            case 43:
                {
                alt9=20;
                }
                break;
            case 44:
                {
                alt9=21;
                }
                break;
            case 45:
                {
                alt9=22;
                }
                break;
            case 46:
                {
                alt9=23;
                }
                break;
            case 47:
                {
                alt9=24;
                }
                break;
            case 48:
                {
                alt9=25;
                }
                break;
            case 49:
                {
                alt9=26;
                }
                break;
            case 50:
                {
                alt9=27;
                }
                break;
            case 51:
                {
                alt9=28;
                }
                break;
            case 52:
                {
                alt9=29;
                }
                break;
            case 53:
                {
                alt9=30;
                }
                break;
            case 54:
                {
                alt9=31;
                }
                break;
            case 55:
                {
                alt9=32;
                }
                break;
            case 56:
                {
                alt9=33;
                }
                break;
            case 57:
                {
                alt9=34;
                }
                break;
            case 58:
                {
                alt9=35;
                }
                break;
            case 59:
                {
                alt9=36;
                }
                break;
            case 60:
                {
                alt9=37;
                }
                break;
            case 61:
                {
                alt9=38;
                }
                break;
            case 62:
                {
                alt9=39;
                }
                break;
            case 63:
                {
                alt9=40;
                }
                break;
            case 64:
                {
                alt9=41;
                }
                break;
            case 65:
                {
                alt9=42;
                }
                break;
            case 66:
                {
                alt9=43;
                }
                break;
            case 67:
                {
                alt9=44;
                }
                break;
            case 68:
                {
                alt9=45;
                }
                break;
            case 69:
                {
                alt9=46;
                }
                break;
            case 70:
                {
                alt9=47;
                }
                break;
            case 71:
                {
                alt9=48;
                }
                break;
            case 72:
                {
                alt9=49;
                }
                break;
            case 73:
                {
                alt9=50;
                }
                break;
            case 74:
                {
                alt9=51;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 9, 0, input);

                throw nvae;
            }

            switch (alt9) {
                case 1 :
                    // InternalRoleModel.g:826:3: (enumLiteral_0= 'ADAPTER ADMIN' )
                    {
                    // InternalRoleModel.g:826:3: (enumLiteral_0= 'ADAPTER ADMIN' )
                    // InternalRoleModel.g:827:4: enumLiteral_0= 'ADAPTER ADMIN'
                    {
                    enumLiteral_0=(Token)match(input,24,FOLLOW_24_in_ruleSystemAction2163); 

                    				current = grammarAccess.getSystemActionAccess().getADAPTER_ADMINEnumLiteralDeclaration_0().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_0, grammarAccess.getSystemActionAccess().getADAPTER_ADMINEnumLiteralDeclaration_0());
                    			

                    }


                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:834:3: (enumLiteral_1= 'AGENT ADMIN' )
                    {
                    // InternalRoleModel.g:834:3: (enumLiteral_1= 'AGENT ADMIN' )
                    // InternalRoleModel.g:835:4: enumLiteral_1= 'AGENT ADMIN'
                    {
                    enumLiteral_1=(Token)match(input,25,FOLLOW_25_in_ruleSystemAction2187); 

                    				current = grammarAccess.getSystemActionAccess().getAGENT_ADMINEnumLiteralDeclaration_1().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_1, grammarAccess.getSystemActionAccess().getAGENT_ADMINEnumLiteralDeclaration_1());
                    			

                    }


                    }
                    break;
                case 3 :
                    // InternalRoleModel.g:842:3: (enumLiteral_2= 'AUDIT ADMIN' )
                    {
                    // InternalRoleModel.g:842:3: (enumLiteral_2= 'AUDIT ADMIN' )
                    // InternalRoleModel.g:843:4: enumLiteral_2= 'AUDIT ADMIN'
                    {
                    enumLiteral_2=(Token)match(input,26,FOLLOW_26_in_ruleSystemAction2211); 

                    				current = grammarAccess.getSystemActionAccess().getAUDIT_ADMINEnumLiteralDeclaration_2().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_2, grammarAccess.getSystemActionAccess().getAUDIT_ADMINEnumLiteralDeclaration_2());
                    			

                    }


                    }
                    break;
                case 4 :
                    // InternalRoleModel.g:850:3: (enumLiteral_3= 'AUDIT OPERATOR' )
                    {
                    // InternalRoleModel.g:850:3: (enumLiteral_3= 'AUDIT OPERATOR' )
                    // InternalRoleModel.g:851:4: enumLiteral_3= 'AUDIT OPERATOR'
                    {
                    enumLiteral_3=(Token)match(input,27,FOLLOW_27_in_ruleSystemAction2235); 

                    				current = grammarAccess.getSystemActionAccess().getAUDIT_OPERATOREnumLiteralDeclaration_3().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_3, grammarAccess.getSystemActionAccess().getAUDIT_OPERATOREnumLiteralDeclaration_3());
                    			

                    }


                    }
                    break;
                case 5 :
                    // InternalRoleModel.g:858:3: (enumLiteral_4= 'BACKUP ADMIN' )
                    {
                    // InternalRoleModel.g:858:3: (enumLiteral_4= 'BACKUP ADMIN' )
                    // InternalRoleModel.g:859:4: enumLiteral_4= 'BACKUP ADMIN'
                    {
                    enumLiteral_4=(Token)match(input,28,FOLLOW_28_in_ruleSystemAction2259); 

                    				current = grammarAccess.getSystemActionAccess().getBACKUP_ADMINEnumLiteralDeclaration_4().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_4, grammarAccess.getSystemActionAccess().getBACKUP_ADMINEnumLiteralDeclaration_4());
                    			

                    }


                    }
                    break;
                case 6 :
                    // InternalRoleModel.g:866:3: (enumLiteral_5= 'BACKUP OPERATOR' )
                    {
                    // InternalRoleModel.g:866:3: (enumLiteral_5= 'BACKUP OPERATOR' )
                    // InternalRoleModel.g:867:4: enumLiteral_5= 'BACKUP OPERATOR'
                    {
                    enumLiteral_5=(Token)match(input,29,FOLLOW_29_in_ruleSystemAction2283); 

                    				current = grammarAccess.getSystemActionAccess().getBACKUP_OPERATOREnumLiteralDeclaration_5().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_5, grammarAccess.getSystemActionAccess().getBACKUP_OPERATOREnumLiteralDeclaration_5());
                    			

                    }


                    }
                    break;
                case 7 :
                    // InternalRoleModel.g:874:3: (enumLiteral_6= 'CATALOG READ' )
                    {
                    // InternalRoleModel.g:874:3: (enumLiteral_6= 'CATALOG READ' )
                    // InternalRoleModel.g:875:4: enumLiteral_6= 'CATALOG READ'
                    {
                    enumLiteral_6=(Token)match(input,30,FOLLOW_30_in_ruleSystemAction2307); 

                    				current = grammarAccess.getSystemActionAccess().getCATALOG_READEnumLiteralDeclaration_6().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_6, grammarAccess.getSystemActionAccess().getCATALOG_READEnumLiteralDeclaration_6());
                    			

                    }


                    }
                    break;
                case 8 :
                    // InternalRoleModel.g:882:3: (enumLiteral_7= 'CERTIFICATE ADMIN' )
                    {
                    // InternalRoleModel.g:882:3: (enumLiteral_7= 'CERTIFICATE ADMIN' )
                    // InternalRoleModel.g:883:4: enumLiteral_7= 'CERTIFICATE ADMIN'
                    {
                    enumLiteral_7=(Token)match(input,31,FOLLOW_31_in_ruleSystemAction2331); 

                    				current = grammarAccess.getSystemActionAccess().getCERTIFICATE_ADMINEnumLiteralDeclaration_7().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_7, grammarAccess.getSystemActionAccess().getCERTIFICATE_ADMINEnumLiteralDeclaration_7());
                    			

                    }


                    }
                    break;
                case 9 :
                    // InternalRoleModel.g:890:3: (enumLiteral_8= 'CREATE R SCRIPT' )
                    {
                    // InternalRoleModel.g:890:3: (enumLiteral_8= 'CREATE R SCRIPT' )
                    // InternalRoleModel.g:891:4: enumLiteral_8= 'CREATE R SCRIPT'
                    {
                    enumLiteral_8=(Token)match(input,32,FOLLOW_32_in_ruleSystemAction2355); 

                    				current = grammarAccess.getSystemActionAccess().getCREATE_R_SCRIPTEnumLiteralDeclaration_8().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_8, grammarAccess.getSystemActionAccess().getCREATE_R_SCRIPTEnumLiteralDeclaration_8());
                    			

                    }


                    }
                    break;
                case 10 :
                    // InternalRoleModel.g:898:3: (enumLiteral_9= 'CREATE REMOTE SOURCE' )
                    {
                    // InternalRoleModel.g:898:3: (enumLiteral_9= 'CREATE REMOTE SOURCE' )
                    // InternalRoleModel.g:899:4: enumLiteral_9= 'CREATE REMOTE SOURCE'
                    {
                    enumLiteral_9=(Token)match(input,33,FOLLOW_33_in_ruleSystemAction2379); 

                    				current = grammarAccess.getSystemActionAccess().getCREATE_REMOTE_SOURCEEnumLiteralDeclaration_9().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_9, grammarAccess.getSystemActionAccess().getCREATE_REMOTE_SOURCEEnumLiteralDeclaration_9());
                    			

                    }


                    }
                    break;
                case 11 :
                    // InternalRoleModel.g:906:3: (enumLiteral_10= 'CREATE SCENARIO' )
                    {
                    // InternalRoleModel.g:906:3: (enumLiteral_10= 'CREATE SCENARIO' )
                    // InternalRoleModel.g:907:4: enumLiteral_10= 'CREATE SCENARIO'
                    {
                    enumLiteral_10=(Token)match(input,34,FOLLOW_34_in_ruleSystemAction2403); 

                    				current = grammarAccess.getSystemActionAccess().getCREATE_SCENARIOEnumLiteralDeclaration_10().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_10, grammarAccess.getSystemActionAccess().getCREATE_SCENARIOEnumLiteralDeclaration_10());
                    			

                    }


                    }
                    break;
                case 12 :
                    // InternalRoleModel.g:914:3: (enumLiteral_11= 'CREATE SCHEMA' )
                    {
                    // InternalRoleModel.g:914:3: (enumLiteral_11= 'CREATE SCHEMA' )
                    // InternalRoleModel.g:915:4: enumLiteral_11= 'CREATE SCHEMA'
                    {
                    enumLiteral_11=(Token)match(input,35,FOLLOW_35_in_ruleSystemAction2427); 

                    				current = grammarAccess.getSystemActionAccess().getCREATE_SCHEMAEnumLiteralDeclaration_11().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_11, grammarAccess.getSystemActionAccess().getCREATE_SCHEMAEnumLiteralDeclaration_11());
                    			

                    }


                    }
                    break;
                case 13 :
                    // InternalRoleModel.g:922:3: (enumLiteral_12= 'CREATE STRUCTURED PRIVILEGE' )
                    {
                    // InternalRoleModel.g:922:3: (enumLiteral_12= 'CREATE STRUCTURED PRIVILEGE' )
                    // InternalRoleModel.g:923:4: enumLiteral_12= 'CREATE STRUCTURED PRIVILEGE'
                    {
                    enumLiteral_12=(Token)match(input,36,FOLLOW_36_in_ruleSystemAction2451); 

                    				current = grammarAccess.getSystemActionAccess().getCREATE_STRUCTURED_PRIVILEGEEnumLiteralDeclaration_12().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_12, grammarAccess.getSystemActionAccess().getCREATE_STRUCTURED_PRIVILEGEEnumLiteralDeclaration_12());
                    			

                    }


                    }
                    break;
                case 14 :
                    // InternalRoleModel.g:930:3: (enumLiteral_13= 'CREDENTIAL ADMIN' )
                    {
                    // InternalRoleModel.g:930:3: (enumLiteral_13= 'CREDENTIAL ADMIN' )
                    // InternalRoleModel.g:931:4: enumLiteral_13= 'CREDENTIAL ADMIN'
                    {
                    enumLiteral_13=(Token)match(input,37,FOLLOW_37_in_ruleSystemAction2475); 

                    				current = grammarAccess.getSystemActionAccess().getCREDENTIAL_ADMINEnumLiteralDeclaration_13().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_13, grammarAccess.getSystemActionAccess().getCREDENTIAL_ADMINEnumLiteralDeclaration_13());
                    			

                    }


                    }
                    break;
                case 15 :
                    // InternalRoleModel.g:938:3: (enumLiteral_14= 'DATA ADMIN' )
                    {
                    // InternalRoleModel.g:938:3: (enumLiteral_14= 'DATA ADMIN' )
                    // InternalRoleModel.g:939:4: enumLiteral_14= 'DATA ADMIN'
                    {
                    enumLiteral_14=(Token)match(input,38,FOLLOW_38_in_ruleSystemAction2499); 

                    				current = grammarAccess.getSystemActionAccess().getDATA_ADMINEnumLiteralDeclaration_14().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_14, grammarAccess.getSystemActionAccess().getDATA_ADMINEnumLiteralDeclaration_14());
                    			

                    }


                    }
                    break;
                case 16 :
                    // InternalRoleModel.g:946:3: (enumLiteral_15= 'DATABASE ADMIN' )
                    {
                    // InternalRoleModel.g:946:3: (enumLiteral_15= 'DATABASE ADMIN' )
                    // InternalRoleModel.g:947:4: enumLiteral_15= 'DATABASE ADMIN'
                    {
                    enumLiteral_15=(Token)match(input,39,FOLLOW_39_in_ruleSystemAction2523); 

                    				current = grammarAccess.getSystemActionAccess().getDATABASE_ADMINEnumLiteralDeclaration_15().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_15, grammarAccess.getSystemActionAccess().getDATABASE_ADMINEnumLiteralDeclaration_15());
                    			

                    }


                    }
                    break;
                case 17 :
                    // InternalRoleModel.g:954:3: (enumLiteral_16= 'DEVELOPMENT' )
                    {
                    // InternalRoleModel.g:954:3: (enumLiteral_16= 'DEVELOPMENT' )
                    // InternalRoleModel.g:955:4: enumLiteral_16= 'DEVELOPMENT'
                    {
                    enumLiteral_16=(Token)match(input,40,FOLLOW_40_in_ruleSystemAction2547); 

                    				current = grammarAccess.getSystemActionAccess().getDEVELOPMENTEnumLiteralDeclaration_16().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_16, grammarAccess.getSystemActionAccess().getDEVELOPMENTEnumLiteralDeclaration_16());
                    			

                    }


                    }
                    break;
                case 18 :
                    // InternalRoleModel.g:962:3: (enumLiteral_17= 'EXPORT' )
                    {
                    // InternalRoleModel.g:962:3: (enumLiteral_17= 'EXPORT' )
                    // InternalRoleModel.g:963:4: enumLiteral_17= 'EXPORT'
                    {
                    enumLiteral_17=(Token)match(input,41,FOLLOW_41_in_ruleSystemAction2571); 

                    				current = grammarAccess.getSystemActionAccess().getEXPORTEnumLiteralDeclaration_17().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_17, grammarAccess.getSystemActionAccess().getEXPORTEnumLiteralDeclaration_17());
                    			

                    }


                    }
                    break;
                case 19 :
                    // InternalRoleModel.g:970:3: (enumLiteral_18= 'EXTENDED STORAGE ADMIN' )
                    {
                    // InternalRoleModel.g:970:3: (enumLiteral_18= 'EXTENDED STORAGE ADMIN' )
                    // InternalRoleModel.g:971:4: enumLiteral_18= 'EXTENDED STORAGE ADMIN'
                    {
                    enumLiteral_18=(Token)match(input,42,FOLLOW_42_in_ruleSystemAction2595); 

                    				current = grammarAccess.getSystemActionAccess().getEXTENDED_STORAGE_ADMINEnumLiteralDeclaration_18().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_18, grammarAccess.getSystemActionAccess().getEXTENDED_STORAGE_ADMINEnumLiteralDeclaration_18());
                    			

                    }


                    }
                    break;
                case 20 :
                    // InternalRoleModel.g:978:3: (enumLiteral_19= 'IMPORT' )
                    {
                    // InternalRoleModel.g:978:3: (enumLiteral_19= 'IMPORT' )
                    // InternalRoleModel.g:979:4: enumLiteral_19= 'IMPORT'
                    {
                    enumLiteral_19=(Token)match(input,43,FOLLOW_43_in_ruleSystemAction2619); 

                    				current = grammarAccess.getSystemActionAccess().getIMPORTEnumLiteralDeclaration_19().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_19, grammarAccess.getSystemActionAccess().getIMPORTEnumLiteralDeclaration_19());
                    			

                    }


                    }
                    break;
                case 21 :
                    // InternalRoleModel.g:986:3: (enumLiteral_20= 'INIFILE ADMIN' )
                    {
                    // InternalRoleModel.g:986:3: (enumLiteral_20= 'INIFILE ADMIN' )
                    // InternalRoleModel.g:987:4: enumLiteral_20= 'INIFILE ADMIN'
                    {
                    enumLiteral_20=(Token)match(input,44,FOLLOW_44_in_ruleSystemAction2643); 

                    				current = grammarAccess.getSystemActionAccess().getINIFILE_ADMINEnumLiteralDeclaration_20().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_20, grammarAccess.getSystemActionAccess().getINIFILE_ADMINEnumLiteralDeclaration_20());
                    			

                    }


                    }
                    break;
                case 22 :
                    // InternalRoleModel.g:994:3: (enumLiteral_21= 'LICENSE ADMIN' )
                    {
                    // InternalRoleModel.g:994:3: (enumLiteral_21= 'LICENSE ADMIN' )
                    // InternalRoleModel.g:995:4: enumLiteral_21= 'LICENSE ADMIN'
                    {
                    enumLiteral_21=(Token)match(input,45,FOLLOW_45_in_ruleSystemAction2667); 

                    				current = grammarAccess.getSystemActionAccess().getLICENSE_ADMINEnumLiteralDeclaration_21().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_21, grammarAccess.getSystemActionAccess().getLICENSE_ADMINEnumLiteralDeclaration_21());
                    			

                    }


                    }
                    break;
                case 23 :
                    // InternalRoleModel.g:1002:3: (enumLiteral_22= 'LOG ADMIN' )
                    {
                    // InternalRoleModel.g:1002:3: (enumLiteral_22= 'LOG ADMIN' )
                    // InternalRoleModel.g:1003:4: enumLiteral_22= 'LOG ADMIN'
                    {
                    enumLiteral_22=(Token)match(input,46,FOLLOW_46_in_ruleSystemAction2691); 

                    				current = grammarAccess.getSystemActionAccess().getLOG_ADMINEnumLiteralDeclaration_22().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_22, grammarAccess.getSystemActionAccess().getLOG_ADMINEnumLiteralDeclaration_22());
                    			

                    }


                    }
                    break;
                case 24 :
                    // InternalRoleModel.g:1010:3: (enumLiteral_23= 'MONITOR ADMIN' )
                    {
                    // InternalRoleModel.g:1010:3: (enumLiteral_23= 'MONITOR ADMIN' )
                    // InternalRoleModel.g:1011:4: enumLiteral_23= 'MONITOR ADMIN'
                    {
                    enumLiteral_23=(Token)match(input,47,FOLLOW_47_in_ruleSystemAction2715); 

                    				current = grammarAccess.getSystemActionAccess().getMONITOR_ADMINEnumLiteralDeclaration_23().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_23, grammarAccess.getSystemActionAccess().getMONITOR_ADMINEnumLiteralDeclaration_23());
                    			

                    }


                    }
                    break;
                case 25 :
                    // InternalRoleModel.g:1018:3: (enumLiteral_24= 'OPTIMIZER ADMIN' )
                    {
                    // InternalRoleModel.g:1018:3: (enumLiteral_24= 'OPTIMIZER ADMIN' )
                    // InternalRoleModel.g:1019:4: enumLiteral_24= 'OPTIMIZER ADMIN'
                    {
                    enumLiteral_24=(Token)match(input,48,FOLLOW_48_in_ruleSystemAction2739); 

                    				current = grammarAccess.getSystemActionAccess().getOPTIMIZER_ADMINEnumLiteralDeclaration_24().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_24, grammarAccess.getSystemActionAccess().getOPTIMIZER_ADMINEnumLiteralDeclaration_24());
                    			

                    }


                    }
                    break;
                case 26 :
                    // InternalRoleModel.g:1026:3: (enumLiteral_25= 'REPO.EXPORT' )
                    {
                    // InternalRoleModel.g:1026:3: (enumLiteral_25= 'REPO.EXPORT' )
                    // InternalRoleModel.g:1027:4: enumLiteral_25= 'REPO.EXPORT'
                    {
                    enumLiteral_25=(Token)match(input,49,FOLLOW_49_in_ruleSystemAction2763); 

                    				current = grammarAccess.getSystemActionAccess().getREPO_EXPORTEnumLiteralDeclaration_25().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_25, grammarAccess.getSystemActionAccess().getREPO_EXPORTEnumLiteralDeclaration_25());
                    			

                    }


                    }
                    break;
                case 27 :
                    // InternalRoleModel.g:1034:3: (enumLiteral_26= 'REPO.IMPORT' )
                    {
                    // InternalRoleModel.g:1034:3: (enumLiteral_26= 'REPO.IMPORT' )
                    // InternalRoleModel.g:1035:4: enumLiteral_26= 'REPO.IMPORT'
                    {
                    enumLiteral_26=(Token)match(input,50,FOLLOW_50_in_ruleSystemAction2787); 

                    				current = grammarAccess.getSystemActionAccess().getREPO_IMPORTEnumLiteralDeclaration_26().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_26, grammarAccess.getSystemActionAccess().getREPO_IMPORTEnumLiteralDeclaration_26());
                    			

                    }


                    }
                    break;
                case 28 :
                    // InternalRoleModel.g:1042:3: (enumLiteral_27= 'REPO.MAINTAIN_DELIVERY_UNITS' )
                    {
                    // InternalRoleModel.g:1042:3: (enumLiteral_27= 'REPO.MAINTAIN_DELIVERY_UNITS' )
                    // InternalRoleModel.g:1043:4: enumLiteral_27= 'REPO.MAINTAIN_DELIVERY_UNITS'
                    {
                    enumLiteral_27=(Token)match(input,51,FOLLOW_51_in_ruleSystemAction2811); 

                    				current = grammarAccess.getSystemActionAccess().getREPO_MAINTAIN_DELIVERY_UNITSEnumLiteralDeclaration_27().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_27, grammarAccess.getSystemActionAccess().getREPO_MAINTAIN_DELIVERY_UNITSEnumLiteralDeclaration_27());
                    			

                    }


                    }
                    break;
                case 29 :
                    // InternalRoleModel.g:1050:3: (enumLiteral_28= 'REPO.WORK_IN_FOREIGN_WORKSPACE' )
                    {
                    // InternalRoleModel.g:1050:3: (enumLiteral_28= 'REPO.WORK_IN_FOREIGN_WORKSPACE' )
                    // InternalRoleModel.g:1051:4: enumLiteral_28= 'REPO.WORK_IN_FOREIGN_WORKSPACE'
                    {
                    enumLiteral_28=(Token)match(input,52,FOLLOW_52_in_ruleSystemAction2835); 

                    				current = grammarAccess.getSystemActionAccess().getREPO_WORK_IN_FOREIGN_WORKSPACEEnumLiteralDeclaration_28().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_28, grammarAccess.getSystemActionAccess().getREPO_WORK_IN_FOREIGN_WORKSPACEEnumLiteralDeclaration_28());
                    			

                    }


                    }
                    break;
                case 30 :
                    // InternalRoleModel.g:1058:3: (enumLiteral_29= 'REPO.CONFIGURE' )
                    {
                    // InternalRoleModel.g:1058:3: (enumLiteral_29= 'REPO.CONFIGURE' )
                    // InternalRoleModel.g:1059:4: enumLiteral_29= 'REPO.CONFIGURE'
                    {
                    enumLiteral_29=(Token)match(input,53,FOLLOW_53_in_ruleSystemAction2859); 

                    				current = grammarAccess.getSystemActionAccess().getREPO_CONFIGUREEnumLiteralDeclaration_29().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_29, grammarAccess.getSystemActionAccess().getREPO_CONFIGUREEnumLiteralDeclaration_29());
                    			

                    }


                    }
                    break;
                case 31 :
                    // InternalRoleModel.g:1066:3: (enumLiteral_30= 'REPO.MODIFY_CHANGE' )
                    {
                    // InternalRoleModel.g:1066:3: (enumLiteral_30= 'REPO.MODIFY_CHANGE' )
                    // InternalRoleModel.g:1067:4: enumLiteral_30= 'REPO.MODIFY_CHANGE'
                    {
                    enumLiteral_30=(Token)match(input,54,FOLLOW_54_in_ruleSystemAction2883); 

                    				current = grammarAccess.getSystemActionAccess().getREPO_MODIFY_CHANGEEnumLiteralDeclaration_30().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_30, grammarAccess.getSystemActionAccess().getREPO_MODIFY_CHANGEEnumLiteralDeclaration_30());
                    			

                    }


                    }
                    break;
                case 32 :
                    // InternalRoleModel.g:1074:3: (enumLiteral_31= 'REPO.MODIFY_OWN_CONTRIBUTION' )
                    {
                    // InternalRoleModel.g:1074:3: (enumLiteral_31= 'REPO.MODIFY_OWN_CONTRIBUTION' )
                    // InternalRoleModel.g:1075:4: enumLiteral_31= 'REPO.MODIFY_OWN_CONTRIBUTION'
                    {
                    enumLiteral_31=(Token)match(input,55,FOLLOW_55_in_ruleSystemAction2907); 

                    				current = grammarAccess.getSystemActionAccess().getREPO_MODIFY_OWN_CONTRIBUTIONEnumLiteralDeclaration_31().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_31, grammarAccess.getSystemActionAccess().getREPO_MODIFY_OWN_CONTRIBUTIONEnumLiteralDeclaration_31());
                    			

                    }


                    }
                    break;
                case 33 :
                    // InternalRoleModel.g:1082:3: (enumLiteral_32= 'REPO.MODIFY_FOREIGN_CONTRIBUTION' )
                    {
                    // InternalRoleModel.g:1082:3: (enumLiteral_32= 'REPO.MODIFY_FOREIGN_CONTRIBUTION' )
                    // InternalRoleModel.g:1083:4: enumLiteral_32= 'REPO.MODIFY_FOREIGN_CONTRIBUTION'
                    {
                    enumLiteral_32=(Token)match(input,56,FOLLOW_56_in_ruleSystemAction2931); 

                    				current = grammarAccess.getSystemActionAccess().getREPO_MODIFY_FOREIGN_CONTRIBUTIONEnumLiteralDeclaration_32().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_32, grammarAccess.getSystemActionAccess().getREPO_MODIFY_FOREIGN_CONTRIBUTIONEnumLiteralDeclaration_32());
                    			

                    }


                    }
                    break;
                case 34 :
                    // InternalRoleModel.g:1090:3: (enumLiteral_33= 'RESOURCE ADMIN' )
                    {
                    // InternalRoleModel.g:1090:3: (enumLiteral_33= 'RESOURCE ADMIN' )
                    // InternalRoleModel.g:1091:4: enumLiteral_33= 'RESOURCE ADMIN'
                    {
                    enumLiteral_33=(Token)match(input,57,FOLLOW_57_in_ruleSystemAction2955); 

                    				current = grammarAccess.getSystemActionAccess().getRESOURCE_ADMINEnumLiteralDeclaration_33().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_33, grammarAccess.getSystemActionAccess().getRESOURCE_ADMINEnumLiteralDeclaration_33());
                    			

                    }


                    }
                    break;
                case 35 :
                    // InternalRoleModel.g:1098:3: (enumLiteral_34= 'ROLE ADMIN' )
                    {
                    // InternalRoleModel.g:1098:3: (enumLiteral_34= 'ROLE ADMIN' )
                    // InternalRoleModel.g:1099:4: enumLiteral_34= 'ROLE ADMIN'
                    {
                    enumLiteral_34=(Token)match(input,58,FOLLOW_58_in_ruleSystemAction2979); 

                    				current = grammarAccess.getSystemActionAccess().getROLE_ADMINEnumLiteralDeclaration_34().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_34, grammarAccess.getSystemActionAccess().getROLE_ADMINEnumLiteralDeclaration_34());
                    			

                    }


                    }
                    break;
                case 36 :
                    // InternalRoleModel.g:1106:3: (enumLiteral_35= 'SAVEPOINT ADMIN' )
                    {
                    // InternalRoleModel.g:1106:3: (enumLiteral_35= 'SAVEPOINT ADMIN' )
                    // InternalRoleModel.g:1107:4: enumLiteral_35= 'SAVEPOINT ADMIN'
                    {
                    enumLiteral_35=(Token)match(input,59,FOLLOW_59_in_ruleSystemAction3003); 

                    				current = grammarAccess.getSystemActionAccess().getSAVEPOINT_ADMINEnumLiteralDeclaration_35().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_35, grammarAccess.getSystemActionAccess().getSAVEPOINT_ADMINEnumLiteralDeclaration_35());
                    			

                    }


                    }
                    break;
                case 37 :
                    // InternalRoleModel.g:1114:3: (enumLiteral_36= 'SCENARIO ADMIN' )
                    {
                    // InternalRoleModel.g:1114:3: (enumLiteral_36= 'SCENARIO ADMIN' )
                    // InternalRoleModel.g:1115:4: enumLiteral_36= 'SCENARIO ADMIN'
                    {
                    enumLiteral_36=(Token)match(input,60,FOLLOW_60_in_ruleSystemAction3027); 

                    				current = grammarAccess.getSystemActionAccess().getSCENARIO_ADMINEnumLiteralDeclaration_36().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_36, grammarAccess.getSystemActionAccess().getSCENARIO_ADMINEnumLiteralDeclaration_36());
                    			

                    }


                    }
                    break;
                case 38 :
                    // InternalRoleModel.g:1122:3: (enumLiteral_37= 'SERVICE ADMIN' )
                    {
                    // InternalRoleModel.g:1122:3: (enumLiteral_37= 'SERVICE ADMIN' )
                    // InternalRoleModel.g:1123:4: enumLiteral_37= 'SERVICE ADMIN'
                    {
                    enumLiteral_37=(Token)match(input,61,FOLLOW_61_in_ruleSystemAction3051); 

                    				current = grammarAccess.getSystemActionAccess().getSERVICE_ADMINEnumLiteralDeclaration_37().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_37, grammarAccess.getSystemActionAccess().getSERVICE_ADMINEnumLiteralDeclaration_37());
                    			

                    }


                    }
                    break;
                case 39 :
                    // InternalRoleModel.g:1130:3: (enumLiteral_38= 'SESSION ADMIN' )
                    {
                    // InternalRoleModel.g:1130:3: (enumLiteral_38= 'SESSION ADMIN' )
                    // InternalRoleModel.g:1131:4: enumLiteral_38= 'SESSION ADMIN'
                    {
                    enumLiteral_38=(Token)match(input,62,FOLLOW_62_in_ruleSystemAction3075); 

                    				current = grammarAccess.getSystemActionAccess().getSESSION_ADMINEnumLiteralDeclaration_38().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_38, grammarAccess.getSystemActionAccess().getSESSION_ADMINEnumLiteralDeclaration_38());
                    			

                    }


                    }
                    break;
                case 40 :
                    // InternalRoleModel.g:1138:3: (enumLiteral_39= 'SSL ADMIN' )
                    {
                    // InternalRoleModel.g:1138:3: (enumLiteral_39= 'SSL ADMIN' )
                    // InternalRoleModel.g:1139:4: enumLiteral_39= 'SSL ADMIN'
                    {
                    enumLiteral_39=(Token)match(input,63,FOLLOW_63_in_ruleSystemAction3099); 

                    				current = grammarAccess.getSystemActionAccess().getSSL_ADMINEnumLiteralDeclaration_39().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_39, grammarAccess.getSystemActionAccess().getSSL_ADMINEnumLiteralDeclaration_39());
                    			

                    }


                    }
                    break;
                case 41 :
                    // InternalRoleModel.g:1146:3: (enumLiteral_40= 'STRUCTUREDPRIVILEGE ADMIN' )
                    {
                    // InternalRoleModel.g:1146:3: (enumLiteral_40= 'STRUCTUREDPRIVILEGE ADMIN' )
                    // InternalRoleModel.g:1147:4: enumLiteral_40= 'STRUCTUREDPRIVILEGE ADMIN'
                    {
                    enumLiteral_40=(Token)match(input,64,FOLLOW_64_in_ruleSystemAction3123); 

                    				current = grammarAccess.getSystemActionAccess().getSTRUCTUREDPRIVILEGE_ADMINEnumLiteralDeclaration_40().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_40, grammarAccess.getSystemActionAccess().getSTRUCTUREDPRIVILEGE_ADMINEnumLiteralDeclaration_40());
                    			

                    }


                    }
                    break;
                case 42 :
                    // InternalRoleModel.g:1154:3: (enumLiteral_41= 'TABLE ADMIN' )
                    {
                    // InternalRoleModel.g:1154:3: (enumLiteral_41= 'TABLE ADMIN' )
                    // InternalRoleModel.g:1155:4: enumLiteral_41= 'TABLE ADMIN'
                    {
                    enumLiteral_41=(Token)match(input,65,FOLLOW_65_in_ruleSystemAction3147); 

                    				current = grammarAccess.getSystemActionAccess().getTABLE_ADMINEnumLiteralDeclaration_41().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_41, grammarAccess.getSystemActionAccess().getTABLE_ADMINEnumLiteralDeclaration_41());
                    			

                    }


                    }
                    break;
                case 43 :
                    // InternalRoleModel.g:1162:3: (enumLiteral_42= 'TENANT ADMIN' )
                    {
                    // InternalRoleModel.g:1162:3: (enumLiteral_42= 'TENANT ADMIN' )
                    // InternalRoleModel.g:1163:4: enumLiteral_42= 'TENANT ADMIN'
                    {
                    enumLiteral_42=(Token)match(input,66,FOLLOW_66_in_ruleSystemAction3171); 

                    				current = grammarAccess.getSystemActionAccess().getTENANT_ADMINEnumLiteralDeclaration_42().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_42, grammarAccess.getSystemActionAccess().getTENANT_ADMINEnumLiteralDeclaration_42());
                    			

                    }


                    }
                    break;
                case 44 :
                    // InternalRoleModel.g:1170:3: (enumLiteral_43= 'TRACE ADMIN' )
                    {
                    // InternalRoleModel.g:1170:3: (enumLiteral_43= 'TRACE ADMIN' )
                    // InternalRoleModel.g:1171:4: enumLiteral_43= 'TRACE ADMIN'
                    {
                    enumLiteral_43=(Token)match(input,67,FOLLOW_67_in_ruleSystemAction3195); 

                    				current = grammarAccess.getSystemActionAccess().getTRACE_ADMINEnumLiteralDeclaration_43().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_43, grammarAccess.getSystemActionAccess().getTRACE_ADMINEnumLiteralDeclaration_43());
                    			

                    }


                    }
                    break;
                case 45 :
                    // InternalRoleModel.g:1178:3: (enumLiteral_44= 'TRUST ADMIN' )
                    {
                    // InternalRoleModel.g:1178:3: (enumLiteral_44= 'TRUST ADMIN' )
                    // InternalRoleModel.g:1179:4: enumLiteral_44= 'TRUST ADMIN'
                    {
                    enumLiteral_44=(Token)match(input,68,FOLLOW_68_in_ruleSystemAction3219); 

                    				current = grammarAccess.getSystemActionAccess().getTRUST_ADMINEnumLiteralDeclaration_44().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_44, grammarAccess.getSystemActionAccess().getTRUST_ADMINEnumLiteralDeclaration_44());
                    			

                    }


                    }
                    break;
                case 46 :
                    // InternalRoleModel.g:1186:3: (enumLiteral_45= 'USER ADMIN' )
                    {
                    // InternalRoleModel.g:1186:3: (enumLiteral_45= 'USER ADMIN' )
                    // InternalRoleModel.g:1187:4: enumLiteral_45= 'USER ADMIN'
                    {
                    enumLiteral_45=(Token)match(input,69,FOLLOW_69_in_ruleSystemAction3243); 

                    				current = grammarAccess.getSystemActionAccess().getUSER_ADMINEnumLiteralDeclaration_45().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_45, grammarAccess.getSystemActionAccess().getUSER_ADMINEnumLiteralDeclaration_45());
                    			

                    }


                    }
                    break;
                case 47 :
                    // InternalRoleModel.g:1194:3: (enumLiteral_46= 'VERSION ADMIN' )
                    {
                    // InternalRoleModel.g:1194:3: (enumLiteral_46= 'VERSION ADMIN' )
                    // InternalRoleModel.g:1195:4: enumLiteral_46= 'VERSION ADMIN'
                    {
                    enumLiteral_46=(Token)match(input,70,FOLLOW_70_in_ruleSystemAction3267); 

                    				current = grammarAccess.getSystemActionAccess().getVERSION_ADMINEnumLiteralDeclaration_46().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_46, grammarAccess.getSystemActionAccess().getVERSION_ADMINEnumLiteralDeclaration_46());
                    			

                    }


                    }
                    break;
                case 48 :
                    // InternalRoleModel.g:1202:3: (enumLiteral_47= 'WORKLOAD ADMIN' )
                    {
                    // InternalRoleModel.g:1202:3: (enumLiteral_47= 'WORKLOAD ADMIN' )
                    // InternalRoleModel.g:1203:4: enumLiteral_47= 'WORKLOAD ADMIN'
                    {
                    enumLiteral_47=(Token)match(input,71,FOLLOW_71_in_ruleSystemAction3291); 

                    				current = grammarAccess.getSystemActionAccess().getWORKLOAD_ADMINEnumLiteralDeclaration_47().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_47, grammarAccess.getSystemActionAccess().getWORKLOAD_ADMINEnumLiteralDeclaration_47());
                    			

                    }


                    }
                    break;
                case 49 :
                    // InternalRoleModel.g:1210:3: (enumLiteral_48= 'WORKLOAD ANALYZE ADMIN' )
                    {
                    // InternalRoleModel.g:1210:3: (enumLiteral_48= 'WORKLOAD ANALYZE ADMIN' )
                    // InternalRoleModel.g:1211:4: enumLiteral_48= 'WORKLOAD ANALYZE ADMIN'
                    {
                    enumLiteral_48=(Token)match(input,72,FOLLOW_72_in_ruleSystemAction3315); 

                    				current = grammarAccess.getSystemActionAccess().getWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_48, grammarAccess.getSystemActionAccess().getWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48());
                    			

                    }


                    }
                    break;
                case 50 :
                    // InternalRoleModel.g:1218:3: (enumLiteral_49= 'WORKLOAD CAPTURE ADMIN' )
                    {
                    // InternalRoleModel.g:1218:3: (enumLiteral_49= 'WORKLOAD CAPTURE ADMIN' )
                    // InternalRoleModel.g:1219:4: enumLiteral_49= 'WORKLOAD CAPTURE ADMIN'
                    {
                    enumLiteral_49=(Token)match(input,73,FOLLOW_73_in_ruleSystemAction3339); 

                    				current = grammarAccess.getSystemActionAccess().getWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_49, grammarAccess.getSystemActionAccess().getWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49());
                    			

                    }


                    }
                    break;
                case 51 :
                    // InternalRoleModel.g:1226:3: (enumLiteral_50= 'WORKLOAD REPLAY ADMIN' )
                    {
                    // InternalRoleModel.g:1226:3: (enumLiteral_50= 'WORKLOAD REPLAY ADMIN' )
                    // InternalRoleModel.g:1227:4: enumLiteral_50= 'WORKLOAD REPLAY ADMIN'
                    {
                    enumLiteral_50=(Token)match(input,74,FOLLOW_74_in_ruleSystemAction3363); 

                    				current = grammarAccess.getSystemActionAccess().getWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_50, grammarAccess.getSystemActionAccess().getWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50());
                    			

                    }


                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleSystemAction"


    // $ANTLR start "entryRuleAnalyticPrivileges"
    // InternalRoleModel.g:1237:1: entryRuleAnalyticPrivileges returns [EObject current=null] : iv_ruleAnalyticPrivileges= ruleAnalyticPrivileges EOF ;
    public final EObject entryRuleAnalyticPrivileges() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleAnalyticPrivileges = null;


        try {
            // InternalRoleModel.g:1237:59: (iv_ruleAnalyticPrivileges= ruleAnalyticPrivileges EOF )
            // InternalRoleModel.g:1238:2: iv_ruleAnalyticPrivileges= ruleAnalyticPrivileges EOF
            {
             newCompositeNode(grammarAccess.getAnalyticPrivilegesRule()); 
            pushFollow(FOLLOW_ruleAnalyticPrivileges_in_entryRuleAnalyticPrivileges3394);
            iv_ruleAnalyticPrivileges=ruleAnalyticPrivileges();

            state._fsp--;

             current =iv_ruleAnalyticPrivileges; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleAnalyticPrivileges3400); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleAnalyticPrivileges"


    // $ANTLR start "ruleAnalyticPrivileges"
    // InternalRoleModel.g:1244:1: ruleAnalyticPrivileges returns [EObject current=null] : (this_CatalogAnalyticPrivileges_0= ruleCatalogAnalyticPrivileges | this_DesignTimeAnalyticPrivileges_1= ruleDesignTimeAnalyticPrivileges ) ;
    public final EObject ruleAnalyticPrivileges() throws RecognitionException {
        EObject current = null;

        EObject this_CatalogAnalyticPrivileges_0 = null;

        EObject this_DesignTimeAnalyticPrivileges_1 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1250:2: ( (this_CatalogAnalyticPrivileges_0= ruleCatalogAnalyticPrivileges | this_DesignTimeAnalyticPrivileges_1= ruleDesignTimeAnalyticPrivileges ) )
            // InternalRoleModel.g:1251:2: (this_CatalogAnalyticPrivileges_0= ruleCatalogAnalyticPrivileges | this_DesignTimeAnalyticPrivileges_1= ruleDesignTimeAnalyticPrivileges )
            {
            // InternalRoleModel.g:1251:2: (this_CatalogAnalyticPrivileges_0= ruleCatalogAnalyticPrivileges | this_DesignTimeAnalyticPrivileges_1= ruleDesignTimeAnalyticPrivileges )
            int alt10=2;
            int LA10_0 = input.LA(1);

            if ( (LA10_0==19) ) {
                alt10=1;
            }
            else if ( (LA10_0==75) ) {
                alt10=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 10, 0, input);

                throw nvae;
            }
            switch (alt10) {
                case 1 :
                    // InternalRoleModel.g:1252:3: this_CatalogAnalyticPrivileges_0= ruleCatalogAnalyticPrivileges
                    {

                    			newCompositeNode(grammarAccess.getAnalyticPrivilegesAccess().getCatalogAnalyticPrivilegesParserRuleCall_0());
                    		
                    pushFollow(FOLLOW_ruleCatalogAnalyticPrivileges_in_ruleAnalyticPrivileges3433);
                    this_CatalogAnalyticPrivileges_0=ruleCatalogAnalyticPrivileges();

                    state._fsp--;


                    			current = this_CatalogAnalyticPrivileges_0;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:1261:3: this_DesignTimeAnalyticPrivileges_1= ruleDesignTimeAnalyticPrivileges
                    {

                    			newCompositeNode(grammarAccess.getAnalyticPrivilegesAccess().getDesignTimeAnalyticPrivilegesParserRuleCall_1());
                    		
                    pushFollow(FOLLOW_ruleDesignTimeAnalyticPrivileges_in_ruleAnalyticPrivileges3451);
                    this_DesignTimeAnalyticPrivileges_1=ruleDesignTimeAnalyticPrivileges();

                    state._fsp--;


                    			current = this_DesignTimeAnalyticPrivileges_1;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleAnalyticPrivileges"


    // $ANTLR start "entryRuleCatalogAnalyticPrivileges"
    // InternalRoleModel.g:1273:1: entryRuleCatalogAnalyticPrivileges returns [EObject current=null] : iv_ruleCatalogAnalyticPrivileges= ruleCatalogAnalyticPrivileges EOF ;
    public final EObject entryRuleCatalogAnalyticPrivileges() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleCatalogAnalyticPrivileges = null;


        try {
            // InternalRoleModel.g:1273:66: (iv_ruleCatalogAnalyticPrivileges= ruleCatalogAnalyticPrivileges EOF )
            // InternalRoleModel.g:1274:2: iv_ruleCatalogAnalyticPrivileges= ruleCatalogAnalyticPrivileges EOF
            {
             newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegesRule()); 
            pushFollow(FOLLOW_ruleCatalogAnalyticPrivileges_in_entryRuleCatalogAnalyticPrivileges3477);
            iv_ruleCatalogAnalyticPrivileges=ruleCatalogAnalyticPrivileges();

            state._fsp--;

             current =iv_ruleCatalogAnalyticPrivileges; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogAnalyticPrivileges3483); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogAnalyticPrivileges"


    // $ANTLR start "ruleCatalogAnalyticPrivileges"
    // InternalRoleModel.g:1280:1: ruleCatalogAnalyticPrivileges returns [EObject current=null] : (otherlv_0= 'catalog' otherlv_1= 'analytic' otherlv_2= 'privilege' otherlv_3= ':' this_CatalogAnalyticPrivilegeList_4= ruleCatalogAnalyticPrivilegeList otherlv_5= ';' ) ;
    public final EObject ruleCatalogAnalyticPrivileges() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        Token otherlv_2=null;
        Token otherlv_3=null;
        Token otherlv_5=null;
        EObject this_CatalogAnalyticPrivilegeList_4 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1286:2: ( (otherlv_0= 'catalog' otherlv_1= 'analytic' otherlv_2= 'privilege' otherlv_3= ':' this_CatalogAnalyticPrivilegeList_4= ruleCatalogAnalyticPrivilegeList otherlv_5= ';' ) )
            // InternalRoleModel.g:1287:2: (otherlv_0= 'catalog' otherlv_1= 'analytic' otherlv_2= 'privilege' otherlv_3= ':' this_CatalogAnalyticPrivilegeList_4= ruleCatalogAnalyticPrivilegeList otherlv_5= ';' )
            {
            // InternalRoleModel.g:1287:2: (otherlv_0= 'catalog' otherlv_1= 'analytic' otherlv_2= 'privilege' otherlv_3= ':' this_CatalogAnalyticPrivilegeList_4= ruleCatalogAnalyticPrivilegeList otherlv_5= ';' )
            // InternalRoleModel.g:1288:3: otherlv_0= 'catalog' otherlv_1= 'analytic' otherlv_2= 'privilege' otherlv_3= ':' this_CatalogAnalyticPrivilegeList_4= ruleCatalogAnalyticPrivilegeList otherlv_5= ';'
            {
            otherlv_0=(Token)match(input,19,FOLLOW_19_in_ruleCatalogAnalyticPrivileges3512); 

            			newLeafNode(otherlv_0, grammarAccess.getCatalogAnalyticPrivilegesAccess().getCatalogKeyword_0());
            		
            otherlv_1=(Token)match(input,75,FOLLOW_75_in_ruleCatalogAnalyticPrivileges3522); 

            			newLeafNode(otherlv_1, grammarAccess.getCatalogAnalyticPrivilegesAccess().getAnalyticKeyword_1());
            		
            otherlv_2=(Token)match(input,16,FOLLOW_16_in_ruleCatalogAnalyticPrivileges3532); 

            			newLeafNode(otherlv_2, grammarAccess.getCatalogAnalyticPrivilegesAccess().getPrivilegeKeyword_2());
            		
            otherlv_3=(Token)match(input,22,FOLLOW_22_in_ruleCatalogAnalyticPrivileges3542); 

            			newLeafNode(otherlv_3, grammarAccess.getCatalogAnalyticPrivilegesAccess().getColonKeyword_3());
            		

            			newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegesAccess().getCatalogAnalyticPrivilegeListParserRuleCall_4());
            		
            pushFollow(FOLLOW_ruleCatalogAnalyticPrivilegeList_in_ruleCatalogAnalyticPrivileges3556);
            this_CatalogAnalyticPrivilegeList_4=ruleCatalogAnalyticPrivilegeList();

            state._fsp--;


            			current = this_CatalogAnalyticPrivilegeList_4;
            			afterParserOrEnumRuleCall();
            		
            otherlv_5=(Token)match(input,23,FOLLOW_23_in_ruleCatalogAnalyticPrivileges3566); 

            			newLeafNode(otherlv_5, grammarAccess.getCatalogAnalyticPrivilegesAccess().getSemicolonKeyword_5());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogAnalyticPrivileges"


    // $ANTLR start "entryRuleCatalogAnalyticPrivilegeList"
    // InternalRoleModel.g:1320:1: entryRuleCatalogAnalyticPrivilegeList returns [EObject current=null] : iv_ruleCatalogAnalyticPrivilegeList= ruleCatalogAnalyticPrivilegeList EOF ;
    public final EObject entryRuleCatalogAnalyticPrivilegeList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleCatalogAnalyticPrivilegeList = null;


        try {
            // InternalRoleModel.g:1320:69: (iv_ruleCatalogAnalyticPrivilegeList= ruleCatalogAnalyticPrivilegeList EOF )
            // InternalRoleModel.g:1321:2: iv_ruleCatalogAnalyticPrivilegeList= ruleCatalogAnalyticPrivilegeList EOF
            {
             newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeListRule()); 
            pushFollow(FOLLOW_ruleCatalogAnalyticPrivilegeList_in_entryRuleCatalogAnalyticPrivilegeList3592);
            iv_ruleCatalogAnalyticPrivilegeList=ruleCatalogAnalyticPrivilegeList();

            state._fsp--;

             current =iv_ruleCatalogAnalyticPrivilegeList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogAnalyticPrivilegeList3598); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogAnalyticPrivilegeList"


    // $ANTLR start "ruleCatalogAnalyticPrivilegeList"
    // InternalRoleModel.g:1327:1: ruleCatalogAnalyticPrivilegeList returns [EObject current=null] : ( ( (lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) ) ) )* ) ;
    public final EObject ruleCatalogAnalyticPrivilegeList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        AntlrDatatypeRuleToken lv_analyticPrivileges_0_0 = null;

        AntlrDatatypeRuleToken lv_analyticPrivileges_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1333:2: ( ( ( (lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) ) ) )* ) )
            // InternalRoleModel.g:1334:2: ( ( (lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) ) ) )* )
            {
            // InternalRoleModel.g:1334:2: ( ( (lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) ) ) )* )
            // InternalRoleModel.g:1335:3: ( (lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) ) ) )*
            {
            // InternalRoleModel.g:1335:3: ( (lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege ) )
            // InternalRoleModel.g:1336:4: (lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege )
            {
            // InternalRoleModel.g:1336:4: (lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege )
            // InternalRoleModel.g:1337:5: lv_analyticPrivileges_0_0= ruleCatalogAnalyticPrivilege
            {

            					newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeListAccess().getAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleCatalogAnalyticPrivilege_in_ruleCatalogAnalyticPrivilegeList3644);
            lv_analyticPrivileges_0_0=ruleCatalogAnalyticPrivilege();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getCatalogAnalyticPrivilegeListRule());
            					}
            					add(
            						current,
            						"analyticPrivileges",
            						lv_analyticPrivileges_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivilege");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:1354:3: ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) ) ) )*
            loop11:
            do {
                int alt11=2;
                int LA11_0 = input.LA(1);

                if ( (LA11_0==20) ) {
                    alt11=1;
                }


                switch (alt11) {
            	case 1 :
            	    // InternalRoleModel.g:1355:4: (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) ) )
            	    {
            	    // InternalRoleModel.g:1355:4: (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) ) )
            	    // InternalRoleModel.g:1356:5: otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleCatalogAnalyticPrivilegeList3676); 

            	    					newLeafNode(otherlv_1, grammarAccess.getCatalogAnalyticPrivilegeListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:1360:5: ( (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege ) )
            	    // InternalRoleModel.g:1361:6: (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege )
            	    {
            	    // InternalRoleModel.g:1361:6: (lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege )
            	    // InternalRoleModel.g:1362:7: lv_analyticPrivileges_2_0= ruleCatalogAnalyticPrivilege
            	    {

            	    							newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeListAccess().getAnalyticPrivilegesCatalogAnalyticPrivilegeParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleCatalogAnalyticPrivilege_in_ruleCatalogAnalyticPrivilegeList3713);
            	    lv_analyticPrivileges_2_0=ruleCatalogAnalyticPrivilege();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getCatalogAnalyticPrivilegeListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"analyticPrivileges",
            	    								lv_analyticPrivileges_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogAnalyticPrivilege");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop11;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogAnalyticPrivilegeList"


    // $ANTLR start "entryRuleCatalogAnalyticPrivilege"
    // InternalRoleModel.g:1385:1: entryRuleCatalogAnalyticPrivilege returns [String current=null] : iv_ruleCatalogAnalyticPrivilege= ruleCatalogAnalyticPrivilege EOF ;
    public final String entryRuleCatalogAnalyticPrivilege() throws RecognitionException {
        String current = null;

        AntlrDatatypeRuleToken iv_ruleCatalogAnalyticPrivilege = null;


        try {
            // InternalRoleModel.g:1385:64: (iv_ruleCatalogAnalyticPrivilege= ruleCatalogAnalyticPrivilege EOF )
            // InternalRoleModel.g:1386:2: iv_ruleCatalogAnalyticPrivilege= ruleCatalogAnalyticPrivilege EOF
            {
             newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeRule()); 
            pushFollow(FOLLOW_ruleCatalogAnalyticPrivilege_in_entryRuleCatalogAnalyticPrivilege3766);
            iv_ruleCatalogAnalyticPrivilege=ruleCatalogAnalyticPrivilege();

            state._fsp--;

             current =iv_ruleCatalogAnalyticPrivilege.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogAnalyticPrivilege3772); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogAnalyticPrivilege"


    // $ANTLR start "ruleCatalogAnalyticPrivilege"
    // InternalRoleModel.g:1392:1: ruleCatalogAnalyticPrivilege returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : this_QuotedObjectName_0= ruleQuotedObjectName ;
    public final AntlrDatatypeRuleToken ruleCatalogAnalyticPrivilege() throws RecognitionException {
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        AntlrDatatypeRuleToken this_QuotedObjectName_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1398:2: (this_QuotedObjectName_0= ruleQuotedObjectName )
            // InternalRoleModel.g:1399:2: this_QuotedObjectName_0= ruleQuotedObjectName
            {

            		newCompositeNode(grammarAccess.getCatalogAnalyticPrivilegeAccess().getQuotedObjectNameParserRuleCall());
            	
            pushFollow(FOLLOW_ruleQuotedObjectName_in_ruleCatalogAnalyticPrivilege3800);
            this_QuotedObjectName_0=ruleQuotedObjectName();

            state._fsp--;


            		current.merge(this_QuotedObjectName_0);
            	

            		afterParserOrEnumRuleCall();
            	

            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogAnalyticPrivilege"


    // $ANTLR start "entryRuleDesignTimeAnalyticPrivileges"
    // InternalRoleModel.g:1412:1: entryRuleDesignTimeAnalyticPrivileges returns [EObject current=null] : iv_ruleDesignTimeAnalyticPrivileges= ruleDesignTimeAnalyticPrivileges EOF ;
    public final EObject entryRuleDesignTimeAnalyticPrivileges() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeAnalyticPrivileges = null;


        try {
            // InternalRoleModel.g:1412:69: (iv_ruleDesignTimeAnalyticPrivileges= ruleDesignTimeAnalyticPrivileges EOF )
            // InternalRoleModel.g:1413:2: iv_ruleDesignTimeAnalyticPrivileges= ruleDesignTimeAnalyticPrivileges EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegesRule()); 
            pushFollow(FOLLOW_ruleDesignTimeAnalyticPrivileges_in_entryRuleDesignTimeAnalyticPrivileges3825);
            iv_ruleDesignTimeAnalyticPrivileges=ruleDesignTimeAnalyticPrivileges();

            state._fsp--;

             current =iv_ruleDesignTimeAnalyticPrivileges; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeAnalyticPrivileges3831); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeAnalyticPrivileges"


    // $ANTLR start "ruleDesignTimeAnalyticPrivileges"
    // InternalRoleModel.g:1419:1: ruleDesignTimeAnalyticPrivileges returns [EObject current=null] : (otherlv_0= 'analytic' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeAnalyticPrivilegeList_3= ruleDesignTimeAnalyticPrivilegeList otherlv_4= ';' ) ;
    public final EObject ruleDesignTimeAnalyticPrivileges() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        Token otherlv_2=null;
        Token otherlv_4=null;
        EObject this_DesignTimeAnalyticPrivilegeList_3 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1425:2: ( (otherlv_0= 'analytic' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeAnalyticPrivilegeList_3= ruleDesignTimeAnalyticPrivilegeList otherlv_4= ';' ) )
            // InternalRoleModel.g:1426:2: (otherlv_0= 'analytic' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeAnalyticPrivilegeList_3= ruleDesignTimeAnalyticPrivilegeList otherlv_4= ';' )
            {
            // InternalRoleModel.g:1426:2: (otherlv_0= 'analytic' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeAnalyticPrivilegeList_3= ruleDesignTimeAnalyticPrivilegeList otherlv_4= ';' )
            // InternalRoleModel.g:1427:3: otherlv_0= 'analytic' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeAnalyticPrivilegeList_3= ruleDesignTimeAnalyticPrivilegeList otherlv_4= ';'
            {
            otherlv_0=(Token)match(input,75,FOLLOW_75_in_ruleDesignTimeAnalyticPrivileges3860); 

            			newLeafNode(otherlv_0, grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getAnalyticKeyword_0());
            		
            otherlv_1=(Token)match(input,16,FOLLOW_16_in_ruleDesignTimeAnalyticPrivileges3870); 

            			newLeafNode(otherlv_1, grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getPrivilegeKeyword_1());
            		
            otherlv_2=(Token)match(input,22,FOLLOW_22_in_ruleDesignTimeAnalyticPrivileges3880); 

            			newLeafNode(otherlv_2, grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getColonKeyword_2());
            		

            			newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getDesignTimeAnalyticPrivilegeListParserRuleCall_3());
            		
            pushFollow(FOLLOW_ruleDesignTimeAnalyticPrivilegeList_in_ruleDesignTimeAnalyticPrivileges3894);
            this_DesignTimeAnalyticPrivilegeList_3=ruleDesignTimeAnalyticPrivilegeList();

            state._fsp--;


            			current = this_DesignTimeAnalyticPrivilegeList_3;
            			afterParserOrEnumRuleCall();
            		
            otherlv_4=(Token)match(input,23,FOLLOW_23_in_ruleDesignTimeAnalyticPrivileges3904); 

            			newLeafNode(otherlv_4, grammarAccess.getDesignTimeAnalyticPrivilegesAccess().getSemicolonKeyword_4());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeAnalyticPrivileges"


    // $ANTLR start "entryRuleDesignTimeAnalyticPrivilegeList"
    // InternalRoleModel.g:1455:1: entryRuleDesignTimeAnalyticPrivilegeList returns [EObject current=null] : iv_ruleDesignTimeAnalyticPrivilegeList= ruleDesignTimeAnalyticPrivilegeList EOF ;
    public final EObject entryRuleDesignTimeAnalyticPrivilegeList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeAnalyticPrivilegeList = null;


        try {
            // InternalRoleModel.g:1455:72: (iv_ruleDesignTimeAnalyticPrivilegeList= ruleDesignTimeAnalyticPrivilegeList EOF )
            // InternalRoleModel.g:1456:2: iv_ruleDesignTimeAnalyticPrivilegeList= ruleDesignTimeAnalyticPrivilegeList EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeListRule()); 
            pushFollow(FOLLOW_ruleDesignTimeAnalyticPrivilegeList_in_entryRuleDesignTimeAnalyticPrivilegeList3930);
            iv_ruleDesignTimeAnalyticPrivilegeList=ruleDesignTimeAnalyticPrivilegeList();

            state._fsp--;

             current =iv_ruleDesignTimeAnalyticPrivilegeList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeAnalyticPrivilegeList3936); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeAnalyticPrivilegeList"


    // $ANTLR start "ruleDesignTimeAnalyticPrivilegeList"
    // InternalRoleModel.g:1462:1: ruleDesignTimeAnalyticPrivilegeList returns [EObject current=null] : ( ( (lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) ) ) )* ) ;
    public final EObject ruleDesignTimeAnalyticPrivilegeList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_analyticPrivileges_0_0 = null;

        EObject lv_analyticPrivileges_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1468:2: ( ( ( (lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) ) ) )* ) )
            // InternalRoleModel.g:1469:2: ( ( (lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) ) ) )* )
            {
            // InternalRoleModel.g:1469:2: ( ( (lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) ) ) )* )
            // InternalRoleModel.g:1470:3: ( (lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege ) ) ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) ) ) )*
            {
            // InternalRoleModel.g:1470:3: ( (lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege ) )
            // InternalRoleModel.g:1471:4: (lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege )
            {
            // InternalRoleModel.g:1471:4: (lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege )
            // InternalRoleModel.g:1472:5: lv_analyticPrivileges_0_0= ruleDesignTimeAnalyticPrivilege
            {

            					newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeListAccess().getAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleDesignTimeAnalyticPrivilege_in_ruleDesignTimeAnalyticPrivilegeList3982);
            lv_analyticPrivileges_0_0=ruleDesignTimeAnalyticPrivilege();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeAnalyticPrivilegeListRule());
            					}
            					add(
            						current,
            						"analyticPrivileges",
            						lv_analyticPrivileges_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilege");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:1489:3: ( (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) ) ) )*
            loop12:
            do {
                int alt12=2;
                int LA12_0 = input.LA(1);

                if ( (LA12_0==20) ) {
                    alt12=1;
                }


                switch (alt12) {
            	case 1 :
            	    // InternalRoleModel.g:1490:4: (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) ) )
            	    {
            	    // InternalRoleModel.g:1490:4: (otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) ) )
            	    // InternalRoleModel.g:1491:5: otherlv_1= ',' ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleDesignTimeAnalyticPrivilegeList4014); 

            	    					newLeafNode(otherlv_1, grammarAccess.getDesignTimeAnalyticPrivilegeListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:1495:5: ( (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege ) )
            	    // InternalRoleModel.g:1496:6: (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege )
            	    {
            	    // InternalRoleModel.g:1496:6: (lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege )
            	    // InternalRoleModel.g:1497:7: lv_analyticPrivileges_2_0= ruleDesignTimeAnalyticPrivilege
            	    {

            	    							newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeListAccess().getAnalyticPrivilegesDesignTimeAnalyticPrivilegeParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleDesignTimeAnalyticPrivilege_in_ruleDesignTimeAnalyticPrivilegeList4051);
            	    lv_analyticPrivileges_2_0=ruleDesignTimeAnalyticPrivilege();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getDesignTimeAnalyticPrivilegeListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"analyticPrivileges",
            	    								lv_analyticPrivileges_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeAnalyticPrivilege");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop12;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeAnalyticPrivilegeList"


    // $ANTLR start "entryRuleDesignTimeAnalyticPrivilege"
    // InternalRoleModel.g:1520:1: entryRuleDesignTimeAnalyticPrivilege returns [EObject current=null] : iv_ruleDesignTimeAnalyticPrivilege= ruleDesignTimeAnalyticPrivilege EOF ;
    public final EObject entryRuleDesignTimeAnalyticPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeAnalyticPrivilege = null;


        try {
            // InternalRoleModel.g:1520:68: (iv_ruleDesignTimeAnalyticPrivilege= ruleDesignTimeAnalyticPrivilege EOF )
            // InternalRoleModel.g:1521:2: iv_ruleDesignTimeAnalyticPrivilege= ruleDesignTimeAnalyticPrivilege EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeRule()); 
            pushFollow(FOLLOW_ruleDesignTimeAnalyticPrivilege_in_entryRuleDesignTimeAnalyticPrivilege4104);
            iv_ruleDesignTimeAnalyticPrivilege=ruleDesignTimeAnalyticPrivilege();

            state._fsp--;

             current =iv_ruleDesignTimeAnalyticPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeAnalyticPrivilege4110); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeAnalyticPrivilege"


    // $ANTLR start "ruleDesignTimeAnalyticPrivilege"
    // InternalRoleModel.g:1527:1: ruleDesignTimeAnalyticPrivilege returns [EObject current=null] : this_DesignTimeResourceName_0= ruleDesignTimeResourceName ;
    public final EObject ruleDesignTimeAnalyticPrivilege() throws RecognitionException {
        EObject current = null;

        EObject this_DesignTimeResourceName_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1533:2: (this_DesignTimeResourceName_0= ruleDesignTimeResourceName )
            // InternalRoleModel.g:1534:2: this_DesignTimeResourceName_0= ruleDesignTimeResourceName
            {

            		newCompositeNode(grammarAccess.getDesignTimeAnalyticPrivilegeAccess().getDesignTimeResourceNameParserRuleCall());
            	
            pushFollow(FOLLOW_ruleDesignTimeResourceName_in_ruleDesignTimeAnalyticPrivilege4138);
            this_DesignTimeResourceName_0=ruleDesignTimeResourceName();

            state._fsp--;


            		current = this_DesignTimeResourceName_0;
            		afterParserOrEnumRuleCall();
            	

            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeAnalyticPrivilege"


    // $ANTLR start "entryRuleApplicationPrivileges"
    // InternalRoleModel.g:1545:1: entryRuleApplicationPrivileges returns [EObject current=null] : iv_ruleApplicationPrivileges= ruleApplicationPrivileges EOF ;
    public final EObject entryRuleApplicationPrivileges() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleApplicationPrivileges = null;


        try {
            // InternalRoleModel.g:1545:62: (iv_ruleApplicationPrivileges= ruleApplicationPrivileges EOF )
            // InternalRoleModel.g:1546:2: iv_ruleApplicationPrivileges= ruleApplicationPrivileges EOF
            {
             newCompositeNode(grammarAccess.getApplicationPrivilegesRule()); 
            pushFollow(FOLLOW_ruleApplicationPrivileges_in_entryRuleApplicationPrivileges4160);
            iv_ruleApplicationPrivileges=ruleApplicationPrivileges();

            state._fsp--;

             current =iv_ruleApplicationPrivileges; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleApplicationPrivileges4166); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleApplicationPrivileges"


    // $ANTLR start "ruleApplicationPrivileges"
    // InternalRoleModel.g:1552:1: ruleApplicationPrivileges returns [EObject current=null] : this_DesignTimeApplicationPrivileges_0= ruleDesignTimeApplicationPrivileges ;
    public final EObject ruleApplicationPrivileges() throws RecognitionException {
        EObject current = null;

        EObject this_DesignTimeApplicationPrivileges_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1558:2: (this_DesignTimeApplicationPrivileges_0= ruleDesignTimeApplicationPrivileges )
            // InternalRoleModel.g:1559:2: this_DesignTimeApplicationPrivileges_0= ruleDesignTimeApplicationPrivileges
            {

            		newCompositeNode(grammarAccess.getApplicationPrivilegesAccess().getDesignTimeApplicationPrivilegesParserRuleCall());
            	
            pushFollow(FOLLOW_ruleDesignTimeApplicationPrivileges_in_ruleApplicationPrivileges4194);
            this_DesignTimeApplicationPrivileges_0=ruleDesignTimeApplicationPrivileges();

            state._fsp--;


            		current = this_DesignTimeApplicationPrivileges_0;
            		afterParserOrEnumRuleCall();
            	

            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleApplicationPrivileges"


    // $ANTLR start "entryRuleDesignTimeApplicationPrivileges"
    // InternalRoleModel.g:1570:1: entryRuleDesignTimeApplicationPrivileges returns [EObject current=null] : iv_ruleDesignTimeApplicationPrivileges= ruleDesignTimeApplicationPrivileges EOF ;
    public final EObject entryRuleDesignTimeApplicationPrivileges() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeApplicationPrivileges = null;


        try {
            // InternalRoleModel.g:1570:72: (iv_ruleDesignTimeApplicationPrivileges= ruleDesignTimeApplicationPrivileges EOF )
            // InternalRoleModel.g:1571:2: iv_ruleDesignTimeApplicationPrivileges= ruleDesignTimeApplicationPrivileges EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegesRule()); 
            pushFollow(FOLLOW_ruleDesignTimeApplicationPrivileges_in_entryRuleDesignTimeApplicationPrivileges4216);
            iv_ruleDesignTimeApplicationPrivileges=ruleDesignTimeApplicationPrivileges();

            state._fsp--;

             current =iv_ruleDesignTimeApplicationPrivileges; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeApplicationPrivileges4222); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeApplicationPrivileges"


    // $ANTLR start "ruleDesignTimeApplicationPrivileges"
    // InternalRoleModel.g:1577:1: ruleDesignTimeApplicationPrivileges returns [EObject current=null] : (otherlv_0= 'application' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeApplicationPrivilegeList_3= ruleDesignTimeApplicationPrivilegeList otherlv_4= ';' ) ;
    public final EObject ruleDesignTimeApplicationPrivileges() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        Token otherlv_2=null;
        Token otherlv_4=null;
        EObject this_DesignTimeApplicationPrivilegeList_3 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1583:2: ( (otherlv_0= 'application' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeApplicationPrivilegeList_3= ruleDesignTimeApplicationPrivilegeList otherlv_4= ';' ) )
            // InternalRoleModel.g:1584:2: (otherlv_0= 'application' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeApplicationPrivilegeList_3= ruleDesignTimeApplicationPrivilegeList otherlv_4= ';' )
            {
            // InternalRoleModel.g:1584:2: (otherlv_0= 'application' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeApplicationPrivilegeList_3= ruleDesignTimeApplicationPrivilegeList otherlv_4= ';' )
            // InternalRoleModel.g:1585:3: otherlv_0= 'application' otherlv_1= 'privilege' otherlv_2= ':' this_DesignTimeApplicationPrivilegeList_3= ruleDesignTimeApplicationPrivilegeList otherlv_4= ';'
            {
            otherlv_0=(Token)match(input,76,FOLLOW_76_in_ruleDesignTimeApplicationPrivileges4251); 

            			newLeafNode(otherlv_0, grammarAccess.getDesignTimeApplicationPrivilegesAccess().getApplicationKeyword_0());
            		
            otherlv_1=(Token)match(input,16,FOLLOW_16_in_ruleDesignTimeApplicationPrivileges4261); 

            			newLeafNode(otherlv_1, grammarAccess.getDesignTimeApplicationPrivilegesAccess().getPrivilegeKeyword_1());
            		
            otherlv_2=(Token)match(input,22,FOLLOW_22_in_ruleDesignTimeApplicationPrivileges4271); 

            			newLeafNode(otherlv_2, grammarAccess.getDesignTimeApplicationPrivilegesAccess().getColonKeyword_2());
            		

            			newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegesAccess().getDesignTimeApplicationPrivilegeListParserRuleCall_3());
            		
            pushFollow(FOLLOW_ruleDesignTimeApplicationPrivilegeList_in_ruleDesignTimeApplicationPrivileges4285);
            this_DesignTimeApplicationPrivilegeList_3=ruleDesignTimeApplicationPrivilegeList();

            state._fsp--;


            			current = this_DesignTimeApplicationPrivilegeList_3;
            			afterParserOrEnumRuleCall();
            		
            otherlv_4=(Token)match(input,23,FOLLOW_23_in_ruleDesignTimeApplicationPrivileges4295); 

            			newLeafNode(otherlv_4, grammarAccess.getDesignTimeApplicationPrivilegesAccess().getSemicolonKeyword_4());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeApplicationPrivileges"


    // $ANTLR start "entryRuleDesignTimeApplicationPrivilegeList"
    // InternalRoleModel.g:1613:1: entryRuleDesignTimeApplicationPrivilegeList returns [EObject current=null] : iv_ruleDesignTimeApplicationPrivilegeList= ruleDesignTimeApplicationPrivilegeList EOF ;
    public final EObject entryRuleDesignTimeApplicationPrivilegeList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeApplicationPrivilegeList = null;


        try {
            // InternalRoleModel.g:1613:75: (iv_ruleDesignTimeApplicationPrivilegeList= ruleDesignTimeApplicationPrivilegeList EOF )
            // InternalRoleModel.g:1614:2: iv_ruleDesignTimeApplicationPrivilegeList= ruleDesignTimeApplicationPrivilegeList EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeListRule()); 
            pushFollow(FOLLOW_ruleDesignTimeApplicationPrivilegeList_in_entryRuleDesignTimeApplicationPrivilegeList4321);
            iv_ruleDesignTimeApplicationPrivilegeList=ruleDesignTimeApplicationPrivilegeList();

            state._fsp--;

             current =iv_ruleDesignTimeApplicationPrivilegeList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeApplicationPrivilegeList4327); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeApplicationPrivilegeList"


    // $ANTLR start "ruleDesignTimeApplicationPrivilegeList"
    // InternalRoleModel.g:1620:1: ruleDesignTimeApplicationPrivilegeList returns [EObject current=null] : ( ( (lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege ) ) ( (otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) ) ) )* ) ;
    public final EObject ruleDesignTimeApplicationPrivilegeList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_applicationPrivileges_0_0 = null;

        EObject lv_applicationPrivileges_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1626:2: ( ( ( (lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege ) ) ( (otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) ) ) )* ) )
            // InternalRoleModel.g:1627:2: ( ( (lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege ) ) ( (otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) ) ) )* )
            {
            // InternalRoleModel.g:1627:2: ( ( (lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege ) ) ( (otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) ) ) )* )
            // InternalRoleModel.g:1628:3: ( (lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege ) ) ( (otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) ) ) )*
            {
            // InternalRoleModel.g:1628:3: ( (lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege ) )
            // InternalRoleModel.g:1629:4: (lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege )
            {
            // InternalRoleModel.g:1629:4: (lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege )
            // InternalRoleModel.g:1630:5: lv_applicationPrivileges_0_0= ruleDesignTimeApplicationPrivilege
            {

            					newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeListAccess().getApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleDesignTimeApplicationPrivilege_in_ruleDesignTimeApplicationPrivilegeList4373);
            lv_applicationPrivileges_0_0=ruleDesignTimeApplicationPrivilege();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeApplicationPrivilegeListRule());
            					}
            					add(
            						current,
            						"applicationPrivileges",
            						lv_applicationPrivileges_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeApplicationPrivilege");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:1647:3: ( (otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) ) ) )*
            loop13:
            do {
                int alt13=2;
                int LA13_0 = input.LA(1);

                if ( (LA13_0==20) ) {
                    alt13=1;
                }


                switch (alt13) {
            	case 1 :
            	    // InternalRoleModel.g:1648:4: (otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) ) )
            	    {
            	    // InternalRoleModel.g:1648:4: (otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) ) )
            	    // InternalRoleModel.g:1649:5: otherlv_1= ',' ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleDesignTimeApplicationPrivilegeList4405); 

            	    					newLeafNode(otherlv_1, grammarAccess.getDesignTimeApplicationPrivilegeListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:1653:5: ( (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege ) )
            	    // InternalRoleModel.g:1654:6: (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege )
            	    {
            	    // InternalRoleModel.g:1654:6: (lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege )
            	    // InternalRoleModel.g:1655:7: lv_applicationPrivileges_2_0= ruleDesignTimeApplicationPrivilege
            	    {

            	    							newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeListAccess().getApplicationPrivilegesDesignTimeApplicationPrivilegeParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleDesignTimeApplicationPrivilege_in_ruleDesignTimeApplicationPrivilegeList4442);
            	    lv_applicationPrivileges_2_0=ruleDesignTimeApplicationPrivilege();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getDesignTimeApplicationPrivilegeListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"applicationPrivileges",
            	    								lv_applicationPrivileges_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeApplicationPrivilege");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop13;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeApplicationPrivilegeList"


    // $ANTLR start "entryRuleDesignTimeApplicationPrivilege"
    // InternalRoleModel.g:1678:1: entryRuleDesignTimeApplicationPrivilege returns [EObject current=null] : iv_ruleDesignTimeApplicationPrivilege= ruleDesignTimeApplicationPrivilege EOF ;
    public final EObject entryRuleDesignTimeApplicationPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeApplicationPrivilege = null;


        try {
            // InternalRoleModel.g:1678:71: (iv_ruleDesignTimeApplicationPrivilege= ruleDesignTimeApplicationPrivilege EOF )
            // InternalRoleModel.g:1679:2: iv_ruleDesignTimeApplicationPrivilege= ruleDesignTimeApplicationPrivilege EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeRule()); 
            pushFollow(FOLLOW_ruleDesignTimeApplicationPrivilege_in_entryRuleDesignTimeApplicationPrivilege4495);
            iv_ruleDesignTimeApplicationPrivilege=ruleDesignTimeApplicationPrivilege();

            state._fsp--;

             current =iv_ruleDesignTimeApplicationPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeApplicationPrivilege4501); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeApplicationPrivilege"


    // $ANTLR start "ruleDesignTimeApplicationPrivilege"
    // InternalRoleModel.g:1685:1: ruleDesignTimeApplicationPrivilege returns [EObject current=null] : (this_DesignTimeArtifactName_0= ruleDesignTimeArtifactName | this_QuotedDesignTimeObjectName_1= ruleQuotedDesignTimeObjectName ) ;
    public final EObject ruleDesignTimeApplicationPrivilege() throws RecognitionException {
        EObject current = null;

        EObject this_DesignTimeArtifactName_0 = null;

        EObject this_QuotedDesignTimeObjectName_1 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1691:2: ( (this_DesignTimeArtifactName_0= ruleDesignTimeArtifactName | this_QuotedDesignTimeObjectName_1= ruleQuotedDesignTimeObjectName ) )
            // InternalRoleModel.g:1692:2: (this_DesignTimeArtifactName_0= ruleDesignTimeArtifactName | this_QuotedDesignTimeObjectName_1= ruleQuotedDesignTimeObjectName )
            {
            // InternalRoleModel.g:1692:2: (this_DesignTimeArtifactName_0= ruleDesignTimeArtifactName | this_QuotedDesignTimeObjectName_1= ruleQuotedDesignTimeObjectName )
            int alt14=2;
            int LA14_0 = input.LA(1);

            if ( (LA14_0==RULE_ID||LA14_0==78) ) {
                alt14=1;
            }
            else if ( (LA14_0==RULE_QUOTED_ID) ) {
                alt14=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 14, 0, input);

                throw nvae;
            }
            switch (alt14) {
                case 1 :
                    // InternalRoleModel.g:1693:3: this_DesignTimeArtifactName_0= ruleDesignTimeArtifactName
                    {

                    			newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeAccess().getDesignTimeArtifactNameParserRuleCall_0());
                    		
                    pushFollow(FOLLOW_ruleDesignTimeArtifactName_in_ruleDesignTimeApplicationPrivilege4534);
                    this_DesignTimeArtifactName_0=ruleDesignTimeArtifactName();

                    state._fsp--;


                    			current = this_DesignTimeArtifactName_0;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:1702:3: this_QuotedDesignTimeObjectName_1= ruleQuotedDesignTimeObjectName
                    {

                    			newCompositeNode(grammarAccess.getDesignTimeApplicationPrivilegeAccess().getQuotedDesignTimeObjectNameParserRuleCall_1());
                    		
                    pushFollow(FOLLOW_ruleQuotedDesignTimeObjectName_in_ruleDesignTimeApplicationPrivilege4552);
                    this_QuotedDesignTimeObjectName_1=ruleQuotedDesignTimeObjectName();

                    state._fsp--;


                    			current = this_QuotedDesignTimeObjectName_1;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeApplicationPrivilege"


    // $ANTLR start "entryRuleSqlPrivilege"
    // InternalRoleModel.g:1714:1: entryRuleSqlPrivilege returns [EObject current=null] : iv_ruleSqlPrivilege= ruleSqlPrivilege EOF ;
    public final EObject entryRuleSqlPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleSqlPrivilege = null;


        try {
            // InternalRoleModel.g:1714:53: (iv_ruleSqlPrivilege= ruleSqlPrivilege EOF )
            // InternalRoleModel.g:1715:2: iv_ruleSqlPrivilege= ruleSqlPrivilege EOF
            {
             newCompositeNode(grammarAccess.getSqlPrivilegeRule()); 
            pushFollow(FOLLOW_ruleSqlPrivilege_in_entryRuleSqlPrivilege4578);
            iv_ruleSqlPrivilege=ruleSqlPrivilege();

            state._fsp--;

             current =iv_ruleSqlPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleSqlPrivilege4584); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleSqlPrivilege"


    // $ANTLR start "ruleSqlPrivilege"
    // InternalRoleModel.g:1721:1: ruleSqlPrivilege returns [EObject current=null] : (this_SchemaPrivilege_0= ruleSchemaPrivilege | this_ObjectPrivilege_1= ruleObjectPrivilege ) ;
    public final EObject ruleSqlPrivilege() throws RecognitionException {
        EObject current = null;

        EObject this_SchemaPrivilege_0 = null;

        EObject this_ObjectPrivilege_1 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1727:2: ( (this_SchemaPrivilege_0= ruleSchemaPrivilege | this_ObjectPrivilege_1= ruleObjectPrivilege ) )
            // InternalRoleModel.g:1728:2: (this_SchemaPrivilege_0= ruleSchemaPrivilege | this_ObjectPrivilege_1= ruleObjectPrivilege )
            {
            // InternalRoleModel.g:1728:2: (this_SchemaPrivilege_0= ruleSchemaPrivilege | this_ObjectPrivilege_1= ruleObjectPrivilege )
            int alt15=2;
            switch ( input.LA(1) ) {
            case 19:
                {
                int LA15_1 = input.LA(2);

                if ( (LA15_1==77) ) {
                    alt15=1;
                }
                else if ( (LA15_1==91) ) {
                    alt15=2;
                }
                else {
                    NoViableAltException nvae =
                        new NoViableAltException("", 15, 1, input);

                    throw nvae;
                }
                }
                break;
            case 77:
                {
                alt15=1;
                }
                break;
            case 91:
                {
                alt15=2;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 15, 0, input);

                throw nvae;
            }

            switch (alt15) {
                case 1 :
                    // InternalRoleModel.g:1729:3: this_SchemaPrivilege_0= ruleSchemaPrivilege
                    {

                    			newCompositeNode(grammarAccess.getSqlPrivilegeAccess().getSchemaPrivilegeParserRuleCall_0());
                    		
                    pushFollow(FOLLOW_ruleSchemaPrivilege_in_ruleSqlPrivilege4617);
                    this_SchemaPrivilege_0=ruleSchemaPrivilege();

                    state._fsp--;


                    			current = this_SchemaPrivilege_0;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:1738:3: this_ObjectPrivilege_1= ruleObjectPrivilege
                    {

                    			newCompositeNode(grammarAccess.getSqlPrivilegeAccess().getObjectPrivilegeParserRuleCall_1());
                    		
                    pushFollow(FOLLOW_ruleObjectPrivilege_in_ruleSqlPrivilege4635);
                    this_ObjectPrivilege_1=ruleObjectPrivilege();

                    state._fsp--;


                    			current = this_ObjectPrivilege_1;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleSqlPrivilege"


    // $ANTLR start "entryRuleSchemaPrivilege"
    // InternalRoleModel.g:1750:1: entryRuleSchemaPrivilege returns [EObject current=null] : iv_ruleSchemaPrivilege= ruleSchemaPrivilege EOF ;
    public final EObject entryRuleSchemaPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleSchemaPrivilege = null;


        try {
            // InternalRoleModel.g:1750:56: (iv_ruleSchemaPrivilege= ruleSchemaPrivilege EOF )
            // InternalRoleModel.g:1751:2: iv_ruleSchemaPrivilege= ruleSchemaPrivilege EOF
            {
             newCompositeNode(grammarAccess.getSchemaPrivilegeRule()); 
            pushFollow(FOLLOW_ruleSchemaPrivilege_in_entryRuleSchemaPrivilege4661);
            iv_ruleSchemaPrivilege=ruleSchemaPrivilege();

            state._fsp--;

             current =iv_ruleSchemaPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleSchemaPrivilege4667); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleSchemaPrivilege"


    // $ANTLR start "ruleSchemaPrivilege"
    // InternalRoleModel.g:1757:1: ruleSchemaPrivilege returns [EObject current=null] : (this_CatalogSchemaPrivilege_0= ruleCatalogSchemaPrivilege | this_DesignTimeSchemaPrivilege_1= ruleDesignTimeSchemaPrivilege ) ;
    public final EObject ruleSchemaPrivilege() throws RecognitionException {
        EObject current = null;

        EObject this_CatalogSchemaPrivilege_0 = null;

        EObject this_DesignTimeSchemaPrivilege_1 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1763:2: ( (this_CatalogSchemaPrivilege_0= ruleCatalogSchemaPrivilege | this_DesignTimeSchemaPrivilege_1= ruleDesignTimeSchemaPrivilege ) )
            // InternalRoleModel.g:1764:2: (this_CatalogSchemaPrivilege_0= ruleCatalogSchemaPrivilege | this_DesignTimeSchemaPrivilege_1= ruleDesignTimeSchemaPrivilege )
            {
            // InternalRoleModel.g:1764:2: (this_CatalogSchemaPrivilege_0= ruleCatalogSchemaPrivilege | this_DesignTimeSchemaPrivilege_1= ruleDesignTimeSchemaPrivilege )
            int alt16=2;
            int LA16_0 = input.LA(1);

            if ( (LA16_0==19) ) {
                alt16=1;
            }
            else if ( (LA16_0==77) ) {
                alt16=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 16, 0, input);

                throw nvae;
            }
            switch (alt16) {
                case 1 :
                    // InternalRoleModel.g:1765:3: this_CatalogSchemaPrivilege_0= ruleCatalogSchemaPrivilege
                    {

                    			newCompositeNode(grammarAccess.getSchemaPrivilegeAccess().getCatalogSchemaPrivilegeParserRuleCall_0());
                    		
                    pushFollow(FOLLOW_ruleCatalogSchemaPrivilege_in_ruleSchemaPrivilege4700);
                    this_CatalogSchemaPrivilege_0=ruleCatalogSchemaPrivilege();

                    state._fsp--;


                    			current = this_CatalogSchemaPrivilege_0;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:1774:3: this_DesignTimeSchemaPrivilege_1= ruleDesignTimeSchemaPrivilege
                    {

                    			newCompositeNode(grammarAccess.getSchemaPrivilegeAccess().getDesignTimeSchemaPrivilegeParserRuleCall_1());
                    		
                    pushFollow(FOLLOW_ruleDesignTimeSchemaPrivilege_in_ruleSchemaPrivilege4718);
                    this_DesignTimeSchemaPrivilege_1=ruleDesignTimeSchemaPrivilege();

                    state._fsp--;


                    			current = this_DesignTimeSchemaPrivilege_1;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleSchemaPrivilege"


    // $ANTLR start "entryRuleCatalogSchemaPrivilege"
    // InternalRoleModel.g:1786:1: entryRuleCatalogSchemaPrivilege returns [EObject current=null] : iv_ruleCatalogSchemaPrivilege= ruleCatalogSchemaPrivilege EOF ;
    public final EObject entryRuleCatalogSchemaPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleCatalogSchemaPrivilege = null;


        try {
            // InternalRoleModel.g:1786:63: (iv_ruleCatalogSchemaPrivilege= ruleCatalogSchemaPrivilege EOF )
            // InternalRoleModel.g:1787:2: iv_ruleCatalogSchemaPrivilege= ruleCatalogSchemaPrivilege EOF
            {
             newCompositeNode(grammarAccess.getCatalogSchemaPrivilegeRule()); 
            pushFollow(FOLLOW_ruleCatalogSchemaPrivilege_in_entryRuleCatalogSchemaPrivilege4744);
            iv_ruleCatalogSchemaPrivilege=ruleCatalogSchemaPrivilege();

            state._fsp--;

             current =iv_ruleCatalogSchemaPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogSchemaPrivilege4750); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogSchemaPrivilege"


    // $ANTLR start "ruleCatalogSchemaPrivilege"
    // InternalRoleModel.g:1793:1: ruleCatalogSchemaPrivilege returns [EObject current=null] : (otherlv_0= 'catalog' otherlv_1= 'schema' this_CatalogSchemaList_2= ruleCatalogSchemaList otherlv_3= ':' ( (lv_actions_4_0= ruleSchemaPrivilegeList ) ) otherlv_5= ';' ) ;
    public final EObject ruleCatalogSchemaPrivilege() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        Token otherlv_3=null;
        Token otherlv_5=null;
        EObject this_CatalogSchemaList_2 = null;

        EObject lv_actions_4_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1799:2: ( (otherlv_0= 'catalog' otherlv_1= 'schema' this_CatalogSchemaList_2= ruleCatalogSchemaList otherlv_3= ':' ( (lv_actions_4_0= ruleSchemaPrivilegeList ) ) otherlv_5= ';' ) )
            // InternalRoleModel.g:1800:2: (otherlv_0= 'catalog' otherlv_1= 'schema' this_CatalogSchemaList_2= ruleCatalogSchemaList otherlv_3= ':' ( (lv_actions_4_0= ruleSchemaPrivilegeList ) ) otherlv_5= ';' )
            {
            // InternalRoleModel.g:1800:2: (otherlv_0= 'catalog' otherlv_1= 'schema' this_CatalogSchemaList_2= ruleCatalogSchemaList otherlv_3= ':' ( (lv_actions_4_0= ruleSchemaPrivilegeList ) ) otherlv_5= ';' )
            // InternalRoleModel.g:1801:3: otherlv_0= 'catalog' otherlv_1= 'schema' this_CatalogSchemaList_2= ruleCatalogSchemaList otherlv_3= ':' ( (lv_actions_4_0= ruleSchemaPrivilegeList ) ) otherlv_5= ';'
            {
            otherlv_0=(Token)match(input,19,FOLLOW_19_in_ruleCatalogSchemaPrivilege4779); 

            			newLeafNode(otherlv_0, grammarAccess.getCatalogSchemaPrivilegeAccess().getCatalogKeyword_0());
            		
            otherlv_1=(Token)match(input,77,FOLLOW_77_in_ruleCatalogSchemaPrivilege4789); 

            			newLeafNode(otherlv_1, grammarAccess.getCatalogSchemaPrivilegeAccess().getSchemaKeyword_1());
            		

            			newCompositeNode(grammarAccess.getCatalogSchemaPrivilegeAccess().getCatalogSchemaListParserRuleCall_2());
            		
            pushFollow(FOLLOW_ruleCatalogSchemaList_in_ruleCatalogSchemaPrivilege4803);
            this_CatalogSchemaList_2=ruleCatalogSchemaList();

            state._fsp--;


            			current = this_CatalogSchemaList_2;
            			afterParserOrEnumRuleCall();
            		
            otherlv_3=(Token)match(input,22,FOLLOW_22_in_ruleCatalogSchemaPrivilege4813); 

            			newLeafNode(otherlv_3, grammarAccess.getCatalogSchemaPrivilegeAccess().getColonKeyword_3());
            		
            // InternalRoleModel.g:1821:3: ( (lv_actions_4_0= ruleSchemaPrivilegeList ) )
            // InternalRoleModel.g:1822:4: (lv_actions_4_0= ruleSchemaPrivilegeList )
            {
            // InternalRoleModel.g:1822:4: (lv_actions_4_0= ruleSchemaPrivilegeList )
            // InternalRoleModel.g:1823:5: lv_actions_4_0= ruleSchemaPrivilegeList
            {

            					newCompositeNode(grammarAccess.getCatalogSchemaPrivilegeAccess().getActionsSchemaPrivilegeListParserRuleCall_4_0());
            				
            pushFollow(FOLLOW_ruleSchemaPrivilegeList_in_ruleCatalogSchemaPrivilege4840);
            lv_actions_4_0=ruleSchemaPrivilegeList();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getCatalogSchemaPrivilegeRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_4_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaPrivilegeList");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_5=(Token)match(input,23,FOLLOW_23_in_ruleCatalogSchemaPrivilege4861); 

            			newLeafNode(otherlv_5, grammarAccess.getCatalogSchemaPrivilegeAccess().getSemicolonKeyword_5());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogSchemaPrivilege"


    // $ANTLR start "entryRuleCatalogSchemaList"
    // InternalRoleModel.g:1848:1: entryRuleCatalogSchemaList returns [EObject current=null] : iv_ruleCatalogSchemaList= ruleCatalogSchemaList EOF ;
    public final EObject entryRuleCatalogSchemaList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleCatalogSchemaList = null;


        try {
            // InternalRoleModel.g:1848:58: (iv_ruleCatalogSchemaList= ruleCatalogSchemaList EOF )
            // InternalRoleModel.g:1849:2: iv_ruleCatalogSchemaList= ruleCatalogSchemaList EOF
            {
             newCompositeNode(grammarAccess.getCatalogSchemaListRule()); 
            pushFollow(FOLLOW_ruleCatalogSchemaList_in_entryRuleCatalogSchemaList4887);
            iv_ruleCatalogSchemaList=ruleCatalogSchemaList();

            state._fsp--;

             current =iv_ruleCatalogSchemaList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogSchemaList4893); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogSchemaList"


    // $ANTLR start "ruleCatalogSchemaList"
    // InternalRoleModel.g:1855:1: ruleCatalogSchemaList returns [EObject current=null] : ( ( (lv_schemas_0_0= ruleCatalogSchemaName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) ) ) )* ) ;
    public final EObject ruleCatalogSchemaList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        AntlrDatatypeRuleToken lv_schemas_0_0 = null;

        AntlrDatatypeRuleToken lv_schemas_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1861:2: ( ( ( (lv_schemas_0_0= ruleCatalogSchemaName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) ) ) )* ) )
            // InternalRoleModel.g:1862:2: ( ( (lv_schemas_0_0= ruleCatalogSchemaName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) ) ) )* )
            {
            // InternalRoleModel.g:1862:2: ( ( (lv_schemas_0_0= ruleCatalogSchemaName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) ) ) )* )
            // InternalRoleModel.g:1863:3: ( (lv_schemas_0_0= ruleCatalogSchemaName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) ) ) )*
            {
            // InternalRoleModel.g:1863:3: ( (lv_schemas_0_0= ruleCatalogSchemaName ) )
            // InternalRoleModel.g:1864:4: (lv_schemas_0_0= ruleCatalogSchemaName )
            {
            // InternalRoleModel.g:1864:4: (lv_schemas_0_0= ruleCatalogSchemaName )
            // InternalRoleModel.g:1865:5: lv_schemas_0_0= ruleCatalogSchemaName
            {

            					newCompositeNode(grammarAccess.getCatalogSchemaListAccess().getSchemasCatalogSchemaNameParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleCatalogSchemaName_in_ruleCatalogSchemaList4939);
            lv_schemas_0_0=ruleCatalogSchemaName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getCatalogSchemaListRule());
            					}
            					add(
            						current,
            						"schemas",
            						lv_schemas_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:1882:3: ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) ) ) )*
            loop17:
            do {
                int alt17=2;
                int LA17_0 = input.LA(1);

                if ( (LA17_0==20) ) {
                    alt17=1;
                }


                switch (alt17) {
            	case 1 :
            	    // InternalRoleModel.g:1883:4: (otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) ) )
            	    {
            	    // InternalRoleModel.g:1883:4: (otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) ) )
            	    // InternalRoleModel.g:1884:5: otherlv_1= ',' ( (lv_schemas_2_0= ruleCatalogSchemaName ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleCatalogSchemaList4971); 

            	    					newLeafNode(otherlv_1, grammarAccess.getCatalogSchemaListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:1888:5: ( (lv_schemas_2_0= ruleCatalogSchemaName ) )
            	    // InternalRoleModel.g:1889:6: (lv_schemas_2_0= ruleCatalogSchemaName )
            	    {
            	    // InternalRoleModel.g:1889:6: (lv_schemas_2_0= ruleCatalogSchemaName )
            	    // InternalRoleModel.g:1890:7: lv_schemas_2_0= ruleCatalogSchemaName
            	    {

            	    							newCompositeNode(grammarAccess.getCatalogSchemaListAccess().getSchemasCatalogSchemaNameParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleCatalogSchemaName_in_ruleCatalogSchemaList5008);
            	    lv_schemas_2_0=ruleCatalogSchemaName();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getCatalogSchemaListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"schemas",
            	    								lv_schemas_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogSchemaName");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop17;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogSchemaList"


    // $ANTLR start "entryRuleCatalogSchemaName"
    // InternalRoleModel.g:1913:1: entryRuleCatalogSchemaName returns [String current=null] : iv_ruleCatalogSchemaName= ruleCatalogSchemaName EOF ;
    public final String entryRuleCatalogSchemaName() throws RecognitionException {
        String current = null;

        AntlrDatatypeRuleToken iv_ruleCatalogSchemaName = null;


        try {
            // InternalRoleModel.g:1913:57: (iv_ruleCatalogSchemaName= ruleCatalogSchemaName EOF )
            // InternalRoleModel.g:1914:2: iv_ruleCatalogSchemaName= ruleCatalogSchemaName EOF
            {
             newCompositeNode(grammarAccess.getCatalogSchemaNameRule()); 
            pushFollow(FOLLOW_ruleCatalogSchemaName_in_entryRuleCatalogSchemaName5061);
            iv_ruleCatalogSchemaName=ruleCatalogSchemaName();

            state._fsp--;

             current =iv_ruleCatalogSchemaName.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogSchemaName5067); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogSchemaName"


    // $ANTLR start "ruleCatalogSchemaName"
    // InternalRoleModel.g:1920:1: ruleCatalogSchemaName returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : this_QuotedObjectName_0= ruleQuotedObjectName ;
    public final AntlrDatatypeRuleToken ruleCatalogSchemaName() throws RecognitionException {
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        AntlrDatatypeRuleToken this_QuotedObjectName_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1926:2: (this_QuotedObjectName_0= ruleQuotedObjectName )
            // InternalRoleModel.g:1927:2: this_QuotedObjectName_0= ruleQuotedObjectName
            {

            		newCompositeNode(grammarAccess.getCatalogSchemaNameAccess().getQuotedObjectNameParserRuleCall());
            	
            pushFollow(FOLLOW_ruleQuotedObjectName_in_ruleCatalogSchemaName5095);
            this_QuotedObjectName_0=ruleQuotedObjectName();

            state._fsp--;


            		current.merge(this_QuotedObjectName_0);
            	

            		afterParserOrEnumRuleCall();
            	

            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogSchemaName"


    // $ANTLR start "entryRuleDesignTimeSchemaPrivilege"
    // InternalRoleModel.g:1940:1: entryRuleDesignTimeSchemaPrivilege returns [EObject current=null] : iv_ruleDesignTimeSchemaPrivilege= ruleDesignTimeSchemaPrivilege EOF ;
    public final EObject entryRuleDesignTimeSchemaPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeSchemaPrivilege = null;


        try {
            // InternalRoleModel.g:1940:66: (iv_ruleDesignTimeSchemaPrivilege= ruleDesignTimeSchemaPrivilege EOF )
            // InternalRoleModel.g:1941:2: iv_ruleDesignTimeSchemaPrivilege= ruleDesignTimeSchemaPrivilege EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeSchemaPrivilegeRule()); 
            pushFollow(FOLLOW_ruleDesignTimeSchemaPrivilege_in_entryRuleDesignTimeSchemaPrivilege5120);
            iv_ruleDesignTimeSchemaPrivilege=ruleDesignTimeSchemaPrivilege();

            state._fsp--;

             current =iv_ruleDesignTimeSchemaPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeSchemaPrivilege5126); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeSchemaPrivilege"


    // $ANTLR start "ruleDesignTimeSchemaPrivilege"
    // InternalRoleModel.g:1947:1: ruleDesignTimeSchemaPrivilege returns [EObject current=null] : (otherlv_0= 'schema' this_DesignTimeSchemaNameList_1= ruleDesignTimeSchemaNameList otherlv_2= ':' ( (lv_actions_3_0= ruleSchemaPrivilegeList ) ) otherlv_4= ';' ) ;
    public final EObject ruleDesignTimeSchemaPrivilege() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_2=null;
        Token otherlv_4=null;
        EObject this_DesignTimeSchemaNameList_1 = null;

        EObject lv_actions_3_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:1953:2: ( (otherlv_0= 'schema' this_DesignTimeSchemaNameList_1= ruleDesignTimeSchemaNameList otherlv_2= ':' ( (lv_actions_3_0= ruleSchemaPrivilegeList ) ) otherlv_4= ';' ) )
            // InternalRoleModel.g:1954:2: (otherlv_0= 'schema' this_DesignTimeSchemaNameList_1= ruleDesignTimeSchemaNameList otherlv_2= ':' ( (lv_actions_3_0= ruleSchemaPrivilegeList ) ) otherlv_4= ';' )
            {
            // InternalRoleModel.g:1954:2: (otherlv_0= 'schema' this_DesignTimeSchemaNameList_1= ruleDesignTimeSchemaNameList otherlv_2= ':' ( (lv_actions_3_0= ruleSchemaPrivilegeList ) ) otherlv_4= ';' )
            // InternalRoleModel.g:1955:3: otherlv_0= 'schema' this_DesignTimeSchemaNameList_1= ruleDesignTimeSchemaNameList otherlv_2= ':' ( (lv_actions_3_0= ruleSchemaPrivilegeList ) ) otherlv_4= ';'
            {
            otherlv_0=(Token)match(input,77,FOLLOW_77_in_ruleDesignTimeSchemaPrivilege5155); 

            			newLeafNode(otherlv_0, grammarAccess.getDesignTimeSchemaPrivilegeAccess().getSchemaKeyword_0());
            		

            			newCompositeNode(grammarAccess.getDesignTimeSchemaPrivilegeAccess().getDesignTimeSchemaNameListParserRuleCall_1());
            		
            pushFollow(FOLLOW_ruleDesignTimeSchemaNameList_in_ruleDesignTimeSchemaPrivilege5169);
            this_DesignTimeSchemaNameList_1=ruleDesignTimeSchemaNameList();

            state._fsp--;


            			current = this_DesignTimeSchemaNameList_1;
            			afterParserOrEnumRuleCall();
            		
            otherlv_2=(Token)match(input,22,FOLLOW_22_in_ruleDesignTimeSchemaPrivilege5179); 

            			newLeafNode(otherlv_2, grammarAccess.getDesignTimeSchemaPrivilegeAccess().getColonKeyword_2());
            		
            // InternalRoleModel.g:1971:3: ( (lv_actions_3_0= ruleSchemaPrivilegeList ) )
            // InternalRoleModel.g:1972:4: (lv_actions_3_0= ruleSchemaPrivilegeList )
            {
            // InternalRoleModel.g:1972:4: (lv_actions_3_0= ruleSchemaPrivilegeList )
            // InternalRoleModel.g:1973:5: lv_actions_3_0= ruleSchemaPrivilegeList
            {

            					newCompositeNode(grammarAccess.getDesignTimeSchemaPrivilegeAccess().getActionsSchemaPrivilegeListParserRuleCall_3_0());
            				
            pushFollow(FOLLOW_ruleSchemaPrivilegeList_in_ruleDesignTimeSchemaPrivilege5206);
            lv_actions_3_0=ruleSchemaPrivilegeList();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeSchemaPrivilegeRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_3_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaPrivilegeList");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_4=(Token)match(input,23,FOLLOW_23_in_ruleDesignTimeSchemaPrivilege5227); 

            			newLeafNode(otherlv_4, grammarAccess.getDesignTimeSchemaPrivilegeAccess().getSemicolonKeyword_4());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeSchemaPrivilege"


    // $ANTLR start "entryRuleDesignTimeSchemaNameList"
    // InternalRoleModel.g:1998:1: entryRuleDesignTimeSchemaNameList returns [EObject current=null] : iv_ruleDesignTimeSchemaNameList= ruleDesignTimeSchemaNameList EOF ;
    public final EObject entryRuleDesignTimeSchemaNameList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeSchemaNameList = null;


        try {
            // InternalRoleModel.g:1998:65: (iv_ruleDesignTimeSchemaNameList= ruleDesignTimeSchemaNameList EOF )
            // InternalRoleModel.g:1999:2: iv_ruleDesignTimeSchemaNameList= ruleDesignTimeSchemaNameList EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeSchemaNameListRule()); 
            pushFollow(FOLLOW_ruleDesignTimeSchemaNameList_in_entryRuleDesignTimeSchemaNameList5253);
            iv_ruleDesignTimeSchemaNameList=ruleDesignTimeSchemaNameList();

            state._fsp--;

             current =iv_ruleDesignTimeSchemaNameList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeSchemaNameList5259); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeSchemaNameList"


    // $ANTLR start "ruleDesignTimeSchemaNameList"
    // InternalRoleModel.g:2005:1: ruleDesignTimeSchemaNameList returns [EObject current=null] : ( ( (lv_schemas_0_0= ruleDesignTimeResourceName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) ) ) )* ) ;
    public final EObject ruleDesignTimeSchemaNameList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_schemas_0_0 = null;

        EObject lv_schemas_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2011:2: ( ( ( (lv_schemas_0_0= ruleDesignTimeResourceName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) ) ) )* ) )
            // InternalRoleModel.g:2012:2: ( ( (lv_schemas_0_0= ruleDesignTimeResourceName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) ) ) )* )
            {
            // InternalRoleModel.g:2012:2: ( ( (lv_schemas_0_0= ruleDesignTimeResourceName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) ) ) )* )
            // InternalRoleModel.g:2013:3: ( (lv_schemas_0_0= ruleDesignTimeResourceName ) ) ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) ) ) )*
            {
            // InternalRoleModel.g:2013:3: ( (lv_schemas_0_0= ruleDesignTimeResourceName ) )
            // InternalRoleModel.g:2014:4: (lv_schemas_0_0= ruleDesignTimeResourceName )
            {
            // InternalRoleModel.g:2014:4: (lv_schemas_0_0= ruleDesignTimeResourceName )
            // InternalRoleModel.g:2015:5: lv_schemas_0_0= ruleDesignTimeResourceName
            {

            					newCompositeNode(grammarAccess.getDesignTimeSchemaNameListAccess().getSchemasDesignTimeResourceNameParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleDesignTimeResourceName_in_ruleDesignTimeSchemaNameList5305);
            lv_schemas_0_0=ruleDesignTimeResourceName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeSchemaNameListRule());
            					}
            					add(
            						current,
            						"schemas",
            						lv_schemas_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeResourceName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:2032:3: ( (otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) ) ) )*
            loop18:
            do {
                int alt18=2;
                int LA18_0 = input.LA(1);

                if ( (LA18_0==20) ) {
                    alt18=1;
                }


                switch (alt18) {
            	case 1 :
            	    // InternalRoleModel.g:2033:4: (otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) ) )
            	    {
            	    // InternalRoleModel.g:2033:4: (otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) ) )
            	    // InternalRoleModel.g:2034:5: otherlv_1= ',' ( (lv_schemas_2_0= ruleDesignTimeResourceName ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleDesignTimeSchemaNameList5337); 

            	    					newLeafNode(otherlv_1, grammarAccess.getDesignTimeSchemaNameListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:2038:5: ( (lv_schemas_2_0= ruleDesignTimeResourceName ) )
            	    // InternalRoleModel.g:2039:6: (lv_schemas_2_0= ruleDesignTimeResourceName )
            	    {
            	    // InternalRoleModel.g:2039:6: (lv_schemas_2_0= ruleDesignTimeResourceName )
            	    // InternalRoleModel.g:2040:7: lv_schemas_2_0= ruleDesignTimeResourceName
            	    {

            	    							newCompositeNode(grammarAccess.getDesignTimeSchemaNameListAccess().getSchemasDesignTimeResourceNameParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleDesignTimeResourceName_in_ruleDesignTimeSchemaNameList5374);
            	    lv_schemas_2_0=ruleDesignTimeResourceName();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getDesignTimeSchemaNameListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"schemas",
            	    								lv_schemas_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeResourceName");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop18;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeSchemaNameList"


    // $ANTLR start "entryRuleDesignTimeSchemaName"
    // InternalRoleModel.g:2063:1: entryRuleDesignTimeSchemaName returns [EObject current=null] : iv_ruleDesignTimeSchemaName= ruleDesignTimeSchemaName EOF ;
    public final EObject entryRuleDesignTimeSchemaName() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeSchemaName = null;


        try {
            // InternalRoleModel.g:2063:61: (iv_ruleDesignTimeSchemaName= ruleDesignTimeSchemaName EOF )
            // InternalRoleModel.g:2064:2: iv_ruleDesignTimeSchemaName= ruleDesignTimeSchemaName EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeSchemaNameRule()); 
            pushFollow(FOLLOW_ruleDesignTimeSchemaName_in_entryRuleDesignTimeSchemaName5427);
            iv_ruleDesignTimeSchemaName=ruleDesignTimeSchemaName();

            state._fsp--;

             current =iv_ruleDesignTimeSchemaName; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeSchemaName5433); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeSchemaName"


    // $ANTLR start "ruleDesignTimeSchemaName"
    // InternalRoleModel.g:2070:1: ruleDesignTimeSchemaName returns [EObject current=null] : ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) ) ) ;
    public final EObject ruleDesignTimeSchemaName() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        Token lv_fileName_2_0=null;
        Token otherlv_3=null;
        Token lv_extension_4_0=null;
        AntlrDatatypeRuleToken lv_packageName_0_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2076:2: ( ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) ) ) )
            // InternalRoleModel.g:2077:2: ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) ) )
            {
            // InternalRoleModel.g:2077:2: ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) ) )
            // InternalRoleModel.g:2078:3: ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) )
            {
            // InternalRoleModel.g:2078:3: ( (lv_packageName_0_0= rulePackageName ) )
            // InternalRoleModel.g:2079:4: (lv_packageName_0_0= rulePackageName )
            {
            // InternalRoleModel.g:2079:4: (lv_packageName_0_0= rulePackageName )
            // InternalRoleModel.g:2080:5: lv_packageName_0_0= rulePackageName
            {

            					newCompositeNode(grammarAccess.getDesignTimeSchemaNameAccess().getPackageNamePackageNameParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_rulePackageName_in_ruleDesignTimeSchemaName5479);
            lv_packageName_0_0=rulePackageName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeSchemaNameRule());
            					}
            					set(
            						current,
            						"packageName",
            						lv_packageName_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_1=(Token)match(input,22,FOLLOW_22_in_ruleDesignTimeSchemaName5500); 

            			newLeafNode(otherlv_1, grammarAccess.getDesignTimeSchemaNameAccess().getColonKeyword_1());
            		
            // InternalRoleModel.g:2101:3: ( (lv_fileName_2_0= RULE_ID ) )
            // InternalRoleModel.g:2102:4: (lv_fileName_2_0= RULE_ID )
            {
            // InternalRoleModel.g:2102:4: (lv_fileName_2_0= RULE_ID )
            // InternalRoleModel.g:2103:5: lv_fileName_2_0= RULE_ID
            {
            lv_fileName_2_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleDesignTimeSchemaName5521); 

            					newLeafNode(lv_fileName_2_0, grammarAccess.getDesignTimeSchemaNameAccess().getFileNameIDTerminalRuleCall_2_0());
            				

            					if (current==null) {
            						current = createModelElement(grammarAccess.getDesignTimeSchemaNameRule());
            					}
            					setWithLastConsumed(
            						current,
            						"fileName",
            						lv_fileName_2_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
            				

            }


            }

            otherlv_3=(Token)match(input,78,FOLLOW_78_in_ruleDesignTimeSchemaName5548); 

            			newLeafNode(otherlv_3, grammarAccess.getDesignTimeSchemaNameAccess().getFullStopKeyword_3());
            		
            // InternalRoleModel.g:2123:3: ( (lv_extension_4_0= RULE_ID ) )
            // InternalRoleModel.g:2124:4: (lv_extension_4_0= RULE_ID )
            {
            // InternalRoleModel.g:2124:4: (lv_extension_4_0= RULE_ID )
            // InternalRoleModel.g:2125:5: lv_extension_4_0= RULE_ID
            {
            lv_extension_4_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleDesignTimeSchemaName5569); 

            					newLeafNode(lv_extension_4_0, grammarAccess.getDesignTimeSchemaNameAccess().getExtensionIDTerminalRuleCall_4_0());
            				

            					if (current==null) {
            						current = createModelElement(grammarAccess.getDesignTimeSchemaNameRule());
            					}
            					setWithLastConsumed(
            						current,
            						"extension",
            						lv_extension_4_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
            				

            }


            }


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeSchemaName"


    // $ANTLR start "entryRuleSchemaPrivilegeList"
    // InternalRoleModel.g:2145:1: entryRuleSchemaPrivilegeList returns [EObject current=null] : iv_ruleSchemaPrivilegeList= ruleSchemaPrivilegeList EOF ;
    public final EObject entryRuleSchemaPrivilegeList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleSchemaPrivilegeList = null;


        try {
            // InternalRoleModel.g:2145:60: (iv_ruleSchemaPrivilegeList= ruleSchemaPrivilegeList EOF )
            // InternalRoleModel.g:2146:2: iv_ruleSchemaPrivilegeList= ruleSchemaPrivilegeList EOF
            {
             newCompositeNode(grammarAccess.getSchemaPrivilegeListRule()); 
            pushFollow(FOLLOW_ruleSchemaPrivilegeList_in_entryRuleSchemaPrivilegeList5612);
            iv_ruleSchemaPrivilegeList=ruleSchemaPrivilegeList();

            state._fsp--;

             current =iv_ruleSchemaPrivilegeList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleSchemaPrivilegeList5618); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleSchemaPrivilegeList"


    // $ANTLR start "ruleSchemaPrivilegeList"
    // InternalRoleModel.g:2152:1: ruleSchemaPrivilegeList returns [EObject current=null] : ( ( (lv_actions_0_0= ruleSchemaAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) ) ) )* ) ;
    public final EObject ruleSchemaPrivilegeList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_actions_0_0 = null;

        EObject lv_actions_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2158:2: ( ( ( (lv_actions_0_0= ruleSchemaAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) ) ) )* ) )
            // InternalRoleModel.g:2159:2: ( ( (lv_actions_0_0= ruleSchemaAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) ) ) )* )
            {
            // InternalRoleModel.g:2159:2: ( ( (lv_actions_0_0= ruleSchemaAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) ) ) )* )
            // InternalRoleModel.g:2160:3: ( (lv_actions_0_0= ruleSchemaAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) ) ) )*
            {
            // InternalRoleModel.g:2160:3: ( (lv_actions_0_0= ruleSchemaAction ) )
            // InternalRoleModel.g:2161:4: (lv_actions_0_0= ruleSchemaAction )
            {
            // InternalRoleModel.g:2161:4: (lv_actions_0_0= ruleSchemaAction )
            // InternalRoleModel.g:2162:5: lv_actions_0_0= ruleSchemaAction
            {

            					newCompositeNode(grammarAccess.getSchemaPrivilegeListAccess().getActionsSchemaActionParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleSchemaAction_in_ruleSchemaPrivilegeList5664);
            lv_actions_0_0=ruleSchemaAction();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getSchemaPrivilegeListRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaAction");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:2179:3: ( (otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) ) ) )*
            loop19:
            do {
                int alt19=2;
                int LA19_0 = input.LA(1);

                if ( (LA19_0==20) ) {
                    alt19=1;
                }


                switch (alt19) {
            	case 1 :
            	    // InternalRoleModel.g:2180:4: (otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) ) )
            	    {
            	    // InternalRoleModel.g:2180:4: (otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) ) )
            	    // InternalRoleModel.g:2181:5: otherlv_1= ',' ( (lv_actions_2_0= ruleSchemaAction ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleSchemaPrivilegeList5696); 

            	    					newLeafNode(otherlv_1, grammarAccess.getSchemaPrivilegeListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:2185:5: ( (lv_actions_2_0= ruleSchemaAction ) )
            	    // InternalRoleModel.g:2186:6: (lv_actions_2_0= ruleSchemaAction )
            	    {
            	    // InternalRoleModel.g:2186:6: (lv_actions_2_0= ruleSchemaAction )
            	    // InternalRoleModel.g:2187:7: lv_actions_2_0= ruleSchemaAction
            	    {

            	    							newCompositeNode(grammarAccess.getSchemaPrivilegeListAccess().getActionsSchemaActionParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleSchemaAction_in_ruleSchemaPrivilegeList5733);
            	    lv_actions_2_0=ruleSchemaAction();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getSchemaPrivilegeListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"actions",
            	    								lv_actions_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.SchemaAction");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop19;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleSchemaPrivilegeList"


    // $ANTLR start "entryRuleSchemaAction"
    // InternalRoleModel.g:2210:1: entryRuleSchemaAction returns [EObject current=null] : iv_ruleSchemaAction= ruleSchemaAction EOF ;
    public final EObject entryRuleSchemaAction() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleSchemaAction = null;


        try {
            // InternalRoleModel.g:2210:53: (iv_ruleSchemaAction= ruleSchemaAction EOF )
            // InternalRoleModel.g:2211:2: iv_ruleSchemaAction= ruleSchemaAction EOF
            {
             newCompositeNode(grammarAccess.getSchemaActionRule()); 
            pushFollow(FOLLOW_ruleSchemaAction_in_entryRuleSchemaAction5786);
            iv_ruleSchemaAction=ruleSchemaAction();

            state._fsp--;

             current =iv_ruleSchemaAction; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleSchemaAction5792); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleSchemaAction"


    // $ANTLR start "ruleSchemaAction"
    // InternalRoleModel.g:2217:1: ruleSchemaAction returns [EObject current=null] : ( ( (lv_CREATE_ANY_0_0= 'CREATE ANY' ) ) | ( (lv_ALTER_1_0= 'ALTER' ) ) | ( (lv_DEBUG_2_0= 'DEBUG' ) ) | ( (lv_DELETE_3_0= 'DELETE' ) ) | ( (lv_DROP_4_0= 'DROP' ) ) | ( (lv_EXECUTE_5_0= 'EXECUTE' ) ) | ( (lv_INDEX_6_0= 'INDEX' ) ) | ( (lv_INSERT_7_0= 'INSERT' ) ) | ( (lv_SELECT_8_0= 'SELECT' ) ) | ( (lv_TRIGGER_9_0= 'TRIGGER' ) ) | ( (lv_UPDATE_10_0= 'UPDATE' ) ) | ( (lv_REFERENCES_11_0= 'REFERENCES' ) ) ) ;
    public final EObject ruleSchemaAction() throws RecognitionException {
        EObject current = null;

        Token lv_CREATE_ANY_0_0=null;
        Token lv_ALTER_1_0=null;
        Token lv_DEBUG_2_0=null;
        Token lv_DELETE_3_0=null;
        Token lv_DROP_4_0=null;
        Token lv_EXECUTE_5_0=null;
        Token lv_INDEX_6_0=null;
        Token lv_INSERT_7_0=null;
        Token lv_SELECT_8_0=null;
        Token lv_TRIGGER_9_0=null;
        Token lv_UPDATE_10_0=null;
        Token lv_REFERENCES_11_0=null;


        	enterRule();

        try {
            // InternalRoleModel.g:2223:2: ( ( ( (lv_CREATE_ANY_0_0= 'CREATE ANY' ) ) | ( (lv_ALTER_1_0= 'ALTER' ) ) | ( (lv_DEBUG_2_0= 'DEBUG' ) ) | ( (lv_DELETE_3_0= 'DELETE' ) ) | ( (lv_DROP_4_0= 'DROP' ) ) | ( (lv_EXECUTE_5_0= 'EXECUTE' ) ) | ( (lv_INDEX_6_0= 'INDEX' ) ) | ( (lv_INSERT_7_0= 'INSERT' ) ) | ( (lv_SELECT_8_0= 'SELECT' ) ) | ( (lv_TRIGGER_9_0= 'TRIGGER' ) ) | ( (lv_UPDATE_10_0= 'UPDATE' ) ) | ( (lv_REFERENCES_11_0= 'REFERENCES' ) ) ) )
            // InternalRoleModel.g:2224:2: ( ( (lv_CREATE_ANY_0_0= 'CREATE ANY' ) ) | ( (lv_ALTER_1_0= 'ALTER' ) ) | ( (lv_DEBUG_2_0= 'DEBUG' ) ) | ( (lv_DELETE_3_0= 'DELETE' ) ) | ( (lv_DROP_4_0= 'DROP' ) ) | ( (lv_EXECUTE_5_0= 'EXECUTE' ) ) | ( (lv_INDEX_6_0= 'INDEX' ) ) | ( (lv_INSERT_7_0= 'INSERT' ) ) | ( (lv_SELECT_8_0= 'SELECT' ) ) | ( (lv_TRIGGER_9_0= 'TRIGGER' ) ) | ( (lv_UPDATE_10_0= 'UPDATE' ) ) | ( (lv_REFERENCES_11_0= 'REFERENCES' ) ) )
            {
            // InternalRoleModel.g:2224:2: ( ( (lv_CREATE_ANY_0_0= 'CREATE ANY' ) ) | ( (lv_ALTER_1_0= 'ALTER' ) ) | ( (lv_DEBUG_2_0= 'DEBUG' ) ) | ( (lv_DELETE_3_0= 'DELETE' ) ) | ( (lv_DROP_4_0= 'DROP' ) ) | ( (lv_EXECUTE_5_0= 'EXECUTE' ) ) | ( (lv_INDEX_6_0= 'INDEX' ) ) | ( (lv_INSERT_7_0= 'INSERT' ) ) | ( (lv_SELECT_8_0= 'SELECT' ) ) | ( (lv_TRIGGER_9_0= 'TRIGGER' ) ) | ( (lv_UPDATE_10_0= 'UPDATE' ) ) | ( (lv_REFERENCES_11_0= 'REFERENCES' ) ) )
            int alt20=12;
            switch ( input.LA(1) ) {
            case 79:
                {
                alt20=1;
                }
                break;
            case 80:
                {
                alt20=2;
                }
                break;
            case 81:
                {
                alt20=3;
                }
                break;
            case 82:
                {
                alt20=4;
                }
                break;
            case 83:
                {
                alt20=5;
                }
                break;
            case 84:
                {
                alt20=6;
                }
                break;
            case 85:
                {
                alt20=7;
                }
                break;
            case 86:
                {
                alt20=8;
                }
                break;
            case 87:
                {
                alt20=9;
                }
                break;
            case 88:
                {
                alt20=10;
                }
                break;
            case 89:
                {
                alt20=11;
                }
                break;
            case 90:
                {
                alt20=12;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 20, 0, input);

                throw nvae;
            }

            switch (alt20) {
                case 1 :
                    // InternalRoleModel.g:2225:3: ( (lv_CREATE_ANY_0_0= 'CREATE ANY' ) )
                    {
                    // InternalRoleModel.g:2225:3: ( (lv_CREATE_ANY_0_0= 'CREATE ANY' ) )
                    // InternalRoleModel.g:2226:4: (lv_CREATE_ANY_0_0= 'CREATE ANY' )
                    {
                    // InternalRoleModel.g:2226:4: (lv_CREATE_ANY_0_0= 'CREATE ANY' )
                    // InternalRoleModel.g:2227:5: lv_CREATE_ANY_0_0= 'CREATE ANY'
                    {
                    lv_CREATE_ANY_0_0=(Token)match(input,79,FOLLOW_79_in_ruleSchemaAction5832); 

                    					newLeafNode(lv_CREATE_ANY_0_0, grammarAccess.getSchemaActionAccess().getCREATE_ANYCREATEANYKeyword_0_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "CREATE_ANY", lv_CREATE_ANY_0_0, "CREATE ANY");
                    				

                    }


                    }


                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:2240:3: ( (lv_ALTER_1_0= 'ALTER' ) )
                    {
                    // InternalRoleModel.g:2240:3: ( (lv_ALTER_1_0= 'ALTER' ) )
                    // InternalRoleModel.g:2241:4: (lv_ALTER_1_0= 'ALTER' )
                    {
                    // InternalRoleModel.g:2241:4: (lv_ALTER_1_0= 'ALTER' )
                    // InternalRoleModel.g:2242:5: lv_ALTER_1_0= 'ALTER'
                    {
                    lv_ALTER_1_0=(Token)match(input,80,FOLLOW_80_in_ruleSchemaAction5874); 

                    					newLeafNode(lv_ALTER_1_0, grammarAccess.getSchemaActionAccess().getALTERALTERKeyword_1_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "ALTER", lv_ALTER_1_0, "ALTER");
                    				

                    }


                    }


                    }
                    break;
                case 3 :
                    // InternalRoleModel.g:2255:3: ( (lv_DEBUG_2_0= 'DEBUG' ) )
                    {
                    // InternalRoleModel.g:2255:3: ( (lv_DEBUG_2_0= 'DEBUG' ) )
                    // InternalRoleModel.g:2256:4: (lv_DEBUG_2_0= 'DEBUG' )
                    {
                    // InternalRoleModel.g:2256:4: (lv_DEBUG_2_0= 'DEBUG' )
                    // InternalRoleModel.g:2257:5: lv_DEBUG_2_0= 'DEBUG'
                    {
                    lv_DEBUG_2_0=(Token)match(input,81,FOLLOW_81_in_ruleSchemaAction5916); 

                    					newLeafNode(lv_DEBUG_2_0, grammarAccess.getSchemaActionAccess().getDEBUGDEBUGKeyword_2_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "DEBUG", lv_DEBUG_2_0, "DEBUG");
                    				

                    }


                    }


                    }
                    break;
                case 4 :
                    // InternalRoleModel.g:2270:3: ( (lv_DELETE_3_0= 'DELETE' ) )
                    {
                    // InternalRoleModel.g:2270:3: ( (lv_DELETE_3_0= 'DELETE' ) )
                    // InternalRoleModel.g:2271:4: (lv_DELETE_3_0= 'DELETE' )
                    {
                    // InternalRoleModel.g:2271:4: (lv_DELETE_3_0= 'DELETE' )
                    // InternalRoleModel.g:2272:5: lv_DELETE_3_0= 'DELETE'
                    {
                    lv_DELETE_3_0=(Token)match(input,82,FOLLOW_82_in_ruleSchemaAction5958); 

                    					newLeafNode(lv_DELETE_3_0, grammarAccess.getSchemaActionAccess().getDELETEDELETEKeyword_3_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "DELETE", lv_DELETE_3_0, "DELETE");
                    				

                    }


                    }


                    }
                    break;
                case 5 :
                    // InternalRoleModel.g:2285:3: ( (lv_DROP_4_0= 'DROP' ) )
                    {
                    // InternalRoleModel.g:2285:3: ( (lv_DROP_4_0= 'DROP' ) )
                    // InternalRoleModel.g:2286:4: (lv_DROP_4_0= 'DROP' )
                    {
                    // InternalRoleModel.g:2286:4: (lv_DROP_4_0= 'DROP' )
                    // InternalRoleModel.g:2287:5: lv_DROP_4_0= 'DROP'
                    {
                    lv_DROP_4_0=(Token)match(input,83,FOLLOW_83_in_ruleSchemaAction6000); 

                    					newLeafNode(lv_DROP_4_0, grammarAccess.getSchemaActionAccess().getDROPDROPKeyword_4_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "DROP", lv_DROP_4_0, "DROP");
                    				

                    }


                    }


                    }
                    break;
                case 6 :
                    // InternalRoleModel.g:2300:3: ( (lv_EXECUTE_5_0= 'EXECUTE' ) )
                    {
                    // InternalRoleModel.g:2300:3: ( (lv_EXECUTE_5_0= 'EXECUTE' ) )
                    // InternalRoleModel.g:2301:4: (lv_EXECUTE_5_0= 'EXECUTE' )
                    {
                    // InternalRoleModel.g:2301:4: (lv_EXECUTE_5_0= 'EXECUTE' )
                    // InternalRoleModel.g:2302:5: lv_EXECUTE_5_0= 'EXECUTE'
                    {
                    lv_EXECUTE_5_0=(Token)match(input,84,FOLLOW_84_in_ruleSchemaAction6042); 

                    					newLeafNode(lv_EXECUTE_5_0, grammarAccess.getSchemaActionAccess().getEXECUTEEXECUTEKeyword_5_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "EXECUTE", lv_EXECUTE_5_0, "EXECUTE");
                    				

                    }


                    }


                    }
                    break;
                case 7 :
                    // InternalRoleModel.g:2315:3: ( (lv_INDEX_6_0= 'INDEX' ) )
                    {
                    // InternalRoleModel.g:2315:3: ( (lv_INDEX_6_0= 'INDEX' ) )
                    // InternalRoleModel.g:2316:4: (lv_INDEX_6_0= 'INDEX' )
                    {
                    // InternalRoleModel.g:2316:4: (lv_INDEX_6_0= 'INDEX' )
                    // InternalRoleModel.g:2317:5: lv_INDEX_6_0= 'INDEX'
                    {
                    lv_INDEX_6_0=(Token)match(input,85,FOLLOW_85_in_ruleSchemaAction6084); 

                    					newLeafNode(lv_INDEX_6_0, grammarAccess.getSchemaActionAccess().getINDEXINDEXKeyword_6_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "INDEX", lv_INDEX_6_0, "INDEX");
                    				

                    }


                    }


                    }
                    break;
                case 8 :
                    // InternalRoleModel.g:2330:3: ( (lv_INSERT_7_0= 'INSERT' ) )
                    {
                    // InternalRoleModel.g:2330:3: ( (lv_INSERT_7_0= 'INSERT' ) )
                    // InternalRoleModel.g:2331:4: (lv_INSERT_7_0= 'INSERT' )
                    {
                    // InternalRoleModel.g:2331:4: (lv_INSERT_7_0= 'INSERT' )
                    // InternalRoleModel.g:2332:5: lv_INSERT_7_0= 'INSERT'
                    {
                    lv_INSERT_7_0=(Token)match(input,86,FOLLOW_86_in_ruleSchemaAction6126); 

                    					newLeafNode(lv_INSERT_7_0, grammarAccess.getSchemaActionAccess().getINSERTINSERTKeyword_7_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "INSERT", lv_INSERT_7_0, "INSERT");
                    				

                    }


                    }


                    }
                    break;
                case 9 :
                    // InternalRoleModel.g:2345:3: ( (lv_SELECT_8_0= 'SELECT' ) )
                    {
                    // InternalRoleModel.g:2345:3: ( (lv_SELECT_8_0= 'SELECT' ) )
                    // InternalRoleModel.g:2346:4: (lv_SELECT_8_0= 'SELECT' )
                    {
                    // InternalRoleModel.g:2346:4: (lv_SELECT_8_0= 'SELECT' )
                    // InternalRoleModel.g:2347:5: lv_SELECT_8_0= 'SELECT'
                    {
                    lv_SELECT_8_0=(Token)match(input,87,FOLLOW_87_in_ruleSchemaAction6168); 

                    					newLeafNode(lv_SELECT_8_0, grammarAccess.getSchemaActionAccess().getSELECTSELECTKeyword_8_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "SELECT", lv_SELECT_8_0, "SELECT");
                    				

                    }


                    }


                    }
                    break;
                case 10 :
                    // InternalRoleModel.g:2360:3: ( (lv_TRIGGER_9_0= 'TRIGGER' ) )
                    {
                    // InternalRoleModel.g:2360:3: ( (lv_TRIGGER_9_0= 'TRIGGER' ) )
                    // InternalRoleModel.g:2361:4: (lv_TRIGGER_9_0= 'TRIGGER' )
                    {
                    // InternalRoleModel.g:2361:4: (lv_TRIGGER_9_0= 'TRIGGER' )
                    // InternalRoleModel.g:2362:5: lv_TRIGGER_9_0= 'TRIGGER'
                    {
                    lv_TRIGGER_9_0=(Token)match(input,88,FOLLOW_88_in_ruleSchemaAction6210); 

                    					newLeafNode(lv_TRIGGER_9_0, grammarAccess.getSchemaActionAccess().getTRIGGERTRIGGERKeyword_9_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "TRIGGER", lv_TRIGGER_9_0, "TRIGGER");
                    				

                    }


                    }


                    }
                    break;
                case 11 :
                    // InternalRoleModel.g:2375:3: ( (lv_UPDATE_10_0= 'UPDATE' ) )
                    {
                    // InternalRoleModel.g:2375:3: ( (lv_UPDATE_10_0= 'UPDATE' ) )
                    // InternalRoleModel.g:2376:4: (lv_UPDATE_10_0= 'UPDATE' )
                    {
                    // InternalRoleModel.g:2376:4: (lv_UPDATE_10_0= 'UPDATE' )
                    // InternalRoleModel.g:2377:5: lv_UPDATE_10_0= 'UPDATE'
                    {
                    lv_UPDATE_10_0=(Token)match(input,89,FOLLOW_89_in_ruleSchemaAction6252); 

                    					newLeafNode(lv_UPDATE_10_0, grammarAccess.getSchemaActionAccess().getUPDATEUPDATEKeyword_10_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "UPDATE", lv_UPDATE_10_0, "UPDATE");
                    				

                    }


                    }


                    }
                    break;
                case 12 :
                    // InternalRoleModel.g:2390:3: ( (lv_REFERENCES_11_0= 'REFERENCES' ) )
                    {
                    // InternalRoleModel.g:2390:3: ( (lv_REFERENCES_11_0= 'REFERENCES' ) )
                    // InternalRoleModel.g:2391:4: (lv_REFERENCES_11_0= 'REFERENCES' )
                    {
                    // InternalRoleModel.g:2391:4: (lv_REFERENCES_11_0= 'REFERENCES' )
                    // InternalRoleModel.g:2392:5: lv_REFERENCES_11_0= 'REFERENCES'
                    {
                    lv_REFERENCES_11_0=(Token)match(input,90,FOLLOW_90_in_ruleSchemaAction6294); 

                    					newLeafNode(lv_REFERENCES_11_0, grammarAccess.getSchemaActionAccess().getREFERENCESREFERENCESKeyword_11_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getSchemaActionRule());
                    					}
                    					setWithLastConsumed(current, "REFERENCES", lv_REFERENCES_11_0, "REFERENCES");
                    				

                    }


                    }


                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleSchemaAction"


    // $ANTLR start "entryRuleObjectPrivilege"
    // InternalRoleModel.g:2408:1: entryRuleObjectPrivilege returns [EObject current=null] : iv_ruleObjectPrivilege= ruleObjectPrivilege EOF ;
    public final EObject entryRuleObjectPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleObjectPrivilege = null;


        try {
            // InternalRoleModel.g:2408:56: (iv_ruleObjectPrivilege= ruleObjectPrivilege EOF )
            // InternalRoleModel.g:2409:2: iv_ruleObjectPrivilege= ruleObjectPrivilege EOF
            {
             newCompositeNode(grammarAccess.getObjectPrivilegeRule()); 
            pushFollow(FOLLOW_ruleObjectPrivilege_in_entryRuleObjectPrivilege6337);
            iv_ruleObjectPrivilege=ruleObjectPrivilege();

            state._fsp--;

             current =iv_ruleObjectPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleObjectPrivilege6343); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleObjectPrivilege"


    // $ANTLR start "ruleObjectPrivilege"
    // InternalRoleModel.g:2415:1: ruleObjectPrivilege returns [EObject current=null] : (this_CatalogObjectPrivilege_0= ruleCatalogObjectPrivilege | this_DesignTimeObjectPrivilege_1= ruleDesignTimeObjectPrivilege ) ;
    public final EObject ruleObjectPrivilege() throws RecognitionException {
        EObject current = null;

        EObject this_CatalogObjectPrivilege_0 = null;

        EObject this_DesignTimeObjectPrivilege_1 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2421:2: ( (this_CatalogObjectPrivilege_0= ruleCatalogObjectPrivilege | this_DesignTimeObjectPrivilege_1= ruleDesignTimeObjectPrivilege ) )
            // InternalRoleModel.g:2422:2: (this_CatalogObjectPrivilege_0= ruleCatalogObjectPrivilege | this_DesignTimeObjectPrivilege_1= ruleDesignTimeObjectPrivilege )
            {
            // InternalRoleModel.g:2422:2: (this_CatalogObjectPrivilege_0= ruleCatalogObjectPrivilege | this_DesignTimeObjectPrivilege_1= ruleDesignTimeObjectPrivilege )
            int alt21=2;
            int LA21_0 = input.LA(1);

            if ( (LA21_0==19) ) {
                alt21=1;
            }
            else if ( (LA21_0==91) ) {
                alt21=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 21, 0, input);

                throw nvae;
            }
            switch (alt21) {
                case 1 :
                    // InternalRoleModel.g:2423:3: this_CatalogObjectPrivilege_0= ruleCatalogObjectPrivilege
                    {

                    			newCompositeNode(grammarAccess.getObjectPrivilegeAccess().getCatalogObjectPrivilegeParserRuleCall_0());
                    		
                    pushFollow(FOLLOW_ruleCatalogObjectPrivilege_in_ruleObjectPrivilege6376);
                    this_CatalogObjectPrivilege_0=ruleCatalogObjectPrivilege();

                    state._fsp--;


                    			current = this_CatalogObjectPrivilege_0;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:2432:3: this_DesignTimeObjectPrivilege_1= ruleDesignTimeObjectPrivilege
                    {

                    			newCompositeNode(grammarAccess.getObjectPrivilegeAccess().getDesignTimeObjectPrivilegeParserRuleCall_1());
                    		
                    pushFollow(FOLLOW_ruleDesignTimeObjectPrivilege_in_ruleObjectPrivilege6394);
                    this_DesignTimeObjectPrivilege_1=ruleDesignTimeObjectPrivilege();

                    state._fsp--;


                    			current = this_DesignTimeObjectPrivilege_1;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleObjectPrivilege"


    // $ANTLR start "entryRuleCatalogObjectPrivilege"
    // InternalRoleModel.g:2444:1: entryRuleCatalogObjectPrivilege returns [EObject current=null] : iv_ruleCatalogObjectPrivilege= ruleCatalogObjectPrivilege EOF ;
    public final EObject entryRuleCatalogObjectPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleCatalogObjectPrivilege = null;


        try {
            // InternalRoleModel.g:2444:63: (iv_ruleCatalogObjectPrivilege= ruleCatalogObjectPrivilege EOF )
            // InternalRoleModel.g:2445:2: iv_ruleCatalogObjectPrivilege= ruleCatalogObjectPrivilege EOF
            {
             newCompositeNode(grammarAccess.getCatalogObjectPrivilegeRule()); 
            pushFollow(FOLLOW_ruleCatalogObjectPrivilege_in_entryRuleCatalogObjectPrivilege6420);
            iv_ruleCatalogObjectPrivilege=ruleCatalogObjectPrivilege();

            state._fsp--;

             current =iv_ruleCatalogObjectPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogObjectPrivilege6426); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogObjectPrivilege"


    // $ANTLR start "ruleCatalogObjectPrivilege"
    // InternalRoleModel.g:2451:1: ruleCatalogObjectPrivilege returns [EObject current=null] : (otherlv_0= 'catalog' otherlv_1= 'sql' otherlv_2= 'object' this_CatalogObjectList_3= ruleCatalogObjectList otherlv_4= ':' ( (lv_actions_5_0= ruleObjectPrivilegeList ) ) otherlv_6= ';' ) ;
    public final EObject ruleCatalogObjectPrivilege() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        Token otherlv_2=null;
        Token otherlv_4=null;
        Token otherlv_6=null;
        EObject this_CatalogObjectList_3 = null;

        EObject lv_actions_5_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2457:2: ( (otherlv_0= 'catalog' otherlv_1= 'sql' otherlv_2= 'object' this_CatalogObjectList_3= ruleCatalogObjectList otherlv_4= ':' ( (lv_actions_5_0= ruleObjectPrivilegeList ) ) otherlv_6= ';' ) )
            // InternalRoleModel.g:2458:2: (otherlv_0= 'catalog' otherlv_1= 'sql' otherlv_2= 'object' this_CatalogObjectList_3= ruleCatalogObjectList otherlv_4= ':' ( (lv_actions_5_0= ruleObjectPrivilegeList ) ) otherlv_6= ';' )
            {
            // InternalRoleModel.g:2458:2: (otherlv_0= 'catalog' otherlv_1= 'sql' otherlv_2= 'object' this_CatalogObjectList_3= ruleCatalogObjectList otherlv_4= ':' ( (lv_actions_5_0= ruleObjectPrivilegeList ) ) otherlv_6= ';' )
            // InternalRoleModel.g:2459:3: otherlv_0= 'catalog' otherlv_1= 'sql' otherlv_2= 'object' this_CatalogObjectList_3= ruleCatalogObjectList otherlv_4= ':' ( (lv_actions_5_0= ruleObjectPrivilegeList ) ) otherlv_6= ';'
            {
            otherlv_0=(Token)match(input,19,FOLLOW_19_in_ruleCatalogObjectPrivilege6455); 

            			newLeafNode(otherlv_0, grammarAccess.getCatalogObjectPrivilegeAccess().getCatalogKeyword_0());
            		
            otherlv_1=(Token)match(input,91,FOLLOW_91_in_ruleCatalogObjectPrivilege6465); 

            			newLeafNode(otherlv_1, grammarAccess.getCatalogObjectPrivilegeAccess().getSqlKeyword_1());
            		
            otherlv_2=(Token)match(input,92,FOLLOW_92_in_ruleCatalogObjectPrivilege6475); 

            			newLeafNode(otherlv_2, grammarAccess.getCatalogObjectPrivilegeAccess().getObjectKeyword_2());
            		

            			newCompositeNode(grammarAccess.getCatalogObjectPrivilegeAccess().getCatalogObjectListParserRuleCall_3());
            		
            pushFollow(FOLLOW_ruleCatalogObjectList_in_ruleCatalogObjectPrivilege6489);
            this_CatalogObjectList_3=ruleCatalogObjectList();

            state._fsp--;


            			current = this_CatalogObjectList_3;
            			afterParserOrEnumRuleCall();
            		
            otherlv_4=(Token)match(input,22,FOLLOW_22_in_ruleCatalogObjectPrivilege6499); 

            			newLeafNode(otherlv_4, grammarAccess.getCatalogObjectPrivilegeAccess().getColonKeyword_4());
            		
            // InternalRoleModel.g:2483:3: ( (lv_actions_5_0= ruleObjectPrivilegeList ) )
            // InternalRoleModel.g:2484:4: (lv_actions_5_0= ruleObjectPrivilegeList )
            {
            // InternalRoleModel.g:2484:4: (lv_actions_5_0= ruleObjectPrivilegeList )
            // InternalRoleModel.g:2485:5: lv_actions_5_0= ruleObjectPrivilegeList
            {

            					newCompositeNode(grammarAccess.getCatalogObjectPrivilegeAccess().getActionsObjectPrivilegeListParserRuleCall_5_0());
            				
            pushFollow(FOLLOW_ruleObjectPrivilegeList_in_ruleCatalogObjectPrivilege6526);
            lv_actions_5_0=ruleObjectPrivilegeList();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getCatalogObjectPrivilegeRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_5_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectPrivilegeList");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_6=(Token)match(input,23,FOLLOW_23_in_ruleCatalogObjectPrivilege6547); 

            			newLeafNode(otherlv_6, grammarAccess.getCatalogObjectPrivilegeAccess().getSemicolonKeyword_6());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogObjectPrivilege"


    // $ANTLR start "entryRuleDesignTimeObjectPrivilege"
    // InternalRoleModel.g:2510:1: entryRuleDesignTimeObjectPrivilege returns [EObject current=null] : iv_ruleDesignTimeObjectPrivilege= ruleDesignTimeObjectPrivilege EOF ;
    public final EObject entryRuleDesignTimeObjectPrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeObjectPrivilege = null;


        try {
            // InternalRoleModel.g:2510:66: (iv_ruleDesignTimeObjectPrivilege= ruleDesignTimeObjectPrivilege EOF )
            // InternalRoleModel.g:2511:2: iv_ruleDesignTimeObjectPrivilege= ruleDesignTimeObjectPrivilege EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeObjectPrivilegeRule()); 
            pushFollow(FOLLOW_ruleDesignTimeObjectPrivilege_in_entryRuleDesignTimeObjectPrivilege6573);
            iv_ruleDesignTimeObjectPrivilege=ruleDesignTimeObjectPrivilege();

            state._fsp--;

             current =iv_ruleDesignTimeObjectPrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeObjectPrivilege6579); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeObjectPrivilege"


    // $ANTLR start "ruleDesignTimeObjectPrivilege"
    // InternalRoleModel.g:2517:1: ruleDesignTimeObjectPrivilege returns [EObject current=null] : (otherlv_0= 'sql' otherlv_1= 'object' this_DesignTimeObjectList_2= ruleDesignTimeObjectList otherlv_3= ':' ( (lv_actions_4_0= ruleObjectPrivilegeList ) ) otherlv_5= ';' ) ;
    public final EObject ruleDesignTimeObjectPrivilege() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_1=null;
        Token otherlv_3=null;
        Token otherlv_5=null;
        EObject this_DesignTimeObjectList_2 = null;

        EObject lv_actions_4_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2523:2: ( (otherlv_0= 'sql' otherlv_1= 'object' this_DesignTimeObjectList_2= ruleDesignTimeObjectList otherlv_3= ':' ( (lv_actions_4_0= ruleObjectPrivilegeList ) ) otherlv_5= ';' ) )
            // InternalRoleModel.g:2524:2: (otherlv_0= 'sql' otherlv_1= 'object' this_DesignTimeObjectList_2= ruleDesignTimeObjectList otherlv_3= ':' ( (lv_actions_4_0= ruleObjectPrivilegeList ) ) otherlv_5= ';' )
            {
            // InternalRoleModel.g:2524:2: (otherlv_0= 'sql' otherlv_1= 'object' this_DesignTimeObjectList_2= ruleDesignTimeObjectList otherlv_3= ':' ( (lv_actions_4_0= ruleObjectPrivilegeList ) ) otherlv_5= ';' )
            // InternalRoleModel.g:2525:3: otherlv_0= 'sql' otherlv_1= 'object' this_DesignTimeObjectList_2= ruleDesignTimeObjectList otherlv_3= ':' ( (lv_actions_4_0= ruleObjectPrivilegeList ) ) otherlv_5= ';'
            {
            otherlv_0=(Token)match(input,91,FOLLOW_91_in_ruleDesignTimeObjectPrivilege6608); 

            			newLeafNode(otherlv_0, grammarAccess.getDesignTimeObjectPrivilegeAccess().getSqlKeyword_0());
            		
            otherlv_1=(Token)match(input,92,FOLLOW_92_in_ruleDesignTimeObjectPrivilege6618); 

            			newLeafNode(otherlv_1, grammarAccess.getDesignTimeObjectPrivilegeAccess().getObjectKeyword_1());
            		

            			newCompositeNode(grammarAccess.getDesignTimeObjectPrivilegeAccess().getDesignTimeObjectListParserRuleCall_2());
            		
            pushFollow(FOLLOW_ruleDesignTimeObjectList_in_ruleDesignTimeObjectPrivilege6632);
            this_DesignTimeObjectList_2=ruleDesignTimeObjectList();

            state._fsp--;


            			current = this_DesignTimeObjectList_2;
            			afterParserOrEnumRuleCall();
            		
            otherlv_3=(Token)match(input,22,FOLLOW_22_in_ruleDesignTimeObjectPrivilege6642); 

            			newLeafNode(otherlv_3, grammarAccess.getDesignTimeObjectPrivilegeAccess().getColonKeyword_3());
            		
            // InternalRoleModel.g:2545:3: ( (lv_actions_4_0= ruleObjectPrivilegeList ) )
            // InternalRoleModel.g:2546:4: (lv_actions_4_0= ruleObjectPrivilegeList )
            {
            // InternalRoleModel.g:2546:4: (lv_actions_4_0= ruleObjectPrivilegeList )
            // InternalRoleModel.g:2547:5: lv_actions_4_0= ruleObjectPrivilegeList
            {

            					newCompositeNode(grammarAccess.getDesignTimeObjectPrivilegeAccess().getActionsObjectPrivilegeListParserRuleCall_4_0());
            				
            pushFollow(FOLLOW_ruleObjectPrivilegeList_in_ruleDesignTimeObjectPrivilege6669);
            lv_actions_4_0=ruleObjectPrivilegeList();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeObjectPrivilegeRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_4_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectPrivilegeList");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_5=(Token)match(input,23,FOLLOW_23_in_ruleDesignTimeObjectPrivilege6690); 

            			newLeafNode(otherlv_5, grammarAccess.getDesignTimeObjectPrivilegeAccess().getSemicolonKeyword_5());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeObjectPrivilege"


    // $ANTLR start "entryRuleDesignTimeObjectList"
    // InternalRoleModel.g:2572:1: entryRuleDesignTimeObjectList returns [EObject current=null] : iv_ruleDesignTimeObjectList= ruleDesignTimeObjectList EOF ;
    public final EObject entryRuleDesignTimeObjectList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeObjectList = null;


        try {
            // InternalRoleModel.g:2572:61: (iv_ruleDesignTimeObjectList= ruleDesignTimeObjectList EOF )
            // InternalRoleModel.g:2573:2: iv_ruleDesignTimeObjectList= ruleDesignTimeObjectList EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeObjectListRule()); 
            pushFollow(FOLLOW_ruleDesignTimeObjectList_in_entryRuleDesignTimeObjectList6716);
            iv_ruleDesignTimeObjectList=ruleDesignTimeObjectList();

            state._fsp--;

             current =iv_ruleDesignTimeObjectList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeObjectList6722); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeObjectList"


    // $ANTLR start "ruleDesignTimeObjectList"
    // InternalRoleModel.g:2579:1: ruleDesignTimeObjectList returns [EObject current=null] : ( ( (lv_objects_0_0= ruleDesignTimeObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) ) ) )* ) ;
    public final EObject ruleDesignTimeObjectList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_objects_0_0 = null;

        EObject lv_objects_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2585:2: ( ( ( (lv_objects_0_0= ruleDesignTimeObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) ) ) )* ) )
            // InternalRoleModel.g:2586:2: ( ( (lv_objects_0_0= ruleDesignTimeObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) ) ) )* )
            {
            // InternalRoleModel.g:2586:2: ( ( (lv_objects_0_0= ruleDesignTimeObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) ) ) )* )
            // InternalRoleModel.g:2587:3: ( (lv_objects_0_0= ruleDesignTimeObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) ) ) )*
            {
            // InternalRoleModel.g:2587:3: ( (lv_objects_0_0= ruleDesignTimeObjectName ) )
            // InternalRoleModel.g:2588:4: (lv_objects_0_0= ruleDesignTimeObjectName )
            {
            // InternalRoleModel.g:2588:4: (lv_objects_0_0= ruleDesignTimeObjectName )
            // InternalRoleModel.g:2589:5: lv_objects_0_0= ruleDesignTimeObjectName
            {

            					newCompositeNode(grammarAccess.getDesignTimeObjectListAccess().getObjectsDesignTimeObjectNameParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleDesignTimeObjectName_in_ruleDesignTimeObjectList6768);
            lv_objects_0_0=ruleDesignTimeObjectName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeObjectListRule());
            					}
            					add(
            						current,
            						"objects",
            						lv_objects_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:2606:3: ( (otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) ) ) )*
            loop22:
            do {
                int alt22=2;
                int LA22_0 = input.LA(1);

                if ( (LA22_0==20) ) {
                    alt22=1;
                }


                switch (alt22) {
            	case 1 :
            	    // InternalRoleModel.g:2607:4: (otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) ) )
            	    {
            	    // InternalRoleModel.g:2607:4: (otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) ) )
            	    // InternalRoleModel.g:2608:5: otherlv_1= ',' ( (lv_objects_2_0= ruleDesignTimeObjectName ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleDesignTimeObjectList6800); 

            	    					newLeafNode(otherlv_1, grammarAccess.getDesignTimeObjectListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:2612:5: ( (lv_objects_2_0= ruleDesignTimeObjectName ) )
            	    // InternalRoleModel.g:2613:6: (lv_objects_2_0= ruleDesignTimeObjectName )
            	    {
            	    // InternalRoleModel.g:2613:6: (lv_objects_2_0= ruleDesignTimeObjectName )
            	    // InternalRoleModel.g:2614:7: lv_objects_2_0= ruleDesignTimeObjectName
            	    {

            	    							newCompositeNode(grammarAccess.getDesignTimeObjectListAccess().getObjectsDesignTimeObjectNameParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleDesignTimeObjectName_in_ruleDesignTimeObjectList6837);
            	    lv_objects_2_0=ruleDesignTimeObjectName();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getDesignTimeObjectListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"objects",
            	    								lv_objects_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.DesignTimeObjectName");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop22;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeObjectList"


    // $ANTLR start "entryRuleDesignTimeObjectName"
    // InternalRoleModel.g:2637:1: entryRuleDesignTimeObjectName returns [EObject current=null] : iv_ruleDesignTimeObjectName= ruleDesignTimeObjectName EOF ;
    public final EObject entryRuleDesignTimeObjectName() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeObjectName = null;


        try {
            // InternalRoleModel.g:2637:61: (iv_ruleDesignTimeObjectName= ruleDesignTimeObjectName EOF )
            // InternalRoleModel.g:2638:2: iv_ruleDesignTimeObjectName= ruleDesignTimeObjectName EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeObjectNameRule()); 
            pushFollow(FOLLOW_ruleDesignTimeObjectName_in_entryRuleDesignTimeObjectName6890);
            iv_ruleDesignTimeObjectName=ruleDesignTimeObjectName();

            state._fsp--;

             current =iv_ruleDesignTimeObjectName; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeObjectName6896); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeObjectName"


    // $ANTLR start "ruleDesignTimeObjectName"
    // InternalRoleModel.g:2644:1: ruleDesignTimeObjectName returns [EObject current=null] : (this_DesignTimeResourceName_0= ruleDesignTimeResourceName | this_DesignTimeArtifactName_1= ruleDesignTimeArtifactName ) ;
    public final EObject ruleDesignTimeObjectName() throws RecognitionException {
        EObject current = null;

        EObject this_DesignTimeResourceName_0 = null;

        EObject this_DesignTimeArtifactName_1 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2650:2: ( (this_DesignTimeResourceName_0= ruleDesignTimeResourceName | this_DesignTimeArtifactName_1= ruleDesignTimeArtifactName ) )
            // InternalRoleModel.g:2651:2: (this_DesignTimeResourceName_0= ruleDesignTimeResourceName | this_DesignTimeArtifactName_1= ruleDesignTimeArtifactName )
            {
            // InternalRoleModel.g:2651:2: (this_DesignTimeResourceName_0= ruleDesignTimeResourceName | this_DesignTimeArtifactName_1= ruleDesignTimeArtifactName )
            int alt23=2;
            alt23 = dfa23.predict(input);
            switch (alt23) {
                case 1 :
                    // InternalRoleModel.g:2652:3: this_DesignTimeResourceName_0= ruleDesignTimeResourceName
                    {

                    			newCompositeNode(grammarAccess.getDesignTimeObjectNameAccess().getDesignTimeResourceNameParserRuleCall_0());
                    		
                    pushFollow(FOLLOW_ruleDesignTimeResourceName_in_ruleDesignTimeObjectName6929);
                    this_DesignTimeResourceName_0=ruleDesignTimeResourceName();

                    state._fsp--;


                    			current = this_DesignTimeResourceName_0;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:2661:3: this_DesignTimeArtifactName_1= ruleDesignTimeArtifactName
                    {

                    			newCompositeNode(grammarAccess.getDesignTimeObjectNameAccess().getDesignTimeArtifactNameParserRuleCall_1());
                    		
                    pushFollow(FOLLOW_ruleDesignTimeArtifactName_in_ruleDesignTimeObjectName6947);
                    this_DesignTimeArtifactName_1=ruleDesignTimeArtifactName();

                    state._fsp--;


                    			current = this_DesignTimeArtifactName_1;
                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeObjectName"


    // $ANTLR start "entryRuleCatalogObjectList"
    // InternalRoleModel.g:2673:1: entryRuleCatalogObjectList returns [EObject current=null] : iv_ruleCatalogObjectList= ruleCatalogObjectList EOF ;
    public final EObject entryRuleCatalogObjectList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleCatalogObjectList = null;


        try {
            // InternalRoleModel.g:2673:58: (iv_ruleCatalogObjectList= ruleCatalogObjectList EOF )
            // InternalRoleModel.g:2674:2: iv_ruleCatalogObjectList= ruleCatalogObjectList EOF
            {
             newCompositeNode(grammarAccess.getCatalogObjectListRule()); 
            pushFollow(FOLLOW_ruleCatalogObjectList_in_entryRuleCatalogObjectList6973);
            iv_ruleCatalogObjectList=ruleCatalogObjectList();

            state._fsp--;

             current =iv_ruleCatalogObjectList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogObjectList6979); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogObjectList"


    // $ANTLR start "ruleCatalogObjectList"
    // InternalRoleModel.g:2680:1: ruleCatalogObjectList returns [EObject current=null] : ( ( (lv_objects_0_0= ruleCatalogObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) ) ) )* ) ;
    public final EObject ruleCatalogObjectList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_objects_0_0 = null;

        EObject lv_objects_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2686:2: ( ( ( (lv_objects_0_0= ruleCatalogObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) ) ) )* ) )
            // InternalRoleModel.g:2687:2: ( ( (lv_objects_0_0= ruleCatalogObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) ) ) )* )
            {
            // InternalRoleModel.g:2687:2: ( ( (lv_objects_0_0= ruleCatalogObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) ) ) )* )
            // InternalRoleModel.g:2688:3: ( (lv_objects_0_0= ruleCatalogObjectName ) ) ( (otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) ) ) )*
            {
            // InternalRoleModel.g:2688:3: ( (lv_objects_0_0= ruleCatalogObjectName ) )
            // InternalRoleModel.g:2689:4: (lv_objects_0_0= ruleCatalogObjectName )
            {
            // InternalRoleModel.g:2689:4: (lv_objects_0_0= ruleCatalogObjectName )
            // InternalRoleModel.g:2690:5: lv_objects_0_0= ruleCatalogObjectName
            {

            					newCompositeNode(grammarAccess.getCatalogObjectListAccess().getObjectsCatalogObjectNameParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleCatalogObjectName_in_ruleCatalogObjectList7025);
            lv_objects_0_0=ruleCatalogObjectName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getCatalogObjectListRule());
            					}
            					add(
            						current,
            						"objects",
            						lv_objects_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:2707:3: ( (otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) ) ) )*
            loop24:
            do {
                int alt24=2;
                int LA24_0 = input.LA(1);

                if ( (LA24_0==20) ) {
                    alt24=1;
                }


                switch (alt24) {
            	case 1 :
            	    // InternalRoleModel.g:2708:4: (otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) ) )
            	    {
            	    // InternalRoleModel.g:2708:4: (otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) ) )
            	    // InternalRoleModel.g:2709:5: otherlv_1= ',' ( (lv_objects_2_0= ruleCatalogObjectName ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleCatalogObjectList7057); 

            	    					newLeafNode(otherlv_1, grammarAccess.getCatalogObjectListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:2713:5: ( (lv_objects_2_0= ruleCatalogObjectName ) )
            	    // InternalRoleModel.g:2714:6: (lv_objects_2_0= ruleCatalogObjectName )
            	    {
            	    // InternalRoleModel.g:2714:6: (lv_objects_2_0= ruleCatalogObjectName )
            	    // InternalRoleModel.g:2715:7: lv_objects_2_0= ruleCatalogObjectName
            	    {

            	    							newCompositeNode(grammarAccess.getCatalogObjectListAccess().getObjectsCatalogObjectNameParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleCatalogObjectName_in_ruleCatalogObjectList7094);
            	    lv_objects_2_0=ruleCatalogObjectName();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getCatalogObjectListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"objects",
            	    								lv_objects_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.CatalogObjectName");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop24;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogObjectList"


    // $ANTLR start "entryRuleCatalogObjectName"
    // InternalRoleModel.g:2738:1: entryRuleCatalogObjectName returns [EObject current=null] : iv_ruleCatalogObjectName= ruleCatalogObjectName EOF ;
    public final EObject entryRuleCatalogObjectName() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleCatalogObjectName = null;


        try {
            // InternalRoleModel.g:2738:58: (iv_ruleCatalogObjectName= ruleCatalogObjectName EOF )
            // InternalRoleModel.g:2739:2: iv_ruleCatalogObjectName= ruleCatalogObjectName EOF
            {
             newCompositeNode(grammarAccess.getCatalogObjectNameRule()); 
            pushFollow(FOLLOW_ruleCatalogObjectName_in_entryRuleCatalogObjectName7147);
            iv_ruleCatalogObjectName=ruleCatalogObjectName();

            state._fsp--;

             current =iv_ruleCatalogObjectName; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleCatalogObjectName7153); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleCatalogObjectName"


    // $ANTLR start "ruleCatalogObjectName"
    // InternalRoleModel.g:2745:1: ruleCatalogObjectName returns [EObject current=null] : ( ( (lv_schemaName_0_0= ruleQuotedObjectName ) ) otherlv_1= '.' ( (lv_objectName_2_0= ruleQuotedObjectName ) ) ) ;
    public final EObject ruleCatalogObjectName() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        AntlrDatatypeRuleToken lv_schemaName_0_0 = null;

        AntlrDatatypeRuleToken lv_objectName_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2751:2: ( ( ( (lv_schemaName_0_0= ruleQuotedObjectName ) ) otherlv_1= '.' ( (lv_objectName_2_0= ruleQuotedObjectName ) ) ) )
            // InternalRoleModel.g:2752:2: ( ( (lv_schemaName_0_0= ruleQuotedObjectName ) ) otherlv_1= '.' ( (lv_objectName_2_0= ruleQuotedObjectName ) ) )
            {
            // InternalRoleModel.g:2752:2: ( ( (lv_schemaName_0_0= ruleQuotedObjectName ) ) otherlv_1= '.' ( (lv_objectName_2_0= ruleQuotedObjectName ) ) )
            // InternalRoleModel.g:2753:3: ( (lv_schemaName_0_0= ruleQuotedObjectName ) ) otherlv_1= '.' ( (lv_objectName_2_0= ruleQuotedObjectName ) )
            {
            // InternalRoleModel.g:2753:3: ( (lv_schemaName_0_0= ruleQuotedObjectName ) )
            // InternalRoleModel.g:2754:4: (lv_schemaName_0_0= ruleQuotedObjectName )
            {
            // InternalRoleModel.g:2754:4: (lv_schemaName_0_0= ruleQuotedObjectName )
            // InternalRoleModel.g:2755:5: lv_schemaName_0_0= ruleQuotedObjectName
            {

            					newCompositeNode(grammarAccess.getCatalogObjectNameAccess().getSchemaNameQuotedObjectNameParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleQuotedObjectName_in_ruleCatalogObjectName7199);
            lv_schemaName_0_0=ruleQuotedObjectName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getCatalogObjectNameRule());
            					}
            					set(
            						current,
            						"schemaName",
            						lv_schemaName_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedObjectName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_1=(Token)match(input,78,FOLLOW_78_in_ruleCatalogObjectName7220); 

            			newLeafNode(otherlv_1, grammarAccess.getCatalogObjectNameAccess().getFullStopKeyword_1());
            		
            // InternalRoleModel.g:2776:3: ( (lv_objectName_2_0= ruleQuotedObjectName ) )
            // InternalRoleModel.g:2777:4: (lv_objectName_2_0= ruleQuotedObjectName )
            {
            // InternalRoleModel.g:2777:4: (lv_objectName_2_0= ruleQuotedObjectName )
            // InternalRoleModel.g:2778:5: lv_objectName_2_0= ruleQuotedObjectName
            {

            					newCompositeNode(grammarAccess.getCatalogObjectNameAccess().getObjectNameQuotedObjectNameParserRuleCall_2_0());
            				
            pushFollow(FOLLOW_ruleQuotedObjectName_in_ruleCatalogObjectName7247);
            lv_objectName_2_0=ruleQuotedObjectName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getCatalogObjectNameRule());
            					}
            					set(
            						current,
            						"objectName",
            						lv_objectName_2_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.QuotedObjectName");
            					afterParserOrEnumRuleCall();
            				

            }


            }


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleCatalogObjectName"


    // $ANTLR start "entryRuleQuotedObjectName"
    // InternalRoleModel.g:2799:1: entryRuleQuotedObjectName returns [String current=null] : iv_ruleQuotedObjectName= ruleQuotedObjectName EOF ;
    public final String entryRuleQuotedObjectName() throws RecognitionException {
        String current = null;

        AntlrDatatypeRuleToken iv_ruleQuotedObjectName = null;


        try {
            // InternalRoleModel.g:2799:56: (iv_ruleQuotedObjectName= ruleQuotedObjectName EOF )
            // InternalRoleModel.g:2800:2: iv_ruleQuotedObjectName= ruleQuotedObjectName EOF
            {
             newCompositeNode(grammarAccess.getQuotedObjectNameRule()); 
            pushFollow(FOLLOW_ruleQuotedObjectName_in_entryRuleQuotedObjectName7284);
            iv_ruleQuotedObjectName=ruleQuotedObjectName();

            state._fsp--;

             current =iv_ruleQuotedObjectName.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleQuotedObjectName7290); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleQuotedObjectName"


    // $ANTLR start "ruleQuotedObjectName"
    // InternalRoleModel.g:2806:1: ruleQuotedObjectName returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : this_QUOTED_ID_0= RULE_QUOTED_ID ;
    public final AntlrDatatypeRuleToken ruleQuotedObjectName() throws RecognitionException {
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token this_QUOTED_ID_0=null;


        	enterRule();

        try {
            // InternalRoleModel.g:2812:2: (this_QUOTED_ID_0= RULE_QUOTED_ID )
            // InternalRoleModel.g:2813:2: this_QUOTED_ID_0= RULE_QUOTED_ID
            {
            this_QUOTED_ID_0=(Token)match(input,RULE_QUOTED_ID,FOLLOW_RULE_QUOTED_ID_in_ruleQuotedObjectName7315); 

            		current.merge(this_QUOTED_ID_0);
            	

            		newLeafNode(this_QUOTED_ID_0, grammarAccess.getQuotedObjectNameAccess().getQUOTED_IDTerminalRuleCall());
            	

            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleQuotedObjectName"


    // $ANTLR start "entryRuleObjectPrivilegeList"
    // InternalRoleModel.g:2823:1: entryRuleObjectPrivilegeList returns [EObject current=null] : iv_ruleObjectPrivilegeList= ruleObjectPrivilegeList EOF ;
    public final EObject entryRuleObjectPrivilegeList() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleObjectPrivilegeList = null;


        try {
            // InternalRoleModel.g:2823:60: (iv_ruleObjectPrivilegeList= ruleObjectPrivilegeList EOF )
            // InternalRoleModel.g:2824:2: iv_ruleObjectPrivilegeList= ruleObjectPrivilegeList EOF
            {
             newCompositeNode(grammarAccess.getObjectPrivilegeListRule()); 
            pushFollow(FOLLOW_ruleObjectPrivilegeList_in_entryRuleObjectPrivilegeList7340);
            iv_ruleObjectPrivilegeList=ruleObjectPrivilegeList();

            state._fsp--;

             current =iv_ruleObjectPrivilegeList; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleObjectPrivilegeList7346); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleObjectPrivilegeList"


    // $ANTLR start "ruleObjectPrivilegeList"
    // InternalRoleModel.g:2830:1: ruleObjectPrivilegeList returns [EObject current=null] : ( ( (lv_actions_0_0= ruleObjectAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) ) ) )* ) ;
    public final EObject ruleObjectPrivilegeList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        EObject lv_actions_0_0 = null;

        EObject lv_actions_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:2836:2: ( ( ( (lv_actions_0_0= ruleObjectAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) ) ) )* ) )
            // InternalRoleModel.g:2837:2: ( ( (lv_actions_0_0= ruleObjectAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) ) ) )* )
            {
            // InternalRoleModel.g:2837:2: ( ( (lv_actions_0_0= ruleObjectAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) ) ) )* )
            // InternalRoleModel.g:2838:3: ( (lv_actions_0_0= ruleObjectAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) ) ) )*
            {
            // InternalRoleModel.g:2838:3: ( (lv_actions_0_0= ruleObjectAction ) )
            // InternalRoleModel.g:2839:4: (lv_actions_0_0= ruleObjectAction )
            {
            // InternalRoleModel.g:2839:4: (lv_actions_0_0= ruleObjectAction )
            // InternalRoleModel.g:2840:5: lv_actions_0_0= ruleObjectAction
            {

            					newCompositeNode(grammarAccess.getObjectPrivilegeListAccess().getActionsObjectActionParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_ruleObjectAction_in_ruleObjectPrivilegeList7392);
            lv_actions_0_0=ruleObjectAction();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getObjectPrivilegeListRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectAction");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:2857:3: ( (otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) ) ) )*
            loop25:
            do {
                int alt25=2;
                int LA25_0 = input.LA(1);

                if ( (LA25_0==20) ) {
                    alt25=1;
                }


                switch (alt25) {
            	case 1 :
            	    // InternalRoleModel.g:2858:4: (otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) ) )
            	    {
            	    // InternalRoleModel.g:2858:4: (otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) ) )
            	    // InternalRoleModel.g:2859:5: otherlv_1= ',' ( (lv_actions_2_0= ruleObjectAction ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_ruleObjectPrivilegeList7424); 

            	    					newLeafNode(otherlv_1, grammarAccess.getObjectPrivilegeListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:2863:5: ( (lv_actions_2_0= ruleObjectAction ) )
            	    // InternalRoleModel.g:2864:6: (lv_actions_2_0= ruleObjectAction )
            	    {
            	    // InternalRoleModel.g:2864:6: (lv_actions_2_0= ruleObjectAction )
            	    // InternalRoleModel.g:2865:7: lv_actions_2_0= ruleObjectAction
            	    {

            	    							newCompositeNode(grammarAccess.getObjectPrivilegeListAccess().getActionsObjectActionParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_ruleObjectAction_in_ruleObjectPrivilegeList7461);
            	    lv_actions_2_0=ruleObjectAction();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getObjectPrivilegeListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"actions",
            	    								lv_actions_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ObjectAction");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop25;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleObjectPrivilegeList"


    // $ANTLR start "entryRuleObjectAction"
    // InternalRoleModel.g:2888:1: entryRuleObjectAction returns [EObject current=null] : iv_ruleObjectAction= ruleObjectAction EOF ;
    public final EObject entryRuleObjectAction() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleObjectAction = null;


        try {
            // InternalRoleModel.g:2888:53: (iv_ruleObjectAction= ruleObjectAction EOF )
            // InternalRoleModel.g:2889:2: iv_ruleObjectAction= ruleObjectAction EOF
            {
             newCompositeNode(grammarAccess.getObjectActionRule()); 
            pushFollow(FOLLOW_ruleObjectAction_in_entryRuleObjectAction7514);
            iv_ruleObjectAction=ruleObjectAction();

            state._fsp--;

             current =iv_ruleObjectAction; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleObjectAction7520); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleObjectAction"


    // $ANTLR start "ruleObjectAction"
    // InternalRoleModel.g:2895:1: ruleObjectAction returns [EObject current=null] : ( ( (lv_ALTER_0_0= 'ALTER' ) ) | ( (lv_DEBUG_1_0= 'DEBUG' ) ) | ( (lv_DELETE_2_0= 'DELETE' ) ) | ( (lv_DROP_3_0= 'DROP' ) ) | ( (lv_EXECUTE_4_0= 'EXECUTE' ) ) | ( (lv_INDEX_5_0= 'INDEX' ) ) | ( (lv_INSERT_6_0= 'INSERT' ) ) | ( (lv_REFERENCES_7_0= 'REFERENCES' ) ) | ( (lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' ) ) | ( (lv_SELECT_9_0= 'SELECT' ) ) | ( (lv_TRIGGER_10_0= 'TRIGGER' ) ) | ( (lv_UPDATE_11_0= 'UPDATE' ) ) ) ;
    public final EObject ruleObjectAction() throws RecognitionException {
        EObject current = null;

        Token lv_ALTER_0_0=null;
        Token lv_DEBUG_1_0=null;
        Token lv_DELETE_2_0=null;
        Token lv_DROP_3_0=null;
        Token lv_EXECUTE_4_0=null;
        Token lv_INDEX_5_0=null;
        Token lv_INSERT_6_0=null;
        Token lv_REFERENCES_7_0=null;
        Token lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0=null;
        Token lv_SELECT_9_0=null;
        Token lv_TRIGGER_10_0=null;
        Token lv_UPDATE_11_0=null;


        	enterRule();

        try {
            // InternalRoleModel.g:2901:2: ( ( ( (lv_ALTER_0_0= 'ALTER' ) ) | ( (lv_DEBUG_1_0= 'DEBUG' ) ) | ( (lv_DELETE_2_0= 'DELETE' ) ) | ( (lv_DROP_3_0= 'DROP' ) ) | ( (lv_EXECUTE_4_0= 'EXECUTE' ) ) | ( (lv_INDEX_5_0= 'INDEX' ) ) | ( (lv_INSERT_6_0= 'INSERT' ) ) | ( (lv_REFERENCES_7_0= 'REFERENCES' ) ) | ( (lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' ) ) | ( (lv_SELECT_9_0= 'SELECT' ) ) | ( (lv_TRIGGER_10_0= 'TRIGGER' ) ) | ( (lv_UPDATE_11_0= 'UPDATE' ) ) ) )
            // InternalRoleModel.g:2902:2: ( ( (lv_ALTER_0_0= 'ALTER' ) ) | ( (lv_DEBUG_1_0= 'DEBUG' ) ) | ( (lv_DELETE_2_0= 'DELETE' ) ) | ( (lv_DROP_3_0= 'DROP' ) ) | ( (lv_EXECUTE_4_0= 'EXECUTE' ) ) | ( (lv_INDEX_5_0= 'INDEX' ) ) | ( (lv_INSERT_6_0= 'INSERT' ) ) | ( (lv_REFERENCES_7_0= 'REFERENCES' ) ) | ( (lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' ) ) | ( (lv_SELECT_9_0= 'SELECT' ) ) | ( (lv_TRIGGER_10_0= 'TRIGGER' ) ) | ( (lv_UPDATE_11_0= 'UPDATE' ) ) )
            {
            // InternalRoleModel.g:2902:2: ( ( (lv_ALTER_0_0= 'ALTER' ) ) | ( (lv_DEBUG_1_0= 'DEBUG' ) ) | ( (lv_DELETE_2_0= 'DELETE' ) ) | ( (lv_DROP_3_0= 'DROP' ) ) | ( (lv_EXECUTE_4_0= 'EXECUTE' ) ) | ( (lv_INDEX_5_0= 'INDEX' ) ) | ( (lv_INSERT_6_0= 'INSERT' ) ) | ( (lv_REFERENCES_7_0= 'REFERENCES' ) ) | ( (lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' ) ) | ( (lv_SELECT_9_0= 'SELECT' ) ) | ( (lv_TRIGGER_10_0= 'TRIGGER' ) ) | ( (lv_UPDATE_11_0= 'UPDATE' ) ) )
            int alt26=12;
            switch ( input.LA(1) ) {
            case 80:
                {
                alt26=1;
                }
                break;
            case 81:
                {
                alt26=2;
                }
                break;
            case 82:
                {
                alt26=3;
                }
                break;
            case 83:
                {
                alt26=4;
                }
                break;
            case 84:
                {
                alt26=5;
                }
                break;
            case 85:
                {
                alt26=6;
                }
                break;
            case 86:
                {
                alt26=7;
                }
                break;
            case 90:
                {
                alt26=8;
                }
                break;
            case 93:
                {
                alt26=9;
                }
                break;
            case 87:
                {
                alt26=10;
                }
                break;
            case 88:
                {
                alt26=11;
                }
                break;
            case 89:
                {
                alt26=12;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 26, 0, input);

                throw nvae;
            }

            switch (alt26) {
                case 1 :
                    // InternalRoleModel.g:2903:3: ( (lv_ALTER_0_0= 'ALTER' ) )
                    {
                    // InternalRoleModel.g:2903:3: ( (lv_ALTER_0_0= 'ALTER' ) )
                    // InternalRoleModel.g:2904:4: (lv_ALTER_0_0= 'ALTER' )
                    {
                    // InternalRoleModel.g:2904:4: (lv_ALTER_0_0= 'ALTER' )
                    // InternalRoleModel.g:2905:5: lv_ALTER_0_0= 'ALTER'
                    {
                    lv_ALTER_0_0=(Token)match(input,80,FOLLOW_80_in_ruleObjectAction7560); 

                    					newLeafNode(lv_ALTER_0_0, grammarAccess.getObjectActionAccess().getALTERALTERKeyword_0_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "ALTER", lv_ALTER_0_0, "ALTER");
                    				

                    }


                    }


                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:2918:3: ( (lv_DEBUG_1_0= 'DEBUG' ) )
                    {
                    // InternalRoleModel.g:2918:3: ( (lv_DEBUG_1_0= 'DEBUG' ) )
                    // InternalRoleModel.g:2919:4: (lv_DEBUG_1_0= 'DEBUG' )
                    {
                    // InternalRoleModel.g:2919:4: (lv_DEBUG_1_0= 'DEBUG' )
                    // InternalRoleModel.g:2920:5: lv_DEBUG_1_0= 'DEBUG'
                    {
                    lv_DEBUG_1_0=(Token)match(input,81,FOLLOW_81_in_ruleObjectAction7602); 

                    					newLeafNode(lv_DEBUG_1_0, grammarAccess.getObjectActionAccess().getDEBUGDEBUGKeyword_1_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "DEBUG", lv_DEBUG_1_0, "DEBUG");
                    				

                    }


                    }


                    }
                    break;
                case 3 :
                    // InternalRoleModel.g:2933:3: ( (lv_DELETE_2_0= 'DELETE' ) )
                    {
                    // InternalRoleModel.g:2933:3: ( (lv_DELETE_2_0= 'DELETE' ) )
                    // InternalRoleModel.g:2934:4: (lv_DELETE_2_0= 'DELETE' )
                    {
                    // InternalRoleModel.g:2934:4: (lv_DELETE_2_0= 'DELETE' )
                    // InternalRoleModel.g:2935:5: lv_DELETE_2_0= 'DELETE'
                    {
                    lv_DELETE_2_0=(Token)match(input,82,FOLLOW_82_in_ruleObjectAction7644); 

                    					newLeafNode(lv_DELETE_2_0, grammarAccess.getObjectActionAccess().getDELETEDELETEKeyword_2_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "DELETE", lv_DELETE_2_0, "DELETE");
                    				

                    }


                    }


                    }
                    break;
                case 4 :
                    // InternalRoleModel.g:2948:3: ( (lv_DROP_3_0= 'DROP' ) )
                    {
                    // InternalRoleModel.g:2948:3: ( (lv_DROP_3_0= 'DROP' ) )
                    // InternalRoleModel.g:2949:4: (lv_DROP_3_0= 'DROP' )
                    {
                    // InternalRoleModel.g:2949:4: (lv_DROP_3_0= 'DROP' )
                    // InternalRoleModel.g:2950:5: lv_DROP_3_0= 'DROP'
                    {
                    lv_DROP_3_0=(Token)match(input,83,FOLLOW_83_in_ruleObjectAction7686); 

                    					newLeafNode(lv_DROP_3_0, grammarAccess.getObjectActionAccess().getDROPDROPKeyword_3_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "DROP", lv_DROP_3_0, "DROP");
                    				

                    }


                    }


                    }
                    break;
                case 5 :
                    // InternalRoleModel.g:2963:3: ( (lv_EXECUTE_4_0= 'EXECUTE' ) )
                    {
                    // InternalRoleModel.g:2963:3: ( (lv_EXECUTE_4_0= 'EXECUTE' ) )
                    // InternalRoleModel.g:2964:4: (lv_EXECUTE_4_0= 'EXECUTE' )
                    {
                    // InternalRoleModel.g:2964:4: (lv_EXECUTE_4_0= 'EXECUTE' )
                    // InternalRoleModel.g:2965:5: lv_EXECUTE_4_0= 'EXECUTE'
                    {
                    lv_EXECUTE_4_0=(Token)match(input,84,FOLLOW_84_in_ruleObjectAction7728); 

                    					newLeafNode(lv_EXECUTE_4_0, grammarAccess.getObjectActionAccess().getEXECUTEEXECUTEKeyword_4_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "EXECUTE", lv_EXECUTE_4_0, "EXECUTE");
                    				

                    }


                    }


                    }
                    break;
                case 6 :
                    // InternalRoleModel.g:2978:3: ( (lv_INDEX_5_0= 'INDEX' ) )
                    {
                    // InternalRoleModel.g:2978:3: ( (lv_INDEX_5_0= 'INDEX' ) )
                    // InternalRoleModel.g:2979:4: (lv_INDEX_5_0= 'INDEX' )
                    {
                    // InternalRoleModel.g:2979:4: (lv_INDEX_5_0= 'INDEX' )
                    // InternalRoleModel.g:2980:5: lv_INDEX_5_0= 'INDEX'
                    {
                    lv_INDEX_5_0=(Token)match(input,85,FOLLOW_85_in_ruleObjectAction7770); 

                    					newLeafNode(lv_INDEX_5_0, grammarAccess.getObjectActionAccess().getINDEXINDEXKeyword_5_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "INDEX", lv_INDEX_5_0, "INDEX");
                    				

                    }


                    }


                    }
                    break;
                case 7 :
                    // InternalRoleModel.g:2993:3: ( (lv_INSERT_6_0= 'INSERT' ) )
                    {
                    // InternalRoleModel.g:2993:3: ( (lv_INSERT_6_0= 'INSERT' ) )
                    // InternalRoleModel.g:2994:4: (lv_INSERT_6_0= 'INSERT' )
                    {
                    // InternalRoleModel.g:2994:4: (lv_INSERT_6_0= 'INSERT' )
                    // InternalRoleModel.g:2995:5: lv_INSERT_6_0= 'INSERT'
                    {
                    lv_INSERT_6_0=(Token)match(input,86,FOLLOW_86_in_ruleObjectAction7812); 

                    					newLeafNode(lv_INSERT_6_0, grammarAccess.getObjectActionAccess().getINSERTINSERTKeyword_6_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "INSERT", lv_INSERT_6_0, "INSERT");
                    				

                    }


                    }


                    }
                    break;
                case 8 :
                    // InternalRoleModel.g:3008:3: ( (lv_REFERENCES_7_0= 'REFERENCES' ) )
                    {
                    // InternalRoleModel.g:3008:3: ( (lv_REFERENCES_7_0= 'REFERENCES' ) )
                    // InternalRoleModel.g:3009:4: (lv_REFERENCES_7_0= 'REFERENCES' )
                    {
                    // InternalRoleModel.g:3009:4: (lv_REFERENCES_7_0= 'REFERENCES' )
                    // InternalRoleModel.g:3010:5: lv_REFERENCES_7_0= 'REFERENCES'
                    {
                    lv_REFERENCES_7_0=(Token)match(input,90,FOLLOW_90_in_ruleObjectAction7854); 

                    					newLeafNode(lv_REFERENCES_7_0, grammarAccess.getObjectActionAccess().getREFERENCESREFERENCESKeyword_7_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "REFERENCES", lv_REFERENCES_7_0, "REFERENCES");
                    				

                    }


                    }


                    }
                    break;
                case 9 :
                    // InternalRoleModel.g:3023:3: ( (lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' ) )
                    {
                    // InternalRoleModel.g:3023:3: ( (lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' ) )
                    // InternalRoleModel.g:3024:4: (lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' )
                    {
                    // InternalRoleModel.g:3024:4: (lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' )
                    // InternalRoleModel.g:3025:5: lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0= 'PROCESS REMOTE SUBSCRIPTION EXCEPTION'
                    {
                    lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0=(Token)match(input,93,FOLLOW_93_in_ruleObjectAction7896); 

                    					newLeafNode(lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0, grammarAccess.getObjectActionAccess().getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTIONPROCESSREMOTESUBSCRIPTIONEXCEPTIONKeyword_8_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION", lv_PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_8_0, "PROCESS REMOTE SUBSCRIPTION EXCEPTION");
                    				

                    }


                    }


                    }
                    break;
                case 10 :
                    // InternalRoleModel.g:3038:3: ( (lv_SELECT_9_0= 'SELECT' ) )
                    {
                    // InternalRoleModel.g:3038:3: ( (lv_SELECT_9_0= 'SELECT' ) )
                    // InternalRoleModel.g:3039:4: (lv_SELECT_9_0= 'SELECT' )
                    {
                    // InternalRoleModel.g:3039:4: (lv_SELECT_9_0= 'SELECT' )
                    // InternalRoleModel.g:3040:5: lv_SELECT_9_0= 'SELECT'
                    {
                    lv_SELECT_9_0=(Token)match(input,87,FOLLOW_87_in_ruleObjectAction7938); 

                    					newLeafNode(lv_SELECT_9_0, grammarAccess.getObjectActionAccess().getSELECTSELECTKeyword_9_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "SELECT", lv_SELECT_9_0, "SELECT");
                    				

                    }


                    }


                    }
                    break;
                case 11 :
                    // InternalRoleModel.g:3053:3: ( (lv_TRIGGER_10_0= 'TRIGGER' ) )
                    {
                    // InternalRoleModel.g:3053:3: ( (lv_TRIGGER_10_0= 'TRIGGER' ) )
                    // InternalRoleModel.g:3054:4: (lv_TRIGGER_10_0= 'TRIGGER' )
                    {
                    // InternalRoleModel.g:3054:4: (lv_TRIGGER_10_0= 'TRIGGER' )
                    // InternalRoleModel.g:3055:5: lv_TRIGGER_10_0= 'TRIGGER'
                    {
                    lv_TRIGGER_10_0=(Token)match(input,88,FOLLOW_88_in_ruleObjectAction7980); 

                    					newLeafNode(lv_TRIGGER_10_0, grammarAccess.getObjectActionAccess().getTRIGGERTRIGGERKeyword_10_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "TRIGGER", lv_TRIGGER_10_0, "TRIGGER");
                    				

                    }


                    }


                    }
                    break;
                case 12 :
                    // InternalRoleModel.g:3068:3: ( (lv_UPDATE_11_0= 'UPDATE' ) )
                    {
                    // InternalRoleModel.g:3068:3: ( (lv_UPDATE_11_0= 'UPDATE' ) )
                    // InternalRoleModel.g:3069:4: (lv_UPDATE_11_0= 'UPDATE' )
                    {
                    // InternalRoleModel.g:3069:4: (lv_UPDATE_11_0= 'UPDATE' )
                    // InternalRoleModel.g:3070:5: lv_UPDATE_11_0= 'UPDATE'
                    {
                    lv_UPDATE_11_0=(Token)match(input,89,FOLLOW_89_in_ruleObjectAction8022); 

                    					newLeafNode(lv_UPDATE_11_0, grammarAccess.getObjectActionAccess().getUPDATEUPDATEKeyword_11_0());
                    				

                    					if (current==null) {
                    						current = createModelElement(grammarAccess.getObjectActionRule());
                    					}
                    					setWithLastConsumed(current, "UPDATE", lv_UPDATE_11_0, "UPDATE");
                    				

                    }


                    }


                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleObjectAction"


    // $ANTLR start "entryRulePackagePrivilege"
    // InternalRoleModel.g:3086:1: entryRulePackagePrivilege returns [EObject current=null] : iv_rulePackagePrivilege= rulePackagePrivilege EOF ;
    public final EObject entryRulePackagePrivilege() throws RecognitionException {
        EObject current = null;

        EObject iv_rulePackagePrivilege = null;


        try {
            // InternalRoleModel.g:3086:57: (iv_rulePackagePrivilege= rulePackagePrivilege EOF )
            // InternalRoleModel.g:3087:2: iv_rulePackagePrivilege= rulePackagePrivilege EOF
            {
             newCompositeNode(grammarAccess.getPackagePrivilegeRule()); 
            pushFollow(FOLLOW_rulePackagePrivilege_in_entryRulePackagePrivilege8065);
            iv_rulePackagePrivilege=rulePackagePrivilege();

            state._fsp--;

             current =iv_rulePackagePrivilege; 
            match(input,EOF,FOLLOW_EOF_in_entryRulePackagePrivilege8071); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRulePackagePrivilege"


    // $ANTLR start "rulePackagePrivilege"
    // InternalRoleModel.g:3093:1: rulePackagePrivilege returns [EObject current=null] : (otherlv_0= 'package' this_PackageList_1= rulePackageList otherlv_2= ':' ( (lv_actions_3_0= rulePackagePrivilegeList ) ) otherlv_4= ';' ) ;
    public final EObject rulePackagePrivilege() throws RecognitionException {
        EObject current = null;

        Token otherlv_0=null;
        Token otherlv_2=null;
        Token otherlv_4=null;
        EObject this_PackageList_1 = null;

        EObject lv_actions_3_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:3099:2: ( (otherlv_0= 'package' this_PackageList_1= rulePackageList otherlv_2= ':' ( (lv_actions_3_0= rulePackagePrivilegeList ) ) otherlv_4= ';' ) )
            // InternalRoleModel.g:3100:2: (otherlv_0= 'package' this_PackageList_1= rulePackageList otherlv_2= ':' ( (lv_actions_3_0= rulePackagePrivilegeList ) ) otherlv_4= ';' )
            {
            // InternalRoleModel.g:3100:2: (otherlv_0= 'package' this_PackageList_1= rulePackageList otherlv_2= ':' ( (lv_actions_3_0= rulePackagePrivilegeList ) ) otherlv_4= ';' )
            // InternalRoleModel.g:3101:3: otherlv_0= 'package' this_PackageList_1= rulePackageList otherlv_2= ':' ( (lv_actions_3_0= rulePackagePrivilegeList ) ) otherlv_4= ';'
            {
            otherlv_0=(Token)match(input,94,FOLLOW_94_in_rulePackagePrivilege8100); 

            			newLeafNode(otherlv_0, grammarAccess.getPackagePrivilegeAccess().getPackageKeyword_0());
            		

            			newCompositeNode(grammarAccess.getPackagePrivilegeAccess().getPackageListParserRuleCall_1());
            		
            pushFollow(FOLLOW_rulePackageList_in_rulePackagePrivilege8114);
            this_PackageList_1=rulePackageList();

            state._fsp--;


            			current = this_PackageList_1;
            			afterParserOrEnumRuleCall();
            		
            otherlv_2=(Token)match(input,22,FOLLOW_22_in_rulePackagePrivilege8124); 

            			newLeafNode(otherlv_2, grammarAccess.getPackagePrivilegeAccess().getColonKeyword_2());
            		
            // InternalRoleModel.g:3117:3: ( (lv_actions_3_0= rulePackagePrivilegeList ) )
            // InternalRoleModel.g:3118:4: (lv_actions_3_0= rulePackagePrivilegeList )
            {
            // InternalRoleModel.g:3118:4: (lv_actions_3_0= rulePackagePrivilegeList )
            // InternalRoleModel.g:3119:5: lv_actions_3_0= rulePackagePrivilegeList
            {

            					newCompositeNode(grammarAccess.getPackagePrivilegeAccess().getActionsPackagePrivilegeListParserRuleCall_3_0());
            				
            pushFollow(FOLLOW_rulePackagePrivilegeList_in_rulePackagePrivilege8151);
            lv_actions_3_0=rulePackagePrivilegeList();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getPackagePrivilegeRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_3_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackagePrivilegeList");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_4=(Token)match(input,23,FOLLOW_23_in_rulePackagePrivilege8172); 

            			newLeafNode(otherlv_4, grammarAccess.getPackagePrivilegeAccess().getSemicolonKeyword_4());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "rulePackagePrivilege"


    // $ANTLR start "entryRulePackageList"
    // InternalRoleModel.g:3144:1: entryRulePackageList returns [EObject current=null] : iv_rulePackageList= rulePackageList EOF ;
    public final EObject entryRulePackageList() throws RecognitionException {
        EObject current = null;

        EObject iv_rulePackageList = null;


        try {
            // InternalRoleModel.g:3144:52: (iv_rulePackageList= rulePackageList EOF )
            // InternalRoleModel.g:3145:2: iv_rulePackageList= rulePackageList EOF
            {
             newCompositeNode(grammarAccess.getPackageListRule()); 
            pushFollow(FOLLOW_rulePackageList_in_entryRulePackageList8198);
            iv_rulePackageList=rulePackageList();

            state._fsp--;

             current =iv_rulePackageList; 
            match(input,EOF,FOLLOW_EOF_in_entryRulePackageList8204); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRulePackageList"


    // $ANTLR start "rulePackageList"
    // InternalRoleModel.g:3151:1: rulePackageList returns [EObject current=null] : ( ( (lv_packages_0_0= rulePackageListEntry ) ) ( (otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) ) ) )* ) ;
    public final EObject rulePackageList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        AntlrDatatypeRuleToken lv_packages_0_0 = null;

        AntlrDatatypeRuleToken lv_packages_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:3157:2: ( ( ( (lv_packages_0_0= rulePackageListEntry ) ) ( (otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) ) ) )* ) )
            // InternalRoleModel.g:3158:2: ( ( (lv_packages_0_0= rulePackageListEntry ) ) ( (otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) ) ) )* )
            {
            // InternalRoleModel.g:3158:2: ( ( (lv_packages_0_0= rulePackageListEntry ) ) ( (otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) ) ) )* )
            // InternalRoleModel.g:3159:3: ( (lv_packages_0_0= rulePackageListEntry ) ) ( (otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) ) ) )*
            {
            // InternalRoleModel.g:3159:3: ( (lv_packages_0_0= rulePackageListEntry ) )
            // InternalRoleModel.g:3160:4: (lv_packages_0_0= rulePackageListEntry )
            {
            // InternalRoleModel.g:3160:4: (lv_packages_0_0= rulePackageListEntry )
            // InternalRoleModel.g:3161:5: lv_packages_0_0= rulePackageListEntry
            {

            					newCompositeNode(grammarAccess.getPackageListAccess().getPackagesPackageListEntryParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_rulePackageListEntry_in_rulePackageList8250);
            lv_packages_0_0=rulePackageListEntry();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getPackageListRule());
            					}
            					add(
            						current,
            						"packages",
            						lv_packages_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageListEntry");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:3178:3: ( (otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) ) ) )*
            loop27:
            do {
                int alt27=2;
                int LA27_0 = input.LA(1);

                if ( (LA27_0==20) ) {
                    alt27=1;
                }


                switch (alt27) {
            	case 1 :
            	    // InternalRoleModel.g:3179:4: (otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) ) )
            	    {
            	    // InternalRoleModel.g:3179:4: (otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) ) )
            	    // InternalRoleModel.g:3180:5: otherlv_1= ',' ( (lv_packages_2_0= rulePackageListEntry ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_rulePackageList8282); 

            	    					newLeafNode(otherlv_1, grammarAccess.getPackageListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:3184:5: ( (lv_packages_2_0= rulePackageListEntry ) )
            	    // InternalRoleModel.g:3185:6: (lv_packages_2_0= rulePackageListEntry )
            	    {
            	    // InternalRoleModel.g:3185:6: (lv_packages_2_0= rulePackageListEntry )
            	    // InternalRoleModel.g:3186:7: lv_packages_2_0= rulePackageListEntry
            	    {

            	    							newCompositeNode(grammarAccess.getPackageListAccess().getPackagesPackageListEntryParserRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_rulePackageListEntry_in_rulePackageList8319);
            	    lv_packages_2_0=rulePackageListEntry();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getPackageListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"packages",
            	    								lv_packages_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageListEntry");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop27;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "rulePackageList"


    // $ANTLR start "entryRulePackageListEntry"
    // InternalRoleModel.g:3209:1: entryRulePackageListEntry returns [String current=null] : iv_rulePackageListEntry= rulePackageListEntry EOF ;
    public final String entryRulePackageListEntry() throws RecognitionException {
        String current = null;

        AntlrDatatypeRuleToken iv_rulePackageListEntry = null;


        try {
            // InternalRoleModel.g:3209:56: (iv_rulePackageListEntry= rulePackageListEntry EOF )
            // InternalRoleModel.g:3210:2: iv_rulePackageListEntry= rulePackageListEntry EOF
            {
             newCompositeNode(grammarAccess.getPackageListEntryRule()); 
            pushFollow(FOLLOW_rulePackageListEntry_in_entryRulePackageListEntry8372);
            iv_rulePackageListEntry=rulePackageListEntry();

            state._fsp--;

             current =iv_rulePackageListEntry.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRulePackageListEntry8378); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRulePackageListEntry"


    // $ANTLR start "rulePackageListEntry"
    // InternalRoleModel.g:3216:1: rulePackageListEntry returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : (this_PackageName_0= rulePackageName | this_QUOTED_ID_1= RULE_QUOTED_ID ) ;
    public final AntlrDatatypeRuleToken rulePackageListEntry() throws RecognitionException {
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token this_QUOTED_ID_1=null;
        AntlrDatatypeRuleToken this_PackageName_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:3222:2: ( (this_PackageName_0= rulePackageName | this_QUOTED_ID_1= RULE_QUOTED_ID ) )
            // InternalRoleModel.g:3223:2: (this_PackageName_0= rulePackageName | this_QUOTED_ID_1= RULE_QUOTED_ID )
            {
            // InternalRoleModel.g:3223:2: (this_PackageName_0= rulePackageName | this_QUOTED_ID_1= RULE_QUOTED_ID )
            int alt28=2;
            int LA28_0 = input.LA(1);

            if ( (LA28_0==RULE_ID||LA28_0==78) ) {
                alt28=1;
            }
            else if ( (LA28_0==RULE_QUOTED_ID) ) {
                alt28=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 28, 0, input);

                throw nvae;
            }
            switch (alt28) {
                case 1 :
                    // InternalRoleModel.g:3224:3: this_PackageName_0= rulePackageName
                    {

                    			newCompositeNode(grammarAccess.getPackageListEntryAccess().getPackageNameParserRuleCall_0());
                    		
                    pushFollow(FOLLOW_rulePackageName_in_rulePackageListEntry8411);
                    this_PackageName_0=rulePackageName();

                    state._fsp--;


                    			current.merge(this_PackageName_0);
                    		

                    			afterParserOrEnumRuleCall();
                    		

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:3235:3: this_QUOTED_ID_1= RULE_QUOTED_ID
                    {
                    this_QUOTED_ID_1=(Token)match(input,RULE_QUOTED_ID,FOLLOW_RULE_QUOTED_ID_in_rulePackageListEntry8429); 

                    			current.merge(this_QUOTED_ID_1);
                    		

                    			newLeafNode(this_QUOTED_ID_1, grammarAccess.getPackageListEntryAccess().getQUOTED_IDTerminalRuleCall_1());
                    		

                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "rulePackageListEntry"


    // $ANTLR start "entryRulePackagePrivilegeList"
    // InternalRoleModel.g:3246:1: entryRulePackagePrivilegeList returns [EObject current=null] : iv_rulePackagePrivilegeList= rulePackagePrivilegeList EOF ;
    public final EObject entryRulePackagePrivilegeList() throws RecognitionException {
        EObject current = null;

        EObject iv_rulePackagePrivilegeList = null;


        try {
            // InternalRoleModel.g:3246:61: (iv_rulePackagePrivilegeList= rulePackagePrivilegeList EOF )
            // InternalRoleModel.g:3247:2: iv_rulePackagePrivilegeList= rulePackagePrivilegeList EOF
            {
             newCompositeNode(grammarAccess.getPackagePrivilegeListRule()); 
            pushFollow(FOLLOW_rulePackagePrivilegeList_in_entryRulePackagePrivilegeList8459);
            iv_rulePackagePrivilegeList=rulePackagePrivilegeList();

            state._fsp--;

             current =iv_rulePackagePrivilegeList; 
            match(input,EOF,FOLLOW_EOF_in_entryRulePackagePrivilegeList8465); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRulePackagePrivilegeList"


    // $ANTLR start "rulePackagePrivilegeList"
    // InternalRoleModel.g:3253:1: rulePackagePrivilegeList returns [EObject current=null] : ( ( (lv_actions_0_0= rulePackageAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) ) ) )* ) ;
    public final EObject rulePackagePrivilegeList() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        Enumerator lv_actions_0_0 = null;

        Enumerator lv_actions_2_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:3259:2: ( ( ( (lv_actions_0_0= rulePackageAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) ) ) )* ) )
            // InternalRoleModel.g:3260:2: ( ( (lv_actions_0_0= rulePackageAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) ) ) )* )
            {
            // InternalRoleModel.g:3260:2: ( ( (lv_actions_0_0= rulePackageAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) ) ) )* )
            // InternalRoleModel.g:3261:3: ( (lv_actions_0_0= rulePackageAction ) ) ( (otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) ) ) )*
            {
            // InternalRoleModel.g:3261:3: ( (lv_actions_0_0= rulePackageAction ) )
            // InternalRoleModel.g:3262:4: (lv_actions_0_0= rulePackageAction )
            {
            // InternalRoleModel.g:3262:4: (lv_actions_0_0= rulePackageAction )
            // InternalRoleModel.g:3263:5: lv_actions_0_0= rulePackageAction
            {

            					newCompositeNode(grammarAccess.getPackagePrivilegeListAccess().getActionsPackageActionEnumRuleCall_0_0());
            				
            pushFollow(FOLLOW_rulePackageAction_in_rulePackagePrivilegeList8511);
            lv_actions_0_0=rulePackageAction();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getPackagePrivilegeListRule());
            					}
            					add(
            						current,
            						"actions",
            						lv_actions_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageAction");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            // InternalRoleModel.g:3280:3: ( (otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) ) ) )*
            loop29:
            do {
                int alt29=2;
                int LA29_0 = input.LA(1);

                if ( (LA29_0==20) ) {
                    alt29=1;
                }


                switch (alt29) {
            	case 1 :
            	    // InternalRoleModel.g:3281:4: (otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) ) )
            	    {
            	    // InternalRoleModel.g:3281:4: (otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) ) )
            	    // InternalRoleModel.g:3282:5: otherlv_1= ',' ( (lv_actions_2_0= rulePackageAction ) )
            	    {
            	    otherlv_1=(Token)match(input,20,FOLLOW_20_in_rulePackagePrivilegeList8543); 

            	    					newLeafNode(otherlv_1, grammarAccess.getPackagePrivilegeListAccess().getCommaKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:3286:5: ( (lv_actions_2_0= rulePackageAction ) )
            	    // InternalRoleModel.g:3287:6: (lv_actions_2_0= rulePackageAction )
            	    {
            	    // InternalRoleModel.g:3287:6: (lv_actions_2_0= rulePackageAction )
            	    // InternalRoleModel.g:3288:7: lv_actions_2_0= rulePackageAction
            	    {

            	    							newCompositeNode(grammarAccess.getPackagePrivilegeListAccess().getActionsPackageActionEnumRuleCall_1_1_0());
            	    						
            	    pushFollow(FOLLOW_rulePackageAction_in_rulePackagePrivilegeList8580);
            	    lv_actions_2_0=rulePackageAction();

            	    state._fsp--;


            	    							if (current==null) {
            	    								current = createModelElementForParent(grammarAccess.getPackagePrivilegeListRule());
            	    							}
            	    							add(
            	    								current,
            	    								"actions",
            	    								lv_actions_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageAction");
            	    							afterParserOrEnumRuleCall();
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop29;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "rulePackagePrivilegeList"


    // $ANTLR start "rulePackageAction"
    // InternalRoleModel.g:3311:1: rulePackageAction returns [Enumerator current=null] : ( (enumLiteral_0= 'REPO.READ' ) | (enumLiteral_1= 'REPO.EDIT_NATIVE_OBJECTS' ) | (enumLiteral_2= 'REPO.ACTIVATE_NATIVE_OBJECTS' ) | (enumLiteral_3= 'REPO.MAINTAIN_NATIVE_PACKAGES' ) | (enumLiteral_4= 'REPO.EDIT_IMPORTED_OBJECTS' ) | (enumLiteral_5= 'REPO.ACTIVATE_IMPORTED_OBJECTS' ) | (enumLiteral_6= 'REPO.MAINTAIN_IMPORTED_PACKAGES' ) ) ;
    public final Enumerator rulePackageAction() throws RecognitionException {
        Enumerator current = null;

        Token enumLiteral_0=null;
        Token enumLiteral_1=null;
        Token enumLiteral_2=null;
        Token enumLiteral_3=null;
        Token enumLiteral_4=null;
        Token enumLiteral_5=null;
        Token enumLiteral_6=null;


        	enterRule();

        try {
            // InternalRoleModel.g:3317:2: ( ( (enumLiteral_0= 'REPO.READ' ) | (enumLiteral_1= 'REPO.EDIT_NATIVE_OBJECTS' ) | (enumLiteral_2= 'REPO.ACTIVATE_NATIVE_OBJECTS' ) | (enumLiteral_3= 'REPO.MAINTAIN_NATIVE_PACKAGES' ) | (enumLiteral_4= 'REPO.EDIT_IMPORTED_OBJECTS' ) | (enumLiteral_5= 'REPO.ACTIVATE_IMPORTED_OBJECTS' ) | (enumLiteral_6= 'REPO.MAINTAIN_IMPORTED_PACKAGES' ) ) )
            // InternalRoleModel.g:3318:2: ( (enumLiteral_0= 'REPO.READ' ) | (enumLiteral_1= 'REPO.EDIT_NATIVE_OBJECTS' ) | (enumLiteral_2= 'REPO.ACTIVATE_NATIVE_OBJECTS' ) | (enumLiteral_3= 'REPO.MAINTAIN_NATIVE_PACKAGES' ) | (enumLiteral_4= 'REPO.EDIT_IMPORTED_OBJECTS' ) | (enumLiteral_5= 'REPO.ACTIVATE_IMPORTED_OBJECTS' ) | (enumLiteral_6= 'REPO.MAINTAIN_IMPORTED_PACKAGES' ) )
            {
            // InternalRoleModel.g:3318:2: ( (enumLiteral_0= 'REPO.READ' ) | (enumLiteral_1= 'REPO.EDIT_NATIVE_OBJECTS' ) | (enumLiteral_2= 'REPO.ACTIVATE_NATIVE_OBJECTS' ) | (enumLiteral_3= 'REPO.MAINTAIN_NATIVE_PACKAGES' ) | (enumLiteral_4= 'REPO.EDIT_IMPORTED_OBJECTS' ) | (enumLiteral_5= 'REPO.ACTIVATE_IMPORTED_OBJECTS' ) | (enumLiteral_6= 'REPO.MAINTAIN_IMPORTED_PACKAGES' ) )
            int alt30=7;
            switch ( input.LA(1) ) {
            case 95:
                {
                alt30=1;
                }
                break;
            case 96:
                {
                alt30=2;
                }
                break;
            case 97:
                {
                alt30=3;
                }
                break;
            case 98:
                {
                alt30=4;
                }
                break;
            case 99:
                {
                alt30=5;
                }
                break;
            case 100:
                {
                alt30=6;
                }
                break;
            case 101:
                {
                alt30=7;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 30, 0, input);

                throw nvae;
            }

            switch (alt30) {
                case 1 :
                    // InternalRoleModel.g:3319:3: (enumLiteral_0= 'REPO.READ' )
                    {
                    // InternalRoleModel.g:3319:3: (enumLiteral_0= 'REPO.READ' )
                    // InternalRoleModel.g:3320:4: enumLiteral_0= 'REPO.READ'
                    {
                    enumLiteral_0=(Token)match(input,95,FOLLOW_95_in_rulePackageAction8649); 

                    				current = grammarAccess.getPackageActionAccess().getREPO_READEnumLiteralDeclaration_0().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_0, grammarAccess.getPackageActionAccess().getREPO_READEnumLiteralDeclaration_0());
                    			

                    }


                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:3327:3: (enumLiteral_1= 'REPO.EDIT_NATIVE_OBJECTS' )
                    {
                    // InternalRoleModel.g:3327:3: (enumLiteral_1= 'REPO.EDIT_NATIVE_OBJECTS' )
                    // InternalRoleModel.g:3328:4: enumLiteral_1= 'REPO.EDIT_NATIVE_OBJECTS'
                    {
                    enumLiteral_1=(Token)match(input,96,FOLLOW_96_in_rulePackageAction8673); 

                    				current = grammarAccess.getPackageActionAccess().getREPO_EDIT_NATIVE_OBJECTSEnumLiteralDeclaration_1().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_1, grammarAccess.getPackageActionAccess().getREPO_EDIT_NATIVE_OBJECTSEnumLiteralDeclaration_1());
                    			

                    }


                    }
                    break;
                case 3 :
                    // InternalRoleModel.g:3335:3: (enumLiteral_2= 'REPO.ACTIVATE_NATIVE_OBJECTS' )
                    {
                    // InternalRoleModel.g:3335:3: (enumLiteral_2= 'REPO.ACTIVATE_NATIVE_OBJECTS' )
                    // InternalRoleModel.g:3336:4: enumLiteral_2= 'REPO.ACTIVATE_NATIVE_OBJECTS'
                    {
                    enumLiteral_2=(Token)match(input,97,FOLLOW_97_in_rulePackageAction8697); 

                    				current = grammarAccess.getPackageActionAccess().getREPO_ACTIVATE_NATIVE_OBJECTSEnumLiteralDeclaration_2().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_2, grammarAccess.getPackageActionAccess().getREPO_ACTIVATE_NATIVE_OBJECTSEnumLiteralDeclaration_2());
                    			

                    }


                    }
                    break;
                case 4 :
                    // InternalRoleModel.g:3343:3: (enumLiteral_3= 'REPO.MAINTAIN_NATIVE_PACKAGES' )
                    {
                    // InternalRoleModel.g:3343:3: (enumLiteral_3= 'REPO.MAINTAIN_NATIVE_PACKAGES' )
                    // InternalRoleModel.g:3344:4: enumLiteral_3= 'REPO.MAINTAIN_NATIVE_PACKAGES'
                    {
                    enumLiteral_3=(Token)match(input,98,FOLLOW_98_in_rulePackageAction8721); 

                    				current = grammarAccess.getPackageActionAccess().getREPO_MAINTAIN_NATIVE_PACKAGESEnumLiteralDeclaration_3().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_3, grammarAccess.getPackageActionAccess().getREPO_MAINTAIN_NATIVE_PACKAGESEnumLiteralDeclaration_3());
                    			

                    }


                    }
                    break;
                case 5 :
                    // InternalRoleModel.g:3351:3: (enumLiteral_4= 'REPO.EDIT_IMPORTED_OBJECTS' )
                    {
                    // InternalRoleModel.g:3351:3: (enumLiteral_4= 'REPO.EDIT_IMPORTED_OBJECTS' )
                    // InternalRoleModel.g:3352:4: enumLiteral_4= 'REPO.EDIT_IMPORTED_OBJECTS'
                    {
                    enumLiteral_4=(Token)match(input,99,FOLLOW_99_in_rulePackageAction8745); 

                    				current = grammarAccess.getPackageActionAccess().getREPO_EDIT_IMPORTED_OBJECTSEnumLiteralDeclaration_4().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_4, grammarAccess.getPackageActionAccess().getREPO_EDIT_IMPORTED_OBJECTSEnumLiteralDeclaration_4());
                    			

                    }


                    }
                    break;
                case 6 :
                    // InternalRoleModel.g:3359:3: (enumLiteral_5= 'REPO.ACTIVATE_IMPORTED_OBJECTS' )
                    {
                    // InternalRoleModel.g:3359:3: (enumLiteral_5= 'REPO.ACTIVATE_IMPORTED_OBJECTS' )
                    // InternalRoleModel.g:3360:4: enumLiteral_5= 'REPO.ACTIVATE_IMPORTED_OBJECTS'
                    {
                    enumLiteral_5=(Token)match(input,100,FOLLOW_100_in_rulePackageAction8769); 

                    				current = grammarAccess.getPackageActionAccess().getREPO_ACTIVATE_IMPORTED_OBJECTSEnumLiteralDeclaration_5().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_5, grammarAccess.getPackageActionAccess().getREPO_ACTIVATE_IMPORTED_OBJECTSEnumLiteralDeclaration_5());
                    			

                    }


                    }
                    break;
                case 7 :
                    // InternalRoleModel.g:3367:3: (enumLiteral_6= 'REPO.MAINTAIN_IMPORTED_PACKAGES' )
                    {
                    // InternalRoleModel.g:3367:3: (enumLiteral_6= 'REPO.MAINTAIN_IMPORTED_PACKAGES' )
                    // InternalRoleModel.g:3368:4: enumLiteral_6= 'REPO.MAINTAIN_IMPORTED_PACKAGES'
                    {
                    enumLiteral_6=(Token)match(input,101,FOLLOW_101_in_rulePackageAction8793); 

                    				current = grammarAccess.getPackageActionAccess().getREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6().getEnumLiteral().getInstance();
                    				newLeafNode(enumLiteral_6, grammarAccess.getPackageActionAccess().getREPO_MAINTAIN_IMPORTED_PACKAGESEnumLiteralDeclaration_6());
                    			

                    }


                    }
                    break;

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "rulePackageAction"


    // $ANTLR start "entryRuleDesignTimeArtifactName"
    // InternalRoleModel.g:3378:1: entryRuleDesignTimeArtifactName returns [EObject current=null] : iv_ruleDesignTimeArtifactName= ruleDesignTimeArtifactName EOF ;
    public final EObject entryRuleDesignTimeArtifactName() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeArtifactName = null;


        try {
            // InternalRoleModel.g:3378:63: (iv_ruleDesignTimeArtifactName= ruleDesignTimeArtifactName EOF )
            // InternalRoleModel.g:3379:2: iv_ruleDesignTimeArtifactName= ruleDesignTimeArtifactName EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeArtifactNameRule()); 
            pushFollow(FOLLOW_ruleDesignTimeArtifactName_in_entryRuleDesignTimeArtifactName8824);
            iv_ruleDesignTimeArtifactName=ruleDesignTimeArtifactName();

            state._fsp--;

             current =iv_ruleDesignTimeArtifactName; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeArtifactName8830); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeArtifactName"


    // $ANTLR start "ruleDesignTimeArtifactName"
    // InternalRoleModel.g:3385:1: ruleDesignTimeArtifactName returns [EObject current=null] : ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= '::' ( (lv_objectName_2_0= RULE_ID ) ) ( (otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) ) ) )? ) ;
    public final EObject ruleDesignTimeArtifactName() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        Token lv_objectName_2_0=null;
        Token otherlv_3=null;
        AntlrDatatypeRuleToken lv_packageName_0_0 = null;

        EObject lv_innerObjects_4_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:3391:2: ( ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= '::' ( (lv_objectName_2_0= RULE_ID ) ) ( (otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) ) ) )? ) )
            // InternalRoleModel.g:3392:2: ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= '::' ( (lv_objectName_2_0= RULE_ID ) ) ( (otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) ) ) )? )
            {
            // InternalRoleModel.g:3392:2: ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= '::' ( (lv_objectName_2_0= RULE_ID ) ) ( (otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) ) ) )? )
            // InternalRoleModel.g:3393:3: ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= '::' ( (lv_objectName_2_0= RULE_ID ) ) ( (otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) ) ) )?
            {
            // InternalRoleModel.g:3393:3: ( (lv_packageName_0_0= rulePackageName ) )
            // InternalRoleModel.g:3394:4: (lv_packageName_0_0= rulePackageName )
            {
            // InternalRoleModel.g:3394:4: (lv_packageName_0_0= rulePackageName )
            // InternalRoleModel.g:3395:5: lv_packageName_0_0= rulePackageName
            {

            					newCompositeNode(grammarAccess.getDesignTimeArtifactNameAccess().getPackageNamePackageNameParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_rulePackageName_in_ruleDesignTimeArtifactName8876);
            lv_packageName_0_0=rulePackageName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeArtifactNameRule());
            					}
            					set(
            						current,
            						"packageName",
            						lv_packageName_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_1=(Token)match(input,102,FOLLOW_102_in_ruleDesignTimeArtifactName8897); 

            			newLeafNode(otherlv_1, grammarAccess.getDesignTimeArtifactNameAccess().getColonColonKeyword_1());
            		
            // InternalRoleModel.g:3416:3: ( (lv_objectName_2_0= RULE_ID ) )
            // InternalRoleModel.g:3417:4: (lv_objectName_2_0= RULE_ID )
            {
            // InternalRoleModel.g:3417:4: (lv_objectName_2_0= RULE_ID )
            // InternalRoleModel.g:3418:5: lv_objectName_2_0= RULE_ID
            {
            lv_objectName_2_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleDesignTimeArtifactName8918); 

            					newLeafNode(lv_objectName_2_0, grammarAccess.getDesignTimeArtifactNameAccess().getObjectNameIDTerminalRuleCall_2_0());
            				

            					if (current==null) {
            						current = createModelElement(grammarAccess.getDesignTimeArtifactNameRule());
            					}
            					setWithLastConsumed(
            						current,
            						"objectName",
            						lv_objectName_2_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
            				

            }


            }

            // InternalRoleModel.g:3434:3: ( (otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) ) ) )?
            int alt31=2;
            int LA31_0 = input.LA(1);

            if ( (LA31_0==78) ) {
                alt31=1;
            }
            switch (alt31) {
                case 1 :
                    // InternalRoleModel.g:3435:4: (otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) ) )
                    {
                    // InternalRoleModel.g:3435:4: (otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) ) )
                    // InternalRoleModel.g:3436:5: otherlv_3= '.' ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) )
                    {
                    otherlv_3=(Token)match(input,78,FOLLOW_78_in_ruleDesignTimeArtifactName8956); 

                    					newLeafNode(otherlv_3, grammarAccess.getDesignTimeArtifactNameAccess().getFullStopKeyword_3_0());
                    				
                    // InternalRoleModel.g:3440:5: ( (lv_innerObjects_4_0= ruleInnerArtifactNames ) )
                    // InternalRoleModel.g:3441:6: (lv_innerObjects_4_0= ruleInnerArtifactNames )
                    {
                    // InternalRoleModel.g:3441:6: (lv_innerObjects_4_0= ruleInnerArtifactNames )
                    // InternalRoleModel.g:3442:7: lv_innerObjects_4_0= ruleInnerArtifactNames
                    {

                    							newCompositeNode(grammarAccess.getDesignTimeArtifactNameAccess().getInnerObjectsInnerArtifactNamesParserRuleCall_3_1_0());
                    						
                    pushFollow(FOLLOW_ruleInnerArtifactNames_in_ruleDesignTimeArtifactName8993);
                    lv_innerObjects_4_0=ruleInnerArtifactNames();

                    state._fsp--;


                    							if (current==null) {
                    								current = createModelElementForParent(grammarAccess.getDesignTimeArtifactNameRule());
                    							}
                    							set(
                    								current,
                    								"innerObjects",
                    								lv_innerObjects_4_0,
                    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.InnerArtifactNames");
                    							afterParserOrEnumRuleCall();
                    						

                    }


                    }


                    }


                    }
                    break;

            }


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeArtifactName"


    // $ANTLR start "entryRuleInnerArtifactNames"
    // InternalRoleModel.g:3465:1: entryRuleInnerArtifactNames returns [EObject current=null] : iv_ruleInnerArtifactNames= ruleInnerArtifactNames EOF ;
    public final EObject entryRuleInnerArtifactNames() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleInnerArtifactNames = null;


        try {
            // InternalRoleModel.g:3465:59: (iv_ruleInnerArtifactNames= ruleInnerArtifactNames EOF )
            // InternalRoleModel.g:3466:2: iv_ruleInnerArtifactNames= ruleInnerArtifactNames EOF
            {
             newCompositeNode(grammarAccess.getInnerArtifactNamesRule()); 
            pushFollow(FOLLOW_ruleInnerArtifactNames_in_entryRuleInnerArtifactNames9046);
            iv_ruleInnerArtifactNames=ruleInnerArtifactNames();

            state._fsp--;

             current =iv_ruleInnerArtifactNames; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleInnerArtifactNames9052); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleInnerArtifactNames"


    // $ANTLR start "ruleInnerArtifactNames"
    // InternalRoleModel.g:3472:1: ruleInnerArtifactNames returns [EObject current=null] : ( ( (lv_innerArtifactNames_0_0= RULE_ID ) ) ( (otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) ) ) )* ) ;
    public final EObject ruleInnerArtifactNames() throws RecognitionException {
        EObject current = null;

        Token lv_innerArtifactNames_0_0=null;
        Token otherlv_1=null;
        Token lv_innerArtifactNames_2_0=null;


        	enterRule();

        try {
            // InternalRoleModel.g:3478:2: ( ( ( (lv_innerArtifactNames_0_0= RULE_ID ) ) ( (otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) ) ) )* ) )
            // InternalRoleModel.g:3479:2: ( ( (lv_innerArtifactNames_0_0= RULE_ID ) ) ( (otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) ) ) )* )
            {
            // InternalRoleModel.g:3479:2: ( ( (lv_innerArtifactNames_0_0= RULE_ID ) ) ( (otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) ) ) )* )
            // InternalRoleModel.g:3480:3: ( (lv_innerArtifactNames_0_0= RULE_ID ) ) ( (otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) ) ) )*
            {
            // InternalRoleModel.g:3480:3: ( (lv_innerArtifactNames_0_0= RULE_ID ) )
            // InternalRoleModel.g:3481:4: (lv_innerArtifactNames_0_0= RULE_ID )
            {
            // InternalRoleModel.g:3481:4: (lv_innerArtifactNames_0_0= RULE_ID )
            // InternalRoleModel.g:3482:5: lv_innerArtifactNames_0_0= RULE_ID
            {
            lv_innerArtifactNames_0_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleInnerArtifactNames9092); 

            					newLeafNode(lv_innerArtifactNames_0_0, grammarAccess.getInnerArtifactNamesAccess().getInnerArtifactNamesIDTerminalRuleCall_0_0());
            				

            					if (current==null) {
            						current = createModelElement(grammarAccess.getInnerArtifactNamesRule());
            					}
            					addWithLastConsumed(
            						current,
            						"innerArtifactNames",
            						lv_innerArtifactNames_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
            				

            }


            }

            // InternalRoleModel.g:3498:3: ( (otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) ) ) )*
            loop32:
            do {
                int alt32=2;
                int LA32_0 = input.LA(1);

                if ( (LA32_0==78) ) {
                    alt32=1;
                }


                switch (alt32) {
            	case 1 :
            	    // InternalRoleModel.g:3499:4: (otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) ) )
            	    {
            	    // InternalRoleModel.g:3499:4: (otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) ) )
            	    // InternalRoleModel.g:3500:5: otherlv_1= '.' ( (lv_innerArtifactNames_2_0= RULE_ID ) )
            	    {
            	    otherlv_1=(Token)match(input,78,FOLLOW_78_in_ruleInnerArtifactNames9130); 

            	    					newLeafNode(otherlv_1, grammarAccess.getInnerArtifactNamesAccess().getFullStopKeyword_1_0());
            	    				
            	    // InternalRoleModel.g:3504:5: ( (lv_innerArtifactNames_2_0= RULE_ID ) )
            	    // InternalRoleModel.g:3505:6: (lv_innerArtifactNames_2_0= RULE_ID )
            	    {
            	    // InternalRoleModel.g:3505:6: (lv_innerArtifactNames_2_0= RULE_ID )
            	    // InternalRoleModel.g:3506:7: lv_innerArtifactNames_2_0= RULE_ID
            	    {
            	    lv_innerArtifactNames_2_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleInnerArtifactNames9159); 

            	    							newLeafNode(lv_innerArtifactNames_2_0, grammarAccess.getInnerArtifactNamesAccess().getInnerArtifactNamesIDTerminalRuleCall_1_1_0());
            	    						

            	    							if (current==null) {
            	    								current = createModelElement(grammarAccess.getInnerArtifactNamesRule());
            	    							}
            	    							addWithLastConsumed(
            	    								current,
            	    								"innerArtifactNames",
            	    								lv_innerArtifactNames_2_0,
            	    								"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
            	    						

            	    }


            	    }


            	    }


            	    }
            	    break;

            	default :
            	    break loop32;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleInnerArtifactNames"


    // $ANTLR start "entryRuleQuotedDesignTimeObjectName"
    // InternalRoleModel.g:3528:1: entryRuleQuotedDesignTimeObjectName returns [EObject current=null] : iv_ruleQuotedDesignTimeObjectName= ruleQuotedDesignTimeObjectName EOF ;
    public final EObject entryRuleQuotedDesignTimeObjectName() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleQuotedDesignTimeObjectName = null;


        try {
            // InternalRoleModel.g:3528:67: (iv_ruleQuotedDesignTimeObjectName= ruleQuotedDesignTimeObjectName EOF )
            // InternalRoleModel.g:3529:2: iv_ruleQuotedDesignTimeObjectName= ruleQuotedDesignTimeObjectName EOF
            {
             newCompositeNode(grammarAccess.getQuotedDesignTimeObjectNameRule()); 
            pushFollow(FOLLOW_ruleQuotedDesignTimeObjectName_in_entryRuleQuotedDesignTimeObjectName9220);
            iv_ruleQuotedDesignTimeObjectName=ruleQuotedDesignTimeObjectName();

            state._fsp--;

             current =iv_ruleQuotedDesignTimeObjectName; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleQuotedDesignTimeObjectName9226); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleQuotedDesignTimeObjectName"


    // $ANTLR start "ruleQuotedDesignTimeObjectName"
    // InternalRoleModel.g:3535:1: ruleQuotedDesignTimeObjectName returns [EObject current=null] : ( (lv_qualifiedName_0_0= RULE_QUOTED_ID ) ) ;
    public final EObject ruleQuotedDesignTimeObjectName() throws RecognitionException {
        EObject current = null;

        Token lv_qualifiedName_0_0=null;


        	enterRule();

        try {
            // InternalRoleModel.g:3541:2: ( ( (lv_qualifiedName_0_0= RULE_QUOTED_ID ) ) )
            // InternalRoleModel.g:3542:2: ( (lv_qualifiedName_0_0= RULE_QUOTED_ID ) )
            {
            // InternalRoleModel.g:3542:2: ( (lv_qualifiedName_0_0= RULE_QUOTED_ID ) )
            // InternalRoleModel.g:3543:3: (lv_qualifiedName_0_0= RULE_QUOTED_ID )
            {
            // InternalRoleModel.g:3543:3: (lv_qualifiedName_0_0= RULE_QUOTED_ID )
            // InternalRoleModel.g:3544:4: lv_qualifiedName_0_0= RULE_QUOTED_ID
            {
            lv_qualifiedName_0_0=(Token)match(input,RULE_QUOTED_ID,FOLLOW_RULE_QUOTED_ID_in_ruleQuotedDesignTimeObjectName9260); 

            				newLeafNode(lv_qualifiedName_0_0, grammarAccess.getQuotedDesignTimeObjectNameAccess().getQualifiedNameQUOTED_IDTerminalRuleCall_0());
            			

            				if (current==null) {
            					current = createModelElement(grammarAccess.getQuotedDesignTimeObjectNameRule());
            				}
            				setWithLastConsumed(
            					current,
            					"qualifiedName",
            					lv_qualifiedName_0_0,
            					"com.sap.ndb.studio.dwb.dt.roles.RoleModel.QUOTED_ID");
            			

            }


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleQuotedDesignTimeObjectName"


    // $ANTLR start "entryRuleDesignTimeResourceName"
    // InternalRoleModel.g:3563:1: entryRuleDesignTimeResourceName returns [EObject current=null] : iv_ruleDesignTimeResourceName= ruleDesignTimeResourceName EOF ;
    public final EObject entryRuleDesignTimeResourceName() throws RecognitionException {
        EObject current = null;

        EObject iv_ruleDesignTimeResourceName = null;


        try {
            // InternalRoleModel.g:3563:63: (iv_ruleDesignTimeResourceName= ruleDesignTimeResourceName EOF )
            // InternalRoleModel.g:3564:2: iv_ruleDesignTimeResourceName= ruleDesignTimeResourceName EOF
            {
             newCompositeNode(grammarAccess.getDesignTimeResourceNameRule()); 
            pushFollow(FOLLOW_ruleDesignTimeResourceName_in_entryRuleDesignTimeResourceName9296);
            iv_ruleDesignTimeResourceName=ruleDesignTimeResourceName();

            state._fsp--;

             current =iv_ruleDesignTimeResourceName; 
            match(input,EOF,FOLLOW_EOF_in_entryRuleDesignTimeResourceName9302); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleDesignTimeResourceName"


    // $ANTLR start "ruleDesignTimeResourceName"
    // InternalRoleModel.g:3570:1: ruleDesignTimeResourceName returns [EObject current=null] : ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) ) ) ;
    public final EObject ruleDesignTimeResourceName() throws RecognitionException {
        EObject current = null;

        Token otherlv_1=null;
        Token lv_fileName_2_0=null;
        Token otherlv_3=null;
        Token lv_extension_4_0=null;
        AntlrDatatypeRuleToken lv_packageName_0_0 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:3576:2: ( ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) ) ) )
            // InternalRoleModel.g:3577:2: ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) ) )
            {
            // InternalRoleModel.g:3577:2: ( ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) ) )
            // InternalRoleModel.g:3578:3: ( (lv_packageName_0_0= rulePackageName ) ) otherlv_1= ':' ( (lv_fileName_2_0= RULE_ID ) ) otherlv_3= '.' ( (lv_extension_4_0= RULE_ID ) )
            {
            // InternalRoleModel.g:3578:3: ( (lv_packageName_0_0= rulePackageName ) )
            // InternalRoleModel.g:3579:4: (lv_packageName_0_0= rulePackageName )
            {
            // InternalRoleModel.g:3579:4: (lv_packageName_0_0= rulePackageName )
            // InternalRoleModel.g:3580:5: lv_packageName_0_0= rulePackageName
            {

            					newCompositeNode(grammarAccess.getDesignTimeResourceNameAccess().getPackageNamePackageNameParserRuleCall_0_0());
            				
            pushFollow(FOLLOW_rulePackageName_in_ruleDesignTimeResourceName9348);
            lv_packageName_0_0=rulePackageName();

            state._fsp--;


            					if (current==null) {
            						current = createModelElementForParent(grammarAccess.getDesignTimeResourceNameRule());
            					}
            					set(
            						current,
            						"packageName",
            						lv_packageName_0_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.PackageName");
            					afterParserOrEnumRuleCall();
            				

            }


            }

            otherlv_1=(Token)match(input,22,FOLLOW_22_in_ruleDesignTimeResourceName9369); 

            			newLeafNode(otherlv_1, grammarAccess.getDesignTimeResourceNameAccess().getColonKeyword_1());
            		
            // InternalRoleModel.g:3601:3: ( (lv_fileName_2_0= RULE_ID ) )
            // InternalRoleModel.g:3602:4: (lv_fileName_2_0= RULE_ID )
            {
            // InternalRoleModel.g:3602:4: (lv_fileName_2_0= RULE_ID )
            // InternalRoleModel.g:3603:5: lv_fileName_2_0= RULE_ID
            {
            lv_fileName_2_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleDesignTimeResourceName9390); 

            					newLeafNode(lv_fileName_2_0, grammarAccess.getDesignTimeResourceNameAccess().getFileNameIDTerminalRuleCall_2_0());
            				

            					if (current==null) {
            						current = createModelElement(grammarAccess.getDesignTimeResourceNameRule());
            					}
            					setWithLastConsumed(
            						current,
            						"fileName",
            						lv_fileName_2_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
            				

            }


            }

            otherlv_3=(Token)match(input,78,FOLLOW_78_in_ruleDesignTimeResourceName9417); 

            			newLeafNode(otherlv_3, grammarAccess.getDesignTimeResourceNameAccess().getFullStopKeyword_3());
            		
            // InternalRoleModel.g:3623:3: ( (lv_extension_4_0= RULE_ID ) )
            // InternalRoleModel.g:3624:4: (lv_extension_4_0= RULE_ID )
            {
            // InternalRoleModel.g:3624:4: (lv_extension_4_0= RULE_ID )
            // InternalRoleModel.g:3625:5: lv_extension_4_0= RULE_ID
            {
            lv_extension_4_0=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_ruleDesignTimeResourceName9438); 

            					newLeafNode(lv_extension_4_0, grammarAccess.getDesignTimeResourceNameAccess().getExtensionIDTerminalRuleCall_4_0());
            				

            					if (current==null) {
            						current = createModelElement(grammarAccess.getDesignTimeResourceNameRule());
            					}
            					setWithLastConsumed(
            						current,
            						"extension",
            						lv_extension_4_0,
            						"com.sap.ndb.studio.dwb.dt.roles.RoleModel.ID");
            				

            }


            }


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleDesignTimeResourceName"


    // $ANTLR start "entryRulePackageName"
    // InternalRoleModel.g:3645:1: entryRulePackageName returns [String current=null] : iv_rulePackageName= rulePackageName EOF ;
    public final String entryRulePackageName() throws RecognitionException {
        String current = null;

        AntlrDatatypeRuleToken iv_rulePackageName = null;


        try {
            // InternalRoleModel.g:3645:51: (iv_rulePackageName= rulePackageName EOF )
            // InternalRoleModel.g:3646:2: iv_rulePackageName= rulePackageName EOF
            {
             newCompositeNode(grammarAccess.getPackageNameRule()); 
            pushFollow(FOLLOW_rulePackageName_in_entryRulePackageName9481);
            iv_rulePackageName=rulePackageName();

            state._fsp--;

             current =iv_rulePackageName.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRulePackageName9487); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRulePackageName"


    // $ANTLR start "rulePackageName"
    // InternalRoleModel.g:3652:1: rulePackageName returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : ( (this_RootPackageID_0= ruleRootPackageID | this_ID_1= RULE_ID ) ( (this_RootPackageID_2= ruleRootPackageID | (kw= '.' this_ID_3= RULE_ID ) ) )* ) ;
    public final AntlrDatatypeRuleToken rulePackageName() throws RecognitionException {
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token this_ID_1=null;
        Token kw=null;
        Token this_ID_3=null;
        AntlrDatatypeRuleToken this_RootPackageID_0 = null;

        AntlrDatatypeRuleToken this_RootPackageID_2 = null;



        	enterRule();

        try {
            // InternalRoleModel.g:3658:2: ( ( (this_RootPackageID_0= ruleRootPackageID | this_ID_1= RULE_ID ) ( (this_RootPackageID_2= ruleRootPackageID | (kw= '.' this_ID_3= RULE_ID ) ) )* ) )
            // InternalRoleModel.g:3659:2: ( (this_RootPackageID_0= ruleRootPackageID | this_ID_1= RULE_ID ) ( (this_RootPackageID_2= ruleRootPackageID | (kw= '.' this_ID_3= RULE_ID ) ) )* )
            {
            // InternalRoleModel.g:3659:2: ( (this_RootPackageID_0= ruleRootPackageID | this_ID_1= RULE_ID ) ( (this_RootPackageID_2= ruleRootPackageID | (kw= '.' this_ID_3= RULE_ID ) ) )* )
            // InternalRoleModel.g:3660:3: (this_RootPackageID_0= ruleRootPackageID | this_ID_1= RULE_ID ) ( (this_RootPackageID_2= ruleRootPackageID | (kw= '.' this_ID_3= RULE_ID ) ) )*
            {
            // InternalRoleModel.g:3660:3: (this_RootPackageID_0= ruleRootPackageID | this_ID_1= RULE_ID )
            int alt33=2;
            int LA33_0 = input.LA(1);

            if ( (LA33_0==78) ) {
                alt33=1;
            }
            else if ( (LA33_0==RULE_ID) ) {
                alt33=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 33, 0, input);

                throw nvae;
            }
            switch (alt33) {
                case 1 :
                    // InternalRoleModel.g:3661:4: this_RootPackageID_0= ruleRootPackageID
                    {

                    				newCompositeNode(grammarAccess.getPackageNameAccess().getRootPackageIDParserRuleCall_0_0());
                    			
                    pushFollow(FOLLOW_ruleRootPackageID_in_rulePackageName9526);
                    this_RootPackageID_0=ruleRootPackageID();

                    state._fsp--;


                    				current.merge(this_RootPackageID_0);
                    			

                    				afterParserOrEnumRuleCall();
                    			

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:3672:4: this_ID_1= RULE_ID
                    {
                    this_ID_1=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_rulePackageName9548); 

                    				current.merge(this_ID_1);
                    			

                    				newLeafNode(this_ID_1, grammarAccess.getPackageNameAccess().getIDTerminalRuleCall_0_1());
                    			

                    }
                    break;

            }

            // InternalRoleModel.g:3680:3: ( (this_RootPackageID_2= ruleRootPackageID | (kw= '.' this_ID_3= RULE_ID ) ) )*
            loop35:
            do {
                int alt35=2;
                int LA35_0 = input.LA(1);

                if ( (LA35_0==78) ) {
                    alt35=1;
                }


                switch (alt35) {
            	case 1 :
            	    // InternalRoleModel.g:3681:4: (this_RootPackageID_2= ruleRootPackageID | (kw= '.' this_ID_3= RULE_ID ) )
            	    {
            	    // InternalRoleModel.g:3681:4: (this_RootPackageID_2= ruleRootPackageID | (kw= '.' this_ID_3= RULE_ID ) )
            	    int alt34=2;
            	    int LA34_0 = input.LA(1);

            	    if ( (LA34_0==78) ) {
            	        int LA34_1 = input.LA(2);

            	        if ( (LA34_1==103) ) {
            	            alt34=1;
            	        }
            	        else if ( (LA34_1==RULE_ID) ) {
            	            alt34=2;
            	        }
            	        else {
            	            NoViableAltException nvae =
            	                new NoViableAltException("", 34, 1, input);

            	            throw nvae;
            	        }
            	    }
            	    else {
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 34, 0, input);

            	        throw nvae;
            	    }
            	    switch (alt34) {
            	        case 1 :
            	            // InternalRoleModel.g:3682:5: this_RootPackageID_2= ruleRootPackageID
            	            {

            	            					newCompositeNode(grammarAccess.getPackageNameAccess().getRootPackageIDParserRuleCall_1_0());
            	            				
            	            pushFollow(FOLLOW_ruleRootPackageID_in_rulePackageName9585);
            	            this_RootPackageID_2=ruleRootPackageID();

            	            state._fsp--;


            	            					current.merge(this_RootPackageID_2);
            	            				

            	            					afterParserOrEnumRuleCall();
            	            				

            	            }
            	            break;
            	        case 2 :
            	            // InternalRoleModel.g:3693:5: (kw= '.' this_ID_3= RULE_ID )
            	            {
            	            // InternalRoleModel.g:3693:5: (kw= '.' this_ID_3= RULE_ID )
            	            // InternalRoleModel.g:3694:6: kw= '.' this_ID_3= RULE_ID
            	            {
            	            kw=(Token)match(input,78,FOLLOW_78_in_rulePackageName9618); 

            	            						current.merge(kw);
            	            						newLeafNode(kw, grammarAccess.getPackageNameAccess().getFullStopKeyword_1_1_0());
            	            					
            	            this_ID_3=(Token)match(input,RULE_ID,FOLLOW_RULE_ID_in_rulePackageName9634); 

            	            						current.merge(this_ID_3);
            	            					

            	            						newLeafNode(this_ID_3, grammarAccess.getPackageNameAccess().getIDTerminalRuleCall_1_1_1());
            	            					

            	            }


            	            }
            	            break;

            	    }


            	    }
            	    break;

            	default :
            	    break loop35;
                }
            } while (true);


            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "rulePackageName"


    // $ANTLR start "entryRuleRootPackageID"
    // InternalRoleModel.g:3713:1: entryRuleRootPackageID returns [String current=null] : iv_ruleRootPackageID= ruleRootPackageID EOF ;
    public final String entryRuleRootPackageID() throws RecognitionException {
        String current = null;

        AntlrDatatypeRuleToken iv_ruleRootPackageID = null;


        try {
            // InternalRoleModel.g:3713:53: (iv_ruleRootPackageID= ruleRootPackageID EOF )
            // InternalRoleModel.g:3714:2: iv_ruleRootPackageID= ruleRootPackageID EOF
            {
             newCompositeNode(grammarAccess.getRootPackageIDRule()); 
            pushFollow(FOLLOW_ruleRootPackageID_in_entryRuleRootPackageID9686);
            iv_ruleRootPackageID=ruleRootPackageID();

            state._fsp--;

             current =iv_ruleRootPackageID.getText(); 
            match(input,EOF,FOLLOW_EOF_in_entryRuleRootPackageID9692); 

            }

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "entryRuleRootPackageID"


    // $ANTLR start "ruleRootPackageID"
    // InternalRoleModel.g:3720:1: ruleRootPackageID returns [AntlrDatatypeRuleToken current=new AntlrDatatypeRuleToken()] : (kw= '.' kw= 'REPO_PACKAGE_ROOT' ) ;
    public final AntlrDatatypeRuleToken ruleRootPackageID() throws RecognitionException {
        AntlrDatatypeRuleToken current = new AntlrDatatypeRuleToken();

        Token kw=null;


        	enterRule();

        try {
            // InternalRoleModel.g:3726:2: ( (kw= '.' kw= 'REPO_PACKAGE_ROOT' ) )
            // InternalRoleModel.g:3727:2: (kw= '.' kw= 'REPO_PACKAGE_ROOT' )
            {
            // InternalRoleModel.g:3727:2: (kw= '.' kw= 'REPO_PACKAGE_ROOT' )
            // InternalRoleModel.g:3728:3: kw= '.' kw= 'REPO_PACKAGE_ROOT'
            {
            kw=(Token)match(input,78,FOLLOW_78_in_ruleRootPackageID9721); 

            			current.merge(kw);
            			newLeafNode(kw, grammarAccess.getRootPackageIDAccess().getFullStopKeyword_0());
            		
            kw=(Token)match(input,103,FOLLOW_103_in_ruleRootPackageID9731); 

            			current.merge(kw);
            			newLeafNode(kw, grammarAccess.getRootPackageIDAccess().getREPO_PACKAGE_ROOTKeyword_1());
            		

            }


            }


            	leaveRule();

        }

        	catch (RecognitionException re) {
        		recover(input,re);
        		appendSkippedTokens();
        	}
        finally {
        }
        return current;
    }
    // $ANTLR end "ruleRootPackageID"

    // Delegated rules


    protected DFA7 dfa7 = new DFA7(this);
    protected DFA23 dfa23 = new DFA23(this);
    static final String DFA7_eotS =
        "\11\uffff";
    static final String DFA7_eofS =
        "\11\uffff";
    static final String DFA7_minS =
        "\1\4\1\147\2\26\1\4\2\uffff\2\26";
    static final String DFA7_maxS =
        "\1\116\1\147\2\146\1\147\2\uffff\2\146";
    static final String DFA7_acceptS =
        "\5\uffff\1\1\1\2\2\uffff";
    static final String DFA7_specialS =
        "\11\uffff}>";
    static final String[] DFA7_transitionS = {
            "\1\2\111\uffff\1\1",
            "\1\3",
            "\1\6\67\uffff\1\4\27\uffff\1\5",
            "\1\6\67\uffff\1\4\27\uffff\1\5",
            "\1\7\142\uffff\1\10",
            "",
            "",
            "\1\6\67\uffff\1\4\27\uffff\1\5",
            "\1\6\67\uffff\1\4\27\uffff\1\5"
    };

    static final short[] DFA7_eot = DFA.unpackEncodedString(DFA7_eotS);
    static final short[] DFA7_eof = DFA.unpackEncodedString(DFA7_eofS);
    static final char[] DFA7_min = DFA.unpackEncodedStringToUnsignedChars(DFA7_minS);
    static final char[] DFA7_max = DFA.unpackEncodedStringToUnsignedChars(DFA7_maxS);
    static final short[] DFA7_accept = DFA.unpackEncodedString(DFA7_acceptS);
    static final short[] DFA7_special = DFA.unpackEncodedString(DFA7_specialS);
    static final short[][] DFA7_transition;

    static {
        int numStates = DFA7_transitionS.length;
        DFA7_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA7_transition[i] = DFA.unpackEncodedString(DFA7_transitionS[i]);
        }
    }

    class DFA7 extends DFA {

        public DFA7(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 7;
            this.eot = DFA7_eot;
            this.eof = DFA7_eof;
            this.min = DFA7_min;
            this.max = DFA7_max;
            this.accept = DFA7_accept;
            this.special = DFA7_special;
            this.transition = DFA7_transition;
        }
        public String getDescription() {
            return "622:3: ( (lv_name_0_1= ruleDesignTimeArtifactName ) | (lv_name_0_2= ruleDesignTimeResourceName ) )";
        }
    }
    static final String DFA23_eotS =
        "\11\uffff";
    static final String DFA23_eofS =
        "\11\uffff";
    static final String DFA23_minS =
        "\1\4\1\147\2\26\1\4\2\uffff\2\26";
    static final String DFA23_maxS =
        "\1\116\1\147\2\146\1\147\2\uffff\2\146";
    static final String DFA23_acceptS =
        "\5\uffff\1\2\1\1\2\uffff";
    static final String DFA23_specialS =
        "\11\uffff}>";
    static final String[] DFA23_transitionS = {
            "\1\2\111\uffff\1\1",
            "\1\3",
            "\1\6\67\uffff\1\4\27\uffff\1\5",
            "\1\6\67\uffff\1\4\27\uffff\1\5",
            "\1\10\142\uffff\1\7",
            "",
            "",
            "\1\6\67\uffff\1\4\27\uffff\1\5",
            "\1\6\67\uffff\1\4\27\uffff\1\5"
    };

    static final short[] DFA23_eot = DFA.unpackEncodedString(DFA23_eotS);
    static final short[] DFA23_eof = DFA.unpackEncodedString(DFA23_eofS);
    static final char[] DFA23_min = DFA.unpackEncodedStringToUnsignedChars(DFA23_minS);
    static final char[] DFA23_max = DFA.unpackEncodedStringToUnsignedChars(DFA23_maxS);
    static final short[] DFA23_accept = DFA.unpackEncodedString(DFA23_acceptS);
    static final short[] DFA23_special = DFA.unpackEncodedString(DFA23_specialS);
    static final short[][] DFA23_transition;

    static {
        int numStates = DFA23_transitionS.length;
        DFA23_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA23_transition[i] = DFA.unpackEncodedString(DFA23_transitionS[i]);
        }
    }

    class DFA23 extends DFA {

        public DFA23(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 23;
            this.eot = DFA23_eot;
            this.eof = DFA23_eof;
            this.min = DFA23_min;
            this.max = DFA23_max;
            this.accept = DFA23_accept;
            this.special = DFA23_special;
            this.transition = DFA23_transition;
        }
        public String getDescription() {
            return "2651:2: (this_DesignTimeResourceName_0= ruleDesignTimeResourceName | this_DesignTimeArtifactName_1= ruleDesignTimeArtifactName )";
        }
    }
 

    public static final BitSet FOLLOW_ruleRoleDefinition_in_entryRuleRoleDefinition67 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleRoleDefinition73 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleRole_in_ruleRoleDefinition112 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleRole_in_entryRuleRole143 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleRole149 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_12_in_ruleRole178 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeArtifactName_in_ruleRole205 = new BitSet(new long[]{0x000000000004A000L});
    public static final BitSet FOLLOW_ruleForRuntimeContext_in_ruleRole251 = new BitSet(new long[]{0x0000000000042000L});
    public static final BitSet FOLLOW_ruleExtendedDesignTimeRoles_in_ruleRole395 = new BitSet(new long[]{0x0000000000042000L});
    public static final BitSet FOLLOW_ruleExtendedCatalogRoles_in_ruleRole570 = new BitSet(new long[]{0x0000000000042000L});
    public static final BitSet FOLLOW_13_in_ruleRole678 = new BitSet(new long[]{0x0000000000284000L,0x0000000048003800L});
    public static final BitSet FOLLOW_ruleSystemPrivilege_in_ruleRole722 = new BitSet(new long[]{0x0000000000284000L,0x0000000048003800L});
    public static final BitSet FOLLOW_ruleAnalyticPrivileges_in_ruleRole780 = new BitSet(new long[]{0x0000000000284000L,0x0000000048003800L});
    public static final BitSet FOLLOW_ruleSqlPrivilege_in_ruleRole838 = new BitSet(new long[]{0x0000000000284000L,0x0000000048003800L});
    public static final BitSet FOLLOW_rulePackagePrivilege_in_ruleRole896 = new BitSet(new long[]{0x0000000000284000L,0x0000000048003800L});
    public static final BitSet FOLLOW_ruleApplicationPrivileges_in_ruleRole954 = new BitSet(new long[]{0x0000000000284000L,0x0000000048003800L});
    public static final BitSet FOLLOW_14_in_ruleRole991 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleForRuntimeContext_in_entryRuleForRuntimeContext1017 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleForRuntimeContext1023 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_15_in_ruleForRuntimeContext1052 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_16_in_ruleForRuntimeContext1062 = new BitSet(new long[]{0x0000000000020000L});
    public static final BitSet FOLLOW_17_in_ruleForRuntimeContext1072 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_rulePackageName_in_ruleForRuntimeContext1086 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleExtendedDesignTimeRoles_in_entryRuleExtendedDesignTimeRoles1116 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleExtendedDesignTimeRoles1122 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_18_in_ruleExtendedDesignTimeRoles1151 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_12_in_ruleExtendedDesignTimeRoles1161 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleExtendedDesignTimeRolesList_in_ruleExtendedDesignTimeRoles1175 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleExtendedCatalogRoles_in_entryRuleExtendedCatalogRoles1201 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleExtendedCatalogRoles1207 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_18_in_ruleExtendedCatalogRoles1236 = new BitSet(new long[]{0x0000000000080000L});
    public static final BitSet FOLLOW_19_in_ruleExtendedCatalogRoles1246 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_12_in_ruleExtendedCatalogRoles1256 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleExtendedCatalogRolesList_in_ruleExtendedCatalogRoles1270 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleExtendedDesignTimeRolesList_in_entryRuleExtendedDesignTimeRolesList1296 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleExtendedDesignTimeRolesList1302 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleExtendedDesignTimeRole_in_ruleExtendedDesignTimeRolesList1348 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleExtendedDesignTimeRolesList1380 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleExtendedDesignTimeRole_in_ruleExtendedDesignTimeRolesList1417 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleExtendedCatalogRolesList_in_entryRuleExtendedCatalogRolesList1470 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleExtendedCatalogRolesList1476 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleExtendedCatalogRole_in_ruleExtendedCatalogRolesList1522 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleExtendedCatalogRolesList1554 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleExtendedCatalogRole_in_ruleExtendedCatalogRolesList1591 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleExtendedDesignTimeRole_in_entryRuleExtendedDesignTimeRole1644 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleExtendedDesignTimeRole1650 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeArtifactName_in_ruleExtendedDesignTimeRole1696 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeResourceName_in_ruleExtendedDesignTimeRole1731 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleExtendedCatalogRole_in_entryRuleExtendedCatalogRole1768 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleExtendedCatalogRole1774 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleQuotedObjectName_in_ruleExtendedCatalogRole1813 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleSystemPrivilegeList_in_entryRuleSystemPrivilegeList1844 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleSystemPrivilegeList1850 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleSystemAction_in_ruleSystemPrivilegeList1896 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleSystemPrivilegeList1928 = new BitSet(new long[]{0xFFFFFFFFFF000000L,0x00000000000007FFL});
    public static final BitSet FOLLOW_ruleSystemAction_in_ruleSystemPrivilegeList1965 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleSystemPrivilege_in_entryRuleSystemPrivilege2018 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleSystemPrivilege2024 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_21_in_ruleSystemPrivilege2053 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_16_in_ruleSystemPrivilege2063 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleSystemPrivilege2073 = new BitSet(new long[]{0xFFFFFFFFFF000000L,0x00000000000007FFL});
    public static final BitSet FOLLOW_ruleSystemPrivilegeList_in_ruleSystemPrivilege2100 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_ruleSystemPrivilege2121 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_24_in_ruleSystemAction2163 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_25_in_ruleSystemAction2187 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_26_in_ruleSystemAction2211 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_27_in_ruleSystemAction2235 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_28_in_ruleSystemAction2259 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_29_in_ruleSystemAction2283 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_30_in_ruleSystemAction2307 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_31_in_ruleSystemAction2331 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_32_in_ruleSystemAction2355 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_33_in_ruleSystemAction2379 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_34_in_ruleSystemAction2403 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_35_in_ruleSystemAction2427 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_36_in_ruleSystemAction2451 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_37_in_ruleSystemAction2475 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_38_in_ruleSystemAction2499 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_39_in_ruleSystemAction2523 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_40_in_ruleSystemAction2547 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_41_in_ruleSystemAction2571 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_42_in_ruleSystemAction2595 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_43_in_ruleSystemAction2619 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_44_in_ruleSystemAction2643 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_45_in_ruleSystemAction2667 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_46_in_ruleSystemAction2691 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_47_in_ruleSystemAction2715 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_48_in_ruleSystemAction2739 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_49_in_ruleSystemAction2763 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_50_in_ruleSystemAction2787 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_51_in_ruleSystemAction2811 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_52_in_ruleSystemAction2835 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_53_in_ruleSystemAction2859 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_54_in_ruleSystemAction2883 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_55_in_ruleSystemAction2907 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_56_in_ruleSystemAction2931 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_57_in_ruleSystemAction2955 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_58_in_ruleSystemAction2979 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_59_in_ruleSystemAction3003 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_60_in_ruleSystemAction3027 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_61_in_ruleSystemAction3051 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_62_in_ruleSystemAction3075 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_63_in_ruleSystemAction3099 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_64_in_ruleSystemAction3123 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_65_in_ruleSystemAction3147 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_66_in_ruleSystemAction3171 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_67_in_ruleSystemAction3195 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_68_in_ruleSystemAction3219 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_69_in_ruleSystemAction3243 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_70_in_ruleSystemAction3267 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_71_in_ruleSystemAction3291 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_72_in_ruleSystemAction3315 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_73_in_ruleSystemAction3339 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_74_in_ruleSystemAction3363 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleAnalyticPrivileges_in_entryRuleAnalyticPrivileges3394 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleAnalyticPrivileges3400 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogAnalyticPrivileges_in_ruleAnalyticPrivileges3433 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeAnalyticPrivileges_in_ruleAnalyticPrivileges3451 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogAnalyticPrivileges_in_entryRuleCatalogAnalyticPrivileges3477 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogAnalyticPrivileges3483 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_19_in_ruleCatalogAnalyticPrivileges3512 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000800L});
    public static final BitSet FOLLOW_75_in_ruleCatalogAnalyticPrivileges3522 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_16_in_ruleCatalogAnalyticPrivileges3532 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleCatalogAnalyticPrivileges3542 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleCatalogAnalyticPrivilegeList_in_ruleCatalogAnalyticPrivileges3556 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_ruleCatalogAnalyticPrivileges3566 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogAnalyticPrivilegeList_in_entryRuleCatalogAnalyticPrivilegeList3592 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogAnalyticPrivilegeList3598 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogAnalyticPrivilege_in_ruleCatalogAnalyticPrivilegeList3644 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleCatalogAnalyticPrivilegeList3676 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleCatalogAnalyticPrivilege_in_ruleCatalogAnalyticPrivilegeList3713 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleCatalogAnalyticPrivilege_in_entryRuleCatalogAnalyticPrivilege3766 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogAnalyticPrivilege3772 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleQuotedObjectName_in_ruleCatalogAnalyticPrivilege3800 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeAnalyticPrivileges_in_entryRuleDesignTimeAnalyticPrivileges3825 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeAnalyticPrivileges3831 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_75_in_ruleDesignTimeAnalyticPrivileges3860 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_16_in_ruleDesignTimeAnalyticPrivileges3870 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleDesignTimeAnalyticPrivileges3880 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeAnalyticPrivilegeList_in_ruleDesignTimeAnalyticPrivileges3894 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_ruleDesignTimeAnalyticPrivileges3904 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeAnalyticPrivilegeList_in_entryRuleDesignTimeAnalyticPrivilegeList3930 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeAnalyticPrivilegeList3936 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeAnalyticPrivilege_in_ruleDesignTimeAnalyticPrivilegeList3982 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleDesignTimeAnalyticPrivilegeList4014 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeAnalyticPrivilege_in_ruleDesignTimeAnalyticPrivilegeList4051 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleDesignTimeAnalyticPrivilege_in_entryRuleDesignTimeAnalyticPrivilege4104 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeAnalyticPrivilege4110 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeResourceName_in_ruleDesignTimeAnalyticPrivilege4138 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleApplicationPrivileges_in_entryRuleApplicationPrivileges4160 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleApplicationPrivileges4166 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeApplicationPrivileges_in_ruleApplicationPrivileges4194 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeApplicationPrivileges_in_entryRuleDesignTimeApplicationPrivileges4216 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeApplicationPrivileges4222 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_76_in_ruleDesignTimeApplicationPrivileges4251 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_16_in_ruleDesignTimeApplicationPrivileges4261 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleDesignTimeApplicationPrivileges4271 = new BitSet(new long[]{0x0000000000000030L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeApplicationPrivilegeList_in_ruleDesignTimeApplicationPrivileges4285 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_ruleDesignTimeApplicationPrivileges4295 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeApplicationPrivilegeList_in_entryRuleDesignTimeApplicationPrivilegeList4321 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeApplicationPrivilegeList4327 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeApplicationPrivilege_in_ruleDesignTimeApplicationPrivilegeList4373 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleDesignTimeApplicationPrivilegeList4405 = new BitSet(new long[]{0x0000000000000030L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeApplicationPrivilege_in_ruleDesignTimeApplicationPrivilegeList4442 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleDesignTimeApplicationPrivilege_in_entryRuleDesignTimeApplicationPrivilege4495 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeApplicationPrivilege4501 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeArtifactName_in_ruleDesignTimeApplicationPrivilege4534 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleQuotedDesignTimeObjectName_in_ruleDesignTimeApplicationPrivilege4552 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleSqlPrivilege_in_entryRuleSqlPrivilege4578 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleSqlPrivilege4584 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleSchemaPrivilege_in_ruleSqlPrivilege4617 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleObjectPrivilege_in_ruleSqlPrivilege4635 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleSchemaPrivilege_in_entryRuleSchemaPrivilege4661 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleSchemaPrivilege4667 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogSchemaPrivilege_in_ruleSchemaPrivilege4700 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeSchemaPrivilege_in_ruleSchemaPrivilege4718 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogSchemaPrivilege_in_entryRuleCatalogSchemaPrivilege4744 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogSchemaPrivilege4750 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_19_in_ruleCatalogSchemaPrivilege4779 = new BitSet(new long[]{0x0000000000000000L,0x0000000000002000L});
    public static final BitSet FOLLOW_77_in_ruleCatalogSchemaPrivilege4789 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleCatalogSchemaList_in_ruleCatalogSchemaPrivilege4803 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleCatalogSchemaPrivilege4813 = new BitSet(new long[]{0x0000000000000000L,0x0000000007FF8000L});
    public static final BitSet FOLLOW_ruleSchemaPrivilegeList_in_ruleCatalogSchemaPrivilege4840 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_ruleCatalogSchemaPrivilege4861 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogSchemaList_in_entryRuleCatalogSchemaList4887 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogSchemaList4893 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogSchemaName_in_ruleCatalogSchemaList4939 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleCatalogSchemaList4971 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleCatalogSchemaName_in_ruleCatalogSchemaList5008 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleCatalogSchemaName_in_entryRuleCatalogSchemaName5061 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogSchemaName5067 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleQuotedObjectName_in_ruleCatalogSchemaName5095 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeSchemaPrivilege_in_entryRuleDesignTimeSchemaPrivilege5120 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeSchemaPrivilege5126 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_77_in_ruleDesignTimeSchemaPrivilege5155 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeSchemaNameList_in_ruleDesignTimeSchemaPrivilege5169 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleDesignTimeSchemaPrivilege5179 = new BitSet(new long[]{0x0000000000000000L,0x0000000007FF8000L});
    public static final BitSet FOLLOW_ruleSchemaPrivilegeList_in_ruleDesignTimeSchemaPrivilege5206 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_ruleDesignTimeSchemaPrivilege5227 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeSchemaNameList_in_entryRuleDesignTimeSchemaNameList5253 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeSchemaNameList5259 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeResourceName_in_ruleDesignTimeSchemaNameList5305 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleDesignTimeSchemaNameList5337 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeResourceName_in_ruleDesignTimeSchemaNameList5374 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleDesignTimeSchemaName_in_entryRuleDesignTimeSchemaName5427 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeSchemaName5433 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackageName_in_ruleDesignTimeSchemaName5479 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleDesignTimeSchemaName5500 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleDesignTimeSchemaName5521 = new BitSet(new long[]{0x0000000000000000L,0x0000000000004000L});
    public static final BitSet FOLLOW_78_in_ruleDesignTimeSchemaName5548 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleDesignTimeSchemaName5569 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleSchemaPrivilegeList_in_entryRuleSchemaPrivilegeList5612 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleSchemaPrivilegeList5618 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleSchemaAction_in_ruleSchemaPrivilegeList5664 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleSchemaPrivilegeList5696 = new BitSet(new long[]{0x0000000000000000L,0x0000000007FF8000L});
    public static final BitSet FOLLOW_ruleSchemaAction_in_ruleSchemaPrivilegeList5733 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleSchemaAction_in_entryRuleSchemaAction5786 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleSchemaAction5792 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_79_in_ruleSchemaAction5832 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_80_in_ruleSchemaAction5874 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_81_in_ruleSchemaAction5916 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_82_in_ruleSchemaAction5958 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_83_in_ruleSchemaAction6000 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_84_in_ruleSchemaAction6042 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_85_in_ruleSchemaAction6084 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_86_in_ruleSchemaAction6126 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_87_in_ruleSchemaAction6168 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_88_in_ruleSchemaAction6210 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_89_in_ruleSchemaAction6252 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_90_in_ruleSchemaAction6294 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleObjectPrivilege_in_entryRuleObjectPrivilege6337 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleObjectPrivilege6343 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogObjectPrivilege_in_ruleObjectPrivilege6376 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeObjectPrivilege_in_ruleObjectPrivilege6394 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogObjectPrivilege_in_entryRuleCatalogObjectPrivilege6420 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogObjectPrivilege6426 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_19_in_ruleCatalogObjectPrivilege6455 = new BitSet(new long[]{0x0000000000000000L,0x0000000008000000L});
    public static final BitSet FOLLOW_91_in_ruleCatalogObjectPrivilege6465 = new BitSet(new long[]{0x0000000000000000L,0x0000000010000000L});
    public static final BitSet FOLLOW_92_in_ruleCatalogObjectPrivilege6475 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleCatalogObjectList_in_ruleCatalogObjectPrivilege6489 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleCatalogObjectPrivilege6499 = new BitSet(new long[]{0x0000000000000000L,0x0000000027FF0000L});
    public static final BitSet FOLLOW_ruleObjectPrivilegeList_in_ruleCatalogObjectPrivilege6526 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_ruleCatalogObjectPrivilege6547 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeObjectPrivilege_in_entryRuleDesignTimeObjectPrivilege6573 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeObjectPrivilege6579 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_91_in_ruleDesignTimeObjectPrivilege6608 = new BitSet(new long[]{0x0000000000000000L,0x0000000010000000L});
    public static final BitSet FOLLOW_92_in_ruleDesignTimeObjectPrivilege6618 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeObjectList_in_ruleDesignTimeObjectPrivilege6632 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleDesignTimeObjectPrivilege6642 = new BitSet(new long[]{0x0000000000000000L,0x0000000027FF0000L});
    public static final BitSet FOLLOW_ruleObjectPrivilegeList_in_ruleDesignTimeObjectPrivilege6669 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_ruleDesignTimeObjectPrivilege6690 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeObjectList_in_entryRuleDesignTimeObjectList6716 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeObjectList6722 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeObjectName_in_ruleDesignTimeObjectList6768 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleDesignTimeObjectList6800 = new BitSet(new long[]{0x0000000000000010L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleDesignTimeObjectName_in_ruleDesignTimeObjectList6837 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleDesignTimeObjectName_in_entryRuleDesignTimeObjectName6890 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeObjectName6896 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeResourceName_in_ruleDesignTimeObjectName6929 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeArtifactName_in_ruleDesignTimeObjectName6947 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogObjectList_in_entryRuleCatalogObjectList6973 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogObjectList6979 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleCatalogObjectName_in_ruleCatalogObjectList7025 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleCatalogObjectList7057 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleCatalogObjectName_in_ruleCatalogObjectList7094 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleCatalogObjectName_in_entryRuleCatalogObjectName7147 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleCatalogObjectName7153 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleQuotedObjectName_in_ruleCatalogObjectName7199 = new BitSet(new long[]{0x0000000000000000L,0x0000000000004000L});
    public static final BitSet FOLLOW_78_in_ruleCatalogObjectName7220 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ruleQuotedObjectName_in_ruleCatalogObjectName7247 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleQuotedObjectName_in_entryRuleQuotedObjectName7284 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleQuotedObjectName7290 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_QUOTED_ID_in_ruleQuotedObjectName7315 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleObjectPrivilegeList_in_entryRuleObjectPrivilegeList7340 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleObjectPrivilegeList7346 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleObjectAction_in_ruleObjectPrivilegeList7392 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_ruleObjectPrivilegeList7424 = new BitSet(new long[]{0x0000000000000000L,0x0000000027FF0000L});
    public static final BitSet FOLLOW_ruleObjectAction_in_ruleObjectPrivilegeList7461 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_ruleObjectAction_in_entryRuleObjectAction7514 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleObjectAction7520 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_80_in_ruleObjectAction7560 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_81_in_ruleObjectAction7602 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_82_in_ruleObjectAction7644 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_83_in_ruleObjectAction7686 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_84_in_ruleObjectAction7728 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_85_in_ruleObjectAction7770 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_86_in_ruleObjectAction7812 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_90_in_ruleObjectAction7854 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_93_in_ruleObjectAction7896 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_87_in_ruleObjectAction7938 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_88_in_ruleObjectAction7980 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_89_in_ruleObjectAction8022 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackagePrivilege_in_entryRulePackagePrivilege8065 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRulePackagePrivilege8071 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_94_in_rulePackagePrivilege8100 = new BitSet(new long[]{0x0000000000000030L,0x0000000000004000L});
    public static final BitSet FOLLOW_rulePackageList_in_rulePackagePrivilege8114 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_rulePackagePrivilege8124 = new BitSet(new long[]{0x0000000000000000L,0x0000003F80000000L});
    public static final BitSet FOLLOW_rulePackagePrivilegeList_in_rulePackagePrivilege8151 = new BitSet(new long[]{0x0000000000800000L});
    public static final BitSet FOLLOW_23_in_rulePackagePrivilege8172 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackageList_in_entryRulePackageList8198 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRulePackageList8204 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackageListEntry_in_rulePackageList8250 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_rulePackageList8282 = new BitSet(new long[]{0x0000000000000030L,0x0000000000004000L});
    public static final BitSet FOLLOW_rulePackageListEntry_in_rulePackageList8319 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_rulePackageListEntry_in_entryRulePackageListEntry8372 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRulePackageListEntry8378 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackageName_in_rulePackageListEntry8411 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_QUOTED_ID_in_rulePackageListEntry8429 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackagePrivilegeList_in_entryRulePackagePrivilegeList8459 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRulePackagePrivilegeList8465 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackageAction_in_rulePackagePrivilegeList8511 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_20_in_rulePackagePrivilegeList8543 = new BitSet(new long[]{0x0000000000000000L,0x0000003F80000000L});
    public static final BitSet FOLLOW_rulePackageAction_in_rulePackagePrivilegeList8580 = new BitSet(new long[]{0x0000000000100002L});
    public static final BitSet FOLLOW_95_in_rulePackageAction8649 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_96_in_rulePackageAction8673 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_97_in_rulePackageAction8697 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_98_in_rulePackageAction8721 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_99_in_rulePackageAction8745 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_100_in_rulePackageAction8769 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_101_in_rulePackageAction8793 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeArtifactName_in_entryRuleDesignTimeArtifactName8824 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeArtifactName8830 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackageName_in_ruleDesignTimeArtifactName8876 = new BitSet(new long[]{0x0000000000000000L,0x0000004000000000L});
    public static final BitSet FOLLOW_102_in_ruleDesignTimeArtifactName8897 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleDesignTimeArtifactName8918 = new BitSet(new long[]{0x0000000000000002L,0x0000000000004000L});
    public static final BitSet FOLLOW_78_in_ruleDesignTimeArtifactName8956 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_ruleInnerArtifactNames_in_ruleDesignTimeArtifactName8993 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleInnerArtifactNames_in_entryRuleInnerArtifactNames9046 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleInnerArtifactNames9052 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleInnerArtifactNames9092 = new BitSet(new long[]{0x0000000000000002L,0x0000000000004000L});
    public static final BitSet FOLLOW_78_in_ruleInnerArtifactNames9130 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleInnerArtifactNames9159 = new BitSet(new long[]{0x0000000000000002L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleQuotedDesignTimeObjectName_in_entryRuleQuotedDesignTimeObjectName9220 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleQuotedDesignTimeObjectName9226 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RULE_QUOTED_ID_in_ruleQuotedDesignTimeObjectName9260 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleDesignTimeResourceName_in_entryRuleDesignTimeResourceName9296 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleDesignTimeResourceName9302 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackageName_in_ruleDesignTimeResourceName9348 = new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_ruleDesignTimeResourceName9369 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleDesignTimeResourceName9390 = new BitSet(new long[]{0x0000000000000000L,0x0000000000004000L});
    public static final BitSet FOLLOW_78_in_ruleDesignTimeResourceName9417 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_ruleDesignTimeResourceName9438 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rulePackageName_in_entryRulePackageName9481 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRulePackageName9487 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ruleRootPackageID_in_rulePackageName9526 = new BitSet(new long[]{0x0000000000000002L,0x0000000000004000L});
    public static final BitSet FOLLOW_RULE_ID_in_rulePackageName9548 = new BitSet(new long[]{0x0000000000000002L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleRootPackageID_in_rulePackageName9585 = new BitSet(new long[]{0x0000000000000002L,0x0000000000004000L});
    public static final BitSet FOLLOW_78_in_rulePackageName9618 = new BitSet(new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_RULE_ID_in_rulePackageName9634 = new BitSet(new long[]{0x0000000000000002L,0x0000000000004000L});
    public static final BitSet FOLLOW_ruleRootPackageID_in_entryRuleRootPackageID9686 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_entryRuleRootPackageID9692 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_78_in_ruleRootPackageID9721 = new BitSet(new long[]{0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_103_in_ruleRootPackageID9731 = new BitSet(new long[]{0x0000000000000002L});

}