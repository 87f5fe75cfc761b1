/*
 * Names the four search result groups; toString returns the matching key from OneSearchUtil, so
 * MODEL_RESULTS gives 'ModelResults'.
 */
package com.sap.ndb.studio.modeler.onesearch.util;

public enum SearchResultsInputEnum {

	COLUMN_VIEW_RESULTS(OneSearchUtil.ColumnViewResults), 
	MODEL_RESULTS(OneSearchUtil.ModelResults), 
	TABLE_RESULTS(OneSearchUtil.TableResults),
	TABLE_FUNCTION_RESULTS(OneSearchUtil.TableFunctionResults);

	private String value;

	SearchResultsInputEnum(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return this.value;
	}
}
