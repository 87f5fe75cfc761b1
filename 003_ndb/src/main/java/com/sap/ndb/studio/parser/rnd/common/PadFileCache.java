package com.sap.ndb.studio.parser.rnd.common;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.rnd.rndrt.ByteCodeFactory;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.ui.PlatformUI;

/**
 * Caches the pad files for each dialect.
 */
public class PadFileCache {
    /**
     * Lock for byteCodeByRelease; every read and write of the map in this class happens while
     * holding it.
     */
    static Object synchronizableObject = new Object();
    /**
     * Keyed by release. A failed read is not stored, so a later request tries loading again.
     */
    static Map<String, IByteCode> byteCodeByRelease = new HashMap<String, IByteCode>();
    //Flags to measure by getPadFileGivenResolver() time taken to read the pad file and memory consumed
    //Select boolean value TRUE to see measure logs while testing code otherwise select FALSE
    private static boolean isMeasureTime = false;
    private static boolean isMeasureMemory = false;
    
    //Used for publish an event
    public static String RND_PAD_FILE_LOADED = "RND_PAD_FILE_LOADED";
    
    //Constants used when calculating and format time and memory
    public static final double MEGABYTE = 1024 * 1024;
    public static final double MILI_TO_SECONDS = 1000.0;

    //Method to set to true the measure for time taken to load a pad file
    public static void setMeasureTimeTrue(){
		isMeasureTime = true;
    }
    
    //Method to set to true the measure for memory consumed when loading a pad file
    public static void setMeasureMemoryTrue(){
		isMeasureMemory = true;
    }
    
    /**
     * Must be called while holding synchronizableObject. It caches and announces the result; a
     * failed read ends with null and neither.
     */
    private static IByteCode getPadFileGivenResolver(final IPadFileResolver resolver) {
		final String release = resolver.getRelease();
		
		//For measurement purpose
		long startDialectTime = 0;
		long loadTime = 0;
		long memoryBefore = 0;
		long memoryAfter = 0;
		long memoryConsumtion = 0;
		if(isMeasureMemory) {
			memoryBefore = getMemoryConsumption(Boolean.FALSE);//Check memory before
		}
	    if(isMeasureTime) {
			startDialectTime = System.currentTimeMillis();
		}	    	
			// The first time measurement covers only obtaining and wrapping the stream, not
			// parsing it.
			BufferedInputStream istream = new BufferedInputStream(resolver.getPadFileContent());
			//For measurement purpose
			if(isMeasureTime) {
			loadTime = System.currentTimeMillis() - startDialectTime;
				ParserPlugin.getLogger().debug("*** getPadFileGivenResolver: BufferedInputStream - Dialect: " + release + ", Load Time = " + 
		 	    		formatBytes(loadTime, false) + " milliseconds (" + milisecondsToSeconds(loadTime) + " seconds)");
			}
			//For measurement purpose
			if(isMeasureMemory) {
				memoryAfter = getMemoryConsumption(Boolean.FALSE);//Check memory after
				memoryConsumtion = memoryAfter - memoryBefore;
				ParserPlugin.getLogger().debug("*** getPadFileGivenResolver: BufferedInputStream - Dialect: " + release + ", Memory consumption = " + 
	    				formatBytes(memoryConsumtion, true) + " (" + bytesToMegabytes(memoryConsumtion) + "Mb)");
			}
			IByteCode byte_code = null;
			try {
				//For measurement purpose
				if(isMeasureMemory) {
					memoryBefore = getMemoryConsumption(Boolean.FALSE);//Check memory before
				}
				if(isMeasureTime) {
					startDialectTime = System.currentTimeMillis();
				}
				byte_code = ByteCodeFactory.readByteCode(istream, release, true);
				//For measurement purpose
				if(isMeasureTime) {
					loadTime = System.currentTimeMillis() - startDialectTime;
					ParserPlugin.getLogger().debug("*** getPadFileGivenResolver: readByteCode - Load Time = " + formatBytes(loadTime, false) + " milliseconds (" + 
				    		milisecondsToSeconds(loadTime) + " seconds)");
				}
				//For measurement purpose
				if(isMeasureMemory) {
					memoryAfter = getMemoryConsumption(Boolean.FALSE);//Check memory after
					memoryConsumtion = memoryAfter - memoryBefore;
					ParserPlugin.getLogger().debug("*** getPadFileGivenResolver: readByteCode - Memory consumption = " + formatBytes(memoryConsumtion, true) + " (" + 
				    		bytesToMegabytes(memoryConsumtion) + "Mb)");
				}	
			} catch (IOException e) {
				ParserPlugin.getLogger().error(e.toString());
				return null;
			} finally {
				try {
					// Runs whether or not readByteCode succeeds, so the resolver's stream is
					// always closed here.
					istream.close();
				} catch (IOException e) {
					ParserPlugin.getLogger().error(e.toString());
				}
			}
		
        byteCodeByRelease.put(release, byte_code);
        
      //Post an event that the pad file for this release was loaded
        PadFilePublisher publisher = new PadFilePublisher();
        // Posted while the lock is held, with the release name as the event payload.
        publisher.publishPost(RND_PAD_FILE_LOADED, release);

        return byte_code;
    }

    public static Future<IByteCode> getAsyncPadFileGivenResolver(final IPadFileResolver resolver) {
        synchronized (synchronizableObject) {
            String release = resolver.getRelease();
            if (release != null) {
                final IByteCode byteCode = byteCodeByRelease.get(release);
                if (byteCode != null) {
                    // Already cached: returns a completed Future without starting a thread; it
                    // cannot be cancelled.
                    return new Future<IByteCode>() {

                        @Override
                        public boolean cancel(boolean mayInterruptIfRunning) {
                            return false;
                        }

                        @Override
                        public boolean isCancelled() {
                            return false;
                        }

                        @Override
                        public boolean isDone() {
                            return true;
                        }

                        @Override
                        public IByteCode get() throws InterruptedException, ExecutionException {
                            return byteCode;
                        }

                        @Override
                        public IByteCode get(long timeout, TimeUnit unit) throws InterruptedException,
                                ExecutionException, TimeoutException {
                            return byteCode;
                        }
                    };
                }
            }
            // Each cache miss gets its own single-thread executor.
            final ExecutorService padFileExecutorService = Executors.newSingleThreadExecutor();
            Future<IByteCode> futureByteCode = padFileExecutorService.submit(new Callable<IByteCode>() {
                @Override
                public IByteCode call() throws Exception {
                    // Checked again under the lock because several requests for one release can be
                    // submitted before the first load finishes; only the first one reads the pad
                    // file.
                    synchronized (synchronizableObject) {
                        String release = resolver.getRelease();
                        if (release != null) {
                            IByteCode byteCode = byteCodeByRelease.get(release);
                            if(byteCode != null) {
                                return byteCode;
                            }
                        }
                        return getPadFileGivenResolver(resolver);
                    }
                }
            });
            padFileExecutorService.shutdown();
            return futureByteCode;
        }
    }
    
  //Converts Bytes to Megabytes
    public static String bytesToMegabytes(long bytes) {
    	// For example 1,572,864 bytes gives "1.50".
    	DecimalFormat df = new DecimalFormat("#,###,##0.00");
    	return df.format(bytes/MEGABYTE);
    	
    }
    //Converts MiliSeconds to seconds
    public static String milisecondsToSeconds(long elapsedTime) {
    	DecimalFormat df = new DecimalFormat("#,###,##0.00");
    	// For example 2500 ms gives "2.50".
    	return df.format(elapsedTime/MILI_TO_SECONDS);
    }
    
  //Method to format bytes consumed
    public static String formatBytes(long bytes, boolean isBytes){
    	// For example formatBytes(1234567, true) gives "1,234,567.0 bytes".
    	DecimalFormat df = new DecimalFormat("#,###,##0.0");
    	if(isBytes) {
    		return df.format(bytes) + " bytes";
    	} else {
    		return df.format(bytes);
    	}	
    }
    
    //Used to get memory consumption
    public static long getMemoryConsumption(Boolean isRunGc) {
  	  Runtime runtime = Runtime.getRuntime();
  	  // Compared by identity, so only the Boolean.TRUE instance triggers a collection; null or
  	  // FALSE skips it.
  	  if(isRunGc == Boolean.TRUE) {
  		  runtime.gc();
  	  }
  	  // Heap currently in use; the difference of two readings can be negative if a collection ran
  	  // in between.
  	  long mgetMemoryConsumption = runtime.totalMemory() - runtime.freeMemory();
  	  return mgetMemoryConsumption;
    }
    
    /** 
     * This class used to publish a post into an Event Bus as soon pad file was loaded. 
     */
    public static class PadFilePublisher {
  	   
  	  public void publishPost(String topic, String message) {
  		  // Requires a running workbench that provides an IEventBroker.
  		  IEventBroker service = (IEventBroker) PlatformUI.getWorkbench().getService(IEventBroker.class);
  		  service.post(topic, message);     
  	  }
    }
}
