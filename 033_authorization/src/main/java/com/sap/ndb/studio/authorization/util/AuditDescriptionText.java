/*
 * Builds one shared lookup from audit action names, written in upper case with single spaces, to
 * localized description texts taken from the Resources class. The static initializer fills the map
 * once, when the class is first initialized. The only accessor hands out that same HashMap
 * instance, so every caller reads, and could change, the same entries. Lookups are exact and
 * case-sensitive, so an action name must match a key character for character to get a text.
 */
package com.sap.ndb.studio.authorization.util;

import com.sap.ndb.studio.authorization.i18n.Resources;

import java.util.HashMap;
import java.util.Map;

/**
 * Encapsulates the description texts for replacing some of the audit actions to
 * get a readable text for the user
 * 
 */
public final class AuditDescriptionText {

  /**
   * Keyed by action name and valued by a localized text. Each key in the initializer appears once,
   * so no put replaces an earlier text. A name with no entry yields null from get.
   */
  private static Map<String, String> descriptionMap = new HashMap<String, String>();

  static {
    // Entries are grouped loosely by topic. The order of the puts has no effect on lookups,
    // because a HashMap keeps no insertion order and no key repeats.
    descriptionMap.put("GRANT PRIVILEGE", Resources.GRANT_PRIVILEGE_DESC_xtxt);
    descriptionMap.put("REVOKE PRIVILEGE", Resources.REVOKE_PRIVILEGE_DESC_xtxt);
    descriptionMap.put("GRANT STRUCTURED PRIVILEGE", Resources.GRANT_STRUCT_PRIV_DESC_xtxt);
    descriptionMap.put("REVOKE STRUCTURED PRIVILEGE", Resources.REVOKE_STRUCT_PRIV_DESC_xtxt);
    descriptionMap.put("GRANT APPLICATION PRIVILEGE", Resources.GRANT_APPLICATION_PRIV_DESC_xtxt);
    descriptionMap.put("REVOKE APPLICATION PRIVILEGE", Resources.REVOKE_APPLICATION_PRIV_DESC_xtxt);
    descriptionMap.put("GRANT ROLE", Resources.GRANT_ROLE_DESC_xtxt);
    descriptionMap.put("REVOKE ROLE", Resources.REVOKE_ROLE_DESC_xtxt);
    // "GRANT ANY" and "REVOKE ANY" are literal keys, not wildcards: a lookup of "GRANT ROLE" finds
    // its own entry and never falls back to these.
    descriptionMap.put("GRANT ANY", Resources.GRANT_ANY_DESC_xtxt);
    descriptionMap.put("REVOKE ANY", Resources.REVOKE_ANY_DESC_xtxt);
    descriptionMap.put("CREATE USER", Resources.CREATE_USER_DESC_xtxt);
    descriptionMap.put("DROP USER", Resources.DROP_USER_DESC_xtxt);
    descriptionMap.put("CREATE ROLE", Resources.CREATE_ROLE_DESC_xtxt);
    descriptionMap.put("DROP ROLE", Resources.DROP_ROLE_DESC_xtxt);
    descriptionMap.put("CONNECT", Resources.CONNECT_DESC_xtxt);
    descriptionMap.put("SYSTEM CONFIGURATION CHANGE", Resources.SYSTEM_CONF_CHANGE_DESC_xtxt);
    descriptionMap.put("ENABLE AUDIT POLICY", Resources.ENABLE_AUDIT_POLICY_DESC_xtxt);
    descriptionMap.put("DISABLE AUDIT POLICY", Resources.DISABLE_AUDIT_POLICY_DESC_xtxt);
    descriptionMap.put("CREATE STRUCTURED PRIVILEGE", Resources.CREATE_STRUCT_PRIV_DESC_xtxt);
    descriptionMap.put("DROP STRUCTURED PRIVILEGE", Resources.DROP_STRUCT_PRIV_DESC_xtxt);
    descriptionMap.put("SET SYSTEM LICENSE", Resources.SET_SYSTEM_LICENCE_DESC_xtxt);
    descriptionMap.put("UNSET SYSTEM LICENSE", Resources.UNSET_SYSTEM_LICENCE_DESC_xtxt);
    descriptionMap.put("ALTER STRUCTURED PRIVILEGE", Resources.ALTER_STRUCT_PRIV_DESC_xtxt);
    descriptionMap.put("DROP TABLE", Resources.DROP_TABLE_DESC_xtxt);
    descriptionMap.put("ALTER USER", Resources.ALTER_USER_DESC_xtxt);

    // Audit Action
    descriptionMap.put("ALL", Resources.ALL_ACTION_DESC_xtxt);
    // Single-word actions are whole keys too, so "DELETE" and "BACKUP CATALOG DELETE" return
    // different texts because each is its own entry.
    descriptionMap.put("INSERT", Resources.INSERT_DESC_xtxt);
    descriptionMap.put("UPDATE", Resources.UPDATE_DESC_xtxt);
    descriptionMap.put("DELETE", Resources.DELETE_DESC_xtxt);
    descriptionMap.put("SELECT", Resources.SELECT_DESC_xtxt);
    descriptionMap.put("EXECUTE", Resources.EXECUTE_DESC_xtxt);

    // Repository changes
    descriptionMap.put("ACTIVATE REPOSITORY CONTENT", Resources.ACTIVATION_REPO_DESC_xtxt);
    // Repository actions are keyed with the word CONTENT, so a bare "IMPORT REPOSITORY" finds
    // nothing.
    descriptionMap.put("IMPORT REPOSITORY CONTENT", Resources.IMPORT_REPO_DESC_xtxt);
    descriptionMap.put("EXPORT REPOSITORY CONTENT", Resources.EXPORT_REPO_DESC_xtxt);

    descriptionMap.put("BACKUP CATALOG DELETE", Resources.DELETE_BACKUP_CATALOG_xtxt);
    descriptionMap.put("CREATE TABLE", Resources.CREATE_TABLE_DESC_xtxt);
    descriptionMap.put("ALTER TABLE", Resources.ALTER_TABLE_DESC_xtxt);
    descriptionMap.put("DISCONNECT SESSION",
        Resources.DISCONNECT_SESSION_DESC_xtxt);
    descriptionMap.put("CANCEL SESSION", Resources.CANCEL_SESSION_DESC_xtxt);
    // This key and "ALTER PERSISTENCE ENCRYPTION ROOT KEY" further down are distinct. A lookup for
    // the longer name gets its own text and not this one, because no prefix matching takes place.
    descriptionMap.put("ALTER PERSISTENCE ENCRYPTION",
        Resources.CHANGE_PERSISTENCE_ENCRYPTION_xtxt);

    // MultiDB
    descriptionMap.put("CREATE DATABASE", Resources.MULTIDB_CREATE_DATABASE_xtxt);
    // The database lifecycle keys, meaning create, alter, drop, start and stop, plus rename
    // further down, each map to a separate text.
    descriptionMap.put("ALTER DATABASE", Resources.MULTIDB_ALTER_DATABASE_xtxt);
    descriptionMap.put("DROP DATABASE", Resources.MULTIDB_DROP_DATABASE_xtxt);
    descriptionMap.put("START DATABASE", Resources.MULTIDB_START_DATABASE_xtxt);
    descriptionMap.put("STOP DATABASE", Resources.MULTIDB_STOP_DATABASE_xtxt);

    // Dynamic Tiering
    descriptionMap.put("CREATE EXTENDED STORAGE",
        Resources.DYNAMIC_TIERING_CREATE_EXTENDED_STORAGE_xtxt);
    descriptionMap.put("ALTER EXTENDED STORAGE",
        Resources.DYNAMIC_TIERING_ALTER_EXTENDED_STORAGE_xtxt);
    descriptionMap.put("DROP EXTENDED STORAGE",
        Resources.DYNAMIC_TIERING_DROP_EXTENDED_STORAGE_xtxt);

    // Data Provisioning
    descriptionMap.put("CREATE REMOTE SUBSCRIPTION",
        Resources.DATA_PROVISIONING_CREATE_REMOTE_SUBSCRIPTION_xtxt);
    descriptionMap.put("ALTER REMOTE SUBSCRIPTION",
        Resources.DATA_PROVISIONING_ALTER_REMOTE_SUBSCRIPTION_xtxt);
    descriptionMap.put("DROP REMOTE SUBSCRIPTION",
        Resources.DATA_PROVISIONING_DROP_REMOTE_SUBSCRIPTION_xtxt);
    descriptionMap.put("CREATE AGENT",
        Resources.DATA_PROVISIONING_CREATE_AGENT_xtxt);
    descriptionMap.put("ALTER AGENT",
        Resources.DATA_PROVISIONING_ALTER_AGENT_xtxt);
    descriptionMap.put("DROP AGENT",
        Resources.DATA_PROVISIONING_DROP_AGENT_xtxt);
    descriptionMap.put("CREATE ADAPTER",
        Resources.DATA_PROVISIONING_CREATE_ADAPTER_xtxt);
    descriptionMap.put("ALTER ADAPTER",
        Resources.DATA_PROVISIONING_ALTER_ADAPTER_xtxt);
    descriptionMap.put("DROP ADAPTER",
        Resources.DATA_PROVISIONING_DROP_ADAPTER_xtxt);
    descriptionMap.put("STOP SERVICE", Resources.AuditEvent_Stop_Service_xtxt);
    descriptionMap.put("CREATE VIEW", Resources.CREATE_VIEW_DESC_xtxt);
    descriptionMap.put("CREATE PROCEDURE", Resources.CREATE_PROCEDURE_DESC_xtxt);
    descriptionMap.put("DROP VIEW", Resources.DROP_VIEW_DESC_xtxt);
    descriptionMap.put("DROP PROCEDURE", Resources.DROP_PROCEDURE_DESC_xtxt);
    descriptionMap.put("DROP FUNCTION", Resources.DROP_FUNCTION_DESC_xtxt);
    descriptionMap.put("DROP SCHEMA", Resources.DROP_SCHEMA_DESC_xtxt);
    descriptionMap.put("CREATE SCHEMA", Resources.CREATE_SCHEMA_DESC_xtxt);
    descriptionMap.put("CREATE FUNCTION", Resources.CREATE_FUNCTION_DESC_xtxt);
    descriptionMap.put("ALTER PERSISTENCE ENCRYPTION ROOT KEY",
        Resources.ALTER_PERSISTENCE_ENCRYPTION_ROOT_KEY_DESC_xtxt);

    // Long multi-word keys must match exactly, so any difference in spacing from the caller's
    // action name, such as a double space, makes the lookup miss.
    descriptionMap.put("PROCESS REMOTE SUBSCRIPTION EXCEPTION",
        Resources.PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_DESC_xtxt);
    descriptionMap.put("CREATE CERTIFICATE", Resources.CREATE_CERTIFICATE_DESC_xtxt);
    descriptionMap.put("DROP CERTIFICATE", Resources.DROP_CERTIFICATE_DESC_xtxt);
    descriptionMap.put("CREATE PSE", Resources.CREATE_PSE_DESC_xtxt);
    descriptionMap.put("ALTER PSE", Resources.ALTER_PSE_DESC_xtxt);
    descriptionMap.put("DROP PSE", Resources.DROP_PSE_DESC_xtxt);
    descriptionMap.put("RENAME DATABASE",
        Resources.RENAME_DATABASE_DESC_xtxt);
  }

  /**
   * Returns the live map rather than a copy or an unmodifiable view, so a put or remove by one
   * caller changes the texts that every later caller sees.
   */
  public static final Map<String, String> getDescriptionMapForAuditActions() {
    return descriptionMap;
  }
}
