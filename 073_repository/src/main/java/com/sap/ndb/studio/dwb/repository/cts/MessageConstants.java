/*
 * Holds string constants that name fields of change-tracking data. Many of them mirror attributes
 * of the change, changer and filter model types, and some name operations such as validate,
 * remove, move, add and merge. The class is final and declares only static constants.
 */
package com.sap.ndb.studio.dwb.repository.cts;

public final class MessageConstants
{

   /**
    * Plural key for a list of change IDs, which is a different string from CHANGE_ID.
    */
   public static final String CHANGE_IDS = "changeIds";

   /**
    * Spelled with a capital "ID", unlike USER_ID. Keys that differ only in case are different
    * strings, so the exact spelling matters.
    */
   public static final String CHANGE_ID = "changeID";

   public static final String CHANGE_DESCRIPTION = "changeDescription";

   public static final String STATUS = "status";

   public static final String AFFECTED_CHANGES = "affectedChanges";

   public static final String CHANGES = "changes";

   public static final String CHANGE = "change";

   public static final String SOURCE_CHANGE_ID = "sourceChangeID";

   public static final String TARGET_CHANGE_ID = "targetChangeID";

   public static final String OBJECTS = "objects";

   public static final String RELEASE = "release";

   public static final String COMMENT = "comment";

   public static final String USER_ID = "userId";

   public static final String CONTRIBUTOR = "contributor";

   public static final String CHANGERS = "changers";

   public static final String CONTRIBUTION = "contribution";

   public static final String CONTRIBUTOR_COMMENT = "contributorComment";

   public static final String CTS_STATUS = "changeTrackingStatus";

   public static final String CHANGE_CONTRIBUTOR = "changeContributor";

   public static final String VALIDATION_STATUS = "validationStatus";

   public static final String RELEASE_STATUS = "releaseStatus";

   public static final String RELEASED_FROM = "releasedFrom";

   public static final String RELEASED_TO = "releasedTo";

   public static final String CREATED_AT = "createdAt";

   public static final String CREATED_BY = "createdBy";

   public static final String RELEASED_AT = "releasedAt";

   public static final String RELEASED_BY = "releasedBy";

   /**
    * The From and To keys mark the two ends of a date range, matching the filter's
    * createdAtFrom/To and releasedAtFrom/To attributes.
    */
   public static final String CREATED_AT_FROM = "createdAtFrom";

   public static final String CREATED_AT_TO = "createdAtTo";

   public static final String RELEASED_AT_FROM = "releasedAtFrom";

   public static final String RELEASED_AT_TO = "releasedAtTo";

   public static final String VALIDATED_AT = "validatedAt";

   public static final String ENTRIES = "entries";

   public static final String CHANGE_ENTRIES = "changeEntries";

   public static final String CHANGE_STATUS = "changeStatus";

   /**
    * Holds the same text as CHANGE_ID, so either constant names the same key.
    */
   public static final String CHANGE_NUMBER = "changeID";

   public static final String CONTRIBUTION_STATUS = "contributionStatus";

   public static final String CONTRIBUTORS = "contributors";

   public static final String VALIDATE = "validate";

   public static final String REMOVE = "remove";

   public static final String MOVE = "move";

   public static final String ADD = "add";

   public static final String MERGE = "merge";

   public static final String USER = "user";

   public static final String SYSTEM = "system";

   public static final String SRC_SYSTEM = "srcSystem";
}
