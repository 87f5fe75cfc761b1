/*
 * Variant of XSDBGController that identifies the debug session by a token instead of a session ID.
 * Connecting and stopping both pass the token stored at construction to the request dispatcher.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.DbgCFMessageHandler;

import java.io.UnsupportedEncodingException;

import org.eclipse.core.runtime.CoreException;

public class XSDBGTokenConnectionController extends XSDBGController {

    protected String token;

    public XSDBGTokenConnectionController(String host, int port, String userName, String pwd, String token, boolean isSecured,SAPSystemObject sapSystemObject)
            throws CoreException, UnsupportedEncodingException {
        super(host, port, userName, pwd, isSecured, sapSystemObject);

        this.token = token;

    }


    @Override
    public DbgCFMessageHandler.ConnectStatus connect() throws DbgCoreException, InterruptedException {
        DbgCFMessageHandler.ConnectStatus status = reqDispatcher.connectDebugByToken(token);
        // The parent's afterConnect runs here, after the token connect call returns and before its
        // status is handed back to the caller.
        super.afterConnect();

        return status;
    }

    @Override
    public void stopDebug() throws DbgCoreException {
        // Stopping also goes by the token, not by a session ID.
        reqDispatcher.stopByToken(token);
    }

    @Override
    public void afterConnect() {
        super.afterConnect();
    }
    
}
