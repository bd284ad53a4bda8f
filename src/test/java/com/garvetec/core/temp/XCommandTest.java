/*
 * Checks that XCommand, called through the Command interface, returns a non-null ActionForward for
 * empty mock request and response objects.
 */
package com.garvetec.core.temp;

import static org.junit.Assert.*;

import com.garvetec.core.control.Command;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class XCommandTest {

	@Test
	public void executeReturnsAForward() {
		Command command = new XCommand();
		assertNotNull(command.execute(new MockHttpServletRequest(), new MockHttpServletResponse()));
	}
}
