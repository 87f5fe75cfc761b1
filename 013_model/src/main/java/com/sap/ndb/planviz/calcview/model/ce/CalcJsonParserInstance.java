/*
 * Lazily creates one shared Gson, JsonParser and GsonBuilder and hands them out, caching the
 * reference per thread. Each getter first checks its thread-local slot; on a miss it takes the
 * common mutex, creates the static instance if that field is still null, then stores it in the
 * calling thread's slot. All threads therefore receive the same object for a given type, and the
 * thread-local only lets repeat calls on a thread skip the lock.
 */
package com.sap.ndb.planviz.calcview.model.ce;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Singleton utility class for {@link Gson}, {@link JsonParser} and {@link GsonBuilder} instances.
 */
public class CalcJsonParserInstance {
	/**
	 * One lock guards all three static fields, so first-time creation of any of them is serialized
	 * across threads.
	 */
	private static final Object mutex = new Object();
    private static final ThreadLocal<Gson> gsonPerThreadLocalInstnace = new ThreadLocal<Gson>();
    private static final ThreadLocal<JsonParser> jsonPerThreadLocalInstance = new ThreadLocal<JsonParser>();
    private static final ThreadLocal<GsonBuilder> gsonBuilderPerThreadLocalInstnace = new ThreadLocal<GsonBuilder>();
    
    /**
     * Shared instances, written only while holding mutex; each stays null until the first call to
     * its getter.
     */
    private static Gson gSonInstance = null;
    private static JsonParser jParserInstance = null;
    private static GsonBuilder gSonBuilderInstance = null;
    
    /**
     * Get Gson instance
     * @return
     * @see {@link Gson}
     */
    public static Gson  getGsonInstance(){
    	Gson instance = gsonPerThreadLocalInstnace.get();
    	if(instance == null){
    		synchronized(mutex){
    			// Re-reading the static field inside the lock lets a thread that lost the race
    			// reuse the instance another thread created instead of building a second one.
    			instance= gSonInstance;
        		if(instance == null){
        			instance = gSonInstance = new Gson();
        		}
    		}
    	
    		gsonPerThreadLocalInstnace.set(instance);
    	}
    	
    	return instance;
    }
    
    /**
     * Get JsonParser instance.
     * @return
     * @see {@link JsonParser}
     */
    public static JsonParser getJsonParserInstance(){
    	JsonParser instance = jsonPerThreadLocalInstance.get();
    	if( instance == null){
	    	synchronized(mutex){
	    		instance = jParserInstance;
	    		if(instance == null){
	    			instance = jParserInstance = new JsonParser();
	    		}
	    	}
	    	
	    	jsonPerThreadLocalInstance.set(instance);
    	}
    	
    	return instance;
    }
    
    /**
     * Get GsonBuilder instance.
     * @return
     * @see {@link GsonBuilder}
     */
    public static GsonBuilder getGsonBuilderInstance(){
    	GsonBuilder instance = gsonBuilderPerThreadLocalInstnace.get();
    	if(instance == null){
    		synchronized(mutex){
    			instance = gSonBuilderInstance;
        		if(instance == null){
        			instance = gSonBuilderInstance = new GsonBuilder();
        		}
    		}
    		
    		gsonBuilderPerThreadLocalInstnace.set(instance);
    	}
    	
    	return instance;
    }
    
}
