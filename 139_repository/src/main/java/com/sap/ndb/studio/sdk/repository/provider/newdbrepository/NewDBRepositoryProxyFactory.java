/*
 * Picks the repository protocol proxy for a system by asking the compatibility service whether
 * protocol version 2 is supported for the input's system URI and connection, then wraps that same
 * connection in the matching proxy.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository;

import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.NewDBRepositoryProxyV1;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.NewDBRepositoryProxyV2;

public class NewDBRepositoryProxyFactory {
	
	public static INewDBRepositoryProxy getRepositoryProxy(IRepositoryInput repoInput) {
		INewDBRepositoryProxy repoProxy = null;
		
		// Any result other than supported falls back to the version 1 proxy, and each call builds
		// a new proxy rather than reusing one.
		if (FeatureCompatibilityCheckerService.REPO_PROTOCOL_V2.isSupported(repoInput.getSystemUri(), repoInput.getConnection())) {
			repoProxy = new NewDBRepositoryProxyV2(repoInput.getConnection(), "repoV2");
		}
		else {
			repoProxy = new NewDBRepositoryProxyV1(repoInput.getConnection(), "repoV1");
		}
		
		return repoProxy;
	}
}
