/*
 * Builds a table of per-type rules for SQL primitive types and hands it out through one lazily
 * created instance. The rules say whether scale and size/precision apply, what bounds they have,
 * whether the column may be a primary key, and whether default constant values are allowed. The
 * constructor fills the map once from PrimitiveTypeSQL.VALUES. Callers then read one type's rules
 * or the whole map. The whole-map getter returns the internal map itself, so a change made through
 * it is seen by every later lookup.
 */
package com.sap.ndb.studio.bi.filedataupload.util;

import com.sap.ndb.studio.bi.filedataupload.model.DataTypeRules;
import com.sap.ndb.studio.bi.filedataupload.model.impl.DataTypeRulesImpl;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.HashMap;
import java.util.Map;

/**
 *  Class to provide the rules for different data types.
 *
 */
public class DataTypeRuleUtil {
	private Map<PrimitiveTypeSQL, DataTypeRules> rulesMap = new HashMap<PrimitiveTypeSQL, DataTypeRules>();

	/**
	 * Private, so instances come only from getInstance. Each type gets its own new rules object,
	 * which is put in the map below even when the type is null; a null type skips every setting.
	 */
	private DataTypeRuleUtil() {
		for (PrimitiveTypeSQL datatype : PrimitiveTypeSQL.VALUES) {
			DataTypeRulesImpl rules = new DataTypeRulesImpl();
			rules.setDatatype(datatype);
			if (datatype != null) {
				// Types with no size, precision or scale turn both flags off. DECIMAL and any type
				// not named here or in the next branch leave both flags as the new object has
				// them.
				if (datatype == PrimitiveTypeSQL.BIGINT || datatype == PrimitiveTypeSQL.BINARY
						|| datatype == PrimitiveTypeSQL.BLOB || datatype == PrimitiveTypeSQL.CLOB
						|| datatype == PrimitiveTypeSQL.DATE || datatype == PrimitiveTypeSQL.DOUBLE
						|| datatype == PrimitiveTypeSQL.INTEGER || datatype == PrimitiveTypeSQL.NCLOB
						|| datatype == PrimitiveTypeSQL.NUMERIC || datatype == PrimitiveTypeSQL.REAL
						|| datatype == PrimitiveTypeSQL.SMALLINT || datatype == PrimitiveTypeSQL.TIME
						|| datatype == PrimitiveTypeSQL.TIMESTAMP || datatype == PrimitiveTypeSQL.TINYINT) {
					rules.setScaleExist(false);
					rules.setSizePrecisionExist(false);
				} else if (datatype == PrimitiveTypeSQL.VARCHAR || datatype == PrimitiveTypeSQL.NVARCHAR
						|| datatype == PrimitiveTypeSQL.VARBINARY || datatype == PrimitiveTypeSQL.FLOAT) {
					// These types keep size/precision but have no scale.
					rules.setScaleExist(false);
				}

				// Sets bounds. VARCHAR, NVARCHAR and VARBINARY get 1 to 5000. FLOAT gets 1 to 54.
				// DECIMAL gets precision 1 to 34 and scale -6111 to 6176. Every other type gets no
				// bounds here.
				if (!(datatype == PrimitiveTypeSQL.VARCHAR || datatype == PrimitiveTypeSQL.NVARCHAR
						|| datatype == PrimitiveTypeSQL.VARBINARY)) {
					if (datatype == PrimitiveTypeSQL.FLOAT) {
						rules.setMaxSizePrecision(54);
						rules.setMinSizePrecision(1);
					} else if (datatype == PrimitiveTypeSQL.DECIMAL) {
						rules.setMaxSizePrecision(34);
						rules.setMinSizePrecision(1);
						rules.setMinScale(-6111);
						rules.setMaxScale(6176);
					}
				} else {
					rules.setMaxSizePrecision(5000);
					rules.setMinSizePrecision(1);
				}

				// Only BLOB and CLOB are marked as not allowed in a primary key.
				if (datatype == PrimitiveTypeSQL.BLOB || datatype == PrimitiveTypeSQL.CLOB) {
					rules.setPrimaryKeySettable(false);
				}

				// Every non-null type is set explicitly here: true for the listed types and false
				// for all others.
				if (datatype == PrimitiveTypeSQL.TINYINT || datatype == PrimitiveTypeSQL.SMALLINT
						|| datatype == PrimitiveTypeSQL.BIGINT || datatype == PrimitiveTypeSQL.CHAR
						|| datatype == PrimitiveTypeSQL.DECIMAL || datatype == PrimitiveTypeSQL.DOUBLE
						|| datatype == PrimitiveTypeSQL.FLOAT || datatype == PrimitiveTypeSQL.INTEGER
						|| datatype == PrimitiveTypeSQL.NVARCHAR || datatype == PrimitiveTypeSQL.VARCHAR
						|| datatype == PrimitiveTypeSQL.TEXT
						|| datatype == PrimitiveTypeSQL.SHORTTEXT) {
					rules.setDefaultConstantValuesAllowed(true);
				} else {
					rules.setDefaultConstantValuesAllowed(false);
				}
			}
			rulesMap.put(datatype, rules);
		}
	}

	/**
	 * Filled on the first getInstance call and reused afterwards.
	 */
	private static DataTypeRuleUtil dataTypeRuleUtil;

	/**
	 * Return instance
	 * 
	 * @return
	 */
	public static DataTypeRuleUtil getInstance() {
		if (dataTypeRuleUtil != null) {
			return dataTypeRuleUtil;
		} else {
			dataTypeRuleUtil = new DataTypeRuleUtil();
			return dataTypeRuleUtil;
		}
	}

	/**
	 * Method to give the rules for the given input data type
	 * 
	 * @param datatype
	 * @return dataTypeRule
	 */
	public DataTypeRules getDataTypeRules(PrimitiveTypeSQL datatype) {
		// Gives null for a null type or for one the constructor did not store.
		if (datatype != null && rulesMap.containsKey(datatype)) {
			return rulesMap.get(datatype);
		} else {
			return null;
		}
	}
	
	/**
	 * Get the data type rules map
	 * @return
	 */
	public Map<PrimitiveTypeSQL, DataTypeRules> getDataTypeRules(){
		return rulesMap;
	}
}
