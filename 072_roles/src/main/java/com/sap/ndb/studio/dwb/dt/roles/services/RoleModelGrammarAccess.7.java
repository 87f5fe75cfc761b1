package com.sap.ndb.studio.dwb.dt.roles.services;
import com.google.inject.Singleton;

import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.EnumLiteralDeclaration;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.service.AbstractElementFinder;

/**
 * Guice hands out one instance per injector, so every consumer injected from the same injector
 * shares this finder and the grammar elements its inner finders hold.
 */
@Singleton
public class RoleModelGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {

	/**
	 * Gives typed access to the elements of the SqlPrivilege rule, a choice between
	 * SchemaPrivilege and ObjectPrivilege. As an inner class it reads the grammar through the
	 * enclosing instance's getGrammar(), so it can only be created from an existing
	 * RoleModelGrammarAccess.
	 */
	public class SqlPrivilegeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule;
		private final Alternatives cAlternatives;
		private final RuleCall cSchemaPrivilegeParserRuleCall_0;
		private final RuleCall cObjectPrivilegeParserRuleCall_1;

		/**
		 * All lookups run once here, and the final fields then return the same grammar objects on
		 * every call. A rule name that does not resolve, or a body of a different shape, makes
		 * this constructor fail instead of a later getter.
		 */
		public SqlPrivilegeElements() {
			// The string is the grammar's qualified name followed by the rule name. It must be
			// updated whenever either the grammar or the rule is renamed, or the lookup here finds
			// nothing.
			rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SqlPrivilege");
			// The cast holds only while the rule body is a choice of two or more parts. A body
			// reduced to a single rule call would not be an Alternatives node, and the cast would
			// throw ClassCastException.
			cAlternatives = (Alternatives)rule.eContents().get(1);
			// Index 0 is SchemaPrivilege and index 1 is ObjectPrivilege, in the order they are
			// written in the grammar. Swapping them there swaps what these two getters return
			// without any error, since both elements are RuleCall.
			cSchemaPrivilegeParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
			cObjectPrivilegeParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		}

		/**
		 * Narrows the return type to ParserRule, the same type the constructor cast the looked-up
		 * rule to, so callers need no cast of their own.
		 */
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
	 */
	public class SystemActionElements extends AbstractEnumRuleElementFinder {
		/**
		 * The qualified rule name must match the grammar exactly. The cast expects the named rule
		 * to be an enum rule; any other kind of rule makes it throw ClassCastException when the
		 * finder is created.
		 */
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(getGrammar(), "com.sap.ndb.studio.dwb.dt.roles.RoleModel.SystemAction");
		/**
		 * The body is taken from child index 1 of the rule, not 0, and every literal below is
		 * reached through this one node. If the body moves to another position, every later lookup
		 * either fails or picks the wrong element.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Each literal is found by position alone. The suffix _N is its index among the
		 * alternatives, and _N_0 is child 0 of that declaration, which holds its keyword. For
		 * example, TABLE_ADMIN is alternative 41 and its keyword is child 0 of that declaration,
		 * hence _41_0. Reordering, inserting or removing a literal in the grammar shifts every
		 * later index, so these lines must follow the grammar order exactly. The casts will not
		 * catch a shift between two literals, because both elements have the same type and the
		 * wrong one is returned silently.
		 */
		private final EnumLiteralDeclaration cADAPTER_ADMINEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		/**
		 * The keyword is read as child 0 of its declaration. A declaration with no child content
		 * would make this get(0) throw IndexOutOfBoundsException during construction.
		 */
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
		/**
		 * From here on, some keyword parts of the field names keep underscores that earlier
		 * entries drop. The names are only labels; the index alone decides which element a field
		 * holds.
		 */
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
		/**
		 * Index 50 is the highest used, so the enum rule must have at least 51 literals; with
		 * fewer, get(50) on the content list throws IndexOutOfBoundsException while the finder is
		 * being created. Literals beyond index 50 get no dedicated accessor here, though they
		 * still appear under getAlternatives().
		 */
		private final EnumLiteralDeclaration cWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50 = (EnumLiteralDeclaration)cAlternatives.eContents().get(50);
		private final Keyword cWORKLOAD_REPLAY_ADMINWORKLOADREPLAYADMINKeyword_50_0 = (Keyword)cWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50.eContents().get(0);

		/**
		 * Narrows the return type to EnumRule, matching the cast in the rule field's initializer.
		 */
		@Override
		public EnumRule getRule() { return rule; }

		/**
		 * The children of this node are the literal declarations in grammar order, so index N here
		 * is the same element the _N getter below returns.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }

		/**
		 * Each getter pair returns a literal declaration and its keyword as resolved when the
		 * finder was created. The same instance comes back on every call, because the fields are
		 * final and are never looked up again.
		 */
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

		public Keyword getTRACE_ADMINTRACEADMINKeyword_43_0() { return cTRACE_ADMINTRACEADMINKeyword_43_0; }

		public EnumLiteralDeclaration getTRUST_ADMINEnumLiteralDeclaration_44() { return cTRUST_ADMINEnumLiteralDeclaration_44; }

		public Keyword getTRUST_ADMINTRUSTADMINKeyword_44_0() { return cTRUST_ADMINTRUSTADMINKeyword_44_0; }

		public EnumLiteralDeclaration getUSER_ADMINEnumLiteralDeclaration_45() { return cUSER_ADMINEnumLiteralDeclaration_45; }

		public Keyword getUSER_ADMINUSERADMINKeyword_45_0() { return cUSER_ADMINUSERADMINKeyword_45_0; }

		public EnumLiteralDeclaration getVERSION_ADMINEnumLiteralDeclaration_46() { return cVERSION_ADMINEnumLiteralDeclaration_46; }

		public Keyword getVERSION_ADMINVERSIONADMINKeyword_46_0() { return cVERSION_ADMINVERSIONADMINKeyword_46_0; }

		public EnumLiteralDeclaration getWORKLOAD_ADMINEnumLiteralDeclaration_47() { return cWORKLOAD_ADMINEnumLiteralDeclaration_47; }

		public Keyword getWORKLOAD_ADMINWORKLOADADMINKeyword_47_0() { return cWORKLOAD_ADMINWORKLOADADMINKeyword_47_0; }

		public EnumLiteralDeclaration getWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48() { return cWORKLOAD_ANALYZE_ADMINEnumLiteralDeclaration_48; }

		public Keyword getWORKLOAD_ANALYZE_ADMINWORKLOADANALYZEADMINKeyword_48_0() { return cWORKLOAD_ANALYZE_ADMINWORKLOADANALYZEADMINKeyword_48_0; }

		public EnumLiteralDeclaration getWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49() { return cWORKLOAD_CAPTURE_ADMINEnumLiteralDeclaration_49; }

		public Keyword getWORKLOAD_CAPTURE_ADMINWORKLOADCAPTUREADMINKeyword_49_0() { return cWORKLOAD_CAPTURE_ADMINWORKLOADCAPTUREADMINKeyword_49_0; }

		public EnumLiteralDeclaration getWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50() { return cWORKLOAD_REPLAY_ADMINEnumLiteralDeclaration_50; }

		public Keyword getWORKLOAD_REPLAY_ADMINWORKLOADREPLAYADMINKeyword_50_0() { return cWORKLOAD_REPLAY_ADMINWORKLOADREPLAYADMINKeyword_50_0; }
	}
}
