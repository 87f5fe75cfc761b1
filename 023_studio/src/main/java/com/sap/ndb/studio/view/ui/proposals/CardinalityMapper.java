/*
 * Turns cardinality codes, given as strings equal to CARD constant names, into join-model
 * Cardinality values and into localized display labels. Both methods compare the string against
 * constant names one after another and return at the first match. Any string that matches none of
 * the tested names falls back to the one-to-one result.
 */
package com.sap.ndb.studio.view.ui.proposals;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.view.ui.i18n.Messages;

/**
 * Util for mapping the cardinalities from proposals to cardinalities of joins
 */
public class CardinalityMapper {

	/**
	 * The constant names are the accepted input strings; getPropertyCardinality tests all twelve,
	 * while getCardinality tests only the first eight, so C1_N, CN_1, CN_N and C1_1 reach its C11
	 * fallback.
	 */
	public enum CARD {
		C_1CN, C_1C, C_1N, C_11, C_CCN, C_CC, C_CN, C_C1,C1_N, CN_1, CN_N, C1_1
	}
	
	/**
	 * Maps the cardinalities from proposals to the ones allowed in joins
	 */
	public Cardinality getCardinality(String card) {
		// A null argument throws NullPointerException here. Example: "C_CC" passes the first five
		// tests, matches the sixth and returns CN1.
		if(card.equals(CARD.C_1CN.name())) {
			return Cardinality.C1N;
		} else if(card.equals(CARD.C_1C.name())) {
			return Cardinality.C11;
		} else if(card.equals(CARD.C_1N.name())) {
			return Cardinality.C1N;
		} else if(card.equals(CARD.C_11.name())) {
			return Cardinality.C11;
		} else if(card.equals(CARD.C_CCN.name())) {
			return Cardinality.CNN;
		} else if(card.equals(CARD.C_CC.name())) {
			return Cardinality.CN1;
		} else if(card.equals(CARD.C_CN.name())) {
			return Cardinality.CNN;
		} else if(card.equals(CARD.C_C1.name())) {
			return Cardinality.CN1;
		} else {
			return Cardinality.C11;
		}
	}
	
	/**
	 * Retrieves the localized UI-friendly metadata of the cardinality 
	 */
	public static String getPropertyCardinality(String card) {
		// Several codes share one label: C_1CN, C1_N and C_1N all give the 1:N text. Any unknown
		// string, including one from a Cardinality whose toString matches no CARD name, gives the
		// 1:1 text.
		if(card.equals(CARD.C_1CN.name())) {
			return Messages.CARDINALITY_MAPPING_1_N_XTXT;
		} else if(card.equals(CARD.C1_N.name())) {
			return Messages.CARDINALITY_MAPPING_1_N_XTXT;
		} else if(card.equals(CARD.C_1C.name())) {
			return Messages.CARDINALITY_MAPPING_1_1_XTXT;
		} else if(card.equals(CARD.C_1N.name())) {
			return Messages.CARDINALITY_MAPPING_1_N_XTXT;
		} else if(card.equals(CARD.C_11.name())) {
			return Messages.CARDINALITY_MAPPING_1_1_XTXT;
		} else if(card.equals(CARD.C1_1.name())) {
			return Messages.CARDINALITY_MAPPING_1_1_XTXT;
		} else if(card.equals(CARD.C_CCN.name())) {
			return Messages.CARDINALITY_MAPPING_N_N_XTXT;
		} else if(card.equals(CARD.C_CC.name())) {
			return Messages.CARDINALITY_MAPPING_N_1_XTXT;
		} else if(card.equals(CARD.CN_1.name())) {
			return Messages.CARDINALITY_MAPPING_N_1_XTXT;
		} else if(card.equals(CARD.C_CN.name())) {
			return Messages.CARDINALITY_MAPPING_N_N_XTXT;
		} else if(card.equals(CARD.CN_N.name())) {
			return Messages.CARDINALITY_MAPPING_N_N_XTXT;
		} else if(card.equals(CARD.C_C1.name())) {
			return Messages.CARDINALITY_MAPPING_N_1_XTXT;
		} else {
			return Messages.CARDINALITY_MAPPING_1_1_XTXT;
		}
	}
}
