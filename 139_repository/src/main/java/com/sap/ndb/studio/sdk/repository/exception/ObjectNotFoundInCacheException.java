package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
// thrown by the repository if the supplied object cannot be found in repository local
// object cache
public class ObjectNotFoundInCacheException extends Exception {
    /**
     * Only the default constructor exists, so instances carry no message or cause.
     */
    private static final long serialVersionUID = -5154534322014192667L;
}
