/*
 * Names the kinds of failure that the update service reports. Each constant is bound to XML by its
 * own name.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "updateExceptionEnum")
@XmlEnum
public enum UpdateExceptionEnum {

    SID_ADMIN_CREDENTIALS_EXCEPTION,
    SAP_HOST_CONTROL_CREDENTIALS_EXCEPTION,
    MOPZ_CONNECTION_EXCEPTION,
    MOPZ_AUTHENTICATION_EXCEPTION,
    SMP_PROXY_CONNECTION_EXCEPTION,
    SMP_PROXY_AUTHENTICATION_EXCEPTION,
    SMP_CONNECTION_EXCEPTION,
    SMP_AUTHENTICATION_EXCEPTION,
    STACK_FILE_NOT_FOUND_EXCEPTION,
    DOWNLOAD_PROCESS_EXCEPTION,
    UPDATE_PROCESS_EXCEPTION,
    INTERNAL_EXCEPTION,
    UPDATE_EXCEPTION,
    RUNTIME_EXCEPTION,
    EXCEPTION,
    ERROR;

    /**
     * The XML value is the constant name unchanged, e.g. MOPZ_CONNECTION_EXCEPTION.
     */
    public String value() {
        return name();
    }

    /**
     * Relies on valueOf, so the match is exact and case-sensitive. An unknown string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static UpdateExceptionEnum fromValue(String v) {
        return valueOf(v);
    }

}
