/*
 * Debug controller that refuses to exist for a studio system whose connection is not open, and
 * connects to a debug session by its ID through the request dispatcher of CommonDbgController. The
 * parent constructor runs first with the host, port, credentials and secure flag, and the open
 * check follows it. connect hands back the dispatcher's status unchanged and does not call
 * afterConnect itself.
 */
package com.sap.ndb.studio.xse.debugger.core.controller;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.controller.CommonDbgController;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.DbgCFMessageHandler;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.io.UnsupportedEncodingException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class XSDBGController extends CommonDbgController {
    
    public XSDBGController(String host, int port, String userName, String pwd, boolean isSecure, SAPSystemObject sapSystemObject) throws CoreException, UnsupportedEncodingException {
        super(host, port, userName, pwd, isSecure);
        
        // sapSystemObject must not be null; when it is not open, construction fails with an error
        // status carrying the log-off message.
        if(!sapSystemObject.isOpen()){
            throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core", Messages.FAILED_CONNECT_LOG_OFF_XMSG));
        }
    }

    @Override
    public DbgCFMessageHandler.ConnectStatus connect(String sessionID) throws DbgCoreException, InterruptedException {
        DbgCFMessageHandler.ConnectStatus status = reqDispatcher.connectDebug(sessionID);

        return status;
    }

    @Override
    public void afterConnect() {
        super.afterConnect();
    }

}
