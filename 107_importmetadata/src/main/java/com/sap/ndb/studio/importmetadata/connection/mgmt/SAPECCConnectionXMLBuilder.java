/*
 * Writes the export XML for an ECC datastore: header parts, then an open DIDatabaseDatastore
 * holding DIAttributes, a run of inline DIAttribute elements and a nested
 * DSConfigurations/DSConfiguration tree. The DSConfiguration children take their text from the
 * name/value param array passed in. The constructor stores the configuration and the params and
 * then calls init from AbstractConnectionXMLBuilder. write then drives the base class's header,
 * element and close helpers in a fixed order that must stay balanced, and getValue looks each
 * configuration property up in the params by name.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for xml stream for sap-ecc data source.
 * 
 *
 */
public class SAPECCConnectionXMLBuilder extends AbstractConnectionXMLBuilder {
    /**
     * Supplies only the datastore name, written into the name attributes of DIDatabaseDatastore
     * and of one DIAttribute.
     */
    private SAPECCDatastoreConfiguration datastoreConfiguration;
    /**
     * getValue scans this array from the start for every property; a null array makes getValue
     * throw NullPointerException.
     */
    private GetDatastoreDetailResponseParam[] datastoreParams;

    public SAPECCConnectionXMLBuilder(SAPECCDatastoreConfiguration datastoreConfiguration,
            GetDatastoreDetailResponseParam[] datastoreParams) {
        this.datastoreConfiguration = datastoreConfiguration;
        this.datastoreParams = datastoreParams;
        // init from AbstractConnectionXMLBuilder runs only after both fields are assigned.
        init();
    }

    @Override
    public void write(XMLWriter writer) {
        // The header goes out before any element; the final closeElement for DataIntegratorExport
        // is the only reference to that element in this method, so it pairs with what these header
        // calls write.
        startHeader(writer);
        writeHeader(writer);
        // One map is reused for every element and never cleared, so keys accumulate: after name
        // and typeId, each later put on name or value replaces the old entry, and typeId=3 rides
        // along on every following element.
        Map<String, String> nameValueMap = new HashMap<String, String>();
        nameValueMap.put(SAPECCDatastoreEnum.name.name(), datastoreConfiguration.getName());
        nameValueMap.put(SAPECCDatastoreEnum.typeId.name(), "3");
        // With isInline false the element stays open until its matching closeElement at the end,
        // so opens and closes must remain in reverse order.
        writeElements(writer, "DIDatabaseDatastore", nameValueMap, false);
        writeElements(writer, "DIAttributes", nameValueMap, false);

        nameValueMap.put("name", "DBLiveLoad");
        nameValueMap.put("value", "no");
        // With isInline true the element closes inline, so these attribute elements need no
        // closeElement; this one carries name=DBLiveLoad, typeId=3 and value=no.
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
        nameValueMap.put("value", datastoreConfiguration.getName());
        writeElements(writer, "DIAttribute", nameValueMap, true);

        nameValueMap.put("name", "pcache_force_utf16");
        nameValueMap.put("value", "no");
        writeElements(writer, "DIAttribute", nameValueMap, true);

        nameValueMap.put("name", "unknown_type_size");
        nameValueMap.put("value", "255");
        // After this put the map still holds value=255, which the next three open elements also
        // carry.
        writeElements(writer, "DIAttribute", nameValueMap, true);

        nameValueMap.put("name", "ds_configurations");
        nameValueMap.put("hasNestedXMLTree", "true");
        // Unlike the preceding DIAttribute elements this one stays open to wrap the configuration
        // tree; its attributes here are name=ds_configurations, typeId=3, value=255 and
        // hasNestedXMLTree=true.
        writeElements(writer, "DIAttribute", nameValueMap, false);

        writeElements(writer, "DSConfigurations", nameValueMap, false);

        nameValueMap.put("default", "true");
        nameValueMap.put("name", "Configuration1");
        // name is overwritten to Configuration1 and default is added, so this element also repeats
        // typeId, value and hasNestedXMLTree from earlier puts.
        writeElements(writer, "DSConfiguration", nameValueMap, false);

        // Each property, in the fixed order of getDSConfigurationProps, becomes a text element
        // named after the enum constant. For example, a param sap_client with value 800 gives a
        // sap_client element with text 800; a property with no param gets empty text.
        List<SAPECCDatastoreEnum> dsConfigurationProps = getDSConfigurationProps();
        for (SAPECCDatastoreEnum dsEnum : dsConfigurationProps) {
            writeElements(writer, dsEnum.name(), getValue(dsEnum.name()));
        }

        // Closes in the reverse of the opening order: DSConfiguration, DSConfigurations,
        // DIAttribute, DIAttributes, DIDatabaseDatastore, then DataIntegratorExport from the
        // header.
        closeElement(writer, "DSConfiguration");
        closeElement(writer, "DSConfigurations");
        closeElement(writer, "DIAttribute");
        closeElement(writer, "DIAttributes");
        closeElement(writer, "DIDatabaseDatastore");
        closeElement(writer, "DataIntegratorExport");
    }

    /**
     * Returns the value of the first param whose name equals the argument, escaped as described
     * below, or an empty string when none matches. A null name on a param reached before a match,
     * or a null value on the matching param, throws NullPointerException.
     */
    public String getValue(String name) {
        for (GetDatastoreDetailResponseParam param : datastoreParams) {
            if (param.getName().equals(name)) {
                String value = param.getValue();
                // Only a value that both starts with < and ends with > is rewritten. For example,
                // "<default>" becomes "&lt;default&gt;" and "<>" becomes "&lt;&gt;", while "a<b"
                // stays as it is.
                if (value.startsWith("<") && value.endsWith(">")) {
                    String substring = value.substring(1, value.length() - 1);
                    String modifiedValue = "&lt;".concat(substring).concat("&gt;");
                    return modifiedValue;
                }
                // All other values are returned unchanged, including ones that contain an
                // ampersand.
                return value;
            }
        }
        // An empty string rather than null, so a property missing from the params still gets an
        // element, with no text.
        return "";
    }

    /**
     * Fixes which properties appear under DSConfiguration and their order: 24 distinct constants,
     * rebuilt on every call. A param present in the array appears in the XML only if its constant
     * is listed here; mapper entries such as DBLiveLoad or hasNestedXMLTree are never looked up,
     * because write hard-codes those attributes.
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
