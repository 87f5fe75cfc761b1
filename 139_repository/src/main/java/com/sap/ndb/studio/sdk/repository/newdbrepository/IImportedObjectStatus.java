package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.Date;

/**
 * The Interface IImportedObjectStatus.
 */
public interface IImportedObjectStatus
{
    /**
     * The Enum ImportStatus.
     */
    public static enum ImportStatus
    {

        /** The import object will be deleted. */
        IMPORT_OBJECT_WILL_BE_DELETED(40145),
        /** The import object must be reverted. */
        IMPORT_OBJECT_MUST_BE_REVERTED(40146),
        /** The import will be successful. */
        IMPORT_WILL_BE_SUCCESSFUL(0),
        /** The repository info message. */
        REPOSITORY_INFO_MESSAGE(40137);

        /** The value. */
        private int value = 0;

        /**
         * Each constant carries the numeric code that getImportStatusFromErrorCode matches
         * against.
         */
        private ImportStatus(int val)
        {
            this.value = val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Maps a code to a status. 40145 gives delete and 40146 gives revert. Both 0 and 40137
         * give IMPORT_WILL_BE_SUCCESSFUL, so REPOSITORY_INFO_MESSAGE is never returned here. Any
         * other code returns null, so callers must check for it.
         */
        public static ImportStatus getImportStatusFromErrorCode(int value)
        {
            ImportStatus returnedValue = null;
            if (value == IMPORT_OBJECT_WILL_BE_DELETED.getValue())
            {
                returnedValue = IMPORT_OBJECT_WILL_BE_DELETED;
            }
            else if (value == IMPORT_OBJECT_MUST_BE_REVERTED.getValue())
            {
                returnedValue = IMPORT_OBJECT_MUST_BE_REVERTED;
            }
            else if (value == IMPORT_WILL_BE_SUCCESSFUL.getValue())
            {
                returnedValue = IMPORT_WILL_BE_SUCCESSFUL;
            }
            else if (value == REPOSITORY_INFO_MESSAGE.getValue())
            {
                returnedValue = IMPORT_WILL_BE_SUCCESSFUL;
            }
            return returnedValue;
        }

    }

    /**
     * Gets the object name.
     * 
     * @return the object name
     */
    String getObjectName();

    /**
     * Gets the package name.
     * 
     * @return the package name
     */
    String getPackageName();

    /**
     * Gets the name of tenant.
     * 
     * @return the name of tenant
     */
    String getTenant();

    
    /**
     * Gets the object type.
     * 
     * @return the object type
     */
    ResourceType getResourceType();

    /**
     * Gets the import status.
     * 
     * @return the import status
     */
    ImportStatus getImportStatus();

    /**
     * Gets the error message.
     * 
     * @return the error message
     */
    String getErrorMessage();

    /**
     * Gets the time stamp.
     *
     * @return the time stamp
     */
    Date getTimeStamp();
}
