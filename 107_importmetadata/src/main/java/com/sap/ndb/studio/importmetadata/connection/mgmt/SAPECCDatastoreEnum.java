/*
 * Constants whose name() strings serve as param names in SAPECCDatastore2ParamsMapper and as
 * attribute values or element names in SAPECCConnectionXMLBuilder, so renaming a constant changes
 * the text both produce. Those classes use only name(), never the ordinal, so the declaration
 * order does not affect their output.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
* Constants for sap-ecc data source
* 
*
*/
public enum SAPECCDatastoreEnum {
    DBLiveLoad,
    application_type,
    cdc_enabled,
    loader_file_location,
    DB_retry_interval,

    sap_client,
    DSConfiguration_default,
    abap_job_class,
    locale_codepage,

    database_type,
    locale_territory,
    abap_upload_package,
    DB_connection_retry_count,

    sap_system_number,
    abap_client_dir,
    DSConfiguration_name,
    generated_abap_dir,

    sap_host_name,
    abap_execution_mode,
    abap_batch_mode,
    locale_language,

    abap_upload_application,
    abap_upload_status,
    abap_server_dir,
    sap_language,

    sap_use_rfc_ini,
    user,
    password,
    name,
    typeId,
    case_sensitive,
    datastore_repotype,
    ds_configuration_enabled,
    ds_configurations,
    hasNestedXMLTree
}
