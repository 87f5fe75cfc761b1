package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Languages a model can name as its default language. Name and literal differ for every constant.
 * The name is a two-letter key like "EN", and the literal is a short code like "E". DYNAMIC has
 * name "dynamic" and literal "$$language$$". get(String) matches only literals and getByName
 * matches only names. So get("EN") returns null, while getByName("EN") and get("E") both return
 * EN. Literals are case-sensitive, and some differ only by case: "a" is AF and "A" is AR, "c" is
 * CA and "C" is CS, "b" is IS and "B" is HE, "d" is SH and "D" is DE, "i" is ID and "I" is IT. Any
 * case-insensitive comparison would mix these up. Int values run from 0 to 40 with no gaps and
 * equal each constant's index in VALUES_ARRAY. A new constant needs a fresh value, a matching
 * *_VALUE constant, an array entry and a case in get(int).
 */
public enum Language implements Enumerator {
	/**
	 * The '<em><b>Dynamic</b></em>' literal object.
	 * 
	 * @see #DYNAMIC_VALUE
	 * @ordered
	 */
	DYNAMIC(0, "dynamic", "$$language$$"),

	/**
	 * The '<em><b>EN</b></em>' literal object.
	 * 
	 * @see #EN_VALUE
	 * @ordered
	 */
	EN(1, "EN", "E"),

	/**
	 * The '<em><b>DE</b></em>' literal object.
	 * 
	 * @see #DE_VALUE
	 * @ordered
	 */
	DE(2, "DE", "D"),

	/**
	 * The '<em><b>FR</b></em>' literal object.
	 * 
	 * @see #FR_VALUE
	 * @ordered
	 */
	FR(3, "FR", "F"),

	/**
	 * The '<em><b>JA</b></em>' literal object.
	 * 
	 * @see #JA_VALUE
	 * @ordered
	 */
	JA(4, "JA", "J"),

	/**
	 * The '<em><b>ES</b></em>' literal object.
	 * 
	 * @see #ES_VALUE
	 * @ordered
	 */
	ES(5, "ES", "S"),

	/**
	 * The '<em><b>IT</b></em>' literal object.
	 * 
	 * @see #IT_VALUE
	 * @ordered
	 */
	IT(6, "IT", "I"),

	/**
	 * The '<em><b>AF</b></em>' literal object.
	 * 
	 * @see #AF_VALUE
	 * @ordered
	 */
	AF(7, "AF", "a"),

	/**
	 * The '<em><b>AR</b></em>' literal object.
	 * 
	 * @see #AR_VALUE
	 * @ordered
	 */
	AR(8, "AR", "A"),

	/**
	 * The '<em><b>BG</b></em>' literal object.
	 * 
	 * @see #BG_VALUE
	 * @ordered
	 */
	BG(9, "BG", "W"),

	/**
	 * The '<em><b>CA</b></em>' literal object.
	 * 
	 * @see #CA_VALUE
	 * @ordered
	 */
	CA(10, "CA", "c"),

	/**
	 * The '<em><b>CS</b></em>' literal object.
	 * 
	 * @see #CS_VALUE
	 * @ordered
	 */
	CS(11, "CS", "C"),

	/**
	 * The '<em><b>DA</b></em>' literal object.
	 * 
	 * @see #DA_VALUE
	 * @ordered
	 */
	DA(12, "DA", "K"),

	/**
	 * The '<em><b>EL</b></em>' literal object.
	 * 
	 * @see #EL_VALUE
	 * @ordered
	 */
	EL(13, "EL", "G"),

	/**
	 * The '<em><b>ET</b></em>' literal object.
	 * 
	 * @see #ET_VALUE
	 * @ordered
	 */
	ET(14, "ET", "9"),

	/**
	 * The '<em><b>FI</b></em>' literal object.
	 * 
	 * @see #FI_VALUE
	 * @ordered
	 */
	FI(15, "FI", "U"),

	/**
	 * The '<em><b>HE</b></em>' literal object.
	 * 
	 * @see #HE_VALUE
	 * @ordered
	 */
	HE(16, "HE", "B"),

	/**
	 * The '<em><b>HR</b></em>' literal object.
	 * 
	 * @see #HR_VALUE
	 * @ordered
	 */
	HR(17, "HR", "6"),

	/**
	 * The '<em><b>HU</b></em>' literal object.
	 * 
	 * @see #HU_VALUE
	 * @ordered
	 */
	HU(18, "HU", "H"),

	/**
	 * The '<em><b>ID</b></em>' literal object.
	 * 
	 * @see #ID_VALUE
	 * @ordered
	 */
	ID(19, "ID", "i"),

	/**
	 * The '<em><b>IS</b></em>' literal object.
	 * 
	 * @see #IS_VALUE
	 * @ordered
	 */
	IS(20, "IS", "b"),

	/**
	 * The '<em><b>KO</b></em>' literal object.
	 * 
	 * @see #KO_VALUE
	 * @ordered
	 */
	KO(21, "KO", "3"),

	/**
	 * The '<em><b>LT</b></em>' literal object.
	 * 
	 * @see #LT_VALUE
	 * @ordered
	 */
	LT(22, "LT", "X"),

	/**
	 * The '<em><b>LV</b></em>' literal object.
	 * 
	 * @see #LV_VALUE
	 * @ordered
	 */
	LV(23, "LV", "Y"),

	/**
	 * The '<em><b>MS</b></em>' literal object.
	 * 
	 * @see #MS_VALUE
	 * @ordered
	 */
	MS(24, "MS", "7"),

	/**
	 * The '<em><b>NL</b></em>' literal object.
	 * 
	 * @see #NL_VALUE
	 * @ordered
	 */
	NL(25, "NL", "N"),

	/**
	 * The '<em><b>NO</b></em>' literal object.
	 * 
	 * @see #NO_VALUE
	 * @ordered
	 */
	NO(26, "NO", "O"),

	/**
	 * The '<em><b>PL</b></em>' literal object.
	 * 
	 * @see #PL_VALUE
	 * @ordered
	 */
	PL(27, "PL", "L"),

	/**
	 * The '<em><b>PT</b></em>' literal object.
	 * 
	 * @see #PT_VALUE
	 * @ordered
	 */
	PT(28, "PT", "P"),

	/**
	 * The '<em><b>RO</b></em>' literal object.
	 * 
	 * @see #RO_VALUE
	 * @ordered
	 */
	RO(29, "RO", "4"),

	/**
	 * The '<em><b>RU</b></em>' literal object.
	 * 
	 * @see #RU_VALUE
	 * @ordered
	 */
	RU(30, "RU", "R"),

	/**
	 * The '<em><b>SH</b></em>' literal object.
	 * 
	 * @see #SH_VALUE
	 * @ordered
	 */
	SH(31, "SH", "d"),

	/**
	 * The '<em><b>SK</b></em>' literal object.
	 * 
	 * @see #SK_VALUE
	 * @ordered
	 */
	SK(32, "SK", "Q"),

	/**
	 * The '<em><b>SL</b></em>' literal object.
	 * 
	 * @see #SL_VALUE
	 * @ordered
	 */
	SL(33, "SL", "5"),

	/**
	 * The '<em><b>SR</b></em>' literal object.
	 * 
	 * @see #SR_VALUE
	 * @ordered
	 */
	SR(34, "SR", "0"),

	/**
	 * The '<em><b>SV</b></em>' literal object.
	 * 
	 * @see #SV_VALUE
	 * @ordered
	 */
	SV(35, "SV", "V"),

	/**
	 * The '<em><b>TH</b></em>' literal object.
	 * 
	 * @see #TH_VALUE
	 * @ordered
	 */
	TH(36, "TH", "2"),

	/**
	 * The '<em><b>TR</b></em>' literal object.
	 * 
	 * @see #TR_VALUE
	 * @ordered
	 */
	TR(37, "TR", "T"),

	/**
	 * The '<em><b>UK</b></em>' literal object.
	 * 
	 * @see #UK_VALUE
	 * @ordered
	 */
	UK(38, "UK", "8"),

	/**
	 * The '<em><b>ZF</b></em>' literal object.
	 * 
	 * @see #ZF_VALUE
	 * @ordered
	 */
	ZF(39, "ZF", "M"),

	/**
	 * The '<em><b>ZH</b></em>' literal object.
	 * 
	 * @see #ZH_VALUE
	 * @ordered
	 */
	ZH(40, "ZH", "1");

	/**
	 * The '<em><b>Dynamic</b></em>' literal value.
	 * 
	 * @see #DYNAMIC
	 * @model name="dynamic" literal="$$language$$"
	 * @ordered
	 */
	public static final int DYNAMIC_VALUE = 0;

	/**
	 * The '<em><b>EN</b></em>' literal value.
	 * 
	 * @see #EN
	 * @model name="EN" literal="E"
	 * @ordered
	 */
	public static final int EN_VALUE = 1;

	/**
	 * The '<em><b>DE</b></em>' literal value.
	 * 
	 * @see #DE
	 * @model name="DE" literal="D"
	 * @ordered
	 */
	public static final int DE_VALUE = 2;

	/**
	 * The '<em><b>FR</b></em>' literal value.
	 * 
	 * @see #FR
	 * @model name="FR" literal="F"
	 * @ordered
	 */
	public static final int FR_VALUE = 3;

	/**
	 * The '<em><b>JA</b></em>' literal value.
	 * 
	 * @see #JA
	 * @model name="JA" literal="J"
	 * @ordered
	 */
	public static final int JA_VALUE = 4;

	/**
	 * The '<em><b>ES</b></em>' literal value.
	 * 
	 * @see #ES
	 * @model name="ES" literal="S"
	 * @ordered
	 */
	public static final int ES_VALUE = 5;

	/**
	 * The '<em><b>IT</b></em>' literal value.
	 * 
	 * @see #IT
	 * @model name="IT" literal="I"
	 * @ordered
	 */
	public static final int IT_VALUE = 6;

	/**
	 * The '<em><b>AF</b></em>' literal value.
	 * 
	 * @see #AF
	 * @model name="AF" literal="a"
	 * @ordered
	 */
	public static final int AF_VALUE = 7;

	/**
	 * The '<em><b>AR</b></em>' literal value.
	 * 
	 * @see #AR
	 * @model name="AR" literal="A"
	 * @ordered
	 */
	public static final int AR_VALUE = 8;

	/**
	 * The '<em><b>BG</b></em>' literal value.
	 * 
	 * @see #BG
	 * @model name="BG" literal="W"
	 * @ordered
	 */
	public static final int BG_VALUE = 9;

	/**
	 * The '<em><b>CA</b></em>' literal value.
	 * 
	 * @see #CA
	 * @model name="CA" literal="c"
	 * @ordered
	 */
	public static final int CA_VALUE = 10;

	/**
	 * The '<em><b>CS</b></em>' literal value.
	 * 
	 * @see #CS
	 * @model name="CS" literal="C"
	 * @ordered
	 */
	public static final int CS_VALUE = 11;

	/**
	 * The '<em><b>DA</b></em>' literal value.
	 * 
	 * @see #DA
	 * @model name="DA" literal="K"
	 * @ordered
	 */
	public static final int DA_VALUE = 12;

	/**
	 * The '<em><b>EL</b></em>' literal value.
	 * 
	 * @see #EL
	 * @model name="EL" literal="G"
	 * @ordered
	 */
	public static final int EL_VALUE = 13;

	/**
	 * The '<em><b>ET</b></em>' literal value.
	 * 
	 * @see #ET
	 * @model name="ET" literal="9"
	 * @ordered
	 */
	public static final int ET_VALUE = 14;

	/**
	 * The '<em><b>FI</b></em>' literal value.
	 * 
	 * @see #FI
	 * @model name="FI" literal="U"
	 * @ordered
	 */
	public static final int FI_VALUE = 15;

	/**
	 * The '<em><b>HE</b></em>' literal value.
	 * 
	 * @see #HE
	 * @model name="HE" literal="B"
	 * @ordered
	 */
	public static final int HE_VALUE = 16;

	/**
	 * The '<em><b>HR</b></em>' literal value.
	 * 
	 * @see #HR
	 * @model name="HR" literal="6"
	 * @ordered
	 */
	public static final int HR_VALUE = 17;

	/**
	 * The '<em><b>HU</b></em>' literal value.
	 * 
	 * @see #HU
	 * @model name="HU" literal="H"
	 * @ordered
	 */
	public static final int HU_VALUE = 18;

	/**
	 * The '<em><b>ID</b></em>' literal value.
	 * 
	 * @see #ID
	 * @model name="ID" literal="i"
	 * @ordered
	 */
	public static final int ID_VALUE = 19;

	/**
	 * The '<em><b>IS</b></em>' literal value.
	 * 
	 * @see #IS
	 * @model name="IS" literal="b"
	 * @ordered
	 */
	public static final int IS_VALUE = 20;

	/**
	 * The '<em><b>KO</b></em>' literal value.
	 * 
	 * @see #KO
	 * @model name="KO" literal="3"
	 * @ordered
	 */
	public static final int KO_VALUE = 21;

	/**
	 * The '<em><b>LT</b></em>' literal value.
	 * 
	 * @see #LT
	 * @model name="LT" literal="X"
	 * @ordered
	 */
	public static final int LT_VALUE = 22;

	/**
	 * The '<em><b>LV</b></em>' literal value.
	 * 
	 * @see #LV
	 * @model name="LV" literal="Y"
	 * @ordered
	 */
	public static final int LV_VALUE = 23;

	/**
	 * The '<em><b>MS</b></em>' literal value.
	 * 
	 * @see #MS
	 * @model name="MS" literal="7"
	 * @ordered
	 */
	public static final int MS_VALUE = 24;

	/**
	 * The '<em><b>NL</b></em>' literal value.
	 * 
	 * @see #NL
	 * @model name="NL" literal="N"
	 * @ordered
	 */
	public static final int NL_VALUE = 25;

	/**
	 * The '<em><b>NO</b></em>' literal value.
	 * 
	 * @see #NO
	 * @model name="NO" literal="O"
	 * @ordered
	 */
	public static final int NO_VALUE = 26;

	/**
	 * The '<em><b>PL</b></em>' literal value.
	 * 
	 * @see #PL
	 * @model name="PL" literal="L"
	 * @ordered
	 */
	public static final int PL_VALUE = 27;

	/**
	 * The '<em><b>PT</b></em>' literal value.
	 * 
	 * @see #PT
	 * @model name="PT" literal="P"
	 * @ordered
	 */
	public static final int PT_VALUE = 28;

	/**
	 * The '<em><b>RO</b></em>' literal value.
	 * 
	 * @see #RO
	 * @model name="RO" literal="4"
	 * @ordered
	 */
	public static final int RO_VALUE = 29;

	/**
	 * The '<em><b>RU</b></em>' literal value.
	 * 
	 * @see #RU
	 * @model name="RU" literal="R"
	 * @ordered
	 */
	public static final int RU_VALUE = 30;

	/**
	 * The '<em><b>SH</b></em>' literal value.
	 * 
	 * @see #SH
	 * @model name="SH" literal="d"
	 * @ordered
	 */
	public static final int SH_VALUE = 31;

	/**
	 * The '<em><b>SK</b></em>' literal value.
	 * 
	 * @see #SK
	 * @model name="SK" literal="Q"
	 * @ordered
	 */
	public static final int SK_VALUE = 32;

	/**
	 * The '<em><b>SL</b></em>' literal value.
	 * 
	 * @see #SL
	 * @model name="SL" literal="5"
	 * @ordered
	 */
	public static final int SL_VALUE = 33;

	/**
	 * The '<em><b>SR</b></em>' literal value.
	 * 
	 * @see #SR
	 * @model name="SR" literal="0"
	 * @ordered
	 */
	public static final int SR_VALUE = 34;

	/**
	 * The '<em><b>SV</b></em>' literal value.
	 * 
	 * @see #SV
	 * @model name="SV" literal="V"
	 * @ordered
	 */
	public static final int SV_VALUE = 35;

	/**
	 * The '<em><b>TH</b></em>' literal value.
	 * 
	 * @see #TH
	 * @model name="TH" literal="2"
	 * @ordered
	 */
	public static final int TH_VALUE = 36;

	/**
	 * The '<em><b>TR</b></em>' literal value.
	 * 
	 * @see #TR
	 * @model name="TR" literal="T"
	 * @ordered
	 */
	public static final int TR_VALUE = 37;

	/**
	 * The '<em><b>UK</b></em>' literal value.
	 * 
	 * @see #UK
	 * @model name="UK" literal="8"
	 * @ordered
	 */
	public static final int UK_VALUE = 38;

	/**
	 * The '<em><b>ZF</b></em>' literal value.
	 * 
	 * @see #ZF
	 * @model name="ZF" literal="M"
	 * @ordered
	 */
	public static final int ZF_VALUE = 39;

	/**
	 * The '<em><b>ZH</b></em>' literal value.
	 * 
	 * @see #ZH
	 * @model name="ZH" literal="1"
	 * @ordered
	 */
	public static final int ZH_VALUE = 40;

	/**
	 * An array of all the '<em><b>Language</b></em>' enumerators.
	 */
	private static final Language[] VALUES_ARRAY = new Language[] { DYNAMIC, EN, DE, FR, JA, ES, IT, AF, AR, BG, CA, CS, DA, EL, ET, FI, HE, HR, HU, ID, IS,
			KO, LT, LV, MS, NL, NO, PL, PT, RO, RU, SH, SK, SL, SR, SV, TH, TR, UK, ZF, ZH, };

	/**
	 * A public read-only list of all the '<em><b>Language</b></em>' enumerators.
	 */
	public static final List<Language> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Language</b></em>' literal with the specified literal value.
	 */
	public static Language get(String literal) {
		// Compares toString(), the literal, with String.equals. "e" therefore matches nothing, and
		// a null or unknown literal returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Language result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Language</b></em>' literal with the specified name.
	 */
	public static Language getByName(String name) {
		// Name lookup is case-sensitive too. getByName("en") returns null, and
		// getByName("DYNAMIC") returns null because that constant's name is "dynamic".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Language result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Language</b></em>' literal with the specified integer value.
	 */
	public static Language get(int value) {
		// Values outside 0 to 40 return null rather than throwing. Each case relies on its *_VALUE
		// constant equalling the number passed to that constant's constructor.
		switch (value) {
		case DYNAMIC_VALUE:
			return DYNAMIC;
		case EN_VALUE:
			return EN;
		case DE_VALUE:
			return DE;
		case FR_VALUE:
			return FR;
		case JA_VALUE:
			return JA;
		case ES_VALUE:
			return ES;
		case IT_VALUE:
			return IT;
		case AF_VALUE:
			return AF;
		case AR_VALUE:
			return AR;
		case BG_VALUE:
			return BG;
		case CA_VALUE:
			return CA;
		case CS_VALUE:
			return CS;
		case DA_VALUE:
			return DA;
		case EL_VALUE:
			return EL;
		case ET_VALUE:
			return ET;
		case FI_VALUE:
			return FI;
		case HE_VALUE:
			return HE;
		case HR_VALUE:
			return HR;
		case HU_VALUE:
			return HU;
		case ID_VALUE:
			return ID;
		case IS_VALUE:
			return IS;
		case KO_VALUE:
			return KO;
		case LT_VALUE:
			return LT;
		case LV_VALUE:
			return LV;
		case MS_VALUE:
			return MS;
		case NL_VALUE:
			return NL;
		case NO_VALUE:
			return NO;
		case PL_VALUE:
			return PL;
		case PT_VALUE:
			return PT;
		case RO_VALUE:
			return RO;
		case RU_VALUE:
			return RU;
		case SH_VALUE:
			return SH;
		case SK_VALUE:
			return SK;
		case SL_VALUE:
			return SL;
		case SR_VALUE:
			return SR;
		case SV_VALUE:
			return SV;
		case TH_VALUE:
			return TH;
		case TR_VALUE:
			return TR;
		case UK_VALUE:
			return UK;
		case ZF_VALUE:
			return ZF;
		case ZH_VALUE:
			return ZH;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private Language(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its int value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal of the enumerator.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) depends on toString returning the literal, not the name. The two-letter name
		// is only reachable through getName.
		return literal;
	}

}
