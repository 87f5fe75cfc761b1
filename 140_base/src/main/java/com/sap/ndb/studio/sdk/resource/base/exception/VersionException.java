/*
 * Reports that the code expected a resource in one version but found another.
 */
package com.sap.ndb.studio.sdk.resource.base.exception;

import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.resource.base.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;

public class VersionException extends InformationModelException {
	
	private static final long serialVersionUID = -8160833164704088907L;
	
	public VersionException(ResourceVersion modelVersion, ResourceVersion version){
		// The enums are joined by their constant names, such as ACTIVE and INACTIVE, not by the
		// lowercase strings that getVersion returns.
		super(Messages.CURRENT_CODE_EXPECTS_XMSG + modelVersion + Messages.FILE_IS_XMSG + version);
	}
}
