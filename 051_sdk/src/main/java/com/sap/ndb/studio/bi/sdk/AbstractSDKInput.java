/*
 * Deprecated ISDKInput base that always reports a fixed repository user.
 */
package com.sap.ndb.studio.bi.sdk;

@Deprecated
public abstract class AbstractSDKInput implements ISDKInput{
	@Override
	@Deprecated
	public String getRepositoryUser(){
		return "IM_REPO_USER";
	}
}
