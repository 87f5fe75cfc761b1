package com.sap.ndb.rules.utils;

import java.security.SecureRandom;

/**
 * A GUID is hex milliseconds, "x", and hex of a random value below 1,000,000 (at most 5 hex
 * digits). A second call in the same millisecond also gets "y" and a hex counter.
 */
public class GUIDGenerator {

	private static final SecureRandom sRandom = new SecureRandom();

	private static int counter = 0;

	static boolean sapGuidGenerator = false;

	private static long lastTime;

	private static int MAX_LENGTH_OF_RANDOM_PART_OF_GUID_STRING;

	static {

		try {
			Class sapGuidGeneratorClass = Class
					.forName("com.sap.guid.IGUIDGenerator");
			if (sapGuidGeneratorClass != null) {
				sapGuidGenerator = true;
			}
		} catch (ClassNotFoundException e) {
			sapGuidGenerator = false;
		}

		MAX_LENGTH_OF_RANDOM_PART_OF_GUID_STRING = 25;
	}

	/**
	 * Generates a random GUID String of not more than 25 bytes (or less)
	 * 
	 * @return the GUID String
	 */
	public static synchronized String generateGUID() {
		String firstRandom = getFirstRandomString();
		String secondRandom = getSecondRandomString();

		String guid = firstRandom + "x" + secondRandom;

		long timeNow = System.currentTimeMillis();
		if (timeNow == lastTime) {
			counter++;
			// The counter wraps to 1 after 400000 (hex 61a80).
			if (counter > 400000)
				counter = 1;
			String optionalThirdString = Integer.toHexString(counter);
			guid = guid + "y" + optionalThirdString;
			// Example: 11 time digits, "x", 5 random digits and "y61a80" give 23 characters, under
			// 25. Longer results are regenerated.
			if (guid.length() > MAX_LENGTH_OF_RANDOM_PART_OF_GUID_STRING) {
				// Too long: generate a new GUID instead.
				return generateGUID();
			}
		} else {
			lastTime = timeNow;
		}
		return guid;
	}

	/**
	 * Returns the current time in hexadecimal to be included in the GUID
	 * String
	 * 
	 * @return the first Random String
	 */
	private static synchronized String getFirstRandomString() {

		long time = System.currentTimeMillis();
		String hexTime = Long.toHexString(time);

		return hexTime;
	}

	/**
	 * Generates a cryptographically strong pseudo-random number to be included
	 * in the GUID String
	 * 
	 * @return the second Random String
	 */
	private static synchronized String getSecondRandomString() {
		int randomInt;
		float srandFloat = sRandom.nextFloat();
		randomInt = (int) (srandFloat * 1000000);
		
		String hexValue = Integer.toHexString(randomInt);
		return hexValue;
	}

	/**
	 * Generates a random GUID String prefixed with an identifier name
	 * 
	 * @param IDENTIFIER
	 *            is passed as inputtype
	 * @return the GUID String
	 */
	public static synchronized String generateGUID(String IDENTIFIER) {
		// The prefix is added after the length check, so prefixed results can exceed 25
		// characters.
		return IDENTIFIER + generateGUID();
	}
}
