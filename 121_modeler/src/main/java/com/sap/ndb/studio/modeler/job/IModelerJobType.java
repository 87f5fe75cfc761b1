/*
 * Gathers the job type names as string constants, each taken from a field of the i18n Messages
 * class rather than written as a literal.
 */
package com.sap.ndb.studio.modeler.job;

import com.sap.ndb.studio.modeler.i18n.Messages;

/**
 * <i> All the job type constants are defined in this interface as reference.</i>
 *
 */
public interface IModelerJobType
{
  /**
   * These are not compile-time constants, so they get their values when the interface is first
   * initialized and hold whatever the Messages fields contain at that moment.
   */
  public static final String ACTIVATE = Messages.MODELER_JOB_TYPE_ACTIVATE_XLST;
  public static final String VALIDATE = Messages.MODELER_JOB_TYPE_VALIDATE_XLST;
  public static final String CASCADEACTIVATE = Messages.MODELER_JOB_TYPE_CASCADE_ACTIVATE_XLST;
  public static final String DELETE = Messages.MODELER_JOB_TYPE_DELETE_XLST;
  public static final String CLIENTIMPORT = Messages.MODELER_JOB_TYPE_CLIENT_IMPORT_XLST;
  public static final String SERVERIMPORT = Messages.MODELER_JOB_TYPE_SERVER_IMPORT_XLST;
  public static final String CLIENTEXPORT = Messages.MODELER_JOB_TYPE_CLIENT_EXPORT_XLST;
  public static final String SERVEREXPORT = Messages.MODELER_JOB_TYPE_SERVER_EXPORT_XLST;
  public static final String GENERIC = Messages.MODELER_JOB_TYPE_GENERIC_XLST;
}
