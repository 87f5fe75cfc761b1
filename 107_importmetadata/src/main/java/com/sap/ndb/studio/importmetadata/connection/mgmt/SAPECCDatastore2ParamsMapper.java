/*
 * Flattens an ECC datastore configuration into an ordered list of name/value params, each named
 * after a SAPECCDatastoreEnum constant. The constructor runs the whole mapping at once through
 * prepare, and getParams only copies that list into an array, so later changes to the
 * configuration object are not seen. Constant entries are added unconditionally. Most values taken
 * from the SAP options, upload attributes, locale, connection and login sections are added only
 * when that section is non-null.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.stubs.services.CodePage;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredentialPassword;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCConnection;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCLocale;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCLocaleLanguage;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCOptionsABAPExecutionOption;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPUploadAttributes;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for the mapping between sap-ecc data source objects and DatastoreParams objects
 * 
 *
 */
public class SAPECCDatastore2ParamsMapper {
    /**
     * Read only during the constructor's mapping pass.
     */
    private SAPECCDatastoreConfiguration config;
    /**
     * Keeps the order of the prepare calls, and getParams preserves it; nothing removes entries.
     */
    private List<GetDatastoreDetailResponseParam> list;

    public SAPECCDatastore2ParamsMapper(SAPECCDatastoreConfiguration datastoreConfiguration) {
        this.config = datastoreConfiguration;
        this.list = new ArrayList<GetDatastoreDetailResponseParam>();
        // Must follow the creation of list, because every prepare call appends to it.
        getDatastoreParams();
    }

    /**
     * Method to create DatastoreParams objects based on the SAPECCDatastore object.
     */
    private void getDatastoreParams() {
        // These eight constant entries are always added; for example, cdc_enabled gets the value
        // cdc_enabled and DSConfiguration_name gets configuration1.
        prepare(SAPECCDatastoreEnum.DBLiveLoad, "no");
        prepare(SAPECCDatastoreEnum.application_type, "R/3");
        prepare(SAPECCDatastoreEnum.cdc_enabled, "cdc_enabled");
        prepare(SAPECCDatastoreEnum.datastore_repotype, "datastore_repotype");
        prepare(SAPECCDatastoreEnum.ds_configuration_enabled, "yes");
        prepare(SAPECCDatastoreEnum.hasNestedXMLTree, "true");
        prepare(SAPECCDatastoreEnum.DSConfiguration_default, "true");
        prepare(SAPECCDatastoreEnum.DSConfiguration_name, "configuration1");

        // SAPECCDatastore.SAPECCOptions
        SAPECCOptions sap = config.getSAP();
        // With no SAP options none of the up to eight entries from sap_use_rfc_ini through
        // abap_client_dir is added.
        if (sap != null) {
            // String.valueOf yields text such as true or 3; a null object reference becomes the
            // text null rather than a null value.
            prepare(SAPECCDatastoreEnum.sap_use_rfc_ini, String.valueOf(sap.getUse_saprfcIni()));
            prepare(SAPECCDatastoreEnum.DB_connection_retry_count, String.valueOf(sap.getConnectionRetry()));
            prepare(SAPECCDatastoreEnum.DB_retry_interval, String.valueOf(sap.getRetryInterval()));

            // The connection is read without a null check, unlike the connection block further
            // down, so SAP options without a connection throw NullPointerException on the next
            // line.
            SAPECCConnection connection = config.getConnection();
            // For a server named ecc01 this gives //ecc01/; abap_client_dir below is built the
            // same way.
            String server_dir = "//" + connection.getServerName() + "/";
            prepare(SAPECCDatastoreEnum.abap_server_dir, server_dir);

            prepare(SAPECCDatastoreEnum.abap_batch_mode, String.valueOf(sap.isExeuteInBackground()));
            prepare(SAPECCDatastoreEnum.generated_abap_dir, sap.getGenerateABAPDirectory());

            SAPECCOptionsABAPExecutionOption abapExecutionOption = sap.getABAPExecutionOption();
            // Without an execution option no abap_execution_mode entry exists, and getValue in
            // SAPECCConnectionXMLBuilder returns an empty string for a missing name.
            if (abapExecutionOption != null) {
                prepare(SAPECCDatastoreEnum.abap_execution_mode, abapExecutionOption.getValue());
            }

            String client_dir = "//" + connection.getServerName() + "/";
            prepare(SAPECCDatastoreEnum.abap_client_dir, client_dir);
        }

        // SAPECCDatastore.SAPUploadAttributes
        SAPUploadAttributes uploadAttributes = config.getUploadAttributes();
        if (uploadAttributes != null) {
            prepare(SAPECCDatastoreEnum.abap_upload_application, uploadAttributes.getApplication());
            prepare(SAPECCDatastoreEnum.abap_upload_status, uploadAttributes.getStatus());
            prepare(SAPECCDatastoreEnum.abap_job_class, uploadAttributes.getDevelopmentClass());
        }
        // These four constant entries are added even when upload attributes are absent.
        prepare(SAPECCDatastoreEnum.abap_upload_package, "$TMP");
        prepare(SAPECCDatastoreEnum.case_sensitive, "no");
        prepare(SAPECCDatastoreEnum.database_type, "R/3");
        prepare(SAPECCDatastoreEnum.loader_file_location, "shared_directory");

        // SAPECCDatastoreConfiguration.SAPECCLocale
        SAPECCLocale locale = config.getLocale();
        // Without a locale neither locale_codepage nor locale_language is added, but
        // locale_territory below always is.
        if (locale != null) {
            // Only the presence of code page and language is tested. The value added is always
            // "<default>", which the XML builder escapes to "&lt;default&gt;".
            CodePage codePage = locale.getCodePage();
            if (codePage != null) {
                prepare(SAPECCDatastoreEnum.locale_codepage, "<default>");
            }

            SAPECCLocaleLanguage language = locale.getLanguage();
            if (language != null) {
                prepare(SAPECCDatastoreEnum.locale_language, "<default>");
            }
        }
        prepare(SAPECCDatastoreEnum.locale_territory, "<default>");

        // SAPECCConnection
        SAPECCConnection connection = config.getConnection();
        // Only client number, server name and system number are taken from the connection;
        // sap_language is added as <default> regardless.
        if (connection != null) {
            prepare(SAPECCDatastoreEnum.sap_client, connection.getClientNumber());
            prepare(SAPECCDatastoreEnum.sap_host_name, connection.getServerName());
            prepare(SAPECCDatastoreEnum.sap_system_number, connection.getSystemNumber());
        }
        prepare(SAPECCDatastoreEnum.sap_language, "<default>");

        // SAPECCDatastore
        DBDatastoreLoginCredential login = config.getLogin();
        // user and password are added only when login credentials exist; a login whose password
        // object is null throws NullPointerException at get_value.
        if (login != null) {
            prepare(SAPECCDatastoreEnum.user, login.getUserName());

            DBDatastoreLoginCredentialPassword credentialPassword = login.getPassword();
            prepare(SAPECCDatastoreEnum.password, credentialPassword.get_value());
        }
    }

    /**
     * Appends one param per call without checking for duplicates, so two calls for the same
     * constant leave two entries, and a lookup by name finds the first.
     */
    private void prepare(SAPECCDatastoreEnum applicationType, String value) {
        GetDatastoreDetailResponseParam param = new GetDatastoreDetailResponseParam();
        param.setName(applicationType.name());
        param.setValue(value);
        this.list.add(param);
    }

    /**
     * Method to get DatastoreParams objects based on the SAPECCDatastore object.
     * 
     * @return an array of the DatastoreParams object
     */
    public GetDatastoreDetailResponseParam[] getParams() {
        // Each call returns a new array sized to the list, but the param objects inside are the
        // ones the list holds, so changing one through the array also shows in later calls.
        return list.toArray(new GetDatastoreDetailResponseParam[list.size()]);
    }
}
