package com.sap.ndb.studio.bi.models.importbw.transformation.impl;

/**
 * Static helpers that turn BW string values into the form HANA expects; each converter acts only
 * for its own BWDataType and returns other input as given.
 */
public class BWTransformationHelper {

	/**
	 * Used constants to convert source bw-date to hana
	 */
	private static final String TIMESTAMP_POSTFIX = " 00:00:00.000";
	private static final String DATE_SEPERATOR = "-";

	/**
	 * Enum which includes the different data types of BW which are necessary to
	 * convert data.
	 */
	public enum BWDataType {
		DATS, NUMC, TIMS
	};

	/**
	 * Converts source time to hana compatible time. (From 00:00:00 to 000000).
	 * 
	 * @param sourceTime
	 *            source time as string
	 * @param sourceDataType
	 *            datatype of source
	 * @return hana compatible time as string
	 */
	public static String ConvertTimeToHana(String sourceTime,
			BWDataType sourceDataType) {
		String trgTime = sourceTime;
		String[] strTime = null;

		switch (sourceDataType) {
		case TIMS:
			strTime = sourceTime.split(":");

			trgTime = strTime[0] + strTime[1] + strTime[2];
			break;
		default:
			break;
		}

		return trgTime;
	}

	/**
	 * Converts a source date to hana compatible date. (From DD.MM.YYYY or
	 * DD/MM/YYYY to YYYYMMDD)
	 * 
	 * @param sourceDate
	 *            source date as string
	 * @param sourceDataType
	 *            datatype of source
	 * @return hana compatible date as string
	 */
	public static String ConvertDateToHana(String sourceDate,
			BWDataType sourceDataType) {
		String trgDate = sourceDate;
		String[] strDate = null;

		switch (sourceDataType) {
		case DATS:
			trgDate = sourceDate.replace(".", "/");
			strDate = trgDate.split("/");
			trgDate = strDate[2] + strDate[1] + strDate[0];
			break;
		default:
			break;
		}

		return trgDate;
	}

	/**
	 * Converts a source NUMC to hana compatible NUMC.
	 * 
	 * @param sourceNumc
	 *            source NUMC as string
	 * @param sourceDataType
	 *            datatype of source
	 * @param length
	 *            target length, filled up with leading zeros
	 * @return hana compatible NUMC as string
	 */
	public static String ConvertNumcToHana(String sourceNumc,
			BWDataType sourceDataType, int length) {
		String trgNumc = null;

		trgNumc = sourceNumc;

		// Read before the type check, so a null value throws for every type. A value longer than
		// length is never cut.
		int appendZeros = length - sourceNumc.length();
		String prefixZeros = "";

		switch (sourceDataType) {
		case NUMC:
			for (; appendZeros > 0; appendZeros--) {
				prefixZeros += "0";
			}
			break;
		default:
			break;
		}

		trgNumc = prefixZeros + sourceNumc;

		return trgNumc;
	}

}
