/*
 * Rewrites references inside tree-based calculation scenarios into the package::resource form.
 * execute converts each data source's slash-separated resource URI. It replaces any column-object
 * reference with schema::name, clearing the column object and view attributes. It also rewrites
 * quoted external-like structure names of logical-model attributes. Input that does not match is
 * left unchanged, yet an OK status is still returned.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.migration.migrationstep.IMigrateStep;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.util.List;
import java.util.StringTokenizer;

public class HDIMigration implements IMigrateStep{

	@Override
	public boolean isApplicable(Object object) {
		if( object instanceof CalculationScenario 
				&& ((CalculationScenario)object).getCalculationScenarioType().equals(CalculationScenarioType.TREE_BASED)){
			return true;
		}
		return false;
	}

	@Override
	public IStatusMessage execute(Object object, List<Object> targetObjects) {
		if( object instanceof CalculationScenario 
				&& ((CalculationScenario)object).getCalculationScenarioType().equals(CalculationScenarioType.TREE_BASED)){
			DataSources cvDataSources = ((CalculationScenario)object).getDataSources();
			// When a data source has both a resource URI and a column object, the column-object
			// branch runs second and its schema::name URI overwrites the migrated one.
			for (DataSource dataSource : cvDataSources.getDataSource()) {
				if (dataSource.getResourceUri() != null) {
					String url = migrateResourceURI(dataSource.getResourceUri());
					dataSource.setResourceUri(url);
				}
				if(dataSource.getColumnObject() != null) {
				String url = getURL(dataSource.getColumnObject());
				dataSource.setResourceUri(url);
				dataSource.setColumnObject(null);
				dataSource.setViewAttributes(null);
				}
				
			}

			for (Attribute attribute : ((CalculationScenario)object).getLogicalModel().getAttributes().getAttribute()) {
				if (attribute.getExternalLikeStructureName() != null) {
					String externalLikeStructureName = attribute.getExternalLikeStructureName();
					externalLikeStructureName = migrateExternalLikeStructureName(externalLikeStructureName);
					attribute.setExternalLikeStructureName(externalLikeStructureName);
				}
			}

		}
		
		// Returned in every case, including objects that isApplicable would reject.
		return new StatusMessage(IStatusMessage.StatusType.OK, "Successfull");
	}
	
	
	private String getURL(QualifiedColumnObjectName columnObject) {
		// Both parts stay null when the column object name is null, and String.valueOf plus
		// StringBuilder.append then give "null::null". Example: schema S and name T give "S::T"; a
		// null schema with name T gives "null::T".
		String schemaName = null;
		String resourceName = null;
			if(columnObject.getColumnObjectName()!=null)
			{
				schemaName=columnObject.getSchemaName();
				resourceName=columnObject.getColumnObjectName();
			}

		String url= new StringBuilder(String.valueOf(schemaName)).append("::").append(resourceName).toString();
		return url;
	}

	private String migrateExternalLikeStructureName(String externalLikeStructureName) {
		// Only names containing a double quote are rewritten. All quotes are stripped, the rest is
		// split on '.', and the first two tokens are joined. Example: "\"S\".\"T\"" becomes S.T,
		// then "S::T". With a single token the result ends in "::null".
		if(externalLikeStructureName.contains("\"")){
		externalLikeStructureName=externalLikeStructureName.replace("\"", "");
		StringTokenizer st = new StringTokenizer(externalLikeStructureName, ".");
		int count = 0;
		String packageName = null;
		String resourceName = null;
		while (st.hasMoreElements()) {
			if (count == 0) {
				packageName = st.nextToken();
			} else if (count == 1) {
				resourceName = st.nextToken();
			} else {
				st.nextToken();
			}
			count++;
		}
		return new StringBuilder(String.valueOf(packageName)).append("::").append(resourceName)
				.toString();
		}
		return externalLikeStructureName;
	}

	/**
	 * This method takes URL as an input, splits it on the "/" delimiter and
	 * returns the first segment and the third segment joined as
	 * package::resource.
	 * 
	 * @param url
	 * @return
	 */
	public String migrateResourceURI(String url) {
		// StringTokenizer skips empty segments, so "/a/b/c" gives tokens a, b, c and the result
		// "a::c". With fewer than three tokens the missing part is rendered as "null", as in
		// "a::null".
		StringTokenizer st = new StringTokenizer(url, "/");
		int count = 0;
		String packageName = null;
		String resourceName = null;

		while (st.hasMoreElements()) {
			if (count == 0) {
				packageName = st.nextToken();
			} else if (count == 2) {
				resourceName = st.nextToken();
			} else {
				st.nextToken();
			}
			count++;
		}
		return new StringBuilder(String.valueOf(packageName)).append("::").append(resourceName)
				.toString();
	}

}
