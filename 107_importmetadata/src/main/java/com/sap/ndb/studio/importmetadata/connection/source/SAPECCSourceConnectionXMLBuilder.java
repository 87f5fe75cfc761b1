/*
 * Builds the datastore XML for an R/3 source from its parameter list. write emits a fixed nest:
 * DIDatabaseDatastore, then DIAttributes, then a run of fixed DIAttribute entries, then a
 * ds_configurations attribute holding DSConfigurations and one DSConfiguration. That configuration
 * gets one child element per property from getDSConfigurationProps, each value fetched by
 * getValue. The element and closing helpers are inherited from the parent builder; this class
 * chooses only the order, the names and the values.
 */
package com.sap.ndb.studio.importmetadata.connection.source;

import com.sap.ndb.studio.importmetadata.connection.mgmt.AbstractConnectionXMLBuilder;
import com.sap.ndb.studio.importmetadata.connection.mgmt.SAPECCDatastoreEnum;
import com.sap.ndb.studio.importmetadata.connection.mgmt.XMLWriter;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SAPECCSourceConnectionXMLBuilder extends AbstractConnectionXMLBuilder {

	private GetDatastoreDetailResponseParam[] datastoreParams;

	private String databaseStoreName;

	public SAPECCSourceConnectionXMLBuilder(String databaseStoreName,
			GetDatastoreDetailResponseParam[] datastoreParams) {

		// Both fields are assigned before init() runs, so anything init() reads from them is
		// already set.
		this.datastoreParams = datastoreParams;
		this.databaseStoreName = databaseStoreName;

		init();
	}

	@Override
	public void write(XMLWriter writer) {	

		// One map serves every element below and is never cleared, so each call receives every key
		// set so far. E.g. the DBLiveLoad entry is written with name=DBLiveLoad and value=no, plus
		// the typeId=3 left over from the outer element.
		Map<String, String> nameValueMap = new HashMap<String, String>();

		nameValueMap.put(SAPECCDatastoreEnum.name.name(), databaseStoreName);

		nameValueMap.put(SAPECCDatastoreEnum.typeId.name(), "3");

		// <DIDatabaseDatastore>
		writeElements(writer, "DIDatabaseDatastore", nameValueMap, false);
		// <DIAttributes>
		writeElements(writer, "DIAttributes", nameValueMap, false);
		// <DIAttribute>
		nameValueMap.put("name", "DBLiveLoad");
		nameValueMap.put("value", "no");
		// No call passed true is ever matched by a closeElement. Each call passed false is closed
		// at the end of write, in reverse of its opening order, so the nesting stays balanced.
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", SAPECCDatastoreEnum.application_type.name());
		nameValueMap.put("value", "R/3");
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", "cdc_enabled");
		nameValueMap.put("value", "no");
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", "datastore_repotype");
		nameValueMap.put("value", "local");
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", "ds_configuration_enabled");
		nameValueMap.put("value", "yes");
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", "enable_data_transfer");
		nameValueMap.put("value", "yes");
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", "import_unknown_type");
		nameValueMap.put("value", "no");
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", "name");
		// The datastore name appears twice: as the outer element's name and as this attribute's
		// value.
		nameValueMap.put("value", databaseStoreName);
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", "pcache_force_utf16");
		nameValueMap.put("value", "no");
		writeElements(writer, "DIAttribute", nameValueMap, true);

		nameValueMap.put("name", "unknown_type_size");
		nameValueMap.put("value", "255");
		writeElements(writer, "DIAttribute", nameValueMap, true);

		// <DIAttribute> inside <DIAttribute> ( DsConfigurations )
		nameValueMap.put("name", "ds_configurations");
		// At this point value still holds 255 from unknown_type_size. hasNestedXMLTree=true stays
		// in the map for each later call, including DSConfigurations and DSConfiguration.
		nameValueMap.put("hasNestedXMLTree", "true");
		writeElements(writer, "DIAttribute", nameValueMap, false);

		// <DSConfigurations>
		writeElements(writer, "DSConfigurations", nameValueMap, false);

		// <DSConfiguration>
		nameValueMap.put("default", "true");
		// The DSConfiguration call receives name=Configuration1 and default=true, plus the
		// carried-over typeId=3, value=255 and hasNestedXMLTree=true.
		nameValueMap.put("name", "Configuration1");
		writeElements(writer, "DSConfiguration", nameValueMap, false);

		// Each property becomes one element named after its enum constant, written with the
		// three-argument writeElements and no map. A property missing from the parameters is
		// written with "" from getValue, and user and password are written like any other
		// property.
		List<SAPECCDatastoreEnum> dsConfigurationProps = getDSConfigurationProps();
		for (SAPECCDatastoreEnum dsEnum : dsConfigurationProps) {
			writeElements(writer, dsEnum.name(), getValue(dsEnum.name()));
		}

		// </DSConfiguration>
		closeElement(writer, "DSConfiguration");
		// </DSConfigurations>
		closeElement(writer, "DSConfigurations");
		// </DIAttribute>
		closeElement(writer, "DIAttribute");
		// </DIAttributes>
		closeElement(writer, "DIAttributes");
		// </DIDatabaseDatastore>
		closeElement(writer, "DIDatabaseDatastore");
	}

	/**
	 * Name match is exact and case-sensitive, and the first match wins. Returns "" when absent. A
	 * value wrapped in angle brackets gets the outer pair escaped, e.g. "<x>" becomes "&lt;x&gt;"
	 * and "<>" becomes "&lt;&gt;". Inner characters are left as they are.
	 */
	public String getValue(String name) {

		// Names are compared exactly, so a name that differs only in case is not found here, even
		// though ConnectionUtil would accept it.
		for (GetDatastoreDetailResponseParam param : datastoreParams) {
			if (param.getName().equals(name)) {
				String value = param.getValue();
				// Both ends must match, so "<x" or "x>" comes back unchanged.
				if (value.startsWith("<") && value.endsWith(">")) {
					String substring = value.substring(1, value.length()-1);
					String modifiedValue = "&lt;".concat(substring).concat("&gt;");					
					return modifiedValue;
				}
				return value;
			}
		}
		return "";
	}

	/**
	 * A new list is built on each call, and its order is the order the configuration elements are
	 * written. The 24 names are kept in ASCII order, with the uppercase DB_ entries first.
	 */
	private List<SAPECCDatastoreEnum> getDSConfigurationProps() {

		List<SAPECCDatastoreEnum> configs = new ArrayList<SAPECCDatastoreEnum>();

		configs.add(SAPECCDatastoreEnum.DB_connection_retry_count);

		configs.add(SAPECCDatastoreEnum.DB_retry_interval);

		configs.add(SAPECCDatastoreEnum.abap_batch_mode);

		configs.add(SAPECCDatastoreEnum.abap_client_dir);

		configs.add(SAPECCDatastoreEnum.abap_execution_mode);

		configs.add(SAPECCDatastoreEnum.abap_job_class);

		configs.add(SAPECCDatastoreEnum.abap_server_dir);

		configs.add(SAPECCDatastoreEnum.abap_upload_application);

		configs.add(SAPECCDatastoreEnum.abap_upload_package);

		configs.add(SAPECCDatastoreEnum.abap_upload_status);

		configs.add(SAPECCDatastoreEnum.case_sensitive);

		configs.add(SAPECCDatastoreEnum.database_type);

		configs.add(SAPECCDatastoreEnum.generated_abap_dir);

		configs.add(SAPECCDatastoreEnum.loader_file_location);

		configs.add(SAPECCDatastoreEnum.locale_codepage);

		configs.add(SAPECCDatastoreEnum.locale_language);

		configs.add(SAPECCDatastoreEnum.locale_territory);

		configs.add(SAPECCDatastoreEnum.password);

		configs.add(SAPECCDatastoreEnum.sap_client);

		configs.add(SAPECCDatastoreEnum.sap_host_name);

		configs.add(SAPECCDatastoreEnum.sap_language);

		configs.add(SAPECCDatastoreEnum.sap_system_number);

		configs.add(SAPECCDatastoreEnum.sap_use_rfc_ini);

		configs.add(SAPECCDatastoreEnum.user);

		return configs;
	}
}
