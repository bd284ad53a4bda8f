/*
 * Checks that getAuthUserType is N before a user type is set, A for AT and T for T, and that
 * custom session values come back by key, with null for an unknown key.
 */
package com.garvetec.core.session;

import static org.junit.Assert.*;

import org.junit.Test;

public class SessionInfoTest {

	@Test
	public void authorisesATAsAAndKeepsCustomValues() {
		SessionInfo info = new SessionInfo();
		assertEquals("N", info.getAuthUserType());
		info.setUserType("AT");
		assertEquals("A", info.getAuthUserType());
		info.setUserType("T");
		assertEquals("T", info.getAuthUserType());

		info.setCustomSession("cart", 3);
		assertEquals(3, info.getCustomSession("cart"));
		assertNull(info.getCustomSession("none"));
	}
}
