/*
 * Receives raw response text as a string, plus notice of an opened connection and of errors.
 */
package com.sap.ndb.studio.debugger.common.crossfire.handlers;

import com.sap.ndb.studio.debugger.common.DbgCoreException;

public interface IResponseHandler {

    void dispatchResponseMessage( String message_ ) throws DbgCoreException;

    void onConnectionOpen();

    void onError( Exception exception_ );

}
