/*
 * Holds an empty main method, so running it does nothing.
 */
package com.garvetec.core.temp;

public class XTest {

	public static void main(String[] args) {
	}

}
