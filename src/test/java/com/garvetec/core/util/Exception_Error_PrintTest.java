/*
 * Captures what Exception_Error_PrintTest's target, Exception_Error_Print.error_print, writes to
 * System.out and checks the line order: the exception, the file name, the method name, the SQL,
 * then one key:value line per column.
 */
package com.garvetec.core.util;

import static org.junit.Assert.*;

import GarveTec.Base.DBAPI.Util.IHashMap;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.SQLException;

import org.junit.Test;

public class Exception_Error_PrintTest {

	@Test
	public void printsErrorSqlAndColumnsInInsertionOrder() {
		IHashMap columnMap = new IHashMap();
		columnMap.put("USER_NAME", "김철수");
		columnMap.put("AGE", 42);
		// The second put replaces the value but keeps USER_NAME's first place in arrKey, so it
		// prints with the new name before AGE.
		columnMap.put("USER_NAME", "이영희");

		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Exception_Error_Print.error_print(new SQLException("boom"), "MemberDAO.java", "insert",
					"INSERT INTO MEMBER VALUES (?, ?)", columnMap);
		} finally {
			// Restoring System.out in finally keeps later output on the console even if
			// error_print throws.
			System.setOut(stdout);
		}
		String nl = System.lineSeparator();
		assertEquals("java.sql.SQLException: boom" + nl + "Exception Error to MemberDAO.java" + nl
				+ "Error method-name is insert" + nl + "INSERT INTO MEMBER VALUES (?, ?)" + nl
				+ "USER_NAME:이영희" + nl + "AGE:42" + nl, out.toString());
	}
}
