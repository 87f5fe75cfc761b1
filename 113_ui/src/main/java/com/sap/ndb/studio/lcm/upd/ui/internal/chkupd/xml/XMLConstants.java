/*
 * Holds the element names, attribute names and a few fixed values used to build and read XML
 * messages. Because they are interface fields, each constant is implicitly public, static and
 * final. The prefixed names (s: and asx:) qualify the envelope and values wrappers with the
 * prefixes that the xmlns:s and xmlns:asx attribute names declare. Upper-case element names and
 * lower-case hyphenated element names make up two separate groups. A few constant names differ
 * from their values, so matching must use the value.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.xml;

/**
 * Holds XML element and attribute names and values
 */
public interface XMLConstants {
	/**
	 * Envelope parts carry the s: prefix, so they match only where that prefix is bound through
	 * the xmlns:s attribute.
	 */
	String S_ENVELOPE_EL = "s:Envelope";
	String S_HEADER_EL = "s:Header";
	String S_RETURNCODE = "s:ReturnCode";
	String S_BODY_EL = "s:Body";
	String S_ERROR_MESSAGE_EL = "s:ErrorMessage";
	
	/**
	 * Elements in the asx: namespace, followed by unprefixed upper-case element names.
	 */
	String ASX_ABAP_EL = "asx:abap";
	String ASX_VALUES_EL = "asx:values";
	String PRODUCT_VERSION_EL = "PRODUCT_VERSION";
	String START_CONSTELLATION_EL = "START_CONSTELLATION";
	String STACKNR_EL = "STACKNR";
	String STACKNR_NEW_EL = "STACKNR_NEW";
	String STACK_NAME_NEW_EL = "STACK_NAME_NEW";
	String STACK_XML_EL = "STACK_XML";
	String DOWNLOAD_XML_EL = "DOWNLOAD_XML";
	/**
	 * The constant name contains XML but its value is just ERRORS.
	 */
	String ERRORS_XML_EL = "ERRORS";
	String DOWNLOAD_EL = "download";
	String FILES_EL = "files";
	String FILE_EL = "file";
	String NAME_EL = "name";
	String URL_EL = "url";
	String SIZE_EL = "size";
	String MODIFIED_EL = "modified";
	String SID_EL = "SID";
	String TECH_SYS_NAME_EL = "TECH_SYS_NAME";
	String INSTNUMBER_EL = "INSTNUMBER";
	String HOST_EL = "HOST";
	String INSTANCE_TBL_EL = "INSTANCE_TBL";
	String COMPVERS_TBL_EL = "COMPVERS_TBL";
	String TECH_SYS_INSTANCE_TBL_EL = "TECH_SYS_INSTANCE_TBL";
	String ITEM_EL = "item";
	String INSTANCE_EL = "INSTANCE";
	String AINSTNR_EL = "AINSTNR";
	String PV_EL = "PV";
	String INSTANCE_TEXT_EL = "INSTANCE_TEXT";
	String COMPVERS_EL = "COMPVERS";
	String CV_SPLVL_EL = "CV_SPLVL";
	String COMPONENT_EL = "COMPONENT";
	String SAPRELEASE_EL = "SAPRELEASE";
	String INCLUDED_INST_TBL_EL = "INCLUDED_INST_TBL";
	String REPLACED_INST_TBL_EL = "REPLACED_INST_TBL";
	String TECHNICAL_USAGE_TBL_EL = "TECHNICAL_USAGE_TBL";
	String DATA_SOURCE_EL = "DATA_SOURCE";
	String CV_PATCHLVL_EL = "CV_PATCHLVL";
	String COMP_TYPE_EL = "COMP_TYPE";
	String VENDOR_EL = "VENDOR";
	String RUNTIME_TYPE_EL = "RUNTIME_TYPE";
	String HOST_TBL_EL = "HOST_TBL";
	String MSGID_EL = "MSGID";
	String MSGTY_EL = "MSGTY";
	String MSGNO_EL = "MSGNO";
	String MSGV1_EL = "MSGV1";
	String MSGV2_EL = "MSGV2";
	String MSGV3_EL = "MSGV3";
	String MSGV4_EL = "MSGV4";
	String MSGTXT_EL = "MSGTXT";
	
	/**
	 * Lower-case hyphenated element names; STACK_TYPE and RELEASE_DATE have no _EL suffix but are
	 * used here alongside the element names.
	 */
	String SP_STACK_EL = "sp-stack";
	String CAPTION_EL = "caption";
	String PPMS_NUMBER_EL = "ppms-number";
	String STACK_TYPE = "stack-type";
	/**
	 * A fixed value, not a name, that can be compared with the stack type text.
	 */
	String STACK_TYPE_SYSTEM = "system";
	String RELEASE_DATE = "release-date";
	String PRODUCT_EL = "product";
	String VERSION_EL = "version";
	String SP_FEATURE_STACK_EL = "sp-feature-stack";
	String SOFTWARE_FEATURE_EL = "software-feature";
	String APPLICATION_SYSTEM_EL = "application-system";
	String SOFTWARE_COMPONENT_EL = "software-component";
	String SUPPORT_PACKAGE_EL = "support-package";
	String SP_LEVEL_EL = "sp-level";
	String PATCH_LEVEL_EL = "patch-level";
	String ARCHIVES_EL = "archives";
	String OS_SET_EL = "os-set";
	String DB_SET_EL = "db-set";
	String ARCHIVE_NAME_EL = "archive-name";
	
	/**
	 * Attribute names; the value version is also used as an element name by VERSION_EL.
	 */
	String XMLNS_S_ATT = "xmlns:s";
	String APPLICATION_ATT = "application";
	String ACTION_ATT = "action";
	String ACTION_VERSION_ATT = "actionVersion";
	String USER_ID_ATT = "userId";
	String XMLNS_ASX_ATT = "xmlns:asx";
	String VERSION_ATT = "version";
	String CREATIONCLASSNAME_ATT = "creationclassname";
	String SYSTEM_NUMBER_ATT = "system-number";
	String OS_ATT = "os";
	String DB_ATT = "db";
	
	String SYSTEMTYPE = "SYSTEMTYPE";
	String INST_TYPES_EL = "INST_TYPES";
	String INSTANCE_TYPE = "INSTANCE_TYPE";
	String INSTANCE_CLASS = "INSTANCE_CLASS";
	String INSTANCE_SERVER_EL = "INSTANCE_SERVER";
	String INSTANCE_NUMBER_EL = "INSTANCE_NUMBER";
	String INSTANCE_TYPES_EL = "INSTANCE_TYPES";
	String OPER_SYS_EL = "OPER_SYS";
	String OPER_SYSBIT_EL = "OPER_SYSBIT";
	String KERNEL_INFO_EL = "KERNEL_INFO";
	/**
	 * The constant names spell out KERNEL, but the XML names are abbreviated to KNL.
	 */
	String KERNEL_NAME_EL = "KNL_NAME";
	String KERNEL_VERSION_EL = "KNL_VERSION";
	String COMP_OPSYS_EL = "COMP_OPSYS";
	String COMP_BITS_EL = "COMP_BITS";
	String COMP_DBSYS_EL = "COMP_DBSYS";
	String COMP_UNICODE_EL = "COMP_UNICODE";

}
