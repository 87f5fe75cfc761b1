/*
 * Turns the set of active feature names reported for a system into a single numeric audit version,
 * picking the highest audit-version feature present.
 */
package com.sap.ndb.studio.authorization.util;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;

/**
 * Helper to convert the active audit features to the audit version
 * 
 */
public final class AuditFeatureToAuditVersion {

  /**
   * Tests feature names from M_AUDIT_VERSION_13 downward and returns on the first hit, so the
   * order of the checks is what picks the highest. For example, a set holding both the 9 and 11
   * features yields 10. A null argument or a null feature list causes a NullPointerException.
   */
  public static final int convert(ActiveFeatures availableFeatures) {
    // several features can be loaded - return the highest feature version
    if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_13.name())) {
      // Each result is one less than the feature's suffix, so feature 13 gives 12 and feature 2
      // gives 1.
      return 12;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_12.name())) {
      return 11;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_11.name())) {
      return 10;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_10.name())) {
      return 9;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_9.name())) {
      return 8;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_8.name())) {
      return 7;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_7.name())) {
      return 6;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_6.name())) {
      return 5;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_5.name())) {
      return 4;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_4.name())) {
      return 3;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_3.name())) {
      return 2;
    } else if (availableFeatures.getActiveFeatures().contains(
        ActiveFeature.M_AUDIT_VERSION_2.name())) {
      return 1;
    }

    // Reached when none of features 2 to 13 is present, including when the set is empty.
    return 0;
  }

}
