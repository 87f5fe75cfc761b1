/*
 * Hands out SDK instances, sharing one per system URI when repository caching is on and building a
 * fresh, uncached one otherwise. The static cache map is the only shared state; disposed SDKs are
 * pruned from it before each cached lookup, so a disposed instance is replaced on the next
 * request.
 */
package com.sap.ndb.studio.bi.sdk;

import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SDKFactory{
	private static Map<URI, SDK> cache = new HashMap<URI, SDK>(1);
	
	public static SDK getSDK(ISDKInput input) throws AuthorizationException{
		return getSDK(input, true);
	}

	public static SDK getSDK(ISDKInput input,
			boolean enableRepositoryCache) throws AuthorizationException {
		SDK sdk = null;
		if(enableRepositoryCache){
			disposedSDKCleanup();
			// Keyed by system URI only, so a later input for the same URI gets the earlier SDK,
			// which keeps its original input.
			if(!cache.containsKey(input.getSystemURI())){
				sdk = new SDK(input, enableRepositoryCache);
				cache.put(input.getSystemURI(), sdk);
			}else{
				sdk = cache.get(input.getSystemURI());
			}
		}else{
			sdk = new SDK(input, enableRepositoryCache);
		}
		return sdk;
	}
	
	/**
	 * Returns null when no cached SDK has this system URI.
	 */
	public static ISDKInput getSDKInput(URI systemUri){
		ISDKInput input = null;
		for(Map.Entry<URI, SDK> sdk: cache.entrySet()){
			if(sdk.getKey().equals(systemUri)){
				input = sdk.getValue().getSDKInput();
				break;
			}
		}
		return input;
	}

	private static void disposedSDKCleanup() {
		List<URI> systemURIListToBeRemoved = new ArrayList<URI>();
		for(Map.Entry<URI, SDK> entry: cache.entrySet()){
			if(entry.getValue().isDisposed()){
			    systemURIListToBeRemoved.add(entry.getKey());
			}
		}
		for(URI systemURI: systemURIListToBeRemoved){
			SDK sdk = cache.get(systemURI);
			cache.remove(systemURI);
		}
	}	
}
