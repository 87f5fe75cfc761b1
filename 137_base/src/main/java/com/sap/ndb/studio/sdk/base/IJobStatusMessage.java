package com.sap.ndb.studio.sdk.base;

/**
 * Represents a returned job message.
 */
public interface IJobStatusMessage extends IStatusMessage {
}
