package com.sap.ndb.studio.sdk.repository.newdbrepository;

/**
 * The Enum DeliveryUnitCheckType.
 *
 * verify whether the latest version of the selected delivery unit is available in the
 * repository prior to the export
 */
public enum DeliveryUnitCheckType
{
    /** no version/support package check is performed. */
    NO_CHECK,

    /** The version of the delivery unit must match to the version from the repository. */
    VERSION_MUST_MATCH,

    /** Both version and support package of the delivery unit must match to the version and support package number from the repository. */
    VERSION_AND_SP_MUST_MATCH
}
