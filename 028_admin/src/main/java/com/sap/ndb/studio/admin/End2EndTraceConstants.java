package com.sap.ndb.studio.admin;

/**
 * @brief Interface with constants for End2End-Trace
 * 
 */
public interface End2EndTraceConstants {
  /**
   * Prefix for End2End trace profiles.
   */
  public static final String END2ENDTRACE_PREFIX = "traceprofile_sap_passport_";
}
